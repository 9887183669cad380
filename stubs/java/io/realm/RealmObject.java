// Stand-in for Realm's RealmObject (io.realm, realm-android-library), the base of the app's stored models.
package io.realm;

public abstract class RealmObject {
}
