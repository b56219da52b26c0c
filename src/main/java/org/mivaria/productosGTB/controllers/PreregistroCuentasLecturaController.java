/*
 * Loads a pre-registration response text file into a JavaFX screen and exports what the screen
 * shows as a landscape PDF. cargarArchivo asks for a .txt file, and lecturaReportes sorts each
 * line by its first four characters into header, detail or trailer records through
 * ReportePreregistroCuentasService. The parsed model then fills the four header fields, the detail
 * table and twelve counter fields. The PDF path reads those same fields and the table items back,
 * not the model, so it prints whatever the screen currently holds, which is empty if no file was
 * loaded. The static rutaArchivoSeleccionado is shared state: choosing a .txt stores that file's
 * folder in it, and the PDF button overwrites it with the chosen output folder or null.
 */
package org.mivaria.productosGTB.controllers;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.layout.properties.VerticalAlignment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.mivaria.productosGTB.business.Service;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentasDetalle;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentasHeader;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentrasTrailerBloque;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.PreregistroCuentasModel;
import org.mivaria.productosGTB.services.Mensajes;
import org.mivaria.productosGTB.services.ReportePreregistroCuentasService;
import org.mivaria.productosGTB.util.Constantes;
import org.mivaria.productosGTB.util.Normalize;
import org.mivaria.productosGTB.util.Util;
import org.mivaria.productosGTB.util.UtilPDF;

public class PreregistroCuentasLecturaController {

    @FXML
    private Button importarArchivo;
    @FXML
    private TextField numContrato;
    @FXML
    private TextField codigoRespuesta;
    @FXML
    private TextField numDeArchivo;
    @FXML
    private TextField mantenimientoConsulta;
    @FXML
    private TableView<PreregistroCuentasDetalle> tableCodigos;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colTipoCuenta;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colTipoPago;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colCodigoRespuesta;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colMonedaCuenta;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colBancoCuenta;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colCuentaAbono;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colLimiteTransaccion;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colFechaEliminacion;
    @FXML
    private TableColumn<PreregistroCuentasDetalle, String> colDescripcion;
    @FXML
    private TextField cantidadDeMovimientosSolicitadosAltas;
    @FXML
    private TextField cantidadDeMovimientosSolicitadosCambios;
    @FXML
    private TextField cantidadDeMovimientosSolicitadosBajas;
    @FXML
    private TextField cantidadDeMovimientosSolicitadosConsultas;
    @FXML
    private TextField cantidadDeMovimientosAceptadosAltas;
    @FXML
    private TextField cantidadDeMovimientosAceptadosCambios;
    @FXML
    private TextField cantidadDeMovimientosAceptadosBajas;
    @FXML
    private TextField cantidadDeMovimientosAceptadosConsultas;
    @FXML
    private TextField cantidadDeMovimientosRechazadosAltas;
    @FXML
    private TextField cantidadDeMovimientosRechazadosCambios;
    @FXML
    private TextField cantidadDeMovimientosRechazadosBajas;
    @FXML
    private TextField cantidadDeMovimientosRechazadosConsultas;
    /**
     * Static and public, so every instance of this controller shares one value.
     * seleccionarArchivoTXT writes the folder of the opened file here, and the PDF handler
     * replaces it with the output folder, or with null when no usable folder was chosen.
     */
    public static String rutaArchivoSeleccionado;
    /**
     * Package-private rather than private; its only use in this class is as the node whose window
     * anchors the directory chooser when a PDF is requested.
     */
    @FXML
    Button btnreportPDF;


    /**
     * Steps run in a fixed order: header fields, then table, then counters. Header and trailer are
     * checked separately, so a file without a trailer still shows its header and rows. The import
     * button is disabled after any successful read, even if an alert fired, and nothing in this
     * class enables it again.
     */
    @FXML
    private void cargarArchivo() throws IOException {
        PreregistroCuentasModel reporte = lecturaReportes();
        // null: the chooser was cancelled, or the file could not be read and that was shown.
        if (reporte == null) return;
        reporteHeader(reporte);
        llenarTabla(reporte.getPreregistroCuentasDetalle());
        reporteFooter(reporte);
        importarArchivo.setDisable(true);
    }

    /**
     * The observable list is built from the given list's elements, so later changes to the model's
     * own detail list do not reach the table. Cell factories are set on every call, which is
     * harmless because each call sets the same property names.
     */
    private void llenarTabla(List<PreregistroCuentasDetalle> preregistroCuentasDetalleList) {
        ObservableList<PreregistroCuentasDetalle> data = FXCollections.observableArrayList(preregistroCuentasDetalleList);

        // PropertyValueFactory looks up a matching property method or getter by reflection; a name
        // with no such member leaves the column's cells empty instead of failing.
        colTipoCuenta.setCellValueFactory(new PropertyValueFactory<>("cveTipoCuenta"));
        colTipoPago.setCellValueFactory(new PropertyValueFactory<>("tipoDePago"));
        colCodigoRespuesta.setCellValueFactory(new PropertyValueFactory<>("codigoRespuesta"));
        colMonedaCuenta.setCellValueFactory(new PropertyValueFactory<>("cveMonedaCuenta"));
        colBancoCuenta.setCellValueFactory(new PropertyValueFactory<>("numBancoCuenta"));
        colCuentaAbono.setCellValueFactory(new PropertyValueFactory<>("numCuenta"));
        colLimiteTransaccion.setCellValueFactory(new PropertyValueFactory<>("limitePorTransaccion"));
        colFechaEliminacion.setCellValueFactory(new PropertyValueFactory<>("fechaEliminacion"));
        colDescripcion.setCellValueFactory(new PropertyValueFactory<>("descripcion"));


        tableCodigos.setItems(data);
    }

    /**
     * Returns null when the chooser is closed without a file, which cargarArchivo treats the same
     * as an unreadable file.
     */
    public PreregistroCuentasModel lecturaReportes() {
        return lecturaReportes(seleccionarArchivoTXT());
    }

    /**
     * Null input returns null without any alert. The detail list is filled in file order, while
     * header and trailer hold the last matching line each. Only IOException is turned into an
     * alert and a null result.
     */
    public PreregistroCuentasModel lecturaReportes(File archivoReporteTXT) {
        if (archivoReporteTXT == null) return null;
        PreregistroCuentasModel reportePreregistro = new PreregistroCuentasModel();
        ReportePreregistroCuentasService rp = new ReportePreregistroCuentasService();

        // Files.newBufferedReader decodes as UTF-8, so bytes that are not valid UTF-8 raise an
        // IOException partway through the file. The error is then shown and no model is returned.
        try (BufferedReader reader = Files.newBufferedReader(archivoReporteTXT.toPath())) {
            String linea;
            // Lines whose prefix matches none of the three sets come back as an empty type, match
            // no case, and are skipped without a message.
            while ((linea = reader.readLine()) != null) {
                String tipoLinea = identificarTipoLinea(linea);
                switch (tipoLinea) {
                    case "HEADER_FILE":
                        // indexOf gives the first space, counted from zero. When that space is at
                        // index 43, the header is read with the 5-position layout; when it is
                        // elsewhere, or the line has no space at all (indexOf gives -1), the
                        // 12-position layout is used.
                        if (linea.indexOf(' ') == 43) {
                            reportePreregistro.preregistroCuentasHeader = rp.lecturaReporteHeader5posiciones(linea);
                        } else {
                            reportePreregistro.preregistroCuentasHeader = rp.lecturaReporteHeader12posiciones(linea);
                        }
                        break;
                    case "DETALLE":
                        // Each detail line adds one entry, in file order, and duplicate lines are
                        // kept as separate rows.
                        reportePreregistro.preregistroCuentasDetalle.add(rp.lecturaReporteDetalle(linea));
                        break;
                    case "TRAILER_ARCHIVO":
                        // A second trailer line replaces the first; the same holds for header
                        // lines above.
                        reportePreregistro.preregistroCuentrasTrailerBloque = rp.lecturaReporteTrailerBloque(linea);
                        break;
                }
            }
        } catch (IOException e) {
            // An unchecked exception thrown by one of the rp parsers is not caught by this clause;
            // it leaves through cargarArchivo instead of reaching this alert.
            Mensajes.mostrarAlertaError("No se pudo leer el archivo:\n" + e.getMessage());
            return null;
        }
        return reportePreregistro;
    }

    /**
     * The dialog is shown with no owner window and blocks this call until it closes. The extension
     * filter limits what the dialog lists to *.txt names. The static path is updated only when a
     * file was actually picked, so cancelling keeps the previous value.
     */
    public static File seleccionarArchivoTXT() {
        FileChooser fileChooser = new FileChooser();
        fileChooser.getExtensionFilters().add(
                new FileChooser.ExtensionFilter("Archivo de Texto", "*.txt"));
        File archivo = fileChooser.showOpenDialog(null);
        if (archivo != null) {
            rutaArchivoSeleccionado = archivo.getParent();
        }
        return archivo;
    }

    /**
     * Classifies a line by its first four characters; a line shorter than four characters is
     * tested whole. The sets are checked in the order header, detail, trailer, so a prefix present
     * in more than one set takes the first match. No match returns an empty string, never null,
     * which keeps the caller's switch safe.
     */
    private String identificarTipoLinea(String linea) {
        String prefix4 = linea.length() >= 4 ? linea.substring(0, 4) : linea;

        if (Constantes.HEADER_FILE_PREREGISTRO.contains(prefix4)) {
            return "HEADER_FILE";
        } else if (Constantes.DETALLE_PREREGISTRO.contains(prefix4)) {
            return "DETALLE";
        } else if (Constantes.TRAILER_ARCHIVO_PREREGISTRO.contains(prefix4)) {
            return "TRAILER_ARCHIVO";
        }
        return "";
    }

    /**
     * Fills and disables the four header fields; the file-number field takes the header's sequence
     * value. When the model has no header, an error alert blocks until dismissed and the fields
     * keep their previous content.
     */
    public void reporteHeader(PreregistroCuentasModel reporte) {
        PreregistroCuentasHeader header = reporte.getPreregistroCuentasHeader();
        if (header != null) {
            numContrato.setText(header.getNumeroDeContrato());
            numContrato.setDisable(true);

            codigoRespuesta.setText(header.getCodigoRespuesta());
            codigoRespuesta.setDisable(true);

            numDeArchivo.setText(header.getSecuencia());
            numDeArchivo.setDisable(true);

            mantenimientoConsulta.setText(header.getMantenimientoOConsulta());
            mantenimientoConsulta.setDisable(true);
        } else {
            Alert alert = new Alert(Alert.AlertType.ERROR);
            alert.setTitle("Error de carga");
            alert.setHeaderText("Datos no disponibles");
            alert.setContentText("No se pudo cargar la información del encabezado porque está erronea.");
            alert.showAndWait();
        }
    }

    /**
     * Copies the trailer counters into the twelve counter fields and disables each one. The PDF
     * footer later reads these fields, not the trailer object. With no trailer, an error alert is
     * shown and the fields keep their previous content.
     */
    public void reporteFooter(PreregistroCuentasModel reporte) {
        PreregistroCuentrasTrailerBloque trailerArchivo = reporte.getPreregistroCuentrasTrailerBloque();
        if (trailerArchivo == null) {
            Mensajes.mostrarAlertaError("No se pudo cargar el resumen porque el archivo no tiene trailer.");
            return;
        }

        // Twelve fields follow one grid: requested, accepted and rejected, each split into
        // additions, changes, removals and queries. The query getters use a different naming
        // pattern from the other nine.
        cantidadDeMovimientosSolicitadosAltas.setText(trailerArchivo.getCantidadMovimientosSolicitadosAltas());
        cantidadDeMovimientosSolicitadosAltas.setDisable(true);

        cantidadDeMovimientosSolicitadosCambios.setText(trailerArchivo.getCantidadMovimientosSolicitadosCambios());
        cantidadDeMovimientosSolicitadosCambios.setDisable(true);

        cantidadDeMovimientosSolicitadosBajas.setText(trailerArchivo.getCantidadMovimientosSolicitadosBajas());
        cantidadDeMovimientosSolicitadosBajas.setDisable(true);

        cantidadDeMovimientosSolicitadosConsultas.setText(trailerArchivo.getCantidadDeConsultasMovimientosSolicitados());
        cantidadDeMovimientosSolicitadosConsultas.setDisable(true);

        cantidadDeMovimientosAceptadosAltas.setText(trailerArchivo.getCantidadMovimientosAceptadosAltas());
        cantidadDeMovimientosAceptadosAltas.setDisable(true);

        cantidadDeMovimientosAceptadosCambios.setText(trailerArchivo.getCantidadMovimientosAceptadosCambios());
        cantidadDeMovimientosAceptadosCambios.setDisable(true);

        cantidadDeMovimientosAceptadosBajas.setText(trailerArchivo.getCantidadMovimientosAceptadosBajas());
        cantidadDeMovimientosAceptadosBajas.setDisable(true);

        cantidadDeMovimientosAceptadosConsultas.setText(trailerArchivo.getCantidadDeConsultasMovimientosAceptados());
        cantidadDeMovimientosAceptadosConsultas.setDisable(true);

        cantidadDeMovimientosRechazadosAltas.setText(trailerArchivo.getCantidadMovimientosRechazadosAltas());
        cantidadDeMovimientosRechazadosAltas.setDisable(true);

        cantidadDeMovimientosRechazadosCambios.setText(trailerArchivo.getCantidadMovimientosRechazadosCambios());
        cantidadDeMovimientosRechazadosCambios.setDisable(true);

        cantidadDeMovimientosRechazadosBajas.setText(trailerArchivo.getCantidadMovimientosRechazadosBajas());
        cantidadDeMovimientosRechazadosBajas.setDisable(true);

        cantidadDeMovimientosRechazadosConsultas.setText(trailerArchivo.getCantidadDeConsultasMovimientosRechazados());
        cantidadDeMovimientosRechazadosConsultas.setDisable(true);
    }

    /**
     * On cancel or an invalid folder name, seleccionarDirectorio has already shown an error alert,
     * so the user then sees this second, informational message. The static path is left null in
     * both cases.
     */
    @FXML
    private void generarReportePDF() {
        rutaArchivoSeleccionado = seleccionarDirectorio(btnreportPDF);

        if (rutaArchivoSeleccionado == null) {
            mostrarAlerta("No se seleccionó ninguna carpeta. Operación cancelada.");
            return;
        }
        generarReportePDF(rutaArchivoSeleccionado);
    }

    /**
     * Package-private overload that takes the folder directly and needs a non-null path, since
     * endsWith is called on it at once. The parameter shadows the static field, so appending a
     * separator here does not change the field.
     */
    void generarReportePDF(String rutaArchivoSeleccionado) {
        // Adds the platform separator only when the path ends in neither slash; for example
        // "/tmp/out" becomes "/tmp/out/", while "/tmp/out/" is left as it is.
        if (!rutaArchivoSeleccionado.endsWith("\\") && !rutaArchivoSeleccionado.endsWith("/")) {
            rutaArchivoSeleccionado += File.separator;
        }

        // !Nombre archivo formato //
        String fechaActual = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        String horaActual = LocalTime.now().format(DateTimeFormatter.ofPattern("HH_mm"));
        // The name carries the date and the time down to the minute, so two exports to the same
        // folder within one minute get the same name and the later one writes over the earlier
        // file.
        String nombreArchivo = "reporte_PreRegistro_" + fechaActual + "-" + horaActual + UtilPDF.extencion;

        //! Ruta Completa con el formato correcto ///
        String rutaCompleta = Normalize.parse(rutaArchivoSeleccionado + nombreArchivo);

        Document reporte = null;
        try {
            //! Crear la carpeta si no existe //
            File carpetaDestino = new File(rutaArchivoSeleccionado);
            // Creates any missing parent folders too; the result of mkdirs is not checked, so a
            // failure shows up when PdfWriter opens the file.
            if (!carpetaDestino.exists()) {
                carpetaDestino.mkdirs();
            }

            // Inicializar el PDF //
            PdfWriter writer = new PdfWriter(rutaCompleta);
            PdfDocument pdf = new PdfDocument(writer);
            // A4 rotated gives a landscape page. From here on the content comes only from the
            // screen: header fields, then the table's items in their current order (a column sort
            // on screen reorders that same list), then the counter fields.
            reporte = new Document(pdf, PageSize.A4.rotate());

            //!- Agregar Encabezado --//
            agregarEncabezado(reporte, numContrato.getText(), numDeArchivo.getText(), codigoRespuesta.getText(), mantenimientoConsulta.getText());

            //!-Obtener datos de la tabla --//
            ObservableList<PreregistroCuentasDetalle> listado = tableCodigos.getItems();

            //!- Agregar ajuste antes de la tabla- //
            reporte.add(new Paragraph("").setMarginTop(10));

            //!- Generar tabla en el PDF ---//
            reportePDFTabla(reporte, listado);

            //!-Agregar ajuste después de la tabla- //
            reporte.add(new Paragraph("").setMarginTop(10));

            // Passes the counter fields' raw text; if the trailer was missing, these hold whatever
            // the fields held before, usually empty.
            agregarFooter(reporte, cantidadDeMovimientosSolicitadosAltas.getText(), cantidadDeMovimientosSolicitadosCambios.getText(), cantidadDeMovimientosSolicitadosBajas.getText(), cantidadDeMovimientosSolicitadosConsultas.getText(),
                    cantidadDeMovimientosAceptadosAltas.getText(), cantidadDeMovimientosAceptadosCambios.getText(), cantidadDeMovimientosAceptadosBajas.getText(), cantidadDeMovimientosAceptadosConsultas.getText(),
                    cantidadDeMovimientosRechazadosAltas.getText(), cantidadDeMovimientosRechazadosCambios.getText(), cantidadDeMovimientosRechazadosBajas.getText(), cantidadDeMovimientosRechazadosConsultas.getText());
            // Cerrar el documento //
            reporte.close();

            // The check runs after close, because the file's content is only complete once the
            // document is closed; a missing or zero-length file gets the failure message instead
            // of the path.
            File archivoGenerado = new File(rutaCompleta);
            if (archivoGenerado.exists() && archivoGenerado.length() > 0) {
                mostrarAlerta("PDF generado correctamente en:\n" + rutaCompleta);
            } else {
                mostrarAlerta("Hubo un problema al generar el PDF. El archivo está vacío o no se creó.");
            }

        } catch (Exception e) {
            // Any failure, including ones from iText or a missing folder, ends up as a message to
            // the user here. The half-written file is closed too, so no open file is left behind.
            if (reporte != null) {
                reporte.close();
            }
            e.printStackTrace(); // Imprime el error completo en consola
            mostrarAlerta("Error al generar el PDF:\n" + e.getMessage()); // Muestra el mensaje al usuario
        }
    }

    /**
     * Builds three one-column tables, one per counter group, and places them side by side in a
     * borderless three-column container of equal thirds. Text is left-aligned in the first,
     * centred in the second and right-aligned in the third. A blank paragraph with a 25 pt bottom
     * margin follows the block.
     */
    public void agregarFooter(Document doc,String cantidadDeMovimientosSolicitadosAltas, String cantidadDeMovimientosSolicitadosCambios, String cantidadDeMovimientosSolicitadosBajas, String cantidadDeMovimientosSolicitadosConsultas,
                              String cantidadDeMovimientosAceptadosAltas, String cantidadDeMovimientosAceptadosCambios, String cantidadDeMovimientosAceptadosBajas, String cantidadDeMovimientosAceptadosConsultas,
                              String cantidadDeMovimientosRechazadosAltas, String cantidadDeMovimientosRechazadosCambios, String cantidadDeMovimientosRechazadosBajas, String cantidadDeMovimientosRechazadosConsultas) {

        // === Tabla 1: Movimientos solicitados === //
        Table tablaIzquierda = new Table(1).useAllAvailableWidth();
        // A header cell repeats at the top of each page if the table splits across a page break.
        tablaIzquierda.addHeaderCell(encabezadoIzquierda("Movimientos solicitados"));
        tablaIzquierda.addCell(celda("Cantidad de movimientos altas: "+cantidadDeMovimientosSolicitadosAltas, TextAlignment.LEFT));
        tablaIzquierda.addCell(celda("Cantidad de movimientos cambios: "+cantidadDeMovimientosSolicitadosCambios, TextAlignment.LEFT));
        tablaIzquierda.addCell(celda("Cantidad de movimientos bajas: "+cantidadDeMovimientosSolicitadosBajas, TextAlignment.LEFT));
        tablaIzquierda.addCell(celda("Cantidad de consultas: "+cantidadDeMovimientosSolicitadosConsultas, TextAlignment.LEFT));

        // === Tabla 2: Movimientos aceptados === //
        Table tablaCentro = new Table(1).useAllAvailableWidth();
        tablaCentro.addHeaderCell(encabezadoCentro("Movimientos aceptados"));
        tablaCentro.addCell(celda("Cantidad de movimientos altas:  "+cantidadDeMovimientosAceptadosAltas, TextAlignment.CENTER));
        tablaCentro.addCell(celda("Cantidad de movimientos cambios: "+cantidadDeMovimientosAceptadosCambios, TextAlignment.CENTER));
        tablaCentro.addCell(celda("Cantidad de movimientos bajas: "+cantidadDeMovimientosAceptadosBajas, TextAlignment.CENTER));
        tablaCentro.addCell(celda("Cantidad de consultas: "+cantidadDeMovimientosAceptadosConsultas, TextAlignment.CENTER));

        // === Tabla 3: Movimientos rechazados === //
        Table tablaDerecha = new Table(1).useAllAvailableWidth();
        tablaDerecha.addHeaderCell(encabezadoDerecha("Movimientos rechazados"));
        tablaDerecha.addCell(celda("Cantidad de movimientos altas: "+cantidadDeMovimientosRechazadosAltas, TextAlignment.RIGHT));
        tablaDerecha.addCell(celda("Cantidad de movimientos cambios: " + cantidadDeMovimientosRechazadosCambios, TextAlignment.RIGHT));
        tablaDerecha.addCell(celda("Cantidad de movimientos bajas: "+cantidadDeMovimientosRechazadosBajas, TextAlignment.RIGHT));
        tablaDerecha.addCell(celda("Cantidad de Consultas: "+cantidadDeMovimientosRechazadosConsultas, TextAlignment.RIGHT));

        // === Contenedor para las 3 tablas === //
        Table tablaPrincipal = new Table(new float[]{1, 1, 1}).setWidth(UnitValue.createPercentValue(100));
        // Container cells have no border, so only the inner tables' own cell styling is visible.
        tablaPrincipal.addCell(new Cell().add(tablaIzquierda).setBorder(Border.NO_BORDER).setTextAlignment(TextAlignment.LEFT));
        tablaPrincipal.addCell(new Cell().add(tablaCentro).setBorder(Border.NO_BORDER).setTextAlignment(TextAlignment.CENTER));
        tablaPrincipal.addCell(new Cell().add(tablaDerecha).setBorder(Border.NO_BORDER).setTextAlignment(TextAlignment.RIGHT));

        doc.add(tablaPrincipal);
                doc.add(new Paragraph(" ").setMarginBottom(25));
    }

    /**
     * The three header helpers differ only in alignment; each makes a borderless 10 pt cell.
     */
    private static Cell encabezadoDerecha(String texto) {
        return new Cell().add(new Paragraph(texto)).setTextAlignment(TextAlignment.RIGHT).setFontSize(10).setBorder(Border.NO_BORDER);
    }

    private static Cell encabezadoCentro(String texto) {
        return new Cell().add(new Paragraph(texto)).setTextAlignment(TextAlignment.CENTER).setFontSize(10).setBorder(Border.NO_BORDER);
    }

    private static Cell encabezadoIzquierda(String texto) {
        return new Cell().add(new Paragraph(texto)).setTextAlignment(TextAlignment.LEFT).setFontSize(10).setBorder(Border.NO_BORDER);
    }

    /**
     * Uses the standard Helvetica and Helvetica-Bold fonts at 4.5 pt so nine columns fit across
     * the landscape page. Each record adds exactly nine cells, in the same order as the on-screen
     * columns, so each record fills one row. createFont can throw IOException, which the caller's
     * catch turns into an alert.
     */
    public void reportePDFTabla(Document doc, List<PreregistroCuentasDetalle> registros) throws IOException {
        PdfFont fontRegular = PdfFontFactory.createFont("Helvetica");
        PdfFont fontBold = PdfFontFactory.createFont("Helvetica-Bold");
        float fontSize = 4.5f;

        // === Definir ancho de las columnas == //
        float[] columnWidths = new float[9];
        // Equal weights of 1 become equal percentages, so each of the nine columns gets one ninth
        // of the width, about 11.1%.
        for (int i = 0; i < columnWidths.length; i++) {
            columnWidths[i] = 1;
        }

        // ==-Crear Tabla== //
        Table tabla = new Table(UnitValue.createPercentArray(columnWidths)).useAllAvailableWidth();

        // ==-Definir Encabezados== //
        List<String> encabezados = UtilPDF.encabezadosPreregistro();

        // The header list needs exactly nine titles to fill one header row; a different count
        // would shift the titles out of line with the data columns.
        for (String titulo : encabezados) {
            tabla.addHeaderCell(new Cell()
                    .add(new Paragraph(titulo).setFont(fontBold).setFontSize(fontSize))
                    .setBackgroundColor(ColorConstants.LIGHT_GRAY)
                    .setTextAlignment(TextAlignment.CENTER)
                    .setVerticalAlignment(VerticalAlignment.MIDDLE)
                    .setPadding(2));
        }

        // ==-Agregar Datos== //
        for (PreregistroCuentasDetalle fila : registros) {
            // Columna 1: tipo de cuenta
            tabla.addCell(new Cell().add(new Paragraph(fila.getCveTipoCuenta()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 2: tipo de pago
            tabla.addCell(new Cell().add(new Paragraph(fila.getTipoDePago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 3: codigo de respuesta
            tabla.addCell(new Cell().add(new Paragraph(fila.getCodigoRespuesta()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 4: moneda de la cuenta
            tabla.addCell(new Cell().add(new Paragraph(fila.getCveMonedaCuenta()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 5: banco de la cuenta
            tabla.addCell(new Cell().add(new Paragraph(fila.getNumBancoCuenta()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 6: numero de cuenta
            tabla.addCell(new Cell().add(new Paragraph(fila.getNumCuenta()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 7: limite por transaccion
            tabla.addCell(new Cell().add(new Paragraph(fila.getLimitePorTransaccion()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 8: fecha de eliminacion
            tabla.addCell(new Cell().add(new Paragraph(fila.getFechaEliminacion()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));

            // Columna 9: descripcion
            tabla.addCell(new Cell().add(new Paragraph(fila.getDescripcion()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
        }
        // ===- Agregar Tabla al Documento---//
        doc.add(tabla);
    }

    /**
     * Two equal columns and four cells give two rows: contract and file number on the first,
     * response code and maintenance-or-query on the second, with left cells aligned left and right
     * cells aligned right.
     */
    public static void agregarEncabezado(Document doc, String numContrato, String numDeArchivo, String codigoRespuesta, String mantenimientoConsulta) {
        float[] columnWidths = {1, 1};

        Table tabla = new Table(UnitValue.createPercentArray(columnWidths)).useAllAvailableWidth();
        tabla.addCell(celda("Número de contrato: " + numContrato, TextAlignment.LEFT));
        tabla.addCell(celda("Número de archivo del día: " + numDeArchivo, TextAlignment.RIGHT));
        tabla.addCell(celda("Código de respuesta: " + codigoRespuesta, TextAlignment.LEFT));
        tabla.addCell(celda("Mantenimiento o consulta: " + mantenimientoConsulta, TextAlignment.RIGHT));

        // Añadir la tabla del encabezado al documento
        doc.add(tabla);
    }

    /**
     * Borderless, unpadded 10 pt cell used for the page header and the footer counters.
     */
    private static Cell celda(String texto, TextAlignment alineacion) {
        return new Cell().add(new Paragraph(texto).setFontSize(10)).setTextAlignment(alineacion).setVerticalAlignment(VerticalAlignment.MIDDLE).
                setBorder(Border.NO_BORDER).setPadding(0).setMargin(0);
    }

    /**
     * Returns the normalized absolute path of the chosen folder, or null after showing an error
     * alert, either when the dialog is cancelled or when the folder name is rejected.
     */
    public static String seleccionarDirectorio(Node nodoReferencia) {
        DirectoryChooser directoryChooser = new DirectoryChooser();
        directoryChooser.setTitle("Selecciona una carpeta para guardar los archivos");

        // Obtener la ventana actual a partir del nodo
        Window ventana = nodoReferencia.getScene().getWindow();
        // The node must already be in a scene attached to a window; otherwise getScene or
        // getWindow yields null and the call fails before the dialog opens.
        File directorio = directoryChooser.showDialog(ventana);

        if (directorio != null) {
            String ruta = Normalize.parse(directorio.getAbsolutePath());
            String nombreCarpeta = directorio.getName();

            // Only the last folder name is validated; for a choice like "/a/b c/salida", only
            // "salida" reaches Util.esRutaValida and the parent folders are not checked here.
            if (!Util.esRutaValida(nombreCarpeta)) {
                Alert alerta = new Alert(Alert.AlertType.ERROR);
                alerta.setTitle("Carpeta inválida");
                alerta.setHeaderText("Nombre de carpeta no permitido");
                alerta.setContentText("Solo se permiten letras, números, espacios, guiones (-) y guiones bajos (_).");
                alerta.showAndWait();
                return null;
            }

            // Logs the accepted path to standard output before returning it.
            System.out.println("Directorio seleccionado: " + ruta);
            return ruta;
        }else {
            // Mostrar mensaje si se canceló la selección
            Alert alerta = new Alert(Alert.AlertType.ERROR);
            // This alert is followed by the caller's own cancellation message, so cancelling shows
            // two dialogs in a row.
            alerta.setTitle("Selección cancelada");
            alerta.setHeaderText("No se seleccionó ninguna carpeta");
            alerta.setContentText("Debes seleccionar una carpeta para continuar con el guardado.");
            alerta.showAndWait();
            return null;
        }
    }

    /**
     * Shows an information alert with no header text and blocks until the user closes it; it is
     * used for both success and failure messages.
     */
    private void mostrarAlerta(String mensaje) {
        Alert alerta = new Alert(Alert.AlertType.INFORMATION);
        alerta.setTitle("Estado del proceso");
        alerta.setHeaderText(null);
        alerta.setContentText(mensaje);
        alerta.showAndWait();
    }

    @FXML
    private void regresar(ActionEvent event) {
        // Hands the main pre-registration screen's FXML path and title, together with the
        // triggering event, to Service.navegacion.
        String ruta = "/fxml/PreRegistroDeCuentas/Main/PreRegistroCuentas.fxml";
        String title = "Pre-Registro De Cuentas";
        Service.navegacion(ruta, title, event);
    }
    @FXML
    private void codigos(ActionEvent event) {
        // A failure to load the FXML is only printed to the console; the user sees no dialog. The
        // controller must be a Codigos instance, or the assignment below throws a
        // ClassCastException, which is not caught.
        try {
            String ruta = "/fxml/DispersionDeFondos/ResDispersionDeFondos/codigos.fxml";
            String title = "Códigos";

            // Cargar el FXML con FXMLLoader
            FXMLLoader loader = new FXMLLoader(getClass().getResource(ruta));
            Parent root = loader.load();

            // Obtener el controlador del FXML para poder interactuar con él si es necesario
            Codigos codigosController = loader.getController();
            // Gives the codes screen this screen's FXML path as its origin and tags the request
            // with the type "preregistroDeCuenta" before the window opens.
            codigosController.setRutaOrigen("/fxml/PreRegistroDeCuentas/resPreRegistroDeCuentas/LecturaReportesPreRegstroDeCuentas.fxml");
            codigosController.setTipoCodigo("preregistroDeCuenta");

            // Crear una nueva ventana
            Stage nuevaVentana = new Stage();
            nuevaVentana.setTitle(title);
            nuevaVentana.setScene(new Scene(root));

            // Configurar la nueva ventana como modal (para que bloquee interacciones con la ventana principal)
            nuevaVentana.initModality(Modality.APPLICATION_MODAL);  // Modal: bloquea las demás ventanas

            // Obtener la ventana actual de JavaFX (la que invoca el método)
            Stage ventanaActual = (Stage) ((Node) event.getSource()).getScene().getWindow();

            // Establecer la ventana actual como propietario de la nueva ventana modal
            nuevaVentana.initOwner(ventanaActual);

            // Mostrar la nueva ventana y esperar a que se cierre
            nuevaVentana.showAndWait();

        } catch (IOException e) {
            // Manejo de excepción si no se puede cargar el archivo FXML
            e.printStackTrace();
        }
    }

}
