// Stand-in for the iText API over OpenPDF: a run of text inside a Paragraph.
package com.itextpdf.layout.element;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;

public class Text extends AbstractElement<Text> {
    private final String text;

    public Text(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    float ancho(boolean completo) {
        Font f = pdfFont();
        float ancho = 0;
        for (String palabra : text.split(completo ? "\n" : "\\s+")) {
            ancho = Math.max(ancho, f.getCalculatedBaseFont(false).getWidthPoint(palabra, f.getCalculatedSize()));
        }
        return ancho;
    }

    @Override
    public Chunk toPdf() {
        return new Chunk(text, pdfFont());
    }
}
