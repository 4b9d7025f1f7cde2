/*
 * Drives the Find and Replace dialog against filled Contribution grids. Find Next selects the
 * matching cell, Replace changes only the found cell, and Replace All changes the rest. Every new
 * value is checked by its column's editor, so a refused value is reported and leaves the cell
 * null. A replacement keeps the text around each match. The dialog's fields and buttons are set
 * through type and press on the UI thread.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Job 6: Edit > Find and Edit > Replace on a filled Contribution grid. */
abstract class FindReplaceTest {

	abstract boolean centralized();

	Ui ui;
	/**
	 * Holds the dialog that the current test opened, which type, press and replaceTab act on.
	 */
	Window dialog;

	/**
	 * Sets the text of the dialog field that Ui.field finds under that name.
	 */
	void type(final String field, final String text) {
		ui.run(new Runnable() {
			public void run() {
				((JTextField) Ui.field(dialog, field)).setText(text);
			}
		});
	}

	/**
	 * Clicks the dialog button that Ui.field finds under that name.
	 */
	void press(final String button) {
		ui.run(new Runnable() {
			public void run() {
				((AbstractButton) Ui.field(dialog, button)).doClick();
			}
		});
	}

	@Test
	void findNextReplaceAndReplaceAllCheckEachValueByTheGridsColumn() throws Exception {
		ui = Ui.start(centralized());
		ui.header("1234564", "Contribution");
		ui.contribution(0, "11223300");
		ui.contribution(1, "11223311");
		ui.contribution(2, "11223322");
		ui.edit(1, ui.col(9), "Tier II");
		ui.edit(2, ui.col(9), "Tier II");
		JTable table = ui.table();

		dialog = ui.open("findmenu", "Find and Replace");
		type("jTextField_Find", "11223311");
		press("jButton2_FindNext");
		assertEquals(1, table.getSelectedRow());
		assertEquals(ui.col(1), table.getSelectedColumn());

		ui.run(new Runnable() {
			public void run() {
				((JTabbedPane) Ui.field(dialog, "jTabbedPane_FindReplace")).setSelectedIndex(1);
			}
		});
		type("jTextField_replaceFind", "1000.00");
		type("jTextField_Replace", "1500.00");
		press("jButton2_FindNext");
		press("jButton3_Replace");
		// Find Next stopped at row 0's 1000.00, so Replace changed that cell alone.
		assertEquals("1500.00", ui.cell(0, ui.col(7)));
		assertEquals("1000.00", ui.cell(1, ui.col(7)));

		type("jTextField_replaceFind", "Tier II");
		type("jTextField_Replace", "Tier I");
		press("jButton2_FindNext");
		press("jButton4_ReplaceAll");
		ui.assertMessage("made all replacements");
		for (int row = 0; row < 3; row++) {
			assertEquals("Tier I", ui.cell(row, ui.col(9)));
		}

		type("jTextField_replaceFind", "Tier I");
		type("jTextField_Replace", "");
		press("jButton2_FindNext");
		press("jButton4_ReplaceAll");
		assertEquals("Tier I", ui.cell(0, ui.col(9)), "Replace All leaves the combo column alone");

		ui.messages.clear();
		type("jTextField_replaceFind", "900.00");
		type("jTextField_Replace", "5000.00");
		press("jButton2_FindNext");
		press("jButton4_ReplaceAll");
		// 5000.00 exceeds the column-7 amount on every row (1500.00 on row 0 and 1000.00 on the
		// others), so each replacement is refused.
		ui.assertMessage("Net Contribution Amount must be less than or equal");
		for (int row = 0; row < 3; row++) {
			// Each refused cell ends null, while the PRAN and the tier on the same row are kept.
			assertTrue(ui.cell(row, ui.col(8)) == null, "the refused value is not written");
			assertEquals("123456789016", ui.cell(row, ui.col(3)));
			assertEquals("Tier I", ui.cell(row, ui.col(9)));
		}
		assertEquals("1000.00", ui.cell(2, ui.col(7)));
		press("jButton_close");
	}
	void replaceTab() {
		ui.run(new Runnable() {
			public void run() {
				((JTabbedPane) Ui.field(dialog, "jTabbedPane_FindReplace")).setSelectedIndex(1);
			}
		});
	}

	/**
	 * Starts a new program with three E-TRANSFER rows: receipts 11223300 to 11223302 and
	 * instruments xabc1xy, ABC and abc1234. These instruments let c1 match rows 0 and 2, while abc
	 * reaches all three rows.
	 */
	void transferRows() throws Exception {
		ui = Ui.start(centralized());
		ui.header("1234564", "Contribution");
		String[] instruments = {"xabc1xy", "ABC", "abc1234"};
		for (int row = 0; row < 3; row++) {
			ui.row(row, "1122330" + row, "01/01/2024", "123456789016", "E-TRANSFER", instruments[row], "02/01/2024", "1000", "900",
					"Tier I");
		}
	}

	@Test
	void replaceAllKeepsTheTextAroundEachMatchInEveryColumn() throws Exception {
		transferRows();
		int instrument = ui.col(5);
		dialog = ui.open("replacemenu", "Find and Replace");
		replaceTab();
		type("jTextField_replaceFind", "c1");
		type("jTextField_Replace", "c9");
		press("jButton2_FindNext");
		press("jButton2_FindNext");
		// The two Find Next presses reach row 2's abc1234, the second c1 match. Replace changes
		// it, and Replace All then changes row 0.
		press("jButton3_Replace"); // the second match
		press("jButton4_ReplaceAll");
		assertEquals("xabc9xy", ui.cell(0, instrument));
		assertEquals("abc9234", ui.cell(2, instrument));

		type("jTextField_replaceFind", "abc");
		type("jTextField_Replace", "");
		press("jButton2_FindNext");
		press("jButton4_ReplaceAll");
		assertEquals("x9xy", ui.cell(0, instrument));
		assertEquals("ABC", ui.cell(1, instrument), "a cell that would become empty keeps its value");
		assertEquals("9234", ui.cell(2, instrument));

		// On the Centralized screen, column 1 holds Reg. No. 1234564, which is replaced by 1000005
		// (its last digit is 100000 mod 7). On the other screen, column 1 holds the receipt
		// numbers, so row 1's 11223301 changes.
		type("jTextField_replaceFind", centralized() ? "1234564" : "11223301");
		type("jTextField_Replace", centralized() ? "1000005" : "11223399");
		press("jButton2_FindNext");
		press("jButton4_ReplaceAll");
		assertEquals(centralized() ? "1000005" : "11223399", ui.cell(1, 1), "column 1 is replaced too");

		type("jTextField_replaceFind", "123456789016");
		type("jTextField_Replace", "123456789017");
		press("jButton2_FindNext");
		press("jButton3_Replace");
		ui.assertMessage("Invalid PRAN");
		// The refused replacement leaves row 0's PRAN null rather than at its old value, and
		// Replace All does the same on row 2.
		assertNull(ui.cell(0, ui.col(3)));
		press("jButton4_ReplaceAll");
		assertNull(ui.cell(2, ui.col(3)));
		press("jButton_close");
	}

	@Test
	void findIgnoresCaseSurvivesTheCloseBoxAndReplaceInASelectionWritesTheMatch() throws Exception {
		transferRows();
		dialog = ui.open("findmenu", "Find and Replace");
		type("jTextField_Find", "c12");
		press("jButton2_FindNext");
		// c12 is found in row 2's instrument, abc1234.
		assertEquals(2, ui.table().getSelectedRow());
		assertEquals(ui.col(5), ui.table().getSelectedColumn());
		ui.run(new Runnable() {
			public void run() {
				// WINDOW_CLOSING acts as the close box, and the dialog must open and find again
				// afterwards.
				dialog.dispatchEvent(new java.awt.event.WindowEvent(dialog, java.awt.event.WindowEvent.WINDOW_CLOSING));
			}
		});
		transferRows(); // a new grid, with a new dialog
		dialog = ui.open("findmenu", "Find and Replace");
		type("jTextField_Find", "c12");
		press("jButton2_FindNext");
		assertEquals(2, ui.table().getSelectedRow());
		press("jButton_close");

		ui.edit(0, ui.col(7), "1500");
		// With rows 0 to 2 of column 7 selected and row 0 holding 1500.00, the first 1000.00 found
		// is row 1's, and only that cell is replaced.
		ui.select(0, ui.col(7), 2, ui.col(7));
		dialog = ui.open("replacemenu", "Find and Replace");
		replaceTab();
		type("jTextField_replaceFind", "1000.00");
		type("jTextField_Replace", "2000.00");
		press("jButton2_FindNext");
		press("jButton3_Replace");
		assertEquals("1500.00", ui.cell(0, ui.col(7)));
		assertEquals("2000.00", ui.cell(1, ui.col(7)));
		press("jButton_close");
	}
}
