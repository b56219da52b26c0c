package org.mivaria.productosGTB.model.bancosTEF;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fila del catálogo de bancos TEF: clave y nombre del banco.
 */
@Getter
@AllArgsConstructor
public class TEF {
    private String clave;
    private String nombre;
}
