// Stand-in for io.realm.OrderedRealmCollectionChangeListener (see Realm.java): called on the
// registering looper after a commit that changed the results.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
