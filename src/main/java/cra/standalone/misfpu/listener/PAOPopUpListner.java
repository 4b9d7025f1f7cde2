package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.panel.POPPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Records the pressed- or released-on component as the target of later cut, copy and paste actions.
 */
public class PAOPopUpListner extends MouseAdapter {

	POPPanel panelPAO;
	
	public PAOPopUpListner() {
	}
	
	public PAOPopUpListner(POPPanel panelPAO) {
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
		// Runs on every release, not just popup triggers, so a plain click also retargets the menu
		// bar's edit items.
		panelPAO.setSelectedComp(evt.getComponent());
	    if(evt.isPopupTrigger()){
		      panelPAO.textboxmenu.show(evt.getComponent(),evt.getX(),evt.getY());
	    }
	}
	
}
