/*
 * Holds the Spanish help text for the quick guide as pairs of title and body constants. Each title
 * ends in two line breaks, so a body concatenated after it starts after a blank line.
 * Multi-paragraph bodies are joined with "+" and separated by single line breaks. The class holds
 * only static final strings and has no methods.
 */
package org.mivaria.productosGTB.util;

/**
 * Contenido textual reutilizable que describe funcionalidades y pasos clave de la aplicación.
 *
 * <p><b>Summary</b>:
 * <ul>
 * <li>Clase constante que almacena textos explicativos organizados en secciones
 *     como "Capturar información", "Emitir archivos", "Consultar reportes" e "Imprimir avisos".</li>
 * <li>Campos estáticos finales que contienen las descripciones detalladas de cada proceso del sistema.</li>
 * <li>Clase pública, accesible desde otros componentes.</li>
 * </ul>
 */
public class GuiaRapida {
    /**
     * The two trailing line breaks leave a blank line between the heading and the introduction
     * that follows.
     */
    public static final String TITULO = "Guía rápida\n\n";
    /**
     * Ends with a colon and a line break, leading into the section titles that follow.
     */
    public static final String GUIA_RAPIDA = "En Herramientas Banco Ejemplo, podrás operar de manera sencilla los servicios de Cash Management desde tu computadora con sistema operativo Windows o macOs. Debes guardar este programa en cualquier carpeta de tu equipo para generar  archivos de las instrucciones de pago o cobro en formato .txt e interpretarlos posteriormente. Estas son algunas de las acciones que podrás hacer:\n";
    public static final String TITULO_CAPTURAR_INFORMACION = "Capturar información\n\n";
    /**
     * The second paragraph has no trailing line break, so any text appended to it continues on the
     * same line.
     */
    public static final String CAPTURA_INFORMACION = "Podrás capturar la información necesaria para generar los archivos de las instrucciones de pago o cobro y así procesarlas correctamente. Algunos campos son obligatorios y otros, opcionales. Al menos, debes proporcionar los datos indispensables y no deben quedar  filas salteadas o incompletas en la tabla para generar los archivos sin omisiones.\n"
    		+ "Si lo necesitas, podrás imprimir la información que capturaste. Herramientas Banco Ejemplo ajustará automáticamente el área de impresión para que solo uses las hojas necesarias.";
    public static final String TITULO_EMITIR_ARCHIVOS = "Emitir archivos\n\n";
    /**
     * A single sentence with no trailing line break.
     */
    public static final String EMITIR_ARCHIVOS = "Al dar clic en el botón Generar archivo TXT, deberás indicar el nombre y la ruta donde quieres guardar la instrucción de pago o cobro.";
    public static final String TITULO_CONSULTAR_REPORTES = "Consultar reportes \n\n";
    /**
     * The trailing line break keeps the next concatenated section on its own line.
     */
    public static final String CONSULTAR_REPORTES = "En Herramientas Banco Ejemplo también puedes leer los archivos .txt de respuesta de los canales transaccionales (banca electrónica y host to host) a las instrucciones de pago o cobro independientemente de si su estatus es previo, definitivo o rechazado. En caso de que cuentes con el código del resultado de alguna instrucción, usa el botón Códigos para ver el catálogo disponible, elegir el correspondiente y así consultar el detalle del estatus. Además, hasta abajo de la pantalla, verás el resumen del archivo que agrupa el resultado de las operaciones por número de movimientos e importes.\n"
    		+ "Si lo necesitas, podrás imprimir los reportes. Herramientas Banco Ejemplo ajustará automáticamente el área de impresión para que solo uses las hojas necesarias.\n";
    public static final String TITULO_IMPRIMIR_AVISO_DE_ABONO = "Imprimir avisos de abono\n\n";
    /**
     * The double break before the terms paragraph leaves a blank line that separates the legal
     * notices from the instructions.
     */
    public static final String IMPRIMIR_AVISO_DE_ABONO = "Para imprimir los avisos de abono, debes indicar el nombre del cliente o la empresa que genera la instrucción y dar clic en el botón Generar comprobantes PDF. Herramientas Banco Ejemplo ajustará la información para imprimir cada aviso en hojas tamaño carta.\n"
			+ "Toma en cuenta que los avisos de abono a cuentas de otros bancos son únicamente informativos. Banco Ejemplo no se hace responsable si el otro banco no hace el depósito por alguna razón.\n"
			+ "\nPara consultar los términos, condiciones, comisiones y requisitos de contratación de nuestros productos y servicios, así como nuestro aviso de privacidad, entra a www.banco.example.\n"
			+ "Servicio ofrecido por Banco Ejemplo Central, S. A., Institución de Banca Múltiple, Grupo Financiero Banco Ejemplo Central.\n";
    /**
     * Has no trailing line break, so it can be the last line shown.
     */
    public static final String CENTRO_DE_ATENCION = "Centro de atención telefónica: 55 0000 0000 y 55 0000 0001.";
}
