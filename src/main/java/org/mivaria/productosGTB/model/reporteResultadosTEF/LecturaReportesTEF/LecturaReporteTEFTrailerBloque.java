/*
 * Stores one block's trailer in 24 string fields: ten count-and-amount pairs, a record status and
 * filler, with Lombok getters, setters, toString and no-arg and all-args constructors.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Trailer de cada bloque: cantidades e importes de los movimientos del bloque.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LecturaReporteTEFTrailerBloque {
    private String tipoArchivo;
    private String tipoRegistro;
    /**
     * The pairs run solicitados, aceptados and rechazados, each split into altas and bajas, then
     * the pagados, devueltos, rech and baja totals; the all-args constructor takes them in this
     * order.
     */
    private String cantidadMovimientoSolicitadosAltas;
    private String importeMovimientoSolicitadosAltas;
    private String cantidadMovimientoSolicitadosBajas;
    private String importeMovimientoSolicitadosBajas;
    private String cantidadMovimientoAceptadosAltas;
    private String importeMovimientoAceptadosAltas;
    private String cantidadMovimientoAceptadosBajas;
    private String importeMovimientoAceptadosBajas;
    private String cantidadMovimientoRechazadosAltas;
    private String importeMovimientoRechazadosAltas;
    private String cantidadMovimientoRechazadosBajas;
    private String importeMovimientoRechazadosBajas;
    private String cantidadDeMovimeientosPagados;
    private String importeDeMovimeientosPagados;
    private String cantidadDeMovimientosDevueltos;
    private String importeDeMovimientosDevueltos;
    private String cantidadDeMovimientosRech;
    private String importeDeMovimientosRech;
    private String cantidadDeMovimientosBaja;
    private String importeMovimientosBaja;
    /**
     * There is no file status here, unlike in LecturaReporteTEFTrailerArchivo.
     */
    private String codigoStausRegistro;
    private String filler;
}
