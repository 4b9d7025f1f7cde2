/*
 * Runs the main Swing window of a file preparation utility. It is a single frame with two tabs:
 * POP header details at index 0, and MIS file details with a subscriber table at index 1.
 * Switching tabs fires TabFPU_stateChanged, which copies counts, totals and the registration
 * number between the panels, and several methods switch tabs in code only to fire that listener.
 * writeFile checks the table for the chosen request type and writes a .txt upload file ("C") or a
 * .fpu save file ("S"); importOrOpenFile reads .fvu or .fpu files back after hash and version
 * checks. Static fields hold the current file, its folder, the save target and the open/save
 * flags, which the save, open and exit handlers read and update.
 */
package cra.standalone.misfpu;

import com.cra.common.util.encrypt.LuhnsAlgorithm;

import cra.standalone.misfpu.panel.ButtonPanelPOP;
import cra.standalone.misfpu.panel.MISPanelPOP;
import cra.standalone.misfpu.panel.MenuPanelPOP;
import cra.standalone.misfpu.panel.POPPanelPOP;
import cra.standalone.misfpu.panel.SubPanelPOP;
import cra.standalone.misfpu.util.CheckFileName;
import cra.standalone.misfpu.util.FPUConstantsPOP;
import cra.standalone.misfpu.util.FPUHelpPOP;
import cra.standalone.misfpu.util.FpuUtil;
import cra.standalone.misfpu.util.FpuUtil1POP;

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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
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

/*******************************************************************************
 * Main frame of the File Preparation Utility for POP MIS request files.
 * It creates upload files (*.txt) and saves/opens intermediate files (*.fpu).
 ************************************************************************************/
public class FPUPOP extends JFrame {
    /**
     * Shown as the window title; after an .fpu file opens, importOrOpenFile appends the file name
     * to it.
     */
    String FPU_TITLE = "File Preparation Utility for POP MIS Request File 1.16";
    /**
     * Passed to the header writer when a file is written, and compared exactly with field 12 of an
     * opened .fpu header; a file whose field differs is refused.
     */
    static String maxFPUVersion="FPU 1.14";
    Image FPULogo = Toolkit.getDefaultToolkit().getImage(
    "icon/iconNSDL.gif");
 
    /**
     * Folder of the last approved .txt target. When it is not blank, getTXTFileToCreate starts its
     * dialog there.
     */
    private String previousTextFileFolder = "";
    /**
     * Folder of the last approved .fpu save target, used the same way by getFPUFileToSave.
     */
    private String previousFPUFileFolder  = "";

    /**
     * Holds the value returned by getFileHeader, which is passed back into the next call.
     */
    public static String con=null;
    /**
     * Single instance, created and returned by createFPU.
     */
    public static FPUPOP fpu = null;
	  public JFrame import_fileFrame;
	  /**
	   * Parent of every message and confirm dialog. When it is null, JOptionPane centres the
	   * dialog on a default frame.
	   */
	  public static JFrame JdialogFrame;
	  /**
	   * Static so that writeFile, importOrOpenFile and the save handlers can switch tabs and fire
	   * the listener that refreshes the panels.
	   */
	  public static JTabbedPane TabFPU;
	  private JPanel contentFPU, panelTAB1, panelTAB2;
	  public POPPanelPOP        panelPAODet;
	  public MISPanelPOP panelDDODet;   
	  public SubPanelPOP panelSubDet;
	  public MenuPanelPOP     panelMenu;
	  public ButtonPanelPOP   panelButton;
	  private JPanel jPanel15;
	  public JViewport viewport;
	  public Rectangle rect; 
	  public Rectangle rect1;
	  public Point pt;
	  Font  font;
	  public FPUHelpPOP     fpuHelp;  
	  public static Font plainFontLabel = new Font("ARIAL",Font.PLAIN, 12);
    /**
     * Index of the visible tab, refreshed by TabFPU_stateChanged and passed to the button and menu
     * panels.
     */
    public static int selTAB = 0;
    public static boolean isRowSelected=false;
	  public static boolean isCutSelected=false;
	  /**
	   * True after getSavedIntermediateFile returned a file; the exit handler branches on it
	   * together with fileCreated.
	   */
	  public static boolean isOpened = false;
    /**
     * Set by Save. The exit handler uses it with fileSaveAs to choose between a plain prompt and a
     * prompt that names the target file.
     */
    public static boolean fileSaved = false;
    /**
     * Set by Save As. With it set, Save and exit write to selectedFile rather than selFile.
     */
    public static boolean fileSaveAs = false;
    /**
     * Target path for a plain Save, set by Save As and by Open; writeFile appends .fpu when the
     * path lacks it.
     */
    public static String  saveaspath;
    protected static String name;
    /**
     * File chosen through Open; Save uses it when saveflg is set and fileSaveAs is not.
     */
    public static File selFile;
    public int  getRowCnt;
    private static String fileNameInLowerCase;
    /**
     * Set only by getFileName, and only when the name carries .txt or .fpu. Callers compare
     * getFileName's result with this object by reference.
     */
    public static String fileName;
    /**
     * Folder of the last file whose name getFileName split, without a trailing separator.
     */
    public static String path;
    private static String fileNameForSaving;
    /**
     * Line counter of the file being written: writeFile resets it and getLineNo advances it.
     */
    public static int lineNo=0;    
    public static boolean fileCreated=false; 
    /**
     * selectedFile is set by getSavedIntermediateFile and Save As. createdFile names the target in
     * the exit prompt after a create.
     */
    public static File  selectedFile, createdFile;
    
    static String  FVUVersioninFile="";
    public String FPUVersioninFile="";
    /**
     * Version parsed from an imported .fvu header; it must be at least maxFVUVersion.
     */
    static double FVUVerFile=0.0;
    /**
     * Lowest .fvu version that importOrOpenFile accepts.
     */
    static double maxFVUVersion=1.0;
    public static int  copyRow, pos;
    public static boolean rowIsSelected=false;
    /**
     * True once Open or Save As has fixed a target file; Save then rewrites that target instead of
     * asking for a name.
     */
    public boolean saveflg=false;
    /**
     * Fallback target for Save and exit when selFile or selectedFile is null.
     */
    public File aPreSelectedFile;
    public String exitMessage;
    /**
     * POP registration number captured by initializeMISTab.
     */
    public String popspregno;
    /**
     * Number of filled rows found by writeFile; it bounds the per-row checks.
     */
    public int    filledNo1;
    


	  /**
	   * Builds the whole window and shows it at once. Closing it is routed to the exit handler by
	   * the settings made in initializeComponent.
	   */
	  public FPUPOP() throws HeadlessException {
      initializeComponent( ); 
      setVisible(true);
    }

    /**
     * Returns the one frame, building it on the first call; later calls return the same instance.
     */
    public static FPUPOP createFPU() {
    	if (fpu == null) {
			fpu = new FPUPOP();
		}
		return fpu;
    }
    
    /***********************************************************************************
   	 * Builds the tabs, panels and listeners of the frame.
   	 ***********************************************************************************/
   	  private void initializeComponent( ) {
   		// The content pane is cast to JPanel so that a border can be set on it.
   		contentFPU=(JPanel)this.getContentPane();		
   		contentFPU.setBorder(BorderFactory.createEtchedBorder());

   		font = new Font("ARIAL", Font.BOLD, 12);

   		TabFPU = new JTabbedPane();
   		TabFPU.setFont(font);

   		panelTAB1 = new JPanel();
   		panelTAB2 = new JPanel();

   		// Tab index 0 is the POP details tab and index 1 the MIS tab. TabFPU_stateChanged and
   		// every setSelectedIndex call in this class rely on this order.
   		TabFPU.addTab("MIS POP Details",panelTAB1);
   		TabFPU.addTab("MIS File Details",panelTAB2);

   		//Tab1 - consists of the POP details panel (panelPAODet)
   		panelTAB1.setLayout(new GridLayout(1,0));

   		//Tab2 - consists of the MIS file panel (panelDDODet) and the subscriber table (panelSubDet)
   		panelDDODet = new MISPanelPOP(fpu);
   		// The MIS and POP panels are built before colorFPU and addBlankRows run, because both of
   		// those touch fields of these panels.
   		panelDDODet.initializeComponent();
   		
   		
   		panelPAODet = new POPPanelPOP();
   		panelPAODet.initializeComponent();
   		
   		panelButton = new ButtonPanelPOP();
   		panelButton.initializeComponent(fpu);

   		panelTAB1.add(panelPAODet,0);
   		panelTAB1.setBorder(BorderFactory.createEtchedBorder());
   		// Needs panelPAODet, which was created just above.
   		colorFPU();
   
   		TabFPU.setVisible(true);
   		
        InitialFocusSetter.setInitialFocus(this, panelPAODet.jText_AIN);

   		getContentPane().enableInputMethods(false);

   		jPanel15= new JPanel();
   		jPanel15.setLayout(new BorderLayout());

   		contentFPU.setLayout(new BorderLayout());
   		contentFPU.add(jPanel15, BorderLayout.AFTER_LINE_ENDS);
   		contentFPU.add(TabFPU,BorderLayout.CENTER);
   		contentFPU.add(panelButton,BorderLayout.SOUTH);
   		this.setTitle(FPU_TITLE);
   		// Set the display of the Frame
   		this.setSize(1000,700);
		this.setIconImage(FPULogo);
   		// Closing the window does nothing by itself. The windowClosing listener added below calls
   		// fileitemexit_actionPerformed, which alone decides whether to save, prompt or exit.
   		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
   		this.setResizable(false);

   		// Empties the system clipboard at startup, replacing any text it held.
   		setClipboard("");

   		panelSubDet =new SubPanelPOP();
   		panelSubDet.initializeComponent(fpu);
		
		// Tab 2 stacks the MIS panel above the subscriber table in one grid column; both fill
		// their cells.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		panelTAB2.setLayout(new GridBagLayout());

		//add panelDDODet
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		// The weights 0.2 and 0.8 split spare vertical space 1:4, so the table gets most of the
		// height.
		gbc.weighty = 0.2;
		panelTAB2.add(panelDDODet, gbc);

		//add panelSubDet
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.8;
		panelTAB2.add(panelSubDet, gbc);

		//Resets the subscriber counts shown on the panels
		addBlankRows(FPUConstantsPOP.DEFAULT_ROWS_COUNT);

		panelSubDet.setVisible(false);
		panelMenu =new MenuPanelPOP(new BorderLayout());
		panelMenu.initializeComponent(panelPAODet,panelSubDet);
		
		contentFPU.add(panelMenu,BorderLayout.NORTH);
		// Records the starting tab before the listener is attached, because the listener only
		// reports later changes.
		selTAB = TabFPU.getSelectedIndex();

		// Every tab switch, whether by the user or by setSelectedIndex in code, runs
		// TabFPU_stateChanged.
		TabFPU.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                       TabFPU_stateChanged(e);
                }
         });

		// Sends the window's close request through the exit handler, which may save first or keep
		// the window open.
		addWindowListener(
   				new WindowAdapter(){
   				@Override
   				public void windowClosing(WindowEvent w) {
   					fileitemexit_actionPerformed();
   				}
   			}
   			);
        }
    
    
    //To initialize MIS tab
    public void initializeMISTab()
    {
    	
    	// Rebuilds the MIS tab. It re-adds panelTAB2 as a tab, builds a new MIS panel and
    	// subscriber panel with the same grid layout as initializeComponent, resets the counts,
    	// re-initialises the existing menu panel with the new panels, saves the POP registration
    	// number in popspregno and shows tab 1.
    	System.out.println("Inside MIS Tab");
    	TabFPU.addTab("MIS File Details",panelTAB2);
    	TabFPU.setVisible(true);
    	
    	getContentPane().enableInputMethods(false);

   		panelDDODet = new MISPanelPOP(fpu);
   		panelDDODet.initializeComponent();
   		
   		jPanel15= new JPanel();
   		jPanel15.setLayout(new BorderLayout());

   		contentFPU.setLayout(new BorderLayout());
   		contentFPU.add(jPanel15, BorderLayout.AFTER_LINE_ENDS);
   		contentFPU.add(TabFPU,BorderLayout.CENTER);
   		contentFPU.add(panelButton,BorderLayout.SOUTH);
   		
   		setClipboard("");

   		panelSubDet =new SubPanelPOP();
   		panelSubDet.initializeComponent(fpu);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		panelTAB2.setLayout(new GridBagLayout());

		//add panelDDODet
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 0.2;
		panelTAB2.add(panelDDODet, gbc);

		//add panelSubDet
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.8;
		panelTAB2.add(panelSubDet, gbc);

		//Resets the subscriber counts shown on the panels
		addBlankRows(FPUConstantsPOP.DEFAULT_ROWS_COUNT);

		// panelMenu must already exist, so this method needs initializeComponent to have run
		// first.
		panelMenu.initializeComponent(panelPAODet,panelSubDet);
		contentFPU.add(panelMenu,BorderLayout.NORTH);
		selTAB = TabFPU.getSelectedIndex();
		popspregno=panelPAODet.jText_AIN.getText().trim();
		System.out.println("POPSP reg no is"+popspregno);
		
		// When the tab was not already 1, this switch fires TabFPU_stateChanged, which copies the
		// POP registration number into the new MIS panel.
		this.TabFPU.setSelectedIndex(1);
    }

	/* This is a utility method for coloring the background of AO details panel.*/
	public void colorFPU(){
		// Uses the same HSB colour for the content pane background and for the two-pixel border of
		// the POP panel.
		contentFPU.setBackground(Color.getHSBColor(255,8,255));
		panelPAODet.setBorder(BorderFactory.createLineBorder(Color.getHSBColor(255,8,255),2));
	}
	
	public void setClipboard(String str){
		// With a null owner, no callback is made when another program later replaces the clipboard
		// contents.
		StringSelection ss = new StringSelection(str);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);
	}    ///setClipboard ends

	/* Clears the error marker if it is set at the given row and column. */
	public void setNoErrorAt(int row, int col){
		// Clears the marker only when (row, col) is the marked cell; any other cell leaves it as
		// it is. -1 in both fields means no cell is marked.
		if(panelSubDet.errRow==row && panelSubDet.errCol==col){
			panelSubDet.errRow = -1;
			panelSubDet.errCol = -1;
		}
	}//setNoErrorAt ends

    public boolean chkMthYrClipboard(String[] MthYrArray, int rowN){
        // Accepts every input: neither argument is read and the result is always true.
        return true;
    }//chkMthYr ends

	
	public static void getMessage(String message) {
		// Shows a modal message dialog and returns when the user dismisses it. It is static so
		// that code without the frame instance can call it.
		JOptionPane.showMessageDialog(JdialogFrame, message);
	}//getMessage ends

	private void addBlankRows(int rowCount) {
		// rowCount is not read: only the two subscriber count fields are reset to "0". The count
		// field on the POP panel is left non-editable afterwards.
		panelPAODet.jText_CntofSubscribers.setEditable(true);
		panelPAODet.jText_CntofSubscribers.setText("0");
		panelPAODet.jText_CntofSubscribers.setEditable(false);
		panelDDODet.jText_SubInPOP.setText("0");
	}//addBlankRows ends 
 
	/* This method marks the cell at the given row and column of the JTable object
	 * as erroneous and refreshes the previously marked cell.
	 */
	public void setErrorAt(int row, int col){
		// The old marker is moved to prevErrRow/prevErrCol so that cell can be repainted. The
		// update below fires only when a cell was marked before (-1 means none); the newly marked
		// cell is not repainted here.
		panelSubDet.prevErrRow =  panelSubDet.errRow;
		panelSubDet.prevErrCol =  panelSubDet.errCol ;
		panelSubDet.errRow = row;
		panelSubDet.errCol = col;

		if(panelSubDet.prevErrRow!=-1 && panelSubDet.prevErrCol!=-1 ){
			panelSubDet.model.fireTableCellUpdated(panelSubDet.prevErrRow, panelSubDet.prevErrCol);
		}
	}//setErrorAt ends
	
	private void addComponent(Container container, Component c, int x, int y, int width, int height) {
     	// Positions c absolutely; a layout manager on the container would override these bounds.
     	c.setBounds(x, y, width, height);
     	container.add(c);
   	}

	/********************************************************************************************
	 * Asks the user for the text file (*.txt) to create.
	 ********************************************************************************************/
	public File getTXTFileToCreate() {

		JFileChooser fileChooser = new JFileChooser();

		//Set Preferred size of File Chooser Dialog
		fileChooser.setPreferredSize(new Dimension(500,326));
		File        selFile =null;
		System.out.println("previousTextFileFolder"+previousTextFileFolder);
		// Setting the default directory for the File Chooser Dialog
		if (previousTextFileFolder.trim().length() == 0) {
			fileChooser.setCurrentDirectory(fileChooser.getCurrentDirectory());
		} else {
			File currentFile = new File(previousTextFileFolder.trim());
			fileChooser.setCurrentDirectory(currentFile);
		}

        // The .txt filter is added next to the chooser's default accept-all filter.
        fileChooser.addChoosableFileFilter (new MyFilterTXT ());
		int result =fileChooser.showDialog(import_fileFrame, "Create");

		// Approve returns the chosen file and remembers its parent folder for the next call.
		// Cancel and error both return null.
		switch (result) {
	          case JFileChooser.APPROVE_OPTION:
        		  selFile = fileChooser.getSelectedFile();
        		  previousTextFileFolder = fileChooser.getSelectedFile().getParent();
        		  break;
	          case JFileChooser.CANCEL_OPTION:
			      selFile = null;
			      break;
	          case JFileChooser.ERROR_OPTION:
			      selFile = null;
			      break;
		      }
		return selFile;
	}
	
	class MyFilterFPU extends FileFilter {
	    @Override
	    public boolean accept(File file) {
	        String  filename = file.getName();
	        // The test is case-sensitive, so a name ending in .FPU is not accepted by this filter.
	        return filename.endsWith(".fpu");
	    }
	    @Override
	    public String getDescription() {
	        return "*.fpu";
	    }
	}

	class MyFilterTXT extends FileFilter {
		@Override
		public boolean accept(File file) {
			String  filename = file.getName();
			// The test is case-sensitive, so a name ending in .TXT is not accepted.
			return filename.endsWith(".txt");
		}
	    @Override
	    public String getDescription() {
	        return "*.txt";
	    }
	}
	

	/****************************************
	* This method checks for validating the file name. 
	* @param nameOfTheFile
	* @return boolean
	*****************************************/
	public static boolean checkFileName(String nameOfTheFile){
		// Checks every character and fails on the first one that is / : * ? " < > | \ space _ or
		// ^. Dots are allowed and an empty name passes. For example, "pop_01.fpu" fails at '_' and
		// "pop01.fpu" passes.
		for (int i =0;i<nameOfTheFile.length();i++) {
			if(nameOfTheFile.charAt(i) == '/' ||
				nameOfTheFile.charAt(i) == ':' ||
				nameOfTheFile.charAt(i) == '*' ||
				nameOfTheFile.charAt(i) == '?' ||
				nameOfTheFile.charAt(i) == '"' ||
				nameOfTheFile.charAt(i) == '<' ||
				nameOfTheFile.charAt(i) == '>' ||
				nameOfTheFile.charAt(i) == '|' ||
				nameOfTheFile.charAt(i) == '\\'||
				nameOfTheFile.charAt(i) == ' ' ||
				nameOfTheFile.charAt(i) == '_'||
				nameOfTheFile.charAt(i) == '^'){
				return false;
			}
		}// end for loop
		return true;
	}
	
	//This method fetches the filename without extension from the file name entered
	// in uppercase or lowercase; the shared fileName is returned when an extension is found
	public static String getFileName(String file, File fileSelected) {
		// The extension is found without regard to case, but the returned base keeps the original
		// case: "Mis01.FPU" gives "Mis01". indexOf finds the first occurrence and .txt is tested
		// first, so "a.txt.fpu" yields "a".
		fileNameInLowerCase = file.toLowerCase();
		int index_of_txt = fileNameInLowerCase.indexOf(".txt");
		int index_of_grpu = fileNameInLowerCase.indexOf(".fpu");

		if (index_of_txt != -1) {
			// When an extension is found, the shared fileName and path are set and fileName itself
			// is returned. This is why the save and exit code can test the result against fileName
			// with ==.
			fileName = file.substring(0, index_of_txt);
			path = fileSelected.getAbsolutePath();
			// path keeps everything before the last separator of the absolute path, which is the
			// containing folder.
			path = path.substring(0, path.lastIndexOf(File.separatorChar));
			return fileName;
		} else if (index_of_grpu != -1) {
			fileName = file.substring(0, index_of_grpu);
			path = fileSelected.getAbsolutePath();
			path = path.substring(0, path.lastIndexOf(File.separatorChar));
			return fileName;
		} else {
			// With no extension, the argument comes back unchanged and fileName and path keep
			// their earlier values.
			return file;
		}
	}
	
    /**
     * @param filepath -- file path
     * @param actiontype -- S (save .fpu file) or C (create .txt file)
     * @param filledrowNo -- integer array of the filled rows
     * @return true if the file was written or nothing needed writing
     */

 public boolean  writeFile(String filepath, String actiontype, int[] filledrowNo) 
	 {
		
	   File file                    = null;
	   FileWriter  newFile          = null;
	   String     gFH				= "";
	   Vector     gBH				= new Vector();
	   String     gDH				= "";
	   Vector     gSD				= new Vector();
	   int		  getLineNum		= 0;
	   // Reset here so that getLineNo numbers the lines of this file from 1.
	   lineNo	                    = 0;
	   String     strWithCaret	    = "";
	   int        batchNo           =1;
	   boolean    flag1=false;
	   boolean    flag2=false;
	   HashSet     hs=new HashSet();
	   HashSet     hs2=new HashSet();
	   HashSet     hs3=new HashSet();
	   String      con1=null,con2=null;
	   // Switching to 1 and then to 0 makes sure the switch to 0 fires the tab listener whichever
	   // tab was showing. That switch copies the subscriber count and both totals from the table
	   // panel into the POP panel fields read further down (jText_TotAmt1/2).
	   TabFPU.setSelectedIndex(1);  
	   TabFPU.setSelectedIndex(0); 
	   
	   String typFile1 = (String) this.panelPAODet.jComboBox_TypOfFile.getSelectedItem();
	   
	   // filledNo1 is derived from the rows FpuUtil1POP reports as filled. The validation loop
	   // below checks rows 0 to filledNo1-1 in table order.
	   int filledRws1[] = FpuUtil1POP.getFilledRows(this.fpu.panelSubDet.model);
	   filledNo1=  this.panelSubDet.actualRowsFilled(filledRws1);
       System.out.println("Filled rows is "+filledNo1);

     
     System.out.println("ActionType"+actiontype);

     if(filledRws1!=null)
     {
    	 filledNo1 = this.fpu.panelSubDet.actualRowsFilled(filledRws1);
     }

     this.panelSubDet.MapDDOAmt.keySet();
     
     System.out.println("panelPAODet.jText_PrevRRRNo.toString().trim()"+this.panelPAODet.jText_PrevRRRNo.getText().trim());
     
     String     test=this.panelPAODet.jText_AIN.getText().trim();
     System.out.println("test="+test);

     int rem,ain,mod,div,quo;
     
     //For validations while creating file    
     if(actiontype.equals("C") && (test.length()!=7))
    	     {
    	        getMessage("Invalid POP Reg. No.");
    	        this.panelPAODet.jText_AIN.setText(null);
    	        return false;
    	     }
     
	// Text that is not all digits makes parseInt throw NumberFormatException, which leaves this
	// method, because this point is outside the try further down.
	if (actiontype.equals("C") && (test.length()==7))
    	     {
    		        ain =Integer.parseInt(test);
    		        
    		        System.out.println("POP Reg. No."+ain);
    		        
    		        // the last digit is a check digit: the remainder of the first six digits divided by 7
    		        div=ain/10;
    		        // Example: 1234564 gives div 123456, quo 17636 and rem 123456 - 123452 = 4,
    		        // and mod is 4, so it passes. 1234565 has mod 5 and is refused.
    		        quo=div/7;
    		        rem=div-(7*quo);
    		        mod=ain%10;
    		         if (actiontype.equals("C") && (rem!=mod)){
    		        	this.panelPAODet.jText_AIN.setText(null);
    	     	        getMessage("Invalid POP Reg. No."); 
    	     	        return false; 
    	   	   }
    	     } 

	// A save needs only a request type. The per-row checks below are all inside a create-only
	// branch, so they do not run for "S".
	if (actiontype.equals("S")&&(POPPanelPOP.getRequestType()==null) )
	 {
		 getMessage("Please select a Request Type");
		 return false;
	 } 
	

	for(int z = 0; z<filledrowNo.length  && !flag1 ; z++)
	    {
	     		System.out.println("filledNo1"+filledNo1);
	    }

	// A create with no filled rows: the message depends on whether a request type has been chosen,
	// and the tab where the user must act is shown.
	if (actiontype.equals("C") && (filledNo1==0) && (POPPanelPOP.getRequestType()==null) )
	   {
	 	   panelSubDet.setErrorAt(0,1);	  
	    	getMessage("Please select a request type");
	    	panelSubDet.setErrorAt(0,1);
	    	flag1 = true;
	    	TabFPU.setSelectedIndex(0);
	    	return false;
	   }

	if (actiontype.equals("C") && (filledNo1==0) &&(POPPanelPOP.getRequestType()!=null) )
	   {
	       panelSubDet.setErrorAt(0,1);		            	
	       getMessage("Please enter the POP-SP Reg. No. and Receipt No. (10-17 digits) at Line 1");
	       panelSubDet.setErrorAt(0,1);
	       flag1 = true;
	       TabFPU.setSelectedIndex(1);		    		    	
	       return false;
	   }
	  		   
	// Going through 0 refreshes the POP panel totals, and ending on tab 1 leaves the table in view
	// for the error markers set below.
	TabFPU.setSelectedIndex(1);
	TabFPU.setSelectedIndex(0);
	TabFPU.setSelectedIndex(1);
	  		   
	// The request type decides which columns each row must fill, because the table's column layout
	// depends on it.
	String reqtype=POPPanelPOP.getRequestType();
	  		   
	System.out.println("filledNo1  ::: "+filledNo1);
	// Rows are checked in order. The first failure marks its cell, shows a message and returns
	// false, so one call reports one error. Columns 1, 2 and 3 (POP-SP registration number,
	// receipt number, receipt date) are required for every request type.
	for (int z = 0; z < filledNo1 && !flag1; z++) 
	{
		System.out.println("filledrows"+filledNo1);
	    			   
		if (actiontype.equals("C"))
		{
			if ((this.panelSubDet.model.getValueAt(z, 1)==null) || (this.panelSubDet.model.getValueAt(z, 1).toString().equalsIgnoreCase(""))  ) 
			{		  	
				panelSubDet.setErrorAt(z, 1);	    				        
				getMessage("POP-SP Reg. No. Missing at Line"+(z + 1));
				panelSubDet.setErrorAt(z, 1);
				flag1 = true;
				return false;
			}
			if	((this.panelSubDet.model.getValueAt(z, 2)==null) || (this.panelSubDet.model.getValueAt(z, 2).toString().equalsIgnoreCase(""))) 
			{		  	
				panelSubDet.setErrorAt(z, 2);	    				        
				getMessage("Receipt No. (10-17 digits) Missing at Line"+(z + 1));
				panelSubDet.setErrorAt(z, 2);
				flag1 = true;
				return false;
			}
			if (((this.panelSubDet.model.getValueAt(z, 3)==null) || (this.panelSubDet.model.getValueAt(z, 3).toString().trim().equals("") )))
			{
				panelSubDet.setErrorAt(z, 3);  		 					  		 
				getMessage("Receipt No. Generation Date Missing at Line "+(z + 1));
				panelSubDet.setErrorAt(z, 3);
				flag1 = true;
				return false;
			}

			// Switch, IPIN-TPIN request, Shifting of Subscriber, PRAN Card Reprinting and One way
			// switch skip this block. They need only a PRAN in column 4, which is checked in the
			// else-if after it.
			if(!reqtype.equals("Switch") && !reqtype.equals("IPIN-TPIN request") && !reqtype.equals("Shifting of Subscriber") && !reqtype.equals("PRAN Card Reprinting") && !reqtype.equals("One way switch"))
			{
				// Tier 2 activation needs a PRAN in column 4 and an FC registration number in
				// column 5.
				if(reqtype.equals("Subscriber Tier 2 Activation"))
				{
					if (((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("") )))
					{
						panelSubDet.setErrorAt(z, 4);  		 					  		 
						getMessage("PRAN Missing at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 4);
						flag1 = true;
						return false;
					}
					if (((this.panelSubDet.model.getValueAt(z, 5)==null) || (this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("") )))
					{
						panelSubDet.setErrorAt(z, 5);  		 					  		 
						getMessage("FC Registration no. Missing at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 5);
						flag1 = true;
						return false;
					}
				}
				else if(reqtype.equals("Subscriber Modification"))
				{
					// Modification needs a PRAN (column 4), an FC number (column 5) and a tier
					// type (column 6); the placeholder --Select-- counts as empty.
					if (((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("") )))
					{
						panelSubDet.setErrorAt(z, 4);
						getMessage("PRAN Missing at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 4);
						flag1 = true;
						return false;
					}
					if (((this.panelSubDet.model.getValueAt(z, 5)==null) || (this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("") )))
					{
						panelSubDet.setErrorAt(z, 5);  		 					  		 
						getMessage("FC Registration no. Missing at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 5);
						flag1 = true;
						return false;
					}
					if((this.panelSubDet.model.getValueAt(z, 6).toString().trim().equals("--Select--")||this.panelSubDet.model.getValueAt(z, 6).toString().trim().equals("")))
					{
						panelSubDet.setErrorAt(z, 6);
						getMessage("Select  valid Tier Type at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 6);
						flag1 = true;
						return false;
					}
				}
				else if(reqtype.equals("Photo/Sign Modification"))
				{
					// Photo/Sign modification needs the same two columns as Tier 2 activation:
					// PRAN in 4 and FC number in 5.
					if (((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("") )))
					{
						panelSubDet.setErrorAt(z, 4);  		 					  		 
						getMessage("PRAN Missing at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 4);
						flag1 = true;
						return false;
					}
					if (((this.panelSubDet.model.getValueAt(z, 5)==null) || (this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("") )))
					{
						panelSubDet.setErrorAt(z, 5);  		 					  		 
						getMessage("FC Registration no. Missing at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 5);
						flag1 = true;
						return false;
					}
				}
				else if(!reqtype.equals("Withdrawal") && !reqtype.equals("Scheme Preference Change"))
				{
					// Withdrawal and Scheme Preference Change go to the final else (PRAN and tier
					// type). The types named in this block have their own checks, and any other
					// type needs only columns 1 to 3.
					if(reqtype.equals("Cancellation request"))
					{
						if ((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("")))
						{
							panelSubDet.setErrorAt(z, 4);  		 					  		 
							getMessage("Please enter 'Remarks' field  at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 4);
							flag1 = true;
							return false;
						}
					}
					else if(reqtype.equals("Contribution"))
					{
						// Contribution columns are: 4 PRAN, 5 mode of payment, 6 instrument
						// number, 7 clear-fund or dishonour date, 8 contribution amount, 9 net
						// amount, 10 tier type.
						if (((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("") )))
						{
							panelSubDet.setErrorAt(z, 4);  		 					  		 
							getMessage("PRAN Missing at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 4);
							flag1 = true;
							return false;
						}
						if(this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("--Select--")||this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals(""))
						{
							panelSubDet.setErrorAt(z, 5);
							getMessage("Select  valid Mode of Payment at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 5);
							flag1 = true;
							return false;
						}
						if(this.panelSubDet.model.getValueAt(z, 10).toString().trim().equals("--Select--")||this.panelSubDet.model.getValueAt(z, 10).toString().trim().equals(""))
						{
							panelSubDet.setErrorAt(z, 10);
							getMessage("Select  valid Tier Type at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 10);
							flag1 = true;
							return false;
						}
						if (((this.panelSubDet.model.getValueAt(z, 8)==null) || (this.panelSubDet.model.getValueAt(z, 8).toString().trim().equals("") )))
						{
							panelSubDet.setErrorAt(z, 8);  		 					  		 
							getMessage("Subscriber's Contribution Amount Missing at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 8);
							flag1 = true;
							return false;
						}
						if (((this.panelSubDet.model.getValueAt(z, 9)==null) || (this.panelSubDet.model.getValueAt(z, 9).toString().trim().equals("") )))
						{
							panelSubDet.setErrorAt(z, 9);  		 					  		 
							getMessage("Subscriber's Net Contribution Amount Missing at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 9);
							flag1 = true;
							return false;
						}
						// The amounts are compared as BigDecimal, where scale does not matter:
						// 100.0 equals 100.00. For example, amount 1000.00 with net 1000.01 is
						// refused, and a net of 1000.00 passes.
						BigDecimal Net=new BigDecimal(this.panelSubDet.model.getValueAt(z, 9).toString());
						BigDecimal tot=new BigDecimal(this.panelSubDet.model.getValueAt(z, 8).toString());

						if (Net.compareTo(tot) > 0)
						{
							panelSubDet.setErrorAt(z, 9);
							getMessage("Subscriber's Net Contribution Amount must be less than or equal to the Subscriber's Contribution amount at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 9);
							flag1 = true;
							return false;
						}
	   			   		        	
						if (((this.panelSubDet.model.getValueAt(z, 7)==null) || (this.panelSubDet.model.getValueAt(z, 7).toString().trim().equals("") )))
						{
							panelSubDet.setErrorAt(z, 7);  		 					  		 
							FPU.getMessage("Date of clear fund/ Chq dishonored date Missing at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 7);
							flag1 = true;
							return false;
						}
	   			   		        	
						// Non-cash payments above 50000.00 must carry an instrument number. Cheque
						// and demand draft numbers must be exactly six digits, and e-transfer
						// references at most 16 characters. Mode names are compared without regard
						// to case.
						if((!this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("CASH"))&&
								((new BigDecimal(this.panelSubDet.model.getValueAt(z, 8).toString()).compareTo(new BigDecimal("50000.00")))==1))
						{
							if(this.panelSubDet.model.getValueAt(z, 6)==null || this.panelSubDet.model.getValueAt(z, 6).toString().trim().equals(""))
							{
								panelSubDet.setErrorAt(z, 6);  		 					  		 
								getMessage("Please enter Instrument No. at Line "+(z + 1));
								panelSubDet.setErrorAt(z, 6);
								flag1 = true;
								return false;
							}
							if((this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("CHEQUE"))||
									(this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("DEMAND DRAFT")))
							{
								if (this.panelSubDet.model.getValueAt(z, 6).toString().trim().length()!=6)
								{
									panelSubDet.setErrorAt(z, 6);  		 					  		 
									getMessage("Invalid Instrument No. : Length should be 6 at Line "+(z + 1));
									panelSubDet.setErrorAt(z, 6);
									flag1 = true;
									return false;
								}
								if (!FpuUtil.isInt(this.panelSubDet.model.getValueAt(z, 6).toString().trim()))
								{
									panelSubDet.setErrorAt(z, 6);  		 					  		 
									FPU.getMessage("Invalid Instrument No. (6 digits). Please enter only integers at Line "+(z + 1));
									panelSubDet.setErrorAt(z, 6);
									flag1 = true;
									return false;
								}
							}
	   					      	     
							if((this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("E-TRANSFER"))&&
									(this.panelSubDet.model.getValueAt(z, 6).toString().trim().length()>16))
							{
								panelSubDet.setErrorAt(z, 6);
								getMessage("Invalid Instrument No. : Maximum length should be 16 at Line "+(z + 1));
								panelSubDet.setErrorAt(z, 6);
								flag1 = true;
								return false;
							}
						} //cash mode ends
	   					      
						// Below 50000.00 a non-cash instrument number is optional, but one that is
						// entered must meet the same format rules as above.
						if(!this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("CASH")&&
								(new BigDecimal(this.panelSubDet.model.getValueAt(z, 8).toString()).compareTo(new BigDecimal("50000.00"))== -1 )
								&& ( this.panelSubDet.model.getValueAt(z, 6)!=null && !this.panelSubDet.model.getValueAt(z, 6).toString().trim().equals("")))
						{
							if((this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("CHEQUE"))||
									(this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("DEMAND DRAFT")))
							{
								if (this.panelSubDet.model.getValueAt(z, 6).toString().trim().length()!=6)
								{
									panelSubDet.setErrorAt(z, 6);  		 					  		 
									getMessage("Invalid Instrument No. : Length should be 6 at Line "+(z + 1));
									panelSubDet.setErrorAt(z, 6);
									flag1 = true;
									return false;
								}
								if (!FpuUtil.isInt(this.panelSubDet.model.getValueAt(z, 6).toString().trim()))
								{
									panelSubDet.setErrorAt(z, 6);  		 					  		 
									FPU.getMessage("Invalid Instrument No. (6 digits). Please enter only integers at Line "+(z + 1));
									panelSubDet.setErrorAt(z, 6);
									flag1 = true;
									return false;
								}
							}
							      	     
							if((this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("E-TRANSFER"))&&
									(this.panelSubDet.model.getValueAt(z, 6).toString().trim().length()>16))
							{
								panelSubDet.setErrorAt(z, 6);
								getMessage("Invalid Instrument No. : Maximum length should be 16 at Line "+(z + 1));
								panelSubDet.setErrorAt(z, 6);
								flag1 = true;
								return false;
							}
						} //less than cash mode ends
	   					      
						// A cash row must leave the instrument number empty; any text there is
						// refused.
						if((this.panelSubDet.model.getValueAt(z, 5).toString().trim().equalsIgnoreCase("CASH")&&
								this.panelSubDet.model.getValueAt(z, 6)!=null && !this.panelSubDet.model.getValueAt(z, 6).toString().trim().equals("")))
						{
							panelSubDet.setErrorAt(z, 6);  		 					  		 
							getMessage("Invalid Instrument No. should be null at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 6);
							flag1 = true;
							return false;
						}
	   					      
						// Both dates are parsed as dd/MM/yyyy. The row fails only when the receipt
						// date is strictly after the clear-fund date, so equal dates pass. The
						// formatter is lenient by default, so an out-of-range day rolls over
						// instead of failing. A date that cannot be parsed prints a stack trace
						// and passes this check.
						String fundDate = this.panelSubDet.model.getValueAt(z, 7).toString().trim();
						System.out.println("fundDate"+fundDate);
						String recptDate = this.panelSubDet.model.getValueAt(z, 3).toString().trim(); 
						System.out.println("recptDate"+recptDate);
						DateFormat formatter = null;
						Date secondDate = null;
						Date receiptDate = null;
	   					
						formatter = new SimpleDateFormat("dd/MM/yyyy");
						try {
							secondDate = formatter.parse(fundDate);
							System.out.println("fundDate Date Format is ::" + secondDate);
							receiptDate = formatter.parse(recptDate);
							System.out.println("recptDate Date Format is ::" + receiptDate);
							if(receiptDate.after(secondDate))
							{
								panelSubDet.setErrorAt(z,6);
								FPU.getMessage("Date of clear fund/ Chq dishonored date should be greater than or equal to Receipt date at Line "+(z + 1));	          
								panelSubDet.setErrorAt(z, 6);
								flag1 = true;
								return false;
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
					else if(reqtype.equals("Subscriber Registration"))
					{
						// Registration needs the subscriber name (column 4), FC number (5), the
						// date the form was sent (6) and a tier type (7). The form date may not be
						// earlier than the receipt date.
						if (((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("") )))
						{
							panelSubDet.setErrorAt(z, 4);  		 					  		 
							getMessage("Subscriber Name Missing at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 4);
							flag1 = true;
							return false;
						}
						if (((this.panelSubDet.model.getValueAt(z, 5)==null) || (this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("") )))
						{
							panelSubDet.setErrorAt(z, 5);  		 					  		 
							getMessage("FC Registration no. Missing at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 5);
							flag1 = true;
							return false;
						}
						if (((this.panelSubDet.model.getValueAt(z, 6)==null) || (this.panelSubDet.model.getValueAt(z, 6).toString().trim().equals("") ) ))
						{		 			   		    
							panelSubDet.setErrorAt(z, 6);  		 					
							FPU.getMessage("Date of Registration form sent to FC Missing at Line "+(z + 1));	  		 					 					
							panelSubDet.setErrorAt(z, 6);
							flag1 = true;
							return false;
						}
						if(this.panelSubDet.model.getValueAt(z, 7).toString().trim().equals("--Select--")||this.panelSubDet.model.getValueAt(z, 7).toString().trim().equals("")  )
						{	 	 					
							panelSubDet.setErrorAt(z, 7);
							getMessage("Select valid Tier Type at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 7);
							flag1 = true;
							return false;
						}
						String fundDate = this.panelSubDet.model.getValueAt(z, 6).toString().trim();
						System.out.println("regDate"+fundDate);
						String recptDate = this.panelSubDet.model.getValueAt(z, 3).toString().trim(); 
						System.out.println("recptDate"+recptDate);
						DateFormat formatter = null;
						Date secondDate = null;
						Date receiptDate = null;
		   		    	
						formatter = new SimpleDateFormat("dd/MM/yyyy");
						try {
							secondDate = formatter.parse(fundDate);
							System.out.println("regDate Date Format is ::" + secondDate);
							receiptDate = formatter.parse(recptDate);
							System.out.println("recptDate Date Format is ::" + receiptDate);
							if(receiptDate.after(secondDate))
							{
								panelSubDet.setErrorAt(z, 6);
								FPU.getMessage("Date of Registration form sent to FC should be greater than or equal to Receipt date at Line "+(z + 1));			     	
								panelSubDet.setErrorAt(z, 6);
								flag1 = true;
								return false;
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
					else if(reqtype.equals("Dishonored cheques"))
					{
						// Dishonored cheques need a reason in column 4. Remarks (column 6) are
						// required only when the reason is exactly "Cheque Rejected". The date the
						// cheque went back (column 5) may not be earlier than the receipt date.
						if(this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("--Select--")||this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals(""))
						{
							panelSubDet.setErrorAt(z, 4);
							getMessage("Select  valid Dishonored cheque Reason at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 4);
							flag1 = true;
							return false;
						}
						if(this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("Cheque Rejected")
								&& (this.panelSubDet.model.getValueAt(z, 6)==null || this.panelSubDet.model.getValueAt(z, 6).toString().trim().equals("")))
						{
							panelSubDet.setErrorAt(z, 6);
							getMessage("Please enter 'Remarks' field if Dishonored cheque reason is 'Cheque Rejected' at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 6);
							flag1 = true;
							return false;
						}
						if ((this.panelSubDet.model.getValueAt(z, 5)==null) || (this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("")))
						{
							panelSubDet.setErrorAt(z, 5);
							FPU.getMessage("Date of cheque sent back to subscriber Missing at Line "+(z + 1));
							panelSubDet.setErrorAt(z, 5);
							flag1 = true;
							return false;
						}
						String fundDate = this.panelSubDet.model.getValueAt(z, 5).toString().trim();
						System.out.println("regDate"+fundDate);
						String recptDate = this.panelSubDet.model.getValueAt(z, 3).toString().trim(); 
						System.out.println("recptDate"+recptDate);
						DateFormat formatter = null;
						Date secondDate = null;
						Date receiptDate = null;

						formatter = new SimpleDateFormat("dd/MM/yyyy");
						try {
							secondDate = formatter.parse(fundDate);
							System.out.println("regDate Date Format is ::" + secondDate);
							receiptDate = formatter.parse(recptDate);
							System.out.println("recptDate Date Format is ::" + receiptDate);
							if(receiptDate.after(secondDate))
							{
								panelSubDet.setErrorAt(z, 5);
								FPU.getMessage("Date of cheque sent back to subscriber should be greater than or equal to Receipt date at Line "+(z + 1));
								panelSubDet.setErrorAt(z, 5);
								flag1 = true;
								return false;
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
				}
				else
				{
					// Withdrawal and Scheme Preference Change need a PRAN in column 4 and a tier
					// type in column 5.
					if (((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("") )))
					{
						panelSubDet.setErrorAt(z, 4);
						getMessage("PRAN Missing at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 4);
						flag1 = true;
						return false;
					}
					if((this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("--Select--")||this.panelSubDet.model.getValueAt(z, 5).toString().trim().equals("")))
					{
						panelSubDet.setErrorAt(z, 5);
						getMessage("Select  valid Tier Type at Line "+(z + 1));
						panelSubDet.setErrorAt(z, 5);
						flag1 = true;
						return false;
					}
				}
			}
			else if (((this.panelSubDet.model.getValueAt(z, 4)==null) || (this.panelSubDet.model.getValueAt(z, 4).toString().trim().equals("") )))
			{
				// Reached for the five types excluded at the top of the request-type checks, which
				// need only the PRAN.
				panelSubDet.setErrorAt(z, 4);
				getMessage("PRAN Missing at Line "+(z + 1));
				this.panelSubDet.setErrorAt(z, 4);
				flag1 = true;
				return false;
			}

			System.out.println("mandatory check complete");
			LuhnsAlgorithm.isValidNumber(panelPAODet.jText_PrevRRRNo.getText().trim());

			/**
			 * For Correction File
			 */
			if (typFile1.equals("Correction") &&  this.panelPAODet.jText_PrevRRRNo.getText().length()!=20)
			{
				// For a correction file, the previous batch ID must be exactly 20 characters; its
				// length is measured without trimming.
				getMessage("Original batch ID Invalid");
				this.panelPAODet.jText_PrevRRRNo.setText(null);
				flag1=true;
				return false;
			}

			// Both totals come from the POP panel fields filled by the tab switch at the start.
			// Empty or non-numeric text makes the BigDecimal constructor throw.
			BigDecimal amount1 = new BigDecimal(this.panelPAODet.jText_TotAmt1.getText().trim());
			BigDecimal amount2 = new BigDecimal(this.panelPAODet.jText_TotAmt2.getText().trim());
			BigDecimal sum=amount1.add(amount2);

			// The 21-character limit allows 18 integer digits, the decimal point and two decimals.
			// For example, 100.50 + 200.25 = 300.75, which is six characters.
			if (actiontype.equals("C") &&  sum.toString().length()>21)
			{
				getMessage("Sum total of Government\u2019s Contribution amount and Subscriber\u2019s mandatory contribution amount should not exceed 20 digits(including 2 digits after decimal point)");
				return false;
			}

			// duplicate checks
			if(!reqtype.equals("Switch") && !reqtype.equals("IPIN-TPIN request") && !reqtype.equals("Shifting of Subscriber") && !reqtype.equals("PRAN Card Reprinting") && !reqtype.equals("Subscriber Registration") && !reqtype.equals("Dishonored cheques") && !reqtype.equals("Subscriber Tier 2 Activation") && !reqtype.equals("Cancellation request") && !reqtype.equals("One way switch"))
			{	
				// Duplicate keys are the trimmed cell texts joined with no separator and kept in
				// hs across rows; a later row with an equal key is refused. Every type checked
				// here except Contribution uses registration number plus receipt number.
				// Contribution also adds PRAN and tier type, so one receipt may cover several PRAN
				// and tier pairs.
				if(!reqtype.equals("Withdrawal")&& !reqtype.equals("Scheme Preference Change"))
				{
					if( reqtype.equals("Subscriber Modification"))
					{
						String con3=this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim();

						if (hs==null){
							hs.add(con3);
						}
						else
						{
							if(hs!=null && (hs.contains(con3))){
								String s="Receipt No. (10-17 digits) repeated at Line "+(z + 1);
								panelSubDet.setErrorAt(z, 2);
								getMessage(s);
								panelSubDet.setErrorAt(z, 2);
								flag1 = true;
								return false;
							}
							hs.add(con3);
						}
					}
					else if( reqtype.equals("Photo/Sign Modification"))
					{
						String con3=this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim();

						if (hs==null){
							hs.add(con3);
						}
						else
						{
							if(hs!=null && (hs.contains(con3))){
								String s="Receipt No. (10-17 digits) repeated at Line "+(z + 1);
								panelSubDet.setErrorAt(z, 2);
								getMessage(s);
								panelSubDet.setErrorAt(z, 2);
								flag1 = true;
								return false;
							}
							hs.add(con3);
						}
					}
					else if(reqtype.equals("Contribution"))
					{
						// Example: rows (R1, P, Tier I) and (R1, P, Tier II) under one
						// registration number give different keys, so both pass. A third row (R1,
						// P, Tier I) is refused.
						String con3=this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim()+this.panelSubDet.model.getValueAt(z, 4).toString().trim()+this.panelSubDet.model.getValueAt(z, 10).toString().trim();
			   	 
						if (hs==null){
							hs.add(con3);
						}
						else
						{
							if(hs!=null && (hs.contains(con3))){
								String s="Receipt No. (10-17 digits),PRAN and Tier Type repeated at Line "+(z + 1);
								panelSubDet.setErrorAt(z, 2);
								getMessage(s);
								panelSubDet.setErrorAt(z, 2);
								flag1 = true;
								return false;
							}
							hs.add(con3);
						}

						// receipt date and payment mode must stay the same for one receipt number
						con2=this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim()+this.panelSubDet.model.getValueAt(z, 3).toString().trim()+this.panelSubDet.model.getValueAt(z, 5).toString().trim();
						    		
						// hs2 records each registration-plus-receipt pair already seen, and hs3
						// records that pair with its receipt date (column 3) and mode (column 5).
						// A later row for a known pair must repeat a stored date and mode.
						// Example: receipt R first paid in CASH, then again by CHEQUE on the same
						// date, is refused at the second row.
						if (hs2==null){
							hs3.add(con2);
							hs2.add(this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim());
						}
						else  if(hs2!=null && (hs2.contains(this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim()))){
							if(!hs3.contains(con2))
							{
								String s="Receipt No. Generation Date and Mode of Payment should remain same for a particular Receipt No. (10-17 digits) at Line "+(z + 1);
								panelSubDet.setErrorAt(z, 2);
								getMessage(s);
								panelSubDet.setErrorAt(z, 2);
								flag1 = true;
								return false;
							}
						}
						else
						{
							// First row of a receipt: both the pair and its date-and-mode key are
							// stored for the rows that follow.
							hs3.add(con2);
							hs2.add(this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim());
						}
					}
				}
				else
				{
					String con3=this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim();
					if (hs==null){
						hs.add(con3);
					}
					else
					{
						if(hs!=null && (hs.contains(con3))){
							String s="Receipt No. (10-17 digits) repeated at Line "+(z + 1);
							panelSubDet.setErrorAt(z, 2);
							getMessage(s);
							panelSubDet.setErrorAt(z, 2);
							flag1 = true;
							return false;
						}
						hs.add(con3);
					}
				}
			}
			else
			{
				// The types excluded at the top all use registration number plus receipt number as
				// the duplicate key.
				con1=this.panelSubDet.model.getValueAt(z, 1).toString().trim()+this.panelSubDet.model.getValueAt(z, 2).toString().trim();

				if (hs==null){
					hs.add(con1);
				}
				else
				{
					if(hs!=null && (hs.contains(con1))){
						String s="Receipt No. (10-17 digits) repeated at Line "+(z + 1);		    				
						panelSubDet.setErrorAt(z, 2);
						getMessage(s);
						panelSubDet.setErrorAt(z, 2);
						flag1 = true;
						return false;
					}
					hs.add(con1);
				}
			}
		}
	}

	// Writing starts only after every check has passed.
	if(!flag1)
	{

	   	try {	
   		// A save writes to the path with .fpu appended when it is missing; a create appends .txt
   		// instead. FileWriter replaces an existing file's contents.
   		if (actiontype.trim().equals("S")) {
   			if (!(filepath.endsWith(".fpu"))) {

   				file = new File(filepath + ".fpu");
   				newFile = new FileWriter(file);
   			} else {
   				file = new File(filepath);
   				newFile = new FileWriter(file);
   			}
   		}// end for if of actiontype = save

   		else if (actiontype.trim().equals("C")) {
   			if (!(filepath.endsWith(".txt"))) {

   				file = new File(filepath + ".txt");
   				newFile = new FileWriter(file);
   			} else {
   				file = new File(filepath);
   				newFile = new FileWriter(file);
   			}

   		}  // end of create
   		System.out.println(" file for " + actiontype);
   		
   			            
   			// Rows are grouped by POP-SP registration number (column 1). popSPSet holds the
   			// numbers seen, popSpList keeps them in the order first seen, and popSPMapCount counts
   			// the rows. For Contribution, popSPMapAmt sums column 8 cut to two decimals with
   			// FLOOR. totalRH ends as the number of distinct registration numbers.
   			HashSet<String> popSPSet = new HashSet<String>();
			HashMap<String, Integer> popSPMapCount=new HashMap<String,Integer>();
			HashMap<String, BigDecimal> popSPMapAmt=new HashMap<String, BigDecimal>();
			Integer totalRH=0;
			String popSpStr="";
			String popSpAmt="";
			BigDecimal newAmt;
			ArrayList<String> popSpList=new ArrayList<String>();
			// counts the rows and sums the amounts per POP-SP registration number
			for (int i = 0; i < filledrowNo.length; i++)
			{

				// Row i of the table is read by its position; filledrowNo[i] only decides whether
				// that row counts. Rows whose column 1 is null are skipped.
				if (filledrowNo[i] >= 0 && this.panelSubDet.model.getValueAt(i, 1)!=null)
				{
					popSpStr=this.panelSubDet.model.getValueAt(i, 1).toString();

					BigDecimal amt=null;
					// add returns false when this registration number has already been seen, so
					// this branch handles the second and later rows for it.
					if (!popSPSet.add(popSpStr))
					{
						if(reqtype.equals("Contribution")){
						amt=popSPMapAmt.get(popSpStr);
						popSpAmt=Objects.toString(this.panelSubDet.model.getValueAt(i, 8), null);
						if (popSpAmt!=null && !popSpAmt.trim().equalsIgnoreCase("")){
						// Example: amounts 100.009 and then 50 for the same number give 100.00,
						// then 100.00 + 50.00 = 150.00. A blank amount leaves the sum unchanged
						// while the row count still rises.
						newAmt=(amt==null ? BigDecimal.ZERO : amt).setScale(2,RoundingMode.FLOOR).add(new BigDecimal(popSpAmt).setScale(2, RoundingMode.FLOOR));
						popSPMapAmt.put(popSpStr,newAmt);
						}
						}

						Integer countOld=popSPMapCount.get(popSpStr);

						popSPMapCount.put(popSpStr, (countOld+1));//put to map 
					}
					else 
					{
						//first row of this POP-SP
						if(reqtype.equals("Contribution")){
						popSpAmt=Objects.toString(this.panelSubDet.model.getValueAt(i, 8), null);
						if (popSpAmt!=null && !popSpAmt.trim().equalsIgnoreCase("")){
						// The first row of a number stores its amount, cut to two decimals, as the
						// starting sum. Its count starts at 1 and the number is added to
						// popSpList.
						popSPMapAmt.put(popSpStr, new BigDecimal(popSpAmt).setScale(2,RoundingMode.FLOOR));
						}
						}
						popSPMapCount.put(popSpStr,1);
						popSpList.add(popSpStr);
					}
					if (popSPSet != null && popSPSet.size() > 0)
					{ 
					totalRH=popSPSet.size();
					}
				}
			}
			
            System.out.println("Before file header ...... ");     
	
			// The header writer is given totalRH and the previous con value; its result is kept in
			// con.
			con=new FPUFileWritingUtilPOP().getFileHeader(actiontype,panelPAODet,newFile,con,maxFPUVersion,totalRH);
			System.out.println("After  file header ...... ");     
            ChangeEvent e = null;
		    // Called with a null event to refresh the panel fields for the current tab before the
		    // detail lines are written; the listener does not read its event.
		    TabFPU_stateChanged(e);
		  	boolean flag=true;
		  	
		    System.out.println("Before record  header ...... ");  
		    // Given the grouped list, counts and sums. This method's return value below stays true
		    // whatever this call returns.
		    flag = new FPUFileWritingUtilPOP().getSubscriberDeatailwhileCreate(panelPAODet, panelSubDet, filledrowNo, actiontype, newFile,popSpList,popSPMapCount,popSPMapAmt,reqtype,panelDDODet,flag1);		   
   			
		    System.out.println("actiontypeactiontypeactiontype :: "+actiontype);
		    System.out.println("After record  header ...... ");  
   		
		 
			// Closing flushes the writer, so the whole file is on disk before
			// FpuUtil.hashSavedFile runs on it.
			newFile.close();
   			if (actiontype.equals("S")) {
   				if (actiontype.equals("S")){
   					// hashSavedFile adds ".fpu" to filepath when it lacks it, as the writer
   					// above does, so the hash goes to the file just written.
   					FpuUtil.hashSavedFile(filepath); }
   				
   				// Switching to 0 and back to 1 fires the listener to refresh both panels and
   				// leaves the table in view after a save.
   				TabFPU.setSelectedIndex(0);
   				TabFPU.setSelectedIndex(1);
   			}
   			return true;
   	    }
	   	catch (Exception e2) 
	   	{
   	    	System.out.println("exception ::: "+ e2);
	   		// Any exception while writing reports failure. For a save, cells in column 1 that hold
	   		// exactly "TAN", within the first filledrowNo.length rows, are cleared. Whatever the
	   		// writer had already produced stays on disk.
	   		for(int z = 0; z<filledrowNo.length && !flag1 ; z++)
	          {
	   			System.out.println("File could not be saved");   	
		   		if (actiontype.equals("S") && "TAN".equals(this.panelSubDet.model.getValueAt(z, 1)))
		   		     {
		      		    this.panelSubDet.model.setValueAt(null, z, 1);
		   		     }
	           }
   		   getMessage("File could not be saved");
   		   return false;
   		}
       
	   	}
		
		return true;
  
	}//writeFile ends


   /***************************************************************************************
	 * Increments and returns the current line number of the file being written.
	 *************************************************************************************/
	public static int getLineNo() {
		// Increments before returning, so after writeFile resets lineNo the first call returns 1
		// and the next returns 2.
		lineNo++;
		return lineNo;
	}

	/******************************************************
	 * Joins the elements of the vector into one line, each
	 * followed by a caret, emptying the vector.
	 *******************************************************/

	private static String getCaretLine(Vector getVector) {
		// Example: a vector holding "FH" and "7" gives "FH^7^" and is left empty; an empty vector
		// gives "".
		String newStr = "";
		while (!getVector.isEmpty()) {
			newStr = newStr + (getVector.remove(0)) + "^";
		}
		return newStr;
	}
	
	/**
	 * Current status of the text fields of the POP details panel.
	 * Stores the values of the fields to compare with the modified fields to
	 * notify the user in case the file has not been saved yet while exiting.
	 */
 public void currentAOData()
 {
	 // Snapshot indexes 0 to 6 match the indexes checkAODetails fills in paoModData; a field added
	 // to one must be added to the other at the same index. A null combo selection makes toString
	 // throw NullPointerException.
	 this.panelPAODet.paoData[0] = this.panelPAODet.jComboBox_TypOfFile.getSelectedItem().toString();
	 this.panelPAODet.paoData[1] = this.panelPAODet.jText_FileSeq       .getText();
	 this.panelPAODet.paoData[2] = this.panelPAODet.jText_PrevRRRNo     .getText();
	 this.panelPAODet.paoData[3] = this.panelPAODet.jText_FileYear      .getText();
	 this.panelPAODet.paoData[4] = this.panelPAODet.jText_AIN           .getText();
	 this.panelPAODet.paoData[5] = this.panelPAODet.jText_PAOName       .getText();
	 this.panelPAODet.paoData[6] = this.panelPAODet.jText_AuthContPersonDesgn.getText();
 }
 
 /**
  * Checks whether the POP details fields are still empty.
  * @return true if none of the checked fields has been filled
  */
public boolean checkInitialAODetails()
 {
	 // Only indexes 1 to 3 (previous batch ID, POP registration number, name) decide the result;
	 // index 0 is filled but not tested. The result is true only when all three are empty. For
	 // example, a typed name alone gives false.
	 this.panelPAODet.paoModData[0] = this.panelPAODet.jComboBox_TypOfFile.getSelectedItem().toString();
	 this.panelPAODet.paoModData[1] = this.panelPAODet.jText_PrevRRRNo     .getText();
	 this.panelPAODet.paoModData[2] = this.panelPAODet.jText_AIN           .getText();
	 this.panelPAODet.paoModData[3] = this.panelPAODet.jText_PAOName       .getText();
	 boolean notModified=false;
	 
	 for(int i=1; i<4; i++)
	 {
		 if(!this.panelPAODet.paoModData[i].equals(""))
		 {			
			notModified=false;
			break;
		 }
		 else
		 {
		    notModified=true;
		 }
	}
	 
	    if(!notModified)
	      return false;
	    else
	    	return true;
}
/**
 * This method compares each field of the POP details section
 * with the values stored by currentAOData; it returns true if not modified and false if it has been.
 * @return  (boolean)
 */
public boolean checkAODetails()
  {
     // Compares all seven fields with the currentAOData snapshot using equals; the first mismatch
     // gives false. For example, editing only the name makes index 5 differ, so the result is
     // false. It overwrites paoModData, including indexes that checkInitialAODetails also writes.
     this.panelPAODet.paoModData[0] = this.panelPAODet.jComboBox_TypOfFile.getSelectedItem().toString();
	 this.panelPAODet.paoModData[1] = this.panelPAODet.jText_FileSeq       .getText();
	 this.panelPAODet.paoModData[2] = this.panelPAODet.jText_PrevRRRNo     .getText();
	 this.panelPAODet.paoModData[3] = this.panelPAODet.jText_FileYear      .getText();
	 this.panelPAODet.paoModData[4] = this.panelPAODet.jText_AIN           .getText();
	 this.panelPAODet.paoModData[5] = this.panelPAODet.jText_PAOName       .getText();
	 this.panelPAODet.paoModData[6] = this.panelPAODet.jText_AuthContPersonDesgn.getText();	 
	  boolean notModified=false;
 
	 for(int i=0; i<7; i++)
	 {
		if(this.panelPAODet.paoModData[i].equals(this.panelPAODet.paoData[i]))
		{
		   notModified=true;
		}
		else
		{
		   notModified=false;
		   break;
		}
	}
	 
	 if(!notModified)
	   return false;
	 else
	 return true;
	}


        /************************************************************************************
         *         Asks the user for an FVU file (*.fvu) to open.
         *
         *         @return the selected file, or null if none was selected
         ************************************************************************************/

        public File funOpenDialogBoxFVU() {

        	// Starts in File.separator + "tmp" (on Unix, /tmp). The dialog's result code is not
        	// consulted: whatever file the chooser holds as selected is returned, or null if none
        	// was chosen.
        	String   path = File.separator+"tmp";
			JFileChooser fileChooser = new JFileChooser(new File(path));
			//Set Preferred size of File Chooser Dialog
			fileChooser.setPreferredSize(new Dimension(500,326));
			fileChooser.addChoosableFileFilter (new MyFilterOpenFVU());
			fileChooser.showOpenDialog(import_fileFrame);

			File selFile1 = fileChooser.getSelectedFile();
			selFile1 = fileChooser.getSelectedFile();
			return selFile1;
		}
        
    	class MyFilterOpenFVU extends FileFilter {
    	    @Override
    	    public boolean accept(File file) {
    	        String  filename = file.getName();
    	        // The test is case-sensitive, so a name ending in .FVU is not accepted.
    	        return filename.endsWith(".fvu");
    	    }
    	    @Override
    	    public String getDescription() {
    	        return "*.fvu";
    	    }
    	}
    	
    	/***************************************************************************************
    	 * This method is used to import (.fvu format) or open (.fpu format)
    	 * a file by reading it into the POP details panel and the subscriber table.
    	 * @param selFile This is the file to be imported or opened.
    	 **************************************************************************************/

    public void importOrOpenFile(File selFile){
		// Steps in order: clear the error markers, check the extension and hash, empty the table
		// for a valid .fpu, then read the file line by line, acting on each record type, and
		// finally refresh the tabs and report.
		String str              = "";

		int caretCount          = 0;
		int caretPos            = 0;
		int nxtCaretPos         = 0;
		int lastCaretPos        = 0;

        boolean gTemp = false;
	    boolean gTempFVUGRPU=false;
	    boolean gSuccessFlag    = true;
	    boolean gHashFlag       = true;
	    boolean gFVU			= false;
	    boolean gFPU			= false;

        String typOfHeader      = "";
        String fileExtsn        = "";
        String getFileName      = "";

        String[] RegFH			= new String[17];
        String[] BatchHeader	= new String[15];
        String[] DDOHeader		= new String[11];
        Object[] TrsnDetails	= new Object[25];
        int rowNum              = 0;
        Vector DtlforRow        =new Vector();

        String  hashFromFile     = "";
        String  AbsoluteFilePath = "";
        String  paoID="";
       
		try {

            // The markers are reset to -1 so that no cell stays marked from earlier data.
            panelSubDet.prevErrRow =-1;
            panelSubDet.prevErrCol =-1;

            panelSubDet.errRow =-1;
            panelSubDet.errCol =-1;
      
            AbsoluteFilePath = selFile.getAbsolutePath();
            getFileName      = selFile.getName();
            // The extension is everything from the last dot and is compared with case, so ".FPU"
            // is not recognised. A name without a dot makes substring throw; the outer catch only
            // prints the trace.
            fileExtsn        = getFileName.substring(getFileName.lastIndexOf('.'), getFileName.length());

        //This is to segregate the file (i.e. whether FVU or FPU file is imported) and to import and open in the right format.
            if (fileExtsn.equals(".fvu")){
                gFVU = true;
            	// A failed .fvu hash check sets gHashFlag false, which ends the read loop at its
            	// first line.
            	if (!FpuUtil.ReadHashFromImportedFile(AbsoluteFilePath))   {
            		getMessage(AbsoluteFilePath + 
								" : This is not the file you created. "+
								"\nSome data has been tampered.Could not IMPORT File. ");
                    gHashFlag=false;	
            	}else {
            		gHashFlag=true;
            	}
            }//end if fvu

            if (fileExtsn.equals(".fpu")){
                gFPU = true;
                System.out.println("!selFile.getAbsoluteFile().exists()"+ !selFile.getAbsoluteFile().exists());
                if (!FpuUtil.validateHashFromOpenFile(AbsoluteFilePath)) { 
							 	getMessage(AbsoluteFilePath +
							 		" : File will not get opened as the data in the file has been "+
							 		"changed from last saved file." );
							 	gHashFlag=false;
				}else {
            		gHashFlag=true;
            	}
            }//end if fpu

	    // The table is emptied only for an .fpu file whose hash is valid; an .fvu import does not
	    // clear it first.
	    if (fileExtsn.equals(".fpu") && gHashFlag && (panelSubDet.model.getRowCount() > 0)){
                   //clear table before open
            	panelSubDet.model.getDataVector().clear();
                 }

        if (selFile != null && (fileExtsn.equals(".fvu") || fileExtsn.equals(".fpu")))
        {
		BufferedReader br = new BufferedReader(new FileReader(selFile));
			while ((str = br.readLine()) != null) {
	
			// With a bad hash, the first line read ends the loop and sets gSuccessFlag false, so
			// nothing loads and no success message appears.
			if(gHashFlag){
          		
		            try {
					        // A line that parses whole as a long is skipped. Every other line is
					        // handled in the NumberFormatException handler as a caret-separated
					        // record.
					        Long.parseLong(str);
		            }
		            catch (NumberFormatException nee) {

		              	caretPos = 0;
		                nxtCaretPos = 0;
		                // The record type is the text between the first caret at or after index 1
		                // and the next caret. For example, "1^FH^..." has carets at 1 and 4, so
		                // the type is "FH". A line without two such carets makes substring throw,
		                // which ends the import through the outer catch.
		                caretPos = str.indexOf("^", (caretPos + 1));
		                nxtCaretPos = str.indexOf("^", (caretPos + 1));
					 	typOfHeader = str.substring(caretPos + 1, nxtCaretPos);
	                    
						if(typOfHeader.equals("FH") ){
		                    int NumOfCaret = FpuUtil.checkCaretCount(str);

		                    // An .fpu header must contain 15 carets and an .fvu header 13. Any
		                    // other count stops the read with an error.
		                    if ( ( NumOfCaret != 15 && gFPU ) || (NumOfCaret != 13 && gFVU)){
			    				getError("Incorrect File");
								gSuccessFlag=false;
					  			break;
							}

							 RegFH=FpuUtil.tokeniseFH(str);
					 
							 if ( fileExtsn.equals(".fpu") ){
								// get the FPU version from file
								FPUVersioninFile = RegFH[12].trim();
								// Fields 12 and 13 of an .fpu header hold the version and the
								// utility-type flag. Both must match exactly, or reading stops
								// with a message.
								String userFlag=RegFH[13].trim();
								System.out.println("FPUVersioninFile"+FPUVersioninFile);
								
								if(!FPUVersioninFile.equals(maxFPUVersion)){
									getMessage("Version Mismatch File will not be opened ");
									gSuccessFlag=false;
									gHashFlag=false;
									break;
								}
								//Check that the file was saved by this utility type
								if(!userFlag.equals(FPUConstantsPOP.FPU_TYPE)){
									getMessage("Wrong FPU File being Opened");
									gHashFlag=false;
									break;
								}
							 }
							 if ( fileExtsn.equals(".fvu") ){
								// Characters 4 to 8 of field 8 are parsed as a number, which must
								// be at least maxFVUVersion. For example, "ABCD2.150" gives
								// "2.150", that is 2.15, which is accepted. A field shorter than 9
								// characters throws and stops the read.
								FVUVersioninFile = RegFH[8].trim();
								try {
						 			FVUVersioninFile = FVUVersioninFile.substring(4,9).trim();
						 			FVUVerFile=Double.parseDouble(FVUVersioninFile);	
						 			gTempFVUGRPU =  FVUVerFile>=maxFVUVersion;
							    }
							    catch (Exception e) {
								    e.printStackTrace();
								    gSuccessFlag=false;
						 			break;
							    }
								if(!gTempFVUGRPU){
									getError("Incorrect File : FVU Version incorrect");
									gSuccessFlag=false;
						 			break;
								}
							 }
					 
							// Header fields 3 and 4 fill the POP registration number and the name.
							// Field 6 "R" selects file type index 0; "C" selects index 1, and then
							// field 9 fills the previous batch ID. Field 5 selects the request
							// type by its text.
							panelPAODet.jText_AIN.setText(RegFH[3].trim());		
							panelPAODet.jText_PAOName.setText(RegFH[4].trim());
	                    
							// File Type
							if(RegFH[6].trim().equals("R")){
								this.panelPAODet.jComboBox_TypOfFile.setSelectedIndex(0);
							}	else if(RegFH[6].trim().equals("C")){
								this.panelPAODet.jComboBox_TypOfFile.setSelectedIndex(1);
								if(RegFH[9]!=null||RegFH[9].trim()!="")
								{
		        				this.panelPAODet.jText_PrevRRRNo.setText(RegFH[9].trim());	
								}
		                	}
						
							panelPAODet.jComboBox_RequestTyp.setSelectedItem(RegFH[5].trim());
							panelPAODet.jComboBox_RequestTyp.setEnabled(true);
						} //end of if for typOfHeader.equals("FH")

		               if ( typOfHeader.equals("RH") ){
			                // Field 3 of an RH record becomes the registration number written into
			                // column 1 of each RD row that follows, until the next RH record.
			                DDOHeader=FpuUtil.tokeniseDH(str);
			                System.out.println(" RH STR ::: "+str);			                
			                System.out.println("DDOHeader  paoID ::  "+DDOHeader[3]);
			                paoID= DDOHeader[3].trim();
						} //end of if for typOfHeader.equals("RH")

		               if ( typOfHeader.equals("RD") ){
			                System.out.println("inside RD");
			                // Each RD record adds one row: rowNum counts rows from 1, setRowCount
			                // grows the model to that size, and column 0 gets the row number.
			                rowNum = rowNum + 1;
			                 System.out.println("ROWNUM"+rowNum);
			                this.panelSubDet.model.setRowCount(rowNum);
			                
			                TrsnDetails = FpuUtil.tokeniseSD(str);
			                System.out.println("RD  STR ::: "+str);
			                System.out.println("PAOID  STR ::: "+paoID);
			                DtlforRow.addElement(String.valueOf(rowNum));
						    DtlforRow.addElement(paoID);
			                DtlforRow.addElement(TrsnDetails[2]);
			                DtlforRow.addElement(TrsnDetails[3]);
			                
			                this.panelSubDet.model.setValueAt(rowNum,rowNum-1,0);
			                this.panelSubDet.model.setValueAt(paoID, rowNum- 1, 1);
			                this.panelSubDet.model.setValueAt(TrsnDetails[2], rowNum- 1, 2);
			                this.panelSubDet.model.setValueAt(TrsnDetails[3], rowNum- 1, 3);

			              // The remaining columns depend on the request type in header field 5.
			              // For Registration, record fields 7 and 6 go into columns 6 and 7, in
			              // that swapped order.
			              if(RegFH[5].trim().equals("Subscriber Registration"))
			              {
			        	     DtlforRow.addElement(TrsnDetails[4]);
			        	     DtlforRow.addElement(TrsnDetails[5]);
			        	     DtlforRow.addElement(TrsnDetails[6]);
			        	     DtlforRow.addElement(TrsnDetails[7]);
			  	     
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[5],rowNum-1,5);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[7],rowNum-1,6);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[6],rowNum-1,7);
			              }
			              
			              else if(RegFH[5].trim().equals("Contribution"))
			              {
			            	  // For Contribution, record field 10 goes to column 7 and fields 7 to
			            	  // 9 go to columns 8 to 10.
			            	  DtlforRow.addElement(TrsnDetails[4]);
			        	     DtlforRow.addElement(TrsnDetails[5]);
			        	     DtlforRow.addElement(TrsnDetails[6]);
			        	     DtlforRow.addElement(TrsnDetails[10]);
			        	     DtlforRow.addElement(TrsnDetails[7]);
			        	     DtlforRow.addElement(TrsnDetails[8]);
			        	     DtlforRow.addElement(TrsnDetails[9]);

			        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[5],rowNum-1,5);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[6],rowNum-1,6);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[10],rowNum-1,7);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[7],rowNum-1,8);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[8],rowNum-1,9);
			        	     this.panelSubDet.model.setValueAt(TrsnDetails[9],rowNum-1,10);
			              }

			              else if(RegFH[5].trim().equals("Switch")||RegFH[5].trim().equals("IPIN-TPIN request")||RegFH[5].trim().equals("Shifting of Subscriber")||RegFH[5].trim().equals("PRAN Card Reprinting")||RegFH[5].trim().equals("One way switch"))
			              {
			            	  // The five PRAN-only request types take just record field 4, into
			            	  // column 4.
			            	  System.out.println("PRAN-------------"+TrsnDetails[4]);
			            	  DtlforRow.addElement(TrsnDetails[4]);
				        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
			              }

			             else if(RegFH[5].trim().equals("Subscriber Tier 2 Activation")||(RegFH[5].trim().equals("Photo/Sign Modification"))){
				        	     // Tier 2 activation and Photo/Sign modification take record
				        	     // fields 4 and 5 into the same columns.
				        	     DtlforRow.addElement(TrsnDetails[4]);
				        	     DtlforRow.addElement(TrsnDetails[5]);
				        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
				        	     this.panelSubDet.model.setValueAt(TrsnDetails[5],rowNum-1,5);
				      	        }
			             
			             else if(RegFH[5].trim().equals("Subscriber Modification")){
						        	     // Subscriber Modification takes record fields 4 to 6 into
						        	     // the same columns.
						        	     DtlforRow.addElement(TrsnDetails[4]);
						        	     DtlforRow.addElement(TrsnDetails[5]);
						        	     DtlforRow.addElement(TrsnDetails[6]);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[5],rowNum-1,5);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[6],rowNum-1,6);
			              }
								
			              else if(RegFH[5].trim().equals("Withdrawal") || RegFH[5].trim().equals("Scheme Preference Change")){
						        	     // Withdrawal and Scheme Preference Change take record
						        	     // fields 4 and 5 into the same columns.
						        	     DtlforRow.addElement(TrsnDetails[4]);
						        	     DtlforRow.addElement(TrsnDetails[5]);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[5],rowNum-1,5);
			              }
			             
			              else if(RegFH[5].trim().equals("Dishonored cheques")){
						        	     // For Dishonored cheques, fields 6 and 5 go to columns 5
						        	     // and 6, in that swapped order.
						        	     DtlforRow.addElement(TrsnDetails[4]);
						        	     DtlforRow.addElement(TrsnDetails[6]);
						        	     DtlforRow.addElement(TrsnDetails[5]);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[6],rowNum-1,5);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[5],rowNum-1,6);
			              }
			              
			              else if(RegFH[5].trim().equals("Cancellation request")){
						        	     // Cancellation writes record fields 2 and 3 into columns
						        	     // 2 and 3 again, and field 4 into column 4.
						        	     DtlforRow.addElement(TrsnDetails[2]);		
						        	     DtlforRow.addElement(TrsnDetails[3]);
						        	     DtlforRow.addElement(TrsnDetails[4]);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[2],rowNum-1,2);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[3],rowNum-1,3);
						        	     this.panelSubDet.model.setValueAt(TrsnDetails[4],rowNum-1,4);
			              }
			              
			              System.out.println("LENGHT IS "+TrsnDetails.length);
			              
			    	      DtlforRow=new Vector();
	                     }
				}//end of nfe catch
					  
            }
            else {
            	// the hash is invalid
            	gSuccessFlag=false;			
				break;	
            }

			}//end of while loop
			// The table is announced as changed once, after all rows are set.
			panelSubDet.model.fireTableDataChanged();
			br.close();
			// Switching to 1 and then 0 fires the listener, so the POP panel count and totals
			// match the rows just loaded.
			this.TabFPU.setSelectedIndex(1);
			this.TabFPU.setSelectedIndex(0);
			
			// On success, opening an .fpu file puts its name in the title, while an import only
			// reports success. Both then show tab 1 and take a new POP snapshot, so the exit check
			// starts from an unmodified state.
			if(gSuccessFlag){
			       if (fileExtsn.equals(".fpu") && gHashFlag) {
						getMessage("File opened successfully!");						   
						this.setTitle(FPU_TITLE+"                                                           "+getFileName);
					}
				    else if(gHashFlag){
					getMessage("File imported successfully!");
			       }
			       this.TabFPU.setSelectedIndex(1);
			       //Store the loaded POP details for the unsaved-changes check
			       this.currentAOData();
	         }
			return ;
        }

        // Reached only for unrecognised extensions, because recognised ones return above.
        if (!fileExtsn.equals(".fvu") && !fileExtsn.equals(".fpu")) {
	    	getMessage("This is not an FVU or saved FPU file!");  
        } else {
        	getMessage("File not imported!");
        }
	
}//end try block for whole thing
catch (Exception e1) { 
e1.printStackTrace();
} 
}

//error message
public void getError(String errType){
	// Shows the same modal dialog as getMessage, but as an instance method.
	errType = errType+"";
	JOptionPane.showMessageDialog(JdialogFrame,errType);
 }

 private void TabFPU_stateChanged(ChangeEvent e) {

	// The event is not read, which is why writeFile can call this with null. The filled-row count
	// is recomputed from the table on every call.
	int DDOCount=0;
	selTAB = TabFPU.getSelectedIndex();

	int filledRws[] = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
	int filledNo  =  this.panelSubDet.actualRowsFilled(filledRws);
	System.out.println("FILLEDNOOOOO -- "+filledNo);
    // Tab 0 receives the subscriber count (also copied to the MIS panel), the size of MapDDOAmt as
    // the DDO count, and TotCtlAmt1/2 as totals. writeFile's sum check reads these totals.
    if(selTAB == 0){

    	panelDDODet.jText_SubInPOP.setText(String.valueOf(filledNo));
    	panelPAODet.jText_DDOCnt.setText(String.valueOf(this.panelSubDet.MapDDOAmt.size()));
    	this.panelPAODet.jText_CntofSubscribers.setText(String.valueOf(filledNo));
		this.panelPAODet.jText_TotAmt1.setText(this.panelSubDet.TotCtlAmt1.toString());
		this.panelPAODet.jText_TotAmt2.setText(this.panelSubDet.TotCtlAmt2.toString());
		
		this.setBackground(Color.white);
		panelSubDet.saveFocus();
		
	}
	else if(selTAB == 1){
		System.out.println("POPREGNO"+panelPAODet.jText_AIN.getText().trim());
		this.panelDDODet.jText_POPRegNo.setText(panelPAODet.jText_AIN.getText().trim());
		
		// The request-type code goes to the MIS panel only when a real type is chosen, not the
		// placeholder text.
		if (!this.panelPAODet.jComboBox_RequestTyp.getSelectedItem().equals("-----------------Select-----------------")) {
			panelDDODet.jText_AckPart1.setText(String.valueOf(POPPanelPOP.getRequestTypeCode()));
		}
    		panelSubDet.setFocus();    		
    		this.setBackground(Color.white);
	}
	// Buttons and menu items are enabled to suit the visible tab.
	panelButton.enableButtons(selTAB);
	panelMenu.setMenuForTabChanged(selTAB);
}

 
 public void menuItemSaveActionPerformed(ActionEvent e){

	try{
	    	// Asking to edit cell (0,0) makes JTable stop the current editor first, so a value
	    	// still being typed reaches the model before the filled rows are read.
	    	if (SubPanelPOP.jTableSubDetails.isEditing() &&
                    SubPanelPOP.jTableSubDetails.getEditingRow() >= 0) {
                	SubPanelPOP.jTableSubDetails.editCellAt(0, 0);
            	}

	    	int filledrowNo[] = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
			// saveflg, set by Save As or Open, means a target is known. Without it, Save behaves
			// as Save As.
			if(saveflg){
			    // The existing file at saveaspath is deleted before rewriting, and only when
			    // writeFile will write: a save needs a request type.
			    if (POPPanelPOP.getRequestType() != null)
			    	new File(saveaspath).delete();
	            
			    // After Save As the target is selectedFile, after Open it is selFile; either falls
			    // back to aPreSelectedFile when null.
			    if(fileSaveAs){

			      if(selectedFile==null)
			      {
			    	  selectedFile=this.aPreSelectedFile;
			    	  // getFileName returns the shared fileName object only when the name has .txt
			    	  // or .fpu. So this == test writes path/fileName.fpu for such names and
			    	  // saveaspath otherwise, and writeFile adds .fpu to saveaspath when it is
			    	  // missing.
			    	  if(getFileName(this.aPreSelectedFile.getName(),this.aPreSelectedFile)==this.fileName)
					    	{
			    		 System.out.println("1");
			    			boolean val=this.writeFile(this.path + File.separator + fileName + ".fpu","S",filledrowNo);
					    	if(val)
					    	{
					    		getMessage("File saved at :" + this.path + "\\"+ this.fileName + ".fpu"+ " .\n This file can be opened again "+ " for modifications by using the File Menu --> "+ "Open Option in this File Preparation Utility");
					    	}
					    	else
					    	{
					    		getMessage("Files creation Failed");
					    	}
					    	}
					      else
					      {
					    	  System.out.println("2");
					      boolean   val=this.writeFile(saveaspath,"S",filledrowNo);	
					      if(val)
					      {
					    	  getMessage("File saved at : " +saveaspath+".fpu"+" .\n This file can be opened again "+ " for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility  ");	 
					      }
					      }
			       }
			      
			      else 
			      {
			         if(getFileName(this.selectedFile.getName(),this.selectedFile)==this.fileName)
				    	{
			        	 System.out.println("3");
				    	   boolean val=this.writeFile(this.path + File.separator + fileName + ".fpu","S",filledrowNo);
					    	if(val)
					    	{
					    	getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+ " .\n This file can be opened again "+ " for modifications by using the File Menu --> "+ "Open Option in this File Preparation Utility");
					    	}
				    	}
				     else
				     {
				    	 System.out.println("4");
				         boolean val=this.writeFile(saveaspath,"S",filledrowNo);
				         if(val)
				         {
				         getMessage("File saved at : "+saveaspath+".fpu"+ " .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility  ");
				         }
				     }
			      }
			      aPreSelectedFile=selectedFile;
			      }
			    else
			    {
			    	if(selFile==null)
				      {
			    		selFile=this.aPreSelectedFile;
				    	  if(getFileName(this.aPreSelectedFile.getName(),this.aPreSelectedFile)==this.fileName)
						    	{
				    		   System.out.println("5");
						    	   boolean val=this.writeFile(this.path + File.separator + fileName + ".fpu","S",filledrowNo);
						    	if(val)
						    	{
						    		getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+ " .\n This file can be opened again "+ " for modifications by using the File Menu --> "+ "Open Option in this File Preparation Utility");			
						    	}
				    	}
						      else
						      {
						    	  System.out.println("6");
						      boolean   val=this.writeFile(saveaspath,"S",filledrowNo);	
						      if(val)
						      {
						     getMessage("File saved at : "+saveaspath+".fpu"+ " .\n This file can be opened again "+  " for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility  ");	
						      }
						      }
				       }
				      
				      else 
				      {
				         if(getFileName(this.selFile.getName(),this.selFile)==this.fileName)
					    	{System.out.println("7");
					    	   boolean val=this.writeFile(this.path + File.separator + fileName + ".fpu","S",filledrowNo);
						    	if(val)
						    	{
						    	getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+ " .\n This file can be opened again "+ " for modifications by using the File Menu --> "+ "Open Option in this File Preparation Utility");
						    	}
					    	}
					     else
					     {
					    	 System.out.println("8");
					         boolean val=this.writeFile(saveaspath,"S",filledrowNo);
					         if(val)
					         {
					         getMessage("File saved at : "+saveaspath+".fpu"+ " .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility  ");
					         }
					     }
				      }
				      aPreSelectedFile=selFile;
			    }

			     // Marks the data as saved and refreshes the POP snapshot that the exit check
			     // compares against.
			     fileSaved=true;
			    this.currentAOData();
			}
			else
			{
				this.fileitemsaveas_actionPerformed();
			}
			aPreSelectedFile=selFile;
	    }//end of try block for whole thing
			
			catch (Exception e1) { 
               // Any exception from the save steps ends with a single "File not Saved" message.
               getMessage("File not Saved");
				}
	  
	  }

	  
	  /*************************************************************************************
		 * Asks the user for a target .fpu file and saves the current data into it.
		 *
		 * @return true if the data was saved, false if the dialog was cancelled or the save failed
		 ************************************************************************************/

	public boolean fileitemsaveas_actionPerformed() {

		String str = "";
		int caretCount = 0;
		int caretPos = 0;
		int nxtCaretPos = 0;
		int lastCaretPos = 0;

		String typOfHeader = "";
		boolean invalidFileName = false;
		boolean val = false;
		try {
			
		    	 System.out.println(")))))))))))))))INSIDE SAVE AS(((((((((");
				// Stops any edit in progress so the typed value reaches the model before rows are
				// read.
				if (SubPanelPOP.jTableSubDetails.isEditing() && SubPanelPOP.jTableSubDetails.getEditingRow() >= 0) {
	    			SubPanelPOP.jTableSubDetails.editCellAt(0, 0);
				}
				
		    	int filledrowNo[] = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
		    	
				// A cancelled or failed dialog returns false at once, leaving all save state
				// unchanged.
				File selFile = getFPUFileToSave();
				if (selFile == null) {
					return false;
				}

		            // Name checks run in order, and the first failure shows a message and leaves
		            // val false: CheckFileName.checkname first, then a .txt ending, then length
		            // and characters.
		            if(!(new CheckFileName().checkname(selFile.getName().toString()))){
		            	 getMessage("Invalid File Name ");
		            	}
		            	else if(selFile.getName().toLowerCase().endsWith(".txt"))
		 				{
							getMessage("Invalid File Name");
						}
						else if(selFile.getName().toLowerCase().endsWith(".fpu") || selFile.getName().toLowerCase().endsWith("")){

							// endsWith("") holds for any string, so every name that passed the two
							// checks above is tested here. A name without .fpu may have at most
							// FILE_LEN_TXT characters; a name with it may exceed that by
							// FILE_EXTN_LEN_GRPU.
							if(!selFile.getName().toLowerCase().endsWith(".fpu") && selFile.getName().length() > FPUConstantsPOP.FILE_LEN_TXT){

										getMessage("Invalid length of filename. \nFilename cannot be more than "+FPUConstantsPOP.FILE_LEN_TXT+" characters");
									}

									else if((selFile.getName().toLowerCase().length() - FPUConstantsPOP.FILE_EXTN_LEN_GRPU) > FPUConstantsPOP.FILE_LEN_TXT)
									 {
											getMessage("Invalid length of filename. \nFilename cannot be more than "+FPUConstantsPOP.FILE_LEN_TXT+" characters");						
									}

									else if(!(checkFileName(selFile.getName()))){
											getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
										}

									else{
												// to check if the file is of same name
												System.out.println("selFile.getAbsoluteFile()"+selFile.getAbsoluteFile());
												// An existing file is written over only after the
												// user answers Yes.
												if (selFile.getAbsoluteFile().exists()) {
													String msg = selFile.getName() + " already exists. Do you want to replace the existing file?";
													int answer = JOptionPane.showConfirmDialog(this.JdialogFrame,msg);
													// No or Cancel leaves saveflg unchanged and
													// writes nothing.
													if (answer == JOptionPane.YES_OPTION) {
														saveflg=true;
														// saveaspath and saveflg are set before writing, so
														// later plain Saves go to this file.
														saveaspath=String.valueOf(selFile);
														if(getFileName(selFile.getName(),selFile)==this.fileName)
												    	{
												    		   val=this.writeFile(this.path + File.separator + fileName + ".fpu","S",filledrowNo);
												    		   if(val)
												    		   {
														    getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+" .\nThis file can be opened again for modifications by using the "+"File Menu --> Open Option in this File Preparation Utility");
												    		  }		
												    	}
														else
														{
													    	// The chosen path gets .fpu appended. A name already
													    	// ending in .fpu took the branch above, through
													    	// getFileName.
													    	val=this.writeFile(selFile.getAbsolutePath()+".fpu","S",filledrowNo);
													    	if(val)
													    	{
														getMessage("Files saved successfully at :" + selFile.getAbsolutePath() + ".fpu"+" .\nThis file can be opened again for modifications by using the "+"File Menu --> Open Option in this File Preparation Utility");
														 	}
														}
														
														// Save As state: with fileSaveAs set, Save and exit
														// use selectedFile as the target.
														fileSaveAs=true;
														this.currentAOData();
														selectedFile=selFile;
														aPreSelectedFile=selectedFile;
													
													}// end of if
												}
												else {
													// A new file is written only when its parent folder
													// exists; otherwise a not-found message is shown.
													if (selFile.getParentFile().exists()) {		
														saveflg=true;
													    System.out.println("String.valueOf(selFile)"+String.valueOf(selFile));
													    saveaspath=String.valueOf(selFile);
													    if(getFileName(selFile.getName(),selFile)==this.fileName)
											    		   {
															val= this.writeFile(this.path + File.separator + fileName + ".fpu","S",filledrowNo);
											    		    if(val)
											    		    {
													       getMessage("File saved at : "+ this.path + "\\"+ this.fileName + ".fpu"+" .\nThis file can be opened again for modifications by using the "+"File Menu --> Open Option in this File Preparation Utility");
											    		    }
											    		   }
													    else
													    {
														    val=this.writeFile(selFile.getAbsolutePath()+".fpu","S",filledrowNo);
			                                                if(val)
			                                                {
														getMessage("Files saved successfully at :" + selFile.getAbsolutePath() + ".fpu"+" .\nThis file can be opened again for modifications by using the "+"File Menu --> Open Option in this File Preparation Utility");
			                                                }
			                                             }
																					aPreSelectedFile=selFile;
												                                    fileSaveAs=true;
												                                    this.currentAOData();
												              				        selectedFile=selFile;
												}
												else getMessage(selFile.getAbsolutePath() + " File not found");

									    	}
										}
		         } 
		}
		catch (Exception e1) {   
	    	      e1.printStackTrace();
		     }
	
		// Returns true only when this call wrote the file. A rejected name or a failed write
		// returns false, whatever an earlier call saved.
		if(val)
			{
			return true;
		}
		else 
			return false;
	}
	
	
	/**************************************************************************
	 * This method opens the file dialog box for fetching the name of the 
	 * .fpu file to save.
	 *
	 **************************************************************************/
	private File getFPUFileToSave() {
		// The /tmp start folder is replaced below: by the chooser's own current folder when no
		// folder is remembered, otherwise by the folder of the last approved save.
		String  path = File.separator + "tmp";
		JFileChooser fileChooser = new JFileChooser(new File(path));
		fileChooser.setPreferredSize(new Dimension(500,326));
		
		// Setting the default directory for the File Chooser Dialog
		if (previousFPUFileFolder.trim().length() == 0) {
			fileChooser.setCurrentDirectory(fileChooser.getCurrentDirectory());
		} else {
			File currentFile = new File(previousFPUFileFolder.trim());
			fileChooser.setCurrentDirectory(currentFile);
		}
		
		File        selFile =null;
		fileChooser.addChoosableFileFilter(new MyFilterFPU());
		int result =fileChooser.showSaveDialog(import_fileFrame);

		// Approve returns the chosen file and remembers its parent folder. Cancel and error return
		// null.
		switch (result) {
		      case JFileChooser.APPROVE_OPTION:
	        	  selFile = fileChooser.getSelectedFile();
	        	  previousFPUFileFolder = fileChooser.getSelectedFile().getParent();
		          break;
        	  case JFileChooser.CANCEL_OPTION:
	        	  selFile = null;
	              break;
        	  case JFileChooser.ERROR_OPTION:
	        	  selFile = null;
	        	  break;
		}
		return selFile;
	 }
	
	  public void menuItemOpenActionPerformed(ActionEvent e){
			String str              = "";
			int caretCount          = 0;
			int caretPos            = 0;
			int nxtCaretPos         = 0;
			int lastCaretPos        = 0;

			String typOfHeader      = "";
	try{
	
    	// Stops any edit in progress before the table is reloaded.
    	if (SubPanelPOP.jTableSubDetails.isEditing() &&
            SubPanelPOP.jTableSubDetails.getEditingRow() >= 0) {
        	SubPanelPOP.jTableSubDetails.editCellAt(0, 0);
    	}
	
    	// getSavedIntermediateFile checks the hash and name, and also sets selectedFile and
    	// isOpened.
    	selFile = getSavedIntermediateFile();
    	if(selFile!=null)
	{
    		 // Checked again before opening: forbidden characters, existence of the file and its
    		 // folder, then the .fpu ending of the absolute path.
    		 if(!(checkFileName(selFile.getName()))){
     			getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
   		}
        else if(!selFile.getAbsoluteFile().exists() || !selFile.getParentFile().exists()){
			 getMessage(selFile.getAbsolutePath()+". File not found");
   	    }
	    		 
	else if((selFile.getAbsolutePath().endsWith(".fpu")))
	{
			importOrOpenFile(selFile);
			aPreSelectedFile=selFile;
			// Open fixes the save target, so a later Save rewrites this file through saveaspath.
			saveflg=true;
			saveaspath=String.valueOf(selFile);
		  }
		  
	else
	{
		getMessage("For OPENING a File , Please select a valid .fpu file");
	}

	}

  }
  
	catch (Exception e1) { 
		// Any exception while opening, including a name without a dot, ends with this message.
		getMessage("Please Select a .fpu File");
   } 

}
  
  /***************************************************************************************
   * Asks the user for a saved .fpu file to open and checks its name and hash.
   **************************************************************************************/  
  private File getSavedIntermediateFile() {
		JFileChooser fileChooser = new JFileChooser();

		//Set Preferred size of File Chooser Dialog
		fileChooser.setPreferredSize(new Dimension(500,326));
				
		File        selFile = null;
		fileChooser.addChoosableFileFilter(new MyFilterFPU());
		int result =fileChooser.showOpenDialog(import_fileFrame);

		switch (result) {
		      case JFileChooser.APPROVE_OPTION:
		    	  selFile = fileChooser.getSelectedFile();
	        	 	// A name without a dot makes substring throw; the exception reaches
	        	 	// menuItemOpenActionPerformed's catch.
	        	 	String fileExtsn = selFile.getName().substring(selFile.getName().lastIndexOf('.'), selFile.getName().length());
	        	  	String AbsoluteFilePath = selFile.getAbsolutePath();	        		
	        		// Names with another extension are returned without these checks, and
	        		// menuItemOpenActionPerformed then refuses them.
	        		if ((fileExtsn.equals(".fpu"))){
	        			System.out.println("selFile.getName()"+selFile.getName());
	        			if (!selFile.getAbsoluteFile().exists())
							{
				 				getMessage("File does not exist");
				 				selFile = null;
	        					break;
				 			}

							// Check for file name greater than 12 characters
							if((selFile.getName()).length()>12){
				 				getMessage("File name is greater than 8 characters");
				 				selFile = setSelectedFile(fileChooser);
	        					break;
				 			}
	        			// A valid hash and an allowed name accept the file and record it as
	        			// aPreSelectedFile. Otherwise the reason is shown and the dialog reopens.
	        			if (FpuUtil.validateHashFromOpenFile(AbsoluteFilePath) && checkFileName(selFile.getName())){
	        				 selFile = fileChooser.getSelectedFile();
	        				 this.aPreSelectedFile=selFile;
	        				break;
	        			}
				            System.out.println("HASH INVALID");
				            if(!FpuUtil.validateHashFromOpenFile(AbsoluteFilePath)) { 
								getMessage(AbsoluteFilePath + " : File will not get opened as the data in the file has been "+ "changed from last saved file." );
				            }
				            else{
				            	getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
				            }
	        			selFile = setSelectedFile(fileChooser);		            
	            }//end if
	          	break;
		      case JFileChooser.CANCEL_OPTION:
	              selFile = null;
	              break;
	          case JFileChooser.ERROR_OPTION:
	        	  selFile = null;
	        	  break;
		}
		// isOpened follows the outcome, and selectedFile is overwritten even when the result is
		// null.
		if(selFile==null) 
			isOpened = false;
		else 
			isOpened=true;
		 
		selectedFile = selFile;
		return selFile;
}


  /***********************************************************************************
   * Closes the application. If the data on the screen has been modified since
   * it was last saved, the user is asked whether the changes should be saved first.
   ***********************************************************************************/
  public void fileitemexit_actionPerformed(){
	  	// Every prompt in this method is a Yes/No/Cancel dialog. Yes writes with "S" and exits
	  	// only if writeFile returns true. No exits without saving. Cancel, or a failed write,
	  	// leaves the window open.
	  	int rowFocused=SubPanelPOP.jTableSubDetails.getSelectedRow();
	  	int colFocused=SubPanelPOP.jTableSubDetails.getSelectedColumn();
	  	if(rowFocused!=-1 && colFocused!=-1){
	  		if(SubPanelPOP.jTableSubDetails.isEditing()&&SubPanelPOP.jTableSubDetails.getEditingRow()>=0){
	  			SubPanelPOP.jTableSubDetails.editCellAt(0,0);
	    		}
		
		    	// A selected cell counts as a change, so the user is asked even if the value was
		    	// not edited.
		    	if(SubPanelPOP.jTableSubDetails.isEditing() || SubPanelPOP.jTableSubDetails.isCellSelected(rowFocused, colFocused)){
			    	panelSubDet.subDetailsChanged = true;
		    			}
		    		}
    		// Quick exit: the POP fields equal the snapshot, no rows are filled and the table is
    		// unchanged.
    		if (checkAODetails() && (panelSubDet.actualRowsFilled(FpuUtil1POP.getFilledRows(this.panelSubDet.model))==0) && !panelSubDet.subDetailsChanged) {
				System.exit(0);
				
			} else if (!isOpened && !fileCreated) {
				if (aPreSelectedFile != null) {
					try {
						if (checkAODetails() && !panelSubDet.subDetailsChanged) {
							System.exit(0);
						}
						if (!fileSaveAs && !fileSaved) {
							if (!fileSaveAs || !fileSaved) {
								if (checkAODetails() && !panelSubDet.subDetailsChanged) {
									System.exit(0);
								} else {
									if (getFileName(aPreSelectedFile.getName(), aPreSelectedFile) == fileName) {
										System.out.println("2");
										exitMessage = "Do you want to save the changes you made to " + fileName + ".fpu?";
									} else {
										System.out.println("3");
										exitMessage = "Do you want to save the changes you made to " + aPreSelectedFile.getName() + ".fpu?";
									}
									// In the confirm dialog, Yes saves and exits, No exits
									// without saving, and Cancel keeps the application open.
									int answer = JOptionPane.showConfirmDialog(JdialogFrame, exitMessage);
									// Yes saves to path/fileName.fpu when the name had an
									// extension, otherwise to aPreSelectedFile's path with .fpu
									// added.
									if (answer == JOptionPane.YES_OPTION) {
										int[] newdataAdded = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
										if (getFileName(aPreSelectedFile.getName(), aPreSelectedFile) == fileName) {
											boolean val = this.writeFile(this.path + File.separator + fileName + ".fpu", "S", newdataAdded);
											if (val) {
												getMessage("File saved at : " + this.path + "\\" + this.fileName + ".fpu" + " .\n This file can be opened again " + " for modifications by using the File Menu --> " + "Open Option in this File Preparation Utility");
												System.exit(0);
											}
										} else {
											boolean val = this.writeFile(aPreSelectedFile.getAbsolutePath() + ".fpu", "S", newdataAdded);
											if (val) {
												getMessage("File saved at : " + aPreSelectedFile.getAbsolutePath() + ".fpu" + " .\n This file can be opened again " + " for modifications by using the File Menu --> " + "Open Option in this File Preparation Utility");
												System.exit(0);
											}
										}
									} else if (answer == JOptionPane.NO_OPTION) {
										System.exit(0);
									}
								}
							}
						} else if (checkAODetails() && !panelSubDet.subDetailsChanged) {
							System.exit(0);
						} else if (!checkAODetails() || panelSubDet.subDetailsChanged) {
							if (getFileName(aPreSelectedFile.getName(), aPreSelectedFile) == fileName) {
								System.out.println("1");
								exitMessage = "Do you want to save the changes you made to " + fileName + ".fpu?";
							} else {
								exitMessage = "Do you want to save the changes you made to " + aPreSelectedFile.getName() + ".fpu?";
							}
							int answer = JOptionPane.showConfirmDialog(JdialogFrame, exitMessage);
							if (answer == JOptionPane.YES_OPTION) {
								int[] newdataAdded = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
								if (getFileName(aPreSelectedFile.getName(), aPreSelectedFile) == fileName) {
									boolean val = this.writeFile(this.path + File.separator + fileName + ".fpu", "S", newdataAdded);
									if (val) {
										getMessage("File saved at : " + this.path + "\\" + this.fileName + ".fpu" + " .\n This file can be opened again " + " for modifications by using the File Menu --> " + "Open Option in this File Preparation Utility");
										System.exit(0);
									}
								} else {
									boolean val = this.writeFile(aPreSelectedFile.getAbsolutePath() + ".fpu", "S", newdataAdded);
									if (val) {
										getMessage("File saved at : " + aPreSelectedFile.getAbsolutePath() + ".fpu" + " .\n This file can be opened again " + " for modifications by using the File Menu --> " + "Open Option in this File Preparation Utility");
										System.exit(0);
									}
								}
							} else if (answer == JOptionPane.NO_OPTION) {
								System.exit(0);
							}
						}
					} catch (Exception exc) {
						exc.printStackTrace();
					}
				} else if (checkAODetails() && (panelSubDet.actualRowsFilled(FpuUtil1POP.getFilledRows(this.panelSubDet.model)) == 0) && !panelSubDet.subDetailsChanged) {
					System.exit(0);
				} else if (!fileSaveAs && !fileSaved) {
					// Nothing saved and no target: untouched initial fields exit at once.
					// Otherwise Yes runs Save As and exits only if that call wrote the file.
					if (!fileSaveAs || !fileSaved) {
						System.out.println("4.5");
						System.out.println("panelSubDet.subDetailsChanged" + panelSubDet.subDetailsChanged);
						System.out.println("checkAODetails()" + checkAODetails());
						if (checkInitialAODetails() && !panelSubDet.subDetailsChanged) {
							System.exit(0);
						} else {
							exitMessage = "Do you want to save the changes you made?";
							int userOption = JOptionPane.showConfirmDialog(JdialogFrame, exitMessage);
							if (userOption == JOptionPane.YES_OPTION) {
								if (this.fileitemsaveas_actionPerformed()) {
									System.exit(0);
								}
							} else if (userOption == JOptionPane.NO_OPTION) {
								System.exit(0);
							}
						}
					}
				} else if (checkAODetails() && !panelSubDet.subDetailsChanged) {
					System.exit(0);
				} else {
					// A known target after Save or Save As: the prompt names selectedFile and Yes
					// writes to it.
					if (getFileName(this.selectedFile.getName(), selectedFile) == fileName) {
						exitMessage = "Do you want to save the changes you made to " + fileName + ".fpu?";
					} else {
						System.out.println("4");
						exitMessage = "Do you want to save the changes you made to " + selectedFile.getName() + ".fpu?";
					}
					int answer = JOptionPane.showConfirmDialog(JdialogFrame, exitMessage);
					if (answer == JOptionPane.YES_OPTION) {
						int[] dataAdd = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
						if (getFileName(this.selectedFile.getName(), selectedFile) == fileName) {
							boolean val = this.writeFile(this.path + File.separator + fileName + ".fpu", "S", dataAdd);
							if (val) {
								getMessage("File saved at : " + this.path + "\\" + this.fileName + ".fpu" + " .\nThis file can be opened again " + " for modifications by using the File Menu --> " + "Open Option in this File Preparation Utility");
								System.exit(0);
							}
						} else {
							// writeFile appends .fpu because this path is passed without it.
							boolean val = this.writeFile(selectedFile.getAbsolutePath(), "S", dataAdd);
							if (val) {
								getMessage("File saved at : " + selectedFile.getAbsolutePath() + ".fpu" + " .\nThis file can be opened again " + " for modifications by using the File Menu --> " + "Open Option in this File Preparation Utility  ");
								System.exit(0);
							}
						}
					} else if (answer == JOptionPane.NO_OPTION) {
						System.exit(0);
					}
				}
			}
//			Check for an unsaved file after File>Create
				else if (fileCreated && !isOpened){
						 // A file was created but not opened: exit at once when nothing changed
						 // and no cell is being edited. Otherwise prompt, naming createdFile
						 // before any save and selectedFile after one.
						 if (checkAODetails() && (!SubPanelPOP.jTableSubDetails.isEditing() ) && (!panelSubDet.subDetailsChanged)) {
				    		System.exit(0);
				    	} else {
				    	  if (!fileSaveAs && !fileSaved) {
				    		  	if (this.getFileName(this.createdFile.getName(),createdFile) == fileName){
				    		  		System.out.println("5");
				    		  		exitMessage = "Do you want to save the changes you made to "+ fileName +  ".fpu?";
								} else {
									System.out.println("6");
									exitMessage = "Do you want to save the changes you made to "+ createdFile.getName() + ".fpu?";
								}
								int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);
								
								if (answer == JOptionPane.YES_OPTION) {
									int[] newdataAdded = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
									if (getFileName(this.createdFile.getName(),createdFile) == fileName) {
										boolean val= this.writeFile(this.path + File.separator + fileName + ".fpu","S", newdataAdded);
										if(val)
										{
											getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");	
											System.exit(0);
										}
				    	                } else {
				    	                	boolean val = this.writeFile(this.createdFile.getAbsolutePath()+".fpu","S", newdataAdded);
				    	                	if (val) {
					    	                	getMessage("File saved at : " + this.createdFile.getAbsolutePath() + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
					    	                	System.exit(0);
				    	                	}
				    	                }
				                } else if (answer == JOptionPane.NO_OPTION) {
				    	              	System.exit(0);
				    	        }
				   	      	} else if (fileSaveAs || fileSaved) {

				    	 			if (checkAODetails() && !panelSubDet.subDetailsChanged ) {
			    	 	 			System.exit(0);
			    	 	 }
					  		
					  		else 
			    	 			   {
			    	 			   if (getFileName(this.selectedFile.getName(),selectedFile) == fileName) {
			    	 			    		 System.out.println("7");
				    	 	 				exitMessage="Do you want to save the changes you made to "+ fileName + ".fpu?";
				    	 	 			} else {
				    	 	 				System.out.println("8");
				    	 	 				exitMessage= "Do you want to save the changes you made to "+ selectedFile.getName() + ".fpu?";
				    	 	 			}
			    	 				
			    	 				int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);
			    	 				
			    	 				if (answer == JOptionPane.YES_OPTION) {
			    	                    int[] newdataAdded = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
			    	                    if (getFileName(this.selectedFile.getName(),selectedFile) == fileName) {
			    	                    	boolean val=this.writeFile(this.path + File.separator + fileName + ".fpu","S", newdataAdded);
			    	                    	if(val){
			    	                    		getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility"); System.exit(0);}
			    	                    
			    	                    } else {
				    	                	boolean val =this.writeFile(selectedFile.getAbsolutePath()+ ".fpu","S", newdataAdded);
				    	                	if(val){
				    	                	getMessage("File saved at : "+ selectedFile.getAbsolutePath() + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
				    	                	System.exit(0);
				    	                	}
			    	                    }
			    	                } else if (answer == JOptionPane.NO_OPTION) {
			    	                	System.exit(0);
			    	                }	    	 	 				
			    	 			   }
				    	 		}
				    	}	
				} else if (isOpened && fileCreated){
					
					// Opened and created: this branch always prompts, even when nothing has
					// changed.
					if (this.getFileName(this.selectedFile.getName(),selectedFile) == this.fileName) {
						System.out.println("9");
						exitMessage = "Do you want to save the changes you made to "+ fileName + ".fpu?";
					} else {
						System.out.println("10");
						exitMessage = "Do you want to save the changes you made to "+ selectedFile.getName() + ".fpu?";
					}	
					int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);
					
					if (answer == JOptionPane.YES_OPTION) {
						int[] newdataAdded = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
		                if (getFileName(this.selectedFile.getName(),selectedFile) == fileName) {
		                	boolean val=this.writeFile(this.path + File.separator + fileName + ".fpu","S", newdataAdded);
		                	if(val){
		                	getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
		                	System.exit(0);
		                	}
		                	} else {
		                	boolean val =this.writeFile(selectedFile.getAbsolutePath()+ ".fpu","S", newdataAdded);
		                	if(val){
		                	getMessage("File saved at : " + selectedFile.getAbsolutePath() + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
		                	System.exit(0);
		                	}
		                }
		            } else if (answer == JOptionPane.NO_OPTION) {
					System.exit(0);
		            }
				}else if(isOpened){
				  // Opened only: exit when nothing changed, otherwise prompt and save to
				  // selectedFile.
				  try{
			    	  if (checkAODetails() && ! panelSubDet.subDetailsChanged) {
			    		 System.exit(0);
			    	  }// File is unchanged
			    	  
			    	  if(!fileSaveAs && !fileSaved){
			    		  if(!fileSaveAs || !fileSaved){
			    		  	  if(checkAODetails() && ! panelSubDet.subDetailsChanged)
					    	  {
					    		 System.exit(0);
					    	  }
			    		  	 else
			    		  	 {
			    		  		if (getFileName(this.selectedFile.getName(),selectedFile) == fileName) {
			    		  			System.out.println("13");
				    	 	 				exitMessage="Do you want to save the changes you made to "+ fileName + ".fpu?";
				    	 	 			} else {
				    	 	 				System.out.println("14");
				    	 	 				exitMessage= "Do you want to save the changes you made to "+ selectedFile.getName() + ".fpu?";
				    	 	 			}
			    	 				
			    	 				int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);
			    	 				
			    	 				if (answer == JOptionPane.YES_OPTION) {
			    	                    int[] newdataAdded = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
			    	                    if (getFileName(this.selectedFile.getName(),selectedFile) == fileName) {
			    	                    	boolean val=this.writeFile(this.path + File.separator + fileName + ".fpu","S", newdataAdded);
			    	                    	if(val){
											getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
											System.exit(0);
			    	                    	}
			    	                    } else {
				    	                	boolean val =this.writeFile(selectedFile.getAbsolutePath()+ ".fpu","S", newdataAdded);
				    	                	if(val){
				    	                	getMessage("File saved at : " + selectedFile.getAbsolutePath() + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
				    	                	System.exit(0);
				    	                	}
			    	                    }
			    	                } else if (answer == JOptionPane.NO_OPTION) {
			    	                	System.exit(0);
			    	         }
			    	 }
			    		  }
			      }
			    	  else if(checkAODetails() && ! panelSubDet.subDetailsChanged)
			    	  {
			    		  System.exit(0);
			    	  }
			    	  else if(!checkAODetails() || panelSubDet.subDetailsChanged)
				       {
				    	 if (getFileName(this.selectedFile.getName(),selectedFile) == fileName) {
				    		 System.out.println("11");
				    		 exitMessage="Do you want to save the changes you made to "+ fileName + ".fpu?";
		                } else {
		                	System.out.println("12");
		                	exitMessage = "Do you want to save the changes you made to "+ selectedFile.getName() + ".fpu?";
		                }
						
		                int answer = JOptionPane.showConfirmDialog(JdialogFrame,exitMessage);
		                
		                if (answer == JOptionPane.YES_OPTION) {
		                    int[] newdataAdded = FpuUtil1POP.getFilledRows(this.panelSubDet.model);
		                    if (getFileName(this.selectedFile.getName(),selectedFile) == fileName) {
					        	boolean val= this.writeFile(this.path + File.separator + fileName + ".fpu","S", newdataAdded);
					        	if(val){
					        	getMessage("File saved at : " + this.path + "\\"+ this.fileName + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
					        	System.exit(0);
								}
					        } else {
					       	   boolean val =this.writeFile(selectedFile.getAbsolutePath() + ".fpu","S", newdataAdded);
					        	if(val)
					        	{
					        			getMessage("File saved at : " + selectedFile.getAbsolutePath() + ".fpu"+" .\n This file can be opened again "+" for modifications by using the File Menu --> "+"Open Option in this File Preparation Utility");
					        			System.exit(0);
					        	}
					        }
		                } else if (answer == JOptionPane.NO_OPTION) 
					    			System.exit(0);
				     }
				  }
				  catch(Exception exc){
					  exc.printStackTrace();
				  } 
				}
 }
  
  private File setSelectedFile(JFileChooser theFileChooser) {
		// Reopens the same chooser and applies the same checks as getSavedIntermediateFile. Each
		// rejection recurses with another dialog, so the call returns only on acceptance, cancel
		// or error.
		int		    aResult = theFileChooser.showOpenDialog(this.import_fileFrame);
		File		aFile   = theFileChooser.getSelectedFile();
		boolean isFirst=true;

		switch (aResult) {
		      case JFileChooser.APPROVE_OPTION:
	        	 	String fileExtsn = aFile.getName().substring(aFile.getName().lastIndexOf('.'), aFile.getName().length());
	        	  	String AbsoluteFilePath = aFile.getAbsolutePath();
	        		if (fileExtsn.equals(".fpu")){
	        			if (!aFile.getAbsoluteFile().exists())
							{
				 				getMessage("File does not exist");
				 				aFile = null;
	        					break;
				 			}

							// Check for file name greater than 12 characters
							if((aFile.getName()).length()>12){
				 				getMessage("File name is greater than 8 characters");
				 				aFile = setSelectedFile(theFileChooser);
	        					break;
				 			}
	        			if (FpuUtil.validateHashFromOpenFile(AbsoluteFilePath) && checkFileName(aFile.getName())){
	        				 aFile = theFileChooser.getSelectedFile();
	        				 this.aPreSelectedFile=aFile;
	        				break;
	        			}
				            if(!FpuUtil.validateHashFromOpenFile(AbsoluteFilePath)) { 
								getMessage(AbsoluteFilePath + " : File will not get opened as the data in the file has been "+ "changed from last saved file." );
				            }
				            else{
				            	getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
				            }
	        			aFile = setSelectedFile(theFileChooser);
	            }//end if
	          	break;
		      case JFileChooser.CANCEL_OPTION:
		    	  aFile = null;
	              break;
	          case JFileChooser.ERROR_OPTION:
	        	  aFile = null;
	        	  break;
		}
		return aFile;
  }

  /**
   * An overload that does nothing; the static getMessage(String) is the one that shows dialogs.
   */
  public void getMessage() {}

  /**
   * Empty body; calling it has no effect.
   */
  public void processOpenFile() {}
}
