/*
 * Handles a tapped notification by reading a JSON message from the launching intent, refreshing
 * the user's device list from the server, and then opening MainActivity with the original message,
 * user ID, access token and device serial numbers. The network call is asynchronous, so the
 * activity stays open until the callback ends it. A 401 reply triggers a token refresh and a retry
 * with the same callback. If the refresh fails, cached user data is cleared and the login screen
 * opens. Any other failure shows a message and closes the activity.
 */
package com.SyneDor.SyneDor.Notifications;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.SyneDor.SyneDor.retrofit.users.UserDevices;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.Popup;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        try {
            final String msg = intent.getStringExtra("NotificationMessage");

            // The extra must be JSON holding title, body, deviceID and relayID. A null extra or a
            // missing key throws, and the catch block below shows the exception message.
            JSONObject jsonmessage = new JSONObject(msg);
            NotificationData notificationData = new NotificationData();
            notificationData.strTitle = jsonmessage.getString("title");
            notificationData.strBody = jsonmessage.getString("body");
            notificationData.deviceID = jsonmessage.getInt("deviceID");
            notificationData.relayID = jsonmessage.getInt("relayID");


            final UserService userService = new UserService();

            RequestCallback requestCallback =new RequestCallback(){

                @Override
                public void callback(Response response) {

                    if (response.isSuccessful()) {

                        Log.e("access response" , "successful");

                        // The unchecked cast assumes this endpoint's body is a list of UserDevice.
                        ArrayList<UserDevice> userDevices = (ArrayList<UserDevice>) response.body();

                        if (userDevices != null) {

                            // The refreshed devices are stored locally before MainActivity starts.
                            UserDevices.insertOrUpdateDevices(userDevices);

                            Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                            intent1.setAction("OpenControls");
                            intent1.putExtra("NotificationMessage", msg);
                            // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in
                            // the task is brought to the front instead of a new copy being
                            // stacked.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // Only serial numbers are forwarded, in the same order as the server
                            // list.
                            ArrayList<String> userDevicesIDs = new ArrayList<>();
                            for (UserDevice device : userDevices) {

                                userDevicesIDs.add(device.getSerialNumber());
                            }

                            intent1.putExtra("userId", AppPreferences.getUserID(getApplicationContext()));
                            intent1.putExtra("accessToken", AppPreferences.getAccessToken(getApplicationContext()));
                            intent1.putStringArrayListExtra("userDevices", userDevicesIDs);

                            // This is set before startActivity, so it is already true when
                            // MainActivity starts.
                            GlobalUtils.ignoreNextPopup = true;

                            startActivity(intent1);

                            finish();
                        } else {
                            Popup.showFailureMessageWithoutRetry(NotificationActivity.this, "No userDevices in NotificationActivity");
                            finish();
                        }
                    } else if (response.code() == 401) {
                        // The retry passes this same callback and re-reads the token from
                        // preferences after the refresh. Each further 401 repeats the refresh
                        // attempt.
                        if (GlobalUtils.getNewAccessTokenExternal(getApplicationContext())) {
                            // Get & store new access token
                            // Re-send last access event
                            userService.getDevicesByUserId(NotificationActivity.this, AppPreferences.getUserID(getApplicationContext()), AppPreferences.getAccessToken(getApplicationContext()), this);
                        } else {
                            // Clear user data
                            AppPreferences.clearCache(getApplicationContext());
                            Intent myIntent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(myIntent);
                            finish();
                        }

                    } else {

                        Toast.makeText(getApplicationContext(), "Error! code: " + response.code(), Toast.LENGTH_LONG).show();
                        finish();
                    }

                }

            };


            // This starts the asynchronous request. The return skips the finish below so the
            // callback can decide where to go.
            userService.getDevicesByUserId(this, AppPreferences.getUserID(this), AppPreferences.getAccessToken(this), requestCallback);
            return;

        } catch (Exception ex) {
            ex.printStackTrace();
            Popup.showFailureMessageWithoutRetry(this, ex.getMessage());
        }

        // This is reached only after an exception.
        finish();
     }
}
