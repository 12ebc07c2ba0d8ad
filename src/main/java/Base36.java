/**
 * Converts decimal strings to and from base 36 through long, so "35" encodes as "z"; values beyond
 * the long range throw NumberFormatException.
 */
public class Base36 {
	public static String base36decoding(String decodeStr) 
	{
		long value = Long.parseLong(decodeStr, 36);
		String decodedStr= Long.toString(value);
		return decodedStr;
	}

	public static String base36encoding(String input) 
	{

		long inputLong=Long.parseLong(input);
		String encodeStr = Long.toString(inputLong,36);
		return encodeStr;
	}
}
