// Stand-in for the ad layer's AdColony video network.
package com.ad.libad;

import android.app.Activity;

public class AdColonyNetWork extends AdVideoNetWork {
	public AdColonyNetWork(Activity activity, String appId, String zoneId) {
		super(activity);
	}

	public void show() {
		showVideo("show");
	}
}
