/*
 * A Swing button bar for the FPU screen that drives the subscriber table and the output files.
 * initializeComponent creates the buttons, places three of them by absolute bounds and wires their
 * listeners. Add Rows appends blank rows, Delete a Row removes one row and renumbers the rest, and
 * Create File checks the chosen name and then writes a .txt and .fpu pair. Every action works
 * through static state on FPU, such as FPU.fpu, selFile and the file flags, so initializeComponent
 * must run before enableButtons or any click.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.util.CheckFileName;
import cra.standalone.misfpu.util.FPUConstants;
import cra.standalone.misfpu.util.FpuUtil1;

import java.awt.Color;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The four constructors only pass their arguments to JPanel; every button field stays null until
 * initializeComponent runs.
 */
public class ButtonPanel extends JPanel { 
	private JLabel jLabel_Mandatory	= new JLabel("Note : fields marked in ( * ) are Mandatory");

	private JButton				jButton_save;
	private JButton				jButton_crtFile;
	private JButton				jButton_import;
	protected JButton				jButton_addRow;
	private JButton				jButton_delRow;

	/**
	 * Replaced with a new empty set each time Create File is clicked.
	 */
	public HashSet hashTanMthYr ;

	public ButtonPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	} 

	public ButtonPanel(LayoutManager layout) {
		super(layout);
	} 

	public ButtonPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	} 

	public ButtonPanel() {
		super();
	} 

	//Add  components
	public void initializeComponent (FPU fpu) {
		
		jLabel_Mandatory.setForeground(Color.black.darker());

		jButton_save		= new JButton("    Save    ");
		jButton_save.setMnemonic('S');

		jButton_crtFile		= new JButton("   Create File    ");
		jButton_import		= new JButton("   Import    ");
		jButton_addRow		= new JButton("  Add Rows  ");
		jButton_delRow		= new JButton("Delete a Row");
		
		// Both row buttons start disabled, and only enableButtons(1) turns them on.
		jButton_addRow.setEnabled(false);
		jButton_delRow.setEnabled(false);

		// setBounds placement holds only while the panel has no layout manager, because a layout
		// manager would reposition these components.
		addComponent(jButton_crtFile,   90, 	500, 150, 45);
		addComponent(jButton_addRow,	120,	500, 150, 45);
		addComponent(jButton_delRow, 	150, 	500, 150, 45);
		
		
		jButton_addRow.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent e )
			{
				jButton_addRow_actionPerformed(e);
			}
		});
		jButton_delRow.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent e )
			{
				jButton_delRow_actionPerformed(e);
			}
		});
		
		jButton_crtFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				createFileActionPerformed(e);
			}
		});
		
	} 
	private void addComponent(Component c, int x, int y, int width, int height) {
		c.setBounds(x, y, width, height);
		this.add(c);
	}

	/**
	 * Checks the typed count in order: negative, then zero, then above MAX_ROWADD_BLOCK, and hands
	 * any count that passes to addBlankRows. For example, " 5 " is trimmed and adds 5 rows, "abc"
	 * raises NumberFormatException, and any other failure shows the numeric-entry message.
	 */
	private void jButton_addRow_actionPerformed(ActionEvent e)
	{
		
		String message = "Enter number of Rows : ";
		String text = JOptionPane.showInputDialog(FPU.JdialogFrame,message);
		// Cancelling the prompt returns null, so the method ends with no message.
		if(text == null) return;
		try
		{
			int rowNumber = Integer.parseInt(text.trim());
			if( rowNumber < 0 ) {
				FPU.getMessage("Number of Rows cannot be Negative.");
			}
			else  if( rowNumber == 0 ) {
				FPU.getMessage("Please enter a value greater than 0");
			}
			else  if( rowNumber > FPUConstants.MAX_ROWADD_BLOCK ) {
				FPU.getMessage("Please enter maximum of "+FPUConstants.MAX_ROWADD_BLOCK+" at a time.");
			}
			else{
				FPU.fpu.panelSubDet.addBlankRows(rowNumber);
			}
		}
		catch(NumberFormatException nfe)
		{
			FPU.getMessage("Invalid Number of Rows");
		}
		catch(OutOfMemoryError oom)
		{
			FPU.getMessage("Invalid Number of Rows");
		}
		catch(Exception ex)
		{
			FPU.getMessage("Row Number entered should be Numeric"); 	
		} 
	}

	/**
	 * Takes a 1-based row number, asks for confirmation, removes the model row at index
	 * rowNumber-1, then rewrites column 0 so the labels stay contiguous. For example, with 4 rows,
	 * entering 2 removes index 1, sets the subscriber count to 3 and relabels rows 0..2 as
	 * "1","2","3".
	 */
	private void jButton_delRow_actionPerformed(ActionEvent e)
	{
		try
		{

			/*
			 * stop editing the current cell so its value is committed.
			 */

			if(SubPanel.jTableSubDetails.isEditing() && SubPanel.jTableSubDetails.getEditingRow()>=0) { 
				SubPanel.jTableSubDetails.editCellAt(0, 0); 
			}
			int rowNumber;
			// The count is read after the edit stop above, so it matches the model as it stands.
			int getRowCnt = FPU.fpu.panelSubDet.model.getRowCount();
			String message;
			if( getRowCnt != 0 ) {
				message = "Enter the Row Number : ";
				String text = JOptionPane.showInputDialog(FPU.JdialogFrame,message);
				rowNumber = Integer.parseInt(text.trim());

				// These three checks are independent ifs that only show a message; an out-of-range
				// number falls through, deletes nothing and just renumbers.
				if( rowNumber > getRowCnt ) {
					message = "Row Number entered is greater than Total Number of "+ "Rows";
					JOptionPane.showMessageDialog(FPU.JdialogFrame,message);
				}
				if( rowNumber < 0 ) {
					message = " Row Number cannot be negative";
					JOptionPane.showMessageDialog(FPU.JdialogFrame,message);
				}
				if( rowNumber == 0 ) {
					message = "Please enter a value greater than 0";
					JOptionPane.showMessageDialog(FPU.JdialogFrame,message);
				}

				// Only 1..getRowCnt reaches the confirm dialog.
				if( (rowNumber > 0) && (rowNumber <=getRowCnt) ) {

					message = "Are you sure you want to delete Row : "+text+" ?";
					// Answering Yes deletes the row. No and Cancel leave the table unchanged.
					int answer = JOptionPane.showConfirmDialog(FPU.JdialogFrame,message);
					if (answer == JOptionPane.YES_OPTION) {
						FPU.fpu.panelSubDet.model.removeRow(rowNumber-1);
						// Decremented so the count field and the renumbering loop below use the
						// post-delete size.
						getRowCnt=getRowCnt - 1;

						// The count field is switched to editable around setText and left
						// read-only afterwards.
						FPU.fpu.panelPAODet.jText_CntofSubscribers.setEditable(true); 
						FPU.fpu.panelPAODet.jText_CntofSubscribers.setText(Integer.toString(getRowCnt));
						FPU.fpu.panelPAODet.jText_CntofSubscribers.setEditable(false);				
						FPU.fpu.setErrorAt(-1,-1);
					}
				}
			}
			else
				{
				// An empty table shows a message and switches to tab index 1.
				message = "There are no rows to delete";
				JOptionPane.showMessageDialog(FPU.JdialogFrame,message);
				FPU.TabFPU.setSelectedIndex(1);
				}
			// renumber the row number column
			for(int gotoRow = 0 ;gotoRow < getRowCnt ; gotoRow++ ) {
				String rowLabel = String.valueOf(gotoRow+1);
				FPU.fpu.panelSubDet.model.setValueAt(rowLabel,gotoRow,0 );
			}
		}
		catch(NumberFormatException nfe)
		{
			FPU.getMessage("Invalid Number of Rows");
		}
		catch(Exception ex)
		{
			FPU.TabFPU.setSelectedIndex(1);
			
		} 
	}
   	    /**
   	     * Runs a chain of name checks on the chosen file, where the first failing check shows its
   	     * message and stops. Then, if the parent directory exists, it writes the pair: the .txt
   	     * with mode "C" first and the .fpu with mode "S" only when the first write returned true.
   	     */
   	    private void createFileActionPerformed (ActionEvent e)
	    {
		System.out.println("createFileActionPerformed(ActionEvent e)");
		hashTanMthYr = new HashSet();
		try
		{
			// stop editing the current cell so its value is committed.

			if(SubPanel.jTableSubDetails.isEditing() && SubPanel.jTableSubDetails.getEditingRow()>=0) {
				SubPanel.jTableSubDetails.editCellAt(0, 0);
			}

			// The filled-row indexes are computed once and passed to both writes.
			int filledrowNo[] = FpuUtil1.getFilledRows(FPU.fpu.panelSubDet.model);
			boolean valfile = true;

			if(valfile)	
			{     
				FPU.selFile = FPU.fpu.getTXTFileToCreate();

				// A null selection skips all checks and writes with no message.
				if(FPU.selFile != null)
				{   
					if(! new CheckFileName().checkname(FPU.selFile.getName()))
					{
						FPU.getMessage("Please specify a valid file name");
					} 
					else if(FPU.selFile.getName().toLowerCase().endsWith(".fpu"))
					{   
						FPU.getMessage("Invalid file extension.");
					}  
					else if(! FPU.selFile.getName().toLowerCase().endsWith(".txt") && ! FPU.selFile.getName().toLowerCase().endsWith(""))
					{
						FPU.getMessage("Invalid File Name");
					} 
					else if(! FPU.selFile.getName().toLowerCase().endsWith(".txt") && FPU.selFile.getName().length() > FPUConstants.FILE_LEN_TXT)
					{
						FPU.getMessage("Invalid length of filename. \nFilename cannot be more than "+FPUConstants.FILE_LEN_TXT+" characters");
					}
					else if((FPU.selFile.getName().toLowerCase().length() - FPUConstants.FILE_EXTN_LEN_TXT) > FPUConstants.FILE_LEN_TXT)
					{   
						FPU.getMessage("Invalid length of filename. \nFilename cannot be more than "+FPUConstants.FILE_LEN_TXT+" characters");
					}
					else if(!  FPU.checkFileName(FPU.selFile.getName()))
					{
						FPU.getMessage("Invalid File Name.\n  :  /  ?  >  <  *  \"  |  \\  ^  _ or Space, not allowed in File Name.");
						FPU.getMessage("File creation failed");
					}
					else if(FPU.selFile.getParentFile().exists())
					{  
						System.out.println("FPU.selFile.getParentFile().exists()");
						boolean validate = true;		
						// Both the not-opened and opened branches write the same way; only the
						// not-opened branch also records the file in selectedFile or createdFile.
						if(! FPU.isOpened) // if file not opened
						{
							System.out.println("FPU.isOpened == false");
							System.out.println("FPU.selFile.getAbsoluteFile()" + FPU.selFile.getAbsoluteFile());

							if(FPU.selFile.getAbsoluteFile().exists())
							{
								System.out.println("FPU.selFile.getAbsoluteFile().exists()");
								String msg = FPU.selFile.getName()+" already exists. Do you want to replace the existing file?";
								int answer = JOptionPane.showConfirmDialog(FPU.JdialogFrame,msg);
								// On No or Cancel nothing is written, but the flags after this
								// block are still set.
								if (answer == JOptionPane.YES_OPTION)
								{
									// The == compares String references. When getFileName returns
									// the very FPU.fileName object, the pair goes under FPU.path
									// with FPU.fileName; otherwise ".txt" and ".fpu" are appended
									// to selFile's absolute path. For example, /data/batch1 gives
									// /data/batch1.txt and /data/batch1.fpu.
									if (FPU.getFileName(FPU.selFile.getName(), FPU.selFile) == FPU.fileName) 
									{
										validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".txt","C",filledrowNo);
										if(validate) validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".fpu","S",filledrowNo);
										// The success message shows the .txt path and FPU.con as
										// the batch ID.
										if(validate)FPU.getMessage("Files created successfully at :"+FPU.path+"\\"+FPU.fileName+".txt"+" \n BATCH ID IS:"+FPU.con);
										else FPU.getMessage("Files creation Failed");
									} 
									else 
									{
										validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".txt","C",filledrowNo);
										if(validate)validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".fpu","S",filledrowNo);
										if(validate)FPU.getMessage("Files created successfully at :"+FPU.selFile.getAbsolutePath()+".txt"+" \n BATCH ID IS:"+FPU.con);
										else FPU.getMessage("Files creation Failed"); 
									}
								} 
							}
							else 
							{ 
								if (FPU.getFileName(FPU.selFile.getName(), FPU.selFile) == FPU.fileName) 
								{ 
									validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".txt","C",filledrowNo);
									if(validate)validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".fpu","S",filledrowNo);
									if(validate)FPU.getMessage("Files created successfully at :"+FPU.path+"\\"+FPU.fileName+".txt"+" \n BATCH ID IS:"+FPU.con);
									else FPU.getMessage("Files creation Failed");
								} 
								else 
								{ 
									validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".txt","C",filledrowNo);	
									if(validate)	validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".fpu","S",filledrowNo);
									if(validate)FPU.getMessage("Files created successfully at :"+FPU.selFile.getAbsolutePath()+".txt"+"  \n BATCH ID IS:"+FPU.con);
									else FPU.getMessage("Files creation Failed");
								}
							}
							// Set whether or not the writes succeeded.
							FPU.fileCreated = true;

							// After a save or save-as, the new file becomes selectedFile;
							// otherwise it is kept as createdFile.
							if( (FPU.fileSaved) || (FPU.fileSaveAs))
							{														
								FPU.selectedFile = FPU.selFile;	
							}
							else
							{
								FPU.createdFile = FPU.selFile;
							}
							
						} // if file not opened condition ends
						else if(FPU.isOpened) // if file opened
						{
							System.out.println("FPU.isOpened == true");
							System.out.println("FPU.selFile.getAbsoluteFile()" + FPU.selFile.getAbsoluteFile());

							if(FPU.selFile.getAbsoluteFile().exists())
							{
								System.out.println("FPU.selFile.getAbsoluteFile().exists()");
								String msg = FPU.selFile.getName()+" already exists. Do you want to replace the existing file?";
								int answer = JOptionPane.showConfirmDialog(FPU.JdialogFrame,msg);
								if (answer == JOptionPane.YES_OPTION)
								{
									if (FPU.getFileName(FPU.selFile.getName(), FPU.selFile) == FPU.fileName) 
									{
										validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".txt","C",filledrowNo);
										if(validate) validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".fpu","S",filledrowNo);
										if(validate)FPU.getMessage("Files created successfully at :"+FPU.path+"\\"+FPU.fileName+".txt"+" \n BATCH ID IS:"+FPU.con);
										else FPU.getMessage("Files creation Failed");
									} 
									else 
									{
										validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".txt","C",filledrowNo);
										if(validate) validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".fpu","S",filledrowNo);
										if(validate)FPU.getMessage("Files created successfully at :"+FPU.selFile.getAbsolutePath()+".txt"+" \n BATCH ID IS:"+FPU.con);
										else FPU.getMessage("Files creation Failed");
									}
								}
							}
							else	
							{
								if (FPU.getFileName(FPU.selFile.getName(), FPU.selFile) == FPU.fileName) 	
								{ 
									validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".txt","C",filledrowNo);			
									if(validate)validate = FPU.fpu.writeFile(FPU.path+"/"+FPU.fileName+".fpu","S",filledrowNo);
									if(validate)FPU.getMessage("File created successfully at :"+FPU.path+"\\"+FPU.fileName+".txt"+" \n BATCH ID IS:"+FPU.con);
									else FPU.getMessage("Files creation Failed");			   
								} 
								else 
								{
									validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".txt","C",filledrowNo);
									if(validate) validate = FPU.fpu.writeFile(FPU.selFile.getAbsolutePath()+".fpu","S",filledrowNo);
									if(validate)FPU.getMessage("File created successfully at :"+FPU.selFile.getAbsolutePath()+".txt"+" \n BATCH ID IS:"+FPU.con);
									else FPU.getMessage("Files creation Failed");
								}
							}
							FPU.fileCreated = true;
						} // if file opened condition ends

						// Called after either branch once the parent directory check passes,
						// whatever the write result.
						FPU.fpu.currentAOData();
					}
					else
					{	
						FPU.getMessage(FPU.selFile.getAbsolutePath()+" File not found");
						FPU.getMessage("File creation failed");
					}
				}// filechooser!=null condition ends
			} // validation if else ends here
			else 
				FPU.getMessage("File creation failed");
		}
		catch(Exception ex)
		{
			System.out.println("Exception");
			ex.printStackTrace();
			FPU.getMessage("File creation failed");
		}

	}
   	
   	
   	//Enables the Add Rows and Delete a Row buttons only when tab 1 is selected
   	public void enableButtons(int selTAB) {
		// Tab index 1 enables both row buttons and any other index disables them; calling this
		// before initializeComponent would meet null fields.
		if (selTAB ==1 ) {
				jButton_addRow.setEnabled(true);
				jButton_delRow.setEnabled(true);
			}	  
		else {
			jButton_addRow.setEnabled(false);
			jButton_delRow.setEnabled(false);
		}
	
	}
   	
   	public void CreateFileButtonClicked() {
   	}
   	
}
