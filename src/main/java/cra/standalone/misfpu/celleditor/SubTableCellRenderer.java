package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.panel.SubPanel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws the cell that setErrorAt marked (the SubPanel's errRow and errCol) in the error colour,
 * and every other cell plainly.
 */
public class SubTableCellRenderer extends DefaultTableCellRenderer {

	public static final Color ERROR_COLOR = Color.red;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		boolean error = isErrorCell(table, row, column);
		// This value is stored as the unselected background. Null falls back to the table's own
		// colour, so a corrected cell loses the red mark on its next paint.
		setBackground(error ? ERROR_COLOR : null);
		// For the error cell, selection is passed as false so the selection colour cannot cover
		// the red.
		return super.getTableCellRendererComponent(table, value, isSelected && !error, hasFocus, row, column);
	}

	protected boolean isErrorCell(JTable table, int row, int column) {
		// The panel is looked up on every paint. A table outside a SubPanel never shows an error
		// cell.
		SubPanel panel = (SubPanel) SwingUtilities.getAncestorOfClass(SubPanel.class, table);
		return panel != null && row == panel.errRow && column == panel.errCol;
	}
}
