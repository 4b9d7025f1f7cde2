package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.panel.SubPanelPOP;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Same drawing as SubTableCellRenderer, with the error cell that SubPanelPOP marked.
 */
public class SubTableCellRendererPOP extends SubTableCellRenderer {

	protected boolean isErrorCell(JTable table, int row, int column) {
		// The marked cell is read from the enclosing SubPanelPOP. Outside one, no cell is drawn as
		// an error.
		SubPanelPOP panel = (SubPanelPOP) SwingUtilities.getAncestorOfClass(SubPanelPOP.class, table);
		return panel != null && row == panel.errRow && column == panel.errCol;
	}
}
