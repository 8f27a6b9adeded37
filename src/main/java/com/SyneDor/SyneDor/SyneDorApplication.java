/*
 * Initialises Realm when the process starts and makes this configuration the default for every
 * later Realm.getDefaultInstance call.
 */
package com.SyneDor.SyneDor;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class SyneDorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must run before any RealmConfiguration is built.
        Realm.init(this);
        // Fragments write to Realm on the main thread.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
    }
}
