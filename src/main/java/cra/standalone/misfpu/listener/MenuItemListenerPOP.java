/*
 * Dispatches the POP window's menu bar actions in two separate passes. File and help items go to
 * the shared FPUPOP.fpu instance regardless of tab. Edit items then go to the POP panel or the sub
 * panel, chosen by FPUPOP.selTAB. POP panel edits act on the component the panel last recorded as
 * selected. The find and replace dialog is created on first use and kept in the sub panel's
 * fpuFindReplace field for reuse.
 */
package cra.standalone.misfpu.listener;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.panel.MenuPanelPOP;
import cra.standalone.misfpu.panel.POPPanelPOP;
import cra.standalone.misfpu.panel.SubPanelPOP;
import cra.standalone.misfpu.util.FPUHelpPOP;
import cra.standalone.misfpu.util.FindReplacePOP;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MenuItemListenerPOP implements ActionListener {

	POPPanelPOP panelPAO;
	SubPanelPOP panelSub;
	MenuPanelPOP panelMenu;
	
	
	public MenuItemListenerPOP(MenuPanelPOP panelMenu, POPPanelPOP panelPAO, SubPanelPOP panelSub) {
		
		this.panelMenu = panelMenu;
		this.panelPAO = panelPAO;
		this.panelSub = panelSub;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Only items of the menu panel passed to the constructor match here. A Help click always
		// builds a fresh FPUHelpPOP and overwrites fpu.fpuHelp.
		if (e.getSource().equals(panelMenu.helpItem)) {
			FPUPOP.fpu.fpuHelp = new FPUHelpPOP();
		} else if (e.getSource().equals(panelMenu.fileitemopen)) {
			FPUPOP.fpu.menuItemOpenActionPerformed(e);
		} else if (e.getSource().equals(panelMenu.fileitemsave)) {
			FPUPOP.fpu.menuItemSaveActionPerformed(e);
		} else if (e.getSource().equals(panelMenu.fileitemsaveas)) {
			FPUPOP.fpu.fileitemsaveas_actionPerformed();
		} else if (e.getSource().equals(panelMenu.fileitemexit)) {
			FPUPOP.fpu.fileitemexit_actionPerformed();
		}
		
		// This second chain is checked even after a file item matched above, without effect for
		// such sources. Tab 0 routes edit items to the POP panel and tab 1 to the sub panel; other
		// values do nothing.
		if(FPUPOP.selTAB == 0) {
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
		} else if(FPUPOP.selTAB == 1){
			if( e.getSource().equals(panelMenu.cutmenu) ) {
				// One method serves both cut (true) and copy (false).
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

				// The static mouse_whichTab is set to "F" only when the dialog does not exist yet.
				// Once stored, the same dialog is switched to its find tab and shown again rather
				// than rebuilt.
				if (panelSub.fpuFindReplace == null) {
					FindReplacePOP.mouse_whichTab = "F";
					panelSub.fpuFindReplace = new FindReplacePOP(panelSub.model, SubPanelPOP.jTableSubDetails);
				} else {
					panelSub.fpuFindReplace.showFindTAB();
					panelSub.fpuFindReplace.show();
				}
				
			}
			else if( e.getSource().equals(panelMenu.replacemenu) ) {

				// Same lazy pattern as Find, using "R" for a new dialog and showReplaceTAB for an
				// existing one.
				if (panelSub.fpuFindReplace == null) {
					FindReplacePOP.mouse_whichTab = "R";
					panelSub.fpuFindReplace = new FindReplacePOP(panelSub.model, SubPanelPOP.jTableSubDetails);
				} else {
					panelSub.fpuFindReplace.showReplaceTAB();
					panelSub.fpuFindReplace.show();
				}
			}
		}
	}

}
