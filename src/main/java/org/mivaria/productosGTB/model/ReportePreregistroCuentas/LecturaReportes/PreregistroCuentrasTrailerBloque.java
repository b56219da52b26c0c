/*
 * Holds one trailer record of an account pre-registration report as seventeen String fields.
 * Lombok supplies getters, setters, a no-argument constructor and a constructor taking every field
 * in declaration order, so moving a field changes that constructor's parameter order for every
 * caller. A hand-written toString prints each field by name through its getter.
 */
package org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/*
 * Bloque Trailer al final de cada bloque de preregistro de cuentas
 * */

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PreregistroCuentrasTrailerBloque {

	private String tipoDeArchivo;
	private String tipoDeRegistro;
	/**
	 * The counts are kept as raw Strings, so no parsing or range check happens here; blank or
	 * non-numeric text is stored as given, and any arithmetic on these values needs the caller to
	 * parse them first.
	 */
	private String cantidadMovimientosSolicitadosAltas;
	private String cantidadMovimientosSolicitadosCambios;
	private String cantidadMovimientosSolicitadosBajas;
	private String cantidadDeConsultasMovimientosSolicitados;
	private String cantidadMovimientosAceptadosAltas;
	private String cantidadMovimientosAceptadosCambios;
	private String cantidadMovimientosAceptadosBajas;
	private String cantidadDeConsultasMovimientosAceptados;
	private String cantidadMovimientosRechazadosAltas;
	private String cantidadMovimientosRechazadosCambios;
	private String cantidadMovimientosRechazadosBajas;
	private String cantidadDeConsultasMovimientosRechazados;
	private String codigoRespuesta;
	private String codigoRespuestaArchivo;
	private String filler;

	@Override
	public String toString() {
		// Because this string is written by hand rather than generated, a newly added field
		// appears here only if it is also added to this concatenation; null fields print as
		// "null".
		return "PreregistroCuentrasTrailerBloque(tipoDeArchivo=" + this.getTipoDeArchivo() + ", tipoDeRegistro=" + this.getTipoDeRegistro()
				+ ", cantidadMovimientosSolicitadosAltas=" + this.getCantidadMovimientosSolicitadosAltas() + ", cantidadMovimientosSolicitadosCambios="
				+ this.getCantidadMovimientosSolicitadosCambios() + ", cantidadMovimientosSolicitadosBajas="
				+ this.getCantidadMovimientosSolicitadosBajas() + ", cantidadDeConsultasMovimientosSolicitados="
				+ this.getCantidadDeConsultasMovimientosSolicitados() + ", cantidadMovimientosAceptadosAltas="
				+ this.getCantidadMovimientosAceptadosAltas() + ", cantidadMovimientosAceptadosCambios="
				+ this.getCantidadMovimientosAceptadosCambios() + ", cantidadMovimientosAceptadosBajas=" + this.getCantidadMovimientosAceptadosBajas()
				+ ", cantidadDeConsultasMovimientosAceptados=" + this.getCantidadDeConsultasMovimientosAceptados()
				+ ", cantidadMovimientosRechazadosAltas=" + this.getCantidadMovimientosRechazadosAltas()
				+ ", cantidadMovimientosRechazadosCambios=" + this.getCantidadMovimientosRechazadosCambios()
				+ ", cantidadMovimientosRechazadosBajas=" + this.getCantidadMovimientosRechazadosBajas()
				+ ", cantidadDeConsultasMovimientosRechazados=" + this.getCantidadDeConsultasMovimientosRechazados()
				+ ", codigoRespuesta=" + this.getCodigoRespuesta() + ", codigoRespuestaArchivo=" + this.getCodigoRespuestaArchivo()
				+ ", filler=" + this.getFiller() + ")";
	}

}
