/*
 * JavaFX controller for a screen with three read-only tables of bank keys and names, labelled
 * SPEI, TEF and SPID. When the view loads, it fills each table from its map in BancoConstantes.
 * The back handler hands a route and title to Service.navegacion.
 */
package org.mivaria.productosGTB.controllers;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;

import org.mivaria.productosGTB.business.Service;
import org.mivaria.productosGTB.model.bancosTEF.SPEI;
import org.mivaria.productosGTB.model.bancosTEF.TEF;
import org.mivaria.productosGTB.util.BancoConstantes;

public class Bancos {

    @FXML
    private TableView<SPEI> tableSpei;

    @FXML
    private TableColumn<SPEI, String> colClaveSPEI;

    @FXML
    private TableColumn<SPEI, String> colNombreSPEI;

    @FXML
    private TableView<TEF> tableTEF;

    @FXML
    private TableColumn<SPEI, String> colClaveTEF;

    @FXML
    private TableColumn<SPEI, String> colNombreTEF;

    @FXML
    private TableView<TEF> tableSPID;

    @FXML
    private TableColumn<SPEI, String> colClaveSPID;

    @FXML
    private TableColumn<SPEI, String> colNombreSPID;

    /**
     * Hands Service.navegacion the route to the dispersion form, its window title and the
     * triggering event.
     */
    @FXML
    private void btnRegresar(ActionEvent event) {
        String ruta = "/fxml/DispersionDeFondos/FormDispersionDeFondos/sistema-dispersion-fondos.fxml";
        String title = "Instrucciones previas";
        Service.navegacion(ruta, title, event);
    }

    @FXML
    public void initialize () {
        // PropertyValueFactory finds "clave" and "nombre" by reflection on each row object,
        // through a claveProperty() method or a getClave() getter. If those properties are renamed
        // in the model, the cells show empty rather than failing.
        colClaveSPEI.setCellValueFactory(new PropertyValueFactory<>("clave"));
        colNombreSPEI.setCellValueFactory(new PropertyValueFactory<>("nombre"));

        colClaveTEF.setCellValueFactory(new PropertyValueFactory<>("clave"));
        colNombreTEF.setCellValueFactory(new PropertyValueFactory<>("nombre"));

        colClaveSPID.setCellValueFactory(new PropertyValueFactory<>("clave"));
        colNombreSPID.setCellValueFactory(new PropertyValueFactory<>("nombre"));

        // Each table gets its own list, so the three tables never share rows.
        ObservableList<SPEI> listaspei = FXCollections.observableArrayList();
        ObservableList<TEF> listatef = FXCollections.observableArrayList();
        ObservableList<TEF> listaspid = FXCollections.observableArrayList();

        // Rows appear in the map's iteration order, with one row per key and value pair.
        BancoConstantes.SPEI_BANKS.forEach((clave, nombre) -> listaspei.add(new SPEI(clave, nombre)));

        BancoConstantes.TEF_BANKS.forEach((clave, nombre) -> listatef.add(new TEF(clave, nombre)));

        // SPID rows are built as TEF objects, matching the element type of tableSPID.
        BancoConstantes.SPID_BANKS.forEach((clave, nombre) -> listaspid.add(new TEF(clave, nombre)));

        // setItems replaces whatever list each table held before.
        tableSpei.setItems(listaspei);
        tableTEF.setItems(listatef);
        tableSPID.setItems(listaspid);
    }
}
