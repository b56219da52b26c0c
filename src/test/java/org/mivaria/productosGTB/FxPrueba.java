package org.mivaria.productosGTB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.collections.ListChangeListener;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.ScrollPane;
import javafx.stage.Stage;
import javafx.stage.Window;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.mivaria.productosGTB.util.Normalize;

/**
 * Apoyo de las pruebas: arranca JavaFX una vez, corre código en su hilo, acepta solas las alertas
 * (guardando su texto) y lee el texto de los PDF generados.
 */
public final class FxPrueba {

    /** Texto de cada alerta mostrada, en orden. */
    public static final List<String> alertas = new CopyOnWriteArrayList<>();

    private static boolean iniciado;

    private FxPrueba() {
    }

    public static synchronized void iniciar() {
        if (iniciado) {
            return;
        }
        CountDownLatch listo = new CountDownLatch(1);
        Platform.startup(listo::countDown);
        Platform.setImplicitExit(false);
        try {
            listo.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        enFx(() -> Window.getWindows().addListener((ListChangeListener<Window>) cambio -> {
            while (cambio.next()) {
                for (Window ventana : cambio.getAddedSubList()) {
                    Platform.runLater(() -> aceptarAlerta(ventana));
                }
            }
        }));
        iniciado = true;
    }

    private static void aceptarAlerta(Window ventana) {
        Node nodo = ventana.getScene() == null ? null : ventana.getScene().getRoot().lookup(".dialog-pane");
        if (nodo instanceof DialogPane panel) {
            alertas.add(panel.getContentText());
            ((Button) panel.lookupButton(ButtonType.OK)).fire();
        }
    }

    /** Corre la tarea en el hilo de JavaFX y espera su resultado; las excepciones pasan al test. */
    public static <T> T enFx(Callable<T> tarea) {
        AtomicReference<T> resultado = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch fin = new CountDownLatch(1);
        Platform.runLater(() -> {
            try {
                resultado.set(tarea.call());
            } catch (Throwable t) {
                error.set(t);
            } finally {
                fin.countDown();
            }
        });
        try {
            if (!fin.await(60, TimeUnit.SECONDS)) {
                throw new AssertionError("La tarea de JavaFX no terminó");
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return resultado.get();
    }

    public static void enFx(Runnable tarea) {
        enFx(() -> {
            tarea.run();
            return null;
        });
    }

    /** Busca en la escena el botón (o hipervínculo) con ese texto y lo dispara. */
    public static void pulsar(Parent raiz, String texto) {
        ButtonBase boton = botones(raiz).stream().filter(b -> texto.equals(b.getText())).findFirst()
                .orElseThrow(() -> new AssertionError("No hay botón " + texto));
        boton.fire();
    }

    /** Los botones e hipervínculos de la escena, en orden de aparición. */
    public static List<ButtonBase> botones(Node nodo) {
        List<ButtonBase> lista = new ArrayList<>();
        if (nodo instanceof ButtonBase boton) {
            lista.add(boton);
        } else if (nodo instanceof ScrollPane panel && panel.getContent() != null) {
            lista.addAll(botones(panel.getContent()));
        } else if (nodo instanceof Parent padre) {
            padre.getChildrenUnmodifiable().forEach(hijo -> lista.addAll(botones(hijo)));
        }
        return lista;
    }

    /** Dispara el botón en la ventana y regresa el título que queda. */
    public static String navegar(Stage ventana, String texto) {
        return enFx(() -> {
            pulsar(ventana.getScene().getRoot(), texto);
            return ventana.getTitle();
        });
    }

    /** Carga la vista en una ventana nueva y la muestra, como lo hace el programa. */
    public static FXMLLoader mostrar(String ruta) {
        return enFx(() -> {
            FXMLLoader cargador = new FXMLLoader(FxPrueba.class.getResource(ruta));
            Stage ventana = new Stage();
            ventana.setScene(new Scene(cargador.load()));
            ventana.show();
            return cargador;
        });
    }

    /** El control de la vista con ese fx:id. */
    @SuppressWarnings("unchecked")
    public static <T> T campo(FXMLLoader cargador, String id) {
        return (T) cargador.getNamespace().get(id);
    }

    /** Corre un método privado del controlador, como lo hace su manejador. */
    public static void invocar(Object controlador, String metodo, Class<?> tipo, Object argumento) {
        try {
            Method m = controlador.getClass().getDeclaredMethod(metodo, tipo);
            m.setAccessible(true);
            m.invoke(controlador, argumento);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static File muestra(String nombre) {
        try {
            return new File(FxPrueba.class.getResource("/muestras/" + nombre).toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Corre en el hilo de JavaFX la escritura de un resumen en la carpeta vacía y regresa el único
     * archivo que dejó, tras revisar su nombre (prefijo, fecha y hora, .pdf), la alerta de éxito y
     * que su primera página sea apaisada.
     */
    public static File resumenEscrito(Path carpeta, String prefijo, Runnable escribir) throws IOException {
        DateTimeFormatter formato = DateTimeFormatter.ofPattern("yyyyMMdd-HH_mm");
        String antes = LocalDateTime.now().format(formato);
        alertas.clear();
        enFx(escribir);
        String despues = LocalDateTime.now().format(formato);

        List<String> nombres;
        try (var lista = Files.list(carpeta)) {
            nombres = lista.map(p -> p.getFileName().toString()).collect(Collectors.toList());
        }
        assertEquals(1, nombres.size(), nombres.toString());
        String nombre = nombres.get(0);
        assertTrue(nombre.equals(prefijo + antes + ".pdf") || nombre.equals(prefijo + despues + ".pdf"), nombre);
        File pdf = carpeta.resolve(nombre).toFile();
        assertEquals(List.of("PDF generado correctamente en:\n" + Normalize.parse(pdf.getPath())), alertas);

        PdfReader lector = new PdfReader(pdf.getPath());
        try {
            assertTrue(lector.getPageSize(1).getWidth() > lector.getPageSize(1).getHeight(), "La página no es apaisada");
        } finally {
            lector.close();
        }
        return pdf;
    }

    public static String textoPdf(File pdf) throws IOException {
        PdfReader lector = new PdfReader(pdf.getAbsolutePath());
        try {
            PdfTextExtractor extractor = new PdfTextExtractor(lector);
            StringBuilder texto = new StringBuilder();
            for (int pagina = 1; pagina <= lector.getNumberOfPages(); pagina++) {
                texto.append(extractor.getTextFromPage(pagina)).append('\n');
            }
            return texto.toString().replaceAll("\\s+", " ");
        } finally {
            lector.close();
        }
    }
}
