/*
 * Hosts a Unity game and routes its ad, rating and purchase callbacks to several ad networks and
 * an analytics agent. onCreate builds the networks inside one try block, so any network field may
 * stay null, and every caller checks for that. Lifecycle overrides forward to whichever networks
 * exist. Interstitial requests go through onShowInteristitial, which tries a ready video network
 * only after a timer has unblocked video, and otherwise falls back to the general SDK.
 * startActivity is intercepted so that matching links trigger rating or the more-games screen
 * instead of launching.
 */
package com.selbeno.pro2dorrace;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.flurry.android.FlurryAgent;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

public class MainActivity extends UnityPlayerNativeActivity implements AbsSDK {
	private GameSDKADV gameSDKADV;
	/**
	 * Settings the general ad SDK reads: a standard-size banner at the bottom centre attached to
	 * the content view, interstitial units, and null for the StartApp and ChartBoost identifiers.
	 */
	private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {
		@Override
		public int getGravity() {
			return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		}

		@Override
		public TypeAttachBanner getTypeAttachBanner() {

			return TypeAttachBanner.TYPE_CONTENT_VIEW;
		}

		@Override
		public String getidDeviceTest() {

			return "YOUR_TEST_DEVICE_ID";
		}

		@Override
		public String getidAdmob() {
			return "YOUR_ADMOB_BANNER_ID";

		}

		@Override
		public MobileCore.LOG_TYPE getLogTypeMobileCore() {
			return MobileCore.LOG_TYPE.PRODUCTION;
		}

		@Override
		public String getIdPopupAdomb() {
			return "YOUR_ADMOB_INTERSTITIAL_ID";
		}

		@Override
		public String getIdDevStartapp() {
			return null;
		}

		@Override
		public String getIdAppStartapp() {
			return null;
		}

		@Override
		public String getDevHashMobileCore() {
			return "YOUR_MOBILECORE_DEV_HASH";
		}

		@Override
		public MobileCore.AD_UNITS getAdUnitsMobileCore() {
			return MobileCore.AD_UNITS.INTERSTITIAL;
		}

		@Override
		public AdSize getAdSizeAdmob() {
			return AdSize.BANNER;
		}

		@Override
		public String getChartBoostAppSignature() {
			return null;
		}

		@Override
		public String getChartBoostAppId() {
			return null;
		}

		@Override
		public String getCategory() {
			return "Racing";
		}
	};

	public void showAd() {
		onShowInteristitial();
	}

	public void showBanner() {
		onShowBanner();
	}

	public void hideBanner() {
		onHideBanner();
	}

	public void TrackEvent(String arg0, String arg1) {

	}

	public void TrackEvent(String arg0, String arg1, String arg2) {

	}

	/**
	 * Always reports a failed purchase to Unity, choosing the receiving object by substring of
	 * productId; an id containing both "car" and "road" goes to SelectMotoCamera, and productId
	 * must not be null.
	 */
	public void purchaseClick(String productId, String arg1, String arg2,
			String arg3) {
		if (productId.contains("car")) {
			UnityPlayer.UnitySendMessage("SelectMotoCamera",
					"PurchaseFailed", "");
		}
		else if (productId.contains("road")) {
			UnityPlayer.UnitySendMessage("SelectRoadCamera",
					"PurchaseFailed", "");
		}
		else
			UnityPlayer.UnitySendMessage("Main Camera",
					"PurchaseFailed", "");

	}

	@Override
	public void onStart() {
		super.onStart();
		// These null checks, here and in the other lifecycle methods, cover an onCreate that threw
		// before the network was assigned.
		if (gameSDKADV != null)
			gameSDKADV.onStart();
		FlurryAgent.onStartSession(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (gameSDKADV != null)
			gameSDKADV.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unlike onResume and onDestroy, this method sends no pause call to the Unity Ads network.
		if (gameSDKADV != null)
			gameSDKADV.onPause();
		if (adColonyNetWork != null)
			adColonyNetWork.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		if (gameSDKADV != null)
			gameSDKADV.onResume();
		if (adColonyNetWork != null)
			adColonyNetWork.onResume();
		if (adUnityAdNetWork != null)
			adUnityAdNetWork.onResume();


	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (gameSDKADV != null)
			gameSDKADV.onDestroy();
		if (adColonyNetWork != null)
			adColonyNetWork.onDestroy();
		if (adUnityAdNetWork != null)
			adUnityAdNetWork.onDestroy();

	}



	private AdColonyNetWork adColonyNetWork;
	private AdUnityAdNetWork adUnityAdNetWork;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All setup shares one try block, so an exception skips every later step; if SDK.init
		// throws, neither video network is created and Flurry is never initialized.
		try {
			SDK.init(this);
			gameSDKADV = new GameSDKADV(this, absGameSDKADV);
			gameSDKADV.startEngineSDK(6000);
			gameSDKADV.initMobileCoreAndStartApp(4000);
			adColonyNetWork = new AdColonyNetWork(this,
					"YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
			adColonyNetWork.init(10000L);
			adUnityAdNetWork = new AdUnityAdNetWork(this, "YOUR_UNITY_ADS_GAME_ID");
			adUnityAdNetWork.init(20000L);
			FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onExit()
	 */
	@Override
	public void onExit() {
		if (gameSDKADV != null)
			gameSDKADV.onBackPress();
	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onRate()
	 */
	@Override
	public void onRate() {
		Utils.rate(this);
	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onShare()
	 */
	@Override
	public void onShare() {

	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onGameOver()
	 */
	@Override
	public void onGameOver() {

	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onGamePause()
	 */
	@Override
	public void onGamePause() {
		onShowInteristitial();
	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onGameResume()
	 */
	@Override
	public void onGameResume() {

	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onGameNextLevel()
	 */
	@Override
	public void onGameNextLevel() {

	}

	/**
	 * isActiveVideo gates the video networks: it starts false and only the timer posted in
	 * activeVideo sets it true. The Handler posts to the looper of the thread that constructed the
	 * activity.
	 */
	boolean isActiveVideo = false;
	boolean isActiveFirstVideo = true;
	Handler handler = new Handler();

	// Blocks video ads now and allows them again after the delay
	private void activeVideo() {
		try {
			// Both assignments give 60000 ms, so the delay is 60 seconds whether or not this is
			// the first call.
			long timedelay = 1000 * 60;
			if (isActiveFirstVideo)
				timedelay = 60000;
			isActiveFirstVideo = false;

			// Video is blocked now and unblocked only when the timer fires, so only one timer is
			// ever pending and at most one video plays per minute.
			isActiveVideo = false;
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (!isActiveVideo)
						isActiveVideo = true;
				}
			}, timedelay);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onShowInteristitial()
	 */
	@Override
	public void onShowInteristitial() {
		// The first request only starts the block, so gameSDKADV serves it; video becomes eligible
		// from the first request made after the timer fires.
		if (isActiveFirstVideo) {
			activeVideo();
		}
		if (isActiveVideo) {
			// Unity Ads is tried before AdColony, skipping a network that is already showing or
			// not ready. Showing either network restarts the block, while a plain interstitial
			// leaves video eligible.
			if (adUnityAdNetWork != null && !adUnityAdNetWork.isShow && adUnityAdNetWork.isReady()) {
				activeVideo();
				adUnityAdNetWork.ShowVideoUnityAd();
			}
			else if (adColonyNetWork != null && !adColonyNetWork.isShow && adColonyNetWork.isReady()) {
				activeVideo();
				adColonyNetWork.show();
			} else if (gameSDKADV != null)
				gameSDKADV.showInteristitial(0);
		} else if (gameSDKADV != null)
			gameSDKADV.showInteristitial(0);

	}

	/* (non-Javadoc)
	 * @see com.gamemenu.engine.AbsSDK#onShowBanner(int)
	 */
	@Override
	public void onShowBanner(int gravity) {

	}

	@Override
	public void onShowBanner() {
		if (gameSDKADV != null)
			gameSDKADV.showBanner(0);
	}



	@Override
	public void onHideBanner() {
		if (gameSDKADV != null)
			gameSDKADV.hideBanner();

	}

	@Override
	public void onShowMore() {

		if (gameSDKADV != null)
			gameSDKADV.showMore();
	}

	@Override
	public void startActivity(Intent intent) {
		// The rate check must come first because its string also contains the second check's
		// substring. A matching link returns without launching anything; a null intent or an empty
		// data string falls through to the normal launch.
		if (intent != null) {
			String data = intent.getDataString();
			if (!TextUtils.isEmpty(data)) {
				if (data.contains("com.aemobile.games.racingcar")) {
					onRate();
					return;
				} else if (data.contains("aemobile")) {
					onShowMore();
					return;
				} else if (data.contains("mobile.com")) {
					onShowMore();
					return;
				}
			}
		}
		super.startActivity(intent);
	}

	@Override
	public void onShowAd(String placeid) {
		// placeid is ignored, so every placement uses the same interstitial gating.
		onShowInteristitial();
	}

}
