/*
 * Checks the code catalogue both through a reader window and directly through its controller.
 * clavesDelCatalogo presses Códigos, polls the open windows for the modal it opens, copies its
 * rows and closes it. The tests compare those keys with the sorted BancoConstantes maps, then
 * check the printed PDF, the type switch and the folder-name rule.
 */
package org.mivaria.productosGTB.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mivaria.productosGTB.FxPrueba.alertas;
import static org.mivaria.productosGTB.FxPrueba.enFx;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.TableView;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mivaria.productosGTB.FxPrueba;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.CodigosError;
import org.mivaria.productosGTB.util.BancoConstantes;
import org.mivaria.productosGTB.util.Constantes;

/**
 * Catálogo de códigos: se abre desde cada lector con su tipo, ordenado por clave, y se imprime.
 */
class CodigosTest {

    @BeforeAll
    static void iniciar() {
        FxPrueba.iniciar();
    }

    /** Pulsa Códigos en el lector, lee la tabla de la ventana modal y la cierra con Regresar. */
    @SuppressWarnings("unchecked")
    private List<String> clavesDelCatalogo(String rutaLector) throws InterruptedException {
        FXMLLoader lector = FxPrueba.mostrar(rutaLector);
        Stage ventana = enFx(() -> (Stage) lector.<javafx.scene.Parent>getRoot().getScene().getWindow());
        // The press is queued with runLater and not awaited; the loop below finds the resulting
        // window by its title instead.
        Platform.runLater(() -> FxPrueba.pulsar(ventana.getScene().getRoot(), "Códigos"));
        Stage modal = null;
        // Polls at most 100 times with 100 ms sleeps, about ten seconds; if no Códigos window
        // appears, modal stays null and the modality check fails with a NullPointerException.
        for (int i = 0; i < 100 && modal == null; i++) {
            Thread.sleep(100);
            modal = enFx(() -> Window.getWindows().stream().filter(w -> w instanceof Stage s && "Códigos".equals(s.getTitle()))
                    .map(Stage.class::cast).findFirst().orElse(null));
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        Stage catalogo = modal;
        assertEquals(Modality.APPLICATION_MODAL, catalogo.getModality());
        assertEquals(ventana, catalogo.getOwner());
        List<CodigosError> filas = enFx(() -> new ArrayList<>(((TableView<CodigosError>) catalogo.getScene().lookup("#tableCodigos")).getItems()));
        FxPrueba.navegar(catalogo, "Regresar");
        assertFalse(catalogo.isShowing());
        return filas.stream().map(CodigosError::getClave).collect(Collectors.toList());
    }

    @Test
    void cadaLectorAbreSuCatalogoOrdenadoPorClave() throws Exception {
        List<String> dispersion = clavesDelCatalogo(Constantes.dispersionFondosRespuesta);
        // The catalogue must list exactly the CODIGOS_ERROR keys in ascending string order; a
        // missing, extra or misplaced key fails the test.
        assertEquals(BancoConstantes.CODIGOS_ERROR.keySet().stream().sorted().collect(Collectors.toList()), dispersion);

        List<String> preregistro = clavesDelCatalogo(Constantes.lecturaPreRegistroDeCuenta);
        assertEquals(BancoConstantes.CODIGOS_ERROR_PREREGISTRO_CUENTA.keySet().stream().sorted().collect(Collectors.toList()), preregistro);
    }

    @Test
    void imprimeElCatalogoYRechazaCarpetasConOtrosCaracteres(@TempDir Path carpeta) throws Exception {
        FXMLLoader vista = FxPrueba.mostrar("/fxml/DispersionDeFondos/ResDispersionDeFondos/codigos.fxml");
        Codigos codigos = vista.getController();
        // On the FX thread this fills listaCodigos for the pre-registro type, and generarPDF then
        // prints that list.
        enFx(() -> codigos.setTipoCodigo("preregistroDeCuenta"));
        File pdf = carpeta.resolve("codigos.pdf").toFile();
        codigos.generarPDF(codigos.listaCodigos, pdf.getPath());

        String texto = FxPrueba.textoPdf(pdf);
        // textoPdf collapses whitespace, so the header and the row for key 002 are matched as
        // single-spaced text.
        for (String esperado : List.of("Catálogo de códigos", "Clave Nombre", "002 NO EXISTE NOMBRE DE APLICACION EN EL NOMBRE DE ARCHIVO")) {
            assertTrue(texto.contains(esperado), esperado + " no está en:\n" + texto);
        }

        enFx(() -> codigos.setTipoCodigo("otro"));
        // An unknown type leaves the list empty instead of keeping the pre-registro rows.
        assertTrue(codigos.listaCodigos.isEmpty());

        alertas.clear();
        assertTrue(enFx(() -> Codigos.validarNombreCarpeta(carpeta.resolve("Mis PDFs_1/codigos.pdf").toFile())));
        assertFalse(enFx(() -> Codigos.validarNombreCarpeta(carpeta.resolve("Año_2/codigos.pdf").toFile())));
        // A single message shows that the accepted folder raised no alert and that the ñ in
        // "Año_2" raised one.
        assertEquals(List.of("Solo se permiten letras, números, espacios, guiones (-) y guiones bajos (_)."), alertas);
    }
}
