package org.mivaria.productosGTB.business;

import java.io.IOException;
import java.io.UncheckedIOException;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Cambio de pantallas y cierre de la aplicación.
 */
public class Service {

    /**
     * Carga el FXML de la ruta (desde la raíz del classpath) y lo muestra en la ventana del nodo
     * que disparó el evento, con el título indicado.
     */
    public static void navegacion(String ruta, String title, ActionEvent event) {
        try {
            Parent root = FXMLLoader.load(Service.class.getResource(ruta));
            Stage stage = (Stage) ((Node) event.getSource()).getScene().getWindow();
            stage.setScene(new Scene(root));
            stage.setTitle(title);
            stage.show();
        } catch (IOException e) {
            throw new UncheckedIOException("No se pudo cargar la vista " + ruta, e);
        }
    }

    /**
     * Termina la aplicación.
     */
    public static void cerrarAplicacion() {
        Platform.exit();
    }
}
