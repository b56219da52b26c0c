// Stand-in for the iText API over OpenPDF: a paragraph made of Text runs.
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

public class Paragraph extends AbstractElement<Paragraph> {
    private final List<Text> texts = new ArrayList<>();

    public Paragraph() {
    }

    public Paragraph(String text) {
        texts.add(new Text(text));
    }

    public Paragraph add(Text text) {
        texts.add(text);
        return this;
    }

    @Override
    float ancho(boolean completo) {
        float ancho = 0;
        for (Text t : texts) {
            t.inherit(this);
            // With completo the runs are summed as if they sat on one line; otherwise the widest
            // single word of any run counts.
            ancho = completo ? ancho + t.ancho(true) : Math.max(ancho, t.ancho(false));
        }
        return ancho;
    }

    @Override
    public com.lowagie.text.Paragraph toPdf() {
        com.lowagie.text.Paragraph p = new com.lowagie.text.Paragraph();
        p.setLeading(0, 1.2f);
        for (Text t : texts) {
            t.inherit(this);
            p.add(t.toPdf());
        }
        if (textAlignment != null) p.setAlignment(textAlignment.code);
        p.setSpacingBefore(marginTop);
        p.setSpacingAfter(marginBottom);
        return p;
    }
}
