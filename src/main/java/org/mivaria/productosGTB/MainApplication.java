/*
 * Starts the JavaFX program: start loads the main menu FXML into the stage and shows it under the
 * title that the tests use to recognize that menu; main only calls launch.
 */
package org.mivaria.productosGTB;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Aplicación JavaFX: abre el menú principal.
 */
public class MainApplication extends Application {

    @Override
    public void start(Stage stage) throws IOException {
        Parent root = FXMLLoader.load(MainApplication.class.getResource("/fxml/Main/main-view.fxml"));
        stage.setTitle("Productos de global transaction banking (GTB)");
        stage.setScene(new Scene(root));
        stage.show();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
