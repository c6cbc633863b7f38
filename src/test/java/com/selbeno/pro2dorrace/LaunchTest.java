/*
 * Robolectric test of the launch path. It creates HomesdfActivity, checks the label text, and
 * advances the main looper by SplashActivity.DELAY so the posted task runs. It then builds
 * MainActivity from the captured intent and checks that creating it registers the instance in
 * SDK.absSDK.
 */
package com.selbeno.pro2dorrace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.splash.SplashActivity;
import com.gamemenu.engine.SDK;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashLeadsToMainActivityWhichRegistersWithSDK() {
		HomesdfActivity splash = Robolectric.setupActivity(HomesdfActivity.class);
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The first child of android.R.id.content is the view passed to setContentView, here the
		// label TextView.
		assertEquals("Pro2dorRace", ((TextView) content.getChildAt(0)).getText().toString());
		// idleFor runs every task due within that span, so idling exactly DELAY is enough to fire
		// the delayed start.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.DELAY));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Building from the captured intent gives MainActivity the same extras and component that
		// the splash sent.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertSame(main, SDK.absSDK);
	}
}
