package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.POPPanelPOP;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Records the pressed- or released-on component for the POP panel's popup and menu bar edit actions.
 */
public class PAOPopUpListnerPOP extends MouseAdapter {

	POPPanelPOP panelPAO;
	
	public PAOPopUpListnerPOP() {
	}
	
	public PAOPopUpListnerPOP(POPPanelPOP panelPAO) {
		this.panelPAO = panelPAO;
	}
    
    // The popup trigger comes with the press on Linux and macOS and with the release on Windows.
    public void mousePressed(MouseEvent evt)
	{
		mouseReleased(evt);
	}

    public void mouseReleased(MouseEvent evt)
	{
    	
    	System.out.println("component selected is2 : "+evt.getComponent().toString());
		// Set on every release, so the menu bar edit items follow the last clicked field.
		panelPAO.setSelectedComp(evt.getComponent());
	    if(evt.isPopupTrigger()){
		      panelPAO.textboxmenu.show(evt.getComponent(),evt.getX(),evt.getY());
	    }
	}
	
}
