/*
 * Stand-in for Unity's player: Unity's engine does not run here, so a message for a game object
 * is written to Android's log under the tag "Unity" instead of reaching the game.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String GameObject, String Method, String Message) {
		Log.i("Unity", GameObject + "." + Method + "(" + Message + ")");
	}
}
