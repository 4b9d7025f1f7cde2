/*
 * Runs a modal find-and-replace dialog over a JTable and its DefaultTableModel. The first Find
 * Next after a reset scans for matches and stores each matching cell in pos_Found, then shows the
 * first one. The scan covers the whole table, or only the selected block through FindReplaceArea
 * when more than one row or column is selected. Later clicks step FindIndex through that list and
 * wrap at count. Replace rewrites the selected cell, or in area mode the cell at FindRow and
 * FindCol, and then runs Find Next again; Replace All walks pos_Found and rewrites the occurrences
 * in the listed cells. The static fields count, FindIndex, isFindClk, isSelArea, FindRow and
 * FindCol carry the search state, and each path that sets isFindClk back to true also clears
 * pos_Found, count and FindIndex.
 */
package cra.standalone.misfpu.util;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.InitialFocusSetter;
import cra.standalone.misfpu.celleditor.SubCellPasteValidations;
import cra.standalone.misfpu.panel.POPPanel;
import cra.standalone.misfpu.panel.SubPanel;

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

public class FindReplace extends JDialog {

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
    /**
     * Holds the key code that opened the dialog: VK_F selects the Find tab and VK_R selects the
     * Replace tab. Any other value, including -1, leaves the tab choice to
     * mouse_whichTab.
     */
    private static int whichTab = -1;
    /**
     * Set to "F" or "R" to pick the starting tab and focused field when whichTab names neither
     * key; it is read only while the dialog is being built.
     */
    public static String mouse_whichTab = "";
    private JPanel jPanel_Replace;
    /**
     * Every Find Next click appends the search text it used, so the last two entries show whether
     * the text changed between clicks.
     */
    private Vector prev_FindData = new Vector();
    private DefaultTableModel model;
    private JTable jTableSubDetails;
    /**
     * Number of cells stored in pos_Found. It is static, so every FindReplace instance shares it,
     * and the reset paths clear it rather than the constructor.
     */
    private static int count = 0;
    /**
     * Position in pos_Found of the cell shown last; setFocusOnCell wraps it to 0 when it reaches
     * count.
     */
    private static int FindIndex = 0;
    /**
     * True means the next Find Next rebuilds pos_Found from the table. It turns false only after a
     * rebuild that found at least one cell, and Find Next then steps through the stored list. Each
     * place that sets it back to true also clears pos_Found, count and FindIndex.
     */
    protected static boolean isFindClk = true;
    private cell c;
    /**
     * Matching cells in scan order, row by row and left to right within a row; count tracks its
     * size.
     */
    private Vector pos_Found = new Vector();
    public static FindReplace grpuFindReplace = null;
    /**
     * Cell reached by the last Find Next when that search ran over a selected area or while
     * rowIsSelected held; -1 otherwise and after Close. In area mode Replace writes to this cell.
     */
    public static int FindRow = -1;
    public static int FindCol = -1;
    /**
     * Snapshot of the table selection taken by Find Next and FindReplaceArea; only the counts
     * steer the search.
     */
    private int[] selectedRows;
    private int[] selectedCols;
    private int selectedRowCount;
    private int selectedColCount;
    private Vector selectedData = new Vector();
    private Vector data;
    /**
     * Search text of the last rebuild. FindReplaceArea reads it for its matches, so Find Next
     * assigns it before calling that method.
     */
    private String srch_str = null;
    /**
     * Set by each rebuild: true when FindReplaceArea searched a multi-cell selection, false after
     * a whole-table search. It decides how setFocusOnCell moves the selection and which cell
     * Replace writes.
     */
    private static boolean isSelArea = false;
    /**
     * Request type read from POPPanel when the dialog is built; replaceCell passes it to
     * SubCellPasteValidations.
     */
    public String reqtype = null;
    String find_nothing = "FPU Could not find the data you are searching for...";

    //Construct the dialog
    public FindReplace() {

        // initializeComponent makes the dialog modal, so this call blocks until the dialog is
        // disposed.
        initializeComponent();
        setVisible(true);
    }

    public FindReplace(DefaultTableModel model, JTable table) {

        initializeComponent();
        this.model = model;
        jTableSubDetails = table;
        // The model and table are stored before this call because the modal dialog blocks here,
        // and the Find and Replace handlers read both while it is open.
        setVisible(true);
    }

    //Initialize the component
    private void initializeComponent() {
        reqtype = POPPanel.getRequestType();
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
        jTextField_Find.setDocument(new CheckLengthOnly(75));
        jTextField_replaceFind = new JTextField();
        jTextField_replaceFind.setDocument(new CheckLengthOnly(75));
        jTextField_Replace = new JTextField();
        jTextField_Replace.setDocument(new CheckLengthOnly(75));

        jPanel_Find = new JPanel();
        jPanel_Replace = new JPanel();

        // Tab index 0 is Find and index 1 is Replace; the handlers test getSelectedIndex against
        // these positions.
        jTabbedPane_FindReplace.addTab(" Find ", jPanel_Find);
        jTabbedPane_FindReplace.addTab(" Replace ", jPanel_Replace);
        jTabbedPane_FindReplace.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                jTabbedPane1_stateChanged(e);
            }
        });
        jButton_close.setText("Close");
        jButton_close.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_close_actionPerformed(e);
            }
        });
        jButton2_FindNext.setText("Find Next");
        jButton2_FindNext.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton2_FindNext_actionPerformed(e);
            }
        });
        jButton3_Replace.setText("Replace");
        jButton3_Replace.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton3_Replace_actionPerformed(e);
            }
        });
        jButton4_ReplaceAll.setText("Replace All");
        jButton4_ReplaceAll.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton4_ReplaceAll_actionPerformed(e);
            }
        });
        // Null layout: addComponent places each component with fixed bounds, sized for the fixed,
        // non-resizable dialog set below.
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

            public void actionPerformed(ActionEvent e) {
                jTextField_Find_actionPerformed(e);
            }
        });
        // Giving focus to the tab strip discards any stored matches, so the next Find Next scans
        // again.
        jTabbedPane_FindReplace.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                setVisible(true);
                isFindClk = true;
                System.out.println("isfindclk value" + isFindClk);
                c = null;
                pos_Found.clear();
                count = 0;
                FindIndex = 0;

            }

            public void focusLost(FocusEvent e) {
            }
        });

        // In each of the three text fields Enter runs Find Next, even on the Replace tab, and
        // Escape clicks Close.
        jTextField_Find.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    jButton_close.doClick();
                } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    jButton2_FindNext.doClick();
                }
            }
        });
        jTextField_replaceFind.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    jButton_close.doClick();
                } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    jButton2_FindNext.doClick();
                }
            }
        });
        jTextField_Replace.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    jButton_close.doClick();
                } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    jButton2_FindNext.doClick();
                }
            }
        });

        // Ctrl+F switches to the Find tab and Ctrl+R switches to the Replace tab. Escape
        // closes the dialog.
        jTabbedPane_FindReplace.addKeyListener(new KeyAdapter() {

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


        // Escape on a focused action button clicks Close; the key listener is attached when the
        // button gains focus.
        jButton2_FindNext.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                jButton2_FindNext.addKeyListener(new KeyAdapter() {

                    public void keyPressed(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                            jButton_close.doClick();
                        }
                    }
                });
            }

            public void focusLost(FocusEvent e) {
            }
        });
        jButton3_Replace.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                jButton3_Replace.addKeyListener(new KeyAdapter() {

                    public void keyPressed(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                            jButton_close.doClick();
                        }
                    }
                });
            }

            public void focusLost(FocusEvent e) {
            }
        });

        jButton4_ReplaceAll.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                jButton4_ReplaceAll.addKeyListener(new KeyAdapter() {

                    public void keyPressed(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                            jButton_close.doClick();
                        }
                    }
                });
            }

            public void focusLost(FocusEvent e) {
            }
        });

        jButton_close.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
                jButton_close.addKeyListener(new KeyAdapter() {

                    public void keyPressed(KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                            jButton_close.doClick();
                        }
                    }
                });
            }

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
        // Find is selected before showWhichTab runs, so it stays the tab when neither whichTab nor
        // mouse_whichTab names one.
        jTabbedPane_FindReplace.setSelectedIndex(0);
        colorBlackFindReplace();
        this.setTitle("Find and Replace");
        this.setSize(new Dimension(473, 216));
        // Centres the dialog using integer halves: on a 1920 by 1080 screen the 473 by 216 dialog
        // gets x = 960 - 236 = 724 and y = 540 - 108 = 432.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        screenSize.height /= 2;
        screenSize.width /= 2;
        frameSize.height /= 2;
        frameSize.width /= 2;
        int y = screenSize.height - frameSize.height;
        int x = screenSize.width - frameSize.width;
        // Asks InitialFocusSetter to focus the find field of the tab named by whichTab or
        // mouse_whichTab.
        if (whichTab == KeyEvent.VK_F || mouse_whichTab.equals("F")) {
            InitialFocusSetter.setInitialFocus(this, jTextField_Find);
        }
        if (whichTab == KeyEvent.VK_R || mouse_whichTab.equals("R")) {
            InitialFocusSetter.setInitialFocus(this, jTextField_replaceFind);
        }
        this.setLocation(x, y);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The close box resets the search as the Close button does.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                jButton_close_actionPerformed(null);
            }
        });
        this.setResizable(false);
        // Modality is set here, before either constructor calls setVisible, so that call blocks
        // until the dialog closes.
        this.setModal(true);
        // Selecting the Replace tab here fires jTabbedPane1_stateChanged, which copies the Find
        // text across and focuses the Replace tab's find field.
        showWhichTab();
    }

    public void colorBlackFindReplace() {
        jLabel_Find.setForeground(Color.black.darker());
        jLabel_replaceFind.setForeground(Color.black.darker());
        jLabel_Replace.setForeground(Color.black.darker());
    }

    /**
     * Picks the tab and focus from whichTab or mouse_whichTab, testing the Find choices first;
     * when neither names a tab, the current tab and focus stay as they are.
     */
    public void showWhichTab() {
        if (whichTab == KeyEvent.VK_F || mouse_whichTab.equals("F")) {
            jTabbedPane_FindReplace.setSelectedIndex(0);
            jTextField_Find.requestFocus();
        } else if (whichTab == KeyEvent.VK_R || mouse_whichTab.equals("R")) {
            jTabbedPane_FindReplace.setSelectedIndex(1);
            jTextField_replaceFind.requestFocus();
        }
    }

    /**
     * Selects Find and requests focus on its field in a later event-queue task, after the tab
     * change and its stateChanged handling have run.
     */
    public void showFindTAB() {
        jTabbedPane_FindReplace.setSelectedIndex(0);
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                jTextField_Find.requestFocus();
            }
        });
    }

    /**
     * Works as showFindTAB does, but for the Replace tab's find field.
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
     * Places c at a fixed position and size inside a null-layout container.
     */
    private void addComponent(Container container, Component c, int x, int
            y, int width, int height) {
        c.setBounds(x, y, width, height);
        container.add(c);
    }

    /**
     * Keeps the search text in step between the tabs: switching to Find copies the Replace tab's
     * find text, and switching to Replace copies the Find text. Find Next on either tab therefore
     * sees what was typed last, while the Replace field keeps its own text.
     */
    private void jTabbedPane1_stateChanged(ChangeEvent e) {
        if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
            jTextField_Find.requestFocus();
            jTextField_Find.setText(jTextField_replaceFind.getText());

        } else {
            jTextField_replaceFind.setText(jTextField_Find.getText());
            jTextField_Replace.setText(jTextField_Replace.getText());
            jTextField_replaceFind.requestFocus();
            // replace buttons are activated only after a match was found
            System.out.println("value of count" + count);
            if (count > 0) {
                jButton3_Replace.setEnabled(true);
                jButton4_ReplaceAll.setEnabled(true);
            }
        }
    }

    //Close
    private void jButton_close_actionPerformed(ActionEvent e) {
        // Clears the static search state before disposing, since count, FindIndex, isFindClk,
        // FindRow and FindCol are static and would otherwise carry into the next dialog.
        isFindClk = true;
        c = null;
        pos_Found.clear();
        count = 0;
        FindIndex = 0;
        FindRow = -1;
        FindCol = -1;
        dispose();
    }

    //Find Next
    private void jButton2_FindNext_actionPerformed(ActionEvent e) {

        // Records the text of the active tab's find field so the check below can compare it with
        // the previous click's text.
        if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
            prev_FindData.addElement(jTextField_Find.getText());
        } else {
            prev_FindData.addElement(jTextField_replaceFind.getText());
        }

        System.out.println("jTextField_replaceFind.getText()" + jTextField_replaceFind.getText());
        // a changed search string restarts the search
        if (prev_FindData.size() > 1 && !prev_FindData.elementAt(prev_FindData.size() - 1).
                toString().equals(prev_FindData.elementAt(prev_FindData.size() - 2).
                toString())) {
            isFindClk = true;
            c = null;
            pos_Found.clear();
            count = 0;
            FindIndex = 0;
        }

        // Rebuild branch: scans for matches and shows the first; the else branch steps through the
        // stored list instead.
        if (isFindClk) {
            int row = 0;
            int col = 1;// col 0 is the select column
            System.out.println("column: " + jTableSubDetails.getSelectedColumn());

            System.out.println("srch_str" + srch_str);
            System.out.println("I am here 2");


            if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
                // The Find tab upper-cases the search text, but the Replace tab keeps it as typed.
                // Whole-cell matches and the substring test in chk_substring ignore case either
                // way.
                srch_str = jTextField_Find.getText().toUpperCase();
            } else {
                srch_str = jTextField_replaceFind.getText();
            }
            srch_str.trim().equals("");
            // The selection counts choose between a whole-table scan and a scan of the selected
            // block.
            selectedRowCount = jTableSubDetails.getSelectedRowCount();
            selectedColCount = jTableSubDetails.getSelectedColumnCount();
            // single cell selection searches the whole table
            if (selectedRowCount <= 1 && selectedColCount <= 1) {
                isSelArea = false;
                for (row = 0;
                        row
                        < jTableSubDetails.getRowCount();
                        row++) {


                    // Column 0 is skipped in the whole-table scan, so matches come from column 1
                    // to the last column.
                    for (col = 1;
                            col
                            < jTableSubDetails.getColumnCount();
                            col++) {

                        // An empty search text matches cells that are null or whose text is empty.
                        if (srch_str.equals("")) {
                            if (jTableSubDetails.getValueAt(row, col)
                                    == null
                                    || jTableSubDetails.getValueAt(row, col)
                                    .toString()
                                    .equals("")) {
                                c
                                        = new cell(row, col);
                                // The cell goes in at index count, which equals the list size
                                // because both grow together.
                                pos_Found.
                                        add(count, c);
                                count++;
                            }
                        } else {
                            // A non-empty search matches a non-null cell whose text equals the
                            // search text or contains it, ignoring case; for search "ab", both
                            // "AB" and "xAbz" are stored.
                            if (jTableSubDetails.getValueAt(row, col)
                                    != null && (jTableSubDetails.getValueAt(row, col).toString().equalsIgnoreCase(srch_str) || chk_substring(
                                    srch_str, row, col))) {
                                System.out.println("?????????????here???????????????????");
                                System.out.println("jTableSubDetails.getValueAt(row, col).toString()" + jTableSubDetails.getValueAt(row, col).toString());
                                c
                                        = new cell(row, col);
                                pos_Found.
                                        add(count, c);
                                count++;
                            }
                        }
                    }
                }
            } else {
                // Matches are collected inside the selected block instead, and isSelArea becomes
                // true there.
                FindReplaceArea();
            }

            // With at least one match the first stored cell is selected; on the Replace tab the
            // Replace buttons are enabled as well.
            if (count
                    != 0) {
                //in Replace tab one at time.
                if (jTabbedPane_FindReplace.getSelectedIndex() != 0) {
                    jButton3_Replace.
                            setEnabled(true);
                    jButton4_ReplaceAll.
                            setEnabled(true);
                }
                setFocusOnCell(pos_Found, 0);
            } else if (count
                    == 0) {
                // No match shows the message and returns before isFindClk is cleared, so the next
                // click scans again.
                FpuUtil1.getMessageDlg(find_nothing);
                return;
            }
            isFindClk = false;
        } else {
            // Stepping branch: moves to the next stored cell. With three matches the shown index
            // runs 0, 1, 2, then setFocusOnCell turns 3 back into 0.
            FindIndex++;
            setFocusOnCell(pos_Found, FindIndex);
        }

    }

    // true if the cell text contains the search string, ignoring case
    public boolean chk_substring(String srch_str, int row, int col) {
        // Callers test the cell for null first, because toString on a null value would throw here.
        String table_data = jTableSubDetails.getValueAt(row, col).toString();
        // Both sides are upper-cased, so "rd" is found in "Main Road".
        if (table_data.toUpperCase().indexOf(srch_str.toUpperCase()) != -1) {
            return true;
        }
        return false;
    }

    /**
     * Builds the cell text with the first occurrence of str_find, found ignoring case, replaced by
     * str_replace. For cell "Main Road" with find "road", the lower-case search finds index 5, and
     * "Road" as written in the cell is passed to FpuUtil.replaceFirst with the replacement. When
     * there is no occurrence, the replacement alone is returned.
     */
    public String return_NewString(String str_find, String str_replace, int row, int col) {
        //for case insensitive advance Replace
        String cellData = jTableSubDetails.getValueAt(row, col).toString();
        String cell_l = cellData.toLowerCase();
        String cell_u = cellData.toUpperCase();
        String find = str_find;
        String find_l = find.toLowerCase();
        String find_u = find.toUpperCase();
        String repalce = str_replace;
        int pos = cell_l.indexOf(find_l);
        int pos1 = cell_u.indexOf(find_u);
        // The lower-case comparison is tried first; the upper-case one is used only when it finds
        // nothing.
        if (pos >= 0) { //found
            if (cell_l.regionMatches(true, pos, find_l, 0, find_l.length())) {
                return FpuUtil.replaceFirst(cellData, cellData.substring(pos, pos + find.length()), repalce);
            }
            return str_replace;

        } else if (pos1 >= 0) { //found
            if (cell_u.regionMatches(true, pos1, find_u, 0, find_u.length())) {
                return FpuUtil.replaceFirst(cellData, cellData.substring(pos1, pos1 + find.length()), repalce);
            }
            return str_replace;
        } else {
            return str_replace;
        }
    }

    //Focus Set on Cell
    public void setFocusOnCell(Vector getCell, int clkCnt) {

        // Wraps around: an index equal to count, one past the last match, restarts at the first
        // match and resets FindIndex with it. The list must hold at least one cell, since
        // elementAt throws on an empty Vector.
        if (clkCnt == count) {
            FindIndex = 0;
            clkCnt = FindIndex;
        }

        cell targetCell = null;

        targetCell = (cell) getCell.elementAt(clkCnt);


        // In area mode changeSelection is called with toggle and extend both true. Per JTable,
        // this applies the anchor's selection state up to the target cell instead of clearing the
        // selected block. The cell is also recorded for Replace.
        if (isSelArea) {
            jTableSubDetails.changeSelection(targetCell.getRow(targetCell),
                    targetCell.getCol(targetCell), true, true);
            FindRow = targetCell.getRow(targetCell);
            FindCol = targetCell.getCol(targetCell);
            // fireTableCellUpdated notifies the model's listeners so the cell at FindRow and
            // FindCol is redrawn.
            model.fireTableCellUpdated(FindRow, FindCol);
            jTableSubDetails.repaint();

        } else {
            // When the panel's rowIsSelected flag is set, the table is switched from row selection
            // to cell selection after the match is selected, and the match is recorded in FindRow
            // and FindCol.
            if (FPU.fpu.panelSubDet.rowIsSelected) {
                jTableSubDetails.changeSelection(targetCell.getRow(targetCell),
                        targetCell.getCol(targetCell), false, false);
                jTableSubDetails.setRowSelectionAllowed(false);
                jTableSubDetails.setCellSelectionEnabled(true);
                FindRow = targetCell.getRow(targetCell);
                FindCol = targetCell.getCol(targetCell);
                model.fireTableCellUpdated(FindRow, FindCol);
                jTableSubDetails.repaint();

            } else // clears the error marking of the panel
            {

                FindRow = -1;
                FindCol = -1;
                FPU.fpu.panelSubDet.errRow = -1;

                FPU.fpu.panelSubDet.errCol = -1;

                // Clears any previous selection and selects only the matched cell.
                jTableSubDetails.changeSelection(targetCell.getRow(targetCell), targetCell.getCol(targetCell), false, false);

            }


        }
        jTableSubDetails.repaint();

    }

    //Replace
    private void jButton3_Replace_actionPerformed(ActionEvent e) {
        // Replace first looks in pos_Found for a cell whose current text still equals or contains
        // the Replace tab's find text, stopping at the first such cell; isSubString records a
        // partial match.
        boolean isDataPresent = false;
        boolean isSubString = false;
        cell targetCell = null;
        // With no stored matches, the else branch at the end resets the state and reports that
        // nothing was found.
        if (count != 0) {
            for (int i = 0; i < pos_Found.size(); i++) {

                targetCell = (cell) pos_Found.elementAt(i);

                String targetData = "";
                // a null cell ends the search
                if (model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)) == null) {
                    break;
                } else {

                    targetData = model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)).toString();
                }
                //the find string may be the whole data or only a part of it.
                if (targetData.equalsIgnoreCase(jTextField_replaceFind.getText().
                        toString()) || chk_substring(jTextField_replaceFind.getText().
                        toString(), targetCell.getRow(targetCell), targetCell.getCol(targetCell))) {
                    if (!targetData.equalsIgnoreCase(jTextField_replaceFind.getText()) && chk_substring(jTextField_replaceFind.getText(), targetCell.getRow(targetCell), targetCell.getCol(targetCell))) {
                        System.out.println("I am here 4");
                        isSubString = true;
                    }
                    isDataPresent = true;
                    break;
                }
            }
            if (isDataPresent)
            {
                System.out.println("i am here 5");
                jButton3_Replace.setEnabled(true);
                jButton4_ReplaceAll.setEnabled(true);
                //Find and Replace in Coherent Manner.
                if (isSubString) {

                    // Inside a selected area, the target is the match that Find Next marked.
                    if (isSelArea) {
                        // Area mode writes to FindRow and FindCol, set by the last Find Next,
                        // directly through the table without replaceCell's validation.
                        int rowIndex = FindRow;
                        int VColIndex = FindCol;
                        System.out.println("column no: is 1" + VColIndex);
                        String newStr = return_NewString(jTextField_replaceFind.getText(), jTextField_Replace.getText(), rowIndex, VColIndex);
                        jTableSubDetails.setValueAt(newStr, rowIndex, VColIndex);

                    } else {
                        System.out.println("jTextField_replaceFind.getText().toString()" + jTextField_Replace.getText());
                        // The new cell value is validated against the selected cell first. If
                        // validation fails, the cell is reset rather than left unchanged.
                        String newStr = return_NewString(jTextField_replaceFind.getText(), jTextField_Replace.getText(), jTableSubDetails.getSelectedRow(), jTableSubDetails.getSelectedColumn());
                        boolean check = replaceCell(newStr, jTableSubDetails.getSelectedRow(), jTableSubDetails.getSelectedColumn());
                        System.out.println("check=" + check);

                    }

                } else if (isSelArea) {
                    //for selection of one position you can directly work on that cell with following code.
                    int rowIndex = FindRow;
                    int VColIndex = FindCol;
                    System.out.println("column no: is 2" + VColIndex);
                    // The whole cell is overwritten with the Replace field's text, without
                    // validation.
                    jTableSubDetails.setValueAt(jTextField_Replace.getText(), rowIndex, VColIndex);

                } else {

                    // Outside area mode the selected cell, which Find Next selected, gets the
                    // whole replacement text after validation; a failed validation resets the
                    // cell.
                    replaceCell(jTextField_Replace.getText(), jTableSubDetails.getSelectedRow(), jTableSubDetails.getSelectedColumn());

                    System.out.println("jTableSubDetails.getSelectedColumn()" + jTableSubDetails.getSelectedColumn());

                }
                // Running Find Next again moves to the following stored match, because isFindClk
                // is false while matches are stored; if the search text changed since the last
                // click, the list is rebuilt instead.
                jButton2_FindNext_actionPerformed(e);
                isSubString = false;
            return;
            }else{
            // No stored cell still holds the text, so the state is reset and the next Find Next
            // scans afresh.
            isFindClk = true;
        c = null;
            pos_Found.clear();
            count = 0;
                FindIndex = 0;
                FpuUtil1.getMessageDlg("FPU could not find a match ! ");
            return;
            }
        }else{
        isFindClk = true;
        c = null;
            pos_Found.clear();
            count = 0;
            FindIndex = 0;
            FpuUtil1.getMessageDlg("FPU cannot find any match ! ");
        }
        
    }

    //Replace All
    private void jButton4_ReplaceAll_actionPerformed(ActionEvent e) {
        // Only cells stored by the last Find Next are visited, so with an empty pos_Found nothing
        // changes and no message is shown.
        cell targetCell = null;
        int rowCount1 = 0;
        int rowCount2 = 0;
        boolean stringReplaced = false;
        int counter = 0;
        int index = 0;
        String targetData = null;
        boolean comboBoxColumnFound = false;
        String eachData = "";
        String getNewStr = "";
        jTableSubDetails.editCellAt(0, 0);
        // An empty find text is refused with a message, whether or not replacement text was given.
        if (jTextField_replaceFind.getText().equals("") && jTextField_Replace.getText().equals("")) {
            FpuUtil1.getMessageDlg("FPU cannot find the data you are looking for ! ");
        } else if (jTextField_replaceFind.getText().equals("") && !jTextField_Replace.getText().equals("")) {
            FpuUtil1.getMessageDlg("FPU cannot find the data you are looking for ! ");

        } else if (!jTextField_replaceFind.getText().equals("") && !jTextField_Replace.getText().equals("")) {
            String replace = "";
            String replacefind = "";
            String str1 = "";
            String str2 = "";

            // Both fields non-empty: the search ignores case, and every column is validated.
            for (int i = 0; i < pos_Found.size(); i++) {
                targetCell = (cell) pos_Found.elementAt(i);
                String finalstr = "";
                str2 = "";
                // A cell that Replace has emptied no longer holds a match.
                if (model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)) == null) {
                    continue;
                }
                String target = model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)).toString();
                replace = jTextField_Replace.getText();
                System.out.println("replace" + replace);
                // The find text is upper-cased and matched against the upper-cased cell text, so
                // matching ignores case.
                replacefind = jTextField_replaceFind.getText().toUpperCase();
                System.out.println("replacefind" + replacefind);


                // len bounds the passes over this cell: it starts at the text length and drops by
                // the length of the text before each occurrence. index is 0 here, so each cell is
                // scanned from its start.
                int len = target.length();
                System.out.println("replace" + replace);
                System.out.println("len=" + len);
                System.out.println("index=" + index);
                // Each pass moves past one occurrence, keeping the text around it as written.
                // Example: "aXbXc" with find "x" and replace "y" gives "aybXc" after the first
                // pass and "aybyc" after the second. The table is written after every pass.
                for (int j = index; j < len; j++) {
                    int index_replace = target.toUpperCase().indexOf(replacefind.toUpperCase());
                    System.out.println("index_replace" + index_replace);
                    System.out.println("target" + target);
                    // When no further occurrence is found, finalstr and str2 keep their values and
                    // the write below repeats the last value.
                    if (index_replace != -1) {
                        System.out.println("thomas");
                        System.out.println("target.toUpperCase()" + target.toUpperCase());
                        System.out.println("replacefind" + replacefind);
                        System.out.println("target.indexOf(replacefind)" + target.toUpperCase().indexOf(replacefind));
                        str1 = target.substring(0, index_replace);
                        System.out.println("str1" + str1);
                        // finalstr accumulates the text already handled, with each piece followed
                        // by the replacement.
                        finalstr = finalstr + str1 + replace;

                        // str2 is the rest of the text after the occurrence; it starts at
                        // index_replace plus the find text's length.
                        str2 = target.substring(target.toUpperCase().indexOf(replacefind) + replacefind.length(), target.length());
                        System.out.println("str2" + str2);
                        index = 0;
                        len = len - str1.length();
                        target = str2;
                    }

                    // The new cell value is checked as a value pasted into the target cell's
                    // column. If validation fails, the cell is reset and j = len ends the scan of
                    // that cell.
                    if ((finalstr + str2).length() != 0) {
                        System.out.println("here");

                        // values failing validation reset the cell and end the scan of this cell
                        if (targetCell.getCol(targetCell) != 0) {
                            //Assign the value to jTable.
                            if (!replaceCell(finalstr + str2, targetCell.getRow(targetCell), targetCell.getCol(targetCell))) {
                                j = len;
                            }
                            stringReplaced = true;
                        }
                    }

                }
                if (stringReplaced) {
                    // counter only decides whether the completion message is shown.
                    counter++;
                }
            }
            if (counter > 0) {
                FpuUtil1.getMessageDlg("FPU has completed its search and made all replacements! ");
            }
            // The stored matches are dropped after Replace All, so the next Find Next scans the
            // changed table.
            isFindClk = true;
            c = null;
            pos_Found.clear();
            count = 0;
            FindIndex = 0;
        } else if (!jTextField_replaceFind.getText().equals("") && jTextField_Replace.getText().equals("")) {
            String replace = "";
            String replacefind = "";
            String str1 = "";
            String str2 = "";

            for (int i = 0; i < pos_Found.size(); i++) {
                targetCell = (cell) pos_Found.elementAt(i);
                String finalstr = "";
                str2 = "";
                if (model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)) == null) {
                    continue;
                }
                String target = model.getValueAt(targetCell.getRow(targetCell), targetCell.getCol(targetCell)).toString();
                replace = jTextField_Replace.getText();
                replacefind = jTextField_replaceFind.getText().toUpperCase();
                int len = target.length();
                // index is only ever 0, so each cell is scanned from its start. Each found
                // occurrence, in any case, shortens the remaining target.
                for (int j = index; j < len; j++) {
                    // replacefind is already upper-case, so it is compared with the upper-cased
                    // cell text directly.
                    int index_replace = target.toUpperCase().indexOf(replacefind);
                    if (index_replace != -1) {
                        str1 = target.substring(0, index_replace);
                        finalstr = finalstr + str1 + replace;
                        str2 = target.substring(index_replace + replacefind.length(), target.length());
                        index = 0;
                        len = len - str1.length();
                        target = str2;
                    }
                    if ((finalstr + str2).length() != 0) {
                        // combo box columns are left unchanged
                        if (isComboColumn(targetCell.getCol(targetCell))) {
                            System.out.println("INSIDE REPLACEALl");
                            stringReplaced = false;
                            comboBoxColumnFound = true;
                        } else {
                            // The value is written after every pass, without validation, building
                            // up to the final text as occurrences are removed.
                            jTableSubDetails.setValueAt(finalstr + str2, targetCell.getRow(targetCell), targetCell.getCol(targetCell));
                            stringReplaced = true;
                        }

                    }
                }
                if (stringReplaced) {
                    counter++;
                }
            }
            if (counter > 0) {
                FpuUtil1.getMessageDlg("FPU has completed its search and made all replacements! ");
            }
            isFindClk = true;
            c = null;
            pos_Found.clear();
            count = 0;
            FindIndex = 0;

        }

    }

    /**
     * Enter in the Find field is handled by its key listener, which clicks Find Next; this handler
     * does nothing.
     */
    private void jTextField_Find_actionPerformed(ActionEvent e) {
    }

    // true for the grid's combo box columns: Mode of Payment, Tier Type, Dishonored cheque Reason
    private boolean isComboColumn(int col) {
        // col is a view column index, as TableColumnModel.getColumn takes it; the editor class,
        // not the column's name, marks a combo box column.
        return jTableSubDetails.getColumnModel().getColumn(col).getCellEditor() instanceof SubPanel.MyComboBoxEditor;
    }

    /**
     * Writes the value, spelled as the check accepted it, if it passes the check of a value pasted
     * into the grid's column; otherwise resets the cell ("--Select--" in a combo box column) and
     * returns false.
     */
    private boolean replaceCell(String value, int row, int col) {
        // Validate_Field must run before accepted is read on the next line, because the write
        // depends on accepted holding the value as the check accepted it.
        boolean valid = SubCellPasteValidations.Validate_Field(reqtype, value, row, col);
        // On failure a combo box column gets its "--Select--" entry and any other column gets
        // null; Replace All skips null cells.
        jTableSubDetails.setValueAt(valid ? SubCellPasteValidations.accepted : isComboColumn(col) ? "--Select--" : null, row, col);
        return valid;
    }

    /**
     * Row and column of one stored match, in the table's indices as getValueAt takes them.
     */
    class cell {

        int row;
        int col;

        cell(int r, int c) {
            this.row = r;
            this.col = c;

        }

        /**
         * The getters return the fields of the cell passed in, not of this one; callers pass the
         * same cell they call on.
         */
        int getRow(cell c) {
            return c.row;
        }

        int getCol(cell c) {
            return c.col;
        }
    }

    // searches only inside the selected area
    private void FindReplaceArea() {
        // Marks the search as an area search, so setFocusOnCell keeps the selection and Replace
        // uses FindRow and FindCol.
        isSelArea = true;
        String findStr = "";
        selectedRows = jTableSubDetails.getSelectedRows();
        selectedRowCount = jTableSubDetails.getSelectedRowCount();
        // The block is walked from the first selected row and column for as many rows and columns
        // as are selected, so it is treated as a rectangle: rows 2 to 4 and columns 3 to 4 give
        // the six cells (2,3) to (4,4).
        int sel_row = jTableSubDetails.getSelectedRow();

        selectedCols = jTableSubDetails.getSelectedColumns();
        selectedColCount = jTableSubDetails.getSelectedColumnCount();
        int sel_col = jTableSubDetails.getSelectedColumn();

        // findStr only decides whether the search is for empty cells; matching uses srch_str,
        // which Find Next sets.
        if (jTabbedPane_FindReplace.getSelectedIndex() == 0) {
            findStr = jTextField_Find.getText();
        } else {
            findStr = jTextField_replaceFind.getText();
        }

        for (int row = 0; row < selectedRowCount; row++) {
            for (int col = 0; col < selectedColCount; col++) {
                if (findStr.equals("")) {
                    if (jTableSubDetails.getValueAt(row + sel_row, col + sel_col)
                            == null || jTableSubDetails.getValueAt(row + sel_row, col + sel_col)
                            .toString()
                            .equals("")) {
                        c = new cell(row + sel_row, col + sel_col);
                        pos_Found.add(count, c);
                        count++;
                    }
                } else {

                    // The whole-cell test here is case-sensitive, but chk_substring ignores case,
                    // so "ab" still matches a cell holding "AB".
                    if (jTableSubDetails.getValueAt(row + sel_row, col + sel_col)
                            != null && (jTableSubDetails.getValueAt(row + sel_row, col + sel_col).toString().equals(srch_str) || chk_substring(srch_str, row + sel_row, col + sel_col))) {
                        c = new cell(row + sel_row, col + sel_col);
                        pos_Found.add(count, c);
                        count++;
                    }
                }
            }
        }
    }
}
