/*
 * Edits an instrument number cell whose rules depend on the mode of payment in column 4 of the
 * same row of FPU.fpu.panelSubDet.model. getTableCellEditorComponent reads that mode to enable or
 * disable the field, chooses the input document and remembers the cell. getCellEditorValue reads
 * the mode again for the remembered row, validates against it and returns the text or null.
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

public class SubTableCellEditorInstrumentNumber extends AbstractCellEditor implements TableCellEditor {
	JComponent component = new JTextField();
	int rowTable = 0, colTable = 0;
	String modeOfPayment = "";

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int vColIndex) {
		// The mode cell must hold a non-null String, since it is cast and trimmed without a check.
		modeOfPayment = (String) FPU.fpu.panelSubDet.model.getValueAt(rowIndex, 4);
		if (modeOfPayment.trim().equalsIgnoreCase("CASH"))
			((JTextField) component).setEnabled(false);
		else
			((JTextField) component).setEnabled(true);
		// Only cheque, demand draft and e-transfer install a new document (arguments 6 and 16);
		// any other mode keeps whatever document the field had last.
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
		// Reading the mode again here picks up any change made to the row after editing began.
		modeOfPayment = (String) FPU.fpu.panelSubDet.model.getValueAt(rowTable, 4);
		if (modeOfPayment.trim().equalsIgnoreCase("CHEQUE") || modeOfPayment.trim().equalsIgnoreCase("DEMAND DRAFT")) {
			if (((JTextField) component).getText().trim().length() != 6) {
				FPU.getMessage("Invalid Instrument No. : Length should be 6");
				FPU.fpu.setErrorAt(rowTable, colTable);
				return null;
			} else {
				// Six characters after trim must also pass FpuUtil.isInt; the untrimmed text is
				// returned upper-cased.
				if (FpuUtil.isInt(((JTextField) component).getText().trim()))
					return ((JTextField) component).getText().toUpperCase();
				else {
					FPU.getMessage("Invalid Instrument No. (6 digits). Please enter only integers.");
					FPU.fpu.setErrorAt(rowTable, colTable);
					return null;
				}
			}
		} else if (modeOfPayment.trim().equalsIgnoreCase("E-TRANSFER")) {
			// E-transfer text must pass FpuUtil.isAlphaNum and be at most 16 characters after
			// trim; the alphanumeric failure shows a message but sets no error mark.
			if (FpuUtil.isAlphaNum(((JTextField) component).getText().trim())) {
				if (((JTextField) component).getText().trim().length() > 16) {
					FPU.getMessage("Invalid Instrument No. : Maximum length should be 16");
					FPU.fpu.setErrorAt(rowTable, colTable);
					return null;
				} else
					return ((JTextField) component).getText();
			} else {
				FPU.getMessage("Instrument No. should be alphanumeric");
				return null;
			}
		} else {
			// Any other mode, including CASH, yields null without a message.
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
