/*
 * Stores one APK record in Realm, keyed by its SHA-256, and converts it between JSON and fields.
 * The JSON constructor fills every field from snake_case keys and stamps the local time, while
 * toJSON writes the same keys back. The timestamp only records when the record was parsed; it is
 * neither read from nor written to JSON.
 */
package com.zenmeren.uaresafe.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class APKoodous extends RealmObject {

    private double createdOn;
    private int rating;
    private String image;
    private String md5;
    private String sha1;
    /**
     * Realm primary key; its value comes from the "sha256" JSON key in the JSON constructor.
     */
    @PrimaryKey
    private String sha256;
    private String app;
    private String packageName;
    private String company;
    private double size;
    private String displayedVersion;

    private boolean stored;
    private boolean analyzed;
    private boolean isApk;
    private boolean trusted;
    private boolean detected;
    private boolean corrupted;
    private String repo;
    private boolean onDevices;

    /**
     * Milliseconds since the epoch when the JSON constructor ran; it stays 0 on an unmanaged
     * object made with the no-arg constructor.
     */
    private long timestamp;

    /**
     * No-arg constructor required by Realm; it leaves every field at its Java default.
     */
    public APKoodous() {
    }

    public double getCreatedOn() {
        return createdOn;
    }

    public int getRating() {
        return rating;
    }

    public String getImage() {
        return image;
    }

    public String getMd5() {
        return md5;
    }

    public String getSha1() {
        return sha1;
    }

    public String getSha256() {
        return sha256;
    }

    public String getApp() {
        return app;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getCompany() {
        return company;
    }

    public double getSize() {
        return size;
    }

    public String getDisplayedVersion() {
        return displayedVersion;
    }

    public boolean isStored() {
        return stored;
    }

    public boolean isAnalyzed() {
        return analyzed;
    }

    public boolean isApk() {
        return isApk;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public boolean isDetected() {
        return detected;
    }

    public boolean isCorrupted() {
        return corrupted;
    }

    public String getRepo() {
        return repo;
    }

    public boolean isOnDevices() {
        return onDevices;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject result = new JSONObject();
        // Non-positive or NaN creation times are written as 0, so -3.5 becomes 0; this also keeps
        // NaN out of put, which rejects it with a JSONException.
        result.put("created_on", createdOn > 0 ? createdOn : 0);
        result.put("rating", rating);
        result.put("image", image);
        result.put("md5", md5);
        result.put("sha1", sha1);
        result.put("sha256", sha256);
        result.put("app", app);
        result.put("package_name", packageName);
        result.put("company", company);
        result.put("size", size);
        result.put("version", displayedVersion);
        result.put("size", size);
        result.put("stored", stored);
        result.put("analyzed", analyzed);
        result.put("is_apk", isApk);
        result.put("is_trusted", trusted);
        result.put("is_detected", detected);
        result.put("is_corrupted", corrupted);
        result.put("repo", repo);
        result.put("on_devices", onDevices);

        return result;
    }

    public APKoodous(JSONObject item) {
        // Missing or non-numeric values fall back to 0 through the opt defaults; the optInt and
        // optBoolean calls below likewise give 0 and false for missing keys.
        this.createdOn = item.optDouble("created_on", 0);
        this.rating = item.optInt("rating");
        this.image = item.optString("image");
        this.md5 = item.optString("md5");
        this.sha1 = item.optString("sha1");
        this.sha256 = item.optString("sha256");
        this.app = item.optString("app");
        this.packageName = item.optString("package_name");
        this.company = item.optString("company");
        // The JSON key "version" maps to displayedVersion, matching the key toJSON writes.
        this.displayedVersion = item.optString("version");
        this.size = item.optDouble("size", 0);
        this.stored = item.optBoolean("stored");
        this.analyzed = item.optBoolean("analyzed");
        this.isApk = item.optBoolean("is_apk");
        this.trusted = item.optBoolean("is_trusted");
        this.detected = item.optBoolean("is_detected");
        this.corrupted = item.optBoolean("is_corrupted");
        this.repo = item.optString("repo");
        this.onDevices = item.optBoolean("on_devices");

        // Local clock at parse time, not a value from the JSON, so parsing the same item again
        // yields a new timestamp.
        this.timestamp = System.currentTimeMillis();
    }
}
