/*
 * A Swing panel where a user enters a Point of Presence registration number, a file type and a
 * request type; choosing a request type resets and rebuilds the MIS tab. initializeComponent must
 * run before anything else, because it creates the text fields and combo boxes and wires their
 * listeners. Focus-lost handlers check the registration number and batch ID, and share the static
 * flag CheckLengthAlphaSpclCharPOP.bit, resetting it after each check. The selected request type,
 * its code and abbreviation, and the registration number are kept in static fields that other
 * classes read through static getters. The checkBH methods check the header fields, and the cut,
 * copy and paste methods back the right-click text menu.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.listener.PAOPopUpItemListnerPOP;
import cra.standalone.misfpu.listener.PAOPopUpListnerPOP;
import cra.standalone.misfpu.util.CheckLengthAlphaSpclCharPOP;
import cra.standalone.misfpu.util.CheckLengthOnly;
import cra.standalone.misfpu.util.FPUConstantsPOP;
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

/**
 * Only the no-argument constructor calls setVisible; none of them build components, so every
 * public field stays null until initializeComponent is called.
 */
public class POPPanelPOP extends JPanel{
	
	private JLabel jLabel_ReturnDetails = new JLabel("Particulars of MIS File");
	private JLabel jLabel_OrigRRRNo = new JLabel("Original Receipt No. ");
	private JLabel jLabel_PrevRRRNo = new JLabel("Original Batch ID");
    private JLabel jLabel_RequestType = new JLabel("Request Type *");
    private JLabel jLabel_TypOfFile = new JLabel("Request File Type *");
	private JLabel jLabel_PAODetails = new JLabel("Point of Presence (POP) Details");
	private JLabel jLabel_AIN = new JLabel("POP Reg. No. *");
	private JLabel jLabel_PAOName = new JLabel("POP Name ");
	private JLabel jLabel_AuthContPersonDesgn = new JLabel("Authorised Contact Person Designation ");
	
	private JLabel jLabel_ContDet = new JLabel("MIS Details");
	private JLabel jLabel_DDOCnt = new JLabel("Total DDO Count");
	private JLabel jLabel_CntofDDOTransnDtls = new JLabel("Total Subscriber Records ");
	private JLabel jLabel_TotAmt1 = new JLabel("Govt. Contribution");
	private JLabel jLabel_TotAmt2 = new JLabel("Subscribers Contribution");
	private JLabel jLabel_Mandatory = new JLabel("Note: fields marked in ( * ) are Mandatory");
	
	private JLabel jLabel_Hypen1 = new JLabel("-");
	
	/**
	 * Static, so it is shared by every instance; this class itself reaches the frame through
	 * FPUPOP.fpu rather than this field.
	 */
	public static FPUPOP fpu = null;
	
	public JTextField  jText_AIN;
	public JTextField  jText_PAOName;
	public JTextField  jText_AuthContPersonDesgn;
	public JTextField  jText_CntofSubscribers;
	public JTextField  jText_PrevRRRNo;
	public JTextField  jText_FileSeq;
	public JTextField  jText_FileYear; 
	public JTextField  jText_FileDate;
	public JTextField  jText_FileMonth;
	public JTextField  jText_TransID;
	public JTextField  jText_DDOCnt;
	public JTextField  jText_TotAmt1;
	public JTextField  jText_TotAmt2;
	
	public JComboBox jComboBox_TypOfFile;
	public JComboBox jComboBox_RequestTyp;
	
	public String[] paoData = new String[10];
	public String[] paoModData = new String[10];
	/**
	 * Holds the last item chosen in the request type combo, including the placeholder, set each
	 * time the combo fires.
	 */
	public Object selectedRequestType;  
	/**
	 * Static copy of the trimmed registration number, taken when a request type is chosen.
	 */
	public static String enteredPOPRegNo;
	
	/**
	 * These four statics hold the last accepted request, so a second panel instance would
	 * overwrite what the first one stored.
	 */
	public static String req_type = null; //Type of request e.g Switch, Withdrawal etc
	public static int req_type_code;  
	public static String req_type_abbr = null;
	public static String popregno = null;
	
	Font font;
	Font labelFont;
	Font textFont;
	Font comboFont;
	
	/**
	 * One shared menu serves every text field; selectedComp records which field opened it.
	 */
	public final JPopupMenu textboxmenu = new JPopupMenu();
	public JMenuItem textCutItem = new JMenuItem("Cut");
	public JMenuItem textCopyItem = new JMenuItem("Copy");
	public JMenuItem textPasteItem = new JMenuItem("Paste");
	private Component selectedComp;
	
	public POPPanelPOP(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public POPPanelPOP(LayoutManager layout) {
		super(layout);
	}

	public POPPanelPOP(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public POPPanelPOP() {
		super();
		setVisible(true);
	}
	/**
	 * Builds, styles and positions the components, then sets length limits, tooltips, listeners
	 * and the popup menu. Fields are created first because setToolTips and PAOPane_ChkLenTxtBox
	 * dereference them.
	 */
	public void initializeComponent(){
		Dimension txtDim1 = new Dimension(80, 18);
		
		jText_AIN   = new JTextField(7);
		jText_PAOName = new JTextField(50);
		jText_AuthContPersonDesgn = new JTextField(25);
		jText_CntofSubscribers = new JTextField();
		jText_DDOCnt = new JTextField();
		jText_TotAmt1= new JTextField();
		jText_TotAmt2= new JTextField();
		
		jText_PrevRRRNo = new JTextField(20);
		
		jText_FileSeq = new JTextField(3);
		jText_FileYear = new JTextField(4); 
		jText_FileDate = new JTextField(2);
		jText_FileMonth = new JTextField(2);
		jText_TransID = new JTextField(10);
		
		String jComboBox_AOStateName[]={"--Select--",
				"Andaman & Nicobar Islands","Andhra Pradesh","Arunachal Pradesh",
				"Assam","Bihar","Chandigarh","Chhatishgarh",
				"Dadra and Nagar Haveli","Daman & Diu","Delhi",
				"Goa","Gujarat","Haryana","Himachal Pradesh",
				"Jammu & Kashmir","Jharkhand","Karnataka",
				"Kerala","Lakshwadeep","Madhya Pradesh",
				"Maharashtra","Manipur","Meghalaya",
				"Mizoram","Nagaland","Orissa",
				"Pondicherry","Punjab","Rajasthan",
				"Sikkim","Tamil Nadu","Tripura",
				"Uttar Pradesh","Uttaranchal","West Bengal"};
	
		String jComboBox_DedCat[]={"--Select--",
				"Central Govt.","State Govt."
				};
		
		String jComboBox_State[]={"--Select--",
				"Andaman & Nicobar Islands","Andhra Pradesh","Arunachal Pradesh",
				"Assam","Bihar","Chandigarh","Chhatishgarh",
				"Dadra and Nagar Haveli","Daman & Diu","Delhi",
				"Goa","Gujarat","Haryana","Himachal Pradesh",
				"Jammu & Kashmir","Jharkhand","Karnataka",
				"Kerala","Lakshwadeep","Madhya Pradesh",
				"Maharashtra","Manipur","Meghalaya",
				"Mizoram","Nagaland","Orissa",
				"Pondicherry","Punjab","Rajasthan",
				"Sikkim","Tamil Nadu","Tripura",
				"Uttar Pradesh","Uttaranchal","West Bengal"};
			

		String jComboBox_TypeOfFile[]={"Original","Correction"};
		
		// The first entry is the placeholder that jComboBox_RequestTyp_actionPerformed compares
		// against by exact text, so both strings must stay identical. The other labels are trimmed
		// and used as keys into FPUConstantsPOP maps.
		String jComboBox_RequestType[]={"-----------------Select-----------------","Subscriber Registration",
							"Contribution","Switch","Withdrawal","Scheme Preference Change",
							"Subscriber Modification","Photo/Sign Modification","IPIN-TPIN request","Dishonored cheques"
							,"Shifting of Subscriber","PRAN Card Reprinting", "Subscriber Tier 2 Activation", "One way switch"};
		
		
		jComboBox_TypOfFile = new JComboBox(jComboBox_TypeOfFile);
		jComboBox_TypOfFile.setBackground(Color.white);
		jComboBox_TypOfFile.setFont(new Font("ARIAL",Font.BOLD,14));
		
		jComboBox_RequestTyp = new JComboBox(jComboBox_RequestType);
		jComboBox_RequestTyp.setBackground(Color.white);
		jComboBox_RequestTyp.setFont(new Font("ARIAL",Font.BOLD,14));
		
		// These fields are read-only here; the batch ID field is unlocked only when the file type
		// becomes Correction.
		jText_PrevRRRNo.setEditable(false);
		jText_CntofSubscribers.setEditable(false);
		jText_DDOCnt.setEditable(false);
		jText_TotAmt1.setEditable(false);
		jText_TotAmt2.setEditable(false);
		
		// With no layout manager, each component is shown only if addComponent gives it explicit
		// bounds.
		setLayout(null);
		
		font = new Font("ARIAL",Font.BOLD,12);
		labelFont = new Font("ARIAL",Font.PLAIN,12);
		textFont = new Font("ARIAL",Font.PLAIN,12);
		comboFont = new Font("ARIAL",Font.PLAIN,12);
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
		
		jText_AIN.setFont(textFont);
		jComboBox_TypOfFile.setFont(font);
		jComboBox_RequestTyp.setFont(font);
		
		jText_PrevRRRNo.setFont(textFont);
		jText_FileSeq.setFont(textFont);
		jText_TransID.setFont(textFont);
		jText_PAOName.setFont(textFont);
		jText_AuthContPersonDesgn.setFont(textFont);
		jText_CntofSubscribers.setFont(textFont);
		
		jComboBox_TypOfFile.setMaximumSize(jComboBox_TypOfFile.getPreferredSize());
		jComboBox_RequestTyp.setMaximumSize(jComboBox_RequestTyp.getPreferredSize());
		
		jText_PrevRRRNo.setPreferredSize(txtDim1);
		
		jText_PAOName.setMaximumSize(txtDim1);
		
		jText_AuthContPersonDesgn.setMaximumSize(txtDim1);
		
		// Coordinates are absolute pixels within the panel; for example the registration label
		// sits at x=10, y=70 with its field beside it at x=300.
		addComponent(jLabel_ReturnDetails, 10, 190, 220,20);
		addComponent(jLabel_TypOfFile, 10, 240, 220,20);
		addComponent(jLabel_PrevRRRNo, 500, 240, 220,20);
		addComponent(jLabel_RequestType, 10, 320, 220,20);
		addComponent(jLabel_PAODetails, 10, 30, 320,20);
		addComponent(jLabel_AIN, 10, 70, 280,20);
		addComponent(jLabel_PAOName, 10, 130, 220,20);
		
		addComponent(jLabel_ContDet, 10, 390, 220,20);
		addComponent(jLabel_CntofDDOTransnDtls,10,450,220,20);
		addComponent(jLabel_Mandatory, 10, 580, 250, 20);
		
		addComponent(jComboBox_TypOfFile,300, 240, 150,20);
		addComponent(jComboBox_RequestTyp, 300, 320, 200,20);
		
		addComponent(jText_PrevRRRNo, 680, 240, 150,20);
		
		
		addComponent(jText_AIN, 300, 70, 150,20);
		addComponent(jText_PAOName, 300, 130,300, 20);
		
		addComponent(jText_CntofSubscribers,300, 450, 150,20);
		// setToolTips reads the file type combo's selection, so it must run after that combo is
		// built.
		setLabelcolor();setToolTips();
		
		textboxmenu.add(textCutItem);
		textboxmenu.add(textCopyItem);
		textboxmenu.add(textPasteItem);
		// Replaces each field's document with a length-limited one; the listeners added below
		// attach to the fields, not the documents, so they are unaffected.
		PAOPane_ChkLenTxtBox();
		
        jComboBox_TypOfFile.addActionListener(new ActionListener() {
	        // listener attached to the combo box of AO form
			public void actionPerformed(ActionEvent e) 
			{
				jComboBox_TypOfFile_actionPerformed(e);
			}
		});
        
        jComboBox_RequestTyp.addActionListener(new ActionListener() {
	        // listener attached to the combo box of AO form
			public void actionPerformed(ActionEvent e) 
			{
				jComboBox_RequestTyp_actionPerformed(e);
			}
		});
        
        jText_AIN.addKeyListener(new KeyListener() {
        	
			@Override
			public void keyPressed(KeyEvent e) {
				
			}

			@Override
			public void keyReleased(KeyEvent e) {
				
			}

			@Override
			public void keyTyped(KeyEvent e) {
				// Any keystroke in the registration field re-enables the request type combo.
				jComboBox_RequestTyp.setEnabled(true);
				
			}
		});
        
        
      // Runs when the registration field loses focus; on any rejection it clears the field, shows
      // a message and requests focus back.
      jText_AIN.addFocusListener(new FocusListener() { 
			    @Override
			    public void focusGained(FocusEvent e1) {
			    		
			        
			    }
			    @Override
			    public void focusLost(FocusEvent e1) {
			    		System.out.println("INSIDE FOUCUS LOST");
			    		System.out.println("CHECKlength---"+ CheckLengthAlphaSpclCharPOP.bit);
			    		String test = jText_AIN.getText().trim();
			    		int div = 0;
			    		int rem = 0;
			    		int quo = 0;
			    		int ain = 0;
			    		int mod = 0;
			    		// Rejects numeric input whose length is not 7, unless the shared bit is 1.
			    		// Empty input skips this branch and no checks run.
			    		if(FpuUtil.isInt(test)&& test.length() != 7 && !test.trim().equals("") && CheckLengthAlphaSpclCharPOP.bit != 1){
							jText_AIN.setText(null);
							FPUPOP.getMessage("Invalid POP Reg. No.");
							jText_AIN.requestFocus();
						}
						else{
							// Only 7-character input reaches the zero and check-digit tests. If
							// the zero message fires, the check-digit test still runs: for 0000000
							// both sides are 0, so only one message appears.
							if(test.length() == 7){
					    			ain = Integer.parseInt(test);
					    			if(ain == 0){
					    				jText_AIN.setText(null);
										FPUPOP.getMessage("POP Reg. No. cannot be zero");
										jText_AIN.requestFocus();
					    			}
									// last digit must equal the first six digits modulo 7
									div = ain/10;
									quo = div/7;
									rem = div - 7*quo;
									mod = ain%10;
								// The first six digits modulo 7 must equal the last digit. For
								// 1234564, div is 123456, quo is 17636, rem is 123456 - 123452 = 4
								// and mod is 4, so it passes; 1234565 fails.
								if(rem != mod){
									jText_AIN.setText(null);
									FPUPOP.getMessage("Invalid POP Reg. No.");
									jText_AIN.requestFocus();
								}
							}
							
						}
					
					// The shared bit is cleared after every check so that a setting from one edit
					// does not carry into the next focus loss.
					CheckLengthAlphaSpclCharPOP.bit = 0;
			    }
			});
       jText_PrevRRRNo.addFocusListener(new FocusListener() { 
			    @Override
			    public void focusGained(FocusEvent e1) {
			    		
			        
			    }
			    @Override
			    public void focusLost(FocusEvent e1) {
			    		String test = jText_PrevRRRNo.getText().trim();
			    		System.out.println("TESTT----"+test.trim().length());
			    		// Only non-empty text is parsed, so a blank batch ID passes without a
			    		// message.
			    		if(test.trim().length()!=0){
			    			
			    		
			    		// Any parsed value equal to zero, such as "0" or "000", clears the field
			    		// unless the shared bit is 1.
			    		Double batchId = Double.parseDouble(test);
			    		if (batchId==0 && CheckLengthAlphaSpclCharPOP.bit != 1){
			    			jText_PrevRRRNo.setText(null);
			    			FPUPOP.getMessage("Original Batch ID cannot be zero");
						}
			    		}
			    		CheckLengthAlphaSpclCharPOP.bit = 0;
					  
			    }
			});
       
        // PAOPopUpListnerPOP class object
        PAOPopUpListnerPOP PAOPopListner = new PAOPopUpListnerPOP(this);
        // PAOPopUpItemListnerPOP class object
        PAOPopUpItemListnerPOP PAOPopItemListner = new PAOPopUpItemListnerPOP(this);
		// Applying popupmenulistener on components of the AO pane
		jText_AIN.addMouseListener(PAOPopListner);
		jText_PAOName.addMouseListener(PAOPopListner);
		jText_AuthContPersonDesgn.addMouseListener(PAOPopListner);
		jText_PrevRRRNo.addMouseListener(PAOPopListner);
	    
		// Applying Action listeners on items of the popupmenu
		textCutItem.addActionListener(PAOPopItemListner);
		textCopyItem.addActionListener(PAOPopItemListner);
		textPasteItem.addActionListener(PAOPopItemListner);
	    	
	}
	/**
	 * Gives the component absolute bounds before adding it, which the null layout requires.
	 */
	private void addComponent(Component c, int x, int y, int width, int height) {
		c.setBounds(x, y, width, height);
		add(c);
	}
	
	/**
	 * Delegates to colorBlackAOForm; called once from initializeComponent.
	 */
	public void setLabelcolor() { 
			
		colorBlackAOForm();
	
	}
	/**
	 * Purpose : set the maximum number of characters for the text fields of the POP form
	 * */
	private void PAOPane_ChkLenTxtBox(){
		//setting number of characters for these text fields
		
		jText_FileSeq.setDocument(new CheckLengthAlphaSpclCharPOP(3));
		jText_PrevRRRNo.setDocument(new CheckLengthAlphaSpclCharPOP(20));
		// The limits here match the visible field widths: 7 characters for the registration
		// number, 20 for the batch ID.
		jText_AIN.setDocument(new CheckLengthAlphaSpclCharPOP(7));
		// The POP name and designation use CheckLengthOnly instead of CheckLengthAlphaSpclCharPOP,
		// with limits of 75 and 30.
		jText_PAOName.setDocument(new CheckLengthOnly(75));
		
		jText_AuthContPersonDesgn.setDocument(new CheckLengthOnly(30));
		
	}
	/**
	 * Purpose : Set the color of labels of the components of the AO forms to black
	 * */
	public void colorBlackAOForm()
	{
		jLabel_ReturnDetails.setForeground(Color.black.darker());
		jLabel_PAODetails.setForeground(Color.black.darker());
		jLabel_AIN.setForeground(Color.black);
		jLabel_PAOName.setForeground(Color.black);
		jLabel_AuthContPersonDesgn.setForeground(Color.black);
		
		jLabel_PrevRRRNo.setForeground(Color.black);
		jLabel_TypOfFile.setForeground(Color.black);
		
	}
	private void setToolTips()
	{
		jText_PrevRRRNo.setToolTipText("Enter the Original Batch ID");
		jText_AIN.setToolTipText("Enter valid 7-digit POP Reg. No.");
		jText_PAOName.setToolTipText("Enter POP Name, length less than or equal to 75 characters");
		jText_AuthContPersonDesgn.setToolTipText("Enter the Designation of the contact person, length less than or equal to 25 characters");
		jText_TotAmt1.setToolTipText("Tier1 Control Total (Govt)");
		jText_TotAmt2.setToolTipText("Tier1 Control Total (Self)");
		jText_CntofSubscribers.setToolTipText("Total Subscriber count");
		jComboBox_RequestTyp.setToolTipText("Select a valid Request Type");
		jComboBox_TypOfFile.setToolTipText("Select a valid File Type");
		// At construction the file type combo holds its first item, Original, so this branch only
		// matters if setToolTips is called again later.
		if(jComboBox_TypOfFile.getSelectedItem().toString().trim().equals("Correction")){
			jText_PrevRRRNo.setToolTipText("Enter the Original Batch ID");
		}
	}
	private void jComboBox_TypOfFile_actionPerformed(ActionEvent e){
		Object o = jComboBox_TypOfFile.getSelectedItem();
		
		// Switching back to Original wipes any batch ID already entered, so the field cannot keep
		// a stale value; Correction only unlocks it.
		if(o.toString().equals("Original")){
			jText_PrevRRRNo.setText("");	
			jText_PrevRRRNo.setEditable(false);
		}
		else {
			jText_PrevRRRNo.setEditable(true);
		}
	}
	/**
	 * Fires on every selection change, including the reset to the placeholder done below, which
	 * skips everything because of the placeholder test.
	 */
	private void jComboBox_RequestTyp_actionPerformed(ActionEvent e){
		selectedRequestType = jComboBox_RequestTyp.getSelectedItem();
		enteredPOPRegNo = jText_AIN.getText().trim();
		if (!selectedRequestType.equals("-----------------Select-----------------")){
			
			// A blank registration number sends control to the else branch, which resets the combo
			// and moves focus to the registration field.
			if(checkPOPSpRegNoentry()){
				// Rebuilds with no prompt when no subscriber table exists yet or SubPanelPOP.test
				// is set; test is cleared first so the next change prompts.
				if((SubPanelPOP.jTableSubDetails == null) || (SubPanelPOP.test)) {
					SubPanelPOP.test = false;
					FPUPOP.fpu.panelDDODet.removeAll();
					FPUPOP.fpu.panelSubDet.removeAll();
					SubPanelPOP.jTableSubDetails = null;
					FPUPOP.fpu.panelMenu.removeAll();
					// The code and abbreviation are stored before the type name, and
					// initializeMISTab runs only once all three statics are set.
					setRequestTypeCode(selectedRequestType);
					setPOPRegNo(enteredPOPRegNo);
				    // setRequestType always returns true, so initializeMISTab always follows here.
				    if(setRequestType(selectedRequestType)){
				    	FPUPOP.fpu.initializeMISTab();
				    }
				}
				
				else {
					// Asks whether to save the current MIS data before replacing it. Closing the
					// dialog returns neither YES nor NO, so nothing changes.
					int n = JOptionPane.showConfirmDialog(null, "Do you want to save the existing MIS file field data before writing a new file","Confirm Save",JOptionPane.YES_NO_OPTION);
					// Only YES saves. If the save fails, nothing is reset and the current MIS
					// data stays in place.
					if(n == JOptionPane.YES_OPTION)
					{	if(FPUPOP.fpu.fileitemsaveas_actionPerformed())
							{
							// Removes the tab at index 1 before rebuilding; initializeMISTab is
							// then expected to add the new tab.
							FPUPOP.TabFPU.remove(1);
							FPUPOP.fpu.panelDDODet.removeAll();
							FPUPOP.fpu.panelSubDet.removeAll();
							SubPanelPOP.jTableSubDetails = null;
							FPUPOP.fpu.panelMenu.removeAll();
							setRequestTypeCode(selectedRequestType);
							setPOPRegNo(enteredPOPRegNo);
						    if(setRequestType(selectedRequestType)){
						    	FPUPOP.fpu.initializeMISTab();
						    }
						}
					}//end of if yes
					else if (n == JOptionPane.NO_OPTION) {
						// Answering NO discards the current MIS data without saving, then runs the
						// same reset and rebuild as the YES path.
						FPUPOP.TabFPU.remove(1);
						FPUPOP.fpu.panelDDODet.removeAll();
						FPUPOP.fpu.panelSubDet.removeAll();
						SubPanelPOP.jTableSubDetails = null;
						FPUPOP.fpu.panelMenu.removeAll();
						setRequestTypeCode(selectedRequestType);
						setPOPRegNo(enteredPOPRegNo);
					    if(setRequestType(selectedRequestType)){
					    	FPUPOP.fpu.initializeMISTab();
					    }
					}
				}
			}
			else {
			
	 			JOptionPane.showMessageDialog(FPUPOP.JdialogFrame,"Please enter the POP Reg. No.");
				// Resetting to the placeholder fires this handler again, and the placeholder test
				// makes that call a no-op.
				jComboBox_RequestTyp.setSelectedItem("-----------------Select-----------------");
				jText_AIN.requestFocus();
				
			}	
	        
		}
	}
	

    /**
     * Stores the display text of the chosen item and always returns true.
     */
    public static boolean setRequestType(Object requestType) {
          req_type = requestType.toString();
          System.out.println("ReqType is :"+req_type);
          return true;
    }
    public static String getRequestType(){
    	return req_type;
    }
    public static void setRequestTypeCode(Object requestType)
    {
    	// The trimmed label must be a key of REQUEST_TYPE_MAP, because the looked-up value is
    	// unboxed into an int and a missing key would fail there; REQUEST_CODE_MAP yields the
    	// matching abbreviation.
    	req_type_code = FPUConstantsPOP.REQUEST_TYPE_MAP.get(requestType.toString().trim()); 
    	req_type_abbr = FPUConstantsPOP.REQUEST_CODE_MAP.get(requestType.toString().trim()); 
    	
    }
    public static int getRequestTypeCode(){
    	return req_type_code;
    }
    public static String getRequestTypeAbbr(){
    	return req_type_abbr;
    }
    
    /**
     * Stores the registration number, trimmed when it comes from the request type handler, for
     * other classes to read through getPOPRegNo.
     */
    public static void setPOPRegNo(String regNo) {
          popregno = regNo;
          
    }
    public static String getPOPRegNo(){
    	return popregno;
    }
    /**
	* function to validate(null check) the POP Reg. No. of the form
	*/
	public boolean checkPOPSpRegNoentry()
	{
		// Only tests for blank text; format and check digit are enforced by the focus-lost
		// listener.
		if(jText_AIN.getText().trim().equals(""))
		  return false;
		
		else
			return true;
		
	}
	
	/**
	 * Returns false at the first missing header field, selecting tab 0 first so the user sees the
	 * form. A Correction file also needs the batch ID; gBH is never changed, so reaching the end
	 * returns true.
	 */
	public boolean checkBHForNulls(String typOfStmt){
		boolean gBH=true; 
		String message;
		
		// A missing file sequence returns false with no message, unlike the registration and batch
		// ID checks.
		if(jText_FileSeq.getText()== null || jText_FileSeq.getText().trim().equals("")){
			
			FPUPOP.TabFPU.setSelectedIndex(0);
			return false; 
		}
		else{
				
			if(jText_AIN.getText().trim().equals(""))
			{
				message = "Please enter "+jLabel_AIN.getText();
				FPUPOP.TabFPU.setSelectedIndex(0);
				JOptionPane.showMessageDialog(FPUPOP.JdialogFrame,message);
				return false;
			}
			if (typOfStmt.equals("Correction")){
				if(jText_PrevRRRNo.getText().trim().equals("")) 
				{
					message = "Please enter "+jLabel_PrevRRRNo.getText().trim();	
					FPUPOP.TabFPU.setSelectedIndex(0);		
					JOptionPane.showMessageDialog(FPUPOP.JdialogFrame,message);
					return false;
				}
			}
		}
		
		return gBH; 
	}
	
	/**
	 * Requires exact lengths of 8, 3 and 7, in that order. Only the registration number failure
	 * shows a message; the first two only switch to tab 0.
	 */
	public boolean checkBHForLength(String typOfStmt){
		
		if(jText_FileYear.getText().length()!=8){
				FPUPOP.TabFPU.setSelectedIndex(0);
				
				return false;
		}
		
		if(jText_FileSeq.getText().length()!=3){
			FPUPOP.TabFPU.setSelectedIndex(0);
			
			return false;
		}
		if(jText_AIN.getText().length()!=7)
		{
			FPUPOP.TabFPU.setSelectedIndex(0);
			FPUPOP.getMessage("Length("+jLabel_AIN.getText().trim()+") should be 7");
			return false;
			
		}
		return true;
		
	}  	
			
		
	
	/**
	 * Returns the field on which the popup menu was last opened, or null if it has not been opened
	 * yet.
	 */
	public Component getSelectedComp() {
		return selectedComp;
	}


	/**
	 * A method to set the component where the popup Menu was invoked on mouse action
	 * @param selectedComp
	 */
	public void setSelectedComp(Component selectedComp) {
		this.selectedComp = selectedComp;
	}

	/**
	 * A method to perform the cut operation on text box by popup menu , on selected line
	 * @param comp
	 */
	public void cutText(Component comp){
		// The component must be a JTextField or the cast throws. If cut() leaves the text
		// unchanged, for example when nothing is selected, the whole text is put on the clipboard
		// and the field is emptied.
		JTextField textField = (JTextField) comp;
        String text = textField.getText();
        textField.cut();
        
      if (text.equals(textField.getText()))
        {
      		FpuUtil.setClipboard(textField.getText());
      		textField.setText("");
        }
	}
	
	/**
	 * A method to perform the copy operation in the text box using popup menu
	 * @param comp
	 */
	public void copyText(Component comp){
		
		JTextField textField = (JTextField) comp;
		// Copy has no visible effect when nothing is selected; if the clipboard is the same after
		// copy(), the whole field text is copied instead. A selection equal to the old clipboard
		// text also triggers this.
		String str = FpuUtil.getClipboard();
		textField.copy();
		if(str.equals(FpuUtil.getClipboard()))
			FpuUtil.setClipboard(textField.getText());
	}
	
	/**
	 * A method to perform the paste operation in the text box by the text item
	 *
	 */
	public void pasteText(Component comp){
		// Pastes by appending the clipboard text to the end of the field, whatever the caret
		// position or selection.
		String str ="";
		JTextField textField = (JTextField) comp;
		String fieldText =textField.getText();
		str = FpuUtil.getClipboard();
		textField.setText(fieldText+str);
		
	}
}
