// Stand-in for the iText API over OpenPDF: only "no border" is offered.
package com.itextpdf.layout.borders;

public final class Border {
    public static final Border NO_BORDER = new Border();

    private Border() {
    }
}
