/*
 * Runs every inherited SaveOpenTest test with centralized() answering false.
 */
package cra.standalone.misfpu;

class SaveOpenDecentralizedTest extends SaveOpenTest {
	boolean centralized() {
		return false;
	}
}
