// Stand-in for the iText API over OpenPDF: a font, wrapping an OpenPDF BaseFont.
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

public class PdfFont {
    private final BaseFont baseFont;

    PdfFont(BaseFont baseFont) {
        this.baseFont = baseFont;
    }

    public BaseFont getBaseFont() {
        return baseFont;
    }
}
