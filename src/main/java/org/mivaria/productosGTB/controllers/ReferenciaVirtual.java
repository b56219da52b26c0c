/*
 * Controller with two actions that pass an FXML path, a window title and the event to
 * Service.navegacion; both reuse the Dispersión de Fondos screens, one for the capture form and
 * one for the response view.
 */
package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

public class ReferenciaVirtual {

    @FXML
    private void abrirCapturaInformacion(ActionEvent event){

        String url = "/fxml/DispersionDeFondos/FormDispersionDeFondos/sistema-dispersion-fondos.fxml";
        String title = "Sistema Dispersión de Fondos";

        Service.navegacion(url, title, event);
    }

    @FXML
    private void abrirResultados(ActionEvent event){
        String url = "/fxml/DispersionDeFondos/ResDispersionDeFondos/dispersionFondosRespuesta.fxml";
        String title = "Dispersion Fondos Respuesta";

        Service.navegacion(url, title, event);
    }
}
