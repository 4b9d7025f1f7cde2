/*
 * Runs every FindReplaceTest case with centralized() false.
 */
package cra.standalone.misfpu;

class FindReplaceDecentralizedTest extends FindReplaceTest {
	boolean centralized() {
		return false;
	}
}
