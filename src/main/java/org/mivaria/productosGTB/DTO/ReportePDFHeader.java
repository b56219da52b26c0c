/*
 * Plain data holder for the identifying fields of a PDF report header, with Lombok-generated
 * accessors, toString and constructors.
 */
package org.mivaria.productosGTB.DTO;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor

public class ReportePDFHeader {
    /**
     * The all-args constructor follows this declaration order.
     */
    String tipoArchivo;
    String codigoRegistro;
    String referenciaEmpresa;
    String cuentaCargo;
    String nombreEmpresa;
    String SecuenciaDeArchivo;
}
