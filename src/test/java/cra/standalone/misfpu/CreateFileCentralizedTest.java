/*
 * Runs every CreateFileTest case with centralized() true.
 */
package cra.standalone.misfpu;

class CreateFileCentralizedTest extends CreateFileTest {
	boolean centralized() {
		return true;
	}
}
