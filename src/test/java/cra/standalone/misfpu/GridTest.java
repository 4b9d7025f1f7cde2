/*
 * Exercises the Contribution grid: cell editors that format, refuse or mark values, and Add Rows
 * and Delete a Row with their numbering. It also covers the row count carried to the header tab,
 * copy, cut, delete and Paste from Excel, and the red mark that SubTableCellRenderer draws. Each
 * test starts on a new 25-row grid for Reg. No. 1234564 with messages cleared. Column positions go
 * through ui.col, so one case fits both screens.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cra.standalone.misfpu.celleditor.SubTableCellRenderer;

import java.awt.event.KeyEvent;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 3, 4 and 5: the grid's cell editors, Add Rows and Delete a Row, and editing the grid. */
abstract class GridTest {

	abstract boolean centralized();

	Ui ui;

	@BeforeEach
	void contributionGrid() throws Exception {
		ui = Ui.start(centralized());
		ui.header("1234564", "Contribution");
		ui.messages.clear();
	}

	/**
	 * Reads a cell's background as the table would paint it, by preparing the cell's renderer on
	 * the UI thread. The one-element array carries the colour out of the Runnable.
	 */
	java.awt.Color background(final int row, final int col) {
		final java.awt.Color[] color = new java.awt.Color[1];
		ui.run(new Runnable() {
			public void run() {
				JTable table = ui.table();
				color[0] = table.prepareRenderer(table.getCellRenderer(row, col), row, col).getBackground();
			}
		});
		return color[0];
	}

	@Test
	void cellEditorsKeepValidValuesAndRefuseAndMarkInvalidOnes() {
		int pran = ui.col(3);
		ui.edit(0, pran, "123456789016");
		assertEquals("123456789016", ui.cell(0, pran));
		assertNotEquals(SubTableCellRenderer.ERROR_COLOR, background(0, pran));

		ui.edit(1, pran, "123456789017");
		ui.assertMessage("Invalid PRAN");
		assertNull(ui.cell(1, pran));
		assertEquals(SubTableCellRenderer.ERROR_COLOR, background(1, pran));
		// Only row 1 is red, because the panel holds a single error cell (errRow and errCol) and
		// the renderer colours just that cell.
		assertNotEquals(SubTableCellRenderer.ERROR_COLOR, background(0, pran));

		ui.edit(0, ui.col(2), "01/01/2099");
		ui.assertMessage("Receipt No. Generation date cannot be future date");
		// A refused date leaves the cell null, while a past date is then kept as typed.
		assertNull(ui.cell(0, ui.col(2)));
		ui.edit(0, ui.col(2), "31/12/2023");
		assertEquals("31/12/2023", ui.cell(0, ui.col(2)));

		// Amounts are stored with two decimals: 1500 gives 1500.00, and .5 gives 0.50.
		ui.edit(0, ui.col(7), "1500");
		assertEquals("1500.00", ui.cell(0, ui.col(7)));
		ui.edit(0, ui.col(8), ".5");
		assertEquals("0.50", ui.cell(0, ui.col(8)));
		// 2000 in the net column exceeds the row's 1500.00, so it is refused and the cell is left
		// null.
		ui.edit(0, ui.col(8), "2000");
		ui.assertMessage("Net Contribution");
		assertNull(ui.cell(0, ui.col(8)));
	}

	@Test
	void aWholeAmountTypedAfterAOneDecimalAmountIsStoredAsItself() {
		// Each amount is formatted on its own, so 900 typed after .5 still gives 900.00.
		ui.edit(0, ui.col(7), ".5");
		ui.edit(1, ui.col(7), "900");
		assertEquals("0.50", ui.cell(0, ui.col(7)));
		assertEquals("900.00", ui.cell(1, ui.col(7)));
	}

	@Test
	void rowCountReachesTheHeaderTabAndAddRowsAndDeleteARowRenumber() {
		ui.contribution(0, "11223300");
		ui.contribution(1, "11223311");
		ui.contribution(2, "11223322");
		ui.tab(0);
		assertEquals("3", ui.text("jText_CntofSubscribers").getText(), "the tab switch carries the row count");
		ui.tab(1);
		// A count of 0 rows is refused, and the grid keeps its starting 25 rows.
		ui.answers.add("0");
		ui.click("Add Rows");
		ui.assertMessage("Please enter a value greater than 0");
		assertEquals(25, ui.table().getRowCount());
		ui.answers.add("5");
		ui.click("Add Rows");
		assertEquals(30, ui.table().getRowCount());
		// The first column numbers rows from 1, so the 30th row, at index 29, shows 30.
		assertEquals("30", String.valueOf(ui.cell(29, 0)));

		ui.answers.add("2");
		ui.answers.add("Yes");
		ui.click("Delete a Row");
		ui.assertMessage("Are you sure you want to delete Row : 2 ?");
		assertEquals(29, ui.table().getRowCount());
		// Deleting row 2 moves the third row's 11223322 up to index 1. The numbering closes the
		// gap, leaving 29 rows that end with 29.
		assertEquals("11223322", ui.cell(1, ui.col(1)));
		assertEquals("2", String.valueOf(ui.cell(1, 0)));
		assertEquals("29", String.valueOf(ui.cell(28, 0)));
	}

	@Test
	void copyPasteDeleteAndPasteFromExcelOnTheGrid() {
		ui.contribution(0, "11223300");
		int receipt = ui.col(1);
		// A two-column copy pasted at one cell fills both columns from that cell.
		ui.select(0, receipt, 0, ui.col(2));
		ui.click("panelSubDet.copyItem"); // the right-click menu's Copy
		ui.select(1, receipt, 1, receipt);
		ui.click("panelSubDet.pasteItem"); // and its Paste
		assertEquals("11223300", ui.cell(1, receipt));
		assertEquals("01/01/2024", ui.cell(1, ui.col(2)));

		ui.select(1, receipt, 1, receipt);
		ui.key(KeyEvent.VK_DELETE, false);
		assertEquals("", ui.cell(1, receipt));
		assertEquals("11223300", ui.cell(0, receipt), "only the selected cell is deleted");

		ui.clipboard("11223344\t05/01/2024\n11223355\t06/01/2024\n");
		ui.select(2, receipt, 2, receipt);
		ui.click("pastefromexcel");
		assertEquals("11223344", ui.cell(2, receipt));
		assertEquals("06/01/2024", ui.cell(3, ui.col(2)));

		ui.clipboard("1122ab66\t07/01/2024\n");
		// 1122ab66 is not a valid receipt number. Continuing pastes the rest of the line and
		// leaves the receipt empty.
		ui.answers.add("Yes"); // continue with the paste
		ui.select(4, receipt, 4, receipt);
		// Space with the flag set also runs Paste from Excel, as the message shows.
		ui.key(KeyEvent.VK_SPACE, true);
		ui.assertMessage("Continue with paste");
		assertEquals("", ui.cell(4, receipt));
		assertEquals("07/01/2024", ui.cell(4, ui.col(2)));
	}
	@Test
	void pasteFromExcelKeepsEmptyCellsAndBlankRowsInTheirPlaces() {
		int receipt = ui.col(1);
		// Tabs mark column positions: 11223344, then two empty cells, then CASH in column 4. A
		// lone tab and an empty line each give a blank row, and a leading tab puts 06/01/2024 in
		// column 2 of row 5.
		ui.clipboard("11223344\t\t\tCASH\n\t\n\n\t06/01/2024\n");
		ui.select(2, receipt, 2, receipt);
		ui.click("pastefromexcel");
		assertEquals("11223344", ui.cell(2, receipt));
		assertEquals("CASH", ui.cell(2, ui.col(4)), "two empty cells keep CASH in its column");
		assertEquals("", ui.cell(3, receipt), "the row of empty cells is a blank row");
		assertEquals("", ui.cell(4, receipt), "the empty line is a blank row too");
		assertEquals("", ui.cell(5, receipt));
		assertEquals("06/01/2024", ui.cell(5, ui.col(2)), "a leading empty cell keeps the date in its column");
		ui.clipboard("5\n");
		ui.select(6, ui.col(7), 6, ui.col(7));
		ui.click("pastefromexcel");
		assertEquals("5.00", ui.cell(6, ui.col(7)), "a one-character value stays in its column");
	}

	@Test
	void cutRowsPastedOverThemselvesAreMovedNotCleared() {
		ui.contribution(0, "11223300");
		ui.contribution(1, "11223311");
		// Cutting rows 0 and 1 and pasting at row 1 must copy from what was cut, not from rows the
		// paste has already overwritten. Row 0 ends empty, and rows 1 and 2 hold the moved values.
		ui.select(0, 0, 1, 0);
		ui.key(KeyEvent.VK_X, true);
		ui.select(1, 0, 1, 0);
		ui.key(KeyEvent.VK_V, true);
		assertEquals("", ui.cell(0, ui.col(1)));
		assertEquals("11223300", ui.cell(1, ui.col(1)));
		assertEquals("11223311", ui.cell(2, ui.col(1)));
	}

	@Test
	void amountsWithSpacesOrBesideAnEmptiedAmountAreCheckedAndACorrectedCellLosesItsMark() {
		ui.edit(0, ui.col(7), "1000");
		// Spaces around an amount are dropped before it is checked and formatted.
		ui.edit(0, ui.col(8), "900 ");
		assertEquals("900.00", ui.cell(0, ui.col(8)));
		ui.edit(1, ui.col(8), "900");
		ui.edit(1, ui.col(7), " 1000");
		assertEquals("1000.00", ui.cell(1, ui.col(7)));

		// With either amount emptied by Delete, the other amount is accepted on its own, whether
		// it is typed or pasted.
		ui.edit(2, ui.col(7), "1000");
		ui.select(2, ui.col(7), 2, ui.col(7));
		ui.key(KeyEvent.VK_DELETE, false);
		ui.edit(2, ui.col(8), "900");
		assertEquals("900.00", ui.cell(2, ui.col(8)));
		ui.select(2, ui.col(8), 2, ui.col(8));
		ui.key(KeyEvent.VK_DELETE, false);
		ui.edit(2, ui.col(7), "1000");
		assertEquals("1000.00", ui.cell(2, ui.col(7)));
		ui.edit(3, ui.col(7), "1000");
		ui.select(3, ui.col(7), 3, ui.col(7));
		ui.key(KeyEvent.VK_DELETE, false);
		ui.clipboard("900\n");
		ui.select(3, ui.col(8), 3, ui.col(8));
		ui.click("pastefromexcel");
		assertEquals("900.00", ui.cell(3, ui.col(8)));

		// A corrected value clears the red mark. A future date, a Reg. No. failing its check digit
		// and a blank name each turn red, and the corrected entry turns the cell back.
		ui.edit(4, ui.col(6), "01/01/2099");
		assertEquals(SubTableCellRenderer.ERROR_COLOR, background(4, ui.col(6)));
		ui.edit(4, ui.col(6), "02/01/2024");
		assertNotEquals(SubTableCellRenderer.ERROR_COLOR, background(4, ui.col(6)));
		if (centralized()) {
			ui.edit(5, 1, "1234567");
			assertEquals(SubTableCellRenderer.ERROR_COLOR, background(5, 1));
			ui.edit(5, 1, "1234564");
			assertNotEquals(SubTableCellRenderer.ERROR_COLOR, background(5, 1));
		}
		ui.header("1234564", "Subscriber Registration");
		ui.edit(0, ui.col(3), " ");
		assertEquals(SubTableCellRenderer.ERROR_COLOR, background(0, ui.col(3)));
		ui.edit(0, ui.col(3), "RAVI KUMAR");
		assertNotEquals(SubTableCellRenderer.ERROR_COLOR, background(0, ui.col(3)));
	}
}
