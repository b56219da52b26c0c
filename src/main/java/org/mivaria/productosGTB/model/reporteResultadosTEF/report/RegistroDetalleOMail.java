/*
 * Wraps either a detail record or a mail record in one type, tagged by which constructor built it.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetMailCuenta;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetalle;

/**
 * RegistroDetalleOMail – pequeño envoltorio polimórfico.
 */
public class RegistroDetalleOMail {
	private String tipo;                       // "DETALLE" | "MAIL"
	private LecturaReporteTEFDetalle detalle;
	private LecturaReporteTEFDetMailCuenta mail;

	/* ---------- Constructores ---------- */
	public RegistroDetalleOMail(LecturaReporteTEFDetalle detalle) {
		// Only the matching field is set, so getMail returns null on a DETALLE record and
		// getDetalle returns null on a MAIL one.
		this.tipo    = "DETALLE";
		this.detalle = detalle;
	}
	public RegistroDetalleOMail(LecturaReporteTEFDetMailCuenta mail) {
		this.tipo = "MAIL";
		this.mail = mail;
	}

	/* ---------- Getters ---------- */
	public String getTipo()                     { return tipo;    }
	public LecturaReporteTEFDetalle getDetalle(){ return detalle; }
	public LecturaReporteTEFDetMailCuenta getMail() { return mail; }

	@Override
	public String toString() {
		// Any tag other than DETALLE prints as a mail, and a null record prints as null after its
		// label.
		return "DETALLE".equals(tipo)
				? "Detalle: " + detalle
				: "Mail: " + mail;
	}
}
