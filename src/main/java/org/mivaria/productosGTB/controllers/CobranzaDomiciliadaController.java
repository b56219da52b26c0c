/*
 * JavaFX controller state for a direct-debit collection screen. It holds the summary inputs (total
 * records, total amount, IVA, company name, RFC), a send-date picker, a table whose columns map
 * the fields of CobranzaDomiciliadaData, error labels, action controls, two row lists and two
 * false-initialized flags.
 */
package org.mivaria.productosGTB.controllers;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

import org.mivaria.productosGTB.model.CobranzaDomiciliada.CobranzaDomiciliadaData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FieldDefaults makes every field without an access modifier private, btnCargar included.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)

public class CobranzaDomiciliadaController {

    private static final Logger log = LoggerFactory.getLogger(CobranzaDomiciliadaController.class);

    @FXML
    private TextField textFieldTotalRegistros;

    @FXML
    private TextField textFieldImporteTotal;

    @FXML
    private TextField textFieldImporteIVA;

    @FXML
    private TextField textFieldNombreEmpresa;

    @FXML
    private TextField textFieldRFC;

    @FXML
    private DatePicker datePicketFechaEnvioScotiabankInverlat;

    @FXML
    private TableView<CobranzaDomiciliadaData> tableViewCobranzaDomiciliada;

    /**
     * This field has no initializer, so it stays null until it is assigned, unlike datos.
     */
    private ObservableList<CobranzaDomiciliadaData> dataList;

    /**
     * This column holds Integer values, while all the other columns hold Strings.
     */
    @FXML
    private TableColumn<CobranzaDomiciliadaData, Integer> num;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> bancoReceptor;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> tipoCuenta;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> numeroCuenta;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> fechaCobro;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> fechaLiquidacion;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> importeCobro;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> importeIVA;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> nombreClienteUsuario;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> nombreTitularServicio;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> numeroDelServicioACobrar;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> numeroDeIdentificacionDelCliente;

    @FXML
    private TableColumn<CobranzaDomiciliadaData, String> conceptoCobro;

    /**
     * The three error labels pair with the send-date, company name and RFC inputs.
     */
    @FXML
    private Label errorLabelFechaEnvioScotiabankInverlat;

    @FXML
    private Label errorLabelNombreEmpresa;

    @FXML
    private Label errorLabelRFC;

    @FXML Hyperlink btnCargar;

    @FXML
    private Button btnAgregarFila;

    @FXML
    private Button btnEliminarFila;

    /**
     * Both flags start false.
     */
    private boolean campoEditado = false;

    /**
     * Because the list is final, its contents can change but the field cannot be pointed at
     * another list.
     */
    private final ObservableList<CobranzaDomiciliadaData> datos = FXCollections.observableArrayList();

    private boolean cargarDesdeExcel = false;
}
