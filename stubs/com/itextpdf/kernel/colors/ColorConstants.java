// Stand-in for the iText API over OpenPDF: the named colours the program uses.
package com.itextpdf.kernel.colors;

public final class ColorConstants {
    public static final DeviceRgb WHITE = new DeviceRgb(255, 255, 255);
    public static final DeviceRgb RED = new DeviceRgb(255, 0, 0);
    public static final DeviceRgb LIGHT_GRAY = new DeviceRgb(192, 192, 192);

    private ColorConstants() {
    }
}
