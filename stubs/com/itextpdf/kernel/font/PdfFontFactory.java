// Stand-in for the iText API over OpenPDF: standard fonts (e.g. "Helvetica", "Helvetica-Bold")
// in Cp1252, so Spanish accents print and can be extracted.
package com.itextpdf.kernel.font;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;
import java.io.IOException;

public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    public static PdfFont createFont(String name) throws IOException {
        try {
            return new PdfFont(BaseFont.createFont(name, BaseFont.CP1252, BaseFont.NOT_EMBEDDED));
        } catch (DocumentException e) {
            throw new IOException(e);
        }
    }
}
