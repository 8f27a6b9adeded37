// Stand-in for io.realm.internal.RealmObjectProxy (see ../Realm.java): the interface of Realm's
// generated proxies. The stand-in stores the plain models, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
