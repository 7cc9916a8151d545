/*
 * Wraps the login library for the plug-in. pluginLogin starts a login with a LoginHandler, whose
 * handleMessage turns the library's result messages into ITMLoginObserver callbacks; on success it
 * builds a TMLoginSession from the library's static getters. getTopToken produces a signed token
 * for a nick and an extra parameter, either by a local MD5 chain in the test environment or
 * through SecretUtil otherwise. bytesToHex and md5Sign are the helpers behind the local signature.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.taobao.login4android.api.Login;
import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.common.datatype.TMLoginSession;

import java.security.MessageDigest;
import java.util.Date;

public class TMLogin {

    public static final int LOGIN_HANDLER_KEY = -249302749;
    public final static String SSO_FAKE_FIRST_AUTO_LOGIN_NICK = "fakeNick";
    public final static String SSO_FAKE_AUTO_LOGIN_TOKEN = "fakeToken";
    /**
     * Returned by getSSOEnable; nothing in this class assigns it after initialization.
     */
    private static boolean ssoEnabled = true;

    /**
     * @return 把byte[]数组转换成 16进制的String (大写) 
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组转换成十六进制字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example byte -1
            // becomes 255 and prints as ff.
            if (digital < 0) {
                digital += 256;
            }
            // Values below 16 are padded to two digits, e.g. 10 becomes "0a", so every byte yields
            // exactly two characters and a 16-byte digest gives 32.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }

        // Integer.toHexString emits lowercase, so the result is uppercased here; md5Sign
        // lowercases it again.
        return md5str.toString().toUpperCase();
    }

    /** 
     * @param plainText 明文 
     * @return 32位密文 
     * 把一个任意长度的byte[]数组转换成一个16*8=128位的散列值 
     */

    private static String md5Sign(String plainText) {
        String ret = null;

        // A null input skips hashing and returns null.
        if (plainText != null) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.reset();

                // The text is encoded as GBK before hashing, so both sides of a signature must use
                // GBK or the digests differ for non-ASCII text.
                md.update(plainText.getBytes("gbk"));
                //返回的byte[]数组长度为 16*8=128位
                byte[] digestBytes = md.digest();

                ret = bytesToHex(digestBytes);
            } catch (Exception e) {
                // Any failure, such as a missing algorithm or charset, becomes an unchecked
                // RuntimeException, so callers never get null for non-null input.
                throw new RuntimeException("sign error !");
            }
            // The result is 32 lowercase hex characters.
            return ret.toLowerCase();
        } else {
            return ret;
        }
    }
    
    public static void init(Context context){
    }

    public static String getTopToken(String nick, String exParam) {
        String secretStr;
        // Whole seconds since the epoch, e.g. 1000999 ms becomes "1000"; both signing paths use
        // this value.
        String secretTimestamp = String.valueOf(new Date().getTime() / 1000);
        
        if ( ProxyHolder.getProxy().getConfigManager().getCurrentEnv() == ITMConfigurationManager.AppEnvironment.TEST ) {
            // Test environment: the app secret is hashed first, then exParam + hashed secret +
            // nick + timestamp is hashed again; a null exParam or nick enters the text as "null"
            // through concatenation.
            secretStr = md5Sign( exParam + md5Sign( ProxyHolder.getProxy().getConfigManager().getAppSecret()) + nick + secretTimestamp );
        } else {
            DataContext ctx = new DataContext();
            // exParam must be non-null on this path, since getBytes is called on it.
            ctx.extData = exParam.getBytes();
            // The proxy's context must be a ContextWrapper, or the cast throws ClassCastException.
            secretStr = new SecretUtil((ContextWrapper) ProxyHolder.getProxy().getContext()).getLoginTopToken(nick, secretTimestamp, ctx);
        }
        
        Log.e("sso", "getTopToken");
        return secretStr;
    }
    
    public static boolean getSSOEnable() {
        return ssoEnabled;
    }
    
    /**
     * The handler passed in receives the result messages, so its Looper decides which thread runs
     * the observer callbacks.
     */
    public static void pluginLogin(LoginHandler handler, boolean onlyTb) {
        Login.login(handler, onlyTb);
    }

    public interface ITMLoginObserver {
        public void onSuccess(TMLoginSession account);

        public void onOverdue();

        public void onFail(String code, String msg, String lifeid, String helpurl);
    }

    public static class LoginHandler extends Handler {

        private ITMLoginObserver observer;

        /**
         * observer may be null; handleMessage then ignores results but still calls the base
         * handler.
         */
        public LoginHandler(Looper looper, ITMLoginObserver observer) {
            super(looper);
            this.observer = observer;
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 911101 leads to onSuccess, 911102 and 911103 to onFail; any other message
            // reaches only the base Handler.
            switch (msg.what) {
                case 911101:
                    if (observer != null) {
                        // The session is filled from the login library's static getters when the
                        // message is handled, not from the message's own data.
                        TMLoginSession accountInfo = new TMLoginSession(null);
                        accountInfo.setUserNick(Login.getNick());
                        accountInfo.setSid(Login.getSid());
                        accountInfo.setEcode(Login.getEcode());
                        accountInfo.setUserId(Login.getUserId());
                        accountInfo.setLoginToken(Login.getLoginToken());
                        observer.onSuccess(accountInfo);
                    }
                    break;
                case 911102:
                case 911103:
                    if(observer!= null){
                        // Failures carry no detail: all four fields are passed as empty strings.
                        observer.onFail("", "", "", "") ;
                    }
                    break ;
                default:
                    break;
            }
            // Runs for every message, after the observer has been told.
            super.handleMessage(msg);
        }
    }

}
