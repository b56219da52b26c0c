// Stand-in for the iText API over OpenPDF: a page size, in points.
package com.itextpdf.kernel.geom;

import com.lowagie.text.RectangleReadOnly;

public class PageSize extends RectangleReadOnly {
    public static final PageSize A4 = new PageSize(595, 842);

    public PageSize(float width, float height) {
        super(width, height);
    }

    /** The same size turned on its side (A4 becomes 842 x 595 landscape). */
    @Override
    public PageSize rotate() {
        return new PageSize(getHeight(), getWidth());
    }
}
