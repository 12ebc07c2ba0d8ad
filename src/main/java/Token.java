/*
 * Builds a signed session token through JWTTokenService from three secret strings and a brand, and
 * keeps a help entry for the call. The service is created first. A session limited to a single
 * fixed scope is then encoded with a 60-minute lifetime, and an encoding failure is printed and
 * leaves the result null.
 */
import com.urbn.commons.token.TokenException;
import com.urbn.commons.token.jwt.JWTTokenService;
import com.urbn.commons.token.model.ScopeTypes;
import com.urbn.commons.token.model.Session;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public class Token {
	public static String GenerateToken(String jwtSecret, String jwtPayloadKey, String jwtPayloadHmacKey,
			String Brand) 
	{
		JWTTokenService jwtTokenService = null;
		String utToken = null;
		try
		{
			jwtTokenService = new JWTTokenService(jwtSecret, jwtPayloadKey, jwtPayloadHmacKey);
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		Session session = new Session();

		session.setScopes(new ScopeTypes[] { ScopeTypes.TIBCO });
		try
		{
			int tokenExpirationTimeInMinutes = 60;
			utToken = jwtTokenService.encode(session, Brand, tokenExpirationTimeInMinutes, false,
					Collections.<String> emptySet());
		} catch (TokenException e)
		{
			e.printStackTrace();
		}
		return utToken;
	}

	/**
	 * Each row holds the method name and its call signature alongside other fields.
	 */
	public static final String[][] HELP_STRINGS =
	{
	{ "GenerateToken", "",
			"GenerateToken(jwtSecret,jwtPayloadKey,jwtPayloadHmacKey,Brand)",
			"ekbskcbashuichiunkcnk;n.jdsnhqfguyebfbha.ljsqbcgqghuqwicio............" }
	};
}
