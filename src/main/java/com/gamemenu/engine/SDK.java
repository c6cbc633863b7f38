/*
 * A static holder: init overwrites absSDK, which stays null until the first call.
 */
package com.gamemenu.engine;

/**
 * Keeps the callbacks where the game's menu reaches them.
 */
public class SDK {
	public static AbsSDK absSDK;

	public static void init(AbsSDK sdk) {
		absSDK = sdk;
	}
}
