package cra.standalone.misfpu.util;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * CutLength is a utility class designed to cut invalid length in incoming strings in the standalone FPU application.<br>
 * Input Strings exceeding applicable count for a given field are curtailed before being inserted into the document.
 */
public class CutLength extends PlainDocument {
	/**
	 * Stays 0 when the Content constructor is used.
	 */
	private int maxSize;
	public static JFrame JdialogFrame;

	public CutLength(int limit) {
		super();
		this.maxSize = limit;
	}

	/**
	 * With this constructor maxSize is 0, so insertString truncates every insertion to an empty
	 * string.
	 */
	public CutLength(Content c) {
		super(c);
	}

	/***
	 * Overridden to insert character into document if length is less than
	 * maxSize specified.
	 */
	public void insertString(int offs, String str, AttributeSet attrs)
			throws BadLocationException {
		int totLen = 0;

		// Length the document would have after the insertion.
		totLen = this.getLength() + str.length();
		if (maxSize == 23) {
			if (totLen <= maxSize) {
				super.insertString(offs, str, attrs);
			} else {
			
				// Cut off the part which exceeds max size
				String tmp = str.substring(0, str.length() - (totLen - maxSize));
				super.insertString(offs, tmp, attrs);
			}
		} else {
			// normal processing
			if (totLen <= maxSize) {
				super.insertString(offs, str, attrs);
			} else {
			
				// Cut off the part which exceeds max size
				String tmp = str.substring(0, str.length() - (totLen - maxSize));
				super.insertString(offs, tmp, attrs);
			}
		}
	}

	/***
	 * Overridden to check inserted text: for a max size of 23 only numeric
	 * values and '.' are allowed, and '^' is never allowed
	 */
	public void insertUpdate(DefaultDocumentEvent evt, AttributeSet attrs) {
		// Runs after the text is already in the document, so invalid input is removed rather than
		// blocked.
		int off = evt.getOffset();
		int len = evt.getLength();
		boolean dotChk = false;
		try {
			String str = evt.getDocument().getText(off, len);
			if (maxSize == 23) {
				// Applies only to fields of size 23. Any character that is neither a digit ('0' to
				// '9') nor '.' removes the entire insertion, once.
				for (int i = 0; i < len; i++) {
					System.out.println("len=" + len);
					if (!(str.charAt(i) > '/' && str.charAt(i) < ':')
							&& (dotChk || !(str.charAt(i) == '.'))) {
						evt.getDocument().remove(off, len);
						break;
					}
				}
			}
			// Removes an insertion consisting only of '^', ignoring surrounding whitespace, unless a
			// size-23 field has removed it above. A '^' inside longer text is not caught by this check.
			if (str.trim().equals("^")) {
				if (maxSize != 23)
					evt.getDocument().remove(off, len);
				String message = "Special Character : '^' Not Allowed";
				JOptionPane.showMessageDialog(JdialogFrame, message);
			}
		} catch (Exception ble) {
		}
	}
}
