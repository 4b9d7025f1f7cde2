/*
 * Writes the caret-separated text records of an FPU file from the values held in form panels and
 * their table model. First comes a file header line, then header records, each followed by its
 * detail rows. getFileHeader writes the FH line and returns the acknowledgement name it may build.
 * The other public methods write either RH/RD groups, one group per key of arrPOP, or DH/SD
 * groups, one group per key of panelSubDet.MapDDOAmt; each group takes the table rows whose column
 * 1 matches the key. Every record is filled into a Vector and turned into one line by
 * getCaretLine, which drains the Vector, and lines reach the shared FileWriter in the order the
 * methods are called.
 */
package cra.standalone.misfpu;

import cra.standalone.misfpu.panel.MISPanel;
import cra.standalone.misfpu.panel.POPPanel;
import cra.standalone.misfpu.panel.SubPanel;
import cra.standalone.misfpu.util.FPUConstants;

import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Has no fields, so an instance keeps no state between calls and every value comes from the
 * arguments and the panels passed in.
 */
public class FPUFileWritingUtil {
	
	/**
	 * Builds the FH record field by field and writes it followed by a newline. For action "S", two
	 * extra fields (PAO name and request type) follow the AIN, and the version and maker fields
	 * are filled. For "C", those fields are absent or empty and an acknowledgement name is
	 * generated instead. The con argument is returned unchanged for any action other than "C".
	 */
	public String getFileHeader(String actiontype, POPPanel panelPAODet,
			FileWriter newFile, String con, String maxFPUVersion,Integer rhCount) throws IOException {
		Vector gVectorFH = new Vector();
		
		String gFH = null;
		int getLineNum = 0;
		getLineNum = FPUPOP.getLineNo();
		gVectorFH.addElement(String.valueOf(getLineNum)); // Line Number
		gVectorFH.addElement("FH"); // Record Type

		gVectorFH.addElement("U"); // U - Unprotected

		gVectorFH.addElement(panelPAODet.jText_AIN.getText()); // AIN Of POP Entity
		
		// Only action "S" adds these two fields, so an "S" header has two more fields before the
		// file-type flag than a header for any other action.
		if(actiontype.equals("S")) {
			gVectorFH.addElement(panelPAODet.jText_PAOName.getText()); // PAO Name
			
			gVectorFH.addElement(POPPanel.getRequestType()); // Request Type
			
		}

		// The selected file type picks the R or C flag. A selection that is neither "Original" nor
		// "Correction" adds no field, which moves every later field one place left. A null
		// selection throws NullPointerException at equals.
		String typFile = (String) panelPAODet.jComboBox_TypOfFile
				.getSelectedItem();

		if (typFile.equals("Original"))
			gVectorFH.addElement("R"); // R - Original File C - Correction File
		if (typFile.equals("Correction"))
			gVectorFH.addElement("C"); // R - Original File C - Correction File

		// The calendar and the formatter both use the JVM default time zone, so the written day
		// follows the local clock of the machine that writes the file.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());

		String date = "ddMMyyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(date);
		sdf.setTimeZone(TimeZone.getDefault());

		gVectorFH.addElement(sdf.format(cal.getTime())); // File Creation Date

		// For action "C", the acknowledgement name is the AIN text followed directly by the epoch
		// milliseconds; for example, AIN "A1" and a millisecond value of 5000 give "A15000". This
		// value replaces con and is returned, so the caller gets the same name that went into the
		// file.
		if (actiontype.equals("C")) {
			long time = System.currentTimeMillis();
			String AIN = panelPAODet.jText_AIN.getText();
			con = AIN + time;
			gVectorFH.addElement(con + ""); // ACK File Name
		}
		else {
			gVectorFH.addElement("");
		}

		// Only "Original" leaves this field empty. Any other selection, including one that added
		// no R/C flag, takes the previous reference from jText_PrevRRRNo.
		if (typFile.equals("Original"))
			gVectorFH.addElement(""); // Previously Received TXT File Name
		else {
			String trans_id = panelPAODet.jText_PrevRRRNo.getText();
			gVectorFH.addElement(trans_id + ""); // Previously Received TXT File Name
		}
		
		// rhCount is appended as an Integer object, so getCaretLine writes its decimal text, or
		// "null" when it is null.
		gVectorFH.addElement(rhCount); 	//RH_COUNT	
		gVectorFH.addElement("");
		// The version and maker fields are filled only for action "S". Every other action still
		// writes them as empty fields, so the field count after this point does not depend on the
		// action.
		if (actiontype.equals("S")){
			gVectorFH.addElement(maxFPUVersion);	//FPU MAKER version
		}
		else {
			gVectorFH.addElement(""); 	//FPU MAKER version
		}
		
		if (actiontype.equals("S"))
			gVectorFH.addElement("craFPUmis-POP");	//FPU MAKER
		else
			gVectorFH.addElement("");
		gVectorFH.addElement("");	//FPU VARIANT
		
		// getCaretLine ends every field with '^', so the header line ends in a caret just before
		// the newline.
		gFH = getCaretLine(gVectorFH);
		System.out.println("gFH gFH  ::"+gFH);
		newFile.write(gFH);
		newFile.write("\n");
		return con;
	}

	/**
	 * Writes an RH record per POP-SP and the RD records that belong to it.
	 * @throws IOException 
	 */
	public boolean getSubscriberDeatailwhileCreate(POPPanel panelPAODet,SubPanel panelSubDet,int[] filledrowNo, 
			String actiontype, FileWriter newFile, ArrayList<String> arrPOP,HashMap<String,Integer> map_POPPAO,HashMap<String,BigDecimal> map_POPPAOAmt,
			String reqType,MISPanel panelDDODet,boolean blnSubDeatil) throws IOException
	{
		// Walks arrPOP in list order, writing one RH line per key and then, for action "C" or "S",
		// the RD lines of the table rows whose column 1 equals the key, ignoring case. Returns
		// false when a "C" contribution total is too long or an "S" write fails, and true
		// otherwise. It also returns true when arrPOP is null or empty, in which case nothing is
		// written. Lines already written before a false return stay in the file.
		Vector gVectorRH = new Vector();
		// gVectorSD is created once and shared by all keys and rows. A record starts empty only
		// because getCaretLine drains the vector after each write, so fields added on a path that
		// writes nothing remain at the front of the next record.
		Vector gVectorSD = new Vector();
		// flag is never reassigned, so the final return is always true; every failure path returns
		// false directly.
		boolean flag=true;
		String key="";
		Integer value=0;
		// popSpCnt numbers the RH groups from 1, and in the "C" layout it is repeated in each RD
		// line of the group to tie the line to its header.
		int popSpCnt = 1;
	    if(null != arrPOP && arrPOP.size()>0) {
	    	for(int j=0;j<arrPOP.size();j++){
	    		gVectorRH = new Vector();
				key=arrPOP.get(j);
				// A key that is absent from map_POPPAO gives a null count, which is written as the
				// text "null".
				value=map_POPPAO.get(key);
				System.out.println("Key = " + key + ", Value = " + value);
				 int getLineNum = FPUPOP.getLineNo();
                gVectorRH.addElement(String.valueOf(getLineNum)); // DH_SRNO
				gVectorRH.addElement("RH");  //RH_TYPECODE
				gVectorRH.addElement(popSpCnt);      //RH_SRNO
				gVectorRH.addElement(key);    //RH_DDOID
				gVectorRH.addElement(value);      //RH_COUNT
				
				//added for the AMOUNT
				
				if(reqType != null && reqType.equalsIgnoreCase("Contribution")
						&& null != map_POPPAOAmt && map_POPPAOAmt.size()>0)
				{
					// The amount's string form may be at most 21 characters: 20 digits and the
					// point.
					if(actiontype.equals("C") && (String.valueOf(map_POPPAOAmt.get(key)).length()>21))
					{
						// The length check runs only for action "C"; in "S" an amount of any
						// length is written. Returning here leaves the RH lines of earlier keys,
						// and their RD lines, in the file.
						FPUPOP.getMessage("Control Total of Subscriber's contribution amount should not exceed 20 digits(including 2 digits after decimal point)");
						return false;
					}
					// The BigDecimal is appended as an object, so its toString form, for example
					// 1500.00, becomes the RH amount field.
					gVectorRH.addElement(map_POPPAOAmt.get(key));
				}
				else{
					// Any request type other than Contribution, or an amount map that is null or
					// empty, writes a fixed zero amount.
					gVectorRH.addElement("0.00");	
				}
				// The RH line is written before any of its RD lines, so each group in the file
				// starts with its header.
				String gDH = getCaretLine(gVectorRH);
				newFile.write(gDH);
				newFile.write("\n");
				System.out.println("DDO Header written.." +gDH+ "  actiontype::: "+actiontype);
				
				
				// srNo is declared inside the key loop, so the row serials of the "C" layout
				// restart at 1 for each POP-SP group.
				if (actiontype.equals("C")) {
				System.out.println("inside record details......");
				String ddoIdOld = null;
				int srNo = 0;

				// Table rows are addressed by the loop index i. An entry of filledrowNo marks its
				// row as usable only when the entry is zero or more, and rows whose column 1 is
				// null are skipped.
				for (int i = 0; i < filledrowNo.length; i++) {
					/**
					 * For POP ::::::::::::::::::::::::
					 */
					if (filledrowNo[i] >= 0 && panelSubDet.model.getValueAt(i,
							1) != null) {
						// A null key matches every row. Otherwise column 1, trimmed, must equal
						// the key ignoring case; for example, key "ab12" matches a cell holding "
						// AB12 ".
						if ((key == null || key.equalsIgnoreCase(panelSubDet.model
										.getValueAt(i, 1).toString().trim()
										.toUpperCase()))) {
							getLineNum = FPUPOP.getLineNo();
							
							gVectorSD.addElement(String.valueOf(getLineNum)); //RD_SRNO
							gVectorSD.addElement("RD"); // RSAND_RECORD_TYPE
							
							gVectorSD.addElement(popSpCnt); //RD_WITHIN_POP_SRNO
							
							gVectorSD.addElement(++srNo + ""); //RD_WITHIN_POP_DD_SRNO
							
							// Unlike the "S" layout, the "C" layout carries the group serial, the
							// row serial and the abbreviated request type before the reference
							// field.
							gVectorSD.addElement(POPPanel.getRequestTypeAbbr());//RD_REQ_TYPE
							System.out.println("Abbrevation values::"+POPPanel.getRequestTypeAbbr());

							if (panelSubDet.model.getValueAt(i, 1) != null) {
								// The reference combines text from three places. A null column 2
								// adds nothing to it.
								String AckPart2 = panelSubDet.model.getValueAt(i,2) == null ? ""
										: panelSubDet.model.getValueAt(i,2).toString().trim();
								// The reference is the panel's AckPart1 text, then column 1, then
								// column 2, all trimmed; for example, "X", "P1" and "007" give
								// "XP1007".
								String AckPart1 = panelDDODet.jText_AckPart1.getText().trim();
								String AckPart1_POPSP = panelSubDet.model.getValueAt(i,1).toString().trim();
								gVectorSD.addElement(AckPart1 + AckPart1_POPSP+ AckPart2 + ""); //RD_RSA_REFIF
							} else
								gVectorSD.addElement(""); //RD_RSA_REFIF
							
							// date of receipt is written as ddMMyyyy
							String dateOfRcptInFile=null;
							if(panelSubDet.model.getValueAt(i,3) != null)
							{
								String dateOfRcpt = panelSubDet.model.getValueAt(i,3).toString().trim();
								// Keeps characters 0-1, 3-4 and 6-9 and drops the separators at
								// positions 2 and 5, so text shaped dd/MM/yyyy becomes ddMMyyyy. A
								// value shorter than ten characters throws
								// StringIndexOutOfBoundsException.
								dateOfRcptInFile=dateOfRcpt.substring(0, 2)+dateOfRcpt.substring(3,5)+dateOfRcpt.substring(6,10);
								gVectorSD.addElement(dateOfRcptInFile); 
								System.out.println("Date of receipt"+dateOfRcptInFile);
							}		
							else
								gVectorSD.addElement(""); 
							// This test stands apart from the if/else-if chain below, but all the
							// request types tested are distinct, so at most one branch completes a
							// row. Each branch adds eleven fields after the date when every
							// optional field is present, which gives the RD lines one common
							// length. A branch whose tier code can be skipped writes one field
							// fewer in that case, and a request type that matches no branch writes
							// no line for the row.
							if(reqType.equals("Switch") || reqType.equals("IPIN-TPIN request") || reqType.equals("Shifting of Subscriber") || reqType.equals("PRAN Card Reprinting") || reqType.equals("One way switch"))
							{
								
								//RD_SUBCRIBER_PRAN
								if(panelSubDet.model.getValueAt(i, 4) != null){
									String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
									 gVectorSD.addElement(strPRAN); 									 
								 }else
									 gVectorSD.addElement("");
								//RSCD_PRAN_EXIST
								gVectorSD.addElement(""); 
								//RD_SCHEME_FLOOP
								gVectorSD.addElement("");
								//RD_CNTRBTN_EMP_PRATA
								gVectorSD.addElement("");
								//RD_CNTRBTN_EMP_AGTA
								gVectorSD.addElement(""); 
								//RD_CNTRBTN_CENTRAL_GOVT
								gVectorSD.addElement("");
								//RD_CNTRBTN_STATE_GOVT
								gVectorSD.addElement("");
								//RD_CNTRBTN_GRAND_TOTAL
								gVectorSD.addElement(""); 
								//RD_DDO_CHECKER_REMARK
								gVectorSD.addElement("");
								//RSCD_NOMINEE_EXIST
								gVectorSD.addElement("");
								//RSCD_NOMINEE_FLOOP
								gVectorSD.addElement("");
								// For these request types the PRAN is the only value; the ten
								// fields after it are always empty.
								String gSD = getCaretLine(gVectorSD);
								System.out.println("gSD :::: " + gSD);
								newFile.write(gSD);
								newFile.write("\n");
							}
							
							// Column 5 lands in the eighth field after the PRAN, the slot the
							// Switch branch labels RD_DDO_CHECKER_REMARK.
							if(reqType.equals("Subscriber Tier 2 Activation")){
								
								if(panelSubDet.model.getValueAt(i, 4) != null){
									String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
									 gVectorSD.addElement(strPRAN); 									 
								 }else
									 gVectorSD.addElement("");
								
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								
								  if (panelSubDet.model.getValueAt(i, 5) != null){
									  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
								  }else{
									  gVectorSD.addElement("");
								  }
								gVectorSD.addElement("");
								gVectorSD.addElement("");
								String gSD = getCaretLine(gVectorSD);
								System.out.println("gSD :::: " + gSD);
								newFile.write(gSD);
								newFile.write("\n");
								
							}
							else if(reqType.equals("Withdrawal")||reqType.equals("Scheme Preference Change")){
								
									if(panelSubDet.model.getValueAt(i, 4) != null){
										String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
										 gVectorSD.addElement(strPRAN); 									 
									 }else
										 gVectorSD.addElement("");
									
									gVectorSD.addElement("");
									gVectorSD.addElement("");
									gVectorSD.addElement("");
									gVectorSD.addElement("");
									gVectorSD.addElement("");
									gVectorSD.addElement("");
									
									  if (panelSubDet.model.getValueAt(i, 5) != null) {
								        	String mode1 = panelSubDet.model.getValueAt(i, 5).toString().trim();
								        	if(mode1.equals("Tier I")){
													gVectorSD.addElement("T1");
												}else if(mode1.equals("Tier II")){
													gVectorSD.addElement("T2");
												}else if(mode1.equals("Both")){
													gVectorSD.addElement("BO");
												}
								          }
									gVectorSD.addElement("");
									gVectorSD.addElement("");
									gVectorSD.addElement("");
									String gSD = getCaretLine(gVectorSD);
									System.out.println("gSD :::: " + gSD);
									newFile.write(gSD);
									newFile.write("\n");
							
							}
							
						else if(reqType.equals("Subscriber Modification")){
								
							// The layout matches the Withdrawal branch except that the tier comes
							// from column 6 and the remark from column 5 takes the eighth slot
							// after the PRAN.
							if(panelSubDet.model.getValueAt(i, 4) != null){
								String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
								 gVectorSD.addElement(strPRAN); 									 
							 }else
								 gVectorSD.addElement("");
							
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							
							  if (panelSubDet.model.getValueAt(i, 6) != null) {
						        	String mode1 = panelSubDet.model.getValueAt(i, 6).toString().trim();
						        	if(mode1.equals("Tier I")){
											gVectorSD.addElement("T1");
										}else if(mode1.equals("Tier II")){
											gVectorSD.addElement("T2");
										}else if(mode1.equals("Both")){
											gVectorSD.addElement("BO");
										}
						          }
							
							if (panelSubDet.model.getValueAt(i, 5) != null){
								  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
								  }
							  else{
								  gVectorSD.addElement("");
							  }
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							String gSD = getCaretLine(gVectorSD);
							System.out.println("gSD :::: " + gSD);
							newFile.write(gSD);
							newFile.write("\n");
					
					  }
						else if(reqType.equals("Photo/Sign Modification")){
							
							// Same field layout as Tier 2 Activation, with the remark from column
							// 5 in the eighth slot after the PRAN.
							if(panelSubDet.model.getValueAt(i, 4) != null){
								String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
								 gVectorSD.addElement(strPRAN); 									 
							 }else
								 gVectorSD.addElement("");
							
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							
							if (panelSubDet.model.getValueAt(i, 5) != null){
								  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
								  }
							  else{
								  gVectorSD.addElement("");
							  }
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							String gSD = getCaretLine(gVectorSD);
							System.out.println("gSD :::: " + gSD);
							newFile.write(gSD);
							newFile.write("\n");
					 }
					  
					else if(reqType.equals("Cancellation request")){
		                            
							// This request type writes no PRAN; column 4 holds the remark, and it
							// lands in the seventh field after the date.
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");	
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							
							if (panelSubDet.model.getValueAt(i, 4) != null){
								  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim()); //DDO_Remarks
								  }
							  else{
								  gVectorSD.addElement("");
							  }
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							
							String gSD = getCaretLine(gVectorSD);
							System.out.println("gSD :::: " + gSD);
							newFile.write(gSD);
							newFile.write("\n");
					}
					else if(reqType.equals("Contribution")){
						
						// The period is written "to" before "from" (column 7, then column 6), the
						// reverse of the "S" layout.
						if(panelSubDet.model.getValueAt(i, 4) != null){
							String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
							 gVectorSD.addElement(strPRAN); 									 
						 }else
							 gVectorSD.addElement("");		
					
							gVectorSD.addElement("");
							
							   if (panelSubDet.model.getValueAt(i, 7) != null) {
								   gVectorSD.addElement(panelSubDet.model.getValueAt(i, 7).toString().trim()); //PERIOD_TO
		         	    			}else{
								
								  gVectorSD.addElement("");
								}
							   
							   if (panelSubDet.model.getValueAt(i, 6) != null) {
								   gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim()); //PERIOD_FROM
		         	    			}else{
								
								  gVectorSD.addElement("");
								}
						    // The mode text is mapped to a code: "CASH" to "0", "CHEQUE" to "1",
						    // and any other non-null text to "2". A null cell writes an empty
						    // field.
						    if (panelSubDet.model.getValueAt(i, 5) != null) {
								        String mode = panelSubDet.model.getValueAt(i, 5).toString().trim();
									if(mode.equals("CASH")){
										   gVectorSD.addElement("0");
									        }else if(mode.equals("CHEQUE")){
									        	   gVectorSD.addElement("1");
									        }else{
									        	   gVectorSD.addElement("2");
									        }
						
							  } else{
								  gVectorSD.addElement("");
							  }
						
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						
						  // Only "Tier I" and "Tier II" are mapped here. "Both" or any other
						  // non-null text adds no field, while a null cell writes an empty one.
						  if (panelSubDet.model.getValueAt(i, 8) != null) {
				        	String mode1 = panelSubDet.model.getValueAt(i, 8).toString().trim();
				        	if(mode1.equals("Tier I")){
									gVectorSD.addElement("T1");
								}else if(mode1.equals("Tier II")){
									gVectorSD.addElement("T2");
								}
				          }else{
						  gVectorSD.addElement("");
						}
						
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						String gSD = getCaretLine(gVectorSD);
						System.out.println("gSD :::: " + gSD);
						newFile.write(gSD);
						newFile.write("\n");
					
					  }
					
					else if(reqType.equals("Subscriber Registration")){
					        // The leading empty field puts the PRAN from column 4 one place later
					        // than in the other layouts.
					        gVectorSD.addElement("");
							
							if(panelSubDet.model.getValueAt(i, 4) != null){
								String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
								 gVectorSD.addElement(strPRAN); 									 
							 }else
								 gVectorSD.addElement("");
							
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							// Only "Tier I" and "Both" are mapped here. "Tier II", other text or a
							// null cell add no field.
							if (panelSubDet.model.getValueAt(i, 6) != null) {
					        	String mode1 = panelSubDet.model.getValueAt(i, 6).toString().trim();
					        	if(mode1.equals("Tier I")){
										gVectorSD.addElement("T1");
									}else if(mode1.equals("Both")){
										gVectorSD.addElement("BO");
									}
					          }
							
							if (panelSubDet.model.getValueAt(i, 5) != null){
								  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
								  }
							  else{
								  gVectorSD.addElement("");
							  }
							gVectorSD.addElement("");
							gVectorSD.addElement("");
							String gSD = getCaretLine(gVectorSD);
							System.out.println("gSD :::: " + gSD);
							newFile.write(gSD);
							newFile.write("\n");
					}
						
					else if(reqType.equals("Dishonored cheques")){
						// This layout writes five empty fields, then the reason code, then the
						// remark.
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						
						if(panelSubDet.model.getValueAt(i, 4) != null){
							String dishonorreason = panelSubDet.model.getValueAt(i,4).toString().trim();
							// The dishonour reason text from column 4 is replaced by the code that
							// FPUConstants.CHEQUE_REASON holds for it.
							String chequecode = FPUConstants.CHEQUE_REASON.get(dishonorreason);
							gVectorSD.addElement(chequecode); 									 
						 }else
							 gVectorSD.addElement("");
						  if (panelSubDet.model.getValueAt(i, 5) != null){
							  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
							  }
						  else{
							  gVectorSD.addElement("");
						  }
						
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						gVectorSD.addElement("");
						String gSD = getCaretLine(gVectorSD);
						System.out.println("gSD :::: " + gSD);
						newFile.write(gSD);
						newFile.write("\n");
					 }
							if (panelSubDet.model.getValueAt(i, 1).toString() != null) {
								ddoIdOld = panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase();
							}
				  	}
				  }
				}
			}
				 else if (actiontype.equals("S")){
						// Action "S" writes a shorter RD layout that keeps the table's own text,
						// such as the mode name and the date exactly as typed, instead of the
						// codes the "C" branch writes. It has no group serial, no row serial and
						// no request abbreviation.
						int ddoCnt1 = 0;
						Object objDDO1 = null;
						String strDDOInfo1 = "";
						int srNo = 0;
						String colVal = "";
						System.out.println("___>"+filledrowNo.length);
						for (int i = 0; i < filledrowNo.length; i++) 
						{
							
							/**
							 * For POP ::::::::::::::::::::::::
							 */
							
							if (filledrowNo[i] >= 0 && panelSubDet.model.getValueAt(i,1) != null) 
							{
								
								// The key test is the same as in the "C" branch: a null key
								// matches every row, otherwise the match ignores case.
								if ((key == null || key.equalsIgnoreCase(panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase()))) 
								{

									/*
									 * Getting the value form the table for
									 * Subscriber's information
									 */
								    getLineNum=FPUPOP.getLineNo();
									gVectorSD.addElement(String.valueOf(getLineNum)); // RSAND_SRNO
									gVectorSD.addElement("RD"); // SRAND_RECORD_TYPE
									
									if (panelSubDet.model.getValueAt(i, 1) != null) {
										String AckPart1_POPSP = panelSubDet.model.getValueAt(i,1).toString().trim();
										// Only column 2 goes into the reference field, without the
										// AckPart1 prefix and column 1 that the "C" layout adds.
										// toString is called on column 2 without a null check.
										String AckPart2 = panelSubDet.model.getValueAt(i,2).toString().trim();
										gVectorSD.addElement(AckPart2);			
									} 
									else gVectorSD.addElement(""); 
								
									/*Date field under RSAND*/
									
									if (panelSubDet.model.getValueAt(i, 3) != null) {
										String dateOfRcpt = panelSubDet.model.getValueAt(i,3).toString().trim();
										gVectorSD.addElement(dateOfRcpt); // SRAND_date_of_receipt
									}
									else 
										gVectorSD.addElement(""); 
								
										// Field counts here vary by request type and nothing is
										// padded; for example, the Switch types add only the PRAN.
										// Every row that passes the key test is written, even when
										// its request type matches no branch.
										if(reqType.equals("Switch") || reqType.equals("One way switch") || reqType.equals("IPIN-TPIN request") || reqType.equals("Shifting of Subscriber") || reqType.equals("PRAN Card Reprinting")){
										
										/*Pran field under RSAND*/
										if(panelSubDet.model.getValueAt(i, 4) != null){
											String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
											 gVectorSD.addElement(strPRAN); 									 
										 }else
											 gVectorSD.addElement("");
										
									}
									
										if (reqType.equals("Subscriber Tier 2 Activation")){
									
									/*Pran field under RSAND*/
									if(panelSubDet.model.getValueAt(i, 4) != null){
										String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
										 gVectorSD.addElement(strPRAN); 									 
									 }else
										 gVectorSD.addElement("");
									
									if (panelSubDet.model.getValueAt(i, 5) != null){
										  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
										  }
									  else{
										  gVectorSD.addElement("");
									  }
									
								}
										else if (reqType.equals("Contribution")){
									
									/*Pran field under RSAND*/
									
									if(panelSubDet.model.getValueAt(i, 4) != null){
										String pran = panelSubDet.model.getValueAt(i,4).toString().trim();
										 gVectorSD.addElement(pran); 									 
									 }else
										 gVectorSD.addElement("");
									
									if(panelSubDet.model.getValueAt(i, 5) != null){
										String mode = panelSubDet.model.getValueAt(i,5).toString().trim();
										 // The mode is kept as typed, and a null cell writes the
										 // literal "--Select--".
										 gVectorSD.addElement(mode); 									 
									 }else
										 gVectorSD.addElement("--Select--");
									
									// Here "from" (column 6) comes before "to" (column 7).
									if (panelSubDet.model.getValueAt(i, 6) != null){
										  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim()); //PERIOD_FROM
										  }
									  else{
										  gVectorSD.addElement("");
									  }
									
									if (panelSubDet.model.getValueAt(i, 7) != null){
										  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 7).toString().trim()); //PERIOD_TO
										  }
									  else{
										  gVectorSD.addElement("");
									  }
									
								if (panelSubDet.model.getValueAt(i, 8) != null){
									
								  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 8).toString().trim()); //DDO_Remarks
								   }
								else{
								  gVectorSD.addElement("");
								}
								 
								}
								
									else if (reqType.equals("Subscriber Registration")){
								
								if (panelSubDet.model.getValueAt(i, 4) != null){
																		
								  // For this request type, column 4 holds the subscriber name
								  // rather than a PRAN.
								  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim()); //SUBSCRIBR_NAME
								   }
								else{
								  gVectorSD.addElement("");
								}
								
								if (panelSubDet.model.getValueAt(i, 5) != null){
										  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
										  }
									  else{
										  gVectorSD.addElement("");
									  }
								
								if (panelSubDet.model.getValueAt(i, 6) != null){
									  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim()); //DDO_Remarks
									  }
								  else{
									  gVectorSD.addElement("");
								  }
								 
							    }
									else if(reqType.equals("Withdrawal") ||reqType.equals("Scheme Preference Change")){
										
										//RSAND_PRAN
										if(panelSubDet.model.getValueAt(i, 4) != null){
											String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
											 gVectorSD.addElement(strPRAN); 									 
										 }else
											 gVectorSD.addElement("");
										
										if (panelSubDet.model.getValueAt(i, 5) != null){
											  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
											  }
										  else{
											  gVectorSD.addElement("");
										  }
										
									}
									
									   else if(reqType.equals("Subscriber Modification")){
											
											//RSAND_PRAN
										if(panelSubDet.model.getValueAt(i, 4) != null){
											String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
											 gVectorSD.addElement(strPRAN); 									 
										 }else
											 gVectorSD.addElement("");
										
										if (panelSubDet.model.getValueAt(i, 5) != null){
											  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
											  }
										  else{
											  gVectorSD.addElement("");
										  }
										
										  if (panelSubDet.model.getValueAt(i, 6) != null){
											  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim()); //DDO_Remarks
											  }
										  else{
											  gVectorSD.addElement("");
										  }
									}
									
										else if(reqType.equals("Photo/Sign Modification")){
									
									/*Pran field under RSAND*/
									if(panelSubDet.model.getValueAt(i, 4) != null){
										String strPRAN = panelSubDet.model.getValueAt(i,4).toString().trim();
										 gVectorSD.addElement(strPRAN); 									 
									 }else
										 gVectorSD.addElement("");
									
									if (panelSubDet.model.getValueAt(i, 5) != null){
										  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
										  }
									  else{
										  gVectorSD.addElement("");
									  }
									
									// An empty field follows the remark only for this request
									// type.
									gVectorSD.addElement("");
								}
									
										else if(reqType.equals("Cancellation request")){
									
								if (panelSubDet.model.getValueAt(i, 4) != null){
									  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim()); //DDO_Remarks
									  }
								  else{
									  gVectorSD.addElement("");
								  }
							}
									
										else if (reqType.equals("Dishonored cheques")){
											
											if(panelSubDet.model.getValueAt(i, 4) != null){
												String dishonorreason = panelSubDet.model.getValueAt(i,4).toString().trim();
												gVectorSD.addElement(dishonorreason); 									 
											 }else{
												 // The reason is written as text, not mapped through
												 // CHEQUE_REASON as in the "C" layout, and a null
												 // cell writes "--Select--".
												 gVectorSD.addElement("--Select--");
											 }
											
											if (panelSubDet.model.getValueAt(i, 5) != null){
												  gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim()); //DDO_Remarks
												  }
											  else{
												  gVectorSD.addElement("");
											  }
											}
									
									 // Every "S" RD line ends with one extra empty field before it
									 // is written.
									 gVectorSD.addElement("");
									 String gSD = getCaretLine(gVectorSD);
										System.out.println("gSD :::: " + gSD);
										
										// A failed write clears column 1 of every row whose column
										// 1 holds the literal "TAN", but only when blnSubDeatil is
										// false. It then closes newFile and returns false, so any
										// further write to that FileWriter throws IOException.
										try{
										newFile.write(gSD);
										newFile.write("\n");
										}catch (IOException e) {
											
											// This loop covers rows 0 up to filledrowNo.length - 1
											// by index and does not check the filledrowNo entries.
											for (int z = 0; z < filledrowNo.length; z++){
												
												if (!blnSubDeatil) {
													
													if (actiontype.equals("S") && "TAN".equals(panelSubDet.model
															.getValueAt(z, 1))) {
														panelSubDet.model.setValueAt(null,
																z, 1);
													}
												} 
											}	
											e.printStackTrace();
											FPUPOP.getMessage("File could not be saved");
											System.out.println("filledrowNo.length"+filledrowNo.length);
											newFile.close();
											return false;
										}
									
							}
						  }
						}
					}
								// popSpCnt advances after every key, whether or not any table row
								// matched it.
								popSpCnt++;
		}
		
	    }  
	  return flag;
	}

	/**
	 * Get SubscribersDetail while Saving
	 */
	public void getSubscriberDeatailwhileSaving(POPPanel panelPAODet,SubPanel panelSubDet,int[] filledrowNo, 
			String actiontype, FileWriter newFile) throws IOException
			{
		// Iterates the keys of panelSubDet.MapDDOAmt in the key set's iteration order, writing for
		// each key a DH line and then one SD line per matching table row. In this method the DH
		// DDO-id field is written empty. A row matches when its column 1, trimmed and upper-cased,
		// equals the key's trimmed text, so a key containing lower-case letters matches no row.
		Set keySet = panelSubDet.MapDDOAmt.keySet();
		System.out.println("keySet:"+keySet.size());
		Object[] arr = keySet.toArray();
		Vector gVectorDH = new Vector();
		Vector gVectorSD = new Vector();
		System.out.println("ARR.LENGTH"+arr.length);
		for (int i = 0; i < arr.length; i++) {
			System.out.println("ELEMENT"+arr[i]);
		}
		Iterator iter = keySet.iterator();
		// ddoCnt numbers the DH lines from 1 in iteration order.
		int ddoCnt = 0;
		Object objDDO = null;
		String strDDOInfo = "";
		// gVectorDH and gVectorSD are reused for every record; each starts empty again only
		// because getCaretLine drains it after the write.
		while (iter.hasNext()) {
			System.out.println("Inside DDO Header");
			int getLineNum=FPUPOP.getLineNo();
			gVectorDH.addElement(String.valueOf(getLineNum)); // DH_SRNO
			gVectorDH.addElement("DH"); 					 //DH_TYPECODE
			gVectorDH.addElement("1");						//DH_CHECKER_REMARK
			gVectorDH.addElement(++ddoCnt+"");				//DH_SRNO
			
			objDDO = iter.next();
			System.out.println("HashMap Object is:" +objDDO.toString());
			gVectorDH.addElement(""); //DH_DDOID
			strDDOInfo = (String) panelSubDet.MapDDOAmt.get(objDDO);
			System.out.println("HashMap Object Value is:"+strDDOInfo);
			// The map value is expected to hold three '^'-separated parts: first amount, second
			// amount, subscriber count. For example, "12.50^7.50^3" writes count 3, then 12.50 and
			// 7.50. StringTokenizer skips empty parts, so "12.50^^3" yields two tokens and takes
			// the else path, which writes all four fields empty.
			StringTokenizer valTok = new StringTokenizer(strDDOInfo, "^");
			if(valTok.countTokens() == 3){
				String Amt1 = valTok.nextToken();
				String Amt2 = valTok.nextToken();
				String subCnt = valTok.nextToken();
				// The count is written before the two amounts even though it comes last in the map
				// value.
				gVectorDH.addElement(subCnt); //DH_COUNT
				gVectorDH.addElement(Amt1); 
				gVectorDH.addElement(Amt2);
				gVectorDH.addElement("");
			}
			else{
				gVectorDH.addElement(""); //DH_COUNT
				gVectorDH.addElement(""); //DH_AMOUNT_DEPOSITED						
				gVectorDH.addElement(""); 
			    gVectorDH.addElement("");
			}
			String gDH = getCaretLine(gVectorDH);
			newFile.write(gDH);
			newFile.write("\n");
			System.out.println("DDO Header written..");

			/**
			 * Write the SubScriber Information in the FIle SD - 1
			 */
			int srNo = 0;
			String colVal = "";
			for (int i = 0; i < filledrowNo.length; i++) {
				System.out.println("Subscriber detail saved");
				// A row is considered only when its filledrowNo entry is zero or more and its
				// column 1 is filled.
				if (filledrowNo[i] >= 0 && panelSubDet.model.getValueAt(i,1) != null) {
				if (!(objDDO.toString().trim()).equals(panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase())) {
					System.out.println("data not entered");
				} else {
				    getLineNum=FPUPOP.getLineNo();
				    gVectorSD.addElement(String.valueOf(getLineNum)); // SD_SRNO
					gVectorSD.addElement("SD"); //SD_TYPECODE
					if (panelSubDet.model.getValueAt(i, 1) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 1).toString().trim());//SD_DDOID 
					} else{
						gVectorSD.addElement("");
					}
																			
					if (panelSubDet.model.getValueAt(i, 2) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 2).toString().trim());//SD_CERTY_ACK_NO 
					} else{
						gVectorSD.addElement("");
					}
					
					if (panelSubDet.model.getValueAt(i, 3) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 3).toString().trim());//SD_DATE_OF_RECEIPT 
					} else{
						gVectorSD.addElement("");
					}
					if (panelSubDet.model.getValueAt(i, 4) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim());//SD_PERMANENT_RETIRE_NUM 
					} else{
						gVectorSD.addElement("");
					}
					
					if (panelSubDet.model.getValueAt(i, 5) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());//SD_SUBSCRIBER_NAME 
					} else{
						gVectorSD.addElement("");
					}
					// For columns 6 to 8 a null cell writes the literal "--Select--"; the other
					// columns write an empty field.
					if (panelSubDet.model.getValueAt(i, 6) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());//SD_SUBSCRIBER_PAN_NUM 
					} else{
						gVectorSD.addElement("--Select--");
					} 
					 if (panelSubDet.model.getValueAt(i, 7) != null) {
						 	gVectorSD.addElement(panelSubDet.model.getValueAt(i, 7).toString().trim());//SD_SUBSCRIBERPAN_ISSUED 
					} else{
							gVectorSD.addElement("--Select--");
					} 

					if (panelSubDet.model.getValueAt(i, 8) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 8).toString().trim());//SD_TIER_TYPE 
					} else{
						gVectorSD.addElement("--Select--");
					} 
				
					if (panelSubDet.model.getValueAt(i, 9) != null) {
						gVectorSD.addElement(panelSubDet.model.getValueAt(i, 9).toString().trim());//SD_DDO_REMARKS 
					} else{
						gVectorSD.addElement("");
					}
					// Each SD line holds the table's columns 1 to 9 as text in column order, after
					// the line number and the type code.
					String gSD = getCaretLine(gVectorSD);
					System.out.println("gSD :::: " +gSD);
					newFile.write(gSD);
					newFile.write("\n");
					}
				 }
				}
 			}
		}
 
	/**
	 * Writes a DH record per DDO and the SD records that belong to it.
	 */
	public void getSubscriberDeatailwhileCreatePOP(POPPanel panelPAODet,SubPanel panelSubDet,int[] filledrowNo, 
			String actiontype, FileWriter newFile) throws IOException
			{
		System.out.println("Inside getSubscriberDeatailwhileCreatePOP");
		// Writes DH lines that carry the map key as the DDO id and a normalised first amount. Each
		// is followed by SD lines carrying the group and row serials, the PRA and CDA amounts and
		// their sum. Nothing is written when MapDDOAmt is empty.
		Vector gVectorDH = new Vector();
		Vector gVectorSD = new Vector();
		Set keySet = panelSubDet.MapDDOAmt.keySet();
		Iterator iter = keySet.iterator();
		int ddoCnt = 0;
		Object objDDO = null;
		String strDDOInfo = "";
		if(keySet.size() != 0){
		while (iter.hasNext()) {
			int k=0;
			k++;
			int getLineNum = FPUPOP.getLineNo();
			gVectorDH.addElement(String.valueOf(getLineNum)); // DH_SRNO
			gVectorDH.addElement("DH"); 					 //DH_TYPECODE
			gVectorDH.addElement("1");						//DH_CHECKER_REMARK
			
			gVectorDH.addElement(++ddoCnt+"");				//DH_SRNO
			objDDO = iter.next();
			// The key object is appended as is; getCaretLine writes its toString text.
			gVectorDH.addElement(objDDO);
			strDDOInfo = (String) panelSubDet.MapDDOAmt.get(objDDO);
			
			// The map value uses the same three-part format as in the saving method, and a value
			// that does not split into exactly three non-empty parts writes four empty fields.
			StringTokenizer valTok = new StringTokenizer(strDDOInfo, "^");
			
			if(valTok.countTokens() == 3){
				String Amt1 = valTok.nextToken();
				String Amt2 = valTok.nextToken();
				String subCnt = valTok.nextToken();
				gVectorDH.addElement(subCnt); //DH_COUNT
				
				// Amt1 must parse as a BigDecimal, or a NumberFormatException leaves the method
				// with earlier lines already written. compareTo ignores scale, so any zero, such
				// as "0" or "0.000", is written as "0.00", while any other value is written
				// exactly as stored.
				BigDecimal bg3 = new BigDecimal(Amt1);
				BigDecimal bg4 = new BigDecimal("0.00");
				if(bg3.compareTo(bg4) == 0){
					gVectorDH.addElement("0.00");
				}else{
				 gVectorDH.addElement(Amt1); 
				}
				//DH_AMOUNT_DEPOSITED						
				gVectorDH.addElement(Amt2); 
				gVectorDH.addElement("");
			}
			else{
				gVectorDH.addElement(""); //DH_COUNT
				gVectorDH.addElement(""); //DH_AMOUNT_DEPOSITED						
				gVectorDH.addElement(""); 
			    gVectorDH.addElement("");
			}
			
			String gDH = getCaretLine(gVectorDH);
			newFile.write(gDH);
			newFile.write("\n");

			/**
			 * Write the SubScriber Information in the FIle SD - 1
			 */
			String ddoID = "";
			// srNo is declared inside the key loop, so row serials restart at 1 under each DH
			// line.
			int srNo = 0;
			for (int i = 0; i < filledrowNo.length; i++) {
				if (filledrowNo[i] >= 0 && panelSubDet.model.getValueAt(i,1) != null) 
				{
					// As in the saving method, the key's text must equal column 1 trimmed and
					// upper-cased, so matching is exact against an upper-case key.
					if ((objDDO.toString().trim()).equals(panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase())) 
				    {
						getLineNum = FPUPOP.getLineNo();
					    
					    gVectorSD.addElement(String.valueOf(getLineNum)); 	// SD_SRNO
						gVectorSD.addElement("SD");		 	 				//SD_TYPECODE
						
						gVectorSD.addElement("1");							//SD_CHECKER_REMARK
						
						// ddoCnt has already been incremented for this group, so each SD line
						// repeats its DH serial; for example, the third matching row of the second
						// DDO carries 2 and then 3.
						gVectorSD.addElement(ddoCnt+"");					//SD_DH_SRNO
						gVectorSD.addElement((++srNo)+"");							//SD_SRNO
						
						
						if ((panelSubDet.model.getValueAt(i, 2)) != null) {
							String strPRAN = panelSubDet.model.getValueAt(i,2).toString().trim().toUpperCase();
							gVectorSD.addElement(strPRAN);//SD_SUBSCIBER_PRAN
						} else{
							gVectorSD.addElement("");
						}
						if(actiontype.trim().equals("S"))
						{
							// The name is only written for action "S", so SD records for "C" have
							// one field fewer. A null cell gives a null name and an empty field.
							String strSubName =panelSubDet.model.getValueAt(i,3) == null ? null
									: panelSubDet.model.getValueAt(i,3).toString().trim().toUpperCase();
							if(strSubName != null)
								gVectorSD.addElement(strSubName); 					//SD_SUBSCRIBER_NAME
								else{
									gVectorSD.addElement("");
								}	
						}
						// A null or empty PRA cell writes "0.00", so this field is never blank;
						// the CDA field below writes an empty field for a null cell.
						if (panelSubDet.model.getValueAt(i, 4) != null && !panelSubDet.model.getValueAt(i, 4).equals("")) {
							gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim());//SD_AMOUNT_PRA
						} else{
							gVectorSD.addElement("0.00");
						}
						
						if (panelSubDet.model.getValueAt(i, 5) != null) {
							gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());//SD_AMOUNT_CDA
						} else{
							gVectorSD.addElement("");
						}
						gVectorSD.addElement("");
						// A null PRA cell throws NullPointerException inside the try and counts as
						// 0.00, like non-numeric text. The PRA field already written keeps the raw
						// text, so for "abc" the line shows "abc" while the total adds nothing for
						// it.
						BigDecimal bg1 = null;
								try
								{
									bg1	= new BigDecimal(panelSubDet.model.getValueAt(i, 4).toString().trim());
								}	
								catch(Exception e)
								{
									bg1	= new BigDecimal("0.00");	
								}
								
							// A missing or non-numeric CDA amount counts as 0.00 as well.
							BigDecimal bg2 = null;
								try
								{
									bg2	= new BigDecimal(panelSubDet.model.getValueAt(i, 5).toString().trim());
								}
								catch(Exception e)
								{
									bg2	= new BigDecimal("0.00");
								}
							// The sum takes the larger scale of the two amounts; for example, PRA
							// "100" and CDA "25.5" give "125.5", and PRA "abc" with CDA "10.00"
							// gives "10.00".
							BigDecimal amt1	=	bg1.add(bg2);
						gVectorSD.addElement(amt1.toString());	//SD_TOTAL_AMOUNT
						// Every SD line in this layout carries the fixed record type "U" after the
						// total.
						gVectorSD.addElement("U");		//SD_RECORD_TYPE
						gVectorSD.addElement("");		//SD_AMOUNT_CONTNT_USC
						gVectorSD.addElement("");		//SD_AMOUNT_CONTNT_SC
						if (panelSubDet.model.getValueAt(i, 6) != null) {
							gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());//SD_DDO_REMARKS
						} else{
							gVectorSD.addElement("");
						}
						String gSD = getCaretLine(gVectorSD);
						newFile.write(gSD);
						newFile.write("\n");
					}
				}
			}
		}
		}
		System.out.println("Exiting getSubscriberDeatailwhileCreatePOP");
	}
	
	/**
	 * Joins the vector's elements into one line, each followed by '^', and empties the vector.
	 */
	private static String getCaretLine(Vector getVector)
	{
		// Elements are joined by string conversion, so numbers and BigDecimals appear as their
		// toString text and a null element as "null". For example, elements "3", "FH" and "U" give
		// "3^FH^U^", and an empty vector gives "".
		String newStr="";
		while(!getVector.isEmpty())
		{
			// Removing from index 0 takes the elements in insertion order, and the loop stops only
			// when the vector is empty, which lets callers refill the same vector for the next
			// record.
			newStr = newStr + getVector.remove(0) + "^";
		}
		return newStr;
	}

	}
