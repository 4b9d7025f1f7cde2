package cra.standalone.misfpu;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Puts the keyboard focus in a chosen field when its window first opens.
 */
public class InitialFocusSetter {

	/**
	 * The focus request waits for windowOpened, because a component that is not yet shown cannot
	 * take the focus.
	 */
	public static void setInitialFocus(Window window, final Component component) {
		window.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				component.requestFocus();
				// The listener removes itself after its first run, so it acts only on the first
				// opening.
				e.getWindow().removeWindowListener(this);
			}
		});
	}
}
