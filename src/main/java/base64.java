/*
 * Encodes and decodes Base64 with commons-codec, converting between strings and bytes in the
 * platform default charset and printing each result.
 */
import org.apache.commons.codec.binary.Base64;

public class base64 {

	public  static String base64encoding(String Input)
	{
		// The output is unchunked: one line with no line breaks.
		byte[] encodeBase64 = Base64.encodeBase64(Input.getBytes());
		System.out.println("Base64 Encoded String : " +new String(encodeBase64));
		return new String(encodeBase64);
	}
	
	public  static String base64decoding(String Encoded)
	{
		byte[] decodeBase64 = Base64.decodeBase64(Encoded.getBytes());
		
		System.out.println("Base 64 Decoded  String : "   + new String(decodeBase64));
		
		return new String(decodeBase64);
	}
}
