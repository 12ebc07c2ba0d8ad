/*
 * Builds a signed JWT whose claims carry a brand, issue and expiry times, and an encrypted,
 * MAC-tagged JSON payload. The payload holds the session's scopes, the refresh flag and the
 * permissions. The constructor turns the three secrets into UTF-8 key bytes once. Each encode call
 * then serializes the payload, encrypts it under a fresh random IV, tags IV plus ciphertext with
 * HMAC-SHA256 and signs the whole token. Any failure along the way surfaces as a TokenException.
 */
package com.urbn.commons.token.jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.urbn.commons.token.TokenException;
import com.urbn.commons.token.model.Session;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes compact JWTs signed HS256 with the secret. The session travels in the claim "data" as Base64 of a
 * random 16-byte IV followed by its JSON encrypted AES/CBC/PKCS5Padding under the payload key; the claim
 * "hmac" is Base64 of the HMAC-SHA256 of those same bytes under the payload HMAC key.
 */
public class JWTTokenService
{
	private final Algorithm algorithm;
	/**
	 * AES accepts only 16, 24 or 32 key bytes, counted after UTF-8 encoding, so any other length
	 * fails at cipher init inside encode.
	 */
	private final byte[] payloadKey;
	private final byte[] payloadHmacKey;

	public JWTTokenService(String jwtSecret, String jwtPayloadKey, String jwtPayloadHmacKey)
			throws UnsupportedEncodingException
	{
		algorithm = Algorithm.HMAC256(jwtSecret.getBytes("UTF-8"));
		payloadKey = jwtPayloadKey.getBytes("UTF-8");
		payloadHmacKey = jwtPayloadHmacKey.getBytes("UTF-8");
	}

	public String encode(Session session, String brand, int expirationMinutes, boolean refresh,
			Set<String> permissions) throws TokenException
	{
		try
		{
			// Insertion order fixes the JSON key order: scopes, refresh, then permissions. Jackson
			// writes enum scopes by name, for example ["TIBCO"].
			Map<String, Object> payload = new LinkedHashMap<String, Object>();
			payload.put("scopes", session.getScopes());
			payload.put("refresh", refresh);
			payload.put("permissions", permissions);

			// A new random IV per call makes two tokens for the same session differ. It is
			// prepended so a reader can split bytes 0-15 off before decrypting.
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(payloadKey, "AES"), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(new ObjectMapper().writeValueAsBytes(payload));
			// Layout is IV then ciphertext: a 30-byte JSON pads to 32 ciphertext bytes, giving 48
			// bytes of data.
			byte[] data = new byte[iv.length + encrypted.length];
			System.arraycopy(iv, 0, data, 0, iv.length);
			System.arraycopy(encrypted, 0, data, iv.length, encrypted.length);

			// The MAC covers IV and ciphertext together, so a reader recomputing it over the
			// decoded data claim sees a change to either.
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(payloadHmacKey, "HmacSHA256"));

			// Truncating to whole seconds matches the JWT's second precision, so exp minus iat is
			// exactly expirationMinutes times 60; for example, 60 minutes gives 3600.
			Instant issuedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
			return JWT.create()
					.withClaim("brand", brand)
					.withClaim("data", Base64.getEncoder().encodeToString(data))
					.withClaim("hmac", Base64.getEncoder().encodeToString(mac.doFinal(data)))
					.withIssuedAt(issuedAt)
					.withExpiresAt(issuedAt.plus(expirationMinutes, ChronoUnit.MINUTES))
					.sign(algorithm);
		}
		catch (Exception e)
		{
			// Every checked or runtime failure, including a bad key length, is wrapped here with
			// the original as cause.
			throw new TokenException("Token not made: " + e.getMessage(), e);
		}
	}
}
