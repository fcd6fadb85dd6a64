/*
 * Stand-in for Unity's player activity: Unity's engine does not run here, so this is a plain
 * activity for the project's own activity to extend.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
