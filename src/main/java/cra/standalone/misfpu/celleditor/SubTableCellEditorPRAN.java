/*
 * Validates a PRAN typed into a table cell. The value must be non-empty and exactly 12 characters
 * after trim, must be a non-zero number that Long.parseLong accepts, and must be accepted by
 * NCRMod11Algorithm.isValidNumber. The row and column saved when editing starts are used to mark
 * the cell through FPU.fpu. On any failure a message is shown and null is returned.
 */
package cra.standalone.misfpu.celleditor;

import com.cra.common.util.encrypt.NCRMod11Algorithm;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.util.CheckLengthOnly;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorPRAN extends AbstractCellEditor implements TableCellEditor{
	JComponent component = new JTextField();
	int rowTable=0,colTable=0;
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
			int vColIndex) {
		((JTextField)component).setDocument(new CheckLengthOnly(12));
		// The CheckLengthOnly(12) document is set before the text so the text goes into it.
		if(value == null) {
			((JTextField)component).setText(null);
			}
		else ((JTextField)component).setText((String)value);
		rowTable = rowIndex;
		colTable = vColIndex;
		return component;
	}

	
	@Override
	public Object getCellEditorValue() {
		if(((JTextField)component).getText().trim().length() == 0){
			FPU.getMessage("PRAN cannot be empty ");
			FPU.fpu.setErrorAt(rowTable, colTable);
			return null;
		}
		else
			if(((JTextField)component).getText().trim().length() != 12){
				FPU.getMessage("Invalid PRAN : Length should be 12 characters");
				FPU.fpu.setErrorAt(rowTable, colTable);
				return null;
			}
			else
			{
				
					try {
						// Twelve digits stay far below Long.MAX_VALUE, so a parse failure means
						// the text is not a number and goes to the catch below.
						long pranNumber=Long.parseLong(((JTextField)component).getText().trim());
						// The error mark is cleared before the zero and isValidNumber tests; a
						// later failure sets it again.
						FPU.fpu.setNoErrorAt(rowTable,colTable);
						System.out.println("((JTextField)component).getText().toString().trim()"+
								((JTextField)component).getText().trim());
						
						// For example "000000000000" parses to 0 and is refused here.
						if(pranNumber == 0){
							FPU.getMessage("PRAN cannot be zero");
							FPU.fpu.setErrorAt(rowTable, colTable);
							return null;
						}
						else {
							// The trimmed text is checked, but the untrimmed text is what gets
							// returned, upper-cased.
							if(NCRMod11Algorithm.isValidNumber(((JTextField)component).getText().trim()))
							
								return ((JTextField)component).getText().toUpperCase();
							
							else {
								FPU.getMessage("Invalid PRAN ");
								FPU.fpu.setErrorAt(rowTable, colTable);
								return null;
							}
						}
					} catch (Exception e) {
						FPU.getMessage("Invalid PRAN ");
						FPU.fpu.setErrorAt(rowTable, colTable);
						return null;
					}
			}
	}

	
	@Override
	public boolean isCellEditable(EventObject evt) {
		int clickCount = 2;
		if (evt instanceof MouseEvent) {
			// A mouse needs two or more clicks to open the editor; non-mouse events open it
			// directly.
			if (((MouseEvent) evt).getClickCount() >= clickCount) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

}
