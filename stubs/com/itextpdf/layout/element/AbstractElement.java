// Stand-in for the iText API over OpenPDF: the style setters shared by the layout elements, kept
// as plain fields and turned into OpenPDF objects by toPdf() when the element is added.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.VerticalAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

public abstract class AbstractElement<T extends AbstractElement<T>> {
    PdfFont font;
    Float fontSize;
    DeviceRgb fontColor;
    TextAlignment textAlignment;
    DeviceRgb backgroundColor;
    HorizontalAlignment horizontalAlignment;
    VerticalAlignment verticalAlignment;
    Border border;
    Float padding;
    Float paddingTop;
    float marginTop;
    float marginBottom;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setFont(PdfFont font) { this.font = font; return self(); }
    public T setFontSize(float size) { fontSize = size; return self(); }
    public T setFontColor(DeviceRgb color) { fontColor = color; return self(); }
    public T setTextAlignment(TextAlignment alignment) { textAlignment = alignment; return self(); }
    public T setBackgroundColor(DeviceRgb color) { backgroundColor = color; return self(); }
    public T setHorizontalAlignment(HorizontalAlignment alignment) { horizontalAlignment = alignment; return self(); }
    public T setVerticalAlignment(VerticalAlignment alignment) { verticalAlignment = alignment; return self(); }
    public T setBorder(Border border) { this.border = border; return self(); }
    public T setPadding(float padding) { this.padding = padding; return self(); }
    public T setPaddingTop(float padding) { paddingTop = padding; return self(); }
    public T setMargin(float margin) { marginTop = marginBottom = margin; return self(); }
    public T setMarginTop(float margin) { marginTop = margin; return self(); }
    public T setMarginBottom(float margin) { marginBottom = margin; return self(); }

    /** Text properties not set on this element are taken from the element that holds it. */
    void inherit(AbstractElement<?> parent) {
        if (font == null) font = parent.font;
        if (fontSize == null) fontSize = parent.fontSize;
        if (fontColor == null) fontColor = parent.fontColor;
        if (textAlignment == null) textAlignment = parent.textAlignment;
    }

    /** Helvetica 12 pt black unless set here or inherited. */
    Font pdfFont() {
        float size = fontSize == null ? 12 : fontSize;
        return font == null ? new Font(Font.HELVETICA, size, Font.NORMAL, fontColor)
                : new Font(font.getBaseFont(), size, Font.NORMAL, fontColor);
    }

    /**
     * The width of the content: with completo its longest line unbroken, otherwise its longest
     * word (or its image).
     */
    float ancho(boolean completo) {
        return 0;
    }

    public abstract Element toPdf();
}
