/*
 * Provides the application-wide secure preference store and typed readers over it. getInstance
 * creates the single cache and its UareSAFESecurePreferences on first use. On that first call it
 * also copies a fixed set of keys from the older preferences file and then deletes that file. The
 * static readers go through the shared preferences field, so getInstance must run before them or
 * they fail on a null reference.
 */
package com.zenmeren.uaresafe;



import com.zenmeren.uaresafe.utils.StringUtils;
import java.io.File;

public final class UareSAFEApplicationSecureCache extends UareSAFEApplicationCache {

    public static UareSAFESecurePreferences preferences;
    /**
     * Set on the first getInstance call and kept for the life of the process; preferences is
     * assigned right after it.
     */
    public static UareSAFEApplicationSecureCache _instance;

    public static UareSAFEApplicationSecureCache getInstance(){
        if(_instance == null) {
            _instance = new UareSAFEApplicationSecureCache(UareSAFEApplication.INSTANCE);
            // The flag is false here and true for the old store opened below; it selects which
            // backing store the instance uses.
            preferences = new UareSAFESecurePreferences(UareSAFEApplication.INSTANCE, false);

            // Values from the old plain preferences file are moved over and the file is deleted
            Boolean deleteOldCache = false;
            // The checked file is dataDir/shared_prefs/my-preferences.xml, the usual location of
            // an Android SharedPreferences file with that name.
            File oldcache = new File(((UareSAFEApplication) _instance.context).getApplicationInfo().dataDir, "shared_prefs");
            if(new File(oldcache, "my-preferences.xml").exists())
            {
                deleteOldCache = true;
                UareSAFESecurePreferences oldcachepref = new UareSAFESecurePreferences(UareSAFEApplication.INSTANCE, true);

                // A single try covers every put, so if one read or write throws, the keys after it
                // are not copied; deleteOldCache is already true at that point, so the deletion
                // below still runs.
                try {
                    // Each value is read and written back as a string, which is why the readers
                    // below parse numbers from text.
                    preferences.put("KEY_USER_ID", oldcachepref.getString("KEY_USER_ID"));
                    preferences.put("KEY_TOKEN", oldcachepref.getString("KEY_TOKEN"));
                    preferences.put("KEY_REFRESH_TOKEN", oldcachepref.getString("KEY_REFRESH_TOKEN"));
                    preferences.put("KEY_NAME", oldcachepref.getString("KEY_NAME"));

                    preferences.put("KEY_PHONE", oldcachepref.getString("KEY_PHONE"));
                    preferences.put("KEY_EMAIL", oldcachepref.getString("KEY_EMAIL"));
                    preferences.put("KEY_COMPANY_ID", oldcachepref.getString("KEY_COMPANY_ID"));
                    preferences.put("KEY_COMPANY_LINKED", oldcachepref.getString("KEY_COMPANY_LINKED"));
                    preferences.put("KEY_LOGIN_SKIPPED", oldcachepref.getString("KEY_LOGIN_SKIPPED"));
                    preferences.put("KEY_SHOW_NOTIFICATIONS", oldcachepref.getString("KEY_SHOW_NOTIFICATIONS"));
                    preferences.put("KEY_ACTIVE_SERVICE_TYPE_ID", oldcachepref.getString("KEY_ACTIVE_SERVICE_TYPE_ID"));
                    preferences.put("KEY_ACTIVE_SERVICE_ACTIVE_SUBSCRIPTION", oldcachepref.getString("KEY_ACTIVE_SERVICE_ACTIVE_SUBSCRIPTION"));
                    preferences.put("KEY_ACTIVE_SERVICE_ACTIVE_LICENSE", oldcachepref.getString("KEY_ACTIVE_SERVICE_ACTIVE_LICENSE"));
                    preferences.put("KEY_ACTIVE_SERVICE_END_DATE", oldcachepref.getString("KEY_ACTIVE_SERVICE_END_DATE"));
                    preferences.put("KEY_ACTIVE_SERVICE_REMAINING_TIME", oldcachepref.getString("KEY_ACTIVE_SERVICE_REMAINING_TIME"));
                    preferences.put("KEY_ACTIVE_SERVICE_WIREGUARD_CONFIG", oldcachepref.getString("KEY_ACTIVE_SERVICE_WIREGUARD_CONFIG"));
                    preferences.put("KEY_COMPANY_LINK_PENDING_ID", oldcachepref.getString("KEY_COMPANY_LINK_PENDING_ID"));
                    preferences.put("KEY_COMPANY_LINK_PENDING_NAME", oldcachepref.getString("KEY_COMPANY_LINK_PENDING_NAME"));
                    preferences.put("KEY_PENDING_CONSUME_PURCHASE", oldcachepref.getString("KEY_PENDING_CONSUME_PURCHASE"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Deletion runs only after a migration attempt, so when no old file exists
            // shared_prefs is never touched.
            if(deleteOldCache)
            {
                try {
                    // Builds the same path as the existence check above. File.delete returns false
                    // instead of throwing when the file cannot be removed, and that result is not
                    // checked.
                    File cacheDelete = new File(UareSAFEApplication.mContext.getApplicationInfo().dataDir, "shared_prefs");
                    File file = new File(cacheDelete, "my-preferences.xml");
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        return _instance;
    }
    /**
     * Returns 1 when the key is missing, empty or holds the text "null"; "3" gives 3. Text that is
     * not numeric makes parseInt throw NumberFormatException.
     */
    public static int getUserActiveServicesTypeId(){
        int result = 1;
        String userVariable = StringUtils.getStringNullSafe(preferences.getString("KEY_ACTIVE_SERVICE_TYPE_ID"));
        if(!userVariable.isEmpty() && !userVariable.equals("null")) result = Integer.parseInt(userVariable);
        return result;
    }
    /**
     * Returns null instead of a default when no user id is stored, so callers must handle null;
     * "42" yields 42L.
     */
    public static Long getUserId(){
        Long result = null;
        String userVariable = StringUtils.getStringNullSafe(preferences.getString("KEY_USER_ID"));
        if(!userVariable.isEmpty() && !userVariable.equals("null")) result = Long.valueOf(userVariable);
        return result;
    }

    /**
     * A direct call leaves the static preferences field and the migration untouched; getInstance
     * is the path that sets both up.
     */
    public UareSAFEApplicationSecureCache(UareSAFEApplication application) {
        super(application);
    }
}
