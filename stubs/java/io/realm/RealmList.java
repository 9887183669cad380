// Stand-in for Realm's RealmList (io.realm), written from the app's calls: a list field of a stored model
// that can itself be queried (where()).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    public RealmQuery<E> where() {
        return new RealmQuery<>(null, () -> this);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return false;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        throw new IllegalStateException("Listeners need a managed RealmList");
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
    }
}
