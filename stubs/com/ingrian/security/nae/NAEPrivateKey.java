// Stand-in for the key manager client's private key (RSA), see NAEKey; the JDK's cipher reads it
// through its PKCS#8 encoding.
package com.ingrian.security.nae;

import java.security.Key;
import java.security.PrivateKey;

public class NAEPrivateKey extends NAEKey implements PrivateKey
{
	NAEPrivateKey(Key key)
	{
		super(key);
	}
}
