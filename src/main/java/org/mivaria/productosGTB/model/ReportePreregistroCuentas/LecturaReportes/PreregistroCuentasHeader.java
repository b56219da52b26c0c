/*
 * Holds the header record of the account pre-registration report as plain text fields. Lombok
 * generates accessors, toString and both constructors, and nothing converts the dates or times.
 */
package org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PreregistroCuentasHeader {
    /**
     * Field declaration order fixes the parameter order of the generated all-arguments
     * constructor.
     */
    private String tipoDeArchivo;
    private String tipoDeRegistro;
    private String sistemaCentral;
    private String numeroDeContrato;
    private String fechaSolicitud;
    private String secuencia;
    private String mantenimientoOConsulta;
    private String fechaGeneracionArchivo;
    private String horaGeneracionArchivo;
    private String codigoRespuesta;
    private String filler;
}
