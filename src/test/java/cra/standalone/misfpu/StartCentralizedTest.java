/*
 * Runs the inherited startup and help test in Centralized mode.
 */
package cra.standalone.misfpu;

class StartCentralizedTest extends StartTest {
	boolean centralized() {
		return true;
	}
}
