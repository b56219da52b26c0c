// Stand-in for the iText API over OpenPDF: the layout document, with 36 pt margins.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.AbstractElement;
import com.itextpdf.layout.element.Table;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.pdf.PdfWriter;

public class Document {
    private final com.lowagie.text.Document document;
    private final PdfWriter writer;
    private boolean empty = true;

    public Document(PdfDocument pdf) {
        this(pdf, PageSize.A4);
    }

    public Document(PdfDocument pdf, PageSize pageSize) {
        document = new com.lowagie.text.Document(pageSize, 36, 36, 36, 36);
        try {
            writer = PdfWriter.getInstance(document, pdf.getWriter());
        } catch (DocumentException e) {
            throw new ExceptionConverter(e);
        }
        writer.setSpaceCharRatio(PdfWriter.NO_SPACE_CHAR_RATIO); // justify by word gaps only
        document.open();
    }

    /** Takes a Paragraph, Table or Image. */
    public void add(AbstractElement<?> element) {
        if (element instanceof Table tabla) tabla.ajustarColumnas(document.right() - document.left());
        try {
            document.add(element.toPdf());
        } catch (DocumentException e) {
            throw new ExceptionConverter(e);
        }
        empty = false;
    }

    /** Writes the file out and closes it; with nothing added it holds one blank page. */
    public void close() {
        if (empty) writer.setPageEmpty(false);
        document.close();
    }
}
