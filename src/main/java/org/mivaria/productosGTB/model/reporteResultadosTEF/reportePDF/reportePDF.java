/*
 * Holds one transfer-result record as fifteen plain Strings, with no validation or conversion of
 * any value. Callers fill it through the setters or the all-arguments constructor and read it back
 * through the getters. Lombok generates toString and both constructors at compile time, while
 * every accessor is written by hand. Because each field is text, amounts and dates keep exactly
 * the form the caller supplied.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.reportePDF;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
public class reportePDF {

    private String cuentaDeCargo;
    private String cuentaBeneficiaria;
    private String bancoReceptor;
    /**
     * This field's name starts with a capital letter, unlike the others; its accessors are
     * getNombrebeneficiario and setNombrebeneficiario, and the generated toString prints it under
     * this exact name.
     */
    private String Nombrebeneficiario;
    private String rfcBeneficiario;
    private String concepto;
    private String fechaDeposito;
    /**
     * The amount is stored as text, so no parsing, scaling or rounding happens here; any decimal
     * point or thousands separator is whatever the producer put in.
     */
    private String importeDeAbono;
    private String claveBeneficiario;
    private String referenciaDePago;
    private String folioUnicoClaveRastreo;
    private String bancoEmisor;
    private String correoElectronico;
    /**
     * The status code is kept raw; nothing in this class maps it to a description.
     */
    private String codigoStatusRegistro;
    private String tipoPago;


    /**
     * Getters return the stored reference as is, including null when the field was never set or
     * the no-argument constructor was used.
     */
    public String getCuentaDeCargo() {
        return cuentaDeCargo;
    }

    public String getCuentaBeneficiaria() {
        return cuentaBeneficiaria;
    }

    public String getBancoReceptor() {
        return bancoReceptor;
    }

    public String getNombrebeneficiario() {
        return Nombrebeneficiario;
    }

    public String getRfcBeneficiario() {
        return rfcBeneficiario;
    }

    public String getConcepto() {
        return concepto;
    }

    public String getFechaDeposito() {
        return fechaDeposito;
    }

    public String getImporteDeAbono() {
        return importeDeAbono;
    }

    public String getClaveBeneficiario() {
        return claveBeneficiario;
    }

    public String getReferenciaDePago() {
        return referenciaDePago;
    }

    public String getFolioUnicoClaveRastreo() {
        return folioUnicoClaveRastreo;
    }

    public String getBancoEmisor() {
        return bancoEmisor;
    }

    public String getCorreoElectronico() {
        return correoElectronico;
    }

    public String getCodigoStatusRegistro() {
        return codigoStatusRegistro;
    }

    public String getTipoPago() {
        return tipoPago;
    }


    /**
     * Setters overwrite without checks, so null or empty text is accepted and later shows up in
     * toString output.
     */
    public void setCuentaDeCargo(String cuentaDeCargo) {
        this.cuentaDeCargo = cuentaDeCargo;
    }

    public void setCuentaBeneficiaria(String cuentaBeneficiaria) {
        this.cuentaBeneficiaria = cuentaBeneficiaria;
    }

    public void setBancoReceptor(String bancoReceptor) {
        this.bancoReceptor = bancoReceptor;
    }

    public void setNombrebeneficiario(String Nombrebeneficiario) {
        this.Nombrebeneficiario = Nombrebeneficiario;
    }

    public void setRfcBeneficiario(String rfcBeneficiario) {
        this.rfcBeneficiario = rfcBeneficiario;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public void setFechaDeposito(String fechaDeposito) {
        this.fechaDeposito = fechaDeposito;
    }

    public void setImporteDeAbono(String importeDeAbono) {
        this.importeDeAbono = importeDeAbono;
    }

    public void setClaveBeneficiario(String claveBeneficiario) {
        this.claveBeneficiario = claveBeneficiario;
    }

    public void setReferenciaDePago(String referenciaDePago) {
        this.referenciaDePago = referenciaDePago;
    }

    public void setFolioUnicoClaveRastreo(String folioUnicoClaveRastreo) {
        this.folioUnicoClaveRastreo = folioUnicoClaveRastreo;
    }

    public void setBancoEmisor(String bancoEmisor) {
        this.bancoEmisor = bancoEmisor;
    }

    public void setCorreoElectronico(String correoElectronico) {
        this.correoElectronico = correoElectronico;
    }

    public void setCodigoStatusRegistro(String codigoStatusRegistro) {
        this.codigoStatusRegistro = codigoStatusRegistro;
    }

    public void setTipoPago(String tipoPago) {
        this.tipoPago = tipoPago;
    }
}
