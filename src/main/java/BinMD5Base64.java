/*
 * Hashes a string's bytes in the platform default charset with MD5 and returns the 16-byte digest
 * as Base64 text: 24 characters ending in "==".
 */
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.xml.bind.DatatypeConverter;

public class BinMD5Base64 {
	public static String md5base64(String originalString) 
	{
		String output="";
		try 
		{
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			output= DatatypeConverter.printBase64Binary(messageDigest.digest(originalString.getBytes()));
		}
		catch (NoSuchAlgorithmException e) { }
			
		// Stays empty if MD5 cannot be obtained.
		return output;
	  }
}
