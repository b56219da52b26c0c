/*
 * Models one block of the file as its block header, a list of Bloques groups holding details and
 * mails, and its block trailer.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFHeaderBloque;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFTrailerBloque;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class ReporteTEFBloque {
	public LecturaReporteTEFHeaderBloque lecturaReporteTEFHeaderBloque;
	/**
	 * Empty with the no-args constructor; the all-args one replaces it with the passed list, which
	 * may be null.
	 */
	public List<Bloques> bloques = new ArrayList<>();
	public LecturaReporteTEFTrailerBloque lecturaReporteTEFTrailerBloque;

}
