// Stand-in for the ad layer's video networks: ready once the init delay has passed; isShow holds
// while a video is on screen, until the activity resumes.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class AdVideoNetWork {
	public boolean isShow;
	private boolean ready;
	private final Handler handler;

	AdVideoNetWork(Activity activity) {
		handler = new Handler(activity.getMainLooper());
	}

	public void init(long delay) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				ready = true;
			}
		}, delay);
	}

	public boolean isReady() {
		return ready;
	}

	void showVideo(String name) {
		isShow = true;
		Log.i(getClass().getSimpleName(), name);
	}

	public void onPause() {
	}

	public void onResume() {
		isShow = false;
	}

	public void onDestroy() {
	}
}
