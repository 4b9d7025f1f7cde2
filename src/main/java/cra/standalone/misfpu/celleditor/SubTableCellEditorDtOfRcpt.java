/*
 * Checks a receipt number generation date typed into a table cell as dd/MM/yyyy.
 * getTableCellEditorComponent loads the cell text into the field and remembers the cell's row and
 * column. getCellEditorValue then checks that text. It either returns the text after clearing the
 * cell's error mark in FPU.fpu, or returns null after showing a message and marking that same cell
 * as an error. Editing must start before the value is read, since the saved position ties the two
 * calls together.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.util.CheckLengthOnly;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorDtOfRcpt extends AbstractCellEditor implements TableCellEditor{
	/**
	 * One text field is reused for every cell this editor opens.
	 */
	JComponent component = new JTextField();
	int rowTable=0,colTable=0;
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
			int vColIndex) {
		((JTextField)component).setDocument(new CheckLengthOnly(10));
		// The document is replaced before the text is set, so the text goes into the new document;
		// a null cell shows as empty.
		if(value == null) {
			((JTextField)component).setText("");
			}
		else ((JTextField)component).setText((String)value);
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	
	@Override
	public Object getCellEditorValue() {
		if(((JTextField)component).getText().trim().length() == 0){
			FPU.getMessage("Receipt No. Generation Date cannot be empty ");
			FPU.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
		else if(((JTextField)component).getText().trim().length() == 10){
			int year=0;
			
			String dateEntered=((JTextField)component).getText();
			// Characters from index 6 on are the year part, e.g. "15/08/2021" gives "2021";
			// anything that is not a number there ends in the format message.
			dateEntered = dateEntered.substring(6);
			try {
				year = Integer.parseInt(dateEntered);
			} catch (NumberFormatException e) {
				FPU.getMessage("Receipt No. Generation Date is not in correct format ");
				FPU.fpu.setErrorAt(rowTable, colTable);
				return null;
			}
			// Years below 2000 are refused here, before the full date is parsed.
			if((year >= 2000) && (year<=9999)){

				SimpleDateFormat sdf4 = new SimpleDateFormat();
				sdf4.applyPattern("dd/MM/yyyy");
				Date sysdate = new Date();
				// Non-lenient parsing throws ParseException for dates that do not exist, such as
				// 31/02/2021.
				sdf4.setLenient(false);
				try {
					System.out.println("Date:"+sdf4.parse(((JTextField)component).getText()));
					// The parsed date falls at midnight, so today's date is not later than the
					// current time and passes; only a later day is refused.
					if(sdf4.parse(((JTextField)component).getText()).compareTo(sysdate) > 0){
						System.out.println("SYSDATE"+sysdate);
						FPU.getMessage("Receipt No. Generation date cannot be future date");
						FPU.fpu.setErrorAt(rowTable, colTable);
						return null;
					}
				} catch (ParseException e) {
					e.printStackTrace();
					FPU.getMessage(" Please Enter the date in the correct format");
					FPU.fpu.setErrorAt(rowTable, colTable);
					return null;
				}
				FPU.fpu.setNoErrorAt(rowTable, colTable);
				return ((JTextField)component).getText();
			}
			else{
				FPU.getMessage("Receipt No. Generation Date is not in correct format ");
				FPU.fpu.setErrorAt(rowTable, colTable);
				return null;
			}
		}
		else {
			FPU.getMessage("Receipt No. Generation Date is not in correct format ");
			FPU.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
	}

	
	@Override
	public boolean isCellEditable(EventObject evt) {
		int clickCount = 2;
		// A mouse starts editing only on a double click or more; keys, other events and a null
		// event start it at once.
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
