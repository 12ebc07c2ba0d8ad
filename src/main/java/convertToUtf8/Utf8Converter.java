/*
 * Encodes a string as UTF-8 bytes and rebuilds a string from them in the platform default charset,
 * so the text comes back unchanged when that default is UTF-8.
 */
package convertToUtf8;

import java.io.UnsupportedEncodingException;

public class Utf8Converter {

	public static String convertToUtf8(String input)
	{
		byte[] utf8conversion = null;
		try {
			utf8conversion = input.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
		
			e.printStackTrace();
		}
		String out = new String(utf8conversion);
		return out;
		
	}
}
