// Stand-in for the Unity engine's player: logs each message sent to a game object.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	/**
	 * Only logs here; Unity calls the named method on that object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("UnityPlayer", gameObject + "." + method + "(" + arg + ")");
	}
}
