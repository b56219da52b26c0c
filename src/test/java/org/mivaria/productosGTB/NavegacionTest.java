/*
 * Walks the screens with one shared stage started through MainApplication, pressing buttons by
 * label and checking the window title after each press, because the title is the only sign of
 * which screen is showing. Before every test the stage goes back to the main menu, so each test
 * must end where a single Regresar reaches it.
 */
package org.mivaria.productosGTB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.mivaria.productosGTB.FxPrueba.enFx;
import static org.mivaria.productosGTB.FxPrueba.navegar;

import java.util.List;

import javafx.scene.control.TableView;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mivaria.productosGTB.util.BancoConstantes;

/**
 * Cambios de pantalla desde el menú principal, el menú izquierdo y los menús de cada producto.
 */
class NavegacionTest {

    static final String PRINCIPAL = "Productos de global transaction banking (GTB)";
    static final String CAPTURA = "Sistema Dispersión de Fondos";
    /**
     * PRODUCTOS and TITULOS are parallel: index i holds a main menu button and the title of the
     * screen it opens, e.g. index 1 pairs "Pre-registro de Cuentas" with "Preregistro de cuentas".
     */
    static final String[] PRODUCTOS = {"Dispersión de Fondos", "Pre-registro de Cuentas", "Protección de Cheques", "Cobranza Domiciliada",
        "Cobranza sin Recibo", "Cobranza CVDR", "Referencia Virtual"};
    static final String[] TITULOS = {"Dispersion de Fondos", "Preregistro de cuentas", "PROTECCION CHEQUES", "COBRANZA DOMICILIADA",
        "COBRANZA SIN RECIBO", "COBRANZA CVDR", "REFERENCIA VIRTUAL"};

    static Stage ventana;

    @BeforeAll
    static void iniciar() {
        FxPrueba.iniciar();
        ventana = enFx(() -> {
            Stage stage = new Stage();
            new MainApplication().start(stage);
            return stage;
        });
    }

    @BeforeEach
    void alMenuPrincipal() {
        // If the window is on another screen, one Regresar must reach the main menu, or setup
        // fails before the test body runs.
        if (!PRINCIPAL.equals(ventana.getTitle())) {
            assertEquals(PRINCIPAL, navegar(ventana, "Regresar"));
        }
    }

    private void ir(String boton, String titulo) {
        assertEquals(titulo, navegar(ventana, boton), boton);
    }

    @Test
    void elMenuPrincipalAbreCadaPantallaConSuTitulo() {
        for (int i = 0; i < PRODUCTOS.length; i++) {
            ir(PRODUCTOS[i], TITULOS[i]);
            ir("Regresar", PRINCIPAL);
        }
        ir("Guía rápida", "Instrucciones previas");
        ir("Regresar", PRINCIPAL);
    }

    @Test
    void elMenuIzquierdoAbreCadaPantallaConSuTitulo() {
        // Reached from the left menu, the pre-registro screen shows an upper-case title that
        // differs from TITULOS[1], hence this separate list.
        List<String> titulos = List.of("Dispersion de Fondos", "PRE-REGISTRO DE CUENTAS", "PROTECCION CHEQUES", "COBRANZA DOMICILIADA",
                "COBRANZA SIN RECIBO", "COBRANZA CVDR", "REFERENCIA VIRTUAL");
        // Starts on a product screen, because the loop presses the left-menu buttons from there
        // rather than from the main menu.
        ir("Cobranza CVDR", "COBRANZA CVDR");
        for (int i = 0; i < PRODUCTOS.length; i++) {
            ir(PRODUCTOS[i], titulos.get(i));
        }
        ir("Regresar", PRINCIPAL);
    }

    @Test
    void cadaMenuDeProductoAbreCapturaYResultados() {
        // These five indices share one flow: capture goes straight back to the main menu, while
        // results go back first to a screen titled "dispersionFondos"; pre-registro, index 1,
        // differs and is checked below.
        for (int i : new int[] {0, 2, 4, 5, 6}) {
            ir(PRODUCTOS[i], TITULOS[i]);
            ir("Capturar información", CAPTURA);
            ir("Regresar", PRINCIPAL);
            ir(PRODUCTOS[i], TITULOS[i]);
            ir("Resultados", "Dispersion Fondos Respuesta");
            ir("Regresar", "dispersionFondos");
            ir("Regresar", PRINCIPAL);
        }
        ir("Pre-registro de Cuentas", TITULOS[1]);
        ir("Resultados", "Preregistro Cuentas Respuesta");
        ir("Regresar", "Pre-Registro De Cuentas");
        ir("Capturar información", CAPTURA);
        ir("Regresar", PRINCIPAL);

        ir("Cobranza CVDR", TITULOS[5]);
        ir("Opciones de Dispersión de Fondos", CAPTURA);
        ir("Regresar", PRINCIPAL);
    }

    @Test
    void elCatalogoDeBancosSeAbreDesdeLaCapturaYRegresa() {
        ir("Cobranza CVDR", "COBRANZA CVDR");
        ir("Capturar información", CAPTURA);
        ir("Catálogo de bancos", "Bancos");
        // Each table's row count must equal the size of its BancoConstantes list, in the order
        // SPEI, TEF, SPID.
        assertEquals(List.of(BancoConstantes.SPEI_BANKS.size(), BancoConstantes.TEF_BANKS.size(), BancoConstantes.SPID_BANKS.size()),
                enFx(() -> List.of("#tableSpei", "#tableTEF", "#tableSPID").stream()
                        .map(id -> ((TableView<?>) ventana.getScene().lookup(id)).getItems().size()).toList()));
        // Regresar from the catalogue leads to the "Instrucciones previas" screen, and a second
        // Regresar leads to the main menu.
        ir("Regresar", "Instrucciones previas");
        ir("Regresar", PRINCIPAL);
    }

    @Test
    void cobranzaDomiciliadaMuestraSusControles() {
        ir("Cobranza Domiciliada", "COBRANZA DOMICILIADA");
        // The view must have 13 columns; adding or removing one means updating this number.
        assertEquals(13, enFx(() -> ((TableView<?>) ventana.getScene().lookup("#tableViewCobranzaDomiciliada")).getColumns().size()));
        for (String id : List.of("#textFieldTotalRegistros", "#textFieldRFC", "#datePicketFechaEnvioScotiabankInverlat", "#btnCargar", "#btnEliminarFila")) {
            assertNotNull(enFx(() -> ventana.getScene().lookup(id)), id);
        }
    }
}
