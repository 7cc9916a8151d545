/*
 * String utilities on top of StringUtil: parsing color strings with a white fallback, trimming a
 * class name to its simple name, and turning full-width characters in passwords into their ASCII
 * forms.
 */
package com.tmall.wireless.plugin.utils;

import android.graphics.Color;

import com.tmall.wireless.common.util.StringUtil;

public class StringHelper extends StringUtil {

    private static String[] cachedStrings = null ;
    
    public static int getColor( String colorStr ) {
        int color = Color.WHITE ;
        if ( colorStr == null ) {
            
        } else {
            // A leading '#' is added when missing, so "ff0000" and "#ff0000" parse the same; null
            // or unparseable text yields white.
            if ( !colorStr.startsWith( "#" ) ) {
                colorStr = '#' + colorStr ;
            }
            try {
                color = Color.parseColor( colorStr );
            } catch ( IllegalArgumentException e ) {
                color = Color.WHITE ;
            }
        }
        return color ;
    }
    
    public static String getSimpleClassName(String className) {  
        if (className != null) {  
            int index = className.lastIndexOf(".");  
            // index > 0 leaves a name that starts with its only dot, such as ".Foo", unchanged;
            // "a.b.Main" gives "Main".
            if (index > 0) {  
                return getNoneNullString(className.substring(index + 1));  
            }  
        }  
        return getNoneNullString(className);  
    }  
    
    private static String toHalfWidth(String str) {
    	char[] chars = str.toCharArray();
    	for(int i = 0 ;i < chars.length; i++){
    		// 12288 is the ideographic space and becomes an ASCII space; chars 65281..65374 are
    		// the full-width forms of '!'..'~' and shift down by 65248, e.g. 65313 becomes 65,
    		// 'A'.
    		if (chars[i] == 12288){
    			chars[i] = (char) 32;
    		}else if(chars[i] > 65280 && chars[i] < 65375){
    			chars[i] = (char) (chars[i] - 65248);
    		}
    	}
		
		return new String(chars);
	}
    
    public static String getCompatiblePassword(String password) {
    	if (password == null) {
    		return null;
    	}
    	password = toHalfWidth(password);
    	// Curly double quotes become an ASCII single quote, not a double quote, and the
    	// ideographic full stop becomes '.'.
    	return password.replace('？', '?')
    	      .replace('！', '!')
    	      .replace('：', ':')
    		  .replace('”', '\'')
    		  .replace('“', '\'')
    		  .replace('。', '.');
    }
}
