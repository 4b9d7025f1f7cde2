/*
 * Runs every HeaderTabTest case with centralized() false.
 */
package cra.standalone.misfpu;

class HeaderTabDecentralizedTest extends HeaderTabTest {
	boolean centralized() {
		return false;
	}
}
