/*
 * Checked exception that carries a message together with its underlying cause.
 */
package com.urbn.commons.token;

public class TokenException extends Exception
{
	public TokenException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
