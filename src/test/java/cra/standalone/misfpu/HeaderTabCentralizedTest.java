/*
 * Runs every HeaderTabTest case with centralized() true.
 */
package cra.standalone.misfpu;

class HeaderTabCentralizedTest extends HeaderTabTest {
	boolean centralized() {
		return true;
	}
}
