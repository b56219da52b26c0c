/*
 * Shows an error-code catalog in a two-column table and can export it to PDF. The caller sets
 * tipoCodigo once the view is loaded. That triggers cargarCodigos, which fills listaCodigos from
 * one of two BancoConstantes maps, sorts it and gives the table a copy. btnImprimir asks for a
 * save path, checks the parent folder name with validarNombreCarpeta, and passes the same
 * listaCodigos to generarPDF, so the PDF rows follow the table's order. Both success and failure
 * are reported through modal alerts.
 */
package org.mivaria.productosGTB.controllers;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.VerticalAlignment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.Alert;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

import org.mivaria.productosGTB.model.reporteResultadosTEF.report.CodigosError;
import org.mivaria.productosGTB.util.BancoConstantes;
import org.mivaria.productosGTB.util.Normalize;

public class Codigos {
    private String rutaOrigen;

    private String tipoCodigo;

    @FXML
    private TableView<CodigosError> tableCodigos;
    @FXML
    private TableColumn<CodigosError, String> colClaveCodigoError;
    @FXML
    private TableColumn<CodigosError, String> colValorCodigoError;

    /**
     * Holds the codes for the current tipoCodigo; cargarCodigos rebuilds it and btnImprimir prints
     * from it.
     */
    List<CodigosError> listaCodigos = new ArrayList<>();

    @FXML
    public void initialize() {
        // The strings name bean properties, so CodigosError must expose getClave and getNombre, or
        // matching property methods, for the cells to show values.
        colClaveCodigoError.setCellValueFactory(new PropertyValueFactory<>("clave"));
        colValorCodigoError.setCellValueFactory(new PropertyValueFactory<>("nombre"));
    }

    public void setTipoCodigo(String tipoCodigo) {
        this.tipoCodigo = tipoCodigo;
        // Loading runs at once and writes to tableCodigos, so this must be called after the FXML
        // loader has injected the table.
        cargarCodigos();
    }

    public void cargarCodigos() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        listaCodigos.clear();
        // Only the two known type strings load anything; any other value, null included, leaves
        // the list and the table empty.
        if ("dispersionDeFondos".equals(tipoCodigo)) {
            BancoConstantes.CODIGOS_ERROR.forEach((clave, nombre) -> listaCodigos.add(new CodigosError(clave, nombre)));
        } else if ("preregistroDeCuenta".equals(tipoCodigo)) {
            BancoConstantes.CODIGOS_ERROR_PREREGISTRO_CUENTA.forEach((clave, nombre) -> listaCodigos.add(new CodigosError(clave, nombre)));
        }
        // Sorts ascending by clave in its natural order, so the table and the PDF list codes the
        // same way whatever order the map iterates in.
        Collections.sort(listaCodigos, Comparator.comparing(CodigosError::getClave));
        // The observable list is a new list holding the same elements, so later changes to
        // listaCodigos reach the table only when cargarCodigos runs again.
        ObservableList<CodigosError> codigosErrors = FXCollections.observableArrayList(listaCodigos);
        tableCodigos.setItems(codigosErrors);
    }

    @FXML
    private void btnRegresar(ActionEvent event) {
        // Closes the window holding the clicked control, which requires the event source to be a
        // Node shown in a Stage.
        Stage stage = (Stage) ((Node) event.getSource()).getScene().getWindow();
        stage.close();
    }

    @FXML
    private void btnImprimir(ActionEvent event) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Guardar PDF");

        if ("dispersionDeFondos".equals(tipoCodigo)) {
            fileChooser.setInitialFileName("codigo_dispersionFondos.pdf");
        } else if ("preregistroDeCuenta".equals(tipoCodigo)) {
            fileChooser.setInitialFileName("codigos_preregistroDeCuenta.pdf");
        } else {
            fileChooser.setInitialFileName("codigos.pdf");
        }

        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("PDF Files", "*.pdf"));

        // With a null owner the dialog is unowned; it returns null when the user cancels, and the
        // action then ends with no message.
        File archivo = fileChooser.showSaveDialog(null);
        if (archivo == null) {
            return;
        }
        // validarNombreCarpeta shows its own error alert, so no further message is needed here.
        if (!validarNombreCarpeta(archivo)) {
            return;
        }

        try {
            generarPDF(listaCodigos,Normalize.parse(archivo.getAbsolutePath()));
            mostrarAlerta(Alert.AlertType.INFORMATION, "PDF Guardado", null, "El archivo se guardó exitosamente en:\n" + archivo.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            mostrarAlerta(Alert.AlertType.ERROR, "Error al guardar", "No se pudo generar el PDF", e.getMessage());
        }
    }

    /**
     * Tests only the immediate parent folder's name against ASCII letters, digits, space,
     * underscore and hyphen. For example, a parent named Mis reportes passes, reportes.finales
     * fails on the dot and Códigos fails on the ó. A root parent has an empty name, which the +
     * quantifier rejects.
     */
    public static boolean validarNombreCarpeta(File archivo) {
        if (archivo == null) return false;

        File carpeta = archivo.getParentFile();

        // A bare file name with no folder part has no parent and is rejected without an alert.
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

    private void mostrarAlerta(Alert.AlertType tipo, String titulo, String encabezado, String mensaje) {
        Alert alert = new Alert(tipo);
        alert.setTitle(titulo);
        alert.setHeaderText(encabezado);
        alert.setContentText(mensaje);
        alert.showAndWait();
    }

    /**
     * Output order is the title, a blank paragraph, then a two-column table with one row per code.
     * An IOException is passed on unchecked, so the caller shows its error and not its success.
     */
    public void generarPDF(List<CodigosError> codigosErrors, String rutaArchivoSeleccionado) {
        // Declared outside the try so finally can close it; closing the Document also closes the
        // PdfDocument and its writer, which finishes the file.
        Document reporte = null;

        try {
            // If the path cannot be opened, the IOException comes before reporte exists, so
            // finally has nothing to close.
            PdfWriter writer = new PdfWriter(rutaArchivoSeleccionado);
            PdfDocument pdf = new PdfDocument(writer);
            reporte = new Document(pdf, PageSize.A4);

            Paragraph titulo = new Paragraph("Catálogo de códigos")
                    .setFontSize(14)
                    .setTextAlignment(TextAlignment.CENTER);
            reporte.add(titulo);
            reporte.add(new Paragraph("\n"));

            // Each row takes two addCell calls, clave then nombre, which keeps the cells aligned
            // to the two columns.
            Table table = new Table(2);
            // Header cells repeat at the top of each page the table spans.
            table.addHeaderCell(crearCeldaHeader("Clave"));
            table.addHeaderCell(crearCeldaHeader("Nombre"));

            for (CodigosError error : codigosErrors) {
                table.addCell(new Cell().add(new Paragraph(error.getClave())));
                table.addCell(new Cell().add(new Paragraph(error.getNombre())));
            }
            reporte.add(table);

        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (reporte != null) {
                reporte.close();
            }
        }
    }

    /**
     * White text on a red fill, centered both horizontally and vertically.
     */
    private Cell crearCeldaHeader(String texto) {
        return new Cell()
                .add(new Paragraph(texto).setFontColor(ColorConstants.WHITE))
                .setBackgroundColor(ColorConstants.RED)
                .setTextAlignment(TextAlignment.CENTER)
                .setVerticalAlignment(VerticalAlignment.MIDDLE);
    }

    private void mostrarAlerta(String mensaje) {
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("Resultado");
        alert.setHeaderText(null);
        alert.setContentText(mensaje);
        alert.showAndWait();
    }

    public void setRutaOrigen(String rutaOrigen) {
        this.rutaOrigen = rutaOrigen;
    }
}
