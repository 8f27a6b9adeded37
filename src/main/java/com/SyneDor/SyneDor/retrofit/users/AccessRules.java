/*
 * Realm-stored access rules with a single integer, moderate. Realm needs the no-argument
 * constructor to instantiate the class.
 */
package com.SyneDor.SyneDor.retrofit.users;

import io.realm.RealmObject;

public class AccessRules extends RealmObject {
    private int moderate;

    public AccessRules() {
    }

    public AccessRules(int moderate) {
        this.moderate = moderate;
    }

    public int getModerate() {
        return this.moderate;
    }
}
