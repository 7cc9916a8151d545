/*
 * Turns the comma-separated AppConfig.symbols setting into public boolean flags on one lazily
 * created instance. The constructor runs on the first getInstance call and sets a flag to true for
 * each symbol that exactly matches its name; the rest stay false. AppConfig.init must have run
 * before that first call, since a null symbols makes split throw a NullPointerException. Changes
 * to symbols after the instance exists are not seen.
 */
package com.tmall.wireless.plugin.config;

public class FeatureFlags {

    private FeatureFlags() {
        
		//analyze symbols
        String[] symbolArray = AppConfig.symbols.split(",");
        // A value made only of commas, such as ",,", splits to an empty array because split drops
        // trailing empty strings, so the constructor returns with every flag false.
        if (symbolArray == null || symbolArray.length == 0) {
            return;
        }
        // Matching is exact and case-sensitive: padded text such as " noShare" and unknown names
        // match no branch and are skipped, a repeated symbol sets the same flag again, and the
        // order of symbols has no effect.
        for (String symbol : symbolArray) {
            if (symbol.equals("noUpdate")) {
                noUpdate = true;
            } else if (symbol.equals("noUpdateAuto")) {
                noUpdateAuto = true;
            } else if (symbol.equals("noAppRecommend")) {
                noAppRecommend = true;
            } else if (symbol.equals("noShare")) {
                noShare = true;
            } 
            else if(symbol.equals("changeLogoutWords")) {
            	changeLogoutWords = true;
            } 
            else if(symbol.equals("noFlashLight")) {
            	noFlashLight = true;
            } 
            else if(symbol.equals("noSavePic")) {
            	noSavePic = true;
            } 
            else if(symbol.equals("noScanner")) {
            	noScanner = true;
            }
            else if(symbol.equals("closePushDefaultly")) {
            	closePushDefaultly = true;
            }
            else if(symbol.equals("showTrafficDialog")) {
            	showTrafficDialog  = true;
            }
            else if(symbol.equals("isWapGiftActivity")) {
            	isWapGiftActivity = true;
            }
            else if (symbol.equals("haveShortCut")) {
                haveShortCut = true;
            }
            else if (symbol.equals("haveCityChoose")) {
                haveCityChoose = true;
            }
            else if (symbol.equals("optionalContactInFeedback")) {
            	optionalContactInFeedback = true;
            } 
            else if (symbol.equals("noTenYuan")) {
            	noTenYuan = true;
            	
            }else if (symbol.equals("notificationNoRing")) {
            	notificationNoRing = true;
            }else if (symbol.equals("killProcessWhenExit")) {
            	//退出天猫是否杀死进程
            	killProcessWhenExit = true;
            }else if (symbol.equals("wifi2wlan")) {
                wifi2wlan = true;
            }else if (symbol.equals("haveMessyCode")) {
                haveMessyCode = true;
            }else if (symbol.equals("hotSearchHaveMessyCode")) {
                hotSearchHaveMessyCode = true;
            }else if (symbol.equals("wWcrash")) {
                wWcrash = true;
            }else if (symbol.equals("noResolution")) {
                noResolution = true;
            }else if (symbol.equals("hwHaveMessyCode")) {
                hwHaveMessyCode = true;
            }else if (symbol.equals("haveTrafficOptionChecked")) {
                haveTrafficOptionChecked = true;
            }else if (symbol.equals("haveYunOSVersion")) {
                haveYunOSVersion = true;
            }else if (symbol.equals("noErrorDialog")) {
                noErrorDialog = true;
            }else if (symbol.equals("haveShopShortCut")) {
                haveShopShortCut = true;
            }else if (symbol.equals("sumSungStartTmallCrash")) {
                sumSungStartTmallCrash = true;
            }
         }            
     }
    
    
    public static FeatureFlags getInstance() {
        // The first call builds the instance from the symbols of that moment; every later call
        // returns that same object.
        if (instance == null) {
            instance = new FeatureFlags();
        }
        return instance;
    }
    private static FeatureFlags instance = null;
    
    /**
     * Field initializers run before the constructor body, so these false defaults are set first
     * and the true values written while parsing are not overwritten.
     */
    public boolean noUpdate = false;
	public boolean noAppRecommend = false;
    public boolean noShare = false;
	public boolean changeLogoutWords = false;
	public boolean noUpdateAuto = false;
	public boolean noFlashLight = false;
	public boolean noSavePic = false;
	public boolean noScanner = false;
	public boolean closePushDefaultly=false;
    public boolean showTrafficDialog = false;
    public boolean reservedFlag = false;
    public boolean isWapGiftActivity = false;
    public boolean haveShortCut = false;
    public boolean haveCityChoose=false;
    public boolean optionalContactInFeedback = false;
    public boolean noTenYuan = false;
    public boolean notificationNoRing = false;
    public boolean killProcessWhenExit = false;
    public boolean wifi2wlan = false;
    public boolean haveMessyCode=false;
    public boolean hotSearchHaveMessyCode=false;
    public boolean wWcrash = false;
    public boolean noResolution = false;
    public boolean hwHaveMessyCode=false;
    public boolean haveTrafficOptionChecked = false;
    public boolean haveYunOSVersion = false;
    public boolean noErrorDialog = false;
    public boolean haveShopShortCut = false;
    public boolean sumSungStartTmallCrash = false;
}
