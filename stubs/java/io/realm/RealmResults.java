// Stand-in for Realm's RealmResults (io.realm), written from the app's calls: live results, re-read from the
// store through their query on each access; change listeners run after each committed write, on the looper of
// the thread that added them.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        return query.evaluate();
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public boolean isValid() {
        return !query.realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.realm.checkOpen();
        query.realm.store.listeners.add(new Realm.Listener(this, listener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.realm.store.listeners.removeIf(l -> l.results == this && l.listener == listener);
    }
}
