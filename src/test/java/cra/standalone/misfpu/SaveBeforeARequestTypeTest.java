package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Job 8 before a request type is chosen: a refused Save As, then Save, leave the chosen file as it was. */
abstract class SaveBeforeARequestTypeTest {

	abstract boolean centralized();

	@Test
	void aRefusedSaveLeavesTheExistingFile() throws Exception {
		Ui ui = Ui.start(centralized());
		File old = new File(Ui.tempDir(), "old.fpu");
		Files.write(old.toPath(), "kept".getBytes("UTF-8"));
		// Queued in the order the dialogs appear: the file for the Save As chooser, then Yes to
		// replace it.
		ui.answers.add(old);
		ui.answers.add("Yes"); // replace it
		ui.click("fileitemsaveas");
		ui.assertMessage("Please select a Request Type");
		ui.click("fileitemsave");
		// Neither the refused Save As nor Save may write the file.
		assertEquals("kept", new String(Files.readAllBytes(old.toPath()), "UTF-8"));
	}
}
