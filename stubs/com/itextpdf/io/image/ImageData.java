// Stand-in for the iText API over OpenPDF: decoded image data.
package com.itextpdf.io.image;

public class ImageData {
    private final com.lowagie.text.Image image;

    ImageData(com.lowagie.text.Image image) {
        this.image = image;
    }

    /** A fresh OpenPDF copy, so each layout Image can be scaled on its own. */
    public com.lowagie.text.Image copy() {
        return com.lowagie.text.Image.getInstance(image);
    }
}
