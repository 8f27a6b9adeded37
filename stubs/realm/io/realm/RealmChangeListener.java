// Stand-in for io.realm.RealmChangeListener (see Realm.java): called on the registering looper
// after a commit that changed the object.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
