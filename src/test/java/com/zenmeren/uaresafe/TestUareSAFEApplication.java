package com.zenmeren.uaresafe;

import androidkeystore.AndroidKeyStoreProvider;

import com.zenmeren.stubserver.StubServer;
import com.zenmeren.uaresafe.analytics.AnalyticsManager;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.utils.RealmKeyStore;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs this in place of the manifest's UareSAFEApplication (it looks for the "Test"
 * name): the device's key store and the loopback servers are there before the app starts, and each
 * test is a fresh install (the key store's keys and the app's singletons of the test before are
 * dropped).
 */
public class TestUareSAFEApplication extends UareSAFEApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(AndroidKeyStoreProvider.class, "KEYS").clear();
        StubServer.start();
        ReflectionHelpers.setStaticField(LoginUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(AnalyticsManager.class, "instance", null);
        UareSAFEApplicationCache.currentApplicationCache = null;
        UareSAFEApplicationSecureCache._instance = null;
        RealmKeyStore.instance = null;
        super.onCreate();
    }
}
