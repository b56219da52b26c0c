/*
 * Controller with two actions, each passing an FXML path, a window title and the event to
 * Service.navegacion: one opens the Dispersión de Fondos capture form, the other the pre-registro
 * de cuentas results report screen.
 */
package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

public class PreRegistroCuentas {

    @FXML
    private void abrirCapturaInformacion(ActionEvent event){

        String url = "/fxml/DispersionDeFondos/FormDispersionDeFondos/sistema-dispersion-fondos.fxml";
        String title = "Sistema Dispersión de Fondos";

        Service.navegacion(url, title, event);
    }

    @FXML
    private void abrirResultados(ActionEvent event){
        String url = "/fxml/PreRegistroDeCuentas/resPreRegistroDeCuentas/LecturaReportesPreRegstroDeCuentas.fxml";
        String title = "Preregistro Cuentas Respuesta";

        Service.navegacion(url, title, event);
    }
}
