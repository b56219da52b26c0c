/*
 * Unit tests for the formatting helpers used by the reading screens and receipts in Conversiones
 * and UtilPDF: amounts and counts, account trimming by type, masking, file names, dates, and
 * status and receipt texts.
 */
package org.mivaria.productosGTB.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Reglas de formato en las que se apoyan las pantallas de lectura y los comprobantes.
 */
class ConversionesTest {

    @Test
    void importesYCantidades() {
        // Amounts are read as cents: 123456 gives $1,234.56 and 5 gives $0.05, while blank or
        // non-numeric input gives $0.00.
        assertEquals("$1,234.56", Conversiones.convertirAPesos("000000000123456"));
        assertEquals("$0.05", Conversiones.convertirAPesos("5"));
        assertEquals("$0.00", Conversiones.convertirAPesos("   "));
        assertEquals("$0.00", Conversiones.convertirAPesos("12A"));
        assertEquals("3", Conversiones.limpiarCeros("0000003"));
        // Leading zeros are removed, and null becomes "0".
        assertEquals("0", Conversiones.limpiarCeros(null));
    }

    @Test
    void cuentaRecortadaSegunSuTipo() {
        String cuenta = "00012180001234567890";
        // Single-digit types keep the last 11, 16 or 18 digits (types 1, 3 and 9). A two-digit
        // type or an account that is too short gives "".
        assertEquals("12345678901", Conversiones.obtenerNumeroCuentaBeneficiario("00000000012345678901", "1"));
        assertEquals("2180001234567890", Conversiones.obtenerNumeroCuentaBeneficiario(cuenta, "3"));
        assertEquals("012180001234567890", Conversiones.obtenerNumeroCuentaBeneficiario(cuenta, "9"));
        assertEquals("", Conversiones.obtenerNumeroCuentaBeneficiario(cuenta, "03"));
        assertEquals("", Conversiones.obtenerNumeroCuentaBeneficiario("123", "1"));

        // The credit-account variant takes two-digit types, and an unknown type returns a message
        // rather than "".
        assertEquals("12345678901", Conversiones.obtenerNumeroCuentaAbono("00000000012345678901", "02"));
        assertEquals("2180001234567890", Conversiones.obtenerNumeroCuentaAbono(cuenta, "03"));
        assertEquals("012180001234567890", Conversiones.obtenerNumeroCuentaAbono(cuenta, "09"));
        assertEquals("Tipo cuenta no valido", Conversiones.obtenerNumeroCuentaAbono(cuenta, "9"));
        assertEquals("", Conversiones.obtenerNumeroCuentaAbono("123", "01"));
    }

    @Test
    void cuentaEnmascarada() {
        // Only the last four characters stay, after a "*". A trimmed value of four characters or
        // fewer is returned unmasked, and null gives "".
        assertEquals("*7890", Conversiones.ocultarCadena("1234567890"));
        assertEquals("1234", Conversiones.ocultarCadena(" 1234 "));
        assertEquals("", Conversiones.ocultarCadena(null));
    }

    @Test
    void nombreDeArchivoLimpio() {
        // Accents are dropped, runs of spaces or symbols become one underscore, and trailing ones
        // disappear; a name with no usable letters gives "".
        assertEquals("JOSE_PENA_GARCIA", Conversiones.cleanFileName("JOSÉ PEÑA GARCÍA    "));
        assertEquals("NANDU_SA", Conversiones.cleanFileName("ÑANDÚ / SA?"));
        assertEquals("", Conversiones.cleanFileName("???"));
    }

    @Test
    void fechas() {
        // yyyyMMdd becomes dd/MM/yyyy; the long form drops the day's leading zero, and unparseable
        // input gives "".
        assertEquals("14/10/2025", Conversiones.transformarFecha("20251014"));
        assertEquals("4 de septiembre del 2025", Conversiones.formatearFechaPersonalizada("04/09/2025"));
        assertEquals("", Conversiones.formatearFechaPersonalizada("fecha"));
    }

    @Test
    void estadoYTextoDelComprobante() {
        // Only "000" is accepted. Status texts take the unpadded code, and code 046 has no known
        // error text.
        assertEquals("ACEPTADO", Conversiones.validarEstado("000"));
        assertEquals("RECHAZADO", Conversiones.validarEstado("046"));
        assertEquals("exitosa", Conversiones.obtenerDescripcionStatus("0"));
        assertEquals("rechazada", Conversiones.obtenerDescripcionStatus("46"));
        assertEquals("Error desconocido", Conversiones.ObtenerDescripcionError("046"));
        // With true the deposit text is chosen whatever the code; with false, code 03 selects the
        // cashier's cheque wording.
        assertEquals("Hiciste un depósito de ", UtilPDF.obtenerTextoBase(true, "10"));
        assertEquals("No se pudo generar el cheque de caja central de ", UtilPDF.obtenerTextoBase(false, "03"));
        // The bank code and name get spaced around the hyphen, and the name is put in sentence
        // case.
        assertEquals("012 - Bbva bancomer", Conversiones.formatearBanco("012-BBVA BANCOMER"));
    }
}
