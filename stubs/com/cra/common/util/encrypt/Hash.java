/*
 * Stand-in for the maker's common library (com.cra.common.util.encrypt), which no registry serves:
 * a small working replacement written from this program's callers.
 */
package com.cra.common.util.encrypt;

/**
 * Line hashes of a saved .fpu file and the 20-character code that is appended to it.
 */
public class Hash {

	/**
	 * A deterministic polynomial hash of the line's text; with ignoreCase the line is hashed as if
	 * it were in upper case.
	 */
	public long hashCode(String line, boolean ignoreCase) {
		String text = ignoreCase ? line.toUpperCase() : line;
		long hash = 17;
		for (int i = 0; i < text.length(); i++) {
			hash = hash * 31 + text.charAt(i);
		}
		return hash;
	}

	/**
	 * The sum as exactly 20 characters of zero-padded digits (after the sign when it is negative),
	 * so that Long.parseLong reads it back.
	 */
	public String get20digitHashCode(long sum) {
		return String.format("%020d", sum);
	}
}
