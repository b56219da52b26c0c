// Stand-in for the iText API over OpenPDF: ties a writer to the layout Document.
package com.itextpdf.kernel.pdf;

public class PdfDocument {
    private final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }
}
