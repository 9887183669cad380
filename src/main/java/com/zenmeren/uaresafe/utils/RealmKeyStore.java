/*
 * Holds a key store handle and alias, and encrypts or decrypts small secrets with the RSA pair
 * under that alias. Encryption uses the certificate's public key and decryption uses the private
 * key, both with RSA/ECB/PKCS1Padding. Bytes from rsaEncrypt can only be decrypted with the same
 * key entry.
 */
package com.zenmeren.uaresafe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;

import javax.crypto.Cipher;

/**
 * Wraps the Realm database key with the RSA key pair kept in the Android key store under alias.
 */
public class RealmKeyStore {

    public static RealmKeyStore instance;

    public Context context;
    public String alias;
    public SharedPreferences preferences;
    public KeyStore keyStore;

    public byte[] rsaEncrypt(byte[] secret) throws Exception {
        // The cast throws if the alias holds no private key entry.
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());
        return cipher.doFinal(secret);
    }

    public byte[] rsaDecrypt(byte[] encrypted) throws Exception {
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
        return cipher.doFinal(encrypted);
    }
}
