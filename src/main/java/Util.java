/*
 * Groups string helpers and calls into an NAE key manager. replace rewrites each occurrence of a
 * pattern, and base32encoding and base32decoding convert decimal strings to uppercase base-32
 * digits and back through BigInteger. Decrypt and Hash each open an NAESession with the caller's
 * user name and password. Decrypt passes the Base64 ciphertext to decryptRSA, which decrypts it
 * with RSA under a fixed private key. Hash computes an HMAC-SHA1 keyed by the secret key named in
 * AlgoParams and renders it as hex through dumpCardNum.
 */
import com.ingrian.security.nae.IngrianProvider;
import com.ingrian.security.nae.NAEKey;
import com.ingrian.security.nae.NAEPrivateKey;
import com.ingrian.security.nae.NAESecretKey;
import com.ingrian.security.nae.NAESession;

import java.math.BigInteger;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;

public class Util
{

	/**
	 * Returns "" for a null string; replace("aXbX", "X", "-") copies "a", "-", "b", "-" and then
	 * the empty tail, giving "a-b-".
	 */
	public static String replace(String str, String pattern, String replace)
	{
		if (str != null)
		{
			int s = 0;
			int e = 0;
			StringBuffer result = new StringBuffer();

			// An empty pattern matches nothing, so the input comes back unchanged; a null pattern
			// throws.
			while (pattern.length() > 0 && (e = str.indexOf(pattern, s)) >= 0)
			{
				result.append(str.substring(s, e));
				result.append(replace);
				// Searching resumes after each match, so inserted text is never rescanned and
				// overlapping matches are skipped: "aaa" with pattern "aa" matches once.
				s = e + pattern.length();
			}
			result.append(str.substring(s));
			return result.toString();
		}
		else
		{
			return "";
		}
	}

	/**
	 * This Method is to encode a decimal number String to base 32 Format.
	 * 
	 * @param Input
	 *            decimal number String
	 * @return Encoded String
	 */
	public static String base32encoding(String Input)
	{
		BigInteger b1 = new BigInteger(Input);
		// Radix 32 uses the digits 0-9 and then a-v, so "31" becomes "v" and "32" becomes "10"; a
		// minus sign is kept.
		String encoded = b1.toString(32);
		String Encoded = encoded.toUpperCase();

		System.out.println("Base 32 encoded String : " + Encoded);

		return Encoded;
	}

	/**
	 * This method is to decode a base 32 String to a decimal number String.
	 * 
	 * @param Encoded
	 *            encoded String
	 * @return Decoded String
	 */
	public static String base32decoding(String Encoded)
	{

		// Upper- and lowercase digits both parse, so the output of base32encoding decodes back;
		// letters past v throw NumberFormatException.
		BigInteger dec = new BigInteger(Encoded, 32);
		String decodeStr = dec.toString();

		System.out.println("Base 32 Decoded String : " + decodeStr);

		return decodeStr;

	}

	/*------------Encryption : START-----------*/

	public static String Decrypt(String value, String UserName, String password, String AlgoParams) // Username,password, and AES(keyname)
	{
		String iv = "08F57727FF38A5B5D14E2AB7C150C86A";
		IvParameterSpec ivSpec = createIV(iv);
		NAESecretKey skey = NAEKey.getSecretKey(AlgoParams, NAESession.getSession(UserName,password));
		System.out.println("KEY"+skey);

		// Decryption is delegated to decryptRSA, which opens its own session with the same
		// credentials.
		return decryptRSA(value, UserName, password);

	}
	

	private static IvParameterSpec createIV(String myIV)
	{
		// toByteArray yields the minimal two's-complement bytes, so the array length follows the
		// numeric value rather than the digit count.
		byte[] iv = new BigInteger(myIV, 16).toByteArray();
		IvParameterSpec ivSpec = new IvParameterSpec(iv);
		return ivSpec;
	}

	private static String decryptRSA(String value, String UserName, String password)
	{
		try
		{
			NAEPrivateKey prkey_esk = NAEKey.getPrivateKey("RSA_2048_2007A", NAESession.getSession(UserName,password));
			Cipher rsaDecryptCipher = Cipher.getInstance("RSA", "IngrianProvider");
			rsaDecryptCipher.init(Cipher.DECRYPT_MODE, prkey_esk);
			// The MIME decoder ignores line breaks and other characters outside the Base64
			// alphabet.
			byte[] encryptedValue = Base64.getMimeDecoder().decode(value);
			byte[] b = rsaDecryptCipher.doFinal(encryptedValue);
			// The plaintext bytes become text in the platform default charset.
			return new String(b);
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Null on failure, so no error message passes for plaintext.
			return null;
		}
	}

	public static String Hash(String HashKey, String UserName, String password, String AlgoParams) // Username,password, and AES(keyname)
	{
		Mac mac = null;
		String digest = null;
		byte[] cardNum = HashKey.getBytes();

		try 
		{
			// Places the provider second in the JVM-wide list; if it is already installed, the
			// list stays unchanged.
			Security.insertProviderAt(new IngrianProvider(), 2);
			
			mac = Mac.getInstance("HmacSHA1", "IngrianProvider");
			mac.init(NAEKey.getSecretKey(AlgoParams, NAESession.getSession(UserName,password)));

			// HMAC-SHA1 yields 20 bytes, which dumpCardNum writes as 40 hex characters on one
			// line.
			byte digest1[] = mac.doFinal(cardNum);
			digest = dumpCardNum(digest1);

			System.out.println("Encrypted #1: " + digest);
		} catch (Exception ex) {
			ex.printStackTrace();
			return ex.getMessage();
		}
		return digest;
		

	}

	private static String dumpCardNum(byte[] start)
	{
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < start.length; i++)
		{

			// A newline comes before every 32nd byte after the first, that is, after every 64 hex
			// characters.
			if (i % 32 == 0 && i != 0)
			{
				sb.append("\n");
			}
			// Negative bytes sign-extend, so (byte)0xAB gives "ffffffab" and the trim below keeps
			// "ab", while 0x05 gives "5", which is padded to "05".
			String tempStr = Integer.toHexString(start[i]);
			if (tempStr.length() < 2)
			{
				tempStr = "0" + tempStr;
			}

			if (tempStr.length() > 2)
			{
				tempStr = tempStr.substring(tempStr.length() - 2);
			}
			sb.append(tempStr);
		}

		return sb.toString();
	}

	/*------------Encryption : END-----------*/

}
