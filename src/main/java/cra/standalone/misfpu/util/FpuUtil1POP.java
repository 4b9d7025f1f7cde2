/*
 * Same integer check, filled-row scan and message dialog as FpuUtil1, but it reads from
 * POPPanelPOP and SubPanelPOP. Every request type's decisive column is one higher, e.g. Withdrawal
 * uses column 5 and Contribution uses 5 and 10. It also prints a trace line for every row and
 * column it visits.
 */
package cra.standalone.misfpu.util;

import cra.standalone.misfpu.panel.POPPanelPOP;
import cra.standalone.misfpu.panel.SubPanelPOP;

import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class FpuUtil1POP
{
	static Hashtable htStateCodeName=new Hashtable();
	static Hashtable htStateNameCode=new Hashtable();
    static boolean fileHasChanged=false;
	private static JFrame JdialogFrame;
 
	private FpuUtil1POP(){}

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
		int row = SubPanelPOP.jTableSubDetails.getSelectedRow();
		System.out.println("ROW---->"+row);
		System.out.println("model.getRowCount()"+model.getRowCount());
		System.out.println("arrayRow.length"+arrayRow.length);
		Object obj = null;
		String retype=POPPanelPOP.getRequestType();
		System.out.println(" HI user retype" + retype);
				for (int i=0;i<arrayRow.length;i++)
		{
			arrayRow[i]=-1;
			System.out.println("1:::: i"+i);
		}
		
		for (int i = 0;i < model.getRowCount();i++)
		{
			System.out.println("2:::: getRowCountii"+i);
						for(int col=1;col<model.getColumnCount();col++)
			{System.out.println("3:::: getRowCountii"+i);
				obj = model.getValueAt (i, col);
				// A null request type is treated as Withdrawal.
				if(retype==null)
					retype="Withdrawal";
				// In the chosen column, a cell is filled unless it is null or trims to
				// "--Select--". Elsewhere, from column 1 up, it is filled when non-null and not
				// exactly "". Example: for Subscriber Registration, column 7 holding "--Select--"
				// does not count, but a non-empty column 2 marks the row. The first filled column
				// ends the row's scan.
				if ((retype.equals("Dishonored cheques") && col==4)||
					(retype.equals("Contribution") && (col==5||col==10)) ||
					(retype.equals("Withdrawal") && col==5 )||
					(retype.equals("Scheme Preference Change") && col==5)||
					(retype.equals("Subscriber Modification") && col==6)||
					(retype.equals("Subscriber Registration") && col==7)	)
				{		System.out.println("3if:::: getRowCountii"+i);
					if (obj != null && !obj.toString ().trim().equals("--Select--"))
					{
						arrayRow[i] = i;
											break;
					}	
				}	
					 
				else
				{
				System.out.println("3else:::: getRowCountii"+i);
					if (obj != null && !obj.toString ().equals(""))
					{
						arrayRow[i] = i;
											break;
					}
				} 
	
			}	

		}		
		System.out.println("arrayRowarrayRow length:::  "+arrayRow.length);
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
