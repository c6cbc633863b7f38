// Stand-in for the ad layer's Unity Ads video network.
package com.ad.libad;

import android.app.Activity;

public class AdUnityAdNetWork extends AdVideoNetWork {
	public AdUnityAdNetWork(Activity activity, String gameId) {
		super(activity);
	}

	public void ShowVideoUnityAd() {
		showVideo("ShowVideoUnityAd");
	}
}
