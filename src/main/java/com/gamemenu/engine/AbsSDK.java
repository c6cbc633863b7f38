/*
 * Implemented by the activity and stored through SDK.init; each method is one menu action or game
 * event, and onShowBanner comes with and without a gravity.
 */
package com.gamemenu.engine;

/**
 * Callbacks through which the game's menu reaches the activity.
 */
public interface AbsSDK {
	void onExit();

	void onRate();

	void onShare();

	void onGameOver();

	void onGamePause();

	void onGameResume();

	void onGameNextLevel();

	void onShowInteristitial();

	void onShowBanner(int gravity);

	void onShowBanner();

	void onHideBanner();

	void onShowMore();

	void onShowAd(String placeid);
}
