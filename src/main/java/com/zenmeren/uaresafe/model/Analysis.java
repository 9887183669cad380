/*
 * Holds the running state and results of a scan of installed apps. Callers append packages and
 * hashes to its lists, advance the current app and counters, and read the lists back directly,
 * since the getters return the live lists rather than copies. It is Parcelable so the whole state
 * can be passed between Android components, and writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order.
 */
package com.zenmeren.uaresafe.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Auxiliary data class with the status of a current analysis.
 */
public class Analysis implements Parcelable {
    /**
     * Final and without a setter, so it only grows through addPackageNotInKoodous; it starts as a
     * LinkedList but comes back from a Parcel as an ArrayList.
     */
    private final List<ApplicationInfo> mPackagesNotInKoodous;
    private List<ApplicationInfo> packagesMetaInfo = new ArrayList<>();
    private List<String> packagesSHA256 = new ArrayList<>();
    private List<ApplicationInfo> packagesDetected = new ArrayList<>();
    /**
     * Null until setCurrentAppAnalysing is called; the parcel code writes and reads null here as
     * well.
     */
    private ApplicationInfo currentAppAnalysing = null;
    private float elapsedTime = 0.0f;
    private boolean malwareDetected;
    private boolean accountPwned;
    private int analyzedApps = 0;

    public Analysis() {
        mPackagesNotInKoodous = new LinkedList<>();
    }

    // Add
    public void addPackageDetected(ApplicationInfo packageDetected) {
        this.packagesDetected.add(packageDetected);
    }

    public void addPackageMetaInfo(ApplicationInfo packageMetaInfo) {
        this.packagesMetaInfo.add(packageMetaInfo);
    }

    public void addPackageNotInKoodous(ApplicationInfo packageNotInKoodous) {
        this.mPackagesNotInKoodous.add(packageNotInKoodous);
    }

    public void addPackageSHA256(String packageSHA256) {
        this.packagesSHA256.add(packageSHA256);
    }

    // Getters & Setters
    public int getAnalyzedApps() {
        return analyzedApps;
    }

    public ApplicationInfo getCurrentAppAnalysing() {
        return currentAppAnalysing;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public List<ApplicationInfo> getPackagesDetected() {
        return packagesDetected;
    }

    public List<ApplicationInfo> getPackagesMetaInfo() {
        return packagesMetaInfo;
    }

    public List<ApplicationInfo> getPackagesNotInKoodous() {
        return mPackagesNotInKoodous;
    }

    public List<String> getPackagesSHA256() {
        return packagesSHA256;
    }

    public boolean isAccountPwned() {
        return accountPwned;
    }

    public boolean isMalwareDetected() {
        return malwareDetected;
    }

    public void setAccountPwned(boolean accountPwned) {
        this.accountPwned = accountPwned;
    }

    public void setAnalyzedApps(int analyzedApps) {
        this.analyzedApps = analyzedApps;
    }

    /**
     * Adds one to the counter, so 4 becomes 5; setAnalyzedApps overwrites it instead.
     */
    public void incrementAnalyzedApps() {
        this.analyzedApps++;
    }

    public void setCurrentAppAnalysing(ApplicationInfo currentAppAnalysing) {
        this.currentAppAnalysing = currentAppAnalysing;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setMalwareDetected(boolean malwareDetected) {
        this.malwareDetected = malwareDetected;
    }

    /**
     * Replaces the list reference, so a list obtained earlier from getPackagesDetected no longer
     * sees later additions; a null list passes through writeTypedList and comes back as null.
     */
    public void setPackagesDetected(List<ApplicationInfo> packagesDetected) {
        this.packagesDetected = packagesDetected;
    }

    public void setPackagesMetaInfo(List<ApplicationInfo> packagesMetaInfo) {
        this.packagesMetaInfo = packagesMetaInfo;
    }

    public void setPackagesSHA256(List<String> packagesSHA256) {
        this.packagesSHA256 = packagesSHA256;
    }

    @Override
    public int describeContents() {
        // Zero flags: no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is three ApplicationInfo lists, the hash list, the current app, the time,
        // two flags and the count; reordering here without changing the constructor below corrupts
        // every later field.
        dest.writeTypedList(this.mPackagesNotInKoodous);
        dest.writeTypedList(this.packagesMetaInfo);
        dest.writeTypedList(this.packagesDetected);
        dest.writeStringList(this.packagesSHA256);
        dest.writeParcelable(this.currentAppAnalysing, flags);
        dest.writeFloat(this.elapsedTime);
        // Each boolean goes out as one byte, 1 for true and 0 for false, because the constructor
        // reads it back with readByte and treats any non-zero byte as true.
        dest.writeByte(this.malwareDetected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.accountPwned ? (byte) 1 : (byte) 0);
        dest.writeInt(this.analyzedApps);
    }

    public Analysis(Parcel in) {
        this.mPackagesNotInKoodous = in.createTypedArrayList(ApplicationInfo.CREATOR);
        this.packagesMetaInfo = in.createTypedArrayList(ApplicationInfo.CREATOR);
        this.packagesDetected = in.createTypedArrayList(ApplicationInfo.CREATOR);
        this.packagesSHA256 = in.createStringArrayList();
        // ApplicationInfo's class loader lets readParcelable find the CREATOR for the nullable
        // current app.
        this.currentAppAnalysing = in.readParcelable(ApplicationInfo.class.getClassLoader());
        this.elapsedTime = in.readFloat();
        this.malwareDetected = in.readByte() != 0;
        this.accountPwned = in.readByte() != 0;
        this.analyzedApps = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild Analysis objects and arrays from a Parcel.
     */
    public static final Creator<Analysis> CREATOR = new Creator<Analysis>() {
        public Analysis createFromParcel(Parcel source) {
            return new Analysis(source);
        }

        public Analysis[] newArray(int size) {
            return new Analysis[size];
        }
    };
}
