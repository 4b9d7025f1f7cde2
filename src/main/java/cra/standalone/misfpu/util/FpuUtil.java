/*
 * Static helpers for a caret-delimited line format: splitting records into fields, computing and
 * checking checksums over a file's lines, and small month, number, string and clipboard utilities.
 * Every checksum method hashes single lines with Hash.hashCode(str, false) and adds the results
 * into a long, but they differ. getFileHash and ReadHashFromImportedFile weight each line hash by
 * its 1-based line number, while hashSavedFile and validateHashFromOpenFile use a plain sum.
 * hashSavedFile appends a trailer from get20digitHashCode, and validateHashFromOpenFile reads it
 * back from the last 20 bytes, so those two work as a pair.
 */
package cra.standalone.misfpu.util;

import com.cra.common.util.encrypt.Hash;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;

public class FpuUtil
{
	static Hashtable<String,String> htStateCodeName=new Hashtable<String,String>();
	static Hashtable<String,String> htStateNameCode=new Hashtable<String,String>();

	private FpuUtil(){}

	/**
	 * Matches the full English month name whatever its case and returns its two-digit number, e.g.
	 * "march" becomes "MARCH" and yields "03". Anything else, including "MAR", gives "", and null
	 * throws.
	 */
	public static String getMonthCode(String monthName)
	{
	monthName = monthName.toUpperCase();
	if (monthName.equals("JANUARY"))
		return "01";
	else if (monthName.equals("FEBRUARY"))
		return "02";
	else if (monthName.equals("MARCH"))
		return "03";
	else if (monthName.equals("APRIL"))
		return "04";
	else if (monthName.equals("MAY"))
		return "05";
	else if (monthName.equals("JUNE"))
		return "06";
	else if (monthName.equals("JULY"))
		return "07";
	else if (monthName.equals("AUGUST"))
		return "08";
	else if (monthName.equals("SEPTEMBER"))
		return "09";
	else if (monthName.equals("OCTOBER"))
		return "10";
	else if (monthName.equals("NOVEMBER"))
		return "11";
	else if (monthName.equals("DECEMBER"))
		return "12";
	else
		return "";
	}
	/**
	 * True only for a non-empty string made wholly of '0' to '9' ('/' and ':' sit just outside
	 * that range) that also fits in a long. The scan runs on the untrimmed text, so " 12" is false
	 * and "0042" is true. A 20-digit string passes the scan but fails Long.parseLong, giving
	 * false.
	 */
	public static boolean isInt(String field) 
	{ 
		if (field.trim() == "" || field.trim().length() == 0) 
		return false; 
		for ( int i = 0; i < field.length(); i++ ) 
		if ( field.charAt(i) <= '/' || field.charAt(i) >= ':' ) 
	    return false; 
		try
		{
			Long.parseLong(field.trim()); 
		}
		catch(Exception e)
		{
			return false; 
		}
		if(Long.parseLong(field.trim())<0)
			return false; 
		return true; 
	}

	/**
	 * Hops from caret to caret until the last one and counts the carets at index 1 or later; a
	 * caret at index 0 is never counted. Example: "^A^B^C" has carets at 0, 2 and 4, the loop
	 * visits 2 and 4, and the result is 2. A string with no caret returns 0.
	 */
	public static int checkCaretCount(String str)
	{
		int caretPos = 0;
		int caretCount = 0;
		int lastCaretPos = str.lastIndexOf("^");
		while(caretPos < lastCaretPos)
		{
	      caretPos = str.indexOf("^",caretPos+1);
		  caretCount ++;
		}
	    return caretCount;
	}

	/**
	 * Takes the text between each pair of carets, then the text after the last caret. When any
	 * caret exists, index 0 is skipped, so input should begin with a caret: "^A^B^C" gives A, B, C
	 * and eight nulls. With no caret, slot 0 holds the whole string. More than 11 fields throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String [] tokeniseDH(String strDH)
	{
		String [] DH = new String [11];
		int i = 0, caretPos = 0, nxtCaretPos = 0;
	    
		int lastCaretPos = strDH.lastIndexOf("^");
		while(caretPos < lastCaretPos)
		{
			nxtCaretPos = strDH.indexOf("^",caretPos+1);
			DH[i] = strDH.substring(caretPos+1,nxtCaretPos); 
			caretPos = nxtCaretPos;
			i++;
		}
		DH[i] = strDH.substring(lastCaretPos + 1, strDH.length ());
	    return DH;
	}

	/**
	 * Same splitting as tokeniseDH, with room for 20 fields.
	 */
	public static String [] tokeniseBH(String strBH)
	{
		String [] BH = new String [20];
		int i = 0, caretPos = 0, nxtCaretPos = 0;
	    
		int lastCaretPos = strBH.lastIndexOf("^");
		while (caretPos < lastCaretPos)
		{
			nxtCaretPos = strBH.indexOf("^",caretPos+1);
			BH[i] = strBH.substring(caretPos+1,nxtCaretPos); 
			caretPos = nxtCaretPos;
			i++;
		}
		BH[i] = strBH.substring(lastCaretPos + 1, strBH.length ());
	    return BH;
	}
	
	/**
	 * Same splitting as tokeniseDH, with room for 17 fields.
	 */
	public static String [] tokeniseFH(String strFH)
	{
		String [] FHReg = new String [17];
		int i = 0, caretPos = 0, nxtCaretPos = 0;
	    
		int lastCaretPos = strFH.lastIndexOf("^");
		while(caretPos < lastCaretPos)
		{
			nxtCaretPos = strFH.indexOf("^",caretPos+1);
			FHReg[i] = strFH.substring(caretPos+1,nxtCaretPos); 
			caretPos = nxtCaretPos;
			i++;
		}
		FHReg[i] = strFH.substring(lastCaretPos + 1, strFH.length ());
		return FHReg;
	}
	
	/**
	 * Same splitting as tokeniseDH, with room for 25 fields.
	 */
	public static String [] tokeniseSD(String strSD)
	{
		String [] SD = new String [25];
		int i = 0, caretPos = 0, nxtCaretPos = 0;
	    
		int lastCaretPos = strSD.lastIndexOf ("^");

		while (caretPos < lastCaretPos)
		{
			nxtCaretPos = strSD.indexOf("^",caretPos+1);
			SD[i] = strSD.substring(caretPos+1,nxtCaretPos); 
			caretPos = nxtCaretPos;
			i++;
		}
		SD[i] = strSD.substring(lastCaretPos + 1, strSD.length ());
		return SD;
	}

	/**
	 * Returns 0 instead of throwing, so a real hash of 0 cannot be told apart from a failure.
	 */
	public static long getHashofLine(String str)
	{
		long lineHash = 0;
		try
		{
			Hash hash = new Hash ();
			lineHash = hash.hashCode (str, false);
			return lineHash;
		}
		catch (Exception e)
		{e.printStackTrace ();}
		return 0;
	}

	/**
	 * Sums each line's hash times its 1-based line number, so swapping two lines changes the
	 * result. Lines hashing to 5 and 7 give 1*5 + 2*7 = 19. Overflow wraps silently, and any read
	 * error returns -1.
	 */
	public static long getFileHash(String fileName)
	{
		long fileHash = 0;
		long LineNum=0;
		String str = "";
		long hashPerLine = 0;
		try
		{
			BufferedReader in=new BufferedReader(new FileReader(fileName));
			Hash hash = new Hash();
				
			while((str = in.readLine()) != null) 
			{
				LineNum+=1;
				hashPerLine = hash.hashCode(str,false);
				fileHash += (LineNum*hashPerLine);
			}
	
			in.close();   

			return fileHash;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return -1; //Invalid file
		}

	}

	/**
	 * Compares getFileHash of the whole file, as a decimal string, with the trimmed text from 21
	 * bytes before the end up to the next line break. A file shorter than 21 bytes makes the seek
	 * offset negative, which throws and yields false, as does any other I/O error.
	 */
	public static boolean chkFileHash(File fileName)
	{
		long fileHash = 0;
		String LngFileHash = "";
		boolean chkFile = false;
		long fileLength = 0;
		String hashFromFile = "";
		
		String NameOfFile = fileName.getAbsolutePath(); 
		fileHash = getFileHash (NameOfFile);
		LngFileHash = String.valueOf(fileHash).trim();
	
		try
		{
			RandomAccessFile raf =new RandomAccessFile (fileName,"r");
			fileLength = raf.length ();
		
			//go 21 bytes back from EOF
			raf.seek (fileLength - 21);
			hashFromFile = raf.readLine();
			raf.close();
			
			if (!hashFromFile.trim().equals(LngFileHash))
				return false;
			else
				return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Adds ".fpu" when missing and opens the file in "rw" mode, which creates it if absent. It
	 * then sums the unweighted hash of every line and writes get20digitHashCode of that sum at the
	 * very end, with no line break around it. Errors are only printed, so callers cannot tell
	 * whether the trailer was written.
	 */
	public static void hashSavedFile( String filepath)
	{	
		try
		{
			RandomAccessFile raf;
			if (!filepath.endsWith(".fpu"))
			{
				filepath=filepath+".fpu";
				raf = new RandomAccessFile(filepath,"rw");
			}
			else
			{
				raf = new RandomAccessFile(filepath,"rw");
			}
			
			long fileLength = 0,hashForLine = 0,LineNum = 0, S_fileHash = 0;
			Hash hash = new Hash ();
			String str = null;
			while ((str = raf.readLine ()) != null)
			{
				LineNum+=1;
				hashForLine = getHashofLine(str);
				S_fileHash += hashForLine;
			}

			fileLength = raf.length ();
			raf.seek(fileLength);
			raf.writeBytes (hash.get20digitHashCode (S_fileHash));
			raf.close ();
			return;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return;
		}
	}
	
	/**
	 * Recomputes a line-number-weighted checksum over a cut-down form of each line. It compares
	 * that with the 20 characters stored in the first line just before its last "^^^^". Any
	 * exception returns false, including a line with fewer than two carets found from index 1.
	 */
	public static boolean ReadHashFromImportedFile(String filepath)
	{	
		try
		{
			RandomAccessFile raf = new RandomAccessFile(filepath,"r");	
			long fileLength = 0,hashForLine = 0,LineNum = 0, S_fileHash = 0;
			String hashOfFile = "";
			String CalculatedHash = "";
			Hash hash = new Hash ();
		
			String getFileHeader ="";
			String HashofImportedFile = "";
			int posOfCarat = 0, caretPos = 0, nxtCaretPos = 0, caretCount = 0;
			String typOfHeader = "";
		
			String str = null;
			while ((str = raf.readLine ()) != null)
			{
				LineNum+=1;
			
				caretPos = 0;
				nxtCaretPos = 0;
				// The record type is the text between the first two carets found from index 1,
				// e.g. "0^FH^x" gives FH.
				caretPos = str.indexOf ("^",caretPos+1);
				nxtCaretPos = str.indexOf ("^",caretPos+1);
				typOfHeader = str.substring(caretPos+1,nxtCaretPos);
			
				// For FH, keep the line up to the ninth caret; truncating all others
				if (typOfHeader.equals ("FH"))
				{
					caretPos = 0;
					nxtCaretPos = 0;
					caretCount = 0;
					// Stops at the ninth caret found from index 1; the kept text ends with that
					// caret.
					while (caretCount!=9)
					{
						caretCount++;
						caretPos = str.indexOf("^",caretPos+1);
					}
					nxtCaretPos = str.indexOf ("^", caretPos+1);
					str = str.substring (0, caretPos+1);
				}
				else
				{	
					// Drops whatever follows the last caret, so only caret-terminated fields are
					// hashed.
					str = str.substring (0, str.lastIndexOf("^")+1);
				}		
			
				hashForLine = getHashofLine(str);
				// Weighted by line number like getFileHash, unlike hashSavedFile's plain sum.
				S_fileHash += (hashForLine*LineNum);
			}
		
			CalculatedHash = hash.get20digitHashCode(S_fileHash);
			raf.close ();
		
			raf = new RandomAccessFile (filepath,"r");
			getFileHeader = raf.readLine();
			raf.close();
		
			posOfCarat = getFileHeader.lastIndexOf ("^^^^");
			// If "^^^^" is missing or lies within the first 20 characters, substring throws and
			// the method returns false. An empty file gives a null header and also returns false.
			HashofImportedFile = getFileHeader.substring(posOfCarat-20,posOfCarat);
			
			if (HashofImportedFile.trim ().equals(CalculatedHash.trim()))
				return true;
			else
				return false;
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Sums the plain hash of every line, including the line that holds the trailer. It then reads
	 * the final 20 bytes as the stored hash, subtracts that text's hash, formats the rest with
	 * get20digitHashCode and compares. This matches hashSavedFile's sum when the trailer sits on
	 * its own last line. Progress goes to standard output, and any exception returns false.
	 */
	public static boolean validateHashFromOpenFile( String filepath)
	{	
		try
	    {
		    RandomAccessFile raf = new RandomAccessFile(filepath,"r");	
			long fileLength = 0,hashForLine = 0,LineNum = 0, S_fileHash = 0;
			String hashOfFile = "";
			String CalculatedHash = "";
			Hash hash = new Hash ();
			String str = null;
	
			while ((str = raf.readLine ()) != null)
			{
				LineNum+=1;
				System.out.println ("LineNum" +  LineNum);
				hashForLine = getHashofLine(str);
				System.out.println ("str" + str +   "");
				System.out.println ("inside while hashForLine" + hashForLine + "");
				S_fileHash += hashForLine;
				System.out.println("inside while S_fileHash " + S_fileHash + "");
			}
		
			fileLength = raf.length ();
			System.out.println ("fileLength" + fileLength + "");
			raf.seek(fileLength - 20);
			
			hashOfFile = raf.readLine ();
			System.out.println ("hashOfFile" + hashOfFile +  "");
			hashForLine = getHashofLine(hashOfFile);
			System.out.println ("hashForLine" + hashForLine + "");
			S_fileHash -= hashForLine;
			 System.out.println ("S_fileHash" + S_fileHash + "");
			CalculatedHash = hash.get20digitHashCode(S_fileHash);
			System.out.println ("CalculatedHash " + CalculatedHash + "" );
		
			raf.close();
			if (hashOfFile.trim().equals(CalculatedHash.trim()))
			{	    
					return true;
			}
			else
			{    
				return false;
			}
	    }
	    catch(Exception e)
	    { 
		    return false;
	    }
	}

    /**
     * Literal, non-regex replacement of the first occurrence: ("a.b.c", ".", "-") gives "a-b.c".
     * With no match, baseStr comes back unchanged. An empty search string matches at index 0, so
     * replacement is prepended.
     */
    public static String replaceFirst(String baseStr,String subStrOfBaseStr,String replacement)
    {
        String subStr_begin = "";
        String subStr_middle = "";
        String subStr_end = "";
        String newStr = "";

        if(baseStr.indexOf(subStrOfBaseStr)>=0)
        {
		    int pos = baseStr.indexOf(subStrOfBaseStr);
		    int last_pos = pos + subStrOfBaseStr.length();

		    subStr_begin = baseStr.substring(0,pos);
		    subStr_middle = replacement;
		    subStr_end = baseStr.substring(last_pos,baseStr.length());
		    newStr = subStr_begin + subStr_middle + subStr_end;

			return newStr;
		}
        else
        return baseStr;
    }

    /**
     * Places plain text on the system clipboard with no ownership callback.
     */
    public static void setClipboard(String str)
    {
      StringSelection ss = new StringSelection(str);
      Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);
    }

    /**
     * Returns the clipboard text when it offers the string flavor, otherwise null. Read errors are
     * printed and also give null.
     */
    public static String getClipboard()
    {
    	String text=null;
        Transferable t = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);

        try
        {
      		if(t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor))
        	{
          		text = (String)t.getTransferData(DataFlavor.stringFlavor);
          		System.out.println("Text in getClipBoard(): " + text);
          		return text;
        	}
        }
        catch(UnsupportedFlavorException e)
        {
        	e.printStackTrace();
        }
        catch(IOException e)
        {
        	e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the trimmed text is non-empty and every character passes
     * Character.isLetterOrDigit. That check accepts Unicode letters and digits, not only ASCII.
     * "ab 12" is false because of the inner space.
     */
    public static boolean isAlphaNum(String data)
    {
    	String field = data.trim();
	    if (field.trim() == "" || field.trim().length() == 0)
	     	return false;

	    for ( int j = 0; j < field.length(); j++)
	     	if (!Character.isLetterOrDigit(field.charAt(j)))
	         	return false;
	    return true;
	}
	
}
