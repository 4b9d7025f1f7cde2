/*
 * Swing-side helpers: a non-negative integer check, a scan that marks which rows of a table model
 * hold data, and a message dialog. getFilledRows reads the request type from POPPanel and the
 * selection from SubPanel's jTableSubDetails, so those must exist before it is called.
 */
package cra.standalone.misfpu.util;

import cra.standalone.misfpu.panel.POPPanel;
import cra.standalone.misfpu.panel.SubPanel;

import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class FpuUtil1
{
	static Hashtable htStateCodeName=new Hashtable();
	static Hashtable htStateNameCode=new Hashtable();
    static boolean fileHasChanged=false;
	private static JFrame JdialogFrame;
 
	private FpuUtil1(){}

	/**
	 * Same rule as FpuUtil.isInt: non-empty, only '0' to '9' in the untrimmed text, and within
	 * long range.
	 */
	public static boolean isInt(String field) 
	{ 
		if (field.trim() == "" || field.trim().length() == 0) 
		{
			return false; 
		}
		for ( int i = 0; i < field.length(); i++ ) 
		{
			if ( field.charAt(i) <= '/' || field.charAt(i) >= ':' ) 
			{
			 return false; 
			}
		}
		try
		{
			Long.parseLong(field.trim()); 
		}
		catch(Exception e)
		{
			return false; 
		}
		if(Long.parseLong(field.trim())<0)
		{
			return false; 
		}
		return true; 
	}
	
	/**
	Returns, for each row of the model, the row index if the row holds data, otherwise -1.
	*/
	
	public static int [] getFilledRows(DefaultTableModel model)
	{
		int [] arrayRow = new int [model.getRowCount ()];

		// The selected row is only printed; it does not affect the result.
		int row = SubPanel.jTableSubDetails.getSelectedRow();
		System.out.println("ROW---->"+row);
		System.out.println("model.getRowCount()"+model.getRowCount());

		System.out.println("arrayRow.length"+arrayRow.length);

		Object obj = null;
		String retype=POPPanel.getRequestType();

		for (int i=0;i<arrayRow.length;i++)
		{
			arrayRow[i]=-1;
		}
		
		for (int i = 0;i < model.getRowCount();i++)
		{
			for(int col=1;col<model.getColumnCount();col++)
			{
				obj = model.getValueAt (i, col);
				// A null request type is treated as Withdrawal.
				if(retype==null)
					retype="Withdrawal";
				// In the request type's chosen column (two for Contribution), a cell is filled
				// unless it is null or trims to "--Select--". Any other column from 1 up counts
				// when non-null and not exactly "". Column 0 is never checked, and the first
				// filled column ends the row's scan. Example: under Withdrawal, a row holding only
				// "--Select--" in column 4 stays -1.
				if ((retype.equals("Dishonored cheques") && col==3)||
					(retype.equals("Contribution") && (col==4||col==9)) ||
					(retype.equals("Withdrawal") && col==4 )||
					(retype.equals("Scheme Preference Change") && col==4)||
					(retype.equals("Subscriber Modification") && col==5)||
					(retype.equals("Subscriber Registration") && col==6)	)
				{
					if (obj != null && !obj.toString ().trim().equals("--Select--"))
					{
						arrayRow[i] = i;
						break;
					}	
				}	
					 
				else
				{
					if (obj != null && !obj.toString ().equals(""))
					{
						arrayRow[i] = i;
						break;
					}
				} 
			}	
		}		
		return arrayRow;
	}
	/**
	 * JdialogFrame is private and never assigned in this class, so the dialog gets a null parent.
	 */
	public static void getMessageDlg(String message)
	{
		JOptionPane.showMessageDialog (JdialogFrame,message);
	}
}
