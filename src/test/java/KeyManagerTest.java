/*
 * Tests the key-manager-backed decrypt and hash helpers against keys read directly from the demo
 * user's PKCS12 store. Class setup registers the provider and loads stubs/keys/demo.p12 once,
 * before any test. Each test then computes the expected value with the JDK from that store. It
 * compares that value with the helper's result for the same user, password and key name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import org.junit.BeforeClass;
import org.junit.Test;

public class KeyManagerTest
{
	private static final String USER = "demo";
	private static final String PASSWORD = "nae-demo-pass";
	/**
	 * Loaded once in openKeys; both tests read the certificate and HMAC key from it.
	 */
	private static KeyStore keys;

	@BeforeClass
	public static void openKeys() throws Exception
	{
		// The server's Java runtime lists the key manager's provider.
		Security.addProvider(new com.ingrian.security.nae.IngrianProvider());
		keys = KeyStore.getInstance("PKCS12");
		// Relative path, so the tests must run with the project root as working directory.
		try (InputStream in = new FileInputStream("stubs/keys/" + USER + ".p12"))
		{
			keys.load(in, PASSWORD.toCharArray());
		}
	}

	@Test
	public void decryptGivesTextEncryptedToTheStoredCertificate() throws Exception
	{
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		// Encrypts with the public key under alias RSA_2048_2007A, so only the matching private
		// key restores the text.
		cipher.init(Cipher.ENCRYPT_MODE, keys.getCertificate("RSA_2048_2007A").getPublicKey());
		// Line-broken Base64, as openssl prints it.
		String value = Base64.getMimeEncoder().encodeToString(cipher.doFinal("secret text".getBytes("UTF-8")));

		assertEquals("secret text", Util.Decrypt(value, USER, PASSWORD, "AES_256_KEY"));
		// The five bytes behind this Base64 are no valid RSA-2048 block, and the helper is
		// expected to return null rather than throw.
		assertNull(Util.Decrypt("aGVsbG8=", USER, PASSWORD, "AES_256_KEY"));
	}

	@Test
	public void hashIsHmacSha1InHexAndAnUnknownKeyGivesTheMessage() throws Exception
	{
		Key key = keys.getKey("HMAC_SHA1_KEY", PASSWORD.toCharArray());
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(key);
		StringBuilder expected = new StringBuilder();
		// HMAC-SHA1 yields 20 bytes, so the expected string is 40 lowercase hex digits.
		for (byte b : mac.doFinal("4111111111111111".getBytes("UTF-8")))
		{
			// %02x prints a byte in unsigned two-digit form; for example, -1 prints as ff and 10
			// as 0a.
			expected.append(String.format("%02x", b));
		}

		assertEquals(expected.toString(), Util.Hash("4111111111111111", USER, PASSWORD, "HMAC_SHA1_KEY"));
		// An unknown key name is expected to yield a message naming the key, not an exception.
		assertTrue(Util.Hash("4111111111111111", USER, PASSWORD, "NO_SUCH_KEY").contains("NO_SUCH_KEY"));
	}
}
