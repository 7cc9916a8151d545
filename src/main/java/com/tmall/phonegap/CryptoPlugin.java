/*
 * Encrypts or decrypts a string for the page with AES, deriving the key from a password on every
 * call. No key or cipher state is kept between calls, and every action runs synchronously.
 */
package com.tmall.phonegap;

import android.util.Base64;

import com.tmall.phonegap.api.Plugin;
import com.tmall.phonegap.api.PluginResult;

import org.json.JSONArray;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * "encrypt" (args: password, text) answers the text AES-encrypted with a key made from the
 * password, in Base64; "decrypt" (args: password, Base64 text) reverses it.
 */
public class CryptoPlugin extends Plugin {

    public PluginResult execute(String action, JSONArray args, String callbackId) {
        boolean encrypt = "encrypt".equals(action);
        if (!encrypt && !"decrypt".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        try {
            // A SHA-256 digest is 32 bytes, and only its first 16 are used below, giving an
            // AES-128 key. The same password therefore always yields the same key.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(args.getString(0).getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
            String text = args.getString(1);
            String out = encrypt
                    ? Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP)
                    : new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
            return new PluginResult(PluginResult.Status.OK, out);
        } catch (Exception e) {
            // Any failure, such as a missing argument, bad Base64 or a failed decryption, becomes
            // an ERROR result carrying the exception message, or the text null when the exception
            // has none.
            return new PluginResult(PluginResult.Status.ERROR, String.valueOf(e.getMessage()));
        }
    }

    public boolean isSynch(String action) {
        return true;
    }
}
