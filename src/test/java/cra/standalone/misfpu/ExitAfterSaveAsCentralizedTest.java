/*
 * Runs every ExitAfterSaveAsTest case with centralized() true.
 */
package cra.standalone.misfpu;

class ExitAfterSaveAsCentralizedTest extends ExitAfterSaveAsTest {
	boolean centralized() {
		return true;
	}
}
