/*
 * Builds the File, Edit and Help menu bar, places it in this panel, and sends menu clicks and grid
 * keystrokes either to the grid panel or to one shared MenuItemListenerPOP. initializeComponent
 * must run first: it stores the two panels, creates and fills the public item fields, sets
 * accelerators and attaches a key listener to the static SubPanelPOP table. Cut, copy and paste
 * choose their target by reading FPUPOP.selTAB at click time. setMenuForTabChanged switches Edit
 * items on and off by their position in the menu, so it depends on the exact item-and-separator
 * order built in initializeComponent.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.listener.MenuItemListenerPOP;

import java.awt.Component;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * Every field stays null until initializeComponent runs, so setMenuForTabChanged before that call
 * throws a NullPointerException. A second call would add another key listener to the shared static
 * table.
 */
public class MenuPanelPOP extends JPanel {

    public MenuPanelPOP(LayoutManager lm, boolean b) {
        super(lm, b);
    }

    public MenuPanelPOP(LayoutManager lm) {
        super(lm);
    }

    public MenuPanelPOP(boolean b) {
        super(b);
    }

    public MenuPanelPOP() {
    }

    public JMenuBar menuBar;
    public JMenu filemenu;
    public JMenu editmenu;
    public JMenu helpMenu;

    public JMenuItem fileitemopen;
    public JMenuItem fileitemsave;
    public JMenuItem fileitemsaveas;
    public JMenuItem fileitemexit;

    public JMenuItem cutmenu;
    public JMenuItem copymenu;
    public JMenuItem pastemenu;
    public JMenuItem deletemenu;
    public JMenuItem findmenu;
    public JMenuItem replacemenu;
    public JMenuItem pastefromexcel;
    public JMenuItem pastecolfromexcel;

    public JMenuItem helpItem;

    /**
     * Only passed on to MenuItemListenerPOP; panelSub is also used directly by the edit actions
     * and the key listener.
     */
    POPPanelPOP panelPAO;
    SubPanelPOP panelSub;

    public void initializeComponent(POPPanelPOP panelPAOArg, SubPanelPOP panelSubArg) {
        this.panelPAO = panelPAOArg;
        this.panelSub = panelSubArg;
        // Menus and the bar use 13-point bold, items 12-point bold.
        Font mfont = new Font("ARIAL", Font.BOLD, 13);
        Font mitemfont = new Font("ARIAL", Font.BOLD, 12);

        menuBar = new JMenuBar();
        menuBar.setFont(mfont);

        filemenu = new JMenu("File");
        filemenu.setFont(mfont);
        filemenu.setMnemonic('F');
        editmenu = new JMenu("Edit");
        editmenu.setMnemonic('E');
        editmenu.setFont(mfont);
        helpMenu = new JMenu("Help");
        helpMenu.setMnemonic('H');
        helpMenu.setFont(mfont);

        menuBar.add(filemenu);
        menuBar.add(editmenu);
        menuBar.add(helpMenu);
        menuBar.setBorderPainted(true);
        menuBar.setFont(mfont);

        // These relative paths resolve against the process working directory; ImageIcon does not
        // throw when a file is absent.
        Icon openicon = new ImageIcon("icon/open.gif");
        Icon saveicon = new ImageIcon("icon/Save.gif");
        Icon saveasicon = new ImageIcon("icon/Saveas.gif");
        Icon exiticon = new ImageIcon("icon/exit.gif");
        Icon cuticon = new ImageIcon("icon/cut.gif");
        Icon copyicon = new ImageIcon("icon/copy.gif");
        Icon pasteicon = new ImageIcon("icon/paste.gif");
        Icon findicon = new ImageIcon("icon/find.gif");
        Icon Abouticon = new ImageIcon("icon/smallNSDL.gif");

        fileitemopen = new JMenuItem("Open", openicon);
        fileitemopen.setFont(mitemfont);

        fileitemsave = new JMenuItem("Save", saveicon);
        fileitemsave.setFont(mitemfont);

        fileitemsaveas = new JMenuItem("Save As", saveasicon);
        fileitemsaveas.setFont(mitemfont);

        fileitemexit = new JMenuItem("Exit", exiticon);
        fileitemexit.setFont(mitemfont);

        cutmenu = new JMenuItem("Cut", cuticon);
        cutmenu.setFont(mitemfont);

        copymenu = new JMenuItem("Copy", copyicon);
        copymenu.setFont(mitemfont);

        pastemenu = new JMenuItem("Paste", pasteicon);
        pastemenu.setFont(mitemfont);

        // With no icon, the leading spaces move the text right.
        deletemenu = new JMenuItem("       Delete", null);
        deletemenu.setFont(mitemfont);

        findmenu = new JMenuItem("Find", findicon);
        findmenu.setFont(mitemfont);

        replacemenu = new JMenuItem("       Replace", null);
        replacemenu.setFont(mitemfont);

        pastefromexcel = new JMenuItem("Paste from Excel", pasteicon);
        pastefromexcel.setFont(mitemfont);

        pastecolfromexcel = new JMenuItem("Paste Column from Excel", pasteicon);
        pastecolfromexcel.setFont(mitemfont);

        helpItem = new JMenuItem("Help", Abouticon);
        helpItem.setFont(mitemfont);

        filemenu.add(fileitemopen);
        filemenu.add(new JSeparator());
        filemenu.add(fileitemsave);
        filemenu.add(new JSeparator());
        filemenu.add(fileitemsaveas);
        filemenu.add(new JSeparator());
        filemenu.add(fileitemexit);

        // Each item is followed by a separator, so the items sit at even component indexes: Cut 0,
        // Copy 2, Paste 4, Delete 6, Find 8, Replace 10, Paste from Excel 12. The index-based
        // enable calls below and in setMenuForTabChanged rely on this, so inserting or removing an
        // entry shifts every later index.
        editmenu.add(cutmenu);
        editmenu.add(new JSeparator());
        editmenu.add(copymenu);
        editmenu.add(new JSeparator());
        editmenu.add(pastemenu);
        editmenu.add(new JSeparator());
        editmenu.add(deletemenu);
        editmenu.add(new JSeparator());
        editmenu.add(findmenu);
        editmenu.add(new JSeparator());
        editmenu.add(replacemenu);
        editmenu.add(new JSeparator());
        editmenu.add(pastefromexcel);

        helpMenu.add(helpItem);

        // Delete, Find, Replace and Paste from Excel start disabled
        editmenu.getMenuComponent(6).setEnabled(false);
        editmenu.getMenuComponent(8).setEnabled(false);
        editmenu.getMenuComponent(10).setEnabled(false);
        editmenu.getMenuComponent(12).setEnabled(false);

        System.out.println("IN OPEN$$$$$$$$");

        // Save As has no accelerator; Paste from Excel uses Ctrl+Space, matching the table's own
        // Ctrl+Space handling below.
        fileitemopen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK));
        fileitemsave.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK));
        fileitemexit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_MASK));

        cutmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK));
        copymenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK));
        pastemenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK));
        findmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_MASK));
        replacemenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK));
        pastefromexcel.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.CTRL_MASK));

        // Bounds x=0, y=0, width 0, height 30; setBounds only holds if this panel's layout manager
        // does not reposition children.
        addComponent(menuBar, 0, 0, 0, 30);

        // The table is a static field of SubPanelPOP, so this listener is attached to the shared
        // instance. It reads panelSub, which must already be assigned above.
        SubPanelPOP.jTableSubDetails.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // typing a printable character or backspace clears the selected cell first; a
                // key held with Ctrl or Alt is a shortcut, not typing
                if (SubPanelPOP.jTableSubDetails.getSelectedColumn() > 0 && !e.isControlDown() && !e.isAltDown() &&
                        (e.getKeyChar() >= ' ' && e.getKeyChar() < 127
                                || e.getKeyChar() == KeyEvent.VK_BACK_SPACE)) {
                    // Example: pressing 'a' (char 97) with column 2 selected sets that model cell
                    // to "". Column 0, and -1 when nothing is selected, fail the > 0 test and are
                    // never cleared here.
                    panelSub.model.setValueAt("", SubPanelPOP.jTableSubDetails.getSelectedRow(),
                            SubPanelPOP.jTableSubDetails.getSelectedColumn());
                }
                // These Ctrl shortcuts act on the grid whatever tab is selected, unlike the menu
                // actions below, which check FPUPOP.selTAB.
                if (e.isControlDown()) {
                    if (e.getKeyCode() == KeyEvent.VK_C)
                        copy();
                    else if (e.getKeyCode() == KeyEvent.VK_V)
                        panelSub.paste();
                    else if (e.getKeyCode() == KeyEvent.VK_X)
                        cut();
                    else if (e.getKeyCode() == KeyEvent.VK_SPACE) {
                        panelSub.pasteXL();
                    }

                }
                // Delete reaches deleteCell with or without modifier keys.
                if (e.getKeyCode() == KeyEvent.VK_DELETE) {
                    panelSub.deleteCell();
                }
            }
        });

        // One listener instance handles all File and Help items, Delete, Find and Replace, and
        // cut, copy and paste when tab 1 is not selected. It is final so the anonymous listeners
        // below can capture it.
        final MenuItemListenerPOP menuItemListener = new MenuItemListenerPOP(this, panelPAO, panelSub);
        copymenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // These actions act on the grid while tab 1 is selected; on the first tab the
                // MenuItemListenerPOP acts on the selected field.
                if (FPUPOP.selTAB == 1) {
                    copy();
                } else menuItemListener.actionPerformed(e);
            }
        });

        // Same routing as copy, but the grid call passes true to cut.
        cutmenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (FPUPOP.selTAB == 1) {
                    panelSub.copyOrCut(true);
                } else menuItemListener.actionPerformed(e);
            }
        });

        pastemenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (FPUPOP.selTAB == 1) {
                    panelSub.paste();
                } else menuItemListener.actionPerformed(e);
            }
        });

        // When tab 1 is not selected, this action does nothing. During pasteXL the table cannot
        // take focus; it is made focusable again once pasteXL returns.
        pastefromexcel.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (FPUPOP.selTAB == 1) {
                    SubPanelPOP.jTableSubDetails.setFocusable(false);
                    panelSub.pasteXL();
                    SubPanelPOP.jTableSubDetails.setFocusable(true);
                }
            }
        });
        // These items always go to the shared listener. Delete, Find and Replace can only be
        // clicked after setMenuForTabChanged(1) enables them.
        deletemenu.addActionListener(menuItemListener);
        findmenu.addActionListener(menuItemListener);
        replacemenu.addActionListener(menuItemListener);
        helpItem.addActionListener(menuItemListener);

        fileitemsave.addActionListener(menuItemListener);
        fileitemopen.addActionListener(menuItemListener);
        fileitemsaveas.addActionListener(menuItemListener);
        fileitemexit.addActionListener(menuItemListener);
    }

    /**
     * true selects cut, false selects copy in copyOrCut.
     */
    private void cut() {
        panelSub.copyOrCut(true);
    }

    private void copy() {
        panelSub.copyOrCut(false);
    }

    private void addComponent(Component c, int x, int y, int sx, int sy) {
        c.setBounds(x, y, sx, sy);
        add(c);
    }

    /**
     * Example: 0 enables Cut, Copy and Paste (indexes 0, 2, 4) and disables 6 to 12. 1 enables 6
     * to 12 and leaves 0, 2 and 4 unchanged. Any other number changes nothing.
     */
    public void setMenuForTabChanged(int no) {
        System.out.println("TABNUMBER--->" + no);
        if (no == 0) {
            editmenu.getMenuComponent(0).setEnabled(true);
            editmenu.getMenuComponent(2).setEnabled(true);
            editmenu.getMenuComponent(4).setEnabled(true);
            editmenu.getMenuComponent(6).setEnabled(false);
            editmenu.getMenuComponent(8).setEnabled(false);
            editmenu.getMenuComponent(10).setEnabled(false);
            editmenu.getMenuComponent(12).setEnabled(false);
        } else if (no == 1) {
            System.out.println("ENABLING TAB");
            editmenu.getMenuComponent(6).setEnabled(true);
            editmenu.getMenuComponent(8).setEnabled(true);
            editmenu.getMenuComponent(10).setEnabled(true);
            editmenu.getMenuComponent(12).setEnabled(true);
        }
    }


}
