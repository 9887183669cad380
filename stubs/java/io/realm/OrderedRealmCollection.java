// Stand-in for Realm's OrderedRealmCollection (io.realm), written from the app's calls.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
}
