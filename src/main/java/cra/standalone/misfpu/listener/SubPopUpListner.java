package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.SubPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the table popup and manages selection; handled on both press and release because the popup
 * trigger comes on press on some platforms and on release on others.
 */
public class SubPopUpListner extends MouseAdapter {

	SubPanel panelSub;
	
	public SubPopUpListner() {
	}
	
	public SubPopUpListner(SubPanel panelSub) {
		this.panelSub = panelSub;
	}
	
	public void mousePressed(MouseEvent evt)
    {
		// The selection origin is stored on the panel, where the copy, cut and paste actions read
		// it.
		panelSub.selRow	= panelSub.returnRow();
		panelSub.selCol = panelSub.returnColumn();
		
		boolean isPointInside=false;
		int sel_rowCnt = SubPanel.jTableSubDetails.getSelectedRowCount();
		int sel_colCnt = SubPanel.jTableSubDetails.getSelectedColumnCount();
		int col_Sel = SubPanel.jTableSubDetails.columnAtPoint(evt.getPoint());
		int row_Sel = SubPanel.jTableSubDetails.rowAtPoint(evt.getPoint());
		
		// Treats the selection as a block from selRow and selCol. Example: origin row 2, column 1,
		// with 3 rows and 2 columns selected, covers rows 2 to 4 and columns 1 to 2.
		for (int i=0; i<sel_rowCnt; i++){
			for (int j=0; j<sel_colCnt; j++){
				if((panelSub.selRow+i == row_Sel) && (panelSub.selCol+j == col_Sel)){
					isPointInside = true;
					// The break leaves only the inner loop; the outer loop keeps running but
					// cannot clear the flag.
					break;
				}
			}
		}
		
		if(evt.isPopupTrigger()){
	    	
			panelSub.menu.show(SubPanel.jTableSubDetails.getComponentAt(evt.getPoint()),evt.getX(),evt.getY());

			// Move the selection to the clicked cell if it lies outside the current selection.
			if(col_Sel >= 0 && row_Sel >= 0 && !(isPointInside)){
				SubPanel.jTableSubDetails.changeSelection(row_Sel,col_Sel,false,false);
				SubPanel.jTableSubDetails.getComponentAt(evt.getPoint()).repaint();
			}
	    }
    }
    
    public void mouseReleased(MouseEvent evt)
    {
    	
    	// Row and Column where the right click was done.
		panelSub.selRow = panelSub.returnRow();
		panelSub.selCol = panelSub.returnColumn();

		// To check if the Popup menu lies within the selected cell.
		boolean isPointInside=false;
		
		// Number of rows and Columns of the current selection.
		int sel_rowCnt = SubPanel.jTableSubDetails.getSelectedRowCount();
		int sel_colCnt = SubPanel.jTableSubDetails.getSelectedColumnCount();
		
		// Get the Current Column and Row where the mouse was released.
		int col_Sel = SubPanel.jTableSubDetails.columnAtPoint(evt.getPoint());
		int row_Sel = SubPanel.jTableSubDetails.rowAtPoint(evt.getPoint());
		
		// Check if the Click lies within the Highlighted Cells.
		for (int i=0; i<sel_rowCnt; i++){
			for (int j=0; j<sel_colCnt; j++){
				if((panelSub.selRow+i == row_Sel) && (panelSub.selCol+j == col_Sel)){
					isPointInside = true;
					break;
				}
			}
		}
		
		if(evt.isPopupTrigger()){

			panelSub.menu.show(SubPanel.jTableSubDetails.getComponentAt(evt.getPoint()),evt.getX(),evt.getY());
	    	
			if(col_Sel >= 0 && row_Sel >= 0 && !(isPointInside)){
				SubPanel.jTableSubDetails.changeSelection(row_Sel,col_Sel,false,false);
				SubPanel.jTableSubDetails.getComponentAt(evt.getPoint()).repaint();
			}
	    }
    }
    
	/**
	 * Clicking column 0 switches the table to whole-row selection; any other column switches to
	 * single-cell selection.
	 */
	public void mouseClicked(MouseEvent e) {
	    
	    if(SubPanel.jTableSubDetails.getSelectedColumn() != 0){
	    	SubPanel.jTableSubDetails.setRowSelectionAllowed(false);
	    	SubPanel.jTableSubDetails.setCellSelectionEnabled(true);
			SubPanel.jTableSubDetails.repaint();
	    }
	    else{
	    	SubPanel.jTableSubDetails.setCellSelectionEnabled(false);
	    	SubPanel.jTableSubDetails.setRowSelectionAllowed(true);
	    	// The flag is set only here and is not reset on the cell branch.
	    	panelSub.rowIsSelected = true;
			SubPanel.jTableSubDetails.repaint();
	    }
	}
	
}
