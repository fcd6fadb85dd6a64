/*
 * Stand-in for Facebook's Graph API user: a friend of the local player, by name.
 */
package com.facebook.model;

public class GraphUser {

	private final String name;

	public GraphUser(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
