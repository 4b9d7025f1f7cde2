/*
 * Handles the POP panel's right-click menu items. The cut and copy items are matched by source,
 * and every other source pastes. Each action works on the component the panel last recorded as
 * selected.
 */
package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.POPPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PAOPopUpItemListner implements ActionListener {

	POPPanel panelPAO;
	
	public PAOPopUpItemListner() {
	
	}
	
	public PAOPopUpItemListner(POPPanel panelPAO) {
		this.panelPAO = panelPAO;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if( e.getSource().equals(panelPAO.textCutItem) ) {
			panelPAO.cutText(panelPAO.getSelectedComp());
		}
		else if( e.getSource().equals(panelPAO.textCopyItem) ) {
			panelPAO.copyText(panelPAO.getSelectedComp());
		}
		else {
			panelPAO.pasteText(panelPAO.getSelectedComp());
		}
	}

}
