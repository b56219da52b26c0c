// Stand-in for the iText API over OpenPDF: a table with relative column widths whose header
// cells repeat on every page it spans.
package com.itextpdf.layout.element;

import com.itextpdf.layout.properties.UnitValue;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPTable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Table extends AbstractElement<Table> {
    private final float[] widths;
    private final List<Cell> headerCells = new ArrayList<>();
    private final List<Cell> cells = new ArrayList<>();
    private float widthPercent = 100;
    private boolean enPuntos;

    public Table(int columns) {
        widths = new float[columns];
        Arrays.fill(widths, 1);
    }

    public Table(float[] widths) {
        this.widths = widths.clone();
        enPuntos = true;
    }

    public Table(UnitValue[] widths) {
        this.widths = new float[widths.length];
        for (int i = 0; i < widths.length; i++) {
            this.widths[i] = widths[i].getValue();
        }
    }

    public Table useAllAvailableWidth() {
        widthPercent = 100;
        return this;
    }

    public Table setWidth(UnitValue percent) {
        widthPercent = percent.getValue();
        return this;
    }

    public Table addHeaderCell(Cell cell) {
        headerCells.add(cell);
        return this;
    }

    public Table addCell(Cell cell) {
        cells.add(cell);
        return this;
    }

    /**
     * Like iText's automatic layout: a column whose content does not fit in its share of the width
     * (its longest word or image) is widened at the expense of the others. Widths given in points
     * are only preferences: there each column takes its whole content when it fits.
     */
    public void ajustarColumnas(float anchoDisponible) {
        float total = anchoDisponible * widthPercent / 100;
        float suma = 0;
        for (float w : widths) suma += w;
        float[] minimo = new float[widths.length];
        float[] maximo = new float[widths.length];
        List<Cell> todas = new ArrayList<>(headerCells);
        todas.addAll(cells);
        for (int i = 0; i < todas.size(); i++) {
            int col = i % widths.length;
            todas.get(i).inherit(this);
            minimo[col] = Math.max(minimo[col], todas.get(i).ancho(false));
            maximo[col] = Math.max(maximo[col], todas.get(i).ancho(true));
        }
        float sumaMaximos = 0;
        for (float m : maximo) sumaMaximos += m;
        if (enPuntos && sumaMaximos < total) {
            for (int i = 0; i < widths.length; i++) {
                widths[i] = maximo[i] + widths[i] / suma * (total - sumaMaximos);
            }
            return;
        }
        float fijo = 0;
        float resto = suma;
        boolean[] ajustada = new boolean[widths.length];
        for (boolean cambio = true; cambio && fijo < total; ) {
            cambio = false;
            for (int i = 0; i < widths.length; i++) {
                // Example: total 300, weights 1,1,1 and minima 150,20,20. Column 0 needs 150 but
                // its share is only 100, so it is fixed at 150, and the other two split the
                // remaining 150 as 75 each.
                if (!ajustada[i] && minimo[i] > widths[i] / resto * (total - fijo)) {
                    ajustada[i] = cambio = true;
                    fijo += minimo[i];
                    resto -= widths[i];
                }
            }
        }
        if (fijo == 0 || fijo >= total) return;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = ajustada[i] ? minimo[i] : widths[i] / resto * (total - fijo);
        }
    }

    @Override
    public PdfPTable toPdf() {
        PdfPTable table = new PdfPTable(widths);
        table.setWidthPercentage(widthPercent);
        table.setHorizontalAlignment(horizontalAlignment == null ? Element.ALIGN_LEFT : horizontalAlignment.code);
        table.setSpacingBefore(marginTop);
        table.setSpacingAfter(marginBottom);
        for (Cell c : headerCells) {
            c.inherit(this);
            table.addCell(c.toPdf());
        }
        // Header rows are the header cell count rounded up to whole rows, so 5 header cells over 3
        // columns give 2 repeating rows.
        table.setHeaderRows((headerCells.size() + widths.length - 1) / widths.length);
        for (Cell c : cells) {
            c.inherit(this);
            table.addCell(c.toPdf());
        }
        return table;
    }
}
