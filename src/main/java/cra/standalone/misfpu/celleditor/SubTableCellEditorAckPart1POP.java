/*
 * Edits a seven-digit POP-SP registration number with a check digit, for forms run through FPUPOP.
 * Blank, wrong-length or non-numeric text shows a message, marks the cell through FPUPOP.fpu and
 * returns null, which JTable stores as an empty cell. A number that passes the check is returned
 * upper-cased and its error mark is cleared.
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

public class SubTableCellEditorAckPart1POP extends AbstractCellEditor
		implements TableCellEditor {

	JComponent component = new JTextField();
	public static FPUPOP fpu = null;
	int rowTable = 0;
	int colTable = 0;

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {

		((JTextField) component).setDocument(new CheckLengthOnly(7));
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
		String regNo = null;
		regNo = ((JTextField) component).getText().trim();
		if (regNo.length() == 0) {
			FPUPOP.getMessage("POP-SP Reg. No. cannot be empty ");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		} else if (regNo.length() != 7) {
			FPUPOP.getMessage("POP-SP Reg. No.: Length should be 7 characters");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
		// Parsing happens only after isInt succeeds, and seven digits fit easily in an int.
		if (FpuUtil.isInt(regNo)) {
			int ain = Integer.parseInt(regNo);
			System.out.println("POP-SP Reg. No." + ain);
			// The leading six digits modulo 7 must equal the last digit. For 1234564, 123456 = 7 ×
			// 17636 + 4 and the number ends in 4, so it passes. Since the remainder runs from 0 to
			// 6, a last digit of 7, 8 or 9 always fails.
			int div = ain / 10;
			int quo = div / 7;
			int rem = div - (quo * 7);
			int mod = ain % 10;
			if (rem == mod) {
				FPUPOP.fpu.setNoErrorAt(rowTable, colTable);
				return ((JTextField) component).getText().toUpperCase();
			} else {
				FPUPOP.getMessage("Invalid POP-SP Reg. No.");
				FPUPOP.fpu.setErrorAt(rowTable, colTable);
				return null;
			}
		} else {
			FPUPOP.getMessage("Invalid POP-SP Reg. No. Please enter only integers.");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
	}

	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
			// Two mouse clicks are needed before editing starts, while non-mouse events start it
			// at once.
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
