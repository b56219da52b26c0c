package org.mivaria.productosGTB.util;

/**
 * Validaciones comunes a las pantallas de lectura de reportes.
 */
public class Util {

	/**
	 * Regresa true cuando el nombre de la carpeta no está vacío y solo tiene letras, números,
	 * espacios, guiones (-) y guiones bajos (_); la misma regla que Codigos.validarNombreCarpeta.
	 */
	public static boolean esRutaValida(String nombreCarpeta) {
		return nombreCarpeta.matches("^[a-zA-Z0-9 _-]+$");
	}
}
