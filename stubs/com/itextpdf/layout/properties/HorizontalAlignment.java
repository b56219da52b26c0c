// Stand-in for the iText API over OpenPDF: placement of a table or image, with the OpenPDF code.
package com.itextpdf.layout.properties;

import com.lowagie.text.Element;

public enum HorizontalAlignment {
    CENTER(Element.ALIGN_CENTER), RIGHT(Element.ALIGN_RIGHT);

    public final int code;

    HorizontalAlignment(int code) {
        this.code = code;
    }
}
