/*
 * Stand-in for the ad SDK's AdManager, which can't be had here. init only takes the app's ad
 * settings; nothing is registered or fetched.
 */
package net.youmi.android;

public class AdManager {
	public static void init(String appId, String appSecret, int requestInterval,
			boolean testMode, String appVersion) {
	}
}
