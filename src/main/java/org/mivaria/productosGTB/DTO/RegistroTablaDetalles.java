/*
 * Holds one row of string values as JavaFX observable properties, one per payment-detail column,
 * with Lombok generating a getter, setter and toString for every field. A caller builds a row
 * through the single 21-argument constructor, and the property objects it passes become the row's
 * own fields, so a later value change through either reference shows in both.
 */
package org.mivaria.productosGTB.DTO;

import javafx.beans.property.SimpleStringProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Getters return the live SimpleStringProperty rather than its String, and setters replace the
 * whole property object, so anything still holding the old property does not see the new one.
 */
@Getter
@Setter
@ToString
public class RegistroTablaDetalles {

    /**
     * This initializer, like the one on campoParaOrdenarInformacion, is overwritten by the
     * constructor, which assigns every field.
     */
    private SimpleStringProperty tipoInstruccion = new SimpleStringProperty();
    private SimpleStringProperty codigoClave = new SimpleStringProperty();
    private SimpleStringProperty statusPago;
    private SimpleStringProperty fechaAplicacionPago;
    private SimpleStringProperty plazaPago;
    private SimpleStringProperty sucursalPago;
    private SimpleStringProperty formaPago;

    private SimpleStringProperty tipoCuenta;
    private SimpleStringProperty bancoReceptor;
    private SimpleStringProperty cuentaAbono;
    private SimpleStringProperty importePago;
    private SimpleStringProperty claveBeneficiario;

    private SimpleStringProperty rfcBeneficiario;
    private SimpleStringProperty nombreBeneficiario;
    private SimpleStringProperty referenciaPago;
    private SimpleStringProperty conceptoPago;
    private SimpleStringProperty diasVigencia;
    private SimpleStringProperty campoParaOrdenarInformacion = new SimpleStringProperty();

    private SimpleStringProperty folioUnico;
    private SimpleStringProperty referenciaDeAbonoBanxico;

    private SimpleStringProperty tipoDeOperacion;

    /**
     * All 21 parameters share one type, so arguments passed out of order still compile but land in
     * the wrong fields. Each is stored as given, so a null argument leaves that field null.
     */
    public RegistroTablaDetalles(SimpleStringProperty tipoInstruccion, SimpleStringProperty codigoClave, SimpleStringProperty statusPago,
                                 SimpleStringProperty fechaAplicacionPago, SimpleStringProperty plazaPago, SimpleStringProperty sucursalPago,
                                 SimpleStringProperty formaPago, SimpleStringProperty tipoCuenta, SimpleStringProperty bancoReceptor,
                                 SimpleStringProperty cuentaAbono, SimpleStringProperty importePago, SimpleStringProperty claveBeneficiario,
                                 SimpleStringProperty rfcBeneficiario, SimpleStringProperty nombreBeneficiario, SimpleStringProperty referenciaPago,
                                 SimpleStringProperty conceptoPago, SimpleStringProperty diasVigencia, SimpleStringProperty campoParaOrdenarInformacion,
                                 SimpleStringProperty folioUnico, SimpleStringProperty referenciaDeAbonoBanxico, SimpleStringProperty tipoDeOperacion) {
        this.tipoInstruccion = tipoInstruccion;
        this.codigoClave = codigoClave;
        this.statusPago = statusPago;
        this.fechaAplicacionPago = fechaAplicacionPago;
        this.plazaPago = plazaPago;
        this.sucursalPago = sucursalPago;
        this.formaPago = formaPago;

        this.tipoCuenta = tipoCuenta;
        this.bancoReceptor = bancoReceptor;
        this.cuentaAbono = cuentaAbono;
        this.importePago = importePago;
        this.claveBeneficiario = claveBeneficiario;

        this.rfcBeneficiario = rfcBeneficiario;
        this.nombreBeneficiario = nombreBeneficiario;
        this.referenciaPago = referenciaPago;
        this.conceptoPago = conceptoPago;
        this.diasVigencia = diasVigencia;
        this.campoParaOrdenarInformacion = campoParaOrdenarInformacion;

        this.folioUnico = folioUnico;
        this.referenciaDeAbonoBanxico = referenciaDeAbonoBanxico;

        this.tipoDeOperacion = tipoDeOperacion;
    }
}
