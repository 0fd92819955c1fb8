/*
 * Marker interface: it declares no methods and is used only as login's argument.
 */
package com.games.helper.fb;

public interface LoginCallback{
}
