// Stand-in for Realm's RealmCollection (io.realm), written from the app's calls.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    boolean isValid();

    boolean isManaged();
}
