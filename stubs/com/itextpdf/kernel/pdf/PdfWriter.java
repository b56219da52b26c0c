// Stand-in for the iText API over OpenPDF: the output file, opened at once (a missing folder
// throws FileNotFoundException here).
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class PdfWriter extends FileOutputStream {
    public PdfWriter(String path) throws FileNotFoundException {
        super(path);
    }

    public PdfWriter(File file) throws FileNotFoundException {
        super(file);
    }
}
