/*
 * Shows a fixed help text in its own window as soon as it is built. The constructor puts a
 * wrapped, read-only text area inside a scroll pane, sizes the frame and makes it visible, so a
 * caller only needs to construct it.
 */
package cra.standalone.misfpu.util;

import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The help window that Help > Help opens. Closing it disposes only this window.
 */
public class FPUHelp extends JFrame {

	/**
	 * The paragraphs are separated by blank lines. The text area wraps them at word boundaries, so
	 * no line breaks are needed inside a paragraph.
	 */
	public static final String HELP_TEXT =
		"File Preparation Utility for MIS Request File\n\n"
		+ "1. First tab: enter the 7-digit Reg. No. (its last digit is the first six digits modulo 7)"
		+ " and the name, choose the Request File Type (for a Correction enter the 20-character"
		+ " Original Batch ID) and choose the Request Type. The second tab is then built for that type.\n\n"
		+ "2. Second tab: fill one row per request. Double-click a cell to edit it; a refused value is"
		+ " reported and its cell is marked. Add Rows and Delete a Row change the rows; the Edit menu"
		+ " and the right-click menu cut, copy, paste, delete, paste rows from Excel, find and replace.\n\n"
		+ "3. Create File checks every filled row and writes NAME.txt, the upload file, and NAME.fpu,"
		+ " the saved file, and shows the batch id.\n\n"
		+ "4. File > Save and Save As write the .fpu file; File > Open reads a saved .fpu file again."
		+ " A saved file changed by hand is refused.";

	public FPUHelp() {
		super("FPU Help");
		JTextArea text = new JTextArea(HELP_TEXT);
		text.setFont(new Font("ARIAL", Font.PLAIN, 12));
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setEditable(false);
		getContentPane().add(new JScrollPane(text));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(600, 400);
		// Because the frame is shown from the constructor, each construction opens a new window.
		// Nothing here keeps a single instance.
		setVisible(true);
	}
}
