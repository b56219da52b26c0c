/*
 * Presents a quick-start guide as styled text in a JavaFX TextFlow and can export the same content
 * to a PDF. initialize rebuilds the TextFlow from five title and body sections plus a bold contact
 * line, using agregarParrafo and numeros. btnImprimir asks for a save path, rejects disallowed
 * parent folder names through validarNombreCarpeta, and calls generarPDF. generarPDF uses iText to
 * lay out a classpath logo followed by the same sections. The guide text exists twice, in
 * initialize and in generarPDF, so a wording change must be made in both. regresar returns to the
 * main view through Service.navegacion.
 */
package org.mivaria.productosGTB.controllers;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.text.Text;
import javafx.scene.text.TextFlow;
import javafx.stage.FileChooser;

import org.mivaria.productosGTB.business.Service;
import org.mivaria.productosGTB.util.Normalize;

public class GuiaRapida {
    @FXML
    private Button btnpdf;
    /**
     * Filled only by initialize; the order of its children is the reading order of the guide.
     */
    @FXML
    private TextFlow textFlowGuia;

    @FXML
    private void regresar(ActionEvent event) {
        // The main view's FXML path and window title go with the event to Service.navegacion,
        // which performs the switch.
        String url = "/fxml/Main/main-view.fxml";
        String title = "Productos de global transaction banking (GTB)";
        Service.navegacion(url, title, event);
    }

    @FXML
    public void initialize() {
        // Clearing makes a repeated initialize produce one copy of the guide instead of appending
        // a second one.
        textFlowGuia.getChildren().clear();

        // Sección 1
        agregarParrafo("Guía rápida\n\n",
                """
            En Herramientas Banco Ejemplo, podrás operar de manera sencilla los servicios de Cash Management desde tu computadora con sistema operativo Windows o macOs. Debes guardar este programa en cualquier carpeta de tu equipo para generar  archivos de las instrucciones de pago o cobro en formato .txt e interpretarlos posteriormente. Estas son algunas de las acciones que podrás hacer:
            """);

        // Sección 2
        agregarParrafo("Capturar información\n\n",
                """
            Podrás capturar la información necesaria para generar los archivos de las instrucciones de pago o cobro y así procesarlas correctamente. Algunos campos son obligatorios y otros, opcionales. Al menos, debes proporcionar los datos indispensables y no deben quedar  filas salteadas o incompletas en la tabla para generar los archivos sin omisiones.
            Si lo necesitas, podrás imprimir la información que capturaste. Herramientas Banco Ejemplo ajustará automáticamente el área de impresión para que solo uses las hojas necesarias.""");

        // Sección 3
        agregarParrafo("Emitir archivos\n\n",
                """
            Al dar clic en el botón Generar archivo TXT, deberás indicar el nombre y la ruta donde quieres guardar la instrucción de pago o cobro.""");

        // Sección 4
        agregarParrafo("Consultar reportes \n\n",
                """
            En Herramientas Banco Ejemplo también puedes leer los archivos .txt de respuesta de los canales transaccionales (banca electrónica y host to host) a las instrucciones de pago o cobro independientemente de si su estatus es previo, definitivo o rechazado. En caso de que cuentes con el código del resultado de alguna instrucción, usa el botón Códigos para ver el catálogo disponible, elegir el correspondiente y así consultar el detalle del estatus. Además, hasta abajo de la pantalla, verás el resumen del archivo que agrupa el resultado de las operaciones por número de movimientos e importes.
            Si lo necesitas, podrás imprimir los reportes. Herramientas Banco Ejemplo ajustará automáticamente el área de impresión para que solo uses las hojas necesarias.
            """);

        // Sección 5
        agregarParrafo("Imprimir avisos de abono\n\n",
                """
            Para imprimir los avisos de abono, debes indicar el nombre del cliente o la empresa que genera la instrucción y dar clic en el botón Generar comprobantes PDF. Herramientas Banco Ejemplo ajustará la información para imprimir cada aviso en hojas tamaño carta.
            Toma en cuenta que los avisos de abono a cuentas de otros bancos son únicamente informativos. Banco Ejemplo no se hace responsable si el otro banco no hace el depósito por alguna razón.

            Para consultar los términos, condiciones, comisiones y requisitos de contratación de nuestros productos y servicios, así como nuestro aviso de privacidad, entra a www.banco-ejemplo.example.
            Servicio ofrecido por Banco Ejemplo, S. A., Institución de Banca Múltiple, Grupo Financiero Banco Ejemplo.
            """);

        // The contact line goes last and through numeros, so it is bold at body size rather than
        // laid out as a titled section.
        numeros("Centro de atención telefónica: 55 5555 0100 y 55 5555 0101.");
    }

    /**
     * Each call adds a bold 24px title Text and a 16px body Text, and appends two newlines to the
     * body. Spacing also depends on the body: a text block whose closing quotes sit on their own
     * line ends with a newline. Sections 1, 4 and 5 therefore end with three line breaks before
     * the next title, and sections 2 and 3 with two.
     */
    private void agregarParrafo(String titulo, String contenido) {
        Text tituloText = new Text(titulo);
        tituloText.setStyle("-fx-font-weight: bold; -fx-font-size: 24px;");

        Text contenidoText = new Text(contenido + "\n\n");
        contenidoText.setStyle("-fx-font-size: 16px;");

        // Agrega ambos al TextFlow
        textFlowGuia.getChildren().addAll(tituloText, contenidoText);
    }

    /**
     * Unlike agregarParrafo, this adds no title, only one bold 16px Text followed by two newlines.
     */
    private void numeros(String contenido) {
        Text contenidoText = new Text(contenido + "\n\n");
        contenidoText.setStyle("-fx-font-weight: bold; -fx-font-size: 16px;");
        textFlowGuia.getChildren().addAll(contenidoText);
    }


    @FXML
    private void btnImprimir(ActionEvent event) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Guardar PDF");
        fileChooser.setInitialFileName("Guia-rapida.pdf");
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("PDF Files", "*.pdf"));

        // A null owner leaves the dialog unowned; a null result means the user cancelled.
        File archivo = fileChooser.showSaveDialog(null);
        if (archivo == null) {
            return; // El usuario canceló
        }
        // The validator has already shown its alert when it returns false.
        if (!validarNombreCarpeta(archivo)) {
            return;
        }

        // generarPDF passes on every failure, a missing logo or an output file that cannot be
        // written among them, so only a written PDF is reported as saved.
        try {
            // The path passes through Normalize.parse here and again inside generarPDF before the
            // writer opens it.
            generarPDF(Normalize.parse(archivo.getAbsolutePath()));

            mostrarAlerta(Alert.AlertType.INFORMATION, "PDF Guardado", null, "El archivo se guardó exitosamente en:\n" + archivo.getAbsolutePath());

        } catch (Exception e) {
            e.printStackTrace();
            mostrarAlerta(Alert.AlertType.ERROR, "Error al guardar", "No se pudo generar el PDF", e.getMessage());
        }
    }

    /**
     * Tests only the immediate parent folder's name against ASCII letters, digits, space,
     * underscore and hyphen. For example, Guia rapida passes while Guías fails on the í. A root
     * parent has an empty name and fails because the pattern needs at least one character. The
     * alert blocks until dismissed and must be shown on the JavaFX application thread.
     */
    public static boolean validarNombreCarpeta(File archivo) {
        if (archivo == null) return false;

        File carpeta = archivo.getParentFile();

        // A path with no folder part is rejected without an alert.
        if (carpeta == null) return false;

        String nombreCarpeta = carpeta.getName();

        String regex = "^[a-zA-Z0-9 _-]+$";

        if (!nombreCarpeta.matches(regex)) {
            Alert alerta = new Alert(Alert.AlertType.ERROR);
            alerta.setTitle("Carpeta inválida");
            alerta.setHeaderText("Nombre de carpeta no permitido");
            alerta.setContentText("Solo se permiten letras, números, espacios, guiones (-) y guiones bajos (_).");
            alerta.showAndWait();
            return false;
        }

        return true;
    }

    /**
     * Uses iText's default page size. Layout is the logo at top right, then three blank lines,
     * then the titled sections in Helvetica. Any IOException, a FileNotFoundException among them,
     * is rethrown unchecked.
     */
    public void generarPDF(String rutaArchivo) {
        // All four are declared before the try so finally can release whichever were created; each
        // stays null if an earlier step threw.
        PdfWriter writer = null;
        PdfDocument pdf = null;
        Document document = null;
        InputStream logoStream = null;

        try {
            // A FileNotFoundException for an unwritable or invalid path is thrown here, before any
            // Document exists, and is wrapped by the first catch.
            writer = new PdfWriter(new File(Normalize.parse(rutaArchivo)));
            pdf = new PdfDocument(writer);
            // Closing this Document in finally also closes pdf and writer, which is when the file
            // is completed.
            document = new Document(pdf);

            // A ClassLoader lookup takes the path from the classpath root with no leading slash,
            // and returns null instead of throwing when the resource is absent.
            logoStream = getClass().getClassLoader().getResourceAsStream("assets/Scotiabank-logo.png");
            if (logoStream == null) {
                throw new FileNotFoundException("No se encontró el archivo del logo.");
            }

            // The whole image is read into memory; ImageDataFactory works out the image format
            // from the bytes.
            ImageData imageData = ImageDataFactory.create(logoStream.readAllBytes());
            // Width is fixed at 120 user units and the image sits against the right margin.
            Image logo = new Image(imageData)
                    .setWidth(120)
                    .setHorizontalAlignment(HorizontalAlignment.RIGHT);
            document.add(logo);
            // Three newlines in one paragraph leave space between the logo and the title.
            document.add(new Paragraph("\n\n\n"));

            // Configurar fuentes
            PdfFont helveticaBold = PdfFontFactory.createFont("Helvetica-Bold");
            // Both names are standard PDF base fonts, which PdfFontFactory creates without a font
            // file.
            PdfFont font = PdfFontFactory.createFont("Helvetica");

            // Only the main title is centered; the later section titles are left aligned and start
            // with a newline for space above them.
            document.add(new Paragraph("Guía rápida\n\n")
                    .setFontSize(14)
                    .setFont(helveticaBold)
                    .setTextAlignment(TextAlignment.CENTER));

            // Body paragraphs are 12pt Helvetica, justified, in the same order as the TextFlow
            // sections.
            document.add(new Paragraph("""
                    En Herramientas Banco Ejemplo, podrás operar de manera sencilla los servicios de Cash Management desde tu computadora con sistema operativo Windows o macOs. Debes guardar este programa en cualquier carpeta de tu equipo para generar  archivos de las instrucciones de pago o cobro en formato .txt e interpretarlos posteriormente. Estas son algunas de las acciones que podrás hacer:
                    """)
                    .setFontSize(12)
                    .setFont(font)
                    .setTextAlignment(TextAlignment.JUSTIFIED));

            document.add(new Paragraph("\nCapturar información\n\n")
                    .setFontSize(14)
                    .setFont(helveticaBold)
                    .setTextAlignment(TextAlignment.LEFT));

            document.add(new Paragraph("""
                    Podrás capturar la información necesaria para generar los archivos de las instrucciones de pago o cobro y así procesarlas correctamente. Algunos campos son obligatorios y otros, opcionales. Al menos, debes proporcionar los datos indispensables y no deben quedar  filas salteadas o incompletas en la tabla para generar los archivos sin omisiones.
                    Si lo necesitas, podrás imprimir la información que capturaste. Herramientas Banco Ejemplo ajustará automáticamente el área de impresión para que solo uses las hojas necesarias.""")
                    .setFontSize(12)
                    .setFont(font)
                    .setTextAlignment(TextAlignment.JUSTIFIED));

            document.add(new Paragraph("\nEmitir archivos\n\n")
                    .setFontSize(14)
                    .setFont(helveticaBold)
                    .setTextAlignment(TextAlignment.LEFT));

            // This body is a plain string rather than a text block, so it has no trailing newline.
            document.add(new Paragraph("Al dar clic en el botón Generar archivo TXT, deberás indicar el nombre y la ruta donde quieres guardar la instrucción de pago o cobro.")
                    .setFontSize(12)
                    .setFont(font)
                    .setTextAlignment(TextAlignment.JUSTIFIED));

            document.add(new Paragraph("\nConsultar reportes \n\n")
                    .setFontSize(14)
                    .setFont(helveticaBold)
                    .setTextAlignment(TextAlignment.LEFT));

            document.add(new Paragraph("""
                    En Herramientas Banco Ejemplo también puedes leer los archivos .txt de respuesta de los canales transaccionales (banca electrónica y host to host) a las instrucciones de pago o cobro independientemente de si su estatus es previo, definitivo o rechazado. En caso de que cuentes con el código del resultado de alguna instrucción, usa el botón Códigos para ver el catálogo disponible, elegir el correspondiente y así consultar el detalle del estatus. Además, hasta abajo de la pantalla, verás el resumen del archivo que agrupa el resultado de las operaciones por número de movimientos e importes.
                    Si lo necesitas, podrás imprimir los reportes. Herramientas Banco Ejemplo ajustará automáticamente el área de impresión para que solo uses las hojas necesarias.
                    """)
                    .setFontSize(12)
                    .setFont(font)
                    .setTextAlignment(TextAlignment.JUSTIFIED));

            document.add(new Paragraph("\nImprimir avisos de abono\n\n")
                    .setFontSize(14)
                    .setFont(helveticaBold)
                    .setTextAlignment(TextAlignment.LEFT));

            document.add(new Paragraph("""
                    Para imprimir los avisos de abono, debes indicar el nombre del cliente o la empresa que genera la instrucción y dar clic en el botón Generar comprobantes PDF. Herramientas Banco Ejemplo ajustará la información para imprimir cada aviso en hojas tamaño carta.
                    Toma en cuenta que los avisos de abono a cuentas de otros bancos son únicamente informativos. Banco Ejemplo no se hace responsable si el otro banco no hace el depósito por alguna razón.

                    Para consultar los términos, condiciones, comisiones y requisitos de contratación de nuestros productos y servicios, así como nuestro aviso de privacidad, entra a www.banco-ejemplo.example.
                    Servicio ofrecido por Banco Ejemplo, S. A., Institución de Banca Múltiple, Grupo Financiero Banco Ejemplo.
                    """)
                    .setFontSize(12)
                    .setFont(font)
                    .setTextAlignment(TextAlignment.JUSTIFIED));

            // The later setFont call takes effect, so the contact line is bold, as it is in the
            // TextFlow.
            document.add(new Paragraph("Centro de atención telefónica: 55 5555 0100 y 55 5555 0101.")
                    .setFontSize(12)
                    .setFont(font)
                    .setFont(helveticaBold)
                    .setTextAlignment(TextAlignment.JUSTIFIED));

        } catch (FileNotFoundException e) {
            // A missing logo and an unwritable path both end up here, since FileNotFoundException
            // extends IOException; the RuntimeException keeps the original as its cause.
            throw new RuntimeException(e);
        } catch (IOException e) {
            // Other read or font errors are wrapped the same way, and btnImprimir shows the
            // message in an error alert.
            throw new RuntimeException(e);
        } finally {
            try {
                // Errors from closing the logo stream are printed, not rethrown, so they cannot
                // replace an exception already leaving the try block.
                if (logoStream != null) logoStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (document != null) {
                // Closed after the stream, and only if construction got as far as creating the
                // Document.
                document.close();
            }
        }
    }


    /**
     * Blocks until the user dismisses it; a null header removes the header text.
     */
    private void mostrarAlerta(Alert.AlertType tipo, String titulo, String encabezado, String mensaje) {
        Alert alert = new Alert(tipo);
        alert.setTitle(titulo);
        alert.setHeaderText(encabezado);
        alert.setContentText(mensaje);
        alert.showAndWait();
    }
}
