/*
 * Handles the left-menu actions of the JavaFX interface: each handler pairs an FXML resource path
 * with a window title and passes them, with the triggering event, to Service.navegacion, which
 * switches to that screen. The handlers keep no state and do not depend on each other, so they can
 * be called in any order.
 */
package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

public class MenuLeftController {
    @FXML
    private void DispersionFondos(ActionEvent event){
        // The path is a plain string, so a moved or renamed FXML file is only noticed when this
        // menu entry is used, not at compile time.
        String ruta = "/fxml/DispersionDeFondos/Main/DispersionFondos.fxml";
        String title = "Dispersion de Fondos";
        Service.navegacion(ruta, title, event);
    }
    @FXML
    private void PreRegistroCuentas(ActionEvent event){
        String ruta = "/fxml/PreRegistroDeCuentas/Main/PreRegistroCuentas.fxml";
        String title = "PRE-REGISTRO DE CUENTAS";
        Service.navegacion(ruta, title, event);
    }
    @FXML
    private void ProteccionCheques(ActionEvent event){
        String ruta = "/fxml/ProteccionCheques/Main/ProteccionCheques.fxml";
        String title = "PROTECCION CHEQUES";
        Service.navegacion(ruta, title, event);
    }

    @FXML
    private void CobranzaDomiciliada(ActionEvent event){
        String ruta = "/fxml/CobranzaDomiciliada/Main/CobranzaDomiciliada.fxml";
        String title = "COBRANZA DOMICILIADA";
        Service.navegacion(ruta, title, event);
    }

    @FXML
    private void CobranzaSinRecibo(ActionEvent event){
        String ruta = "/fxml/CobranzaSinRecibo/Main/CobranzaSinRecibo.fxml";
        String title = "COBRANZA SIN RECIBO";
        Service.navegacion(ruta, title, event);
    }

    @FXML
    private void CobranzaCVDR(ActionEvent event){
        String ruta = "/fxml/CobranzaCVDR/Main/CobranzaCVDR.fxml";
        String title = "COBRANZA CVDR";
        Service.navegacion(ruta, title, event);
    }

    @FXML
    private void ReferenciaVirtual(ActionEvent event){
        String ruta = "/fxml/ReferenciaVirtual/Main/ReferenciaVirtual.fxml";
        String title = "REFERENCIA VIRTUAL";
        Service.navegacion(ruta, title, event);
    }

    @FXML
    private void regresar(ActionEvent event){
        // Returns to the main view rather than to a product screen.
        String ruta = "/fxml/Main/main-view.fxml";
        String title = "Productos de global transaction banking (GTB)";
        Service.navegacion(ruta, title, event);
    }
}
