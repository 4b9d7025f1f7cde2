/*
 * Runs every GridTest case with centralized() false.
 */
package cra.standalone.misfpu;

class GridDecentralizedTest extends GridTest {
	boolean centralized() {
		return false;
	}
}
