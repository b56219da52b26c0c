/*
 * Controller whose two actions each hand Service.navegacion an FXML path, a title and the event;
 * they open the same Dispersión de Fondos capture form and response screens that the other product
 * controllers open.
 */
package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

public class proteccionCheques {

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
