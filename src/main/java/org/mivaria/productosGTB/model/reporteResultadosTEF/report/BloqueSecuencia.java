/*
 * Holds one block as its header record, a list of detail entries each paired with an optional mail
 * record, and its trailer record; nothing here can change them after construction.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import java.util.List;

import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFHeaderBloque;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFTrailerBloque;

public class BloqueSecuencia {
	private LecturaReporteTEFHeaderBloque header;
	private List<DetalleConMail> pares;
	private LecturaReporteTEFTrailerBloque trailer;

	public BloqueSecuencia(LecturaReporteTEFHeaderBloque header, List<DetalleConMail> pares, LecturaReporteTEFTrailerBloque trailer) {
		this.header = header;
		// The list is stored as passed, not copied, so changes the caller makes to it show through
		// getPares.
		this.pares = pares;
		this.trailer = trailer;
	}

	public LecturaReporteTEFHeaderBloque getHeader() { return header; }
	public List<DetalleConMail> getPares() { return pares; }
	public LecturaReporteTEFTrailerBloque getTrailer() { return trailer; }
}
