/*
 * Edits a subscriber name cell through one reused text field with a CutLength(90) document. Blank
 * input gets a message and null; otherwise the error mark on FPU.fpu.panelSubDet is cleared and at
 * most 90 characters are returned.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.util.CutLength;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorSName 
	extends AbstractCellEditor 
	implements TableCellEditor{

	JComponent component=new JTextField();
	int rowTable=0;
	int colTable=0;

	public Component getTableCellEditorComponent(JTable table, Object value, 
			boolean isSelected, int rowIndex, int vColIndex) {


		((JTextField)component).setDocument(new CutLength(90));

			// A null cell shows as an empty field, which the blank check rejects if left
			// unchanged.
			if (value==null) {
				((JTextField)component).setText("");
			} else {
				((JTextField)component).setText((String)value);

			}
			// Remembered so getCellEditorValue marks the cell that was opened last.
			this.rowTable=rowIndex;
			this.colTable=vColIndex;

		return component;
	}

	 /*  (non-Javadoc)
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {


 		if(((JTextField)component).getText().trim().length()==0 )
		{
			FPU.getMessage("Subscriber Name cannot be NULL ");
			FPU.fpu.panelSubDet.setErrorAt(rowTable,colTable);
			return null;
		}
 		// Cleared before the length cut, since any non-blank name is accepted.
 		FPU.fpu.panelSubDet.setNoErrorAt(rowTable,colTable);
 		// A trimmed length above 90 means the raw text also exceeds 90, so substring(0, 90) cannot
 		// fail; 95 characters keep the first 90, leading spaces included.
 		if(((JTextField)component).getText().trim().length()>90 )
		{
			return ((JTextField)component).getText().substring(0, 90);
		}
 		return ((JTextField)component).getText();

    }
    public boolean isCellEditable(EventObject evt) {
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
