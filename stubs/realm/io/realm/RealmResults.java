// Stand-in for io.realm.RealmResults (see Realm.java): live results of a query, evaluated again
// on every read, so they follow commits and deletions at once. Iterators run over a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class RealmResults<E> extends AbstractList<E> {
    private final Class<E> clazz;
    private final Predicate<Object> test;

    RealmResults(Class<E> clazz, Predicate<Object> test) {
        this.clazz = clazz;
        this.test = test;
    }

    private List<E> rows() {
        return Realm.select(clazz, test);
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public void deleteFromRealm(int location) {
        Realm.delete(Collections.singletonList(get(location)));
    }

    public void deleteAllFromRealm() {
        Realm.delete(rows());
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Realm.addListener(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Realm.removeListener(this, listener);
    }
}
