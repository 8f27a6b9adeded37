// Stand-in for io.realm.RealmObject (see Realm.java). It adds no persisted fields, so Gson and the
// store see only the model's own fields.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    // False once the object was deleted from the store; unmanaged objects are valid.
    public final boolean isValid() {
        return Realm.isValid(this);
    }

    public final void deleteFromRealm() {
        Realm.delete(Collections.singletonList(this));
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Realm.addListener(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        Realm.removeListener(this, listener);
    }
}
