/*
 * Stores string values in one private SharedPreferences file, encrypted with AES in CBC mode. The
 * constructor derives the key before any put or getString can run. put encrypts with a fresh
 * random IV and stores that IV ahead of the ciphertext, and getString splits the IV back off to
 * decrypt. When encryptKeys is set, toKey runs the key name through the same encrypt step, so put
 * and getString find the same entry.
 */
package com.zenmeren.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose values (and, with encryptKeys, key names) are stored AES-encrypted
 * under a key derived from the given secret. getString returns null for a missing key or a value
 * that does not decrypt with the current key.
 */
public class SecurePreferences {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private final SharedPreferences preferences;
    private final boolean encryptKeys;
    /**
     * Set once by initCiphers from the constructor and used by every encrypt and decrypt.
     */
    private SecretKeySpec secretKey;

    public SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {
        this.preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        this.encryptKeys = encryptKeys;
        initCiphers(secureKey);
    }

    protected void initCiphers(String secureKey) {
        try {
            // SHA-256 always yields 32 bytes, so a secret of any length becomes a 256-bit AES key;
            // a null secret fails inside the try and surfaces as IllegalStateException.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secureKey.getBytes(StandardCharsets.UTF_8));
            secretKey = new SecretKeySpec(digest, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void put(String key, String value) {
        if (value == null) {
            // commit writes synchronously, unlike the apply used by BaseApplicationCache; a null
            // value deletes the entry instead of storing it.
            preferences.edit().remove(toKey(key)).commit();
        } else {
            preferences.edit().putString(toKey(key), encrypt(value, true)).commit();
        }
    }

    public String getString(String key) {
        String stored = preferences.getString(toKey(key), null);
        if (stored == null) return null;
        try {
            // The first 16 bytes are the IV written by encrypt and the rest is the ciphertext; a
            // stored value shorter than 16 bytes, a different key or bad padding all throw and end
            // in the null below.
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Key names get a fixed IV so the same name always maps to the same stored key.
     */
    private String toKey(String key) {
        return encryptKeys ? encrypt(key, false) : key;
    }

    private String encrypt(String value, boolean randomIv) {
        try {
            byte[] iv = new byte[16];
            if (randomIv) new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The layout is IV, then ciphertext. For a 5-byte value, PKCS5 padding gives 16 bytes
            // of ciphertext, so data is 32 bytes and the Base64 text is 44 characters.
            byte[] data = new byte[16 + encrypted.length];
            System.arraycopy(iv, 0, data, 0, 16);
            System.arraycopy(encrypted, 0, data, 16, encrypted.length);
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
