package com.SyneDor.SyneDor.Firebase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.SyneDor.SyneDor.Notifications.NotificationActivity;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.firebase.FirebaseApiService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

/**
 * Keeps the push token in the preferences and sends every new one to the server. Each message is
 * shown as a notification whose tap opens NotificationActivity with the message data (title, body,
 * deviceID, relayID) as the NotificationMessage JSON.
 */
public class My_FirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "device_notifications";

    public static void setToken(Context context, String token) {
        AppPreferences.putFirebaseToken(context, token);
    }

    @Override
    public void onNewToken(String token) {
        setToken(getApplicationContext(), token);
        new FirebaseApiService().postFirebaseToken(getApplicationContext(), null);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // Each message gets its own id, so its notification and tap intent do not replace another.
        int id = (int) System.currentTimeMillis();
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("NotificationMessage", new JSONObject(data).toString());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
