// Stand-in for Firebase's FirebaseMessaging: the push token is made on the device, a random one per
// install, and kept in this stand-in's private SharedPreferences. A new token is handed to the app's
// messaging service (the one whose filter takes com.google.firebase.MESSAGING_EVENT) as a NEW_TOKEN
// start, as Firebase does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        SharedPreferences store = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
            ResolveInfo service = context.getPackageManager().resolveService(
                    new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
            if (service != null) {
                context.startService(new Intent("com.google.firebase.messaging.NEW_TOKEN")
                        .setClassName(context, service.serviceInfo.name).putExtra("token", token));
            }
        }
        return Task.forResult(token);
    }
}
