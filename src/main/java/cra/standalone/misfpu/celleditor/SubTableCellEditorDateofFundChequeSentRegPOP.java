/*
 * Validates a date typed into a table cell as strict dd/MM/yyyy and returns the text as typed, or
 * returns null after a message through FPUPOP. The message shown depends on the request type read
 * from FPUPOP.fpu.panelDDODet.jText_POPReqType at commit time. getTableCellEditorComponent must
 * run first, since it loads the text and records the row and column used for flagging. The checks
 * run as length, year digits, year range, strict parse and, for two request types, a future-date
 * check.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.util.CheckLengthOnly;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class SubTableCellEditorDateofFundChequeSentRegPOP extends AbstractCellEditor implements TableCellEditor
{
//	===============================================================================
	   /*
	    *  Purpose : For each row, Date of clear fund as Date, accept only DD/MM/YYYY format.
	    */
	//================================================================================	
	JComponent component = new JTextField();
	/**
	 * Cell last handed to getTableCellEditorComponent, which setErrorAt and setNoErrorAt refer to.
	 */
	int rowTable = 0 ;
	int colTable = 0 ;
	
	
	public Component getTableCellEditorComponent(JTable table, Object value, 
							boolean isSelected, int rowIndex, int vColIndex)
	{
		((JTextField) component).setDocument(new CheckLengthOnly(10));

		
		if (value==null){
			((JTextField)component).setText("");
		} else {
			((JTextField)component).setText((String)value);
		}
		rowTable = rowIndex ;
		colTable = vColIndex;
		return component;
	}
	

	
	public Object getCellEditorValue()
	{
		String typeOfReq = "";
		
		// Compared case-insensitively against three request types, and any other value gets the
		// generic format message.
		typeOfReq =	FPUPOP.fpu.panelDDODet.jText_POPReqType.getText().trim();
		System.out.println("type of request ::"+typeOfReq);
		// A wrong length is reported and the cell flagged.
		if ( ((JTextField)component).getText().trim().length()!=10)
		{
			FPUPOP.fpu.setErrorAt(rowTable, colTable);
			if(typeOfReq.equalsIgnoreCase("Contribution"))
			 {
			 	FPUPOP.getMessage("Date of clear fund/ Chq dishonored date is not in correct format ");
			 	return null;
			 }
			else if(typeOfReq.equalsIgnoreCase("Subscriber Registration"))
			 {
			 	FPUPOP.getMessage("Date of Registration form sent to FC is not in correct format ");
			 	return null;
			 }
			else if(typeOfReq.equalsIgnoreCase("Dishonored cheques"))
			 {
			 	FPUPOP.getMessage("Date of cheque sent back to subscriber is not in correct format ");
			 	return null;
			 }
			else
			{
				FPUPOP.getMessage("Date is not in correct format ");
			 	return null;	
			}
		}	
		int year = 0 ;
			String dateEntered = ((JTextField)component).getText();
			// Everything from index 6 on is taken as the year: "15/08/2023" gives "2023".
			dateEntered = dateEntered.substring(6);
			try 
			{
			   year = Integer.parseInt(dateEntered);		
			}
			catch(NumberFormatException e)
			{
				// Only the Contribution branch of this catch calls setErrorAt. The others show a
				// message and return null with the cell's flag unchanged.
				if(typeOfReq.equalsIgnoreCase("Contribution"))
				 {
				 	FPUPOP.getMessage("Date of clear fund/ Chq dishonored date is not in correct format ");
				 	FPUPOP.fpu.setErrorAt(rowTable, colTable);	
				 	return null;
				 	}
				else if(typeOfReq.equalsIgnoreCase("Subscriber Registration"))
				 {
				 	FPUPOP.getMessage("Date of Registration form sent to FC is not in correct format ");
				 	return null;	 }
				else if(typeOfReq.equalsIgnoreCase("Dishonored cheques"))
				 {
				 	FPUPOP.getMessage("Date of cheque sent back to subscriber is not in correct format ");
				 	return null;		 	}
				else
				{
					FPUPOP.getMessage("Date is not in correct format ");
				 	return null;
				}
		
			}
			
			// A year outside 2000 to 9999, as in "15/08/1999", is reported as a format error.
			if ( year >= 2000 && year <= 9999 )   
			{
				SimpleDateFormat sdf4 = new SimpleDateFormat();
			    sdf4.applyPattern("dd/MM/yyyy");
			    Date sysdate = new Date();
			    // Non-lenient parsing rejects dates such as "31/02/2023", which land in the
			    // ParseException branch.
			    sdf4.setLenient(false);
	            try 
	            {
	                System.out.println("Date:"+sdf4.parse(((JTextField)component).getText()));
					// The parsed date is midnight of that day, so today passes and tomorrow counts
					// as future.
					if (sdf4.parse(((JTextField)component).getText()).compareTo(sysdate)>0)

					{
						System.out.println("SYSDATE"+sysdate);
						
						 if(typeOfReq.equalsIgnoreCase("Contribution"))
						 {
						 	FPUPOP.getMessage("Date of clear fund/ Chq dishonored date cannot be future date");
						 	FPUPOP.fpu.setErrorAt(rowTable, colTable);	
						 	return null;
						 }
						else if(typeOfReq.equalsIgnoreCase("Dishonored cheques"))
						 {
						 	// This branch returns null without calling setErrorAt. Types other
						 	// than Contribution and Dishonored cheques accept future dates.
						 	FPUPOP.getMessage("Date of cheque sent back to subscriber cannot be future date ");
						 	return null;		 	}
						
					
						
					}
	            }
	            catch (ParseException e)
	            {
	                e.printStackTrace();
	                FPUPOP.getMessage(" Please Enter the date in the correct format");
	                FPUPOP.fpu.setErrorAt(rowTable, colTable);
	                return null;
	            }		
			}
			else
			{
				
				// As in the catch above, only the Contribution branch flags the cell when the year
				// is out of range.
				if(typeOfReq.equalsIgnoreCase("Contribution"))
				 {
				 	FPUPOP.getMessage("Date of clear fund/ Chq dishonored date is not in correct format ");
				 	FPUPOP.fpu.setErrorAt(rowTable, colTable);	
				 	return null;
				 	}
				else if(typeOfReq.equalsIgnoreCase("Subscriber Registration"))
				 {
				 	FPUPOP.getMessage("Date of Registration form sent to FC is not in correct format ");
				 	return null;	 }
				else if(typeOfReq.equalsIgnoreCase("Dishonored cheques"))
				 {
				 	FPUPOP.getMessage("Date of cheque sent back to subscriber is not in correct format ");
				 	return null;		 	}
				else
				  {
					FPUPOP.getMessage("Date is not in correct format ");
				    return null;
				  }
				
								
			}	
			
	


	// Reached only when every check passed: the flag is cleared and the text is returned as typed.
	FPUPOP.fpu.setNoErrorAt(rowTable, colTable);
	return ( ( (JTextField) component).getText() );
	
}

	/**
	 * A mouse needs a double-click to start editing, while other events start it immediately.
	 */
	public boolean isCellEditable(EventObject evt) 
	{
		
	if (evt instanceof MouseEvent) 
		{
		    int clickCount =2;
		    return ((MouseEvent) evt).getClickCount() >= clickCount;
		}
		return true;

	}

}
