/*
 * Keeps column 0 read-only in every row and lets every other column be edited.
 */
package cra.standalone.misfpu.celleditor;

import javax.swing.table.DefaultTableModel;

public class SubTableModelPOP extends DefaultTableModel {

	@Override
	public boolean isCellEditable(int rowIndex, int mColIndex) {
		
		if(mColIndex==0)
			return false;
		
		return true;
	}

}
