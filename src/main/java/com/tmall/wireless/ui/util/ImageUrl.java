/*
 * Splits an image URL into its base address and the size, crop, quality and density hints encoded
 * in a suffix after the file extension. parse first strips a trailing _.webp marker, then uses
 * cutPattern to find a base address ending in a known extension and followed by an underscore
 * suffix. In the default mode that suffix is matched against sizePattern to fill maxWidth, crop,
 * quality and dpi, while high-quality mode keeps only the base address. Input that does not match
 * leaves the hint fields at their defaults.
 */
package com.tmall.wireless.ui.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUrl {  
    /**
     * Public and mutable, but reassigning it alone does not change matching; changeOriPattern
     * recompiles cutPattern.
     */
    public static String CUT_QULITY_PATTERN = "(.*\\.(jpg|png|gif|pXX|jpeg))_[a-zA-Z0-9]+.*";
    /**
     * Groups: 1 prefix type, 3 width, 5 crop marker, 7 quality, 9 density; the whole suffix has to
     * match.
     */
    private static Pattern sizePattern = Pattern.compile("(sum|m|b)?((\\d+)x(\\d+))?(co0)?(q(\\d{2,}))?(s(\\d{2,}))?[a-zA-Z0-9]*\\.(jpg|png)?");  
    private static Pattern cutPattern = Pattern.compile(CUT_QULITY_PATTERN);
    
    /**
     * A replacement pattern must keep the base address in group 1, since parse reads
     * match.group(1).
     */
    public static void changeOriPattern(String newPattern) {
    	CUT_QULITY_PATTERN = newPattern;
    	cutPattern = Pattern.compile(CUT_QULITY_PATTERN);
    }
    
    public static ImageUrl parse(String url) {  
        return parse(url, false);  
    }  
      
    public static ImageUrl parse(String url, boolean isHighQuality) {  
        ImageUrl iu = new ImageUrl();  
        iu.url = url;  
        if(!TextUtils.isEmpty(url)) {  
        	// Example: a.jpg_q90.jpg_.webp sets webp and continues with a.jpg_q90.jpg.
        	if(url.endsWith("_.webp")) {
        		iu.webp = true;
                url = url.substring(0, url.length() - "_.webp".length());  
                iu.url = url;
        	}
    		  
            try {  
                Matcher match = cutPattern.matcher(url);  
                // A URL without a matching suffix is returned as is, with default hints.
                if(match == null || !match.matches()) {
                    return iu;
                }
                String oriUrl = match.group(1);  
                iu.url = oriUrl;
            }catch(Exception e) {  
            }  
              
        	if(!isHighQuality) {
	            // Skips the base address and the underscore after it. Example: for
	            // a.jpg_120x120q90.jpg the suffix is 120x120q90.jpg, which gives maxWidth 120 and
	            // quality 90.
	            String cutUrl = url.substring(iu.url.length() + 1, url.length());  
	            try {  
	                Matcher match = sizePattern.matcher(cutUrl);  
	                if(match != null && match.matches()) {  
	                    String type = match.group(1);  
	                    String size = match.group(3);  
	                    String cut = match.group(5);  
	                    String quality = match.group(7);  
	                    String scale = match.group(9);  
	                    if(TextUtils.isEmpty(size) && TextUtils.isEmpty(quality) && TextUtils.isEmpty(scale)) {
	                    	//如果解析完全不出来，则完全沿用原有地址。其修饰字符串本身被组入了这个url里面。
	                    	iu.url = url;  
	                    } else {
	                        // A sum, m or b prefix fixes maxWidth at 120 and takes precedence over
	                        // any width in the suffix.
	                        if(TextUtils.isEmpty(type) == false) {  
	                            iu.maxWidth = 120;  
	                        } else {  
	                            if(TextUtils.isEmpty(size) == false) {
	                                iu.maxWidth = Integer.parseInt(size);  
	                            }  
	                        }  
	                          
	                        if(TextUtils.isEmpty(cut) == false) {  
	                            iu.crop = true;  
	                        }  
	                          
	                        if(TextUtils.isEmpty(quality) == false) {  
	                            iu.quality = Integer.parseInt(quality);  
	                        }  
	                          
	                        if(TextUtils.isEmpty(scale) == false) {  
	                            iu.dpi = Integer.parseInt(scale);  
	                        }
	                    }
	                } else {  
	                	//如果解析完全不出来，则完全沿用原有地址。其修饰字符串本身被组入了这个url里面。
	                	iu.url = url;  
	                }
	            }catch(Exception e) {  
	            }  
        	}
        }  
          
        return iu;  
    }  
      
    public String url;  
    //quality默认应该是100值  
    public int quality = 100;  
    /**
     * Kept when the suffix has neither a width nor a prefix.
     */
    public int maxWidth = 1000;  
    //地址是否以 _.webp 结尾。
    public boolean webp = false;
    /**
     * parse never sets this, so it stays 1 unless a caller assigns it.
     */
    public float scale = 1;  
    public boolean crop = false;  
    /** 
     *  地址中 s 参数给出的密度值，默认 160
     */  
    public int dpi = 160;  
      
    /**
     * parse never sets this; it stays .jpg whatever the URL's extension.
     */
    public String extension = ".jpg";  
}
