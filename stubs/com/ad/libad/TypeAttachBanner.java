// Stand-in for the ad layer: where the banner is attached.
package com.ad.libad;

public enum TypeAttachBanner {
	TYPE_CONTENT_VIEW
}
