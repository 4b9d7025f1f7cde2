/*
 * Runs every FileNamesTest case with centralized() false.
 */
package cra.standalone.misfpu;

class FileNamesDecentralizedTest extends FileNamesTest {
	boolean centralized() {
		return false;
	}
}
