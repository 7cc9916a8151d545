/*
 * Decrypts DES/CBC/PKCS5Padding ciphertext with a DES key of at least 8 bytes and returns the
 * plaintext decoded with the platform default charset. Any failure, including a short key or bad
 * padding, returns null instead of throwing, so callers must check the result for null.
 */
package com.tmall.wireless.plugin.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesDecryptor {
	public static String decrypt( byte[] key, byte[] encrypt ) {
		try {
			SecureRandom sr = new SecureRandom();
			DESKeySpec dks = new DESKeySpec( key );
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance( "DES" );
			SecretKey secretKey = keyFactory.generateSecret( dks );
			Cipher cipher = Cipher.getInstance( "DES/CBC/PKCS5Padding" );
			cipher.init( Cipher.DECRYPT_MODE, secretKey, sr );
			byte[] data = cipher.doFinal( encrypt );
			return new String( data );
		} catch ( Exception e ) {
			return null;
		}
	}
}
