// Stand-in for the iText API over OpenPDF: vertical alignment in a cell, with the OpenPDF code.
package com.itextpdf.layout.properties;

import com.lowagie.text.Element;

public enum VerticalAlignment {
    MIDDLE(Element.ALIGN_MIDDLE);

    public final int code;

    VerticalAlignment(int code) {
        this.code = code;
    }
}
