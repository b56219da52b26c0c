// Stand-in for the iText API over OpenPDF: text alignment, with the OpenPDF Element code.
package com.itextpdf.layout.properties;

import com.lowagie.text.Element;

public enum TextAlignment {
    LEFT(Element.ALIGN_LEFT), CENTER(Element.ALIGN_CENTER), RIGHT(Element.ALIGN_RIGHT),
    JUSTIFIED(Element.ALIGN_JUSTIFIED);

    public final int code;

    TextAlignment(int code) {
        this.code = code;
    }
}
