// Stand-in for Firebase's FirebaseApp: keeps the application context for the Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

/**
 * getInstance gives null before initializeApp here, where Firebase throws IllegalStateException.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
