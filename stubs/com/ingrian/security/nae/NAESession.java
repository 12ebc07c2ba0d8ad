// Stand-in for the key manager client's session: a user's keys are the stand-in server's data, a PKCS12
// key store <user>.p12 in the folder that the system property nae.keys names (stubs/keys when unset),
// opened with the user's password. An unknown user or a wrong password is refused.
package com.ingrian.security.nae;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public class NAESession
{
	KeyStore keys;
	char[] password;

	public static NAESession getSession(String UserName, String password)
	{
		NAESession session = new NAESession();
		File file = new File(System.getProperty("nae.keys", "stubs/keys"), UserName + ".p12");
		try (InputStream in = new FileInputStream(file))
		{
			session.keys = KeyStore.getInstance("PKCS12");
			session.password = password.toCharArray();
			session.keys.load(in, session.password);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Session refused for user " + UserName + ": " + e.getMessage(), e);
		}
		return session;
	}
}
