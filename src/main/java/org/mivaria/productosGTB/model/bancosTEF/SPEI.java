package org.mivaria.productosGTB.model.bancosTEF;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fila del catálogo de bancos SPEI: clave y nombre del banco.
 */
@Getter
@AllArgsConstructor
public class SPEI {
    private String clave;
    private String nombre;
}
