/*
 * Shows a table of subscriber rows inside a scroll pane. Its columns, cell editors and default
 * cell values depend on the request type that POPPanelPOP reports, and it supports cut, copy,
 * paste, paste of tab-separated text and delete. A constructor builds the table, and
 * initializeComponent must run next to add columns, editors, blank rows and the popup menu.
 * copyOrCut stores cloned rows and the selection shape in fields that paste and deleteCell read
 * later, while pasteXL parses the text from FpuUtil.getClipboard through returnEachXL_RowPos,
 * returnXLRows, getTABSpaceArr and returnXLStr before writing checked cells. The table field is
 * static, so all instances share one table; the remaining methods validate fields, point to a bad
 * cell and total amounts.
 */
package cra.standalone.misfpu.panel;

import com.cra.common.util.encrypt.NCRMod11Algorithm;
import com.sun.media.sound.Toolkit;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.celleditor.SubCellPasteValidationsPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorAckPart1POP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorAckPart2POP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorContAmtPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorDateofFundChequeSentRegPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorDtOfRcptPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorFCRegnoPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorInstrumentNumberPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorPRANPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorRemPOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditorSNamePOP;
import cra.standalone.misfpu.celleditor.SubTableCellEditornetContAmtPOP;
import cra.standalone.misfpu.celleditor.SubTableCellRendererPOP;
import cra.standalone.misfpu.celleditor.SubTableModelPOP;
import cra.standalone.misfpu.listener.SubPopUpItemListnerPOP;
import cra.standalone.misfpu.listener.SubPopUpListnerPOP;
import cra.standalone.misfpu.util.FPUConstantsPOP;
import cra.standalone.misfpu.util.FindReplacePOP;
import cra.standalone.misfpu.util.FpuUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This is a class responsible for creating JTable of Subscriber details, with support for cut, copy,
 * paste, paste from excel and delete.
 */

public class SubPanelPOP extends JScrollPane {
	static public boolean test=true;
	public SubTableModelPOP model;
	/**
	 * Shared by every instance because it is static; the no-argument and single-Component
	 * constructors each replace it, so the last panel built owns the table that all panels see.
	 */
	public static JTable jTableSubDetails ;
	public JViewport viewport;
	/**
	 * Captured once in initializeComponent; scrollToVisible later reuses rect as a scratch
	 * rectangle and treats pt as the starting view position.
	 */
	public Rectangle rect,rect1;
	public Point pt;
	/**
	 * Set only by isCorrectAmt, and only when the decimal point has exactly one digit after it;
	 * pasteXL reads it and puts it back to null.
	 */
	public BigDecimal amount=null;
	public JPopupMenu menu;
	/**
	 * All five items share one SubPopUpItemListnerPOP, registered at the end of
	 * initializeComponent.
	 */
	public JMenuItem cutItem=new JMenuItem("Cut"),copyItem=new JMenuItem("Copy"),pasteItem=new JMenuItem("Paste"),pasteFromExcelItem=new JMenuItem("Paste from Excel"),deleteItem=new JMenuItem("Delete");
	Font font;
	Font TblHdrFont = new Font("ARIAL",Font.BOLD, 12);
	Font TblCellFont = new Font("ARIAL",Font.PLAIN, 12);
	FPUPOP fpu=null;
	/**
	 * Reset by findDDOs and then raised by one for each row with a value in column 1.
	 */
	public int susc_number=0;
	public int selRow,selCol;
	public boolean isRowSelected=false;
	public boolean isCutSelected=false;
	/**
	 * The selection snapshot taken by copyOrCut; paste and deleteCell read it later, so it
	 * describes the last copy or cut, not the current selection.
	 */
	public int[] selectedRows,selectedCols;
	public int selectedRowCount,selectedColCount;
	/**
	 * Stands for "every column" when copyOrCut sees a whole-row selection; selectedColCount is
	 * then 0.
	 */
	public int[] NULL_INT_ARRAY=new int[0];
	/**
	 * Holds one cloned row Vector per copied row, in selection order; deleteCell empties it, so a
	 * paste after a delete has nothing to paste.
	 */
	public Vector selectedData=new Vector();
	/**
	 * data is the model's live data vector, so writing into one of its rows changes the table
	 * directly and needs a fireTableRowsUpdated afterwards.
	 */
	public Vector row,data;
	public boolean rowIsSelected=false;
	/**
	 * Written by saveFocus and read by setFocus; -1 means nothing has been saved.
	 */
	int selColFocus=-1,selRowFocus=-1;
	public int totalLineCnt=0;
	/**
	 * Working state for the clipboard-text parser: Recrsncnt counts adjacent-tab pairs,
	 * recursiveCount is the tab index that returnXLStr's recursion has reached, and totalCnt is
	 * the tab count from getTABSpaceArr.
	 */
	public int Recrsncnt=0; int recursiveCount=0; public int totalCnt=0;
	public boolean deleteFlag=false;
	public FindReplacePOP fpuFindReplace=null;
	/**
	 * errRow and errCol hold the cell last marked in error, with -1 meaning none; setErrorAt moves
	 * the old pair into prevErrRow and prevErrCol.
	 */
	public int errRow=-1;
	public int errCol=-1;
	public int prevErrRow=-1;
	public int prevErrCol=-1;
	public int DDOCount=0;
	/**
	 * Maps a column-1 value to the text "amount1^amount2^count", which findDDOs rebuilds on each
	 * call.
	 */
	public HashMap MapDDOAmt = new HashMap();
	/**
	 * findDDOs sums column 4 into TotCtlAmt1, and getTotalAmount adds column 8 on top of what it
	 * already holds.
	 */
	public BigDecimal TotCtlAmt1 = new BigDecimal("0.00");
	public BigDecimal TotCtlAmt2 = new BigDecimal("0.00");
	
	public static POPPanelPOP pao=null;
	public boolean subDetailsChanged=false;
	
	/**
	 * Chooses the column layout here and the "--Select--" defaults in addBlankRows, paste, pasteXL
	 * and deleteCell; initializeComponent falls back to "Withdrawal" when none is given.
	 */
	public  String req_type=null;
	/**
	 * The numeric request code that cellTooltip switches on; it stays 0 when POPPanelPOP gives no
	 * code, which sends cellTooltip to its default branch.
	 */
	public int reqabbr;
	
	public Toolkit tk;
	public StringSelection st;
	public Clipboard system;
	public boolean cut;
	
	public  SubPanelPOP(Component view, int vsbPolicy, int hsbPolicy) {
		super(view, vsbPolicy, hsbPolicy);
	}

	/**
	 * Takes the given view as the shared table without setting model; initializeComponent later
	 * casts the table's model to SubTableModelPOP, so the view must already use one.
	 */
	public SubPanelPOP(Component view) {
		super(view);
		jTableSubDetails=(JTable)view;
	}

	public SubPanelPOP(int vsbPolicy, int hsbPolicy) {
		super(vsbPolicy, hsbPolicy);
	}

	/**
	 * Builds a fresh model and replaces the shared table with one whose cells show a tooltip for
	 * their column; nothing is shown until initializeComponent adds the table to the viewport.
	 */
	public SubPanelPOP() {
		model=new SubTableModelPOP();
				jTableSubDetails=new JTable(model){
			
					// Runs for every painted cell, so each renderer component gets its tooltip
					// again from the current reqabbr.
					public Component prepareRenderer(TableCellRenderer renderer,int rowIndex, int vColIndex) 
					{
						Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
						
						//Tool tip for the column
						if (c instanceof JComponent) {
		                    JComponent jc = (JComponent) c;
						    // Passes the view column index, so the tooltip follows the column's
						    // on-screen position; header reordering is switched off in
						    // initializeComponent.
						    jc.setToolTipText(cellTooltip(vColIndex,reqabbr));
			            }
						return c;
					}
				};
	}

	/**
	 * Must run once after construction. Column indices 4 and up are hard-wired by request type
	 * here and in addBlankRows, paste, pasteXL and deleteCell, so changing one column layout means
	 * updating all of them together.
	 */
	public void initializeComponent(FPUPOP fpu1){
		this.fpu=fpu1;
		Color clr_light = new Color(255,127,255);
	    Color clr_thick = new Color(127,63,127);
		menu=new JPopupMenu();
		req_type=POPPanelPOP.getRequestType();
		
		// Integer.parseInt throws NumberFormatException if the code is not a plain integer, and
		// the rest of the setup is then skipped.
		if (POPPanelPOP.getRequestTypeAbbr()!=null)
	    	reqabbr=Integer.parseInt(POPPanelPOP.getRequestTypeAbbr());
		if(req_type==null)req_type="Withdrawal";
		
		System.out.println("Request type ----:"+req_type);
		
	    jTableSubDetails.setPreferredScrollableViewportSize(new Dimension(500, 70));
	    jTableSubDetails.setGridColor(clr_light);
	    jTableSubDetails.setRowHeight(20);
	    // Must come before the getParent call below, which expects the table to be inside this
	    // pane's viewport already.
	    this.setViewportView(jTableSubDetails);
	    jTableSubDetails.getTableHeader().setReorderingAllowed(false);
	    jTableSubDetails.getTableHeader().setFont(TblHdrFont);
	    jTableSubDetails.getTableHeader().setForeground(clr_thick);
	    jTableSubDetails.setFont(TblCellFont);
		jTableSubDetails.setRowSelectionAllowed(true);
        jTableSubDetails.setColumnSelectionAllowed(true);
        jTableSubDetails.setCellSelectionEnabled(true);
	     viewport = (JViewport) jTableSubDetails.getParent();
		 // Taken once here, so pt is the view position at setup time and not at the moment
		 // scrollToVisible later uses it.
		 rect = getViewportBorderBounds();
		 pt   = viewport.getViewPosition();
	     jTableSubDetails.setOpaque(true);
	     jTableSubDetails.setRowHeight(20);
	     	    // Fails with ClassCastException if the table was built around some other model
	     	    // type.
	     	    model=(SubTableModelPOP)jTableSubDetails.getModel();
	   
		// Columns 0 to 3 are common to every request type; an unrecognised type ends with only
		// these four, and the type-specific editor setup below is skipped.
		model.addColumn("Sr No");
		
		model.addColumn("POP-SP Reg. No.(Receipt No. 3-9 digits)*");
		model.addColumn("Receipt No. (10-17 digits)*");
		model.addColumn("Receipt No. Date(dd/MM/yyyy)*");
		
		if(req_type.equals("Contribution")){ 
			model.addColumn("PRAN*");
			model.addColumn("Mode of Payment*");
			model.addColumn("Instrument number");
			model.addColumn("Date of clear fund/ Chq dishonored date");
			model.addColumn("Contribution Amount*");
			model.addColumn("Net Contribution Amount*");
			model.addColumn("Tier Type*");
			
		}
		else if(req_type.equals("Subscriber Registration")){
			model.addColumn("Subscriber Name*");
			model.addColumn("FC Registration No.*");
			model.addColumn("Date of Registration form sent to FC");
			model.addColumn("Tier Type*");			
		}
		else if(req_type.equals("Switch") || req_type.equals("IPIN-TPIN request") || req_type.equals("Shifting of Subscriber")
				|| req_type.equals("PRAN Card Reprinting") || req_type.equals("One way switch"))
		{
			model.addColumn("PRAN*");
		}
		else if(req_type.equals("Subscriber Tier 2 Activation"))
		{
			model.addColumn("PRAN*");
			model.addColumn("FC Registration No.*");
		
		}
		else if(req_type.equals("Scheme Preference Change"))
		{
			model.addColumn("PRAN*");
			model.addColumn("Tier Type*");
		}
		else if(req_type.equals("Withdrawal"))
		{
			model.addColumn("PRAN*");
			model.addColumn("Tier Type*");
		}
		else if(req_type.equals("Subscriber Modification"))
		{
			model.addColumn("PRAN*");
			model.addColumn("FC Registration No.*");
			model.addColumn("Tier Type*");
		}
		else if (req_type.equals("Photo/Sign Modification")) 
		{
			model.addColumn("PRAN*");
			model.addColumn("FC Registration No.*");
		}
		else if(req_type.equals("Dishonored cheques")){
			model.addColumn("Dishonored cheque Reason*");
			model.addColumn("Date of cheque sent back to subscriber");
			model.addColumn("Remarks*");
		}
		else if (req_type.equals("Cancellation request")) { 
			model.addColumn("Remarks*");
		}		
		// Runs before addBlankRows, so each preferred width here is packColumn's 20-pixel header
		// width plus twice the margin, e.g. 20 + 2*35 = 90 for column 1.
		packColumn(jTableSubDetails,0,10);
		packColumn(jTableSubDetails, 1, 35);
		packColumn(jTableSubDetails, 2, 35);
		packColumn(jTableSubDetails, 3, 75);
		if(req_type.equals("Contribution")){ 
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
			packColumn(jTableSubDetails, 6, 30);
			packColumn(jTableSubDetails, 7, 30);
			packColumn(jTableSubDetails, 8, 30);
			packColumn(jTableSubDetails, 9, 30);
			packColumn(jTableSubDetails, 10, 30);
		}
		else if(req_type.equals("Subscriber Registration")){
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
			packColumn(jTableSubDetails, 6, 30);
			packColumn(jTableSubDetails, 7, 30);					
		}
		else if(req_type.equals("Switch") || req_type.equals("IPIN-TPIN request") || req_type.equals("Shifting of Subscriber")
				|| req_type.equals("PRAN Card Reprinting") || req_type.equals("One way switch"))
		{
			packColumn(jTableSubDetails, 4, 35);
		}
		else if(req_type.equals("Subscriber Tier 2 Activation"))
		{
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
		
		}
		else if(req_type.equals("Subscriber Modification"))
		{
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
			packColumn(jTableSubDetails, 6, 30);
		}
		else if (req_type.equals("Photo/Sign Modification"))
		{
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
		}
		else if(req_type.equals("Scheme Preference Change"))
		{
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
		}
		else if(req_type.equals("Withdrawal"))
		{
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
		}
		else if(req_type.equals("Dishonored cheques")){
			packColumn(jTableSubDetails, 4, 75);
			packColumn(jTableSubDetails, 5, 75);
			packColumn(jTableSubDetails, 6, 75);
		}
		else if (req_type.equals("Cancellation request")) {
			packColumn(jTableSubDetails, 4, 75);
		}
		
		 menu.add(cutItem);
		 menu.add(copyItem);
		 menu.add(pasteItem);
		 menu.add(deleteItem);
		 menu.add(pasteFromExcelItem);
			
		 // Switched to AUTO_RESIZE_ALL_COLUMNS at the end of this method for each recognised
		 // request type, so this setting lasts only for an unrecognised one.
		 jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Each getColumn index below must match the order in which the addColumn calls above added
		// that column.
		TableColumn srlNo=jTableSubDetails.getColumnModel().getColumn(0);
	    srlNo.setCellRenderer(new SubTableCellRendererPOP());
		TableColumn colAckPart1 =jTableSubDetails.getColumnModel().getColumn(1);
		colAckPart1.setCellEditor(new SubTableCellEditorAckPart1POP());
		colAckPart1.setCellRenderer(new SubTableCellRendererPOP());
		 TableColumn colAckPart2 =jTableSubDetails.getColumnModel().getColumn(2);
		 colAckPart2.setCellEditor(new SubTableCellEditorAckPart2POP());
		 colAckPart2.setCellRenderer(new SubTableCellRendererPOP());
			TableColumn colAckDate =jTableSubDetails.getColumnModel().getColumn(3);
			colAckDate.setCellEditor(new SubTableCellEditorDtOfRcptPOP());
			colAckDate.setCellRenderer(new SubTableCellRendererPOP());
			if(req_type.equals("Contribution")){ 
				
			TableColumn PRANs =jTableSubDetails.getColumnModel().getColumn(4);
			PRANs.setCellEditor(new SubTableCellEditorPRANPOP());
			PRANs.setCellRenderer(new SubTableCellRendererPOP());

		TableColumn colmodeofPayment=jTableSubDetails.getColumnModel().getColumn(5);	
		colmodeofPayment.setCellRenderer(new SubTableCellRendererPOP());
		colmodeofPayment.setCellEditor(new MyComboBoxEditor(FPUConstantsPOP.strmodePayment));	
		
		TableColumn colInstrumentNumber =jTableSubDetails.getColumnModel().getColumn(6);
 		colInstrumentNumber.setCellRenderer(new SubTableCellRendererPOP());
		colInstrumentNumber.setCellEditor(new SubTableCellEditorInstrumentNumberPOP());

		TableColumn coldateofFundsReceived=jTableSubDetails.getColumnModel().getColumn(7);
		coldateofFundsReceived.setCellRenderer(new SubTableCellRendererPOP());
		coldateofFundsReceived.setCellEditor(new SubTableCellEditorDateofFundChequeSentRegPOP());

		TableColumn colContAmt1 =jTableSubDetails.getColumnModel().getColumn(8);
		colContAmt1.setCellRenderer(new SubTableCellRendererPOP());
		colContAmt1.setCellEditor(new SubTableCellEditorContAmtPOP());
		
		TableColumn colnetContAmt1 =jTableSubDetails.getColumnModel().getColumn(9);
		colnetContAmt1.setCellRenderer(new SubTableCellRendererPOP());
		colnetContAmt1.setCellEditor(new SubTableCellEditornetContAmtPOP());
		
		TableColumn colSubContType =jTableSubDetails.getColumnModel().getColumn(10);
		colSubContType.setCellRenderer(new SubTableCellRendererPOP());
		colSubContType.setCellEditor(new MyComboBoxEditor(FPUConstantsPOP.subconttype));
		
			}
			else if(req_type.equals("Subscriber Registration")){
				TableColumn colSName =jTableSubDetails.getColumnModel().getColumn(4);
				colSName.setCellRenderer(new SubTableCellRendererPOP());
				colSName.setCellEditor(new SubTableCellEditorSNamePOP());

				TableColumn colFCRegno =jTableSubDetails.getColumnModel().getColumn(5);
				colFCRegno.setCellRenderer(new SubTableCellRendererPOP());
				colFCRegno.setCellEditor(new SubTableCellEditorFCRegnoPOP());

				TableColumn coldateofFundsReceived=jTableSubDetails.getColumnModel().getColumn(6);
				coldateofFundsReceived.setCellRenderer(new SubTableCellRendererPOP());
				coldateofFundsReceived.setCellEditor(new SubTableCellEditorDateofFundChequeSentRegPOP());

				TableColumn colSubContType =jTableSubDetails.getColumnModel().getColumn(7);
				colSubContType.setCellRenderer(new SubTableCellRendererPOP());
				colSubContType.setCellEditor(new MyComboBoxEditor(FPUConstantsPOP.subtregtiertype));
			} 
			else if(req_type.equals("Switch") || req_type.equals("IPIN-TPIN request") || req_type.equals("Shifting of Subscriber")
					|| req_type.equals("PRAN Card Reprinting") || req_type.equals("One way switch"))
			{
				TableColumn colPRAN =jTableSubDetails.getColumnModel().getColumn(4);
				colPRAN.setCellEditor(new SubTableCellEditorPRANPOP());
				colPRAN.setCellRenderer(new SubTableCellRendererPOP());
			}
			else if(req_type.equals("Subscriber Tier 2 Activation"))
			{
				TableColumn colPRAN =jTableSubDetails.getColumnModel().getColumn(4);
				colPRAN.setCellEditor(new SubTableCellEditorPRANPOP());
				colPRAN.setCellRenderer(new SubTableCellRendererPOP());

				TableColumn colFCRegno =jTableSubDetails.getColumnModel().getColumn(5);
				colFCRegno.setCellRenderer(new SubTableCellRendererPOP());
				colFCRegno.setCellEditor(new SubTableCellEditorFCRegnoPOP());
			}
			else if(req_type.equals("Withdrawal"))
			{
				TableColumn colPRAN =jTableSubDetails.getColumnModel().getColumn(4);
				colPRAN.setCellEditor(new SubTableCellEditorPRANPOP());
				colPRAN.setCellRenderer(new SubTableCellRendererPOP());
				
				TableColumn colSubContType =jTableSubDetails.getColumnModel().getColumn(5);
							colSubContType.setCellRenderer(new SubTableCellRendererPOP());
							colSubContType.setCellEditor(new MyComboBoxEditor(FPUConstantsPOP.subconttype));
			}
			
			else if(req_type.equals("Scheme Preference Change"))
			{
				TableColumn colPRAN =jTableSubDetails.getColumnModel().getColumn(4);
				colPRAN.setCellEditor(new SubTableCellEditorPRANPOP());
				colPRAN.setCellRenderer(new SubTableCellRendererPOP());

				TableColumn colSubContType =jTableSubDetails.getColumnModel().getColumn(5);
				colSubContType.setCellRenderer(new SubTableCellRendererPOP());
				colSubContType.setCellEditor(new MyComboBoxEditor(FPUConstantsPOP.subAllTierType));
			}
			else if(req_type.equals("Photo/Sign Modification"))
			{
				TableColumn colPRAN =jTableSubDetails.getColumnModel().getColumn(4);
				colPRAN.setCellEditor(new SubTableCellEditorPRANPOP());
				colPRAN.setCellRenderer(new SubTableCellRendererPOP());

				TableColumn colFCRegno =jTableSubDetails.getColumnModel().getColumn(5);
				colFCRegno.setCellRenderer(new SubTableCellRendererPOP());
				colFCRegno.setCellEditor(new SubTableCellEditorFCRegnoPOP());
			}
			else if(req_type.equals("Subscriber Modification"))
			{
				TableColumn colPRAN =jTableSubDetails.getColumnModel().getColumn(4);
				colPRAN.setCellEditor(new SubTableCellEditorPRANPOP());
				colPRAN.setCellRenderer(new SubTableCellRendererPOP());

				TableColumn colFCRegno =jTableSubDetails.getColumnModel().getColumn(5);
				colFCRegno.setCellRenderer(new SubTableCellRendererPOP());
				colFCRegno.setCellEditor(new SubTableCellEditorFCRegnoPOP());
				TableColumn colSubContType =jTableSubDetails.getColumnModel().getColumn(6);
				colSubContType.setCellRenderer(new SubTableCellRendererPOP());
				colSubContType.setCellEditor(new MyComboBoxEditor(FPUConstantsPOP.subAllTierType));
			}
			else if(req_type.equals("Dishonored cheques")) { 
				TableColumn colDishonoredCheqReason=jTableSubDetails.getColumnModel().getColumn(4);
				colDishonoredCheqReason.setCellRenderer(new SubTableCellRendererPOP()); 
				colDishonoredCheqReason.setCellEditor(new MyComboBoxEditor(FPUConstantsPOP.strDCReason));
				
				TableColumn coldateofFundsReceived=jTableSubDetails.getColumnModel().getColumn(5);
				coldateofFundsReceived.setCellRenderer(new SubTableCellRendererPOP());
				coldateofFundsReceived.setCellEditor(new SubTableCellEditorDateofFundChequeSentRegPOP());
				
				TableColumn colRemarks =jTableSubDetails.getColumnModel().getColumn(6); 
				colRemarks.setCellRenderer(new SubTableCellRendererPOP());
				colRemarks.setCellEditor(new SubTableCellEditorRemPOP());
			}
			else if(req_type.equals("Cancellation request")) { 
				TableColumn colRemarks =jTableSubDetails.getColumnModel().getColumn(4);
				colRemarks.setCellRenderer(new SubTableCellRendererPOP());
				colRemarks.setCellEditor(new SubTableCellEditorRemPOP());
			}
		// Runs after the columns exist, because it writes "--Select--" defaults by column index.
		addBlankRows(FPUConstantsPOP.DEFAULT_ROWS_COUNT);	
		jTableSubDetails.addMouseListener(new SubPopUpListnerPOP(this));
		// One listener object serves all five menu items.
		SubPopUpItemListnerPOP SubPopItemListner=new SubPopUpItemListnerPOP(this);
		cutItem.addActionListener(SubPopItemListner);
		 copyItem.addActionListener(SubPopItemListner);
		 pasteItem.addActionListener(SubPopItemListner);
		 pasteFromExcelItem.addActionListener(SubPopItemListner);
		 deleteItem.addActionListener(SubPopItemListner);
		
		// Every request type that gets columns above ends in AUTO_RESIZE_ALL_COLUMNS; only an
		// unrecognised type keeps AUTO_RESIZE_OFF.
		if(req_type.equals("Contribution")){
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		}
		else if(req_type.equals("Subscriber Registration")){
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			
		}
		else if(req_type.equals("Dishonored cheques")){
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		}
		else if(req_type.equals("Switch") || req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change") 
				|| req_type.equals("Subscriber Modification") || req_type.equals("Photo/Sign Modification") 
				|| req_type.equals("IPIN-TPIN request") || req_type.equals("Shifting of Subscriber") 
				|| req_type.equals("PRAN Card Reprinting") || req_type.equals("Subscriber Tier 2 Activation") 
				|| req_type.equals("One way switch") || req_type.equals("Cancellation request")) {	
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		}
	}
	
	// this function returns the text that should be shown when user takes mouse cursor to any particular colmun  
	//of specified table.
	public String cellTooltip(int ColVal,int requestabbr)
	{
			
		// Picks a tooltip array by request code; codes 14 and 15 share one array, as do 17 and 24,
		// and any other code, including 0, uses the SW array.
		switch (requestabbr) {

		case 11:
			// A column index above the array length gives null, i.e. no tooltip; otherwise the
			// entry at that index is returned.
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_SR.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_SR[ColVal];
			
		case 12:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_CN.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_CN[ColVal];

		case 13:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_SW.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_SW[ColVal];
			
		case 14:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_WD.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_WD[ColVal];
		
		case 15:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_WD.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_WD[ColVal];
			
		case 16:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_DC.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_DC[ColVal];

		case 17:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_SM.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_SM[ColVal];

		case 21:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_TA.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_TA[ColVal];
			
		case 23:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_CR.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_CR[ColVal];
			
		case 24:
			if (ColVal > FPUConstantsPOP.CELL_TOOLTIP_TEXT_SM.length)
				return null;
			else
				return FPUConstantsPOP.CELL_TOOLTIP_TEXT_SM[ColVal];
			
		// This branch indexes without a length check, unlike the cases above.
		default:
			return FPUConstantsPOP.CELL_TOOLTIP_TEXT_SW[ColVal];

		}

	}

	/**
	 * Edits a cell through a drop-down of the given strings; used for the mode of payment, tier
	 * type and dishonoured-cheque reason columns.
	 */
	public class MyComboBoxEditor extends DefaultCellEditor {
        public MyComboBoxEditor(String[] items) {
            super(new JComboBox(items));
        }
    }

	/**
	 * Sets a column's preferred width to the widest of its header and current cells plus the
	 * margin on both sides.
	 */
	public  void packColumn(JTable table, final int vColIndex, final int margin) {
		  DefaultTableColumnModel colModel = (DefaultTableColumnModel)table.getColumnModel();
		  TableColumn col = colModel.getColumn(vColIndex);
		  int width = 0;
		  // Get width of column header
		  TableCellRenderer renderer = col.getHeaderRenderer();
 
		  if (renderer == null) {
		    renderer = table.getTableHeader().getDefaultRenderer();
		  }
		  Component comp = 
		      renderer.getTableCellRendererComponent(
		          table, col.getHeaderValue(), false, false, 0, 0);
		  // Assumes the header renderer returns a JLabel; any other component type makes this cast
		  // throw.
		  JLabel jlab = ((JLabel)comp);
		  // Fixing the preferred size means the header's share of the width is always 20, whatever
		  // the header text, and the size stays set on that renderer component for later calls.
		  jlab.setPreferredSize(new Dimension(20,20));
		  
		  width = comp.getPreferredSize().width;
		  																																																										 
		  // Get maximum width of column data
		  for (int r=0; r<table.getRowCount(); r++) {
		    renderer = table.getCellRenderer(r, vColIndex);
		    comp = renderer.getTableCellRendererComponent(
		        table, table.getValueAt(r, vColIndex), false, false, r, vColIndex);
		    width = Math.max(width, comp.getPreferredSize().width);
		  }
		  // Add margin 
		  width += 2*margin;
		  // Set the width
		  col.setPreferredWidth(width);
		}

	/**
	 * Appends rowCount rows at the end, puts "--Select--" into each drop-down column for the
	 * current request type, then renumbers every row.
	 */
	public void addBlankRows(int rowCount){
		int getRowCnt;
		
		for(int i=0;i<rowCount;i++){
			 getRowCnt=model.getRowCount();
				
				// Each new row starts with an empty string in column 0; the renumbering below
				// replaces it.
				model.insertRow(getRowCnt,new Object[]{""});
			if(req_type.equals("Dishonored cheques")){
			model.setValueAt("--Select--",getRowCnt,4);
			}
			else if(req_type.equals("Contribution")){ 
			model.setValueAt("--Select--",getRowCnt,5);
			model.setValueAt("--Select--",getRowCnt,10);
			}
			else if(req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")){
				model.setValueAt("--Select--",getRowCnt,5);
			}
			if(req_type.equals("Subscriber Modification")){
				model.setValueAt("--Select--",getRowCnt,6);
				}
			if(req_type.equals("Subscriber Registration")){
				model.setValueAt("--Select--",getRowCnt,7);
				}
				
		}
		// renumber the Sr No column
		for (int i = 0; i < model.getRowCount(); i++) {
				// Numbers are 1-based strings, e.g. row index 0 shows "1"; all rows are
				// renumbered, not only the new ones.
				String p=String.valueOf(i+1);
				model.setValueAt(p, i, 0);
					
			}
	}

	/**
	 * Counts the entries that are not -1; e.g. {3, -1, 5} gives 2.
	 */
	public int actualRowsFilled(int [] filledrowNo){
		int actualRowsAdded=0;
		for(int i=0;i<filledrowNo.length;i++){
				if(filledrowNo[i]!=-1){
					actualRowsAdded++;
					System.out.println(" actualRowsFilled if "+i);
				}
				else{
					System.out.println(" actualRowsFilled else "+i);
			}
		}
		return actualRowsAdded;
	}

	/**
	 * Gives JTable's first selected row, or -1 when nothing is selected; 0 is returned only if the
	 * call throws.
	 */
	public int returnRow(){
		int selectRow=0;
		try{
			selectRow=jTableSubDetails.getSelectedRow();
		}catch (Exception e) {
			e.printStackTrace();
			}
		return selectRow;
	}

	/**
	 * Gives the first selected column, or -1 when nothing is selected.
	 */
	public int returnColumn(){
		int selectCol=0;
		try{
			selectCol=jTableSubDetails.getSelectedColumn();
		}catch (Exception e) {
			e.printStackTrace();
			}
		return selectCol;}
	
	/**
	 * Snapshots the current selection for a later paste; cutFlag only records whether paste must
	 * blank the source cells afterwards.
	 */
	public void copyOrCut(boolean cutFlag) {
			isCutSelected = cutFlag;
			/* this method return the array containing the selected rows */
			selectedRows=jTableSubDetails.getSelectedRows();
			selectedRowCount=jTableSubDetails.getSelectedRowCount();
		
			/* this check is for when entire row is selected and it is determined through column
			 * 0 i.e. Sr NO Column
			 * */
			if(jTableSubDetails.isColumnSelected(0)){
				// A selection that includes the Sr No column counts as whole-row selection, and
				// paste then copies every column except Sr No.
				isRowSelected=true;
				/* Now as this is row selection then entire columns are copied so
				 * the array of selected columns is set to an empty array.
				 * */
				selectedCols=NULL_INT_ARRAY;
				selectedColCount=0;
					}
			else{
				isRowSelected=false;
				/* if it not row selection then it must be column selection or
				 * combination of rows and columns. So the array of selected columns 
				 * is placed in the selectedcols varible.*/
				selectedCols=jTableSubDetails.getSelectedColumns();
				selectedColCount=jTableSubDetails.getSelectedColumnCount();
			}
			
			selectedData.clear();
			/* now store the selected rows in selectedData, whether cut or copy was selected */
			this.data=(Vector)this.model.getDataVector();
			// Ends true only when no row is selected, because the loop sets it to false on its
			// first pass.
			this.cut = true;
					
			for(int i=0;i<selectedRows.length;i++){
							/* get the row number of the selected rows and store it in the row object*/     
				this.row=(Vector)data.elementAt(selectedRows[i]);
						
							/* clone the selected rows in the new vector "row" so that on that
							 * vector paste operation can be performed */
				this.row = (Vector) row.clone();
				// The shallow clone keeps the stored row unchanged when the table cell is later
				// given a new value.
				this.selectedData.addElement(this.row);
				System.out.println("Row selected is: "+this.row);
				
				this.cut=false;
			}
		}
		
	/* this method is responsible for pasteing the data 
	 * according to any combination of selected rows and columns */
	public void paste (){
				
				boolean flag = true;
				FpuUtil.setClipboard(null);
		     	/* paste works only when the current selection has the same size as the
		     	 * cut or copied area, or when a single cell is selected.*/
		    	this.data=(Vector)this.model.getDataVector();
		    	
		    	// Pasting needs either the same row and column counts as the copy or a single
		    	// selected cell. After a whole-row copy selectedColCount is 0, so only a
		    	// single-cell target passes.
		    	if((jTableSubDetails.getSelectedRowCount()!=selectedRowCount || jTableSubDetails.getSelectedColumnCount()!=selectedColCount) && (jTableSubDetails.getSelectedRowCount()!=1 || jTableSubDetails.getSelectedColumnCount()!=1))
		    	{
		    		FPUPOP.getMessage("Selection Area is not same as cut/copy area...");
		    		return;
		    	}
		    		// Counts rows from the first selected row to the end; e.g. 3 copied rows, 20
		    		// rows and row 18 selected leave 2 rows, so the paste is refused.
		    		if(selectedRowCount>(model.getRowCount()-jTableSubDetails.getSelectedRow())){
		    			FPUPOP.getMessage("Not enough number of rows to paste... ");
		    			return;}
		    		if(selectedColCount>(model.getColumnCount()-jTableSubDetails.getSelectedColumn())){
		    			FPUPOP.getMessage("Not enough number of Columns to paste... ");
		    			return;}
		    		// Whole-row paste: each stored row overwrites the table row at the same offset
		    		// from the first selected row.
		    		if(isRowSelected){
			    		int sRow=jTableSubDetails.getSelectedRow();
			    		System.out.println("selected rows"+sRow);
			    		Vector fromRow=null;
			    		Vector toRow=null;
			    		
			    		/* Get the stored rows and paste them into the rows starting
			    		 * at the current selected row.*/
			    		for(int i=0;i< selectedData.size();i++){
			    			fromRow=(Vector)selectedData.elementAt(i);
			    			toRow=(Vector)data.elementAt(sRow+i);
			    			// Starts at 1 so the target keeps its own Sr No.
			    			for(int j=1;j< fromRow.size();j++){
			    				toRow.set(j,fromRow.get(j));
			    			}
			    			// Needed because the rows were changed through the data vector and not
			    			// through setValueAt.
			    			model.fireTableRowsUpdated(sRow+i,sRow+i);
			    		}
			    		/* if the selection was CUT then reset the cut fields, except in
			    		 * the rows just pasted */
			    		if(isCutSelected){
			    			// Clears each source row of the cut, except source rows that were also
			    			// paste targets, so a cut onto overlapping rows keeps the pasted
			    			// values.
			    			for(int i=0;i< selectedRows.length;i++){
			    				if(selectedRows[i]>=sRow && selectedRows[i]<sRow+selectedData.size()) continue;
			    				row=(Vector)data.elementAt(selectedRows[i]);
			    				// fromRow here is the last stored row; its length gives the column
			    				// count to clear.
			    				for(int k=1;k< fromRow.size();k++){
			    				if(req_type.equals("Dishonored cheques") && (k==4)){
								row.set(k,"--Select--");
			    				}
			    					else if(req_type.equals("Contribution") && (k==5 || k==10)){
			    					row.set(k,"--Select--"); 
			    					}					
			    					else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change"))&& (k==5)){
			    						row.set(k,"--Select--");
			    							}
									 else if(req_type.equals("Subscriber Modification") && (k==6)){
				    					row.set(k,"--Select--"); 
				    						}
									 else if(req_type.equals("Subscriber Registration") && (k==7)){
				    					row.set(k,"--Select--"); 
				    						}
									 else{
									 row.set(k,"");} 
							}
				model.fireTableRowsUpdated(selectedRows[i],selectedRows[i]);
			} 
		}
	}else{
		// Cell-block paste: copied columns are laid out side by side from the selected column, in
		// the order they were selected.
		int sRow=jTableSubDetails.getSelectedRow();
		System.out.println("selected rows"+sRow);
		Vector fromRow=null;
		Vector toRow=null;
		int sCol=jTableSubDetails.getSelectedColumn();
		System.out.println("selected cols"+sCol);
		// The Sr No column cannot be a target.
		if(sCol==0){FPUPOP.getMessage("You cannot paste here.. ");return;}
		
		/* For a cut, reset the source cells before pasting */
		
		if(isCutSelected){
			System.out.println("selectedRows.length"+selectedRows.length);
			// Source cells are cleared before writing; the values survive because selectedData
			// holds clones.
			for(int i=0;i< selectedRows.length;i++){
				row=(Vector)data.elementAt(selectedRows[i]);
				for(int j=0;j<selectedCols.length;j++){ 
				if(req_type.equals("Dishonored cheques") && (selectedCols[j]==4)){
					row.set(selectedCols[j],"--Select--");} 
				
				else if(req_type.equals("Contribution") && (selectedCols[j]==5 || selectedCols[j]==10)){
					row.set(selectedCols[j],"--Select--");} 
				else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change"))&& (selectedCols[j]==5)){
					row.set(selectedCols[j],"--Select--");}
				else if(req_type.equals("Subscriber Modification") && (selectedCols[j]==6)){
					row.set(selectedCols[j],"--Select--");} 
				else if(req_type.equals("Photo/Sign Modification") && (selectedCols[j]==6)){
					row.set(selectedCols[j],"--Select--");} 
				else if(req_type.equals("Subscriber Registration") && (selectedCols[j]==7)){
					row.set(selectedCols[j],"--Select--");} 
				   else{
	     		    row.set(selectedCols[j],"");
				   }
					}
				model.fireTableRowsUpdated(selectedRows[i],selectedRows[i]);
				}
		}
		// Column j of the block goes to sCol+j whatever its source column; e.g. copied columns 2
		// and 4 pasted at column 5 land in columns 5 and 6.
		for(int i=0;i< selectedData.size();i++){
			
			fromRow=(Vector)selectedData.elementAt(i);
			toRow=(Vector)data.elementAt(sRow+i);
			for(int j=0;j<selectedCols.length;j++){
				// A copied Sr No value is never pasted; its slot in the block is skipped and the
				// target column is left as it was.
				if(selectedCols[j]>0){
				 // When the validator accepts the value for the target cell, the value it leaves
				 // in SubCellPasteValidationsPOP.accepted is stored; otherwise the target gets its
				 // type's default, "--Select--" or "".
				 if(SubCellPasteValidationsPOP.Validate_Field(req_type, fromRow.get(selectedCols[j]),sRow+i,sCol+j)){System.out.println(" "+SubCellPasteValidationsPOP.Validate_Field(req_type, fromRow.get(selectedCols[j]),sRow+i,sCol+j));toRow.set(sCol+j,SubCellPasteValidationsPOP.accepted);
					  }
			else if(req_type.equals("Dishonored cheques") && (sCol+j==4)){
						toRow.set(sCol+j,"--Select--");}
						
					else if(req_type.equals("Contribution") && (sCol+j==5 || sCol+j==10)){
						toRow.set(sCol+j,"--Select--");}
					else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change"))&& (sCol+j==5)){
						toRow.set(sCol+j,"--Select--");}

					else if(req_type.equals("Subscriber Modification") && (sCol+j==6)){
						toRow.set(sCol+j,"--Select--");}

					else if(req_type.equals("Photo/Sign Modification") && (sCol+j==6)){
						toRow.set(sCol+j,"--Select--");}
					else if(req_type.equals("Subscriber Registration") && (sCol+j==7)){
						toRow.set(sCol+j,"--Select--");}
					else{
						toRow.set(sCol+j,"");
						}
					}
				  }
			model.fireTableRowsUpdated(sRow+i,sRow+i);
				}
					}
		// Reached only after a completed paste; the early returns above keep the cut state for
		// another try.
		isCutSelected = false;
		return;
		}
	/**
	 * Pastes clipboard text as a block of rows separated by newlines and cells separated by tabs,
	 * starting at the first selected cell. Each cell is validated, and a rejected cell gets its
	 * default value and a continue-or-stop question.
	 */
	public void pasteXL(){
		System.out.println("Inside pasteXL");
		String excelStr = FpuUtil.getClipboard();
		System.out.println("Inside pasteXL");
		System.out.println("Excel String is: "+excelStr);
		Vector[] cell_Vector = null;
		StringTokenizer getRow = null;
		StringTokenizer getElements = null;
		
		int rowCnt=0,colCnt=0,totalRowCount=0,totalCol_count=0;
			int columnCnt_perRow[] = null;
			Vector rowsFrmXL = null;
			int[] Line_Pos = null ;
			String newXLStr = "";
													
		try {
				// A null clipboard string throws here, and the NullPointerException handler below
				// shows the no-data message instead.
				if(excelStr.equals(null)||excelStr.trim().equals(""))
					{FPUPOP.getMessage("No data found for Paste.. ");
					return;
					}
				System.out.println("totalLineCnt: "+totalLineCnt);
				// Line positions are computed first so that returnXLRows can mark blank lines
				// before tokenizing, since StringTokenizer drops empty tokens.
				Line_Pos = returnEachXL_RowPos(excelStr);
				newXLStr = returnXLRows(Line_Pos, excelStr);
				getRow = new StringTokenizer(newXLStr,"\n");
				
				totalRowCount = getRow.countTokens();
				System.out.println("totalRowCount: "+totalRowCount);					
				
				rowsFrmXL = new Vector(totalRowCount);
				// One Vector per line, indexed like rowsFrmXL.
				cell_Vector = new Vector[totalRowCount];
				for(int i=0;i<cell_Vector.length;i++)
				{
					cell_Vector[i]=new Vector();
				}

		
				columnCnt_perRow = new int[totalRowCount];

				while(getRow.hasMoreTokens()){
					String str = getRow.nextToken();
					System.out.println("str: "+str);
					// a space before a leading tab and between adjacent tabs keeps empty cells
					rowsFrmXL.addElement(str.replaceAll("^\t", " \t").replaceAll("\t(?=\t)", "\t "));
				}
				System.out.println("First rowsFrmXL.size(): "+rowsFrmXL.size());
				// The first line that is not blank fixes totalCol_count, which is the width given
				// to blank lines below.
				for(int j=0;j<rowsFrmXL.size();j++){
					if(rowsFrmXL.elementAt(j).toString().equals("grpuline"))
						continue;
					else{
						System.out.println("Inside if (!rowsFrmXL.elementAt(j).toString().equals(grpuline))");
						getElements = new StringTokenizer(rowsFrmXL.elementAt(j).toString(),"\t");
						totalCol_count = getElements.countTokens() ;
						System.out.println("totalCol_count: "+totalCol_count);
						break;
					}
				}
				System.out.println("Column count is: "+totalCol_count);
				// More than 10 cells in that first line is refused at once; each line is also
				// checked against the space to the right of the selection further down.
				if(totalCol_count > 10)
					{FPUPOP.getMessage("Not enough no of Columns to paste... ");
					return;
					}
				// Counts rows from the first selected row; with nothing selected the row index is
				// -1, which gives one more row of room.
				if(totalRowCount>(model.getRowCount()-jTableSubDetails.getSelectedRow())){
					FPUPOP.getMessage("Not enough no of rows to paste... ");
					return;
					}
				System.out.println("Second rowsFrmXL.size(): "+rowsFrmXL.size());
				for(int j=0;j<rowsFrmXL.size();j++){	
					if(rowsFrmXL.elementAt(j).toString().equals("grpuline")){	
						System.out.println("Inside if (rowsFrmXL.elementAt(j).toString().equals(grpuline))");
						// A blank line becomes totalCol_count empty cells, so pasting it clears
						// that many cells in its target row.
						columnCnt_perRow[rowCnt]=totalCol_count;
						System.out.println("totalCol_count: "+totalCol_count);
						for(int k=0;k<totalCol_count ;k++ ){
							cell_Vector[rowCnt].add(k,"");
					}
				}
				else{
					getElements = new StringTokenizer(rowsFrmXL.elementAt(j).toString(),"\t");
					columnCnt_perRow[rowCnt] = getElements.countTokens();
					for(int i=0 ;i< columnCnt_perRow.length; i++){
						System.out.println("columnCnt_perRow: "+columnCnt_perRow[i]);
					}
					// setSize adds nulls and each add inserts before them, so the vector holds the
					// tokens first and the nulls after; only the first columnCnt_perRow entries
					// are read.
					cell_Vector[rowCnt].setSize(columnCnt_perRow[rowCnt]);
					while(getElements.hasMoreTokens()){
						cell_Vector[rowCnt].add(colCnt,getElements.nextToken());
						colCnt++;
					}
				}
					colCnt=0;
					getElements = null;
					rowCnt++;				
					System.out.println("Incrementing row count: "+rowCnt);
			}
				for(int i=0;i<totalRowCount;i++){
					for(int j=0;j<columnCnt_perRow[i];j++){
						// A cell whose text is exactly "fpu" is pasted as empty.
						if(cell_Vector[i].elementAt(j).equals("fpu"))
							cell_Vector[i].set(j,"");
					}
				}
				for(int i = 0;i< totalRowCount;i++){
					// Every line must fit between the selected column and the last column; the
					// first line that does not fit stops the paste before anything is written.
					if(columnCnt_perRow[i] > (model.getColumnCount()-jTableSubDetails.getSelectedColumn())){
						FPUPOP.getMessage("Not enough no of Columns to paste... ");
						return;
						}
					}
			
			selRow=returnRow();
			selCol=returnColumn();
			// A paste that starts on Sr No is moved one column right.
			if(selCol==0)selCol=1;
			for(int i = 0;i<totalRowCount ;i++){
				System.out.println("totalRowCount   : "+totalRowCount+" columnCnt_perRow   : "+columnCnt_perRow[i]);
				for(int j=0;j<columnCnt_perRow[i];j++){
					// Each cell is checked against its target cell, i.e. its request type, row and
					// column.
					if(SubCellPasteValidationsPOP.Validate_Field(req_type, cell_Vector[i].elementAt(j),selRow+i,selCol+j)){
						System.out.println("First selCol : "+selCol);
						System.out.println("First selCol + j: "+(selCol+j));
						System.out.println("<<<<<<<<<<<<<req_type :: "+req_type+" sel col :: "+selCol+" j :: "+j);
						// Amount columns 8 and 9 of a Contribution get two decimals: "150" becomes
						// "150.00", "12.5" becomes "12.50" from isCorrectAmt's amount plus "0",
						// and "12.50" stays as typed.
						if((req_type.equals("Contribution")) && ((selCol+j==8) || (selCol+j==9))){
							String value=null;
							System.out.println(" if <<<<<<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>");
							try{
								Integer.parseInt(cell_Vector[i].elementAt(j).toString().trim());
								value=cell_Vector[i].elementAt(j).toString()+".00";
							}catch (Exception e) {
								// isCorrectAmt runs on the FPUPOP panel's instance, and its amount
								// field is read and cleared on that same instance below.
								FPUPOP.fpu.panelSubDet.isCorrectAmt(cell_Vector[i].elementAt(j).toString());
								if(cell_Vector[i].elementAt(j).toString().charAt(0) == '.'){
									value = "0"+cell_Vector[i].elementAt(j).toString();
								}
								if(FPUPOP.fpu.panelSubDet.amount != null){
									value = FPUPOP.fpu.panelSubDet.amount.toString();
									FPUPOP.fpu.panelSubDet.amount = null;
									value = value + "0";
								}else
									value = cell_Vector[i].elementAt(j).toString();
							}
							System.out.println(" else cell_Vector[i].elementAt(j) "+cell_Vector[i].elementAt(j));
							model.setValueAt(value,selRow+i,selCol+j);
						}else{
							System.out.println(" else cell_Vector[i].elementAt(j) "+cell_Vector[i].elementAt(j));
							// Non-amount cells store whatever the validator put into accepted.
							model.setValueAt(SubCellPasteValidationsPOP.accepted,selRow+i,selCol+j);
						}
					}
					else
					{
						System.out.println("Second selCol : "+selCol);
						System.out.println("Second selCol + j: "+(selCol+j));
						// A rejected cell is reset to its column's default before the user is
						// asked whether to go on.
						if(req_type.equals("Dishonored cheques") && (selCol+j==4))
						model.setValueAt("--Select--",selRow+i,selCol+j);
						else if(req_type.equals("Contribution")  && ((selCol+j==5) || (selCol+j==10)))
						model.setValueAt("--Select--",selRow+i,selCol+j);
						
						else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change"))&& (selCol+j==5))
						model.setValueAt("--Select--",selRow+i,selCol+j);

						else if(req_type.equals("Subscriber Modification") && (selCol+j==6))
							model.setValueAt("--Select--",selRow+i,selCol+j);
						
						else if(req_type.equals("Photo/Sign Modification") && (selCol+j==6))
							model.setValueAt("--Select--",selRow+i,selCol+j);						
						
						else if(req_type.equals("Subscriber Registration") && (selCol+j==7))
							model.setValueAt("--Select--",selRow+i,selCol+j);
					   else
					   model.setValueAt("",selRow+i,selCol+j);
					  
						 String msg="Continue with paste";
						    // JOptionPane.NO_OPTION is 1, so only No stops the paste; Yes or
						    // Cancel go on to the next cell, and cells already written stay.
						    int answer  = JOptionPane.showConfirmDialog( FPUPOP.JdialogFrame, msg);
						    // user clicked No, so stop pasting
						    if (answer ==1 ){
									return;}
				}
				}
			}
			
		}
		catch(ArrayIndexOutOfBoundsException e){
			/* This exception is caught when many no of rows and cols are selected at a time
			 * when the data is to be pasted
			 * */
			FPUPOP.getMessage("Selection item out of bound.. ");
			
			return;
		}
		catch(java.lang.OutOfMemoryError e){
			
			// Out of memory and any other exception end the paste with no message, leaving the
			// cells written so far.
			return;
		}
		catch (NullPointerException e) {
			FPUPOP.getMessage("No data found for paste");
			
			return;
		}
		catch (java.lang.Exception e) {
			
			return;
		}
	}

	/**
	 * Returns the index of each newline in the text; e.g. "a\tb\nc\td\n" gives [3, 7]. A text
	 * without a newline gives an empty array.
	 */
	public int[] returnEachXL_RowPos(String excelStr){
		try{
			int caretPos = 0;
			int nxtCaretPos = 0;
			int[] LinePos = null;
			totalLineCnt=0;
			int i = 0;
			// Counting stops at a newline found at index 0, so a text starting with "\n" counts
			// zero lines; the write into the empty array below then throws and null is returned.
			while((nxtCaretPos = excelStr.indexOf("\n", caretPos)) > 0){
				caretPos = nxtCaretPos+1;
				totalLineCnt++;
			}
			
			LinePos = new int[totalLineCnt];
		
			caretPos = 0;
			nxtCaretPos = 0;
			int lastCaretPos = excelStr.lastIndexOf("\n");
			if(lastCaretPos == -1){
				nxtCaretPos = excelStr.length();
				return LinePos;}
			nxtCaretPos = excelStr.indexOf("\n", caretPos);
			LinePos[i] = nxtCaretPos;
			caretPos = nxtCaretPos+1;
			i++;
			// Stops once the last newline is recorded; text after the last newline needs no
			// position.
			while(caretPos < lastCaretPos){
				nxtCaretPos = excelStr.indexOf("\n", caretPos);
				LinePos[i] = nxtCaretPos;
				caretPos = nxtCaretPos+1;
				i++;
			}

			return LinePos;

		}
		catch (ArrayIndexOutOfBoundsException e) {
			return null;
		}
		catch(Exception e){
			
			return null;
		}
	}
	
	/**
	 * Rebuilds the clipboard text line by line: blank lines become the marker "grpuline", other
	 * lines go through returnXLStr, and the lines are joined with "\n" without a trailing newline.
	 */
	public String returnXLRows(int[] RowPos, String excelRow){
		String subStr1_Line="",subStr2_Line="";
		String emptyStr_Line=" ";
		String ExcelStr = excelRow;
		String New_XL_Str="";
		// Resetting both counters here is what lets one paste start clean; returnXLStr itself
		// never resets Recrsncnt.
		recursiveCount=0;
		Recrsncnt=0;
		int[] tabPos = null;
		try{
			// From the last line back, so a splice leaves the earlier positions valid; a blank
			// line gets a space, so the tokenizer keeps it and it is marked below.
			for(int i=RowPos.length-2;i>=0;i--){
				// Two newline positions one apart mean an empty line; e.g. positions [3, 4] insert
				// a space at index 4, giving "...\n \n...".
				if(RowPos[i+1] == RowPos[i]+1){
				subStr1_Line = ExcelStr.substring(0, RowPos[i+1]);
				subStr2_Line = ExcelStr.substring(RowPos[i+1], ExcelStr.length());
				
				ExcelStr = subStr1_Line+emptyStr_Line+subStr2_Line;
			}
		}
			StringTokenizer lineTokenizer = new StringTokenizer(ExcelStr,"\n");
			Vector xlRows = new Vector(lineTokenizer.countTokens());
			while(lineTokenizer.hasMoreTokens()){
				xlRows.addElement(lineTokenizer.nextToken());
			}
			// blank lines are marked with "grpuline"
			for(int j=0;j<xlRows.size();j++){
				// trim drops tabs as well as spaces, so a line of only tabs is also treated as
				// blank.
				if(xlRows.elementAt(j).toString().trim().equals("")){
					xlRows.set(j,"grpuline");
				}
			}
			for(int j=0;j<xlRows.size();j++){
				if(xlRows.elementAt(j).toString().equals("grpuline")==false){
					// The tab positions are taken again from each separate line, because
					// returnXLStr needs indices within that line.
					tabPos = getTABSpaceArr(xlRows.elementAt(j).toString());
					New_XL_Str=New_XL_Str+returnXLStr(tabPos, xlRows.elementAt(j).toString())+"\n";}
				else{
					New_XL_Str=New_XL_Str+xlRows.elementAt(j).toString()+"\n";}
			}
			int last_Slash_n_Pos = New_XL_Str.lastIndexOf("\n");
			// Drops the newline added after the last line; if no line was produced, lastIndexOf
			// gives -1, substring throws, and null is returned.
			New_XL_Str = New_XL_Str.substring(0, last_Slash_n_Pos);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return New_XL_Str;
	}

	/**
	 * Returns the index of each tab in the line and sets totalCnt to their count; e.g. "a\t\tb"
	 * gives [1, 2].
	 */
	public int[] getTABSpaceArr(String excelStr){
		try{
			int caretPos = 0;
			int nxtCaretPos = 0;
			int[] tabPos = null;
			totalCnt=0;
			int i = 0;
			int chkOnlyOneElemnt = excelStr.indexOf("\t", caretPos);
			if(chkOnlyOneElemnt >= 0){
				while((nxtCaretPos = excelStr.indexOf("\t", caretPos)) >= 0){
					caretPos = nxtCaretPos+1;
					totalCnt++;
				}
			}
			else{
				// With no tab the array has one slot, left at 0.
				totalCnt = 1;
			}
			
			tabPos = new int[totalCnt];
			
			caretPos = 0;
			nxtCaretPos = 0;
			int lastCaretPos = excelStr.lastIndexOf("\t");
			if(lastCaretPos != -1){
				caretPos = 0;
				nxtCaretPos = 0;
				while((nxtCaretPos = excelStr.indexOf("\t", caretPos)) >= 0){
					tabPos[i] = nxtCaretPos;
					caretPos = nxtCaretPos+1;
					i++;
				}
			}
			else{
				nxtCaretPos = excelStr.length();
				return tabPos;}

		return tabPos;

	}
		catch (ArrayIndexOutOfBoundsException e) {
			return null;
		}
		catch(Exception e){
			return null;
		}
	}
		
	/**
	 * Normalises one line of tab-separated text. In practice the only change it makes is adding a
	 * second tab after a trailing tab with nothing after it, so that pasteXL later sees an empty
	 * last cell; e.g. "a\t" becomes "a\t\t", which pasteXL turns into the cells "a" and " ".
	 */
	public String returnXLStr(int[] tabArr, String excelStr){
		String subStr1="",subStr2="";
		String emptyStr="";
		String ExcelStr = excelStr;
		int i=0;
		// Recursive calls continue from the tab index kept in the shared recursiveCount.
		i=recursiveCount;
		try{
			StringTokenizer chkCount = new StringTokenizer(ExcelStr, "\t");
			// A line that already splits into 11 non-empty cells is returned unchanged.
			if(chkCount.countTokens() == 11)
				return ExcelStr;
			for(int j=0;j<tabArr.length-1;j++){
				if(tabArr[j+1] == tabArr[j]+1){
					// Recrsncnt is reset only by returnXLRows, so it builds up over all lines of
					// one paste; once any line had adjacent tabs, the early return below is
					// skipped for every later line.
					Recrsncnt++;
				}
			}
			// With no adjacent tabs, no leading tab and something after the first tab, the line is
			// returned as it is; e.g. "a\tb\t" returns unchanged, while "a\t" goes on.
			if(Recrsncnt == 0 && tabArr[0] != 0){
				if(!ExcelStr.substring(tabArr[0]+1, ExcelStr.length()).trim().equals(""))
					return ExcelStr;
			}
			// Steps through the tab positions from recursiveCount; each branch either breaks,
			// usually after recursing, or moves to the next tab.
			for(;recursiveCount<tabArr.length && i+1<=tabArr.length;){
				if(i+1==tabArr.length){
					subStr1 = ExcelStr.substring(0, tabArr[i]);
					subStr2 = ExcelStr.substring(tabArr[i], ExcelStr.length());
					// A trailing tab is doubled to keep the empty last cell; a line without a tab also gives a 0 here
					if(ExcelStr.indexOf("\t")>=0 && ExcelStr.substring(tabArr[i]+1, ExcelStr.length()).trim().equals(""))
						ExcelStr = subStr1+"\t"+emptyStr+subStr2;
					// Adds two so the loop condition fails in any caller still looping.
					recursiveCount++;
					recursiveCount++;
					i=recursiveCount;
					break;
				}
				else if(tabArr[i]==0){
					// The leading-tab case; subStr2 starts at index 0, so the line is rebuilt
					// unchanged and the recursion only moves on to the next tab.
					subStr1 = emptyStr;
					subStr2 = ExcelStr.substring(tabArr[i], ExcelStr.length());
					ExcelStr = subStr1+subStr2;
					tabArr = getTABSpaceArr(ExcelStr);
					recursiveCount++;
					i=recursiveCount;
					ExcelStr = returnXLStr(tabArr, ExcelStr);
					break;
				}
				else if(tabArr[i+1] == tabArr[i]+1){
					subStr1 = ExcelStr.substring(0, tabArr[i+1]);
					subStr2 = ExcelStr.substring(tabArr[i+1], ExcelStr.length());
					// emptyStr is "", so this splice also leaves the text as it was and only
					// drives the recursion to the next tab.
					ExcelStr = subStr1+emptyStr+subStr2;
					tabArr = getTABSpaceArr(ExcelStr);
					recursiveCount++;
					i=recursiveCount;
					ExcelStr = returnXLStr(tabArr, ExcelStr);
					break;
					}
					else{
					recursiveCount++;
					i=recursiveCount;
					continue;
					}
			}
		// Each return from this point clears the index, so the next line starts at tab 0.
		recursiveCount=0;
		return ExcelStr;

	}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception, which makes returnXLRows collect the text "null" for
		// that line.
		return null;

	}
	/**
	 * Clears the selected cells to their defaults, "--Select--" for drop-down columns and ""
	 * otherwise. It also empties the copy buffer, so a delete discards any earlier copy or cut.
	 */
	public void deleteCell(){
		
		deleteFlag=true;
		System.out.println("Inside DEEEEELEEEEEEEEETEEEEEEEEEEE");
		try {
			System.out.println("ROWCOUNT"+jTableSubDetails.getSelectedRowCount());
			if(jTableSubDetails.getSelectedRowCount() >= 1){
			
			// Refreshes selectedRows and selectedData from the current selection; the loop below
			// depends on selectedData having one entry per selected row.
			copyOrCut(false);
			
			int rowDeleted[]=jTableSubDetails.getSelectedRows();
			int  ColDeleted[]=jTableSubDetails.getSelectedColumns();
			int selCol=jTableSubDetails.getSelectedColumn();
			System.out.println("selcol"+selCol);
			System.out.println("coldeletedlength"+ColDeleted.length);
			// When Sr No is the first selected column, whole rows are cleared from column 1 to the
			// last column.
			if(selCol==0) {
				for(int i=0;i<rowDeleted.length;i++){
				// Each cell is first set to "" and then overwritten with "--Select--" if it is a
				// drop-down column of the current request type.
				for(int j=1;j<jTableSubDetails.getColumnCount();j++){
					model.setValueAt("",rowDeleted[i],j);
					if(req_type.equals("Dishonored cheques") && (j==4)){
							model.setValueAt("--Select--",rowDeleted[i],j);}
					else if(req_type.equals("Contribution") && (j == 5 || j==10)){
						model.setValueAt("--Select--",rowDeleted[i],j);}
					else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change"))&& (j==5)){
						model.setValueAt("--Select--",rowDeleted[i],j);}

					else if(req_type.equals("Subscriber Modification") && (j==6)){
						model.setValueAt("--Select--",rowDeleted[i],j);}
					
					else if(req_type.equals("Photo/Sign Modification") && (j==6)){
						model.setValueAt("--Select--",rowDeleted[i],j);}
					
					else if(req_type.equals("Subscriber Registration") && (j==7)){
						model.setValueAt("--Select--",rowDeleted[i],j);}
				}
				model.fireTableRowsUpdated(rowDeleted[i],rowDeleted[i]);
				}
				}
			
			else {
				for(int i=0;i< selectedData.size();i++){
					// Clears as many columns as are selected, counted from the first selected one;
					// e.g. selected columns 2 and 5 clear columns 2 and 3.
					for(int j=selCol;j<ColDeleted.length+selCol;j++){
						if(j!=0){
							System.out.println("ROWDELETEd"+rowDeleted[0]);
			    			model.setValueAt("",rowDeleted[i],j);
			    			
			    			if(req_type.equals("Dishonored cheques") && (j==4))
							model.setValueAt("--Select--",rowDeleted[i],j);
			    			
							else if(req_type.equals("Contribution") && (j==5 
									|| j==10))
								model.setValueAt("--Select--",rowDeleted[i],j);		
							else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change"))&& (j==5))
								model.setValueAt("--Select--",rowDeleted[i],j);

							else if(req_type.equals("Subscriber Modification") && (j==6))
								model.setValueAt("--Select--",rowDeleted[i],j);
							
							else if(req_type.equals("Photo/Sign Modification") && (j==6))
								model.setValueAt("--Select--",rowDeleted[i],j);
		
							else if(req_type.equals("Subscriber Registration") && (j==7))
								model.setValueAt("--Select--",rowDeleted[i],j);
							}
					}
				model.fireTableRowsUpdated(rowDeleted[i],rowDeleted[i]);
				}
			}
			}	
			// Runs even when nothing was selected.
			selectedData.clear();
			
			
		         } catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/* This method sets the focus to the selected cell i.e. the focus will be lying 
	 * on that cell whose index is stored in selRowFocus and selColFocus
	 */
	
	public void setFocus(){
		// Does nothing until saveFocus has stored a selection; an unselected table also leaves -1
		// here.
		if(selColFocus>=0 && selRowFocus>=0){
			if(jTableSubDetails.contains(selRowFocus,selColFocus)){
				jTableSubDetails.getComponentAt(selRowFocus,selColFocus).requestFocus();
				}
			else{jTableSubDetails.getComponentAt(0,0).requestFocus();}
			}
		
		}
	
	/**
	 * Records the first selected cell for setFocus; with nothing selected both values become -1.
	 */
	public void saveFocus(){
		selColFocus=jTableSubDetails.getSelectedColumn();
		selRowFocus=jTableSubDetails.getSelectedRow();
		
	}
	
	/**
	 * Rebuilds MapDDOAmt and TotCtlAmt1 from the table. Each row that has a value in column 1 adds
	 * its column-4 amount to the total and to the entry for the column-1 value of row
	 * filledRws[i]. filledRws must have an entry at every such index i.
	 */
	public void findDDOs(int []filledRws)
	{
		String DDO="";
		int cnt=0;
		boolean flagFound = false;
		DDOCount=0;
		BigDecimal subAmt1 = new BigDecimal("0");
		BigDecimal subAmt2 = new BigDecimal("0");
		BigDecimal ddoAmt1 = new BigDecimal("0");
		BigDecimal ddoAmt2 = new BigDecimal("0");
		int subCnt=0;
		TotCtlAmt1 = new BigDecimal("0");
		TotCtlAmt2 = new BigDecimal("0");
		MapDDOAmt.clear();
		// Only printed; the count does not limit the loop below, which runs over every table row.
		int filledNo=FPUPOP.fpu.panelSubDet.actualRowsFilled(filledRws);
		System.out.println("Inside SUBPANEL filledNO:"+filledNo);
		int t= model.getRowCount(); 
		System.out.println("t is"+t);
		System.out.println("filledRws.length="+filledRws.length);
		for(int i=0;i<t;i++){
			susc_number=0;
		}
		for(int i=0;i<t;i++){
			// Blank column-1 cells are set to null in the model, and the row is skipped.
			if((model.getValueAt(i,1)==null)||(model.getValueAt(i,1).toString().trim().equals(""))){
				model.setValueAt(null,i,1);
				continue;
			
			}	susc_number++;
			// The test above uses row i, but from here on the row read is filledRws[i].
			if((model.getValueAt(filledRws[i],1)!=null)&&(!model.getValueAt(filledRws[i],1).toString().trim().equals("")))
			{
			
				DDO=(String)model.getValueAt(filledRws[i],1);
				subAmt1= new BigDecimal("0");
				subAmt2= new BigDecimal("0");
		
				// Column 4 must hold a String that BigDecimal can parse; anything else throws out
				// of the method and leaves the map partly built.
				if((model.getValueAt(filledRws[i],4)!=null)&&(!((String)model.getValueAt(filledRws[i], 4)).trim().equals(""))){
					TotCtlAmt1 = TotCtlAmt1.add(new BigDecimal((String)model.getValueAt(filledRws[i], 4)));
					subAmt1 = subAmt1.add(new BigDecimal((String)model.getValueAt(filledRws[i], 4)));
				}
	
					//IF DDO present in MAP
					if(MapDDOAmt.containsKey(DDO))
					{
						// update the stored amounts and count for this key
						String ddoInfo="";
						ddoInfo=(String)MapDDOAmt.get(DDO);
						// An entry that does not split into three parts is left as it is and this
						// row is not counted.
						StringTokenizer infoTok=new StringTokenizer(ddoInfo,"^");
						if(infoTok.countTokens()==3)
						{
							ddoAmt1 = new BigDecimal(infoTok.nextToken());
							ddoAmt1 = ddoAmt1.add(subAmt1);
							ddoAmt2 = new BigDecimal(infoTok.nextToken());
							ddoAmt2 = ddoAmt2.add(subAmt2); 
							subCnt = Integer.parseInt(infoTok.nextToken());
							subCnt++;
							// E.g. an entry "100^0^1" plus a row amount of 50.5 becomes
							// "150.5^0^2"; the second amount stays 0, because subAmt2 is never
							// added to.
							MapDDOAmt.put(DDO,ddoAmt1.toString()+"^"+ ddoAmt2.toString()+"^"+ subCnt);
						}
					}
					else//DDO not present in MAP
					{
						MapDDOAmt.put(DDO,subAmt1.toString()+"^"+subAmt2.toString()+"^"+1);
					}
				
			}

		}
	}
	
	/**
	 * Adds the column-8 amount of the first FPUPOP.fpu.filledNo1 rows listed in filledRws onto
	 * TotCtlAmt1 and returns it. The sum is not reset here, so callers run setAmounttoZero first
	 * to avoid counting rows twice.
	 */
	public BigDecimal getTotalAmount(int [] filledRws)
	{
				for(int i=0;i<FPUPOP.fpu.filledNo1;i++){
			
			if((model.getValueAt(filledRws[i],8)!=null)&&(!((String)model.getValueAt(filledRws[i], 8)).trim().equals("")))
			{
				System.out.println("t is"+FPUPOP.fpu.filledNo1);
				System.out.println("amount total"+model.getValueAt(filledRws[i],8));
				System.out.println("inside getamount");
				TotCtlAmt1 = TotCtlAmt1.add(new BigDecimal((String)model.getValueAt(filledRws[i], 8)));
			}
		}
		return TotCtlAmt1;
	}
	//Set the amount to zero.
	
	public void setAmounttoZero() {
		
		// Clears only TotCtlAmt1; TotCtlAmt2 keeps its value.
		TotCtlAmt1 = new BigDecimal("0");
	}
	/**
	 * Records a new error cell and keeps the previous one in prevErrRow and prevErrCol.
	 */
	public void setErrorAt(int row,int col)
	{
		
		System.out.println("Row & Column are: "+row+" "+col);
	
		prevErrRow=errRow;
		prevErrCol=errCol;
		errRow=row;
		errCol=col;
		System.out.println("come here1..");
		if (prevErrRow != -1 && prevErrCol != -1) {
			System.out.println("come here2..");
			System.out.println("come here3..");
		}
		System.out.println("come here4..");
	}
	public void setNoErrorAt(int row,int col)
	{
		// Clears the error only when it is at this exact cell, so clearing another cell leaves the
		// recorded error in place.
		if(errRow==row && errCol ==col)
		{
			
			errRow=-1;
			errCol=-1;
		
		}
	}

	/**
	 * Checks a TAN only when Typ trims to "O"; any other type passes. On failure it reports at
	 * column 1 whatever tabcol was passed, and success clears the error at that cell on
	 * FPUPOP.fpu.
	 */
	public boolean validate_TAN(Object tabval,String Typ, int tabrow, int tabcol)
	{
	 String  tan=""; boolean gStatusTAN=true;
	 tabcol=1;
	 if(Typ.trim().equals("O"))
	 {
		 if(tabval==null)
		 {
			 pointToCell("TAN must Not be NULL",tabrow,tabcol);
			 FPUPOP.fpu.setErrorAt(tabrow,tabcol);
			 return false;
		 }
	    tan = tabval.toString().trim();
		// checkTan returns true when the TAN fails, so true here means invalid.
		gStatusTAN=checkTan(tan);
		if(gStatusTAN==true)
		{
			pointToCell("Invalid TAN",tabrow,tabcol);
			FPUPOP.fpu.setErrorAt(tabrow,tabcol);
			return false;
		}
	 }
	 
	 FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
	 return true;
	}
	
	public boolean validate_PRAN(Object tabval, int tabrow, int tabcol)
	{
	 String  pran="";
	 // Errors are always reported at column 3, whatever column was passed.
	 tabcol=3;
	 if(tabval==null || tabval.toString().trim().equals(""))
	 {
		 pointToCell("PRAN must Not be NULL",tabrow,tabcol);
		 FPUPOP.fpu.setErrorAt(tabrow,tabcol);
		 return false;
	 }
		 pran = tabval.toString().trim();
		// Needs exactly 12 characters after trimming and acceptance by
		// NCRMod11Algorithm.isValidNumber.
		if (!checkPRAN(pran))
		{
			pointToCell("Invalid PRAN",tabrow,tabcol);
			FPUPOP.fpu.setErrorAt(tabrow,tabcol);
			return false;
		}
	 return true;
	}
	public boolean validate_ContAmt(Object tabval, int tabrow, int tabcol, int tier)
	{
		// Reported at column 6. A tier other than 2 needs an amount that isCorrectAmt accepts;
		// tier 2 needs a blank value. A null tabval throws.
		tabcol=6;
		if (tier != 2) {
			if (!isCorrectAmt(tabval.toString())) {
				pointToCell("Invalid Amount", tabrow, tabcol);
				FPUPOP.fpu.setErrorAt(tabrow, tabcol);
				return false;
			}

		} else {
			if (tabval.toString().trim() != null && !tabval.toString().trim().equals("")) {
				pointToCell("Invalid Tier2 Amount", tabrow, tabcol);
				FPUPOP.fpu.setErrorAt(tabrow, tabcol);
				return false;
			}

		}
		return true;
	}
	public boolean validate_PayMonth(Object tabval, int tabrow, int tabcol){
		// Reported at column 7; blank or "--Select--" fails.
		tabcol=7;
		if((tabval.toString().trim()==null) || (tabval.toString().trim().equals("")) || (tabval.toString().trim().equals("--Select--")))
		{
			pointToCell("Invalid Pay Month",tabrow,tabcol);
			FPUPOP.fpu.setErrorAt(tabrow,tabcol);
			return false;
		}
		return true;
	}
	
	public boolean validate_PayYear(Object tabval, int tabrow, int tabcol){
		// Reported at column 8; blank or "--Select--" fails.
		tabcol=8;
		if((tabval.toString().trim()==null) || (tabval.toString().trim().equals("")) || (tabval.toString().trim().equals("--Select--")))
		{
			pointToCell("Invalid Pay Year",tabrow,tabcol);
			FPUPOP.fpu.setErrorAt(tabrow,tabcol);
			return false;
		}
		return true;
	}
	
	public boolean validate_ContType(Object tabval, int tabrow, int tabcol){
		// Reported at column 9; only "REGULAR" or "ARREARS" after trimming, matched by case, pass.
		tabcol=9;
		if((tabval.toString().trim()==null) || !((tabval.toString().trim().equals("REGULAR")) || (tabval.toString().trim().equals("ARREARS"))))
		{
			pointToCell("Invalid Contribution Type",tabrow,tabcol);
			FPUPOP.fpu.setErrorAt(tabrow,tabcol);
			return false;
		}
		return true;
	}
	
	public boolean validate_Remarks(Object tabval, int tabrow, int tabcol,Object contType){
		// Reported at column 10; remarks are needed only when the contribution type trims to
		// "ARREARS".
		tabcol=10;
		System.out.println("Contribution Type is: "+contType.toString());
		if((contType.toString()!=null) && (contType.toString().trim().equals("ARREARS")))
		{
			if( (tabval.toString().trim()==null) || (tabval.toString().trim().equals("")))
			{
				pointToCell("Remarks Column cannot be empty",tabrow,tabcol);
				FPUPOP.fpu.setErrorAt(tabrow,tabcol);
				return false;
			}
		}
		return true;
	}
	/**
	 * Shows the message with a 1-based row and the column as given, switches FPUPOP.TabFPU to tab
	 * 1, and scrolls one row above the given index; e.g. tabrow 4 reads "row : 5" and scrolls to
	 * row index 3.
	 */
	public void pointToCell(String msg,int tabrow,int tabcol){
		String message=msg+" at row : "+(tabrow+1)+" and col : "+tabcol;
		FPUPOP.TabFPU.setSelectedIndex(1);
		FPUPOP.getMessage(message);
		scrollToVisible(jTableSubDetails,tabrow-1,tabcol);
		}
	
	/**
	 * Scrolls far to the top-left first so that the target offset below is measured from a known
	 * position.
	 */
	public  void scrollToVisible( JTable table,int rowIndex, int vColIndex) { 
	    try{
	    rect.setFrame(-1000000,-1000000,-3,-3);
	    viewport.scrollRectToVisible(rect); 
	      
	       int ptnowx=pt.x;
	       int ptnowy=pt.y;
	   
	   
	       // Columns below 7 are placed at 77 pixels per column; higher columns get an offset so
	       // large that the scroll goes to the right edge. E.g. column 3 and row 9 give x 231 and
	       // y 182.25 before rounding.
	       if (vColIndex < 7)
	    	   rect.setFrame(vColIndex  * 77, rowIndex * 20.25, -3, -3);
	       else
	    	   rect.setFrame(vColIndex  * 100000, rowIndex * 20.25, -3, -3);
	        //------Point where we need to scroll ----------------//
	         
	        int ptnowx1=rect.x;
	        int ptnowy1=rect.y;
		   
		   
	        // Shifts the target by the view position saved in initializeComponent.
	        rect.setLocation(ptnowx1-ptnowx,ptnowy1-ptnowy);
	        viewport.scrollRectToVisible(rect); 
	        // Adding 1 undoes the shift made by pointToCell, so errRow ends equal to the row given
	        // there.
	        errRow=rowIndex+1;
	        errCol=vColIndex;
	    }catch(Exception e){e.printStackTrace();}
	   
	  }
	
	/**
	 * Returns true when the TAN fails. The code needs 10 characters, the first three in
	 * TBAF_TAN_RCC and all capital A to Z, character 3 a letter or digit, characters 4 to 8
	 * digits, and character 9 equal to 'A' plus those five digits mod 7.
	 */
	public boolean checkTan(String tan)
	{
			tan = tan.toUpperCase();
			if(tan.trim()=="tan")return false;
			// Any length other than 10 after trimming fails before the substrings below are taken.
			if((tan.trim()!="tan")&&(tan.trim().length()!=10))return true;
			
	//		MOD 7
			String subtan = tan.substring(0,3);
			String midSubtan =	tan.substring(4,9);
			String endSubtan = tan.substring(9,10);
			
			int rccFlag = 0;
					
			// The three-letter prefix must match an entry of TBAF_TAN_RCC exactly.
			for(int codeIndex=0;codeIndex<FPUConstantsPOP.TBAF_TAN_RCC.length;codeIndex++)
			{
				if(subtan.equals(FPUConstantsPOP.TBAF_TAN_RCC[codeIndex]))
				{
					rccFlag = 1;break;
				}
			}
			if(rccFlag!=1)return true;
			for(int i=0;i<3;i++){
			    
				if((subtan.charAt(i)<=64)||(subtan.charAt(i)>=91))return true;}
			if(!Character.isLetterOrDigit(tan.charAt(3)))return true;
			// After upper-casing, a letter at index 3 must also lie in 'A' to 'Z', so letters
			// outside that range fail.
			if((Character.isLetter(tan.charAt(3)))&&((tan.charAt(3)<=64)||(tan.charAt(3)>=91)))return true;
			for(int i=0;i<5;i++){
				if((midSubtan.charAt(i)<=47)||(midSubtan.charAt(i)>=58))return true;}
	//		MOD 7
			int checkBit = Integer.parseInt(midSubtan)%7;
			if(checkBit == 0 && endSubtan.charAt(0)!='A')return true;
			else if(checkBit == 1 && endSubtan.charAt(0)!='B')return true;
			else if(checkBit == 2 && endSubtan.charAt(0)!='C')return true;
			else if(checkBit == 3 && endSubtan.charAt(0)!='D')return true;
			else if(checkBit == 4 && endSubtan.charAt(0)!='E')return true;
			else if(checkBit == 5 && endSubtan.charAt(0)!='F')return true;
			else if(checkBit == 6 && endSubtan.charAt(0)!='G')return true;
			else return false;
		
	}
	
	/**
	 *  @return boolean value regarding PRAN validity
	 * 		   	is PRAN valid or not, using the Mod11 algorithm
	 * @param pran
	 */
	public boolean checkPRAN(String pran)
	{
		if ((pran.trim().length()) != 12) return false;
		if(!NCRMod11Algorithm.isValidNumber(pran))
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Accepts a strict dd/MM/yyyy date with a year from 2000 to 9999 that is not later than the
	 * current moment; e.g. "31/02/2020" fails because lenient parsing is off.
	 */
	public  boolean checkDate(String date){
		if(date.length()!=10)return false;
		int year=0;
		String dateEntered=date;
		// Takes the year from index 6 on; the full length is already known to be 10.
		dateEntered=dateEntered.substring(6);
		try{
			year=Integer.parseInt(dateEntered);
		}catch(NumberFormatException e){
			return false;
		}
		if((year>=2000)&&(year<=9999)){
			SimpleDateFormat sdf4 = new SimpleDateFormat();
			Date sysdate = new Date();
			sdf4.applyPattern("dd/MM/yyyy");
			sdf4.setLenient(false);
			try{
				System.out.println("Date:"+sdf4.parse(date));
				if(sdf4.parse(date).compareTo(sysdate)<=0)return true;
				System.out.println("SYSDATE"+sysdate);
				return false;
			}catch(ParseException e){
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
  
	/**
	 * Accepts a non-negative amount made only of digits and at most one point, with at most 19
	 * digits before the point and at most two after it. Exactly one digit after the point also
	 * sets amount; e.g. "12.5" gives true and amount 12.5, "12.50" gives true with amount null,
	 * and "12." or "12.500" give false.
	 */
	public boolean isCorrectAmt(String field){
		
	
	int dotCount=0;
	amount=null;
	
	// Blank input is refused before any character check.
	if(field.trim()=="" || field.trim().length()==0){
	
		return false;}
		
	else{
		
		for(int k=0;k<field.length();k++)
		{
			System.out.println("field.charAt(k)"+(int)field.charAt(k));
			// Only codes 48 to 57, the digits, and 46, the point, pass; a second point or any
			// other character, a space included, fails.
			if(field.charAt(k)>47 && field.charAt(k)<58)
				continue;
			else{
				if(field.charAt(k)==46)
				{

					if(++dotCount>1)
					{
				
						return false;}
				}
				else{
					
				return false;}
				}
			}
		
	   for (int i = 0; i < field.length(); i++)
		{
		
		 if ((field.charAt(i)<=47 || field.charAt(i)>=58)&& field.charAt(i)!=46)
		 {
			
			 return false;	
		 }
		 else{
		
			if(field.charAt(i)==46){
			
				boolean flag=true;
				
				System.out.println("{{{{{"+"}}}}}"+i);
				// A point at index 19 fails, so at most 19 digits may come before it.
				if (i==19)
				{
					
					return  false;
					
				} 
				
				try
				{
					// Each character is either above 47 or below 58, so any character at i+3 makes
					// flag false, which rejects three or more decimals; with none there, the index
					// error leaves flag true.
					if((flag==true)&&(field.charAt(i+3)>47)||field.charAt(i+3)<58)
					{
						flag=false;
					}
				
				}
				catch(Exception e){
					flag=true;
				}
				try
				{
					// Nothing after the point throws here and sets flag false, so "12." fails.
					if((flag==true)&&(field.charAt(i+1)>47)&&((field.charAt(i+1)<58)))
					{
						flag=true;
					
					}
					
				}
				catch(Exception e){
					flag=false;
				}
				
				try
				{
					// When the point has exactly one digit after it, the index error lands in the
					// catch, which stores the value as amount and accepts it.
					if((flag==true)&&field.charAt(i+2)>47&&(field.charAt(i+2)<58))
					{
						flag=true;
					
						
					}
				
				}
				catch(Exception e){
					amount=new BigDecimal(field);
					System.out.println("amount="+amount);
					System.out.println("inside catch of i+2");
					flag=true;
				}
				
				
				// Any input with a point returns here, so the check below sees only whole numbers.
				return flag;
			
			
			}
				}// end of else
				}//end of for loop
	    
	   try{
			// A whole number made only of digits cannot be negative, so this check passes for
			// every input that reaches it.
			if((Float.parseFloat(field.trim())<0))
			{
				
				return false;
			}
		}
		catch (NumberFormatException nfe){ return false;}


		return true;
		
	}
	
	}
	
}
