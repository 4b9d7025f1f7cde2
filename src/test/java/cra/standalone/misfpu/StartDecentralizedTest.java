/*
 * Runs the inherited startup and help test in Decentralized mode.
 */
package cra.standalone.misfpu;

class StartDecentralizedTest extends StartTest {
	boolean centralized() {
		return false;
	}
}
