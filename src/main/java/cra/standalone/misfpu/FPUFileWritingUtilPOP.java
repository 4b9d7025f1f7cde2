/*
 * Builds caret-separated text records and writes them, each followed by a newline, to a FileWriter
 * passed in by the caller: a file header (FH), one header record per key (RH or DH), and detail
 * records (RD or SD) taken from the rows of the subscriber table model. Each record's fields are
 * collected in a Vector in file order, led by the number returned from FPUPOP.getLineNo().
 * getCaretLine joins the fields and also empties the vector, so the same vector can be reused for
 * the next record. Rows are chosen where filledrowNo has an entry of zero or more, and are grouped
 * under a key by the value in table column 1; the keys come from popSpList or from
 * panelSubDet.MapDDOAmt. For the "C" action, dates, payment modes and tiers are written as codes,
 * while the "S" action mostly writes cell text as shown. The only place that closes newFile is the
 * "S" write-failure path in getSubscriberDeatailwhileCreate.
 */
package cra.standalone.misfpu;

import cra.standalone.misfpu.panel.MISPanelPOP;
import cra.standalone.misfpu.panel.POPPanelPOP;
import cra.standalone.misfpu.panel.SubPanelPOP;
import cra.standalone.misfpu.util.FPUConstantsPOP;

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
 * Holds no fields; every method works only on its arguments, the panels' public members and the
 * static FPUPOP and POPPanelPOP calls.
 */
public class FPUFileWritingUtilPOP {
	
	   /**
	    * Writes one FH record to newFile and returns the transaction id. Fields that apply only to
	    * "S" are either left out (PAO name, request type) or written empty (version, tag), so the
	    * FH fields come in a different order for each action. For "C", the id is generated here.
	    * For every other action, the con passed in is returned unchanged and an empty field is
	    * written where the id would go.
	    */
	   public String getFileHeader(String actiontype,POPPanelPOP panelPAODet,FileWriter newFile,String con,String maxFPUVersion,Integer rhCount) throws IOException
		{
		    
			Vector gVectorFH = new Vector();
			String gFH = null;
			int getLineNum = 0;

	        // Each record built in this class takes exactly one number from FPUPOP.getLineNo(), in
	        // the order the records are written, so the FH number comes before all later records
	        // written after this call.
	        getLineNum = FPUPOP.getLineNo();
			gVectorFH.addElement(String.valueOf(getLineNum));
			gVectorFH.addElement("FH");
			gVectorFH.addElement("U");  
			gVectorFH.addElement(panelPAODet.jText_AIN.getText());
			// Only an "S" header carries the PAO name text and POPPanelPOP.getRequestType(), which
			// makes an "S" header two fields longer at this point than a "C" header.
			if(actiontype.equals("S")){
			gVectorFH.addElement(panelPAODet.jText_PAOName.getText());
			gVectorFH.addElement(POPPanelPOP.getRequestType());
			
			}
			// The file-type combo maps "Original" to "R" and "Correction" to "C". Any other
			// selection adds no field here. A null selection throws NullPointerException at the
			// first equals call.
			String typFile = (String)(panelPAODet.jComboBox_TypOfFile.getSelectedItem());
			if(typFile.equals("Original"))
			gVectorFH.addElement("R");
			if(typFile.equals("Correction"))
			gVectorFH.addElement("C");
			// The creation date uses the pattern ddMMyyyy, and both the calendar and the formatter
			// use the JVM's default time zone, so they agree on the day.
			Calendar cal = Calendar.getInstance(TimeZone.getDefault());
			 String date="ddMMyyyy";
			 SimpleDateFormat sdf = new SimpleDateFormat(date);
			 sdf.setTimeZone(TimeZone.getDefault()); 
			 gVectorFH.addElement(sdf.format(cal.getTime()));
			
		    // A "C" id is the AIN text with the current time in milliseconds appended and no
		    // separator; for example, AIN "1234" at 5000 ms gives "12345000". Two calls in the
		    // same millisecond with the same AIN would give the same id.
		    if(actiontype.equals("C"))
		    {
		    	long time = System.currentTimeMillis();
		    	String AIN = panelPAODet.jText_AIN.getText();
		    	con = AIN + time;
		    	gVectorFH.addElement(con+"");
		    } 
		       else gVectorFH.addElement("");
			// An Original file writes an empty previous-reference field. Any other selection
			// writes the jText_PrevRRRNo text, and the + "" turns a null text into "null" rather
			// than a null element.
			if(typFile.equals("Original"))
			gVectorFH.addElement("");
				else {
					String trans_id = panelPAODet.jText_PrevRRRNo.getText();
				gVectorFH.addElement(trans_id+"");
				}
			
			//total number of RH 
			gVectorFH.addElement(rhCount);	
			
			gVectorFH.addElement("");
			
			// The maximum version and the fixed "craFPUmis" marker are written only for "S". Every
			// other action writes empty fields in both places, so the trailing fields keep the
			// same count.
			if(actiontype.equals("S")){
			gVectorFH.addElement(maxFPUVersion);
			}
			else
				gVectorFH.addElement("");
			
			if(actiontype.equals("S"))
			gVectorFH.addElement("craFPUmis");
			else gVectorFH.addElement("");
			gVectorFH.addElement("");
			// getCaretLine leaves gVectorFH empty, and the text it returns ends with a caret just
			// before the newline written below.
			gFH = getCaretLine(gVectorFH);
			System.out.println("gFH gFH  ::"+gFH);
			newFile.write(gFH);
			newFile.write("\n");
			// Only the returned value carries the generated "C" id, because assigning to the
			// parameter con does not change the caller's variable.
			return con;
		}
	   /**
	    * For each key in popSpList, in list order, writes one RH record and then the detail rows
	    * whose column 1 matches that key. RD rows are written for "C" and for "S"; any other
	    * action writes only the RH records. Returns false in two cases: a "C" contribution total
	    * that is too long, or a failed "S" detail write. In both cases records already written
	    * stay in the file. A null or empty popSpList writes nothing and returns true.
	    */
	   public boolean getSubscriberDeatailwhileCreate( POPPanelPOP panelPAODet,SubPanelPOP panelSubDet,int[] filledrowNo,String actiontype,
				FileWriter newFile,ArrayList<String>popSpList,HashMap<String, Integer> popSPMapCount,HashMap<String, BigDecimal> popSPMapAmt,String reqType,MISPanelPOP panelDDODet, boolean flag1) throws IOException
			{
			 // gVectorRH is created again for each key. gVectorSD is shared by every detail row of
			 // every key, and it is only empty again because getCaretLine empties it after each
			 // row.
			 Vector gVectorRH = new Vector();
			 Vector gVectorSD = new Vector();	
		    boolean headerRec=true;
		 	String key="";
		 	Integer value=0;
			// popSpCnt is the 1-based position of the current key. It goes into the RH and into
			// every "C" RD of that key, and it goes up by one after each key's rows are done.
			int popSpCnt=1;
			if(popSpList!=null && popSpList.size()>0) {
				for(int j=0; j<popSpList.size(); j++){
					gVectorRH = new Vector();
					key=popSpList.get(j);
					// The row count stored for this key in popSPMapCount becomes the RH's fifth
					// field.
					value = popSPMapCount.get(key);
					System.out.println("Key = " + key + ", Value = " + value);
					
						int getLineNum = FPUPOP.getLineNo();
						gVectorRH.addElement(String.valueOf(getLineNum));
						gVectorRH.addElement("RH");
						gVectorRH.addElement(popSpCnt);
						gVectorRH.addElement(key);
						gVectorRH.addElement(value);
						
						// The control total from popSPMapAmt is written only when reqType is
						// "Contribution" (in any case) and the amount map is non-empty. Every
						// other case writes "0.00" as text.
						if((reqType!=null) && (reqType.equalsIgnoreCase("Contribution")) && (popSPMapAmt!=null) && (popSPMapAmt.size()>0))
						{	
							// The length check runs only for "C" and counts the characters of
							// String.valueOf on the amount. For example, 123456789012345678.00 is
							// 21 characters and passes, but one more integer digit makes 22
							// characters, so the message is shown and the method returns false. RH
							// and RD lines of earlier keys are already in the file by then.
							if(actiontype.equals("C") && String.valueOf(popSPMapAmt.get(key)).length()>21)
							{
								FPUPOP.getMessage("Control Total of Subscriber's contribution amount should not exceed 20 digits(including 2 digits after decimal point)");
								return false;
							}
							gVectorRH.addElement(popSPMapAmt.get(key));
						}
						else
							gVectorRH.addElement("0.00");
						
						// The RH line is written before its rows are scanned, so each key's detail
						// lines follow directly after its header.
						String gDH = getCaretLine(gVectorRH);
						
						newFile.write(gDH);
						newFile.write("\n");
						System.out.println("DDO Header written.."+gDH+"  actiontype::: "+actiontype );
					//POP header writing completed here
						
						//Detail record writing
						if(actiontype.equals("C"))
						{
							System.out.println("inside record details......");
							String ddoIdOld=null;
							// srNo is declared inside the per-key pass, so RD serial numbers
							// restart at 1 under every RH.
							int srNo=0;
							// filledrowNo is read by table row index: an entry of zero or more
							// marks row i to be written. filledrowNo must not be longer than the
							// model's row count, because i is passed straight to getValueAt.
							for(int i=0;i<filledrowNo.length;i++)
							{
								if(filledrowNo[i]>=0)
								{
									// A row with no column-1 value cannot be matched to any key,
									// so it is skipped before any field is added.
									if(panelSubDet.model.getValueAt(i, 1) ==null)
									{
									continue;
									}
									// A null key accepts every row. Otherwise the trimmed column-1
									// text must equal the key ignoring case, so "ab" and "AB" rows
									// both go under key "AB".
									if(key==null ||key.equalsIgnoreCase(panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase()))
									{
									
									getLineNum = FPUPOP.getLineNo();
									
									gVectorSD.addElement(String.valueOf(getLineNum));
									gVectorSD.addElement("RD");
									gVectorSD.addElement(popSpCnt);
									// The serial number is pre-incremented and turned into text,
									// so the first matching row under a key writes "1".
									gVectorSD.addElement((++srNo)+"");
									gVectorSD.addElement(POPPanelPOP.getRequestTypeAbbr());
									System.out.println("Abbrevation values::"+POPPanelPOP.getRequestTypeAbbr());
									// The acknowledgement field joins three parts with no
									// separator: the jText_AckPart1 text, the column-1 key and the
									// column-2 value. For example, "A", "K1" and "007" give
									// "AK1007". Column 2 has no null check, so a null cell there
									// throws NullPointerException.
									if(panelSubDet.model.getValueAt(i, 1) != null)
									{
										String AckPart2 = panelSubDet.model.getValueAt(i, 2).toString().trim();
										String AckPart1 = panelDDODet.jText_AckPart1.getText().trim();
										String AckPart1_POPSP = (panelSubDet.model.getValueAt(i, 1).toString().trim());
										gVectorSD.addElement(AckPart1+AckPart1_POPSP+AckPart2);
									}
									else
										gVectorSD.addElement("");
									
									String dateOfRcptInFile	=	null;
									// Column 3 is read in dd/MM/yyyy form: substring keeps
									// characters 0-1, 3-4 and 6-9 and drops the two separators,
									// giving ddMMyyyy. A value shorter than ten characters throws
									// StringIndexOutOfBoundsException.
									if(panelSubDet.model.getValueAt(i, 3) != null)
									{
										String dateOfRcpt	=	panelSubDet.model.getValueAt(i, 3).toString().trim();
										// dd/MM/yyyy -> ddMMyyyy
										dateOfRcptInFile	=	dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+dateOfRcpt.substring(6,10);
										gVectorSD.addElement(dateOfRcptInFile);
										System.out.println("Date of receipt"+dateOfRcptInFile);
									}
									else
										gVectorSD.addElement("");
									// From here the rest of the row depends on reqType, and each
									// branch adds its own fields, joins them and writes the line.
									// These five request types write the column-4 PRAN and then
									// ten empty fields.
									if((reqType.equals("Switch"))||(reqType.equals("IPIN-TPIN request"))||(reqType.equals("Shifting of Subscriber"))||(reqType.equals("PRAN Card Reprinting"))|| (reqType.equals("One way switch")))
					    	 						{
				    	 								if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
				    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
							    	 							gVectorSD.addElement(strPRAN);
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
										
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								
				    	 								String gSD = getCaretLine(gVectorSD);
							 		    	 			System.out.println("gSD :::: "+ gSD);
											
						    	 						newFile.write(gSD);
						    	 						newFile.write("\n");
						    	 	    	 							
					    	 						}
						     // This test is a separate if, not part of the else-if chain that
						     // follows, so the chain is still checked after the branch above. The
						     // request-type names are all different, so no more than one branch
						     // writes a row. Tier 2 activation writes PRAN, seven empty fields,
						     // column 5 and two empty fields.
						     if((reqType.equals("Subscriber Tier 2 Activation")))
					    	 						{
				    	 								if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
				    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());				    	 						
							    	 							gVectorSD.addElement(strPRAN);
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
									
				    	 								gVectorSD.addElement("");					    	 								
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								if(panelSubDet.model.getValueAt(i, 5) != null)
							    	 						{
				    	 									gVectorSD.addElement((panelSubDet.model.getValueAt(i, 5).toString().trim()));						    	 						
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
											
				    	 								
												
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								
				    	 								
				    	 								
				    	 								String gSD = getCaretLine(gVectorSD);
							 		    	 			System.out.println("gSD :::: "+ gSD);
											
						    	 						newFile.write(gSD);
						    	 						newFile.write("\n");
						    	 	    	 							
					    	 						}
						     else if((reqType.equals("Withdrawal"))||(reqType.equals("Scheme Preference Change")))
					    	 						{
				    	 								if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
				    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
							    	 							gVectorSD.addElement(strPRAN);
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
										
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
													
				    	 								// Tier text maps "Tier I" to T1, "Tier II" to T2 and
				    	 								// "Both" to BO; any other non-null text adds no
				    	 								// field.
				    	 								if(panelSubDet.model.getValueAt(i, 5) != null)
							    	 						{
						    	 									String mode1 = (panelSubDet.model.getValueAt(i, 5).toString().trim());					    	 						
									    	 						if((mode1.equals("Tier I")))
									 	 								gVectorSD.addElement("T1");					    	 							
									    	 						if((mode1.equals("Tier II")))
									 	 								gVectorSD.addElement("T2");
									    	 						if((mode1.equals("Both")))
								 	 								gVectorSD.addElement("BO");
							    	 							
							    	 						}
				    	 								else
				    	 									gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								
									    	 						
				    	 								
				    	 								String gSD = getCaretLine(gVectorSD);
							 		    	 			System.out.println("gSD :::: "+ gSD);
											
						    	 						newFile.write(gSD);
						    	 						newFile.write("\n");
						    	 	    	 							
					    	 						}
					  		   else if((reqType.equals("Subscriber Modification")))
					    	 						{
				    	 								// Subscriber modification writes PRAN and six empty
				    	 								// fields, then the tier code from column 6, then the
				    	 								// raw column-5 value and two empty fields.
				    	 								if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
				    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());				    	 						
							    	 							gVectorSD.addElement(strPRAN);
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
									
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
													
				    	 								// Column 6 goes through the same three-way mapping
				    	 								// to T1, T2 or BO as the column-5 tier in the branch
				    	 								// above.
				    	 								if(panelSubDet.model.getValueAt(i, 6) != null)
							    	 						{
						    	 									String mode1 = (panelSubDet.model.getValueAt(i, 6).toString().trim());				    	 						
									    	 						if((mode1.equals("Tier I")))
									 	 								gVectorSD.addElement("T1");					    	 							
									    	 						if((mode1.equals("Tier II")))
									 	 								gVectorSD.addElement("T2");
									    	 						if((mode1.equals("Both")))
								 	 								gVectorSD.addElement("BO");
							    	 							
							    	 						}
				    	 								if(panelSubDet.model.getValueAt(i, 5) != null)
							    	 						{
				    	 									gVectorSD.addElement((panelSubDet.model.getValueAt(i, 5).toString().trim()));					    	 						
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								
				    	 								String gSD = getCaretLine(gVectorSD);
							 		    	 			System.out.println("gSD :::: "+ gSD);
											
						    	 						newFile.write(gSD);
						    	 						newFile.write("\n");
						    	 	    	 							
					    	 						}
					  		   else if((reqType.equals("Photo/Sign Modification")))
					    	 						{
				    	 								// Photo or signature modification writes PRAN, seven
				    	 								// empty fields, the raw column-5 value and two empty
				    	 								// fields.
				    	 								if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
				    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());				    	 						
							    	 							gVectorSD.addElement(strPRAN);
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
									
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
													
				    	 								if(panelSubDet.model.getValueAt(i, 5) != null)
							    	 						{
				    	 									gVectorSD.addElement((panelSubDet.model.getValueAt(i, 5).toString().trim()));				    	 						
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								
				    	 								String gSD = getCaretLine(gVectorSD);
							 		    	 			System.out.println("gSD :::: "+ gSD);
											
						    	 						newFile.write(gSD);
						    	 						newFile.write("\n");
						    	 	    	 							
					    	 						}
					  	   else if((reqType.equals("Cancellation request")))
					    	 						{
																
				    	 								// A cancellation row writes no PRAN first. It writes
				    	 								// six empty fields, the column-4 value and four
				    	 								// empty fields.
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
				    	 									gVectorSD.addElement((panelSubDet.model.getValueAt(i, 4).toString().trim()));				    	 						
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
				    	 								
											
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								gVectorSD.addElement("");
				    	 								
				    	 								
				    	 								String gSD = getCaretLine(gVectorSD);
							 		    	 			System.out.println("gSD :::: "+ gSD);
											
						    	 						newFile.write(gSD);
						    	 						newFile.write("\n");
						    	 	    	 							
					    	 						}
					  	   	 					
					  	    else if((reqType.equals("Contribution")))
									{
										// The contribution field order is: column-4 PRAN, an empty
										// field, column 9, column 8, the payment-mode code from
										// column 5, two empty fields, the tier code from column
										// 10, an empty field, the converted column-7 date and
										// column 6.
										if(panelSubDet.model.getValueAt(i, 4) != null)
												{
									    	 		String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
										    		gVectorSD.addElement(strPRAN);
										    			
									    		}
							    	 			 		else
							    	 				gVectorSD.addElement("");
										gVectorSD.addElement("");
										if(panelSubDet.model.getValueAt(i, 9) != null)
											gVectorSD.addElement((panelSubDet.model.getValueAt(i, 9).toString().trim()));
										else
											gVectorSD.addElement("");
										
										if(panelSubDet.model.getValueAt(i, 8) != null)
											gVectorSD.addElement((panelSubDet.model.getValueAt(i, 8).toString().trim()));
										else
											gVectorSD.addElement("");
										
										if(panelSubDet.model.getValueAt(i, 5) != null)
										{
											String mode = (panelSubDet.model.getValueAt(i, 5).toString().trim());
										 // The payment mode text maps to a single digit: CASH 0,
										 // CHEQUE 1, E-TRANSFER 2, DEMAND DRAFT 3; other text adds
										 // no field.
										 if(mode.equals("CASH"))
											gVectorSD.addElement("0");
										 else if(mode.equals("CHEQUE"))
											gVectorSD.addElement("1");
										 else if(mode.equals("E-TRANSFER"))
											gVectorSD.addElement("2");
										 else if(mode.equals("DEMAND DRAFT"))
											gVectorSD.addElement("3");
										}
										else
											gVectorSD.addElement("");
										gVectorSD.addElement("");
										gVectorSD.addElement("");
										if(panelSubDet.model.getValueAt(i, 10) != null)
										{
									    	String mode1 = (panelSubDet.model.getValueAt(i, 10).toString().trim());			 						
										    // For contributions only "Tier I" and "Tier II" have
										    // codes.
										    if((mode1.equals("Tier I")))
									    	 	gVectorSD.addElement("T1");		    	 							
										    else if((mode1.equals("Tier II")))
									 	    	gVectorSD.addElement("T2");
									    	 						}
										else
											gVectorSD.addElement("");
										
										gVectorSD.addElement("");
										String dateOfClearFundReceived	=	null;
										if(panelSubDet.model.getValueAt(i, 7) != null)
										{
											String dateOfRcpt	=	panelSubDet.model.getValueAt(i, 7).toString().trim();
											// The date is cut into ddMMyyyy in the same way as
											// column 3 above, so it needs the same ten-character
											// dd/MM/yyyy input.
											dateOfClearFundReceived	=	dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+dateOfRcpt.substring(6,10);
											gVectorSD.addElement(dateOfClearFundReceived);
											System.out.println("Date of Clear fund received at POP "+dateOfClearFundReceived);
										}
										else
											gVectorSD.addElement("");
										if(panelSubDet.model.getValueAt(i, 6) != null)
											gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());
										else
											gVectorSD.addElement("");
										
										
										
										
										String gSD = getCaretLine(gVectorSD);
					 		    	 			System.out.println("gSD :::: "+ gSD);
									
				    	 						newFile.write(gSD);
				    	 						newFile.write("\n");
												
												
											}
					  	    else if((reqType.equals("Subscriber Registration")))
										{
										 		// A registration row writes an empty field, column 4
										 		// and five empty fields, then the tier code from
										 		// column 7 ("Tier I" gives T1, "Both" gives BO),
										 		// column 5, the converted column-6 date and a final
										 		// empty field.
										 		gVectorSD.addElement("");
										 		if(panelSubDet.model.getValueAt(i, 4) != null)
													gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim());
												else
													gVectorSD.addElement("");
								
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
											if(panelSubDet.model.getValueAt(i, 7) != null)
											{
										 		String mode1 = (panelSubDet.model.getValueAt(i, 7).toString().trim());					    	 						
										 		if((mode1.equals("Tier I")))
										 			gVectorSD.addElement("T1");					    	 							
										 		else if((mode1.equals("Both")))
										 			gVectorSD.addElement("BO");
												
											}
											else
												gVectorSD.addElement("");
										
										if(panelSubDet.model.getValueAt(i, 5) != null)
											gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());
										else
											gVectorSD.addElement("");
										
										String dateOfClearFundReceived	=	null;
										if(panelSubDet.model.getValueAt(i, 6) != null)
										{
											String dateOfRcpt	=	panelSubDet.model.getValueAt(i, 6).toString().trim();
											dateOfClearFundReceived	=	dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+dateOfRcpt.substring(6,10);
											gVectorSD.addElement(dateOfClearFundReceived);
										}
								
										else
											gVectorSD.addElement("");
										
										gVectorSD.addElement("");
										
										String gSD = getCaretLine(gVectorSD);
					 		    	 			System.out.println("gSD :::: "+ gSD);
									
				    	 						newFile.write(gSD);
				    	 						newFile.write("\n");
												
											}
					  		else if((reqType.equals("Dishonored cheques")))
										{
										 		// A dishonored-cheque row writes five empty fields,
										 		// then the code that FPUConstantsPOP.CHEQUE_REASON
										 		// gives for the column-4 reason text, then column 6,
										 		// two empty fields, the converted column-5 date and
										 		// an empty field.
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
										 		gVectorSD.addElement("");
										 		
										 		if(panelSubDet.model.getValueAt(i, 4) != null)
											{
												String dishonorreason = (panelSubDet.model.getValueAt(i, 4).toString().trim());	
												String chequecode	=	FPUConstantsPOP.CHEQUE_REASON.get(dishonorreason);
										 		gVectorSD.addElement(chequecode);
											}
										
									
										 		else
													gVectorSD.addElement("");
										if(panelSubDet.model.getValueAt(i, 6) != null)
											gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());
										else
											gVectorSD.addElement("");
										
										gVectorSD.addElement("");
										gVectorSD.addElement("");
										String dateOfClearFundReceived	=	null;
										if(panelSubDet.model.getValueAt(i, 5) != null)
										{
											String dateOfRcpt	=	panelSubDet.model.getValueAt(i, 5).toString().trim();
											dateOfClearFundReceived	=	dateOfRcpt.substring(0,2)+dateOfRcpt.substring(3,5)+dateOfRcpt.substring(6,10);
											gVectorSD.addElement(dateOfClearFundReceived);
										}
										else
											gVectorSD.addElement("");
										
										gVectorSD.addElement("");
										
										
										String gSD = getCaretLine(gVectorSD);
					 		    	 			System.out.println("gSD :::: "+ gSD);
									
				    	 						newFile.write(gSD);
				    	 						newFile.write("\n");
												
											}
					 	 							if(panelSubDet.model.getValueAt(i, 1).toString()!=null)
					 	 							{
					 	 								ddoIdOld=panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase();     			    	 			
					 	 							}
									
									}
							    	 	    	    	
								}		    			
			       
			    	  	  	 }
						}else if(actiontype.equals("S")){
						
			        	       	int ddoCnt1 = 0;
			        	       	Object objDDO1 = null;
			        	       	String strDDOInfo1 = "";
								  int srNo = 0;
								  String colVal = "";
								  
									  System.out.println("___>" + filledrowNo.length);
								      // The "S" branch selects and matches rows in the same way as
								      // "C", but it writes no key position, serial number or
								      // request abbreviation. Cell text is kept as shown: the
								      // column-3 date is not converted, and payment modes, tiers
								      // and cheque reasons keep their display text.
								      for (int i = 0; i < filledrowNo.length; i++) {
							    	   
							    	   if(filledrowNo[i]>=0) {
							    		   
							    		   if(panelSubDet.model.getValueAt(i, 1) ==null) {
												
											continue;
										} 
							    		   
							    		   if(key==null ||key.equalsIgnoreCase(panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase())) {
									    	   
									    	   getLineNum = FPUPOP.getLineNo();
							    	 			gVectorSD.addElement(String.valueOf(getLineNum));
							    	 			gVectorSD.addElement("RD");

									    	       // Under "S" the acknowledgement field is only the
									    	       // column-2 value, and a null column 2 gives an empty
									    	       // field instead of an exception.
									    	       if(panelSubDet.model.getValueAt(i, 1) != null)
							    	 						{
									    	   				String AckPart2 = panelSubDet.model.getValueAt(i, 2) == null ? ""
									    	   						: panelSubDet.model.getValueAt(i, 2).toString().trim();
									    	   				gVectorSD.addElement(AckPart2);
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
									    	       
									    	   if(panelSubDet.model.getValueAt(i, 3) != null)									  
									    	   {
									    		   String dateOfRcpt	=	panelSubDet.model.getValueAt(i, 3).toString().trim();
									    		   gVectorSD.addElement(dateOfRcpt);
															
									    	   } 
									    	   else
						    	 				gVectorSD.addElement("");
									    	   // The five PRAN-only request types write just the
									    	   // column-4 value here.
									    	   if((reqType.equals("Switch"))||(reqType.equals("One way switch"))||(reqType.equals("IPIN-TPIN request"))||(reqType.equals("Shifting of Subscriber"))||(reqType.equals("PRAN Card Reprinting")) )
									    	   {
									    		   if(panelSubDet.model.getValueAt(i, 4) != null)
								    	 						{
									    		   					String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
								    	 							gVectorSD.addElement(strPRAN);
								    	 							
								    	 						}
								    	 					else
								    	 						gVectorSD.addElement("");
									    	   }
											
							    	 			// Tier 2 activation writes column 4 and then column
							    	 			// 5.
							    	 			if((reqType.equals("Subscriber Tier 2 Activation")))
							    	 			{
							    	 				if(panelSubDet.model.getValueAt(i, 4) != null)
						    	 						{
							    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());				    	 						
						    	 							gVectorSD.addElement(strPRAN);
						    	 							
						    	 						}
						    	 					else
						    	 						gVectorSD.addElement("");
								
			    	 								
											
			    	 								
							    	 			
							    	 			if(panelSubDet.model.getValueAt(i, 5) != null)
						    	 						{
							    	 									
			    	 									gVectorSD.addElement((panelSubDet.model.getValueAt(i, 5).toString().trim()));					    	 						
						    	 							
						    	 						}
						    	 					else
						    	 						gVectorSD.addElement("");
							    	 			}
							    	 			
							    	 			else if((reqType.equals("Contribution")))
												{
											    	 			// A contribution row writes columns 4, 5, 6, 8, 9,
											    	 			// 10 and 7, in that order. An empty column 5 is
											    	 			// written as the combo placeholder text "--Select--"
											    	 			// and not as an empty field.
											    	 			if(panelSubDet.model.getValueAt(i, 4) != null)
																{
															    	 		String pran = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
																	    	gVectorSD.addElement(pran);
																		  
															    } 
													    	 		else
											    	 				gVectorSD.addElement("");
													    	 	
													    	 		if(panelSubDet.model.getValueAt(i, 5) != null)
																{
													    	 		
															    	 		String mode = (panelSubDet.model.getValueAt(i, 5).toString().trim());					    	 						
																	    	gVectorSD.addElement(mode);
																		  
															    } 
													    	 		else
											    	 				gVectorSD.addElement("--Select--");
													    	 	 if(panelSubDet.model.getValueAt(i, 6) != null)
													    	 					gVectorSD.addElement((panelSubDet.model.getValueAt(i, 6).toString().trim()));
												 				
													    	 		else
											    	 				gVectorSD.addElement("");
													    	 	 
													    	 	 
													    	 		if(panelSubDet.model.getValueAt(i, 8) != null)
														gVectorSD.addElement((panelSubDet.model.getValueAt(i, 8).toString().trim()));
														else
														gVectorSD.addElement("");
											
														if(panelSubDet.model.getValueAt(i, 9) != null)
															gVectorSD.addElement((panelSubDet.model.getValueAt(i, 9).toString().trim()));
															else
															gVectorSD.addElement("");
													 		if(panelSubDet.model.getValueAt(i, 10) != null)
															gVectorSD.addElement((panelSubDet.model.getValueAt(i, 10).toString().trim()));
															else
															gVectorSD.addElement("");
													 		if(panelSubDet.model.getValueAt(i, 7) != null)
																gVectorSD.addElement(panelSubDet.model.getValueAt(i, 7).toString().trim());
															else
																gVectorSD.addElement("");		
												}
										else if(reqType.equals("Subscriber Registration"))
							    	 			{
											
							    	 			
		    	 									// A registration row writes columns 4, 5, 7 and 6 in
		    	 									// that order; a null cell gives an empty field.
		    	 									if(panelSubDet.model.getValueAt(i, 4) != null)
		    	 									gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim());
		    	 								else
		    	 									gVectorSD.addElement("");
							    	 			
							    	 			if(panelSubDet.model.getValueAt(i, 5) != null)
		    	 									gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());
		    	 								else
		    	 									gVectorSD.addElement("");
							    	 			
										    	 if(panelSubDet.model.getValueAt(i, 7) != null)
										 		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 7).toString().trim());
											 else
												gVectorSD.addElement("");	
										    	 
										    	 	
										if(panelSubDet.model.getValueAt(i, 6) != null)
											 gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());
										 else
     	 			 				gVectorSD.addElement("");
																
													
											}
							    	 	else if((reqType.equals("Withdrawal"))||(reqType.equals("Scheme Preference Change")))
							    	 			{
							    	 				// Withdrawal and scheme preference change write
							    	 				// columns 4 and 5.
							    	 				if(panelSubDet.model.getValueAt(i, 4) != null)
						    	 						{
							    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
						    	 							gVectorSD.addElement(strPRAN);
						    	 							
						    	 						}
						    	 					else
						    	 						gVectorSD.addElement("");
											
							    	 								
							    	 			if(panelSubDet.model.getValueAt(i, 5) != null)
		    	 									gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());
		    	 								else
		    	 									gVectorSD.addElement("");	    	 								
							    	 			}
		    	 								
		    	 						else if((reqType.equals("Subscriber Modification")))
							    	 			{
							    	 				// Subscriber modification writes columns 4, 5 and 6.
							    	 				if(panelSubDet.model.getValueAt(i, 4) != null)
						    	 						{
							    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
						    	 							gVectorSD.addElement(strPRAN);
						    	 							
						    	 						}
						    	 					else
						    	 						gVectorSD.addElement("");
											
							    	 								
							    	 	if(panelSubDet.model.getValueAt(i, 5) != null)
		    	 									gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());
		    	 								else
		    	 									gVectorSD.addElement("");	    	 								
							    	 	
		    	 									if(panelSubDet.model.getValueAt(i, 6) != null)
		    	 									gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());
		    	 								else	    	 								
												gVectorSD.addElement("");
		    	 								
							    	 			}
								    	 			else if((reqType.equals("Photo/Sign Modification")))
								    	 			{
								    	 				// Photo or signature modification writes columns 4
								    	 				// and 5 and then an empty field.
								    	 				if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
								    	 										String strPRAN = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
							    	 							gVectorSD.addElement(strPRAN);
							    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
												
								    	 								
								    	 			if(panelSubDet.model.getValueAt(i, 5) != null)
			    	 									gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());
			    	 								else
			    	 									gVectorSD.addElement("");	    	 			
			    	 								
			    	 								gVectorSD.addElement("");	    	 			
								    	 		
								    	 			}
								    	 		else if((reqType.equals("Cancellation request")))
							    	 			{
								    	 			// A cancellation row writes only column 4.
								    	 			if(panelSubDet.model.getValueAt(i, 4) != null)
													gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim());
													else
													gVectorSD.addElement("");
							    	 			}
								    	 		else if((reqType.equals("Dishonored cheques")))
			    	 									{
								    	 					// The dishonored-cheque reason keeps its display
								    	 					// text, with no code lookup. A null reason writes
								    	 					// "--Select--", and columns 6 and 5 follow in that
								    	 					// order.
								    	 					if(panelSubDet.model.getValueAt(i, 4) != null)
								    	 						{
								    	 							String dishonorreason = (panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 						
								    	 							gVectorSD.addElement(dishonorreason);
								    	 							
								    	 						}
								    	 					else
								    	 						gVectorSD.addElement("--Select--");
		    	 													
		    	 													if(panelSubDet.model.getValueAt(i, 6) != null)
	    	 														gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());
		    	 													else
	    	 														gVectorSD.addElement("");
							 
		    	 													
		    	 													if(panelSubDet.model.getValueAt(i, 5) != null)
	    	 														gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());
		    	 													else
	    	 														gVectorSD.addElement("");
		    	 										}
		    	 								
		    	 								// Every request type except contribution,
		    	 								// registration and dishonored cheques ends with one
		    	 								// extra empty field. A reqType that matches no
		    	 								// branch still writes the row, made of the line
		    	 								// number, RD, the column-2 and column-3 fields and
		    	 								// this empty field.
		    	 								if(!(reqType.equals("Contribution")) && (!reqType.equals("Subscriber Registration"))&& (!reqType.equals("Dishonored cheques")))
		    	 									gVectorSD.addElement("");	    	 			
						
										 	String gSD = getCaretLine(gVectorSD);
					 		    	 			System.out.println("gSD :::: "+ gSD);
									
					    	 						// Only the "S" detail write catches IOException. On
					    	 						// failure it prints the trace, shows "File could not
					    	 						// be saved", closes newFile and returns false. The
					    	 						// "C" writes and the RH write let IOException reach
					    	 						// the caller.
					    	 						try { 
					    	 							newFile.write(gSD);
					    	 							newFile.write("\n");
					    	 						}catch (IOException e) {
					    	 							// Before reporting, the loop sets to null the
					    	 							// column-1 cell of every row whose value equals
					    	 							// "TAN". If flag1 is true, the loop stops on its
					    	 							// first pass and clears nothing.
					    	 							for(int z=0;z<filledrowNo.length;z++)
					    	 							{
															if(flag1)
																break;
					    	 							if(actiontype.equals("S") && "TAN".equals(panelSubDet.model.getValueAt(z, 1))){
					    	 								panelSubDet.model.setValueAt(null, z, 1);
					    	 										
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
									
		             } //..end of else
				  // Advances the key position only after all of the key's rows have been written,
				  // so the next RH and its RD rows carry the next number.
				  popSpCnt++;
		      }
				  
		      
		      
			// headerRec is never set to false, so reaching this point always returns true; false
			// comes only from the early returns above.
			return headerRec;
			}
			return headerRec;
			}
	   
	   
	   /*
	    * Writes a DH record for each DDO key followed by the SD records of its subscribers.
	    */

		public void getSubscriberDeatailwhileSaving( 
				POPPanelPOP panelPAODet, SubPanelPOP panelSubDet,int[] filledrowNo,String actiontype,
				FileWriter newFile) throws IOException
			{
			       // The keys of panelSubDet.MapDDOAmt, in the map's own iteration order, set the
			       // order of the DH records. Each value must be a caret-separated string. The
			       // array copy is used only to log the keys.
			       Set keySet = panelSubDet.MapDDOAmt.keySet();
		    	  System.out.println("keySet:"+keySet.size());
			       Object arr[] = keySet.toArray();
			       Vector gVectorDH = new Vector();
			       Vector gVectorSD = new Vector();	
			       System.out.println("ARR.LENGTH"+arr.length);
			       for(int i=0;i<arr.length;i++){
			    	   System.out.println("ELEMENT"+arr[i]);
			       }
			       Iterator iter = keySet.iterator();
			       int ddoCnt = 0;
			       Object objDDO = null;
			       String strDDOInfo = "";
			       // Each key gives one DH with the fixed field "1", the running ddoCnt starting
			       // at 1, an empty field, three total fields and an empty field. The DH is
			       // followed by an SD for every row whose column 1 matches the key.
			       while(iter.hasNext())
				  {
			    	   System.out.println("Inside DDO Header");
			    	   int getLineNum = FPUPOP.getLineNo();            	
			    	   gVectorDH.addElement(String.valueOf(getLineNum));
						gVectorDH.addElement("DH");
						gVectorDH.addElement("1");
						gVectorDH.addElement(++ddoCnt+"");
						objDDO = iter.next();
						System.out.println("HashMap Object is:"+objDDO.toString());
						gVectorDH.addElement("");
						strDDOInfo = (String)panelSubDet.MapDDOAmt.get(objDDO);
						System.out.println("HashMap Object Value is:"+strDDOInfo);
						// A value with exactly three tokens is read as amount, amount, count and
						// written as count, first amount, second amount. For example,
						// "100.00^50.00^3" gives 3, 100.00 and 50.00. Any other token count writes
						// four empty fields. StringTokenizer skips empty tokens, so "100.00^^3"
						// counts as two tokens, and a null value throws NullPointerException.
						StringTokenizer valTok = new StringTokenizer(strDDOInfo,"^");
						if(valTok.countTokens()==3)
						{
					                     	String Amt1 = valTok.nextToken();
					                     	String Amt2 = valTok.nextToken();
					                     	String count = valTok.nextToken();	                     	
					                     	gVectorDH.addElement(count);
					                     	gVectorDH.addElement(Amt1);
					                     	gVectorDH.addElement(Amt2);	
					                     	gVectorDH.addElement("");
						}
						else
						{
							gVectorDH.addElement("");
							gVectorDH.addElement("");
							gVectorDH.addElement("");	
							gVectorDH.addElement("");
						}
    			        
    			  		
					  		// Writing the DH empties gVectorDH, so the next key starts with an
					  		// empty vector.
					  		String gDH = getCaretLine(gVectorDH);
	    	 				newFile.write(gDH);
	    	 				newFile.write("\n");
	    	 				System.out.println("DDO Header written..");
	    	 	//DDO Header writing completed here
	    	 			int srNo = 0;
					    String colVal = "";
					    // All rows are scanned again for every key. The comparison is exact
					    // against the upper-cased, trimmed column-1 text, so only keys stored in
					    // upper case can match a row. A non-matching row is logged and skipped.
					    for(int i=0;i<filledrowNo.length;i++)
					    {
					    	 System.out.println("Subscriber detail saved");
					    		if(filledrowNo[i]>=0){
					    			if(panelSubDet.model.getValueAt(i, 1) ==null){												
					    				continue;
									}
					    	        if(!objDDO.toString().trim().equals(panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase()))
					    	    	System.out.println("data not entered");							  
					    	    	else{
					    	    		
			    	    	    	// An SD holds the line number, "SD" and then columns 1 to 9 as
			    	    	    	// shown. A null in column 6, 7 or 8 is written as
			    	    	    	// "--Select--", and a null in any other column gives an empty
			    	    	    	// field.
			    	    	    	getLineNum = FPUPOP.getLineNo();
									gVectorSD.addElement(String.valueOf(getLineNum));
									gVectorSD.addElement("SD");
					    	    	    	if(panelSubDet.model.getValueAt(i, 1) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 1).toString().trim());					    	 											    	 							
							    	 						}
					    	    	    	else
							    	 						gVectorSD.addElement("");
				    	 								
					    	    	    	if(panelSubDet.model.getValueAt(i, 2) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 2).toString().trim());					    	 											    	 							
							    	 						}
					    	    	    	else
							    	 						gVectorSD.addElement("");
					    	    		
					    	    	    	if(panelSubDet.model.getValueAt(i, 3) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 3).toString().trim());					    	 											    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
										
					    	    	    	
					    	    	    	
					    	    	    	
					    	    	    	if(panelSubDet.model.getValueAt(i, 4) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 4).toString().trim());					    	 											    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
										
					    	    	    	if(panelSubDet.model.getValueAt(i, 5) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5).toString().trim());					    	 											    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
					    	    	    	
					    	    	    	if(panelSubDet.model.getValueAt(i, 6) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());					    	 											    	 							
							    	 						}										
							    	 					else
							    	 						gVectorSD.addElement("--Select--");
					    	    	    	
					    	    	    	
					    	    	    	if(panelSubDet.model.getValueAt(i, 7) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 7).toString().trim());					    	 											    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("--Select--");
					    	    	    	if(panelSubDet.model.getValueAt(i, 8) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 8).toString().trim());
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("--Select--");
					    	    	    	
					    	    	    	if(panelSubDet.model.getValueAt(i, 9) != null)
							    	 						{
					    	    	    		gVectorSD.addElement(panelSubDet.model.getValueAt(i, 9).toString().trim());					    	 											    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
										
										String gSD = getCaretLine(gVectorSD);
					    	 			System.out.println("gSD :::: "+ gSD);
					    	 			newFile.write(gSD);
					    	 			newFile.write("\n");
			    	    						    	    				    	    
			    		   		}
					    	}
					    
				 
				
					 }
	   }
	   }
	  

	  
	 /**
	  * Writes one DH per MapDDOAmt key, like the saving variant, but this DH carries the key
	  * itself and zero totals written as "0.00". Each SD carries the DH number, a serial number
	  * and the sum of columns 4 and 5. An empty map writes nothing, and IOException reaches the
	  * caller.
	  */
	 public void getSubscriberDeatailwhileCreatePOP(POPPanelPOP panelPAODet, SubPanelPOP panelSubDet,
				int[] filledrowNo,String actiontype,FileWriter newFile) throws IOException {
		   System.out.println("Inside getSubscriberDeatailwhileCreatePOP");
		   		Vector gVectorDH = new Vector();
				Vector gVectorSD = new Vector();
				Set keySet = panelSubDet.MapDDOAmt.keySet();
				Iterator iter = keySet.iterator();
				int ddoCnt = 0;
				Object objDDO = null;
				String strDDOInfo = "";	
							
				
				if(keySet.size()!=0)		
				{
				// Loops until the key iterator is exhausted; the check at the top also covers the
				// case of a key set that is non-empty but reports no elements.
				while(true)
				{	if(!iter.hasNext()) break;
					int k = 0; 
		    		
		    		k++;
		    		int getLineNum = FPUPOP.getLineNo();            	
    	 			gVectorDH.addElement(String.valueOf(getLineNum));
					gVectorDH.addElement("DH");
					gVectorDH.addElement("1");
					gVectorDH.addElement(++ddoCnt+"");
					objDDO = iter.next();
					// Unlike the saving variant, the key object itself fills the DH's fifth field.
					gVectorDH.addElement(objDDO);
					strDDOInfo = (String)panelSubDet.MapDDOAmt.get(objDDO);
					StringTokenizer valTok = new StringTokenizer(strDDOInfo,"^");
					if(valTok.countTokens()==3)
					{
					 String Amt1 = valTok.nextToken();
					 String Amt2 = valTok.nextToken();
					 String count = valTok.nextToken();	                     	
					 gVectorDH.addElement(count);
					 // The first amount must parse as a BigDecimal, otherwise
					 // NumberFormatException leaves the method. compareTo ignores scale, so "0"
					 // and "0.000" both count as zero and are written as "0.00". Every other value
					 // is written as given, and the second amount is always copied unchanged.
					 BigDecimal bg3  =new BigDecimal(Amt1);
	 				 BigDecimal bg4  =new BigDecimal("0.00");
	             	if(bg3.compareTo(bg4)==0)
	             	{
	             		gVectorDH.addElement("0.00");
	                 }
	             		else
	             	gVectorDH.addElement(Amt1);
	                     	gVectorDH.addElement(Amt2);	
	                     	gVectorDH.addElement("");
		             }
					else
					{
					gVectorDH.addElement("");
					gVectorDH.addElement("");
					gVectorDH.addElement("");	
				 	gVectorDH.addElement("");
					}
					
				
				// getCaretLine empties gVectorDH here, so each key's DH starts with an empty
				// vector.
				String gDH = getCaretLine(gVectorDH);
 				newFile.write(gDH);
 				newFile.write("\n");
				
				String ddoID = "";
		    	// The serial number restarts for each DH, so the SD records under every key are
		    	// numbered from 1.
		    	int srNo = 0;
				for(int i=0;i<filledrowNo.length;i++)
		    	{
		    		// A row is written only if its filledrowNo entry is zero or more and its
		    		// column 1 is non-null. Its upper-cased, trimmed column 1 must also equal the
		    		// trimmed key exactly.
		    		if(filledrowNo[i]>=0 && panelSubDet.model.getValueAt(i, 1) != null)
		    		{
		    			
		    				if(objDDO.toString().trim().equals(panelSubDet.model.getValueAt(i, 1).toString().trim().toUpperCase()))
		    				{
		    					getLineNum = FPUPOP.getLineNo();
		    	 				gVectorSD.addElement(String.valueOf(getLineNum));
		    	 				gVectorSD.addElement("SD");
		    	 					// Each SD starts with the fixed "1", the current DH number
		    	 					// ddoCnt and the pre-incremented serial number, which ties the
		    	 					// row to the DH just written.
		    	 					gVectorSD.addElement("1");
					    	    	gVectorSD.addElement(ddoCnt+"");
					    	 		gVectorSD.addElement((++srNo)+"");	    	    	    	
		    	    			
					    	 			if(panelSubDet.model.getValueAt(i, 2) != null)
							    	 						{
					    	 				// The column-2 value is trimmed and upper-cased before
					    	 				// it is written.
					    	 				String strPRAN = (panelSubDet.model.getValueAt(i, 2).toString().trim())
					    	 				.toUpperCase();
					    	 							gVectorSD.addElement(strPRAN);
					    	 							
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
					    	 			
					    	 					// Only "S" adds a name field from column 3, so "S"
					    	 					// SD records have one more field than SD records for
					    	 					// other actions.
					    	 					if(actiontype.trim().equals("S"))
					    	 					{
					    	 						// A null column 3 gives a null name and an empty field.
					    	 						String strSubName = panelSubDet.model.getValueAt(i, 3) == null ? null
					    	 								: panelSubDet.model.getValueAt(i, 3).toString().trim().toUpperCase();
					    	 						if(strSubName!=null)
					    	 							
				    	 							gVectorSD.addElement(strSubName);
					    	 						else
					    	 							gVectorSD.addElement("");	
					    	 					}
										
					    	 				
					    	 				
					    	 				
					    	 		// A null cell, or a cell holding an empty String, is written
					    	 		// as "0.00". The equals test compares the cell object itself
					    	 		// with "", so only an empty String cell matches it.
					    	 		if(panelSubDet.model.getValueAt(i, 4) != null && !panelSubDet.model.getValueAt(i, 4).equals(""))
											gVectorSD.addElement((panelSubDet.model.getValueAt(i, 4).toString().trim()));
											else
							    	 				gVectorSD.addElement("0.00");
					    	 				if(panelSubDet.model.getValueAt(i, 5) != null)
							    	 						{
					    	 							gVectorSD.addElement(panelSubDet.model.getValueAt(i, 5)
					    	 									.toString().trim());
					    	 							
					    	 						}				    	 					
							    	 					else
							    	 						gVectorSD.addElement("");
					    	 					
					    	 				// An empty field is written after column 5, and then
					    	 				// the total of columns 4 and 5 is written.
					    	 				gVectorSD.addElement("");
					    	 				// A null or non-numeric column 4 counts as zero,
					    	 				// because the catch handles both the
					    	 				// NullPointerException from toString and the
					    	 				// NumberFormatException from parsing.
					    	 				BigDecimal bg1=null;
					    	 				try{
					    	 				 bg1 = new BigDecimal(panelSubDet.model.getValueAt(i, 4).toString().trim());
					    	 				}
					    	 				catch(Exception e){
					    	 					bg1 = new BigDecimal("0.00");
					    	 				}
					    	 				
					    	 				// A missing or unparseable column-5 value counts as
					    	 				// zero too. For example, 100.50 plus 20.25 gives
					    	 				// "120.75".
					    	 				BigDecimal bg2=null;
					    	 				try{
					    	 				 bg2 = new BigDecimal(panelSubDet.model.getValueAt(i, 5).toString().trim());
					    	 				}
					    	 				catch(Exception e){
					    	 					bg2 = new BigDecimal("0.00");
					    	 				}
					    	 				// BigDecimal.add keeps the larger of the two scales.
					    	 				// For example, 5 plus the default 0.00 gives "5.00",
					    	 				// and 100 plus 20.25 gives "120.25".
					    	 				BigDecimal amt1 = bg1.add(bg2);
					    	 				gVectorSD.addElement(amt1.toString());
					    	 					// The total is followed by "U", two empty fields and
					    	 					// column 6, or an empty field when column 6 is null.
					    	 					gVectorSD.addElement("U");
					    	 					gVectorSD.addElement("");
					    	 					
					    	 				gVectorSD.addElement("");
					    	 				if(panelSubDet.model.getValueAt(i, 6) != null)
							    	 						{
					    	 					gVectorSD.addElement(panelSubDet.model.getValueAt(i, 6).toString().trim());					    	 					
							    	 						}
							    	 					else
							    	 						gVectorSD.addElement("");
					    	 				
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
	  
	 
		// Joins and empties the vector's elements, each one followed by a caret.
		private static String getCaretLine(Vector getVector)
		{
			// Starts from an empty string, so an empty vector gives "".
			String newStr = "";
			while(!(getVector.isEmpty())) 
			{
				// Elements are taken from the front, so their order is kept. String concatenation
				// turns an Integer into its decimal text and a null element into "null"; for
				// example, "a", 2 and "" give "a^2^^".
				newStr = newStr + getVector.remove(0) + "^";
			}	    		    
		return newStr;
		}
}
