// Stand-in for the MobileCore ad service: the settings that the ad layer takes.
package com.ironsource.mobilcore;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }

	public enum AD_UNITS { INTERSTITIAL }
}
