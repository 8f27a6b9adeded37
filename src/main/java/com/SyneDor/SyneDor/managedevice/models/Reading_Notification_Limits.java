/*
 * Stores a lower and an upper notification limit for a reading as nullable Long values, so either
 * bound can be absent. setMin and setMax each open the default Realm, write inside
 * executeTransaction and close the instance again. The realmGet$ and realmSet$ pair reads and
 * assigns the plain fields with no transaction.
 */
package com.SyneDor.SyneDor.managedevice.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Reading_Notification_Limits extends RealmObject
        implements com_SyneDor_SyneDor_managedevice_models_Reading_Notification_LimitsRealmProxyInterface {
    public Long min;
    public Long max;

    /**
     * Injects the Realm context only when this instance is a managed proxy; a plain new object
     * skips it.
     */
    public Reading_Notification_Limits() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Passing null stores no upper bound; the write commits when the block returns and is
     * cancelled if it throws.
     */
    public void setMax(final Long _max) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmSet$max(_max);
            }
        });
        realm.close();
    }

    public void setMin(final Long _min) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realmSet$min(_min);
            }
        });
        realm.close();
    }

    @Override
    public Long realmGet$max() {
        return max;
    }

    @Override
    public Long realmGet$min() {
        return min;
    }

    @Override
    public void realmSet$max(Long max) {
        this.max = max;
    }

    @Override
    public void realmSet$min(Long min) {
        this.min = min;
    }
}
