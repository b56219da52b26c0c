/*
 * Tests for the account pre-registration reader. Each test loads its screen, reads a sample or a
 * hand-built file, and checks the header fields, the detail table, twelve movement counters,
 * alerts, and the summary PDF. cargar replays the load on the FX thread in the order read, header,
 * table, footer; unlike the dispersion test, it ignores the header result.
 */
package org.mivaria.productosGTB.controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mivaria.productosGTB.FxPrueba.campo;
import static org.mivaria.productosGTB.FxPrueba.enFx;
import static org.mivaria.productosGTB.FxPrueba.muestra;
import static org.mivaria.productosGTB.FxPrueba.resumenEscrito;
import static org.mivaria.productosGTB.FxPrueba.textoPdf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javafx.fxml.FXMLLoader;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mivaria.productosGTB.FxPrueba;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.PreregistroCuentasModel;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentasDetalle;
import org.mivaria.productosGTB.util.Constantes;

/**
 * Lectura de resultados de pre-registro de cuentas y su resumen en PDF.
 */
class PreregistroCuentasLecturaTest {

    /**
     * Builds the twelve counter field ids, four per group in the order Solicitados, Aceptados,
     * Rechazados, for example cantidadDeMovimientosAceptadosCambios at index 5.
     */
    static final String[] CONTADORES = Stream.of("Solicitados", "Aceptados", "Rechazados")
            .flatMap(g -> Stream.of("Altas", "Cambios", "Bajas", "Consultas").map(t -> "cantidadDeMovimientos" + g + t))
            .toArray(String[]::new);

    @TempDir
    Path carpeta;

    FXMLLoader vista;
    PreregistroCuentasLecturaController lector;

    @BeforeAll
    static void iniciar() {
        FxPrueba.iniciar();
    }

    @BeforeEach
    void abrir() {
        // alertas is not cleared here; the test that checks alerts clears it itself first.
        vista = FxPrueba.mostrar(Constantes.lecturaPreRegistroDeCuenta);
        lector = vista.getController();
    }

    /** Los pasos de cargarArchivo después de elegir el archivo. */
    private void cargar(File archivo) {
        // Returns nothing, so the table and the footer run even if the header is rejected.
        enFx(() -> {
            PreregistroCuentasModel reporte = lector.lecturaReportes(archivo);
            lector.reporteHeader(reporte);
            FxPrueba.invocar(lector, "llenarTabla", List.class, reporte.getPreregistroCuentasDetalle());
            lector.reporteFooter(reporte);
        });
    }

    private String texto(String id) {
        return ((TextField) campo(vista, id)).getText();
    }

    private List<String> fila(int indice) {
        // This fixed list of column ids sets the positions used below: 0 is the account type, 5
        // the credit account.
        return Stream.of("colTipoCuenta", "colTipoPago", "colCodigoRespuesta", "colMonedaCuenta", "colBancoCuenta", "colCuentaAbono",
                "colLimiteTransaccion", "colFechaEliminacion", "colDescripcion")
                .map(id -> ((TableColumn<?, ?>) campo(vista, id)).getCellData(indice).toString().trim()).collect(Collectors.toList());
    }

    @Test
    void leeElArchivoYCadaContadorMuestraSuPropioValor() {
        cargar(muestra("preregistro_cuentas.txt"));

        assertEquals(List.of("000123456789", "000", "01", "M"),
                List.of(texto("numContrato"), texto("codigoRespuesta"), texto("numDeArchivo"), texto("mantenimientoConsulta")));
        assertEquals(3, ((TableView<?>) campo(vista, "tableCodigos")).getItems().size());
        // Codes are shown as text (payment type, currency), and the limit gets thousands
        // separators but no currency sign.
        assertEquals(List.of("01", "Nómina", "000", "Pesos en moneda nacional", "044", "12345678901", "12,345.67", "20261231",
                "CUENTA NÓMINA JOSÉ PEÑA"), fila(0));
        assertEquals(List.of("03", "Otras transferencias", "010"), fila(2).subList(0, 3));
        // A type 03 row shows a 16-digit account.
        assertEquals("4152313412345678", fila(2).get(5));

        for (int i = 0; i < CONTADORES.length; i++) {
            // Within each group of four, the counters are altas 3, cambios 2, bajas 1, consultas
            // 4, padded to eight digits; index 5 therefore expects 00000002. The distinct values
            // show that each field reads its own counter.
            assertEquals("0000000" + "3214".charAt(i % 4), texto(CONTADORES[i]), CONTADORES[i]);
        }
    }

    @Test
    void eligeElHeaderDe5o12PosicionesEIgnoraLineasAjenas() throws Exception {
        File archivo = carpeta.resolve("cinco.txt").toFile();
        // The file has a 5-position header, an "SV" line the reader must skip, and one "SP" detail
        // line with a 50-character name and a 17-digit limit.
        Files.writeString(archivo.toPath(), String.join("\n",
                "SPHAJDF123456720251014A02C20251014103015000" + " ".repeat(97),
                "SVDRA0100044000000000123456789012026123",
                "SPDRA0901012" + "00012180001234567890" + "20261231" + String.format("%-50s", "PROVEEDOR") + "00000000000000001" + "07000"));
        PreregistroCuentasModel reporte = lector.lecturaReportes(archivo);

        assertEquals("1234567", reporte.getPreregistroCuentasHeader().getNumeroDeContrato());
        assertEquals("02", reporte.getPreregistroCuentasHeader().getSecuencia());
        assertEquals("C", reporte.getPreregistroCuentasHeader().getMantenimientoOConsulta());
        assertEquals(1, reporte.getPreregistroCuentasDetalle().size());
        PreregistroCuentasDetalle detalle = reporte.getPreregistroCuentasDetalle().get(0);
        // The limit 00000000000000001 is read as cents and shows as 0.01; an unrecognised payment
        // type shows as Desconocido.
        assertEquals(List.of("012180001234567890", "0.01", "Desconocido", "Dólares americanos USD"),
                List.of(detalle.getNumCuenta(), detalle.getLimitePorTransaccion(), detalle.getTipoDePago(), detalle.getCveMonedaCuenta()));
    }

    @Test
    void noLeeNadaAlCancelarYAvisaSiElArchivoNoSeLeeCompletoOFaltaSuTrailer() throws Exception {
        // A null file yields null at once, without going through the FX thread.
        assertNull(lector.lecturaReportes(null));

        FxPrueba.alertas.clear();
        File latin1 = carpeta.resolve("latin1.txt").toFile();
        // The same re-encoding as in the dispersion test makes the read fail with a single alert.
        Files.writeString(latin1.toPath(), Files.readString(muestra("preregistro_cuentas.txt").toPath()), StandardCharsets.ISO_8859_1);
        assertNull(enFx(() -> lector.lecturaReportes(latin1)));
        assertEquals(1, FxPrueba.alertas.size());
        assertTrue(FxPrueba.alertas.get(0).startsWith("No se pudo leer el archivo"), FxPrueba.alertas.get(0));

        FxPrueba.alertas.clear();
        File sinTrailer = carpeta.resolve("sin_trailer.txt").toFile();
        // Without its SPTA trailer the file still fills three rows, and only the footer raises an
        // alert.
        Files.write(sinTrailer.toPath(), Files.readAllLines(muestra("preregistro_cuentas.txt").toPath()).stream()
                .filter(l -> !l.startsWith("SPTA")).collect(Collectors.toList()));
        cargar(sinTrailer);
        assertEquals(3, ((TableView<?>) campo(vista, "tableCodigos")).getItems().size());
        assertEquals(List.of("No se pudo cargar el resumen porque el archivo no tiene trailer."), FxPrueba.alertas);
    }

    @Test
    void generaElResumenConHeaderTablaYContadores() throws Exception {
        cargar(muestra("preregistro_cuentas.txt"));
        // The summary is written after a full load, so it reflects the values on screen.
        File pdf = resumenEscrito(carpeta, "reporte_PreRegistro_", () -> lector.generarReportePDF(carpeta.toString()));

        String texto = textoPdf(pdf);
        for (String esperado : List.of("Número de contrato: 000123456789", "Número de archivo del día: 01", "Mantenimiento o consulta: M",
                "Limite Transaccion", "Fecha Eliminación", "PROVEEDOR ÑANDÚ COMERCIAL", "500,000.00", "Movimientos solicitados",
                "Movimientos aceptados", "Movimientos rechazados")) {
            assertTrue(texto.contains(esperado), esperado + " no está en:\n" + texto);
        }
        // split with limit -1 keeps empty trailing parts, so the part count minus one gives the
        // number of occurrences. Each counter text must appear three times, once per group;
        // "onsultas" matches whether the C is upper or lower case.
        for (String contador : List.of("altas: 00000003", "cambios: 00000002", "bajas: 00000001", "onsultas: 00000004")) {
            assertEquals(3, texto.split(contador, -1).length - 1, contador + " en:\n" + texto);
        }
    }
}
