/*
 * Parses fixed-width 370-character text records into model objects, with one method per record
 * kind: two header layouts, a block header, a detail record, a detail record with mail and
 * tracking data, a block trailer and a file trailer. Every method rejects null, pads shorter input
 * with trailing spaces to 370 characters, and then copies fixed substring ranges into string
 * setters without trimming or converting them. None of the methods checks the record-type
 * characters, so the caller must pick the method that matches a line. The methods share no state
 * and need no call order. Characters past position 370 are ignored.
 */
package org.mivaria.productosGTB.services;

import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetMailCuenta;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetalle;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFHeader;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFHeaderBloque;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFTrailerArchivo;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFTrailerBloque;

public class ReporteService {
    /**
     * Reads the header layout whose agreement number takes 5 characters (positions 4–8). Each
     * field is a raw substring, so leading zeros and padding spaces are kept as they appear.
     */
    public LecturaReporteTEFHeader lecturaReporte5PosTEFHeader(String linea) {
        // Only null is rejected here. An empty string passes, is padded to 370 spaces, and every
        // field comes back blank.
        if (linea == null) {
            throw new IllegalArgumentException("La línea es inválida o demasiado corta.");
        }
        // Padding keeps every substring end index up to 370 in range. Without it, a 200-character
        // line would throw StringIndexOutOfBoundsException at the first field ending past 200. For
        // example, a 38-character line gets 332 spaces appended and its filler is all spaces.
        if (linea.length() < 370) {
            int espaciosFaltantes = 370 - linea.length();
            StringBuilder sb = new StringBuilder(linea);
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append(' ');
            }
            linea = sb.toString();
        }

        LecturaReporteTEFHeader lecturaReporteTEFHeader = new LecturaReporteTEFHeader();
        // The file type (0–1) and record type (2–3) sit at the same positions in every record kind
        // parsed in this class.
        lecturaReporteTEFHeader.setTipoDeArchivo(linea.substring(0, 2));
        lecturaReporteTEFHeader.setTipoDeRegistro(linea.substring(2, 4));
        lecturaReporteTEFHeader.setNumeroDeConvenio(linea.substring(4, 9));
        lecturaReporteTEFHeader.setSecuencia(linea.substring(9, 11));
        lecturaReporteTEFHeader.setFechaGeneracionArchivo(linea.substring(11, 19));
        lecturaReporteTEFHeader.setFechaInicial(linea.substring(19, 27));
        lecturaReporteTEFHeader.setFechaFinal(linea.substring(27, 35));
        lecturaReporteTEFHeader.setCodigoStatusRegistro(linea.substring(35, 38));
        // Filler takes positions 38 to 369, which is 332 characters.
        lecturaReporteTEFHeader.setFiller(linea.substring(38, 370));
        return lecturaReporteTEFHeader;
    }

    /**
     * Reads the same header record, but with a 13-character agreement number (positions 4–16).
     * This pushes the sequence and every later field 8 positions to the right; for example, the
     * status code moves from 35–37 to 43–45 and the filler shrinks to 324 characters.
     */
    public LecturaReporteTEFHeader lecturaReporte12PosTEFHeader(String linea) {
        if (linea == null) {
            throw new IllegalArgumentException("La línea es inválida o demasiado corta.");
        }
        // The padding works as in the 5-position header. Here at least 46 characters carry data
        // before the filler begins.
        if (linea.length() < 370) {
            int espaciosFaltantes = 370 - linea.length();
            StringBuilder sb = new StringBuilder(linea);
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append(' ');
            }
            linea = sb.toString();
        }

        LecturaReporteTEFHeader lecturaReporteTEFHeader = new LecturaReporteTEFHeader();
        lecturaReporteTEFHeader.setTipoDeArchivo(linea.substring(0, 2));
        lecturaReporteTEFHeader.setTipoDeRegistro(linea.substring(2, 4));
        lecturaReporteTEFHeader.setNumeroDeConvenio(linea.substring(4, 17));
        lecturaReporteTEFHeader.setSecuencia(linea.substring(17, 19));
        lecturaReporteTEFHeader.setFechaGeneracionArchivo(linea.substring(19, 27));
        lecturaReporteTEFHeader.setFechaInicial(linea.substring(27, 35));
        lecturaReporteTEFHeader.setFechaFinal(linea.substring(35, 43));
        lecturaReporteTEFHeader.setCodigoStatusRegistro(linea.substring(43, 46));
        lecturaReporteTEFHeader.setFiller(linea.substring(46, 370));
        return lecturaReporteTEFHeader;
    }

    /**
     * Block header: currency, 4 reserved characters, an 11-character charge account (10–20), a
     * 10-character company reference and the status code all fit in the first 34 characters. The
     * remaining 336 characters are filler.
     */
    public LecturaReporteTEFHeaderBloque lecturaReporteTEFHeaderBloque(String linea) {
        if (linea == null) {
            throw new IllegalArgumentException("La línea es inválida o demasiado corta.");
        }
        if (linea.length() < 370) {
            int espaciosFaltantes = 370 - linea.length();
            StringBuilder sb = new StringBuilder(linea);
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append(' ');
            }
            linea = sb.toString();
        }

        LecturaReporteTEFHeaderBloque headerBloque = new LecturaReporteTEFHeaderBloque();
        headerBloque.setTipoDeArchivo(linea.substring(0, 2));
        headerBloque.setTipoDeRegistro(linea.substring(2, 4));
        headerBloque.setMonedaCTARegistro(linea.substring(4, 6));
        headerBloque.setUsoFuturo(linea.substring(6, 10));
        headerBloque.setCuentaDeCargo(linea.substring(10, 21));
        headerBloque.setReferecniaEmpresa(linea.substring(21, 31));
        // Each record kind puts its status code at its own offset: 35 or 43 in the headers, 31
        // here, 323 in the detail record and 244 in both trailers. Code that reads the status must
        // therefore use the record-specific position.
        headerBloque.setCodigoStatusRegistro(linea.substring(31, 34));
        headerBloque.setFiller(linea.substring(34, 370));
        return headerBloque;
    }

    /**
     * The detail record uses almost the whole line: 33 contiguous fields run up to position 363,
     * followed by a 6-character filler. Amounts and dates stay as text, for example the
     * 15-character importe at 8–22 and the 8-character dates.
     */
    public LecturaReporteTEFDetalle lecturaReporteTEFDetalle(String linea) {
        if (linea == null) {
            throw new IllegalArgumentException("La línea es inválida o demasiado corta.");
        }
        // Padding matters most here because the fields run to 364. A short detail line returns its
        // trailing fields, such as folioUnico, as spaces instead of throwing.
        if (linea.length() < 370) {
            int espaciosFaltantes = 370 - linea.length();
            StringBuilder sb = new StringBuilder(linea);
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append(' ');
            }
            linea = sb.toString();
        }

        LecturaReporteTEFDetalle detalle = new LecturaReporteTEFDetalle();
        detalle.setTipoArchivo(linea.substring(0, 2));
        detalle.setTipoRegistro(linea.substring(2, 4));
        detalle.setTipoMovimiento(linea.substring(4, 6));
        detalle.setCVEMonedaPago(linea.substring(6, 8));
        detalle.setImporte(linea.substring(8, 23));
        detalle.setFechaAplicacion(linea.substring(23, 31));
        detalle.setServicioConcepto(linea.substring(31, 33));
        detalle.setCVEBeneficiario(linea.substring(33, 53));
        detalle.setRFCBeneficiario(linea.substring(53, 66));
        // The beneficiary name is the widest field before the payment concept, at 40 characters
        // (66–105). Values shorter than the field keep their padding.
        detalle.setNombreBeneficiario(linea.substring(66, 106));
        detalle.setReferenciaDePago(linea.substring(106, 122));
        detalle.setPlazaDePagoSBI(linea.substring(122, 127));
        detalle.setSucursalDePago(linea.substring(127, 132));
        detalle.setNumeroCuentaBeneficiario(linea.substring(132, 152));
        detalle.setPais(linea.substring(152, 157));
        detalle.setCiudadEstado(linea.substring(157, 197));
        detalle.setTipoCuenta(linea.substring(197, 198));
        detalle.setDigitoIntercambio(linea.substring(198, 199));
        detalle.setPlazaCuentaBanco(linea.substring(199, 204));
        detalle.setNumBancoEmisor(linea.substring(204, 207));
        detalle.setNumBancoReceptor(linea.substring(207, 210));
        detalle.setDiasVigencia(linea.substring(210, 213));
        detalle.setConceptoPago(linea.substring(213, 263));
        detalle.setCampoUsoEmpresa1(linea.substring(263, 283));
        detalle.setCampoUsoEmpresa2(linea.substring(283, 303));
        detalle.setCampoUsoEmpresa3(linea.substring(303, 323));
        detalle.setCodigoStatusRegistro(linea.substring(323, 326));
        detalle.setCVECambioInst(linea.substring(326, 327));
        detalle.setCodigoCambioInst(linea.substring(327, 330));
        detalle.setFechaDePago(linea.substring(330, 338));
        detalle.setPlazaDePago(linea.substring(338, 343));
        detalle.setSucursalDelPago(linea.substring(343, 348));
        detalle.setFolioUnico(linea.substring(348, 364));
        detalle.setFiller(linea.substring(364, 370));
        return detalle;
    }

    /**
     * The mail/account detail record holds a 100-character beneficiary mail field (4–103), 34
     * reserved characters, a 30-character tracking key (138–167), a 20-character credit reference
     * and a 2-character operation type. The last 180 characters are filler.
     */
    public LecturaReporteTEFDetMailCuenta lecturaReporteTEFDetMailCuenta(String linea) {
        if (linea == null) {
            throw new IllegalArgumentException("La línea es inválida o demasiado corta.");
        }
        if (linea.length() < 370) {
            int espaciosFaltantes = 370 - linea.length();
            StringBuilder sb = new StringBuilder(linea);
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append(' ');
            }
            linea = sb.toString();
        }

        LecturaReporteTEFDetMailCuenta lecturaReporteTEFDetMailCuenta = new LecturaReporteTEFDetMailCuenta();
        lecturaReporteTEFDetMailCuenta.setTipoDeArchivo(linea.substring(0, 2));
        lecturaReporteTEFDetMailCuenta.setTipoDeRegistro(linea.substring(2, 4));
        lecturaReporteTEFDetMailCuenta.setMailBeneficiario(linea.substring(4, 104));
        lecturaReporteTEFDetMailCuenta.setUsoFuturo(linea.substring(104, 138));
        lecturaReporteTEFDetMailCuenta.setClaveRastreo(linea.substring(138, 168));
        lecturaReporteTEFDetMailCuenta.setReferenciaDeAbonoBanxico(linea.substring(168, 188));
        lecturaReporteTEFDetMailCuenta.setTipoDeOperacion(linea.substring(188, 190));
        lecturaReporteTEFDetMailCuenta.setFiller(linea.substring(190, 370));
        return lecturaReporteTEFDetMailCuenta;
    }

    /**
     * The block trailer follows the two type fields with ten count/amount pairs, each a
     * 7-character count followed by a 17-character amount. Pair n therefore starts at 4 + 24·n.
     * For example, the accepted-additions pair (n = 2) starts at 52 and its amount at 59.
     */
    public LecturaReporteTEFTrailerBloque lecturaReporteTEFTrailerBloque(String linea) {
        if (linea == null) {
            throw new IllegalArgumentException("La línea es inválida o demasiado corta.");
        }
        if (linea.length() < 370) {
            int espaciosFaltantes = 370 - linea.length();
            StringBuilder sb = new StringBuilder(linea);
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append(' ');
            }
            linea = sb.toString();
        }

        LecturaReporteTEFTrailerBloque trailer = new LecturaReporteTEFTrailerBloque();
        trailer.setTipoArchivo(linea.substring(0, 2));
        trailer.setTipoRegistro(linea.substring(2, 4));
        trailer.setCantidadMovimientoSolicitadosAltas(linea.substring(4, 11));
        trailer.setImporteMovimientoSolicitadosAltas(linea.substring(11, 28));
        trailer.setCantidadMovimientoSolicitadosBajas(linea.substring(28, 35));
        trailer.setImporteMovimientoSolicitadosBajas(linea.substring(35, 52));
        trailer.setCantidadMovimientoAceptadosAltas(linea.substring(52, 59));
        trailer.setImporteMovimientoAceptadosAltas(linea.substring(59, 76));
        trailer.setCantidadMovimientoAceptadosBajas(linea.substring(76, 83));
        trailer.setImporteMovimientoAceptadosBajas(linea.substring(83, 100));
        trailer.setCantidadMovimientoRechazadosAltas(linea.substring(100, 107));
        trailer.setImporteMovimientoRechazadosAltas(linea.substring(107, 124));
        trailer.setCantidadMovimientoRechazadosBajas(linea.substring(124, 131));
        trailer.setImporteMovimientoRechazadosBajas(linea.substring(131, 148));
        trailer.setCantidadDeMovimeientosPagados(linea.substring(148, 155));
        trailer.setImporteDeMovimeientosPagados(linea.substring(155, 172));
        trailer.setCantidadDeMovimientosDevueltos(linea.substring(172, 179));
        trailer.setImporteDeMovimientosDevueltos(linea.substring(179, 196));
        trailer.setCantidadDeMovimientosRech(linea.substring(196, 203));
        trailer.setImporteDeMovimientosRech(linea.substring(203, 220));
        trailer.setCantidadDeMovimientosBaja(linea.substring(220, 227));
        trailer.setImporteMovimientosBaja(linea.substring(227, 244));
        // The status code follows the tenth pair at 4 + 24·10 = 244 and spans 244–246. Everything
        // after it is filler.
        trailer.setCodigoStausRegistro(linea.substring(244, 247));
        trailer.setFiller(linea.substring(247, 370));
        return trailer;
    }

    /**
     * The file trailer repeats the block trailer layout field for field up to position 246. It
     * then adds a 3-character file status code at 247–249, which leaves 120 filler characters
     * instead of 123.
     */
    public LecturaReporteTEFTrailerArchivo lecturaReporteTEFTrailerArchivo(String linea) {
        if (linea == null) {
            throw new IllegalArgumentException("La línea es inválida o demasiado corta.");
        }
        if (linea.length() < 370) {
            int espaciosFaltantes = 370 - linea.length();
            StringBuilder sb = new StringBuilder(linea);
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append(' ');
            }
            linea = sb.toString();
        }

        LecturaReporteTEFTrailerArchivo trailer = new LecturaReporteTEFTrailerArchivo();
        trailer.setTipoArchivo(linea.substring(0, 2));
        trailer.setTipoRegistro(linea.substring(2, 4));
        trailer.setCantidadMovimientoSolicitadosAltas(linea.substring(4, 11));
        trailer.setImporteMovimientoSolicitadosAltas(linea.substring(11, 28));
        trailer.setCantidadMovimientoSolicitadosBajas(linea.substring(28, 35));
        trailer.setImporteMovimientoSolicitadosBajas(linea.substring(35, 52));
        trailer.setCantidadMovimientoAceptadosAltas(linea.substring(52, 59));
        trailer.setImporteMovimientoAceptadosAltas(linea.substring(59, 76));
        trailer.setCantidadMovimientoAceptadosBajas(linea.substring(76, 83));
        trailer.setImporteMovimientoAceptadosBajas(linea.substring(83, 100));
        trailer.setCantidadMovimientoRechazadosAltas(linea.substring(100, 107));
        trailer.setImporteMovimientoRechazadosAltas(linea.substring(107, 124));
        trailer.setCantidadMovimientoRechazadosBajas(linea.substring(124, 131));
        trailer.setImporteMovimientoRechazadosBajas(linea.substring(131, 148));
        trailer.setCantidadDeMovimeientosPagados(linea.substring(148, 155));
        trailer.setImporteDeMovimientosPagados(linea.substring(155, 172));
        trailer.setCantidadDeMovimientosDevueltos(linea.substring(172, 179));
        trailer.setImporteDeMovimientosDevueltos(linea.substring(179, 196));
        trailer.setCantidadDeMovimientosRech(linea.substring(196, 203));
        trailer.setImporteDeMovimientosRech(linea.substring(203, 220));
        trailer.setCantidadDeMovimientosBaja(linea.substring(220, 227));
        trailer.setImporteMovimientosBaja(linea.substring(227, 244));
        trailer.setCodigoStausRegistro(linea.substring(244, 247));
        // This file-level status field is the only field that sets this record apart from the
        // block trailer.
        trailer.setCodigoStausArchivo(linea.substring(247, 250));
        trailer.setFiller(linea.substring(250, 370));
        return trailer;
    }
}
