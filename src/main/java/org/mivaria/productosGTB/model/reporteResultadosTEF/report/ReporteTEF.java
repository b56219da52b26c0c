/*
 * Models a whole results file as its file header, its list of blocks and its file trailer; the
 * fields are public and also get Lombok accessors.
 */
package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFHeader;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFTrailerArchivo;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ReporteTEF {
	public LecturaReporteTEFHeader lecturaReporteTEFHeader;
	/**
	 * Empty with the no-args constructor; the all-args one stores whatever list is passed, even
	 * null.
	 */
	public List<ReporteTEFBloque> reportesTEFBloques = new ArrayList<>();
	public LecturaReporteTEFTrailerArchivo lecturaReporteTEFTrailerArchivo;
}
