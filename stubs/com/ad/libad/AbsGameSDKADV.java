// Stand-in for the ad layer: the settings that the game hands to GameSDKADV.
package com.ad.libad;

import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

public abstract class AbsGameSDKADV {
	public abstract int getGravity();

	public abstract TypeAttachBanner getTypeAttachBanner();

	public abstract String getidDeviceTest();

	public abstract String getidAdmob();

	public abstract MobileCore.LOG_TYPE getLogTypeMobileCore();

	public abstract String getIdPopupAdomb();

	public abstract String getIdDevStartapp();

	public abstract String getIdAppStartapp();

	public abstract String getDevHashMobileCore();

	public abstract MobileCore.AD_UNITS getAdUnitsMobileCore();

	public abstract AdSize getAdSizeAdmob();

	public abstract String getChartBoostAppSignature();

	public abstract String getChartBoostAppId();

	public abstract String getCategory();
}
