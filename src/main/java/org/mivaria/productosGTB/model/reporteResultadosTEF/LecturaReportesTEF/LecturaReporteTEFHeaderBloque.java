/*
 * Holds a block header's eight fields as strings, with Lombok getters, setters, toString and
 * constructors; the all-args constructor follows declaration order, so reordering the fields
 * changes its signature.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Header de cada bloque del archivo de resultados TEF.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LecturaReporteTEFHeaderBloque {
    private String tipoDeArchivo;
    private String tipoDeRegistro;
    private String monedaCTARegistro;
    private String usoFuturo;
    private String cuentaDeCargo;
    private String referecniaEmpresa;
    private String codigoStatusRegistro;
    private String filler;
}
