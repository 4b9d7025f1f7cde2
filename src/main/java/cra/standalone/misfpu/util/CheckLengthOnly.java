package cra.standalone.misfpu.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * CheckLengthOnly limits the length of a field in the GUI of the standalone FPU application,
 * whatever characters it holds.
 */
public class CheckLengthOnly extends PlainDocument {
	/**
	 * Maximum total number of characters the document may hold.
	 */
	private int maxSize;

	public CheckLengthOnly(int limit) {
		super();
		this.maxSize = limit;
	}

	/***
	 * Overridden to insert the text only if the document then holds no more than maxSize
	 * characters; a longer insertion is rejected whole.
	 */
	public void insertString(int offs, String str, AttributeSet attrs)
			throws BadLocationException {
		// The limit counts the whole document. With maxSize 7 and 5 characters held, a 3-character
		// paste is refused whole, not cut to 2.
		if (this.getLength() + str.length() <= this.maxSize) {
			super.insertString(offs, str, attrs);
		} else {
			// The insertion is reported as failed rather than silently dropped.
			throw new BadLocationException(
					"Insertion exceeds max size of document", offs);
		}
	}
}
