package org.mivaria.productosGTB.util;

import java.util.List;

/**
 * Contiene los encabezados de la tabla contenida en el PDF
 */
public class UtilPDF {
	
	/**
	 * 21 column titles in fixed order. The list is immutable, so add or set throws
	 * UnsupportedOperationException.
	 */
	public static List<String> encabezados(){
		return List.of(
		        "Tipo Instrucción",
		        "Código Clave",
		        "Status Pago",
		        "Fecha Aplicación Pago",
		        "Plaza Pago",
		        "Sucursal Pago",
		        "Forma Pago",
		        "Tipo Cuenta",
		        "Banco Receptor",
		        "Cuenta Abono",
		        "Importe Pago",
		        "Clave Beneficiario",
		        "RFC Beneficiario",
		        "Nombre Beneficiario",
		        "Referencia Pago",
		        "Concepto Pago",
		        "Días Vigencia",
		        "Campo para Ordenar Información",
		        "Folio Único",
		        "Referencia de Abono Banxico",
		        "Tipo de Operación"
		    );
	}

	/** 
	 * Regresa los encabezados Preregistros de las cuentas  
	 * @return lista de texto con encabezado
	 */
	public static List<String> encabezadosPreregistro(){
		// Nine titles for the pre-registration table, also immutable.
		return List.of( 
				"Tipo Cuenta", 
				"Tipo Pago", 
				"Codigo Respuesta", 
				"Moneda Cuenta", 
				"Banco Cuenta", 
				"Cuenta Abono", 
				"Limite Transaccion",
				"Fecha Eliminación",
				"Descripcion");	
		
		}
	
	/**
	 * Extensión de los archivos PDF
	 */
	public static String extencion = ".pdf";
	
	/**
	 * Regresa el texto base del PDF generado 
	 * @param esCorrecto indica si la operación fue correcta
	 * @param tipoPago tipo de pago 01, 02, 03, 04, 10
	 * @return Texto base según el resultado y el tipo de pago, o " " si el tipo no se reconoce.
	 */
	public static String obtenerTextoBase(boolean esCorrecto, String tipoPago) {
	    // tipoPago must not be null, because switching on a null String throws
	    // NullPointerException.
	    if (esCorrecto) {
	        // Each text ends in "de " so an amount can follow. An unrecognised type gives " " in
	        // both branches.
	        return switch (tipoPago) {
	            case "01" -> "Generaste un pago en ventanilla con efectivo de ";
	            case "02" -> "Generaste un pago en ventanilla con cheque de caja de ";
	            case "03" -> "Generaste un cheque de caja central de ";
	            // "04" and "10" share the same text.
	            case "04" , "10"-> "Hiciste un depósito de ";
	            default -> " "; // Espacio para tipoPago no reconocido
	        };
	    } else {//cuando la respuesta es incorrecta
	        return switch (tipoPago) {
	            case "01" -> "No se pudo generar el pago en ventanilla con efectivo de "; // Pago en ventanilla con efectivo
	            case "02" -> "No se pudo generar el pago en ventanilla con cheque de caja de "; // Pago con cheque de caja
	            case "03" -> "No se pudo generar el cheque de caja central de "; // Cheque de caja
	            case "04" , "10"-> "No pudimos hacer el depósito de "; // Depósito
	            default -> " "; // Espacio para tipoPago no reconocido
	        };
	    }
	}
	
}
