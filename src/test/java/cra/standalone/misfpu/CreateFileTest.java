/*
 * Drives Create File through the Ui helper on a Contribution grid for Reg. No. 1234564. It checks
 * the upload and saved files that are written, the codes that pasted list entries become, and each
 * refusal message. Each test starts a new program and an empty temporary folder, and the file name
 * for the save prompt is queued in ui.answers before the click. Subclasses answer centralized() so
 * the same cases run on both screens, and expected messages are switched on it where the screens
 * word them differently.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 7: Create File, and the rules it checks before writing. */
abstract class CreateFileTest {

	abstract boolean centralized();

	Ui ui;
	File dir;

	@BeforeEach
	void contributionGrid() throws Exception {
		ui = Ui.start(centralized());
		dir = Ui.tempDir();
		ui.header("1234564", "Contribution");
		// Clearing the header's messages leaves only the messages that the test itself causes.
		ui.messages.clear();
	}

	static List<String> lines(File file) throws Exception {
		return Files.readAllLines(file.toPath());
	}

	@Test
	void createFileWritesTheUploadAndSavedFiles() throws Exception {
		ui.contribution(0, "11223300");
		ui.row(1, "11223311", "02/01/2024", "200000000009", "CHEQUE", "123456", "03/01/2024", "60000", "60000", "Tier II");
		ui.answers.add(new File(dir, "batch1"));
		ui.click("Create File");

		List<String> upload = lines(new File(dir, "batch1.txt"));
		assertEquals(4, upload.size(), upload.toString());
		// The batch id is the seventh caret-separated field of the file header line.
		String batchId = upload.get(0).split("\\^")[6];
		assertTrue(batchId.startsWith("1234564"), batchId);
		assertTrue(upload.get(0).startsWith("1^FH^U^1234564^R^"), upload.get(0));
		// The 2 is the row count, and 61000.00 is the first row's 1000.00 plus the second row's
		// 60000.00.
		assertEquals("2^RH^1^1234564^2^61000.00^", upload.get(1));
		assertTrue(upload.get(2).startsWith("3^RD^1^1^12^12123456411223300^01012024^123456789016^^900.00^1000.00^"), upload.get(2));
		assertTrue(upload.get(3).contains("^200000000009^^60000.00^60000.00^") && upload.get(3).endsWith("^03012024^123456^"), upload.get(3));
		ui.assertMessage("BATCH ID IS:" + batchId);

		List<String> saved = lines(new File(dir, "batch1.fpu"));
		assertTrue(saved.get(0).contains("^Contribution^R^") && saved.get(0).endsWith("^FPU 1.14^craFPUmis^^"), saved.get(0));
		assertEquals("4^RD^11223311^02/01/2024^200000000009^CHEQUE^123456^60000.00^60000.00^Tier II^03/01/2024^", saved.get(3));
		// The saved file ends with a line of exactly 20 characters that holds an optionally
		// negative number.
		assertTrue(saved.get(4).matches("-?[0-9]+") && saved.get(4).length() == 20, saved.get(4));
	}

	@Test
	void aPastedLowerCaseModeAndTierGetTheCodesOfTheirListEntries() throws Exception {
		ui.row(0); // Centralized: the POP-SP Reg. No.
		ui.clipboard("11223300\t01/01/2024\t123456789016\tcash\t\t02/01/2024\t1000\t900\ttier i\n");
		ui.select(0, ui.col(1), 0, ui.col(1));
		ui.click("pastefromexcel");
		ui.answers.add(new File(dir, "pasted"));
		ui.click("Create File");
		String line = lines(new File(dir, "pasted.txt")).get(2);
		// The lower-case cash and tier i pasted above reach the upload line as 0 and T1.
		assertTrue(line.contains("^900.00^1000.00^0^^^T1^^02012024^"), line);
	}

	/** Create File refuses with this message and writes nothing; the grid is then built anew. */
	void refused(String message) throws Exception {
		ui.answers.add(new File(dir, "refused"));
		ui.click("Create File");
		ui.assertMessage(message);
		assertEquals(0, dir.list().length);
		// Rebuilding the header gives the next case an empty grid, so rows from one case cannot
		// reach the next.
		ui.header("1234564", "Contribution");
		ui.messages.clear();
	}

	@Test
	void createFileRefusesAnEmptyGridAndRowsThatBreakItsRules() throws Exception {
		refused("Receipt No. (10-17 digits) at Line 1");

		ui.contribution(0, "11223300");
		ui.contribution(1, "11223300");
		refused("Receipt No. (10-17 digits),PRAN and Tier Type repeated at Line 2");

		ui.contribution(0, "11223300");
		ui.edit(0, ui.col(6), "02/01/2024");
		ui.edit(0, ui.col(2), "05/01/2024");
		// A clear-fund date of 02/01/2024, which falls before the receipt date of 05/01/2024, is
		// refused.
		refused("Date of clear fund/ Chq dishonored date should be greater than or equal to Receipt date at Line 1");

		ui.row(0, "11223300", "01/01/2024", "123456789016", "CHEQUE", null, "02/01/2024", "60000", "60000", "Tier I");
		refused(centralized() ? "Please enter Instrument No. at Line 1" : "Please enter Instrument Number at Line 1");

		ui.row(0, "11223300", "01/01/2024", "123456789016", "CHEQUE", "123456", "02/01/2024", "1000", "900", "Tier I");
		ui.edit(0, ui.col(4), "CASH");
		refused("Invalid Instrument No. should be null at Line 1");

		ui.contribution(0, "11223300");
		ui.text("jText_AIN").setText("1234567");
		// By the help text's rule, 123456 mod 7 is 4, so 1234567 fails its check digit while
		// 1234564 passes.
		refused(centralized() ? "Invalid POP Reg. No." : "Invalid POP-SP Reg. No.");
	}
}
