/*
 * Groups one pre-registration report into its header, its detail records and its trailer block.
 * The fields are public and also have Lombok getters and setters, so both paths read and change
 * the same state.
 */
package org.mivaria.productosGTB.model.ReportePreregistroCuentas;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentasDetalle;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentasHeader;
import org.mivaria.productosGTB.model.ReportePreregistroCuentas.LecturaReportes.PreregistroCuentrasTrailerBloque;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PreregistroCuentasModel{
    public PreregistroCuentasHeader preregistroCuentasHeader;
    /**
     * The no-arguments constructor starts with an empty list ready for add calls; the
     * all-arguments constructor replaces it with the list passed in, which may be null.
     */
    public List<PreregistroCuentasDetalle> preregistroCuentasDetalle = new ArrayList<>();
    public PreregistroCuentrasTrailerBloque preregistroCuentrasTrailerBloque;

}
