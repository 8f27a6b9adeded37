// Stand-in for io.realm.RealmModel (see Realm.java): the type of every stored model.
package io.realm;

public interface RealmModel {
}
