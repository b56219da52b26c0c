package org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Header del archivo de resultados TEF; ReporteService lo llena con el formato de 5 o de 12 posiciones.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LecturaReporteTEFHeader {
    private String tipoDeArchivo;
    private String tipoDeRegistro;
    private String numeroDeConvenio;
    private String secuencia;
    private String fechaGeneracionArchivo;
    private String fechaInicial;
    private String fechaFinal;
    private String codigoStatusRegistro;
    private String filler;
}
