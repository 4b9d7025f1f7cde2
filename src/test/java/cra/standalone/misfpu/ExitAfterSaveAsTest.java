/*
 * Exercises Exit once a save path is known. A save to a path that cannot be written reports the
 * failure and keeps the program running, and after a Save As the prompt names that file. A failed
 * save also keeps the grid's edited value. Each prompt's and chooser's answer is queued in
 * ui.answers before the click.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** Job 10 after a Save As: Exit asks to save to that file, and a save that fails keeps the program. */
abstract class ExitAfterSaveAsTest {

	abstract boolean centralized();

	@Test
	void aSaveThatFailsOnExitKeepsTheProgramAndItsData() throws Exception {
		Ui ui = Ui.start(centralized());
		File dir = Ui.tempDir();
		ui.header("1234564", "Contribution");
		ui.contribution(0, "11223300");
		// A folder named folder.fpu occupies the path that the save of folder must write to.
		new File(dir, "folder.fpu").mkdir();
		ui.answers.add("Yes");
		ui.answers.add(new File(dir, "folder"));
		ui.click("fileitemexit");
		ui.assertMessage("File could not be saved");
		assertEquals(Collections.emptyList(), ui.exits, "Save As on exit failed");

		ui.answers.add(new File(dir, "exitname"));
		ui.click("fileitemsaveas");
		ui.edit(0, ui.col(7), "1500");
		ui.select(0, ui.col(7), 0, ui.col(7));
		ui.messages.clear();
		ui.answers.add(Ui.CANCEL);
		ui.click("fileitemexit");
		assertEquals(Arrays.asList("Do you want to save the changes you made to exitname.fpu?"), ui.messages);

		// With the folder gone, saving again to exitname.fpu has nowhere to write.
		new File(dir, "exitname.fpu").delete();
		new File(dir, "folder.fpu").delete();
		dir.delete();
		ui.answers.add("Yes");
		ui.click("fileitemexit");
		ui.assertMessage("File could not be saved");
		assertEquals(Collections.emptyList(), ui.exits, "the save on exit failed");
		assertEquals("1500.00", ui.cell(0, ui.col(7)));
	}
}
