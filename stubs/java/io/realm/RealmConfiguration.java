// Stand-in for Realm's RealmConfiguration (io.realm), written from the app's calls.
package io.realm;

public final class RealmConfiguration {
    final String name;
    /**
     * Realm encrypts the file with this key, but in this stub Realm.getInstance reads only the
     * name and ignores this key and deleteRealmIfMigrationNeeded.
     */
    final byte[] encryptionKey;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.encryptionKey = builder.encryptionKey;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static final class Builder {
        private String name = "default.realm";
        private byte[] encryptionKey;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) throw new IllegalArgumentException("The provided key must be 64 bytes.");
            this.encryptionKey = key.clone();
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
