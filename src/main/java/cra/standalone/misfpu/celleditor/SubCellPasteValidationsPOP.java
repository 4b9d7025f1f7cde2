/*
 * Checks values pasted into a table of subscriber request rows one cell at a time, and reports
 * each failure as a popup message that names the row and column. Validate_Field picks a checker
 * from the column index and the request type. Each checker posts its message through errPaste and
 * returns false on failure; on most success paths it clears the cell's error mark through
 * FPUPOP.fpu.setNoErrorAt. List columns match the pasted text against arrays in FPUConstantsPOP,
 * ignoring case, and store the matched entry in the shared static accepted, which Validate_Field
 * resets on every call, so a caller must read it before validating another cell. Date, PRAN and
 * amount formats are judged by FPUPOP.fpu.panelSubDet, and the two amount checks also read columns
 * 8 and 9 of that panel's model to compare gross and net amounts.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPUPOP;
import cra.standalone.misfpu.util.FPUConstantsPOP;
import cra.standalone.misfpu.util.FpuUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.StringTokenizer;

/**
 * All members are static, so accepted and the error reporting are shared by every caller of these
 * checks.
 */
public class SubCellPasteValidationsPOP {

	/**
	 * The value that the last Validate_Field call checked, spelled as the list entry that a list
	 * column's check found for it ignoring case; callers write this into the cell.
	 */
	public static Object accepted;

	/**
	 * Returns the verdict of the checker chosen for the column. It returns true when the column is
	 * outside 1 to 10 or when no branch names the request type. reqtype is compared with equals,
	 * so its spelling and case must match exactly.
	 */
	public static boolean Validate_Field(String reqtype, Object tabval,int tabrow, int tabcol)
	{
		// Reset before dispatch, so for columns not checked against a list, accepted holds the
		// pasted value itself and a caller that writes it back keeps the paste as it was.
		accepted = tabval;
		// Cases without a match for the request type fall through to the next column's checks
		switch(tabcol){
		
		// Columns 1 to 3 use the same checker for every request type and never fall through,
		// because every branch returns.
		case 1:
			{
					if(!validatecell_POPSP(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;

			}
		case 2:
			{
					if(!validatecell_ACK(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;

			}
		case 3:
		{
				if(!validatecell_dtOfRcpt(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;

		}
		case 4:
			{

				if(reqtype.equals("Contribution"))
				{
					if(!validatecell_PRAN(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				else if(reqtype.equals("Dishonored cheques"))
				{
					if(!validatecell_DCreason(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				else if(reqtype.equals("Subscriber Registration")){
					if(!validatecell_SubName(tabval,tabrow,tabcol))
					{
						return false;
					}
					else return true;
				}
				else if(reqtype.equals("Switch")||reqtype.equals("Withdrawal")||reqtype.equals("Scheme Preference Change")||reqtype.equals("Subscriber Modification")
						||reqtype.equals("IPIN-TPIN request")||reqtype.equals("Shifting of Subscriber")||reqtype.equals("PRAN Card Reprinting")||reqtype.equals("Subscriber Tier 2 Activation")
						||reqtype.equals("One way switch"))
				{
					if(!validatecell_PRAN(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				
				else if(reqtype.equals("Cancellation request")){
					// A cancellation request uses the remarks check here, which also accepts an
					// empty cell.
					if(!validatecell_DCremarks(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				else if(reqtype.equals("Photo/Sign Modification")){
					if(!validatecell_PRAN(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
			}
			
		// Reached from column 4 only when no branch there matched. For the request types named in
		// this method, a type with no branch in one case has none in any later case either, so
		// such a paste runs down to the final return true. For example, tabcol 4 with "Switch"
		// runs the PRAN check, while tabcol 5 with "Switch" passes through cases 5 to 10 and is
		// accepted.
		case 5:
		{
			
				if(reqtype.equals("Contribution"))
				{
					if(!validatecell_PaymentMode(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				else if(reqtype.equals("Dishonored cheques"))
				{
					if(!validatecell_dtOfChequeBackToSub(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				else if(reqtype.equals("Subscriber Registration")||reqtype.equals("Subscriber Modification")||reqtype.equals("Subscriber Tier 2 Activation")){
					if(!validatecell_FCReg_No(tabval,tabrow,tabcol))
					{
						return false;
					}
					else return true;
				

				}
				else if(reqtype.equals("Withdrawal"))
				{
					if(!validatecell_SubContType(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				else if(reqtype.equals("Scheme Preference Change"))
				{
					if(!validatecell_SubAllTierType(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
				else if(reqtype.equals("Photo/Sign Modification"))
				{
					if(!validatecell_FCReg_No(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
		}
			
		
		
		case 6:
		{
	
			if(reqtype.equals("Contribution")){
				if(!validatecell_InstrumentNo(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;
			}
			else if(reqtype.equals("Subscriber Modification"))
			{
				if(!validatecell_SubAllTierType(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;
			}
			else if(reqtype.equals("Subscriber Registration"))
			{
				if(!validatecell_dtOfRegForm(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;
			}
			else if(reqtype.equals("Dishonored cheques"))
			{
				if(!validatecell_DCremarks(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;
			}
		}
		
		case 7:
		{
			if(reqtype.equals("Contribution"))
			{
				if(!validatecell_dtOfFundReceived(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;
			}
			else if(reqtype.equals("Subscriber Registration"))
			{
				if(!validatecell_SubRegTierType(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;
			}
		}
			
		case 8:
			{
					if(reqtype.equals("Contribution")){
						if(!validatecell_contAmt(tabval,tabrow,tabcol))
						{
							return false;
						}
						else	return true;
					}

			}
		case 9:
			{
				if(reqtype.equals("Contribution")){
					if(!validatecell_netcontAmt(tabval,tabrow,tabcol))
					{
						return false;
					}
					else	return true;
				}
			}
		
		case 10:
		{
			if(reqtype.equals("Contribution"))
			{
				if(!validatecell_SubContType(tabval,tabrow,tabcol))
				{
					return false;
				}
				else	return true;
			}
		}

		

		}
		// Reached for columns outside 1 to 10, and for request types that no case above names.
		return true;
	}

	/**
	 * Requires non-blank text that FpuUtil.isInt accepts and whose trimmed length is exactly 8.
	 * For example, " 12345678 " passes after trimming, while "1234567" fails the length test.
	 */
	public static boolean validatecell_ACK(Object tabval,int tabrow, int tabcol){

		boolean gStatus = true;
		boolean gAck = true;
		String ACKID = "";
		if(tabval!=null) ACKID = tabval.toString().trim();
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("Receipt No. (10-17 digits) must Not be NULL",tabrow,tabcol);
			return false;
		}
		else 
		{
			gAck = FpuUtil.isInt(ACKID);
			if(!gAck)
			{
				errPaste("Invalid Receipt No. (10-17 digits)",tabrow,tabcol);
				return false;
			}
			else if(ACKID.length() != 8)
			{
				errPaste("Length of Receipt No. (10-17 digits) should be equal to 8",tabrow,tabcol);
				return false;
			}
			else if (ACKID.indexOf(".") != -1)
			{
				errPaste("Receipt No. (10-17 digits) should not be decimal value ",tabrow,tabcol);
				return false;
			}
			
			// The cell's error mark is cleared only after every check has passed.
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
			
		}
		
	}
	/**
	 * Requires non-blank, isInt-accepted text exactly seven characters long whose last digit
	 * matches a check digit computed from the first six.
	 */
	public static boolean validatecell_POPSP(Object tabval,int tabrow, int tabcol){

		
		boolean gStatus = true;
		boolean gAck = true;
		String ACKID = "";
		if(tabval!=null) ACKID = tabval.toString().trim();
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("POP-SP Reg. No.(3-9 digits) must Not be NULL" ,tabrow,tabcol);
			return false;
		}
		else 
		{
			gAck = FpuUtil.isInt(ACKID);
			if(!gAck)
			{
				errPaste("Invalid POP-SP Reg. No. (3-9 digits)",tabrow,tabcol);
				return false;
			}
			else if(ACKID.length() != 7)
			{
				errPaste("Length of POP-SP Reg. No. (3-9 digits) should be equal to 7",tabrow,tabcol);
				return false;
			}
			else if(ACKID.length()==7 && gAck)
			{
				
				// Seven characters cannot exceed int range, so this parse cannot overflow once the
				// length check has passed.
				int ain = Integer.parseInt(ACKID);
				System.out.println("copy excel code POP-SP Reg. No."+ain);
				
				
				// The last digit is a check digit: the first six digits modulo 7
				int div = ain / 10;
			    // rem is div modulo 7 worked out by hand, so it lies in 0 to 6 and a last digit of
			    // 7, 8 or 9 never matches. Example: for 1234564, div is 123456 and 123456 = 7 ×
			    // 17636 + 4, so rem is 4; that equals the last digit, and the number passes.
			    // 1234565 fails.
			    int quo = div / 7;
			    int rem = div - (7 * quo);
			    
			    int mod=ain%10;
			    
			    if(rem != mod) 
			    {
			    	errPaste("Invalid POP-SP Reg. No. ",tabrow,tabcol);
					return false;
			    }
				
			}
			else if (ACKID.indexOf(".") != -1)
			{
				errPaste("POP-SP Reg. No. (3-9 digits) should not be decimal value ",tabrow,tabcol);
				return false;
			}
			
			
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
			
		}
		
	}
	/**
	 * Requires non-blank, isInt-accepted text of at most nine characters after trimming, so
	 * "123456789" passes and "1234567890" fails.
	 */
	public static boolean validatecell_PRANcount(Object tabval,int tabrow, int tabcol){

		boolean gStatus = true;
		boolean gAck = true;
		String ACKID = "";
		if(tabval!=null) ACKID = tabval.toString().trim();
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("Count of PRANs must Not be NULL",tabrow,tabcol);
			return false;
		}
		else 
		{
			gAck = FpuUtil.isInt(ACKID);
			if(!gAck)
			{
				errPaste("Invalid Count of PRANs",tabrow,tabcol);
				return false;
			}
			else if(ACKID.length() >= 10)
			{
				errPaste("Length of Count of PRANs should be less than or equal to 9",tabrow,tabcol);
				return false;
			}
			else if (ACKID.indexOf(".") != -1)
			{
				errPaste("Count of PRANs should not be decimal value ",tabrow,tabcol);
				return false;
			}
			
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
			
		}
		
	}
	/**
	 * Requires a non-blank name of at most 90 characters after trimming. Its content is not
	 * otherwise checked.
	 */
	public static boolean validatecell_SubName(Object tabval,int tabrow, int tabcol){

		boolean gStatus = true;
		boolean gAck = true;
		String ACKID = "";
		if(tabval!=null) ACKID = tabval.toString().trim();
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("Subscriber Name must Not be NULL",tabrow,tabcol);
			return false;
		}
		else 
		{
		
			if(ACKID.length() >= 91)
			{
				errPaste("Length of Subscriber Name should be less than or equal to 90",tabrow,tabcol);
				return false;
			}
			
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
			
		}
		
	}
	/**
	 * Null and blank input pass, because ACKID stays empty. Only a trimmed length of 76 or more
	 * fails.
	 */
	public static boolean validatecell_DCremarks(Object tabval,int tabrow, int tabcol){

		boolean gStatus = true;
		boolean gAck = true;
		String ACKID = "";
		// The braces below are a plain block, not an else, so they run for every input, null
		// included.
		if(tabval!=null) ACKID = tabval.toString().trim();
		{
		
			if(ACKID.length() >= 76)
			{
				errPaste("Length of Remarks should be less than or equal to 75",tabrow,tabcol);
				return false;
			}
			
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
			
		}
		
	}
	/**
	 * Only null is rejected outright. Blank text goes on to checkDate, so panelSubDet.checkDate
	 * alone holds the format rules.
	 */
	public static boolean validatecell_dtOfRcpt(Object tabval,int tabrow, int tabcol){
		String dtOfRcpt = "";
		boolean gStatusdtOfRcpt = true;
		if (tabval == null)
		{
			errPaste("Receipt No. Generation Date must not be null",tabrow,tabcol);
			return false;
		}
		else
		{
		    dtOfRcpt = tabval.toString().trim();
			
		    gStatusdtOfRcpt = FPUPOP.fpu.panelSubDet.checkDate(dtOfRcpt);	
			if (gStatusdtOfRcpt == false){
				errPaste("Invalid Receipt No. Generation Date",tabrow,tabcol);
				return false;
			}
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
		}
	}
	/**
	 * Null fails. Otherwise the trimmed text goes to panelSubDet.checkPRAN, whose verdict alone
	 * decides, blank text included.
	 */
	public static boolean validatecell_PRAN(Object tabval,int tabrow, int tabcol){
		String pran = "";
		boolean gStatusPRAN = true;
		if (tabval == null)
		{
			errPaste("PRAN must Not be NULL",tabrow,tabcol);
			return false;
		}
		else
		{
			pran = tabval.toString().trim();
			gStatusPRAN = FPUPOP.fpu.panelSubDet.checkPRAN(pran);
			if (!gStatusPRAN)
			{
				errPaste("Invalid PRAN",tabrow,tabcol);
				return false;
			}
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
		}
	}
	/**
	 * Clears the cell's error mark and returns true for every input, null included.
	 */
	public static boolean validatecell_NameTD(Object tabval,int tabrow, int tabcol){

		String Name = "";
		boolean gStatus = true;
		if (tabval != null) Name = tabval.toString().trim();
		else	if(Name.length() >= 30)
		{
			String str= tabval.toString().substring(0, 30);
			tabval= str;
		}
		FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
		return true;
	}
	
	/**
	 * Requires non-blank, isInt-accepted text of at most 12 characters after trimming. For
	 * example, "123456789012" passes and "1234567890123" fails.
	 */
	public static boolean validatecell_TaxAmountTD(Object tabval,int tabrow, int tabcol){
		boolean gStatus = true;
		boolean gtaxAmt = true;
		String taxAmtTD = "";
		if (tabval != null)
		{
			taxAmtTD = tabval.toString().trim();
		}
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("Tax Amount must Not be NULL",tabrow,tabcol);
			return false;
		}
		else 
		{
			gtaxAmt = FpuUtil.isInt(taxAmtTD);
			if(!gtaxAmt)
			{
				errPaste("Invalid Tax Amount",tabrow,tabcol);
				return false;
			}
			else if(taxAmtTD.length() >=13)
			{
				errPaste("Length of Tax Amount should be less than or equal to 12",tabrow,tabcol);
				return false;
			}
			else if (taxAmtTD.indexOf(".") != -1)
			{
				errPaste("Tax amount should not be decimal value ",tabrow,tabcol);
				return false;
			}
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
		}
		
	}
	/**
	 * Checks in this order: non-blank, accepted by panelSubDet.isCorrectAmt, at most 21
	 * characters, not below the net amount in the partner column, not zero, and, for a
	 * whole-number string, at most 18 characters.
	 */
	public static boolean validatecell_contAmt(Object tabval,int tabrow, int tabcol){
		

		boolean gStatus = true;
		boolean gContAmt = true;
		String contAmt = "";
		if (tabval != null) contAmt = tabval.toString().trim();
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("Contribution Amount must Not be NULL",tabrow,tabcol);
			return false;
		}
		else 
		{
			gContAmt = FPUPOP.fpu.panelSubDet.isCorrectAmt(contAmt);
			System.out.println("gContAmt"+gContAmt);
			if(gContAmt==false)
			{
				errPaste("Invalid Contribution Amount",tabrow,tabcol);
				return false;
				
			}
			else if (contAmt.length() > 21)
			{
				System.out.println("contAmt"+contAmt);
				errPaste("Contribution Amount should not exceed 20 digits(including 2 digits after decimal point)",tabrow,tabcol);
				return false;
			}
			else
			{
				// When column 8 is being checked, the partner is column 9, the net amount. A blank
				// partner becomes null, so no comparison is made.
				String str = "";
				if(tabcol==8){
				 str = (String)FPUPOP.fpu.panelSubDet.model.getValueAt(tabrow,9);
				 if("".equals(str)) str = null;
				}
				else if(tabcol==9){
					str = (String)FPUPOP.fpu.panelSubDet.model.getValueAt(tabrow,8);
				}
				 
				 // Example: pasting 500 into column 8 while column 9 holds 600 gives 500 < 600, so
				 // the paste is rejected; 600 against 500 passes.
				 if((str!=null) && (new BigDecimal(contAmt).compareTo(new BigDecimal(str))<0))
				 {
					 errPaste("Subscriber's Contribution Amount must be greater than or equal to the Subscriber's Net Contribution amount",tabrow,tabcol);
					 return false;
				 }
				BigDecimal amt1 = new BigDecimal(contAmt);
				BigDecimal amt2 = new BigDecimal("0");
				// compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero and are
				// rejected.
				if (amt1.compareTo(amt2) == 0){
						errPaste("Contribution must be greater than 0",tabrow,tabcol);
						return false;
					}
				// new BigInteger succeeds only for a whole-number string, so the 18-character
				// limit applies only to whole numbers: "1234567890123456789" fails. A decimal
				// string such as "12345.50" throws here, and the catch returns true.
				try{
						BigInteger amount = new BigInteger(contAmt);
						System.out.println("amount"+amount);
						if (contAmt.length() > 18){
							errPaste("Invalid contribution",tabrow,tabcol);
							return false;
						}
					}
					catch (Exception e){
						return true;
					}
				System.out.println("Final end  contAmt"+contAmt);
			}
			return true;
		}
		
	}
	/**
	 * Mirrors the gross contribution check for the net amount, which must not exceed the gross
	 * amount. Its over-length message goes straight to FPUPOP.getMessage, without the row and
	 * column suffix that errPaste adds.
	 */
	public static boolean validatecell_netcontAmt(Object tabval,int tabrow, int tabcol){
		
		boolean gStatus = true;
		boolean gContAmt = true;
		String contAmt = "";
		if (tabval != null) contAmt = tabval.toString().trim();
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("Net Contribution Amount must Not be NULL",tabrow,tabcol);
			return false;
		}
		else 
		{
		
			gContAmt = FPUPOP.fpu.panelSubDet.isCorrectAmt(contAmt);
			System.out.println("gContAmt"+gContAmt);
			
			if(gContAmt==false)
			{
				errPaste("Invalid Net Contribution Amount",tabrow,tabcol);
				return false;
			}
			else if (contAmt.length() > 21)
			{
				FPUPOP.getMessage("Net Contribution Amount should not exceed 20 digits(including 2 digits after decimal point)");
				return false;
			}
			else
			{
				 // When column 9 is being checked, the partner is column 8, and a blank partner
				 // becomes null so the comparison is skipped. Example: net 450 against gross 500
				 // passes, while net 550 against 500 gives compareTo > 0 and is rejected.
				 String str = "";
					if(tabcol==8){
					 str = (String)FPUPOP.fpu.panelSubDet.model.getValueAt(tabrow,9);
					}
					else if(tabcol==9){
						str = (String)FPUPOP.fpu.panelSubDet.model.getValueAt(tabrow,8);
						if("".equals(str)) str = null;
					}
				 if((str!=null) && (new BigDecimal(contAmt).compareTo(new BigDecimal(str))>0))
				 {
					 errPaste("Subscriber's Net Contribution Amount must be less than or equal to the Subscriber's Contribution amount",tabrow,tabcol);
					 return false;
				 }
				 
				 
				BigDecimal amt1 = new BigDecimal(contAmt);
				BigDecimal amt2 = new BigDecimal("0");
				if (amt1.compareTo(amt2) == 0){
						errPaste("Net Contribution must be greater than 0",tabrow,tabcol);
						return false;
					}
				// Applies the same whole-number length rule as the gross amount. A decimal string
				// throws here, the empty catch swallows it, and control reaches return true.
				try{
						BigInteger amount = new BigInteger(contAmt);
						System.out.println("amount"+amount);
						if (contAmt.length() > 18){
							errPaste("Invalid net contribution",tabrow,tabcol);
							return false;
						}
					}
					catch (Exception e){}
			}
			return true;
		}
		
	}
		
		
	/**
	 * Null and the exact placeholder "--Select--" fail. Otherwise the trimmed text must equal an
	 * entry of FPUConstantsPOP.subconttype, ignoring case, and that entry's own spelling goes into
	 * accepted, so the cell is written back in the list's case.
	 */
	public static boolean validatecell_SubContType(Object tabval,int tabrow, int tabcol){
		if((tabval == null)||(tabval.toString().trim().equals("--Select--")))
		{
			errPaste("Invalid Tier Type ",tabrow,tabcol);
			return false;
		}
		else
		{
			for(int i=0; i<FPUConstantsPOP.subconttype.length; i++){
				if(tabval.toString().trim().equalsIgnoreCase(FPUConstantsPOP.subconttype[i])){
					// accepted changes only on a match. On failure it keeps the pasted value that
					// Validate_Field stored.
					accepted = FPUConstantsPOP.subconttype[i];
					return true;
				}
			}
			System.out.println("outsidee if");
			errPaste("Invalid Tier Type",tabrow,tabcol);
			return false;
		}
	}
	
	/*==============Validation on Tier Type column while Tabsheet is Subscriber Registration==============*/
	
	public static boolean validatecell_SubRegTierType(Object tabval,int tabrow, int tabcol){
		
		// Same matching rule as validatecell_SubContType, but against
		// FPUConstantsPOP.subtregtiertype, the tier list used for registration rows.
		if((tabval == null)||(tabval.toString().trim().equals("--Select--")))
		{
			errPaste("Invalid Tier Type ",tabrow,tabcol);
			return false;
		}
		else
		{
			for(int i=0; i<FPUConstantsPOP.subtregtiertype.length; i++){
				if(tabval.toString().trim().equalsIgnoreCase(FPUConstantsPOP.subtregtiertype[i])){
					accepted = FPUConstantsPOP.subtregtiertype[i];
					return true;
				}
			}
			System.out.println("outsidee if");
			errPaste("Invalid Tier Type",tabrow,tabcol);
			return false;
		}
	}
	
	/*==============Validation on Tier Type column against all tier types==============*/
	
	public static boolean validatecell_SubAllTierType(Object tabval,int tabrow, int tabcol){
		
		// Same matching rule as validatecell_SubContType, against FPUConstantsPOP.subAllTierType.
		if((tabval == null)||(tabval.toString().trim().equals("--Select--")))
		{
			errPaste("Invalid Tier Type ",tabrow,tabcol);
			return false;
		}
		else
		{
			for(int i=0; i<FPUConstantsPOP.subAllTierType.length; i++){
				if(tabval.toString().trim().equalsIgnoreCase(FPUConstantsPOP.subAllTierType[i])){
					accepted = FPUConstantsPOP.subAllTierType[i];
					return true;
				}
			}
			System.out.println("outsidee validatecell_SubAllTierType  if");
			errPaste("Invalid Tier Type",tabrow,tabcol);
			return false;
		}
	}
	
	/*=========================Validation on FC Reg No Column==========*/
	public static boolean validatecell_FCReg_No(Object tabval,int tabrow, int tabcol)
	{
		// Requires non-blank text of exactly five characters after trimming that isInt accepts.
		// For example, "01234" passes and "1234" fails on length. Length is tested first, so a
		// five-letter value is reported as not an integer rather than as the wrong length.
		boolean FCReg = true;
		String fcreg = "";
		if((tabval == null)||(tabval.toString().trim().equals("")))
		{
			errPaste("FC Reg. No cannot be null",tabrow,tabcol);
			return false;
		} 
		else
		{
			fcreg=tabval.toString().trim();
			if(fcreg.length() != 5)
			{
				errPaste("Length of FC Reg. No. should be 5",tabrow,tabcol);
				return false;
			}
			  FCReg = FpuUtil.isInt(fcreg);
			if(!FCReg)
			{
				errPaste("FC Reg. No should be Integer ",tabrow,tabcol);
				return false;
			}
			
			else if(fcreg.length() != 5)
			{
				errPaste("Length of FC Reg. No. should be 5",tabrow,tabcol);
				return false;
			}
			
			FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			return true;
		}
	}
	
	
	/**
	 * Null or "--Select--" fails. Otherwise the trimmed text must match an entry of
	 * FPUConstantsPOP.strDCReason, ignoring case, and the matched entry goes into accepted.
	 */
	public static boolean validatecell_DCreason(Object tabval,int tabrow, int tabcol){
		if((tabval == null)||(tabval.toString().trim().equals("--Select--")))
		{
			errPaste("Invalid Dishonored cheque Reason",tabrow,tabcol);
			return false;
		}
		else{
			for(int i=0; i<FPUConstantsPOP.strDCReason.length; i++){
				if(tabval.toString().trim().equalsIgnoreCase(FPUConstantsPOP.strDCReason[i])){
					accepted = FPUConstantsPOP.strDCReason[i];
					return true;
				}
			}
			errPaste("Invalid Dishonored cheque Reason",tabrow,tabcol);
			return false;
		}
		
	}
	
	/**
	 * Same list rule, against FPUConstantsPOP.strmodePayment. The value, row and column are
	 * printed to standard output first.
	 */
	public static boolean validatecell_PaymentMode(Object tabval,int tabrow, int tabcol){
		System.out.println("tabval: "+tabval);
		System.out.println("tabval: "+tabrow);
		System.out.println("tabval: "+tabcol);
		if((tabval == null)||(tabval.toString().trim().equals("--Select--")))
		{
			
			System.out.println("inside 1st if");
			errPaste("Invalid Mode of Payment",tabrow,tabcol);
			return false;
		}
		else{
			for(int i=0; i<FPUConstantsPOP.strmodePayment.length; i++){
				if(tabval.toString().trim().equalsIgnoreCase(FPUConstantsPOP.strmodePayment[i])){
					
					accepted = FPUConstantsPOP.strmodePayment[i];
					return true;
				}
			}
			System.out.println("outside if");
			errPaste("Invalid Mode of Payment",tabrow,tabcol);
			return false;
		}
		
	}
	/**
	 * Splits the trimmed text on spaces into month and year tokens and fails unless there are
	 * exactly two. Two tokens are then judged by FPUPOP.fpu.chkMthYrClipboard together with the
	 * row index.
	 */
	private static boolean validatecell_MthYrTD(Object tabval,int tabrow, int tabcol)
	{
		String[] MthYrArray = new String[2];
		int i =0;
		int parseCount = 0;
		boolean gStatus = true;
		String MthYrStr = "";
		if ((tabval == null)||(tabval.toString().trim().equals("--Select--")))
		{
			errPaste("Invalid Month & Year of Payment",tabrow,tabcol);
			return false;
		}
		else
		{
			MthYrStr = tabval.toString().trim();
			if(!MthYrStr.equals("--Select--"))
			{
				StringTokenizer parser = new StringTokenizer(MthYrStr," ");
				parseCount = parser.countTokens();
				while (parser.hasMoreTokens())
				{
					MthYrArray[i++] = parser.nextToken().toString().trim();
				}
				
				if(parseCount != 2)
				{
					errPaste("Invalid Month & Year of Payment",tabrow,tabcol);
					return false;
				}
				else
				{
					if(!FPUPOP.fpu.chkMthYrClipboard(MthYrArray,tabrow))
					{
						errPaste("Invalid Month & Year of Payment",tabrow,tabcol);
						return false;
					}
				}
			}
			else
			{
				FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
			}
		}
		return true;
	}

	/**
	 * Shows the row one-based but the column as passed. For example, row 0 and column 4 add " at
	 * row : 1 and col : 4" to the message.
	 */
	public static void errPaste(String msg,int tabrow, int tabcol)
	{
		String message= msg + " at row : " + (tabrow+1) + " and col : " + tabcol;
		FPUPOP.getMessage(message);
	}
	
	/**
	 * Only six- and sixteen-character values get a content check: six characters must pass isInt,
	 * and sixteen must pass isAlphaNum. Other lengths, empty and null included, pass unless they
	 * contain a dot, so "12345" passes and "12.45" fails.
	 */
	public static boolean validatecell_InstrumentNo(Object tabval,int tabrow, int tabcol){
		boolean gStatus = true;
		boolean gAck = true;
		String instrumentNo = "";
		if(tabval!=null) instrumentNo = tabval.toString().trim();
		if(instrumentNo.length() == 6)
		{
			gAck = FpuUtil.isInt(instrumentNo);
			if(!gAck)
			{
				errPaste("Invalid Instrument No. (6 digits)",tabrow,tabcol);
				return false;
			}
		} 
		else if(instrumentNo.length() == 16)
		{
			gAck = FpuUtil.isAlphaNum(instrumentNo);
			if(!gAck)
			{
				errPaste("Invalid Instrument No. (16 digits)",tabrow,tabcol);
				return false;
			}
		}
		else if (instrumentNo.indexOf(".") != -1)
		{
			errPaste("Receipt No. (6-16 digits) should not be decimal value ",tabrow,tabcol);
			return false;
		}
		FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
		return true;
	
	}
	
/**
 * Works like the receipt-date check: only null is rejected outright, and panelSubDet.checkDate
 * judges the trimmed text.
 */
public static boolean validatecell_dtOfFundReceived(Object tabval,int tabrow, int tabcol){
	String dtOfFundReceived = "";
	boolean gStatusdtOfRcpt = true;
	if (tabval == null)
	{
		errPaste("Date of clear fund/ Chq dishonored date must not be null",tabrow,tabcol);
		return false;
	}
	else
	{
	    dtOfFundReceived = tabval.toString().trim();
		
	    gStatusdtOfRcpt = FPUPOP.fpu.panelSubDet.checkDate(dtOfFundReceived);	
		if (gStatusdtOfRcpt == false){
			errPaste("Invalid Date of clear fund/ Chq dishonored date",tabrow,tabcol);
			return false;
		}
		FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
		return true;
	}
}

/**
 * Same date rule as above, applied to the date the cheque was sent back to the subscriber.
 */
public static boolean validatecell_dtOfChequeBackToSub(Object tabval,int tabrow, int tabcol){
	String dtOfFundReceived = "";
	boolean gStatusdtOfRcpt = true;
	if (tabval == null)
	{
		errPaste("Date of cheque sent back to subscriber must not be null",tabrow,tabcol);
		return false;
	}
	else
	{
	    dtOfFundReceived = tabval.toString().trim();
		
	    gStatusdtOfRcpt = FPUPOP.fpu.panelSubDet.checkDate(dtOfFundReceived);	
		if (gStatusdtOfRcpt == false){
			errPaste("Invalid Date of cheque sent back to subscriber",tabrow,tabcol);
			return false;
		}
		FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
		return true;
	}
}

/**
 * Same date rule, applied to the date the registration form was sent.
 */
public static boolean validatecell_dtOfRegForm(Object tabval,int tabrow, int tabcol){
	String dtOfFundReceived = "";
	boolean gStatusdtOfRcpt = true;
	if (tabval == null)
	{
		errPaste("Date of Registration form sent to FC must not be null",tabrow,tabcol);
		return false;
	}
	else
	{
	    dtOfFundReceived = tabval.toString().trim();
		
	    gStatusdtOfRcpt = FPUPOP.fpu.panelSubDet.checkDate(dtOfFundReceived);	
		if (gStatusdtOfRcpt == false){
			errPaste("Invalid Date of Registration form sent to FC",tabrow,tabcol);
			return false;
		}
		FPUPOP.fpu.setNoErrorAt(tabrow,tabcol);
		return true;
	}
}
}
