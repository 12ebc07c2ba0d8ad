/*
 * Scope values a session may hold; Jackson writes each by its name.
 */
package com.urbn.commons.token.model;

public enum ScopeTypes
{
	TIBCO
}
