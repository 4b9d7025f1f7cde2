/*
 * Checks that File > Exit and the window's close box each ask once to save unsaved changes.
 * Cancelling the chooser after answering Yes keeps the program, its frame and its data. Answering
 * No exits, and the exit is recorded as 0 in ui.exits.
 */
package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/** Job 10: File > Exit and the close box ask to save unsaved changes, then exit. */
abstract class ExitTest {

	abstract boolean centralized();

	static final String ASK = "Do you want to save the changes you made?";

	@Test
	void exitAsksToSaveCancellingTheChooserKeepsTheProgramAndNoExits() throws Exception {
		Ui ui = Ui.start(centralized());
		ui.header("1234564", "Contribution");
		ui.contribution(0, "11223300");
		ui.messages.clear();

		ui.answers.add("Yes");
		// The queued answers are Yes to the save prompt, then Cancel in the file chooser.
		ui.answers.add(Ui.CANCEL);
		ui.click("fileitemexit");
		assertEquals(Arrays.asList(ASK), ui.messages);
		assertEquals(Collections.emptyList(), ui.exits);
		assertTrue(ui.frame().isShowing());
		assertEquals("11223300", ui.cell(0, ui.col(1)));

		ui.answers.add("No");
		ui.click("fileitemexit");
		assertEquals(Arrays.asList(0), ui.exits);
	}

	@Test
	void closeBoxAsksOnceAfterTwoRequestTypes() throws Exception {
		final Ui ui = Ui.start(centralized());
		ui.header("1234564", "Contribution");
		// A second request type rebuilds the grid, yet the close box must still ask only once.
		ui.header("1234564", "Switch");
		ui.messages.clear();

		ui.answers.add(Ui.CANCEL);
		ui.run(new Runnable() {
			public void run() {
				// Dispatching WINDOW_CLOSING to the frame through ui.run acts as a click on the
				// close box.
				ui.frame().dispatchEvent(new WindowEvent(ui.frame(), WindowEvent.WINDOW_CLOSING));
			}
		});
		assertEquals(Arrays.asList(ASK), ui.messages);
		assertTrue(ui.frame().isShowing());
	}
}
