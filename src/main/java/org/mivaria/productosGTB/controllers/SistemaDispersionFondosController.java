package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

/**
 * Controller for the capture form of Dispersion de Fondos. It only opens the bank catalogue,
 * whose Regresar button comes back to this form.
 */
public class SistemaDispersionFondosController {

    @FXML
    private void abrirBancos(ActionEvent event) {
        String url = "/fxml/DispersionDeFondos/FormDispersionDeFondos/bancos.fxml";
        String title = "Bancos";
        Service.navegacion(url, title, event);
    }
}
