package com.zalvoria.AndroidUnity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import android.content.Context;
import android.os.Bundle;

import com.facebook.Session;
import com.facebook.model.GraphUser;

/**
 * Starts the app as a launcher would, then does what Unity's scripts do: posts on the player's
 * wall and asks for the names of the player's friends. Run it with mvn test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void Run() {
		// Echoes the log to the console, where the Unity stub writes its messages.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(AndroidUnityActivity.class,
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();

		// The friends request reads this list when it runs, so the friends go in first.
		Session.getFriends().add(new GraphUser("Ann"));
		Session.getFriends().add(new GraphUser("Bob"));

		AndroidHelper.GetInstance().PostOnWall("Play with me", "A game of trademarks", "Trademark", "http://example.com/icon.png");
		for ( Bundle story : Session.getWall() ) {
			System.out.println("Wall: " + story.getString("name") + " - " + story.getString("caption") + " - "
					+ story.getString("description") + " - " + story.getString("picture"));
		}

		AndroidHelper.CachedPrefabName = "FriendList";
		// Prints FriendList.OnFriendNames(Ann,Bob) to the console.
		AndroidHelper.AndroidCallback(1);
	}
}
