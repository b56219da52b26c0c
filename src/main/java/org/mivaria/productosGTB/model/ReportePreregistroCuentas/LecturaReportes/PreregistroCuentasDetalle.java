/*
 * Holds one detail record of the account pre-registration report as plain text fields. Lombok
 * generates getters, setters, toString and both constructors, and no field is parsed or validated
 * here.
 */
package org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PreregistroCuentasDetalle {
    /**
     * The Lombok all-arguments constructor takes its parameters in this declaration order, so
     * reordering these fields changes which value lands in which field.
     */
    private String tipoDeArchivo;
    private String tipoDeRegistro;
    private String cveMovimientoCuenta;
    private String cveTipoCuenta;
    private String cveMonedaCuenta;
    private String numBancoCuenta;
    private String numCuenta;
    private String fechaEliminacion;
    private String descripcion;
    private String limitePorTransaccion;
    private String tipoDePago;
    private String codigoRespuesta;
    private String filler;
}
