/*
 * Carries one detail record of the TEF results file in 34 string fields, with no logic of its own;
 * Lombok supplies getters, setters, toString, a no-arg constructor and an all-args constructor.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Registro detalle (un pago) del archivo de resultados TEF, con el texto de cada campo sin convertir.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LecturaReporteTEFDetalle {
    /**
     * The all-args constructor takes these 34 values in exactly this order, so inserting or moving
     * a field shifts every later argument for its callers.
     */
    private String tipoArchivo;
    private String tipoRegistro;
    private String tipoMovimiento;
    private String CVEMonedaPago;
    /**
     * Amounts and dates stay as the raw text; nothing in this class parses or checks them.
     */
    private String importe;
    private String fechaAplicacion;
    private String servicioConcepto;
    private String CVEBeneficiario;
    private String RFCBeneficiario;
    private String nombreBeneficiario;
    private String referenciaDePago;
    private String plazaDePagoSBI;
    private String sucursalDePago;
    private String numeroCuentaBeneficiario;
    private String pais;
    private String ciudadEstado;
    private String tipoCuenta;
    private String digitoIntercambio;
    private String plazaCuentaBanco;
    private String numBancoEmisor;
    private String numBancoReceptor;
    private String diasVigencia;
    private String conceptoPago;
    private String campoUsoEmpresa1;
    private String campoUsoEmpresa2;
    private String campoUsoEmpresa3;
    private String codigoStatusRegistro;
    private String CVECambioInst;
    private String codigoCambioInst;
    private String fechaDePago;
    private String plazaDePago;
    private String sucursalDelPago;
    private String folioUnico;
    private String filler;
}
