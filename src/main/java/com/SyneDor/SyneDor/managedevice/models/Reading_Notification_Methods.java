/*
 * Holds two on/off notification flags for a reading, email and push. setEmail and setPush each
 * open the default Realm, write the flag inside executeTransaction and close the instance, so each
 * call is a separate committed write. realmSet$email and realmSet$push assign the field with no
 * transaction, which suits an unmanaged instance.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Reading_Notification_Methods extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_models_Reading_Notification_MethodsRealmProxyInterface {
    public boolean email;
    public boolean push;

    /**
     * Injects the Realm context only when this instance is a managed proxy; both flags otherwise
     * start false, the Java default.
     */
    public Reading_Notification_Methods() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Closing after executeTransaction balances the getDefaultInstance call so no Realm reference
     * is left open.
     */
    public void setEmail(final boolean _email) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmSet$email(_email);
            }
        });
        realm.close();
    }

    public void setPush(final boolean _push) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmSet$push(_push);
            }
        });
        realm.close();
    }

    @Override
    public boolean realmGet$email() {
        return email;
    }

    @Override
    public boolean realmGet$push() {
        return push;
    }

    @Override
    public void realmSet$email(boolean email) {
        this.email = email;
    }

    @Override
    public void realmSet$push(boolean push) {
        this.push = push;
    }
}
