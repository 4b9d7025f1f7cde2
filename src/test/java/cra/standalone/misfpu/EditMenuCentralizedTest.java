/*
 * Runs every EditMenuTest case with centralized() true.
 */
package cra.standalone.misfpu;

class EditMenuCentralizedTest extends EditMenuTest {
	boolean centralized() {
		return true;
	}
}
