/*
 * Logs a Realm object as JSON by copying it out of a default Realm instance, closing that
 * instance, then serializing the copy with Gson.
 */
package com.SyneDor.SyneDor.utils;

import android.util.Log;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmObject;

public class JsonString {

    public static void print(RealmObject realmObject) {
        Realm realm = Realm.getDefaultInstance();
        RealmObject object;
        try {
            // copyFromRealm gives a detached copy that stays readable after close, so Gson can
            // serialize it outside the try.
            object = realm.copyFromRealm(realmObject);
        } finally {
            realm.close();
        }
        String json = new Gson().toJson(object);
        Log.e("json", json);
    }
}
