package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
	Window dialog;

	void type(final String field, final String text) {
		ui.run(new Runnable() {
			public void run() {
				((JTextField) Ui.field(dialog, field)).setText(text);
			}
		});
	}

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
		ui.assertMessage("Net Contribution Amount must be less than or equal");
		for (int row = 0; row < 3; row++) {
			assertTrue(ui.cell(row, ui.col(8)) == null, "the refused value is not written");
			assertEquals("123456789016", ui.cell(row, ui.col(3)));
			assertEquals("Tier I", ui.cell(row, ui.col(9)));
		}
		assertEquals("1000.00", ui.cell(2, ui.col(7)));
		press("jButton_close");
	}
}
