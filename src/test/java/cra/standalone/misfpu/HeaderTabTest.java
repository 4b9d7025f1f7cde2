/*
 * Checks the header tab. A Reg. No. failing its check digit is reported and cleared, and the batch
 * id field becomes editable for a Correction. Building a second request type asks to save and
 * rebuilds the grid for the new type. The fields' right-click menu copies, pastes and cuts in the
 * field it was opened on.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Job 2: the header tab's Reg. No., file type, request type and right-click edit menu. */
abstract class HeaderTabTest {

	abstract boolean centralized();

	@Test
	void regNoCheckDigitFileTypeAndRequestType() throws Exception {
		final Ui ui = Ui.start(centralized());
		JTextField regNo = ui.text("jText_AIN");
		// 123456 mod 7 is 4, so 1234567 is refused and cleared, while 1234564 is kept with no
		// further message.
		ui.regNo("1234567");
		assertEquals(Collections.singletonList(centralized() ? "Invalid POP Reg. No." : "Invalid POP-SP Reg. No."), ui.messages);
		assertEquals("", regNo.getText());
		ui.regNo("1234564");
		assertEquals(1, ui.messages.size());
		assertEquals("1234564", regNo.getText());


		final JTextField batchId = ui.text("jText_PrevRRRNo");
		assertFalse(batchId.isEditable());
		ui.run(new Runnable() {
			public void run() {
				ui.combo("jComboBox_TypOfFile").setSelectedItem("Correction");
			}
		});
		assertTrue(batchId.isEditable());

		ui.header("1234564", "Contribution");
		ui.header("1234564", "Switch");
		ui.assertMessage("Do you want to save the existing MIS file field data before writing a new file");
		JTable table = ui.table();
		// The Switch grid ends at its PRAN column, and the second tab is shown.
		assertEquals(ui.col(3) + 1, table.getColumnCount());
		assertEquals("PRAN*", table.getColumnName(ui.col(3)));
		assertEquals(1, ((JTabbedPane) ui.get("TabFPU")).getSelectedIndex());
	}

	@Test
	void aRightClickThatTriggersOnThePressOpensTheFieldMenuAndItsItemsActOnThatField() throws Exception {
		Ui ui = Ui.start(centralized());
		ui.tab(0);
		ui.regNo("1234564");
		JTextField name = ui.text("jText_PAOName");
		JPopupMenu menu = (JPopupMenu) ui.get("fpu.panelPAODet.textboxmenu");
		// The right-click opens the menu shared by the header fields. Copy, Paste and Cut then act
		// on the field the menu last opened over.
		ui.rightClick(ui.text("jText_AIN"));
		assertTrue(menu.isVisible());
		ui.click("panelPAODet.textCopyItem");
		ui.rightClick(name);
		ui.click("panelPAODet.textPasteItem");
		assertEquals("1234564", name.getText());
		ui.click("panelPAODet.textCutItem");
		assertEquals("", name.getText());
	}
}
