/*
 * Stand-in for Facebook's session state: only the state that the stand-in session reaches.
 */
package com.facebook;

public enum SessionState {
	OPENED
}
