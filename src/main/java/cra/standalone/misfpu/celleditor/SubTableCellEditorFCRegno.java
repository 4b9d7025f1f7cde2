/*
 * Edits an FC registration number cell that must hold exactly five characters after trimming.
 * getTableCellEditorComponent loads the cell into the field and records its row and column.
 * getCellEditorValue uses that position: error marks go onto FPU.fpu.panelSubDet, while a passing
 * value clears the mark through FPU.fpu itself.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.util.CheckLengthAlphaSpclChar;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorFCRegno extends AbstractCellEditor implements TableCellEditor{
	JComponent component = new JTextField();
	int rowTable=0,colTable=0;
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
			int vColIndex) {
		((JTextField)component).setDocument(new CheckLengthAlphaSpclChar(5));
		// The CheckLengthAlphaSpclChar(5) document is set first so the cell text lands in it; null
		// shows as empty.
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
			FPU.getMessage("FC Reg. No. cannot be null ");
			FPU.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}
		else if(((JTextField)component).getText().trim().length() != 5){
			FPU.getMessage("Length Of FC Reg. No. Should be 5");
			FPU.fpu.panelSubDet.setErrorAt(rowTable, colTable);
			return null;
		}
				else {
						FPU.fpu.setNoErrorAt(rowTable,colTable);
						System.out.println("((JTextField)component).getText().toString().trim()"+
					((JTextField)component).getText().trim());
						return ((JTextField)component).getText();
				}
	}

	
	@Override
	public boolean isCellEditable(EventObject evt) {
		int clickCount = 2;
		// By mouse, only a double or later click starts editing; other events start it directly.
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
