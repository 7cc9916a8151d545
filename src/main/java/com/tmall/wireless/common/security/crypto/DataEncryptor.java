/*
 * Encrypts and decrypts whole byte arrays with AES in CBC mode, using the same derived key in both
 * directions. encode puts a fresh random 16-byte IV in front of each cipher text, and decode
 * splits that prefix off again. Any failure makes either method return null instead of throwing.
 */
package com.tmall.wireless.common.security.crypto;

import com.tmall.wireless.common.security.ITMDataProcessor;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts files kept in the app's private storage: AES/CBC with a random IV written before the
 * cipher text. Null or unreadable input (such as the empty bytes of a new file) decodes to null.
 */
public class DataEncryptor implements ITMDataProcessor {

    private static final String TRANSFORM = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    @Override
    public byte[] encode(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            // A new IV on every call means encoding the same data twice gives different bytes;
            // decode reads the IV back from the first 16 bytes.
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORM);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public byte[] decode(byte[] data) {
        // Input of 16 bytes or fewer cannot hold an IV plus the at least one 16-byte block that
        // PKCS5 padding always produces, so it gives null without a decrypt attempt.
        if (data == null || data.length <= IV_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORM);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Derives the same key on every call from this class's name, so renaming or moving the class
     * makes earlier output undecodable; only the first 16 digest bytes are used, which gives
     * AES-128.
     */
    private static SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(DataEncryptor.class.getName().getBytes("UTF-8"));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
