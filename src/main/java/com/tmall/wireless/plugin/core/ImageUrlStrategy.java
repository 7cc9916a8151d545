package com.tmall.wireless.plugin.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.tao.imagepool.IImageQualityStrategy;
import com.taobao.tao.imagepool.ImagePool;
import com.taobao.tao.util.WebPBitmapHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link ImagePool}在下载图片的时候，会根据URL规则，将原图的URL变化一下。
 */
public class ImageUrlStrategy implements IImageQualityStrategy {
    /**
     * Used only by isWifiConnected to reach the connectivity service, so it must be non-null
     * before decideUrl runs in any mode other than 0.
     */
    private Context context;
    private int screenWidth, screenHeight;
    /**
     * Read by every override: 0 leaves URLs unchanged, 2 forces the mobile branch, 3 forces the
     * WiFi branch, and any other value follows the real WiFi state.
     */
    private int strategyMode = 1;
	/*
	 * (non-Javadoc)
	 * @see com.taobao.tao.imagepool.IImageQualityStrategy#setStrategyMode(int)
	 */
    @Override
    public void setStrategyMode(int mode) {
        // The pool's ForceBitmapRecycleAll is called after every mode change, including a change
        // to the same value.
        strategyMode = mode;
        ImagePool.instance().ForceBitmapRecycleAll();
    }

    public int getStrategyMode() {
        return strategyMode;
    }

    /**
     * 再设计CDN的时候的图片尺寸.
     */
    private static int[] cdnSizes = new int[] {
            24,
            30,
            40,
            60,
            64,
            70,
            80,
            90,
            100,
            110,
            120,
            128,
            130,
            145,
            160,
            170,
            190,
            200,
            210,
            250,
            310,
            350,
            400,
            430,
            468,
            540,
            600,
            640,
            670
    };

    /**
     * Multipliers applied to the parsed width and height in decideUrl; the two small-screen
     * branches then cap the result at 310 on the mobile side and 430 on the WiFi side.
     */
    private static float largeScreenWifiScale = 2.25f;
    private static float largeScreenMobileScale = 1.2f;
    private static float midScreenScale = 1.5f;
    private static float smallScreenMobileScale = 0.9f;
    
    private static float midScreenWifiScale = 1f;
    private static float smallScreenWifiScale = 0.75f;


    /**
     * Only screenWidth is read by the screen-band checks; screenHeight is stored but never read in
     * this class.
     */
    public ImageUrlStrategy(Context context, int screenWidth, int screenHeight) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public static String fullURL(ParsedImageUrl parsed) {
        StringBuilder sb = new StringBuilder();
        sb.append(parsed.baseurl).append('_').append(parsed.width).append('x').append(parsed.height).append(parsed.ext);
        return sb.toString();
    }
    
    public static String changeURLToSize(String originUrl,int size) {
    	// A size of -1 returns the URL untouched, even for CDN hosts.
    	if (-1 == size) {
    		return originUrl;
    	}
        String url = originUrl;

    	// URLs on other hosts, and null, are returned as given.
    	if (url != null && (url.indexOf("taobaocdn")!=-1||url.indexOf("wimg.taobao")!=-1||url.indexOf("alicdn")!=-1)) {
			ParsedImageUrl parsed = parseImageUrl(url);
			if (parsed == null) {
				parsed = new ParsedImageUrl();
				
				int end = url.lastIndexOf('.');
				if (end < 0) {
					return url;
				}
				parsed.ext = ".jpg";
				parsed.baseurl = url;
				parsed.width = size;
				parsed.height = size;
			} else {
				parsed.height = size;
				parsed.width = size;
			}
			url = fullURL(parsed);
		}
        return url;
    }

    public static class ParsedImageUrl {
        public String baseurl;
        public String ext;
        public int width;
        public int height;
    }

    /**
     * Returns null for an empty URL, a URL with no '.', or a suffix whose width or height contains
     * a non-digit. Digits are accumulated in an int with no bound check.
     */
    public static ParsedImageUrl parseImageUrl(String url) {
        if (TextUtils.isEmpty(url))
            return null;

        ParsedImageUrl parsed = new ParsedImageUrl();

        int end = url.lastIndexOf('.');
        if (end < 0)
            return null;

        Pattern pattern = Pattern.compile("(\\S+)_(\\d+)x(\\d+)");
        Matcher matcher = pattern.matcher(url);
        boolean isFind = matcher.matches();
        if (isFind) {
            parsed.ext = url.substring(end, url.lastIndexOf("_"));
            // TODO 就不处理其它的了，比如_3x的
            url = url + parsed.ext;
            end = url.lastIndexOf('.');
        } else {
            parsed.ext = url.substring(end);
        }

        // The 'x' searched for is the last one before the final '.', and the height is every
        // character between it and that '.'.
        int split = url.lastIndexOf('x', end - 1);
        if (split < 0)
            return null;

        int height = 0;
        for (int i = split + 1; i < end; i++) {
            char c = url.charAt(i);
            if (c >= '0' && c <= '9') {
                height *= 10;
                height += c - '0';
            } else {
                return null;
            }
        }

        // The width is taken between the last '_' before the 'x' and the 'x'. Everything before
        // that '_' becomes baseurl.
        int start = url.lastIndexOf('_', split - 1);
        if (start < 0)
            return null;
        parsed.baseurl = url.substring(0, start);
        int width = 0;
        for (int i = (start + 1); i < split; i++) {
            char c = url.charAt(i);
            if (c >= '0' && c <= '9') {
                width *= 10;
                width += c - '0';
            } else {
                return null;
            }
        }
        parsed.width = width;
        parsed.height = height;
        return parsed;
    }

    /**
     * cdnSizes must stay sorted ascending for the binary search. With up true, 75 gives 80, 700
     * gives 670 (the largest entry), and 10 gives 24.
     */
    static int nearestSize(int size, boolean up) {
        int index = binarySearchIndex(cdnSizes, size, up);
        return cdnSizes[index];
    }

    /**
     * After a miss, high ends at the last element below key, or at -1 when key is below every
     * element, which is clamped to index 0.
     */
    static int binarySearchIndex(int[] arr, int key, boolean up) {
        int low = 0, high = arr.length - 1;
        while (low <= high) {
            int middle = (low + high) / 2;
            if (key == arr[middle]) {
                return middle;
            } else if (key < arr[middle]) {
                high = middle - 1;
            } else {
                low = middle + 1;
            }
        }
        // With up true, the index moves one step to the next larger element unless it is already
        // the last one. An exact match returns earlier, inside the loop.
        int index = high;
        if (index < 0)
            index = 0;
        else if (up) {
            if (key > arr[index]) {
                if ((index + 1) <= arr.length - 1) {
                    index += 1; // the key is not one of the cdn sizes, so
                                // choose the next larger one (or keep the
                                // largest size available).
                }
            }
        } else {
            if (key < arr[index]) {
                if ((index - 1) >= 0) {
                    index -= 1; // choose the first nearest smaller size.
                }
            }
        }
        return index;
    }

    /**
     * Linear scan used only to log a warning; only the width is checked, and a non-CDN width is
     * still processed.
     */
    private boolean isCdnSize(int size) {
        boolean found = false;
        for (int i = 0; i < cdnSizes.length; i++) {
            if (cdnSizes[i] == size) {
                found = true;
                break;
            }
        }
        return found;
    }
    
    // strategy mode 0 leaves the url unchanged; mode 2 forces the mobile sizes, mode 3 the wifi sizes
    @Override
    public String decideUrl(String originUrl) {
        if(strategyMode == 0){
            return originUrl;
        }
        // Checked after the mode-0 test, so mode 0 returns null silently.
        if (originUrl == null) {
            TaoLog.Logw("TaoSdk.ImgPool","null pointer originUrl");
            return originUrl;
        }
        if (originUrl.indexOf("taobaocdn") == -1 && originUrl.indexOf("wimg.taobao") == -1
                && originUrl.indexOf("alicdn")==-1) {
            return originUrl;
        }

        // A CDN URL without a parsable "_WxH" suffix is returned unchanged.
        ParsedImageUrl parsed = parseImageUrl(originUrl);
        if (parsed == null)
            return originUrl;
        
        if (!isCdnSize(parsed.width))
            TaoLog.Logw("Taobao", "the url size is not a cdn size url:" + originUrl);

        int newRoundedWidth = 0, newRoundedHeight = 0;
        int calculatedWidth = 0, calculatedHeight = 0;
        // Queried once per call; the result picks the scale branch, the "q75" tag and the WebP
        // suffix.
        boolean wifi = isWifiConnected();

        // Bands: width >= 640 is large, < 480 is small, and 480–639 is the middle band handled by
        // the final else. In each band the two conditions together cover every combination of wifi
        // and mode, so one branch always runs.
        if (isLargeScreen()) {
            if ((wifi && strategyMode != 2) || strategyMode == 3) {
                calculatedWidth = (int) (parsed.width * largeScreenWifiScale);
                calculatedHeight = (int) (parsed.height * largeScreenWifiScale);
            } else if ((!wifi && (strategyMode != 3)) || strategyMode == 2) {
                calculatedWidth = (int) (parsed.width * largeScreenMobileScale);
                calculatedHeight = (int) (parsed.height * largeScreenMobileScale);
            }
        } 
        else if(isSmallScreen()) {
        	if ((!wifi && strategyMode!=3) || strategyMode==2) {
            	calculatedWidth = (int) (parsed.width * smallScreenWifiScale);
            	if(calculatedWidth > 310)
            		calculatedWidth = 310;
                calculatedHeight = (int) (parsed.height * smallScreenWifiScale);
                if(calculatedHeight > 310)
                	calculatedHeight = 310;
            } else if ((wifi && strategyMode!=2) || strategyMode==3){
                calculatedWidth = (int) (parsed.width * midScreenWifiScale);
                if(calculatedWidth > 430)
                	calculatedWidth = 430;
                calculatedHeight = (int) (parsed.height * midScreenWifiScale);
                if(calculatedHeight > 430)
                	calculatedHeight = 430;
            }
        }
        else {
        	if ((!wifi && strategyMode!=3) || strategyMode==2) {
            	calculatedWidth = (int) (parsed.width * smallScreenMobileScale);
            	if(calculatedWidth > 310)
            		calculatedWidth = 310;
                calculatedHeight = (int) (parsed.height * smallScreenMobileScale);
                if(calculatedHeight > 310)
                	calculatedHeight = 310;
            } else if ((wifi && strategyMode!=2) || strategyMode==3){
                calculatedWidth = (int) (parsed.width * midScreenScale);
                if(calculatedWidth > 430)
                	calculatedWidth = 430;
                calculatedHeight = (int) (parsed.height * midScreenScale);
                if(calculatedHeight > 430)
                	calculatedHeight = 430;
            }
        }
        
        // Example for a large screen on WiFi in mode 1: width 120 × 2.25 = 270, which rounds up to
        // 310.
        newRoundedWidth = nearestSize(calculatedWidth, true);
        newRoundedHeight = nearestSize(calculatedHeight, true);
        //小图比例
        if (((newRoundedWidth == 80) && (newRoundedHeight == 40))
                || ((newRoundedWidth == 60) && (newRoundedHeight == 30))) {
            // 80x40 and 60x30 keep their ratio; other sizes become square
        } else {
            // Both sides become the larger rounded value, so 310x160 becomes 310x310.
            newRoundedWidth = clampSize(newRoundedWidth, newRoundedHeight, true);
            newRoundedHeight = newRoundedWidth;
        }
        
        // The quality tag follows the same mobile condition as the scale branches, so mode 2 adds
        // "q75" even on WiFi.
        String q75 = ((!wifi && (strategyMode!=3)) || strategyMode==2) ? "q75":"";
        String newURL = parsed.baseurl + "_" + newRoundedWidth + "x" + newRoundedHeight + q75 + parsed.ext;
		// Unlike the other steps, this suffix depends only on the real WiFi state, not on
		// strategyMode.
		if (WebPBitmapHelper.isSupportWebp() && !wifi) {
			newURL += "_.webp";
		}
        return newURL;
    }

    /**
     * With upside true this returns the larger of the two values, and with upside false the
     * smaller.
     */
    private int clampSize(int baseSize, int reference, boolean upside) {
        int result;
        if (upside) {
            result = baseSize > reference ? baseSize : reference;
        } else {
            result = baseSize > reference ? reference : baseSize;
        }
        return result;
    }
    
    private boolean isLargeScreen() {
        return screenWidth >= 640;
    }
    
    private boolean isSmallScreen(){
    	return screenWidth < 480;
    }
    
    /**
     * The first network found CONNECTED or CONNECTING decides the result, and a type name is only
     * compared when one is found. With no such network the answer is false.
     */
    boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        String  type="NO";
        if(null!=networkInfos){
            for (int i = 0; i < networkInfos.length; i++) {
                if (null != networkInfos[i]) {
                    final NetworkInfo networkInfo = networkInfos[i];
                    NetworkInfo.State state = networkInfo.getState();
                    if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                        type = networkInfo.getTypeName(); //获取网络类型
                        break;
                    }
                }
            }
        }
        return type.equalsIgnoreCase("WIFI");
    }

    /**
     * The URL itself serves as the cache file name.
     */
    @Override
    public String onURLtoCacheFileName(String url) {
        return url;
    }

    @Override
    public String decideStoragePath(String currentPath, String[] queriedPaths) {
        //in case 0, don't modify the original url.
        if(strategyMode == 0){
            return currentPath;
        }
        
        // Among the queried paths whose width is at least the current width, the narrowest one
        // wins, and a later path wins a tie. For a current width of 120 and queried widths 100,
        // 160 and 310, the 160 path is chosen.
        ParsedImageUrl originInfo = ImageUrlStrategy.parseImageUrl(currentPath);
        String result = currentPath;
        if (originInfo != null && queriedPaths != null) {
            ParsedImageUrl bigestPic = null;
            for (int i = 0; i < queriedPaths.length; i++) {
                ParsedImageUrl tmpInfo = ImageUrlStrategy.parseImageUrl(queriedPaths[i]);
                if (tmpInfo != null) {
                    if (tmpInfo.width >= originInfo.width) {
                        // Only widths are compared; heights are ignored.
                        if (bigestPic == null || bigestPic.width >= tmpInfo.width) {
                            bigestPic = tmpInfo;
                        }
                    }
                }
            }
            if (bigestPic != null) {
                result = ImageUrlStrategy.fullURL(bigestPic);
            }
        }
        return result;
    }

    @Override
    public String getBaseUrl(String url) {
        //in case 0, don't modify the url.
        if(strategyMode == 0){
            return url;
        }
        
        ParsedImageUrl parsedImageUrl = ImageUrlStrategy.parseImageUrl(url);
        if (parsedImageUrl != null) {
            return parsedImageUrl.baseurl;
        }
        return url;
    }

    /**
     * Both cache-index hooks return null.
     */
    @Override
    public ImageIndex hitCache(String url, int width, int[] sizes) {
        return null;
    }

    @Override
    public ImageIndex toCacheIndex(String url) {
        return null;
    }

}
