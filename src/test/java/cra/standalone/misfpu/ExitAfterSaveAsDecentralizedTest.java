/*
 * Runs every ExitAfterSaveAsTest case with centralized() false.
 */
package cra.standalone.misfpu;

class ExitAfterSaveAsDecentralizedTest extends ExitAfterSaveAsTest {
	boolean centralized() {
		return false;
	}
}
