/*
 * Edits an instrument number cell for the FPUPOP screen, whose rules depend on the mode of payment
 * in column 5 of the same row of FPUPOP.fpu.panelSubDet.model. getTableCellEditorComponent reads
 * that mode to enable or disable the field, picks the input document and saves the cell.
 * getCellEditorValue reads the mode again for the saved row and checks the text against it,
 * returning the text or null.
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

public class SubTableCellEditorInstrumentNumberPOP extends AbstractCellEditor implements TableCellEditor {
	JComponent component = new JTextField();
	int rowTable = 0, colTable = 0;
	String modeOfPayment = "";

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int vColIndex) {
		// Column 5 must hold a non-null String here, because it is cast and trimmed with no check.
		modeOfPayment = (String) FPUPOP.fpu.panelSubDet.model.getValueAt(rowIndex, 5);
		// With CASH the field is disabled so nothing can be typed.
		if (modeOfPayment.trim().equalsIgnoreCase("CASH"))
			((JTextField) component).setEnabled(false);
		else
			((JTextField) component).setEnabled(true);
		// A new document (argument 6 or 16) is installed only for cheque, demand draft or
		// e-transfer; other modes leave the previous document in place.
		if (modeOfPayment.trim().equalsIgnoreCase("CHEQUE") || modeOfPayment.trim().equalsIgnoreCase("DEMAND DRAFT")) {
			((JTextField) component).setDocument(new CheckLengthOnly(6));
		} else if (modeOfPayment.trim().equalsIgnoreCase("E-TRANSFER")) {
			((JTextField) component).setDocument(new CheckLengthOnly(16));
		}
		if (value == null)
			((JTextField) component).setText(null);
		else
			((JTextField) component).setText((String) value);
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	@Override
	public Object getCellEditorValue() {
		// The mode is fetched again for the saved row, so a change made during editing is
		// honoured.
		modeOfPayment = (String) FPUPOP.fpu.panelSubDet.model.getValueAt(rowTable, 5);
		System.out.println("str no validation::" + modeOfPayment);
		if (modeOfPayment.trim().equalsIgnoreCase("CHEQUE") || modeOfPayment.trim().equalsIgnoreCase("DEMAND DRAFT")) {
			if (((JTextField) component).getText().trim().length() != 6) {
				FPUPOP.getMessage("Invalid Instrument No. : Length should be 6");
				FPUPOP.fpu.setErrorAt(rowTable, colTable);
				return null;
			} else {
				// After the exact-6 length test the trimmed text must pass FpuUtil.isInt; the
				// value returned is the untrimmed text upper-cased.
				if (FpuUtil.isInt(((JTextField) component).getText().trim()))
					return ((JTextField) component).getText().toUpperCase();
				else {
					FPUPOP.getMessage("Invalid Instrument No. (6 digits). Please enter only integers.");
					FPUPOP.fpu.setErrorAt(rowTable, colTable);
					return null;
				}
			}
		} else if (modeOfPayment.trim().equalsIgnoreCase("E-TRANSFER")) {
			// E-transfer requires FpuUtil.isAlphaNum and at most 16 trimmed characters; failing
			// the alphanumeric test shows a message without marking the cell.
			if (FpuUtil.isAlphaNum(((JTextField) component).getText().trim())) {
				if (((JTextField) component).getText().trim().length() > 16) {
					FPUPOP.getMessage("Invalid Instrument No. : Maximum length should be 16");
					FPUPOP.fpu.setErrorAt(rowTable, colTable);
					return null;
				} else
					return ((JTextField) component).getText();
			} else {
				FPUPOP.getMessage("Instrument No. should be alphanumeric");
				return null;
			}
		} else {
			// Modes other than these three, CASH among them, return null silently.
			return null;
		}
	}

	@Override
	public boolean isCellEditable(EventObject evt) {
		int clickCount = 2;
		if (evt instanceof MouseEvent) {
			if (((MouseEvent) evt).getClickCount() >= clickCount) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

}
