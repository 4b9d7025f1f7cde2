/*
 * Provides the button strip for the subscriber table: adding blank rows, deleting one numbered
 * row, and writing the table out as a .txt and a .fpu file. Nearly all state it reads and changes
 * is static on FPUPOP, including the subscriber table model under FPUPOP.fpu.panelSubDet, the
 * chosen file, the path and the file-status flags. initializeComponent must run before
 * enableButtons or any click, because it is what creates the buttons and attaches their listeners.
 * Before counting or writing rows, each action first commits any cell still being edited in the
 * table.
 */
package cra.standalone.misfpu.panel;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.util.CheckFileName;
import cra.standalone.misfpu.util.FPUConstantsPOP;
import cra.standalone.misfpu.util.FpuUtil1POP;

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

public class ButtonPanelPOP extends JPanel {
	private JLabel jLabel_Mandatory = new JLabel("Note : fields marked in ( * ) are Mandatory");
	private JButton jButton_save;
	private JButton jButton_crtFile;
	private JButton jButton_import;
	protected JButton jButton_addRow;
	private JButton jButton_delRow;
	/**
	 * Replaced with a new empty set each time Create File is clicked, so nothing in it carries
	 * over from an earlier attempt.
	 */
	public HashSet hashTanMthYr ;

	public ButtonPanelPOP(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public ButtonPanelPOP(LayoutManager layout) {
		super(layout);
	}

	public ButtonPanelPOP(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * Builds no buttons; initializeComponent has to be called before the panel is used.
	 */
	public ButtonPanelPOP() {
	}

	/**
	 * Positions are set with setBounds, so they only take effect when the panel has no layout
	 * manager.
	 */
	public void initializeComponent(FPUPOP fpu) {
		jLabel_Mandatory.setForeground(Color.black.darker());
		jButton_save = new JButton("    Save    ");
		jButton_save.setMnemonic('S');
		jButton_crtFile = new JButton("   Create File    ");
		jButton_import = new JButton("   Import    ");
		jButton_addRow = new JButton("  Add Rows  ");
		jButton_delRow = new JButton("Delete a Row");

		// Add and delete stay disabled until enableButtons is called with tab index 1.
		jButton_addRow.setEnabled(false);
		jButton_delRow.setEnabled(false);
		addComponent(jButton_crtFile, 90, 500, 150, 45);
		addComponent(jButton_addRow, 120, 500, 150, 45);
		addComponent(jButton_delRow, 150, 500, 150, 45);
		jButton_addRow.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_addRow_actionPerformed(e);
			}

		});

		jButton_delRow.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_delRow_actionPerformed(e);
			}
		});

		jButton_crtFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				createFileActionPerformed(e);
			}
		});

	}

	/**
	 * Sets absolute bounds on the component and then adds it to this panel.
	 */
	private void addComponent(Component c, int x, int y, int width, int height) {
		c.setBounds(x, y, width, height);
		add(c);
	}

	/********************************************************************************
	 * jButton_addRow_actionPerformed Method adds the number of rows specified by the
	 * user
	 ********************************************************************************/
	private void jButton_addRow_actionPerformed(ActionEvent e) {
		String message = "Enter number of Rows : ";
		String text = JOptionPane.showInputDialog(FPUPOP.JdialogFrame, message);

		// A null result means the dialog was cancelled, so the method returns without showing any
		// message.
		if (text == null)
			return;

		try {

			// Surrounding blanks are removed, so " 5 " becomes 5. Only values from 1 up to
			// MAX_ROWADD_BLOCK reach addBlankRows; a negative value, 0 or an oversized value each
			// get their own message.
			int rowNumber = Integer.parseInt(text.trim());
			if (rowNumber < 0) {
				FPUPOP.getMessage("Number of Rows cannot be Negative.");
			} else if (rowNumber == 0) {
				FPUPOP.getMessage("Please enter a value greater than 0");
			} else if (rowNumber > FPUConstantsPOP.MAX_ROWADD_BLOCK) {
				FPUPOP.getMessage("Please enter maximum of " + FPUConstantsPOP.MAX_ROWADD_BLOCK + " at a time.");
			} else {
				FPUPOP.fpu.panelSubDet.addBlankRows(rowNumber);
			}
		} catch (NumberFormatException e2) {
			// Text such as "abc" ends up here; values beyond the int range also fail in parseInt
			// and land here.
			FPUPOP.getMessage("Invalid Number of Rows");
		} catch (OutOfMemoryError e2) {
			FPUPOP.getMessage("Invalid Number of Rows");
		} catch (Exception e2) {
			FPUPOP.getMessage("Row Number entered should be Numeric");
		}
	}

	/********************************************************************************
	 * jButton_delRow_actionPerformed Method deletes the Row as specified by the user
	 ********************************************************************************/

	private void jButton_delRow_actionPerformed(ActionEvent e) {
		try {

			// editCellAt first stops the active editor, which commits the typed value to the model
			// before the rows are counted.
			if (SubPanelPOP.jTableSubDetails.isEditing() && SubPanelPOP.jTableSubDetails.getEditingRow() >= 0)
				SubPanelPOP.jTableSubDetails.editCellAt(0, 0);

			// The count is taken before the prompt, and it is this count that the upper-bound
			// check and the renumbering use.
			int getRowCnt = FPUPOP.fpu.panelSubDet.model.getRowCount();
			if (getRowCnt != 0) {
				String message = "Enter the Row Number : ";
				String text = JOptionPane.showInputDialog(FPUPOP.JdialogFrame, message);

				// If the dialog is cancelled, text is null, so trim throws; the general catch
				// below handles it by switching to tab 1.
				int rowNumber = Integer.parseInt(text.trim());

				// These messages only inform the user; whether a row is deleted depends solely on
				// the range test that follows.
				if (rowNumber > getRowCnt) {
					message = "Row Number entered is greater than Total Number of Rows";
					JOptionPane.showMessageDialog(FPUPOP.JdialogFrame, message);
				} else {
					if (rowNumber < 0) {
						message = " Row Number cannot be negative";
						JOptionPane.showMessageDialog(FPUPOP.JdialogFrame, message);
					}
					if (rowNumber == 0) {
						message = "Please enter a value greater than 0";
						JOptionPane.showMessageDialog(FPUPOP.JdialogFrame, message);
					}
				}
				// For example, with 5 rows, 3 is accepted, while 0, -2 and 6 delete nothing.
				if (rowNumber > 0 && rowNumber <= getRowCnt) {
					String confirmMsg = "Are you sure you want to delete Row : " + text + " ?";
					int answer = JOptionPane.showConfirmDialog(FPUPOP.JdialogFrame, confirmMsg);
					if (answer == JOptionPane.YES_OPTION) {
						// The user enters a 1-based number and the model is 0-based, so entering 3
						// removes the row at index 2.
						FPUPOP.fpu.panelSubDet.model.removeRow(rowNumber - 1);
						getRowCnt--;
						// The subscriber-count field is updated with the new count; for example,
						// deleting from 5 rows shows 4.
						FPUPOP.fpu.panelPAODet.jText_CntofSubscribers.setEditable(true);
						FPUPOP.fpu.panelPAODet.jText_CntofSubscribers.setText(Integer.toString(getRowCnt));
						FPUPOP.fpu.panelPAODet.jText_CntofSubscribers.setEditable(false);
						FPUPOP.fpu.setErrorAt(-1, -1);
					}
				}
			} else {
				String message = "There are no rows to delete";
				JOptionPane.showMessageDialog(FPUPOP.JdialogFrame, message);
				FPUPOP.TabFPU.setSelectedIndex(1);
			}
			// Renumber the remaining rows
			for (int i = 0; i < getRowCnt; i++) {
				String rowLabel = String.valueOf(i + 1);
				FPUPOP.fpu.panelSubDet.model.setValueAt(rowLabel, i, 0);
			}
		} catch (NumberFormatException e2) {
			FPUPOP.getMessage("Invalid Number of Rows");
		}

		catch (Exception e1) {
			// Any other failure, including a cancelled prompt, switches the tabbed pane to index 1
			// without showing a message.
			FPUPOP.TabFPU.setSelectedIndex(1);
		}
	}// jButton_delRow_actionPerformed

	/********************************************************************************
	 * createFileActionPerformed is called during file creation. It writes the data
	 * to the files under different sets of conditions
	 */

	private void createFileActionPerformed(ActionEvent e) {
		System.out.println("createFileActionPerformed(ActionEvent e)");

		hashTanMthYr = new HashSet();
		try {
			// The active cell is committed first so that the value being typed is included when
			// the filled rows are collected.
			if (SubPanelPOP.jTableSubDetails.isEditing() && SubPanelPOP.jTableSubDetails.getEditingRow() >= 0)
				SubPanelPOP.jTableSubDetails.editCellAt(0, 0);

			// These indices of the filled rows are passed unchanged to every writeFile call below.
			int[] filledrowNo = FpuUtil1POP.getFilledRows(FPUPOP.fpu.panelSubDet.model);

			System.out.println("hhhhh " + filledrowNo.length);
			boolean valfile = true;
			if (valfile) {
				// When the chooser returns null, nothing is written and no message appears.
				FPUPOP.selFile = FPUPOP.fpu.getTXTFileToCreate();
				if (FPUPOP.selFile != null) {
					// The checks run in order, and only the message for the first failing check is
					// shown.
					if (!new CheckFileName().checkname(FPUPOP.selFile.getName())) {
						FPUPOP.getMessage("Please specify a valid file name");
					} else if (FPUPOP.selFile.getName().toLowerCase().endsWith(".fpu")) {
						FPUPOP.getMessage("Invalid file extension.");
					} else if (!FPUPOP.selFile.getName().toLowerCase().endsWith(".txt") && !FPUPOP.selFile.getName().toLowerCase().endsWith("")) {
						FPUPOP.getMessage("Invalid File Name");
					} else if (!FPUPOP.selFile.getName().toLowerCase().endsWith(".txt") && FPUPOP.selFile.getName().length() > FPUConstantsPOP.FILE_LEN_TXT) {
						FPUPOP.getMessage("Invalid length of filename. \nFilename cannot be more than " + FPUConstantsPOP.FILE_LEN_TXT + " characters");
					} else if ((FPUPOP.selFile.getName().toLowerCase().length() - FPUConstantsPOP.FILE_EXTN_LEN_TXT) > FPUConstantsPOP.FILE_LEN_TXT) {
						FPUPOP.getMessage("Invalid length of filename. \nFilename cannot be more than " + FPUConstantsPOP.FILE_LEN_TXT + " characters");
					} else if (!FPUPOP.checkFileName(FPUPOP.selFile.getName())) {
						FPUPOP.getMessage("Invalid File Name.\n" + "  :  /  ?  >  <  *  \"  |  \\  ^  _" + " or Space, not allowed in File Name.");
						FPUPOP.getMessage("File creation failed");
					} else if (FPUPOP.selFile.getParentFile().exists()) {
						System.out.println("FPU.selFile.getParentFile().exists()");
						// The two branches write files in the same way; they differ only in which
						// FPUPOP fields are updated afterwards.
						if (FPUPOP.isOpened == false) {
							System.out.println("FPU.isOpened == false");
							System.out.println("FPU.selFile.getAbsoluteFile()" + FPUPOP.selFile.getAbsoluteFile());
							// The existence check is on the selected path itself, not on the .txt
							// or .fpu paths that are written.
							if (FPUPOP.selFile.getAbsoluteFile().exists()) {
								System.out.println("FPU.selFile.getAbsoluteFile().exists()");
								String msg = FPUPOP.selFile.getName() + " already exists. Do you want to replace the existing file?";
								int answer = JOptionPane.showConfirmDialog(FPUPOP.JdialogFrame, msg);
								if (answer == JOptionPane.YES_OPTION) {
									// This compares references, not text, and the result decides
									// whether to write under FPUPOP.path and fileName or beside
									// the selected file.
									if (FPUPOP.getFileName(FPUPOP.selFile.getName(), FPUPOP.selFile) == FPUPOP.fileName) {
										// The .txt file is written with "C" first, and the .fpu
										// file with "S" is written only if that succeeded; a
										// single failure message covers both.
										boolean validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".txt", "C", filledrowNo);
										if (validate)
											validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".fpu", "S", filledrowNo);
										System.out.println("validatevalidate ::" + validate);
										if (validate) {
											System.out.println("validatevalidate 33  ::" + validate);
											FPUPOP.getMessage("Files created successfully at :" + FPUPOP.path + "\\" + FPUPOP.fileName + ".txt \n BATCH ID IS:" + FPUPOP.con);
										} else
											FPUPOP.getMessage("Files creation Failed");
									} else {
										// The extensions are appended to the absolute path, so a
										// selection of /data/out produces /data/out.txt and
										// /data/out.fpu.
										boolean validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".txt", "C", filledrowNo);
										if (validate)
											validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".fpu", "S", filledrowNo);
										if (validate) {
											FPUPOP.getMessage("Files created successfully at :" + FPUPOP.selFile.getAbsolutePath() + ".txt \n BATCH ID IS:"
													+ FPUPOP.con);
										} else
											FPUPOP.getMessage("Files creation Failed");
									}
								}
							} else {
								if (FPUPOP.getFileName(FPUPOP.selFile.getName(), FPUPOP.selFile) == FPUPOP.fileName) {
									boolean validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".txt", "C", filledrowNo);
									if (validate)
										validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".fpu", "S", filledrowNo);
									if (validate) {
										FPUPOP.getMessage("Files created successfully at :" + FPUPOP.path + "\\" + FPUPOP.fileName + ".txt \n BATCH ID IS:" + FPUPOP.con);
									} else
										FPUPOP.getMessage("Files creation Failed");
								} else {
									boolean validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".txt", "C", filledrowNo);
									if (validate)
										validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".fpu", "S", filledrowNo);
									if (validate) {
										FPUPOP.getMessage("Files created successfully at :" + FPUPOP.selFile.getAbsolutePath() + ".txt  \n BATCH ID IS:"
												+ FPUPOP.con);
									} else
										FPUPOP.getMessage("Files creation Failed");
								}
							}
							// This is set even when the user declined the replacement or a write
							// failed.
							FPUPOP.fileCreated = true;
							// If the work has been neither saved nor saved-as, the file is
							// recorded as createdFile; otherwise it is recorded as selectedFile.
							if ((!FPUPOP.fileSaved) && (!FPUPOP.fileSaveAs))
								FPUPOP.createdFile = FPUPOP.selFile;
							else
								FPUPOP.selectedFile = FPUPOP.selFile;
						}

						else if (FPUPOP.isOpened == true) {
							System.out.println("FPU.isOpened == true");
							System.out.println("FPU.selFile.getAbsoluteFile()" + FPUPOP.selFile.getAbsoluteFile());
							if (FPUPOP.selFile.getAbsoluteFile().exists()) {
								System.out.println("FPU.selFile.getAbsoluteFile().exists()");
								String msg = FPUPOP.selFile.getName() + " already exists. Do you want to replace the existing file?";
								int answer = JOptionPane.showConfirmDialog(FPUPOP.JdialogFrame, msg);
								if (answer == JOptionPane.YES_OPTION) {
									if (FPUPOP.getFileName(FPUPOP.selFile.getName(), FPUPOP.selFile) == FPUPOP.fileName) {
										boolean validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".txt", "C", filledrowNo);
										if (validate)
											validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".fpu", "S", filledrowNo);
										if (validate) {
											FPUPOP.getMessage("Files created successfully at :" + FPUPOP.path + "\\" + FPUPOP.fileName + ".txt \n BATCH ID IS:" + FPUPOP.con);
										} else
											FPUPOP.getMessage("Files creation Failed");
									} else {
										boolean validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".txt", "C", filledrowNo);
										if (validate)
											validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".fpu", "S", filledrowNo);
										if (validate) {
											FPUPOP.getMessage("Files created successfully at :" + FPUPOP.selFile.getAbsolutePath() + ".txt \n BATCH ID IS:"
													+ FPUPOP.con);
										} else
											FPUPOP.getMessage("Files creation Failed");
									}
								}
							} else {
								if (FPUPOP.getFileName(FPUPOP.selFile.getName(), FPUPOP.selFile) == FPUPOP.fileName) {
									boolean validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".txt", "C", filledrowNo);
									if (validate)
										validate = FPUPOP.fpu.writeFile(FPUPOP.path + "/" + FPUPOP.fileName + ".fpu", "S", filledrowNo);
									if (validate) {
										FPUPOP.getMessage("File created successfully at :" + FPUPOP.path + "\\" + FPUPOP.fileName + ".txt \n BATCH ID IS:" + FPUPOP.con);
									} else
										FPUPOP.getMessage("Files creation Failed");
								} else {
									boolean validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".txt", "C", filledrowNo);
									if (validate)
										validate = FPUPOP.fpu.writeFile(FPUPOP.selFile.getAbsolutePath() + ".fpu", "S", filledrowNo);
									if (validate) {
										FPUPOP.getMessage("File created successfully at :" + FPUPOP.selFile.getAbsolutePath() + ".txt \n BATCH ID IS:" + FPUPOP.con);
									} else
										FPUPOP.getMessage("Files creation Failed");
								}
							}
							// In the branch for an opened file, only fileCreated is set;
							// createdFile and selectedFile are left unchanged.
							FPUPOP.fileCreated = true;
						}

						// This runs after either branch, once the parent directory has been found
						// to exist.
						FPUPOP.fpu.currentAOData();
					} else {
						String message = " File not found";
						FPUPOP.getMessage(FPUPOP.selFile.getAbsolutePath() + message);
						FPUPOP.getMessage("File creation failed");

					}
				}
			} else
				FPUPOP.getMessage("File creation failed");
		} catch (Exception e2) {
			System.out.println("Exception");
			e2.printStackTrace();
			FPUPOP.getMessage("File creation failed");
		}

	}

	/*****************************************************************************
	 * enableButtons method is triggered based on the selected tabs from the JTabbed
	 * pane
	 *****************************************************************************/
	public void enableButtons(int selTAB) {
		// Only tab index 1 enables the two row buttons; every other index disables them.
		if (selTAB == 1) {
			{
				jButton_addRow.setEnabled(true);
				jButton_delRow.setEnabled(true);
			}
		}

		else {
			{
				jButton_addRow.setEnabled(false);
				jButton_delRow.setEnabled(false);
			}
		}
	}

	public void CreateFileButtonClicked() {

	}

}
