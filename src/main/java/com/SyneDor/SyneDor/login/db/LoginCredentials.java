/*
 * Saves a username and password pair as a Realm object and reads the stored pairs back.
 * saveCredentials writes this instance inside its own transaction on the default Realm and then
 * closes that Realm. getCredentials queries the default Realm for every stored pair of this type.
 */
package com.SyneDor.SyneDor.login.db;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class LoginCredentials extends RealmObject {

    private String username;
    private String password;

    /**
     * Realm needs a public no-argument constructor to build the objects it reads back from
     * storage.
     */
    public LoginCredentials() {
    }

    public LoginCredentials(final String username, final String password) {
        this.username = username;
        this.password = password;
    }

    public void saveCredentials() {
        final Realm realmInstance = Realm.getDefaultInstance();
        try {
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(LoginCredentials.this);
                }
            });
        } finally {
            // The finally block closes the instance opened above even when the transaction throws.
            realmInstance.close();
        }
    }

    public static RealmResults<LoginCredentials> getCredentials() {
        return Realm.getDefaultInstance().where(LoginCredentials.class).findAll();
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }
}
