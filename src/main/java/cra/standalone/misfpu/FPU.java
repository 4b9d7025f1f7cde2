/*
 * Builds and runs a Swing window for preparing an MIS request file. A tabbed frame holds a header
 * panel on the first tab and, on the second, a detail grid with its own header, plus a menu and a
 * button bar. writeFile checks every filled grid row against the rules of the chosen request type.
 * It then writes caret-separated FH, RH and RD lines, either as a .txt request file (action "C")
 * or as a re-openable .fpu save file (action "S"). importOrOpenFile does the reverse: it checks
 * the file's hash and version, then loads FH fields into the header panel and RD fields into the
 * grid. Many static fields (fileName, path, the saved, opened and created flags, lineNo) are
 * shared by the save, save-as, open and exit handlers, so the order in which those handlers run
 * decides which file a later save or exit prompt targets.
 */
package cra.standalone.misfpu;

import com.cra.common.util.encrypt.LuhnsAlgorithm;

import cra.standalone.misfpu.panel.ButtonPanel;
import cra.standalone.misfpu.panel.MISPanel;
import cra.standalone.misfpu.panel.MenuPanel;
import cra.standalone.misfpu.panel.POPPanel;
import cra.standalone.misfpu.panel.SubPanel;
import cra.standalone.misfpu.util.CheckFileName;
import cra.standalone.misfpu.util.FPUConstants;
import cra.standalone.misfpu.util.FPUHelp;
import cra.standalone.misfpu.util.FpuUtil;
import cra.standalone.misfpu.util.FpuUtil1;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;

/**
 * Only one frame is meant to exist: createFPU caches it in the static fpu field, and the panels
 * receive that field as their link back to the frame.
 */
public class FPU extends JFrame {

	/**
	 * Used as the window title, and as the prefix of the title after a .fpu file is opened
	 * successfully.
	 */
	String FPU_TITLE = "File Preparation Utility for MIS Request File 1.16";
	/**
	 * Written into the version field of the FH line of every "S" save, and compared for exact
	 * equality with that field when a .fpu file is opened. Changing this text makes files saved
	 * under the old text refuse to open.
	 */
	static String maxFPUVersion = "FPU 1.14";
	/**
	 * The image path is relative, so it resolves against the process working directory.
	 */
	Image FPULogo=Toolkit.getDefaultToolkit().getImage("icon/iconNSDL.gif");
	
	/**
	 * Folder of the last .txt file chosen in getTXTFileToCreate. While it is empty, the chooser
	 * keeps its own starting folder.
	 */
	private String previousTextFileFolder = "";
	/**
	 * Folder of the last .fpu target chosen in getFPUFileToSave. It plays the same role for the
	 * save dialog.
	 */
	private String previousFPUFileFolder = "";
	/**
	 * Filled only by writeFile in "C" mode: the AIN text followed directly by the current time in
	 * milliseconds, written as one FH field.
	 */
	public static String con = null;
	public static FPU fpu = null;

	public JFrame import_fileFrame;
	/**
	 * Parent component for every message and confirm dialog shown by getMessage, getError and the
	 * exit prompts.
	 */
	public static JFrame JdialogFrame;
	public static JTabbedPane TabFPU;
	private JPanel contentFPU;
	private JPanel panelTAB1, panelTAB2;
	public POPPanel panelPAODet;
	public MISPanel panelDDODet;
	public SubPanel panelSubDet;
	public MenuPanel panelMenu;
	public ButtonPanel panelButton; 
	private JPanel jPanel15;
	public JViewport viewport;
	public Rectangle rect;
	public Rectangle rect1;
	public Point pt;
	Font font ;
	public FPUHelp fpuHelp;
	public static Font plainFontLabel = new Font("ARIAL", Font.PLAIN, 12);

	//variables required to check which tab selected
	public static int selTAB = 0;

	/*variables to check if cell selected(isRowSelected) or if row cut selected(isCutSelected)*/
	public static boolean isRowSelected = false;
	public static boolean isCutSelected = false;
	/**
	 * Set by getSavedIntermediateFile when an open dialog yields a file. Together with fileCreated
	 * it chooses the branch fileitemexit_actionPerformed takes on exit.
	 */
	public static boolean isOpened = false;
	/**
	 * Set after a plain Save finishes; the exit handler reads it to decide whether a save prompt
	 * is needed.
	 */
	public static boolean fileSaved = false;
	/**
	 * Set after Save As writes a file, so a later plain Save targets selectedFile rather than the
	 * opened selFile.
	 */
	public static boolean fileSaveAs= false;
	/**
	 * Path of the last Save As target or opened file, possibly without an extension. Plain Save
	 * writes to it and writeFile appends ".fpu" when it is missing.
	 */
	public static String saveaspath;

	//File related variables
	protected static String name;
	/**
	 * The file picked through File > Open. menuItemSaveActionPerformed uses it as the save target
	 * when no Save As has happened.
	 */
	public static File selFile;
	public int getRowCnt;
	/**
	 * Lower-cased copy of the last name given to getFileName; it is used only to find the
	 * extension, so the returned name keeps its original case.
	 */
	private static String fileNameInLowerCase;
	/**
	 * Name without extension, set by getFileName only when the name carried .txt or .fpu. Callers
	 * compare getFileName's result to it by identity to learn which branch ran.
	 */
	public static String fileName;
	/**
	 * Parent folder of the last file whose name getFileName stripped. Together with fileName it
	 * builds "path/fileName.fpu" save targets.
	 */
	public static String path;
	private static String fileNameForSaving;
	/**
	 * Running line counter for the file being written. writeFile resets it to 0, so the FH line is
	 * 1, RH is 2 and the first RD is 3.
	 */
	public static int lineNo = 0;
	/**
	 * Read by the exit handler together with isOpened; when set, createdFile names the file
	 * offered in the save prompt.
	 */
	public static boolean fileCreated = false;

	/**
	 * The file chosen in the last Save As or Open dialog. Most exit prompts name it and save into
	 * it.
	 */
	public static File selectedFile;
	public static File createdFile;
	
	/**
	 * Version text cut from an imported .fvu FH line. It is parsed into FVUVerFile and accepted
	 * when it is at least maxFVUVersion.
	 */
	static String FVUVersioninFile = "";
	public String FPUVersioninFile = "";
	static double FVUVerFile = 0.0;
	static double maxFVUVersion = 1.00;
	public static int copyRow;
	public static int pos;

	public static boolean rowIsSelected = false;
	/**
	 * Becomes true once a target path is known (after Save As or Open), so plain Save writes
	 * directly instead of opening the Save As dialog.
	 */
	public boolean saveflg = false;

	//For MENU Bar Save and Exit functionality
	public File aPreSelectedFile;
	/**
	 * Text of the "save changes?" confirm dialog. It is rebuilt in each exit branch from whichever
	 * file that branch targets.
	 */
	public String exitMessage;
	
	public String popspregno;

	/**
	 * Count of filled grid rows taken at the start of writeFile. It bounds the validation loop and
	 * is written as the record count of the RH line.
	 */
	public int filledNo1;

	//-----------------------------------------------------------------------------
	/**
	 * Construct the frame
	 */
	public FPU() throws HeadlessException {
		// The whole component tree is built before the frame is made visible, so the first paint
		// shows the finished layout.
		initializeComponent();
		this.setVisible(true);
	}

	/**
	 * Returns the cached frame on every later call; only the first call constructs one.
	 */
	public static FPU createFPU() {
		if (fpu == null) {
			fpu = new FPU();
		} 
		return fpu; 
	}

	//-----------------------------------------------------------------------------
	// Component initialization
	private void initializeComponent() {
		// JFrame's default content pane is a JPanel, so this cast holds unless another pane was
		// installed before this point.
		contentFPU = (JPanel) this.getContentPane();

		contentFPU.setBorder(BorderFactory.createEtchedBorder());

		font= new Font("ARIAL", Font.BOLD, 12);
		TabFPU = new JTabbedPane();
		TabFPU.setFont(font);
		panelTAB1 = new JPanel();
		panelTAB2 = new JPanel();

		TabFPU.addTab("MIS POP SP Details",panelTAB1);
		TabFPU.addTab("MIS File Details",panelTAB2);

		// One row with any number of columns, so the single header panel stretches over the whole
		// first tab.
		panelTAB1.setLayout(new GridLayout(1,0));
		

		// The panels are created before anything uses them: colorFPU borders panelPAODet, and
		// addBlankRows writes into panelPAODet and panelDDODet.
		panelDDODet = new MISPanel(fpu);		
		panelDDODet.initializeComponent();
		panelPAODet = new POPPanel();
		panelPAODet.initializeComponent();
		panelButton = new ButtonPanel();
		panelButton.initializeComponent(fpu);
	
		// Index 0 places the header panel first in the tab's layout.
		panelTAB1.add(panelPAODet,0);

		panelTAB1.setBorder(BorderFactory.createEtchedBorder());
		colorFPU();
		TabFPU.setVisible(true); 
		InitialFocusSetter.setInitialFocus(this, panelPAODet.jText_AIN);
		this.getContentPane().enableInputMethods(false);
		jPanel15 = new JPanel();

		jPanel15.setLayout(new BorderLayout());
		contentFPU.setLayout(new BorderLayout());
		// "After", "Center", "South" and "North" are the string values of BorderLayout's
		// AFTER_LINE_ENDS, CENTER, SOUTH and NORTH constraints.
		contentFPU.add(jPanel15,"After");
		contentFPU.add(TabFPU,"Center");
		contentFPU.add(panelButton,"South");
		this.setTitle(FPU_TITLE);
		this.setSize(1000,700);
		this.setIconImage(FPULogo);
		
		// Closing the window does nothing by itself. The window listener below sends the close to
		// fileitemexit_actionPerformed, which ends the process with System.exit only once the save
		// rules allow it.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		this.setResizable(false);
		// Empties the system clipboard at start-up.
		setClipboard("");

		panelSubDet = new SubPanel();
		panelSubDet.initializeComponent(fpu);
		

	
		  // GridBag with fill BOTH stacks the second tab's parts. The 0.2 and 0.8 weights split
		  // extra height 1:4 between the MIS header and the grid.
		  GridBagConstraints gbc = new GridBagConstraints();
		  gbc.fill = GridBagConstraints.BOTH;
		  panelTAB2.setLayout(new GridBagLayout());
		  

		  // Add panelDDODet at the top
		  gbc.gridx = 0;
		  gbc.gridy = 0;
		  gbc.weightx = 1.0;
		  gbc.weighty = 0.2;
		  panelTAB2.add(panelDDODet, gbc);

		  // Add panelSubDet below panelDDODet
		  gbc.gridx = 0;
		  gbc.gridy = 1;
		  gbc.weightx = 1.0;
		  gbc.weighty = 0.8;
		  panelTAB2.add(panelSubDet, gbc);
		 
		
		// Only resets the subscriber-count fields to "0"; no rows are added to the grid here.
		addBlankRows(FPUConstants.DEFAULT_ROWS_COUNT);
		panelSubDet.setVisible(false);
		// The menu receives the header and grid panels, so its actions work on these instances.
		// initializeMISTab passes them again after it replaces the grid panel.
		panelMenu = new MenuPanel(new BorderLayout());
		panelMenu.initializeComponent(panelPAODet,panelSubDet); 
		contentFPU.add(panelMenu,"North");

		//fill in state of TabFPU
		selTAB = TabFPU.getSelectedIndex();
		
		TabFPU.addChangeListener(new ChangeListener() {
			
			public void stateChanged(ChangeEvent e) {
				TabFPU_stateChanged(e);
			}
		});

		// Sends the window close button through the same exit checks as the File > Exit menu item.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent w) {
				fileitemexit_actionPerformed();
			}	
		});
	}

	/**
	 * Rebuilds the second tab with a new MIS panel and grid, then selects it.
	 */
	public void initializeMISTab()
	{
		System.out.println("Inside MIS Tab");
		// The tab is added with the same panelTAB2 instance. Every piece created below is then
		// laid out on that panel again.
		TabFPU.addTab("MIS File Details",panelTAB2);
		TabFPU.setVisible(true);
		this.getContentPane().enableInputMethods(false);
		
		// The MIS header and grid fields are replaced by new instances. Later code that reads
		// panelDDODet or panelSubDet works on these.
		panelDDODet = new MISPanel(fpu);		
		panelDDODet.initializeComponent();
		
		jPanel15 = new JPanel();

		jPanel15.setLayout(new BorderLayout());
		contentFPU.setLayout(new BorderLayout());
		contentFPU.add(jPanel15,"After");
		contentFPU.add(TabFPU,"Center");
		contentFPU.add(panelButton,"South");
	
		setClipboard("");

		panelSubDet = new SubPanel();
		panelSubDet.initializeComponent(fpu);
		
		
		  GridBagConstraints gbc = new GridBagConstraints();
		  gbc.fill = GridBagConstraints.BOTH;
		  panelTAB2.setLayout(new GridBagLayout());
		  

		  // Add panelDDODet at the top
		  gbc.gridx = 0;
		  gbc.gridy = 0;
		  gbc.weightx = 1.0;
		  gbc.weighty = 0.2;
		  panelTAB2.add(panelDDODet, gbc);

		  // Add panelSubDet below panelDDODet
		  gbc.gridx = 0;
		  gbc.gridy = 1;
		  gbc.weightx = 1.0;
		  gbc.weighty = 0.8;
		  panelTAB2.add(panelSubDet, gbc);
		
		
		addBlankRows(FPUConstants.DEFAULT_ROWS_COUNT);
	
		// The menu is re-initialised with the new grid panel so its actions reach the rows just
		// created.
		panelMenu.initializeComponent(panelPAODet,panelSubDet); 
		contentFPU.add(panelMenu,"North");

		//fill in state of TabFPU
		selTAB = TabFPU.getSelectedIndex();
		// Stores the header's registration number after trimming, for use by the MIS tab.
		popspregno=panelPAODet.jText_AIN.getText().trim();
		System.out.println("POPSP reg no is"+popspregno);
		
		// Selecting tab 1 runs TabFPU_stateChanged, which copies the AIN and request-type prefix
		// into the MIS header.
		TabFPU.setSelectedIndex(1);
	}
	public void colorFPU() {

		// The same colour value is used for the content background and for the two-pixel border
		// around the header panel, so both match.
		contentFPU.setBackground(Color.getHSBColor(255, 8, 255));
		panelPAODet.setBorder(BorderFactory.createLineBorder(Color.getHSBColor(255, 8, 255),2));
	}
	//-----------------------------------------------------------------------
	//copy clipboard string to clipboard on system
	public void setClipboard(String str) {
		StringSelection ss = new StringSelection(str);
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss,null);
	}

	//-----------------------------------------------------------------------
	public void setNoErrorAt(int row, int col) {

		//remove Error from cell
		if(panelSubDet.errRow == row && panelSubDet.errCol == col) {
			//remove error info at old cell
			panelSubDet.errRow = -1;
			panelSubDet.errCol = -1;
		}
	}
	//-----------------------------------------------------------------------
	//month-year check is disabled; every value is accepted
	public boolean chkMthYrClipboard (String[] MthYrArray, int rowN){
		return true;
	}

	//-----------------------------------------------------------------------
	public static void getMessage(String message) {
		JOptionPane.showMessageDialog(JdialogFrame, message);
	}
	//-----------------------------------------------------------------------
	private void addBlankRows(int rowCount) {
		panelPAODet.jText_CntofSubscribers.setEditable(true);
		panelPAODet.jText_CntofSubscribers.setText("0");
		panelPAODet.jText_CntofSubscribers.setEditable(false);
		panelDDODet.jText_SubInPOP.setText("0");
	}

	//-----------------------------------------------------------------------
	//set Error info at current cell
	public void setErrorAt(int row, int col) {

		//set current error info
		panelSubDet.prevErrRow = panelSubDet.errRow;
		panelSubDet.prevErrCol = panelSubDet.errCol;
		panelSubDet.errRow = row;
		panelSubDet.errCol = col;

		//repaint at prev Error Location
		if (panelSubDet.prevErrRow != -1 && panelSubDet.prevErrCol != -1){
			panelSubDet.model.fireTableCellUpdated(panelSubDet.prevErrRow, panelSubDet.prevErrCol);
		}
	}

	//********************************************************************************

	private void addComponent(Container container, Component c,	int x, int y,int width, int height) {
		c.setBounds(x, y, width, height);
		container.add(c);
	}

	//********************************************************************************

	public File getTXTFileToCreate() {

		String defaultDirectory = File.separator + "tmp";
		JFileChooser fc = new JFileChooser();

		fc.setPreferredSize(new Dimension(500, 326));
		File selFile = null;

		System.out.println("previousTextFileFolder" + previousTextFileFolder);

		// When no folder is remembered, the chooser's own starting folder is re-applied unchanged.
		if (previousTextFileFolder.trim().length() == 0)
			fc.setCurrentDirectory(fc.getCurrentDirectory());
		else {
			File currentFile = new File(previousTextFileFolder.trim());
			fc.setCurrentDirectory(currentFile);
		}
		fc.addChoosableFileFilter(new MyFilterTXT());

		// showDialog with "Create" as the approve-button text returns one of the three result
		// codes handled below.
		int result = fc.showDialog(import_fileFrame, "Create");
		switch (result) {
		case JFileChooser.CANCEL_OPTION:
			selFile = null;
			break;
		case JFileChooser.APPROVE_OPTION:
			selFile = fc.getSelectedFile();
			previousTextFileFolder = fc.getSelectedFile().getParent();
			break;
		case JFileChooser.ERROR_OPTION:
			selFile = null;
			break;

		}

		return selFile;
	}    

	// File Filter for .fpu file
	class MyFilterFPU extends FileFilter {
		public boolean accept(File file) {
			String filename = file.getName();                 
			return filename.endsWith(".fpu");
		}
		public String getDescription() {
			return "*.fpu";
		}
	}

	// File Filter for .txt file
	class MyFilterTXT extends FileFilter {
		public boolean accept(File file) {
			String filename = file.getName();                 
			return filename.endsWith(".txt");
		}
		public String getDescription() {
			return "*.txt";
		}
	}

	//********************************************************************************

	public static boolean checkFileName(String nameOfTheFile) {
		for(int i=0;i<nameOfTheFile.length();i++) 
		{
			if(nameOfTheFile.charAt(i)=='/' || nameOfTheFile.charAt(i)==':' || nameOfTheFile.charAt(i)=='*' || 
					nameOfTheFile.charAt(i)=='?' || nameOfTheFile.charAt(i)=='"' || nameOfTheFile.charAt(i)=='<' ||
					nameOfTheFile.charAt(i)=='>' || nameOfTheFile.charAt(i)=='|' || nameOfTheFile.charAt(i)=='\\' ||
					nameOfTheFile.charAt(i)==' ' || nameOfTheFile.charAt(i)=='_' || nameOfTheFile.charAt(i)=='^')
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Strips the first ".txt" or ".fpu" found (case-insensitive) and sets the static fileName and
	 * path. path is cut at the last file separator of the absolute path. A name without either
	 * extension comes back unchanged, and fileName and path keep their old values.
	 */
	public static String getFileName(String file, File fileSelected) {

		// The search runs on the lower-cased copy, but the substring comes from the original.
		// "Data.FPU" therefore finds ".fpu" at index 4 and sets fileName to "Data". ".txt" is
		// tested first, so "a.txt.fpu" yields "a".
		fileNameInLowerCase = file.toLowerCase();

		int index_of_txt = fileNameInLowerCase.indexOf(".txt");
		int index_of_grpu = fileNameInLowerCase.indexOf(".fpu");

		if (index_of_txt != -1) {
			// Returning the same String object stored in fileName is what lets callers test
			// `getFileName(...) == fileName` to see whether an extension was stripped.
			fileName = file.substring(0, index_of_txt);
			path = fileSelected.getAbsolutePath();
			// Cuts the absolute path at its last separator: "/home/u/Data.FPU" gives path
			// "/home/u". A path with no separator would make lastIndexOf return -1 and substring
			// throw.
			path = path.substring(0, path.lastIndexOf(File.separatorChar));
			return fileName;
		} else if (index_of_grpu != -1){
			fileName = file.substring(0, index_of_grpu);
			path = fileSelected.getAbsolutePath();
			path = path.substring(0, path.lastIndexOf(File.separatorChar));
			return fileName;
		} else {
			return file;
		}

	}  

	/**
	 * actiontype "C" writes the .txt request file and "S" writes the .fpu save file. filledrowNo
	 * comes from FpuUtil1.getFilledRows, and an entry at or above 0 marks row i as filled. Checks
	 * run first, nearly all of them only for "C", and the first failure shows a dialog and returns
	 * false. Otherwise FH, RH and then one RD line per filled row are written. It returns false on
	 * a write error and true on success.
	 */
	public boolean writeFile(String filepath, String actiontype, int[] filledrowNo) {

		File file = null;
		FileWriter newFile = null;
		String gFH = "";
		Vector gVectorFH = new Vector();
		String gBH = "";
		Vector gVectorBH = new Vector();
		String gDH = "";
		Vector gVectorDH = new Vector();
		String gSD = "";
		Vector gVectorSD = new Vector();
		int getLineNum = 0;
		// Resets the shared counter so this file's line numbers start again at 1.
		lineNo = 0;

		String strWithCaret = "";
		int batchNo = 1;
		boolean flag1 = false;
		boolean flag2 = false;
		
		// hs holds the duplicate-detection keys seen so far: the receipt number, or
		// receipt+PRAN+tier for Contribution. hs2 holds Contribution receipt numbers, and hs3
		// their receipt+date+mode combinations.
		HashSet hs = new HashSet();
		HashSet hs2 = new HashSet();
		HashSet hs3 = new HashSet();   //Hash Set to check uniqueness of several fields
		
		String con1 = null;
		String con2 = null;

		// A change event fires only when the index really changes. From either tab, this pair ends
		// on tab 0 after at least one refresh, so the header's counts and totals (read below as
		// jText_TotAmt1/2) match the grid.
		TabFPU.setSelectedIndex(1);
		TabFPU.setSelectedIndex(0);

		String typFile1 = (String) panelPAODet.jComboBox_TypOfFile.getSelectedItem();

		// filledNo1 counts the filled rows. It serves both as the validation loop bound and as the
		// RH record count.
		int[] filledRws1 = FpuUtil1.getFilledRows(fpu.panelSubDet.model); 
		filledNo1=panelSubDet.actualRowsFilled(filledRws1);
		System.out.println("Filled rows is "+filledNo1);

		System.out.println("ActionType"+actiontype);

		if (filledRws1 != null)
			filledNo1 = fpu.panelSubDet.actualRowsFilled(filledRws1);

		panelSubDet.MapDDOAmt.keySet();

		System.out.println("panelPAODet.jText_PrevRRRNo.toString().trim()"+panelPAODet.jText_PrevRRRNo.getText().trim());
		int ain,quo,div,rem,mod;
		
		String test= panelPAODet.jText_AIN.getText().trim();
		System.out.println("test="+test);
		
		// In "C" mode the registration number must be exactly 7 characters after trimming;
		// otherwise the field is cleared and the save stops.
		if (actiontype.equals("C")&& (test.length() !=7))
		{
			getMessage("Invalid POP-SP Reg. No.");
			panelPAODet.jText_AIN.setText(null);
			return false;
		}
		if (actiontype.equals("C")&& (test.length() ==7))
		{
			// parseInt throws NumberFormatException for a 7-character value with non-digits. This
			// is outside the try block below, so it leaves writeFile, and
			// menuItemSaveActionPerformed reports it as "File not Saved".
			ain= (Integer.parseInt(test));
			System.out.println("PAO Reg. No." + ain);
			// last digit is a check digit: remainder of the leading digits divided by 7
			div= ain/10;
			quo=div/7;			  
			rem =div-(quo*7);
			mod = ain % 10;
			if (actiontype.equals("C")&& rem != mod) {
				panelPAODet.jText_AIN.setText(null);
				getMessage("Invalid POP-SP Reg. No.");
				return false;
			}
		}
		// An "S" save needs only a request type; none of the row checks below apply to it.
		if (actiontype.equals("S")&&(POPPanel.getRequestType()==null)) {
			getMessage("Please select a Request Type");
			return false;
		}

		for (int z = 0; z < filledrowNo.length && !flag1; z++) {
			System.out.println("filledNo1"+filledNo1);

		}
		// An empty "C" grid fails in one of two ways. With no request type it asks for one and
		// shows tab 0. With a type chosen it asks for the first receipt number and shows tab 1.
		if (actiontype.equals("C")&&(filledNo1 == 0)&&(POPPanel.getRequestType()==null)) 
		{
			panelSubDet.setErrorAt(0, 1);
			getMessage("Please select a request type");
			panelSubDet.setErrorAt(0, 1);
			flag1 =true;
			TabFPU.setSelectedIndex(0);
			return false;
		}
		if (actiontype.equals("C")&&(filledNo1 == 0)&&(POPPanel.getRequestType()!=null)) 
		{
			panelSubDet.setErrorAt(0, 1);
			getMessage("Please enter the Receipt No. (10-17 digits) at Line 1");
			panelSubDet.setErrorAt(0, 1);
			flag1 =true;
			TabFPU.setSelectedIndex(1);
			return false;
		} 
		// Three switches from any start (0→1→0→1 or 1→0→1) fire at least two refreshes and leave
		// the grid tab visible for the row checks.
		TabFPU.setSelectedIndex(1);
		TabFPU.setSelectedIndex(0);
		TabFPU.setSelectedIndex(1);
		String reqtype = POPPanel.getRequestType();
		
		// Rows are checked by position 0 to filledNo1-1, not through the filledrowNo entries. In
		// "S" mode the body does nothing. Each failed check marks the cell twice around the
		// dialog, sets flag1 and returns false.
		for (int z = 0; z < filledNo1 && !flag1; z++) {
			System.out.println("filledrows"+filledNo1);
			if (actiontype.equals("C")) {
			
				// Column 1 holds the receipt number and column 2 its generation date. Every
				// request type requires both.
				if ((panelSubDet.model.getValueAt(z, 1) == null || panelSubDet.model.getValueAt(z, 1).toString().equalsIgnoreCase( "")))
				{ 
					panelSubDet.setErrorAt(z, 1);
					getMessage("Receipt No. (10-17 digits) Missing at Line" + (z + 1));
					panelSubDet.setErrorAt(z, 1);
					flag1 = true;
					return false;
				}
			
				if (panelSubDet.model.getValueAt(z, 2) == null || panelSubDet.model.getValueAt(z, 2).toString().trim().equals("")) {
					panelSubDet.setErrorAt(z, 2);
					getMessage("Receipt No. Generation Date Missing at Line " + (z + 1)); 
					panelSubDet.setErrorAt(z, 2); 
					flag1 = true; return false;
				}
			
				// These five types need only a PRAN, in column 3.
				if(reqtype.equals("Switch") || reqtype.equals("IPIN-TPIN request") || reqtype.equals("Shifting of Subscriber") || reqtype.equals("PRAN Card Reprinting") || reqtype.equals("One way switch")) 
				{ 
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("PRAN Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3);
						flag1 = true; 
						return false; 
					} 
				}
			
				else if(reqtype.equals("Subscriber Tier 2 Activation"))
				{ 
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("PRAN Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3); 
						flag1 = true;
						return false; 
					}
				
					if (panelSubDet.model.getValueAt(z, 4) == null || panelSubDet.model.getValueAt(z, 4).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 4);
						getMessage("FC Registration no. Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 4); 
						flag1 = true; 
						return false; 
					} 
				}
				else if(reqtype.equals("Subscriber Modification"))
				{ 
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("PRAN Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3);
						flag1 = true; 
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 4) == null || panelSubDet.model.getValueAt(z, 4).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 4);
						getMessage("FC Registration no. Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 4); 
						flag1 = true; 
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 5).toString().trim().equals("--Select--")|| (panelSubDet.model.getValueAt(z, 5).toString().trim().equals("")))
					{ 
						panelSubDet.setErrorAt(z, 5);
						getMessage("Select  valid Tier Type at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 5);
						flag1 = true; 
						return false; } 
				}
				else if(reqtype.equals("Photo/Sign Modification"))
				{ 
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("PRAN Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3);
						flag1 = true;
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 4) == null || panelSubDet.model.getValueAt(z, 4).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 4);
						getMessage("FC Registration no. Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 4); 
						flag1 = true; return false; 
					} 
				}
			
				else if(reqtype.equals("Withdrawal") || reqtype.equals("Scheme Preference Change")) 
				{ 
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("PRAN Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3);
						flag1 = true;
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 4).toString().trim().equals("--Select--")|| (panelSubDet.model.getValueAt(z, 4).toString().trim().equals("")))
					{ 
						panelSubDet.setErrorAt(z, 4);
						getMessage("Select  valid Tier Type at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 4);
						flag1 = true; 
						return false; } 
				}
			
				else if(reqtype.equals("Cancellation request")) {
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("Please enter 'Remarks' field  at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3);
						flag1 = true;
						return false; 
					} 
				}
			
				else if(reqtype.equals("Contribution")) 
				{ 
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("PRAN Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3);
						flag1 = true;
						return false; 
					}
				 
					if (panelSubDet.model.getValueAt(z, 4).toString().trim().equals("--Select--")|| 
							(panelSubDet.model.getValueAt(z, 4).toString().trim().equals(""))) { 
						panelSubDet.setErrorAt(z, 4);
						getMessage("Select  valid Mode of Payment at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 4);
						flag1 = true;
						return false; 
					}
				
					if (panelSubDet.model.getValueAt(z, 9).toString().trim().equals("--Select--") || 
							(panelSubDet.model.getValueAt(z, 9).toString().trim().equals(""))) { 
						panelSubDet.setErrorAt(z, 9);
						getMessage("Select  valid Tier Type at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 9);
						flag1 = true; 
						return false; } 
				
					if (panelSubDet.model.getValueAt(z, 7) == null || panelSubDet.model.getValueAt(z, 7).toString().trim().equals("")) 
					{ 
						panelSubDet.setErrorAt(z, 7);
						getMessage("Subscriber's Contribution Amount Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 7); 
						flag1 = true;
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 8) == null || panelSubDet.model.getValueAt(z, 8).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 8);
						getMessage("Subscriber's Net Contribution Amount Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 8);
						flag1 = true;
						return false;
					} 
				
				
					// Amounts are compared as BigDecimal, so scale is ignored: "100.0" equals
					// "100.00". A net of 150 against an amount of 100 gives compareTo 1 and fails.
					// Non-numeric text throws NumberFormatException out of writeFile.
					if(new BigDecimal(panelSubDet.model.getValueAt(z, 8).toString()).compareTo(new BigDecimal(panelSubDet.model.getValueAt(z, 7).toString())) > 0)
					{
						panelSubDet.setErrorAt(z, 8);
						getMessage("Subscriber's Net Contribution Amount must be less than or equal to the Subscriber's Contribution amount at Line " + (z + 1)); 
						panelSubDet.setErrorAt(z, 8); 
						flag1 = true; 
						return false; } 
					 
					if (panelSubDet.model.getValueAt(z, 6) == null || panelSubDet.model.getValueAt(z, 6).toString().trim().equals("")) 
					{ 
						panelSubDet.setErrorAt(z, 6);
						getMessage("Please enter Date of clear fund/ Chq dishonored date at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 6);
						flag1 = true;
						return false; 
					} 
				
					// For a non-cash amount above 50000.00 the instrument number is required.
					// Cheque or demand draft needs exactly 6 characters that FpuUtil.isInt
					// accepts, and E-TRANSFER allows at most 16. For example, a cheque of 60000
					// with "12345" fails on length.
					if((!(panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("CASH"))) && (new BigDecimal(panelSubDet.model.getValueAt(z, 7).toString()).compareTo(new BigDecimal(("50000.00"))) > 0))
					{ 
						if (panelSubDet.model.getValueAt(z, 5) == null || panelSubDet.model.getValueAt(z, 5).toString().trim().equals("")) 
						{
							panelSubDet.setErrorAt(z, 5);
							getMessage("Please enter Instrument Number at Line " + (z + 1)); 
							panelSubDet.setErrorAt(z, 5); 
							flag1 = true; 
							return false;
						} 							
						else if (panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("CHEQUE") || panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("DEMAND DRAFT"))
						{
							if ((panelSubDet.model.getValueAt(z, 5).toString().trim()).length() !=6) 
							{ 
								panelSubDet.setErrorAt(z, 5);
								getMessage("Invalid Instrument No. : Length should be 6 at Line " + (z + 1)); 
								panelSubDet.setErrorAt(z, 5);	flag1 = true;
								return false;
							} 
							else if(!FpuUtil.isInt(panelSubDet.model.getValueAt(z, 5).toString().trim()))
							{
								panelSubDet.setErrorAt(z, 5);
								getMessage("Invalid Instrument No. (6 digits). Please enter only integers at Line " + (z + 1)); 
								panelSubDet.setErrorAt(z, 5);
								flag1 = true;
								return false; 
							}
						}
						else if (panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("E-TRANSFER"))
						{
							if ((panelSubDet.model.getValueAt(z, 5).toString().trim()).length() > 16) 
							{
								panelSubDet.setErrorAt(z, 5);
								getMessage("Invalid Instrument No. : Maximum length should be 16 at Line " + (z + 1)); 
								panelSubDet.setErrorAt(z, 5); 
								flag1 = true;
								return false; 
							}
						}
					} 
				
					// Below 50000.00 the instrument number is optional, but if present it must
					// meet the same format rules. An amount of exactly 50000.00 matches neither
					// this block nor the one above.
					if ((!(panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("CASH"))) && (new BigDecimal(panelSubDet.model.getValueAt(z, 7).toString()).compareTo(new BigDecimal(("50000.00"))) < 0))
					{ 
						if(panelSubDet.model.getValueAt(z, 5)!=null && !panelSubDet.model.getValueAt(z, 5).toString().trim().equals(""))
						{ 
							if (panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("CHEQUE") || panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("DEMAND DRAFT"))
							{
								if ((panelSubDet.model.getValueAt(z, 5).toString().trim()).length() !=6) 
								{ 
									panelSubDet.setErrorAt(z, 5);
									getMessage("Invalid Instrument No. : Length should be 6 at Line " + (z + 1)); 
									panelSubDet.setErrorAt(z, 5);	flag1 = true;
									return false;
								} 
							
								else if(!FpuUtil.isInt(panelSubDet.model.getValueAt(z, 5).toString().trim()))
								{
									panelSubDet.setErrorAt(z, 5);
									getMessage("Invalid Instrument No. (6 digits). Please enter only integers at Line " + (z + 1)); 
									panelSubDet.setErrorAt(z, 5);
									flag1 = true;
									return false; 
								}
							}
							else if (panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("E-TRANSFER"))
							{
								if ((panelSubDet.model.getValueAt(z, 5).toString().trim()).length() > 16) 
								{
									panelSubDet.setErrorAt(z, 5);
									getMessage("Invalid Instrument No. : Maximum length should be 16 at Line " + (z + 1)); 
									panelSubDet.setErrorAt(z, 5); 
									flag1 = true;
									return false; 
								}
							}
						} 
					}
				
					// A CASH row must leave the instrument number empty.
					if((panelSubDet.model.getValueAt(z, 4).toString().trim().equalsIgnoreCase("CASH")))
					{
						if(panelSubDet.model.getValueAt(z, 5)!=null && !panelSubDet.model.getValueAt(z, 5).toString().trim().equals("")) 
						{
							panelSubDet.setErrorAt(z, 5);
							getMessage("Invalid Instrument No. should be null at Line " + (z + 1));
							panelSubDet.setErrorAt(z, 5); 
							flag1 = true; 
							return false;
						}
					}
				
					String fundDate = panelSubDet.model.getValueAt(z, 6).toString().trim();
					System.out.println("fundDate"+ fundDate);
					String recptDate = panelSubDet.model.getValueAt(z, 2).toString().trim();
					System.out.println("recptDate"+ recptDate);
					DateFormat formatter ; 
					Date secondDate=null; 
					Date receiptDate=null;
					// Both dates are parsed as dd/MM/yyyy. A receipt date later than the
					// clear-fund date fails, while the same day passes. SimpleDateFormat is
					// lenient by default, so an out-of-range day rolls into the next month instead
					// of failing. A ParseException is only printed and the row passes this check.
					formatter = new SimpleDateFormat("dd/MM/yyyy");
					try 
					{
						secondDate = formatter.parse(fundDate);
						System.out.println("fundDate Date Format is ::"+ secondDate);				    		
					    		
						receiptDate = formatter.parse(recptDate);
						System.out.println("recptDate Date Format is ::"+ receiptDate);
					    		
						if (receiptDate.after(secondDate))
						{
							panelSubDet.setErrorAt(z, 6);
							getMessage("Date of clear fund/ Chq dishonored date should be greater than or equal to Receipt date at Line " + (z + 1)); 
							panelSubDet.setErrorAt(z, 6); 
							flag1 = true;
							return false;
						}
					} 
					catch (ParseException e) {
						e.printStackTrace();
					}
				} 
			 
			 
				else if(reqtype.equals("Subscriber Registration")) 
				{ 
					if (panelSubDet.model.getValueAt(z, 3) == null || panelSubDet.model.getValueAt(z, 3).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 3);
						getMessage("Subscriber Name Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 3);
						flag1 = true;
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 4) == null || panelSubDet.model.getValueAt(z, 4).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 4);
						getMessage("FC Registration no. Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 4);
						flag1 = true;
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 5) == null || panelSubDet.model.getValueAt(z, 5).toString().trim().equals("")) 
					{
						panelSubDet.setErrorAt(z, 5);
						getMessage("Date of Registration form sent to FC Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 5);
						flag1 = true;
						return false; 
					} 
				
					if (panelSubDet.model.getValueAt(z, 6).toString().trim().equals("--Select--")|| (panelSubDet.model.getValueAt(z, 6).toString().trim().equals(""))) 
					{ 
						panelSubDet.setErrorAt(z, 6);
						getMessage("Select valid Tier Type at Line " + (z + 1)); 	
						panelSubDet.setErrorAt(z, 6); 
						flag1 = true; 
						return false; }
				
				
					String fundDate = panelSubDet.model.getValueAt(z, 5).toString().trim();
					System.out.println("regDate"+ fundDate);
					String recptDate = panelSubDet.model.getValueAt(z, 2).toString().trim();
					System.out.println("recptDate"+ recptDate);
					DateFormat formatter ; 
					Date secondDate=null;
					Date receiptDate=null;
					formatter = new SimpleDateFormat("dd/MM/yyyy");
					try
					{
						secondDate = formatter.parse(fundDate);
						System.out.println("regDate Date Format is ::"+ secondDate);				    		
					    		
						receiptDate = formatter.parse(recptDate);
						System.out.println("recptDate Date Format is ::"+ receiptDate);
					    		
						if (receiptDate.after(secondDate)) {
							panelSubDet.setErrorAt(z, 5);
							getMessage("Date of Registration form sent to FC should be greater than or equal to Receipt date at Line " + (z + 1)); 
							panelSubDet.setErrorAt(z, 5); flag1 = true;
							return false;
						}
					}
					catch (ParseException e) {
						e.printStackTrace();
					}
				} 
				else if(reqtype.equals("Dishonored cheques")) 
				{ 
					if (panelSubDet.model.getValueAt(z, 3).toString().trim().equals("--Select--")|| 
							(panelSubDet.model.getValueAt(z, 3).toString().trim().equals(""))) 
					{ 
						panelSubDet.setErrorAt(z, 3);
						getMessage("Select  valid Dishonored cheque Reason at Line " + (z + 1)); 
						panelSubDet.setErrorAt(z, 3);
						flag1 = true; 
						return false; 
					} 
					if (panelSubDet.model.getValueAt(z, 3).toString().trim().equals("Cheque Rejected") && (panelSubDet.model.getValueAt(z, 5) == null || panelSubDet.model.getValueAt(z, 5).toString().trim().equals(""))) 
					{ 
						panelSubDet.setErrorAt(z, 5);
						getMessage("Please enter 'Remarks' field if Dishonored cheque reason is 'Cheque Rejected' at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 5);
						flag1 = true; 
						return false;
					} 
					if (panelSubDet.model.getValueAt(z, 4) == null || panelSubDet.model.getValueAt(z, 4).toString().trim().equals("")) 
					{ 
						panelSubDet.setErrorAt(z, 4);
						getMessage("Date of cheque sent back to subscriber Missing at Line " + (z + 1));
						panelSubDet.setErrorAt(z, 4); 
						flag1 = true;
						return false;
					} 
				
					String fundDate = panelSubDet.model.getValueAt(z, 4).toString().trim();
					System.out.println("DCDate"+ fundDate);
					String recptDate = panelSubDet.model.getValueAt(z, 2).toString().trim();
					System.out.println("recptDate"+ recptDate);
					DateFormat formatter ; 
					Date secondDate=null;
					Date receiptDate=null;
					formatter = new SimpleDateFormat("dd/MM/yyyy");
					try 
					{
						secondDate = formatter.parse(fundDate);
						System.out.println("DCDate Date Format is ::"+ secondDate);				    		
						    		
						receiptDate = formatter.parse(recptDate);
						System.out.println("recptDate Date Format is ::"+ receiptDate);
					    		
						if (receiptDate.after(secondDate)){						    	
							panelSubDet.setErrorAt(z, 4);
							getMessage("Date of cheque sent back to subscriber should be greater than or equal to Receipt date at Line " + (z + 1));
							panelSubDet.setErrorAt(z, 4); 
							flag1 = true; 
							return false;
						}
					} 
					catch (ParseException e) {
						e.printStackTrace();
					}
				}
				System.out.println("mandatory check complete");
			
				LuhnsAlgorithm.isValidNumber(panelPAODet.jText_PrevRRRNo.getText().trim());
				// The length is taken before trimming, so a Correction file needs exactly 20
				// characters in the original batch id field as typed.
				if (typFile1.equals("Correction") && (panelPAODet.jText_PrevRRRNo.getText().length() != 20))
				{
					getMessage("Original batch ID Invalid");
					panelPAODet.jText_PrevRRRNo.setText(null);
					flag1 = true;
					return false;
				}

				// The totals come from header fields that the tab switches above refreshed. The
				// string limit of 21 allows 18 integer digits, a point and 2 decimals, which is
				// the message's 20 digits. A 19-digit integer part gives 22 characters and fails.
				// Empty fields throw NumberFormatException.
				BigDecimal amount1 = new BigDecimal(panelPAODet.jText_TotAmt1.getText().trim());
				BigDecimal amount2 = new BigDecimal(panelPAODet.jText_TotAmt2.getText().trim());
				BigDecimal sum = amount1.add(amount2);
				if (actiontype.equals("C")&&sum.toString().length() > 21 ) {
					getMessage("Sum total of Government’s Contribution amount and Subscriber’s mandatory contribution amount should not exceed 20 digits(including 2 digits after decimal point)");
					return false;
				}

				if(reqtype.equals("Switch") || reqtype.equals("IPIN-TPIN request") || reqtype.equals("Shifting of Subscriber") || reqtype.equals("PRAN Card Reprinting") || reqtype.equals("Subscriber Registration") || reqtype.equals("Dishonored cheques") || reqtype.equals("Subscriber Tier 2 Activation") || reqtype.equals("Cancellation request") || reqtype.equals("One way switch") )
				{
					con1 = panelSubDet.model.getValueAt(z, 1).toString().trim();
					if(hs==null)
					{
						hs.add(con1);
					}

					else if(hs != null && hs.contains(con1))
					{
						String s = "Receipt No. (10-17 digits) repeated at Line " + (z + 1);
						panelSubDet.setErrorAt(z, 1);
						getMessage(s);
						panelSubDet.setErrorAt(z, 1);
						flag1 =true;
						return false ;
					}
					else hs.add(con1);
				}

				else if(reqtype.equals("Withdrawal") || reqtype.equals("Scheme Preference Change"))
				{
					if(hs==null) {
						hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
					}

					else if(hs != null && hs.contains(panelSubDet.model.getValueAt(z, 1).toString().trim()))
					{
						String s = "Receipt No. (10-17 digits) repeated at Line " + (z + 1);
						panelSubDet.setErrorAt(z, 1);
						getMessage(s);
						panelSubDet.setErrorAt(z, 1);
						flag1 =true;
						return false ;
					}
					else hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
				}
				else if(reqtype.equals("Subscriber Modification"))
				{
					if(hs==null)
					{
						hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
					}

					else if(hs != null && hs.contains(panelSubDet.model.getValueAt(z, 1).toString().trim()))
					{
						String s = "Receipt No. (10-17 digits) repeated at Line " + (z + 1);
						panelSubDet.setErrorAt(z, 1);
						getMessage(s);
						panelSubDet.setErrorAt(z, 1);
						flag1 =true;
						return false ;
					}
					else hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
				}
				else if(reqtype.equals("Photo/Sign Modification"))
				{
					if(hs==null)
					{
						hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
					}

					else if(hs != null && hs.contains(panelSubDet.model.getValueAt(z, 1).toString().trim()))
					{
						String s = "Receipt No. (10-17 digits) repeated at Line " + (z + 1);
						panelSubDet.setErrorAt(z, 1);
						getMessage(s);
						panelSubDet.setErrorAt(z, 1);
						flag1 =true;
						return false ;
					}
					else hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
				}
				else if(reqtype.equals("Contribution"))
				{
					// For Contribution the key is receipt, PRAN and tier joined without a
					// separator. A row is a duplicate only when all three repeat, so one receipt
					// may cover several PRAN or tier combinations.
					if(hs==null)
					{
						hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim()+
								panelSubDet.model.getValueAt(z, 3).toString().trim() + panelSubDet.model.getValueAt(z, 9).toString().trim());
					}

					else if(hs != null && hs.contains(panelSubDet.model.getValueAt(z, 1).toString().trim()+
							panelSubDet.model.getValueAt(z, 3).toString().trim() + panelSubDet.model.getValueAt(z, 9).toString().trim()))
					{
						String s = "Receipt No. (10-17 digits),PRAN and Tier Type repeated at Line " + (z + 1);
						panelSubDet.setErrorAt(z, 1);
						getMessage(s);
						panelSubDet.setErrorAt(z, 1);
						flag1 =true;
						return false ;
					}
					else 
					{
						hs.add(panelSubDet.model.getValueAt(z, 1).toString().trim()+
								panelSubDet.model.getValueAt(z, 3).toString().trim() + panelSubDet.model.getValueAt(z, 9).toString().trim());
					}

					// receipt date and mode of payment must match for every row sharing a receipt no.
					con2 = panelSubDet.model.getValueAt(z, 1).toString().trim() + 
							panelSubDet.model.getValueAt(z, 2).toString().trim() +
							panelSubDet.model.getValueAt(z, 4).toString().trim();

					// The first row with a receipt number records that number in hs2 and its
					// receipt+date+mode key in hs3. A later row with a known receipt but a key not
					// in hs3 fails, for example the same receipt with CASH on one row and CHEQUE
					// on another.
					if(hs2==null) 
					{
						hs3.add(con2);
						hs2.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
					}
					else if(hs2 != null && hs2.contains(panelSubDet.model.getValueAt(z, 1).toString().trim()))
					{
						if(!hs3.contains(con2))
						{
							String s = "Receipt No. Generation Date and Mode of Payment should remain same for a particular Receipt No. (10-17 digits) at Line " + (z + 1);

							panelSubDet.setErrorAt(z, 1);
							getMessage(s); 
							panelSubDet.setErrorAt(z, 1);
							flag1 =true; return false ;
						}
					}
					else
					{
						hs3.add(con2);
						hs2.add(panelSubDet.model.getValueAt(z, 1).toString().trim());
					}
				}
			}
		}

		// flag1 is set only just before a return, so it is still false when control reaches this
		// point.
		if (!flag1) {
			try {
				// The extension is appended when missing, ".fpu" for "S" and ".txt" for "C".
				// FileWriter creates the file or truncates an existing one.
				if (actiontype.trim().equals("S")) {
					if (!filepath.endsWith(".fpu")) {
						file = new File(filepath + ".fpu");
						newFile = new FileWriter(file);
					} else {
						file = new File(filepath);
						newFile = new FileWriter(file);
					}
				} else if (actiontype.trim().equals("C")) {
					if (!filepath.endsWith(".txt")) {
						file = new File(filepath + ".txt");
						newFile = new FileWriter(file);
					} else {
						file = new File(filepath);
						newFile = new FileWriter(file);
					}
				}
				
				//FH
				getLineNum = getLineNo();
				gVectorFH.addElement(String.valueOf(getLineNum));	//line no
				gVectorFH.addElement("FH");				//Type of transaction
				gVectorFH.addElement("U");
				gVectorFH.addElement(panelPAODet.jText_AIN.getText());	//AIN						
				if (actiontype.equals( "S")){
					gVectorFH.addElement(panelPAODet.jText_PAOName.getText());
					gVectorFH.addElement(POPPanel.getRequestType());
				}

				String typFile = (String) panelPAODet.jComboBox_TypOfFile.getSelectedItem();

				
				if (typFile.equals("Original")) {
					gVectorFH.addElement("R");
				}
				if (typFile.equals("Correction")) {
					gVectorFH.addElement("C");
				}

				Calendar cal = Calendar.getInstance(TimeZone.getDefault());
				String date =  "ddMMyyyy" ;
				SimpleDateFormat sdf = new SimpleDateFormat( date );
				sdf.setTimeZone(TimeZone.getDefault());
				gVectorFH.addElement(sdf.format(cal.getTime()) );
													
				if (actiontype.equals("C")){
					// For example AIN "1234564" followed by the 13-digit millisecond clock; the
					// value also lands in the static con field.
					long time = System.currentTimeMillis();
					String AIN = panelPAODet.jText_AIN.getText();
					con = AIN + time;
					gVectorFH.addElement(con+"");
				}
				else 
					gVectorFH.addElement("");
					
				
				if (typFile.equals("Original")) {
					gVectorFH.addElement("");
				} else {
					String trans_id = panelPAODet.jText_PrevRRRNo.getText();
					gVectorFH.addElement(trans_id+"");
				}
				
				gVectorFH.addElement("1");		
				gVectorFH.addElement("");
				if (actiontype.equals("S"))
					gVectorFH.addElement(maxFPUVersion);	//file version
				else 
					gVectorFH.addElement("");						

				if (actiontype.equals("S"))
					gVectorFH.addElement("craFPUmis");	//FPU type
				else 
					gVectorFH.addElement("");
			
				gVectorFH.addElement(""); //comment

				// getting the lineStr from FH vector
				gFH = getCaretLine(gVectorFH);
				newFile.write(gFH);
				newFile.write("\n");

				//RH
				getLineNum = getLineNo();
				gVectorBH.addElement(String.valueOf(getLineNum));	//line no
				gVectorBH.addElement("RH");						//Type of transaction
				gVectorBH.addElement("1");						//Batch No
				gVectorBH.addElement(panelPAODet.jText_AIN.getText());			//AIN
				gVectorBH.addElement(filledNo1);

				if(reqtype.equals("Contribution"))
				{
					// The total is recomputed from the grid here. In "C" mode it uses the same
					// 21-character limit as the header sum check.
					int[] filledRws = FpuUtil1.getFilledRows(panelSubDet.model); 
				
					panelSubDet.setAmounttoZero();
					BigDecimal amt = panelSubDet.getTotalAmount(filledRws);
					System.out.println("amt.toString().length()" + amt.toString().length());
				
					if (actiontype.equals("C") && amt.toString().length() > 21) {
						getMessage("Control Total of Subscriber's contribution amount should not exceed 20 digits(including 2 digits after decimal point)");
						return false;
					}
					gVectorBH.addElement(amt);
				}
				else
					gVectorBH.addElement("0.00");

				// getting the lineStr from RH vector
				gBH = getCaretLine(gVectorBH);
				newFile.write(gBH);
				newFile.write("\n"); 

				// SD 
				boolean flag = false;
				if (actiontype.equals("C")) {
					System.out.println("inside record details......");
					String ddoID = "";
					int srNo = 0;
					for (int i = 0; i < filledrowNo.length; i++) {
						// Row i is written only when filledrowNo marks it and its receipt cell is
						// non-null. srNo counts written rows, so serials run 1, 2, 3 even when the
						// filled rows are not adjacent.
						if (filledrowNo[i] >= 0 && panelSubDet.model.getValueAt(i, 1 ) != null) {
							getLineNum = getLineNo();
				
							gVectorSD.addElement(String.valueOf(getLineNum));		//Line No.	
													
							gVectorSD.addElement("RD");					//Type of transaction
							gVectorSD.addElement("1");	
							gVectorSD.addElement(++srNo+"");	//Subscriber Serial No.
							gVectorSD.addElement(POPPanel.getRequestTypeAbbr());
							System.out.println("Abbrevation values::"+POPPanel.getRequestTypeAbbr());
							
							if (panelSubDet.model.getValueAt( i, 1 ) != null) {
								String AckPart2 = panelSubDet.model.getValueAt( i, 1 ).toString().trim();
							
								String AckPart1=panelDDODet.jText_AckPart1.getText().trim();
								
								// The MIS header prefix (request-type code plus AIN, set in
								// TabFPU_stateChanged) is prepended to each receipt number, making
								// the transaction number written to the .txt file.
								gVectorSD.addElement  (AckPart1+AckPart2);	
							}
							else gVectorSD.addElement("");
							
							String dateOfRcptInFile=null; 
							if (panelSubDet.model.getValueAt( i, 2 ) != null) 
							{
								String dateOfRcpt = panelSubDet.model.getValueAt( i, 2 ).toString().trim();
																	
								// "dd/MM/yyyy" becomes "ddMMyyyy" by taking characters 0-1, 3-4
								// and 6-9. A value shorter than 10 characters throws, which the
								// outer catch reports as "File could not be saved".
								dateOfRcptInFile= dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+
						                        dateOfRcpt.substring(6,10);
								gVectorSD.addElement(dateOfRcptInFile);
								System.out.println("Date of receipt"+dateOfRcptInFile);
								
							}	
							else 
								gVectorSD.addElement("");
							// These five types carry only the PRAN, followed by eleven empty
							// fields.
							if (reqtype.equals("Switch")||reqtype.equals("IPIN-TPIN request") || reqtype.equals("Shifting of Subscriber") || reqtype.equals("PRAN Card Reprinting")|| reqtype.equals("One way switch"))
							{
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN);
								}	
								else 
									gVectorSD.addElement("");
								
							
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
							
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							
							// Tier 2 activation places the PRAN first and the FC registration
							// number after seven empty fields.
							if (reqtype.equals("Subscriber Tier 2 Activation"))
							{
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
								
									gVectorSD.addElement(strPRAN);
								}	
								else 
									gVectorSD.addElement("");
								
							
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							else if((reqtype.equals("Withdrawal")|| reqtype.equals("Scheme Preference Change")))
							{
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN);
								}
									
								else 
									gVectorSD.addElement("");
								
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt(i, 4 ) != null) {
									String mode = panelSubDet.model.getValueAt( i, 4 ).toString().trim();
									if (mode.equals("Tier I")) gVectorSD.addElement("T1");
									else if (mode.equals("Tier II")) gVectorSD.addElement("T2");
									else if (mode.equals("Both")) gVectorSD.addElement("BO");
								}
							
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							else if (reqtype.equals("Subscriber Modification")) 
							{
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN);
								}	
								else 
									gVectorSD.addElement("");
								
							
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								// Modification writes the tier code before the FC registration
								// number, unlike the column order in the grid.
								if (panelSubDet.model.getValueAt(i, 5 ) != null) {
									String mode1 = panelSubDet.model.getValueAt( i, 5 ).toString().trim();
									if (mode1.equals("Tier I")) gVectorSD.addElement("T1");
									else if (mode1.equals("Tier II")) gVectorSD.addElement("T2");
									else if (mode1.equals("Both")) gVectorSD.addElement("BO");
								}
								if (panelSubDet.model.getValueAt(i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							else if (reqtype.equals("Photo/Sign Modification"))
							{
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN);
								}	
								else 
									gVectorSD.addElement("");
							
						
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());	
								}
								else 
									gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
										
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							else if (reqtype.equals("Cancellation request")){ 
								
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								
								// Cancellation writes the remarks after six empty fields and
								// before four more.
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 3 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
								
							}
							else if (reqtype.equals("Contribution")){ 
								// Contribution writes the PRAN, an empty field, then the net
								// amount (col 8) before the gross amount (col 7), the reverse of
								// the grid order.
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN);
								}	
								else 
									gVectorSD.addElement("");
								
								gVectorSD.addElement("");
							
								if (panelSubDet.model.getValueAt( i, 8 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 8 ).toString().trim());
								}	
								else 
									gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 7 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 7 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								// Mode of payment becomes a digit: CASH 0, CHEQUE 1, E-TRANSFER 2,
								// DEMAND DRAFT 3.
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									String mode = panelSubDet.model.getValueAt( i, 4 ).toString().trim();
									if (mode.equals("CASH")) gVectorSD.addElement("0");
									else if (mode.equals("CHEQUE")) gVectorSD.addElement("1");
									else if (mode.equals("E-TRANSFER")) gVectorSD.addElement("2");
									else if (mode.equals("DEMAND DRAFT")) gVectorSD.addElement("3");
								}
								else 
									gVectorSD.addElement("");
							
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt(i, 9 ) != null) {
									String mode1 = panelSubDet.model.getValueAt( i, 9 ).toString().trim();
									if (mode1.equals("Tier I")) gVectorSD.addElement("T1");
									else if (mode1.equals("Tier II")) gVectorSD.addElement("T2");
								}
								else 
									gVectorSD.addElement("");
								gVectorSD.addElement("");
							
								// The clear-fund date from column 6 is reformatted to ddMMyyyy
								// like the receipt date, and the instrument number (col 5) follows
								// it.
								String dateOfFundRcpt= null;
								if (panelSubDet.model.getValueAt( i, 6 ) != null) {	
									String dateOfRcpt = panelSubDet.model.getValueAt( i, 6 ).toString().trim();
										
									dateOfFundRcpt= dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+
							                        dateOfRcpt.substring(6,10);
									gVectorSD.addElement(dateOfFundRcpt);
									System.out.println("Date of receipt"+dateOfFundRcpt);
									
								}	
								else 
									gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 5 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 5 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							else if (reqtype.equals("Subscriber Registration")){ 
								gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 3 ).toString().trim());
								}
								
								else 
									gVectorSD.addElement("");
								

								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 6 ) != null) 
								{
									String mode1 = panelSubDet.model.getValueAt( i, 6 ).toString().trim();
									
									if (mode1.equals("Tier I")) gVectorSD.addElement("T1");
									else if (mode1.equals("Both")) gVectorSD.addElement("BO");
								}
								if(panelSubDet.model.getValueAt(i,4)!=null )
								{
									
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else
									gVectorSD.addElement("");
							
								
								String dateOfFundRcpt= null;
								if (panelSubDet.model.getValueAt( i, 5 ) != null) {	
									String dateOfRcpt = panelSubDet.model.getValueAt( i, 5 ).toString().trim();
										
									dateOfFundRcpt= dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+
							                        dateOfRcpt.substring(6,10);
									gVectorSD.addElement(dateOfFundRcpt);
									System.out.println("Date of receipt"+dateOfFundRcpt);
									
								}	
								else 
									gVectorSD.addElement("");
								
								gVectorSD.addElement("");
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							else if (reqtype.equals("Dishonored cheques")){ 
								gVectorSD.addElement("");
								
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String dishonorreason = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									// The dishonor reason text is turned into a code through the
									// FPUConstants.CHEQUE_REASON map. A reason missing from the
									// map yields null, which getCaretLine writes as "null".
									String chequecode= FPUConstants.CHEQUE_REASON.get(dishonorreason);
									
									gVectorSD.addElement(chequecode);
								}	
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 5 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 5 ).toString().trim());
								}	
								else 
									gVectorSD.addElement("");
								
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								
								String dateOfFundRcpt= null;
								
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {	
									String dateOfRcpt = panelSubDet.model.getValueAt( i, 4 ).toString().trim();
										
									dateOfFundRcpt= dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+
							                        dateOfRcpt.substring(6,10);
									gVectorSD.addElement(dateOfFundRcpt);
									System.out.println("Date of receipt"+dateOfFundRcpt);
									
								}	
								else 
									gVectorSD.addElement("");
								
								
								gVectorSD.addElement("");
								
								gSD = getCaretLine(gVectorSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							
						}
					}
				} else if (actiontype.equals("S")) {
					int ddoCnt = 0;
					Object objDDO = null;

					String strDDOInfo = "";

					String ddoID = "";
					int srNo = 0;
					String colVal="";
					
					System.out.println("___>"+filledrowNo.length);
					for (int i = 0; i < filledrowNo.length; i++) {
						System.out.println("Subscriber detail saved");
						if (filledrowNo[i]>=0){
							getLineNum = getLineNo();
							gVectorSD.addElement(String.valueOf(getLineNum));
							gVectorSD.addElement("RD");
							
							if (panelSubDet.model.getValueAt(i, 1 ) != null) {
								String AckPart = panelSubDet.model.getValueAt( i, 1 ).toString().trim();
								gVectorSD.addElement(AckPart);
							}
							else 
								gVectorSD.addElement("");
							if (panelSubDet.model.getValueAt(i, 2 ) != null) {
								String dateOfRcpt = panelSubDet.model.getValueAt( i, 2 ).toString().trim();
								gVectorSD.addElement(dateOfRcpt);
							}
							else 
								gVectorSD.addElement("");
							
							if (reqtype.equals("Switch")|| reqtype.equals("One way switch") || reqtype.equals("IPIN-TPIN request") || reqtype.equals("Shifting of Subscriber") || reqtype.equals("PRAN Card Reprinting")) {
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN1 = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN1);
								}	
								else 
									gVectorSD.addElement("");
								
							}
							if (reqtype.equals("Subscriber Tier 2 Activation"))
							{
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN1 = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN1);
								}	
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
							}

							else if (reqtype.equals("Contribution")){
								// The Contribution save order is PRAN, mode, instrument, amount,
								// net, tier, clear-fund date. These are token indices 4 to 10,
								// which importOrOpenFile maps back to columns 3, 4, 5, 7, 8, 9, 6.
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String pran = panelSubDet.model.getValueAt( i, 3 ).toString().trim();	
									gVectorSD.addElement(pran);
								}	
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									String mode = panelSubDet.model.getValueAt( i, 4 ).toString().trim();
									gVectorSD.addElement(mode);
								}
								else 
									gVectorSD.addElement("--Select--");
								
								if (panelSubDet.model.getValueAt( i, 5 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 5 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 7 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 7 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 8 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 8 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 9 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 9 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 6 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 6 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
							}

							else if (reqtype.equals("Subscriber Registration")){
								// Registration saves columns 3, 4, 6, 5 in that order;
								// importOrOpenFile restores tokens 6 and 7 to columns 6 and 5.
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 3 ).toString().trim());
								}	
								else gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 6 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 6 ).toString().trim());
								}
								else gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 5) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 5 ).toString().trim());
								}
								else gVectorSD.addElement("");
							}
							else if ((reqtype.equals("Withdrawal")|| reqtype.equals("Scheme Preference Change"))){
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN1 = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN1);
								}	
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");

							}
							else if (reqtype.equals("Subscriber Modification")){
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN1 = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN1);
								}	
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 5 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 5 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");

							}
							
							else if (reqtype.equals("Photo/Sign Modification")){
								
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String strPRAN1 = panelSubDet.model.getValueAt( i, 3 ).toString().trim();
									
									gVectorSD.addElement(strPRAN1);
								}	
								else 
									gVectorSD.addElement("");
								
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								gVectorSD.addElement("");
								
							}
							
							else if (reqtype.equals("Cancellation request")){
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 3 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
							}
							
							else if (reqtype.equals("Dishonored cheques")){
								if (panelSubDet.model.getValueAt( i, 3 ) != null) {
									String dishonorreason = panelSubDet.model.getValueAt( i, 3 ).toString().trim();  
									gVectorSD.addElement(dishonorreason);  
								}
								else 
									gVectorSD.addElement("--Select--");
								if (panelSubDet.model.getValueAt( i, 5 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 5 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
								if (panelSubDet.model.getValueAt( i, 4 ) != null) {
									gVectorSD.addElement(panelSubDet.model.getValueAt( i, 4 ).toString().trim());
								}
								else 
									gVectorSD.addElement("");
							}
							// Every type except the three listed gets one trailing empty field.
							if(!reqtype.equals("Contribution") && !reqtype.equals("Subscriber Registration") && !reqtype.equals("Dishonored cheques")){
								gVectorSD.addElement("");
							}
							

							//now generating the line in file

							gSD = getCaretLine(gVectorSD);
							// A failed write clears column-1 cells whose value is exactly "TAN",
							// closes the writer and returns false without writing further rows.
							try
							{
								newFile.write(gSD);
								newFile.write("\n");
							} catch(IOException e) 
							{
								for (int z = 0; z < filledrowNo.length && !flag1; z++)
								{
									if (actiontype.equals( "S") && "TAN".equals(panelSubDet.model.getValueAt(z, 1)))
									{
										panelSubDet.model.setValueAt(null, z, 1);
									}
								}
								e.printStackTrace();
								getMessage("File could not be saved");
								System.out.println("filledrowNo.length"+filledrowNo.length);
								newFile.close();							
								return false;
							}
						}
					}
				}
			
				// The writer is closed before hashing, so the hash covers the complete file.
				newFile.close();
				for (int z = 0; z < filledrowNo.length && !flag1; z++) {}

				// Only "S" saves are hashed, through FpuUtil.hashSavedFile with the filepath
				// argument as given. importOrOpenFile and getSavedIntermediateFile check the hash
				// later with FpuUtil.validateHashFromOpenFile.
				if (actiontype.equals("S"))
					FpuUtil.hashSavedFile(filepath);
				
				// This switch leaves tab 1 selected and refreshes the header totals once more.
				TabFPU.setSelectedIndex(0);
				TabFPU.setSelectedIndex(1);
		
				return true;
			}
			catch(Exception ex){
				ex.printStackTrace();
				for (int z = 0; z < filledrowNo.length && !flag1; z++)
				{
					if (actiontype.equals( "S") && "TAN".equals(panelSubDet.model.getValueAt(z, 1)))
					{
						panelSubDet.model.setValueAt(null, z, 1);
					}
				}
				getMessage("File could not be saved");

				return false;
			}

		} 
		return true;
	}

	//******************************************************************************
	public static int getLineNo() {
		lineNo++;
		return lineNo;
	}	
	//******************************************************************************
	private static String getCaretLine(Vector getVector) { 
		String newStr = "";

		while(!getVector.isEmpty()){
			newStr += (getVector.remove(0) + "^");
		}

		return newStr;
	} 

	/**
	 * Takes a snapshot of the seven header values into paoData. checkAODetails compares against
	 * this snapshot, so it is taken after every open and save to mark the header as unchanged from
	 * then on.
	 */
	public void currentAOData() {
		panelPAODet.paoData[0] = panelPAODet.jComboBox_TypOfFile.getSelectedItem().toString();
		panelPAODet.paoData[1] = panelPAODet.jText_FileSeq.getText();
		panelPAODet.paoData[2] = panelPAODet.jText_PrevRRRNo.getText();
		panelPAODet.paoData[3] = panelPAODet.jText_FileYear.getText();
		panelPAODet.paoData[4] = panelPAODet.jText_AIN.getText();
		panelPAODet.paoData[5] = panelPAODet.jText_PAOName.getText();
		panelPAODet.paoData[6] = panelPAODet.jText_AuthContPersonDesgn.getText();
	}

	/**
	 * Returns true only when the previous batch id, AIN and name (indices 1 to 3) are all empty;
	 * the file-type combo at index 0 is ignored. An AIN of "123" alone makes it false.
	 */
	public boolean checkInitialAODetails() {
		panelPAODet.paoModData[0] = panelPAODet.jComboBox_TypOfFile.getSelectedItem().toString();
		panelPAODet.paoModData[1] = panelPAODet.jText_PrevRRRNo.getText();
		panelPAODet.paoModData[2] = panelPAODet.jText_AIN.getText();
		panelPAODet.paoModData[3] = panelPAODet.jText_PAOName.getText();

		boolean notModified = false;
		for (int i=1;i<4;i++) {
			if (!panelPAODet.paoModData[i].equals("")) {
				notModified = false;
				break; 
			} else {
				notModified = true;
			}
		}

		if (notModified)
			return true;
		else
			return false;
	}

	/**
	 * Returns true only when all seven current header values equal the last currentAOData
	 * snapshot; the first difference returns false. A meaningful answer needs an earlier snapshot.
	 */
	public boolean checkAODetails() {
		panelPAODet.paoModData[0] = panelPAODet.jComboBox_TypOfFile.getSelectedItem().toString();
		panelPAODet.paoModData[1] = panelPAODet.jText_FileSeq.getText();
		panelPAODet.paoModData[2] = panelPAODet.jText_PrevRRRNo.getText();
		panelPAODet.paoModData[3] = panelPAODet.jText_FileYear.getText();
		panelPAODet.paoModData[4] = panelPAODet.jText_AIN.getText();
		panelPAODet.paoModData[5] = panelPAODet.jText_PAOName.getText();
		panelPAODet.paoModData[6] = panelPAODet.jText_AuthContPersonDesgn.getText();

		boolean notModified = false;
		for (int i=0;i<7;i++) {
			if (!panelPAODet.paoModData[i].equals(panelPAODet.paoData[i])) {
				notModified = false;
				break; 
			} else {
				notModified = true;
			}
		}

		if (notModified)
			return true;
		else
			return false;
	}

	//-------------FVU IMPORT METHODS START HERE-----------------------------------------------------------------------------------------------------------------------------//

	
	public File funOpenDialogBoxFVU() {

		String filename = File.separator + "tmp";
		JFileChooser fc = new JFileChooser(new File(filename));
		fc.setPreferredSize(new Dimension(500, 326));
		fc.addChoosableFileFilter(new MyFilterOpenFVU());
		int result = fc.showOpenDialog(import_fileFrame);
		File selFile1 = fc.getSelectedFile();

		selFile1 = fc.getSelectedFile();
		return selFile1;
	} 

	// File Filter for .fvu file
	class MyFilterOpenFVU extends FileFilter {
		public boolean accept(File file) {
			String filename = file.getName();
			return filename.endsWith(".fvu");
		}
		public String getDescription() {
			return "*.fvu";
		}
	}

	/*-----------------------------------------------------------------------
	* import Selected FVU File and saved FPU file
	* parse each line and fill data into corresponding row fields
	* --------------------------------------------------------------------*/

	public void importOrOpenFile(File selFile) {
		String str = "";
		int caretCount = 0;
		int caretPos = 0;
		int nxtCaretPos = 0;
		int lastCaretPos = 0;
		boolean gTemp = false;
		boolean gTempFVUGRPU = false;
		boolean gSuccessFlag = true;
		boolean gHashFlag = true;
		boolean gFVU = false, gFPU = false;
		String typOfHeader = "";
		String fileExtsn = "";
		String getFileName = "";
		String [] RegFH = new String[17];
		String [] BatchHeader = new String[15];
		String [] DDOHeader = new String[11];
		Object [] TrsnDetails = new Object[25];
 		int rowNum =0;
 		Vector DtlforRow = new Vector();
 		String hashFromFile = "";
		String AbsoluteFilePath = "";
		String ddoID = "";
		
		try {
			panelSubDet.prevErrRow = -1;
			panelSubDet.prevErrCol = -1;
			panelSubDet.errRow = -1;
			panelSubDet.errCol = -1;

			AbsoluteFilePath = selFile.getAbsolutePath();
			//determine the file extension (".fvu" or ".fpu")
			getFileName = selFile.getName();
			// A name with no '.' makes lastIndexOf return -1 and substring throw. The outer catch
			// only prints it, so nothing is shown to the user.
			fileExtsn = getFileName.substring(getFileName.lastIndexOf("."),getFileName.length());

			//if fileextension of file to be imported is .fvu , check hash
			if (fileExtsn.equals(".fvu")) {
				gFVU = true;
				if (!FpuUtil.ReadHashFromImportedFile(AbsoluteFilePath)) {
					getMessage(AbsoluteFilePath + " : This is not the file you created. "  + "\nSome data has been tampered.Could not IMPORT File. ");
					gHashFlag = false;
				} else {
					gHashFlag = true;

				}
			}

			//if fileextension of file to be opened is .fpu , check hash
			if (fileExtsn.equals(".fpu")){
				gFPU = true;                       
				System.out.println("!selFile.getAbsoluteFile().exists()"+!selFile.getAbsoluteFile().exists());
				if (!FpuUtil.validateHashFromOpenFile(AbsoluteFilePath)) {              
					getMessage(AbsoluteFilePath + " : File will not get opened as the data in the file has been " +"changed from last saved file.");
					gHashFlag = false;
				} else {
					gHashFlag = true;
				}
			}
			// Only a .fpu whose hash passed clears the old rows. An .fvu import relies on
			// setRowCount below to overwrite rows from the top.
			if (fileExtsn.equals(".fpu") && gHashFlag){	
				if (panelSubDet.model.getRowCount() > 0) 
					panelSubDet.model.getDataVector().clear(); 
			}

			//if the selected file exists and is either fvu or fpu read data from the file else return
			if ((selFile != null) && ((fileExtsn.equals(".fvu"))||(fileExtsn.equals(".fpu")))){
				BufferedReader in = new BufferedReader(new FileReader(selFile));

				//read lines from the file, tokenise them and fill values into tables or textfields
				while ((str = in.readLine()) != null) {
					// With a failed hash the first line breaks the loop and clears gSuccessFlag.
					// The only message is then the hash dialog shown above.
					if (gHashFlag) {
						try {
							// A line that parses completely as a long is the stored hash line and
							// is skipped.
							Long.parseLong(str); //if str contains hash value skip that line
						} catch (NumberFormatException e){
							caretPos = 0;
							nxtCaretPos = 0;
							// The search for the first caret starts at index 1, after the line
							// number's first character. For "1^FH^U^..." caretPos is 1,
							// nxtCaretPos is 4 and the type is "FH". A line with fewer than two
							// carets throws out to the outer catch.
							caretPos = str.indexOf("^", caretPos + 1);
							nxtCaretPos = str.indexOf("^", caretPos + 1);
							typOfHeader = str.substring(caretPos+1,nxtCaretPos);   //to check type of header or detail present in the line

							if (typOfHeader.equals("FH")) {
								int NumOfCaret = FpuUtil.checkCaretCount(str);
								
								// The counts mirror writeFile's FH layout: 15 fields with trailing
								// carets for an "S" save and 13 for an imported .fvu.
								if((NumOfCaret != 15 && gFPU) || (NumOfCaret != 13 && gFVU)){									
									getError("Incorrect File");
									gSuccessFlag = false;
									break;
								}
						
								RegFH = FpuUtil.tokeniseFH(str);
								if (fileExtsn.equals(".fpu")){
									// Token 12 is the version and token 13 the file type, the
									// positions writeFile's "S" FH layout gives maxFPUVersion and
									// the type text.
									FPUVersioninFile = RegFH[12].trim();
									String userFlag = RegFH[13].trim();
									System.out.println("FPUVersioninFile"+ FPUVersioninFile);
									
									if (!FPUVersioninFile.equals(maxFPUVersion)) {
										
										getMessage("Version Mismatch File will not be opened ");
										gSuccessFlag = false;
										gHashFlag = false;
										break;
									} 
									
									else if (!userFlag.equals(FPUConstants.FPU_TYPE)){
									
										getMessage("Wrong FPU File being Opened");
										gHashFlag = false;
										break;
									}
								}
								if (fileExtsn.equals(".fvu")){
									FVUVersioninFile = RegFH[8].trim();
									try {
										// Characters 4 to 8 of token 8 are parsed as a double. If
										// they read "2.10", that is at least 1.00 and passes. A
										// token shorter than 9 characters throws here, which stops
										// the import.
										FVUVersioninFile = FVUVersioninFile.substring(4,9).trim();
										FVUVerFile = Double.parseDouble(FVUVersioninFile);
										gTempFVUGRPU = FVUVerFile >= maxFVUVersion;
									} catch (Exception e2){
										e2.printStackTrace();
										gSuccessFlag = false;
										break;
									}

									if (!gTempFVUGRPU) {
										getError("Incorrect File : FVU Version incorrect");
										gSuccessFlag = false;
										break;
									}
								}		
								
								panelPAODet.jText_AIN.setText(RegFH[3].trim());
								panelPAODet.jText_PAOName.setText(RegFH[4].trim());
								// "R" selects combo index 0 and "C" index 1; only a Correction
								// copies the previous batch id from token 9.
								if (RegFH[6].trim().equals("R"))	panelPAODet.jComboBox_TypOfFile.setSelectedIndex(0);
								else if (RegFH[6].trim().equals("C")){
									panelPAODet.jComboBox_TypOfFile.setSelectedIndex(1);
																	
									if (!(RegFH[9] == null) || !RegFH[9].trim().equals(""))
										panelPAODet.jText_PrevRRRNo.setText(RegFH[9].trim());
								}
								// The request type combo is set by its item text, so token 5 must
								// match a combo entry exactly for the type-specific branches below
								// to line up.
								panelPAODet.jComboBox_RequestTyp.setSelectedItem(RegFH[5].trim());
								panelPAODet.jComboBox_RequestTyp.setEnabled(true);
							}

							// BH and RH lines are recognised but nothing is read from them. Counts
							// and totals are rebuilt from the grid when the tabs switch.
							if (typOfHeader.equals("BH")) {
							
							}

							if (typOfHeader.equals("RH")) {
								
							}
							
							if (typOfHeader.equals("RD")) {
														
								System.out.println("inside RD");
								// The model grows by one row per RD line, and column 0 receives
								// the running row number.
								rowNum ++;
								System.out.println("ROWNUM"+rowNum);
								panelSubDet.model.setRowCount(rowNum);
								TrsnDetails = FpuUtil.tokeniseSD(str);
								
								System.out.println("STR"+str);
								DtlforRow.addElement(String.valueOf(rowNum));
								
								DtlforRow.addElement(TrsnDetails[2]);   //Receipt No
								DtlforRow.addElement(TrsnDetails[3]); //Date of Receipt
								panelSubDet.model.setValueAt(rowNum, rowNum-1, 0);
								// Each branch below reverses the "S" RD layout from writeFile for
								// its request type, putting tokens 4 onward back into their grid
								// columns.
								if (RegFH[5].trim().equals("Subscriber Registration"))
								{
									DtlforRow.addElement(TrsnDetails[4]); //Subscriber Name
									DtlforRow.addElement(TrsnDetails[5]); //FC Reg no
							
									DtlforRow.addElement(TrsnDetails[6]);   //Tier type
									DtlforRow.addElement(TrsnDetails[7]);	//Date of Registration
									
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);
									panelSubDet.model.setValueAt(TrsnDetails[5], rowNum-1, 4);
									panelSubDet.model.setValueAt(TrsnDetails[7], rowNum-1, 5);
									panelSubDet.model.setValueAt(TrsnDetails[6], rowNum-1, 6);
									
									
								}
								else if (RegFH[5].trim().equals("Contribution"))
								{
									DtlforRow.addElement(TrsnDetails[4]); //PRAN
									DtlforRow.addElement(TrsnDetails[5]); //Mode of Payment
							
									DtlforRow.addElement(TrsnDetails[6]);   //Instrument no/transaction no.
									DtlforRow.addElement(TrsnDetails[10]);   //Date of clear fund/Chq dishonored date
									DtlforRow.addElement(TrsnDetails[7]); //Subscriber's Contribution Amount
									DtlforRow.addElement(TrsnDetails[8]);	//Subscriber's Net Contribution Amount
									DtlforRow.addElement(TrsnDetails[9]); 	//Tier Type
									
									
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);
									panelSubDet.model.setValueAt(TrsnDetails[5], rowNum-1, 4);
									panelSubDet.model.setValueAt(TrsnDetails[6], rowNum-1, 5);
									panelSubDet.model.setValueAt(TrsnDetails[10], rowNum-1, 6);
									panelSubDet.model.setValueAt(TrsnDetails[7], rowNum-1, 7);
									panelSubDet.model.setValueAt(TrsnDetails[8], rowNum-1, 8);
									panelSubDet.model.setValueAt(TrsnDetails[9], rowNum-1, 9);	
									
									
								}
								else if (RegFH[5].trim().equals("Switch") || RegFH[5].trim().equals("IPIN-TPIN request")|| RegFH[5].trim().equals("Shifting of Subscriber")|| RegFH[5].trim().equals("PRAN Card Reprinting")|| RegFH[5].trim().equals("One way switch"))
								{
									
									System.out.println("PRAN-------------"+TrsnDetails[4]);
									DtlforRow.addElement(TrsnDetails[4]); 
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);
									
								}
								else if (RegFH[5].trim().equals("Subscriber Tier 2 Activation") || RegFH[5].trim().equals("Photo/Sign Modification"))
								{
									
									
									DtlforRow.addElement(TrsnDetails[4]); 
									DtlforRow.addElement(TrsnDetails[5]); 
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);
									panelSubDet.model.setValueAt(TrsnDetails[5], rowNum-1, 4);
								}
								
								else if (RegFH[5].trim().equals("Subscriber Modification"))
								{
									DtlforRow.addElement(TrsnDetails[4]); 
									DtlforRow.addElement(TrsnDetails[5]);
									DtlforRow.addElement(TrsnDetails[6]);  
									
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);
									panelSubDet.model.setValueAt(TrsnDetails[5], rowNum-1, 4);
									panelSubDet.model.setValueAt(TrsnDetails[6], rowNum-1, 5);
									
								}
								
								else if (RegFH[5].trim().equals("Withdrawal") || RegFH[5].trim().equals("Scheme Preference Change"))
								{
									DtlforRow.addElement(TrsnDetails[4]); 
									DtlforRow.addElement(TrsnDetails[5]);
									
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);
									panelSubDet.model.setValueAt(TrsnDetails[5], rowNum-1, 4);
									
								}
								else if (RegFH[5].trim().equals("Dishonored cheques"))
								{
									DtlforRow.addElement(TrsnDetails[4]); 
									DtlforRow.addElement(TrsnDetails[5]);
									DtlforRow.addElement(TrsnDetails[6]);
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);
									panelSubDet.model.setValueAt(TrsnDetails[6], rowNum-1, 4);
									panelSubDet.model.setValueAt(TrsnDetails[5], rowNum-1, 5);
								}
								else if (RegFH[5].trim().equals("Cancellation request"))
								{
									DtlforRow.addElement(TrsnDetails[2]);  //Receipt No
									DtlforRow.addElement(TrsnDetails[3]); //Date of Receipt
									DtlforRow.addElement(TrsnDetails[4]); //Reason Remarks
									panelSubDet.model.setValueAt(TrsnDetails[2], rowNum-1, 1);  
									panelSubDet.model.setValueAt(TrsnDetails[3], rowNum-1, 2); 
									panelSubDet.model.setValueAt(TrsnDetails[4], rowNum-1, 3);  
									
								}
								
								System.out.println("LENGHT IS "+TrsnDetails.length);	
								// For every type, tokens 2 and 3 (receipt number and receipt date)
								// go back into columns 1 and 2.
								for (int a =1; a<=2; a++)
									panelSubDet.model.setValueAt(TrsnDetails[a+1], rowNum-1, a);
								
								DtlforRow = new Vector();
							}
					
						}
					} else {
						gSuccessFlag = false;
						break;
					}
				}
				// One data-changed event makes the table redraw all rows after the bulk setValueAt
				// calls.
				panelSubDet.model.fireTableDataChanged();
				in.close();
					
				// Passing through tab 1 to tab 0 recomputes the header counts and totals from the
				// loaded rows.
				TabFPU.setSelectedIndex(1);
				TabFPU.setSelectedIndex(0);
				//message to say that you have successfully imported the file or opened the file
				if (gSuccessFlag) {
					if (fileExtsn.equals(".fpu")&&gHashFlag){
						getMessage("File opened successfully!");
						this.setTitle(FPU_TITLE + "                                                           " +getFileName) ;
					} else if (gHashFlag)
						getMessage("File imported successfully!");
					
				
					TabFPU.setSelectedIndex(1);
					// The loaded header becomes the reference for later change checks, so exiting
					// straight after an open needs no save prompt.
					currentAOData();
				}

			} else {
				// Reached when the extension is neither .fvu nor .fpu.
				if (fileExtsn.equals(".fvu") || fileExtsn.equals(".fpu")) {
					getMessage("File not imported!");
				} else {
					getMessage("This is not an FVU or saved FPU file!");
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Like getMessage, but an instance method; prefixing "" turns a null argument into the text
	 * "null".
	 */
	public void getError(String errType){
		errType = "" + errType;
		JOptionPane.showMessageDialog(JdialogFrame,errType);
	}
	/**
	 * Runs on every tab change and recounts the filled rows. Leaving for tab 0 copies the count,
	 * DDO count and both control totals into the header panel. Leaving for tab 1 copies the AIN
	 * into the MIS header. writeFile and importOrOpenFile switch tabs to trigger exactly this
	 * refresh.
	 */
	private void TabFPU_stateChanged(ChangeEvent e) {
		int DDOCount = 0;
		
		selTAB = TabFPU.getSelectedIndex();

		int[] filledRws = FpuUtil1.getFilledRows(panelSubDet.model); 
		int filledNo=panelSubDet.actualRowsFilled(filledRws);
		
		System.out.println("FILLEDNOOOOO -- "+filledNo);
		if (selTAB == 0) {		
			panelDDODet.jText_SubInPOP.setText(String.valueOf(filledNo));
			panelPAODet.jText_DDOCnt.setText(panelSubDet.MapDDOAmt.size()+"");//DDO Count
			panelPAODet.jText_CntofSubscribers.setText(String.valueOf(filledNo));
			panelPAODet.jText_TotAmt1.setText(panelSubDet.TotCtlAmt1.toString());
			panelPAODet.jText_TotAmt2.setText(panelSubDet.TotCtlAmt2.toString());
			
			this.setBackground(Color.white);
			panelSubDet.saveFocus();
			
		} else if (selTAB == 1) {
			System.out.println("REGNO"+panelPAODet.jText_AIN.getText().trim());
			panelDDODet.jText_POPRegNo.setText(panelPAODet.jText_AIN.getText().trim());
			
			// The prefix is built only when a real request type is chosen. It is the request-type
			// code followed by the AIN, and writeFile prepends it to every receipt number in the
			// .txt file.
			if (!panelPAODet.jComboBox_RequestTyp.getSelectedItem().equals("-----------------Select-----------------"))
			{
				// shows the first part of the individual transaction no in the second tab
				panelDDODet.jText_AckPart1.setText(String.valueOf(POPPanel.getRequestTypeCode()) + panelPAODet.jText_AIN.getText().trim());
			}
			
			panelSubDet.setFocus();
			this.setBackground(Color.white);
		}
		// The buttons and menu items are enabled to match the tab just selected.
		panelButton.enableButtons(selTAB);
		panelMenu.setMenuForTabChanged(selTAB);
	}

	//**********************************************************************************
	//MenuItem save, new, reset, exit etc.
	//******************************************************
	public void menuItemSaveActionPerformed(ActionEvent e){
		
		try
		{
		
			// JTable.editCellAt first stops any running cell edit, so the value being typed is
			// committed to the model before the filled rows are counted.
			if (SubPanel.jTableSubDetails.isEditing() && SubPanel.jTableSubDetails.getEditingRow() >= 0) {					
				SubPanel.jTableSubDetails.editCellAt(0, 0);
			}
		
			int[] filledrowNo = FpuUtil1.getFilledRows(panelSubDet.model);
		
			boolean val;
		
			// Without a known target (saveflg false) plain Save behaves as Save As.
			if(saveflg == true)
			{
				// Deleted only when writeFile will write: a save needs a request type.
				if (POPPanel.getRequestType() != null)
					new File(saveaspath).delete();
				// After a Save As, the target is selectedFile, falling back to aPreSelectedFile.
				// Otherwise it is the opened selFile with the same fallback. In each case a
				// stripped .fpu or .txt name writes path/fileName.fpu, and any other name writes
				// to saveaspath.
				if (fileSaveAs) 
				{
					if (selectedFile == null)
					{
						selectedFile = aPreSelectedFile;

						// An identity test, true when getFileName took its stripping branch and
						// returned the very String it stored in fileName.
						if (getFileName(aPreSelectedFile.getName(), aPreSelectedFile)== fileName) 
						{

							System.out.println("1");
							val = writeFile(path + File.separator + fileName + ".fpu","S",filledrowNo);
							if (val)
							{
								getMessage("File saved at :" + path + "\\"+ fileName + ".fpu"+ " ."
										+ "\n This file can be opened again "
										+ " for modifications by using the File Menu --> "
										+ "Open Option in this File Preparation Utility");
							}
							else
							{
								getMessage("Files creation Failed");
							}

						}
						else {
							System.out.println("2");
							val = writeFile(saveaspath,"S",filledrowNo);
							if (val)
							{
								getMessage("File saved at : "+ saveaspath + ".fpu"+" ."
										+"\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility  ");
							}
						}

					}
					else
					{
						if (getFileName(selectedFile.getName(), selectedFile)== fileName) 
						{
							System.out.println("3");
							val=writeFile(path + File.separator + fileName + ".fpu","S",filledrowNo);
							if (val)
							{
								getMessage("File saved at : "+path + "\\" + fileName +".fpu" +" ."
										+ "\n This file can be opened again "
										+ " for modifications by using the File Menu --> "
										+ "Open Option in this File Preparation Utility");
							}
						}
						else {
							System.out.println("4");
							val = writeFile(saveaspath,"S",filledrowNo);
							
							if (val)
							{
								getMessage("File saved at : "+ saveaspath + ".fpu"+" ."
										+"\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility  ");
							}
							
						}			
					}
					aPreSelectedFile = selectedFile;
				}
				else
				{
					if (selFile==null){
						selFile = aPreSelectedFile;
						
						if (getFileName(
								aPreSelectedFile.getName(), aPreSelectedFile)== fileName) 
						{
							
							System.out.println("5");
							val=writeFile(path + File.separator + fileName + ".fpu","S",filledrowNo);
							if (val)
							{
								getMessage("File saved at : "+ path + "\\" + fileName +".fpu"+" ."
										+"\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility");
							}
						}
						else {
							System.out.println("6");
							val=writeFile(saveaspath,"S",filledrowNo);
							if (val)
							{
								getMessage("File saved at : "+ saveaspath + ".fpu"+" ."
										+"\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility  ");
							}
						}		
					} 
					else {
						
						if (getFileName(selFile.getName(), selFile) == fileName) 
						{
							System.out.println("7");
							val=writeFile(path + File.separator + fileName + ".fpu","S",filledrowNo);
							if (val)
							{
								getMessage("File saved at : "+ path + "\\" +fileName + ".fpu"+" ."
										+ "\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility");
							}
						}
						else{
							System.out.println("8");
							val=writeFile(saveaspath,"S",filledrowNo);
							if (val)
							{
								getMessage("File saved at : "+ saveaspath + ".fpu"+" ."
										+"\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility  ");
							}
						}
					}
					aPreSelectedFile = selFile;
				}
							
				// The saved state and a fresh header snapshot let the exit handler treat the
				// current data as unchanged.
				fileSaved = true;
				currentAOData();
			}
			else
			{
				fileitemsaveas_actionPerformed();	
			}
		
			// Runs after both branches and after Save As, so aPreSelectedFile ends up as the
			// static selFile from the last Open, which may be null.
			aPreSelectedFile = selFile;
		
		}
		catch (Exception e1) 
		{
			getMessage("File not Saved");
			return;
		}
	}
	
	/**
	 * Asks for a target and writes a .fpu there after the file name checks. Returns true when the
	 * file was written, and false when the dialog is cancelled or the save fails.
	 */
	public boolean fileitemsaveas_actionPerformed()
	{
		String str = "";
		int caretCount = 0;
		int caretPos = 0;
		int nxtCaretPos = 0;
		int lastCaretPos = 0;
		String typOfHeader = "";
		File selFile;
		boolean invalidFileName = false;
		boolean val = false;
		
		try {
			
			System.out.println(")))))))))))))))INSIDE SAVE AS(((((((((");			
		
			// Commits a running cell edit, as in menuItemSaveActionPerformed, so the row count
			// sees the typed value.
			if (SubPanel.jTableSubDetails.isEditing() && SubPanel.jTableSubDetails.getEditingRow() >= 0) 
			{					
				SubPanel.jTableSubDetails.editCellAt(0, 0);
			}
			
			int[] filledrowNo = FpuUtil1.getFilledRows(panelSubDet.model);
			
			selFile = getFPUFileToSave();
			if(selFile == null)
			{					
				return false;
			}
			
			// The name checks run in order and the first failure shows its message. val stays
			// false, so the method returns false without writing.
			if (!(new CheckFileName().checkname(selFile.getName().toString())))
			{
				getMessage("Invalid File Name ");
			}
			else if (selFile.getName().toLowerCase().endsWith(".txt"))
			{
				getMessage("Invalid File Name");
			}
			else if (!selFile.getName().toLowerCase().endsWith(".fpu") && !selFile.getName().toLowerCase().endsWith("")) 
			{
				getMessage("Invalid File Name");
			} 
			else if (!selFile.getName().toLowerCase().endsWith(".fpu") && selFile.getName().length() > FPUConstants.FILE_LEN_TXT) {
				getMessage("Invalid length of filename. \nFilename cannot be more than "+FPUConstants.FILE_LEN_TXT+" characters");
			} 
			else if ((selFile.getName().toLowerCase().length()-FPUConstants.FILE_EXTN_LEN_GRPU) > FPUConstants.FILE_LEN_TXT) {
				getMessage("Invalid length of filename. \nFilename cannot be more than "+FPUConstants.FILE_LEN_TXT+" characters");
			}	
			else if (!checkFileName(selFile.getName())) {
				getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
			}
			
			else {
				
				System.out.println("selFile.getAbsoluteFile()"+selFile.getAbsoluteFile());
				
				// An existing target is overwritten only on YES. NO or CANCEL leave val false and
				// no state changes.
				if (selFile.getAbsoluteFile().exists()) {

					String msg = selFile.getName()
							+ " already exists. Do you want to replace the existing file?";

					int answer = JOptionPane.showConfirmDialog(JdialogFrame, msg);

					if (answer == JOptionPane.YES_OPTION) {

						saveflg = true;//SAVE
						// saveaspath keeps the chosen path as typed. A later plain Save writes
						// there, and writeFile appends ".fpu" if needed.
						saveaspath = String.valueOf(selFile);
						 
						
						// A chosen name that already ends in .fpu is rebuilt as path/fileName.fpu.
						// Any other name gets ".fpu" appended to its absolute path.
						if (getFileName(selFile.getName(),selFile)== fileName)
						{
							val=writeFile(path + File.separator + fileName + ".fpu", "S",filledrowNo);
							if (val)
							{
								getMessage("File saved at : " + path + "\\"+fileName+ ".fpu"+" ."
										+"\nThis file can be opened again for modifications by using the "
										+ "File Menu --> Open Option in this File Preparation Utility");
							}
							
						}
						else
						{
							val=writeFile(selFile.getAbsolutePath()+ ".fpu", "S",filledrowNo);
							if (val)
							{
								getMessage("Files saved successfully at :" + selFile.getAbsolutePath() 
										+ ".fpu" +" ."
										+"\nThis file can be opened again for modifications by using the "
										+ "File Menu --> Open Option in this File Preparation Utility");
							}
							
						}
						fileSaveAs = true;
						currentAOData();
						selectedFile = selFile;	
						aPreSelectedFile = selectedFile;
					}
					
				} else if (selFile.getParentFile().exists()) {
					saveflg = true;//SAVE
					System.out.println("String.valueOf(selFile)"+String.valueOf(selFile));
					saveaspath = String.valueOf(selFile);
					
					if (getFileName(selFile.getName(), selFile) == fileName)
					{
						val=writeFile(path + File.separator + fileName + ".fpu", "S",filledrowNo);
						if (val)
						{
							getMessage("File saved at : " + path + "\\"+ fileName+ ".fpu"+" ."
									+"\nThis file can be opened again for modifications by using the "
									+ "File Menu --> Open Option in this File Preparation Utility");
						}
					}
					else
					{
						val=writeFile(selFile.getAbsolutePath()+ ".fpu", "S",filledrowNo);
						if (val)
						{
							getMessage("Files saved successfully at :" + selFile.getAbsolutePath() 
									+ ".fpu" +" ."
									+"\nThis file can be opened again for modifications by using the "
									+ "File Menu --> Open Option in this File Preparation Utility");
						}
					}
					aPreSelectedFile = selFile;
					fileSaveAs = true;
					currentAOData();
					selectedFile = selFile;
					
				} else {
					getMessage(selFile.getAbsolutePath() + " File not found");
				}
			}
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		if(val)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	//***********************************************************************************
	private File getFPUFileToSave() {

		// The chooser starts at File.separator + "tmp" unless a folder was remembered from an
		// earlier save. On approval the chosen file's folder is remembered.
		String filename = File.separator + "tmp";
		JFileChooser fc = new JFileChooser(new File(filename));
		fc.setPreferredSize(new Dimension(500, 326));
		if (previousFPUFileFolder.trim().length() == 0) 
		{
			fc.setCurrentDirectory(fc.getCurrentDirectory());
		}
		else 
		{
			File currentFile = new File(previousFPUFileFolder.trim());
			fc.setCurrentDirectory(currentFile);
		}

		File selFile = null;

		fc.addChoosableFileFilter(new MyFilterFPU());

		int result = fc.showSaveDialog(import_fileFrame);
		switch (result) {

		case JFileChooser.CANCEL_OPTION:
		{
			selFile = null;		
			break;
		}

		case JFileChooser.APPROVE_OPTION:
		{
			selFile = fc.getSelectedFile();
			previousFPUFileFolder = fc.getSelectedFile().getParent();

			break;
		}

		case JFileChooser.ERROR_OPTION: {
			selFile = null;
			break;

		}
		}
		return selFile;
	}

	//**********************************************************************************
	public void menuItemOpenActionPerformed(ActionEvent e){
		
		String str = "";
		int caretCount = 0;
		int caretPos = 0;
		int nxtCaretPos = 0;
		int lastCaretPos = 0;
		String typOfHeader = "";
		try
		{
			if (SubPanel.jTableSubDetails.isEditing() && SubPanel.jTableSubDetails.getEditingRow() >= 0) {					
				SubPanel.jTableSubDetails.editCellAt(0, 0);
			}
		
			//OPEN Dialog
			selFile = getSavedIntermediateFile();
			
			if (selFile != null) 
			{
				// The name is checked again including ".fpu"; '.' is not on the forbidden list, so
				// the extension passes.
				if(checkFileName(selFile.getName()) == false) {
					getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
				}
				else if (selFile.getAbsoluteFile().exists() && selFile.getParentFile().exists()) 
				{
					if(selFile.getAbsolutePath().endsWith(".fpu"))
					{											
						// saveflg, saveaspath and aPreSelectedFile are set after the load whether
						// or not importOrOpenFile accepted the file's version.
						importOrOpenFile(selFile);
						
						aPreSelectedFile = selFile;
						saveflg=true;//SAVE
						saveaspath = String.valueOf(selFile);		
					}
					else 
					{						
						getMessage("For OPENING a File , Please select a valid .fpu file"); 
					}
				}
				else 
				{
					getMessage(selFile.getAbsolutePath() + ". File not found");
				}
			}
		} 
		catch (Exception e1) 
		{
			getMessage("Please Select a .fpu File");
			return;
		}
	}

	//********************************************************************************

	private File getSavedIntermediateFile() {

		String defaultDirectory = File.separator + "tmp";
		JFileChooser fc = new JFileChooser();
		fc.setPreferredSize(new Dimension(500, 326));

		File selFile = null;

		fc.addChoosableFileFilter(new MyFilterFPU());
		int result = fc.showOpenDialog(import_fileFrame);

		switch (result) {
		case JFileChooser.CANCEL_OPTION:
			selFile = null;
			break;
		case JFileChooser.APPROVE_OPTION: {
			selFile = fc.getSelectedFile();
			
			// A chosen name with no '.' makes substring throw; menuItemOpenActionPerformed catches
			// that and asks for a .fpu file.
			String fileExtsn = selFile.getName().substring(selFile.getName().lastIndexOf("."),selFile.getName().length());
			String AbsoluteFilePath =  selFile.getAbsolutePath();
						
			if (fileExtsn.equals(".fpu")) 
			{
				System.out.println("selFile.getName()"+selFile.getName());
				if (!selFile.getAbsoluteFile().exists()) 
				{
					getMessage("File does not exist");
					selFile = null;
					break;
				}
				// 12 characters is 8 for the name plus ".fpu": "abcdefgh.fpu" passes and
				// "abcdefghi.fpu" (13) is refused.
				if(selFile.getName().length() > 12)
				{					
					getMessage("File name is greater than 8 characters");
					selFile = setSelectedFile(fc);
					break;
				}
				if (FpuUtil.validateHashFromOpenFile(AbsoluteFilePath) &&  checkFileName(selFile.getName())) 
				{					
					selFile = fc.getSelectedFile();		
					aPreSelectedFile = selFile;
					break;
				}
				else
				{
					System.out.println("HASH INVALID");
					// The hash is validated a second time only to pick the message: a bad hash, or
					// otherwise a forbidden character in the name.
					if (!FpuUtil.validateHashFromOpenFile(AbsoluteFilePath)) {
						
						getMessage(AbsoluteFilePath + " : File will not get opened as the data in the file has been " +"changed from last saved file.");
					}
					else {
						getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
					}
					selFile = setSelectedFile(fc);
				}
			}
			break;
		}
		case JFileChooser.ERROR_OPTION:
			selFile = null;
			break;
		}
		
 		// isOpened and selectedFile record the result, including null, which steers the exit
 		// handler's branches.
 		if (selFile == null)
			isOpened = false;
 		else
 			isOpened = true;
		selectedFile = selFile;
		return selFile;
	}
	//********************************************************************************

	public void fileitemexit_actionPerformed() {
		int rowFocused = 0;
		int colFocused= 0;
		rowFocused = SubPanel.jTableSubDetails.getSelectedRow();
		colFocused = SubPanel.jTableSubDetails.getSelectedColumn();
		
		// Any selected cell counts as a change to the grid, even if its value was not altered.
		if ((rowFocused != -1 ) && (colFocused != -1))
		{		
			if (SubPanel.jTableSubDetails.isEditing() && SubPanel.jTableSubDetails.getEditingRow() >= 0) {					
				SubPanel.jTableSubDetails.editCellAt(0, 0);
			}
			if(SubPanel.jTableSubDetails.isEditing() || SubPanel.jTableSubDetails.isCellSelected(rowFocused, colFocused) )
			{
				panelSubDet.subDetailsChanged = true;
			}	
		}
		
		//exit without checks
		if(checkAODetails() && panelSubDet.actualRowsFilled(FpuUtil1.getFilledRows(panelSubDet.model))==0  && panelSubDet.subDetailsChanged == false)
		{
			System.exit(0);
		}
		else if(!isOpened && !fileCreated)
		{
			if(aPreSelectedFile!=null)
			{
				try
				{
					//sub details are unchanged
					if(checkAODetails() && panelSubDet.subDetailsChanged == false)
					{
						System.exit(0);
					}
					
					if((!(fileSaveAs))&&(!(fileSaved)))
					{
						if((!(fileSaveAs))||(!(fileSaved)))
						{
							if(checkAODetails() && panelSubDet.subDetailsChanged == false)
							{
								System.exit(0);
							}
							else
							{
								if(getFileName(aPreSelectedFile.getName(),aPreSelectedFile)==fileName)
								{
									System.out.println("2");
									exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
								}
								else{
									System.out.println("3");
									exitMessage ="Do you want to save the changes you made to " + aPreSelectedFile.getName() +".fpu?";
								}
								int answer = JOptionPane
										.showConfirmDialog(JdialogFrame,exitMessage);

								// The process exits only when writeFile returned true; a failed
								// check or write keeps the window open with its dialog shown.
								if (answer == JOptionPane.YES_OPTION) {
									int[] newdataAdded = FpuUtil1.getFilledRows(panelSubDet.model);
									if(getFileName(aPreSelectedFile.getName(),aPreSelectedFile)==fileName)
									{
										boolean val=writeFile(path + File.separator + fileName + ".fpu","S",newdataAdded);
										if (val)
										{
											getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
													+ "\n This file can be opened again "
													+ " for modifications by using the File Menu --> "
													+ "Open Option in this File Preparation Utility");
											System.exit(0);
										}
									}
									else{
										boolean val=writeFile(aPreSelectedFile.getAbsolutePath()+ ".fpu", "S",newdataAdded);
										if (val)
										{
											getMessage("File saved at : "+aPreSelectedFile.getAbsolutePath()+ ".fpu"+" ."
													+ "\n This file can be opened again "
													+ " for modifications by using the File Menu --> "
													+ "Open Option in this File Preparation Utility");
											System.exit(0);
										}
									}
								}
								else if (answer == JOptionPane.NO_OPTION)
								{
									System.exit(0);
								}
							}
						}
					}
					else if(checkAODetails() && panelSubDet.subDetailsChanged == false)
					{
						System.exit(0);
					}
					else if(checkAODetails()==false || panelSubDet.subDetailsChanged)
					{
						if(getFileName(aPreSelectedFile.getName(),aPreSelectedFile)==fileName)
						{
							System.out.println("1");
							exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
						}
						else{
							exitMessage ="Do you want to save the changes you made to " + aPreSelectedFile.getName() +".fpu?";
						}
						int answer = JOptionPane
								.showConfirmDialog(JdialogFrame,exitMessage);

						if (answer == JOptionPane.YES_OPTION) {
							int[] newdataAdded = FpuUtil1.getFilledRows(panelSubDet.model);
							if(getFileName(aPreSelectedFile.getName(),aPreSelectedFile)==fileName)
							{
								boolean val=writeFile(path + File.separator + fileName + ".fpu","S",newdataAdded);
								if (val)
								{
									getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
											+ "\n This file can be opened again "
											+ " for modifications by using the File Menu --> "
											+ "Open Option in this File Preparation Utility");
									System.exit(0);
								}
							}
							else{
								boolean val=writeFile(aPreSelectedFile.getAbsolutePath()+ ".fpu", "S",newdataAdded);
								if (val)
								{
									getMessage("File saved at : "+aPreSelectedFile.getAbsolutePath()+ ".fpu"+" ."
											+ "\n This file can be opened again "
											+" for modifications by using the File Menu --> "
											+"Open Option in this File Preparation Utility");
									System.exit(0);
								}
							}
						}
						else if (answer == JOptionPane.NO_OPTION)
						{
							System.exit(0);
						}
					}
				}
				catch (Exception exc)
				{
					exc.printStackTrace();
				}
			}
			else if(checkAODetails() && (panelSubDet.actualRowsFilled(FpuUtil1.getFilledRows(panelSubDet.model))==0)  && panelSubDet.subDetailsChanged == false)			//checks for no insertion
			{
				System.exit(0);
			}
			//file not opened or saved
			else if((!(fileSaveAs))&&(!(fileSaved)))
			{
				if((!(fileSaveAs))||(!(fileSaved)))
				{
					System.out.println("4.5");
					System.out.println("panelSubDet.subDetailsChanged"+panelSubDet.subDetailsChanged);
					System.out.println("checkAODetails()"+checkAODetails());
					//check for initial AO details changed
					if(checkInitialAODetails() && panelSubDet.subDetailsChanged == false)
					{
						System.exit(0);
					}
					else
					{
						exitMessage = "Do you want to save the changes you made?";

						int userOption = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);																		

						if (userOption == JOptionPane.YES_OPTION) {

							// Exits only if Save As wrote the file.
							if(fileitemsaveas_actionPerformed())
							{
								System.exit(0);
							}
						}

						else if (userOption == JOptionPane.NO_OPTION) {

							System.exit(0);
						}
					}
				}
			}
			else if(checkAODetails() && panelSubDet.subDetailsChanged == false)
			{
				System.exit(0);
			}
			else
			{
				// With saves done but no remembered file, the prompt names selectedFile, the last
				// Save As or Open choice.
				if(getFileName(selectedFile.getName(),selectedFile)==fileName)
				{
					exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
				}
				else{
					System.out.println("4"); 
					exitMessage ="Do you want to save the changes you made to " + selectedFile.getName() +".fpu?";
				}
				int answer = JOptionPane
						.showConfirmDialog(JdialogFrame,exitMessage);

				if (answer == JOptionPane.YES_OPTION) {
					int[] dataAdd = FpuUtil1.getFilledRows(panelSubDet.model);
					if(getFileName(selectedFile.getName(),selectedFile)==fileName)
					{
						boolean val=writeFile(path + File.separator + fileName + ".fpu","S",dataAdd);
						if (val)
						{
							getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
									+ "\nThis file can be opened again "
									+ " for modifications by using the File Menu --> "
									+ "Open Option in this File Preparation Utility");
							System.exit(0);
						}
					}
					else{
						// The absolute path is passed without ".fpu"; writeFile appends it when
						// missing, so the same file is written.
						boolean val=writeFile(selectedFile.getAbsolutePath(),"S",dataAdd);
						if (val)
						{
							getMessage("File saved at : "+selectedFile.getAbsolutePath()+ ".fpu"+" ."
									+ "\nThis file can be opened again "
									+" for modifications by using the File Menu --> "
									+"Open Option in this File Preparation Utility  ");
							System.exit(0);
						}
					}
				}
				else if (answer == JOptionPane.NO_OPTION) {
					System.exit(0);
				}
			}
		}
		else if(fileCreated && !isOpened)
		{
			if(checkAODetails() && !SubPanel.jTableSubDetails.isEditing() && panelSubDet.subDetailsChanged == false)
			{
				System.exit(0);
			}
			else if((!(fileSaveAs))&&(!(fileSaved)))
			{
				if(getFileName(createdFile.getName(),createdFile)==fileName)
				{
					System.out.println("5");
					exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
				}
				else{
					System.out.println("6");
					exitMessage = "Do you want to save the changes you made to " + createdFile.getName() +".fpu?";
				}
				int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);

				if (answer == JOptionPane.YES_OPTION) {
					int[] newdataAdded = FpuUtil1.getFilledRows(panelSubDet.model);
					if(getFileName(createdFile.getName(),createdFile)==fileName)
					{
						boolean val=writeFile(path + File.separator + fileName + ".fpu","S",newdataAdded);
						if (val)
						{
							getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
									+ "\n This file can be opened again "
									+ " for modifications by using the File Menu --> "
									+ "Open Option in this File Preparation Utility");
							System.exit(0);
						}
					}
					else{
						boolean val=writeFile(createdFile.getAbsolutePath()+ ".fpu", "S",newdataAdded);
						if (val)
						{
							getMessage("File saved at : "+createdFile.getAbsolutePath()+ ".fpu"+" ."
									+ "\n This file can be opened again "
									+ " for modifications by using the File Menu --> "
									+ "Open Option in this File Preparation Utility");
							System.exit(0);
						}
					}
				}
				else if (answer == JOptionPane.NO_OPTION) {
					System.exit(0);
				}
			}
			else if((fileSaveAs)||(fileSaved))
			{
				if(checkAODetails() && panelSubDet.subDetailsChanged == false)
				{
					System.exit(0);
				}
				else if(getFileName(selectedFile.getName(),selectedFile)==fileName)
				{
					System.out.println("7");
					exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
				}
				else{
					System.out.println("8");
					exitMessage = "Do you want to save the changes you made to " + selectedFile.getName() +".fpu?";
				}
				int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);

				if (answer == JOptionPane.YES_OPTION) {
					int[] newdataAdded = FpuUtil1.getFilledRows(panelSubDet.model);
					if(getFileName(selectedFile.getName(),selectedFile)==fileName)
					{
						boolean val=writeFile(path + File.separator + fileName + ".fpu","S",newdataAdded);
						if (val)
						{
							getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
									+ "\n This file can be opened again "
									+ " for modifications by using the File Menu --> "
									+ "Open Option in this File Preparation Utility");
							System.exit(0);
						}
					}
					else{
						boolean val=writeFile(selectedFile.getAbsolutePath()+ ".fpu", "S",newdataAdded);
						if (val)
						{
							getMessage("File saved at : "+selectedFile.getAbsolutePath()+ ".fpu"+" ."
									+ "\n This file can be opened again "
									+ " for modifications by using the File Menu --> "
									+ "Open Option in this File Preparation Utility");
							System.exit(0);
						}
					}
				}
				else if (answer == JOptionPane.NO_OPTION) {
					System.exit(0);
				}
			}
		}
		else if(isOpened && fileCreated)
		{
			if(getFileName(selectedFile.getName(),selectedFile)==fileName)
			{
				System.out.println("9");
				exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
			}
			else{
				System.out.println("10");
				exitMessage = "Do you want to save the changes you made to " + selectedFile.getName() +".fpu?";
			}
			int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);

			if (answer == JOptionPane.YES_OPTION) {
				int[] newdataAdded = FpuUtil1.getFilledRows(panelSubDet.model);
				if(getFileName(selectedFile.getName(),selectedFile)==fileName)
				{
					boolean val=writeFile(path + File.separator + fileName + ".fpu","S",newdataAdded);
					if (val)
					{
						getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
								+ "\n This file can be opened again "
								+ " for modifications by using the File Menu --> "
								+ "Open Option in this File Preparation Utility");
						System.exit(0);
					}
				}
				else{
					boolean val=writeFile(selectedFile.getAbsolutePath()+ ".fpu", "S",newdataAdded);
					if (val)
					{
						getMessage("File saved at : "+selectedFile.getAbsolutePath()+ ".fpu"+" ."
								+ "\n This file can be opened again "
								+ " for modifications by using the File Menu --> "
								+ "Open Option in this File Preparation Utility");
						System.exit(0);
					}
				}
			}
			else if (answer == JOptionPane.NO_OPTION) {
				System.exit(0);
			}
		}
		else if(isOpened)
		{
			try
			{
				if(checkAODetails() && panelSubDet.subDetailsChanged == false)
				{	
					System.exit(0);
				}
				
				//file is saved or save as
				if((!(fileSaveAs))&&(!(fileSaved)))
				{
					if((!(fileSaveAs))||(!(fileSaved)))
					{
						if(checkAODetails() && panelSubDet.subDetailsChanged == false)
						{
							System.exit(0);
						}
						else
						{
							if(getFileName(selectedFile.getName(),selectedFile)==fileName)
							{
								System.out.println("13");
								exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
							}
							else{
								System.out.println("14");
								exitMessage = "Do you want to save the changes you made to " + selectedFile.getName() +".fpu?";
							}
							int answer = JOptionPane
									.showConfirmDialog(JdialogFrame,exitMessage);

							if (answer == JOptionPane.YES_OPTION) {
								int[] newdataAdded = FpuUtil1.getFilledRows(panelSubDet.model);
								if(getFileName(selectedFile.getName(),selectedFile)==fileName)
								{
									boolean val=writeFile(path + File.separator + fileName + ".fpu","S",newdataAdded);
									if (val)
									{
										getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
												+ "\n This file can be opened again "
												+" for modifications by using the File Menu --> "
												+"Open Option in this File Preparation Utility");
										System.exit(0);
									}
								}
								else{
									boolean val=writeFile(selectedFile.getAbsolutePath()+ ".fpu", "S",newdataAdded);
									if (val)
									{
										getMessage("File saved at : "+selectedFile.getAbsolutePath()+ ".fpu"+" ."
												+"\n This file can be opened again "
												+" for modifications by using the File Menu --> "
												+"Open Option in this File Preparation Utility");
										System.exit(0);
									}
								}
							}
							else if (answer == JOptionPane.NO_OPTION) {
								System.exit(0);
							}
						}
					}
				}
				else if(checkAODetails() && panelSubDet.subDetailsChanged == false)
				{
					System.exit(0);
				}
				
				else if(checkAODetails()==false || panelSubDet.subDetailsChanged)
				{
					if(getFileName(selectedFile.getName(),selectedFile)==fileName)
					{
						System.out.println("11");
						exitMessage = "Do you want to save the changes you made to "+fileName + ".fpu?";
					}
					else{
						System.out.println("12");
						exitMessage ="Do you want to save the changes you made to " + selectedFile.getName() +".fpu?";
					}
					int answer = JOptionPane
							.showConfirmDialog(JdialogFrame,exitMessage);

					if (answer == JOptionPane.YES_OPTION) {
						int[] newdataAdded = FpuUtil1.getFilledRows(panelSubDet.model);
						if(getFileName(selectedFile.getName(),selectedFile)==fileName)
						{
							boolean val=writeFile(path + File.separator + fileName + ".fpu","S",newdataAdded);
							if (val)
							{
								getMessage("File saved at : "+path + "\\" + fileName + ".fpu"+" ."
										+ "\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility");
								System.exit(0);
							}
						}
						else{
							boolean val=writeFile(selectedFile.getAbsolutePath()+ ".fpu", "S",newdataAdded);
							if (val)
							{
								getMessage("File saved at : "+selectedFile.getAbsolutePath()+ ".fpu"+" ."
										+"\n This file can be opened again "
										+" for modifications by using the File Menu --> "
										+"Open Option in this File Preparation Utility");
								System.exit(0);
							}
						}
					}
					else if (answer == JOptionPane.NO_OPTION) {
						System.exit(0);
					}
				}	
			}
			
			catch (Exception exc) 
			{
				exc.printStackTrace();
			}
		}
	}
	
	/**
	 * Reopens the chooser and applies the same checks as getSavedIntermediateFile. Each failure
	 * calls itself again, so every retry adds a stack frame until the user picks an acceptable
	 * file or cancels.
	 */
	private File setSelectedFile(JFileChooser theFileChooser) {
		int aResult = theFileChooser.showOpenDialog(import_fileFrame);

		File aFile = theFileChooser.getSelectedFile();
		boolean isFirst = true;

		switch (aResult) {
		case JFileChooser.CANCEL_OPTION: {
			aFile = null;
			break;
		}

		case JFileChooser.APPROVE_OPTION: {
			String fileExtsn = aFile.getName().substring(aFile.getName().lastIndexOf("."),aFile.getName().length());
			String AbsoluteFilePath =  aFile.getAbsolutePath();
            
			if (fileExtsn.equals(".fpu"))
			{
				if (!aFile.getAbsoluteFile().exists()) {
					getMessage("File does not exist");
					aFile = null;
					break;
				}
				// The same 12-character limit (8 plus ".fpu") as in getSavedIntermediateFile.
				if(aFile.getName().length() > 12){
					getMessage("File name is greater than 8 characters");
					aFile = setSelectedFile(theFileChooser);
					break;
				}
					
				if (FpuUtil.validateHashFromOpenFile(AbsoluteFilePath) && checkFileName(aFile.getName())) 
				{
					aFile = theFileChooser.getSelectedFile();
					// An accepted file is also remembered as aPreSelectedFile.
					aPreSelectedFile = aFile;
					break;

				} else {
					
					if (!FpuUtil.validateHashFromOpenFile(AbsoluteFilePath))
					{
						getMessage(AbsoluteFilePath + " : File will not get opened as the data in the file has been " +"changed from last saved file.");
					}
					
					else 
					{
						getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
					}
				
					aFile = setSelectedFile(theFileChooser);
				}
			}
			break;
		}
		case JFileChooser.ERROR_OPTION: {
			aFile = null;
			break;
		}
		}
		return aFile;
	}
	public void getMessage(){
	}
	public void processOpenFile(){
	}
}
