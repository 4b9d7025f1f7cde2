/*
 * Dispatches the main window's menu bar actions in two separate passes. File and help items go to
 * the shared FPU.fpu instance whatever tab is showing. Edit items then go to the POP panel or the
 * sub panel, chosen by FPU.selTAB. The POP panel works on the component that getSelectedComp
 * reports. The find and replace dialog is built on first use and kept in the sub panel's
 * fpuFindReplace field for reuse.
 */
package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.panel.MenuPanel;
import cra.standalone.misfpu.panel.POPPanel;
import cra.standalone.misfpu.panel.SubPanel;
import cra.standalone.misfpu.util.FPUHelp;
import cra.standalone.misfpu.util.FindReplace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MenuItemListener implements ActionListener {

	POPPanel panelPAO;
	SubPanel panelSub;
	MenuPanel panelMenu;
	
	
	public MenuItemListener(MenuPanel panelMenu, POPPanel panelPAO, SubPanel panelSub) {
		
		this.panelMenu = panelMenu;
		this.panelPAO = panelPAO;
		this.panelSub = panelSub;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Sources are matched against the fields of the menu panel given to the constructor, so
		// this listener only works on that panel's own items. Each Help click builds a new FPUHelp
		// and stores it in fpu.fpuHelp.
		if (e.getSource().equals(panelMenu.helpItem)) {
			FPU.fpu.fpuHelp = new FPUHelp();
		} else if (e.getSource().equals(panelMenu.fileitemopen)) {
			FPU.fpu.menuItemOpenActionPerformed(e);
		} else if (e.getSource().equals(panelMenu.fileitemsave)) {
			FPU.fpu.menuItemSaveActionPerformed(e);
		} else if (e.getSource().equals(panelMenu.fileitemsaveas)) {
			FPU.fpu.fileitemsaveas_actionPerformed();
		} else if (e.getSource().equals(panelMenu.fileitemexit)) {
			FPU.fpu.fileitemexit_actionPerformed();
		}
		
		// This chain runs even after a file item matched above; it simply finds no match for that
		// source. Tab 0 sends edit items to the POP panel and tab 1 to the sub panel. Any other
		// value ignores them.
		if(FPU.selTAB == 0) {
			System.out.println("setTAB = 0");
			if( e.getSource().equals(panelMenu.cutmenu) ) {
				System.out.println("testitem1");
				panelPAO.cutText(panelPAO.getSelectedComp());
			}
			else if( e.getSource().equals(panelMenu.copymenu) ) {
				System.out.println("testitem2");
				panelPAO.copyText(panelPAO.getSelectedComp());
			}
			else if( e.getSource().equals(panelMenu.pastemenu) ) {
				System.out.println("testitem3");
				panelPAO.pasteText(panelPAO.getSelectedComp());
			}
		} else if(FPU.selTAB == 1){
			if( e.getSource().equals(panelMenu.cutmenu) ) {
				// Cut and copy share copyOrCut; the flag is true for cut and false for copy.
				panelSub.copyOrCut(true);
			}
			else if( e.getSource().equals(panelMenu.copymenu) ) {
				panelSub.copyOrCut(false);
			}
			else if( e.getSource().equals(panelMenu.pastemenu) ) {
				panelSub.paste();
			}
			else if( e.getSource().equals(panelMenu.pastefromexcel) ) {
				panelSub.pasteXL();
			}
			else if( e.getSource().equals(panelMenu.deletemenu) ) {
				panelSub.deleteCell();
			}
			else if( e.getSource().equals(panelMenu.findmenu) ) {

				// The first Find builds the dialog after setting the static mouse_whichTab to "F".
				// Later clicks reuse the stored dialog, switch it to the find tab with showFindTAB
				// and show it again.
				if (panelSub.fpuFindReplace == null) {
					FindReplace.mouse_whichTab = "F";
					panelSub.fpuFindReplace = new FindReplace(panelSub.model, SubPanel.jTableSubDetails);
				} else {
					panelSub.fpuFindReplace.showFindTAB();
					panelSub.fpuFindReplace.show();
				}
				
			}
			else if( e.getSource().equals(panelMenu.replacemenu) ) {

				// Replace mirrors Find: the static flag is set to "R" before the first dialog is
				// built, and an existing dialog is moved to the replace tab and shown.
				if (panelSub.fpuFindReplace == null) {
					FindReplace.mouse_whichTab = "R";
					panelSub.fpuFindReplace = new FindReplace(panelSub.model, SubPanel.jTableSubDetails);
				} else {
					panelSub.fpuFindReplace.showReplaceTAB();
					panelSub.fpuFindReplace.show();
				}
			}
		}
	}

}
