// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase:firebase-database),
// written from the app's calls. No traffic: it only keeps the persistence setting.
package com.google.firebase.database;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private boolean persistenceEnabled;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        persistenceEnabled = isEnabled;
    }
}
