package org.mivaria.productosGTB.model.reporteResultadosTEF.report;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetMailCuenta;
import org.mivaria.productosGTB.model.reporteResultadosTEF.LecturaReportesTEF.LecturaReporteTEFDetalle;

/**
 * Esta clase se usa para que almacene y recuerde los detalles y mails que pertenecen a un bloque
 * */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Bloques {
	/**
	 * Both lists start empty, so addDetalle and addMail work after the no-args constructor.
	 * Passing null to the all-args constructor or a setter makes those adds throw
	 * NullPointerException.
	 */
	private List<LecturaReporteTEFDetalle> detalles = new ArrayList<>();
	private List<LecturaReporteTEFDetMailCuenta> mails = new ArrayList<>();

	public void addDetalle(LecturaReporteTEFDetalle detalle) {
		this.detalles.add(detalle);
	}
	public void addMail(LecturaReporteTEFDetMailCuenta mail) {
		this.mails.add(mail);
	}
}
