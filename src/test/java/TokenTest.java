/*
 * Tests the token function end to end by undoing each layer with the JDK and the JWT library. It
 * verifies the HS256 signature, checks brand and lifetime, recomputes the HMAC over the data
 * claim, then decrypts that claim with the payload key. It also checks that a bad payload key
 * yields null and that the first help row names a public four-String function.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;

public class TokenTest
{
	@Test
	public void tokenIsSignedExpiresInAnHourAndCarriesTheSession() throws Exception
	{
		// The 16-character payload key gives a 16-byte AES-128 key.
		String token = Token.GenerateToken("jwt-secret", "0123456789abcdef", "hmac-key", "BRAND");

		DecodedJWT jwt = JWT.require(Algorithm.HMAC256("jwt-secret")).build().verify(token);
		assertEquals("BRAND", jwt.getClaim("brand").asString());
		// Expiry minus issue time must be 3600 seconds, one hour.
		assertEquals(3600, jwt.getExpiresAtAsInstant().getEpochSecond() - jwt.getIssuedAtAsInstant().getEpochSecond());

		byte[] data = Base64.getDecoder().decode(jwt.getClaim("data").asString());
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec("hmac-key".getBytes("UTF-8"), "HmacSHA256"));
		// The HMAC is checked over the decoded data, the same bytes the token was tagged on,
		// before anything is decrypted.
		assertArrayEquals(mac.doFinal(data), Base64.getDecoder().decode(jwt.getClaim("hmac").asString()));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes("UTF-8"), "AES"),
				new IvParameterSpec(data, 0, 16));
		String session = new String(cipher.doFinal(data, 16, data.length - 16), "UTF-8");
		assertTrue(session, session.contains("\"scopes\":[\"TIBCO\"]"));
	}

	@Test
	public void refusedPayloadKeyGivesNull()
	{
		// A 5-byte key is no valid AES length, so encryption fails and the function is expected to
		// return null.
		assertNull(Token.GenerateToken("jwt-secret", "short", "hmac-key", "BRAND"));
	}

	@Test
	public void helpNamesAFunctionTheServerCanCall() throws Exception
	{
		Class<?>[] parameters = new Class<?>[4];
		Arrays.fill(parameters, String.class);
		// getMethod throws NoSuchMethodException, failing the test, unless a public method of that
		// name with four String parameters exists.
		Token.class.getMethod(Token.HELP_STRINGS[0][0], parameters);
	}
}
