/*
 * Parses fixed-width lines of an account pre-registration report into header, detail and
 * trailer-block objects. Each method rejects null, right-pads a short line with spaces to a fixed
 * width so every substring call stays in bounds, then copies fixed column ranges into the model's
 * setters. The two header methods share one field sequence but differ in contract-number width,
 * which shifts every later column. The detail parser also turns currency and payment-type codes
 * into descriptions and formats the per-transaction limit as money. The class has no fields, and
 * the caller picks the method that matches each line's record type.
 */
package org.mivaria.productosGTB.services;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentasDetalle;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentasHeader;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentrasTrailerBloque;
import org.mivaria.productosGTB.util.Constantes;
import org.mivaria.productosGTB.util.Conversiones;

public class ReportePreregistroCuentasService {


    /**
     * Header layout with a 12-character contract number; only positions 0 to 144 are read, so
     * anything after position 145 on a long line is ignored.
     */
    public PreregistroCuentasHeader lecturaReporteHeader12posiciones(String linea) {

        //Validar líneas incompletas o nulas
        if (linea == null) {
            throw new IllegalArgumentException ( "La línea es inválida o demasiado corta." );
        }
        // A 50-character line gets 320 spaces appended; lines of 370 characters or more are left
        // untouched.
        if (linea.length () < 370) { //Establezco un String vacío hasta llenar el espacio de 370 posiciones albergadas en el String linea
            int espaciosFaltantes = 370 - linea.length ();
            StringBuilder sb = new StringBuilder ( linea );
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append ( ' ' );
            }
            linea = sb.toString ();
        }

        PreregistroCuentasHeader lecturaReporteHeader = new PreregistroCuentasHeader ();

        lecturaReporteHeader.setTipoDeArchivo ( linea.substring ( 0, 2 ) );
        lecturaReporteHeader.setTipoDeRegistro ( linea.substring ( 2, 4 ) );
        lecturaReporteHeader.setSistemaCentral ( linea.substring ( 4, 7 ) );
        lecturaReporteHeader.setNumeroDeContrato ( linea.substring ( 7, 19 ) );
        lecturaReporteHeader.setFechaSolicitud ( linea.substring ( 19, 27 ) );
        // The 3-character sequence field is passed through Conversiones.numeroArchivoDia, and its
        // result, not the raw text, is stored.
        lecturaReporteHeader.setSecuencia ( Conversiones.numeroArchivoDia ( linea.substring ( 27, 30 ) ) );
        lecturaReporteHeader.setMantenimientoOConsulta ( linea.substring ( 30, 31 ) );
        lecturaReporteHeader.setFechaGeneracionArchivo ( linea.substring ( 31, 39 ) );
        lecturaReporteHeader.setHoraGeneracionArchivo ( linea.substring ( 39, 45 ) );
        lecturaReporteHeader.setCodigoRespuesta ( linea.substring ( 45, 48 ) );
        // The filler takes 97 characters, ending before position 145.
        lecturaReporteHeader.setFiller ( linea.substring ( 48, 145 ) );

        return lecturaReporteHeader;

    }

    /**
     * Same fields as the 12-position header, but the contract number spans only 7 characters, so
     * each later field sits 5 positions earlier (e.g. request date 14–22 instead of 19–27); the
     * filler still has 97 characters.
     */
    public PreregistroCuentasHeader lecturaReporteHeader5posiciones(String linea) {

        //Validar líneas incompletas o nulas
        if (linea == null) {
            throw new IllegalArgumentException ( "La línea es inválida o demasiado corta." );
        }
        if (linea.length () < 140) { //Establezco un String vacío hasta llenar el espacio de 140 posiciones albergadas en el String linea
            int espaciosFaltantes = 140 - linea.length ();
            StringBuilder sb = new StringBuilder ( linea );
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append ( ' ' );
            }
            linea = sb.toString ();
        }

        PreregistroCuentasHeader lecturaReporteHeader = new PreregistroCuentasHeader ();

        lecturaReporteHeader.setTipoDeArchivo ( linea.substring ( 0, 2 ) );
        lecturaReporteHeader.setTipoDeRegistro ( linea.substring ( 2, 4 ) );
        lecturaReporteHeader.setSistemaCentral ( linea.substring ( 4, 7 ) );
        lecturaReporteHeader.setNumeroDeContrato ( linea.substring ( 7, 14 ) );
        lecturaReporteHeader.setFechaSolicitud ( linea.substring ( 14, 22 ) );
        lecturaReporteHeader.setSecuencia ( Conversiones.numeroArchivoDia ( linea.substring ( 22, 25 ) ) );
        lecturaReporteHeader.setMantenimientoOConsulta ( linea.substring ( 25, 26 ) );
        lecturaReporteHeader.setFechaGeneracionArchivo ( linea.substring ( 26, 34 ) );
        lecturaReporteHeader.setHoraGeneracionArchivo ( linea.substring ( 34, 40 ) );
        lecturaReporteHeader.setCodigoRespuesta ( linea.substring ( 40, 43 ) );
        lecturaReporteHeader.setFiller ( linea.substring ( 43, 140 ) );

        return lecturaReporteHeader;

    }

    /**
     * Detail record: fixed 140-character layout mixing raw slices with lookups and a formatted
     * amount.
     */
    public PreregistroCuentasDetalle lecturaReporteDetalle(String linea) {

        //Validar lineas incompletas o nulas
        if (linea == null) {
            throw new IllegalArgumentException ( "La línea es inválida o demasiado corta." );
        }
        if (linea.length () < 140) { //Establezco un String vacío hasta llenar el espacio de 140 posiciones albergadas en el String linea
            int espaciosFaltantes = 140 - linea.length ();
            StringBuilder sb = new StringBuilder ( linea );
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append ( ' ' );
            }
            linea = sb.toString ();
        }

        PreregistroCuentasDetalle lecturaReporteDetalle = new PreregistroCuentasDetalle ();

        lecturaReporteDetalle.setTipoDeArchivo ( linea.substring ( 0, 2 ) );
        lecturaReporteDetalle.setTipoDeRegistro ( linea.substring ( 2, 4 ) );
        lecturaReporteDetalle.setCveMovimientoCuenta ( linea.substring ( 4, 5 ) );
        lecturaReporteDetalle.setCveTipoCuenta ( linea.substring ( 5, 7 ) );

        // The two-character code is looked up in Constantes.TIPOMONEDA; an unmapped code is stored
        // as "Desconocido", and the code itself is not kept.
        String monedacuentas = linea.substring ( 7, 9 ); //Aquí se asigna el ID de moneda
        String monedacuenta = Constantes.TIPOMONEDA.getOrDefault ( monedacuentas, "Desconocido" );
        lecturaReporteDetalle.setCveMonedaCuenta ( monedacuenta ); //Aquí se guarda la descripción de la moneda, no su ID

        lecturaReporteDetalle.setNumBancoCuenta ( linea.substring ( 9, 12 ) );

        // This call reads the account type through getCveTipoCuenta, so the setter that stores it
        // must keep running before this line.
        String numeroCuenta = Conversiones.obtenerNumeroCuentaAbono ( linea.substring ( 12, 32 ), lecturaReporteDetalle.getCveTipoCuenta () );
        lecturaReporteDetalle.setNumCuenta ( numeroCuenta );

        lecturaReporteDetalle.setFechaEliminacion ( linea.substring ( 32, 40 ) );
        lecturaReporteDetalle.setDescripcion ( linea.substring ( 40, 90 ) );

        // For "00000000000123456" (17 characters), BigDecimal gives 123456, movePointLeft(2) gives
        // 1234.56, and the format yields "1,234.56". A blank field, which a short padded line
        // produces, trims to "" and makes the BigDecimal constructor throw NumberFormatException,
        // as does any non-numeric text.
        String limiteRaw = linea.substring ( 90, 107 ).trim (); // Quitar espacios
        BigDecimal limiteDecimal = new BigDecimal ( limiteRaw ) // Insertar punto decimal dos posiciones desde la derecha
                .movePointLeft ( 2 );

        // DecimalFormat built from a pattern uses the default locale's symbols, so the grouping
        // and decimal characters can differ between environments.
        DecimalFormat formato = new DecimalFormat ( "#,##0.00" ); // Formatear con separador de miles y dos decimales
        String limiteFormateado = formato.format ( limiteDecimal );

        lecturaReporteDetalle.setLimitePorTransaccion ( limiteFormateado );

        // The payment type is mapped through Constantes.TIPOPAGO, falling back to "Desconocido"
        // the same way as the currency.
        String tipoPagos = linea.substring ( 107, 109 );
        String tipoPago = Constantes.TIPOPAGO.getOrDefault ( tipoPagos, "Desconocido" );

        lecturaReporteDetalle.setTipoDePago ( tipoPago );
        lecturaReporteDetalle.setCodigoRespuesta ( linea.substring ( 109, 112 ) );
        // The filler takes the last 28 characters, up to position 140.
        lecturaReporteDetalle.setFiller ( linea.substring ( 112, 140 ) );

        return lecturaReporteDetalle;


    }

    /**
     * Trailer block: twelve consecutive 8-character counters, for requested, accepted and rejected
     * movements, each split into additions, changes, deletions and queries, followed by two
     * 3-character response codes.
     */
    public PreregistroCuentrasTrailerBloque lecturaReporteTrailerBloque(String linea) {

        //Validar lineas incompletas o nulas
        if (linea == null) {
            throw new IllegalArgumentException ( "La línea es inválida o demasiado corta." );
        }

        if (linea.length () < 140) { //Establezco un String vacío hasta llenar el espacio de 140 posiciones albergadas en el String linea
            int espaciosFaltantes = 140 - linea.length ();
            StringBuilder sb = new StringBuilder ( linea );
            for (int i = 0; i < espaciosFaltantes; i++) {
                sb.append ( ' ' );
            }
            linea = sb.toString ();
        }

        PreregistroCuentrasTrailerBloque lecturaReporteTrailerBloque = new PreregistroCuentrasTrailerBloque ();

        lecturaReporteTrailerBloque.setTipoDeArchivo ( linea.substring ( 0, 2 ) );
        lecturaReporteTrailerBloque.setTipoDeRegistro ( linea.substring ( 2, 4 ) );
        // The counters are stored as raw text, keeping leading zeros; nothing here parses them or
        // checks that the accepted and rejected counts add up to the requested ones.
        lecturaReporteTrailerBloque.setCantidadMovimientosSolicitadosAltas ( linea.substring ( 4, 12 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosSolicitadosCambios ( linea.substring ( 12, 20 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosSolicitadosBajas ( linea.substring ( 20, 28 ) );
        lecturaReporteTrailerBloque.setCantidadDeConsultasMovimientosSolicitados ( linea.substring ( 28, 36 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosAceptadosAltas ( linea.substring ( 36, 44 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosAceptadosCambios ( linea.substring ( 44, 52 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosAceptadosBajas ( linea.substring ( 52, 60 ) );
        lecturaReporteTrailerBloque.setCantidadDeConsultasMovimientosAceptados ( linea.substring ( 60, 68 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosRechazadosAltas ( linea.substring ( 68, 76 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosRechazadosCambios ( linea.substring ( 76, 84 ) );
        lecturaReporteTrailerBloque.setCantidadMovimientosRechazadosBajas ( linea.substring ( 84, 92 ) );
        lecturaReporteTrailerBloque.setCantidadDeConsultasMovimientosRechazados ( linea.substring ( 92, 100 ) );
        // The record-level code (100–103) and the file-level code (103–106) are read separately.
        lecturaReporteTrailerBloque.setCodigoRespuesta ( linea.substring ( 100, 103 ) );
        lecturaReporteTrailerBloque.setCodigoRespuestaArchivo ( linea.substring ( 103, 106 ) );
        lecturaReporteTrailerBloque.setFiller ( linea.substring ( 106, 140 ) );

        return lecturaReporteTrailerBloque;

    }


}
