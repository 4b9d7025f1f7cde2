/*
 * Edits a registration-number cell through one text field whose document is limited by
 * CheckLengthOnly(9). An empty cell is prefilled with the request type code from POPPanel followed
 * by FPU.fpu.popspregno and made read-only, while an existing value stays editable. On commit,
 * "tan" (ignoring case) yields null. A value of exactly nine characters is upper-cased and its
 * error mark cleared; any other length shows a message and marks the cell.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.panel.POPPanel;
import cra.standalone.misfpu.util.CheckLengthOnly;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorAckPart1 extends AbstractCellEditor implements
		TableCellEditor {

	JComponent component = new JTextField();
	public static FPU fpu = null;
	/**
	 * Set on each editor request so the later commit marks the cell that was edited.
	 */
	int rowTable = 0;
	int colTable = 0;

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {

		String regno = FPU.fpu.popspregno;
		int reqtypecode = POPPanel.getRequestTypeCode();
		System.out.println("reqtypecode is :" + reqtypecode);

		((JTextField) component).setDocument(new CheckLengthOnly(9));
		if (value == null) {
			((JTextField) component).setText(reqtypecode + regno);
			((JTextField) component).setEditable(false);
		} else {
			((JTextField) component).setText((String) value);
			((JTextField) component).setEditable(true);
		}
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	public Object getCellEditorValue() {
		String regNo = null;
		regNo = ((JTextField) component).getText().trim();
		if (((JTextField) component).getText().trim()
				.equalsIgnoreCase("tan")) {
			return null;
		} else {
			if (regNo.length() != 9) {
				FPU.getMessage("Invalid DDO Reg. No : Length should be 10 characters");
				FPU.fpu.setErrorAt(rowTable, colTable);
				return null;
			} else {
				FPU.fpu.setNoErrorAt(rowTable, colTable);
				return ((JTextField) component).getText().toUpperCase();
			}
		}
	}

	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
			// One click is enough to start editing by mouse, and non-mouse events always start it.
			int clickCount = 1;
			if (((MouseEvent) evt).getClickCount() >= (clickCount)) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
}
