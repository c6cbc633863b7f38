// Stand-in for the ad layer: logs each request by name; a back press closes the game.
package com.ad.libad;

import android.app.Activity;
import android.util.Log;

public class GameSDKADV {
	private final Activity activity;

	public GameSDKADV(Activity activity, AbsGameSDKADV config) {
		this.activity = activity;
	}

	private void log(String name) {
		Log.i("GameSDKADV", name);
	}

	public void startEngineSDK(int delay) {
		log("startEngineSDK");
	}

	public void initMobileCoreAndStartApp(int delay) {
		log("initMobileCoreAndStartApp");
	}

	public void onStart() {
		log("onStart");
	}

	public void onStop() {
		log("onStop");
	}

	public void onPause() {
		log("onPause");
	}

	public void onResume() {
		log("onResume");
	}

	public void onDestroy() {
		log("onDestroy");
	}

	public void showInteristitial(int delay) {
		log("showInteristitial");
	}

	public void showBanner(int delay) {
		log("showBanner");
	}

	public void hideBanner() {
		log("hideBanner");
	}

	public void showMore() {
		log("showMore");
	}

	public void onBackPress() {
		log("onBackPress");
		activity.finish();
	}
}
