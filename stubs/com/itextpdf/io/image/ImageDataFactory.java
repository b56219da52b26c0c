// Stand-in for the iText API over OpenPDF: reads PNG, JPEG and the other formats OpenPDF knows.
package com.itextpdf.io.image;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;
import java.io.IOException;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) throws IOException {
        try {
            return new ImageData(Image.getInstance(bytes));
        } catch (BadElementException e) {
            throw new IOException(e);
        }
    }
}
