/*
 * Runs every inherited SaveOpenTest test with centralized() answering true.
 */
package cra.standalone.misfpu;

class SaveOpenCentralizedTest extends SaveOpenTest {
	boolean centralized() {
		return true;
	}
}
