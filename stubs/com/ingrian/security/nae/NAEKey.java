// Stand-in for the key manager client's keys: a named key of the session's user, looked up in the
// user's key store; a name the store lacks is refused.
package com.ingrian.security.nae;

import java.security.Key;

public class NAEKey implements Key
{
	private final Key key;

	NAEKey(Key key)
	{
		this.key = key;
	}

	public static NAESecretKey getSecretKey(String keyName, NAESession session)
	{
		return new NAESecretKey(find(keyName, session));
	}

	public static NAEPrivateKey getPrivateKey(String keyName, NAESession session)
	{
		return new NAEPrivateKey(find(keyName, session));
	}

	private static Key find(String keyName, NAESession session)
	{
		Key key = null;
		try
		{
			key = session.keys.getKey(keyName, session.password);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Key " + keyName + " refused: " + e.getMessage(), e);
		}
		if (key == null)
		{
			throw new IllegalArgumentException("Key " + keyName + " does not exist");
		}
		return key;
	}

	public String getAlgorithm()
	{
		return key.getAlgorithm();
	}

	public String getFormat()
	{
		return key.getFormat();
	}

	public byte[] getEncoded()
	{
		return key.getEncoded();
	}
}
