/*
 * Holds the signed-in session in one lazily created object. The user is rebuilt from the secure
 * preferences on first access, written back whenever a new user is set, and cleared with every
 * other session key on logout. Active services live only in memory, so they stay null after a
 * restart until set again. Token reads go to the preferences rather than the cached User, and
 * setToken updates both.
 */
package com.zenmeren.uaresafe.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenmeren.commons.utils.SecurePreferences;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.UareSAFEApplicationSecureCache;
import com.zenmeren.uaresafe.activities.CompletableFutureServiceResponse;
import com.zenmeren.uaresafe.model.User;
import com.zenmeren.uaresafe.model.UserActiveServices;
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFEService;
import com.zenmeren.uaresafe.webservices.logout.PostLogoutRequest;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;

import java9.util.concurrent.CompletableFuture;

/**
 * The session: the signed-in user, its tokens and its active services. The user and tokens are
 * kept in the secure preferences, so the session survives a restart.
 */
public final class LoginUtils {

    /**
     * These are exactly the keys logout clears. A session key stored elsewhere but missing from
     * this list would survive a logout.
     */
    private static final String[] SESSION_KEYS = {"KEY_USER_ID", "KEY_TOKEN", "KEY_REFRESH_TOKEN", "KEY_NAME",
            "KEY_PHONE", "KEY_EMAIL", "KEY_COMPANY_ID", "KEY_LEGAL_VERSION_ACCEPTED", "KEY_COMPANY_LINK_PENDING_ID", "KEY_COMPANY_LINK_PENDING_NAME",
            "KEY_ACTIVE_SERVICE_TYPE_ID", "KEY_ACTIVE_SERVICE_ACTIVE_SUBSCRIPTION", "KEY_ACTIVE_SERVICE_ACTIVE_LICENSE",
            "KEY_ACTIVE_SERVICE_END_DATE", "KEY_ACTIVE_SERVICE_REMAINING_TIME", "KEY_ACTIVE_SERVICE_WIREGUARD_CONFIG"};

    private static LoginUtils instance;

    public User user;
    public UserActiveServices userActiveServices;

    /**
     * The first call loads the user from storage. synchronized stops two threads from each
     * building an instance.
     */
    public static synchronized LoginUtils getInstance() {
        if (instance == null) {
            instance = new LoginUtils();
            instance.user = loadUser();
        }
        return instance;
    }

    private static SecurePreferences preferences() {
        // getInstance() runs only so that the static preferences field is set before it is read;
        // its return value is discarded.
        UareSAFEApplicationSecureCache.getInstance();
        return UareSAFEApplicationSecureCache.preferences;
    }

    private static User loadUser() {
        SecurePreferences preferences = preferences();
        Long userId = UareSAFEApplicationSecureCache.getUserId();
        // No stored user id means no session, so the singleton then holds a null user.
        if (userId == null) return null;
        User user = new User();
        user.setUserId(userId);
        user.setName(preferences.getString("KEY_NAME"));
        user.setEmail(preferences.getString("KEY_EMAIL"));
        user.setPhone(preferences.getString("KEY_PHONE"));
        String companyId = preferences.getString("KEY_COMPANY_ID");
        // A blank or missing company id maps to -1. setUser stores -1 as "-1", which parses back
        // to -1. Non-numeric text makes parseLong throw.
        user.setCompanyId(StringUtils.isEmpty(companyId) ? -1 : Long.parseLong(companyId));
        user.setToken(preferences.getString("KEY_TOKEN"));
        user.setRefreshToken(preferences.getString("KEY_REFRESH_TOKEN"));
        String legalVersion = preferences.getString("KEY_LEGAL_VERSION_ACCEPTED");
        // With no accepted legal version stored, the user counts as having accepted version 0.
        user.setLastAcceptedLegalInfoVersion(StringUtils.isEmpty(legalVersion) ? 0 : Integer.parseInt(legalVersion));
        return user;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        SecurePreferences preferences = preferences();
        // Numbers are stored as text, matching the parsing in loadUser.
        preferences.put("KEY_USER_ID", String.valueOf(user.getUserId()));
        preferences.put("KEY_NAME", user.getName());
        preferences.put("KEY_EMAIL", user.getEmail());
        preferences.put("KEY_PHONE", user.getPhone());
        preferences.put("KEY_COMPANY_ID", String.valueOf(user.getCompanyId()));
        preferences.put("KEY_TOKEN", user.getToken());
        preferences.put("KEY_REFRESH_TOKEN", user.getRefreshToken());
        preferences.put("KEY_LEGAL_VERSION_ACCEPTED", String.valueOf(user.getLastAcceptedLegalInfoVersion()));
        // A new session: its expiry is announced again (notifyLoginExpired skips while SESSION_EXPIRED).
        UareSAFEApplication.INSTANCE.mLoginStateLiveData.postValue(LoginState.LOGGED_IN);
    }

    public String getToken() {
        return preferences().getString("KEY_TOKEN");
    }

    public void setToken(String token) {
        // The token is written even when no user is cached, so getToken returns it.
        preferences().put("KEY_TOKEN", token);
        if (user != null) user.setToken(token);
    }

    public String getRefreshToken() {
        return preferences().getString("KEY_REFRESH_TOKEN");
    }

    public UserActiveServices getUserActiveServices() {
        return userActiveServices;
    }

    public void setUserActiveServices(UserActiveServices userActiveServices) {
        // Kept in memory only and never written to the preferences.
        this.userActiveServices = userActiveServices;
    }

    /**
     * Company id of the pending link-account invitation (push type 2), -1 when there is none.
     */
    public static long getCompanyLinkPendingId() {
        String id = preferences().getString("KEY_COMPANY_LINK_PENDING_ID");
        // A stored "42" gives 42; a blank or missing value gives -1.
        return StringUtils.isEmpty(id) ? -1 : Long.parseLong(id);
    }

    /**
     * Tells the server (the request reads the token when it runs), then, answered or not, forgets
     * the user, tokens and active services and tells the open screens (ACTION_CLOSE_SESSION) to go
     * to login.
     */
    public boolean logout(Context context) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        // The service response completes the future. whenComplete below runs whether the call
        // succeeds or fails.
        new BaseUareSAFEService(new GetTipsParser(14)).getGetAsync(new PostLogoutRequest(), new CompletableFutureServiceResponse(future, 1));
        future.whenComplete((response, error) -> {
            user = null;
            userActiveServices = null;
            SecurePreferences preferences = preferences();
            // Each session key is overwritten with null.
            for (String key : SESSION_KEYS) preferences.put(key, null);
            // Local broadcast, so only receivers registered inside this app process get it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.zenmeren.uaresafe.ACTION_CLOSE_SESSION"));
        });
        // Returns true at once, before the server answers. The session is cleared later, inside
        // whenComplete.
        return true;
    }

    /**
     * Logout asked by a push message, when no screen may be open.
     */
    public void logoutPendingClose() {
        // Uses the application context, because there may be no activity to pass.
        logout(UareSAFEApplication.mContext);
    }
}
