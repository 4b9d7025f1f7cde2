/*
 * Holds the same kinds of constant data as FPUConstants, as public static fields read directly by
 * callers and built once at class initialization. Every cell tooltip array here puts "POP-SP Reg.
 * No." at index 1, which moves each later entry up by one position. The choice lists and the three
 * maps keyed by display text carry the same entries, except that strPayYear runs two years
 * further. Final fixes only the references, so array and map contents stay changeable.
 */
package cra.standalone.misfpu.util;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * File Name: FPUConstantsPOP.java Description: This class contains all constants
 * used in FPU Tool.
 */

public class FPUConstantsPOP {
	
	/**
	 * Not final, so these values can be reassigned at run time and every later reader sees the new
	 * value.
	 */
	public static String FPU_TYPE = "craFPUmis";
	
	public static int DEFAULT_ROWS_COUNT = 25;
	
	public static int MAX_ROWADD_BLOCK = 10000;
	
	public static int FILE_LEN_GRPU = 8;
	
	public static int FILE_LEN_TXT = 8;
	
	public static int FILE_EXTN_LEN_GRPU = 4;
	
	public static int FILE_EXTN_LEN_TXT = 4;
	
	/**
	 * Both amounts have scale 2, and BigDecimal.equals compares scale as well as value, so
	 * compareTo is the check that treats 500 and 500.00 as equal.
	 */
	public static BigDecimal MIN_CONT_AMT = new BigDecimal("500.00");
	
	public static BigDecimal MIN_CONT_AMT_T2 = new BigDecimal("250.00");
	
	/**
	 * The same 39 three-letter codes as in FPUConstants; a match needs exact, case-sensitive
	 * string equality.
	 */
	public static final String[] TBAF_TAN_RCC = new String[] {
		
			"AGR","AHM", "ALD", "AMR", "BBN", "BLR", "BPL", "BRD", "CAL", "CHE", "CHN", "CMB",
			
			"DEL", "HYD", "JBP", "JDH", "JLD", "JPR", "KLP", "KNP", "LKN", "MRI", "MRT", "MUM",
			
			"NGP", "NSK", "PNE", "PTL", "PTN", "RCH", "RKT", "RTK", "SHL","SRT","TVD", "VPN",
			
			"NPS", "CGV", "SGV" 
	
	};
	
	
	/**
	 * Has 12 entries; the last is a single space rather than an empty string.
	 */
	public static final String[] CELL_TOOLTIP_TEXT = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No.",
			
			"Receipt No. generation Date",
			
			"Total no. of PRANs considered for the Ack id.",
			
			"Select Mode of Payment",
			
			"Enter the Cont. Amount",
			
			"Enter the Subscriber Name",
			
			"Enter valid PRAN",
			
			"Select the reason for Dishonoring the cheque",
			
			"Enter Remarks for Dishonoring the cheque",
			
			" "
	};
	
	
	/**
	 * Read by position: index 0 is "Serial No", 1 "POP-SP Reg. No." and 2 the receipt number hint
	 * in each cell tooltip array. Lengths vary from 11 here down to 5 for _SW, _TA and _CR, so an
	 * index must be checked against the array actually in use.
	 */
	public static final String[] CELL_TOOLTIP_TEXT_CN = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date",
			
			"PRAN",
			
			"Select Mode of Payment",
			
			"Instrument number",
			
			"Date of clear fund/ Chq dishonored date",
			
			"Enter the Subscriber's Contribution Amount",
			
			"Enter the Subscriber's net Contribution Amount",
			
			"Select Tier Type"
	};

	public static final String[] CELL_TOOLTIP_TEXT_DC = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date",
			
			"Select the reason for Dishonoring the cheque",
			
			"Date of cheque sent back to subscriber",
			
			"Enter Remarks"
	};


	public static final String[] CELL_TOOLTIP_TEXT_SR = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date",
			
			"Subscriber Name",
			
			"FC Registration No.",
			
			"Date of Registration form sent to FC",
			
			"Select Tier Type"
	};


	public static final String[] CELL_TOOLTIP_TEXT_SW = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date",
			
			"PRAN"
	};


	public static final String[] CELL_TOOLTIP_TEXT_TA = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date",
			
			"PRAN",
			
			"FC Registration No."
	};

	public static final String[] CELL_TOOLTIP_TEXT_WD = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date",
			
			"PRAN",
			
			"Select Tier Type"
	};

	public static final String[] CELL_TOOLTIP_TEXT_SM = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date",
			
			"PRAN",
			
			"FC Registration No.",
			
			"Select Tier Type"
	};

	public static final String[] CELL_TOOLTIP_TEXT_CR = new String[] {
			
			"Serial No",
			
			"POP-SP Reg. No.",
			
			"Receipt No. (10-17 digits)",
			
			"Receipt No. Date ",
			
			"Remarks"
	};

	/**
	 * Unlike the cell tooltip arrays, the header list has no POP-SP entry and keeps 15 entries;
	 * "Old Serial no. " ends with a space, so it is not equal to the trimmed text.
	 */
	public static final String[] COLUMN_HEADER_TOOLTIP_TEXT = new String[] {
			
			"Serial No.",
			
			"Batch Number",
			
			"Revision Mode",
			
			"Old Serial no. ",
			
			"TAN", "Name",
			
			"Address Line 1",
			
			"Address Line 2",
			
			"Address Line 3",
			
			"Address Line 4",
			
			"City",
			
			"Address State",
			
			"Address PIN",
			
			"Tax Amount",
			
			"Month & year of payment"
	};

	public static final String[] strmodePayment = new String[] {
			
			"--Select--",
			
			"CASH",
			
			"CHEQUE",
			
			"E-TRANSFER",
			
			"DEMAND DRAFT"
	};

	/**
	 * The trailing comma after "Tier II" is ignored by Java, leaving 3 elements.
	 */
	public static final String[] subconttype = new String[] { "--Select--",
			
			"Tier I",
			
			"Tier II",
	
	};

	public static final String[] subtregtiertype = new String[] { "--Select--",
			
			"Tier I",
			
			"Both"
	};

	public static final String[] strDCReason = new String[] { 
			
			"--Select--",
			
			"Cheque Bounced",
			
			"Cheque Rejected"
	};

	
	/**
	 * Years 2004 to 2014 are strings at indexes 1 to 11, after the placeholder at index 0.
	 */
	public static final String[] strPayYear = new String[] { 
			
			"--Select--",
			
		"2004",
		
		"2005",
		
		"2006",
		
		"2007",
		
		"2008",
		
		"2009",
		
		"2010",
		
		"2011",
		
		"2012",
		
		"2013",
		
		"2014"
	};
	
	
	public static final String[] subAllTierType = new String[] { 
		"--Select--", 
		"Tier I", 
		"Tier II", 
		"Both"
	};
	
	
	/**
	 * Filled by put calls in an instance initializer of an anonymous HashMap subclass.
	 * "Contribution" and "Dishonored cheques" both give 12, so the value alone does not identify
	 * the request name.
	 */
	public static final HashMap<String, Integer> REQUEST_TYPE_MAP = new HashMap<String, Integer>() {
		
		{
			put("Subscriber Registration", 11);
			
			put("Contribution", 12);
			
			put("Switch", 13);
			
			put("Withdrawal", 14);
			
			put("Scheme Preference Change", 15);
			
			put("Subscriber Modification", 17);
			
			put("IPIN-TPIN request", 18);
			
			put("Dishonored cheques", 12);
			
			put("Shifting of Subscriber", 19);
			
			put("PRAN Card Reprinting", 20);
			
			put("Subscriber Tier 2 Activation", 21);
			
			put("One way switch", 22);
			
			put("Cancellation request", 23);
			
			put("Photo/Sign Modification", 24);
		}
	
	};
	
	/**
	 * Has the same keys as REQUEST_TYPE_MAP, with codes as strings; "Dishonored cheques" gives
	 * "16" here, not the 12 above. get returns null for any text not listed, including
	 * "--Select--".
	 */
	public static final HashMap<String, String> REQUEST_CODE_MAP = new HashMap<String, String>() {
		{
			put("Subscriber Registration", "11");
			
			put("Contribution", "12");
			
			put("Switch", "13");
			
			put("Withdrawal", "14");
			
			put("Scheme Preference Change", "15");
			
			put("Subscriber Modification", "17");
			
			put("IPIN-TPIN request", "18");
			
			put("Dishonored cheques", "16");
			
			put("Shifting of Subscriber", "19");
			
			put("PRAN Card Reprinting", "20");
			
			put("Subscriber Tier 2 Activation", "21");
			
			put("One way switch", "22");
			
			put("Cancellation request", "23");
			
			put("Photo/Sign Modification", "24");
		}
	};
	
	
	/**
	 * Keys match strDCReason entries 1 and 2 exactly, turning a chosen reason into "CB" or "CR";
	 * any other text gets null.
	 */
	public static final HashMap<String, String> CHEQUE_REASON = new HashMap<String, String>() {
		{
			put("Cheque Bounced", "CB");
			
			put("Cheque Rejected", "CR");
		}
	};

}
