package cra.standalone.misfpu;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

/**
 * Test helper: starts a screen the way a user does (FPUMain, the mode, "Prepare FPU File"), drives
 * it on the event thread, and answers the program's own dialogs from a queue while recording their
 * messages. Reaches the twin screens' public fields by name, so one test serves both.
 */
public class Ui {

	/** What a dialog is answered with: a button's text, a typed value, or a file for a chooser. */
	public final Deque<Object> answers = new LinkedBlockingDeque<Object>();
	/**
	 * The dialog watcher adds on the event thread while the test thread reads, hence the
	 * synchronized list.
	 */
	public final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Statuses passed to System.exit on the event thread.
	 */
	public final List<Integer> exits = Collections.synchronizedList(new ArrayList<Integer>());
	public final boolean centralized;
	public final Class<?> screenClass;
	/**
	 * answer() compares this by identity; for an input dialog it presses Cancel.
	 */
	public static final Object CANCEL = "Cancel";

	private Ui(boolean centralized) {
		this.centralized = centralized;
		this.screenClass = centralized ? FPUPOP.class : FPU.class;
	}

	/**
	 * One Ui per JVM; a later start returns it with the mode it was first given.
	 */
	private static Ui started;
	/**
	 * Set by the first header call; after that, a new request type first asks about the grid
	 * already there.
	 */
	private boolean gridBuilt;

	/**
	 * Starts FPUMain, picks the mode and presses "Prepare FPU File", once per JVM: the screens are
	 * static, so the tests of one class share the screen.
	 */
	public static synchronized Ui start(final boolean centralized) throws Exception {
		// Only messages and queued answers are reset; the screen keeps its state from earlier
		// tests.
		if (started != null) {
			started.messages.clear();
			started.answers.clear();
			return started;
		}
		final Ui ui = new Ui(centralized);
		started = ui;
		// Both are in place before main, so an exit or a dialog during startup is already handled.
		ui.catchExits();
		ui.watchDialogs();
		// invokeAndWait lets main build the chooser before window() looks for it.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				FPUMain.main(new String[0]);
			}
		});
		final Window chooser = ui.window("MIS FPU Preparation");
		ui.run(new Runnable() {
			public void run() {
				find(chooser, JRadioButton.class, centralized ? "Centralized" : "Decentralized").doClick();
				find(chooser, AbstractButton.class, "Prepare FPU File").doClick();
			}
		});
		return ui;
	}

	public Window window(String title) {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().startsWith(title)) {
				return w;
			}
		}
		return null;
	}

	/** The screen's frame, FPU.fpu or FPUPOP.fpu. */
	public JFrame frame() {
		return (JFrame) get("fpu");
	}

	/** A public field, static or reached from the screen's class by a dotted path. */
	public Object get(String path) {
		try {
			// The first name is read with a null target, so it must be a static field of the
			// screen class.
			Object current = null;
			Class<?> type = screenClass;
			for (String name : path.split("\\.")) {
				current = findField(type, name).get(current);
				// Each further name is looked up on the runtime class of the value just read; a
				// null on the way fails as an AssertionError naming the path.
				type = current == null ? null : current.getClass();
			}
			return current;
		} catch (Exception e) {
			throw new AssertionError(path, e);
		}
	}

	private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
		// Walks up the superclasses so inherited and private fields are found too.
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** A field of an object, private ones too. */
	public static Object field(Object target, String name) {
		try {
			return findField(target.getClass(), name).get(target);
		} catch (Exception e) {
			throw new AssertionError(name, e);
		}
	}

	/** Clicks a menu item that opens a modal window, and returns that window once it shows. */
	public Window open(final String menu, String title) throws Exception {
		// invokeLater, not run(): a modal window keeps doClick from returning until it closes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				menu(menu).doClick();
			}
		});
		// About ten seconds: 100 tries, 100 ms apart. The watcher answers only file choosers and
		// option panes, so any other dialog stays open for the caller.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof Dialog && title.equals(((Dialog) w).getTitle())) {
					return w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError(title + " did not open");
	}

	public JTextField text(String name) {
		return (JTextField) get("fpu.panelPAODet." + name);
	}

	public JComboBox combo(String name) {
		return (JComboBox) get("fpu.panelPAODet." + name);
	}

	public JTable table() {
		return (JTable) get("fpu.panelSubDet.jTableSubDetails");
	}

	public JMenuItem menu(String name) {
		return (JMenuItem) get("fpu.panelMenu." + name);
	}

	/**
	 * Clicks a menu bar item by its field name (lower case), a button of the screen by its text, or an item
	 * reached by a dotted path from the screen (a right-click menu's item).
	 */
	public void click(final String name) {
		run(new Runnable() {
			public void run() {
				// A dot means a path under fpu, a lower-case first letter a menu bar field,
				// anything else a button's text.
				AbstractButton button = name.contains(".") ? (AbstractButton) get("fpu." + name)
						: Character.isLowerCase(name.charAt(0)) ? menu(name) : find(frame(), AbstractButton.class, name);
				button.doClick();
			}
		});
	}

	/** Types the header's Reg. No. and leaves the field, as a user does. */
	public void regNo(final String value) {
		run(new Runnable() {
			public void run() {
				JTextField field = text("jText_AIN");
				field.setText(value);
				// setText sends no focus event, so each listener is given focusLost directly,
				// running the checks made on leaving the field.
				for (java.awt.event.FocusListener l : field.getFocusListeners()) {
					l.focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
				}
			}
		});
	}

	/**
	 * Enters a Reg. No. and chooses a request type, which builds a new grid tab (not saving the
	 * grid that is there).
	 */
	public void header(String regNo, final String requestType) {
		regNo(regNo);
		if (gridBuilt) {
			// addFirst, so this No is taken before any answers already queued.
			answers.addFirst("No");
		}
		gridBuilt = true;
		run(new Runnable() {
			public void run() {
				combo("jComboBox_RequestTyp").setSelectedItem(requestType);
			}
		});
	}

	public void tab(final int index) {
		run(new Runnable() {
			public void run() {
				((javax.swing.JTabbedPane) get("TabFPU")).setSelectedIndex(index);
			}
		});
	}

	/** Edits a grid cell through its editor and commits it, as typing then Enter does. */
	public void edit(final int row, final int col, final String value) {
		run(new Runnable() {
			public void run() {
				JTable table = table();
				table.editCellAt(row, col);
				Component editor = table.getEditorComponent();
				// A combo editor takes the value as an item; any other editor must be a text
				// component, so the cell must be editable.
				if (editor instanceof JComboBox) {
					((JComboBox) editor).setSelectedItem(value);
				} else {
					((JTextComponent) editor).setText(value);
				}
				// Stopping the edit stores the value in the model, as Enter does.
				if (table.isEditing()) {
					table.getCellEditor().stopCellEditing();
				}
			}
		});
	}

	/** The grid column of a Decentralized column: Centralized has the POP-SP Reg. No. first. */
	public int col(int col) {
		// Example: column 3 becomes grid column 4 when Centralized; column 0 never shifts.
		return centralized && col > 0 ? col + 1 : col;
	}

	/** Fills one row cell by cell from column 1 (Centralized: its POP-SP Reg. No. first). */
	public void row(int row, String... values) {
		if (centralized) {
			// The same fixed POP-SP Reg. No. goes into grid column 1 of every Centralized row.
			edit(row, 1, "1234564");
		}
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				edit(row, col(i + 1), values[i]);
			}
		}
	}

	/** A valid Contribution row with this receipt number. */
	public void contribution(int row, String receipt) {
		row(row, receipt, "01/01/2024", "123456789016", "CASH", null, "02/01/2024", "1000", "900", "Tier I");
	}

	/** A click on a component: its mouse listeners see the press and the release. */
	public void clickOn(Component component) {
		mouse(component, java.awt.event.MouseEvent.BUTTON1);
	}

	/** A right-click as Linux sends it: the press is the popup trigger, the release is not. */
	public void rightClick(Component component) {
		mouse(component, java.awt.event.MouseEvent.BUTTON3);
	}

	private void mouse(final Component component, final int button) {
		run(new Runnable() {
			public void run() {
				for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED}) {
					// Press then release at (5, 5), one click, sent straight to the component;
					// only the BUTTON3 press is a popup trigger.
					component.dispatchEvent(new java.awt.event.MouseEvent(component, id, System.currentTimeMillis(), 0, 5, 5, 1,
							button == java.awt.event.MouseEvent.BUTTON3 && id == java.awt.event.MouseEvent.MOUSE_PRESSED, button));
				}
			}
		});
	}

	/** Selects the cells from (row, col) to (toRow, toCol) of the grid. */
	public void select(final int row, final int col, final int toRow, final int toCol) {
		run(new Runnable() {
			public void run() {
				table().changeSelection(row, col, false, false);
				// extend is true, so the selection runs from the first cell to this one.
				table().changeSelection(toRow, toCol, false, true);
			}
		});
	}

	/** A key pressed on the grid, with Ctrl when ctrl is true. */
	public void key(final int keyCode, final boolean ctrl) {
		run(new Runnable() {
			public void run() {
				// Only KEY_PRESSED with no character is sent, so only bindings on the key code
				// react.
				table().dispatchEvent(new java.awt.event.KeyEvent(table(), java.awt.event.KeyEvent.KEY_PRESSED,
						System.currentTimeMillis(), ctrl ? java.awt.event.InputEvent.CTRL_DOWN_MASK : 0, keyCode,
						java.awt.event.KeyEvent.CHAR_UNDEFINED));
			}
		});
	}

	public void clipboard(String text) {
		java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection(text), null);
	}

	public Object cell(int row, int col) {
		// Reads the model, so col is a model column, not a view column.
		return table().getModel().getValueAt(row, col);
	}

	/** Runs an action on the event thread and waits while the watcher answers its dialogs. */
	public void run(final Runnable action) {
		final CountDownLatch done = new CountDownLatch(1);
		final Throwable[] failure = new Throwable[1];
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					// By invokeLater, so a modal dialog opened here cannot block the test thread.
					// An ExitException is swallowed because exits already holds the status.
					action.run();
				} catch (ExitException e) {
					// the program exited; recorded in exits
				} catch (Throwable t) {
					failure[0] = t;
				} finally {
					done.countDown();
				}
			}
		});
		try {
			// An unanswered dialog becomes a failure after 30 seconds instead of a hang.
			if (!done.await(30, TimeUnit.SECONDS)) {
				fail("action did not finish; messages: " + messages + ", answers left: " + answers);
			}
			// An empty round trip lets events the action queued run before this returns.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		if (failure[0] != null) {
			// Rethrown on the test thread so JUnit reports what failed on the event thread.
			throw new AssertionError(failure[0]);
		}
	}

	public void assertMessage(String part) {
		for (String m : messages) {
			if (m.contains(part)) {
				return;
			}
		}
		fail("no message with '" + part + "' in " + messages);
	}

	public static <T extends Component> T find(Container root, Class<T> type, String text) {
		List<T> found = findAll(root, type);
		for (T c : found) {
			// A null text matches the first component of the type; otherwise only buttons whose
			// trimmed text matches exactly. The search is depth first.
			if (text == null || (c instanceof AbstractButton && ((AbstractButton) c).getText() != null
					&& ((AbstractButton) c).getText().trim().equals(text))) {
				return c;
			}
		}
		return null;
	}

	public static <T extends Component> List<T> findAll(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(findAll((Container) c, type));
			}
		}
		if (root instanceof JFrame && ((JFrame) root).getJMenuBar() != null) {
			found.addAll(findAll(((JFrame) root).getJMenuBar(), type));
		}
		return found;
	}

	/** Every tenth of a second, answers the modal dialog that is showing, if any. */
	private void watchDialogs() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// A Swing Timer fires on the event thread and keeps firing while a modal dialog
				// waits, so dialogs opened inside run() are answered.
				new Timer(100, new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						for (Window w : Window.getWindows()) {
							if (w instanceof Dialog && w.isShowing()) {
								answer((Dialog) w);
							}
						}
					}
				}).start();
			}
		});
	}

	private void answer(Dialog dialog) {
		JFileChooser chooser = find(dialog, JFileChooser.class, null);
		if (chooser != null) {
			// Anything but a File cancels the chooser, and so does an empty queue.
			Object answer = answers.poll();
			if (answer instanceof File) {
				chooser.setSelectedFile((File) answer);
				chooser.approveSelection();
			} else {
				chooser.cancelSelection();
			}
			return;
		}
		JOptionPane pane = find(dialog, JOptionPane.class, null);
		if (pane == null) {
			return;
		}
		messages.add(String.valueOf(pane.getMessage()));
		List<AbstractButton> buttons = findAll(pane, AbstractButton.class);
		String choice;
		if (pane.getWantsInput()) {
			Object answer = answers.poll();
			if (answer == null || answer == CANCEL) {
				choice = "Cancel";
			} else {
				find(pane, JTextField.class, null).setText(String.valueOf(answer));
				choice = "OK";
			}
		} else if (buttons.size() == 1) {
			choice = buttons.get(0).getText();
		} else {
			// The answer's text must equal a button's text; an empty queue presses Cancel.
			Object answer = answers.poll();
			choice = answer == null ? "Cancel" : String.valueOf(answer);
		}
		for (AbstractButton b : buttons) {
			if (choice.equals(b.getText())) {
				b.doClick();
				return;
			}
		}
		fail("no button " + choice + " in " + pane.getMessage());
	}

	/**
	 * A SecurityException because checkExit refuses an exit by throwing one.
	 */
	static class ExitException extends SecurityException {
	}

	/** The program's System.exit, on the event thread, records its status and throws instead. */
	@SuppressWarnings("removal")
	private void catchExits() {
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is allowed; only exits are intercepted.
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				// An exit from any other thread goes through and ends the JVM.
				if (SwingUtilities.isEventDispatchThread()) {
					exits.add(status);
					throw new ExitException();
				}
			}
		});
	}

	public static File tempDir() throws Exception {
		File dir = java.nio.file.Files.createTempDirectory("fpu").toFile();
		assertTrue(dir.isDirectory());
		return dir;
	}
}
