/*
 * Launch screen: the application label is shown centred, white on a fixed blue, in a plain
 * TextView. After DELAY milliseconds a task posted to this thread's looper starts the activity
 * named by the runtime package name plus ".MainActivity", then finishes this one.
 */
package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The start: shows the app's label on a solid background, then opens <package>.MainActivity.
 */
public class SplashActivity extends Activity {
	/**
	 * Milliseconds; LaunchTest idles the main looper by exactly this value to make the posted task
	 * run.
	 */
	public static final long DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView view = new TextView(this);
		view.setText(getApplicationInfo().loadLabel(getPackageManager()));
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.rgb(0, 90, 160));
		view.setGravity(Gravity.CENTER);
		setContentView(view);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// The class name is built from the package name at run time, not from this class's
				// package; for package com.selbeno.pro2dorrace it resolves to
				// com.selbeno.pro2dorrace.MainActivity.
				startActivity(new Intent().setClassName(SplashActivity.this,
						getPackageName() + ".MainActivity"));
				// Finishing takes the splash off the back stack, so Back from MainActivity does
				// not return to it.
				finish();
			}
		}, DELAY);
	}
}
