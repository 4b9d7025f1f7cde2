package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.POPPanelPOP;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the text field popup menu items for the POP panel.
 */
public class PAOPopUpItemListnerPOP implements ActionListener {

	POPPanelPOP panelPAO;
	
	public PAOPopUpItemListnerPOP() {
	
	}
	
	public PAOPopUpItemListnerPOP(POPPanelPOP panelPAO) {
		this.panelPAO = panelPAO;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if( e.getSource().equals(panelPAO.textitem1) ) {
			panelPAO.textitem1_doAction(panelPAO.getSelectedComp());
		}
		else if( e.getSource().equals(panelPAO.textitem2) ) {
			panelPAO.textitem2_doAction(panelPAO.getSelectedComp());
		}
		else {
			panelPAO.textitem3_doAction(panelPAO.getSelectedComp());
		}
	}

}
