/*
 * Builds an RSA PublicKey from the Base64 X.509 key on every call and encrypts data in one PKCS#1
 * block; callers receive raw cipher bytes and must encode them for sending.
 */
package com.veltevik.culture.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords with the server's RSA public key before they are sent.
 */
public class RSAUtils {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDZJzn5hzWef9YItD4n/GqkMRLlTFQwUe4Ui3ciw0ycHR/GJr4zQpV/H9PTKwJRMUuN5Let+3xdZ+YjvLHR8HPD8LIP/ZZ8IM1lkNPw1qEAhM6Ww/MsuDkSSQai0BVWNMZAfTg3RQrcwmQbhCCLoE+0VB4luebWF5AT0OCQmWF+5wIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Data longer than the key's byte length minus 11 makes doFinal throw; padding is random, so
     * equal input gives different output.
     */
    public static byte[] encryptByPublicKey(byte[] data) throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
