/*
 * Robolectric tests of MainActivity that read its calls into the ad, analytics and engine stubs
 * back from the Android log. Each stub logs under its own tag, and takeLog keeps only those tags
 * and clears the buffer. Every test therefore calls it first to drop the startup lines, then
 * compares the exact ordered sequence. Idling the looper moves time forward for the delayed ad
 * logic, and started intents are read back from the activity's shadow.
 */
package com.selbeno.pro2dorrace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Log tags written by the stubs; lines under any other tag are ignored by takeLog.
	 */
	private static final List<String> STAND_INS = List.of("GameSDKADV", "AdColonyNetWork",
			"AdUnityAdNetWork", "UnityPlayer", "FlurryAgent");
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so the startup calls are already in the log when
		// a test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	// The stand-ins' log lines since the last call, as "tag message".
	private String takeLog() {
		// Joined with ", " so a whole expected sequence is one string; ShadowLog keeps lines until
		// cleared, hence the clear after reading.
		String log = ShadowLog.getLogs().stream().filter(item -> STAND_INS.contains(item.tag))
				.map(item -> item.tag + " " + item.msg).collect(Collectors.joining(", "));
		ShadowLog.clear();
		return log;
	}

	private void idleSeconds(int seconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void startInitsAdsAndLifecycleForwards() {
		// Driving the rest of the lifecycle puts start through destroy in one log. Flurry's
		// session opens after the ad layer's onStart and closes after its onStop.
		controller.pause().stop().destroy();
		assertEquals("GameSDKADV startEngineSDK, GameSDKADV initMobileCoreAndStartApp, FlurryAgent init, "
				+ "GameSDKADV onStart, FlurryAgent onStartSession, GameSDKADV onResume, GameSDKADV onPause, "
				+ "GameSDKADV onStop, FlurryAgent onEndSession, GameSDKADV onDestroy", takeLog());
	}

	@Test
	public void adGateShowsInterstitialFirstThenAVideoEachMinute() {
		takeLog();
		activity.showAd();
		assertEquals("GameSDKADV showInteristitial", takeLog());
		// A minute later the same call is expected to give a Unity Ads video instead of an
		// interstitial.
		idleSeconds(60);
		activity.showAd();
		assertEquals("AdUnityAdNetWork ShowVideoUnityAd", takeLog());
		activity.onGamePause();
		assertEquals("GameSDKADV showInteristitial", takeLog());
		// The video stub for Unity still has isShow set, as no onResume has run since its video,
		// and this time the AdColony network is expected.
		idleSeconds(60);
		activity.onShowAd("pause");
		assertEquals("AdColonyNetWork show", takeLog());
	}

	@Test
	public void bannerShowsAndHides() {
		takeLog();
		activity.showBanner();
		activity.hideBanner();
		assertEquals("GameSDKADV showBanner, GameSDKADV hideBanner", takeLog());
	}

	@Test
	public void purchaseFailureGoesToTheUnityObjectOfTheProduct() {
		takeLog();
		// Expected mapping: ids starting car go to SelectMotoCamera, road to SelectRoadCamera,
		// others to Main Camera. car_road shows that the car check wins over road.
		activity.purchaseClick("car_red", null, null, null);
		activity.purchaseClick("road_snow", null, null, null);
		activity.purchaseClick("coins", null, null, null);
		activity.purchaseClick("car_road", null, null, null);
		assertEquals("UnityPlayer SelectMotoCamera.PurchaseFailed(), UnityPlayer SelectRoadCamera.PurchaseFailed(), "
				+ "UnityPlayer Main Camera.PurchaseFailed(), UnityPlayer SelectMotoCamera.PurchaseFailed()", takeLog());
		// A null product id is expected to fail with NullPointerException rather than reach any
		// game object.
		assertThrows(NullPointerException.class, () -> activity.purchaseClick(null, null, null, null));
	}

	@Test
	public void exitClosesTheGame() {
		activity.onExit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateOpensTheStorePage() {
		activity.onRate();
		assertRateStarted();
	}

	private void assertRateStarted() {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// Under Robolectric the package name is the app's own id, so the URI ends in
		// com.selbeno.pro2dorrace.
		assertEquals("market://details?id=com.selbeno.pro2dorrace", started.getDataString());
	}

	@Test
	public void moreGamesGoesToTheAdLayer() {
		takeLog();
		activity.onShowMore();
		assertEquals("GameSDKADV showMore", takeLog());
	}

	@Test
	public void linksToTheGameRateAndOtherMarkedLinksShowMore() {
		// A market details link with another package id is expected to be replaced by this app's
		// own rate intent.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.aemobile.games.racingcar")));
		assertRateStarted();
		takeLog();
		// Publisher searches and this web link go to the ad layer's more-games call instead of
		// starting anything.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:aemobile")));
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.mobile.com/games")));
		assertEquals("GameSDKADV showMore, GameSDKADV showMore", takeLog());
		// Neither redirected link may leave a started intent behind.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void otherLinksAndIntentsWithoutDataLaunchAsGiven() {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/"));
		Intent plain = new Intent(activity, HomesdfActivity.class);
		activity.startActivity(link);
		assertEquals(link, shadowOf(activity).getNextStartedActivity());
		activity.startActivity(plain);
		assertEquals(plain, shadowOf(activity).getNextStartedActivity());
	}
}
