/*
 * Stand-in for the maker's common library (com.cra.common.util.encrypt), which no registry serves:
 * a small working replacement written from this program's callers.
 */
package com.cra.common.util.encrypt;

/**
 * Weighted modulus-11 check of a 12-digit PRAN: the first eleven digits, weighted 12, 11, ..., 2
 * from left to right, are summed; the check digit is (11 - sum mod 11) mod 11 and must equal the
 * twelfth digit. A number whose check would be 10 has no valid check digit.
 */
public class NCRMod11Algorithm {

	public static boolean isValidNumber(String pran) {
		if (pran == null || !pran.matches("[0-9]{12}")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 11; i++) {
			sum += (pran.charAt(i) - '0') * (12 - i);
		}
		return (11 - sum % 11) % 11 == pran.charAt(11) - '0';
	}
}
