/*
 * Runs every ExitTest case with centralized() false.
 */
package cra.standalone.misfpu;

class ExitDecentralizedTest extends ExitTest {
	boolean centralized() {
		return false;
	}
}
