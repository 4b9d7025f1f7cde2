/*
 * Runs every CreateFileTest case with centralized() false.
 */
package cra.standalone.misfpu;

class CreateFileDecentralizedTest extends CreateFileTest {
	boolean centralized() {
		return false;
	}
}
