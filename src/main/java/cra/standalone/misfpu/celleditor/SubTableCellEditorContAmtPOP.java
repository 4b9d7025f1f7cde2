/*
 * Validates a contribution amount typed into a Swing table cell. It returns the amount as a string
 * with decimals, or returns null after showing a message through FPUPOP and flagging the cell on
 * FPUPOP.fpu.panelSubDet. getTableCellEditorComponent must run first, because it loads the text
 * and records the row and column that getCellEditorValue checks and flags. The checks run in a
 * fixed order: blank, format, comparison with the paired column 8 or 9, then zero. The first
 * failure stops the rest. When the edited column is 5, the normalized or cleared value is also
 * written into column 6 of the same model row.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPUPOP;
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

public class SubTableCellEditorContAmtPOP extends AbstractCellEditor implements TableCellEditor {

	/**
	 * One text field is reused for every edit. rowTable and colTable hold the cell last passed to
	 * getTableCellEditorComponent, so every error refers to that cell.
	 */
	JComponent component = new JTextField();
	int rowTable = 0;
	int colTable = 0;

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {

		((JTextField) component).setDocument(new CutLength(21));

		if (value == null) {
			((JTextField) component).setText("");
		} else {
			((JTextField) component).setText((String) value);
		}
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	public Object getCellEditorValue() {

		if (((JTextField) component).getText().trim().length() == 0) {
			FPUPOP.getMessage("Contribution Amount cannot be NULL ");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}
		// Contribution Amount should be numeric and of two decimal places
		if (!FPUPOP.fpu.panelSubDet
				.isCorrectAmt(((JTextField) component).getText()
						.trim())) {
			FPUPOP
					.getMessage("Contribution amount should be numeric and of two decimal places");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}

		// Contribution amount must not be below the net contribution amount of the same row
		String str = "";

		// Columns 8 and 9 are checked against each other: editing one reads the other from the
		// same row. Any other column leaves str empty.
		if (colTable == 8) {
			str = (String) FPUPOP.fpu.panelSubDet.model.getValueAt(rowTable, 9);
		} else if (colTable == 9) {
			str = (String) FPUPOP.fpu.panelSubDet.model.getValueAt(rowTable, 8);
		}

		// Skipped when the other column is empty, or when editing a column other than 8 or 9.
		if (str != null && !str.equals("")
				&& (new BigDecimal(((JTextField) component).getText()
						.trim())).compareTo(new BigDecimal(str)) < 0) {
			FPUPOP
					.getMessage("Subscriber's Contribution Amount must be greater than or equal to the Subscriber's Net Contribution amount");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;

		}
		
		BigDecimal amount1 = new BigDecimal(((JTextField) component).getText()
				.trim());
		BigDecimal amount2 = new BigDecimal("0.00");
		// compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero. For column 5,
		// column 6 is set to null as well.
		if (amount1.compareTo(amount2) == 0) {
			
			FPUPOP.getMessage("Amount must be greater than 0");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			if(colTable==5)
				  {
					  FPUPOP.fpu.panelSubDet.model.setValueAt(null,rowTable,colTable+1);
					 
				  }
			return null;
		}				
		
		// The flag is cleared before normalizing, and the too-long branch below sets it again.
		FPUPOP.fpu.panelSubDet.setNoErrorAt(rowTable, colTable);

		// A leading dot gets a zero in front, and a two-character entry also gets a trailing zero:
		// ".5" becomes "0.50", while ".55" becomes "0.55".
		if ((((JTextField) component).getText().trim().charAt(0) == '.')
				&& (((JTextField) component).getText().length() == 2)) {
			
			if(colTable==5)
			  {
				FPUPOP.fpu.panelSubDet.model.setValueAt(("0")+(((JTextField) component).getText().trim())+("0"),rowTable,colTable+1);
			  }
			
			return("0")+(((JTextField) component).getText().trim())+("0");
		} else if ((((JTextField) component).getText().trim()
				.charAt(0) == '.')) {
			
			if(colTable==5)
			  {
				FPUPOP.fpu.panelSubDet.model.setValueAt(("0")+(((JTextField) component).getText().trim()),rowTable,colTable+1);
			  }
			
			return("0")+(((JTextField) component).getText().trim());
		}

		else if (FPUPOP.fpu.panelSubDet.amount != null) {
			System.out
					.println("@@@@@@@@@@amount@@@@@@@@@@"
							+ FPUPOP.fpu.panelSubDet.amount);
			String amt = "";
			amt = FPUPOP.fpu.panelSubDet.amount.toString();
			FPUPOP.fpu.panelSubDet.amount = null;
			
			if(colTable==5)
			  {
				FPUPOP.fpu.panelSubDet.model.setValueAt(amt+("0"),rowTable,colTable+1);
			  }
			FPUPOP.fpu.panelSubDet.amount = null;
			return amt + ("0");

		}
		
		try {
			
			BigInteger amount = new BigInteger(((JTextField) component)
					.getText().trim());
			System.out.println("amount" + amount);
			String amt = ((JTextField) component).getText();
			System.out.println("amt.length()" + amt.length());
			// The limit counts the untrimmed text, and 18 characters plus the appended ".00" gives
			// at most 21. For example, "100" becomes "100.00".
			if (amt.length() <= 18) {

				if(colTable==5)
				  {
					FPUPOP.fpu.panelSubDet.model.setValueAt(amount + ".00",rowTable,colTable+1);
				  }
				
				return amount + ".00";
			} else {
				FPUPOP.fpu
						.getError("Contribution Amount should not exceed 20 digits(including 2 digits after decimal point)");
				FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
				if(colTable==5)
				  {
					FPUPOP.fpu.panelSubDet.model.setValueAt(null,rowTable,colTable+1);
				  }
				
				
				return null;

			}
		} catch (Exception e) {

			System.out.println(e.toString());


			BigDecimal amt1 = new BigDecimal(((JTextField) component)
					.getText().trim());
			if(colTable==5)
			  {
				FPUPOP.fpu.panelSubDet.model.setValueAt(amt1.toString(),rowTable,colTable+1);
			  }
			
			return amt1.toString();
		}
	}

	/**
	 * A mouse must double-click to start editing, while keystrokes and other events start it at
	 * once.
	 */
	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
			int clickCount = 2;
			return ((MouseEvent) evt).getClickCount() >= clickCount;
		}
		return true;

	}

}
