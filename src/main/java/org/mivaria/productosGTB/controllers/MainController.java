/*
 * Main menu controller: each handler sends an FXML view path and a window title, together with the
 * triggering event, to Service.navegacion, and cerrarVentana hands the exit to
 * Service.cerrarAplicacion. The handlers are private and are reached from the FXML by method name,
 * so renaming one needs the same change in the FXML that references it.
 */
package org.mivaria.productosGTB.controllers;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;

import org.mivaria.productosGTB.business.Service;

public class MainController {


    @FXML
    private void guiaRapida(ActionEvent event){
        String ruta = "/fxml/Main/guiaRapida.fxml";
        String title = "Instrucciones previas";
        Service.navegacion(ruta,title,event);

    }

    @FXML
    private void DispersionFondos(ActionEvent event) {
        String ruta = "/fxml/DispersionDeFondos/Main/DispersionFondos.fxml";
        String title = "Dispersion de Fondos";
        Service.navegacion(ruta,title,event);
    }

    @FXML
    private void PreRegistroCuentas(ActionEvent event) {
        String ruta = "/fxml/PreRegistroDeCuentas/Main/PreRegistroCuentas.fxml";
        String title = "Preregistro de cuentas";
        Service.navegacion(ruta,title,event);
    }

    @FXML
    private void proteccionCheques(ActionEvent event) {
        String ruta = "/fxml/ProteccionCheques/Main/ProteccionCheques.fxml";
        String title = "PROTECCION CHEQUES";
        Service.navegacion(ruta,title,event);
    }

    @FXML
    private void CobranzaDomiciliada(ActionEvent event){
        String ruta = "/fxml/CobranzaDomiciliada/Main/CobranzaDomiciliada.fxml";
        String title = "COBRANZA DOMICILIADA";
        Service.navegacion(ruta,title,event);
    }

    @FXML
    private void CobranzaSinRecibo(ActionEvent event){
        String ruta = "/fxml/CobranzaSinRecibo/Main/CobranzaSinRecibo.fxml";
        String title = "COBRANZA SIN RECIBO";
        Service.navegacion(ruta,title,event);
    }

    @FXML
    private void CobranzaCVDR(ActionEvent event){
        String ruta = "/fxml/CobranzaCVDR/Main/CobranzaCVDR.fxml";
        String title = "COBRANZA CVDR";
        Service.navegacion(ruta,title,event);
    }

    @FXML
    private void referenciaVirtual(ActionEvent event){
        String ruta = "/fxml/ReferenciaVirtual/Main/ReferenciaVirtual.fxml";
        String title = "REFERENCIA VIRTUAL";
        Service.navegacion(ruta,title,event);
    }

    /**
     * Handlers may take no event parameter; FXMLLoader accepts either form.
     */
    @FXML
    private void cerrarVentana() {
        Service.cerrarAplicacion();
    }

}
