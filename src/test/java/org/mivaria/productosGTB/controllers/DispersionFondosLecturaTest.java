/*
 * Tests for the fund-dispersion results reader. Each test loads the response screen and reads
 * sample files with its controller, then checks the header fields, the results table, the totals,
 * the alerts, and the PDFs written into a per-test temporary folder. Loading runs on the FX thread
 * in a fixed order: read the report, fill the header (stopping if the header is rejected), pair
 * the blocks, fill the table, then the footer. FxPrueba.alertas collects alert texts across tests,
 * so it is emptied before each test and checked as an exact list.
 */
package org.mivaria.productosGTB.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mivaria.productosGTB.FxPrueba.alertas;
import static org.mivaria.productosGTB.FxPrueba.campo;
import static org.mivaria.productosGTB.FxPrueba.enFx;
import static org.mivaria.productosGTB.FxPrueba.muestra;
import static org.mivaria.productosGTB.FxPrueba.resumenEscrito;
import static org.mivaria.productosGTB.FxPrueba.textoPdf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javafx.fxml.FXMLLoader;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mivaria.productosGTB.FxPrueba;
import org.mivaria.productosGTB.model.reporteResultadosTEF.report.ReporteTEF;
import org.mivaria.productosGTB.model.reporteResultadosTEF.reportePDF.reportePDF;
import org.mivaria.productosGTB.util.Constantes;
import org.mivaria.productosGTB.util.Conversiones;

/**
 * Lectura de resultados de dispersión de fondos: pantalla, comprobantes y resumen en PDF.
 */
class DispersionFondosLecturaTest {

    /**
     * A fresh folder for each test; receipts and the summary are written here, so file listings
     * only see what the current test produced.
     */
    @TempDir
    Path carpeta;

    FXMLLoader vista;
    SistemaDispersionFondosLecturaController lector;

    @BeforeAll
    static void iniciar() {
        FxPrueba.iniciar();
    }

    @BeforeEach
    void abrir() {
        // Each test starts from a newly loaded view, and its assertions read fields of the
        // controller taken from this loader.
        vista = FxPrueba.mostrar(Constantes.dispersionFondosRespuesta);
        lector = vista.getController();
        // alertas is static and shared, so messages left by an earlier test would break the
        // exact-list comparisons below.
        alertas.clear();
    }

    private boolean cargar(String nombre) {
        // Resolves a sample by name through muestra and replays the load on that file.
        return cargar(muestra(nombre));
    }

    /** Los pasos de cargarArchivo después de elegir el archivo. */
    private boolean cargar(File archivo) {
        // Returns false only when reporteHeader rejects the file; in that case the table and the
        // footer are never touched.
        return enFx(() -> {
            ReporteTEF reporte = lector.lecturaReportes(archivo);
            if (!lector.reporteHeader(reporte)) {
                return false;
            }
            var bloques = SistemaDispersionFondosLecturaController.armarBloquesConPares(reporte);
            // llenarTabla is called by name through FxPrueba.invocar, with List.class as the
            // parameter type used to find it.
            FxPrueba.invocar(lector, "llenarTabla", List.class, bloques);
            // The footer goes last; without a trailer it only raises an alert, and cargar still
            // returns true.
            lector.reporteFooter(reporte);
            return true;
        });
    }

    private String texto(String id) {
        return ((TextField) campo(vista, id)).getText();
    }

    private List<String> fila(int indice) {
        TableView<?> tabla = campo(vista, "tableResultadosPagos");
        // Cell values are read column by column in table order, so positions in the lists below
        // follow the column order; String.valueOf turns a null cell into the text "null".
        return tabla.getColumns().stream().map(c -> String.valueOf(c.getCellData(indice)).trim()).collect(Collectors.toList());
    }

    @Test
    void leeElArchivoYMuestraHeaderTablaYTotales() {
        assertTrue(cargar("dispersion_12posiciones.txt"));

        // The header fields in screen order: file type, record code, company reference, charge
        // account, and file sequence.
        assertEquals(List.of("DEFINITIVO", "0", "0000012345", "12345678901", "01"),
                List.of(texto("tipoArchivo"), texto("codigoRegistro"), texto("referenciaEmpresa"), texto("cuentaCargo"), texto("secuenciaArchivo")));

        TableView<?> tabla = campo(vista, "tableResultadosPagos");
        // There are three rows, matching the three blocks the sample holds.
        assertEquals(3, tabla.getItems().size());
        assertEquals(List.of("ALTA", "0", "ACEPTADO", "20251014", "01001", "00001", "04", "9", "012", "012180001234567890",
                "$1,234.56", "BENEF001", "PEGJ800101AB1", "JOSÉ PEÑA GARCÍA", "REF0000000000001", "PAGO DE NÓMINA OCTUBRE", "030",
                "jose.pena@correo.example", "2025101400000001", "BANXICO0000000000001", "Pago de servicios"), fila(0));
        // The second row is the rejected one: status 46 shows as RECHAZADO.
        assertEquals(List.of("DETALLE RECHAZO", "46", "RECHAZADO"), fila(1).subList(0, 3));
        // Columns 17 to 20 of the third row: only the tracking key is filled, since that block
        // carries no mail.
        assertEquals(List.of("", "2025101400000003", "", ""), fila(2).subList(17, 21));

        // There are two accepted additions worth $3,234.56, of which the first row gives
        // $1,234.56, and one rejected addition worth $500.00; in this sample the paid and rejected
        // totals repeat those figures.
        assertEquals(List.of("2", "$3,234.56", "0", "$0.00", "1", "$500.00", "0", "$0.00", "2", "$3,234.56", "0", "$0.00", "1", "$500.00", "0", "$0.00"),
                Arrays.stream(new String[] {"cantidadMovimientoAceptadosAltas", "importeMovimientoAceptadosAltas", "cantidadMovimientoAceptadosBajas",
                        "importeMovimientoAceptadosBajas", "cantidadMovimientoRechazadosAltas", "importeMovimientoRechazadosAltas",
                        "cantidadMovimientoRechazadosBajas", "importeMovimientoRechazadosBajas", "cantidadDeMovimeientosPagados",
                        "importeDeMovimientosPagados", "cantidadDeMovimientosDevueltos", "importeDeMovimientosDevueltos",
                        "cantidadDeMovimientosRech", "importeDeMovimientosRech", "numeroBajas", "importeBajas"}).map(this::texto).collect(Collectors.toList()));
    }

    @Test
    void eligeElHeaderDe5o12PosicionesYRechazaArchivoSinHeader() {
        // Only the parser is exercised here, so the 5- and 12-position headers can be compared
        // field by field.
        ReporteTEF cinco = enFx(() -> lector.lecturaReportes(muestra("dispersion_5posiciones.txt")));
        ReporteTEF doce = enFx(() -> lector.lecturaReportes(muestra("dispersion_12posiciones.txt")));
        assertEquals("12345", cinco.getLecturaReporteTEFHeader().getNumeroDeConvenio());
        assertEquals("0001234567890", doce.getLecturaReporteTEFHeader().getNumeroDeConvenio());
        // Apart from the agreement number, both layouts yield the same header, one block group of
        // three blocks, a single mail on the first block, none on the third, and the same trailer
        // status.
        for (ReporteTEF r : List.of(cinco, doce)) {
            assertEquals("01", r.getLecturaReporteTEFHeader().getSecuencia());
            assertEquals("000", r.getLecturaReporteTEFHeader().getCodigoStatusRegistro());
            assertEquals(1, r.getReportesTEFBloques().size());
            assertEquals(3, r.getReportesTEFBloques().get(0).getBloques().size());
            assertEquals(1, r.getReportesTEFBloques().get(0).getBloques().get(0).getMails().size());
            assertTrue(r.getReportesTEFBloques().get(0).getBloques().get(2).getMails().isEmpty());
            assertEquals("000", r.getLecturaReporteTEFTrailerArchivo().getCodigoStausArchivo());
        }

        // A file without a header makes cargar return false, leaves exactly one alert, and keeps
        // the header field blank.
        assertFalse(cargar("dispersion_sin_header.txt"));
        assertEquals(List.of("Error: tipo de archivo no válido"), alertas);
        assertEquals("", texto("tipoArchivo"));
    }

    @Test
    void avisaSiElArchivoNoSeLeeCompletoOFaltaSuTrailer() throws Exception {
        File latin1 = carpeta.resolve("latin1.txt").toFile();
        // The sample is rewritten as ISO-8859-1, so its accented letters become bytes the reader
        // cannot decode; lecturaReportes then returns null and raises one alert.
        Files.writeString(latin1.toPath(), Files.readString(muestra("dispersion_12posiciones.txt").toPath()), StandardCharsets.ISO_8859_1);
        assertNull(enFx(() -> lector.lecturaReportes(latin1)));
        assertEquals(1, alertas.size());
        assertTrue(alertas.get(0).startsWith("No se pudo leer el archivo"), alertas.get(0));

        alertas.clear();
        File sinTrailer = carpeta.resolve("sin_trailer.txt").toFile();
        // Dropping the lines starting with "SPTA" removes the trailer while keeping the header and
        // the detail blocks.
        Files.write(sinTrailer.toPath(), Files.readAllLines(muestra("dispersion_12posiciones.txt").toPath()).stream()
                .filter(l -> !l.startsWith("SPTA")).collect(Collectors.toList()));
        assertTrue(cargar(sinTrailer));
        assertEquals(3, ((TableView<?>) campo(vista, "tableResultadosPagos")).getItems().size());
        assertEquals(List.of("No se pudo cargar el resumen porque el archivo no tiene trailer."), alertas);
    }

    @Test
    void generaUnComprobantePorPago() throws Exception {
        // " A " is rejected although it has three characters, so the surrounding spaces are not
        // counted.
        assertFalse(enFx(() -> Conversiones.validarEmpresaPagadora(new TextField(" A "))));
        assertEquals(List.of("El campo 'Empresa Pagadora' debe tener al menos dos caracteres."), alertas);

        // rutaArchivoSeleccionado is a static field and gives crearPDFreporte its output folder,
        // so each test that writes receipts sets it.
        SistemaDispersionFondosLecturaController.rutaArchivoSeleccionado = carpeta.toString();
        lector.crearPDFreporte(recibos(), "Comercial Ñandú");

        String hoy = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        // Each name is Reporte_, the date as yyyyMMdd, a three-digit sequence, and the beneficiary
        // name with accents removed and spaces turned into underscores.
        assertEquals(List.of("Reporte_" + hoy + "_001_JOSE_PENA_GARCIA.pdf", "Reporte_" + hoy + "_002_MARIA_LOPEZ_RUIZ.pdf",
                "Reporte_" + hoy + "_003_NANDU_COMERCIAL_SA_DE_CV.pdf"), archivos());

        String aceptado = textoPdf(carpeta.resolve(archivos().get(0)).toFile());
        // In the accepted receipt, *8901 is the charge account and *7890 the beneficiary account,
        // both cut to their last four digits.
        for (String esperado : List.of("Hiciste un depósito de $1,234.56", "14 de octubre del 2025", "*8901", "*7890",
                "012 - Bbva bancomer", "Comercial Ñandú", "JOSÉ PEÑA GARCÍA", "jose.pena@correo.example", "Pago de nómina octubre",
                "RASTREO0000000000000000000001", "Aviso de confidencialidad", "Este correo electrónico")) {
            assertTrue(aceptado.contains(esperado), esperado + " no está en:\n" + aceptado);
        }
        // The rejection section must appear only on rejected receipts.
        assertFalse(aceptado.contains("Motivo de rechazo"));

        String rechazado = textoPdf(carpeta.resolve(archivos().get(1)).toFile());
        for (String esperado : List.of("No pudimos hacer el depósito de $500.00", "Motivo de rechazo",
                "La cuenta de abono no esta registrada en la base de datos del banco para ese contrato", "transacción rechazada")) {
            assertTrue(rechazado.contains(esperado), esperado + " no está en:\n" + rechazado);
        }
    }

    @Test
    void numeraLosComprobantesDespuesDeLosQueYaEstan() throws Exception {
        // Only the two names that start with Reporte_ and end in .pdf count toward numbering, so
        // the new receipts start at 003. These empty files are also left out of archivos, which
        // skips zero-length files.
        for (String nombre : List.of("Reporte_a.pdf", "Reporte_b.pdf", "reporte_resumen.pdf", "Reporte_c.txt")) {
            Files.createFile(carpeta.resolve(nombre));
        }
        SistemaDispersionFondosLecturaController.rutaArchivoSeleccionado = carpeta.toString();
        var filas = recibos();
        // A blank beneficiary name leaves a single space as the name part of the file name.
        filas.get(0).setNombrebeneficiario("  ");
        // Only the first two receipts are written, numbered 003 and 004.
        lector.crearPDFreporte(filas.subList(0, 2), "Comercial");

        String hoy = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        assertTrue(archivos().contains("Reporte_" + hoy + "_003_ .pdf"), archivos().toString());
        assertTrue(archivos().contains("Reporte_" + hoy + "_004_MARIA_LOPEZ_RUIZ.pdf"), archivos().toString());
    }

    @Test
    void generaElResumenApaisadoConTablaYTotales() throws Exception {
        // The summary prints the values the load put on screen, which is why the file is loaded
        // first.
        cargar("dispersion_12posiciones.txt");
        // The expected name prefix turns the spaces and the "/" of the company name into
        // underscores, while the PDF text keeps "S/A".
        File pdf = resumenEscrito(carpeta, "reporte_Comercial_Andes_S_A_", () -> lector.generarReportePDF(carpeta.toString(), "Comercial Andes S/A"));

        String texto = textoPdf(pdf);
        // Beyond the header, the summary must carry the table's column titles, a row value, and
        // the same totals shown on screen.
        for (String esperado : List.of("Tipo Archivo: DEFINITIVO", "Referencia de empresa: 0000012345", "Nombre de empresa: Comercial Andes S/A",
                "Cuenta cargos: 12345678901", "Secuencia Archivo: 01", "Tipo Instrucción", "Tipo de Operación", "DETALLE RECHAZO",
                "Número de altas: 2", "Importe de altas: $3,234.56", "Número de altas rechazadas: 1", "Número de pagos: 2",
                "Importe de pagos: $3,234.56", "Número de rechazos: 1")) {
            assertTrue(texto.contains(esperado), esperado + " no está en:\n" + texto);
        }
    }

    /** Los datos de los comprobantes, como los arma cargarArchivo. */
    private List<reportePDF> recibos() {
        // The sample is read and paired directly rather than through enFx.
        ReporteTEF reporte = lector.lecturaReportes(muestra("dispersion_12posiciones.txt"));
        return lector.generarObjetoPDF(SistemaDispersionFondosLecturaController.armarBloquesConPares(reporte));
    }

    private List<String> archivos() throws Exception {
        // Files.list holds the directory open until the stream is closed, hence the
        // try-with-resources.
        try (var lista = Files.list(carpeta)) {
            // The prefix match is case-sensitive, so reporte_resumen.pdf is excluded; sorting by
            // name puts the receipts in sequence order.
            return lista.map(p -> p.getFileName().toString()).filter(n -> n.startsWith("Reporte_") && n.endsWith(".pdf"))
                    .filter(n -> Files.isRegularFile(carpeta.resolve(n)) && carpeta.resolve(n).toFile().length() > 0)
                    .sorted().collect(Collectors.toList());
        }
    }
}
