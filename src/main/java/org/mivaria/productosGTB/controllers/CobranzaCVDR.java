/*
 * JavaFX controller whose three handlers each open another view through Service.navegacion. Each
 * passes an FXML route, a window title and the event: the dispersion capture form, the preview
 * screen, or the response screen.
 */
package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

public class CobranzaCVDR {
    /**
     * Opens the capture form.
     */
    @FXML
    private void abrirCapturaInformacion (ActionEvent event) {
        String url = "/fxml/DispersionDeFondos/FormDispersionDeFondos/sistema-dispersion-fondos.fxml";
        String title = "Sistema Dispersión de Fondos";
        Service.navegacion(url, title, event);
    }

    /**
     * Opens the preview view, which lives in the same folder as the capture form.
     */
    @FXML
    private void abrirOpcionesDispercionFondos (ActionEvent event) {
        String url = "/fxml/DispersionDeFondos/FormDispersionDeFondos/preview.fxml";
        String title = "Sistema Dispersión de Fondos";
        Service.navegacion(url, title, event);
    }

    /**
     * Opens the response view, which has its own folder and title.
     */
    @FXML
    private void abrirResultados (ActionEvent event) {
        String url = "/fxml/DispersionDeFondos/ResDispersionDeFondos/dispersionFondosRespuesta.fxml";
        String title = "Dispersion Fondos Respuesta";
        Service.navegacion(url, title, event);
    }
}
