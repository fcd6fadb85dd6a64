/*
 * Stand-in for Facebook's session: Facebook's servers and login screen can't be reached here, so
 * the one local player signs in at once. That player's friends and wall are kept in memory.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.List;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	private static final List<GraphUser> friends = new ArrayList<GraphUser>();
	private static final List<Bundle> wall = new ArrayList<Bundle>();

	private static Session activeSession;

	private boolean opened;

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	/**
	 * Signs the local player in at once and tells the callback that the session is open.
	 */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = new Session();
		session.opened = true;
		setActiveSession(session);
		// Calls back before returning; Facebook's session calls back later, once login completes.
		callback.call(session, SessionState.OPENED, null);
		return session;
	}

	public boolean isOpened() {
		return opened;
	}

	/**
	 * No login screen is started here, so there is no result to take.
	 */
	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** the local player's friends */
	public static List<GraphUser> getFriends() {
		return friends;
	}

	/** the stories on the local player's wall, newest last */
	public static List<Bundle> getWall() {
		return wall;
	}
}
