/*
 * Runs every EditMenuTest case with centralized() false.
 */
package cra.standalone.misfpu;

class EditMenuDecentralizedTest extends EditMenuTest {
	boolean centralized() {
		return false;
	}
}
