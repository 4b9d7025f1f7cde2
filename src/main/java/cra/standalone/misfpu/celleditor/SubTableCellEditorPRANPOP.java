/*
 * Edits a 12-character PRAN cell through one reused text field, remembering which cell is open so
 * getCellEditorValue can mark that cell on FPUPOP.fpu as in error or not. A value is returned only
 * after passing blank, length, numeric, non-zero and NCRMod11Algorithm checks; any failure shows a
 * message and returns null.
 */
package cra.standalone.misfpu.celleditor;

import com.cra.common.util.encrypt.NCRMod11Algorithm;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.util.CheckLengthOnly;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorPRANPOP extends AbstractCellEditor 
implements TableCellEditor{

	/**
	 * Shared by every cell this editor opens; each call below swaps in a fresh CheckLengthOnly(12)
	 * document before setting the text.
	 */
	JComponent component=new JTextField();
	int rowTable=0;
	int colTable=0;

	public Component getTableCellEditorComponent(JTable table,
			Object value,boolean isSelected,
			int rowIndex, int vColIndex) {

		((JTextField)component).setDocument(new CheckLengthOnly(12));

		if (value==null) {
			((JTextField)component).setText(null);
		} else {
			((JTextField)component).setText((String)value);
		}
		// Kept so the checks in getCellEditorValue flag the right cell, which relies on this
		// method having run first.
		this.rowTable=rowIndex;
		this.colTable=vColIndex;
		return component;
	}


	public Object getCellEditorValue() {

		if(((JTextField)component).getText().trim().length()==0)
		{
			FPUPOP.getMessage("PRAN cannot be empty ");
			FPUPOP.fpu.setErrorAt(rowTable,colTable);
			return null;
		}


		if(((JTextField)component).getText().trim().length()!=12)
		{
			FPUPOP.getMessage("Invalid PRAN : Length should be 12 characters");
			FPUPOP.fpu.setErrorAt(rowTable,colTable);
			return null;
		}
		try{
			// Non-digit input throws NumberFormatException, which the catch below reports as an
			// invalid PRAN.
			long pranNumber=Long.parseLong(((JTextField)component).getText().trim());
			FPUPOP.fpu.setNoErrorAt(rowTable,colTable);
			System.out.println("((JTextField)component).getText().toString().trim()"+((JTextField)component).getText().trim());

			// The error mark cleared just above is set again here, so all-zero input still ends
			// flagged.
			if(pranNumber==0L)
			{
				FPUPOP.getMessage("PRAN cannot be zero");
				FPUPOP.fpu.setErrorAt(rowTable,colTable);
				return null;
			}

			if(NCRMod11Algorithm.isValidNumber(((JTextField)component).getText().trim()))
			{
				return ((JTextField)component).getText().toUpperCase();
			}
			else
			{
				FPUPOP.getMessage("Invalid PRAN ");
				FPUPOP.fpu.setErrorAt(rowTable,colTable);
				return null;
			}

		}
		catch(Exception e)
		{
			FPUPOP.getMessage("Invalid PRAN ");
			FPUPOP.fpu.setErrorAt(rowTable,colTable);
			return null;
		}

	}

	public boolean isCellEditable(EventObject evt) {
		// A mouse starts editing only on a double click; typing and other events start it at once.
		if (evt instanceof MouseEvent) {
			int clickCount = 2;
			if (((MouseEvent)evt).getClickCount() >= clickCount) {
				return true;
			}
			return false;
		}

		return true;
	}


}
