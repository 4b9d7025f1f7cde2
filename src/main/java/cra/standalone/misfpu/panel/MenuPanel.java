/*
 * Builds the File, Edit and Help menu bar and routes each menu item and grid key to its handler.
 * initializeComponent must run first: it stores the POP panel and SubPanel, creates each menu and
 * item, sets accelerators, adds a key listener to the static SubPanel.jTableSubDetails table, and
 * adds the action listeners. The static FPU.selTAB decides whether Copy, Cut and Paste go to the
 * SubPanel grid operations or to a shared MenuItemListener. Paste from Excel goes only to the
 * grid, and the remaining items always go to that listener. setMenuForTabChanged then enables or
 * disables Edit items by their position in the menu as the user switches tabs.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.listener.MenuItemListener;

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

public class MenuPanel extends JPanel {
      
      public  JMenuBar     menuBar;
      public  JMenu        filemenu;
      public  JMenu        editmenu;
      public  JMenu        helpMenu;
   
      public  JMenuItem    fileitemopen;
      public  JMenuItem    fileitemsave;
      public  JMenuItem    fileitemsaveas;
      public  JMenuItem    fileitemexit;
      
      public  JMenuItem    cutmenu;
      public  JMenuItem    copymenu;
      public  JMenuItem    pastemenu;
      public  JMenuItem    deletemenu;
      public  JMenuItem    findmenu;
      public  JMenuItem    replacemenu;
      public  JMenuItem    pastefromexcel;
      public  JMenuItem    pastecolfromexcel;
      
      public  JMenuItem    helpItem;
      
	  /**
	   * Set by initializeComponent and handed to the MenuItemListener. panelSub is also the target
	   * of each grid copy, cut, paste and delete.
	   */
	  POPPanel panelPAO;
	  SubPanel panelSub;
      
		   /** Creates a new instance of MenuPanel */
		    public MenuPanel(java.awt.LayoutManager layout,boolean isDoubleBuffered){
			super(layout,isDoubleBuffered);
		    }
		   /** Creates a new instance of MenuPanel */
		    public MenuPanel(java.awt.LayoutManager layout){
			super(layout);
		    }
		   /** Creates a new instance of MenuPanel */
		    public MenuPanel(boolean isDoubleBuffered){
			super(isDoubleBuffered);
		    }
		   /** Creates a new instance of MenuPanel */
		    public MenuPanel() {
		    }
			/**
			Builds the menu bar and keeps the references to the POP panel and the SubPanel.
			*/					
		    public  void initializeComponent(POPPanel panelPAOArg, SubPanel panelSubArg)
			{
				
				this.panelPAO = panelPAOArg;
				this.panelSub = panelSubArg;
				Font MenuFont = new Font("ARIAL",Font.BOLD,13);
				Font MenuItemFont = new Font("ARIAL",Font.BOLD,12);
		        menuBar   =     new JMenuBar();
		        menuBar.setFont(MenuFont);
		        
		        filemenu          =     new JMenu("File");
		        filemenu.setFont(MenuFont);
		        filemenu.setMnemonic('F');
		        
		        editmenu          =     new JMenu("Edit");
		        editmenu.setMnemonic('E');
		        editmenu.setFont(MenuFont);

		        helpMenu  =     new JMenu("Help");
		        helpMenu.setMnemonic('H');
		        helpMenu.setFont(MenuFont);
		        
		        menuBar.add(filemenu);
		        menuBar.add(editmenu);
		        menuBar.add(helpMenu);
		        
		        menuBar.setBorderPainted(true);
		        menuBar.setFont(MenuFont);
		        		        
		        // ImageIcon(String) reads these paths as files relative to the working directory.
		        // A missing file yields an icon with no image rather than an error.
		        Icon  openicon      =   new ImageIcon("icon/open.gif");
		        Icon  saveicon      =   new ImageIcon("icon/Save.gif");
		        Icon  saveasicon    =   new ImageIcon("icon/Saveas.gif");
		        Icon  exiticon      =   new ImageIcon("icon/exit.gif");
		        
		        Icon  cuticon       =   new ImageIcon("icon/cut.gif");
		        Icon  copyicon      =   new ImageIcon("icon/copy.gif");
		        Icon  pasteicon     =   new ImageIcon("icon/paste.gif");
		        Icon  findicon      =   new ImageIcon("icon/find.gif");
		        
		        Icon  Abouticon 	=   new ImageIcon("icon/smallNSDL.gif");
		        
			    fileitemopen  = new JMenuItem("Open",             openicon);
			    fileitemopen.setFont(MenuItemFont);
			    
			    fileitemsave = new JMenuItem("Save",               saveicon);
	     		fileitemsave.setFont(MenuItemFont);
	     		
	     		fileitemsaveas= new JMenuItem("Save As",           saveasicon);
			    fileitemsaveas.setFont(MenuItemFont);
				
				fileitemexit  = new JMenuItem("Exit",              exiticon);
				fileitemexit.setFont(MenuItemFont);
				
				 cutmenu       =  new JMenuItem("Cut",      cuticon);
				 cutmenu.setFont(MenuItemFont);
				
				 copymenu      =  new JMenuItem("Copy",     copyicon);
				 copymenu.setFont(MenuItemFont);
				
				 pastemenu     =  new JMenuItem("Paste",    pasteicon);
				 pastemenu.setFont(MenuItemFont);
				
				 // Delete and Replace get no icon, and the leading spaces indent their text.
				 deletemenu    =  new JMenuItem("       Delete",    null);
				 deletemenu.setFont(MenuItemFont);
					
				 findmenu         =  new JMenuItem("Find",           findicon);
				 findmenu.setFont(MenuItemFont);
				
				 replacemenu      =  new JMenuItem("       Replace",         null);
				 replacemenu.setFont(MenuItemFont);
				
				 pastefromexcel   =  new JMenuItem("Paste from Excel", pasteicon);
				 pastefromexcel.setFont(MenuItemFont);
				 
				 pastecolfromexcel   =  new JMenuItem("Paste Column from Excel", pasteicon);
				 pastecolfromexcel.setFont(MenuItemFont);
				 
				 helpItem          =  new JMenuItem("Help",Abouticon);
				 helpItem.setFont(MenuItemFont);
				 
				filemenu.add(fileitemopen);
			    filemenu.add(new JSeparator());
			    filemenu.add(fileitemsave);
			    filemenu.add(new JSeparator());
			    filemenu.add(fileitemsaveas);			
			    filemenu.add(new JSeparator());
			    filemenu.add(fileitemexit);
			    
			    // Each item is followed by a separator, and separators count as menu components.
			    // Items therefore sit at the even indices: Cut 0, Copy 2, Paste 4, Delete 6, Find
			    // 8, Replace 10, Paste from Excel 12.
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
				
				// Delete, Find, Replace and Paste from Excel start disabled, matching the tab-0
				// state that setMenuForTabChanged restores. Inserting or removing any Edit entry
				// above shifts these indices.
				editmenu.getMenuComponent(6).setEnabled(false);
				editmenu.getMenuComponent(8).setEnabled(false);
				editmenu.getMenuComponent(10).setEnabled(false);
				editmenu.getMenuComponent(12).setEnabled(false);
				
				System.out.println("IN OPEN$$$$$$$$");
				
				// Ctrl+C, Ctrl+V, Ctrl+X and Ctrl+Space are the same keys that the table listener
				// below handles directly while the grid has focus.
				fileitemopen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK));
			    fileitemsave.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK));
			    fileitemexit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_MASK));
			    cutmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK));
			    copymenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK));
			    pastemenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK));
			    findmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_MASK));
			    replacemenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK));
			    pastefromexcel.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.CTRL_MASK));			    
			 
			 // Places the bar at the panel's top-left corner with a height of 30 and adds it to
			 // this panel.
			 addComponent(menuBar,0,0,0,30);
			 // The listener sits on a static table and reaches panelSub through this panel's
			 // stored reference, so it must be added after panelSub is set.
			 SubPanel.jTableSubDetails.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent e){
					
					// Any printable key (32..126) or Backspace on a cell past the first column
					// blanks that cell first, so typing replaces the old value instead of
					// appending to it. A key held with Ctrl or Alt is a shortcut, not typing.
					if((SubPanel.jTableSubDetails.getSelectedColumn()>0)&&!e.isControlDown()&&!e.isAltDown()&&((e.getKeyChar()>=32 && e.getKeyChar()<127) || (e.getKeyChar()==KeyEvent.VK_BACK_SPACE)))
					{
						panelSub.model.setValueAt("",SubPanel.jTableSubDetails.getSelectedRow(),SubPanel.jTableSubDetails.getSelectedColumn());
					
					}
					// Ctrl shortcuts are matched by key code rather than key char, because Ctrl
					// changes the char reported for letters. They run whatever the value of
					// FPU.selTAB, since the table gets key events only while it has focus.
					if(e.isControlDown())
					{
						if(e.getKeyCode()==KeyEvent.VK_C)
						{
							copy();
						}
						else if(e.getKeyCode()==KeyEvent.VK_V)
						{
							panelSub.paste();
						}
						else if(e.getKeyCode()==KeyEvent.VK_X)
						{
							cut();
						}
						else if(e.getKeyCode()==KeyEvent.VK_SPACE)
						{
							panelSub.pasteXL();
						}
						
					}
					// Delete is checked outside the Ctrl branch, so it clears cells with or
					// without modifiers.
					if(KeyEvent.VK_DELETE==(e.getKeyCode()))
					{
						panelSub.deleteCell();
					}
				}
			});
			 // One listener instance serves every item routed to it. It is final so the anonymous
			 // listeners below can capture it.
			 final MenuItemListener menuItemListener=new MenuItemListener(this,panelPAO,panelSub);
			 copymenu.addActionListener(new ActionListener(){
			 	public void actionPerformed(ActionEvent e)
				{
					// Copy, Cut and Paste act on the grid when FPU.selTAB is 1; on the first tab
					// the MenuItemListener acts on the selected field. Paste from Excel acts on
					// tab 1 only.
					if(FPU.selTAB==1)
					{
						copy();
					}
					else menuItemListener.actionPerformed(e);
				}
			 });
			 cutmenu.addActionListener(new ActionListener(){
			 	public void actionPerformed(ActionEvent e)
				{
					if(FPU.selTAB==1)
					{
						// This passes the same flag as cut(); copy() passes false.
						panelSub.copyOrCut(true);
					}
					else menuItemListener.actionPerformed(e);
				}
			 });
			 pastemenu.addActionListener(new ActionListener(){
			 	public void actionPerformed(ActionEvent e)
				{
					if(FPU.selTAB==1)
					{
						panelSub.paste();
					}
					else menuItemListener.actionPerformed(e);
				}
			 });
			 pastefromexcel.addActionListener(new ActionListener(){
			 	public void actionPerformed(ActionEvent e)
				{
					// Unlike the other three items, Paste from Excel has no fallback and does
					// nothing outside tab 1.
					if(FPU.selTAB==1)
					{
						SubPanel.jTableSubDetails.setFocusable(false);
						panelSub.pasteXL();
						SubPanel.jTableSubDetails.setFocusable(true);
					}
				}
			 });
			 // These items need no tab check here. Delete, Find and Replace are enabled only on
			 // tab 1 by setMenuForTabChanged, and this class never disables the File and Help
			 // items.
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
		 * The flag passed to copyOrCut picks the operation: true for cut, false for copy.
		 */
		private void cut(){
			panelSub.copyOrCut(true);
		}
		private void copy(){
			panelSub.copyOrCut(false);
		}
				
			  /**
			   * Sets the bounds and then adds the component. The bounds hold only when this panel
			   * has no layout manager.
			   */
			  private void addComponent(Component c,int x, int y, int width, int height){
			    c.setBounds(x,y,width,height);
			    add(c);
			    }
			    
				/**
				 * Reads the tab number passed in, not FPU.selTAB. Tab 0 enables Cut, Copy and
				 * Paste (indices 0, 2 and 4) and disables 6 to 12. Tab 1 enables 6 to 12 and
				 * leaves 0, 2 and 4 as they were, and any other number changes nothing. For
				 * example, switching from tab 0 to tab 1 leaves all seven items enabled. Call this
				 * only after initializeComponent, since editmenu is null before that.
				 */
				public void setMenuForTabChanged(int selTAB){
					System.out.println("TABNUMBER--->"+selTAB);
						if(selTAB==0)
						{
							editmenu.getMenuComponent(0).setEnabled(true);
							editmenu.getMenuComponent(2).setEnabled(true);
							editmenu.getMenuComponent(4).setEnabled(true);
							editmenu.getMenuComponent(6).setEnabled(false);
							editmenu.getMenuComponent(8).setEnabled(false);
							editmenu.getMenuComponent(10).setEnabled(false);
							editmenu.getMenuComponent(12).setEnabled(false);						 	
						}
						else if(selTAB==1)
						{
							System.out.println("ENABLING TAB");
							editmenu.getMenuComponent(6).setEnabled(true);
							editmenu.getMenuComponent(8).setEnabled(true);
							editmenu.getMenuComponent(10).setEnabled(true);
							editmenu.getMenuComponent(12).setEnabled(true);	
				 			
						}
					}
					
				}
