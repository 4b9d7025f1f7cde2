/*
 * Builds and runs an editable Swing table of detail rows whose columns, cell editors and
 * "--Select--" placeholder cells depend on a request type read from POPPanel. The no-argument
 * constructor creates the model and table, and initializeComponent must then run to add the
 * columns, editors, blank rows and popup-menu listeners. copyOrCut stores a snapshot of selected
 * rows that paste later writes back, clearing the sources when it was a cut. pasteXL takes tab-
 * and newline-separated clipboard text, normalises it through returnEachXL_RowPos, returnXLRows,
 * getTABSpaceArr and returnXLStr, and writes each cell through SubCellPasteValidations. The
 * remaining methods total amounts, validate single values and scroll the table to a failing cell,
 * keeping the error cell in errRow and errCol.
 */
package cra.standalone.misfpu.panel;

import com.cra.common.util.encrypt.NCRMod11Algorithm;
import com.sun.media.sound.Toolkit;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.celleditor.SubCellPasteValidations;
import cra.standalone.misfpu.celleditor.SubTableCellEditorAckPart2;
import cra.standalone.misfpu.celleditor.SubTableCellEditorContAmt;
import cra.standalone.misfpu.celleditor.SubTableCellEditorDateofFundChequeSentReg;
import cra.standalone.misfpu.celleditor.SubTableCellEditorDtOfRcpt;
import cra.standalone.misfpu.celleditor.SubTableCellEditorFCRegno;
import cra.standalone.misfpu.celleditor.SubTableCellEditorInstrumentNumber;
import cra.standalone.misfpu.celleditor.SubTableCellEditorPRAN;
import cra.standalone.misfpu.celleditor.SubTableCellEditorRem;
import cra.standalone.misfpu.celleditor.SubTableCellEditorSName;
import cra.standalone.misfpu.celleditor.SubTableCellEditornetContAmt;
import cra.standalone.misfpu.celleditor.SubTableCellRenderer;
import cra.standalone.misfpu.celleditor.SubTableModel;
import cra.standalone.misfpu.listener.SubPopUpItemListner;
import cra.standalone.misfpu.listener.SubPopUpListner;
import cra.standalone.misfpu.util.FPUConstants;
import cra.standalone.misfpu.util.FindReplace;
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
 * Scroll pane holding the detail table; the table reference is static, so every instance works on
 * whichever table was created or passed in last.
 */
public class SubPanel extends JScrollPane {
	public static boolean test = true;

	/**
	 * Table model; the no-argument constructor creates it, and initializeComponent reads it back
	 * from the table so that columns and rows are added to the model the table really shows.
	 */
	public SubTableModel model;

	/**
	 * Shared by all instances: the no-argument constructor and the single-Component constructor
	 * each replace it.
	 */
	public static JTable jTableSubDetails;

	/**
	 * Set in initializeComponent from the table's parent; scrollToVisible scrolls it.
	 */
	public JViewport viewport;

	/**
	 * Viewport border bounds taken at setup; scrollToVisible reuses and overwrites this one
	 * rectangle as its scroll target on every call.
	 */
	public Rectangle rect;

	public Rectangle rect1;

	/**
	 * View position captured once at setup; scrollToVisible subtracts it from each target point.
	 */
	public Point pt;

	public JPopupMenu menu;

	/**
	 * Written only by isCorrectAmt, which clears it first and sets it when a dot is followed by
	 * exactly one digit; pasteXL reads it through FPU.fpu.panelSubDet and clears it after use.
	 */
	public BigDecimal amount = null;

	public JMenuItem cutItem = new JMenuItem("Cut");

	public JMenuItem copyItem = new JMenuItem("Copy");

	public JMenuItem pasteItem = new JMenuItem("Paste");

	public JMenuItem pasteFromExcelItem = new JMenuItem("Paste from Excel");

	public JMenuItem deleteItem = new JMenuItem("Delete");

	Font font;

	Font TblHdrFont = new Font("ARIAL", Font.BOLD, 12);

	Font TblCellFont = new Font("ARIAL", Font.PLAIN, 12);

	FPU fpu = null;

	/**
	 * Count of rows with a non-blank column 1, recomputed by findDDOs.
	 */
	public int susc_number = 0;

	/**
	 * Target cell of the last pasteXL, from the table selection; a selected column 0 is moved to
	 * 1.
	 */
	public int selRow;

	public int selCol;

	/**
	 * True when the last copy or cut included column 0; paste then copies whole rows from column 1
	 * onward instead of single columns.
	 */
	public boolean isRowSelected = false;

	/**
	 * Set by copyOrCut and reset by paste after a completed paste, so a cut clears its source
	 * cells only once.
	 */
	public boolean isCutSelected = false;

	/**
	 * Model row indexes of the last copy or cut; paste and the cut clearing use them.
	 */
	public int[] selectedRows;

	/**
	 * Selected column indexes of the last copy or cut, or the empty array in whole-row mode so
	 * that loops over it do not run.
	 */
	public int[] selectedCols;

	public int selectedRowCount;

	public int selectedColCount;

	/**
	 * Empty array assigned to selectedCols when a whole row is copied, which keeps
	 * selectedCols.length at 0.
	 */
	public int NULL_INT_ARRAY[] = {};

	/**
	 * Clones of the complete data rows of the last copy or cut, in selection order; whole rows are
	 * kept even when only some columns were selected.
	 */
	public Vector selectedData = new Vector();

	public Vector row;

	public Vector data;

	public boolean rowIsSelected = false;

	/**
	 * Cell saved by saveFocus and used by setFocus; -1 means nothing has been saved.
	 */
	int selColFocus = -1;

	int selRowFocus = -1;

	/**
	 * Number of newlines counted by the last returnEachXL_RowPos call.
	 */
	public int totalLineCnt = 0;

	/**
	 * Count of adjacent tab pairs gathered by returnXLStr; returnXLRows resets it once per paste,
	 * so it keeps growing across the lines of one paste.
	 */
	public int Recrsncnt = 0;

	/**
	 * Index into the current line's tab positions, shared by the recursive calls of returnXLStr
	 * and reset when each call returns.
	 */
	int recursiveCount = 0;

	/**
	 * Number of entries in the last array built by getTABSpaceArr.
	 */
	public int totalCnt = 0;

	public boolean deleteFlag = false;
	public FindReplace fpuFindReplace = null;

	/**
	 * Row and column of the current error cell, -1 when there is none; setErrorAt, setNoErrorAt
	 * and scrollToVisible write them.
	 */
	public int errRow = -1;

	public int errCol = -1;

	/**
	 * Error cell before the last setErrorAt call.
	 */
	public int prevErrRow = -1;

	public int prevErrCol = -1;
	
	
	public int DDOCount = 0;

	/**
	 * Keyed by the column-1 value of a row; each value is a string "amount1^amount2^count" built
	 * by findDDOs.
	 */
	public HashMap MapDDOAmt = new HashMap();

	/**
	 * Running total: findDDOs and setAmounttoZero reset it, findDDOs and getTotalAmount add to it.
	 */
	public BigDecimal TotCtlAmt1 = new BigDecimal("0.00");

	/**
	 * Reset to zero by findDDOs and not added to anywhere in this class.
	 */
	public BigDecimal TotCtlAmt2 = new BigDecimal("0.00");
	
	
	

	public static POPPanel pao = null;
	
	public boolean subDetailsChanged = false;

	/**
	 * Request type text that chooses the column layout, the editors and the placeholder columns.
	 */
	public String req_type = null;

	/**
	 * Numeric request code parsed in initializeComponent; cellTooltip uses it to pick a tooltip
	 * array, and it stays 0 when POPPanel gives no abbreviation.
	 */
	public int reqabbr;

	//***** copy and paste objects *********/
	public Toolkit tk;
	public StringSelection st;
	public Clipboard system;
	public boolean cut;

	/**
	 * Passes the view and scroll-bar policies to JScrollPane only; neither model nor the shared
	 * table is set here.
	 */
	public SubPanel(Component view, int vsbPolicy, int hsbPolicy) {
		super(view, vsbPolicy, hsbPolicy);
	}

	/**
	 * The view becomes the shared table, so it must be a JTable or the cast throws
	 * ClassCastException; model is set later, when initializeComponent reads it from this table.
	 */
	public SubPanel(Component view) {
		super(view);
		jTableSubDetails = (JTable) view;
	}

	public SubPanel(int vsbPolicy, int hsbPolicy) {

		super(vsbPolicy, hsbPolicy);
	}

	/**
	 * Creates a new model and a new shared table; initializeComponent must follow, since no
	 * columns exist yet.
	 */
	public SubPanel() {
		model = new SubTableModel();

		jTableSubDetails = new JTable(model) {
			// Every rendered cell gets the tooltip for its column under the current reqabbr; the
			// view column index is used directly, which matches the model column because
			// initializeComponent turns off header reordering.
			public Component prepareRenderer(
					javax.swing.table.TableCellRenderer renderer, int rowIndex,
					int vColIndex) {
				Component c = super.prepareRenderer(renderer, rowIndex,
						vColIndex);
				Color prevColor = Color.white;

				if (c instanceof JComponent) {
					JComponent jc = (JComponent) c;

					String toolTipval = cellTooltip(vColIndex, reqabbr);
					jc.setToolTipText(toolTipval);
				}
				return c;
			}
		};

	}

	/**
	 * Must run once after construction, with fpu stored for later use. Column setup, sizing,
	 * editors, blank rows and listeners follow in that order, because each step reads columns by
	 * index and addBlankRows writes into columns the earlier steps created.
	 */
	public void initializeComponent(FPU fpu) {
		this.fpu = fpu;

		Color clr_light = new Color(255, 127, 255);

		Color clr_thick = new Color(127, 63, 127);

		menu = new JPopupMenu();

		// Request type and code come from POPPanel's static getters; an abbreviation that is not a
		// whole number makes parseInt throw NumberFormatException here.
		req_type = POPPanel.getRequestType();
		if (POPPanel.getRequestTypeAbbr() != null)
			reqabbr = Integer.parseInt(POPPanel.getRequestTypeAbbr());

		// With no request type the panel lays itself out as a Withdrawal table.
		if (req_type == null)
			req_type = "Withdrawal";
		System.out.println("Request type ----:" + req_type);

		jTableSubDetails.setPreferredScrollableViewportSize(new Dimension(500,
				70));
		jTableSubDetails.setGridColor(clr_light);

		jTableSubDetails.setRowHeight(20);

		// The table must be in the viewport before getParent below, or the JViewport cast would
		// fail.
		this.setViewportView(jTableSubDetails);
		jTableSubDetails.getTableHeader().setReorderingAllowed(false);

		jTableSubDetails.getTableHeader().setFont(TblHdrFont);
		jTableSubDetails.getTableHeader().setForeground(clr_thick);
		jTableSubDetails.setFont(TblCellFont);

		jTableSubDetails.setRowSelectionAllowed(true);
		jTableSubDetails.setColumnSelectionAllowed(true);
		jTableSubDetails.setCellSelectionEnabled(true);

		
		// rect and pt are captured here, once, and reused by every later scrollToVisible call.
		viewport = (JViewport) jTableSubDetails.getParent();
		rect = getViewportBorderBounds();
		pt = viewport.getViewPosition();

		jTableSubDetails.setOpaque(true);
		jTableSubDetails.setRowHeight(20);

		// Read back from the table, so when the Component constructor was used the model becomes
		// whatever model that table already had; it must be a SubTableModel.
		model = (SubTableModel) jTableSubDetails.getModel();

		// ******* Adding columns to main menu ****************/

		model.addColumn("Sr No");

		// Columns 0 to 2 are common to all types and each branch appends from index 3, giving 10
		// columns for Contribution, 7 for Subscriber Registration, 6 for Subscriber Modification
		// and Dishonored cheques, 5 for Tier 2 Activation, Photo/Sign, Scheme Preference Change
		// and Withdrawal, and 4 for the remaining listed types; any other type text gets only the
		// first three.
		model.addColumn("Receipt No. (10-17 digits)*");
		model.addColumn("Receipt No. Date(dd/MM/yyyy)*");
		if (req_type.equals("Contribution")) {
			model.addColumn("PRAN*");
			model.addColumn("Mode of Payment*");
			model.addColumn("Instrument number");
			model.addColumn("Date of clear fund/ Chq dishonored date");
			model.addColumn("Contribution Amount*");
			model.addColumn("Net Contribution Amount*");
			model.addColumn("Tier Type*");
		} else if (req_type.equals("Subscriber Registration")) {
			model.addColumn("Subscriber Name*");
			model.addColumn("FC Registration No.*");
			model.addColumn("Date of Registration form sent to FC");
			model.addColumn("Tier Type*");
		} else if (req_type.equals("Switch") || req_type.equals("IPIN-TPIN request") ||req_type.equals("Shifting of Subscriber") ||req_type.equals("PRAN Card Reprinting") ||req_type.equals("One way switch")){
			model.addColumn("PRAN*");
		}
		else if (req_type.equals("Subscriber Tier 2 Activation")){
			model.addColumn("PRAN*");
			model.addColumn("FC Registration No.*");
		}
		else if (req_type.equals("Scheme Preference Change") || req_type.equals("Withdrawal") ) {
			model.addColumn("PRAN*");
			model.addColumn("Tier Type*");
		}
		else if (req_type.equals("Subscriber Modification")){
			model.addColumn("PRAN*");
			model.addColumn("FC Registration No.*");
			model.addColumn("Tier Type*");
		}
		else if (req_type.equals("Photo/Sign Modification")){
			model.addColumn("PRAN*");
			model.addColumn("FC Registration No.*");
		}
		else if (req_type.equals("Dishonored cheques")) {
			model.addColumn("Dishonored cheque Reason*");
			model.addColumn("Date of cheque sent back to subscriber");
			model.addColumn("Remarks*");
		}
		else if (req_type.equals("Cancellation request")) {
			model.addColumn("Remarks*");
		}

		// Indexes must match the columns just added. No rows exist yet, so each width is the
		// forced 20-pixel header width plus twice the margin: column 1 gets 20 + 2 * 70 = 160.
		packColumn(jTableSubDetails, 0, 10);
		packColumn(jTableSubDetails, 1, 70);
		packColumn(jTableSubDetails, 2, 80);
		if (req_type.equals("Contribution")) {
			packColumn(jTableSubDetails, 3, 30);
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
			packColumn(jTableSubDetails, 6, 30);
			packColumn(jTableSubDetails, 7, 30);
			packColumn(jTableSubDetails, 8, 30);
			packColumn(jTableSubDetails, 9, 30);
		} else if (req_type.equals("Subscriber Registration")) {
			packColumn(jTableSubDetails, 3, 30);
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
			packColumn(jTableSubDetails, 6, 30);
		} else if (req_type.equals("Switch") || req_type.equals("IPIN-TPIN request") ||req_type.equals("Shifting of Subscriber") || req_type.equals("PRAN Card Reprinting") || req_type.equals("One way switch")) {
			packColumn(jTableSubDetails, 3, 35);
		}
		else if (req_type.equals("Subscriber Tier 2 Activation")) {
			packColumn(jTableSubDetails, 3, 30);
			packColumn(jTableSubDetails, 4, 30);
		}
		else if (req_type.equals("Subscriber Modification")) {
			packColumn(jTableSubDetails, 3, 30);
			packColumn(jTableSubDetails, 4, 30);
			packColumn(jTableSubDetails, 5, 30);
		}
		else if (req_type.equals("Photo/Sign Modification")) {
			packColumn(jTableSubDetails, 3, 30);
			packColumn(jTableSubDetails, 4, 30);
		}
		else if (req_type.equals("Scheme Preference Change") || req_type.equals("Withdrawal") ) {
			packColumn(jTableSubDetails, 3, 30);
			packColumn(jTableSubDetails, 4, 30);
		}
		else if (req_type.equals("Dishonored cheques")) {
			packColumn(jTableSubDetails, 3, 75);
			packColumn(jTableSubDetails, 4, 75);
			packColumn(jTableSubDetails, 5, 75);
		}
		else if (req_type.equals("Cancellation request")) {
			packColumn(jTableSubDetails, 3, 75);
		}


		// The five items share one action listener, attached after the blank rows are added.
		menu.add(cutItem);
		menu.add(copyItem);
		menu.add(pasteItem);
		menu.add(deleteItem);
		menu.add(pasteFromExcelItem);

		// Automatic resizing stays off while columns are set up and is switched to
		// AUTO_RESIZE_ALL_COLUMNS at the end for every listed request type; an unlisted type keeps
		// it off.
		jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumn srlNo = jTableSubDetails.getColumnModel().getColumn(0);
		srlNo.setCellRenderer(new SubTableCellRenderer());

		TableColumn colAckPart2 = jTableSubDetails.getColumnModel().getColumn(1);
		colAckPart2.setCellEditor(new SubTableCellEditorAckPart2());
		colAckPart2.setCellRenderer(new SubTableCellRenderer());

		TableColumn colAckDate = jTableSubDetails.getColumnModel().getColumn(2);
		colAckDate.setCellEditor(new SubTableCellEditorDtOfRcpt());
		colAckDate.setCellRenderer(new SubTableCellRenderer());

		// Editors and renderers use the same column indexes as the layout above; Withdrawal takes
		// its tier list from FPUConstants.subconttype, while Scheme Preference Change and
		// Subscriber Modification take FPUConstants.subAllTierType.
		if (req_type.equals("Contribution")) {
			TableColumn PRANs = jTableSubDetails.getColumnModel().getColumn(3);
			PRANs.setCellEditor(new SubTableCellEditorPRAN());
			PRANs.setCellRenderer(new SubTableCellRenderer());

			TableColumn colmodeofPayment = jTableSubDetails.getColumnModel()
					.getColumn(4);
			colmodeofPayment.setCellRenderer(new SubTableCellRenderer());
			// Combo editors fill the columns in which addBlankRows writes the "--Select--"
			// placeholder.
			colmodeofPayment.setCellEditor(new MyComboBoxEditor(
					FPUConstants.strmodePayment));

			TableColumn colInstrumentNumber = jTableSubDetails
					.getColumnModel().getColumn(5);
			colInstrumentNumber.setCellRenderer(new SubTableCellRenderer());
			colInstrumentNumber.setCellEditor(new SubTableCellEditorInstrumentNumber());

			TableColumn coldateofFundsReceived = jTableSubDetails
					.getColumnModel().getColumn(6);
			coldateofFundsReceived.setCellRenderer(new SubTableCellRenderer());
			coldateofFundsReceived.setCellEditor(new SubTableCellEditorDateofFundChequeSentReg());
			
			TableColumn colContAmt1 = jTableSubDetails.getColumnModel()
					.getColumn(7);
			colContAmt1.setCellRenderer(new SubTableCellRenderer());
			colContAmt1.setCellEditor(new SubTableCellEditorContAmt());
			
			TableColumn colnetContAmt1 = jTableSubDetails.getColumnModel()
			.getColumn(8);
			colnetContAmt1.setCellRenderer(new SubTableCellRenderer()); 
			colnetContAmt1.setCellEditor(new SubTableCellEditornetContAmt());

			TableColumn colSubContType = jTableSubDetails.getColumnModel()
					.getColumn(9);
			colSubContType.setCellRenderer(new SubTableCellRenderer());
			colSubContType.setCellEditor(new MyComboBoxEditor(
					FPUConstants.subconttype));
			
		} else if (req_type.equals("Subscriber Registration")) {
			TableColumn colSName = jTableSubDetails.getColumnModel()
					.getColumn(3);
			colSName.setCellRenderer(new SubTableCellRenderer());
			colSName.setCellEditor(new SubTableCellEditorSName());

			TableColumn colFCRegno = jTableSubDetails.getColumnModel()
					.getColumn(4);
			colFCRegno.setCellRenderer(new SubTableCellRenderer());
			colFCRegno.setCellEditor(new SubTableCellEditorFCRegno());

			TableColumn coldateofRegForms = jTableSubDetails.getColumnModel()
					.getColumn(5);
			coldateofRegForms.setCellRenderer(new SubTableCellRenderer());
			coldateofRegForms.setCellEditor(new SubTableCellEditorDateofFundChequeSentReg());

			TableColumn colSubContType = jTableSubDetails.getColumnModel()
					.getColumn(6);
			colSubContType.setCellRenderer(new SubTableCellRenderer());
			colSubContType.setCellEditor(new MyComboBoxEditor(
					FPUConstants.subtregtiertype));
		} else if (req_type.equals("Switch") || req_type.equals("IPIN-TPIN request") ||req_type.equals("Shifting of Subscriber") || req_type.equals("PRAN Card Reprinting") || req_type.equals("One way switch")) {
			TableColumn colPRAN = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colPRAN.setCellEditor(new SubTableCellEditorPRAN());
			colPRAN.setCellRenderer(new SubTableCellRenderer());	
		}
		else if (req_type.equals("Subscriber Tier 2 Activation")) {
			TableColumn colPRAN = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colPRAN.setCellEditor(new SubTableCellEditorPRAN());
			colPRAN.setCellRenderer(new SubTableCellRenderer());	
			
			TableColumn colFCRegno = jTableSubDetails.getColumnModel()
					.getColumn(4);
			colFCRegno.setCellRenderer(new SubTableCellRenderer());
			colFCRegno.setCellEditor(new SubTableCellEditorFCRegno());
		}
		else if (req_type.equals("Withdrawal")) {
			TableColumn colPRAN = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colPRAN.setCellEditor(new SubTableCellEditorPRAN());
			colPRAN.setCellRenderer(new SubTableCellRenderer());	
		
			TableColumn colSubContType = jTableSubDetails.getColumnModel()
			.getColumn(4);
			colSubContType.setCellRenderer(new SubTableCellRenderer());
			colSubContType.setCellEditor(new MyComboBoxEditor(
					FPUConstants.subconttype));
		}
		else if (req_type.equals("Scheme Preference Change")) {
			TableColumn colPRAN = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colPRAN.setCellEditor(new SubTableCellEditorPRAN());
			colPRAN.setCellRenderer(new SubTableCellRenderer());	
		
			TableColumn colSubContType = jTableSubDetails.getColumnModel()
			.getColumn(4);
			colSubContType.setCellRenderer(new SubTableCellRenderer());
			colSubContType.setCellEditor(new MyComboBoxEditor(
					FPUConstants.subAllTierType));
		}
		else if (req_type.equals("Photo/Sign Modification")) {
			TableColumn colPRAN = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colPRAN.setCellEditor(new SubTableCellEditorPRAN());
			colPRAN.setCellRenderer(new SubTableCellRenderer());	
		
			TableColumn colFCRegno = jTableSubDetails.getColumnModel()
			.getColumn(4);
			colFCRegno.setCellRenderer(new SubTableCellRenderer());
			colFCRegno.setCellEditor(new SubTableCellEditorFCRegno());
		}
		
		else if (req_type.equals("Subscriber Modification")) {
			TableColumn colPRAN = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colPRAN.setCellEditor(new SubTableCellEditorPRAN());
			colPRAN.setCellRenderer(new SubTableCellRenderer());	
		
			TableColumn colFCRegno = jTableSubDetails.getColumnModel()
			.getColumn(4);
			colFCRegno.setCellRenderer(new SubTableCellRenderer());
			colFCRegno.setCellEditor(new SubTableCellEditorFCRegno());
			
			TableColumn colSubContType = jTableSubDetails.getColumnModel()
			.getColumn(5);
			colSubContType.setCellRenderer(new SubTableCellRenderer());
			colSubContType.setCellEditor(new MyComboBoxEditor(
					FPUConstants.subAllTierType));
		}
		else if (req_type.equals("Dishonored cheques")) {
			TableColumn colDishonoredCheqReason = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colDishonoredCheqReason.setCellRenderer(new SubTableCellRenderer());
			colDishonoredCheqReason.setCellEditor(new MyComboBoxEditor(
					FPUConstants.strDCReason));
			
			TableColumn coldateofRegForms = jTableSubDetails.getColumnModel()
			.getColumn(4);
			coldateofRegForms.setCellRenderer(new SubTableCellRenderer());
			coldateofRegForms.setCellEditor(new SubTableCellEditorDateofFundChequeSentReg());
			
			TableColumn colRemarks = jTableSubDetails.getColumnModel()
			.getColumn(5);
			colRemarks.setCellRenderer(new SubTableCellRenderer()); 
			colRemarks.setCellEditor(new SubTableCellEditorRem());
		}
		else if (req_type.equals("Cancellation request")) {
			TableColumn colRemarks = jTableSubDetails.getColumnModel()
			.getColumn(3);
			colRemarks.setCellRenderer(new SubTableCellRenderer()); 
			colRemarks.setCellEditor(new SubTableCellEditorRem());
		}

		// Runs after all columns exist because it writes placeholders into columns as far right as
		// index 9.
		addBlankRows(FPUConstants.DEFAULT_ROWS_COUNT);
		// The mouse listener receives this panel, so popup actions act on this instance's state.
		jTableSubDetails.addMouseListener(new SubPopUpListner(this));

		SubPopUpItemListner SubPopItemListner = new SubPopUpItemListner(this);
		cutItem.addActionListener(SubPopItemListner);
		copyItem.addActionListener(SubPopItemListner);
		pasteItem.addActionListener(SubPopItemListner);
		pasteFromExcelItem.addActionListener(SubPopItemListner);
		deleteItem.addActionListener(SubPopItemListner);

		if (req_type.equals("Contribution")) {
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		} else if (req_type.equals("Subscriber Registration")) {
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		} else if (req_type.equals("Dishonored cheques")) {
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		} else if (req_type.equals("Switch") || req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change") || req_type.equals("Subscriber Modification") || req_type.equals("Photo/Sign Modification") || req_type.equals("IPIN-TPIN request") || req_type.equals("Shifting of Subscriber") || req_type.equals("PRAN Card Reprinting")
			|| req_type.equals("Subscriber Tier 2 Activation") || req_type.equals("One way switch") || req_type.equals("Cancellation request") ) {
			jTableSubDetails.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		}
	}

	/**
	 * Picks a tooltip array by request code and returns null, which removes the tooltip, when the
	 * column is past its end. Codes 14 and 15 share the WD texts, 17 and 24 share the SM texts,
	 * and any other code, including 0 when no abbreviation was parsed, uses the SW texts directly.
	 */
	public String cellTooltip(int ColVal, int requestabbr) {
		switch (requestabbr) {
		case 11:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_SR.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_SR[ColVal]);
		case 12:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_CN.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_CN[ColVal]);
		case 13:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_SW.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_SW[ColVal]);
		case 14:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_WD.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_WD[ColVal]);
		case 15:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_WD.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_WD[ColVal]);
		case 16:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_DC.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_DC[ColVal]);
		case 17:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_SM.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_SM[ColVal]);
		case 21:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_TA.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_TA[ColVal]);
		case 23:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_CR.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_CR[ColVal]);
		case 24:
			if (ColVal >= FPUConstants.CELL_TOOLTIP_TEXT_SM.length)
				return null;
			else
				return (FPUConstants.CELL_TOOLTIP_TEXT_SM[ColVal]);
		
			
		default:
			return (FPUConstants.CELL_TOOLTIP_TEXT_SW[ColVal]);
		
		}
		
		
	}

	/**
	 * Width is the header width, then the widest rendered cell of every row, plus 2 * margin. The
	 * header renderer must give a JLabel for the cast, and its preferred size is forced to 20 by
	 * 20 before measuring, so the header always counts as 20 pixels.
	 */
	public void packColumn(JTable table, int vColIndex, int margin) {
		DefaultTableColumnModel colModel = (DefaultTableColumnModel) table
				.getColumnModel();
		TableColumn col = colModel.getColumn(vColIndex);
		int width = 0;

		// Get width of column header
		TableCellRenderer renderer = col.getHeaderRenderer();
		if (renderer == null) {
			renderer = table.getTableHeader().getDefaultRenderer();
		}
		Component comp = renderer.getTableCellRendererComponent(table, col
				.getHeaderValue(), false, false, 0, 0);
		JLabel jlab = (JLabel) comp;
		jlab.setPreferredSize(new Dimension(20, 20));
		width = comp.getPreferredSize().width;

		// Get maximum width of column data
		for (int r = 0; r < table.getRowCount(); r++) {
			// Each row is rendered with the renderer the table would use for it, so the width
			// follows the shown text and not the raw value.
			renderer = table.getCellRenderer(r, vColIndex);
			comp = renderer
					.getTableCellRendererComponent(table, table.getValueAt(r,
							vColIndex), false, false, r, vColIndex);
			width = Math.max(width, comp.getPreferredSize().width);
		}

		// Add margin
		width += 2 * margin;

		// Set the width
		col.setPreferredWidth(width);
	}

	/**
	 * Inner class, so each editor belongs to a SubPanel instance; each one wraps its own JComboBox
	 * built from the given items, and selecting an item commits the edit.
	 */
	public class MyComboBoxEditor extends DefaultCellEditor {

		public MyComboBoxEditor(String items[]) {
			super(new JComboBox(items));
		}
	}

	/**
	 * Appends rowCount rows at the end, gives them placeholders, then renumbers every row; with 5
	 * rows and rowCount 3, the new rows 5 to 7 get serials "6", "7" and "8" and the old rows are
	 * rewritten as "1" to "5".
	 */
	public void addBlankRows(int rowCount) {
		for (int i = 0; i < rowCount; i++) {
			int getRowCnt = model.getRowCount();
			// Each row starts with only column 0 given, as an empty string; the serial is written
			// by the loop below.
			model.insertRow(getRowCnt, new Object[] { "" });
			
			// The placeholder columns are the combo columns of the current layout; Subscriber
			// Modification and Subscriber Registration are tested in separate ifs, but only one
			// type can match.
			if(req_type.equals("Dishonored cheques")){
				model.setValueAt("--Select--", getRowCnt, 3);	
			}
			else if(req_type.equals("Contribution")){
				model.setValueAt("--Select--", getRowCnt, 4);
				model.setValueAt("--Select--", getRowCnt, 9);
			}
			else if(req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")){
				model.setValueAt("--Select--", getRowCnt, 4);
			}
			if(req_type.equals("Subscriber Modification")){
				model.setValueAt("--Select--", getRowCnt, 5);
			}
			if (req_type.equals("Subscriber Registration")) {
					model.setValueAt("--Select--", getRowCnt, 6);
			}
		}
		// Serial numbers are strings starting at "1" and are rewritten for all rows each time.
		for (int i = 0; i < model.getRowCount(); i++) {
			String p = String.valueOf(i + 1);
			model.setValueAt(p, i, 0);
		}
	}

	/** Returns count of actual rows with data */
	public int actualRowsFilled(int filledrowNo[]) {
		// Entries equal to -1 mark unused slots; for {0, 2, -1, -1} the result is 2.
		int actualRowsAdded = 0;
		for (int i = 0; i < filledrowNo.length; i++) {
			if (filledrowNo[i] != -1)
				actualRowsAdded++;
		}
		return actualRowsAdded;
	}

	// SubPanel Table Data handling methods

	public int returnRow() {
		// getSelectedRow gives -1 when nothing is selected; the 0 default is returned only if that
		// call throws.
		int selectRow = 0;
		try {
			selectRow = jTableSubDetails.getSelectedRow();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return selectRow;
	}

	/**
	 * Same as returnRow for the column: -1 with no selection, 0 only after an exception.
	 */
	public int returnColumn() {
		int selectCol = 0;
		try {
			selectCol = jTableSubDetails.getSelectedColumn();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return selectCol;
	}

	/**
	 * Records the selection as a snapshot for paste; it clears nothing, even for a cut, since
	 * paste clears the source cells later.
	 */
	public void copyOrCut(boolean cutFlag) {
		isCutSelected = cutFlag;

		selectedRows = jTableSubDetails.getSelectedRows();
		selectedRowCount = jTableSubDetails.getSelectedRowCount();

		// Selecting column 0 switches to whole-row mode, with no column list and a column count of
		// 0.
		if (jTableSubDetails.isColumnSelected(0)) {
			isRowSelected = true;
			selectedCols = NULL_INT_ARRAY;
			selectedColCount = 0;
		} else {
			isRowSelected = false;
			selectedCols = jTableSubDetails.getSelectedColumns();
			selectedColCount = jTableSubDetails.getSelectedColumnCount();
		}

		// Rows are cloned so that later edits to the live rows, or the clearing done for a cut, do
		// not change the snapshot; Vector.clone is shallow, but the cell values shared with the
		// live rows are not changed in place here.
		selectedData.clear();
		data = model.getDataVector();
		// Ends true only when no row was selected, since the loop sets it false for each copied
		// row.
		cut = true;
		for (int i = 0; i < selectedRows.length; i++) {
			row = (Vector) data.elementAt(selectedRows[i]);
			row = (Vector) row.clone();
			selectedData.addElement(row);
			System.out.println("Row selected is: " + row);
			cut = false;
		}
	}

	/**
	 * Needs a prior copyOrCut. The target selection must have the same row and column counts as
	 * the snapshot, or be a single cell, since && binds tighter than ||. The copied block must
	 * also fit below and to the right of the first selected cell.
	 */
	public void paste() {
		boolean flag = true;
		FpuUtil.setClipboard(null);
		// Live data vector: cells are changed in place, which the model does not notice, so each
		// changed row is followed by fireTableRowsUpdated to repaint it.
		data = model.getDataVector();
		if (jTableSubDetails.getSelectedRowCount() == selectedRowCount
				&& jTableSubDetails.getSelectedColumnCount() == selectedColCount
				|| ((jTableSubDetails.getSelectedRowCount() == 1) && (jTableSubDetails
						.getSelectedColumnCount() == 1))) {

			// Rows left from the selected row down: with 10 rows, a 3-row snapshot and target row
			// 8, only 2 remain, so the paste stops with a message.
			if (selectedRowCount > model.getRowCount()
					- jTableSubDetails.getSelectedRow()) {
				FPU
						.getMessage("Not enough number of rows to paste... ");
				return;
			} else if (selectedColCount > model.getColumnCount()
					- jTableSubDetails.getSelectedColumn()) {
				FPU.getMessage(
						"Not enough number of Columns to paste... ");
				return;
			}

			// Whole-row mode copies every column from 1 onward of each snapshot row into
			// consecutive rows from the selected one; column 0 keeps the target's serial number.
			if (isRowSelected) {
				int sRow = jTableSubDetails.getSelectedRow();
				System.out.println("selected rows" + sRow);
				Vector fromRow = null;
				Vector toRow = null;
				for (int i = 0; i < selectedData.size(); i++) {
					fromRow = (Vector) selectedData.elementAt(i);
					toRow = (Vector) data.elementAt(sRow + i);

					// fromRow still holds the last snapshot row after this loop, and the cut
					// clearing below uses its size as the column count.
					for (int j = 1; j < fromRow.size(); j++) {
						toRow.set(j, fromRow.get(j));
					}
					model.fireTableRowsUpdated(sRow + i, sRow + i);
				}

				// For a cut, source cells are reset to their defaults after the target rows are
				// written. A source row that is also a target keeps the pasted values.
				if (isCutSelected) {
					for (int i = 0; i < selectedRows.length; i++) {
						if (selectedRows[i] >= sRow && selectedRows[i] < sRow + selectedData.size()) continue;
						row = (Vector) data.elementAt(selectedRows[i]);

						for (int k = 1; k < fromRow.size(); k++) {
							if((req_type.equals("Dishonored cheques")) && k==3){
								row.set(k, "--Select--");
							}
							else if((req_type.equals("Contribution")) && (k==4 || k==9)) {
								row.set(k, "--Select--");
							}
							else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")) && k==4){
								row.set(k, "--Select--");
							}
							else if(req_type.equals("Subscriber Modification") && k==5){
								row.set(k, "--Select--");
							}
							else if(req_type.equals("Subscriber Registration") && k==6){
								row.set(k, "--Select--");
							}
							else {	
								row.set(k, "");
							}	
						}
						model.fireTableRowsUpdated(selectedRows[i],
								selectedRows[i]);
					}
				}
			} else {
				// Cell mode: snapshot column selectedCols[j] is written to target column sCol + j,
				// so the copied columns are taken as adjacent.
				int sRow = jTableSubDetails.getSelectedRow();
				System.out.println("selected rows" + sRow);

				Vector fromRow = null;
				Vector toRow = null;
				int sCol = jTableSubDetails.getSelectedColumn();
				System.out.println("selected cols" + sCol);

				if (sCol == 0) {
					FPU.getMessage("You cannot paste here.. ");
					return;
				}

				// Cut sources are cleared before the targets are written; the snapshot rows are
				// clones, so clearing does not lose the values, and a source cell that is also a
				// target ends with the pasted value.
				if (isCutSelected) {
					System.out.println("selectedRows.length"
							+ selectedRows.length);
					for (int i = 0; i < selectedRows.length; i++) {
						row = (Vector) data.elementAt(selectedRows[i]);
						for (int j = 0; j < selectedCols.length; j++) {
							if((req_type.equals("Dishonored cheques")) && selectedCols[j] == 3){
								row.set(selectedCols[j], "--Select--");
							}
							else if((req_type.equals("Contribution")) && (selectedCols[j] == 4 || selectedCols[j] == 9)) {
								row.set(selectedCols[j], "--Select--");
							}
							else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")) && selectedCols[j] == 4){
								row.set(selectedCols[j], "--Select--");
							}
							else if(req_type.equals("Subscriber Modification") && selectedCols[j] == 5){
								row.set(selectedCols[j], "--Select--");
							}
							else	if(req_type.equals("Photo/Sign Modification") && selectedCols[j] == 5){
								row.set(selectedCols[j], "--Select--");
							}
							else if(req_type.equals("Subscriber Registration") && selectedCols[j] == 6){
								row.set(selectedCols[j], "--Select--");
							}
							else {	
								row.set(selectedCols[j], "");
							}	
						}
						model.fireTableRowsUpdated(selectedRows[i],
								selectedRows[i]);
					}
				}
				// Each value must pass SubCellPasteValidations.Validate_Field, which decides what
				// it leaves in SubCellPasteValidations.accepted; that accepted value is what gets
				// stored, not the raw snapshot value.
				for (int i = 0; i < selectedData.size(); i++) {
					fromRow = (Vector) selectedData.elementAt(i);
					toRow = (Vector) data.elementAt(sRow + i);

					for (int j = 0; j < selectedCols.length; j++) {

						// Column 0 is never written, so serial numbers are kept.
						if (selectedCols[j] > 0) {
							if (SubCellPasteValidations.Validate_Field(req_type, fromRow
									.get(selectedCols[j]), sRow + i, sCol + j)) {
								System.out.println(" " + SubCellPasteValidations.Validate_Field(req_type,
										fromRow.get(selectedCols[j]), sRow + i,
										sCol + j));
								toRow.set(sCol + j, SubCellPasteValidations.accepted);
								

							}
							else
							{
								if((req_type.equals("Dishonored cheques")) && sCol + j == 3){
									toRow.set(sCol + j, "--Select--");
								}
								else if((req_type.equals("Contribution")) && (sCol + j == 4 || sCol + j == 9)) {
									toRow.set(sCol + j, "--Select--");
								}
								else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")) && sCol + j == 4){
									toRow.set(sCol + j, "--Select--");
								}
								else if(req_type.equals("Subscriber Modification") && sCol + j == 5){
									toRow.set(sCol + j, "--Select--");
								}
								else if(req_type.equals("Photo/Sign Modification") && sCol + j == 5){
									toRow.set(sCol + j, "--Select--");
								}
								else if(req_type.equals("Subscriber Registration") && sCol + j == 6){
									toRow.set(sCol + j, "--Select--");
								}
								else {	
								toRow.set(sCol + j, "");
								}
							}
						}	
					}
					model.fireTableRowsUpdated(sRow + i, sRow + i);
				}
			}
			// Reached only after a completed paste, so the same snapshot can be pasted again as a
			// copy without clearing its sources twice; the early returns above leave the flag set.
			isCutSelected = false;
		} else {
			FPU
					.getMessage("Selection Area is not same as cut/copy area...");
		}
	}

	/**
	 * Pastes clipboard text starting at the selected cell, one tab-separated line per table row.
	 * Blank lines become rows of empty cells, and each value is checked by SubCellPasteValidations
	 * before it is written. A rejected cell is set to its placeholder or to empty, and the user is
	 * asked whether to go on.
	 */
	public void pasteXL() {
		System.out.println("Inside pasteXL");
		String excelStr = FpuUtil.getClipboard();
		System.out.println("Inside pasteXL");
		System.out.println("Excel String is: " + excelStr);

		Vector cell_Vector[] = null;
		StringTokenizer getRow = null;
		StringTokenizer getElements = null;
		int rowCnt = 0, colCnt = 0, totalRowCount = 0, totalCol_count = 0;
		int columnCnt_perRow[] = null;

		Vector rowsFrmXL = null;
		int Line_Pos[] = null;
		String newXLStr = "";
		try {

			// A null clipboard string throws NullPointerException here, which the handler at the
			// end turns into the "No data found for paste" message.
			if (excelStr.equals(null) || excelStr.trim().equals("")) {
				FPU.getMessage("No data found for Paste.. ");
				return;
			}
			System.out.println("totalLineCnt: " + totalLineCnt);
			// Newline positions let returnXLRows find blank lines and rebuild the text with a
			// "grpuline" marker line for each of them.
			Line_Pos = returnEachXL_RowPos(excelStr);
			newXLStr = returnXLRows(Line_Pos, excelStr);
			// One token per rebuilt line; cell_Vector and columnCnt_perRow get one slot per line.
			getRow = new StringTokenizer(newXLStr, "\n");
			totalRowCount = getRow.countTokens();
			System.out.println("totalRowCount: " + totalRowCount);
			rowsFrmXL = new Vector(totalRowCount);

			cell_Vector = new Vector[totalRowCount];
			for (int i = 0; i < cell_Vector.length; i++) {
				cell_Vector[i] = new Vector();
			}
			columnCnt_perRow = new int[totalRowCount];

			while (getRow.hasMoreTokens()) {
				String str = getRow.nextToken();
				System.out.println("str: " + str);
				// StringTokenizer skips empty tokens, so a space is placed before a leading tab and
				// between adjacent tabs to keep empty Excel cells in their positions. For "a\t\tb"
				// this gives "a\t \tb", which is three tokens, and "\ta" gives two.
				rowsFrmXL.addElement(str.replaceAll("^\t", " \t").replaceAll("\t(?=\t)", "\t "));
			}
			
			System.out.println("First rowsFrmXL.size(): " + rowsFrmXL.size());

			// column count is taken from the first row that is not a blank-line marker
			for (int j = 0; j < rowsFrmXL.size(); j++) {
				if (rowsFrmXL.elementAt(j).toString().equals("grpuline")) {
					continue;
				} else {
					System.out
							.println("Inside if (!rowsFrmXL.elementAt(j).toString().equals(grpuline))");
					getElements = new StringTokenizer(rowsFrmXL.elementAt(j)
							.toString(), "\t");
					totalCol_count = getElements.countTokens();
					System.out.println("totalCol_count: " + totalCol_count);
					break;
				}
			}
			System.out.println("Column count is: " + totalCol_count);

			// More than 9 clipboard columns are refused whatever the table width; rows are checked
			// against those left from the selected row, so 20 rows, row 15 selected and 6 lines
			// gives 5 free rows and stops the paste.
			if (totalCol_count > 9) {
				FPU.getMessage("Not enough no of Columns to paste... ");
				return;
			} else if (totalRowCount > (model.getRowCount()
					- jTableSubDetails.getSelectedRow())) {
				FPU.getMessage(
						"Not enough no of rows to paste... ");
				return;
			}

			System.out.println("Second rowsFrmXL.size(): " + rowsFrmXL.size());
			// Marker lines become totalCol_count empty cells; other lines become their tokens in
			// order.
			for (int j = 0; j < rowsFrmXL.size(); j++) {
				if (rowsFrmXL.elementAt(j).toString().equals("grpuline")) {
					System.out
							.println("Inside if (rowsFrmXL.elementAt(j).toString().equals(grpuline))");
					columnCnt_perRow[rowCnt] = totalCol_count;
					System.out.println("totalCol_count: " + totalCol_count);
					for (int k = 0; k < totalCol_count; k++) {
						cell_Vector[rowCnt].add(k, "");
					}
				} else {
					getElements = new StringTokenizer(rowsFrmXL
							.elementAt(j).toString(), "\t");
					columnCnt_perRow[rowCnt] = getElements.countTokens();
					for (int i = 0; i < columnCnt_perRow.length; i++) {
						System.out.println("columnCnt_perRow: "
								+ columnCnt_perRow[i]);
					}
					// setSize fills the vector with nulls and each add then inserts before them,
					// so "a\tb" leaves [a, b, null, null]; only the first columnCnt_perRow entries
					// are read, which are the tokens.
					cell_Vector[rowCnt].setSize(columnCnt_perRow[rowCnt]);

					while (getElements.hasMoreTokens()) {
						cell_Vector[rowCnt].add(colCnt, getElements.nextToken());
						colCnt++;
					}
				}
				colCnt = 0;
				getElements = null;
				rowCnt++;
				System.out
						.println("Incrementing row count: " + rowCnt);
			}
			// Cells that equal "fpu" are pasted as empty.
			for (int i = 0; i < totalRowCount; i++) {
				for (int j = 0; j < columnCnt_perRow[i]; j++) {
					if (cell_Vector[i].elementAt(j).equals("fpu")) {
						cell_Vector[i].set(j, "");
					}
				}
			}
			
			// Each line must fit in the columns from the selected one to the right edge: with 10
			// columns and column 6 selected, 4 cells fit.
			for(int i=0; i<totalRowCount; i++){
				if(columnCnt_perRow[i] > (model.getColumnCount() - jTableSubDetails.getSelectedColumn())) {
					FPU.getMessage(
							"Not enough no of Columns to paste... ");
					return;
				}
			}

			// The first selected cell is where writing starts; a selected column 0 is moved to 1,
			// so serial numbers are not overwritten.
			selRow = returnRow();
			selCol = returnColumn();
			
			if (selCol == 0)
				selCol = 1;
			for (int i = 0; i < totalRowCount; i++) {
				for (int j = 0; j < columnCnt_perRow[i]; j++) {
					// entry starts from the currently selected cell
					if (SubCellPasteValidations.Validate_Field(req_type,
							cell_Vector[i].elementAt(j), selRow + i,
							selCol + j)) {

						System.out.println("First selCol : " + selCol);
						System.out.println("First selCol + j: "
								+ (selCol + j));
						
						// Contribution amounts in columns 7 and 8 are normalised to two decimals:
						// "150" parses as an int and becomes "150.00", "12.5" fails the parse,
						// isCorrectAmt sets amount to 12.5 and "12.50" is stored, and ".5" gives
						// "0.50". "12.50" is kept as it stands, since isCorrectAmt leaves amount
						// null.
						if (req_type.equals("Contribution") && (selCol + j == 7 || selCol + j == 8)) {
							String value = null;
							System.out.println("<<<<<<<<<<<<<<<<<<<<<<>>>>>>>>>>>>>>>>>>>>>>");
							try {
								Integer.parseInt(cell_Vector[i].elementAt(j).toString().trim());
								value = cell_Vector[i].elementAt(j).toString() + ".00";
							} catch (Exception e) {
								// Integer.parseInt also fails on digit strings beyond int range;
								// isCorrectAmt then accepts them with amount left null, so the
								// text is stored unchanged.
								FPU.fpu.panelSubDet.isCorrectAmt(cell_Vector[i].elementAt(j).toString());
								if ((cell_Vector[i].elementAt(j).toString().charAt(0)) == '.') {
									value = "0" + cell_Vector[i].elementAt(j).toString();
								}
								if (FPU.fpu.panelSubDet.amount != null) {
									value = FPU.fpu.panelSubDet.amount.toString();
									FPU.fpu.panelSubDet.amount = null;

									value = value + "0";
								} else {
									value = cell_Vector[i].elementAt(j).toString();
								}
							}
							model.setValueAt(value, selRow + i, selCol + j);
						} 
						else {
						System.out.println("cell_Vector[i].elementAt(j)"
								+ cell_Vector[i].elementAt(j));
						model.setValueAt(SubCellPasteValidations.accepted,
								selRow + i, selCol + j);
						}
					} else {

						System.out.println("Second selCol : " + selCol);
						System.out.println("Second selCol + j: "
								+ (selCol + j));
						// A rejected value still overwrites the target cell, with the column's
						// placeholder or an empty string, before the user is asked.
						if ((req_type.equals("Dishonored cheques")) && selCol + j == 3){
							model.setValueAt("--Select--", selRow + i, selCol + j);
						}
						else if ((req_type.equals("Contribution")) && (selCol + j == 4) || (selCol + j == 9)) {
							model.setValueAt("--Select--", selRow + i, selCol + j);
						}
						else if ((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")) && (selCol + j  == 4)) {
							model.setValueAt("--Select--", selRow + i, selCol + j);
						}
						else if (req_type.equals("Subscriber Modification") && selCol + j == 5) {
							model.setValueAt("--Select--", selRow + i, selCol + j);
						}
						else if (req_type.equals("Photo/Sign Modification") && selCol + j == 5){
							model.setValueAt("--Select--", selRow + i, selCol + j);
						}
						else if (req_type.equals("Subscriber Registration") && selCol + j == 6){
							model.setValueAt("--Select--", selRow + i, selCol + j);
						}
						else {
							model.setValueAt("", selRow + i, selCol + j);
						}
						// Only a No answer stops the paste; cells written so far stay. Yes or
						// Cancel goes on to the next cell.
						String msg = "Continue with paste";
						int answer = JOptionPane.showConfirmDialog(
								FPU.JdialogFrame, msg);

						if (answer == JOptionPane.NO_OPTION) {
							return;
						}

					}
				}
			}
		}
		catch (ArrayIndexOutOfBoundsException e) {
			FPU.getMessage(
					"Selection item out of bound.. ");
			return;
		} catch (OutOfMemoryError e) {
		} catch (NullPointerException e) {
			FPU.getMessage(
					"No data found for paste");
			return;
		} catch (Exception e) {
		}

	}

	/**
	 * Returns the index of each newline in order: "a\tb\nc\n" gives {3, 5} and sets totalLineCnt
	 * to 2. Text with no newline gives an empty array. Text starting with a newline is counted as
	 * having none, so storing the first position fails and null is returned.
	 */
	public int[] returnEachXL_RowPos(String excelStr) {
		try {
			int caretPos = 0, nxtCaretPos = 0;
			int LinePos[] = null;
			totalLineCnt = 0;
			int i = 0;
			// Counting stops at the first newline found at index 0, since the test is > 0.
			while ((nxtCaretPos = excelStr.indexOf("\n", caretPos)) > 0) {
				caretPos = nxtCaretPos + 1;
				totalLineCnt++;
			}
			LinePos = new int[totalLineCnt];
			caretPos = 0;
			nxtCaretPos = 0;
			int lastCaretPos = excelStr.lastIndexOf("\n");
			if (lastCaretPos == -1) {
				nxtCaretPos = excelStr.length();
				return LinePos;
			}
			// The first position is stored before the loop, which then runs only while the next
			// search start is before the last newline.
			nxtCaretPos = excelStr.indexOf("\n", caretPos);
			LinePos[i] = nxtCaretPos;
			caretPos = nxtCaretPos + 1;
			i++;
			while (caretPos < lastCaretPos) {
				nxtCaretPos = excelStr.indexOf("\n", caretPos);
				LinePos[i] = nxtCaretPos;
				caretPos = nxtCaretPos + 1;
				i++;
			}
			return LinePos;
		} catch (ArrayIndexOutOfBoundsException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Rebuilds the clipboard text as lines joined by "\n" without a trailing newline. Blank or
	 * whitespace-only lines become "grpuline" and the other lines pass through returnXLStr. For
	 * "a\n\nb\n" the positions are {1, 2, 4}; a space is spliced at index 2, and the result is
	 * "a\ngrpuline\nb". Any exception gives null.
	 */
	public String returnXLRows(int RowPos[], String excelRow) {
		String subStr1_Line = "", subStr2_Line = "";
		String emptyStr_Line = " ";
		String ExcelStr = excelRow;
		String New_XL_Str = "";
		// Both recursion counters start at zero once per paste, not once per line.
		recursiveCount = 0;
		Recrsncnt = 0;
		int tabPos[] = null;
		try {
			// Starts at the second-to-last position because each test compares a position with the
			// next one.
			for (int i = RowPos.length - 2; i >= 0; i--) {
				// Consecutive newline positions mean a blank line. The splice puts a space on it,
				// so the tokenizer keeps it and it is marked below. Splicing from the last line
				// keeps the earlier positions valid.
				if (RowPos[i + 1] == (RowPos[i] + 1)) { // if two rows exist
														// without any
														// data(i.e two /n with
														// out tab)
					subStr1_Line = ExcelStr.substring(0, RowPos[i + 1]);
					subStr2_Line = ExcelStr.substring(RowPos[i + 1], ExcelStr
							.length());
					ExcelStr = subStr1_Line + emptyStr_Line + subStr2_Line;
				}
			}
			// split into lines; empty lines are dropped by the tokenizer
			StringTokenizer lineTokenizer = new StringTokenizer(ExcelStr, "\n");
			// Kept as a Vector so marker lines can be replaced in place by index.
			Vector xlRows = new Vector(lineTokenizer.countTokens());
			while (lineTokenizer.hasMoreTokens()) {
				xlRows.addElement(lineTokenizer.nextToken());
			}
			for (int j = 0; j < xlRows.size(); j++) {
				// A line made of whitespace, or a blank line given a space above, becomes the
				// marker.
				if (xlRows.elementAt(j).toString().trim().equals(""))
					xlRows.set(j, "grpuline");
			}
			// Tab positions are worked out afresh for each line before it is passed to
			// returnXLStr.
			for (int j = 0; j < xlRows.size(); j++) {
				if (!xlRows.elementAt(j).toString().equals("grpuline")) {
					tabPos = getTABSpaceArr(xlRows.elementAt(j).toString());
					New_XL_Str = New_XL_Str
							+ returnXLStr(tabPos, xlRows.elementAt(j)
									.toString()) + "\n";
				} 
				else { // blank-line marker is a row of its own
					New_XL_Str = New_XL_Str
							+ xlRows.elementAt(j).toString() + "\n";
				} // end else
			}// end for
			// Drops the final "\n" added after the last line; if no line was added, lastIndexOf
			// gives -1 and the handler returns null.
			int last_Slash_n_Pos = New_XL_Str.lastIndexOf("\n");
			return New_XL_Str.substring(0, last_Slash_n_Pos);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}// end returnXLRows(int RowPos[],String excelRow)

	/**
	 * Returns the index of each tab in order: "a\t\tb" gives {1, 2}. A line with no tab gives a
	 * one-entry array holding 0, which returnXLStr reads as a line without tabs.
	 */
	public int[] getTABSpaceArr(String excelStr) {
		try {
			int caretPos = 0, nxtCaretPos = 0;
			int tabPos[] = null;
			totalCnt = 0;
			int i = 0;
			// a string without any '\t' is counted as a single element
			int chkOnlyOneElemnt = excelStr.indexOf("\t", caretPos);
			// Counting pass, so the array can be made the exact size before the second pass fills
			// it.
			if (chkOnlyOneElemnt >= 0) {
				while ((nxtCaretPos = excelStr.indexOf("\t", caretPos)) >= 0) {
					caretPos = nxtCaretPos + 1;
					totalCnt++;
				}
			} else
				totalCnt = 1;
			tabPos = new int[totalCnt];
			caretPos = 0;
			nxtCaretPos = 0;
			int lastCaretPos = excelStr.lastIndexOf("\t");
			if (lastCaretPos != -1) {
				caretPos = 0;
				nxtCaretPos = 0;
				while ((nxtCaretPos = excelStr.indexOf("\t", caretPos)) >= 0) {
					tabPos[i] = nxtCaretPos;
					caretPos = nxtCaretPos + 1;
					i++;
				}
			} else {
				nxtCaretPos = excelStr.length();
			}
			return tabPos;
		} catch (ArrayIndexOutOfBoundsException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}// end getTABSpaceArr(String excelStr)

	/**
	 * Works on one line from its tab positions, starting at index recursiveCount. It returns at
	 * once a line with exactly 11 tokens, or one that has no adjacent tabs so far in this paste,
	 * does not start with a tab and has text after its first tab. Otherwise it walks the tabs: at
	 * a leading tab or the first of an adjacent pair it splices emptyStr in, recomputes the
	 * positions and recurses with recursiveCount advanced. At the last tab it adds a second tab
	 * when nothing but blanks follows.
	 */
	public String returnXLStr(int tabArr[], String excelStr) {
		String subStr1 = "", subStr2 = "";
		String emptyStr = "";
		String ExcelStr = excelStr;

		// The walk resumes where the enclosing call stopped, since recursiveCount is a field.
		int i = recursiveCount;
		try {
			StringTokenizer chkCount = new StringTokenizer(ExcelStr, "\t");
			if (chkCount.countTokens() == 11) {
				return ExcelStr;
			}
			// count adjacent tab pairs
			for (int j = 0; j < (tabArr.length - 1); j++) {
				// Recrsncnt is not reset here, so adjacent tabs on an earlier line of the same
				// paste also stop the early return below.
				int k = j + 1;
				if (tabArr[k] == tabArr[j] + 1)
					Recrsncnt++;
			}
			// A line such as "a\tb" with no adjacent tabs and text after its first tab is returned
			// as it is; pasteXL still inserts spaces later for any empty cells.
			if (Recrsncnt == 0 && tabArr[0] != 0) {
				if (!(ExcelStr.substring(tabArr[0] + 1, ExcelStr.length()))
						.trim().equals(""))
					return ExcelStr;
			}// end if
			// Runs while unvisited tab positions remain; each branch either advances
			// recursiveCount or ends the walk with break.
			while (recursiveCount < tabArr.length
					&& i + 1 <= tabArr.length) {
				if (i + 1 != tabArr.length) {
					// A tab at index 0 means an empty first cell.
					if (tabArr[i] == 0) {
						subStr1 = emptyStr;
						subStr2 = ExcelStr.substring(tabArr[i], ExcelStr
								.length());
						ExcelStr = subStr1 + subStr2;
						tabArr = getTABSpaceArr(ExcelStr);
						recursiveCount++;
						i = recursiveCount;
						ExcelStr = returnXLStr(tabArr, ExcelStr);
						break;
					}
				} else {
					subStr1 = ExcelStr.substring(0, tabArr[i]);
					subStr2 = ExcelStr
							.substring(tabArr[i], ExcelStr.length());
					// A trailing tab is doubled to keep the empty last cell. A line without a tab
					// also gives a 0 here, and has no such cell.
					if (ExcelStr.indexOf("\t") >= 0 && (ExcelStr.substring(tabArr[i] + 1, ExcelStr.length()))
							.trim().equals(""))
						ExcelStr = subStr1 + "\t" + emptyStr + subStr2;
					recursiveCount = recursiveCount + 2;
					i = recursiveCount;
					break;
				}
				// skip tabs that are not directly followed by another tab
				if (tabArr[i + 1] != tabArr[i] + 1) {
					// A lone tab needs no splice, so the walk moves on to the next position.
					recursiveCount++;
					i = recursiveCount;
					continue;
				}
				else {
					// Splices at the second tab of the pair, then recurses on the changed line
					// with positions recomputed, so the stale tabArr is not used again.
					subStr1 = ExcelStr.substring(0, tabArr[i + 1]);
					subStr2 = ExcelStr.substring(tabArr[i + 1], ExcelStr
							.length());
					ExcelStr = subStr1 + emptyStr + subStr2;
					tabArr = getTABSpaceArr(ExcelStr);
					recursiveCount++;
					i = recursiveCount;
					ExcelStr = returnXLStr(tabArr, ExcelStr);
					break;
				}
			}// end while
			// Reset on every normal return, including each nested one, so the next line starts
			// from its first tab.
			recursiveCount = 0;
			return ExcelStr;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}// end returnXLStr(int tabArr[],String excelStr)

	/**
	 * Clears the selected cells back to defaults, which means "--Select--" in the placeholder
	 * columns and empty text elsewhere. Column 0 in the selection clears whole rows from column 1
	 * on. Otherwise it clears as many columns as are selected, starting at the first selected
	 * column, so the selection is taken as adjacent.
	 */
	public void deleteCell() {
		deleteFlag = true;
		System.out.println("Inside DEEEEELEEEEEEEEETEEEEEEEEEE");
		try {
			System.out.println("ROWCOUNT"
					+ jTableSubDetails.getSelectedRowCount());

			if (jTableSubDetails.getSelectedRowCount() >= 1) {
				// The copy step fills selectedData, whose size sets how many rows the cell-mode
				// loop clears; it also resets isCutSelected, so an earlier cut no longer clears
				// its sources on the next paste.
				copyOrCut(false);
				int rowDeleted[] = jTableSubDetails.getSelectedRows();
				int ColDeleted[] = jTableSubDetails.getSelectedColumns();
				int selCol = jTableSubDetails.getSelectedColumn();
				System.out.println("selcol" + selCol);
				System.out.println("coldeletedlength" + ColDeleted.length);
				// getSelectedColumn gives the lowest selected column, so 0 means column 0 is part
				// of the selection.
				if (selCol == 0) {
					for (int i = 0; i < rowDeleted.length; i++) {

						for (int j = 1; j < jTableSubDetails.getColumnCount(); j++) {
							model.setValueAt("", rowDeleted[i], j);
							if((req_type.equals("Dishonored cheques")) && j == 3){
								model.setValueAt("--Select--", rowDeleted[i], j);
							}
							else if((req_type.equals("Contribution")) && (j == 4 || j== 9)) {
								model.setValueAt("--Select--", rowDeleted[i], j);
							}
							else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")) && j == 4){
								model.setValueAt("--Select--", rowDeleted[i], j);
							}
							else if(req_type.equals("Subscriber Modification") && j == 5){
								model.setValueAt("--Select--", rowDeleted[i], j);
							}
							else if(req_type.equals("Photo/Sign Modification") && j == 5){
								model.setValueAt("--Select--", rowDeleted[i], j);
							}
							else if(req_type.equals("Subscriber Registration") && j == 6){
								model.setValueAt("--Select--", rowDeleted[i], j);
							}
						}
						model.fireTableRowsUpdated(rowDeleted[i], rowDeleted[i]);
					}
				} else {
					// Column 0 is skipped inside the loop, so serial numbers are never cleared.
					for (int i = 0; i < selectedData.size(); i++) {
						for (int j = selCol; j < ColDeleted.length + selCol; j++) {
							if (j != 0) {
								System.out.println("ROWDELETEd" + rowDeleted[0]);
								model.setValueAt("", rowDeleted[i], j);
								if((req_type.equals("Dishonored cheques")) && j == 3){
									model.setValueAt("--Select--", rowDeleted[i], j);
								}
								else if((req_type.equals("Contribution")) && (j == 4 || j == 9)) {
									model.setValueAt("--Select--", rowDeleted[i], j);
								}
								else if((req_type.equals("Withdrawal") || req_type.equals("Scheme Preference Change")) && j == 4){
									model.setValueAt("--Select--", rowDeleted[i], j);
								}
								else if(req_type.equals("Subscriber Modification") && j == 5){
									model.setValueAt("--Select--", rowDeleted[i], j);
								}
								else if(req_type.equals("Photo/Sign Modification") && j == 5){
									model.setValueAt("--Select--", rowDeleted[i], j);
								}
								else if(req_type.equals("Subscriber Registration") && j == 6){
									model.setValueAt("--Select--", rowDeleted[i], j);
								}
							}
						}
						model.fireTableRowsUpdated(rowDeleted[i], rowDeleted[i]);
					}
				}
			}
			// Emptying the snapshot after a delete leaves nothing for a later paste to copy from.
			selectedData.clear();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing until saveFocus has stored a row and a column of 0 or more.
	 */
	public void setFocus() {
		if (selColFocus >= 0 && selRowFocus >= 0) {
			if (jTableSubDetails.contains(selRowFocus, selColFocus))
				jTableSubDetails.getComponentAt(selRowFocus, selColFocus)
						.requestFocus();
			else
				jTableSubDetails.getComponentAt(0, 0).requestFocus();
		}
	}

	/**
	 * Stores the first selected row and column, or -1 when there is no selection, which makes
	 * setFocus do nothing.
	 */
	public void saveFocus() {
		selColFocus = jTableSubDetails.getSelectedColumn();
		selRowFocus = jTableSubDetails.getSelectedRow();
	}

	/**
	 * Resets the totals and MapDDOAmt, then, for each row i with a non-blank column 1, counts it
	 * in susc_number and reads row filledRws[i]: its column-1 value is the map key and its
	 * column-4 amount is added to TotCtlAmt1 and to that key's entry. Two rows keyed "R1" with
	 * amounts "100" and "50" give "150^0^2". Rows with a blank column 1 get null written into it.
	 */
	public void findDDOs(int filledRws[]) {
		String DDO = "";
		int cnt = 0;
		boolean flagFound = false;
		DDOCount = 0;
		BigDecimal subAmt1 = new BigDecimal("0");
		BigDecimal subAmt2 = new BigDecimal("0");
		BigDecimal ddoAmt1 = new BigDecimal("0");
		BigDecimal ddoAmt2 = new BigDecimal("0");
		
		int subCnt = 0;
		TotCtlAmt1 = new BigDecimal("0");
		TotCtlAmt2 = new BigDecimal("0");		

		MapDDOAmt.clear();
		// The filled-row count is read through FPU.fpu.panelSubDet and is only printed.
		int filledNo = FPU.fpu.panelSubDet.actualRowsFilled(filledRws);
		System.out.println("Inside SUBPANEL filledNO:" + filledNo);
		int t = model.getRowCount();
		System.out.println("t is" + t);
		System.out.println("filledRws.length=" + filledRws.length);
		for(int i=0;i<t;i++)
		{
			susc_number=0;
		}
		for (int i = 0; i < t; i++) {
			if (model.getValueAt(i, 1) != null
					&& !model.getValueAt(i, 1).toString().trim().equals("")) {
				susc_number++;
				// The lookup goes through filledRws[i], so filledRws needs an entry for each row
				// index i that has data.
				if (model.getValueAt(filledRws[i], 1) != null
						&& !model.getValueAt(filledRws[i], 1).toString().trim().equals("")) {
					DDO = (String) model.getValueAt(filledRws[i], 1);
					subAmt1 = new BigDecimal("0");
					subAmt2 = new BigDecimal("0");

					if (model.getValueAt(filledRws[i], 4) != null
							&& !((String) model.getValueAt(filledRws[i], 4)).trim()
									.equals("")) {
						TotCtlAmt1 = TotCtlAmt1.add(new BigDecimal(
								(String) model.getValueAt(filledRws[i], 4)));
						subAmt1 = subAmt1.add(new BigDecimal(
								(String) model.getValueAt(filledRws[i], 4)));
					}

					// A stored value that does not split into exactly three "^" parts is left as
					// it is and this row is not counted.
					if (MapDDOAmt.containsKey(DDO)) {
						String ddoInfo = "";

						ddoInfo = (String) MapDDOAmt.get(DDO);
						StringTokenizer infoTok = new StringTokenizer(ddoInfo, "^");
						if (infoTok.countTokens() == 3) {
							ddoAmt1 = new BigDecimal(infoTok.nextToken());
							ddoAmt1 = ddoAmt1.add(subAmt1);
							ddoAmt2 = new BigDecimal(infoTok.nextToken());
							ddoAmt2 = ddoAmt2.add(subAmt2);
							subCnt = Integer.parseInt(infoTok.nextToken());
							subCnt++;
							MapDDOAmt.put(DDO, ddoAmt1.toString() + "^"
									+ ddoAmt2.toString() + "^" + subCnt);
						}
					} else {
						MapDDOAmt.put(DDO, subAmt1.toString() + "^"
								+ subAmt2.toString() + "^" + 1);
					}
				}
			} else {
				// Blank column-1 cells are made null instead of empty text.
				model.setValueAt(null, i, 1);
			}
		}

	}
	/**
	 * Adds the column-7 amounts of the first FPU.fpu.filledNo1 entries of filledRws to TotCtlAmt1
	 * without resetting it, so setAmounttoZero or findDDOs must run first. From 0, rows "100.00"
	 * and "" give 100.00, and a second call without a reset returns 200.00.
	 */
	public BigDecimal getTotalAmount(int filledRws[]) {
		{
			for (int i = 0; i <FPU.fpu.filledNo1; ++i) {
				if (model.getValueAt(filledRws[i],7) == null
						|| ((String) model.getValueAt(filledRws[i],7)).trim().equals("")) {
					continue;
				}
		
				    System.out.println("t is"+FPU.fpu.filledNo1);
					System.out.println("amount total"+model.getValueAt(filledRws[i],7));
					System.out.println("inside getamount");
					
					TotCtlAmt1 = TotCtlAmt1.add(new BigDecimal(
							(String) model.getValueAt(filledRws[i], 7)));
				
			}
			
		}
		
		return TotCtlAmt1;
	}
	public void setAmounttoZero()
	{
		// Resets only the first total; TotCtlAmt2 keeps its value.
		TotCtlAmt1= new BigDecimal("0");
		
	}
	/**
	 * Moves the current error cell into prevErrRow and prevErrCol before storing the new one;
	 * nothing else is done with the two cells here.
	 */
	public void setErrorAt(int row, int col) {
		System.out.println("Row & Column are: " + row + " " + col);
		prevErrRow = errRow;
		prevErrCol = errCol;
		errRow = row;
		errCol = col;
		System.out.println("come here1..");
		if (prevErrRow != -1 && prevErrCol != -1) {
			System.out.println("come here2..");
			System.out.println("come here3..");
		}
		System.out.println("come here4..");
	}

	/**
	 * Clears the error only when the given cell is the current one; the previous error cell is
	 * left alone.
	 */
	public void setNoErrorAt(int row, int col) {
		if (errRow == row && errCol == col) {
			errRow = -1;
			errCol = -1;
		}
	}

	/**
	 * The given column is replaced by 1 for messages and error marks. Only type "O" is checked: a
	 * null value or a TAN for which checkTan returns true is reported and gives false. Every other
	 * case clears the error at the cell through FPU.fpu and returns true.
	 */
	public boolean validate_TAN(Object tabval,String Typ, int tabrow, int tabcol) {
		String tan = "";
		boolean gStatusTAN = true;
		tabcol = 1;
		if (Typ.trim().equals("O")) {
			if (tabval == null) {
				pointToCell("TAN must Not be NULL", tabrow, tabcol);
				FPU.fpu.setErrorAt(tabrow, tabcol);
				return false;
			}
			tan = tabval.toString().trim();
			gStatusTAN = (checkTan(tan));
			if (gStatusTAN == true) {
				pointToCell(
						"Invalid TAN", tabrow, tabcol);
				FPU.fpu.setErrorAt(tabrow, tabcol);
				return false;
			}
		}

		FPU.fpu.setNoErrorAt(tabrow, tabcol);
		return true;
	}

	/**
	 * Column forced to 2; a blank value or one that checkPRAN rejects is reported and gives false.
	 * A valid PRAN returns true without clearing an earlier error mark.
	 */
	public boolean validate_PRAN(Object tabval, int tabrow, int tabcol) {
		String pran = "";
		tabcol = 2;
		if (tabval == null || tabval.toString().trim().equals("")) {
			pointToCell("PRAN must Not be NULL", tabrow, tabcol);
			FPU.fpu.setErrorAt(tabrow, tabcol);
			return false;
		}
		pran = tabval.toString().trim();
		if (!(checkPRAN(pran))) {
			pointToCell(
					"Invalid PRAN", tabrow, tabcol);
			FPU.fpu.setErrorAt(tabrow, tabcol);
			return false;
		}
		return true;
	}

	/**
	 * Column forced to 5. For any tier except 2 the value must pass isCorrectAmt; for tier 2 it
	 * must be blank, so any entered amount is an error.
	 */
	public boolean validate_ContAmt(Object tabval, int tabrow, int tabcol, int tier) {
		tabcol = 5;
		if(tier != 2){
		if (!isCorrectAmt(tabval.toString())) {
			pointToCell(
					"Invalid Amount", tabrow, tabcol);
			FPU.fpu.setErrorAt(tabrow, tabcol);
			return false;
		}
		}
		else {
			if (tabval.toString().trim()!=null && !tabval.toString().trim().equals("")) {
				pointToCell(
				"Invalid Tier2 Amount", tabrow, tabcol);
				FPU.fpu.setErrorAt(tabrow, tabcol);
				return false;
			}
		}
		return true;

	}
	
	/**
	 * Column forced to 6; blank text or "--Select--" is an error.
	 */
	public boolean validate_PayMonth(Object tabval,int tabrow, int tabcol) {
		tabcol = 6;
		if (tabval.toString().trim()==null
				|| tabval.toString().trim().equals("")
				|| tabval.toString().trim().equals("--Select--")) {
			pointToCell(
					"Invalid Pay Month", tabrow, tabcol);
			FPU.fpu.setErrorAt(tabrow, tabcol);
			return false;
		}
		return true;
		
	}
	/**
	 * Column forced to 7, with the same blank and "--Select--" rule as the pay month.
	 */
	public boolean validate_PayYear(Object tabval,int tabrow, int tabcol) {
		tabcol = 7;
		if (tabval.toString().trim()==null
				|| tabval.toString().trim().equals("")
				|| tabval.toString().trim().equals("--Select--")) {
			pointToCell(
					"Invalid Pay Year", tabrow, tabcol);
			FPU.fpu.setErrorAt(tabrow, tabcol);
			return false;
		}
		return true;
		
	}
	/**
	 * Column forced to 8; after trimming only "REGULAR" or "ARREARS", in upper case, is accepted.
	 */
	public boolean validate_ContType(Object tabval,int tabrow, int tabcol) {
		tabcol = 8;
		if (tabval.toString().trim()==null
				|| !(tabval.toString().trim().equals("REGULAR") || tabval.toString().trim().equals("ARREARS"))) {
			pointToCell(
					"Invalid Contribution Type", tabrow, tabcol);
			FPU.fpu.setErrorAt(tabrow, tabcol);
			return false;
		}
		return true;
		
	}
	/**
	 * Column forced to 9; remarks are required only when the contribution type is "ARREARS", and
	 * any other type accepts blank remarks.
	 */
	public boolean validate_Remarks(Object tabval,int tabrow, int tabcol,Object contType) {
		tabcol = 9;
		System.out.println("Contribution Type is: "+contType.toString());
		if (contType.toString()!=null
				&& contType.toString().trim().equals("ARREARS")) {
			if( tabval.toString().trim()==null || tabval.toString().trim().equals("")){
			pointToCell(
					"Remarks Column cannot be empty", tabrow, tabcol);
			FPU.fpu.setErrorAt(tabrow, tabcol);
			return false;
			}
		}
		return true;
		
	}

	/**
	 * The message shows the row 1-based and the column as given; FPU.TabFPU is switched to tab
	 * index 1 before the message. Row 4 shows "at row : 5" and scrolls to row index 3, after which
	 * scrollToVisible leaves errRow at 4.
	 */
	public void pointToCell(String msg, int tabrow, int tabcol) {
		msg = msg + " at row : " + (tabrow+1) + " and col : " + tabcol;
		FPU.TabFPU.setSelectedIndex(1);
		FPU.getMessage(msg);

		scrollToVisible(jTableSubDetails, tabrow - 1, tabcol);

	}

	public void scrollToVisible(JTable table, int rowIndex, int vColIndex) {
		try {
			// Scrolling to a far negative point first brings the view back to the top-left corner,
			// so the next scroll starts from a known origin.
			rect.setFrame(-1000000, -1000000, -3, -3);
			viewport.scrollRectToVisible(rect);

			// Columns are taken as about 77 pixels wide and rows as 20.25 high; row 3, column 2
			// targets x 154, y 60.75 before conversion to the integer Rectangle. Columns from 7 on
			// target a huge x, which scrolls to the far right.
			if (vColIndex < 7){
				rect.setFrame(vColIndex * 77, rowIndex * 20.25, -3, -3);
			}
			else {
				rect.setFrame(vColIndex * 100000, rowIndex * 20.25, -3, -3);
			}
			int ptnowx1 = rect.x;
			int ptnowy1 = rect.y;

			// Made relative to the view position saved at setup, since the target point is worked
			// out from the origin.
			rect.setLocation(ptnowx1 - pt.x, ptnowy1 - pt.y);

			viewport.scrollRectToVisible(rect);
			errRow = rowIndex + 1;
			errCol = vColIndex;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when the TAN fails a check and false when it passes. After upper-casing it must
	 * be 10 characters: three letters A to Z that match an entry of FPUConstants.TBAF_TAN_RCC, a
	 * letter or digit, five digits, then a letter set by those five digits mod 7, where 0 is 'A'
	 * and 6 is 'G'.
	 */
	public boolean checkTan(String tan) {
		tan = tan.toUpperCase();

		if (tan.trim() == "tan")
			return false;

		if (tan.trim().length() != 10) {
			return true;
		}

		// Substring 4 to 9 is the five characters at indexes 4 to 8; index 9 is the final letter.
		String subtan = tan.substring(0, 3);
		String midSubtan = tan.substring(4, 9);
		String endSubtan = tan.substring(9, 10);
		int rccFlag = 0;
		for (int codeIndex = 0; codeIndex < FPUConstants.TBAF_TAN_RCC.length; codeIndex++) {
			if (subtan.equals(FPUConstants.TBAF_TAN_RCC[codeIndex])) {
				rccFlag = 1;
				break;
			}
		}

		if (rccFlag == 0)
			return true;

		for (int i = 0; i < 3; i++) {
			if (subtan.charAt(i) <= 64 || subtan.charAt(i) >= 91)
				return true;
		}

		if (!Character.isLetterOrDigit(tan.charAt(3)))
			return true;
		if (Character.isLetter(tan.charAt(3))
				&& (tan.charAt(3) <= 64 || tan.charAt(3) >= 91))
			return true;
		for (int i = 0; i < 5; i++) {
			if (midSubtan.charAt(i) <= 47 || midSubtan.charAt(i) >= 58)
				return true;
		}

		// Example: middle digits 12345 give 12345 mod 7 = 4, so the last letter must be 'E'.
		int checkBit = (Integer.parseInt(midSubtan)) % 7;

		if (checkBit == 0) {
			if (endSubtan.charAt(0) != 'A')
				return true;
		}

		if (checkBit == 1) {
			if (endSubtan.charAt(0) != 'B')
				return true;
		}

		if (checkBit == 2) {
			if (endSubtan.charAt(0) != 'C')
				return true;
		}
		if (checkBit == 3) {
			if (endSubtan.charAt(0) != 'D')
				return true;
		}
		if (checkBit == 4) {
			if (endSubtan.charAt(0) != 'E')
				return true;
		}
		if (checkBit == 5) {
			if (endSubtan.charAt(0) != 'F')
				return true;
		}
		if (checkBit == 6) {
			if (endSubtan.charAt(0) != 'G')
				return true;
		}
		return false;
	}

	/**
	 * Length is checked after trimming, but NCRMod11Algorithm.isValidNumber is given the untrimmed
	 * text.
	 */
	public boolean checkPRAN(String pran) {
		if (pran.trim().length() != 12) {
			return false;
		}
		if (!(NCRMod11Algorithm.isValidNumber(pran))) {
			return false;
		}
		return true;
	}

	/**
	 * Accepts only a 10-character "dd/MM/yyyy" text with a year from 2000 to 9999 that parses
	 * strictly and is not later than now.
	 */
	public boolean checkDate(String date) {
		if (date.length() != 10)
			return false;
		int year = 0;
		String dateEntered = date;
		// Year is everything from index 6, so it must be the last four characters and parse as a
		// whole number.
		dateEntered = dateEntered.substring(6);
		
		try {
			year = Integer.parseInt(dateEntered);
		} catch (NumberFormatException e) {
			return false;
		}
		if ((year >= 2000) && (year <= 9999))
		{
			SimpleDateFormat sdf4 = new SimpleDateFormat();
			Date sysdate= new Date();
			
			 sdf4.applyPattern("dd/MM/yyyy");
			
			 // Strict parsing rejects a day past the month's length instead of rolling it into the
			 // next month.
			 sdf4.setLenient(false);
			
			try {
				System.out.println("Date:"+sdf4.parse(date));
				// The parsed date falls at midnight, so today's date compares as earlier than now
				// and is accepted.
				if(sdf4.parse(date).compareTo(sysdate)<=0)
					return true;
				else
					{
					System.out.println("SYSDATE"+sysdate);
					
					return false; // future dates are rejected
					}

			} catch (ParseException e) {
				e.printStackTrace();
				return false;
			}
			

		} else
			return false;
	}

	/**
	 * Accepts only digits and at most one '.'. A blank string, a second dot or any other character
	 * returns false. When a dot is found, the result is decided there and the method returns.
	 * amount is cleared first, so it only ever holds this call's one-decimal value.
	 */
	public boolean isCorrectAmt(String field) {
		// A field with a space anywhere, even around the digits, is rejected by the character
		// check below, although blank is tested after trimming.
		int dotCount = 0;
		amount = null;
		if (field.trim() == "" || field.trim().length() == 0) {
			return false;
		} else {
			// First pass: every character must be a digit or '.', with at most one dot.
			for (int k = 0; k < field.length(); k++) {
				System.out
						.println("field.charAt(k)"
								+ ((int)field
										.charAt(k)));
				if (!((field.charAt(k) > 47 && field.charAt(k) < 58))) {
					if (field.charAt(k) == '.') {
						dotCount++;
						if (dotCount > 1)
							return false;
					} else {
						return false;
					}
				}
			}
			// Second pass: a digits-only field reaches its last index and returns true; the first
			// dot decides the result at once.
			for (int i = 0; i < field.length(); i++) {
				// testing for digit
				if ((field.charAt(i) > 47 && field.charAt(i) < 58)
						|| field.charAt(i) == '.')
				{
					if (field.charAt(i) == '.') {
						boolean flag = true;
						System.out.println("{{{{{}}}}}" + i);
						// A dot at index 19 is rejected.
						if (i == 19)
							return false;
						// A character three places after the dot, meaning a third decimal, clears
						// the flag, so "12.345" is false; for "12.34" the index is out of range
						// and the flag stays true.
						try {
							if ((flag && field.charAt(i + 3) > 47)
									|| field.charAt(i + 3) < 58)
								flag = false;
						} catch (Exception e) {
							flag = true;
						}
						try {
							if (flag && (field.charAt(i + 1) > 47)
									&& (field.charAt(i + 1) < 58))
								flag = true;
						} catch (Exception e) {
							flag = false;
						}
						// With exactly one decimal the read at i + 2 throws, and the catch sets
						// amount to the field's value: "12.5" gives amount 12.5 and true. For
						// "12." the flag is already false, no character is read, and the result is
						// false.
						try {
							if (flag && (field.charAt(i + 2) > 47)
									&& (field.charAt(i + 2) < 58))
								flag = true;
						} catch (Exception e) {
							amount = new BigDecimal(field);
							System.out.println("amount=" + amount);
							System.out.println("inside catch of i+2");
							flag = true;
						}
						return flag;
					}
				} else {
					return false; // if nonnumeric in the field
				}
				// Only a field without a dot reaches this test; after the first pass it holds only
				// digits, so it is never negative.
				if (i == field.length() - 1) {
					try {
						if (Float.parseFloat(field.trim()) < 0) {
							return false;
						} else {
							return true;
						}
					} catch (NumberFormatException nfe) {
						return false;
					}
				}
			}// for
			return true;
		}// else
	}// end isCorrectAmt
}// end SubPanel
