/*
 * Edits an FC registration number cell, reporting through FPUPOP, that must hold exactly five
 * characters after trimming. getTableCellEditorComponent fills the field and saves the cell's row
 * and column. getCellEditorValue uses that position to put error marks on FPUPOP.fpu.panelSubDet,
 * or to clear the mark through FPUPOP.fpu when the value passes.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.util.CheckLengthAlphaSpclCharPOP;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorFCRegnoPOP extends AbstractCellEditor implements TableCellEditor{
	JComponent component = new JTextField();
	int rowTable=0,colTable=0;
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
			int vColIndex) {
		((JTextField)component).setDocument(new CheckLengthAlphaSpclCharPOP(5));
		// The CheckLengthAlphaSpclCharPOP(5) document is set before the text, so the text is
		// inserted into it; null opens empty.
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
			FPUPOP.getMessage("FC Reg. No. cannot be null ");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}
		else if(((JTextField)component).getText().trim().length() != 5){
			FPUPOP.getMessage("Length Of FC Reg. No. Should be 5");
			FPUPOP.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}
				else {
						FPUPOP.fpu.setNoErrorAt(rowTable,colTable);
						System.out.println("((JTextField)component).getText().toString().trim()"+
					((JTextField)component).getText().trim());
						return ((JTextField)component).getText();
				}
	}

	
	@Override
	public boolean isCellEditable(EventObject evt) {
		int clickCount = 2;
		// A mouse opens the editor only on two or more clicks; any other event opens it at once.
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
