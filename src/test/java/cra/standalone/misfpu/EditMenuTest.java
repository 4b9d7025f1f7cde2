/*
 * Checks Edit > Copy and Paste between two header fields, then Cut and Paste of one grid cell.
 * Each action must take effect once, so the cut cell is left empty and the value appears only
 * where it was pasted.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Edit > Cut, Copy, Paste from the menu bar, on the header tab and on the grid. */
abstract class EditMenuTest {

	abstract boolean centralized();

	@Test
	void copyAndPasteOnTheHeaderTabAndCutAndPasteOnTheGridActOnce() throws Exception {
		Ui ui = Ui.start(centralized());
		ui.header("1234564", "Contribution");
		ui.tab(0);
		JTextField regNo = ui.text("jText_AIN");
		JTextField name = ui.text("jText_PAOName");
		ui.clickOn(regNo);
		ui.click("copymenu");
		ui.clickOn(name);
		ui.click("pastemenu");
		assertEquals("1234564", name.getText());

		ui.tab(1);
		ui.edit(0, ui.col(1), "11223300");
		ui.select(0, ui.col(1), 0, ui.col(1));
		ui.click("cutmenu");
		ui.select(1, ui.col(1), 1, ui.col(1));
		ui.click("pastemenu");
		assertEquals("", ui.cell(0, ui.col(1)));
		assertEquals("11223300", ui.cell(1, ui.col(1)));
	}
}
