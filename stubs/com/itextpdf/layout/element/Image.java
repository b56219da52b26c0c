// Stand-in for the iText API over OpenPDF: an image placed in the document or in a cell.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image extends AbstractElement<Image> {
    private final com.lowagie.text.Image image;

    public Image(ImageData data) {
        image = data.copy();
    }

    /** Width in points; the height follows the image's proportions. */
    public Image setWidth(float width) {
        image.scalePercent(100 * width / image.getWidth());
        return this;
    }

    public Image scaleToFit(float width, float height) {
        image.scaleToFit(width, height);
        return this;
    }

    @Override
    float ancho(boolean completo) {
        return image.getScaledWidth();
    }

    @Override
    public com.lowagie.text.Image toPdf() {
        if (horizontalAlignment != null) image.setAlignment(horizontalAlignment.code);
        return image;
    }
}
