package org.mivaria.productosGTB.controllers;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.element.Text;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.layout.properties.VerticalAlignment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javafx.application.Platform;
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

import org.mivaria.productosGTB.DTO.ReportePDFFooter;
import org.mivaria.productosGTB.DTO.ReportePDFHeader;
import org.mivaria.productosGTB.business.Service;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetMailCuenta;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetalle;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFHeader;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFTrailerArchivo;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.BloqueSecuencia;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.Bloques;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.DetalleConMail;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.FilaReporteTablaTEF;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.ReporteTEF;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.ReporteTEFBloque;
import org.mivaria.productosGTB.model.reporteResultadosTEF.reportePDF.reportePDF;
import org.mivaria.productosGTB.services.Mensajes;
import org.mivaria.productosGTB.services.ReporteService;
import org.mivaria.productosGTB.util.Constantes;
import org.mivaria.productosGTB.util.Conversiones;
import org.mivaria.productosGTB.util.Normalize;
import org.mivaria.productosGTB.util.Util;
import org.mivaria.productosGTB.util.UtilPDF;

/**
 * This controller reads a TEF results TXT file. It validates the header, fills the summary fields
 * and the results table, and produces PDFs: one receipt per payment, or a single landscape
 * summary. Once a file loads successfully, importing is disabled for the life of this view.
 */
public class SistemaDispersionFondosLecturaController {

    @FXML
    private Button importarArchivo;

    @FXML
    private TextField tipoArchivo;

    @FXML
    private TextField codigoRegistro;
    @FXML
    private TextField referenciaEmpresa;

    @FXML
    private TextField cuentaCargo;

    @FXML
    private TextField secuenciaArchivo;

    @FXML
    private TextField nombreEmpresa;

    @FXML
    private TextField cantidadMovimientoAceptadosAltas;

    @FXML
    private TextField importeMovimientoAceptadosAltas;
    @FXML
    private TextField cantidadMovimientoAceptadosBajas;

    @FXML
    private TextField importeMovimientoAceptadosBajas;
    @FXML
    private TextField cantidadMovimientoRechazadosAltas;

    @FXML
    private TextField importeMovimientoRechazadosAltas;
    @FXML
    private TextField cantidadMovimientoRechazadosBajas;

    @FXML
    private TextField importeMovimientoRechazadosBajas;

    @FXML
    private TextField cantidadDeMovimeientosPagados;

    @FXML
    private TextField importeDeMovimientosPagados;

    @FXML
    private TextField cantidadDeMovimientosDevueltos;

    @FXML
    private TextField importeDeMovimientosDevueltos;

    @FXML
    private TextField cantidadDeMovimientosRech;

    @FXML
    private TextField importeDeMovimientosRech;


    @FXML
    private Button btnpdf;

    @FXML
    private TextField numeroBajas;

    @FXML
    private TextField importeBajas;
    @FXML
    Button btnreportPDF;

    // Tabla de resultados en pagos.
    @FXML
    private TableView<FilaReporteTablaTEF> tableResultadosPagos;

    // Columna del tipo de instruccion.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> tipoInstruccion;

    // Columna del codigo clave.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> codigoClave;

    // Columna del status del pago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> statusPago;

    // Columna de la fecha de aplicacion de pago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> fechaAplicacionPago;

    // Columna de la plaza de pago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> plazaPago;

    // Columna de la sucursal de pago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> sucursalPago;

    // Columna de tipo de formaPago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> formaPago;

    // Columna de tipo de la cuenta.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> tipoCuenta;

    // Columna del banco del receptor.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> bancoReceptor;

    // Columna de la cuenta de abono.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> cuentaAbono;

    // Columna de importe del pago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> importePago;

    // Columna de la clave del beneficiario.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> claveBeneficiario;

    // Columna de la rfc del beneficiario.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> rfcBeneficiario;

    // Columna del nombre del beneficiario.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> nombreBeneficiario;

    // Columna de la referencia de pago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> referenciaPago;

    // Columna del concepto de pago.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> conceptoPago;

    // Columna dias de vigencia.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> diasVigencia;

    // Columna para ordenar la informacion.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> campoParaOrdenarInformacion;

    // Columna folio unico, tambien conocido como la clave de rastreo.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> folioUnico;

    // Columna de la referencia de abono de banxico.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> referenciaDeAbonoBanxico;

    // Columna del tipo de operacion.
    @FXML
    private TableColumn<FilaReporteTablaTEF, String> tipoDeOperacion;

    /**
     * Método que configura las columnas de la tabla de resultados.
     */
    @FXML
    public void initialize() {
        // Configurar las columnas de la tabla de resultados en pagos
        tipoInstruccion.setCellValueFactory(new PropertyValueFactory<>("tipoInstruccion"));
        // Each property name must match a getter on FilaReporteTablaTEF, e.g. "codigoClave" needs
        // getCodigoClave(). PropertyValueFactory resolves it by reflection, so a typo leaves the
        // column blank with no compile error.
        codigoClave.setCellValueFactory(new PropertyValueFactory<>("codigoClave"));
        statusPago.setCellValueFactory(new PropertyValueFactory<>("statusPago"));
        fechaAplicacionPago.setCellValueFactory(new PropertyValueFactory<>("fechaAplicacionPago"));
        plazaPago.setCellValueFactory(new PropertyValueFactory<>("plazaPago"));
        sucursalPago.setCellValueFactory(new PropertyValueFactory<>("sucursalPago"));
        formaPago.setCellValueFactory(new PropertyValueFactory<>("formaPago"));
        tipoCuenta.setCellValueFactory(new PropertyValueFactory<>("tipoCuenta"));
        bancoReceptor.setCellValueFactory(new PropertyValueFactory<>("bancoReceptor"));
        cuentaAbono.setCellValueFactory(new PropertyValueFactory<>("cuentaAbono"));
        importePago.setCellValueFactory(new PropertyValueFactory<>("importePago"));
        claveBeneficiario.setCellValueFactory(new PropertyValueFactory<>("claveBeneficiario"));
        rfcBeneficiario.setCellValueFactory(new PropertyValueFactory<>("rfcBeneficiario"));
        nombreBeneficiario.setCellValueFactory(new PropertyValueFactory<>("nombreBeneficiario"));
        referenciaPago.setCellValueFactory(new PropertyValueFactory<>("referenciaPago"));
        conceptoPago.setCellValueFactory(new PropertyValueFactory<>("conceptoPago"));
        diasVigencia.setCellValueFactory(new PropertyValueFactory<>("diasVigencia"));
        campoParaOrdenarInformacion.setCellValueFactory(new PropertyValueFactory<>("campoParaOrdenarInformacion"));
        folioUnico.setCellValueFactory(new PropertyValueFactory<>("folioUnico"));
        referenciaDeAbonoBanxico.setCellValueFactory(new PropertyValueFactory<>("referenciaDeAbonoBanxico"));
        tipoDeOperacion.setCellValueFactory(new PropertyValueFactory<>("tipoDeOperacion"));

    }

    // instancias para generar el reporte en pdf.
    ReportePDFHeader reportePDFHeader = new ReportePDFHeader();
    /**
     * Both objects are filled by reporteHeader and reporteFooter at load time and read later by
     * generarReportePDF. The summary PDF therefore shows the same values as the screen fields.
     */
    ReportePDFFooter reportePDFFooter = new ReportePDFFooter();
    /**
     * Set by llenarTabla and read by generarReportePDF. It stays null until a file has been
     * loaded.
     */
    List<FilaReporteTablaTEF> filas;
    /**
     * Método que regresa a la vista principal de Dispersion de fondos.
     * @param event Evento que indica que se presionó el botón "Regresar".
     */
    @FXML
    private void regresar(ActionEvent event) {
        String ruta = "/fxml/DispersionDeFondos/Main/DispersionFondos.fxml";
        String title = "dispersionFondos";
        Service.navegacion(ruta, title, event);
    }

    @FXML
    private void codigos(ActionEvent event) {
        // Load failures only print the stack trace, and no popup appears.
        try {
            // FXML del popup
            String ruta = "/fxml/DispersionDeFondos/ResDispersionDeFondos/codigos.fxml";

            // Título específico para esta vista
            String title = "Códigos";

            // Cargar el FXML
            FXMLLoader loader = new FXMLLoader(getClass().getResource(ruta));
            Parent root = loader.load();

            // Obtener el controlador del popup
            Codigos codigosController = loader.getController();

            // Pasarle la ruta de origen
            codigosController.setRutaOrigen("/fxml/DispersionDeFondos/ResDispersionDeFondos/dispersionFondosRespuesta.fxml");
            // The origin route and the type code are passed on before the window is shown.
            codigosController.setTipoCodigo("dispersionDeFondos");

            // Crear nueva ventana
            Stage nuevaVentana = new Stage();
            nuevaVentana.setTitle(title);
            nuevaVentana.setScene(new Scene(root));
            // Modality and owner must be set before the stage is shown, or JavaFX throws
            // IllegalStateException.
            nuevaVentana.initModality(Modality.APPLICATION_MODAL); // Modal

            // Forzar el foco en la ventana hija
            Stage ventanaActual = (Stage) ((Node) event.getSource()).getScene().getWindow();
            // With an owner, the popup stays above the calling window, and the modality blocks
            // input to it.
            nuevaVentana.initOwner(ventanaActual); // Evita que el foco quede en la principal

            // Mostrar y esperar a que se cierre
            nuevaVentana.showAndWait();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que carga el archivo seleccionado y muestra los resultados.
     * @throws IOException Excepción de entrada/salida.
     */
    @FXML
    private void cargarArchivo() throws IOException {
        // 1. Parsear archivo
        ReporteTEF reporteTEF = lecturaReportes();
        // A null result means the chooser was cancelled, or the file does not exist or could not be
        // read. The alert has already been shown.
        if (reporteTEF == null) return; // no se seleccionó un archivo válido

        // 2. Validar header
        boolean valido = reporteHeader(reporteTEF);
        // Returning here leaves the import button enabled, so the user can pick another file.
        if (!valido) return; // aquí ya se mostró alerta de error

        // 3. Procesar resto solo si el archivo está bien
        List<BloqueSecuencia> bloques = armarBloquesConPares(reporteTEF);
        // Table and footer are filled only after the header has passed validation. The PDF rows
        // below come from the same block list as the table.
        llenarTabla(bloques);
        reporteFooter(reporteTEF);

        // 4. Preparar datos para los PDF
        infPDF = generarObjetoPDF(bloques);

        // 5. Cerrar importaciones
        importarArchivo.setDisable(true);
    }

    // Lista para mantener la referencia fuera del método
    private List<reportePDF> infPDF;


    @FXML
    private void generarPDF() {

        if (!Conversiones.validarEmpresaPagadora(nombreEmpresa)) return;
        // The company name is read here on the FX thread and handed to the worker as a plain
        // string.
        String empresaPagadora = nombreEmpresa.getText().trim();

        // This static field is also read by crearPDFreporte to place each file, so it must be set
        // before the worker starts.
        rutaArchivoSeleccionado = seleccionarDirectorio(btnpdf);
        if (rutaArchivoSeleccionado == null) {
            mostrarAlerta("No se seleccionó ninguna carpeta. Operación cancelada.");
            return;
        }

        // The folder is chosen before this check, so with no data loaded the user still picks a
        // folder first.
        if (infPDF == null || infPDF.isEmpty()) {
            generacionPDF("No hay datos para generar el PDF.");
            return;
        }

        // showAndWait blocks, so the background thread starts only after the user dismisses this
        // alert.
        mostrarAlerta("Generación de PDF iniciada.");
        // The per-row PDFs are written off the FX thread so the window stays responsive while many
        // files are produced.
        new Thread(() -> {
            crearPDFreporte(infPDF, empresaPagadora);
            // Alerts must be created on the FX thread, so the completion message is posted back
            // through Platform.runLater.
            Platform.runLater(() -> mostrarAlerta("Generación de PDF finalizada."));
        }).start();
    }

    public static String seleccionarDirectorio(Node nodoReferencia) {
        DirectoryChooser directoryChooser = new DirectoryChooser();
        directoryChooser.setTitle("Selecciona una carpeta para guardar los archivos");

        // The reference node must already be in a scene, because its window becomes the dialog's
        // owner.
        Window ventana = nodoReferencia.getScene().getWindow();
        File directorio = directoryChooser.showDialog(ventana);

        if (directorio != null) {
            // Only the last folder name is checked against Util.esRutaValida, not the parent path.
            String ruta = Normalize.parse(directorio.getAbsolutePath());
            String nombreCarpeta = directorio.getName();

            // Validación con esRutaValida
            if (!Util.esRutaValida(nombreCarpeta)) {
                Alert alerta = new Alert(Alert.AlertType.ERROR);
                alerta.setTitle("Carpeta inválida");
                alerta.setHeaderText("Nombre de carpeta no permitido");
                alerta.setContentText("Solo se permiten letras, números, espacios, guiones (-) y guiones bajos (_).");
                alerta.showAndWait();
                // On an invalid name or a cancel, this method has already shown its own error.
                // Callers then add their own message.
                return null;
            }

            return ruta;
        }

        // Si no se seleccionó ninguna carpeta
        Alert alerta = new Alert(Alert.AlertType.ERROR);
        alerta.setTitle("Selección cancelada");
        alerta.setHeaderText("No se seleccionó ninguna carpeta");
        alerta.setContentText("Debes seleccionar una carpeta para continuar con el guardado.");
        alerta.showAndWait();
        return null;
    }



    /**
     * This blocks until dismissed and must run on the FX thread.
     */
    private void mostrarAlerta(String mensaje) {
        Alert alerta = new Alert(Alert.AlertType.INFORMATION);
        alerta.setTitle("Estado del proceso");
        alerta.setHeaderText(null);
        alerta.setContentText(mensaje);
        alerta.showAndWait();
    }
    /**
     * Same as mostrarAlerta but with the ERROR alert type.
     */
    private void generacionPDF(String mensaje) {
        Alert alerta = new Alert(Alert.AlertType.ERROR);
        alerta.setTitle("Estado del proceso");
        alerta.setHeaderText(null);
        alerta.setContentText(mensaje);
        alerta.showAndWait();
    }


    private void llenarTabla(List<BloqueSecuencia> bloques) {
        // The rows are kept in the field so the summary PDF prints exactly what the table shows.
        filas = generarObjetosTabla(bloques);
        ObservableList<FilaReporteTablaTEF> data = FXCollections.observableArrayList(filas);
        tableResultadosPagos.setItems(data);
    }

    // Ruta de la carpeta seleccionada para guardar los PDF.
    public static String rutaArchivoSeleccionado;


    /**
     * Método que realiza la lectura de los archivos de reporte.
     */
    public ReporteTEF lecturaReportes() {

        // On a cancel the chooser returns null, which lecturaReportes(File) reports as an invalid
        // file.
        return lecturaReportes(seleccionarArchivoTXT());
    }

    public ReporteTEF lecturaReportes(File archivoReporteTXT) {

        // From here the file is read line by line as a small state machine: a block header opens a
        // block, each detail opens a group in the current block, and mails and trailers attach to
        // whatever is currently open.
        if (archivoReporteTXT == null || !archivoReporteTXT.exists()) {
            Alert alerta = new Alert(Alert.AlertType.ERROR);
            alerta.setTitle("Error de archivo");
            alerta.setHeaderText("Archivo no válido");
            alerta.setContentText("No se seleccionó un archivo o el archivo no existe.");
            alerta.showAndWait();
            return null;
        }

        ReporteTEF reporteTEF = new ReporteTEF();
        // Bloque actual dentro del reporte.
        ReporteTEFBloque reporteTEFBloque = null;
        Bloques bloques = null;
        String linea;

        ReporteService rp = new ReporteService();

        try (BufferedReader reader = Files.newBufferedReader(archivoReporteTXT.toPath())) {
            while ((linea = reader.readLine()) != null) {
                String tipoLinea = identificarTipoLinea(linea);

                // Unrecognised lines come back as an empty string and match no case, so they are
                // skipped. identificarTipoLinea never returns null, so the switch on String cannot
                // receive one.
                switch (tipoLinea) {
                    case "HEADER_FILE":
                        // Header del archivo: formato de 5 o de 12 posiciones según la posición del primer espacio
                        if ((linea.indexOf(' ') == 38)) {
                            // If the file has more than one header line, the last one read wins.
                            reporteTEF.lecturaReporteTEFHeader = rp.lecturaReporte5PosTEFHeader(linea);
                        } else {
                            reporteTEF.lecturaReporteTEFHeader = rp.lecturaReporte12PosTEFHeader(linea);
                        }
                        break;

                    case "HEADER_BLOQUE":
                        // Cada vez que encontramos un nuevo header, creamos un nuevo bloque.
                        reporteTEFBloque = new ReporteTEFBloque();
                        // The block is added to the report before its header is parsed, so blocks
                        // keep file order.
                        reporteTEF.reportesTEFBloques.add(reporteTEFBloque);
                        reporteTEFBloque.lecturaReporteTEFHeaderBloque = rp.lecturaReporteTEFHeaderBloque(linea);
                        break;

                    case "DETALLE":
                        // A new group is created for every detail line, even when no block header
                        // has been read yet. In that case the group is not attached, and any mail
                        // lines that follow it are lost with it.
                        bloques = new Bloques();
                        if (reporteTEFBloque != null) {
                            reporteTEFBloque.bloques.add(bloques);
                            bloques.addDetalle(rp.lecturaReporteTEFDetalle(linea));
                        }
                        break;

                    case "DETALLE_MAIL_CUENTA":
                        // Mail lines before the first detail are ignored. Every mail line after a
                        // detail, up to the next detail, goes into that detail's group.
                        if (bloques != null) {
                            bloques.addMail(rp.lecturaReporteTEFDetMailCuenta(linea));
                        }
                        break;

                    case "TRAILER_BLOQUE":
                        // Agregar el trailer de bloque al bloque actual.
                        if (reporteTEFBloque != null) {
                            // A block trailer with no open block is dropped. A second trailer for
                            // the same block replaces the first.
                            reporteTEFBloque.lecturaReporteTEFTrailerBloque = rp.lecturaReporteTEFTrailerBloque(linea);
                        }
                        break;

                    case "TRAILER_ARCHIVO":
                        // Agregar el trailer del archivo al archivo TEF.
                        reporteTEF.lecturaReporteTEFTrailerArchivo = rp.lecturaReporteTEFTrailerArchivo(linea);
                        break;
                }
            }

        } catch (IOException e) {
            Mensajes.mostrarAlertaError("No se pudo leer el archivo:\n" + e.getMessage());
            return null;
        }

        return reporteTEF;
    }

    /**
     * Método que permite al usuario seleccionar un archivo
     *
     * @return El archivo seleccionado por el usuario o null si no se seleccionó ninguno.
     */
    public static File seleccionarArchivoTXT() {
        FileChooser fileChooser = new FileChooser();
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("Archivo de Texto", "*.txt"));
        // With a null owner no application window is blocked while the dialog is open. The call
        // still waits until the user chooses.
        return fileChooser.showOpenDialog(null);
    }

    /**
     * Método que valida el archivo TXT seleccionado.
     *
     * @param archivo El archivo a validar.
     * @return true si el archivo es válido, false en caso contrario.
     */
    private boolean validarArchivoTXT(File archivo) {
        // Missing, null and directory paths are all rejected. Only an existing regular file
        // passes.
        if (archivo == null) return false;
        if (!archivo.exists()) return false;
        if (!archivo.isFile()) return false;
        return true;
    }

    /**
     * Método que identifica el tipo de línea en un archivo TEF.
     *
     * @param linea La línea a identificar.
     * @return El tipo de línea identificado (HEADER_FILE, HEADER_BLOQUE, DETALLE, etc.).
     */
    private String identificarTipoLinea(String linea) {
        // Obtener los prefijos de 4 y 6 caracteres de la línea
        String prefix4 = linea.length() >= 4 ? linea.substring(0, 4) : linea;
        String prefix6 = linea.length() >= 6 ? linea.substring(0, 6) : linea;

        // Condicional para identificar el HEADER DEL ARCHIVO
        if (Constantes.HEADER_FILE.contains(prefix4)) {
            return "HEADER_FILE";
        }

        // Condicional para identificar datos del HEADER DEL BLOQUE
        if (Constantes.HEADER_BLOQUE.contains(prefix4)) {
            return "HEADER_BLOQUE";
        }

        // Condicional para identificar las FILAS de correo y cuenta del DETALLE DEL BLOQUE
        if (Constantes.DETALLE_MAIL_CUENTA.contains(prefix4)) {
            return "DETALLE_MAIL_CUENTA";
        }

        // Condicional para identificar el TRAILER DEL BLOQUE
        if (Constantes.TRAILER_BLOQUE.contains(prefix4)) {
            return "TRAILER_BLOQUE";
        }

        // Condicional para identificar el TRAILER DEL ARCHIVO
        if (Constantes.TRAILER_ARCHIVO.contains(prefix4)) {
            return "TRAILER_ARCHIVO";
        }

        // Condicional para identificar las FILAS DEL DETALLE DEL BLOQUE
        if (Constantes.DETALLE.contains(prefix6)) {
            return "DETALLE";
        } else {
            // Callers treat the empty string as "ignore this line".
            return "";
        }
    }

    /**
     * Método que recorre el reporte TEF sin producir salida.
     *
     * @param reporteTEF El reporte TEF a recorrer.
     */
    public static void imprimirReporteTEF(ReporteTEF reporteTEF) {
        // Header del encabezado del archivo.
        if (reporteTEF.getLecturaReporteTEFHeader() != null) {

        }

        int numBloque = 1;
        // Iterar sobre los bloques dentro del archivo.
        for (ReporteTEFBloque bloque : reporteTEF.getReportesTEFBloques()) {
            // Header en formato TEF
            if (bloque.getLecturaReporteTEFHeaderBloque() != null) {

            }

            // Iterar sobre Bloques
            for (Bloques b : bloque.getBloques()) {

                // Registros detalle.
                if (b.getDetalles() != null && !b.getDetalles().isEmpty()) {
                    for (LecturaReporteTEFDetalle d : b.getDetalles()) {

                    }
                }
                // Correo y cuenta del beneficiario.
                if (b.getMails() != null && !b.getMails().isEmpty()) {
                    for (LecturaReporteTEFDetMailCuenta m : b.getMails()) {

                    }
                }
            }

            // Trailer del bloque.
            if (bloque.getLecturaReporteTEFTrailerBloque() != null) {

            }

            numBloque++;
        }

        // Trailer del archivo.
        if (reporteTEF.getLecturaReporteTEFTrailerArchivo() != null) {

        }
    }

    /**
     * Método que determina la bandera del archivo TEF.
     *
     * @param tipoArchivo El código del tipo de archivo.
     * @return La descripción del tipo de archivo (DEFINITIVOS, HEADER_BLOQUE, DETALLE_MAIL_CUENTA, etc.).
     */
    private String tipoArchivo(String tipoArchivo) {
        // Only the first two characters are used, or the whole string when it is shorter. The
        // lists are checked in the order shown.
        String prefix2 = tipoArchivo.length() >= 2 ? tipoArchivo.substring(0, 2) : tipoArchivo;
        if ("SP".contains(prefix2)) {
            return "DEFINITIVOS";
        }

        if (Constantes.HEADER_BLOQUE.contains(prefix2)) {
            return "HEADER_BLOQUE";
        }
        if (Constantes.DETALLE_MAIL_CUENTA.contains(prefix2)) {
            return "DETALLE_MAIL_CUENTA";
        } else {
            return "";
        }
    }

    /**
     * Método que obtiene la descripción del tipo de archivo.
     *
     * @param tipoCodigo El código del tipo de archivo.
     * @return La descripción del tipo de archivo.
     */
    public static String obtenerDescripcionTipoArchivo(String tipoCodigo) {
        if (tipoCodigo == null) {
            // Null gets its own text, distinct from the "DESCONOCIDO" returned for any unlisted
            // code.
            return "TIPO DE ARCHIVO DESCONOCIDO"; // Manejo de nulos
        }


        // The match is exact and case-sensitive, so "sp" falls to the default.
        switch (tipoCodigo) {
            case "SV":
                return "PREVIO";
            case "SP":
                return "DEFINITIVO";
            case "SR":
                return "RECHAZADO";
            default:
                return "DESCONOCIDO";
        }
    }

    /**
     * Método que valida el encabezado del archivo y actualiza la interfaz.
     *
     * @param reporteTEF El reporte TEF a validar.
     */
    public Boolean reporteHeader(ReporteTEF reporteTEF) {
        // Both failure paths show the same message and return false, which makes cargarArchivo
        // stop before filling anything else.
        LecturaReporteTEFHeader header = reporteTEF.getLecturaReporteTEFHeader();

        // Si no hay header → inválido
        if (header == null) {
            Mensajes.mostrarAlertaError("Error: tipo de archivo no válido");
            return false;
        }

        // Validar si existe el bloque de referencia
        if (header != null
                && reporteTEF != null
                && reporteTEF.getReportesTEFBloques() != null
                && !reporteTEF.getReportesTEFBloques().isEmpty()
                && reporteTEF.getReportesTEFBloques().get(0) != null
                && reporteTEF.getReportesTEFBloques().get(0).getLecturaReporteTEFHeaderBloque() != null
                && reporteTEF.getReportesTEFBloques().get(0).getLecturaReporteTEFHeaderBloque().getReferecniaEmpresa() != null
        ) {

            // The type, reference and account come from the header and from the first block only.
            // Later blocks do not affect these fields.
            String tipoDeArchivo = obtenerDescripcionTipoArchivo(header.getTipoDeArchivo());
            tipoArchivo.setText(tipoDeArchivo);
            tipoArchivo.setDisable(true);

            String statusRegistro = Conversiones.limpiarCeros(header.getCodigoStatusRegistro());
            codigoRegistro.setText(statusRegistro);

            String ReferenciaEmpresa = reporteTEF.getReportesTEFBloques().get(0).getLecturaReporteTEFHeaderBloque().getReferecniaEmpresa();
            String CuentaCargo = reporteTEF.getReportesTEFBloques().get(0).getLecturaReporteTEFHeaderBloque().getCuentaDeCargo();

            // Each field is disabled once filled, so the loaded values stay read-only on screen.
            codigoRegistro.setDisable(true);

            referenciaEmpresa.setText(ReferenciaEmpresa);
            referenciaEmpresa.setDisable(true);

            cuentaCargo.setText(CuentaCargo);
            cuentaCargo.setDisable(true);

            secuenciaArchivo.setText(header.getSecuencia());
            secuenciaArchivo.setDisable(true);
            // Datos del encabezado para el reporte PDF
            reportePDFHeader.setTipoArchivo(tipoDeArchivo);
            reportePDFHeader.setCodigoRegistro(statusRegistro);
            reportePDFHeader.setReferenciaEmpresa(ReferenciaEmpresa);
            reportePDFHeader.setCuentaCargo(CuentaCargo);
            reportePDFHeader.setSecuenciaDeArchivo(header.getSecuencia());
            return true;
        } else {
            Mensajes.mostrarAlertaError("Error: tipo de archivo no válido");
            return false;
        }

    }

    /**
     * Método que valida el pie del archivo y actualiza la interfaz.
     *
     * @param reporteTEF El reporte TEF a validar.
     */
    public void reporteFooter(ReporteTEF reporteTEF) {
        // Each trailer value goes through the same conversion here and for the PDF footer below.
        // Changing the format in one place means changing it in the other.
        LecturaReporteTEFTrailerArchivo trailer = reporteTEF.getLecturaReporteTEFTrailerArchivo();
        if (trailer == null) {
            Mensajes.mostrarAlertaError("No se pudo cargar el resumen porque el archivo no tiene trailer.");
            return;
        }
        cantidadMovimientoAceptadosAltas.setText(Conversiones.limpiarCeros(trailer.getCantidadMovimientoAceptadosAltas()));
        importeMovimientoAceptadosAltas.setText(Conversiones.convertirAPesos(trailer.getImporteMovimientoAceptadosAltas()));

        cantidadMovimientoAceptadosBajas.setText(Conversiones.limpiarCeros(trailer.getCantidadMovimientoAceptadosBajas()));
        importeMovimientoAceptadosBajas.setText(Conversiones.convertirAPesos(trailer.getImporteMovimientoAceptadosBajas()));

        cantidadMovimientoRechazadosAltas.setText(Conversiones.limpiarCeros(trailer.getCantidadMovimientoRechazadosAltas()));
        importeMovimientoRechazadosAltas.setText(Conversiones.convertirAPesos(trailer.getImporteMovimientoRechazadosAltas()));

        cantidadMovimientoRechazadosBajas.setText(Conversiones.limpiarCeros(trailer.getCantidadMovimientoRechazadosBajas()));
        importeMovimientoRechazadosBajas.setText(Conversiones.convertirAPesos(trailer.getImporteMovimientoRechazadosBajas()));

        cantidadDeMovimeientosPagados.setText(Conversiones.limpiarCeros(trailer.getCantidadDeMovimeientosPagados()));
        importeDeMovimientosPagados.setText(Conversiones.convertirAPesos(trailer.getImporteDeMovimientosPagados()));

        cantidadDeMovimientosDevueltos.setText(Conversiones.limpiarCeros(trailer.getCantidadDeMovimientosDevueltos()));
        importeDeMovimientosDevueltos.setText(Conversiones.convertirAPesos(trailer.getImporteDeMovimientosDevueltos()));

        cantidadDeMovimientosRech.setText(Conversiones.limpiarCeros(trailer.getCantidadDeMovimientosRech()));
        importeDeMovimientosRech.setText(Conversiones.convertirAPesos(trailer.getImporteDeMovimientosRech()));

        numeroBajas.setText(Conversiones.limpiarCeros(trailer.getCantidadDeMovimientosBaja()));
        importeBajas.setText(Conversiones.convertirAPesos(trailer.getImporteMovimientosBaja()));

        // This mirrors the screen fields above, one setter per field, using the same conversions.
        reportePDFFooter.setMovimientosAceptadosNumeroAltas(Conversiones.limpiarCeros(trailer.getCantidadMovimientoAceptadosAltas()));
        reportePDFFooter.setMovimientosAceptadosImporteAltas(Conversiones.convertirAPesos(trailer.getImporteMovimientoAceptadosAltas()));

        reportePDFFooter.setMovimientosAceptadosNumeroBajas(Conversiones.limpiarCeros(trailer.getCantidadMovimientoAceptadosBajas()));
        reportePDFFooter.setMovimientosAceptadosImporteBajas(Conversiones.convertirAPesos(trailer.getImporteMovimientoAceptadosBajas()));

        reportePDFFooter.setMovimientosRechazadosNumeroAltas(Conversiones.limpiarCeros(trailer.getCantidadMovimientoRechazadosAltas()));
        reportePDFFooter.setMovimientosRechazadosImporteAltas(Conversiones.convertirAPesos(trailer.getImporteMovimientoRechazadosAltas()));

        reportePDFFooter.setMovimientosRechazadosNumeroBajas(Conversiones.limpiarCeros(trailer.getCantidadMovimientoRechazadosBajas()));
        reportePDFFooter.setMovimientosRechazadosImporteBajas(Conversiones.convertirAPesos(trailer.getImporteMovimientoRechazadosBajas()));

        reportePDFFooter.setNumeroPagos(Conversiones.limpiarCeros(trailer.getCantidadDeMovimeientosPagados()));
        reportePDFFooter.setImportePagos(Conversiones.convertirAPesos(trailer.getImporteDeMovimientosPagados()));

        reportePDFFooter.setNumeroDevueltos(Conversiones.limpiarCeros(trailer.getCantidadDeMovimientosDevueltos()));
        reportePDFFooter.setImporteDevueltos(Conversiones.convertirAPesos(trailer.getImporteDeMovimientosDevueltos()));

        reportePDFFooter.setNumeroRechazos(Conversiones.limpiarCeros(trailer.getCantidadDeMovimientosRech()));
        reportePDFFooter.setImporteRechazos(Conversiones.convertirAPesos(trailer.getImporteDeMovimientosRech()));

        reportePDFFooter.setNumeroBaja(Conversiones.limpiarCeros(trailer.getCantidadDeMovimientosBaja()));
        reportePDFFooter.setImpoteBaja(Conversiones.convertirAPesos(trailer.getImporteMovimientosBaja()));
    }


    /**
     * Método que arma los bloques con pares de detalles y correos electrónicos.
     *
     * @param reporteTEF El reporte TEF que contiene los bloques.
     */
    public static List<BloqueSecuencia> armarBloquesConPares(ReporteTEF reporteTEF) {
        List<BloqueSecuencia> resultado = new ArrayList<>();

        for (ReporteTEFBloque bloque : reporteTEF.getReportesTEFBloques()) {
            List<DetalleConMail> pares = new ArrayList<>();

            for (Bloques b : bloque.getBloques()) {
                // Unificamos todo en una sola lista para emparejar secuencialmente
                List<Object> items = new ArrayList<>();
                if (b.getDetalles() != null) items.addAll(b.getDetalles());
                if (b.getMails() != null) items.addAll(b.getMails());

                for (int i = 0; i < items.size(); i++) {
                    // Pairing is positional inside one group: a detail takes the item right after
                    // it only if that item is a mail, and the mail is then consumed. Because
                    // details are added before mails, [D1, M1] gives (D1, M1); [D1, M1, M2] gives
                    // (D1, M1) and M2 is skipped; [D1, D2, M1] gives (D1, null) and (D2, M1).
                    if (items.get(i) instanceof LecturaReporteTEFDetalle d) {
                        LecturaReporteTEFDetMailCuenta m = null;

                        // Si hay un mail inmediatamente después, lo emparejamos
                        if (i + 1 < items.size() && items.get(i + 1) instanceof LecturaReporteTEFDetMailCuenta) {
                            m = (LecturaReporteTEFDetMailCuenta) items.get(i + 1);
                            i++; // saltamos el mail porque ya se emparejó
                        }

                        // Creamos el par detalle-mail
                        pares.add(new DetalleConMail(0, d, m));
                    }
                }
            }

            // A block yields a BloqueSecuencia even when it has no pairs, so the result has one
            // entry per block header read.
            resultado.add(new BloqueSecuencia(
                    bloque.getLecturaReporteTEFHeaderBloque(),
                    pares,
                    bloque.getLecturaReporteTEFTrailerBloque()
            ));
        }

        return resultado;
    }

    /**
     * Método que genera objetos de tabla a partir de los bloques.
     *
     * @param bloques La lista de bloques que contienen los detalles y correos electrónicos.
     * @return Una lista de objetos FilaReporteTablaTEF.
     */
    public List<FilaReporteTablaTEF> generarObjetosTabla(List<BloqueSecuencia> bloques) {
        List<FilaReporteTablaTEF> filas = new ArrayList<>();

        for (BloqueSecuencia b : bloques) {
            for (DetalleConMail par : b.getPares()) {
                LecturaReporteTEFDetalle d = par.getDetalle();
                LecturaReporteTEFDetMailCuenta m = par.getMail();
                // The account is formatted according to the account type, and the same call feeds
                // the PDF rows.
                String numeroCuentaBeneficiario = Conversiones.obtenerNumeroCuentaBeneficiario(d.getNumeroCuentaBeneficiario(), d.getTipoCuenta());
                // Formatea cada atributo para ser mostrado.
                FilaReporteTablaTEF fila = new FilaReporteTablaTEF(
                        Conversiones.obtenerDescripcion(d.getTipoRegistro()),
                        Conversiones.limpiarCeros(d.getCodigoStatusRegistro()),
                        Conversiones.validarEstado(d.getCodigoStatusRegistro()),
                        d.getFechaAplicacion(),
                        d.getPlazaDePagoSBI(),
                        d.getSucursalDelPago(),
                        d.getTipoMovimiento(),
                        d.getTipoCuenta(),
                        d.getNumBancoReceptor(),
                        numeroCuentaBeneficiario,
                        Conversiones.convertirAPesos(d.getImporte()),
                        d.getCVEBeneficiario(),
                        d.getRFCBeneficiario(),
                        d.getNombreBeneficiario(),

                        d.getReferenciaDePago(),
                        d.getConceptoPago(),
                        d.getDiasVigencia(),
                        m != null ? m.getMailBeneficiario() : "",
                        d.getFolioUnico(),
                        m != null ? m.getReferenciaDeAbonoBanxico() : "",
                        m != null ? Conversiones.obtenerTipoOperacion(m.getTipoDeOperacion()) : ""

                );

                filas.add(fila);
            }
        }
        return filas;
    }

    /**
     * Método que genera objetos de PDF a partir de los bloques.
     *
     * @param bloques La lista de bloques que contienen los detalles y correos electrónicos.
     * @return Una lista de objetos reportePDF.
     */
    public List<reportePDF> generarObjetoPDF(List<BloqueSecuencia> bloques) {
        List<reportePDF> filas = new ArrayList<>();

        for (BloqueSecuencia b : bloques) {
            // Masking applies to both the charge account and the beneficiary account in every
            // receipt.
            String cuentaDeCargo = b.getHeader().getCuentaDeCargo();

            for (DetalleConMail par : b.getPares()) {
                LecturaReporteTEFDetalle d = par.getDetalle();
                LecturaReporteTEFDetMailCuenta m = par.getMail();

                // Formatea cada atributo para ser mostrado.
                reportePDF fila = new reportePDF(
                        Conversiones.ocultarCadena(cuentaDeCargo),
                        Conversiones.ocultarCadena(Conversiones.obtenerNumeroCuentaBeneficiario(d.getNumeroCuentaBeneficiario(), d.getTipoCuenta())),
                        d.getNumBancoReceptor() + "-" + Conversiones.obtenerNombreBanco(d.getNumBancoReceptor()),
                        d.getNombreBeneficiario(),
                        d.getRFCBeneficiario(),
                        d.getConceptoPago(),
                        Conversiones.transformarFecha(d.getFechaAplicacion()),
                        Conversiones.convertirAPesos(d.getImporte()),
                        m != null ? m.getClaveRastreo() : "",
                        d.getReferenciaDePago(),
                        d.getFolioUnico(),
                        d.getNumBancoEmisor() + "-" + Conversiones.obtenerNombreBanco(d.getNumBancoEmisor()),
                        m != null ? m.getMailBeneficiario() : "",
                        Conversiones.limpiarCeros(d.getCodigoStatusRegistro()),
                        d.getTipoMovimiento()
                );

                filas.add(fila);
            }
        }
        return filas;
    }

    /**
     * Método que crea PDF para cada fila del reporte.
     *
     * @param reportePDFInfo Lista de objetos reportePDF que contienen la información a incluir en el PDF.
     * @param empresaPagadora Nombre de la empresa que realiza el pago.
     */
    public void crearPDFreporte(List<reportePDF> reportePDFInfo, String empresaPagadora) {
        // With nothing to write, no files are created and the counter is never read.
        if (reportePDFInfo == null || reportePDFInfo.isEmpty()) {
            return;
        }

        DateTimeFormatter formato = DateTimeFormatter.ofPattern("yyyyMMdd");

        // Numbering continues from the files already in the folder. With 3 matching PDFs there,
        // the first new file gets 004. %03d pads to three digits and widens past 999.
        // The folder is read once, so a folder chosen meanwhile in the other PDF action does not
        // move the receipts still to be written.
        String carpeta = rutaArchivoSeleccionado;
        int contador = obtenerSiguienteContador(Normalize.parse(carpeta));

        //iteramos sobre cada item en el Reporte para crear uno individual
        for (reportePDF fila : reportePDFInfo) {
            // The date in the name is taken per row, so a run that crosses midnight produces two
            // dates.
            LocalDateTime ahora = LocalDateTime.now();

            // Limpiar el nombre del destinatario para usar en el nombre del archivo
            String nombreBeneficiario = Conversiones.cleanFileName(fila.getNombrebeneficiario());

            // Generar el nombre del archivo
            String nombreArchivo = String.format("Reporte_%s_%03d_%s.pdf",
                    ahora.format(formato),
                    contador,
                    (nombreBeneficiario != null && !nombreBeneficiario.isBlank()) ? nombreBeneficiario.trim() : " " // Si el nombre es null o vacío, se usa un espacio.
            );

            // Normalizar la ruta completa del archivo
            String destino = Normalize.parse(carpeta + "/" + nombreArchivo);

            Document document = null;
            try {
                PdfWriter writer = new PdfWriter(destino);
                PdfDocument pdf = new PdfDocument(writer);
                document = new Document(pdf, PageSize.A4);

                // iText fonts belong to one PdfDocument and cannot be shared across documents.
                // That is why they are created anew for each file.
                PdfFont fontBold = PdfFontFactory.createFont("Helvetica-Bold");
                PdfFont fontHeader = PdfFontFactory.createFont("Helvetica-Bold");
                PdfFont fontBody = PdfFontFactory.createFont("Helvetica");

                agregarImagen(document, "assets/Scotiabank_header-pdf.png", 450, 20);
                document.add(new Paragraph("\n"));

                // Tabla principal con dos columnas: mensaje e icono
                Table principal = new Table(new float[]{5, 95});
                principal.setWidth(UnitValue.createPercentValue(100));

                // A row counts as accepted when its zero-stripped status is null, blank or exactly
                // "0". This one flag picks the icon and the opening text, and the negated test
                // below adds the rejection-reason row.
                boolean esCorrecto = fila.getCodigoStatusRegistro() == null || fila.getCodigoStatusRegistro().isBlank() || fila.getCodigoStatusRegistro().equals("0");
                String iconoPath = esCorrecto ? "assets/Icono_aceptado.png" : "assets/Icono_error.png";
                String textoBase = UtilPDF.obtenerTextoBase(esCorrecto, fila.getTipoPago()); // Usar tipoPago de reportePDF
                // The amount was already formatted in pesos by generarObjetoPDF. String.valueOf
                // turns a null into the text "null".
                String importeTexto = String.valueOf(fila.getImporteDeAbono());

                Text textoCompleto = new Text(textoBase).setFontSize(16);
                Text importeNegritas = new Text(importeTexto).setFont(fontBold).setFontSize(16);
                Paragraph mensaje = new Paragraph().add(textoCompleto).add(importeNegritas);

                Cell celdaMensaje = new Cell()
                        .add(mensaje)
                        .setBorder(Border.NO_BORDER)
                        .setVerticalAlignment(VerticalAlignment.MIDDLE);
                principal.addCell(celdaMensaje);

                try (InputStream imageStream = getClass().getClassLoader().getResourceAsStream(iconoPath)) {
                    if (imageStream != null) {
                        ImageData imageData = ImageDataFactory.create(imageStream.readAllBytes());
                        Image icono = new Image(imageData)
                                .scaleToFit(25, 25)
                                .setHorizontalAlignment(HorizontalAlignment.RIGHT);

                        Cell celdaIcono = new Cell()
                                .add(icono)
                                .setBorder(Border.NO_BORDER)
                                .setVerticalAlignment(VerticalAlignment.MIDDLE);
                        principal.addCell(celdaIcono);
                    } else {
                        // An empty cell keeps the two-column table complete when the icon resource
                        // is missing. Without it the message row would be left one cell short.
                        principal.addCell(new Cell().add(new Paragraph(" ")).setBorder(Border.NO_BORDER));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Same placeholder on read failure, so the table layout does not depend on the
                    // icon loading.
                    principal.addCell(new Cell().add(new Paragraph(" ")).setBorder(Border.NO_BORDER));
                }

                // Aqui termina la tabla izquierda y derecha.
                document.add(principal);

                // Obtener la fecha actual
                LocalDate fecha = LocalDate.now();
                // The Spanish locale spells out the month name, giving the form "dd de <mes> de
                // yyyy".
                DateTimeFormatter formatos = DateTimeFormatter.ofPattern("dd 'de' MMMM 'de' yyyy", new Locale("es", "ES"));
                String fechaFormateada = fecha.format(formatos);

                // Agregar el párrafo para la fecha, alineado a la derecha.
                document.add(new Paragraph(fechaFormateada)
                        .setFontSize(12)
                        .setFontColor(new DeviceRgb(51, 51, 51)) // Color gris oscuro
                        .setTextAlignment(TextAlignment.RIGHT));

                // The status description is appended straight after the fixed sentence, with only
                // a space between them.
                document.add(new Paragraph("Este comprobante es meramente informativo y su fecha puede ser distinta a la de la transacción " + Conversiones.obtenerDescripcionStatus(fila.getCodigoStatusRegistro()))
                        .setFontSize(10)
                        .setFontColor(new DeviceRgb(51, 51, 51)));

                // === TABLA 2: Información del comprobante ===
                Table tabla = new Table(UnitValue.createPercentArray(new float[]{4, 6}))
                        .setWidth(UnitValue.createPercentValue(95))
                        .setFontSize(12)
                        .setPadding(2)
                        .setMarginTop(5)
                        .setMarginBottom(25);

                tabla.setHorizontalAlignment(HorizontalAlignment.CENTER);
                // ------------------- fila de error (solo si existe) ---------------------
                if (fila.getCodigoStatusRegistro() != null &&
                        !fila.getCodigoStatusRegistro().isBlank() &&
                        !fila.getCodigoStatusRegistro().equals("0")) {

                    tabla.addCell(celdaA("Motivo de rechazo", true));
                    tabla.addCell(celdaB(Conversiones.capitalizarPrimeraLetra
                            (Conversiones.ObtenerDescripcionError
                                    (fila.getCodigoStatusRegistro())), true));
                }
                tabla.addCell(celdaA("Fecha de la transacción", true));
                tabla.addCell(celdaB(Conversiones.formatearFechaPersonalizada(fila.getFechaDeposito()), true));

                tabla.addCell(celdaA("Desde la cuenta", true));
                tabla.addCell(celdaB(fila.getCuentaDeCargo(), true));

                tabla.addCell(celdaA("Del banco emisor", false));
                tabla.addCell(celdaB(Conversiones.formatearBanco(Conversiones.capitalizarPrimeraLetra(fila.getBancoEmisor())), false)); // banco emisor

                tabla.addCell(celdaA("A nombre de la empresa", true));
                tabla.addCell(celdaB(empresaPagadora, true));

                tabla.addCell(celdaA("Para la cuenta", false));
                tabla.addCell(celdaB(fila.getCuentaBeneficiaria(), false));

                tabla.addCell(celdaA("Del banco receptor", true));
                tabla.addCell(celdaB(Conversiones.formatearBanco(fila.getBancoReceptor()), true));

                tabla.addCell(celdaA("A nombre del beneficiario", false));
                tabla.addCell(celdaB(fila.getNombrebeneficiario(), false));

                tabla.addCell(celdaA("Con RFC", true));
                tabla.addCell(celdaB(fila.getRfcBeneficiario(), true));

                tabla.addCell(celdaA("Con correo electrónico", false));
                tabla.addCell(celdaB(fila.getCorreoElectronico(), false));

                tabla.addCell(celdaA("Por concepto de pago", true));
                tabla.addCell(celdaB(Conversiones.capitalizarPrimeraLetra(fila.getConcepto()), true));

                tabla.addCell(celdaA("Clave del beneficiario", false));
                tabla.addCell(celdaB(fila.getClaveBeneficiario(), false));

                tabla.addCell(celdaA("Referencia Pago", true));
                tabla.addCell(celdaB(fila.getReferenciaDePago(), true));

                tabla.addCell(celdaA("Clave de Rastreo", false));
                tabla.addCell(celdaB(fila.getFolioUnicoClaveRastreo(), false));

                // Agregar la tabla al documento
                document.add(tabla);
                // Espacio después de la tabla
                document.add(new Paragraph("\n"));

                // === AVISO DE CONFIDENCIALIDAD ===
                agregarImagen(document, "assets/messageDesclimer.jpg", 510, 42);

                // Title and body use the same size and grey, and differ only in the bold font.
                Paragraph tituloConfidencial = new Paragraph("Aviso de confidencialidad")
                        .setTextAlignment(TextAlignment.JUSTIFIED)
                        .setFont(fontHeader)
                        .setFontSize(8)
                        .setFontColor(new DeviceRgb(112, 112, 112));
                document.add(tituloConfidencial);

                Paragraph cuerpoConfidencial = new Paragraph(
                        "Este correo electrónico y/o el material adjunto es para uso exclusivo de la persona o entidad a la que expresamente se le ha enviado y puede contener información confidencial o material privilegiado. Si usted no es el destinatario legítimo del mismo, repórtelo inmediatamente al remitente del correo y bórrelo. Cualquier revisión, retransmisión, difusión o cualquier otro uso de este correo por personas o entidades distintas a las del destinatario legítimo queda expresamente prohibido. Este correo electrónico no pretende ni debe ser considerado como constitutivo de ninguna relación legal, contractual o de otra índole similar.")
                        .setTextAlignment(TextAlignment.JUSTIFIED)
                        .setFont(fontBody)
                        .setFontSize(8)
                        .setFontColor(new DeviceRgb(112, 112, 112));
                document.add(cuerpoConfidencial);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Cerrar documento, también cuando la fila falla
                if (document != null) {
                    document.close();
                }
            }

            // The counter advances even when a file fails, so each number stays tied to its row's
            // position in the list.
            contador++;
        }
    }

    /**
     * Método que crea una celda para la tabla.
     *
     * @param texto El texto a mostrar en la celda.
     * @param columna Indica si la celda es de la columna A o B.
     * @return Una celda configurada.
     */
    private static Cell celdaA(String texto, boolean columna) {
        return new Cell()
                .add(new Paragraph(texto))
                .setBackgroundColor(columna ? new DeviceRgb(255, 255, 255) : new DeviceRgb(255, 255, 255))
                .setBorder(Border.NO_BORDER)
                .setPaddingTop(10)
                .setFontColor(new DeviceRgb(112, 112, 112))
                .setTextAlignment(TextAlignment.LEFT);
    }

    /**
     * Método que crea una celda para la tabla.
     *
     * @param texto El texto a mostrar en la celda.
     * @param columna Indica si la celda es de la columna A o B.
     * @return Una celda configurada.
     */
    private static Cell celdaB(String texto, boolean columna) {
        return new Cell()
                .add(new Paragraph(texto))
                .setBackgroundColor(columna ? new DeviceRgb(255, 255, 255) : new DeviceRgb(255, 255, 255))
                .setBorder(Border.NO_BORDER)
                .setFontColor(new DeviceRgb(51, 51, 51))
                .setPaddingTop(10)
                .setTextAlignment(TextAlignment.LEFT);
    }

    /**
     * Método que agrega una imagen al documento PDF.
     *
     * @param document El documento PDF al que se agregará la imagen.
     * @param ruta La ruta relativa de la imagen en recursos.
     * @param ancho El ancho deseado de la imagen.
     * @param alto El alto deseado de la imagen.
     */
    private void agregarImagen(Document document, String ruta, float ancho, float alto) {
        // A missing resource is only reported on stderr, and the document continues without the
        // image.
        try (InputStream imageStream = getClass().getClassLoader().getResourceAsStream(ruta)) {
            if (imageStream != null) {
                ImageData imageData = ImageDataFactory.create(imageStream.readAllBytes());
                Image imagen = new Image(imageData).scaleToFit(ancho, alto);
                document.add(imagen);
            } else {
                System.err.println("No se encontró la imagen en la ruta: " + ruta);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que obtiene el siguiente contador para los archivos PDF generados.
     *
     * @param ruta La ruta del directorio donde se buscan los archivos PDF.
     * @return El siguiente número de contador para el nombre del archivo.
     */
    private static int obtenerSiguienteContador(String ruta) {
        File carpeta = new File(ruta);
        // The match is case-sensitive. Only "Reporte_*.pdf" counts, so the summary files starting
        // with lowercase "reporte_" do not move the counter.
        String[] archivos = carpeta.list((dir, name) -> name.startsWith("Reporte_") && name.endsWith(".pdf"));
        // File.list returns null when the path is not a readable directory, and numbering then
        // starts at 1.
        return archivos != null ? archivos.length + 1 : 1;
    }

    /**
     * Método que limpia el nombre de archivo reemplazando caracteres no permitidos por guiones bajos
     *
     * @param valor El valor del nombre archivo a limpiar.
     * @return El valor limpio, o null si el valor es null.
     */
    private static String limpiarParaArchivo(String valor) {
        // For example, "A / B" becomes "A_B", because the whole run " / " collapses into one
        // underscore.
        if (valor == null) return null;
        // Reemplaza cada secuencia de caracteres reservados (\ / : * ? " < > |) o espacios en blanco con un guion bajo
        return valor.replaceAll("[\\\\/:*?\"<>|\\s]+", "_");
    }


    @FXML
    private void generarReportePDF() {

        if (!Conversiones.validarEmpresaPagadora(nombreEmpresa)) return;
        String empresaPagadora = nombreEmpresa.getText().trim();

        // Both PDF actions write the same static folder field, so each overwrites the folder the
        // other last chose.
        rutaArchivoSeleccionado = seleccionarDirectorio(btnreportPDF);
        if (rutaArchivoSeleccionado == null) {
            mostrarAlerta("No se seleccionó ninguna carpeta. Operación cancelada.");
            return;
        }
        generarReportePDF(rutaArchivoSeleccionado, empresaPagadora);
    }

    void generarReportePDF(String rutaArchivoSeleccionado, String empresaPagadora) {
        // Asegurar el separador final de la ruta
        if (!rutaArchivoSeleccionado.endsWith("\\") && !rutaArchivoSeleccionado.endsWith("/")) {
            rutaArchivoSeleccionado += File.separator;
        }

        // Generar nombre automático (ejemplo: reporte_NombreEmpresa_fecha-hora.pdf)
        String fechaActual = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // Hours and minutes are joined with "_" because ':' is not allowed in Windows file names.
        String horaActual  = LocalTime.now().format(DateTimeFormatter.ofPattern("HH_mm"));
        // The name is reporte_<empresa>_<yyyyMMdd>-<HH_mm> plus the extension from UtilPDF. Two
        // runs in the same minute for the same company give the same name.
        String nombreArchivo = "reporte_" + limpiarParaArchivo(empresaPagadora) + "_" + fechaActual + "-" + horaActual + UtilPDF.extencion;

        String rutaCompleta = Normalize.parse(rutaArchivoSeleccionado + nombreArchivo);
        Document reporte = null;
        try {
            // Crear directorio si no existe
            File carpetaDestino = new File(rutaArchivoSeleccionado);
            // The chooser returns an existing folder, so this only matters if the folder was
            // removed in between.
            if (!carpetaDestino.exists()) {
                carpetaDestino.mkdirs();
            }

            // Inicializar el PDF
            PdfWriter writer = new PdfWriter(rutaCompleta);
            PdfDocument pdf = new PdfDocument(writer);
            // Rotated A4 (landscape) gives the 21-column table its width.
            reporte = new Document(pdf, PageSize.A4.rotate());

            // Encabezado
            agregarEncabezado(
                    reporte,
                    reportePDFHeader.getTipoArchivo(),
                    reportePDFHeader.getReferenciaEmpresa(),
                    empresaPagadora,
                    reportePDFHeader.getCodigoRegistro(),
                    reportePDFHeader.getCuentaCargo(),
                    reportePDFHeader.getSecuenciaDeArchivo()
            );

            // Empty paragraphs with a top margin are used purely as vertical spacing.
            reporte.add(new Paragraph("").setMarginTop(10)); // espacio

            // Tabla con información
            reportePDFTabla(reporte, filas);

            reporte.add(new Paragraph("").setMarginTop(10));

            // Pie de página
            agregarFooter(reportePDFFooter, reporte);

            // Close must come before the size check below. Content is only fully written once the
            // document is closed.
            reporte.close();

            // Confirmar que el archivo se creó correctamente
            File archivoGenerado = new File(rutaCompleta);
            // A zero-length file means the PDF was created but nothing was written to it.
            if (archivoGenerado.exists() && archivoGenerado.length() > 0) {
                mostrarAlerta("PDF generado correctamente en:\n" + rutaCompleta);
            } else {
                mostrarAlerta("Hubo un problema al generar el PDF. El archivo está vacío o no se creó.");
            }

        } catch (Exception e) {
            // The half-written file is closed too, so no open file is left behind.
            if (reporte != null) {
                reporte.close();
            }
            e.printStackTrace();
            mostrarAlerta("Error al generar el PDF:\n" + e.getMessage());
        }
    }


    /**
     * Método que agrega el encabezado al documento PDF.
     *
     * @param doc El documento PDF al que se agregará el encabezado.
     * @param tipoArchivo El tipo de archivo.
     * @param referenciaEmpresa La referencia de la empresa.
     * @param nombreDeEmpresa El nombre de la empresa.
     * @param codigoRegistro El código de registro.
     * @param cuentaCargo La cuenta de cargo.
     * @param secuenciaArchivo La secuencia del archivo.
     */
    public static void agregarEncabezado(Document doc, String tipoArchivo, String referenciaEmpresa,
                                         String nombreDeEmpresa, String codigoRegistro, String cuentaCargo, String secuenciaArchivo) {
        // Definir una tabla con 3 columnas igualmente distribuidas.
        float[] columnWidths = {1, 1, 1};
        // The three equal columns take six cells, so the calls below fill exactly two rows, left
        // to right.
        Table tabla = new Table(UnitValue.createPercentArray(columnWidths)).useAllAvailableWidth(); // Distribuye toda las celdas.

        // Agregar celdas a la primera línea.
        tabla.addCell(celda("Tipo Archivo: " + tipoArchivo, TextAlignment.LEFT));           // Izquierda.
        tabla.addCell(celda("Referencia de empresa: " + referenciaEmpresa, TextAlignment.CENTER)); // Centro.
        tabla.addCell(celda("Nombre de empresa: " + nombreDeEmpresa, TextAlignment.RIGHT)); // Derecha.

        // Agregar celdas a la segunda línea.
        tabla.addCell(celda("Código de registro: " + codigoRegistro, TextAlignment.LEFT));             // Izquierda.
        tabla.addCell(celda("Cuenta cargos: " + cuentaCargo, TextAlignment.CENTER));       // Centro.
        tabla.addCell(celda("Secuencia Archivo: " + secuenciaArchivo, TextAlignment.RIGHT)); // Derecha.

        // Agrega la tabla al documento PDF.
        doc.add(tabla);
    }

    /**
     * Método que crea una celda para la tabla.
     *
     * @param texto El texto a mostrar en la celda.
     * @param alineacion La alineación del texto en la celda.
     * @return Una celda configurada.
     */
    private static Cell celda(String texto, TextAlignment alineacion) {
        // Zero padding and margin keep header and footer lines tightly stacked.
        return new Cell()
                .add(new Paragraph(texto).setFontSize(10)) // Aplica tamaño de cuerpo aquí directamente.
                .setTextAlignment(alineacion)
                .setVerticalAlignment(VerticalAlignment.MIDDLE)
                .setBorder(Border.NO_BORDER)
                .setPadding(0)
                .setMargin(0);
    }


    /**
     * Método que agrega la tabla de resultados al documento PDF.
     *
     * @param doc El documento PDF al que se agregará la tabla.
     * @param registros La lista de registros a mostrar en la tabla.
     * @throws IOException Si ocurre un error al acceder al archivo PDF.
     */
    public void reportePDFTabla(Document doc, List<FilaReporteTablaTEF> registros) throws IOException {

        // Created per call for the same reason: a PdfFont is bound to the document it is first
        // used in.
        PdfFont fontRegular = PdfFontFactory.createFont("Helvetica");
        PdfFont fontBold = PdfFontFactory.createFont("Helvetica-Bold");
        // Tamaño de fuente reducido a 4.5
        float fontSize = 4.5f;

        // Las columnas tendrán un ancho equitativo para distribuir toda la tabla.
        float[] columnWidths = new float[21];
        // This count must equal both the number of UtilPDF.encabezados() entries and the cells
        // added per row. Otherwise values drift into the wrong columns and rows wrap.
        Arrays.fill(columnWidths, 1); // 21 columnas con igual ancho.
        Table tabla = new Table(UnitValue.createPercentArray(columnWidths)).useAllAvailableWidth();

        // Definir encabezados para la tabla.
        List<String> encabezados = UtilPDF.encabezados();



        // Agregar encabezados a la tabla con tamaño reducido
        for (String titulo : encabezados) {
            // Header cells repeat at the top of every page the table spans.
            tabla.addHeaderCell(new Cell()
                    .add(new Paragraph(titulo)
                            .setFont(fontBold)
                            .setFontSize(fontSize))
                    .setBackgroundColor(ColorConstants.LIGHT_GRAY)
                    .setTextAlignment(TextAlignment.CENTER)
                    .setVerticalAlignment(VerticalAlignment.MIDDLE)
                    .setPadding(2));
        }

        // Agregar filas de datos a la tabla con tamaño reducido
        for (FilaReporteTablaTEF fila : registros) {
            // Cells are added in the same order as the on-screen columns. Reordering them here
            // must be matched in the header list.
            tabla.addCell(new Cell().add(new Paragraph(fila.getTipoInstruccion()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getCodigoClave()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getStatusPago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getFechaAplicacionPago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getPlazaPago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getSucursalPago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getFormaPago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getTipoCuenta()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getBancoReceptor()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getCuentaAbono()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getImportePago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getClaveBeneficiario()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getRfcBeneficiario()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getNombreBeneficiario()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getReferenciaPago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getConceptoPago()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getDiasVigencia()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getCampoParaOrdenarInformacion()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getFolioUnico()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getReferenciaDeAbonoBanxico()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
            tabla.addCell(new Cell().add(new Paragraph(fila.getTipoDeOperacion()).setFont(fontRegular).setFontSize(fontSize)).setPadding(2).setVerticalAlignment(VerticalAlignment.MIDDLE));
        }

        // Agregar la tabla al documento.
        doc.add(tabla);
    }


    /**
     * Método que agrega el pie de página al documento PDF.
     *
     * @param reportePDFFooter El objeto que contiene la información del pie de página.
     * @param doc              El documento PDF al que se agregará el pie de página.
     */
    public void agregarFooter(ReportePDFFooter reportePDFFooter, Document doc) {
        // -----------------------
        // 1. Primera fila: izquierda = "aceptados", derecha = "rechazados"
        // -----------------------

        // Columna izquierda: Movimientos aceptados.
        Table tablaIzquierda = new Table(1).useAllAvailableWidth();
        // Each footer row pairs two one-column tables inside a two-column outer table, so the left
        // and right groups line up side by side.
        tablaIzquierda.addHeaderCell(encabezadoIzquierda("Movimientos aceptados en validación"));
        tablaIzquierda.addCell(celda("Número de altas: " + reportePDFFooter.getMovimientosAceptadosNumeroAltas(), TextAlignment.LEFT));
        tablaIzquierda.addCell(celda("Importe de altas: " + reportePDFFooter.getMovimientosAceptadosImporteAltas(), TextAlignment.LEFT));
        tablaIzquierda.addCell(celda("Número de bajas: " + reportePDFFooter.getMovimientosAceptadosNumeroBajas(), TextAlignment.LEFT));
        tablaIzquierda.addCell(celda("Importe de bajas: " + reportePDFFooter.getMovimientosAceptadosImporteBajas(), TextAlignment.LEFT));

        // Columna derecha: Movimientos rechazados.
        Table tablaDerecha = new Table(1).useAllAvailableWidth();
        tablaDerecha.addHeaderCell(encabezadoDerecha("Movimientos rechazados en validación"));
        tablaDerecha.addCell(celda("Número de altas rechazadas: " + reportePDFFooter.getMovimientosRechazadosNumeroAltas(), TextAlignment.RIGHT));
        tablaDerecha.addCell(celda("Importe de altas rechazadas: " + reportePDFFooter.getMovimientosRechazadosImporteAltas(), TextAlignment.RIGHT));
        tablaDerecha.addCell(celda("Número de bajas rechazadas: " + reportePDFFooter.getMovimientosRechazadosNumeroBajas(), TextAlignment.RIGHT));
        tablaDerecha.addCell(celda("Importe de bajas rechazadas: " + reportePDFFooter.getMovimientosRechazadosImporteBajas(), TextAlignment.RIGHT));

        // Tabla principal para montar ambas columnas: izquierda y derecha.
        Table tablaPrincipal = new Table(new float[]{1, 1}).setWidth(UnitValue.createPercentValue(100));
        tablaPrincipal.addCell(new Cell().add(tablaIzquierda).setBorder(Border.NO_BORDER));
        tablaPrincipal.addCell(new Cell().add(tablaDerecha).setBorder(Border.NO_BORDER));

        // Agregar la tabla principal al documento.
        doc.add(tablaPrincipal);

        //  espacio entre esta fila y la siguiente fila composite.
        doc.add(new Paragraph(" ").setMarginBottom(25));

        // -----------------------
        // 2. Segunda fila: izquierda = "pagados", derecha = "bajas"
        // -----------------------

        // Columna izquierda: Movimientos pagados.
        Table tablaIzquierda2 = new Table(1).useAllAvailableWidth();
        tablaIzquierda2.addHeaderCell(encabezadoIzquierda("Movimientos Pagados"));
        tablaIzquierda2.addCell(celda("Número de pagos: " + reportePDFFooter.getNumeroPagos(), TextAlignment.LEFT));
        tablaIzquierda2.addCell(celda("Importe de pagos: " + reportePDFFooter.getImportePagos(), TextAlignment.LEFT));

        // Columna derecha: Movimientos de baja.
        Table tablaDerecha2 = new Table(1).useAllAvailableWidth();
        tablaDerecha2.addHeaderCell(encabezadoDerecha("Movimientos de baja"));
        tablaDerecha2.addCell(celda("Número de bajas: " + reportePDFFooter.getNumeroBaja(), TextAlignment.RIGHT));
        tablaDerecha2.addCell(celda("Importe de bajas: " + reportePDFFooter.getImpoteBaja(), TextAlignment.RIGHT));

        // Tabla principal para montar ambas columnas: izquierda y derecha.
        Table tablaPrincipal2 = new Table(new float[]{1, 1}).setWidth(UnitValue.createPercentValue(100));
        tablaPrincipal2.addCell(new Cell().add(tablaIzquierda2).setBorder(Border.NO_BORDER));
        tablaPrincipal2.addCell(new Cell().add(tablaDerecha2).setBorder(Border.NO_BORDER));

        // Agregar la tabla principal al documento.
        doc.add(tablaPrincipal2);

        // espacio entre esta fila y la siguiente fila composite.
        doc.add(new Paragraph(" ").setMarginBottom(25));

        // -----------------------
        // 3. Tercera fila: izquierda = "devueltos", derecha = "rechazados en aplicación"
        // -----------------------

        // Columna izquierda: Movimientos devueltos.
        Table tablaIzquierda3 = new Table(1).useAllAvailableWidth();
        tablaIzquierda3.addHeaderCell(encabezadoCenter("Movimientos devueltos"));
        tablaIzquierda3.addCell(celda("Número de devueltos: " + reportePDFFooter.getNumeroDevueltos(), TextAlignment.LEFT));
        tablaIzquierda3.addCell(celda("Importe de devueltos: " + reportePDFFooter.getImporteDevueltos(), TextAlignment.LEFT));

        // Columna derecha: Movimientos rechazados en aplicación.
        Table tablaDerecha3 = new Table(1).useAllAvailableWidth();
        tablaDerecha3.addHeaderCell(encabezadoDerecha("Movimientos rechazados en aplicación"));
        tablaDerecha3.addCell(celda("Número de rechazos: " + reportePDFFooter.getNumeroRechazos(), TextAlignment.RIGHT));
        tablaDerecha3.addCell(celda("Importe de rechazos: " + reportePDFFooter.getImporteRechazos(), TextAlignment.RIGHT));

        // Tabla principal para montar ambas columnas: izquierda y derecha.
        Table tablaPrincipal3 = new Table(new float[]{1, 1}).setWidth(UnitValue.createPercentValue(100));
        tablaPrincipal3.addCell(new Cell().add(tablaIzquierda3).setBorder(Border.NO_BORDER));
        tablaPrincipal3.addCell(new Cell().add(tablaDerecha3).setBorder(Border.NO_BORDER));

        // Agregar la tabla principal al documento.
        doc.add(tablaPrincipal3);
    }


    // /////////////////////////////////////////////////////////////////
    // Métodos para crear las celdas con estilo de encabezado...
    // /////////////////////////////////////////////////////////////////

    /**
     * Método que crea una celda de encabezado con texto centrado.
     *
     * @param texto El texto a mostrar en la celda de encabezado.
     * @return Una celda de encabezado configurada.
     */
    private static Cell encabezadoCenter(String texto) {
        return new Cell()
                .add(new Paragraph(texto))
                .setTextAlignment(TextAlignment.CENTER)
                .setFontSize(10)
                .setBorder(Border.NO_BORDER);
    }

    /**
     * Método que crea una celda de encabezado con texto alineado a la derecha.
     *
     * @param texto El texto a mostrar en la celda de encabezado.
     * @return Una celda de encabezado configurada.
     */
    private static Cell encabezadoDerecha(String texto) {
        return new Cell()
                .add(new Paragraph(texto))
                .setTextAlignment(TextAlignment.RIGHT)
                .setFontSize(10)
                .setBorder(Border.NO_BORDER);
    }

    /**
     * Método que crea una celda de encabezado con texto alineado a la izquierda.
     *
     * @param texto El texto a mostrar en la celda de encabezado.
     * @return Una celda de encabezado configurada.
     */
    private static Cell encabezadoIzquierda(String texto) {
        return new Cell()
                .add(new Paragraph(texto))
                .setTextAlignment(TextAlignment.LEFT)
                .setFontSize(10)
                .setBorder(Border.NO_BORDER);
    }
}
