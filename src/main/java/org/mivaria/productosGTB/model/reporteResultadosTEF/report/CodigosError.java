package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fila del catálogo de códigos: clave del código y su descripción.
 */
@Getter
@AllArgsConstructor
public class CodigosError {
	private String clave;
	private String nombre;
}
