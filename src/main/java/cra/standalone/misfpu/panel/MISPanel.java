/*
 * Shows a read-only block of four labelled text fields on a panel without a layout manager.
 * initializeComponent builds the fields, sets their absolute positions and fills the registration
 * number and request type from static getters on POPPanel. The subscriber-count and receipt fields
 * are public and start empty, so other code has to fill them.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPU;

import java.awt.Component;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MISPanel extends JPanel {
	/**
	 * Only the constructor that takes an FPU sets this; the other constructors leave it null.
	 */
	FPU fpu = null;

	/********************************
	 * Fields :
	 ********************************/
	private JLabel jLabel_DDODet = new JLabel("DDO Contribution Details");
	private JLabel jLabel_POPReqType = new JLabel("Request Type");
	private JLabel jLabel_SubInPOP = new JLabel("Total Subscriber Records");
	private JLabel jLabel_POPRegNo = new JLabel("POP-SP Reg. No.");
	private JLabel jLabel_AckPart1 = new JLabel("Receipt No. (1-9 digits)");

	public JTextField jText_SubInPOP;
	public JTextField jText_POPRegNo;
	public JTextField jText_AckPart1;
	public JTextField jText_POPReqType;

	/********************************
	 * Font for UI Components
	 ********************************/
	Font font, labelFont, textFont, comboFont;

	/********************************
	 * Constructors :
	 ********************************/
	public MISPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public MISPanel(LayoutManager layout) {
		super(layout);
	}

	public MISPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public MISPanel(FPU fpu) {
		this.fpu = fpu;
		setVisible(true);
	}

	/********************************
	 * initializeComponent
	 ********************************/
	public void initializeComponent() {
		// To display fields label in bold
		font = new Font("ARIAL", Font.BOLD, 12);
		labelFont = new Font("ARIAL", Font.PLAIN, 12);
		textFont = new Font("ARIAL", Font.PLAIN, 12);
		comboFont = new Font("ARIAL", Font.PLAIN, 12);

		jText_SubInPOP = new JTextField();
		jText_POPRegNo = new JTextField();
		jText_AckPart1 = new JTextField();
		jText_POPReqType = new JTextField();

		jText_SubInPOP.setEditable(false);
		jText_POPRegNo.setEditable(false);
		jText_POPReqType.setEditable(false);
		jText_AckPart1.setEditable(false);

		// With no layout manager, the setBounds coordinates below decide placement: labels in
		// columns at x 50 and 520, fields at x 300 and 700, on rows at y 20 and 50.
		setLayout(null);

		addComponent(jLabel_POPReqType, 50, 20, 220, 20);
		addComponent(jLabel_SubInPOP, 520, 20, 220, 20);
		addComponent(jLabel_POPRegNo, 50, 50, 220, 20);
		addComponent(jLabel_AckPart1, 520, 50, 220, 20);

		addComponent(jText_POPReqType, 300, 20, 200, 20);
		addComponent(jText_SubInPOP, 700, 20, 150, 20);
		addComponent(jText_POPRegNo, 300, 50, 200, 20);
		addComponent(jText_AckPart1, 700, 50, 150, 20);

		jLabel_DDODet.setFont(font);

		// The getters are read once, here, so later changes in POPPanel do not reach these fields
		// unless this method runs again.
		jText_POPRegNo.setText(POPPanel.getPOPRegNo());
		jText_POPReqType.setText(POPPanel.getRequestType());

	}

	/********************************
	 * addComponent
	 ********************************/
	private void addComponent(Component c, int x, int y, int width, int height) {
		c.setBounds(x, y, width, height);
		add(c);
	}
}
