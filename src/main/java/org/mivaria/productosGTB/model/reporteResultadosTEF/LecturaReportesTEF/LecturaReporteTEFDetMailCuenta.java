/*
 * Holds the fields of one beneficiary email-and-account record as plain strings; Lombok generates
 * getters, setters, toString and both constructors, and the all-args one takes the eight fields in
 * declaration order.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Registro de correo y cuenta del beneficiario que sigue a un detalle.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LecturaReporteTEFDetMailCuenta {
    private String tipoDeArchivo;
    private String tipoDeRegistro;
    private String mailBeneficiario;
    private String usoFuturo;
    private String claveRastreo;
    private String referenciaDeAbonoBanxico;
    private String tipoDeOperacion;
    private String filler;
}
