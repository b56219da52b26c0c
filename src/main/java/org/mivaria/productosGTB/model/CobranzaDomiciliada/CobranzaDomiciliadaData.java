/*
 * Holds one row of direct-debit collection data as JavaFX observable properties, so table columns
 * or bindings can read a field through its xxxProperty accessor and see later changes. The
 * constructor wraps each argument in a new Simple property once, and the fields are never
 * reassigned afterwards. Getters read and setters write the current value of that same property
 * object, so a listener attached earlier observes every later set. All fields except num are text,
 * including dates and amounts, and nothing here parses or checks them.
 */
package org.mivaria.productosGTB.model.CobranzaDomiciliada;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class CobranzaDomiciliadaData {
    /**
     * The only numeric column; every other field below is a StringProperty.
     */
    private IntegerProperty num;
    private StringProperty bancoReceptor;
    private StringProperty tipoCuenta;
    private StringProperty numeroCuenta;
    /**
     * Dates and amounts are stored as text, so any comparison by value is textual: "10.00" orders
     * before "9.00".
     */
    private StringProperty fechaCobro;
    private StringProperty fechaLiquidacion;
    private StringProperty importeCobro;
    private StringProperty importeIVA;
    private StringProperty nombreClienteUsuario;
    private StringProperty nombreTitularServicio;
    private StringProperty numeroDelServicioACobrar;
    private StringProperty numeroDeIdentificacionDelCliente;
    private StringProperty conceptoCobro;

    /**
     * Argument order must match the parameter list exactly, since thirteen positional values
     * (twelve of them strings) can be swapped without a compile error.
     */
    public CobranzaDomiciliadaData(Integer num, String bancoReceptor,
                                  String tipoCuenta, String numeroCuenta,
                                  String fechaCobro, String fechaLiquidacion,
                                  String importeCobro, String importeIVA,
                                  String nombreClienteUsuario, String nombreTitularServicio,
                                  String numeroDelServicioACobrar, String numeroDeIdentificacionDelCliente,
                                  String conceptoCobro) {
        // SimpleIntegerProperty takes an int, so a null Integer is unboxed here and throws
        // NullPointerException; the String arguments below may be null and are simply held as null
        // values.
        this.num = new SimpleIntegerProperty(num);
        this.bancoReceptor = new SimpleStringProperty(bancoReceptor);
        this.tipoCuenta = new SimpleStringProperty(tipoCuenta);
        this.numeroCuenta = new SimpleStringProperty(numeroCuenta);
        this.fechaCobro = new SimpleStringProperty(fechaCobro);
        this.fechaLiquidacion = new SimpleStringProperty(fechaLiquidacion);
        this.importeCobro = new SimpleStringProperty(importeCobro);
        this.importeIVA = new SimpleStringProperty(importeIVA);
        this.nombreClienteUsuario = new SimpleStringProperty(nombreClienteUsuario);
        this.nombreTitularServicio = new SimpleStringProperty(nombreTitularServicio);
        this.numeroDelServicioACobrar = new SimpleStringProperty(numeroDelServicioACobrar);
        this.numeroDeIdentificacionDelCliente = new SimpleStringProperty(numeroDeIdentificacionDelCliente);
        this.conceptoCobro = new SimpleStringProperty(conceptoCobro);
    }

    // Métodos Getter y Setter para cada propiedad
    public int getNum() {
        return num.get();
    }

    /**
     * Returns the live property itself, so a table column or binding that uses it sees the values
     * that setNum writes later.
     */
    public IntegerProperty numProperty() {
        return num;
    }

    /**
     * Writes into the existing property rather than replacing it, which keeps any listeners and
     * bindings attached; assigning a new property to the field would silently detach them.
     */
    public void setNum(int num) {
        this.num.set(num);
    }

    public String getBancoReceptor() {
        return bancoReceptor.get();
    }

    /**
     * Same pattern as numProperty: callers bind to this object, and setBancoReceptor updates it in
     * place.
     */
    public StringProperty bancoReceptorProperty() {
        return bancoReceptor;
    }

    public void setBancoReceptor(String bancoReceptor) {
        this.bancoReceptor.set(bancoReceptor);
    }

    public String getTipoCuenta() {
        return tipoCuenta.get();
    }

    public StringProperty tipoCuentaProperty() {
        return tipoCuenta;
    }

    public void setTipoCuenta(String tipoCuenta) {
        this.tipoCuenta.set(tipoCuenta);
    }

    public String getNumeroCuenta() {
        return numeroCuenta.get();
    }

    public StringProperty numeroCuentaProperty() {
        return numeroCuenta;
    }

    public void setNumeroCuenta(String numeroCuenta) {
        this.numeroCuenta.set(numeroCuenta);
    }

    public String getFechaCobro() {
        return fechaCobro.get();
    }

    public StringProperty fechaCobroProperty() {
        return fechaCobro;
    }

    public void setFechaCobro(String fechaCobro) {
        this.fechaCobro.set(fechaCobro);
    }

    public String getFechaLiquidacion() {
        return fechaLiquidacion.get();
    }

    public StringProperty fechaLiquidacionProperty() {
        return fechaLiquidacion;
    }

    public void setFechaLiquidacion(String fechaLiquidacion) {
        this.fechaLiquidacion.set(fechaLiquidacion);
    }

    public String getImporteCobro() {
        return importeCobro.get();
    }

    public StringProperty importeCobroProperty() {
        return importeCobro;
    }

    public void setImporteCobro(String importeCobro) {
        this.importeCobro.set(importeCobro);
    }

    /**
     * Holds the tax amount as supplied text; it is not derived from importeCobro, so the two can
     * disagree.
     */
    public String getImporteIVA() {
        return importeIVA.get();
    }

    public StringProperty importeIVAProperty() {
        return importeIVA;
    }

    public void setImporteIVA(String importeIVA) {
        this.importeIVA.set(importeIVA);
    }

    public String getNombreClienteUsuario() {
        return nombreClienteUsuario.get();
    }

    public StringProperty nombreClienteUsuarioProperty() {
        return nombreClienteUsuario;
    }

    public void setNombreClienteUsuario(String nombreClienteUsuario) {
        this.nombreClienteUsuario.set(nombreClienteUsuario);
    }

    public String getNombreTitularServicio() {
        return nombreTitularServicio.get();
    }

    public StringProperty nombreTitularServicioProperty() {
        return nombreTitularServicio;
    }

    public void setNombreTitularServicio(String nombreTitularServicio) {
        this.nombreTitularServicio.set(nombreTitularServicio);
    }

    public String getNumeroDelServicioACobrar() {
        return numeroDelServicioACobrar.get();
    }

    public StringProperty numeroDelServicioACobrarProperty() {
        return numeroDelServicioACobrar;
    }

    public void setNumeroDelServicioACobrar(String numeroDelServicioACobrar) {
        this.numeroDelServicioACobrar.set(numeroDelServicioACobrar);
    }

    public String getNumeroDeIdentificacionDelCliente() {
        return numeroDeIdentificacionDelCliente.get();
    }

    /**
     * Every xxxProperty accessor returns the field's single property instance created in the
     * constructor.
     */
    public StringProperty numeroDeIdentificacionDelClienteProperty() {
        return numeroDeIdentificacionDelCliente;
    }

    public void setNumeroDeIdentificacionDelCliente(String numeroDeIdentificacionDelCliente) {
        this.numeroDeIdentificacionDelCliente.set(numeroDeIdentificacionDelCliente);
    }

    public String getConceptoCobro() {
        return conceptoCobro.get();
    }

    public StringProperty conceptoCobroProperty() {
        return conceptoCobro;
    }

    /**
     * A null argument is accepted and stored, so getConceptoCobro can return null afterwards.
     */
    public void setConceptoCobro(String conceptoCobro) {
        this.conceptoCobro.set(conceptoCobro);
    }
}
