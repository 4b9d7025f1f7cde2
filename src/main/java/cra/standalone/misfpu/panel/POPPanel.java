/*
 * Builds and validates the first form of the MIS file tool. On it the user enters a seven-digit
 * POP-SP registration number, picks a file type and a request type, and gives an original batch ID
 * for corrections. initializeComponent must run after construction: it creates every field, places
 * components at fixed pixel positions, installs length-limited documents and wires the focus, key,
 * action and mouse listeners. Choosing a request type clears the detail panels held by FPU,
 * optionally saving the old data first, and stores the type's code, abbreviation and the
 * registration number in static fields. It then asks FPU to rebuild the MIS tab. The check methods
 * return false and switch to the first tab when required header fields are empty or the wrong
 * length, and the cut, copy and paste helpers serve the shared text-field popup menu.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.listener.PAOPopUpItemListner;
import cra.standalone.misfpu.listener.PAOPopUpListner;
import cra.standalone.misfpu.util.CheckLengthAlphaSpclChar;
import cra.standalone.misfpu.util.CheckLengthOnly;
import cra.standalone.misfpu.util.FPUConstants;
import cra.standalone.misfpu.util.FpuUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class POPPanel extends JPanel {
	private JLabel jLabel_ReturnDetails = new JLabel("Particulars of MIS File");
	private JLabel jLabel_OrigRRRNo = new JLabel("Original Receipt No. ");
	private JLabel jLabel_PrevRRRNo = new JLabel("Original Batch ID");
	private JLabel jLabel_RequestType = new JLabel("Request Type *");
	private JLabel jLabel_TypOfFile = new JLabel("Request File Type *");
	private JLabel jLabel_PAODetails = new JLabel("Point of Presence - Service Provider (POP-SP) Details");
	private JLabel jLabel_AIN = new JLabel("POP-SP Reg. No. *");
	private JLabel jLabel_PAOName = new JLabel("POP-SP Name ");
	private JLabel jLabel_AuthContPersonDesgn = new JLabel("Authorised Contact Person Designation ");
	private JLabel jLabel_ContDet = new JLabel("MIS Details");
	private JLabel jLabel_DDOCnt = new JLabel("Total DDO Count");
	private JLabel jLabel_CntofDDOTransnDtls = new JLabel("Total Subscriber Records ");
	private JLabel jLabel_TotAmt1 = new JLabel("Govt. Contribution");
	private JLabel jLabel_TotAmt2 = new JLabel("Subscribers Contribution");
	private JLabel jLabel_Mandatory = new JLabel("Note: fields marked in ( * ) are Mandatory");
	private JLabel jLabel_Hypen1 = new JLabel("-");
	public static FPU fpu = null;
	public JTextField jText_AIN;
	public JTextField jText_PAOName;
	public JTextField jText_AuthContPersonDesgn;
	public JTextField jText_CntofSubscribers;
	public JTextField jText_PrevRRRNo;
	public JTextField jText_FileSeq;
	public JTextField jText_FileYear;
	public JTextField jText_FileDate;
	public JTextField jText_FileMonth;
	public JTextField jText_TransID;
	public JTextField jText_DDOCnt;	
	public JTextField jText_TotAmt1;
	public JTextField jText_TotAmt2;
	
	public JComboBox jComboBox_TypOfFile;
	public JComboBox jComboBox_RequestTyp;
	
	public String[] paoData=new String[10];
	public String[] paoModData=new String[10];
	/**
	 * Last item chosen in the request-type combo; the handler compares it with the placeholder
	 * string before doing any work.
	 */
	public Object selectedRequestType;
	/**
	 * The static request state below is written by the request-type handler and the static
	 * setters, so the static getters return the most recent selection without needing a panel
	 * reference.
	 */
	public static String enteredPOPRegNo;
	public static String req_type;
	public static int req_type_code;
	public static String req_type_abbr;
	public static String popregno;
		
	Font font;
	Font labelFont;
	Font textFont;
	Font comboFont;
	
	public final JPopupMenu textboxmenu = new JPopupMenu();
	public JMenuItem textCutItem = new JMenuItem("Cut");
	public JMenuItem textCopyItem = new JMenuItem("Copy");
	public JMenuItem textPasteItem = new JMenuItem("Paste");
	
	/**
	 * Text field the popup menu was last opened on, stored through setSelectedComp; it starts
	 * null.
	 */
	private Component selectedComp;
	public POPPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	public POPPanel(LayoutManager layout) {
		super(layout);
	}
	public POPPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	 * No constructor creates the text fields or combos, so initializeComponent must be called
	 * before any other method here; until then every jText_ and jComboBox_ field is null.
	 */
	public POPPanel() {
			setVisible(true);
	}
	
	public void initializeComponent(){
		
		// Used as the preferred size of the batch-ID field and the maximum size of the name and
		// designation fields; with the null layout set below, setBounds alone decides what is
		// shown.
		Dimension txtDim1=new Dimension(80,18);
		
		// Column counts only shape the preferred width and do not cap input; the length limits
		// come from the documents installed by PAOPane_ChkLenTxtBox.
		jText_AIN=new JTextField(7);
		jText_PAOName=new JTextField(50);
		jText_AuthContPersonDesgn=new JTextField(25);
		jText_CntofSubscribers=new JTextField();
		jText_DDOCnt=new JTextField();
		jText_TotAmt1=new JTextField();
		jText_TotAmt2=new JTextField();
		jText_PrevRRRNo=new JTextField(20);
		jText_FileSeq=new JTextField(3);
		jText_FileYear=new JTextField(4);
		jText_FileDate=new JTextField(2);
		jText_FileMonth=new JTextField(2);
		jText_TransID=new JTextField(10);
		
		
		String[] jComboBox_AOStateName={"--Select--","Andaman & Nicobar Islands","Andhra Pradesh","Arunachal Pradesh","Assam","Bihar","Chandigarh","Chhatishgarh","Dadra and Nagar Haveli","Daman & Diu","Delhi","Goa","Gujarat","Haryana","Himachal Pradesh","Jammu & Kashmir","Jharkhand","Karnataka","Kerala","Lakshwadeep","Madhya Pradesh","Maharashtra","Manipur","Meghalaya","Mizoram","Nagaland","Orissa","Pondicherry","Punjab","Rajasthan","Sikkim","Tamil Nadu","Tripura","Uttar Pradesh","Uttaranchal","West Bengal"};
		String[] jComboBox_DedCat={"--Select--","Central Govt.","State Govt."};
		String[] jComboBox_State={"--Select--","Andaman & Nicobar Islands","Andhra Pradesh","Arunachal Pradesh","Assam","Bihar","Chandigarh","Chhatishgarh","Dadra and Nagar Haveli","Daman & Diu","Delhi","Goa","Gujarat","Haryana","Himachal Pradesh","Jammu & Kashmir","Jharkhand","Karnataka","Kerala","Lakshwadeep","Madhya Pradesh","Maharashtra","Manipur","Meghalaya","Mizoram","Nagaland","Orissa","Pondicherry","Punjab","Rajasthan","Sikkim","Tamil Nadu","Tripura","Uttar Pradesh","Uttaranchal","West Bengal"};
		// Original is the first item, so the file type starts as Original, matching the batch-ID
		// field being made read-only below.
		String[] jComboBox_TypeOfFile = {"Original","Correction"};
		// The placeholder must match, character for character, the string compared in the
		// request-type handler and restored when no registration number is entered.
		String[] jComboBox_RequestType = {"-----------------Select-----------------","Subscriber Registration","Contribution","Switch","Withdrawal","Scheme Preference Change",
											"Subscriber Modification","Photo/Sign Modification","IPIN-TPIN request","Dishonored cheques","Shifting of Subscriber",
											"PRAN Card Reprinting","Subscriber Tier 2 Activation","One way switch"};
		jComboBox_TypOfFile = new JComboBox(jComboBox_TypeOfFile);
		jComboBox_TypOfFile.setBackground(Color.white);
		jComboBox_TypOfFile.setFont(new Font("ARIAL" ,Font.BOLD,14));
		
		jComboBox_RequestTyp = new JComboBox(jComboBox_RequestType);
		jComboBox_RequestTyp.setBackground(Color.white);
		jComboBox_RequestTyp.setFont(new Font("ARIAL" ,Font.BOLD,14));
			
		
		// The batch ID starts locked because the file type starts at Original; the file-type
		// handler unlocks it for Correction. The count and total fields are display-only.
		jText_PrevRRRNo.setEditable(false);
		jText_CntofSubscribers.setEditable(false);
		jText_DDOCnt.setEditable(false);
		jText_TotAmt1.setEditable(false);
		jText_TotAmt2.setEditable(false);
		
	    // With no layout manager, each component's position and size come only from the setBounds
	    // call in addComponent, and nothing resizes them when the panel changes size.
	    setLayout(null);
	    
		
		font=new Font("ARIAL",Font.BOLD,12);
		labelFont=new Font("ARIAL",Font.PLAIN,12);
		textFont=new Font("ARIAL",Font.PLAIN,12);
		comboFont=new Font("ARIAL",Font.PLAIN,12);
	    
		//set font to JLabels
		jLabel_ReturnDetails.setFont(font);
		jLabel_TypOfFile.setFont(labelFont);
		jLabel_OrigRRRNo.setFont(labelFont);
		jLabel_PrevRRRNo.setFont(labelFont);
		jLabel_RequestType.setFont(labelFont);
		jLabel_Hypen1.setFont(new Font("ARIAL",Font.BOLD,14));
		jLabel_PAODetails.setFont(font);
		jLabel_ContDet.setFont(font);
		jLabel_AIN.setFont(labelFont);
		jLabel_PAOName.setFont(labelFont);
		jLabel_AuthContPersonDesgn.setFont(labelFont);
		jLabel_CntofDDOTransnDtls.setFont(labelFont);

		//set font to JTextfields and combos
		jText_AIN.setFont(textFont);		
		// Replaces the 14-point bold font set when the combos were created with the 12-point bold
		// font.
		jComboBox_TypOfFile.setFont(font);
		jComboBox_RequestTyp.setFont(font);
		
		jText_PrevRRRNo.setFont(textFont);
		jText_FileSeq.setFont(textFont);
		jText_TransID.setFont(textFont);
		jText_PAOName.setFont(textFont);	
		jText_AuthContPersonDesgn.setFont(textFont);
		jText_CntofSubscribers.setFont(textFont);
		
		//set MAXIMUMSize to Combo's
		jComboBox_TypOfFile.setMaximumSize(jComboBox_TypOfFile.getPreferredSize());
		jComboBox_RequestTyp.setMaximumSize(jComboBox_RequestTyp.getPreferredSize());
		
		//set sizes for JTextFields
		jText_PrevRRRNo.setPreferredSize(txtDim1);
		
		jText_PAOName.setMaximumSize(txtDim1);
		jText_AuthContPersonDesgn.setMaximumSize(txtDim1);
		
		// Arguments are x, y, width and height in pixels; the POP-SP section sits at the top (y 30
		// to 130) even though it is added after the MIS file labels, since add order does not
		// affect position.
		addComponent( jLabel_ReturnDetails , 10 , 190 , 220 , 20 ) ;
		addComponent( jLabel_TypOfFile , 10 , 240 , 220 , 20 ) ;
		addComponent( jLabel_PrevRRRNo , 500 , 240 , 220 , 20 ) ;
		addComponent( jLabel_RequestType , 10 , 320 , 220 , 20 ) ;
		addComponent( jLabel_PAODetails , 10 , 30 , 320 , 20 ) ;
		addComponent( jLabel_AIN , 10 , 70 , 280 , 20 ) ;
		addComponent( jLabel_PAOName , 10 , 130 , 220 , 20 ) ;
		addComponent( jLabel_ContDet , 10 , 390 , 220 , 20 ) ;
		addComponent( jLabel_CntofDDOTransnDtls , 10 , 450 , 220 , 20 ) ;
		addComponent( jLabel_Mandatory , 10 , 580 , 250 , 20 ) ;	
		
		addComponent( jComboBox_TypOfFile , 300 , 240 , 150 , 20 );
		addComponent( jComboBox_RequestTyp , 300 , 320 , 200 , 20 );
		addComponent( jText_PrevRRRNo , 680 , 240 , 150 , 20 );
		addComponent( jText_AIN , 300 , 70 , 150 , 20 );
		addComponent( jText_PAOName , 300 , 130 , 300 , 20 );
		addComponent( jText_CntofSubscribers , 300 , 450 , 150 , 20 );
		
		setLabelcolor();
		setToolTips();

		textboxmenu.add(textCutItem);
		textboxmenu.add(textCopyItem);
		textboxmenu.add(textPasteItem);
		
		// Installs limits of 3, 20, 7, 75 and 30 characters; replacing a field's document discards
		// any text it held, so this runs before anything is typed.
		PAOPane_ChkLenTxtBox();
		
		jComboBox_TypOfFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_TypOfFile_actionPerformed(e);
			}
		});
		
		jComboBox_RequestTyp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBox_RequestTyp_actionPerformed(e);
			}
		});
		
		// Any key typed in the registration field re-enables the request-type combo.
		jText_AIN.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				jComboBox_RequestTyp.setEnabled(true);
			}
			@Override
			public void keyPressed(KeyEvent e) {							
			}
			@Override
			public void keyReleased(KeyEvent e) {							
			}
		});
		
		jText_AIN.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				System.out.println("INSIDE FOUCUS LOST");
				System.out.println("CHECKlength---"+CheckLengthAlphaSpclChar.bit);
				// A numeric entry whose length is not seven, for example 12345, is cleared with a
				// message unless CheckLengthAlphaSpclChar.bit is 1.
				String test=jText_AIN.getText().trim();
				if(FpuUtil.isInt(test) && test.length()!=7 && !test.trim().equals("") && CheckLengthAlphaSpclChar.bit!=1){
					jText_AIN.setText(null);
					FPU.getMessage("Invalid POP-SP Reg. No.");
					jText_AIN.requestFocus();
				}
				// A seven-character entry is parsed as an int; all zeros gets its own message and
				// focus is sent back to the field.
				if(test.length()==7){
					int ain=Integer.parseInt(test);
					if(ain==0){
						jText_AIN.setText(null);
						FPU.getMessage("POP-SP Reg. No. cannot be zero");
						jText_AIN.requestFocus();
						}
					// last digit is a check digit: the leading six digits modulo 7
					int div=ain/10;
					// For 1234564, div is 123456, quo is 17636 and rem is 123456 - 123452 = 4,
					// which equals mod, so it passes; 1234565 is cleared. Since rem is 0 to 6, a
					// last digit of 7, 8 or 9 never passes. For 0000000 both are 0, so only the
					// zero message appears.
					int quo=div/7;
					int rem=div-(quo*7);
					int mod=ain%10;
					if(rem!=mod){
						jText_AIN.setText(null);
						FPU.getMessage("Invalid POP-SP Reg. No.");
						jText_AIN.requestFocus();
						}
						}
				// The shared flag is reset on every focus loss, so a value of 1 affects at most
				// one validation pass.
				CheckLengthAlphaSpclChar.bit=0;
				}
			public void focusGained(FocusEvent e) { }   
			});
		
		jText_PrevRRRNo.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				String test=jText_PrevRRRNo.getText().trim();
				System.out.println("TESTT----"+test.trim().length());
				// Empty input is skipped; other input is parsed as a double, so 0, 000 and 0.0 all
				// count as zero.
				if(test.trim().length()!=0){
				 Double batchId=Double.parseDouble(test);
					if(batchId==0 && CheckLengthAlphaSpclChar.bit!=1){
					 jText_PrevRRRNo.setText(null);
					 FPU.getMessage("Original Batch ID cannot be zero");					   
					}
				
				}
				CheckLengthAlphaSpclChar.bit=0;
				}
	 public void focusGained(FocusEvent e) { }   
		   });
			
		
		// One mouse-listener instance serves all four fields and one item listener serves all
		// three menu items; both are given this panel.
		PAOPopUpListner PAOPopListner=new PAOPopUpListner(this);
		PAOPopUpItemListner PAOPopItemListner = new PAOPopUpItemListner(this);
		jText_AIN.addMouseListener(PAOPopListner);
		jText_PAOName.addMouseListener(PAOPopListner);
		jText_AuthContPersonDesgn.addMouseListener(PAOPopListner);		
		jText_PrevRRRNo.addMouseListener(PAOPopListner);		
		textCutItem.addActionListener(PAOPopItemListner);
		textCopyItem.addActionListener(PAOPopItemListner);
		textPasteItem.addActionListener(PAOPopItemListner);		
		}	

	
	/**
	 * Relies on the null layout set in initializeComponent; under a layout manager these bounds
	 * would be overwritten.
	 */
	private void addComponent( Component c , int x , int y , int width , int height ) {
		c.setBounds( x , y , width , height ) ;
		add( c ) ;
	}
	
	public void setLabelcolor() {
		colorBlackAOForm();
											}
	
	private void PAOPane_ChkLenTxtBox() {
		jText_FileSeq.setDocument(new CheckLengthAlphaSpclChar(3));
		jText_PrevRRRNo.setDocument(new CheckLengthAlphaSpclChar(20));
		jText_AIN.setDocument(new CheckLengthAlphaSpclChar(7));
		jText_PAOName.setDocument(new CheckLengthOnly(75));
		jText_AuthContPersonDesgn.setDocument(new CheckLengthOnly(30));									
	}
	
	
	public void colorBlackAOForm(){
		jLabel_ReturnDetails.setForeground(Color.black.darker());
		jLabel_PAODetails.setForeground(Color.black.darker());
		jLabel_AIN.setForeground(Color.black);
		jLabel_PAOName.setForeground(Color.black);
		jLabel_AuthContPersonDesgn.setForeground(Color.black);
		jLabel_PrevRRRNo.setForeground(Color.black);		
		jLabel_TypOfFile.setForeground(Color.black);
		
		}
		
	
	private void setToolTips() {
		jText_PrevRRRNo.setToolTipText("Enter the Original Batch ID");
		jText_AIN.setToolTipText("Enter valid 7-digit POP-SP Reg. No.");
		jText_PAOName.setToolTipText("Enter POP-SP Name, length less than or equal to 75 characters");
		jText_AuthContPersonDesgn.setToolTipText("Enter the Designation of the contact person, length less than or equal to 25 characters");
		jText_TotAmt1.setToolTipText("Tier1 Control Total (Govt)");
		jText_TotAmt2.setToolTipText("Tier1 Control Total (Self)");
		jText_CntofSubscribers.setToolTipText("Total Subscriber count");
		jComboBox_RequestTyp.setToolTipText("Select a valid Request Type");
		jComboBox_TypOfFile.setToolTipText("Select a valid File Type");
		// Sets the batch-ID tooltip again only if Correction is selected at call time; when called
		// from initializeComponent the combo still holds Original.
		if(jComboBox_TypOfFile.getSelectedItem().toString().trim().equals("Correction"))
			jText_PrevRRRNo.setToolTipText("Enter the Original Batch ID");
		}
	
	/**
	 * Original clears and locks the batch ID; the only other item, Correction, unlocks it and
	 * keeps whatever text it holds.
	 */
	private void jComboBox_TypOfFile_actionPerformed(ActionEvent e) {
		Object o = jComboBox_TypOfFile.getSelectedItem();		
			if(o.toString().equals("Original")){
				jText_PrevRRRNo.setText("");				
				jText_PrevRRRNo.setEditable(false);}
		else
			jText_PrevRRRNo.setEditable(true);
	}
	
	
	private void jComboBox_RequestTyp_actionPerformed(ActionEvent e) {
		selectedRequestType = jComboBox_RequestTyp.getSelectedItem();
		// The registration number is captured before the emptiness check, so the static copy
		// reflects the field at the moment of selection.
		enteredPOPRegNo = jText_AIN.getText().trim();
		// Choosing the placeholder does nothing. This includes the reset at the end, because
		// setSelectedItem fires this handler again.
		if(!selectedRequestType.equals("-----------------Select-----------------")){
			if(checkPOPSpRegNoentry()){
				// The user is asked about saving only when a subscriber table exists and
				// SubPanel.test is false; otherwise the else branch rebuilds without asking.
				if (SubPanel.jTableSubDetails != null && SubPanel.test==false){
					int n = JOptionPane.showConfirmDialog(null,"Do you want to save the existing MIS file field data before writing a new file","Confirm Save", JOptionPane.YES_NO_OPTION);
					if(n == JOptionPane.YES_OPTION){
						// If saving returns false, nothing is cleared and the old tabs and static
						// values stay as they were.
						if(FPU.fpu.fileitemsaveas_actionPerformed()){
							// Drops the tab at index 1 before the detail panels are emptied and
							// the MIS tab is rebuilt.
							FPU.TabFPU.remove(1);
							FPU.fpu.panelDDODet.removeAll();
							FPU.fpu.panelSubDet.removeAll();
							SubPanel.jTableSubDetails= null;
							FPU.fpu.panelMenu.removeAll();
							// The code, abbreviation and registration number are stored before
							// initializeMISTab runs, so the getters already return the new values
							// during the rebuild.
							setRequestTypeCode(selectedRequestType);
							setPOPRegNo(enteredPOPRegNo);
							if(setRequestType(selectedRequestType))
								FPU.fpu.initializeMISTab();
						}
				}
					else if (n == JOptionPane.NO_OPTION){
						FPU.TabFPU.remove(1);
						FPU.fpu.panelDDODet.removeAll();
						FPU.fpu.panelSubDet.removeAll();
						SubPanel.jTableSubDetails= null;
						FPU.fpu.panelMenu.removeAll();
						setRequestTypeCode(selectedRequestType);
						setPOPRegNo(enteredPOPRegNo);
						if(setRequestType(selectedRequestType))
							FPU.fpu.initializeMISTab();
					}
			}
			else{
				// This path resets SubPanel.test and clears the panels but, unlike the prompted
				// paths, does not remove tab 1.
				SubPanel.test=false;
				FPU.fpu.panelDDODet.removeAll();
				FPU.fpu.panelSubDet.removeAll();
				SubPanel.jTableSubDetails= null;
				FPU.fpu.panelMenu.removeAll();
				setRequestTypeCode(selectedRequestType);
				setPOPRegNo(enteredPOPRegNo);
				if(setRequestType(selectedRequestType))
					FPU.fpu.initializeMISTab();
			}
			}
				else{
					// With no registration number, the selection is put back to the placeholder
					// and focus returns to the registration field.
					JOptionPane.showMessageDialog(FPU.JdialogFrame,"Please enter the POP-SP Reg. No.");
					jComboBox_RequestTyp.setSelectedItem("-----------------Select-----------------");
					jText_AIN.requestFocus();
				}
			}
}
	/**
	 * Always returns true, so the callers' initializeMISTab call depends only on reaching this
	 * line.
	 */
	public static boolean setRequestType(Object o){
		req_type = o.toString();
		System.out.println("ReqType is :"+req_type);
		return true;}
	
	public static String getRequestType(){return req_type;}
	
	public static void setRequestTypeCode(Object o){		
		// Both maps are keyed by the trimmed display text, for example "Contribution", so the
		// combo items and the map keys must stay identical.
		req_type_code = FPUConstants.REQUEST_TYPE_MAP.get(o.toString().trim());
		req_type_abbr = FPUConstants.REQUEST_CODE_MAP.get(o.toString().trim());
	}
	public static int getRequestTypeCode(){return req_type_code;}
	public static String getRequestTypeAbbr(){return req_type_abbr;}
	public static void setPOPRegNo(String o){popregno = o;}
	public static String getPOPRegNo(){return popregno;}
	/**
	 * Whitespace-only input counts as empty.
	 */
	public boolean checkPOPSpRegNoentry(){	
		if(jText_AIN.getText().trim().equals(""))
				return false;
	return true;}
	
	/**
	 * An empty file sequence fails with no message, only switching to the first tab. The
	 * registration number is checked before the batch ID, so only the first missing field is
	 * reported. The batch ID is required only when typOfStmt is exactly Correction.
	 */
	public boolean checkBHForNulls(String typOfStmt) {
		boolean gBH = true;
		if(jText_FileSeq.getText()!= null && !jText_FileSeq.getText().trim().equals("")){
		if(jText_AIN.getText().trim().equals(""))
		{
			String message = "Please enter " + jLabel_AIN.getText();
			FPU.TabFPU.setSelectedIndex(0);
			JOptionPane.showMessageDialog(FPU.JdialogFrame, message);			
			return false;
		}
		if(typOfStmt.equals("Correction"))
		if (jText_PrevRRRNo.getText().trim().equals(""))
		{
			String message = "Please enter " + jLabel_PrevRRRNo.getText().trim();
			FPU.TabFPU.setSelectedIndex(0);
			JOptionPane.showMessageDialog(FPU.JdialogFrame, message);
			return false;
		}
	 }
	else {
			FPU.TabFPU.setSelectedIndex(0);
			return false;
	}			
		return true;
	}
	
	public boolean checkBHForLength(String typOfStmt) {			
		// Lengths are taken without trimming, and the year field needs eight characters even
		// though it was built with four columns. Only a wrong registration-number length shows a
		// message; the other failures just switch to the first tab.
		if (jText_FileYear.getText().length() !=8 ) {				
			FPU.TabFPU.setSelectedIndex(0);
		    return false;
		} else if (jText_FileSeq.getText().length() !=3) {
		    FPU.TabFPU.setSelectedIndex(0);			
		    return false;	
		} else if (jText_AIN.getText().length()!=7) {
			FPU.TabFPU.setSelectedIndex(0);
			FPU.getMessage("Length(" + jLabel_AIN.getText().trim()+")" + " should be" + " 7");
			return false;						
		}
		return true;
	}

	public Component getSelectedComp() {
		return selectedComp;
	}
	
	public void setSelectedComp(Component selectedComp) {
		this.selectedComp = selectedComp; }
	
	
	/**
	 * The component must be a JTextField. If cut() removes nothing, for example when there is no
	 * selection, the text is unchanged, so the whole text goes to the clipboard and the field is
	 * emptied.
	 */
	public void cutText(Component comp) {
		JTextField textField = ((JTextField)comp);
		String text = textField.getText();
		textField.cut();
		if(text.equals(textField.getText())){
			FpuUtil.setClipboard(textField.getText());
			textField.setText("");
		}
	}

	/**
	 * The clipboard is compared before and after copy(); if copy left it unchanged, as with no
	 * selection, the whole field text is copied instead.
	 */
	public void copyText(Component comp) {
		
		JTextField textField = ((JTextField)comp);
		String str = FpuUtil.getClipboard();
		textField.copy();
		if(str.equals(FpuUtil.getClipboard()))
			FpuUtil.setClipboard(textField.getText());

	}

	/**
	 * Appends the clipboard at the end, ignoring the caret and any selection: a field holding ABC
	 * with 12 on the clipboard becomes ABC12.
	 */
	public void pasteText(Component comp) {
			String line1="";
			JTextField textField = ((JTextField)comp);
			String fieldText = textField.getText();
			line1 = FpuUtil.getClipboard();
			textField.setText(fieldText+line1);
	}
			
}
