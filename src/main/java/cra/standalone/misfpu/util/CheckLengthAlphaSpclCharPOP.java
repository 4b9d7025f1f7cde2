package cra.standalone.misfpu.util;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;

/*
 * CheckLengthAlphaSpclCharPOP is a utility class that limits the length of a field in the GUI of the standalone<br>
 * FPU application and warns dynamically when alphabets or special characters are entered.
 */

public class CheckLengthAlphaSpclCharPOP extends CheckLengthOnly {
	/**
	 * Static, so it is shared by every field using this class. It is separate from
	 * CheckLengthAlphaSpclChar.bit and is never reset here.
	 */
	public static int bit = 0;// set to 1 when non-numeric input was removed
	public static JFrame JdialogFrame;

	public CheckLengthAlphaSpclCharPOP(int limit) {
		super(limit);
	}

	/***
	 * Overridden to remove inserted text that is not numeric
	 */
	public void insertUpdate(DefaultDocumentEvent evt, AttributeSet attrs) {
		int off = evt.getOffset();
		int len = evt.getLength();
		try {
			// Only the newly inserted text is checked, not the whole document.
			String str = evt.getDocument().getText(off, len);
			// A 20-character insertion is checked as two 10-character halves, each passed to
			// FpuUtil.isInt.
			if (str.length() == 20) {
				System.out.println("Inside if");
				String firstSubString = str.substring(0, 10);
				String secondSubString = str.substring(10, 20);
				if ((!FpuUtil.isInt(firstSubString))
						|| (!FpuUtil.isInt(secondSubString))) {
					// Removes the whole insertion, even if only one half failed.
					evt.getDocument().remove(off, len);

					String message = "Alphabets / Special Characters Not Allowed";
					JOptionPane.showMessageDialog(JdialogFrame, message);
				}
			} else if ((str.length() == 20) || (!FpuUtil.isInt(str.trim()))) {
				System.out.println("Inside 2nd if");
				bit = 1;
				evt.getDocument().remove(off, len);
				String message = "Alphabets / Special Characters Not Allowed";
				JOptionPane.showMessageDialog(JdialogFrame, message);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
