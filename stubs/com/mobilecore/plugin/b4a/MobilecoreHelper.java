// Stand-in for the ad service's B4A plugin: it lets main's calls run, logs them and shows no ad.
package com.mobilecore.plugin.b4a;

import anywheresoftware.b4a.BA;

public class MobilecoreHelper {
	public static final String ALL_UNITS = "ALL_UNITS";
	public static final String LOG_PRODUCTION = "LOG_PRODUCTION";

	/**
	 * Only logs the units and ignores the other arguments, where the real plugin starts the ad
	 * service with them.
	 */
	public void init(BA ba, String pubId, String logLevel, String eventName, java.util.List<?> units) {
		BA.LogInfo("MobilecoreHelper.init " + units + " (stand-in: no ads)");
	}

	public void provideContentViewWithSlider() {
		BA.LogInfo("MobilecoreHelper.provideContentViewWithSlider (stand-in)");
	}

	public void registerWidgetReceiver() {
		BA.LogInfo("MobilecoreHelper.registerWidgetReceiver (stand-in)");
	}

	public void refreshOffers() {
		BA.LogInfo("MobilecoreHelper.refreshOffers (stand-in)");
	}

	public void showInterstitial() {
		BA.LogInfo("MobilecoreHelper.showInterstitial (stand-in: no ad)");
	}

	public void showStickee() {
		BA.LogInfo("MobilecoreHelper.showStickee (stand-in: no ad)");
	}
}
