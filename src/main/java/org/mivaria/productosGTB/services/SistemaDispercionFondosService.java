/*
 * Declares an empty service class with no fields or methods.
 */
package org.mivaria.productosGTB.services;

public class SistemaDispercionFondosService {
}
