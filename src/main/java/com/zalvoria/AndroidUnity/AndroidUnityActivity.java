package com.zalvoria.AndroidUnity;

import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The activity Unity runs in; a call that needs Facebook signs the player in first and is replayed
 * once the session opens.
 */
public class AndroidUnityActivity extends UnityPlayerActivity {

	/** the Unity method that receives the friend names */
	public static String FRIEND_NAMES_METHOD = "OnFriendNames";

	/**
	 * Set in onCreate, so it is null until the first activity is created, and a newer activity
	 * replaces it.
	 */
	private static Activity Instance;

	/** the AndroidHelper callback type to replay once the player has logged in */
	private int WaitingCallback;

	private Session.StatusCallback LoginCallback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
			// Only an opened session replays the waiting call; other state changes are ignored.
			if ( session.isOpened() ) {
				AndroidHelper.AndroidCallback(WaitingCallback);
			}
		}
	};

	public static Activity GetInstance() {
		return Instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Instance = this;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hands the login screen's result to the session so that it can finish opening.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	/**
	 * Returns the opened session, or logs the player in and returns null; the login replays the
	 * waiting call through AndroidHelper.AndroidCallback( CallbackType ).
	 */
	private Session GetOpenedSession(int CallbackType) {
		Session session = Session.getActiveSession();
		if ( session != null && session.isOpened() ) {
			return session;
		}

		// Only one call waits at a time: a second call made before login finishes replaces the
		// first.
		WaitingCallback = CallbackType;
		Session.openActiveSession(this, true, LoginCallback);
		return null;
	}

	/**
	 * Sends the names of the player's friends, joined by commas, to the Unity object PrefabName.
	 */
	public void RequestFriendNames(final String PrefabName) {
		// Runs on the UI thread, which the login and the feed dialog need.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Session session = GetOpenedSession(1);
				if ( session == null ) {
					// Login has started, and this call is replayed as type 1 once the session
					// opens.
					return;
				}

				Request.newMyFriendsRequest(session, new Request.GraphUserListCallback() {
					@Override
					public void onCompleted(List<GraphUser> users, Response response) {
						// Friends Ann and Bob give "Ann,Bob"; no friends give an empty string.
						StringBuilder names = new StringBuilder();
						for ( GraphUser user : users ) {
							if ( names.length() > 0 ) {
								names.append(',');
							}
							names.append(user.getName());
						}
						UnityPlayer.UnitySendMessage(PrefabName, FRIEND_NAMES_METHOD, names.toString());
					}
				}).executeAsync();
			}
		});
	}

	/**
	 * Opens the feed dialog to post the game on the player's wall.
	 */
	public void PostOnWall(final String Caption, final String Description, final String GameName, final String IconURL) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Session session = GetOpenedSession(0);
				if ( session == null ) {
					return;
				}

				Bundle params = new Bundle();
				params.putString("caption", Caption);
				params.putString("description", Description);
				params.putString("name", GameName);
				params.putString("picture", IconURL);
				new WebDialog.FeedDialogBuilder(AndroidUnityActivity.this, session, params).build().show();
			}
		});
	}
}
