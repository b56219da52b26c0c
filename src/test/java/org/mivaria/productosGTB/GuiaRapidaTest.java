/*
 * Exercises the quick guide screen in one test on a single window: it loads the view, reads the
 * on-screen text, has the controller write a PDF and checks its text and image, then tries the
 * folder-name rule and Regresar.
 */
package org.mivaria.productosGTB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mivaria.productosGTB.FxPrueba.enFx;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javafx.fxml.FXMLLoader;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mivaria.productosGTB.controllers.GuiaRapida;

/**
 * Guía rápida: su texto en pantalla, el PDF con el logo, la regla de la carpeta y el regreso.
 */
class GuiaRapidaTest {

    /**
     * FxPrueba.iniciar returns at once when JavaFX is already running, so each test class can call
     * it.
     */
    @BeforeAll
    static void iniciar() {
        FxPrueba.iniciar();
    }

    @Test
    void muestraLaGuiaLaImprimeConLogoYRegresa(@TempDir Path carpeta) throws Exception {
        FXMLLoader vista = FxPrueba.mostrar("/fxml/Main/guiaRapida.fxml");
        // Joins the text of every node in the TextFlow; the cast to Text fails the test if any
        // other node type is placed in it.
        String enPantalla = enFx(() -> ((TextFlow) FxPrueba.campo(vista, "textFlowGuia")).getChildren().stream()
                .map(n -> ((Text) n).getText()).collect(Collectors.joining()));
        assertTrue(enPantalla.startsWith("Guía rápida"));
        assertTrue(enPantalla.contains("Centro de atención telefónica"));

        File pdf = carpeta.resolve("Guia-rapida.pdf").toFile();
        GuiaRapida guia = vista.getController();
        guia.generarPDF(pdf.getPath());
        String texto = FxPrueba.textoPdf(pdf);
        for (String esperado : List.of("Guía rápida", "Capturar información", "Imprimir avisos de abono",
                "Centro de atención telefónica: 55 5555 0100 y 55 5555 0101.")) {
            assertTrue(texto.contains(esperado), esperado + " no está en:\n" + texto);
        }
        PdfReader lector = new PdfReader(pdf.getPath());
        PdfDictionary recursos = lector.getPageN(1).getAsDict(PdfName.RESOURCES);
        // Exactly one XObject is expected in the first page's resources, taken as the logo; a
        // second image on that page breaks this count.
        assertEquals(1, recursos.getAsDict(PdfName.XOBJECT).size());
        lector.close();
        // A path inside a folder that does not exist must end in a RuntimeException.
        assertThrows(RuntimeException.class, () -> guia.generarPDF(carpeta.resolve("no-existe/Guia-rapida.pdf").toString()));

        FxPrueba.alertas.clear();
        // Runs on the FX thread because it shows an alert; the accented folder name is rejected
        // with exactly one alert, which FxPrueba's window listener records and accepts.
        assertFalse(enFx(() -> GuiaRapida.validarNombreCarpeta(carpeta.resolve("guía/Guia-rapida.pdf").toFile())));
        assertEquals(1, FxPrueba.alertas.size());

        Stage ventana = enFx(() -> (Stage) vista.<javafx.scene.Parent>getRoot().getScene().getWindow());
        assertEquals("Productos de global transaction banking (GTB)", FxPrueba.navegar(ventana, "Regresar"));
    }
}
