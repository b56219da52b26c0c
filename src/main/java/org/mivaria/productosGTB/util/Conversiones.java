package org.mivaria.productosGTB.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import javafx.scene.control.Alert;
import javafx.scene.control.TextField;

/**
 * Clase utilitaria que proporciona métodos para realizar diversas conversiones 
 * dentro de la aplicación.
 * Incluye formateo de valores monetarios, normalización de datos, y operaciones auxiliares
 * necesarias para adaptar información a requerimientos específicos del sistema.
 * <p>
 * Summary:
 *- La clase contiene métodos para convertir cadenas monetarias al formato estándar "$0.00"
 *- Implementa validación y limpieza de entradas para garantizar consistencia en los datos
 *- Proporciona funcionalidades auxiliares para el procesamiento de información numérica
 *- Incluye formateo específico para la presentación de valores monetarios en la UI
 *- Sus métodos son estáticos y la clase no guarda estado
 * </p>
 */
public class Conversiones {
    /**
     * Limpia los ceros a la izquierda de una cadena numérica.
     *
     * @param input Cadena numérica con posibles ceros a la izquierda.
     * @return Cadena sin ceros a la izquierda.
     */
    public static String limpiarCeros(String input) {
        // String.valueOf turns null into "null", which fails to parse. So null, non-numeric text
        // and values outside the int range all return "0". A sign is kept: "-007" gives "-7".
        try {
            int numero = Integer.parseInt(String.valueOf(input));
            return String.valueOf(numero);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Convierte una cadena numérica en centavos a pesos.
     *
     * Example
     * <pre>
     * // Uso típico para convertir un monto almacenado en centavos a formato pesos
     * String cantidadEnCentavos = "14529"; // $145.29
     * String importeFormateado = Conversiones.convertirAPesos(cantidadEnCentavos);
     * // Resultado: "$145.29"
     * </pre>
     *
     * @param cantidad Cadena numérica en centavos que se desea convertir.
     * @return Un String representando el monto en pesos, con el prefijo "$" y dos decimales.
     *
     * @apiNote <p>Summary:
     * <ul>
     *   <li><strong>Parsing seguro:</strong> captura excepciones y devuelve "$0.00" ante entradas inválidas o vacías.</li>
     *   <li><strong>Formato:</strong> usa {@code DecimalFormatSymbols} con símbolo "$" y patrón "¤#,##0.00".</li>
     * </ul>
     */
    public static String convertirAPesos(String cantidad) {
        // Only this emptiness check trims. " 100" with spaces still fails Long.parseLong below and
        // returns "$0.00".
        if (cantidad == null || cantidad.trim().isEmpty()) {
            return "$0.00"; // Manejo de nulo o vacío
        }

        long longValue;
        try {
            longValue = Long.parseLong(cantidad); // Parsear a long
        } catch (NumberFormatException e) {
            System.out.println("Error en la cadena no es un número valido: " + cantidad);
            return "$0.00"; // Manejo de errores
        }

        // Dividing by 100.0 puts the last two digits after the point: "14529" gives 145.29 and "5"
        // gives 0.05.
        double amount = longValue / 100.0; // Convertir de centavos a pesos

        // Configurar formato con $ seguido del número
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        // Locale.US fixes ',' as the grouping separator and '.' as the decimal separator
        // regardless of the machine locale. The '¤' in the pattern prints as the "$" set here, so
        // "123456789" becomes "$1,234,567.89" and "-500" becomes "-$5.00".
        symbols.setCurrencySymbol("$");
        DecimalFormat format = new DecimalFormat("¤#,##0.00", symbols);

        return format.format(amount); // Formatear el resultado
    }

    
    /**
     * Valida el tipo de cuenta basado en la longitud del número de cuenta.
     * @param numeroCuenta Número de cuenta a validar.
     * @return String con el tipo de cuenta ("1" para 11 dígitos, "3" para 16 dígitos, "9" para 18 dígitos).
     */
    public static String validarTipoCuenta(String numeroCuenta) {
        //Similar al ejemplo, validamos que el campo existe o cadena vacia
        if (numeroCuenta == null) return "";
        // Obtenemos la longitud del numero de cuenta
        int longitud = numeroCuenta.length();
        // Retornamos el tipo de cuenta según la longitud
        switch (longitud) {
        //Catalogo tipo de cuenta.
        //original: 2 digitos: 01, 02 de acuerdo a la documentacion
            case 11: return "1";   // 11 dígitos para el cat archivo
            // These codes are the inverse of the catalogue in obtenerNumeroCuentaBeneficiario ("1"
            // → 11, "3" → 16, "9" → 18), so change both together. Any other length, including 0,
            // yields "".
            case 16: return "3";   // 16 dígitos
            case 18: return "9";   // 18 dígitos
        //cat archivo: 1 digito = 1, 3 y 9
            default: return "";
        }
    }
    
    /**
     * Obtiene la parte final de un número de cuenta bancario según su tipo.
     * <p>
     * Este método extrae la cantidad de dígitos definida para cada tipo de cuenta,
     * tomándolos desde el final del número completo.
     * </p>
     *
     * @param cuentaOriginal Número de cuenta completo.
     * @param tipoCuenta     Código del tipo de cuenta según catálogo:
     *                       <ul>
     *                         <li>"1" → 11 dígitos</li>
     *                         <li>"3" → 16 dígitos</li>
     *                         <li>"9" → 18 dígitos</li>
     *                       </ul>
     * @return Cadena con los últimos dígitos correspondientes al tipo de cuenta;
     *         cadena vacía si los datos son inválidos o no cumplen el formato.
     */
    public static String obtenerNumeroCuentaBeneficiario(String cuentaOriginal, String tipoCuenta) {
        if (cuentaOriginal == null || cuentaOriginal.trim().isEmpty()) {
            return "";
        }
        
        if (tipoCuenta == null || tipoCuenta.trim().isEmpty()) {
            return "";
        }
        

        int longitud;
        // The type is trimmed, so " 3 " matches. Any other code returns "", including the
        // two-digit "03" used by obtenerNumeroCuentaAbono.
        switch (tipoCuenta.trim()) {
            case "1":
                longitud = 11;
                break;
            case "3":
                longitud = 16;
                break;
            case "9":
                longitud = 18;
                break;
            default:
                return "";
        }
        
        if (cuentaOriginal.length() < longitud) {
            return "";
        }
        
        // Keeps the rightmost characters: a 20-character value with type "3" returns its last 16.
        // The account is not trimmed, so trailing spaces count toward the length.
        return cuentaOriginal.substring(cuentaOriginal.length() - longitud);
    }
    /**
     * Obtiene la parte final de un número de cuenta según el tipo de cuenta documentado.
     * @param cuentaOriginal Número de cuenta completo.
     * @param tipoCuenta Tipo de cuenta ("01" y "02" → 11 dígitos, "03" → 16 dígitos, "09" → 18 dígitos).
     * @return Los últimos dígitos correspondientes al tipo; "Tipo cuenta no valido" si el tipo no existe,
     *         cadena vacía si los datos son vacíos o la cuenta es demasiado corta.
     */
    public static String obtenerNumeroCuentaAbono(String cuentaOriginal, String tipoCuenta) {
    	 if (cuentaOriginal == null || cuentaOriginal.trim().isEmpty()) {
             return "";
         }
         
         if (tipoCuenta == null || tipoCuenta.trim().isEmpty()) {
             return "";
         }

         int longitud;
         // Two-digit catalogue in which "01" and "02" both take 11 digits. Blank input returns "",
         // but an unknown type returns the text "Tipo cuenta no valido", so callers cannot treat
         // every failure as an empty string.
         switch (tipoCuenta.trim()) {
        //Catalogo tipo de cuenta.
        //Documentado.
            case "01": longitud = 11; break;   // 2 dígitos para el cat documentado
            case "02": longitud = 11; break;
            case "03": longitud = 16; break;
            case "09": longitud = 18; break;
            default: return "Tipo cuenta no valido";
         }
             // Validamos que la cadena tenga suficientes caracteres
         if (cuentaOriginal.length() < longitud) {
             // An account that is too short returns "", not the error text above.
             return "";
         }

         // Extraemos la subcadena desde la derecha
         return cuentaOriginal.substring(cuentaOriginal.length() - longitud);
    	}
    /**
     * Transforma una fecha en formato yyyyMMdd a formato dd/MM/yyyy.
     * @param fechaOriginal Fecha en formato yyyyMMdd.
     * @return Fecha en formato dd/MM/yyyy.
     */
    public static String transformarFecha(String fechaOriginal) {
        // Formateador para el formato original (yyyyMMdd)
        DateTimeFormatter entrada = DateTimeFormatter.ofPattern("yyyyMMdd");
        // Formateador para el formato deseado (dd/MM/yyyy)
        DateTimeFormatter salida = DateTimeFormatter.ofPattern("dd/MM/yyyy");

        // Convertir el String en un objeto LocalDate
        LocalDate fecha = LocalDate.parse(fechaOriginal, entrada);

        // Convertir la fecha al nuevo formato
        return fecha.format(salida);
    }
    /**
     * Método para obtener el nombre del banco basado en la clave del banco.
     * @param claveBanco Clave del banco a buscar.
     * @return Nombre del banco o "Banco desconocido" si la clave no se encuentra.
     */
    public static String obtenerNombreBanco(String claveBanco) {
        // Si no encontramos el banco, retornamos "Banco desconocido"
        return BancoConstantes.SPEI_BANKS.getOrDefault(claveBanco, "Banco desconocido");
    }
    
    /**
     * Valida que el campo 'Empresa Pagadora' tenga al menos 2 caracteres.
     * 
     * @param nombreEmpresa campo de texto que contiene el valor a validar.
     * 
     * @return true si el campo contiene al menos dos caracteres, false si está vacío o tiene menos de dos.
     * 
     * Muestra un cuadro de diálogo de aviso descriptivo si el campo es inválido.
     */
    public static boolean validarEmpresaPagadora(TextField nombreEmpresa) {
        // nombreEmpresa and its text must be non-null. Surrounding spaces are ignored, so " A "
        // counts as one character and is rejected.
        String texto = nombreEmpresa.getText().trim();

        if (texto.length() < 2) {
            Alert alerta = new Alert(Alert.AlertType.WARNING);
            alerta.setTitle("Validación");
            alerta.setHeaderText(null);
            alerta.setContentText("El campo 'Empresa Pagadora' debe tener al menos dos caracteres.");
            // showAndWait blocks until the dialog is closed and must be called on the JavaFX
            // application thread.
            alerta.showAndWait();
            return false;
        }
        return true;
    }
    
    /**
     * Método para mostrar un asterisco seguido de los últimos 4 caracteres de un número de cuenta.
     * Si la cadena es nula o vacía, retorna cadena vacía; si tiene 4 caracteres o menos,
     * la devuelve sin cambios.
     *
     * @param input Número o cadena de cuenta bancaria
     * @return Cadena ocultada, ejemplo: "*1234"
     */
    public static String ocultarCadena(String input) {
        if (input == null) {
            return ""; // Retorna vacío si la cadena es nula
        }
        
        // Trimming happens before the length checks, so " 1234 " comes back as "1234" without a
        // mask.
        input = input.trim(); // Elimina espacios en blanco al inicio y final

        if (input.isEmpty()) {
            return "";
        }
        
        if (input.length() <= 4) {
        	return input; // Si la longitud es menor o igual a 4, devuelve el número completo
        }
        
        String ultimos5 = input.length() >= 5 ? input.substring(input.length() - 5) : input; // Obtiene los últimos 5 caracteres

        // Drops the first of the last five characters, so "1234567890" becomes "*7890". Exactly
        // one asterisk is shown whatever the original length.
        return "*"+ultimos5.substring(1); // Concatena un asterisco con los últimos 4 caracteres
    }

    /**
     * 	Convertir el código del tipo de registro a su descripcion
     * 
     * @param codigo Codigo del tipo de registro
     * @return Descripcion del codigo del registro
     */
    public static String obtenerDescripcion(String codigo) {
        // null gets "CÓDIGO INVÁLIDO" while an unknown code gets "DESCONOCIDO", so callers can
        // tell the two apart.
        if (codigo == null) {
            return "CÓDIGO INVÁLIDO";
        }
        
        // Codes are bare two-letter record types without prefix or suffix, e.g. "DA" out of
        // "SPDA01". "RB" has no TIPO_REGISTRO constant but appears in Constantes.DETALLE.
        switch (codigo) {
            case "DA":
                return "ALTA";
            case "DB":
                return "BAJA";
            case "DR":
                return "DETALLE RECHAZO";
            case "RB":
                return "BAJA RECHAZADA";
            case "DP":
                return "DETALLE PAGO";
            case "DD":
                return "DETALLE DEVOLUCION";
            case "DM":
            	return "DETALLE DE MAIL - CUENTA";
            default:
                return "DESCONOCIDO";
        }
    }
    
    /**
     * Devuelve 'ACEPTADO' si el valor es 0, 'RECHAZADO' en cualquier otro caso.
     * 
     * @param valor String con un entero representando el estado.
     * @return Descripción del estado del código, o "VALOR INVÁLIDO" si no es un entero.
     */
    public static String validarEstado(String valor) {
        try {
            // Only NumberFormatException is caught, so valor must not be null. The comparison is
            // numeric, so "000" is also "ACEPTADO".
            int numero = Integer.parseInt(valor.trim());
            return (numero == 0) ? "ACEPTADO" : "RECHAZADO";
        } catch (NumberFormatException e) {
            return "VALOR INVÁLIDO";
        }
    }
    
    /**
     * Convierte un código de error de registro de 3 dígitos a su descripción textual.
     *
     * <p>Este método busca el código proporcionado en la tabla de errores definida en
     * {@link BancoConstantes#CODIGOS_ERROR} y devuelve su descripción.</p>
     *
     * @param codigoStatusRegistro Código de error de 3 dígitos a convertir (p. ej., "001").
     * @return Descripción del error correspondiente al código, o el texto por omisión
     *         {@code "Error desconocido"} si no se encuentra en la tabla.
     */
    public static String ObtenerDescripcionError(String codigoStatusRegistro) {
        // Lookup is an exact key match, so the code must keep its leading zeros: "001", not "1".
        return BancoConstantes.CODIGOS_ERROR.getOrDefault(codigoStatusRegistro, 
            "Error desconocido");
    }
    
    /**
     * Devuelve "exitosa" si el código es "0" y "rechazada" en cualquier otro caso.
     * 
     * @param codigoStatusRegistro codigo del status 
     * @return el texto de exitosa o rechazada 
     */
    public static String obtenerDescripcionStatus(String codigoStatusRegistro) {
        // Plain string comparison, so "00" or " 0" gives "rechazada", unlike validarEstado.
        // codigoStatusRegistro must not be null.
        return codigoStatusRegistro.equals("0") ? "exitosa" : "rechazada";
    }

    /**Metodo para convertir la fecha LocalDate Para el encabezado de la impresion */
    
    public static String conversionFechaDia(LocalDate fechadia) {
        // Same dd/MM/yyyy output as transformarFecha. fechadia must not be null.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        return fechadia.format(formatter);
    }
    
    /**
     * Maps a two-digit operation type to its label. null gives "CÓDIGO INVÁLIDO", but an unknown
     * code gives a single space rather than an empty string.
     */
    public static String obtenerTipoOperacion(String codigo) {
        if (codigo == null) return "CÓDIGO INVÁLIDO";
        return switch (codigo) {
            case "01" -> "Liquidación de operación con valores";
            case "02" -> "Liquidación de operación derivada";
            case "03" -> "Liquidación de operación cambiara";
            case "04" -> "Pago de servicios";
            case "05" -> "Pago de bienes";
            case "06" -> "Otorgamiento de préstamo";
            case "07" -> "Pago de préstamo ";
            case "08" -> "otro";
            default -> " ";
        };
    }
    /**Metodo para filtrar el campo tipo de archivo del numero de archivo 
     * para mostrar solamente el dia  */
    public static String numeroArchivoDia(String linea) {
    	 // Drops only the first character, so "A15" gives "15". linea must be non-null and
    	 // non-empty, or substring throws.
    	return linea.substring(1);
    }
   
    
    /**
     * Convierte la primera letra de un String a mayúscula y el resto a minúscula.
     *
     * Ejemplo:
     *   "EJEMPLO" → "Ejemplo"
     *   "hOLA MUNDO" → "Hola mundo"
     *
     * <p>Si el texto es nulo o vacío, retorna una cadena vacía.</p>
     *
     * @param texto Texto a capitalizar
     * @return Texto con la primera letra en mayúscula y el resto en minúscula
     * <p>
     * Summary:
     * - Método que capitaliza la primera letra de una cadena.
     * - Convierte el resto de la cadena a minúsculas.
     * - Evita nulos o cadenas vacías con retorno directo.
     * - Ideal para formatear nombres o encabezados.
     * </p>
     */
    public static String capitalizarPrimeraLetra(String texto) {
        if (texto == null || texto.isBlank()) return "";
        texto = texto.trim().toLowerCase();
        // The isBlank guard leaves at least one character after trim, so substring(0, 1) cannot
        // fail. Inner spaces are kept: "  hOLA MUNDO " gives "Hola mundo".
        return texto.substring(0, 1).toUpperCase() + texto.substring(1);
    }
    
    
    /**
     * Convierte una fecha en formato dd/MM/yyyy a una forma personalizada.
     *
     * Ejemplo:  
     * 	  Entrada: "04/09/2025"  
     * 	  Salida: "4 de septiembre del 2025"
     * 
     * Si no es formato es inválido, retorna una cadena vacía.
     *
     * @param fechaOriginal
     * @return Fecha formateada como "d 'de' MMMM 'del' yyyy" o cadena vacía si es inválida.
     */
    public static String formatearFechaPersonalizada(String fechaOriginal) {
        if (fechaOriginal == null || fechaOriginal.isBlank()) return "";

        try {
            // New formatters are created on each call because SimpleDateFormat is not thread-safe.
            // Parsing is strict: "31/02/2025" fails and gives "". Text after the year is ignored.
            SimpleDateFormat formatoEntrada = new SimpleDateFormat("dd/MM/yyyy");
            formatoEntrada.setLenient(false);
            Date fecha = formatoEntrada.parse(fechaOriginal.trim());

            // The Spanish locale prints month names in lower case, e.g. "septiembre".
            SimpleDateFormat formatoSalida = new SimpleDateFormat("d 'de' MMMM 'del' yyyy", new Locale("es", "ES"));
            return formatoSalida.format(fecha);

        } catch (Exception e) {
            // Any failure, including ParseException, returns "" instead of propagating.
            return "";
        }
    }
    /**
     * Formatea una cadena del tipo "BBVA-BBVA BANCOMER" a "BBVA - Bbva bancomer".
     * 
     * Solo la primera letra del segundo campo se convierte en mayúscula, el resto se dejan en minúscula.
     * 
     * @param banco Cadena del banco en formato "COD-NOMBRE"
     * @return Cadena formateada. Devuelve cadena vacía si el valor es nulo o vacío,
     *         y la cadena recortada si no contiene '-' o no hay nombre tras él.
     */

    public static String formatearBanco(String banco) {
        if (banco == null || banco.isBlank()) return "";

        // Limit 2 splits only at the first '-', so "A-B-C" gives code "A" and name "b-c".
        String[] partes = banco.trim().split("-", 2);
        if (partes.length < 2 || partes[1].isBlank()) return banco.trim(); // No se puede formatear

        String codigo = partes[0].trim();
        // Text after the first '-' keeps at least one character after trimming, as the
        // capitalisation below needs.
        String nombre = partes[1].trim().toLowerCase();

        // Capitalizar solo la primera letra
        String nombreFormateado = nombre.substring(0, 1).toUpperCase() + nombre.substring(1);

        return codigo + " - " + nombreFormateado;
    }
    
    /**
     * Limpia un nombre de archivo para hacerlo compatible con sistemas de archivos.
     * 
     * Características de la limpieza:
     * - Convierte 'ñ' y 'Ñ' en 'n' y 'N' respectivamente.
     * - Elimina tildes y diacríticos.
     * - Convierte 'ü' y 'Ü' en 'u' y 'U' respectivamente.
     * - Remueve caracteres inválidos como \ / : * ? " < > | & # y ;
     * - Elimina espacios al inicio y final, y reemplaza los espacios internos por '_'.
     * - Elimina los guiones bajos al final.
     * 
     * @param fileName Nombre original del archivo.
     * @return Nombre de archivo limpiado y seguro para crear o guardar.
     *         Si el nombre es nulo, vacío o contiene solo espacios, devuelve una cadena vacía.
     * 
     */
    public static String cleanFileName(String fileName) {
        // Example: "Reporte año 2025?.txt" becomes "Reporte_ano_2025.txt". Input made only of
        // removed characters, such as "???", returns "".
        if (fileName == null || fileName.isBlank()) return "";

        // Reemplazar caracteres problemáticos
        fileName = fileName.replace("ñ", "n").replace("Ñ", "N");

        // Normalizar para eliminar tildes y diacríticos
        fileName = Normalizer.normalize(fileName, Normalizer.Form.NFD);
        // NFD splits an accented letter into its base letter plus a combining mark, and this
        // pattern removes the marks, so "é" becomes "e".
        fileName = fileName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

        // Reemplazar ü por u
        fileName = fileName.replace("ü", "u").replace("Ü", "U");

        // Eliminar caracteres inválidos
        fileName = fileName.replaceAll("[\\\\/:*?\"<>|&#;]", "");

        // Reemplazar espacios por guión bajo y eliminar guiones bajos al final
        fileName = fileName.trim().replaceAll("\\s+", "_");
        // Trailing spaces were trimmed before the replacement, so this removes only underscores
        // that ended the name itself. Leading underscores stay.
        fileName = fileName.replaceAll("_+$", "");

        return fileName;
    }

}
