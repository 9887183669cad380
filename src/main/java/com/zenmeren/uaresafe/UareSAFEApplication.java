/*
 * Starts the app process: onMAMCreate builds the billing client, loads the translation table from
 * an XML raw resource, picks and saves the UI language, opens the encrypted Realm database, and
 * then starts Firebase, the analytics trackers and Adjust. getTranslatedResource reads the
 * language and the languages table set here, so lookups depend on onMAMCreate having run first.
 * Login state flows through mLoginStateLiveData: notifyLoginExpired posts to it, and a
 * UareSAFEApplicationObserver with classId 0 reacts for the whole process lifecycle. Billing
 * updates and Intune token requests go to a UareSAFEApplicationCallback bound to this instance.
 */
package com.zenmeren.uaresafe;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Xml;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.billingclient.api.BillingClient;
import com.zenmeren.uaresafe.analytics.FirebaseTracker;
import com.zenmeren.uaresafe.analytics.MixpanelTracker;
import com.zenmeren.uaresafe.utils.I18nUtils;
import com.zenmeren.uaresafe.utils.LoginState;
import com.zenmeren.vpn.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.microsoft.intune.mam.client.app.MAMComponents;
import com.microsoft.intune.mam.policy.MAMEnrollmentManager;
import com.zenmeren.uaresafe.utils.RealmKeyStore;
import com.onesignal.OneSignal;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Locale;

import java9.util.Optional;

import lombok.SneakyThrows;

import org.xmlpull.v1.XmlPullParser;

public class UareSAFEApplication extends Application {

    /**
     * Set in onMAMCreate and null before the application object is created, so getInstance and
     * other static callers depend on that having run.
     */
    public static UareSAFEApplication INSTANCE;
    public static Context mContext;
    /**
     * Traducciones
     * */
    public String language;
    /**
     * Maps a language code to a table from translation key to text, filled from the translations
     * raw resource; a missing language or key makes getTranslatedResource fall back to its input.
     */
    public Hashtable<String, Hashtable<String, String>> languages;

    /**
     * Built in onMAMCreate with a UareSAFEApplicationCallback as purchase listener, whose
     * onPurchasesUpdated posts to purchaseUpdateEventsSingleLiveEvent.
     */
    public BillingClient mBillingClient;

    /**
     * Carries only a signal: each purchase update posts a fresh object here, so observers must
     * query billing state themselves.
     */
    public final MediatorLiveData purchaseUpdateEventsSingleLiveEvent = new MediatorLiveData(1);

    /**
     * Starts as NOT_LOGGED_IN. notifyLoginExpired moves it to SESSION_EXPIRED, a login
     * (LoginUtils.setUser) to LOGGED_IN.
     */
    public final MutableLiveData<LoginState> mLoginStateLiveData = new MutableLiveData<>(LoginState.NOT_LOGGED_IN);

    @SneakyThrows
    @Override
    public final void onMAMCreate() {
        super.onMAMCreate();
        INSTANCE = this;
        mContext = getApplicationContext();

        UareSAFEApplicationCache.getInstance();

        // Purchase results built into this client arrive on
        // UareSAFEApplicationCallback.onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(new UareSAFEApplicationCallback(this)).enablePendingPurchases().build();

        /**
         * Leemos el fichero de traducciones y actualizamos la representacion en memoria
         * de las traduciones para poder utilizarla en las distintas activities
         * */
        languages = new Hashtable<>();
        // Parsing keeps state across elements: the last resource-entry gives the key, the last
        // language-entry gives the language, and each value's text is stored under that pair, so
        // both must come before their values. Any exception, such as a value before any
        // language-entry (Hashtable rejects the null key), stops parsing but keeps what was loaded
        // so far.
        try (InputStream translationsStream = getResources().openRawResource(R.raw.translations)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(translationsStream, "UTF-8");
            String keyString = null;
            String languageString = null;
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("resource-entry")) {
                        // Only the first attribute is read, whatever its name.
                        keyString = parser.getAttributeValue(0);
                    }
                    if (parser.getName().equals("language-entry")) {
                        languageString = parser.getAttributeValue(0);
                        if (!languages.containsKey(languageString)) {
                            languages.put(languageString, new Hashtable<String, String>() );
                        }
                    }
                    if (parser.getName().equals("value")) {
                        // Steps into the element body; an empty value element yields END_TAG
                        // instead of TEXT, so nothing is stored for it.
                        parser.next();
                        if (parser.getEventType() == XmlPullParser.TEXT) {
                            String correspondingString = parser.getText();
                            Hashtable<String, String> languageHashtable = languages.get(languageString);
                            languageHashtable.put(keyString, correspondingString);
                        }
                    }
                }
                parser.next();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Check if we have a default language configured
        String l18nLanguage = null;
        UareSAFEApplicationCache currentApplicationCache = UareSAFEApplicationCache.currentApplicationCache;
        if (currentApplicationCache != null) {
            SharedPreferences cachePreferences = currentApplicationCache.preferences;
            if (cachePreferences.contains(PREF_LANGUAGE)) {
                l18nLanguage = cachePreferences.getString(PREF_LANGUAGE, null);
            }
        }
        // Saved preference first, else the device locale; the value is set again below after it is
        // checked against the supported languages.
        language = l18nLanguage;
        if (language == null) {
            // Take default device language
            language = Locale.getDefault().getLanguage();
        }

        /**
         * Observables
         * */
        Optional.ofNullable(MAMComponents.get(MAMEnrollmentManager.class))
                .ifPresent(enrollment -> enrollment.registerAuthenticationCallback(new UareSAFEApplicationCallback(this)));
        // Observed with the process lifecycle owner, so the observer follows the app's foreground
        // state and stays registered for the life of the process.
        mLoginStateLiveData.observe(ProcessLifecycleOwner.get(), new UareSAFEApplicationObserver(0, this));

        /**
         * Traduccion de elementos de la app, Primero obtenemos el idioma desde las Shared Preferences
         * en caso de no estar guardado, obtenemos el idioma del dispositivo y comprobamos si esta
         * disponible en la app. En caso de que no este, usamos ES como idioma por defecto.
         */
        SharedPreferences preferences = (SharedPreferences) UareSAFEApplicationCache.getInstance().preferences;
        // Saved preference, else device language; the result is kept only if
        // I18nUtils.sLanguageTranslations has it, otherwise it becomes es. Example: nothing saved
        // and a French device locale gives fr, and if fr is not a key the language becomes es. A
        // saved but unsupported code also ends as es, since the filter runs after the fallback.
        language = Optional.ofNullable(preferences.contains(PREF_LANGUAGE) ?
                        preferences.getString(PREF_LANGUAGE, null) : null)
                .or(() -> Optional.of(Locale.getDefault().getLanguage()))
                .filter(candidate -> {
                    return I18nUtils.sLanguageTranslations.containsKey(candidate);
                }).orElse("es");
        // Set default language
        SharedPreferences.Editor editor = UareSAFEApplicationCache.currentApplicationCache.preferences.edit();
        // Written back on every start, so the first start stores the detected language and later
        // starts read it again; commit writes synchronously and its result is ignored.
        editor.putString(PREF_LANGUAGE, language);
        editor.commit();

        /**
         * Inializar BBDD local
         */
        Realm.init(UareSAFEApplication.this);

        /**
         * Configuracion cifrada de la BBDD realm
         */
        String appName = getString(R.string.app_name);
        // Creates the shared RealmKeyStore once per process, with the app name as key-store alias
        // and the default shared preferences as the store for the wrapped key.
        if (RealmKeyStore.instance == null) {
            RealmKeyStore store = new RealmKeyStore();
            store.context = this;
            store.alias = appName;
            store.preferences = PreferenceManager.getDefaultSharedPreferences(this);
            RealmKeyStore.instance = store;
        }
        RealmKeyStore encryptionStore = RealmKeyStore.instance;
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("uaresafe.realm");
        Context storeContext = encryptionStore.context;
        // Clave de 64 bytes protegida con una clave RSA del AndroidKeyStore
        byte[] key = new byte[64];
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            encryptionStore.keyStore = keyStore;
            // AndroidKeyStore needs load(null) before any alias query.
            keyStore.load(null);
            boolean containsAlias = encryptionStore.keyStore
                    .containsAlias(storeContext.getString(R.string.app_name));
            SharedPreferences keyPreferences = encryptionStore.preferences;
            // A missing alias means no RSA pair exists yet, so a new pair and a new Realm key are
            // made; otherwise the stored key is unwrapped with the existing pair.
            if (!containsAlias) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(new KeyGenParameterSpec.Builder(storeContext.getString(R.string.app_name),
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("PKCS1Padding")
                        .setRandomizedEncryptionRequired(false)
                        .build());
                generator.generateKeyPair();
                byte[] newKey = new byte[64];
                try {
                    // Generates and stores a new key, replacing any ENCRYPTED_KEY left from an
                    // earlier key pair, which the new pair cannot decrypt.
                    new SecureRandom().nextBytes(newKey);
                    String encryptedKey = Base64.encodeToString(encryptionStore.rsaEncrypt(newKey), Base64.DEFAULT);
                    keyPreferences.edit().putString("ENCRYPTED_KEY", encryptedKey).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A key that was not stored cannot be read back on the next start, which then
                    // falls back to the zero key, so the zero key is used now as well.
                    newKey = new byte[64];
                }
                key = newKey;
            } else {
                // ENCRYPTED_KEY holds the Base64 of the RSA-wrapped key written in the branch
                // above on an earlier start; if decoding or decryption throws, the preset
                // storedKey is kept.
                String encryptedKey = keyPreferences.getString("ENCRYPTED_KEY", null);
                byte[] storedKey = new byte[64];
                try {
                    storedKey = encryptionStore.rsaDecrypt(Base64.decode(encryptedKey, Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                key = storedKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Realm encryption keys are 64 bytes, which is why every key buffer above has that size.
        builder.encryptionKey(key);
        // On a schema change the local database file is deleted and recreated instead of migrated,
        // so its stored data is lost.
        builder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(builder.build());

        /* Networking */
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        /* Analytics */
        try {
            // Analytics configuration must load: a missing or unreadable asset is rethrown and
            // aborts onMAMCreate, so the trackers below are added only after configureWithFile
            // succeeds.
            AnalyticsManager.getInstance().configureWithFile(this.getAssets().open("analytics/analytics.xml"));
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        FirebaseAnalytics.getInstance(this);
        // Both trackers are appended to the shared AnalyticsManager list after its configuration.
        AnalyticsManager.getInstance().trackers.add(new FirebaseTracker());
        AnalyticsManager.getInstance().trackers.add(new MixpanelTracker(this));

        registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        /** ADJUST */
        try {
            String appToken = "YOUR_ADJUST_APP_TOKEN";
            String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

            // Any exception in this block, from Adjust setup or the OneSignal token lookup, is
            // printed and start-up continues.
            AdjustConfig config = new AdjustConfig(this, appToken, environment);

            config.setLogLevel(LogLevel.VERBOSE);
            Adjust.onCreate(config);

            // Registered after Adjust.onCreate so resume and pause reports reach a configured
            // Adjust instance.
            registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
            // Get device token
            String deviceToken = StringUtils.getStringNullSafe(OneSignal.getDeviceState().getPushToken());
            Adjust.setPushToken(deviceToken, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the text up in the current language's table and returns it, or the input itself when
     * the language or key is absent, then turns each two-character backslash-n into a real line
     * break. Example: a stored value Hola\nMundo with a literal backslash comes back as two lines.
     * Needs languages to have been filled by onMAMCreate.
     */
    public final String getTranslatedResource(String original) {
        String translated = original;
        Hashtable<String, String> langHashtable = languages.get(language);
        if (langHashtable != null) {
            String temp = langHashtable.get(original);
            if (temp != null) {
                translated = temp;
            }
        }
        return translated.replace("\\n", "\n");
    }

    /**
     * The resource's default string is the lookup key, so translations are keyed by source text,
     * not by resource id.
     */
    public final String getTranslatedResource(int resourceId) {
        String original = getString(resourceId);
        return getTranslatedResource(original);
    }

    /**
     * Preference key for the chosen language in the UareSAFEApplicationCache preferences.
     */
    private static final String PREF_LANGUAGE = "LANGUAGE";

    public static UareSAFEApplication getInstance() {
        return INSTANCE;
    }

    /**
     * Uses postValue, so it can be called from any thread; observers receive the value on the main
     * thread.
     */
    public final void notifyLoginExpired() {
        // Skips the post when the state is already SESSION_EXPIRED, so observers see the expiry
        // once per login. A value still pending from postValue is not visible to getValue.
        if (mLoginStateLiveData.getValue() != LoginState.SESSION_EXPIRED)
            mLoginStateLiveData.postValue(LoginState.SESSION_EXPIRED);
    }

    /**
     * Forwards activity resume and pause to Adjust; activity creation is also reported as a
     * resume, and the other callbacks do nothing.
     */
    static class AdjustLifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }


        public void onActivityCreated(Activity activity, Bundle bundle) {
            Adjust.onResume();
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

}
