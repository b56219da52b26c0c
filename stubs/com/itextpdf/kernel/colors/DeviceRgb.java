// Stand-in for the iText API over OpenPDF: an RGB colour, which OpenPDF takes as java.awt.Color.
package com.itextpdf.kernel.colors;

public class DeviceRgb extends java.awt.Color {
    public DeviceRgb(int red, int green, int blue) {
        super(red, green, blue);
    }
}
