/*
 * Edits a remarks cell of up to 75 characters through one reused text field, checking the trimmed
 * length when editing stops and setting the cell's error mark through FPU.fpu.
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

public class SubTableCellEditorRem 
	extends AbstractCellEditor 
	implements TableCellEditor{

	/**
	 * One field serves every cell; each open replaces its document with a new CutLength(75).
	 */
	JComponent component=new JTextField();
	int rowTable=0;
	int colTable=0;

	public Component getTableCellEditorComponent(JTable table, Object value, 
			boolean isSelected, int rowIndex, int vColIndex) {

	
		((JTextField)component).setDocument(new CutLength(75));

			if (value==null) {
				((JTextField)component).setText("");
			} else {
				((JTextField)component).setText((String)value);

			}
			// Remembered so getCellEditorValue flags the cell that was opened last.
			this.rowTable=rowIndex;
			this.colTable=vColIndex;
		
		return component;
	}

	 /*  (non-Javadoc)
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {


 		// A trimmed length over 75 shows a message and returns null, with the error set on FPU.fpu
 		// while success below clears it on panelSubDet.
 		if(((JTextField)component).getText().trim().length()>75 )
		{
			FPU.getMessage("Length of remarks cannot be greater than 75 characters");
			FPU.fpu.setErrorAt(rowTable,colTable);
			return null;
		}

 		FPU.fpu.panelSubDet.setNoErrorAt(rowTable, colTable);
 		// The text is returned untrimmed, so surrounding spaces are kept.
 		return ((JTextField)component).getText();

    }
    public boolean isCellEditable(EventObject evt) {
		// A mouse needs a double click; keyboard and other events start editing directly.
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
