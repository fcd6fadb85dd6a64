/*
 * Checks, under Robolectric, that launching the package starts AndroidUnityActivity and that
 * AndroidHelper's calls reach the session's friend list and wall and the Unity log. Each test
 * begins with no active session, no friends, an empty wall and a freshly set-up activity. Friend
 * names reach Unity through UnityPlayer.UnitySendMessage, which writes them to the log under the
 * tag "Unity" as Object.Method(message), so the tests read that log.
 */
package com.zalvoria.AndroidUnity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.model.GraphUser;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelperTest {

	private Intent Launcher;
	private Activity Started;

	/** starts the app from its launcher intent, signed out, with no friends and an empty wall */
	@Before
	public void StartSignedOut() {
		// Session keeps its active session, friends and wall in static fields, so they must be
		// reset here or one test's state would leak into the next.
		Session.setActiveSession(null);
		Session.getFriends().clear();
		Session.getWall().clear();
		Context context = RuntimeEnvironment.getApplication();
		Launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs onCreate, which stores this activity for
		// AndroidUnityActivity.GetInstance().
		Started = Robolectric.buildActivity(AndroidUnityActivity.class, Launcher).setup().get();
	}

	@Test
	public void AppStartsAsTheHelpersActivity() {
		assertEquals(AndroidUnityActivity.class.getName(), Launcher.getComponent().getClassName());
		assertSame(Started, AndroidUnityActivity.GetInstance());
	}

	@Test
	public void FirstWallPostLogsInAndPostsOnce() {
		AndroidHelper.GetInstance().PostOnWall("Caption", "Description", "Game", "http://icon.png");

		// The post starts signed out, so this call must open the session and still leave exactly
		// one story on the wall.
		assertTrue(Session.getActiveSession().isOpened());
		List<Bundle> wall = Session.getWall();
		assertEquals(1, wall.size());
		assertEquals("Caption", wall.get(0).getString("caption"));
		assertEquals("Description", wall.get(0).getString("description"));
		assertEquals("Game", wall.get(0).getString("name"));
		assertEquals("http://icon.png", wall.get(0).getString("picture"));
	}

	@Test
	public void FriendNamesReachThePrefabInOneMessage() {
		Session.getFriends().add(new GraphUser("Ann"));
		Session.getFriends().add(new GraphUser("Bob"));
		AndroidHelper.CachedPrefabName = "Friends";
		AndroidHelper.AndroidCallback(1);

		List<ShadowLog.LogItem> messages = ShadowLog.getLogsForTag("Unity");
		assertEquals(1, messages.size());
		// Names are joined by commas in list order with no trailing comma, so Ann then Bob gives
		// "Ann,Bob".
		assertEquals("Friends." + AndroidUnityActivity.FRIEND_NAMES_METHOD + "(Ann,Bob)", messages.get(0).msg);
	}

	@Test
	public void OtherCallbackTypesDoNothing() {
		AndroidHelper.AndroidCallback(2);

		assertTrue(Session.getWall().isEmpty());
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}
}
