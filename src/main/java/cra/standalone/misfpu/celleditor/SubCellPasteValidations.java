/*
 * Validates values pasted into table cells, one cell at a time, choosing the rule by column number
 * and request type. Validate_Field first resets the shared static field accepted to the raw value.
 * It then hands the value to one validatecell_ method. Each validator reads the value as trimmed
 * text and reports a failure through errPaste, which prefixes nothing and appends a 1-based row
 * and the column before passing the text to FPU.getMessage. Most single-value validators clear the
 * cell's error mark through FPU.fpu.setNoErrorAt on success, while the list validators instead
 * store the matching canonical entry in accepted.
 */
package cra.standalone.misfpu.celleditor;

import cra.standalone.misfpu.FPU;
import cra.standalone.misfpu.util.FPUConstants;
import cra.standalone.misfpu.util.FpuUtil;

import java.math.BigDecimal;
import java.util.StringTokenizer;

/**
 * Holds only static validators and one static result field, so every caller shares the same
 * accepted value and it must be read right after the Validate_Field call it belongs to.
 */
public class SubCellPasteValidations {
	/**
	 * The value that the last Validate_Field call checked, spelled as the list entry that a list
	 * column's check found for it ignoring case; callers write this into the cell.
	 */
	public static Object accepted;

	/**
	 * Dispatches on the column index first and the request-type string second, and returns the
	 * chosen validator's result. Request types are matched with case-sensitive equals, so the text
	 * must match exactly. Columns outside 1 to 9 reach default and are accepted without any check.
	 */
	public static boolean Validate_Field(String reqtype, Object tabval,
			int tabrow, int tabcol) {
		// Resetting here lets columns without a list check hand back the raw pasted value, while
		// list validators overwrite it with the stored entry.
		accepted = tabval;

		//validation is done according to the column

		switch (tabcol) {
		case 1: {
			if (!validatecell_ACK(tabval, tabrow, tabcol))
				return false;
			else
				return true;
		}
		case 2: {
			if (!validatecell_dtOfRcpt(tabval, tabrow, tabcol))
				return false;
			else
				return true;
		}
		case 3: {
			// In column 3 the PRAN check serves Contribution, the listed maintenance request types
			// and Photo/Sign Modification, while three other types use name, reason or remarks
			// checks.
			if (reqtype.equals("Contribution")) {
				if (!validatecell_PRAN(tabval, tabrow, tabcol))
					return false;
				else
					return true;

			} else if (reqtype.equals("Dishonored cheques")) {
				if (!validatecell_DCreason(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} else if (reqtype.equals("Subscriber Registration")) {

				if (!validatecell_SubName(tabval, tabrow, tabcol))
					return false;
				else
					return true;

			} else if (reqtype.equals("Switch") ||reqtype.equals("Withdrawal")
				|| reqtype.equals("Scheme Preference Change")
				|| reqtype.equals("Subscriber Modification")
				|| reqtype.equals("IPIN-TPIN request")
				|| reqtype.equals("Shifting of Subscriber")
				|| reqtype.equals("PRAN Card Reprinting")
				|| reqtype.equals("Subscriber Tier 2 Activation") 
				|| reqtype.equals("One way switch")) {
				if (!validatecell_PRAN(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} else if (reqtype.equals("Cancellation request")) {

				if (!validatecell_DCremarks(tabval, tabrow, tabcol))
					return false;
				else
					return true;

			} else if (reqtype.equals("Photo/Sign Modification")) {

				if (!validatecell_PRAN(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			}

		}
		case 4: {
			// In column 4 the same FC registration number rule applies to registration,
			// modification, Tier 2 activation and Photo/Sign Modification.
			if (reqtype.equals("Contribution")) {
				if (!validatecell_PaymentMode(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} else if (reqtype.equals("Dishonored cheques")) {
				if (!validatecell_dtOfChequeBackToSub(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			}
			else if (reqtype.equals("Subscriber Registration")
					||reqtype.equals("Subscriber Modification")
					||reqtype.equals("Subscriber Tier 2 Activation")) {
				if (!validatecell_FCReg_No(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			}
				else if (reqtype.equals("Withdrawal")) {
					if (!validatecell_SubContType(tabval, tabrow, tabcol))
						return false;
					else
						return true;
				} 
				else if (reqtype.equals("Scheme Preference Change")) {
					if (!validatecell_SubAllTierType(tabval, tabrow, tabcol))
						return false;
					else
						return true;
				}
				else if (reqtype.equals("Photo/Sign Modification")) {
					if (!validatecell_FCReg_No(tabval, tabrow, tabcol))
						return false;
					else
						return true;
				}

		}
		case 5: {
			if (reqtype.equals("Contribution")) {
				if (!validatecell_InstrumentNo(tabval, tabrow, tabcol))
					return false;
				else
					return true;
				
			} else if(reqtype.equals("Subscriber Modification")){
				if (!validatecell_SubAllTierType(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} else if(reqtype.equals("Subscriber Registration")){
				if (!validatecell_dtOfRegForm(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} 
			else if(reqtype.equals("Dishonored cheques")){
				if (!validatecell_DCremarks(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} 
		}
		case 6: {
			if (reqtype.equals("Contribution")) {
				if (!validatecell_dtOfFundReceived(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} else if(reqtype.equals("Subscriber Registration")){
				if (!validatecell_SubRegTierType(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			} 

		}
		case 7: {
			if (reqtype.equals("Contribution")) {
				if (!validatecell_contAmt(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			}

		}
		case 8: {
			if (reqtype.equals("Contribution")) {
				if (!validatecell_netcontAmt(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			}
		}
		case 9: {
			if (reqtype.equals("Contribution")) {
				if (!validatecell_SubContType(tabval, tabrow, tabcol))
					return false;
				else
					return true;
			}
		}
		default:
		break;
		}
		// Reached after default's break, so an unchecked column counts as valid.
		return true;
	}

	/**
	 * Rejects a null or blank value, then requires FpuUtil.isInt to accept the trimmed text and
	 * its length to be exactly 8. The decimal-point test runs only after both of those checks
	 * pass.
	 */
	public static boolean validatecell_ACK(Object tabval, int tabrow,
			int tabcol) {
		boolean gStatus = true;
		boolean gAck = true;
		String ACKID = "";

		if (tabval != null)
			ACKID = tabval.toString().trim();

		// The null test comes first in the condition, so toString is never called on null here.
		if (tabval == null || tabval.toString().trim().equals("")) {
			errPaste("Receipt No. (10-17 digits) must Not be NULL", tabrow, tabcol);
			return false;

		} else {

			gAck = FpuUtil.isInt(ACKID);

			if (!gAck) {
				errPaste("Invalid Receipt No. (10-17 digits)", tabrow, tabcol);
				return false;
			}
			else if (ACKID.length() != 8) {
				errPaste("Length of Receipt No. (10-17 digits) should be equal to 8", tabrow, tabcol);
				return false;
			}
			else if (ACKID.indexOf(".")!=-1){
				errPaste("Receipt No. (10-17 digits) should not be decimal value ", tabrow, tabcol);
				return false;
			}
			else {
				FPU.fpu.setNoErrorAt(tabrow, tabcol);
				return true;
			}
		}

	}
	/**
	 * Rejects null, blank and text that isInt refuses. Text of 10 or more characters is also
	 * rejected, so at most 9 characters pass.
	 */
	public static boolean validatecell_PRANcount(Object tabval, int tabrow,
			int tabcol) {
		boolean gStatus = true;
		boolean gAck = true;
		String ACKID = "";

		if (tabval != null)
			ACKID = tabval.toString().trim();

		if (tabval == null || tabval.toString().trim().equals("")) {
			errPaste("Count of PRANs must Not be NULL", tabrow, tabcol);
			return false;

		} else {

			gAck = FpuUtil.isInt(ACKID);

			if (!gAck) {
				errPaste("Invalid Count of PRANs", tabrow, tabcol);
				return false;
			}
			else if (ACKID.length() >=10) {
				errPaste("Length of Count of PRANs should be less than or equal to 9", tabrow, tabcol);
				return false;
				
			}
			else if (ACKID.indexOf(".")!=-1){
				errPaste("Count of PRANs should not be decimal value ", tabrow, tabcol);
				return false;
			} 
			else {
				FPU.fpu.setNoErrorAt(tabrow, tabcol);
				return true;
			}
		}

	}
	
		/**
		 * Only requires a non-blank name of at most 90 trimmed characters. A 91-character name
		 * fails, and no character rule is applied.
		 */
		public static boolean validatecell_SubName(Object tabval, int tabrow,
				int tabcol) {
			boolean gStatus = true;
			boolean gAck = true;
			String ACKID = "";

			if (tabval != null)
				ACKID = tabval.toString().trim();

			if (tabval == null || tabval.toString().trim().equals("")) {
				errPaste("Subscriber Name must Not be NULL", tabrow, tabcol);
				return false;

			} else {


				if (ACKID.length() >=91) {
					errPaste("Length of Subscriber Name should be less than or equal to 90", tabrow, tabcol);
					return false;
					
				}
				else {
					FPU.fpu.setNoErrorAt(tabrow, tabcol);
					return true;
				}
			}
		}
		/**
		 * A null or blank value becomes the empty string, length 0, and passes, so remarks are
		 * optional. Only a trimmed length of 76 or more is rejected.
		 */
		public static boolean validatecell_DCremarks(Object tabval, int tabrow,
				int tabcol) {
			boolean gStatus = true;
			boolean gAck = true;
			String ACKID = "";

			if (tabval != null)
				ACKID = tabval.toString().trim();

			
				if (ACKID.length() >=76) {
					errPaste("Length of Remarks should be less than or equal to 75", tabrow, tabcol);
					return false;
					
				}
				else {
					FPU.fpu.setNoErrorAt(tabrow, tabcol);
					return true;
				}
			}
		
	/**
	 * Rejects only null outright. Any other value, including blank text, is judged by
	 * panelSubDet.checkDate, which decides the accepted date format.
	 */
	public static boolean validatecell_dtOfRcpt(Object tabval, int tabrow,
			int tabcol) {// validate date of receipt
		String dtOfRcpt = "";
		boolean gStatusdtOfRcpt = true;

		if (tabval == null) {
			errPaste("Receipt No. Generation Date must not be null", tabrow, tabcol);
			return false;
		} else {
			dtOfRcpt = tabval.toString().trim();

			gStatusdtOfRcpt = FPU.fpu.panelSubDet.checkDate(dtOfRcpt);
			if (!gStatusdtOfRcpt) {
				errPaste("Invalid Receipt No. Generation Date", tabrow, tabcol);
				return false;
			}

			FPU.fpu.setNoErrorAt(tabrow, tabcol);
			return true;

		}

	}
	
	
	
	/**
	 * Rejects null and leaves all format rules to panelSubDet.checkDate's sibling checkPRAN,
	 * marking the cell clean only when it accepts.
	 */
	public static boolean validatecell_PRAN(Object tabval, int tabrow,
			int tabcol) {// validate PRAN
		String pran = "";
		boolean gStatusPRAN = true;

		if (tabval == null) {
			errPaste("PRAN must Not be NULL",tabrow,tabcol);
			return false;
		} else {
			pran = tabval.toString().trim();

			gStatusPRAN = FPU.fpu.panelSubDet.checkPRAN(pran);
			if (!gStatusPRAN) {
				errPaste("Invalid PRAN",tabrow,tabcol);
				return false;
			}

			FPU.fpu.setNoErrorAt(tabrow, tabcol);
			return true;

		}
	}
	
	/**
	 * Always marks the cell clean and returns true for any value handed to it.
	 */
	public static boolean validatecell_NameTD(Object tabval, int tabrow,
			int tabcol) {

		String Name = "";
		boolean gStatus = true;

		if (tabval != null) {
			Name = tabval.toString().trim();
		} else {

			if (Name.length() >= 30) {
				String str = tabval.toString().substring(0, 30);
				tabval = str;
			}

		}
		FPU.fpu.setNoErrorAt(tabrow, tabcol);
		return true;

	}
	
	
	/**
	 * Same shape as the count check, but allows up to 12 characters; a 13-character amount is
	 * rejected.
	 */
	public static boolean validatecell_TaxAmountTD(Object tabval, int tabrow,
			int tabcol) {
		boolean gStatus = true;
		boolean gtaxAmt = true;
		String taxAmtTD = "";

		if (tabval != null)
			taxAmtTD = tabval.toString().trim();

		if (tabval == null || tabval.toString().trim().equals("")) {
			errPaste("Tax Amount must Not be NULL",tabrow,tabcol);
			return false;

		} else {

			gtaxAmt = FpuUtil.isInt(taxAmtTD);

			if (!gtaxAmt) {
				errPaste("Invalid Tax Amount",tabrow,tabcol);
				return false;
			}

			else if (taxAmtTD.length() >=13) {
				errPaste("Length of Tax Amount should be less than or equal to 12",tabrow,tabcol);
				return false;
			}else if (taxAmtTD.indexOf(".")!=-1){
				errPaste("Tax amount should not be decimal value ",tabrow,tabcol);
				return false;
			}
			 else {
				FPU.fpu.setNoErrorAt(tabrow, tabcol);
				return true;
			}
		}

	}
	/**
	 * Checks a gross contribution amount in order: not blank, accepted by
	 * panelSubDet.isCorrectAmt, at most 21 characters, not below the net amount in the same row,
	 * not zero, and, if it is a whole number, at most 18 characters. Any failing step reports and
	 * returns false at once.
	 */
	public static boolean validatecell_contAmt(Object tabval, int tabrow,
			int tabcol) {
		boolean gStatus = true;
		boolean gContAmt = true;
		String contAmt = "";
		if (tabval != null)
			contAmt = tabval.toString().trim();

		if (tabval == null || tabval.toString().trim().equals("")) {
			errPaste("Contribution Amount must Not be NULL",tabrow,tabcol);
			return false;

		} else {

			gContAmt = FPU.fpu.panelSubDet.isCorrectAmt(contAmt);
			System.out.println("gContAmt"+gContAmt);
			if (!gContAmt) 
			{				errPaste("Invalid Contribution Amount",tabrow,tabcol);
				return false;
			} else if (contAmt.length() > 21) {
				errPaste("Contribution Amount should not exceed 20 digits(including 2 digits after decimal point)",tabrow,tabcol);
				return false;
			}


			else {
				
				String str = "";
				// Column 7 holds the gross amount and column 8 the net amount, so the other amount
				// in the row is read for the cross-check. The model cell must hold a String or
				// null, or the cast fails.
				if(tabcol==7){
					
					str=(String) FPU.fpu.panelSubDet.model.getValueAt(tabrow, 8);
					if("".equals(str)){
						str=null;
					}
				}
				else if(tabcol==8){
					str=(String) FPU.fpu.panelSubDet.model.getValueAt(tabrow, 7);
				}
				// For example, gross "500" with net "600" gives compareTo -1 and is rejected. Both
				// strings must parse as BigDecimal for this comparison to complete.
				if(str!=null){
					if(new BigDecimal(contAmt).compareTo(new BigDecimal(str))<0){
						errPaste("Subscriber's Contribution Amount must be greater than or equal to the Subscriber's Net Contribution amount",tabrow,tabcol);			
						return false;
					}
				}
				
				
				// BigDecimal.compareTo ignores scale, so "0", "0.0" and "0.00" are all rejected as
				// zero.
				if(new BigDecimal(contAmt).compareTo(new BigDecimal("0"))==0){
					errPaste("Contribution must be greater than 0",tabrow,tabcol);									
					return false;
				}
				
				// BigInteger parses only whole numbers: "1000" parses and, at 4 characters,
				// passes. "1000.50" throws, and the catch returns true, so a decimal amount skips
				// the 18-character limit.
				try {
					java.math.BigInteger  amount =new java.math.BigInteger(contAmt);
					System.out.println("amount"+amount);
					if(contAmt.length() >18){
						errPaste("Invalid contribution",tabrow,tabcol);
						return false;
					}else{
						return true;
					}
				
				} catch (Exception e) {
					// non-integer amounts are accepted
					return true;
				}
		
			}
		}
	}
	
	/**
	 * Mirrors the gross-amount check for the net amount. The row cross-check is reversed, so a net
	 * amount greater than the gross amount in the other column is rejected.
	 */
	public static boolean validatecell_netcontAmt(Object tabval, int tabrow,
			int tabcol) {
		boolean gStatus = true;
		boolean gContAmt = true;
		String contAmt = "";
		
		if (tabval != null)
			contAmt = tabval.toString().trim();

		if (tabval == null || tabval.toString().trim().equals("")) {
			errPaste("Net Contribution Amount must Not be NULL",tabrow,tabcol);
			return false;

		} else {

			gContAmt = FPU.fpu.panelSubDet.isCorrectAmt(contAmt);
			System.out.println("gContAmt"+gContAmt);
			if (!gContAmt) 
			{				errPaste("Invalid Net Contribution Amount",tabrow,tabcol);
				return false;
			} else if (contAmt.length() > 21) {
				FPU.getMessage("Net Contribution Amount should not exceed 20 digits(including 2 digits after decimal point)");
				return false;
			}

			else {
			
			// An empty contribution cell is turned into null so the comparison below is skipped.
			String str="";
			// When the net amount sits in column 7, the other amount comes from column 8 without
			// the empty-to-null step, so it must parse as a number.
			if(tabcol==7){
				 str=(String) FPU.fpu.panelSubDet.model.getValueAt(tabrow, 8);
			}
			else if(tabcol==8){
				str=(String) FPU.fpu.panelSubDet.model.getValueAt(tabrow, 7);
				if("".equals(str)){
					str=null;
				}
			}
			// For example, net "700" against gross "600" gives compareTo 1 and is rejected; equal
			// amounts pass.
			if(str!=null){
				if(new BigDecimal(contAmt).compareTo(new BigDecimal(str))>0){
						
				errPaste("Subscriber's Net Contribution Amount must be less than or equal to the Subscriber's Contribution amount",tabrow,tabcol);
				return false;
			}
			}
			
			// Zero in any scale, such as "0.00", is rejected here as well.
			if(new BigDecimal(contAmt).compareTo(new BigDecimal("0"))==0){
				errPaste("Net Contribution must be greater than 0",tabrow,tabcol);									
				return false;
			}
			
			// As with the gross amount, whole numbers longer than 18 characters fail. Decimal
			// values throw inside BigInteger and are accepted by the catch.
			try {
				java.math.BigInteger  amount =new java.math.BigInteger(contAmt);
				System.out.println("amount"+amount);
				if(contAmt.length() >18){
					errPaste("Invalid net contribution",tabrow,tabcol);
					return false;
				}else{
					return true;
				}
			
			} catch (Exception e) {
				// non-integer amounts are accepted
				return true;
			}
			}
		}
	}
	
	
	/**
	 * Rejects null and the "--Select--" placeholder. The value then passes only if it equals an
	 * entry of FPUConstants.subconttype, ignoring case.
	 */
	public static boolean validatecell_SubContType(Object tabval, int tabrow, int tabcol) {
		
		
		if(tabval == null) 
		{
			errPaste("Invalid Tier Type ",tabrow,tabcol);
			return false;
		}
		else
		{
			if(tabval.toString().trim().equals("--Select--"))
			{
				errPaste("Invalid Tier Type ",tabrow,tabcol);
				return false;
			}
			else
				for(int i=0;i<FPUConstants.subconttype.length;i++){
					// The first entry that matches ends the search, so with duplicate entries
					// differing only in case the earlier one wins.
					if(tabval.toString().trim().equalsIgnoreCase(FPUConstants.subconttype[i])){
						// Storing the list's own spelling lets the caller write the canonical
						// entry instead of the pasted case variant.
						accepted=FPUConstants.subconttype[i];
						return true;
					}
				}
					System.out.println("outsidee if");
					errPaste("Invalid Tier Type",tabrow,tabcol);
					return false;

		}
	}
	
	/**
	 * Same list check as the contribution tier type, but against FPUConstants.subtregtiertype;
	 * used for column 6 of Subscriber Registration.
	 */
	public static boolean validatecell_SubRegTierType(Object tabval, int tabrow, int tabcol) {
		
		
		if(tabval == null) 
		{
			errPaste("Invalid Tier Type ",tabrow,tabcol);
			return false;
		}
		else
		{
			if(tabval.toString().trim().equals("--Select--"))
			{
				errPaste("Invalid Tier Type ",tabrow,tabcol);
				return false;
			}
			else
				for(int i=0;i<FPUConstants.subtregtiertype.length;i++){
					if(tabval.toString().trim().equalsIgnoreCase(FPUConstants.subtregtiertype[i])){
						accepted=FPUConstants.subtregtiertype[i];
						return true;
					}
				}
					System.out.println("outsidee if");
					errPaste("Invalid Tier Type",tabrow,tabcol);
					return false;

		}
	}
	
	/**
	 * Same list check against FPUConstants.subAllTierType, used for Scheme Preference Change and
	 * Subscriber Modification.
	 */
	public static boolean validatecell_SubAllTierType(Object tabval, int tabrow, int tabcol) {
		
		
		if(tabval == null) 
		{
			errPaste("Invalid Tier Type ",tabrow,tabcol);
			return false;
		}
		else
		{
			if(tabval.toString().trim().equals("--Select--"))
			{
				errPaste("Invalid Tier Type ",tabrow,tabcol);
				return false;
			}
			else
				for(int i=0;i<FPUConstants.subAllTierType.length;i++){
					if(tabval.toString().trim().equalsIgnoreCase(FPUConstants.subAllTierType[i])){
						accepted=FPUConstants.subAllTierType[i];
						return true;
					}
				}
					System.out.println("outsidee validatecell_SubAllTierType  if");
					errPaste("Invalid Tier Type",tabrow,tabcol);
					return false;

		}
	}
	
	/**
	 * Rejects null or blank text, then requires exactly 5 trimmed characters and isInt acceptance
	 * before clearing the cell's error mark.
	 */
	public static boolean validatecell_FCReg_No(Object tabval, int tabrow, int tabcol) {
		boolean FCReg = true;
		String fcreg = "";

		if(tabval == null || tabval.toString().trim().equals("")){
			errPaste("FC Reg. No cannot be null",tabrow,tabcol);
			return false;	
		}

		else{
			fcreg = tabval.toString().trim();
			// Length is checked before isInt, so "1234" reports a length error rather than a
			// format error.
			if(fcreg.length()!=5){
				errPaste("Length of FC Reg. No. should be 5",tabrow,tabcol);
				return false;
			}
			else{
				FCReg = FpuUtil.isInt(fcreg);
				if(!FCReg){
					errPaste("FC Reg. No should be Integer ",tabrow,tabcol);
					return false;
				}
				else if(fcreg.length()!=5){
					errPaste("Length of FC Reg. No. should be 5",tabrow,tabcol);
					return false;
				}

				else{
					FPU.fpu.setNoErrorAt(tabrow, tabcol);
					return true;
				}
			}
				}
	}
	
	
	
/**
 * Accepts only an entry of FPUConstants.strDCReason, matched ignoring case, and stores the list's
 * spelling in accepted.
 */
public static boolean validatecell_DCreason(Object tabval, int tabrow, int tabcol) {
		
		
		if(tabval == null) 
		{
			errPaste("Invalid Dishonored cheque Reason",tabrow,tabcol);
			return false;
		}
		else
		{
			if(tabval.toString().trim().equals("--Select--"))
			{
				errPaste("Invalid Dishonored cheque Reason",tabrow,tabcol);
				return false;
			}
			else
				for(int i=0;i<FPUConstants.strDCReason.length;i++){
					if(tabval.toString().trim().equalsIgnoreCase(FPUConstants.strDCReason[i])){
						accepted=FPUConstants.strDCReason[i];
						return true;
					}
				}
					errPaste("Invalid Dishonored cheque Reason",tabrow,tabcol);
					return false;
		}
	}


/**
 * Same list-match pattern for the mode of payment against FPUConstants.strmodePayment, with the
 * placeholder and null rejected first.
 */
public static boolean validatecell_PaymentMode(Object tabval, int tabrow, int tabcol) {
	
	System.out.println("tabval: "+tabval);
	System.out.println("tabval: "+tabrow);
	System.out.println("tabval: "+tabcol);
	
	if(tabval == null) 
	{
		System.out.println("inside 1st if");
		errPaste("Invalid Mode of Payment",tabrow,tabcol);
		return false;
	}
	else
	{
		if(tabval.toString().trim().equals("--Select--"))
		{
			System.out.println("inside 1st if");
			errPaste("Invalid Mode of Payment",tabrow,tabcol);
			return false;
		}
		else
			for(int i=0;i<FPUConstants.strmodePayment.length;i++){
				// Trimming before comparison lets a pasted value with extra spaces still match its
				// entry.
				if(tabval.toString().trim().equalsIgnoreCase(FPUConstants.strmodePayment[i])){
					accepted=FPUConstants.strmodePayment[i];
					return true;
				}
			}
				System.out.println("outside if");
				errPaste("Invalid Mode of Payment",tabrow,tabcol);
				return false;

	
}
}

/**
 * Rejects null and the placeholder, splits the text on spaces into month and year, and requires
 * exactly two tokens. It then defers the month-year rule to FPU.fpu.chkMthYrClipboard for that
 * row.
 */
private static boolean validatecell_MthYrTD(Object tabval, int tabrow, int tabcol) {

	String[] MthYrArray = new String[2];
	int i = 0;
	int parseCount = 0;
	boolean gStatus = true;
	String MthYrStr = "";
	if (tabval == null || tabval.toString().trim().equals("--Select--")) 
	{
		errPaste("Invalid Month & Year of Payment",tabrow,tabcol);
		return false;
	}
	else
	{
		MthYrStr = tabval.toString().trim();
		if (!MthYrStr.equals("--Select--")) {
			StringTokenizer parser = new StringTokenizer(MthYrStr, " ");
			parseCount = parser.countTokens();

			while (parser.hasMoreTokens()) {

				MthYrArray[i] = parser.nextToken().toString().trim();

				i++;

			}//while
			// The count is taken before tokens are consumed, so it reflects every token in the
			// text.
			if (parseCount != 2) {
				errPaste("Invalid Month & Year of Payment",tabrow,tabcol);
				return false;
			}

			if (!FPU.fpu.chkMthYrClipboard(MthYrArray, tabrow)) {
				errPaste("Invalid Month & Year of Payment",tabrow,tabcol);
				return false;
			}
			else
				return true;

		} else {
			FPU.fpu.setNoErrorAt(tabrow, tabcol);
			return true;
		}

	}
}

/**
 * Builds the user message with a 1-based row and the column as given. For example, tabrow 0 and
 * tabcol 3 give "... at row : 1 and col : 3".
 */
public static void errPaste(String msg, int tabrow, int tabcol)
{
	String message = msg+" at row : "+(tabrow+1)+" and col : "+tabcol;
	
	FPU.getMessage(message);
}


/**
 * Checks an instrument number by its trimmed length: 6 characters must pass FpuUtil.isInt and 16
 * characters must pass FpuUtil.isAlphaNum.
 */
public static boolean validatecell_InstrumentNo(Object tabval, int tabrow,
		int tabcol) {
	boolean gStatus = true;
	boolean gAck = true;
	String instrumentNo = "";

	if (tabval != null)
		instrumentNo = tabval.toString().trim();

	// A null value becomes the empty string, so it skips both length branches and reaches the
	// decimal-point test.
	if(instrumentNo.length() ==6)
	{	
		gAck = FpuUtil.isInt(instrumentNo);

		if (!gAck) {
			errPaste("Invalid Instrument No. (6 digits)", tabrow, tabcol);
			return false;
		}
	}
	else if(instrumentNo.length() ==16)
	{
		// The 16-character form allows letters as well as digits, unlike the 6-character form.
		gAck = FpuUtil.isAlphaNum(instrumentNo);
		
		if(!gAck) {
			errPaste("Invalid Instrument No. (16 digits)", tabrow, tabcol);
			return false;
		}
	}
	
	else if (instrumentNo.indexOf(".")!=-1){
		errPaste("Receipt No. (6-16 digits) should not be decimal value ", tabrow, tabcol);
		return false;
	}
	
	FPU.fpu.setNoErrorAt(tabrow, tabcol);
	return true;
	

}

/**
 * Rejects only null and leaves the date format to panelSubDet.checkDate, as the receipt-date check
 * does.
 */
public static boolean validatecell_dtOfFundReceived(Object tabval, int tabrow,
		int tabcol) {// validate date of clear fund / cheque dishonour
	String dtOfFundReceived = "";
	boolean gStatusdtOfRcpt = true;

	if (tabval == null) {
		errPaste("Date of clear fund/ Chq dishonored date must not be null", tabrow, tabcol);
		return false;
	} else {
		dtOfFundReceived = tabval.toString().trim();

		gStatusdtOfRcpt = FPU.fpu.panelSubDet.checkDate(dtOfFundReceived);
		if (!gStatusdtOfRcpt) {
			errPaste("Invalid Date of clear fund/ Chq dishonored date", tabrow, tabcol);
			return false;
		}

		FPU.fpu.setNoErrorAt(tabrow, tabcol);
		return true;

	}

}

/**
 * Same date rule, applied to column 4 of Dishonored cheques.
 */
public static boolean validatecell_dtOfChequeBackToSub(Object tabval, int tabrow,
		int tabcol) {// validate date of cheque sent back to subscriber
	String dtOfFundReceived = "";
	boolean gStatusdtOfRcpt = true;

	if (tabval == null) {
		errPaste("Date of cheque sent back to subscriber must not be null", tabrow, tabcol);
		return false;
	} else {
		dtOfFundReceived = tabval.toString().trim();

		gStatusdtOfRcpt = FPU.fpu.panelSubDet.checkDate(dtOfFundReceived);
		if (!gStatusdtOfRcpt) {
			errPaste("Invalid Date of cheque sent back to subscriber", tabrow, tabcol);
			return false;
		}

		FPU.fpu.setNoErrorAt(tabrow, tabcol);
		return true;

	}

}

/**
 * Same date rule, applied to column 5 of Subscriber Registration.
 */
public static boolean validatecell_dtOfRegForm(Object tabval, int tabrow,
		int tabcol) {// validate date of registration form sent to FC
	String dtOfFundReceived = "";
	boolean gStatusdtOfRcpt = true;

	if (tabval == null) {
		errPaste("Date of Registration form sent to FC must not be null", tabrow, tabcol);
		return false;
	} else {
		dtOfFundReceived = tabval.toString().trim();

		gStatusdtOfRcpt = FPU.fpu.panelSubDet.checkDate(dtOfFundReceived);
		if (!gStatusdtOfRcpt) {
			errPaste("Invalid Date of Registration form sent to FC", tabrow, tabcol);
			return false;
		}

		FPU.fpu.setNoErrorAt(tabrow, tabcol);
		return true;

	}

}


}
