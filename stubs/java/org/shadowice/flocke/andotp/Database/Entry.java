// Stand-in for andOTP's Database.Entry (org.shadowice.flocke.andotp, the app's authenticator module), written
// from the app's calls: a TOTP entry read from an otpauth:// URI or from JSON, with real codes
// (RFC 6238: HMAC-SHA1/256/512 of the time step, dynamic truncation).
package org.shadowice.flocke.andotp.Database;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;
import org.shadowice.flocke.andotp.Utilities.DatabaseHelper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Entry {
    private final String secret;
    private String issuer;
    private String label;
    private final int digits;
    private final int period;
    private final String algorithm;
    private String currentOTP;
    private long lastStep = -1;
    private SecretKey encryptionKey;

    public Entry(JSONObject json) throws JSONException {
        this.secret = json.getString("secret").toUpperCase(Locale.ROOT).replace(" ", "");
        this.issuer = json.optString("issuer", "");
        this.label = json.optString("label", "");
        this.digits = json.optInt("digits", 6);
        this.period = json.optInt("period", 30);
        this.algorithm = json.optString("algorithm", "SHA1").toUpperCase(Locale.ROOT);
        // andOTP also handles HOTP and Steam entries, but this stub rejects every entry type
        // except TOTP.
        if (!"TOTP".equalsIgnoreCase(json.optString("type", "TOTP"))) throw new JSONException("Only TOTP entries are supported");
        if (base32(secret).length == 0) throw new JSONException("Empty secret");
    }

    public static Entry fromURLString(String url) throws Exception {
        Uri uri = Uri.parse(url);
        if (!"otpauth".equals(uri.getScheme()) || !"totp".equalsIgnoreCase(uri.getHost())) {
            throw new Exception("Not an otpauth://totp URI");
        }
        String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
        String issuer = uri.getQueryParameter("issuer");
        String label = path;
        int colon = path.indexOf(':');
        if (colon >= 0) {
            label = path.substring(colon + 1).trim();
            if (issuer == null) issuer = path.substring(0, colon);
        }
        JSONObject json = new JSONObject()
                .put("secret", uri.getQueryParameter("secret"))
                .put("issuer", issuer == null ? "" : issuer)
                .put("label", label)
                .put("type", "TOTP");
        if (uri.getQueryParameter("digits") != null) json.put("digits", Integer.parseInt(uri.getQueryParameter("digits")));
        if (uri.getQueryParameter("period") != null) json.put("period", Integer.parseInt(uri.getQueryParameter("period")));
        if (uri.getQueryParameter("algorithm") != null) json.put("algorithm", uri.getQueryParameter("algorithm"));
        return new Entry(json);
    }

    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("secret", secret).put("issuer", issuer).put("label", label)
                .put("digits", digits).put("period", period).put("algorithm", algorithm).put("type", "TOTP");
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getLabel() {
        return label;
    }

    public String getCurrentOTP() {
        return currentOTP;
    }

    /** Computes the code of the current time step; returns whether it changed (always recomputed when updateNow). */
    public boolean updateOTP(boolean updateNow) {
        long step = System.currentTimeMillis() / 1000 / period;
        if (!updateNow && step == lastStep && currentOTP != null) return false;
        lastStep = step;
        currentOTP = generate(step);
        return true;
    }

    public void update() {
        updateOTP(true);
    }

    /** Keeps the key that addToBeginOfFile stores the entries under. */
    public void encrypt(SecretKey key) {
        this.encryptionKey = key;
    }

    /** Puts this entry first in the default database, saved under the key given to encrypt. */
    public void addToBeginOfFile(Context context) {
        ArrayList<Entry> entries = DatabaseHelper.loadDatabase(context, encryptionKey, "");
        entries.add(0, this);
        DatabaseHelper.saveDatabase(context, entries, encryptionKey, "");
    }

    String generate(long step) {
        try {
            String mac = "Hmac" + algorithm;
            Mac hmac = Mac.getInstance(mac);
            hmac.init(new SecretKeySpec(base32(secret), mac));
            byte[] hash = hmac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            String code = Integer.toString(binary % (int) Math.pow(10, digits));
            while (code.length() < digits) code = "0" + code;
            return code;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] base32(String text) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        ByteBuffer out = ByteBuffer.allocate(text.length() * 5 / 8 + 1);
        int buffer = 0;
        int bits = 0;
        for (char c : text.replace("=", "").toCharArray()) {
            int value = alphabet.indexOf(c);
            if (value < 0) throw new IllegalArgumentException("Not base32: " + c);
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return Arrays.copyOf(out.array(), out.position());
    }

    /** The same account: a renamed copy (another issuer) equals the entry it was copied from. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Entry)) return false;
        Entry other = (Entry) o;
        return secret.equals(other.secret) && label.equals(other.label)
                && digits == other.digits && period == other.period && algorithm.equals(other.algorithm);
    }

    @Override
    public int hashCode() {
        return secret.hashCode() * 31 + label.hashCode();
    }
}
