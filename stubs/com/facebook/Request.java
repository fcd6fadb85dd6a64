/*
 * Stand-in for Facebook's Graph API request: only the friends request, answered from the local
 * player's friends in memory.
 */
package com.facebook;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;

public class Request {

	public interface GraphUserListCallback {
		void onCompleted(List<GraphUser> users, Response response);
	}

	private final GraphUserListCallback callback;

	private Request(GraphUserListCallback callback) {
		this.callback = callback;
	}

	public static Request newMyFriendsRequest(Session session, GraphUserListCallback callback) {
		return new Request(callback);
	}

	public void executeAsync() {
		// Answers at once; Facebook's executeAsync answers later.
		callback.onCompleted(new ArrayList<GraphUser>(Session.getFriends()), new Response());
	}
}
