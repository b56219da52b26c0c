/*
 * Holds lookup tables, each an immutable map from a fixed-width numeric string to an uppercase
 * Spanish label. There are three bank catalogs keyed by three-digit bank number, one each for
 * SPEI, TEF and SPID, and two error-code catalogs, one keyed by two digits and one by three. Every
 * table is built once in a static initializer when the class is first initialized, and callers
 * read them through plain map lookups. A bank number in one catalog need not appear in the others,
 * and a shared number can carry a different label in each.
 */
package org.mivaria.productosGTB.util;

import java.util.Map;

import javafx.collections.ObservableList;

import org.mivaria.productosGTB.model.bancosTEF.SPEI;

/**
 * Every table field is static and final, so callers reach the tables through the class name.
 * Static initializer blocks run top to bottom on first use of the class, and each block assigns
 * exactly one field, which Java requires for a blank static final.
 */
public class BancoConstantes {

  /**
   * Bank catalog for SPEI, keyed by three-digit bank number. Lookups must use the zero-padded
   * string: get("002") returns a label, while get("2") returns null, as does any number that is
   * not listed. A caller holding an int must format it to three digits first; for example,
   * String.format("%03d", 2) gives "002".
   */
  public static final Map<String, String> SPEI_BANKS;

  static {
    // Map.ofEntries builds an unmodifiable map, so put or remove throws
    // UnsupportedOperationException. A repeated key, or a null key or value, throws while the
    // class initializes, so a duplicated entry added here fails at first use of the class instead
    // of silently overwriting. Iteration order is unspecified, so any list of banks built from
    // this map for display must be sorted by the caller.
    SPEI_BANKS =
        Map.<String, String>ofEntries(
            Map.entry("002", "BANAMEX"),
            Map.entry("006", "BANCOMEXT"),
            Map.entry("009", "BANOBRAS"),
            Map.entry("012", "BBVA BANCOMER"),
            Map.entry("014", "SANTANDER"),
            Map.entry("019", "BANJERCITO"),
            Map.entry("021", "HSBC"),
            Map.entry("030", "BANCO DEL BAJIO"),
            Map.entry("036", "INBURSA"),
            Map.entry("042", "MIFEL"),
            Map.entry("044", "SCOTIABANK"),
            Map.entry("058", "BANREGIO"),
            Map.entry("059", "INVEX"),
            Map.entry("060", "BANSI"),
            Map.entry("062", "AFIRME"),
            Map.entry("072", "BANORTE"),
            Map.entry("103", "AMERICAN EXPRES"),
            Map.entry("106", "BANK OF AMERICA"),
            Map.entry("110", "JP MORGAN"),
            Map.entry("112", "BMONEX"),
            Map.entry("113", "VE POR MAS"),
            Map.entry("124", "DEUTSCHE"),
            Map.entry("126", "CREDIT SUISSE"),
            Map.entry("127", "AZTECA"),
            Map.entry("128", "AUTOFIN"),
            Map.entry("129", "BARCLAYS"),
            Map.entry("130", "COMPARTAMOS"),
            Map.entry("132", "MULTIVA BANCO"),
            Map.entry("133", "ACTINVER"),
            Map.entry("135", "NAFIN"),
            Map.entry("136", "INTERCAM BANCO"),
            Map.entry("137", "BANCOPPEL"),
            Map.entry("138", "ABC CAPITAL"),
            Map.entry("140", "CONSUBANCO"),
            Map.entry("141", "VOLKSWAGEN"),
            Map.entry("143", "CIBANCO"),
            Map.entry("145", "BBASE"),
            Map.entry("147", "BANKAOOL"),
            Map.entry("148", "PAGATODO"),
            Map.entry("150", "INMOBILIARIO"),
            Map.entry("151", "DONDE"),
            Map.entry("152", "BANCREA"),
            Map.entry("154", "BANCO FINTERRA"),
            Map.entry("155", "ICBC"),
            Map.entry("156", "SABADELL"),
            Map.entry("157", "SHINHAN"),
            Map.entry("158", "MIZUHO BANK"),
            Map.entry("159", "BANK OF CHINA"),
            Map.entry("160", "BANCO S3"),
            Map.entry("166", "BANSEFI"),
            Map.entry("168", "HIPOTECARIA FED"),
            Map.entry("600", "MONEXCB"),
            Map.entry("601", "GBM"),
            Map.entry("602", "MASARI"),
            Map.entry("605", "VALUE"),
            Map.entry("606", "ESTRUCTURADORES"),
            Map.entry("608", "VECTOR"),
            Map.entry("613", "MULTIVA CBOLSA"),
            Map.entry("616", "FINAMEX"),
            Map.entry("617", "VALMEX"),
            Map.entry("620", "PROFUTURO"),
            Map.entry("630", "CB INTERCAM"),
            Map.entry("631", "CI BOLSA"),
            Map.entry("634", "FINCOMUN"),
            Map.entry("636", "HDI SEGUROS"),
            Map.entry("638", "AKALA"),
            Map.entry("642", "REFORMA"),
            Map.entry("646", "STP"),
            Map.entry("648", "EVERCORE"),
            Map.entry("653", "KUSPIT"),
            Map.entry("656", "UNAGRA"),
            Map.entry("659", "ASP INTEGRA OPC"),
            Map.entry("670", "LIBERTAD"),
            Map.entry("677", "CAJA POP MEXICA"),
            Map.entry("680", "CRISTOBAL COLON"),
            Map.entry("683", "CAJA TELEFONIST"),
            Map.entry("684", "TRANSFER"),
            Map.entry("685", "FONDO (FIRA)"),
            Map.entry("686", "INVERCAP"),
            Map.entry("689", "FOMPED"),
            Map.entry("710", "NVIO PAGOS"),
            Map.entry("902", "INDEVAL"));
  }

  /**
   * Bank catalog for TEF, with the same key format as SPEI_BANKS but not a subset of it. "037" and
   * "134" appear only here, and "113" maps to a different label than in the SPEI table, so each
   * transfer type must use its own map and never fall back to another.
   */
  public static final Map<String, String> TEF_BANKS;

  static {
    // Built the same way as SPEI_BANKS, under the same immutability and duplicate-key rules.
    // Checking whether a bank number is valid for TEF reduces to TEF_BANKS.containsKey with the
    // zero-padded number.
    TEF_BANKS =
        Map.<String, String>ofEntries(
            Map.entry("002", "BANAMEX"),
            Map.entry("006", "BANCOMEXT"),
            Map.entry("012", "BBVA BANCOMER"),
            Map.entry("014", "SANTANDER"),
            Map.entry("019", "BANJERCITO"),
            Map.entry("021", "HSBC"),
            Map.entry("030", "BANCO DEL BAJIO"),
            Map.entry("036", "INBURSA"),
            Map.entry("037", "INTERACCIONES"),
            Map.entry("042", "MIFEL"),
            Map.entry("044", "SCOTIABANK"),
            Map.entry("058", "BANREGIO"),
            Map.entry("059", "INVEX"),
            Map.entry("060", "BANSI"),
            Map.entry("062", "AFIRME"),
            Map.entry("072", "BANORTE"),
            Map.entry("106", "BANK OF AMERICA"),
            Map.entry("110", "JP MORGAN"),
            Map.entry("113", "BMONEX"),
            Map.entry("127", "AZTECA"),
            Map.entry("132", "MULTIVA BANCO"),
            Map.entry("134", "AMEGY BANK NATIONAL ASSOCIATION"),
            Map.entry("135", "NAFIN"),
            Map.entry("137", "BANCOPPEL"),
            Map.entry("166", "BANSEFI"));
  }

  /**
   * Bank catalog for SPID. "108" exists only in this table, and "042" carries a longer label here
   * than in the other two, so the label shown for a bank depends on which map is consulted.
   */
  public static final Map<String, String> SPID_BANKS;

  static {
    // Follows the same construction rules as the other catalogs. Any new entry needs a unique
    // three-digit key and a non-null label, or class initialization fails.
    SPID_BANKS =
        Map.<String, String>ofEntries(
            Map.entry("002", "BANAMEX"),
            Map.entry("012", "BBVA BANCOMER"),
            Map.entry("014", "SANTANDER"),
            Map.entry("019", "BANJERCITO"),
            Map.entry("021", "HSBC"),
            Map.entry("030", "BANCO DEL BAJIO"),
            Map.entry("036", "INBURSA"),
            Map.entry("037", "INTERACCIONES"),
            Map.entry("042", "BANCA MIFEL"),
            Map.entry("044", "SCOTIABANK"),
            Map.entry("058", "BANREGIO"),
            Map.entry("059", "INVEX"),
            Map.entry("060", "BANSI"),
            Map.entry("062", "AFIRME"),
            Map.entry("072", "BANORTE"),
            Map.entry("106", "BANK OF AMERICA"),
            Map.entry("108", "MUFG"),
            Map.entry("110", "JP MORGAN"),
            Map.entry("112", "BMONEX"),
            Map.entry("113", "VE POR MAS"),
            Map.entry("127", "AZTECA"),
            Map.entry("133", "ACTINVER"),
            Map.entry("136", "INTERCAM BANCO"),
            Map.entry("143", "CIBANCO"),
            Map.entry("145", "BBASE"),
            Map.entry("156", "SABADELL"),
            Map.entry("157", "SHINHAN"),
            Map.entry("158", "MIZUHO BANK"));
  }

  /**
   * The public no-argument constructor has no body. Every table is static, so an instance gives no
   * access beyond what the class name already provides.
   */
  public BancoConstantes() {}

  public static void setItems(ObservableList<SPEI> items) {}

  /**
   * General error catalog keyed by two-digit code, starting at "00", which means no error. The
   * keys are not contiguous, so get returns null for an unlisted code such as "04", "18" or "79",
   * and callers that display a message need their own fallback. Codes "55" and "57" share the same
   * text apart from the reference number in parentheses at the end.
   */
  public static final Map<String, String> CODIGOS_ERROR;

  static {
    // A one-digit code must be zero-padded: get("1") returns null, while get("01") finds its
    // entry. A three-character string such as "001" also misses here, because every key is exactly
    // two characters.
    CODIGOS_ERROR =
        Map.<String, String>ofEntries(
            Map.entry("00", "NO ERROR"),
            Map.entry("01", "FIN DE ARCHIVO"),
            Map.entry("02", "ARCHIVO NO ENCONTRADO"),
            Map.entry("03", "LECTURA: REGISTRO NO UNICO"),
            Map.entry("06", "ERROR FUERA DE CATEGORIAS DE CICS"),
            Map.entry("07", "COMANDOS EN ORDEN ILOGICO"),
            Map.entry("08", "NO SE TIENE AUTORIZACION"),
            Map.entry("09", "NO EXISTE REGISTRO"),
            Map.entry("10", "ARCHIVO NO ABIERTO"),
            Map.entry("11", "TEF - VALIDACION DE ESTRUCTURA (ERRONEA)"),
            Map.entry("12", "SPEI - VALIDACION DE ESTRUCTURA (ERRONEA)"),
            Map.entry("13", "ERROR DE I/O NO CUBIERTO POR CICS"),
            Map.entry("14", "LONGITUD DE REGISTRO ERRONEA"),
            Map.entry("15", "ARCHIVO NO DISPONIBLE"),
            Map.entry("16", "ESCRITURA: REGISTRO DUPLICADO"),
            Map.entry("17", "NO HAY ESPACIO EN EL DISPOSITIVO PARA ADICIONAR REGISTRO"),
            Map.entry("19", "OTRO ERROR DE I/O"),
            Map.entry("20", "DATO NO NUMERICO"),
            Map.entry(
                "21",
                "DATO REQUERIDO (EN OPERACIONES SPID CONTACTE A SU EJECUTIVO PARA REVISAR LA DIRECCION REGISTRADA)"),
            Map.entry("22", "VALOR FUERA DE RANGO"),
            Map.entry("23", "DATO NO COINCIDE CON NOMBRE DE ARCHIVO"),
            Map.entry("24", "ERROR EN SECUENCIA DE REGISTROS"),
            Map.entry("25", "NO EXISTE CONTRATO"),
            Map.entry("26", "NO EXISTE PLAZA"),
            Map.entry("27", "NO EXISTE SUCURSAL"),
            Map.entry("28", "NO EXISTE CUENTA"),
            Map.entry("29", "CUENTA NO ACTIVA"),
            Map.entry("30", "CUENTA NO RELACIONADA AL CONTRATO"),
            Map.entry("31", "NO EXISTE BANCO"),
            Map.entry("32", "MONEDA INVALIDA PARA ESE PRODUCTO"),
            Map.entry("33", "ERROR EN CIFRA DE CONTROL"),
            Map.entry("34", "ARCHIVO RECHAZADO POR REGISTROS RECHAZADOS"),
            Map.entry("35", "PAGO DUPLICADO"),
            Map.entry("36", "NO EXISTE PAGO"),
            Map.entry("37", "ARCHIVO NO PENDIENTE DE VALIDACION"),
            Map.entry("38", "CONTRATO NO ACTIVO"),
            Map.entry("39", "ARCHIVO RECHAZADO POR QUE NO TIENE REGISTROS CORRECTOS"),
            Map.entry("40", "MONEDA DE REGISTRO DETALLE DIFERENTE A MONEDA DE CUENTA DE CARGO"),
            Map.entry("41", "FECHA INHABIL"),
            Map.entry("42", "FECHA DE APLICACION INVALIDA PARA ESE TIPO DE PAGO"),
            Map.entry("43", "NUMERO DE BANCO INVALIDO PARA ESE TIPO DE PAGO"),
            Map.entry("44", "HORARIO SUCURSAL NO DISPONIBLE"),
            Map.entry("45", "IMPORTE SUPERIOR AL PERMITIDO SPEI"),
            Map.entry(
                "46",
                "LA CUENTA DE ABONO NO ESTA REGISTRADA EN LA BASE DE DATOS DEL BANCO PARA ESE CONTRATO"),
            Map.entry("47", "IMPORTE SUPERIOR AL AUTORIZADO POR EL CLIENTE PARA ESA CUENTA DE ABONO"),
            Map.entry("48", "FECHA DE CONSTITUCION ERRONEA"),
            Map.entry("49", "TIPO DE CUENTA INVALIDA SPID"),
            Map.entry("50", "SPID ES SOLO PARA PERSONAS MORALES"),
            Map.entry("51", "ERROR AL HACER REGISTRO EN TOTALES"),
            Map.entry("52", "ERROR AL HACER CARGO A CHEQUES"),
            Map.entry("53", "EL MOVIMIENTO NO ESTA PENDIENTE DE PAGO"),
            Map.entry("54", "ERROR AL REVERSAR CARGO A CHEQUES"),
            Map.entry(
                "55",
                "SU TRANSACCIÓN NO PUEDE SER PROCESADA EN ESTE MOMENTO CONTACTE A SU EJECUTIVO DE RELACIÓN (CLAVE 99)."),
            Map.entry(
                "56",
                "EL CERTIFICADO DE SU FIEL NO ES VIGENTE, FAVOR DE SOLICITAR A SU EJECUTIVO LA ACTUALIZACIÓN PARA PODER OPERAR SPID."),
            Map.entry(
                "57",
                "SU TRANSACCIÓN NO PUEDE SER PROCESADA EN ESTE MOMENTO CONTACTE A SU EJECUTIVO DE RELACIÓN (CLAVE 88)."),
            Map.entry(
                "58",
                "EL MONTO DE LA OPERACIÓN SOBREPASA EL DISPONIBLE PARA ESTE BENEFICIARIO."),
            Map.entry("59", "TRANSACCION SPID DEVUELTA"),
            Map.entry("60", "PAGO NO DISPONIBLE EN HORARIO EXTENDIDO"),
            Map.entry("61", "INSUFICIENCIA DE FONDOS"),
            Map.entry("62", "CAMBIO A ABONO EN CUENTA DE DEVOLUCIONES"),
            Map.entry("63", "CAMBIO A PAGO EN VENTANILLA EFECTIVO"),
            Map.entry("64", "CAMBIO A CHEQUE DE CAJA AL BENEFICIARIO EN VENTANILLA"),
            Map.entry("65", "CAMBIO A CHEQUE DE CAJA CENTRAL AL BENEFICIARIO"),
            Map.entry("66", "CAMBIO A CHEQUE DE CAJA CENTRAL A LA EMPRESA POR TOTAL"),
            Map.entry("67", "CAMBIO A CHEQUE DE CAJA CENTRAL A LA EMPRESA POR DETALLE"),
            Map.entry("68", "CAMBIO ORIGINADO POR UN PAGO EN VENTANILLA"),
            Map.entry("69", "CAMBIO ORIGINADO POR UN ABONO A CHEQUES"),
            Map.entry("70", "CAMBIO ORIGINADO POR UN ABONO A AHORROS"),
            Map.entry("71", "CAMBIO ORIGINADO POR UN DEPOSITO INTERBANCARIO"),
            Map.entry("72", "CAMBIO ORIGINADO POR UN MOVIMIENTO DE TRANSFERENCIA DE FONDOS"),
            Map.entry("73", "BAJA RECHAZADA POR PAGO EN LINEA"),
            Map.entry("74", "DEVOLUCION GLOBAL POR RECHAZOS"),
            Map.entry("75", "DEVOLUCION GLOBAL POR VENCIMIENTO DE VIGENCIAS"),
            Map.entry("76", "DEVOLUCION GLOBAL POR BAJAS SOLICITADAS"),
            Map.entry("77", "HORARIO DE OPERACIÓN NO DISPONIBLE SPID"),
            Map.entry("78", "EL ABONO EXCEDE EL MAXIMO PERMITIDO A LA CUENTA"));
  }

  /**
   * Second error catalog, keyed by three-digit code starting at "002". Its messages concern file
   * names, header records, accounts and bank numbers. The keys share the format of the bank
   * catalogs but not their meaning: "002" here is an error, not a bank, so a code must be looked
   * up in the map that matches its source. Entries "023" and "048" carry identical text.
   */
  public static final Map<String, String> CODIGOS_ERROR_PREREGISTRO_CUENTA;

  static {
    // Because the keys are three characters, a two-digit code meant for CODIGOS_ERROR never
    // matches here, and the reverse also holds: "02" hits only the general catalog and "002" only
    // this one. Code "001" is absent, so get("001") returns null, like any other unlisted code.
    CODIGOS_ERROR_PREREGISTRO_CUENTA =
        Map.<String, String>ofEntries(
            Map.entry("002", "NO EXISTE NOMBRE DE APLICACION EN EL NOMBRE DE ARCHIVO"),
            Map.entry("003", "EL NUM DE CONTRATO EN EL NOMBRE DE ARCHIVO NO ES NUMERICO"),
            Map.entry("004", "EL NUMERO DE CONTRATO EN EL NOMBRE DE ARCHIVO ES CERO"),
            Map.entry("005", "EL NUM DE SECUENCIA EN NOMBRE DE ARCHIVO NO ES NUMERICO"),
            Map.entry("006", "EL NUMERO DE SECUENCIA EN EL NOMBRE DE ARCHIVO ES CERO"),
            Map.entry("007", "LA CLAVE DE ARCHIVO ES INVALIDA"),
            Map.entry("008", "LA CLAVE DE REGISTRO ES INVALIDA"),
            Map.entry("009", "NO EXISTE NOMBRE DE APLICACION EN EL REGISTRO HA"),
            Map.entry("010", "EL NOMBRE DE APLICACION NO CORRESPONDE AL ARCHIVO"),
            Map.entry("011", "EL NUMERO DE CONTRATO EN EL REGISTRO HA NO ES NUMERICO"),
            Map.entry("012", "EL NUMERO DE CONTRATO EN EL REGISTRO HA ES CERO"),
            Map.entry("013", "EL NUMERO DE CONTRATO NO CORRESPONDE AL ARCHIVO"),
            Map.entry("014", "EL CONTRATO NO EXISTE"),
            Map.entry("015", "EL NUMERO DE SECUENCIA EN EL REGISTRO HA NO ES NUMERICO"),
            Map.entry("016", "EL NUMERO DE SECUENCIA EN EL REGISTRO HA ES CERO"),
            Map.entry("017", "EL NUMERO DE SECUENCIA NO CORRESPONDE AL ARCHIVO"),
            Map.entry("018", "EL MOVIMIENTO CUENTA ES UN DATO OBLIGATORIO"),
            Map.entry("019", "EL MOVIMIENTO CUENTA DEBE SER A"),
            Map.entry("020", "EL NUMERO DE BANCO NO ES NUMERICO"),
            Map.entry("021", "EL NUMERO DE BANCO NO EXISTE EN EL CATALOGO"),
            Map.entry("022", "EL TIPO DE CUENTA ES INVALIDO PARA ESE BANCO"),
            Map.entry("023", "EL TIPO DE CUENTA NO ES NUMERICO"),
            Map.entry("024", "LA MONEDA DE LA CUENTA NO ES NUMERICO"),
            Map.entry("025", "LA MONEDA DE LA CUENTA NO TIENE UN VALOR PERMITIDO"),
            Map.entry("026", "LA FECHA DE DE VIGENCIA NO ES NUMERICA"),
            Map.entry("027", "LA FECHA DE VIGENCIA ESTA FUERA DE RANGO"),
            Map.entry("028", "EL IMPORTE LIMITE ES NO NUMERICO"),
            Map.entry("029", "EL NUMERO DE ALTAS SOLICITADAS NO ES NUMERICO"),
            Map.entry("030", "EL NUMERO DE CAMBIOS SOLICITADOS NO ES NUMERICO"),
            Map.entry("031", "EL NUMERO DE BAJAS SOLICITADAS NO ES NUMERICO"),
            Map.entry("032", "EL NUMERO DE CONSULTAS SOLICITADAS NO ES NUMERICO"),
            Map.entry("033", "EL NUMERO DE ALTAS SOLICITADAS NO COINCIDE"),
            Map.entry("034", "EL NUMERO DE CAMBIOS SOLICITADOS NO COINCIDE"),
            Map.entry("035", "EL NUMERO DE BAJAS SOLICITADAS NO COINCIDE"),
            Map.entry("036", "EL NUMERO DE CONSULTAS SOLICITADAS NO COINCIDE"),
            Map.entry("037", "ARCHIVO RECHAZADO POR MOVIMIENTOS RECHAZADOS"),
            Map.entry("038", "ARCHIVO RECHAZADO POR NO EXISTIR MOVIMIENTOS CORRECTOS"),
            Map.entry("039", "EL NUMERO DE CUENTA NO ES NUMERICO"),
            Map.entry("040", "EL NUMERO DE CUENTA NO CERO"),
            Map.entry("041", "EL NUMERO DE CUENTA NO EXISTE"),
            Map.entry("042", "EL NUMERO DE CUENTA NO PERTENECE A ESE BANCO"),
            Map.entry("043", "LA PLAZA ABM NO EXISTE"),
            Map.entry("044", "EL DIGITO VERIFICADOR DE LA CLABE NO CORRESPONDE"),
            Map.entry("045", "LA CUENTA NO ESTA ACTIVA"),
            Map.entry("046", "LA CUENTA YA EXISTE"),
            Map.entry("047", "LA CUENTA NO EXISTE"),
            Map.entry("048", "EL TIPO DE CUENTA NO ES NUMERICO"),
            Map.entry("049", "EL TIPO DE CUENTA NO TIENE UN VALOR PERMITIDO"),
            Map.entry("050", "EL IMPORTE LIMITE ES CERO"),
            Map.entry("051", "NO EXISTE LA CLAVE DE MANTENIMIENTO/CONSULTA"),
            Map.entry("052", "LA CLAVE DE MANT/CONS NO TIENE UN VALOR PERMITIDO"),
            Map.entry("053", "TIPO DE REGISTRO NO VALIDO PARA ARCHIVO DE CONSULTA"));
  }
}
