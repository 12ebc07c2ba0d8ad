// Stand-in for the key manager client's security provider: it serves Cipher "RSA" and Mac "HmacSHA1"
// under the name "IngrianProvider", and hands the work to the JDK's own implementations.
package com.ingrian.security.nae;

import java.security.Provider;
import java.security.Security;

public class IngrianProvider extends Provider
{
	public IngrianProvider()
	{
		super("IngrianProvider", "1.0", "Stand-in for the key manager's provider");
		Provider jdk = Security.getProvider("SunJCE");
		put("Cipher.RSA", jdk.getService("Cipher", "RSA").getClassName());
		put("Mac.HmacSHA1", jdk.getService("Mac", "HmacSHA1").getClassName());
	}
}
