/*
 * Checks the encrypted preferences wrapper: a value written reads back through the same name and
 * key, while neither the entry name nor the value appears in the raw shared preferences file.
 * Opening the file with another key reads nothing, and writing null removes the value.
 */
package com.zenmeren.uaresafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zenmeren.commons.utils.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session is kept in the secure preferences: readable with their key only. */
@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesTest {

    @Test
    public void readsBackWhatItWroteStoredEncrypted() {
        Context context = RuntimeEnvironment.getApplication();
        // The arguments are the preferences file name, the key used to encrypt, and a boolean
        // flag; the same file is opened below with a different key.
        SecurePreferences preferences = new SecurePreferences(context, "uaresafe-preferences", "install-key", true);
        preferences.put("KEY_TOKEN", "secret-token");
        assertEquals("secret-token", preferences.getString("KEY_TOKEN"));

        // The raw map is turned into one string, so a plain key name or plain value anywhere in it
        // would fail the checks that follow.
        String stored = context.getSharedPreferences("uaresafe-preferences", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(stored.contains("KEY_TOKEN"));
        assertFalse(stored.contains("secret-token"));
        // The same file opened with another key must give null rather than an error or the wrong
        // value.
        assertNull(new SecurePreferences(context, "uaresafe-preferences", "other-key", true).getString("KEY_TOKEN"));

        // Writing null is expected to clear the entry, so the read after it gives null.
        preferences.put("KEY_TOKEN", null);
        assertNull(preferences.getString("KEY_TOKEN"));
    }
}
