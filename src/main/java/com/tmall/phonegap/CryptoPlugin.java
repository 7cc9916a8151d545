package com.tmall.phonegap;

import android.util.Base64;

import com.tmall.phonegap.api.Plugin;
import com.tmall.phonegap.api.PluginResult;

import org.json.JSONArray;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * "encrypt" (args: password, text) answers the text AES/GCM-encrypted with a key made from the
 * password and a random salt (PBKDF2), in Base64 of salt, IV and cipher text; "decrypt" (args:
 * password, Base64 text) reverses it, and fails on a wrong password or an altered text.
 */
public class CryptoPlugin extends Plugin {

    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int ITERATIONS = 10000;

    public PluginResult execute(String action, JSONArray args, String callbackId) {
        boolean encrypt = "encrypt".equals(action);
        if (!encrypt && !"decrypt".equals(action)) {
            return new PluginResult(PluginResult.Status.INVALID_ACTION);
        }
        try {
            String text = args.getString(1);
            byte[] in = encrypt ? text.getBytes("UTF-8") : Base64.decode(text, Base64.NO_WRAP);
            // salt and IV: new random ones, or those at the head of the text to decrypt
            byte[] head = new byte[SALT_LENGTH + IV_LENGTH];
            if (encrypt) {
                new SecureRandom().nextBytes(head);
            } else {
                System.arraycopy(in, 0, head, 0, head.length);
            }
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                    args.getString(0).toCharArray(), Arrays.copyOf(head, SALT_LENGTH), ITERATIONS, 128)).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(128, head, SALT_LENGTH, IV_LENGTH));
            String out;
            if (encrypt) {
                byte[] body = cipher.doFinal(in);
                byte[] all = Arrays.copyOf(head, head.length + body.length);
                System.arraycopy(body, 0, all, head.length, body.length);
                out = Base64.encodeToString(all, Base64.NO_WRAP);
            } else {
                out = new String(cipher.doFinal(in, head.length, in.length - head.length), "UTF-8");
            }
            return new PluginResult(PluginResult.Status.OK, out);
        } catch (Exception e) {
            return new PluginResult(PluginResult.Status.ERROR, String.valueOf(e.getMessage()));
        }
    }

    public boolean isSynch(String action) {
        return true;
    }
}
