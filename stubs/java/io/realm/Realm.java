// Stand-in for Realm (io.realm, realm-android-library), written from the app's calls: an in-memory store per
// realm file path (files directory + configuration name) for the life of the process. Writes must happen in
// a transaction; committing posts the change listeners of live results to the looper of the thread that
// registered each; insertOrUpdate replaces the stored object with the same @PrimaryKey.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm {
    private static final Map<String, Store> stores = new ConcurrentHashMap<>();
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private boolean closed;
    private boolean inTransaction;
    private Map<Class<?>, List<Object>> snapshot;

    static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final List<Listener> listeners = new CopyOnWriteArrayList<>();

        synchronized List<Object> table(Class<?> c) {
            return tables.computeIfAbsent(c, k -> new ArrayList<>());
        }
    }

    static final class Listener {
        final RealmResults results;
        final RealmChangeListener listener;
        final Looper looper = Looper.myLooper();

        Listener(RealmResults results, RealmChangeListener listener) {
            this.results = results;
            this.listener = listener;
        }
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (context == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = new File(context.getFilesDir(), configuration.name).getAbsolutePath();
        return new Realm(stores.computeIfAbsent(path, p -> new Store()));
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, () -> {
            synchronized (store) {
                return new ArrayList<>((List<E>) store.table(clazz));
            }
        });
    }

    /**
     * Realm blocks here while another instance holds the write transaction, but this stub takes no
     * such lock, so two instances on one store can both be in transactions.
     */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        synchronized (store) {
            snapshot = new HashMap<>();
            store.tables.forEach((c, rows) -> snapshot.put(c, new ArrayList<>(rows)));
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkWrite();
        inTransaction = false;
        snapshot = null;
        for (Listener l : store.listeners) new Handler(l.looper).post(() -> l.listener.onChange(l.results));
    }

    public void cancelTransaction() {
        checkWrite();
        // Only which objects each table holds is restored, so field changes made to stored objects
        // stay, unlike Realm, which rolls them back.
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(snapshot);
        }
        inTransaction = false;
        snapshot = null;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkWrite();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            insert(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public void insert(RealmObject object) {
        checkWrite();
        synchronized (store) {
            List<Object> rows = store.table(object.getClass());
            // The object itself is stored rather than copied as Realm does, so later changes to it
            // show in queries at once, even outside a transaction.
            if (!rows.contains(object)) rows.add(object);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkWrite();
        synchronized (store) {
            for (Field key : object.getClass().getDeclaredFields())
                if (key.isAnnotationPresent(PrimaryKey.class)) store.table(object.getClass()).removeIf(row -> Objects.equals(RealmQuery.read(row, key.getName()), RealmQuery.read(object, key.getName())));
        }
        insert(object);
    }

    /**
     * Realm returns a managed copy, but here the argument itself is stored and returned.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        insert(object);
        return object;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Realm also throws when an instance is used from another thread, but this stub has no thread
     * check.
     */
    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }
}
