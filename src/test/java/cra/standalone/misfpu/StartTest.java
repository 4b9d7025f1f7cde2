/*
 * Starts the screen in the mode a subclass picks through centralized() and checks what the user
 * sees: the frame's title, the closed chooser, the two tab titles, three buttons and three menus.
 * It then opens Help, closes that window with a closing event, and checks that the frame still
 * shows and no exit was recorded.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/** Jobs 1 and 11: the chooser opens the chosen screen; Help > Help opens the help window. */
abstract class StartTest {

	abstract boolean centralized();

	@Test
	void chooserOpensTheScreenAndHelpOpensItsWindow() throws Exception {
		Ui ui = Ui.start(centralized());
		JFrame frame = ui.frame();
		assertTrue(frame.isShowing());
		assertTrue(frame.getTitle().startsWith(centralized()
				? "File Preparation Utility for POP MIS Request File" : "File Preparation Utility for MIS Request File"));
		assertEquals(null, ui.window("MIS FPU Preparation"), "the chooser is closed");
		JTabbedPane tabs = (JTabbedPane) ui.get("TabFPU");
		assertEquals(centralized() ? "MIS POP Details" : "MIS POP SP Details", tabs.getTitleAt(0));
		assertEquals("MIS File Details", tabs.getTitleAt(1));
		for (String button : new String[] {"Create File", "Add Rows", "Delete a Row"}) {
			assertNotNull(Ui.find(frame, AbstractButton.class, button), button);
		}
		for (String menu : new String[] {"File", "Edit", "Help"}) {
			assertNotNull(Ui.find(frame, JMenu.class, menu), menu);
		}

		ui.click("helpItem");
		Window help = ui.window("FPU Help");
		assertNotNull(help);
		help.dispatchEvent(new java.awt.event.WindowEvent(help, java.awt.event.WindowEvent.WINDOW_CLOSING));
		// The empty action returns only after the event thread has handled the closing event.
		ui.run(new Runnable() {
			public void run() {
			}
		});
		assertTrue(frame.isShowing(), "closing the help leaves the program running");
		// exits records each System.exit call made on the event thread.
		assertTrue(ui.exits.isEmpty());
	}
}
