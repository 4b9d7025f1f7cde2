package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.POPPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the text field popup menu items.
 */
public class PAOPopUpItemListner implements ActionListener {

	POPPanel panelPAO;
	
	public PAOPopUpItemListner() {
	
	}
	
	public PAOPopUpItemListner(POPPanel panelPAO) {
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
