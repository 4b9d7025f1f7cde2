/*
 * Edits contribution amounts in the FPU subscriber table, reading and writing FPU.fpu.panelSubDet.
 * On commit the text must be non-blank, pass isCorrectAmt, not fall below the paired amount column
 * (7 with 8) and not be zero. Each failure shows a message, marks the cell and returns null. A
 * valid entry is normalised to a decimal string, and edits in column 4 are copied into column 5.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.util.CutLength;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorContAmt extends AbstractCellEditor implements
		TableCellEditor {
	JComponent component = new JTextField();

	/**
	 * Set on each editor request and used by every commit step to mark cells and pick the paired
	 * column.
	 */
	int rowTable = 0;
	int colTable = 0;

	public SubTableCellEditorContAmt() {
		super();
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {
		((JTextField) component).setDocument(new CutLength(21));
		if(value == null){
			((JTextField) component).setText(""); 
		}
		else {
			((JTextField) component).setText((String) value);
		} 
		
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	public Object getCellEditorValue() {
		String amt = null;
		amt = ((JTextField) component).getText().trim();
		if (amt.length() == 0) {
			FPU.getMessage("Contribution Amount cannot be NULL ");
			FPU.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		} else if (!FPU.fpu.panelSubDet.isCorrectAmt(amt)) {
			FPU.getMessage("Contribution amount should be numeric and of two decimal places");
			FPU.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}
		String netAmt = "";
		// Column 7 is compared with column 8 and column 8 with column 7; the edited amount is
		// rejected when it is smaller.
		if (colTable == 7) {
			netAmt = (String) FPU.fpu.panelSubDet.model.getValueAt(rowTable, 8);
		} else if (colTable == 8) {
			netAmt = (String) FPU.fpu.panelSubDet.model.getValueAt(rowTable, 7);
		}
		if (netAmt != null && !netAmt.equals("")) {
			BigDecimal numAmt = new BigDecimal(((JTextField) component)
					.getText().trim());
			BigDecimal num2 = new BigDecimal(netAmt);
			if (numAmt.compareTo(num2) < 0) {
				FPU.getMessage("Subscriber's Contribution Amount must be greater than or equal to the Subscriber's Net Contribution amount");
				FPU.fpu.panelSubDet.setErrorAt(rowTable, colTable);
				return null;
			}
		}
		// compareTo ignores scale, so "0", "0.0" and "0.00" are all rejected. For column 7, the
		// value in column 8 is cleared as well.
		BigDecimal amount1 = new BigDecimal(((JTextField) component).getText()
				.trim());
		BigDecimal amount2 = new BigDecimal("0.00");
		if (amount1.compareTo(amount2) == 0) {
			FPU.getMessage("Amount must be greater than 0");
			FPU.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			if (colTable == 7)
				FPU.fpu.panelSubDet.model.setValueAt(null, rowTable,
						colTable + 1);
			return null;
		} else {
			// The error mark is cleared before formatting, and the over-length branch below marks
			// the cell again.
			FPU.fpu.panelSubDet.setNoErrorAt(rowTable, colTable);
			String retVal = null;
			// A leading point gets a zero in front, plus a trailing zero for one-digit input: ".5"
			// becomes "0.50" and ".25" becomes "0.25".
			if ((((JTextField) component).getText().trim().charAt(0) == '.')
					&& (((JTextField) component).getText().length() == 2)) {
				if (colTable == 4)
					FPU.fpu.panelSubDet.model.setValueAt("0"
							+ ((JTextField) component).getText()
									.trim() + "0", rowTable, colTable + 1);
				return "0" + ((JTextField) component).getText().trim()
						+ "0";
			} else if (((JTextField) component).getText().trim()
					.charAt(0) == '.') {
				if (colTable == 4)
					FPU.fpu.panelSubDet.model.setValueAt("0"
							+ ((JTextField) component).getText()
									.trim(), rowTable, colTable + 1);
				return "0"
						+ ((JTextField) component).getText().trim();
			}

			// A non-null panelSubDet.amount overrides the typed text. It is used up by resetting
			// it to null, and it is returned with "0" appended.
			if (FPU.fpu.panelSubDet.amount != null) {
				System.out
						.println("@@@@@@@@@@amount@@@@@@@@@@" + FPU.fpu.panelSubDet.amount);
				String amt1 = FPU.fpu.panelSubDet.amount.toString();
				FPU.fpu.panelSubDet.amount = null;
				if (colTable == 4)
					FPU.fpu.panelSubDet.model.setValueAt(amt1 + "0", rowTable,
							colTable + 1);
				FPU.fpu.panelSubDet.amount = null;
				return amt1 + "0";

			} else {
				// Whole numbers parse as BigInteger and get ".00" appended, so "150" becomes
				// "150.00"; text over 18 characters is rejected. Fractional input such as "12.5"
				// throws here and falls through to the catch.
				try {
					BigInteger amount = new BigInteger(((JTextField) component).getText()
							.trim());
					System.out.println("amount" + amount);
					String amt1 = ((JTextField) component).getText();
					System.out.println("amt.length()" + amt1.length());
					if (amt1.length() <= 18) {
						retVal = amount + ".00";
						if (colTable == 4)
							FPU.fpu.panelSubDet.model.setValueAt(retVal,
									rowTable, colTable + 1);
						return retVal;
					} else {
						FPU.fpu.getError("Contribution Amount should not exceed 20 digits(including 2 digits after decimal point)");
						FPU.fpu.panelSubDet.setErrorAt(rowTable, colTable);
						if (colTable == 4)
							FPU.fpu.panelSubDet.model.setValueAt(null, rowTable,
									colTable + 1);
						return null;
					}
				} catch (Exception e) {
					System.out.println(e.toString());
					// BigDecimal keeps the typed scale, so "12.5" is returned as "12.5" without
					// padding.
					BigDecimal num = null;

					num = new BigDecimal(((JTextField) component).getText()
							.trim());
					retVal = num.toString();
					if (colTable == 4)
						FPU.fpu.panelSubDet.model.setValueAt(retVal, rowTable,
								colTable + 1);
					return retVal;
				}

			}
		}
	}

	/**
	 * Editing by mouse starts only on a double click.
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
