/*
 * Holds one process-wide set of boolean switches, each false by default and turned on when its
 * exact field name appears in the comma-separated AppConfig.symbols string. getInstance builds the
 * single instance lazily, and the private constructor does all the parsing. So symbols is read
 * only once, on the first getInstance call. Later changes to symbols are not seen, although
 * callers can still set the public fields directly.
 */
package com.tmall.wireless.plugin.config;

public class FeatureSwitches {
	private static FeatureSwitches instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * all callers share one set of flags.
	 */
	public static FeatureSwitches getInstance() {
		if (instance == null) {
			instance = new FeatureSwitches();
		}

		return instance;
	}

	public boolean noUpdate;
	public boolean noAppRecommend;
	public boolean noShare;
	public boolean changeLogoutWords;
	public boolean noUpdateAuto;
	public boolean noFlashLight;
	public boolean noSavePic;
	public boolean noScanner;

	public boolean closePushDefaultly;
	public boolean showTrafficDialog;
	public boolean noExtraTraffic;
	public boolean isWapGiftActivity;
	public boolean optionalContactInFeedback;
	public boolean haveShortCut;
	public boolean haveCityChoose;// 是否选择city
	public boolean noTenYuan;
	public boolean notificationNoRing;

	public boolean killProcessWhenExit;

	public boolean wifi2wlan;

	public boolean haveMessyCode;
	public boolean hotSearchHaveMessyCode;
	public boolean wWcrash;
	public boolean noResolution;
	public boolean hwHaveMessyCode;
	public boolean haveTrafficOptionChecked;
	public boolean haveYunOSVersion;
	public boolean noErrorDialog;
	public boolean haveShopShortCut;
	public boolean sumSungStartTmallCrash;

	/**
	 * Resets every flag to false before parsing, so a switch is true only when its name is listed;
	 * nothing in symbols can turn a switch off.
	 */
	private FeatureSwitches() {
		noUpdate = false;
		noAppRecommend = false;
		noShare = false;
		changeLogoutWords = false;
		noUpdateAuto = false;
		noFlashLight = false;
		noSavePic = false;
		noScanner = false;
		closePushDefaultly = false;
		showTrafficDialog = false;
		noExtraTraffic = false;
		isWapGiftActivity = false;
		optionalContactInFeedback = false;
		haveShortCut = false;
		haveCityChoose = false;
		noTenYuan = false;
		notificationNoRing = false;
		killProcessWhenExit = false;
		wifi2wlan = false;
		haveMessyCode = false;
		hotSearchHaveMessyCode = false;
		wWcrash = false;
		noResolution = false;
		hwHaveMessyCode = false;
		haveTrafficOptionChecked = false;
		haveYunOSVersion = false;
		noErrorDialog = false;
		haveShopShortCut = false;
		sumSungStartTmallCrash = false;

		// split drops trailing empty strings, so "noShare,noScanner," yields two entries. An empty
		// symbols string yields one empty entry, which matches no name and leaves every flag
		// false.
		String[] values = AppConfig.symbols.split(",");
		if (values != null && values.length > 0) {
			int count = values.length;

			// Each entry is compared exactly and case-sensitively with no trimming, so " noShare"
			// or "NoShare" matches nothing. Unknown names are ignored, and a repeated name just
			// sets the same flag again.
			for (int i = 0; i < count; i++) {
				// At most one branch can match a given entry because each branch tests a distinct
				// name, so the order of the else-if chain does not change the result.
				if (values[i].equals("noUpdate")) {
					noUpdate = true;
				} else if (values[i].equals("noUpdateAuto")) {
					noUpdateAuto = true;
				} else if (values[i].equals("noAppRecommend")) {
					noAppRecommend = true;
				} else if (values[i].equals("noShare")) {
					noShare = true;
				} else if (values[i].equals("changeLogoutWords")) {
					changeLogoutWords = true;
				} else if (values[i].equals("noFlashLight")) {
					noFlashLight = true;
				} else if (values[i].equals("noSavePic")) {
					noSavePic = true;
				} else if (values[i].equals("noScanner")) {
					noScanner = true;
				} else if (values[i].equals("closePushDefaultly")) {
					closePushDefaultly = true;
				} else if (values[i].equals("showTrafficDialog")) {
					showTrafficDialog = true;
				} else if (values[i].equals("isWapGiftActivity")) {
					isWapGiftActivity = true;
				} else if (values[i].equals("haveShortCut")) {
					haveShortCut = true;
				} else if (values[i].equals("haveCityChoose")) {
					haveCityChoose = true;
				} else if (values[i].equals("optionalContactInFeedback")) {
					optionalContactInFeedback = true;
				} else if (values[i].equals("noTenYuan")) {
					noTenYuan = true;
				} else if (values[i].equals("notificationNoRing")) {
					notificationNoRing = true;
				} else if (values[i].equals("killProcessWhenExit")) {
					killProcessWhenExit = true;
				} else if (values[i].equals("wifi2wlan")) {
					wifi2wlan = true;
				} else if (values[i].equals("haveMessyCode")) {
					haveMessyCode = true;
				} else if (values[i].equals("hotSearchHaveMessyCode")) {
					hotSearchHaveMessyCode = true;
				} else if (values[i].equals("wWcrash")) {
					wWcrash = true;
				} else if (values[i].equals("noResolution")) {
					noResolution = true;
				} else if (values[i].equals("hwHaveMessyCode")) {
					hwHaveMessyCode = true;
				} else if (values[i].equals("haveTrafficOptionChecked")) {
					haveTrafficOptionChecked = true;
				} else if (values[i].equals("haveYunOSVersion")) {
					haveYunOSVersion = true;
				} else if (values[i].equals("noErrorDialog")) {
					noErrorDialog = true;
				} else if (values[i].equals("haveShopShortCut")) {
					haveShopShortCut = true;
				} else if (values[i].equals("sumSungStartTmallCrash")) {
					sumSungStartTmallCrash = true;
				}
			}
		}
	}
}
