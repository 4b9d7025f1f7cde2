/*
 * Runs every FileNamesTest case with centralized() true.
 */
package cra.standalone.misfpu;

class FileNamesCentralizedTest extends FileNamesTest {
	boolean centralized() {
		return true;
	}
}
