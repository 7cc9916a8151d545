/*
 * Rewrites image URLs so they request a size that suits the device. Each method parses the URL
 * with ImageUrlStrategy.parseImageUrl, falls back to a bare record with a .jpg extension when
 * parsing yields null, sets width and height, and rebuilds the URL with ImageUrlStrategy.fullURL.
 * The two mode-based overloads map a numeric mode to a fixed square size, or for modes 4 to 6
 * scale the width and height embedded in the URL's file name by a device ratio. The third overload
 * divides sizes given by the caller by a ratio against a 480 base. parseSizeFromUrl pulls the
 * embedded size out of the URL.
 */
package com.tmall.wireless.plugin.core.helper;

import android.content.Context;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.core.ITMDeviceInfoProvider;
import com.tmall.wireless.plugin.core.ImageUrlStrategy;
import com.tmall.wireless.plugin.core.ITMParametersProxy;

import java.util.regex.Pattern;

public class ImageUrlUtils {

    /**
     * Log tag for the regex-mismatch errors below.
     */
    public static final String TAG = "ImageQuality";

    /**
     * 
     * 获取基础分辨率的图片URL
     */
    public static String getBasicResolutionUrl(int mode, String baseurl) {
		// The global proxy must be an ITMParametersProxy, or this cast throws ClassCastException.
		ITMDeviceInfoProvider deviceInfo = ((ITMParametersProxy) ProxyHolder
				.getProxy()).getDeviceInfoProvider();
		float scaleRatio = deviceInfo.getScaleRatio();
        deviceInfo.getScreenWidth();
        // Only URLs that contain one of the three listed host substrings are rewritten. Null and
        // all other URLs are returned unchanged.
        if (baseurl != null && (baseurl.indexOf("taobaocdn") != -1 || baseurl.indexOf("wimg.taobao") != -1 || baseurl.indexOf("alicdn") != -1)) {
            // modes 4 and 5 need the size encoded in the file name
            if (mode == 4 || mode == 5) {
                // The match covers the whole string: non-whitespace, then
                // hyphen-digits-hyphen-digits, any single character because the dot is unescaped,
                // then jpg or png, as in "x-640-320.jpg". A mismatch logs and returns null instead
                // of the original URL.
                String pattern = "(\\S+)-(\\d+)-(\\d+).(jpg|png)";
                Pattern p = Pattern.compile(pattern);
                if(!p.matcher(baseurl).matches()) {
                    TaoLog.Loge(TAG, "BaseResoUtil --> Error on Regex of banner|timeline url: origUrl = " + baseurl);
                    return null;
                }
            }
            
            ImageUrlStrategy.ParsedImageUrl iui = ImageUrlStrategy.parseImageUrl(baseurl);
            if ( null == iui ) {
            	iui = new ImageUrlStrategy.ParsedImageUrl();
            	iui.baseurl = baseurl;
            	iui.ext = ".jpg";
            }
            // Modes not listed, such as 0 or 15, leave width and height as parseImageUrl or the
            // fallback record set them.
            switch (mode) {
            case 1:
                iui.width = 80;
                iui.height = 80;
                break;
            case 2:
                iui.width = 210;
                iui.height = 210;
                break;
            case 3:
                iui.width = 200;
                iui.height = 200;
                break;
            case 4:
            case 5:
            case 6:
            	// Mode 6 skips the regex check and relies on parseSizeFromUrl alone. Example: a
            	// scaleRatio of 1.5 turns 640x320 into 960x480, and the int cast truncates any
            	// fraction.
            	int width = parseSizeFromUrl(baseurl).width;
            	int height = parseSizeFromUrl(baseurl).height;
                iui.width = (int)(width * scaleRatio);
                iui.height = (int)(height * scaleRatio);
                break;
            case 7:
            case 10:
                iui.width = 120;
                iui.height = 120;
                break;
            case 8:
                iui.width = 210;
                iui.height = 210;
                break;
            case 9:
                iui.width = 310;
                iui.height = 310;
                break;
            case 11:
            case 13:
                iui.width = 160;
                iui.height = 160;
                break;
            case 12:
                iui.width = 350;
                iui.height = 350;
                break;
            case 14: 
                iui.width = 145;
                iui.height = 145;
                break;
            }

            return ImageUrlStrategy.fullURL(iui);
        } else {
            return baseurl;
        }
    }

    /**
     * 
     * <br>
     * 适用于手机尺寸是640的
     */
    public static String getBasicResolutionUrl(int mode, String baseurl, Context c) {
		// The ratio is taken against a 640 base width. Unlike the other overload, this one accepts
		// only two host substrings and has no mode 14, so mode 14 leaves the parsed size
		// unchanged.
		float scaleRatio = AppUtils.getScaleRatio(c, 640);
        AppUtils.getScreenWidth(c);
        if (baseurl != null && (baseurl.indexOf("taobaocdn") != -1 || baseurl.indexOf("wimg.taobao") != -1)) {
            // modes 4 and 5 need the size encoded in the file name
            if (mode == 4 || mode == 5) {
                String pattern = "(\\S+)-(\\d+)-(\\d+).(jpg|png)";
                Pattern p = Pattern.compile(pattern);
                if(!p.matcher(baseurl).matches()) {
                    TaoLog.Loge(TAG, "BaseResoUtil --> Error on Regex of banner|timeline url: origUrl = " + baseurl);
                    return null;
                }
            }
            
            ImageUrlStrategy.ParsedImageUrl iui = ImageUrlStrategy.parseImageUrl(baseurl);
            if ( null == iui ) {
            	iui = new ImageUrlStrategy.ParsedImageUrl();
            	iui.baseurl = baseurl;
            	iui.ext = ".jpg";
            }
            switch (mode) {
            case 1:
                iui.width = 80;
                iui.height = 80;
                break;
            case 2:
                iui.width = 210;
                iui.height = 210;
                break;
            case 3:
                iui.width = 200;
                iui.height = 200;
                break;
            case 4:
            case 5:
            case 6:
            	int width = parseSizeFromUrl(baseurl).width;
            	int height = parseSizeFromUrl(baseurl).height;
                iui.width = (int) (width * scaleRatio);
                iui.height = (int) (height * scaleRatio);
                break;
            case 7:
            case 10:
                iui.width = 120;
                iui.height = 120;
                break;
            case 8:
                iui.width = 210;
                iui.height = 210;
                break;
            case 9:
                iui.width = 310;
                iui.height = 310;
                break;
            case 11:
            case 13:
                iui.width = 160;
                iui.height = 160;
                break;
            case 12:
                iui.width = 350;
                iui.height = 350;
                break;
            }

            return ImageUrlStrategy.fullURL(iui);
        } else {
            return baseurl;
        }
    }

    
    /**
     * Returns null for a null or empty url. No host filtering is done here, so any URL is
     * rewritten.
     */
    public static String getBasicResolutionUrl(String url,int width,int height,Context c){
    	if( TextUtils.isEmpty(url) ){
    		return null;
    	}
    	
        ImageUrlStrategy.ParsedImageUrl iui = ImageUrlStrategy.parseImageUrl(url);
        if ( null == iui ) {
        	iui = new ImageUrlStrategy.ParsedImageUrl();
        	iui.baseurl = url;
        	iui.ext = ".jpg";
        }
        //图片的域名为480尺寸
    	float scale = AppUtils.getScaleRatio(c, 480);
    	
    	// Example: width 300 with a ratio of 1.5 gives 200. The cast truncates, so 301 gives 200
    	// as well.
    	iui.width  = (int) (width / scale);
    	iui.height = (int) (height / scale);
    	
    	return ImageUrlStrategy.fullURL(iui);
    }
    
    /**
     * 根据url取图片尺寸
     */
    private static ImageUrlStrategy.ParsedImageUrl parseSizeFromUrl(String url) {
        ImageUrlStrategy.ParsedImageUrl iui = new ImageUrlStrategy.ParsedImageUrl();
        // Width sits between the last two hyphens of the whole URL, and height between the
        // last hyphen and the last dot. For example, "a-640-320.jpg" gives 640 and 320.
        int last2 = url.lastIndexOf("-");
        // Searching back from last2 - 1 finds the hyphen before the last one. With no hyphen at
        // all, both indexes are -1 and the guard below rejects them.
        int last1 = url.lastIndexOf("-", last2 - 1);
        int last3 = url.lastIndexOf(".");
        int widthInt = 0, heightInt = 0;
        // last1 > 0 also rejects a hyphen at index 0. A number that fails to parse is swallowed,
        // and if width fails, height is not read either.
        if (last1 > 0 && last2 > 0 && last3 > 0 && last2 > last1) {
            try {
                String width = url.substring(last1 + 1, last2);
                widthInt = Integer.parseInt(width);
                iui.width = widthInt;
                String height = url.substring(last2 + 1, last3);
                heightInt = Integer.parseInt(height);
                iui.height = heightInt;

            } catch (NumberFormatException e) {
            }
        }
        // baseurl is the whole input and ext is always .jpg; the callers here read only width and
        // height.
        iui.baseurl = url;
        iui.ext = ".jpg";
        return iui;
    }
}
