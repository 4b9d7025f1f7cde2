package cra.standalone.misfpu.util;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.InitialFocusSetter;
import cra.standalone.misfpu.celleditor.SubCellPasteValidationsPOP;
import cra.standalone.misfpu.panel.POPPanelPOP;
import cra.standalone.misfpu.panel.SubPanelPOP;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * Modal Find/Replace dialog that searches the cells of one JTable and replaces text in them. The
 * search state (count, FindIndex, isFindClk, whichTab, isSelArea) is static, so it is shared by
 * every instance and carries over from one opening of the dialog to the next. pos_Found and c
 * belong to the instance.
 */
public class FindReplacePOP extends JDialog {
	private JTabbedPane jTabbedPane_FindReplace;
	private JButton jButton_close;
	private JButton jButton2_FindNext;
	private JButton jButton3_Replace;
	private JButton jButton4_ReplaceAll;
	private JPanel contentPane;
	private JLabel jLabel_Find;
	private JLabel jLabel_replaceFind;
	private JLabel jLabel_Replace;
	private JTextField jTextField_Find;
	private JTextField jTextField_replaceFind;
	private JTextField jTextField_Replace;
	private JPanel jPanel_Find;
	// variable which tells from where this frame is invoked
	private static int whichTab = -1;
	public static String mouse_whichTab = "";
	private JPanel jPanel_Replace;
	/**
	 * Every Find Next click appends the search text here. Only the last two entries are compared,
	 * to tell whether the text changed since the previous click.
	 */
	private Vector prev_FindData = new Vector();
	private DefaultTableModel model;
	private JTable jTableSubDetails;
	/**
	 * Number of matching cells held in pos_Found. setFocusOnCell wraps back to the first match
	 * when the click index reaches this value.
	 */
	private static int count = 0;
	/**
	 * Index into pos_Found of the match shown last. It is advanced by each Find Next click after
	 * the first one.
	 */
	private static int FindIndex = 0;// for first click
	/**
	 * When true, the next Find Next rebuilds pos_Found from scratch instead of stepping to the
	 * next stored match.
	 */
	protected static boolean isFindClk = true;
	private cell c;
	private Vector pos_Found = new Vector();
	public static FindReplacePOP grpuFindReplace = null;

	/**
	 * Row and column of the highlighted match. Both are -1 when no match is highlighted; the close
	 * handler sets them to -1 so the tooltip is removed.
	 */
	public static int FindRow = -1;
	public static int FindCol = -1;

	// Selection variables
	private int[] selectedRows;
	private int[] selectedCols;

	// row and column count.
	private int selectedRowCount;
	private int selectedColCount;
	private Vector selectedData = new Vector();
	private Vector data;
	private String srch_str = null;

	// variable which tells that some text in some area is selected.
	private static boolean isSelArea = false;
	public String reqtype = null;
    String find_nothing="FPU Could not find the data you are searching for...";
	// Construnctor to be used
	public FindReplacePOP() {
		// This constructor sets neither model nor jTableSubDetails. Any search or replace on such
		// an instance dereferences null.
		initializeComponent();
		setVisible(true);
	}

	/**
	 * The dialog is made modal in initializeComponent, so setVisible(true) blocks until the dialog
	 * closes. For that reason model and table must be assigned before it, as done here.
	 */
	public FindReplacePOP(DefaultTableModel model, JTable table) {
		initializeComponent();
		this.model = model;
		this.jTableSubDetails = table;
		setVisible(true);
	}

	private void initializeComponent() {
		// The request type read here selects which validator a replaced value must pass. It is
		// read once, so a change of request type while the dialog is open is not seen.
		reqtype = POPPanelPOP.getRequestType();
		Toolkit.getDefaultToolkit().getImage("icon/iconNSDL.gif");
		
		jTabbedPane_FindReplace = new JTabbedPane();
		jButton_close = new JButton();
		jButton2_FindNext = new JButton();
		jButton3_Replace = new JButton();
		jButton4_ReplaceAll = new JButton();
		contentPane = (JPanel) this.getContentPane();
		jLabel_Find = new JLabel();
		jLabel_replaceFind = new JLabel();
		jLabel_Replace = new JLabel();
		jTextField_Find = new JTextField();
		// All three text fields get the same CheckLengthOnly(75) document.
		jTextField_Find.setDocument(new CheckLengthOnly(75));
		jTextField_replaceFind = new JTextField();
		jTextField_replaceFind.setDocument(new CheckLengthOnly(75));
		jTextField_Replace = new JTextField();
		jTextField_Replace.setDocument(new CheckLengthOnly(75));
		jPanel_Find = new JPanel();
		jPanel_Replace = new JPanel();

		jTabbedPane_FindReplace.addTab(" Find ", jPanel_Find);
		jTabbedPane_FindReplace.addTab(" Replace ", jPanel_Replace);

		jTabbedPane_FindReplace.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				jTabbedPane1_stateChanged(e);
			}
		});

		jButton_close.setText("Close");
		jButton_close.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton_close_actionPerformed(e);
			}
		});

		jButton2_FindNext.setText("Find Next");
		jButton2_FindNext.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton2_FindNext_actionPerformed(e);
			}
		});

		jButton3_Replace.setText("Replace");
		jButton3_Replace.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton3_Replace_actionPerformed(e);
			}
		});

		jButton4_ReplaceAll.setText("Replace All");
		jButton4_ReplaceAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton4_ReplaceAll_actionPerformed(e);
			}
		});

		contentPane.setLayout(null);
		addComponent(contentPane, jTabbedPane_FindReplace, 5, 21, 460, 117);
		addComponent(contentPane, jButton_close, 360, 147, 83, 28);
		addComponent(contentPane, jButton2_FindNext, 244, 147, 91, 28);
		addComponent(contentPane, jButton3_Replace, 132, 147, 83, 28);
		addComponent(contentPane, jButton4_ReplaceAll, 11, 146, 102, 28);

		jLabel_Find.setText("Find what : ");
		jLabel_replaceFind.setText("Find what : ");
		jLabel_Replace.setText("Replace With : ");

		jTextField_Find.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jTextField_Find_actionPerformed(e);
			}
		});

		// Gaining focus on the tab pane throws away any earlier result list, so the next Find Next
		// rescans the table.
		jTabbedPane_FindReplace.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				setVisible(true);
				isFindClk = true;
				System.out.println("isfindclk value" + isFindClk);
				c = null;
				pos_Found.clear();

				count = 0;
				FindIndex = 0;
			}

			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		jTextField_Find.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					jButton_close.doClick();
				} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					jButton2_FindNext.doClick();
				}
			}
		});
		jTextField_replaceFind.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					jButton_close.doClick();
				} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					jButton2_FindNext.doClick();
				}
			}
		});

		jTextField_Replace.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					jButton_close.doClick();
				} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					jButton2_FindNext.doClick();
				}
			}
		});

		jTabbedPane_FindReplace.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					jButton_close.doClick();
				} else if (e.isControlDown()) {
					if (e.getKeyCode() == KeyEvent.VK_F) {
						jTabbedPane_FindReplace.setSelectedIndex(0);
					} else if (e.getKeyCode() == KeyEvent.VK_R) {
						jTabbedPane_FindReplace.setSelectedIndex(1);
					}
				}
			}
		});

		jButton2_FindNext.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				// A new key listener is added on every focus gain, so listeners pile up. Escape
				// still only closes the dialog, however many there are.
				jButton2_FindNext.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
							jButton_close.doClick();
						}
					}
				});
			}

			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		jButton3_Replace.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				jButton3_Replace.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
							jButton_close.doClick();
						}
					}
				});

			}

			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		jButton4_ReplaceAll.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				jButton4_ReplaceAll.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
							jButton_close.doClick();
						}
					}
				});
			}

			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		jButton_close.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				jButton_close.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
							jButton_close.doClick();
						}
					}
				});
			}

			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		jPanel_Find.setLayout(null);
		jPanel_Find.setBorder(BorderFactory.createRaisedBevelBorder());
		addComponent(jPanel_Find, jLabel_Find, 7, 18, 75, 14);
		addComponent(jPanel_Find, jTextField_Find, 88, 18, 348, 22);

		jPanel_Replace.setLayout(null);
		jPanel_Replace.setBorder(BorderFactory.createRaisedBevelBorder());

		addComponent(jPanel_Replace, jLabel_replaceFind, 7, 18, 75, 25);
		addComponent(jPanel_Replace, jTextField_replaceFind, 95, 18, 348, 22);

		addComponent(jPanel_Replace, jLabel_Replace, 7, 48, 85, 25);
		addComponent(jPanel_Replace, jTextField_Replace, 95, 48, 348, 22);

		jTabbedPane_FindReplace.setSelectedIndex(0);
		colorBlackFindReplace();

		setTitle("Find and Replace");
		setSize(new Dimension(473, 216));
		Dimension scrnsize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension winSize = getSize();
		int y = (scrnsize.height / 2) - (winSize.height / 2);
		int x = (scrnsize.width / 2) - (winSize.width / 2);

		// set the focus according to where grpu Find Replace page is invoked.
		if (whichTab == KeyEvent.VK_F || mouse_whichTab.equals("F")) {
			InitialFocusSetter.setInitialFocus(this, jTextField_Find);
		}
		if (whichTab == KeyEvent.VK_R || mouse_whichTab.equals("R")) {
			InitialFocusSetter.setInitialFocus(this, jTextField_replaceFind);
		}
		setLocation(x, y);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The close box resets the search as the Close button does.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				jButton_close_actionPerformed(null);
			}
		});
		setResizable(false);
		setModal(true);
		showWhichTab();
	}

	public void colorBlackFindReplace() {
		jLabel_Find.setForeground(Color.black.darker());
		jLabel_replaceFind.setForeground(Color.black.darker());
		jLabel_Replace.setForeground(Color.black.darker());
	}

	/**
	 * Selects the tab in the jTabbedPane according to where this dialog was
	 * invoked.
	 */
	public void showWhichTab() {
		// F is tested first, so if both markers point to different tabs the Find tab wins.
		if (whichTab == KeyEvent.VK_F || mouse_whichTab.equals("F")) {
			jTabbedPane_FindReplace.setSelectedIndex(0);
			jTextField_Find.requestFocus();
		} else if (whichTab == KeyEvent.VK_R || mouse_whichTab.equals("R")) {
			jTabbedPane_FindReplace.setSelectedIndex(1);
			jTextField_replaceFind.requestFocus();
		}
	}

	/**
	 * Selects the Find tab and focuses its field.
	 */
	public void showFindTAB() {
		jTabbedPane_FindReplace.setSelectedIndex(0);
		// The focus request is deferred until the tab switch has been processed; otherwise the
		// newly shown field may not yet be able to take focus.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				jTextField_Find.requestFocus();
			}
		});
	}

	/**
	 * Selects the Replace tab and focuses its find field.
	 */
	public void showReplaceTAB() {
		jTabbedPane_FindReplace.setSelectedIndex(1);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				jTextField_replaceFind.requestFocus();
			}
		});
	}

	/**
	 * Add components. This method sets the bounds and adds the component to the
	 * provided container object.
	 */
	private void addComponent(Container container, Component c, int x, int y,
			int width, int height) {
		c.setBounds(x, y, width, height);
		container.add(c);
	}

	/**
	 * Method which will handle the change of state in the Jtabbed pane. When
	 * user clicks on the tab title, then corresponding panel is visible.
	 */
	private void jTabbedPane1_stateChanged(ChangeEvent e) {
		// Switching tabs copies the search text across, so both tabs always search the same term.
		if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
			jTextField_Find.requestFocus();
			jTextField_Find.setText(jTextField_replaceFind.getText());
		} else {
			jTextField_replaceFind.setText(jTextField_Find.getText());
			jTextField_Replace.setText(jTextField_Replace.getText());
			jTextField_replaceFind.requestFocus();
			System.out.println("value of count" + count);
			// Replace and Replace All are enabled only if a previous search found something. They
			// are never disabled here.
			if (count > 0) {
				this.jButton3_Replace.setEnabled(true);
				this.jButton4_ReplaceAll.setEnabled(true);
			}
		}
	}

	/**
	 * Resets all search state so the next Find Next starts a fresh scan. The statics would
	 * otherwise survive into the next dialog instance.
	 */
	private void jButton_close_actionPerformed(ActionEvent e) {
		isFindClk = true;
		c = null;
		pos_Found.clear();
		count = 0;
		FindIndex = 0;// for first click
		// values to removetool tip.
		FindRow = -1;
		FindCol = -1;
		this.dispose();
	}

	/**
	 * The first click after a reset scans the table and stores every matching cell in pos_Found,
	 * then shows the first one. Later clicks with the same text only step through the stored list.
	 */
	private void jButton2_FindNext_actionPerformed(ActionEvent e) {
		if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
			prev_FindData.addElement(jTextField_Find.getText());
		} else {
			prev_FindData.addElement(jTextField_replaceFind.getText());
		}
		System.out.println("jTextField_replaceFind.getText()"
				+ jTextField_replaceFind.getText());
		// If the text differs from the previous click, the stored matches no longer apply, so the
		// state is reset and a full rescan follows.
		if (prev_FindData.size() > 1) {
			if (!(prev_FindData.elementAt(prev_FindData.size() - 1).toString())
					.equals(prev_FindData.elementAt(prev_FindData.size() - 2)
							.toString())) {
				isFindClk = true;
				c = null;
				pos_Found.clear();
				count = 0;
				FindIndex = 0;// for first click
			}
		}
		if (isFindClk) {// ie if key is pressed for first time.
			int row = 0;
			int col = 1;// can start from any value except 0;
			System.out.println("column: " + jTableSubDetails.getSelectedColumn());
			System.out.println("srch_str" + srch_str);
			System.out.println("I am here 2");
			if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
				// The Find tab upper-cases the term and the Replace tab does not. A whole-cell
				// match and the substring test in chk_substring ignore case either way.
				srch_str = jTextField_Find.getText().toUpperCase();
			} else {
				srch_str = jTextField_replaceFind.getText();
			}
			if (srch_str.trim().equals("")) {
			}

			// A selection of at most one cell searches the whole table. A larger selection
			// restricts the search to the selected block through FindReplaceArea.
			selectedRowCount = jTableSubDetails.getSelectedRowCount();
			selectedColCount = jTableSubDetails.getSelectedColumnCount();
			// In case only 1 row and 1 column area is selected.
			if (selectedRowCount <= 1 && selectedColCount <= 1) {
				// This flag is used to handle the tool tip.
				isSelArea = false;

				for (row = 0; row < jTableSubDetails.getRowCount(); row++) {
					// Column 0 is never searched; the scan always starts at column 1.
					for (col = 1; col < jTableSubDetails.getColumnCount(); col++) {
						// An empty search term matches cells that are null or contain an empty
						// string.
						if (srch_str.equals("")) {
							if (jTableSubDetails.getValueAt(row, col) == null
									|| jTableSubDetails.getValueAt(row, col)
											.toString().equals("")) {
								c = new cell(row, col);
								pos_Found.add(count, c);
								count++;
							}
						} else {
							if (jTableSubDetails.getValueAt(row, col) != null) {

								if (jTableSubDetails.getValueAt(row, col)
										.toString()
										.equalsIgnoreCase(srch_str)
										|| chk_substring(srch_str, row, col)) {
									System.out.println("?????????????here???????????????????");
									System.out
											.println("jTableSubDetails.getValueAt(row, col).toString()"
													+ jTableSubDetails.getValueAt(
															row, col)
													.toString());
									c = new cell(row, col);
									pos_Found.add(count, c);
									count++;
								}
							}
						}
					}
				}
			} // end of "if" block.
			else// if an area is selected for search and find and replace.
			{
				FindReplaceArea();
			}// end of else if selected area is wanted to search.

			// With no matches the method returns before isFindClk is cleared. The next click
			// therefore scans again rather than stepping through an empty list.
			if (count != 0) {
				if (!(jTabbedPane_FindReplace.getSelectedIndex() == 0)) {
					this.jButton3_Replace.setEnabled(true);
					this.jButton4_ReplaceAll.setEnabled(true);
				}
				setFocusOnCell(pos_Found, 0);
			} // end of if block
			else if (count == 0) {
				FpuUtil1POP.getMessageDlg(this.find_nothing);
				return;
			}

			isFindClk = false;
		} else {// subsequent successive clicks.
			// Once the index reaches count, setFocusOnCell wraps it back to 0. With 3 matches, the
			// clicks go 0, 1, 2, 0, 1 and so on.
			FindIndex = FindIndex + 1;
			setFocusOnCell(pos_Found, FindIndex);
		}// end of else block.
	}

	/**
	 * Test, ignoring case, of whether the cell text contains srch_str. The caller must make sure
	 * the cell value is not null.
	 */
	public boolean chk_substring(String srch_str, int row, int col) {
		String table_data = jTableSubDetails.getValueAt(row, col).toString();
		if (table_data.toUpperCase().indexOf(srch_str.toUpperCase()) != -1)
			return true;
		else
			return false;
	}

	/**
	 * Builds the cell text with the first case-insensitive occurrence of str_find replaced. The
	 * text passed to FpuUtil.replaceFirst is cut from the original cell text, so it keeps the
	 * cell's own casing. If no occurrence is found, the whole replacement string is returned
	 * instead of the cell text.
	 */
	public String return_NewString(String str_find, String str_replace,
			int row, int col) {
		String cellData = jTableSubDetails.getValueAt(row, col).toString();

		String cell_l = cellData.toLowerCase();
		String cell_u = cellData.toUpperCase();

		String find = str_find;
		String find_l = find.toLowerCase();
		String find_u = find.toUpperCase();
		String repalce = str_replace;

		int pos = cell_l.indexOf(find_l);
		int pos1 = cell_u.indexOf(find_u);
		if (pos >= 0) {

			if (cell_l.regionMatches(true, pos, find_l, 0, find_l.length())) {
				return FpuUtil.replaceFirst(cellData,
						cellData.substring(pos, pos + find.length()), repalce);
			} else {
				return str_replace;
			}
		} else if (pos1 >= 0) {
			if (cell_u.regionMatches(true, pos1, find_u, 0, find_u.length())) {
				return FpuUtil.replaceFirst(cellData,
						cellData.substring(pos1, pos1 + find.length()), repalce);
			} else {
				return str_replace;
			}

		} else {
			return str_replace;
		}

	}

	/**
	 * Selects the match at index clkCnt and records it in FindRow and FindCol. getCell must not be
	 * empty. clkCnt may equal count, in which case it wraps to 0, but it must not go beyond count.
	 */
	public void setFocusOnCell(Vector getCell, int clkCnt) {
		if (clkCnt == count) {
			clkCnt = FindIndex = 0;
		}
		cell targetCell = null;
		targetCell = (cell) getCell.elementAt(clkCnt);
		// If the area is selected on Main Table.
		if (isSelArea) {
			// For an area search, the call is made with toggle and extend both true, so the
			// existing area selection is kept rather than replaced by the single cell.
			jTableSubDetails.changeSelection(targetCell.getRow(targetCell),
					targetCell.getCol(targetCell), true, true);
			FindRow = targetCell.getRow(targetCell);
			FindCol = targetCell.getCol(targetCell);

			model.fireTableCellUpdated(FindRow, FindCol);
			jTableSubDetails.repaint();
		} else if (FPUPOP.fpu.panelSubDet.rowIsSelected) {
			jTableSubDetails.changeSelection(targetCell.getRow(targetCell),
					targetCell.getCol(targetCell), false, false);
			jTableSubDetails.setRowSelectionAllowed(false);
			jTableSubDetails.setCellSelectionEnabled(true);
			FindRow = targetCell.getRow(targetCell);
			FindCol = targetCell.getCol(targetCell);
			model.fireTableCellUpdated(FindRow, FindCol);
			jTableSubDetails.repaint();
		}

		else {
			// In plain cell mode no match highlight is kept. The panel's error cell markers are
			// also cleared, so they do not compete with the new selection.
			FindRow = -1;
			FindCol = -1;
			FPUPOP.fpu.panelSubDet.errRow=-1;
			FPUPOP.fpu.panelSubDet.errCol=-1;
			jTableSubDetails.changeSelection(targetCell.getRow(targetCell),
					targetCell.getCol(targetCell), false, false);
		}
		jTableSubDetails.repaint();
	}

	/**
	 * Replaces one occurrence. The first stored match that still contains the term decides between
	 * whole-cell and partial replacement. The value is then written to the currently selected
	 * cell, or in an area to the match that Find Next marked, and not necessarily to that stored
	 * match. Afterwards Find Next runs to move on.
	 */
	private void jButton3_Replace_actionPerformed(ActionEvent e) {
		boolean isDataPresent = false;
		boolean isSubString = false;
		cell targetCell = null;
		// if value is zero then we cannot find a match so check that first.
		if (count != 0) {
			String targetData;
			for (int i = 0; i < pos_Found.size(); i++) {
				targetCell = (cell) pos_Found.elementAt(i);
				targetData = "";
				// A null cell stops the scan of stored matches. Matches after it are not examined.
				if (model.getValueAt(targetCell.getRow(targetCell), targetCell
						.getCol(targetCell)) == null) {
					break;
				}
				targetData = model.getValueAt(targetCell.getRow(targetCell),
						targetCell.getCol(targetCell)).toString();
				// That means that data is present at that location.
				if (targetData
						.equalsIgnoreCase(jTextField_replaceFind.getText()
								.toString())
						|| chk_substring(jTextField_replaceFind.getText()
								.toString(), targetCell.getRow(targetCell),
								targetCell.getCol(targetCell))) {
					// isSubString means the term is part of the cell but not the whole cell. In
					// that case only the matched part is replaced; otherwise the whole cell is
					// overwritten.
					if (!targetData
							.equalsIgnoreCase(jTextField_replaceFind.getText()
									.toString())
							&& chk_substring(jTextField_replaceFind.getText()
									.toString(), targetCell.getRow(targetCell),
									targetCell.getCol(targetCell))) {
						System.out.println("I am here 4");
						isSubString = true;
					}
					isDataPresent = true;
					break;
				}

			}// end of for loop

			if (isDataPresent) {
				System.out.println("i am here 5");
				this.jButton3_Replace.setEnabled(true);
				this.jButton4_ReplaceAll.setEnabled(true);
				if (isSubString) {
					if (isSelArea) {
						int rowIndex = FindRow;
						int vColIndex = FindCol;
						System.out.println("column no: is 1" + vColIndex);
						String newStr = return_NewString(
								jTextField_replaceFind.getText(),
								jTextField_Replace.getText(),
								rowIndex, vColIndex);
						jTableSubDetails.setValueAt(newStr, rowIndex, vColIndex);
					} else {
						System.out.println("jTextField_replaceFind.getText().toString()"
										+ jTextField_Replace.getText()
												.toString());
						// The new cell value must pass the request-type validation for the
						// selected cell before it is written. If it fails, the cell is reset.
						String newStr = return_NewString(
								jTextField_replaceFind.getText(),
								jTextField_Replace.getText(),
								jTableSubDetails.getSelectedRow(),
								jTableSubDetails.getSelectedColumn());
						boolean check=replaceCell(newStr,jTableSubDetails.getSelectedRow(),jTableSubDetails.getSelectedColumn());
						System.out.println("check="+check);
					}
				} else {
					if (isSelArea) {
						int rowIndex = FindRow;
						int vColIndex = FindCol;
						System.out.println("column no: is 2" + vColIndex);
						jTableSubDetails.setValueAt(jTextField_Replace
								.getText(), rowIndex, vColIndex);
					} else {
						
						replaceCell(jTextField_Replace.getText(),jTableSubDetails.getSelectedRow(),jTableSubDetails.getSelectedColumn());
						System.out.println("jTableSubDetails.getSelectedColumn()"+jTableSubDetails.getSelectedColumn());
						
					}// end of else for is sel area in Subscriber Details Tab.
				}
				// Runs Find Next again so the next stored match is selected after the replacement.
				jButton2_FindNext_actionPerformed(e);
				isSubString = false;
				return;
			} else {
				// The term was not found in any stored match, so the state is reset and the next
				// Find Next rescans.
				isFindClk = true;
				c = null;
				pos_Found.clear();
				count = 0;
				FindIndex = 0;
				FpuUtil1POP.getMessageDlg("FPU could not find a match ! ");
				// no match found.
				return;
			}
		} else {
			isFindClk = true;
			c = null;
			pos_Found.clear();
			count = 0;
			FindIndex = 0;
			FpuUtil1POP.getMessageDlg("FPU cannot find any match ! ");
			// Informed user that value cannot be found.
		}// end of else block.
	}

	/**
	 * Replaces every occurrence in each cell stored by the last Find Next. If Find Next has not
	 * run, pos_Found is empty and nothing is replaced. Once all cells are done, the search state
	 * is reset.
	 */
	private void jButton4_ReplaceAll_actionPerformed(ActionEvent e) {
		cell targetCell = null;
		int rowCount1=0;
        int rowCount2=0;
		boolean stringReplaced = false;
		int counter = 0;
		int index = 0;
		String targetData = null;
		boolean comboBoxColumnFound = false;
		String eachData="";
		String getNewStr="";
		// Puts the table into edit mode at cell (0,0) before any values are written.
		jTableSubDetails.editCellAt(0,0);
		// if both of the find fields are empty.
		if (jTextField_replaceFind.getText().equals("")
				&& jTextField_Replace.getText().equals("")) {
			FpuUtil1POP
					.getMessageDlg("FPU cannot find the data you are looking for ! ");
			return;
		} else if (jTextField_replaceFind.getText().equals("")
				&& !jTextField_Replace.getText().equals("")) {
			FpuUtil1POP
					.getMessageDlg("FPU cannot find the data you are looking for ! ");
			return;
		} else if (!jTextField_replaceFind.getText().equals("")
				&& !jTextField_Replace.getText().equals("")) {
			String replace = "";
			String replacefind = "";
			String str1 = "";
			String str2 = "";
			for (int i = 0; i < pos_Found.size(); i++) {
				targetCell = (cell) pos_Found.elementAt(i);
				String finalstr = "";
				str2 = "";
				// A cell that Replace has emptied no longer holds a match.
				if (model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)) == null)
					continue;
				String target = model.getValueAt(targetCell.getRow(targetCell),
						targetCell.getCol(targetCell)).toString();
				replace = jTextField_Replace.getText();
				System.out.println("replace" + replace);
				// Matching here ignores case, because both the cell text and the term are compared
				// upper-cased.
				replacefind = jTextField_replaceFind.getText().toUpperCase();
				System.out.println("replacefind" + replacefind);

				int len = target.length();
				System.out.println("replace" + replace);
				System.out.println("len=" + len);
				System.out.println("index=" + index);

				// Each pass cuts off the text up to and including the next match and continues
				// with the rest, keeping the text before each match as written. Example: cell
				// "abXcd", find "x", replace "Y": str1 = "ab", finalstr = "abY", str2 = "cd",
				// written value "abYcd".
				for (int k = index; k < len; k++) {
					int index_replace = (target.toUpperCase())
							.indexOf(replacefind.toUpperCase());
					System.out.println("index_replace" + index_replace);
					System.out.println("target" + target);
					if (index_replace != -1) {
						System.out.println("thomas");
						System.out.println("target.toUpperCase()"
								+ target.toUpperCase());
						System.out.println("replacefind" + replacefind);
						System.out
								.println("target.indexOf(replacefind)"
										+ (target.toUpperCase())
												.indexOf(replacefind));
						str1 = target.substring(0, index_replace);
						System.out.println("str1" + str1);

						finalstr += str1 + replace;
						str2 = target.substring((target.toUpperCase())
								.indexOf(replacefind)
								+ replacefind.length(), target.length());
						System.out.println("str2" + str2);
						index = 0;
						// to reset the string size to process.
						len = len - str1.length();
						// to process the next part of the string.
						target = str2;
					}

					if ((finalstr + str2).length() != 0) {
						System.out.println("here");
						// every column but the row number is written.
						if (targetCell.getCol(targetCell) != 0) {
							// The new cell value is checked as a value pasted into the target
							// cell's column; a failing value resets the cell and ends its scan.
							if (!replaceCell(finalstr + str2, targetCell.getRow(targetCell), targetCell.getCol(targetCell))) {
								k = len;
							}
							stringReplaced = true;
						}// check for column index.
					}
				}
				// stringReplaced is not reset for each cell. Once set, every later cell is counted
				// as well.
				if (stringReplaced) {
					counter++;
				}
			}// end for for loop
			// value of all the replacements.
			if (counter > 0) {
				FpuUtil1POP
						.getMessageDlg("FPU has completed its search and made all replacements! ");
			}

			// to reset the values of find next btn.
			isFindClk = true;
			c = null;
			pos_Found.clear();
			count = 0;
			FindIndex = 0;// for first click
		} else if (!jTextField_replaceFind.getText().equals("")
				&& jTextField_Replace.getText().equals("")) {
			String replace = "";
			String replacefind = "";
			String str1 = "";
			String str2 = "";
			for (int i = 0; i < pos_Found.size(); i++) {
				targetCell = (cell) pos_Found.elementAt(i);
				String finalstr = "";
				str2 = "";
				if (model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)) == null)
					continue;
				String target = model.getValueAt(targetCell.getRow(targetCell),
						targetCell.getCol(targetCell)).toString();
				replace = jTextField_Replace.getText();
				replacefind = jTextField_replaceFind.getText().toUpperCase();
				int len = target.length();
				// matches in any case, as the search found them
				for (int k = index; k < len; k++) {
					int index_replace = target.toUpperCase().indexOf(replacefind);
					if (index_replace != -1) {
						str1 = target.substring(0, index_replace);
						finalstr += str1 + replace;
						str2 = target.substring(index_replace
								+ replacefind.length(), target.length());
						index = 0;
						len = len - str1.length();
						target = str2;
					}

					if ((finalstr + str2).length() != 0) {
						// to handle the case of column with combo box.
						if (isComboColumn(targetCell.getCol(targetCell)))
						{
							System.out.println("INSIDE REPLACEALl");
							stringReplaced = false;
							comboBoxColumnFound = true;
							
						} else {
							jTableSubDetails.setValueAt(finalstr + str2,
									targetCell.getRow(targetCell), targetCell
											.getCol(targetCell));
							stringReplaced = true;
						}
					}
				} // end for loop;

				if (stringReplaced) {
					counter++;
				}
			}// end for loop

			// value of all the replacements.
			if (counter > 0) {
				FpuUtil1POP
						.getMessageDlg("FPU has completed its search and made all replacements! ");
			}

			// to reset the values of find next btn.
			isFindClk = true;
			c = null;
			pos_Found.clear();

			count = 0;
			FindIndex = 0;// for first click
		}// end for else if block when replace field is empty.

	}

	private void jTextField_Find_actionPerformed(ActionEvent e) {

	}

	// true for the grid's combo box columns: Mode of Payment, Tier Type, Dishonored cheque Reason
	private boolean isComboColumn(int col) {
		return jTableSubDetails.getColumnModel().getColumn(col).getCellEditor() instanceof SubPanelPOP.MyComboBoxEditor;
	}

	/**
	 * Writes the value, spelled as the check accepted it, if it passes the check of a value pasted
	 * into the grid's column; otherwise resets the cell ("--Select--" in a combo box column) and
	 * returns false.
	 */
	private boolean replaceCell(String value, int row, int col) {
		boolean valid = SubCellPasteValidationsPOP.Validate_Field(reqtype, value, row, col);
		jTableSubDetails.setValueAt(valid ? SubCellPasteValidationsPOP.accepted : isComboColumn(col) ? "--Select--" : null, row, col);
		return valid;
	}

	// Inner class cell
	class cell {
		int row;
		int col;

		cell(int r, int c) {
			row = r;
			col = c;
		}

		int getRow(cell c) {
			return c.row;
		}

		int getCol(cell c) {
			return c.col;
		}
	}// End of inner class "cell"

	/**
	 * Collects matches inside a multi-cell selection. It assumes a contiguous block starting at
	 * the first selected row and column, and addresses each cell as that start plus an offset.
	 */
	private void FindReplaceArea() {
		// flag should be set to true
		isSelArea = true;
		String findStr = "";
		selectedRows = jTableSubDetails.getSelectedRows();
		selectedRowCount = jTableSubDetails.getSelectedRowCount();
		int sel_row = jTableSubDetails.getSelectedRow();
		selectedCols = jTableSubDetails.getSelectedColumns();
		selectedColCount = jTableSubDetails.getSelectedColumnCount();
		int sel_col = jTableSubDetails.getSelectedColumn();

		if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
			// Only findStr is used to test for the empty case. Non-empty matching compares against
			// srch_str, which the Find tab upper-cases, and that comparison is case-sensitive.
			findStr = jTextField_Find.getText();
		} else {
			findStr = jTextField_replaceFind.getText();
		}

		for (int row = 0; row < selectedRowCount; row++) {
			for (int col = 0; col < selectedColCount; col++) {
				if (findStr.equals("")) {
					if (jTableSubDetails.getValueAt(row + sel_row,
							col + sel_col) == null
							|| jTableSubDetails.getValueAt(row + sel_row,
									col + sel_col).toString().equals("")) {
						c = new cell((row + sel_row), (col + sel_col));
						pos_Found.add(count, c);
						count++;
					}

				} else {
					if (jTableSubDetails.getValueAt(row + sel_row,
							col + sel_col) != null) {

						if (jTableSubDetails
								.getValueAt(row + sel_row, col + sel_col)
								.toString().equals(srch_str)
								|| chk_substring(srch_str, row + sel_row, col
										+ sel_col)) {
							c = new cell((row + sel_row), (col + sel_col));
							pos_Found.add(count, c);
							count++;

						}
					}
				}

			}
		}
	}

}
