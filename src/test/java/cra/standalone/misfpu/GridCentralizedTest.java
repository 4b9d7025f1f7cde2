/*
 * Runs every GridTest case with centralized() true.
 */
package cra.standalone.misfpu;

class GridCentralizedTest extends GridTest {
	boolean centralized() {
		return true;
	}
}
