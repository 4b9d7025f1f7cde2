/*
 * Runs the inherited save-before-request-type test in Centralized mode.
 */
package cra.standalone.misfpu;

class SaveBeforeARequestTypeCentralizedTest extends SaveBeforeARequestTypeTest {
	boolean centralized() {
		return true;
	}
}
