/*
 * Checks that a "Count of PRANs" table cell holds a positive integer, or returns null after a
 * message through FPUPOP and a flag through FPUPOP.fpu.setErrorAt. getTableCellEditorComponent
 * must run first, because it records the cell that getCellEditorValue flags.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.util.CutLength;
import cra.standalone.misfpu.util.FpuUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorCountofPRANPOP extends AbstractCellEditor implements TableCellEditor {

	JComponent component = new JTextField();
	/**
	 * Cell last handed to getTableCellEditorComponent, which every error in getCellEditorValue
	 * refers to.
	 */
	int rowTable = 0;
	int colTable = 0;

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int vColIndex) {
		((JTextField) component).setDocument(new CutLength(9));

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
			FPUPOP.getMessage("'Count of PRANs' cannot be empty ");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
		else if (((JTextField) component).getText().trim().length() > 9) {
			return (((JTextField) component).getText().substring(0, 9));
		}
		
	else if(	FpuUtil.isInt(((JTextField) component).getText().trim())){
			
	
			// A count that parses to zero, such as "000", is rejected, and any other integer is
			// returned as typed, e.g. "007".
			if(Integer.parseInt(((JTextField)component).getText().trim())==0){
					FPUPOP.getMessage("'Count of PRANs' must be greater than 0");
					FPUPOP.fpu.setErrorAt(rowTable, colTable);
					return null;
					}else
					{
			
					return ((JTextField) component).getText();
					}
			}else
			{
			FPUPOP.getMessage("Invalid 'Count of PRANs'. Please enter only integers.");
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			return null;

			}

		}
	
	

	/**
	 * A mouse needs a double-click to start editing, while other events start it immediately.
	 */
	public boolean isCellEditable(EventObject evt) {

		if (evt instanceof MouseEvent) {
			int clickCount =2;
			return ((MouseEvent) evt).getClickCount() >= clickCount;
		}
		return true;

	}

}
