/*
 * Mutable holder of a session's scopes, read when a token is encoded.
 */
package com.urbn.commons.token.model;

public class Session
{
	private ScopeTypes[] scopes;

	public ScopeTypes[] getScopes()
	{
		return scopes;
	}

	public void setScopes(ScopeTypes[] scopes)
	{
		this.scopes = scopes;
	}
}
