// Stand-in for andOTP's Utilities.DatabaseHelper, written from the app's calls: each named database is a
// JSON array of entries in the app's files directory, encrypted with AES-GCM under the given key (a
// random 12-byte IV before the ciphertext). "" names the default database.
package org.shadowice.flocke.andotp.Utilities;

import android.content.Context;

import org.json.JSONArray;
import org.shadowice.flocke.andotp.Database.Entry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class DatabaseHelper {
    private DatabaseHelper() {
    }

    static File file(Context context, String name) {
        return new File(context.getFilesDir(), name.isEmpty() ? "secrets.dat" : "secrets_" + name.replaceAll("[^A-Za-z0-9@._-]", "_") + ".dat");
    }

    public static ArrayList<Entry> loadDatabase(Context context, SecretKey encryptionKey, String name) {
        ArrayList<Entry> entries = new ArrayList<>();
        File file = file(context, name);
        if (!file.exists()) return entries;
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, encryptionKey, new GCMParameterSpec(128, Arrays.copyOf(data, 12)));
            JSONArray array = new JSONArray(new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) entries.add(new Entry(array.getJSONObject(i)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entries;
    }

    public static boolean saveDatabase(Context context, ArrayList<Entry> entries, SecretKey encryptionKey, String name) {
        try {
            JSONArray array = new JSONArray();
            for (Entry entry : entries) array.put(entry.toJSON());
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(array.toString().getBytes(StandardCharsets.UTF_8));
            byte[] data = Arrays.copyOf(iv, 12 + sealed.length);
            System.arraycopy(sealed, 0, data, 12, sealed.length);
            Files.write(file(context, name).toPath(), data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
