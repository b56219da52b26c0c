package org.mivaria.productosGTB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mivaria.productosGTB.FxPrueba.enFx;

import java.util.List;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.scene.control.ButtonBase;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

/**
 * Arranque: el menú principal abre con un botón por manejador y Salir termina el programa.
 * (Surefire corre cada clase en su propia JVM, así que terminar JavaFX aquí no afecta a las demás.)
 */
class InicioTest {

    @Test
    void abreElMenuPrincipalYSalirTerminaElPrograma() throws Exception {
        FxPrueba.iniciar();
        Stage ventana = enFx(() -> {
            Stage stage = new Stage();
            new MainApplication().start(stage);
            return stage;
        });
        assertEquals("Productos de global transaction banking (GTB)", ventana.getTitle());
        assertEquals(List.of("Guía rápida", "Dispersión de Fondos", "Pre-registro de Cuentas", "Protección de Cheques", "Cobranza Domiciliada",
                "Cobranza sin Recibo", "Cobranza CVDR", "Referencia Virtual", "Salir"),
                enFx(() -> FxPrueba.botones(ventana.getScene().getRoot()).stream().map(ButtonBase::getText).collect(Collectors.toList())));

        Thread hiloFx = enFx(Thread::currentThread);
        Platform.runLater(() -> FxPrueba.pulsar(ventana.getScene().getRoot(), "Salir"));
        hiloFx.join(10_000);
        assertFalse(hiloFx.isAlive());
    }
}
