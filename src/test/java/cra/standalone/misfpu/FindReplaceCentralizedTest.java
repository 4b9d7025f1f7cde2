/*
 * Runs every FindReplaceTest case with centralized() true.
 */
package cra.standalone.misfpu;

class FindReplaceCentralizedTest extends FindReplaceTest {
	boolean centralized() {
		return true;
	}
}
