/*
 * Runs the same receipt-number check as the FPU-mode editor, but sends messages and error marks
 * through FPUPOP and FPUPOP.fpu. The field accepts at most what CheckLengthOnly(8) allows. On
 * commit, the trimmed text must be non-empty, exactly eight characters long and accepted by
 * FpuUtil.isInt.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.util.CheckLengthOnly;
import cra.standalone.misfpu.util.FpuUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorAckPart2POP extends AbstractCellEditor
		implements TableCellEditor {

	JComponent component = new JTextField();
	int rowTable = 0;
	int colTable = 0;

	public SubTableCellEditorAckPart2POP() {
		super();
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {
		((JTextField) component).setDocument(new CheckLengthOnly(8));
		// A null cell shows an empty field rather than the text "null".
		if (value == null) {
			((JTextField) component).setText(null);
		} else {
			((JTextField) component).setText((String) value);
		}
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	public Object getCellEditorValue() {
		String receiptNo = null;
		receiptNo = ((JTextField) component).getText().trim();
		// Each failed check returns null, which JTable writes back into the cell, so an invalid
		// entry leaves it empty.
		if (receiptNo.length() == 0) {
			FPUPOP.getMessage("Receipt No. (10-17 digits) cannot be empty ");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		} else if (receiptNo.length() != 8) {
			FPUPOP.getMessage("Invalid Receipt No. (10-17 digits): Length should be 8 characters");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
		// On success the untrimmed field text is returned upper-cased.
		if (FpuUtil.isInt(receiptNo))
			return ((JTextField) component).getText().toUpperCase();
		else {
			FPUPOP.getMessage("Invalid Receipt No. (10-17 digits). Please enter only integers.");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
	}

	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
			// Two mouse clicks are needed to edit, and non-mouse events always begin editing.
			int clickCount = 2;
			if (((MouseEvent) evt).getClickCount() >= (clickCount)) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
}
