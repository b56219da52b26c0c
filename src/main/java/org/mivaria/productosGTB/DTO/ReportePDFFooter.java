/*
 * Plain data holder for the totals in a PDF report footer: counts and amounts of accepted and
 * rejected altas and bajas, plus payments, returns, rejections and bajas. Lombok generates the
 * getters, setters, toString and both constructors.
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

public class ReportePDFFooter {
    /**
     * Every count and amount is a String, so numbers must be formatted before they are set. The
     * all-args constructor takes the values in declaration order, so reordering fields changes
     * what its callers pass.
     */
    String movimientosAceptadosNumeroAltas;
    String movimientosAceptadosImporteAltas;
    String movimientosAceptadosNumeroBajas;
    String movimientosAceptadosImporteBajas;

    String movimientosRechazadosNumeroAltas;
    String movimientosRechazadosImporteAltas;
    String movimientosRechazadosNumeroBajas;
    String movimientosRechazadosImporteBajas;

    String numeroPagos;
    String importePagos;

    String numeroDevueltos;
    String importeDevueltos;

    String numeroRechazos;
    String importeRechazos;

    String numeroBaja;
    String impoteBaja;
}
