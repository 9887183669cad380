package com.zenmeren.uaresafe;

import androidkeystore.AndroidKeyStoreProvider;

import com.zenmeren.stubserver.StubServer;

/**
 * Robolectric runs this in place of the manifest's UareSAFEApplication (it looks for the "Test"
 * name): the device's key store and the loopback servers are there before the app starts.
 */
public class TestUareSAFEApplication extends UareSAFEApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        StubServer.start();
        super.onCreate();
    }
}
