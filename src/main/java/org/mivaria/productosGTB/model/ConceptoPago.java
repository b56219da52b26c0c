/*
 * Holds three payment concept codes as two-digit text defaults; the all-arguments constructor or
 * the setters can overwrite them.
 */
package org.mivaria.productosGTB.model;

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
public class ConceptoPago {

    String nomina = "01";
    String pensiones = "02";
    String otrasTransferencias = "03";

}
