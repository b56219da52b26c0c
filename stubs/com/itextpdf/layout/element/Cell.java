// Stand-in for the iText API over OpenPDF: a table cell holding paragraphs, tables or images.
package com.itextpdf.layout.element;

import com.itextpdf.layout.borders.Border;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import java.util.ArrayList;
import java.util.List;

public class Cell extends AbstractElement<Cell> {
    private final List<AbstractElement<?>> content = new ArrayList<>();

    public Cell add(AbstractElement<?> element) {
        content.add(element);
        return this;
    }

    @Override
    float ancho(boolean completo) {
        float ancho = 0;
        for (AbstractElement<?> e : content) {
            e.inherit(this);
            ancho = Math.max(ancho, e.ancho(completo));
        }
        return ancho + 2 * (padding == null ? 2 : padding) + 1;
    }

    @Override
    public PdfPCell toPdf() {
        PdfPCell cell = new PdfPCell();
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        for (AbstractElement<?> e : content) {
            e.inherit(this);
            cell.addElement(e.toPdf());
        }
        // Only NO_BORDER is carried over. Any other Border set on the cell is ignored and
        // OpenPDF's default cell border stays, whereas iText would draw that border.
        if (border == Border.NO_BORDER) cell.setBorder(Rectangle.NO_BORDER);
        if (backgroundColor != null) cell.setBackgroundColor(backgroundColor);
        if (padding != null) cell.setPadding(padding);
        if (paddingTop != null) cell.setPaddingTop(paddingTop);
        if (verticalAlignment != null) cell.setVerticalAlignment(verticalAlignment.code);
        return cell;
    }
}
