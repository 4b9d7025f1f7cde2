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

/**
 * Cell editor for columns 8 and 9 in the POP screen, which hold a pair of amounts; the text is
 * checked and normalised to two decimals, and when editing column 5 the result is also written
 * into column 6.
 */
public class SubTableCellEditornetContAmtPOP extends AbstractCellEditor implements
		TableCellEditor {

	JComponent component = new JTextField();

	int rowTable = 0;

	int colTable = 0;

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {
		
		((JTextField) component).setDocument(new CutLength(21));
		// Null becomes an empty string so the editor never shows stale text.
		if (value == null) {
			((JTextField) component).setText("");
		} else {
			((JTextField) component).setText((String) value);
		}
		this.rowTable = rowIndex;
		this.colTable = vColIndex;
		return component;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue() {

		// The checks run in order empty, format, pair comparison, zero; each failure flags the
		// cell and returns null.
		if (((JTextField) component).getText().trim().length() == 0) {
			FPUPOP.getMessage("Net Contribution Amount cannot be NULL ");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}
		 
		//net contribution amount should be numeric in string format
		//and only two decimal places  
		if(!FPUPOP.fpu.panelSubDet.isCorrectAmt((((JTextField)component).getText()).trim())){

			FPUPOP.getMessage("Net Contribution amount should be numeric and of two decimal places");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable,colTable);
			return null;
		}

		// Column 8 is compared against column 9 and column 9 against column 8; other columns skip
		// the comparison.
		String str = "";
		if(colTable==8)
		str = (String) FPUPOP.fpu.panelSubDet.model.getValueAt(rowTable,9);
		else if(colTable==9)
		str = (String) FPUPOP.fpu.panelSubDet.model.getValueAt(rowTable,8);

		//compare net contribution amount with contribution amount
		//and check whther the netcontributionamount is less then or equal to
		//the subcontribution amount
		System.out.println("GGGG "+str);
         if(str!=null && !str.equals("")) { 
		// The trimmed text is parsed here, as isCorrectAmt checked it.
		if(new BigDecimal(((JTextField) component).getText().trim()).compareTo(
				new BigDecimal(str))>0)
		 {

			FPUPOP.getMessage("Subscriber's Net Contribution Amount must be less than or equal to the Subscriber's Contribution amount");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable,colTable);
			return null;
		}
		 }

		
		BigDecimal amount1 = new BigDecimal(((JTextField) component).getText().trim());
		BigDecimal amount2 = new BigDecimal("0.00");

		//check whether the Amount entered is "0" or "0.00"
		if (amount1.compareTo(amount2) == 0) {
			FPUPOP.getMessage("Amount must be greater than 0");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable,colTable);
			if(colTable==5)
			FPUPOP.fpu.panelSubDet.model.setValueAt(null, rowTable,colTable+1);
			return null;
		} else {
			FPUPOP.fpu.panelSubDet.setNoErrorAt(rowTable, colTable);

			//if the amount entered is in the format ".00"
			if (((JTextField) component).getText().trim().charAt(0) == '.') 
				if((((JTextField) component).getText().length() == 2))
			
					// if the amount entered is in the format ".6"
				{
					// A two-character entry starting with '.', like ".6", becomes "0.60"; any
					// longer one, like ".65", becomes "0.65".
					if(colTable==5)
					FPUPOP.fpu.panelSubDet.model.setValueAt("0" +
								((JTextField) component).getText().trim()+"0", rowTable,colTable+1);
					return "0" + ((JTextField) component).getText().trim()+"0";
				}

				else{
					if(colTable==5)
					FPUPOP.fpu.panelSubDet.model.setValueAt("0" +
							((JTextField) component).getText().trim(), rowTable,colTable+1);
					return "0" + ((JTextField) component).getText().trim();
				}

			//an amount already held by the details panel is used with a trailing zero
			if (FPUPOP.fpu.panelSubDet.amount!=null)
			{
				System.out.println("@@@@@@@@@@amount@@@@@@@@@@"+FPUPOP.fpu.panelSubDet.amount);
				String amt=(FPUPOP.fpu.panelSubDet.amount).toString();
				FPUPOP.fpu.panelSubDet.amount=null;
				// The held amount is consumed once: it is cleared before use so the next edit does
				// not reuse it.
				if(colTable==5)
				FPUPOP.fpu.panelSubDet.model.setValueAt(amt+"0", rowTable,colTable+1);
				FPUPOP.fpu.panelSubDet.amount=null;
				return amt+"0";
			}

		}
		//check whether the amount is of 18 digit length and check whether it is
		//in integer format in the format entered by user(for eg. 3478 or 23).
		//Makes the entered value amount format of 3478.00 or 23.00
		try {
			// Whole numbers such as 23 become "23.00" when they have at most 18 characters;
			// decimal text throws and is handled in the catch.
			BigInteger amount = new BigInteger(((JTextField) component).getText().trim());
			System.out.println("amount" + amount);
			String amt = ((JTextField) component).getText();
			System.out.println("amt.length()" + amt.length());
			if (amt.length() <= 18){ 
				if(colTable==5)
				FPUPOP.fpu.panelSubDet.model.setValueAt(amount + ".00", rowTable,colTable+1);
				return amount + ".00";
			}
			else {
				// More than 18 integer digits are rejected and the cell is flagged.
				FPUPOP.fpu.getError("Net Contribution Amount should not exceed 20 digits(including 2 digits after decimal point)");
				FPUPOP.fpu.panelSubDet.setErrorAt(rowTable,colTable);
				if(colTable==5)
						FPUPOP.fpu.panelSubDet.model.setValueAt(null,rowTable,colTable+1);
				return null;
			}
		} catch (Exception e) {

			// A decimal entry such as 3478.90 is returned as BigDecimal.toString, which keeps the
			// entered scale.
			System.out.println(e.toString());
			// returns the value itself if the format of the entered value is
			// already as desired one(like 3478.90 entered)
			BigDecimal amt = new BigDecimal(((JTextField) component).getText()
					.trim());

			if(colTable==5)
			FPUPOP.fpu.panelSubDet.model.setValueAt(amt.toString(), rowTable,colTable+1);
			return amt.toString();
		}

	}

	/**
	 * Mouse edits need a double click; other events always start editing.
	 */
	public boolean isCellEditable(EventObject evt) {
		if (evt instanceof MouseEvent) {
			int clickCount = 2;
			if (((MouseEvent) evt).getClickCount() >= clickCount) {
				return true;
			}
			return false;
		}

		return true;
	}
}
