/*
 * Holds the help texts for data-entry fields as string constants: short requirement lists for
 * client, file, account, reference and contract numbers, and longer multi-line texts giving each
 * field's length range, character type and, for coded fields, the accepted codes with their
 * meanings. The class has no behaviour and no state beyond these constants; it only describes the
 * rules and checks no input.
 */
package org.mivaria.productosGTB.data;

public final class TooltipMessages {
    /**
     * The private constructor keeps the class from being instantiated, so the constants are
     * reached only as TooltipMessages.NAME.
     */
    private TooltipMessages() {}

    /**
     * In these plain literals each \n breaks the text into lines, one rule per line, with the
     * first line marking the field as required.
     */
    public static final String CLIENT_NUMBER_TOOLTIP =
            "REQUERIDO\nSolo números\nMinimo 5 dígitos\nMaximo 12 digitos";

    /**
     * The digit limits and the range agree: one or two digits allow 1 through 99, and the range
     * line rules out 0.
     */
    public static final String FILE_NUMBRER_OF_THE_DAY_TOOLTIP =
            "REQUERIDO\nSolo números\nMinimo 1 dígito\nMaximo 2 dígitos\nRango del 1 al 99";

    /**
     * Minimum and maximum are equal here, so the text calls for exactly 11 digits; the company
     * reference below likewise needs exactly 10.
     */
    public static final String CHARGE_ACCOUNT_TOOLTIP =
            "REQUERIDO\nSolo números\nMinimo y máximo 11 dígitos";

    public static final String COMPANY_REFERENCE_TOOLTIP =
            "REQUERIDO\nSolo números\nMinimo y máximo 10 dígitos";

    public static final String CONTRACT_NUMBER_TOOLTIP =
            "REQUERIDO\nSolo números\nMinimo 1 dígito\nMaximo 12 dígitos";

    /**
     * A text block starts after the line break that follows the opening quotes and ends at the
     * closing quotes on the last line, so the string has no leading or trailing newline; the
     * common indentation of its lines is stripped.
     */
    public static final String FORMA_PAGO_DISPERSION_TOOLTIP =
            """
            Formas de Pago Disponibles
            01 Efectivo en ventanilla
            02 Cheque de caja ventanilla
            03 Cheque de caja central
            04 Abono a Cuenta
            10 Operacion SPID""";

    /**
     * The \s escape keeps the trailing space on that line, which the text block would otherwise
     * strip; each line pairs an account-type code with the length of its number, e.g. code 9 with
     * 18 positions.
     */
    public static final String TIPO_CUENTA_DISPERSION_TOOLTIP =
            """
            Tipo de Cuenta del Banco
            1 Cuenta de Cheques 11 Pos.\s
            3 Tarjeta Débito 16 Pos.
            9 Cuenta Cheques CLABE 18 Pos.""";

    public static final String BANCO_RECEPTOR_TOOLTIP =
            """
            Número de Banco Receptor
            Longitud:
            Minima 1
            Maxima 3
            Tipo: Númerico
            Consulte el catálogo de Bancos""";

    public static final String CUENTA_ABONO_TOOLTIP =
            """
            Número de Cuenta
            Longitud:
            Mínima 11
            Maxima 20
            Tipo: Númerico""";

    /**
     * The amount is entered without a decimal point, unlike the transaction limit further down,
     * which includes one and allows a length of 17 instead of 15.
     */
    public static final String IMPORTE_PAGO_TOOLTIP =
            """
            Importe sin punto decimal
            Longitud:
            Mínima 3
            Maxima 15
            Tipo: Númerico""";

    public static final String CLAVE_BENEFICIARIO_TOOLTIP =
            """
            Clave del Beneficiario
            Longitud:
            Mínima 1
            Maxima 20
            Tipo: Alfanumérico""";

    public static final String RFC_BENEFICIARIO_TOOLTIP =
            """
            RFC Beneficiario
            Longitud:
            Mínima 12
            Maxima 13
            Tipo: Alfanumérico""";

    public static final String NOMBRE_BENEFICIARIO_TOOLTIP =
            """
            Nombre del Beneficiario
            Longitud:
            Mínima 1
            Maxima 40
            Tipo: Alfanumérico""";

    public static final String REFERENCIA_PAGO_TOOLTIP =
            """
            Referencia de Pago
            Longitud:
            Mínima 1
            Maxima 16
            Tipo: Númerico""";

    public static final String CONCEPTO_DE_PAGO_TOOLTIP =
            """
            Concepto de Pago - Obligatorio
            Longitud:
            Mínima 1
            Maxima 16
            Tipo: Númerico""";

    public static final String DIAS_VIGENCIA_TOOLTIP =
            """
            Días de Vigencia (Obligatorio)
            Longitud:
            Mínima 1
            Maxima 2
            Tipo: Númerico""";

    public static final String AGRUPAR_PAGOS_TOOLTIP =
            """
            Campo de Agrupación - Opcional
            Longitud:
            Mínima 1
            Maxima 60
            Tipo: Alfanumérico""";

    /**
     * These blocks are indented further than those above, but all their lines share that deeper
     * indentation and the closing quotes sit on the last line, so the extra spaces are stripped
     * and each line starts at column zero like the others.
     */
    public static final String DETALLE_MAIL_TOOLTIP =
            """
                Detalle Mail
                Longitud:
                Mínima 100
                Tipo:
                Alfanumérico""";

    public static final String REFERENCIA_ABONO_BANXICO_TOOLTIP =
            """
                Referencia Abono Banxico
                Longitud:
                Mínima 1
                Maxima 20
                Tipo: Númerico""";

    public static final String TIPO_OPERACION_TOOLTIP =
            """
                Tipo de Operación
                01 Liquidación de operación con valores
                02 Liquidación de operación derivada
                03 Liquidación de operación cambiaria
                04 Pago de servicios
                05 Pago de bienes
                06 Otorgamiento de préstamo
                07 Pago de préstamo
                08 Otros""";

    /**
     * This allows a single digit, while CLIENT_NUMBER_TOOLTIP asks for at least 5, so the two
     * texts are not interchangeable.
     */
    public static final String NUMERO_CLIENTE_TOOLTIP =
            """
                Número de Cliente
                Longitud:
                Mínima 1
                Maxima 12
                Tipo: Númerico""";

    public static final String MANTENIMIENTO_O_CONSULTA_TOOLTIP =
            """
                Mantenimiento o Consulta
                Mantenimiento = M
                Consulta = C
                Longitud: 1
                Tipo: Alfanumérico""";

    public static final String NUMERO_ARCHIVO_DEL_DIA_TOOLTIP =
            """
                Archivo en el día
                Longitud:
                Mínima 1
                Maxima 2
                Tipo: Númerico""";

    public static final String TIPO_REGISTRO_TOOLTIP =
            """
                Tipos de Registros Detalle
                Longitud: 2
                Tipo: Alfanumérico
                DA Detalle Alta de Datos
                DC Detalle Cambios de Datos
                DB Detalle Baja de Datos""";

    public static final String TIPO_PAGO_PREREGISTRO_TOOLTIP =
            """
                Tipos de Pagos Disponibles
                Longitud: 2
                Tipo: Númerico
                01 Nómina
                02 Pensiones
                03 Otras Transferencias
                04 Proveedores""";

    public static final String TIPO_CUENTA_PREREGISTRO_TOOLTIP =
            """
                Tipos de Cuenta del Banco
                Longitud: 2
                Tipo: Númerico
                01 Cuenta Cheques (11 pos)
                02 Cuenta Ahorro (11 pos)
                03 Cuenta Tarjeta Débito (16 pos)""";

    public static final String MONEDA_CUENTA_TOOLTIP =
            """
                Moneda de Cuenta
                Longitud: 2
                Tipo: Númerico
                00 Pesos M.N.
                01 USD""";

    public static final String LIMITE_TRANSACCION_TOOLTIP =
            """
                Importe con punto decimal
                Longitud:
                Mínima 3
                Maxima 17
                Tipo: Númerico""";

    /**
     * The fixed length of 8 matches the AAAAMMDD pattern: four digits for the year, two for the
     * month and two for the day.
     */
    public static final String FECHA_ELIMINACION_TOOLTIP =
            """
                Fecha de Eliminación AAAAMMDD
                Longitud:
                Mínima 8
                Maxima 8
                Tipo: Númerico""";

    public static final String DESCRIPCION_TOOLTIP =
            """
                Descripción
                Longitud:
                Mínima 1
                Maxima 50
                Tipo: Alfanumérico""";
}
