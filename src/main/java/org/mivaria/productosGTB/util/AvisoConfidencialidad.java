/*
 * Holds fixed Spanish texts as public string constants with no behavior: a confidentiality notice
 * with its heading, and a short disclaimer about the informative nature and date of a receipt.
 */
package org.mivaria.productosGTB.util;

public class AvisoConfidencialidad {

  public static final String AVISO_ES_HEADER = "Aviso de confidencialidad";
  /**
   * Each of these fields is a compile-time constant, so its text is copied into every class that
   * reads it, and those classes must be recompiled after an edit here.
   */
  public static final String AVISO_ES =
      "Este correo electrónico y/o el material adjunto es para uso exclusivo de la persona o "
          + "entidad a la que expresamente se le ha enviado y puede contener información confidencial "
          + "o material privilegiado. Si usted no es el destinatario legítimo del mismo, repórtelo "
          + "inmediatamente al remitente del correo y bórrelo. Cualquier revisión, retransmisión, "
          + "difusión o cualquier otro uso de este correo por personas o entidades distintas a las "
          + "del destinatario legítimo queda expresamente prohibido. Este correo electrónico no "
          + "pretende ni debe ser considerado como constitutivo de ninguna relación legal, "
          + "contractual o de otra índole similar.";

  /**
   * The text ends in a space, so anything appended directly reads as a continuation of the
   * sentence.
   */
  public static final String MESSAJE =
      "Este comprobante es meramente informativo y su fecha puede ser distinta a la de la transacción ";
}
