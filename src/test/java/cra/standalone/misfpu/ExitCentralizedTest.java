/*
 * Runs every ExitTest case with centralized() true.
 */
package cra.standalone.misfpu;

class ExitCentralizedTest extends ExitTest {
	boolean centralized() {
		return true;
	}
}
