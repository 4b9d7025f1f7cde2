/*
 * Checks the file names that Save As, Open, Save and Create File write to. Each file keeps one
 * name, whatever extension the user typed, and Save after Open rewrites the opened file. Every
 * saved .fpu file still passes FpuUtil.validateHashFromOpenFile. Each test starts with one
 * Contribution row in an empty temporary folder.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cra.standalone.misfpu.util.FpuUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Save As, Open then Save, and Create File with a name that carries its extension. */
abstract class FileNamesTest {

	abstract boolean centralized();

	Ui ui;
	File dir;

	@BeforeEach
	void oneContributionRow() throws Exception {
		ui = Ui.start(centralized());
		dir = Ui.tempDir();
		ui.header("1234564", "Contribution");
		ui.contribution(0, "11223300");
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	void saveAsThenOpenThenSaveKeepTheNamedFile() throws Exception {
		File saved = new File(dir, "save2.fpu");
		ui.answers.add(saved);
		ui.click("fileitemsaveas");
		assertTrue(saved.exists(), ui.messages.toString());
		String text = read(saved);
		// The file ends with a 20-character number, which the hash check then accepts.
		assertTrue(text.substring(text.length() - 20).matches("-?[0-9]+"), text);
		assertTrue(FpuUtil.validateHashFromOpenFile(saved.getPath()));

		ui.answers.add(saved);
		ui.answers.add("No"); // not saving the grid that the opened file replaces
		ui.click("fileitemopen");
		ui.assertMessage("File opened successfully!");
		assertEquals("11223300", ui.cell(0, ui.col(1)));
		ui.edit(0, ui.col(7), "1500");
		ui.click("fileitemsave");
		ui.assertMessage("File saved at");
		assertTrue(read(saved).contains("^1500.00^"), read(saved));
		assertTrue(FpuUtil.validateHashFromOpenFile(saved.getPath()));
		// Save after Open wrote back to save2.fpu, so the folder still holds only that file.
		assertEquals(1, dir.list().length, "no other file is written");

		// A name typed with .txt still gives batch3.txt and batch3.fpu, with no doubled extension.
		ui.answers.add(new File(dir, "batch3.txt"));
		ui.click("Create File");
		assertTrue(new File(dir, "batch3.fpu").exists(), ui.messages.toString());
		ui.messages.clear();
		ui.answers.add("No");
		ui.click("fileitemexit");
		// The one message is the exit's save prompt, which is answered No.
		assertEquals(1, ui.messages.size(), "Exit after an Open and a Create File asks to save");
		assertEquals(java.util.Arrays.asList(0), ui.exits);
	}

	@Test
	void createFileWithTxtNameWritesBothFilesInTheFolder() throws Exception {
		ui.answers.add(new File(dir, "batch2.txt"));
		ui.click("Create File");
		ui.assertMessage("created successfully");
		assertTrue(new File(dir, "batch2.txt").exists(), ui.messages.toString());
		assertTrue(new File(dir, "batch2.fpu").exists());
		assertEquals(2, dir.list().length);
	}
}
