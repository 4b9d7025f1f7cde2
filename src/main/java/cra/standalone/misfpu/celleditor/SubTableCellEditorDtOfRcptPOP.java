/*
 * Checks a receipt number generation date entered as dd/MM/yyyy in a table cell, reporting through
 * FPUPOP. getTableCellEditorComponent loads the cell text and records the cell's row and column.
 * getCellEditorValue validates the text against that saved position. On success it clears the
 * cell's error mark in FPUPOP.fpu and returns the text; on any failure it shows a message, marks
 * the cell and returns null. The saved position means the component call has to come first.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPUPOP;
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

public class SubTableCellEditorDtOfRcptPOP extends AbstractCellEditor implements TableCellEditor{
	/**
	 * A single text field serves every cell this editor opens.
	 */
	JComponent component = new JTextField();
	int rowTable=0,colTable=0;
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
			int vColIndex) {
		((JTextField)component).setDocument(new CheckLengthOnly(10));
		// The new document must be in place before setText, or the text would go into the old one;
		// null cells open empty.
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
			FPUPOP.getMessage("Receipt No. Generation Date cannot be empty ");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
		else if(((JTextField)component).getText().trim().length() == 10){
			int year=0;
			
			String dateEntered=((JTextField)component).getText();
			// The substring from index 6 holds the year, e.g. "01/04/2019" gives "2019"; if it is
			// not a number the format message is shown.
			dateEntered = dateEntered.substring(6);
			try {
				year = Integer.parseInt(dateEntered);
			} catch (NumberFormatException e) {
				FPUPOP.getMessage("Receipt No. Generation Date is not in correct format ");
				FPUPOP.fpu.setErrorAt(rowTable, colTable);
				return null;
			}
			// Dates with years below 2000 stop here with the format message.
			if((year >= 2000) && (year<=9999)){

				SimpleDateFormat sdf4 = new SimpleDateFormat();
				sdf4.applyPattern("dd/MM/yyyy");
				Date sysdate = new Date();
				// With lenient parsing off, impossible dates such as 30/02/2020 raise
				// ParseException instead of rolling over.
				sdf4.setLenient(false);
				try {
					System.out.println("Date:"+sdf4.parse(((JTextField)component).getText()));
					// The parsed value is midnight of the typed day, so entering today passes;
					// only later days are refused as future dates.
					if(sdf4.parse(((JTextField)component).getText()).compareTo(sysdate) > 0){
						System.out.println("SYSDATE"+sysdate);
						FPUPOP.getMessage("Receipt No. Generation date cannot be future date");
						FPUPOP.fpu.setErrorAt(rowTable, colTable);
						return null;
					}
				} catch (ParseException e) {
					e.printStackTrace();
					FPUPOP.getMessage(" Please Enter the date in the correct format");
					FPUPOP.fpu.setErrorAt(rowTable, colTable);
					return null;
				}
				FPUPOP.fpu.setNoErrorAt(rowTable, colTable);
				return ((JTextField)component).getText();
			}
			else{
				FPUPOP.getMessage("Receipt No. Generation Date is not in correct format ");
				FPUPOP.fpu.setErrorAt(rowTable, colTable);
				return null;
			}
		}
		else {
			FPUPOP.getMessage("Receipt No. Generation Date is not in correct format ");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
	}

	
	@Override
	public boolean isCellEditable(EventObject evt) {
		int clickCount = 2;
		if (evt instanceof MouseEvent) {
			// Opening the editor with the mouse needs two or more clicks; other events, or null,
			// open it directly.
			if (((MouseEvent) evt).getClickCount() >= clickCount) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

}
