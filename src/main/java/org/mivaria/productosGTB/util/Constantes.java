/*
 * Holds the string constants and lookup sets used to recognise records in fixed-format movement
 * files. A record key is a two-letter movement status (SV, SP or SR) followed by a two-letter
 * record type, and detail keys add a two-digit code. The sets let a full key be tested with one
 * contains call, and the maps turn trailer codes into Spanish descriptions.
 */
package org.mivaria.productosGTB.util;

import java.util.Map;
import java.util.Set;

/**
 * Declared final, so together with the private constructor it can be neither instantiated nor
 * subclassed.
 */
public final class Constantes {
 
	//Datos de archivos con formato EE
	public static final String ARCHIVO_MOVIMIENTOS_ENTRADA = "EE";
	//Tipos de registros
		public static final String TIPO_REGISTRO_HA = "HA";
		/**
		 * Each record type is combined with a status prefix to form the keys in the sets below;
		 * for example "SV" plus "HA" gives "SVHA" in HEADER_FILE.
		 */
		public static final String TIPO_REGISTRO_HB = "HB";
		public static final String TIPO_REGISTRO_DA = "DA";
		public static final String TIPO_REGISTRO_DB = "DB";
		public static final String TIPO_REGISTRO_DM = "DM";
		public static final String TIPO_REGISTRO_TB = "TB";
		public static final String TIPO_REGISTRO_TA = "TA";
		public static final String TIPO_REGISTRO_DR = "DR";
		/**
		 * Kept as a String so the leading zero of the three-character key survives.
		 */
		public static final String CLAVE_BANCO_EMISOR = "044";
	//  Tipos de operación
		// Dispersión de fondos
		public static final String DISPERSION_DE_FONDOS = "JDF";
			//Movimientos
			public static final String PREVIOS = "SV";
			/**
			 * These three status codes are the first two characters of every key in the lookup
			 * sets.
			 */
			public static final String DEFINITIVOS = "SP";
			public static final String RECHAZADOS ="SR";
		
	//Tabla de acceso rápido a tipos de registro
		public static final Set<String> HEADER_FILE = Set.of("SVHA", "SPHA","SRHA");
		/**
		 * Header and trailer keys have four characters only, status plus type, and no two-digit
		 * code.
		 */
		public static final Set<String> HEADER_BLOQUE = Set.of("SVHB", "SPHB","SRHB");
		/**
		 * DM also appears in DETALLE with a two-digit code, so "SVDM" and "SVDM01" are looked up
		 * in different sets.
		 */
		public static final Set<String> DETALLE_MAIL_CUENTA = Set.of("SVDM", "SPDM","SRDM");

		public static final Set<String> TRAILER_BLOQUE = Set.of("SVTB", "SPTB","SRTB");
		public static final Set<String> TRAILER_ARCHIVO = Set.of("SVTA", "SPTA","SRTA");
		/**
		 * Holds 105 keys: three statuses times seven type codes (DA, DB, DR, RB, DP, DD, DM) times
		 * five codes (01 to 04 and 10), for example "SP" + "DA" + "01" = "SPDA01". RB, DP and DD
		 * have no TIPO_REGISTRO constant. Set.of rejects duplicates, so adding a key that is
		 * already present makes class initialisation fail.
		 */
		public static final Set<String> DETALLE = Set.of(
			    "SVDA01", "SVDA02", "SVDA03", "SVDA04", "SVDA10",
			    "SVDB01", "SVDB02", "SVDB03", "SVDB04", "SVDB10",
			    "SVDR01", "SVDR02", "SVDR03", "SVDR04", "SVDR10",
			    "SVRB01", "SVRB02", "SVRB03", "SVRB04", "SVRB10",
			    "SVDP01", "SVDP02", "SVDP03", "SVDP04", "SVDP10",
			    "SVDD01", "SVDD02", "SVDD03", "SVDD04", "SVDD10",
			    "SVDM01", "SVDM02", "SVDM03", "SVDM04", "SVDM10",
			    
			    "SPDA01", "SPDA02", "SPDA03", "SPDA04", "SPDA10",
			    "SPDB01", "SPDB02", "SPDB03", "SPDB04", "SPDB10",
			    "SPDR01", "SPDR02", "SPDR03", "SPDR04", "SPDR10",
			    "SPRB01", "SPRB02", "SPRB03", "SPRB04", "SPRB10",
			    "SPDP01", "SPDP02", "SPDP03", "SPDP04", "SPDP10",
			    "SPDD01", "SPDD02", "SPDD03", "SPDD04", "SPDD10",
			    "SPDM01", "SPDM02", "SPDM03", "SPDM04", "SPDM10",
			    
			    "SRDA01", "SRDA02", "SRDA03", "SRDA04", "SRDA10",
			    "SRDB01", "SRDB02", "SRDB03", "SRDB04", "SRDB10",
			    "SRDR01", "SRDR02", "SRDR03", "SRDR04", "SRDR10",
			    "SRRB01", "SRRB02", "SRRB03", "SRRB04", "SRRB10",
			    "SRDP01", "SRDP02", "SRDP03", "SRDP04", "SRDP10",
			    "SRDD01", "SRDD02", "SRDD03", "SRDD04", "SRDD10",
			    "SRDM01", "SRDM02", "SRDM03", "SRDM04", "SRDM10"
			);
		
		public static final String SLASH = "/";
		
		public static final String GUIONMEDIO="-";
	
	//Rutas para las ventanas
		public static final String dispersionFondosRespuesta="/fxml/DispersionDeFondos/ResDispersionDeFondos/dispersionFondosRespuesta.fxml";
		/**
		 * With the leading slash, Class.getResource resolves these paths from the classpath root.
		 */
		public static final String lecturaPreRegistroDeCuenta = "/fxml/PreRegistroDeCuentas/resPreRegistroDeCuentas/LecturaReportesPreRegstroDeCuentas.fxml";

	//Tipos de registro preregistro		
		public static final Set<String> HEADER_FILE_PREREGISTRO = Set.of("SPHA");
		/**
		 * Pre-registration accepts only the SP status, and its detail records use the DR type.
		 */
		public static final Set<String> DETALLE_PREREGISTRO = Set.of("SPDR");
		public static final Set<String> TRAILER_ARCHIVO_PREREGISTRO = Set.of("SPTA");
	//Tablas de equivalencia pre registro para datos del trailer
		public static final Map<String, String> TIPOPAGO = Map.ofEntries(
				Map.entry("01", "Nómina"),
	            Map.entry("02", "Pensiones"),
	            Map.entry("03", "Otras transferencias"),
	            Map.entry("04", "Proveedores")
	        );
	//Tabla tipo de moneda
		public static final Map<String, String> TIPOMONEDA = Map.ofEntries(
				Map.entry("00", "Pesos en moneda nacional"),
	            Map.entry("01", "Dólares americanos USD")
	        );
	private Constantes() {
		// Clase de constantes, no se instancia
	}
				
}
