// Stand-in for the key manager client's secret key (AES, HMAC), see NAEKey.
package com.ingrian.security.nae;

import java.security.Key;

import javax.crypto.SecretKey;

public class NAESecretKey extends NAEKey implements SecretKey
{
	NAESecretKey(Key key)
	{
		super(key);
	}
}
