// Stand-in for andOTP's Utilities.UIHelper, written from the app's calls: the database key is a random
// 256-bit AES key made on first use and kept in the app's files directory (no Android key store wrap).
package org.shadowice.flocke.andotp.Utilities;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class UIHelper {
    private UIHelper() {
    }

    public static synchronized SecretKey loadEncryptionKeyFromKeyStore(Context context, boolean newKey) {
        try {
            File file = new File(context.getFilesDir(), "otp.key");
            if (newKey || !file.exists()) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                Files.write(file.toPath(), generator.generateKey().getEncoded());
            }
            return new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
