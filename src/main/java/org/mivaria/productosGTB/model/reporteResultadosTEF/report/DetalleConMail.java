/*
 * Pairs one detail record with its mail record, if any, and the number of the block it belongs to;
 * Lombok supplies the accessors and both constructors.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetMailCuenta;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetalle;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DetalleConMail {
	private int numeroBloque;               // bloque al que pertenece
	private LecturaReporteTEFDetalle detalle;
	private LecturaReporteTEFDetMailCuenta mail; // puede ser null

	@Override
	public String toString() {
		// The mail line is added only when a mail is present, so a null mail leaves no trailing
		// line.
		return "Bloque #" + numeroBloque + "\n"
				+ "Detalle: " + detalle +
				(mail != null ? "\nMail: " + mail : "");
	}
}
