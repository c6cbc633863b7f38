/*
 * Subclasses SplashActivity unchanged, so it behaves exactly like SplashActivity under this
 * package.
 */
package com.selbeno.pro2dorrace;

import com.ad.splash.SplashActivity;

public class HomesdfActivity extends SplashActivity {

}
