package org.mivaria.productosGTB.services;

import javafx.scene.control.Alert;

/**
 * Mensajes al usuario que comparten los controladores.
 */
public class Mensajes {

    /**
     * Muestra una alerta de error con el mensaje y espera a que el usuario la cierre.
     */
    public static void mostrarAlertaError(String mensaje) {
        Alert alerta = new Alert(Alert.AlertType.ERROR);
        alerta.setTitle("Error");
        alerta.setHeaderText(null);
        alerta.setContentText(mensaje);
        alerta.showAndWait();
    }
}
