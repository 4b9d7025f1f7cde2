/*
 * Edits an eight-character receipt number in FPU mode; input is limited by CheckLengthOnly(8), and
 * the text is checked again when editing stops. If the trimmed text is empty, is not exactly eight
 * characters or is rejected by FpuUtil.isInt, the editor shows a message, marks the remembered
 * cell as an error and returns null.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPU;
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

public class SubTableCellEditorAckPart2 extends AbstractCellEditor implements
		TableCellEditor {

	JComponent component = new JTextField();
	int rowTable = 0;
	int colTable = 0;

	public SubTableCellEditorAckPart2() {
		super();
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {
		((JTextField) component).setDocument(new CheckLengthOnly(8));
		if (value == null) {
			((JTextField) component).setText(null);
		} else {
			((JTextField) component).setText((String) value);
		}
		// Remembered so getCellEditorValue can mark the edited cell, since it receives no
		// coordinates itself.
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	public Object getCellEditorValue() {
		String receiptNo = null;
		receiptNo = ((JTextField) component).getText().trim();
		if (receiptNo.length() == 0) {
			FPU.getMessage("Receipt No. (10-17 digits) cannot be empty ");
			FPU.fpu.setErrorAt(rowTable, colTable);
			return null;
		} else if (receiptNo.length() != 8) {
			FPU.getMessage("Invalid Receipt No. (10-17 digits): Length should be 8 characters");
			FPU.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
		// The untrimmed field text is returned upper-cased, so any surrounding spaces survive.
		if (FpuUtil.isInt(receiptNo))
			return ((JTextField) component).getText().toUpperCase();
		else {
			FPU.getMessage("Invalid Receipt No. (10-17 digits). Please enter only integers.");
			FPU.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
	}

	/**
	 * Mouse editing needs a double click, while keyboard and other events start editing directly.
	 */
	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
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
