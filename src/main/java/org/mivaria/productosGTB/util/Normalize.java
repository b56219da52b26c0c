package org.mivaria.productosGTB.util;

/**
 * Utility class for normalizing text by replacing characters that are not
 * standard letters, digits or a few allowed symbols.
 *
 * <p>Summary:
 * <ul>
 *   <li>- Provides static methods to parse text and character sequences.
 *   <li>- Characters that are not allowed (accents, most symbols and punctuation) become '\0'.
 *   <li>- Retains: digits (0-9), ':', '@', uppercase and lowercase letters, hyphens ('-'), dots ('.'),
 *       slashes ('/'), backslashes ('\'), underscores ('_'), and spaces.
 *   <li>- Cannot be instantiated due to a private constructor.
 * </ul>
 *
 * <p>Usage Example:
 * <pre>{@code
 * String cleaned = Normalize.parse("Año-2025!");
 * // cleaned = "A\0o-2025\0"
 * }</pre>
 *
 */
public class Normalize {

	/** 
	 * Private constructor to prevent instantiation.
	 *
	 * <p>Summary:
	 * - Prevents direct instantiation.
	 * - Intended to be used only via its static methods.
	 */
	private Normalize() {
	}

	/**
     * Normalizes a string character by character.
     *
     * <p>Summary:
     * - Iterates through each character in the input string.
     * - Each character is passed through {@link #parse(char)}, so characters that are
     *   not allowed are replaced by '\0'.
     * - A null input yields an empty string.
     *
     * @param input The string to be normalized.
     * @return The normalized string, with the same length as the input.
     */
	public static String parse(String input) {
		// Every character maps to exactly one char, so the output has the same length as the
		// input. A rejected character such as 'ñ' becomes '\0' rather than being dropped. Null
		// yields "".
		StringBuilder output = new StringBuilder();
		if (input != null) {
			for (int i = 0; i < input.length(); i++) {
				output.append(parse(input.charAt(i)));
			}
		}
		return output.toString();
	}
	
	/**
     * Normalizes a single character.
     *
     * <p>Summary:
     * - Checks if the character is a codigo, letter, or one of the allowed symbols.
     * - Replaces any other character with '\0'.
     *
     * <p>Allowed characters:
     * - Digits (0-9) and ':'
     * - '@' and uppercase letters (A-Z)
     * - Lowercase letters (a-z)
     * - Hyphen ('-'), dot ('.') and slash ('/')
     * - Backslash ('\')
     * - Underscore ('_')
     * - Space (' ')
     *
     * @param input The character to be normalized.
     * @return The character itself if allowed, or '\0' if filtered out.
     */
	public static char parse(char input) {
		// Works one char at a time, so a character outside the Basic Multilingual Plane, stored as
		// a surrogate pair, becomes two '\0'.
		int codigo = input;
		// Stays 0 when no range below matches. The ranges do not overlap, so at most one
		// assignment happens.
		char output = 0;
		// Digits and ':'
		for (int i = 0x30; i <= 0x3A; i++) {
			// The upper bound 0x3A includes ':' along with the digits.
			if (codigo == i) {
				output = (char) i;
			}
		}
		// '@' and uppercase letters
		for (int i = 0x40; i <= 0x5A; i++) {
			// 0x40 is '@', so it passes along with 'A' to 'Z'. Everything from '[' to '`' except
			// '\' and '_' becomes '\0'.
			if (codigo == i) {
				output = (char) i;
			}
		}
		// Lowercase Letters
		for (int i = 0x61; i <= 0x7A; i++) {
			if (codigo == i) {
				output = (char) i;
			}
		}
		// '-' (0x2D), '.' (0x2E), '/' (0x2F)
		for (int i = 0x2D; i <= 0x2F; i++) {
			if (codigo == i) {
				output = (char) i;
			}
		}
		// '\' (0x5C)
		if (codigo == 0x5C) {
			output = (char) codigo;
		}
		// '_' (0x5F)
		if (codigo == 0x5F) { 
			output = (char) codigo;
		}
		// ' ' (0x20)
		if (codigo == 0x20) {
			output = (char) codigo;
		}
		return output;
	}

}
