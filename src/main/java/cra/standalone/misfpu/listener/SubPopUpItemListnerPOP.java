/*
 * Sends the POP window's sub panel popup items to its table operations. Cut and copy share
 * copyOrCut, with true for cut. Paste, paste from Excel and delete call their own methods, and any
 * other source is ignored.
 */
package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.SubPanelPOP;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SubPopUpItemListnerPOP implements ActionListener {

	SubPanelPOP panelSub;
	
	public SubPopUpItemListnerPOP() {
	
	}
	
	public SubPopUpItemListnerPOP(SubPanelPOP panelSub) {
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
