/*
 * Stand-in for the maker's common library (com.cra.common.util.encrypt), which no registry serves:
 * a small working replacement written from this program's callers.
 */
package com.cra.common.util.encrypt;

/**
 * The Luhn check: from the rightmost digit, every second digit is doubled (less 9 when over 9) and
 * the sum of all digits must be a multiple of 10.
 */
public class LuhnsAlgorithm {

	public static boolean isValidNumber(String number) {
		if (number == null || !number.matches("[0-9]+")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < number.length(); i++) {
			int digit = number.charAt(number.length() - 1 - i) - '0';
			if (i % 2 == 1) {
				digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}
}
