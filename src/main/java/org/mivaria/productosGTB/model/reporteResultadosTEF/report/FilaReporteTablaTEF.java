/*
 * Holds one row of the TEF results table as twenty-one text columns, each wrapped in a JavaFX
 * SimpleStringProperty. Either constructor fills every column: the first wraps plain strings in
 * new properties, the second keeps the property objects it is given. The getters read each
 * property's current value, and toString lists all columns in declaration order.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import javafx.beans.property.SimpleStringProperty;

/**
 * No setters or property accessors are exposed, so outside code reads the columns only as plain
 * strings.
 */
public class FilaReporteTablaTEF {

	/**
	 * Every column is final and set once by a constructor; nothing in this class writes a
	 * property's value afterwards, so a value changes only if the caller of the second constructor
	 * sets a property it passed in.
	 */
	private final SimpleStringProperty tipoInstruccion, codigoClave, statusPago, fechaAplicacionPago;
	private final SimpleStringProperty plazaPago, sucursalPago, formaPago, tipoCuenta, bancoReceptor;
	private final SimpleStringProperty cuentaAbono,importePago, claveBeneficiario, rfcBeneficiario;
	private final SimpleStringProperty nombreBeneficiario, referenciaPago, conceptoPago;
	private final SimpleStringProperty diasVigencia, campoParaOrdenarInformacion, folioUnico;
	private final SimpleStringProperty referenciaDeAbonoBanxico, tipoDeOperacion;

	/**
	 * All parameters are Strings matched by position, so swapping two arguments still compiles and
	 * quietly puts the values in the wrong columns. A null argument yields a property holding
	 * null, and the matching getter then returns null.
	 */
	public FilaReporteTablaTEF(String tipoInstruccion, String codigoClave, String statusPago, String fechaAplicacionPago, String plazaPago, String sucursalPago, String formaPago, String tipoCuenta, String bancoReceptor, String cuentaAbono, String importePago, String claveBeneficiario, String rfcBeneficiario, String nombreBeneficiario, String referenciaPago, String conceptoPago, String diasVigencia, String campoParaOrdenarInformacion, String folioUnico, String referenciaDeAbonoBanxico, String tipoDeOperacion) {
		this.tipoInstruccion = new SimpleStringProperty(tipoInstruccion);
		this.codigoClave = new SimpleStringProperty(codigoClave);
		this.statusPago = new SimpleStringProperty(statusPago);
		this.fechaAplicacionPago = new SimpleStringProperty(fechaAplicacionPago);
		this.plazaPago = new SimpleStringProperty(plazaPago);
		this.sucursalPago = new SimpleStringProperty(sucursalPago);
		this.formaPago = new SimpleStringProperty(formaPago);
		this.tipoCuenta = new SimpleStringProperty(tipoCuenta);
		this.bancoReceptor = new SimpleStringProperty(bancoReceptor);
		this.cuentaAbono = new SimpleStringProperty(cuentaAbono);
		this.importePago = new SimpleStringProperty(importePago);
		this.claveBeneficiario = new SimpleStringProperty(claveBeneficiario);
		this.rfcBeneficiario = new SimpleStringProperty(rfcBeneficiario);
		this.nombreBeneficiario = new SimpleStringProperty(nombreBeneficiario);
		this.referenciaPago = new SimpleStringProperty(referenciaPago);
		this.conceptoPago = new SimpleStringProperty(conceptoPago);
		this.diasVigencia = new SimpleStringProperty(diasVigencia);
		this.campoParaOrdenarInformacion = new SimpleStringProperty(campoParaOrdenarInformacion);
		this.folioUnico = new SimpleStringProperty(folioUnico);
		this.referenciaDeAbonoBanxico = new SimpleStringProperty(referenciaDeAbonoBanxico);
		this.tipoDeOperacion = new SimpleStringProperty(tipoDeOperacion);
	}

	/**
	 * Returns the property's current value, not the property, so callers get a String and cannot
	 * bind to or change the column.
	 */
	public String getTipoInstruccion() {
		return tipoInstruccion.get();
	}

	public String getCodigoClave() {
		return codigoClave.get();
	}

	public String getStatusPago() {
		return statusPago.get();
	}

	/**
	 * Kept as the text given; no date parsing or format check happens here.
	 */
	public String getFechaAplicacionPago() {
		return fechaAplicacionPago.get();
	}

	public String getPlazaPago() {
		return plazaPago.get();
	}

	public String getSucursalPago() {
		return sucursalPago.get();
	}

	public String getFormaPago() {
		return formaPago.get();
	}

	public String getTipoCuenta() {
		return tipoCuenta.get();
	}

	public String getBancoReceptor() {
		return bancoReceptor.get();
	}

	public String getCuentaAbono() {
		return cuentaAbono.get();
	}

	/**
	 * The amount is text exactly as passed in; nothing here parses it or checks that it is
	 * numeric.
	 */
	public String getImportePago() {
		return importePago.get();
	}

	public String getClaveBeneficiario() {
		return claveBeneficiario.get();
	}

	public String getRfcBeneficiario() {
		return rfcBeneficiario.get();
	}

	public String getNombreBeneficiario() {
		return nombreBeneficiario.get();
	}

	public String getReferenciaPago() {
		return referenciaPago.get();
	}

	public String getConceptoPago() {
		return conceptoPago.get();
	}

	public String getDiasVigencia() {
		return diasVigencia.get();
	}

	/**
	 * Returned as text, so comparing these values as strings puts "10" before "9".
	 */
	public String getCampoParaOrdenarInformacion() {
		return campoParaOrdenarInformacion.get();
	}

	public String getFolioUnico() {
		return folioUnico.get();
	}

	public String getReferenciaDeAbonoBanxico() {
		return referenciaDeAbonoBanxico.get();
	}

	/**
	 * Like every getter here, this reads the property live, so with the second constructor it
	 * reflects later changes made through the shared property.
	 */
	public String getTipoDeOperacion() {
		return tipoDeOperacion.get();
	}

	@Override
	public String toString() {
		// Builds the text from the getters in field order; string concatenation prints a null
		// value as null, but a null property field makes this throw NullPointerException.
		return "FilaReporteTablaTEF(tipoInstruccion=" + this.getTipoInstruccion() + ", codigoClave=" + this.getCodigoClave() + ", statusPago=" + this.getStatusPago() + ", fechaAplicacionPago=" + this.getFechaAplicacionPago() + ", plazaPago=" + this.getPlazaPago() + ", sucursalPago=" + this.getSucursalPago() + ", formaPago=" + this.getFormaPago() + ", tipoCuenta=" + this.getTipoCuenta() + ", bancoReceptor=" + this.getBancoReceptor() + ", cuentaAbono=" + this.getCuentaAbono() + ", importePago=" + this.getImportePago() + ", claveBeneficiario=" + this.getClaveBeneficiario() + ", rfcBeneficiario=" + this.getRfcBeneficiario() + ", nombreBeneficiario=" + this.getNombreBeneficiario() + ", referenciaPago=" + this.getReferenciaPago() + ", conceptoPago=" + this.getConceptoPago() + ", diasVigencia=" + this.getDiasVigencia() + ", campoParaOrdenarInformacion=" + this.getCampoParaOrdenarInformacion() + ", folioUnico=" + this.getFolioUnico() + ", referenciaDeAbonoBanxico=" + this.getReferenciaDeAbonoBanxico() + ", tipoDeOperacion=" + this.getTipoDeOperacion() + ")";
	}

	/**
	 * Keeps the given property objects themselves, so the row shares them with the caller and a
	 * later set on one changes what its getter returns. A null argument leaves that field null,
	 * and the matching getter then throws NullPointerException.
	 */
	public FilaReporteTablaTEF(SimpleStringProperty tipoInstruccion, SimpleStringProperty codigoClave, SimpleStringProperty statusPago, SimpleStringProperty fechaAplicacionPago, SimpleStringProperty plazaPago, SimpleStringProperty sucursalPago, SimpleStringProperty formaPago, SimpleStringProperty tipoCuenta, SimpleStringProperty bancoReceptor, SimpleStringProperty cuentaAbono, SimpleStringProperty importePago, SimpleStringProperty claveBeneficiario, SimpleStringProperty rfcBeneficiario, SimpleStringProperty nombreBeneficiario, SimpleStringProperty referenciaPago, SimpleStringProperty conceptoPago, SimpleStringProperty diasVigencia, SimpleStringProperty campoParaOrdenarInformacion, SimpleStringProperty folioUnico, SimpleStringProperty referenciaDeAbonoBanxico, SimpleStringProperty tipoDeOperacion) {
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
