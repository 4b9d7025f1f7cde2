/*
 * Runs the inherited save-before-request-type test in Decentralized mode.
 */
package cra.standalone.misfpu;

class SaveBeforeARequestTypeDecentralizedTest extends SaveBeforeARequestTypeTest {
	boolean centralized() {
		return false;
	}
}
