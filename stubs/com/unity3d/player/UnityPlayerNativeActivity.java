// Stand-in for the Unity engine's activity: a plain Activity, the game itself is not rebuilt.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here; Unity's runs the game.
 */
public class UnityPlayerNativeActivity extends Activity {
}
