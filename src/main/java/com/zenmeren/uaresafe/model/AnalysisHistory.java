package com.zenmeren.uaresafe.model;

import com.zenmeren.uaresafe.utils.LoginUtils;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;

import java9.util.Optional;

/**
 * Saves the results of an analysis for future queries.
 */
public class AnalysisHistory extends RealmObject {
    private Date date;
    private boolean malwareDetected;
    private int analyzedApps;
    private long elapsedTime;
    private RealmList appsDetected;
    private RealmList breaches;
    private Long ownerId;
    private boolean programmed;
    /**
     * No constructor sets this, so it stays false until setDeviceRooted is called.
     */
    private boolean mIsDeviceRooted;

    /**
     * No-arg public constructor required by {@link RealmObject}.
     */
    public AnalysisHistory() {
        // ownerId is taken from the current user, or stays null when getUser() returns null.
        this.ownerId = (Long) Optional.ofNullable(LoginUtils.getInstance().getUser())
                .map(User::getUserId)
                .orElse(null);
        // Records made with this constructor count as programmed unless setProgrammed changes it.
        this.programmed = true;
    }

    /**
     * Constructor.
     *
     * @param date date of the analysis.
     * @param elapsedTime time elapsed in the analysis.
     * @param malwareDetected boolean indicating if malware was found.
     * @param analyzedApps number of analyzed apps.
     * @param appsDetected list of detected apps.
     * @param breaches list of detected breaches.
     * @param programmed boolean indicating if the analysis was programmed or is manual.
     */
    public AnalysisHistory(Date date, long elapsedTime, boolean malwareDetected,
                           final int analyzedApps, final RealmList appsDetected, final RealmList breaches,
                           final boolean programmed
    ) {
        this.ownerId = (Long) Optional.ofNullable(LoginUtils.getInstance().getUser())
                .map(User::getUserId)
                .orElse(null);
        this.programmed = true;
        this.date = date;
        this.elapsedTime = elapsedTime;
        this.malwareDetected = malwareDetected;
        this.analyzedApps = analyzedApps;
        this.appsDetected = appsDetected;
        this.breaches = breaches;
        // Replaces the default set above, so the argument decides the final value.
        this.programmed = programmed;
    }

    /**
     * Retrieves a {@link RealmQuery} with {@link AnalysisHistory} sorted by date.
     *
     * @return the query with {@link AnalysisHistory}.
     */
    private static RealmQuery<AnalysisHistory> createQuery() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<AnalysisHistory> query = realm.where(AnalysisHistory.class);
        // getLastForUser returns whichever record sorts first here, so changing this order changes
        // which analysis it reports.
        query.sort("date", Sort.DESCENDING);
        return query;
    }

    /**
     * Retrieves a {@link RealmQuery} with {@link AnalysisHistory} sorted by date for a user
     *
     * @return the query with {@link AnalysisHistory}.
     */
    private static RealmQuery<AnalysisHistory> createQueryForUser(User user) {
        RealmQuery<AnalysisHistory> query = createQuery();

        // A null user gives a null userId, and the query then matches only records with no owner.
        Long userId = (Long) Optional.ofNullable(user)
                .map(User::getUserId)
                .orElse(null);

        // Matches records owned by this user or with no owner, so analyses saved with no user show
        // for every user.
        query.equalTo("ownerId", userId);

        query.or();
        query.equalTo("ownerId", (Long) null);

        return query;
    }

    /**
     * Returns every record whatever its owner, in the date order of createQuery.
     */
    public static RealmResults<AnalysisHistory> getAll() {
        RealmQuery<AnalysisHistory> query = createQuery();
        return query.findAll();
    }

    /**
     * Obtains all {@link AnalysisHistory} for a user.
     *
     * @return a list with {@link AnalysisHistory}.
     */
    public static OrderedRealmCollection<AnalysisHistory> getAllForUser(User user) {
        RealmQuery<AnalysisHistory> query = createQueryForUser(user);
        // Runs synchronously and must be allowed on the calling thread, the UI thread included.
        return query.findAll();
    }

    /**
     * Obtains all {@link AnalysisHistory} in an asynchronous way for a user.
     *
     * @return a list with {@link AnalysisHistory} for future usage.
     */
    public static OrderedRealmCollection<AnalysisHistory> getAllForUserAsync(User user) {
        RealmQuery<AnalysisHistory> query = createQueryForUser(user);
        return query.findAllAsync();
    }

    /**
     * Obtains the latest analysis performed for a user.
     *
     * @return an {@link AnalysisHistory}.
     */
    public static AnalysisHistory getLastForUser(User user) {
        RealmQuery<AnalysisHistory> query = createQueryForUser(user);
        // findFirst returns null when no record matches, so callers must handle a missing result.
        return query.findFirst();
    }

    // Getters and Setters.

    public int getAnalyzedApps() {
        return analyzedApps;
    }

    /**
     * Unlike getBreaches, this can return null.
     */
    public RealmList getAppsDetected() {
        return appsDetected;
    }

    public RealmList<Breach> getBreaches() {
        // Never returns null; a missing list is replaced by an empty unmanaged one that is kept
        // for later calls.
        if (breaches == null) {
            breaches = new RealmList<>();
        }
        return breaches;
    }

    public Date getDate() {
        return date;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public boolean isDeviceRooted() {
        return mIsDeviceRooted;
    }

    /**
     * The account was exposed when the analysis stored breaches for it.
     */
    public boolean isAccountPwned() {
        return breaches != null && !breaches.isEmpty();
    }

    public boolean isMalwareDetected() {
        return malwareDetected;
    }

    public boolean isProgrammed() {
        return programmed;
    }

    public void setAnalyzedApps(int analyzedApps) {
        this.analyzedApps = analyzedApps;
    }

    public void setAppsDetected(RealmList appsDetected) {
        this.appsDetected = appsDetected;
    }

    public void setBreaches(RealmList breaches) {
        this.breaches = breaches;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDeviceRooted(boolean deviceRooted) {
        this.mIsDeviceRooted = deviceRooted;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setMalwareDetected(boolean malwareDetected) {
        this.malwareDetected = malwareDetected;
    }

    public void setProgrammed(boolean programmed) {
        this.programmed = programmed;
    }
}
