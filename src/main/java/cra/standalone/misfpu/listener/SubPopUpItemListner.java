/*
 * Sends the sub panel's right-click menu items to its table edit operations. Cut and copy share
 * copyOrCut, with true meaning cut. Paste, paste from Excel and delete each call their own method,
 * and an unmatched source does nothing.
 */
package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.SubPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SubPopUpItemListner implements ActionListener {

	SubPanel panelSub;
	
	public SubPopUpItemListner() {
	
	}
	
	public SubPopUpItemListner(SubPanel panelSub) {
		this.panelSub = panelSub;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if( e.getSource().equals(panelSub.cutItem) ) {
			panelSub.copyOrCut(true);
		}
		else if( e.getSource().equals(panelSub.copyItem) ) {
			panelSub.copyOrCut(false);
		}
		else if( e.getSource().equals(panelSub.pasteItem) ) {
			panelSub.paste();
		}
		else if( e.getSource().equals(panelSub.pasteFromExcelItem) ) {
			panelSub.pasteXL();
		}
		else if( e.getSource().equals(panelSub.deleteItem) ) {
			panelSub.deleteCell();
		}
	}

}
