/*
 * Shows a small launcher window where the user picks one of two modes with radio buttons and
 * presses a button to open the matching form. The selected button's action command decides the
 * branch: "POP" opens FPUPOP, and anything else opens FPU. Both branches switch Swing to the
 * cross-platform look and feel and replace default fonts in UIManager before calling createFPU, so
 * the components that form builds pick up those fonts. The launcher is then disposed.
 */
package cra.standalone.misfpu;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;

public class FPUMain {

	public static Font plainFontLabel = new Font("ARIAL", Font.PLAIN, 12);
	/**
	 * Kept static so the anonymous button listener can dispose the launcher once a form is open.
	 */
	static JFrame f=null;

	public static void main(String[] args) {

		// Create a simple JFrame

		f = new JFrame("MIS FPU Preparation");
		f.setSize(350, 200);
		f.setLocation(150, 150);
		// A user closing the launcher ends the JVM. Calling dispose after a choice does not fire
		// windowClosing, so the opened form keeps running.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}

		});
		JPanel modePanel = new JPanel();
		final ButtonGroup modeGroup = new ButtonGroup();
		JRadioButton radioButton;
		// This button starts selected, so getSelection() in the listener always has a model to
		// read.
		modePanel
				.add(radioButton = new JRadioButton("Centralized", true));
		radioButton.setActionCommand("POP");
		modeGroup.add(radioButton);

		modePanel.add(radioButton = new JRadioButton("Decentralized"));
		radioButton.setActionCommand("POP-SP");
		modeGroup.add(radioButton);
		JPanel preparePanel = new JPanel();
		JButton prepareButton = new JButton("Prepare FPU File");
		preparePanel.add(prepareButton);

		Container content = f.getContentPane();
		// With a non-zero row count, GridLayout works out the columns itself: three components
		// over three rows give one column, so the label, radio panel and button stack vertically.
		content.setLayout(new GridLayout(3, 3));
		JLabel jlabel = new JLabel("  Select mode of operation : ");
		content.add(jlabel);
		content.add(modePanel);
		content.add(preparePanel);
		prepareButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				String mode = modeGroup.getSelection().getActionCommand();

				System.out.println(mode + " sandwich");
				if (mode.equalsIgnoreCase("POP")) {
					System.out.println("inside pop if " + mode
							+ " user selected");
					try {
						String crossLF = UIManager
								.getCrossPlatformLookAndFeelClassName();
						UIManager.setLookAndFeel(crossLF);
					} catch (Exception ex) {
					}

					Font font = UIManager.getFont("ComboBox.font");
					Font plainFont = new Font(font.getName(), Font.PLAIN, font
							.getSize());
					UIManager.put("ComboBox.font", plainFont);
					UIManager.put("Label.font", plainFontLabel);
					Font TextFieldFont = new Font("Dialog", Font.PLAIN, 12);
					UIManager.put("TextField.font", TextFieldFont);
					Font ButtonFont = new Font("Dialog", Font.BOLD, 12);
					UIManager.put("Button.font", ButtonFont);
					FPUPOP.createFPU();
					f.dispose();

				} else {
					System.out.println("inside pop-sp else " + mode
							+ " user selected");
					try {
						String crossLF = UIManager
								.getCrossPlatformLookAndFeelClassName();
						UIManager.setLookAndFeel(crossLF);
					} catch (Exception ex) {
					}

					Font font = UIManager.getFont("ComboBox.font");
					Font plainFont = new Font(font.getName(), Font.PLAIN, font
							.getSize());
					UIManager.put("ComboBox.font", plainFont);
					UIManager.put("Label.font", plainFontLabel);
					Font TextFieldFont = new Font("Dialog", Font.PLAIN, 12);
					UIManager.put("TextField.font", TextFieldFont);

					Font ButtonFont = new Font("Dialog", Font.BOLD, 12);
					UIManager.put("Button.font", ButtonFont);
					FPU.createFPU();
					f.dispose();
				}
			}
		});
		f.setVisible(true);

	}

}
