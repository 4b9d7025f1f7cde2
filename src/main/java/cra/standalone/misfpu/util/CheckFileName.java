package cra.standalone.misfpu.util;

/**
 * CheckFileName is used to check whether the name of an incoming data file contains only letters,<br>
 * digits and dots in the standalone FPU code.<br>
 */

public class CheckFileName {
	/**
	 * Set only after a character has passed the check. A new instance starts at false, and the
	 * value carries over between calls.
	 */
	private boolean isvalidname; 

	
	/**
	 * Returns true when every character is '.', an ASCII digit or an ASCII letter. An empty name
	 * returns false on a new instance, otherwise the result of the previous call. A null name
	 * throws NullPointerException.
	 */
	public boolean checkname(String Filename){

		char[] chars =  Filename.toCharArray();
		for (int count = 0; count < Filename.length(); count++) {
			if(chars[count] != '.') 
			{
				// Only ASCII ranges count, so accented letters, '_' and '-' are rejected.
				if((chars[count]< '0' || chars[count] > '9')&&(chars[count]< 'A' ||
						chars[count] > 'Z')&&(chars[count]<'a' || chars[count] > 'z'))
				{
					return false;
				}
			}
			isvalidname=true;
			System.out.println(chars[count]);
		}

		return isvalidname;

	}


}
