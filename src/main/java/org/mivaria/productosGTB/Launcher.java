/*
 * Starts the program by handing its arguments straight to MainApplication.main.
 */
package org.mivaria.productosGTB;

public class Launcher {
    public static void main(String[] args) {
        org.mivaria.productosGTB.MainApplication.main(args);
    }
}
