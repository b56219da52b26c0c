/*
 * JavaFX controller with two handlers that open the dispersion capture form or the response view
 * through Service.navegacion.
 */
package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

public class CobranzaSinRecibo {

    /**
     * Navigates to the capture form.
     */
    @FXML
    private void abrirCapturaInformacion (ActionEvent event) {
        String url = "/fxml/DispersionDeFondos/FormDispersionDeFondos/sistema-dispersion-fondos.fxml";
        String title = "Sistema Dispersión de Fondos";
        Service.navegacion(url, title, event);
    }

    /**
     * Navigates to the response view.
     */
    @FXML
    private void abrirResultados (ActionEvent event) {
        String url = "/fxml/DispersionDeFondos/ResDispersionDeFondos/dispersionFondosRespuesta.fxml";
        String title = "Dispersion Fondos Respuesta";
        Service.navegacion(url, title, event);
    }
}
