package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.SubPanelPOP;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Same popup and selection handling as SubPopUpListner, for the POP table; press and release both
 * check the trigger so the menu appears on every platform.
 */
public class SubPopUpListnerPOP extends MouseAdapter {

	SubPanelPOP panelSub;
	
	public SubPopUpListnerPOP() {
	}
	
	public SubPopUpListnerPOP(SubPanelPOP panelSub) {
		this.panelSub = panelSub;
	}
	
	public void mousePressed(MouseEvent evt)
    {
		// The selection origin is stored on the panel for the popup actions to use.
		panelSub.selRow	= panelSub.returnRow();
		panelSub.selCol = panelSub.returnColumn();
		
		boolean isPointInside=false;
		int sel_rowCnt = SubPanelPOP.jTableSubDetails.getSelectedRowCount();
		int sel_colCnt = SubPanelPOP.jTableSubDetails.getSelectedColumnCount();
		int col_Sel = SubPanelPOP.jTableSubDetails.columnAtPoint(evt.getPoint());
		int row_Sel = SubPanelPOP.jTableSubDetails.rowAtPoint(evt.getPoint());
		
		// Assumes the selection is a contiguous block starting at selRow and selCol. Example:
		// origin 2, 1 with 3 by 2 selected covers rows 2 to 4 and columns 1 to 2.
		for (int i=0; i<sel_rowCnt; i++){
			for (int j=0; j<sel_colCnt; j++){
				if((panelSub.selRow+i == row_Sel) && (panelSub.selCol+j == col_Sel)){
					isPointInside = true;
					// Exits only the inner loop; once set, the flag stays true.
					break;
				}
			}
		}
		
		if(evt.isPopupTrigger()){
	    	
			panelSub.menu.show(SubPanelPOP.jTableSubDetails.getComponentAt(evt.getPoint()),evt.getX(),evt.getY());

			// Move the selection to the clicked cell if it lies outside the current selection.
			if(col_Sel >= 0 && row_Sel >= 0 && !(isPointInside)){
				SubPanelPOP.jTableSubDetails.changeSelection(row_Sel,col_Sel,false,false);
				SubPanelPOP.jTableSubDetails.getComponentAt(evt.getPoint()).repaint();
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
		int sel_rowCnt = SubPanelPOP.jTableSubDetails.getSelectedRowCount();
		int sel_colCnt = SubPanelPOP.jTableSubDetails.getSelectedColumnCount();
		
		// Get the Current Column and Row where the mouse was released.
		int col_Sel = SubPanelPOP.jTableSubDetails.columnAtPoint(evt.getPoint());
		int row_Sel = SubPanelPOP.jTableSubDetails.rowAtPoint(evt.getPoint());
		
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

			panelSub.menu.show(SubPanelPOP.jTableSubDetails.getComponentAt(evt.getPoint()),evt.getX(),evt.getY());
	    	
			if(col_Sel >= 0 && row_Sel >= 0 && !(isPointInside)){
				SubPanelPOP.jTableSubDetails.changeSelection(row_Sel,col_Sel,false,false);
				SubPanelPOP.jTableSubDetails.getComponentAt(evt.getPoint()).repaint();
			}
	    }
    }
    
	/**
	 * Column 0 selects whole rows; any other column selects single cells.
	 */
	public void mouseClicked(MouseEvent e) {
	    
	    if(SubPanelPOP.jTableSubDetails.getSelectedColumn() != 0){
	    	SubPanelPOP.jTableSubDetails.setRowSelectionAllowed(false);
	    	SubPanelPOP.jTableSubDetails.setCellSelectionEnabled(true);
			SubPanelPOP.jTableSubDetails.repaint();
	    }
	    else{
	    	SubPanelPOP.jTableSubDetails.setCellSelectionEnabled(false);
	    	SubPanelPOP.jTableSubDetails.setRowSelectionAllowed(true);
	    	// This flag is set here but never cleared by the cell branch.
	    	panelSub.rowIsSelected = true;
			SubPanelPOP.jTableSubDetails.repaint();
	    }
	}
	
}
