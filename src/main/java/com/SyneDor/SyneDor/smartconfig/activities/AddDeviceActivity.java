/*
 * Lets a signed-in user attach a device to their account, either by typing its serial number or by
 * sending the phone's Wi-Fi credentials to the device through a smart-config run and then using
 * the serial number the device reports. Both paths meet in assignDevice, which first looks in the
 * local Realm store for that serial under the current user's email and calls the backend only if
 * nothing is found. A 401 reply from the backend triggers a token refresh and a retry, or a logout
 * if the refresh fails. The smart-config path is gated by location services, location or
 * nearby-Wi-Fi permissions and a 2.4 GHz connection, and its outcome arrives through
 * onDeviceConnected. onDestroy cancels any running smart-config task and any pending delayed
 * finish.
 */
package com.SyneDor.SyneDor.smartconfig.activities;

import BrandSpecific.ThisBrand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.SyneDor.SyneDor.BaseActivity;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.EditTextPasswordTouchListener;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.users.UserDevices;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.SyneDor.SyneDor.smartconfig.ExecuteSmartConfig;
import com.SyneDor.SyneDor.smartconfig.ISmartConfigInterface;
import com.SyneDor.SyneDor.smartconfig.models.RouterInfo;
import com.SyneDor.SyneDor.smartconfig.models.SmartConfigResult;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.NetworkManager;
import com.SyneDor.SyneDor.utils.Popup;

import io.realm.Realm;

import java.util.ArrayList;

import retrofit2.Response;

public class AddDeviceActivity extends BaseActivity implements ISmartConfigInterface {

    /**
     * Registered in onCreate only on API 24 and above, so it stays null on older versions.
     * Registration has to happen before the activity starts, which is why onCreate does it and
     * click handlers only launch it.
     */
    private ActivityResultLauncher<String[]> locationPermissionRequest;
    /**
     * Two alternative screens in the same layout: the code shows one and hides the other to move
     * between the home choice and the Wi-Fi credentials form.
     */
    ConstraintLayout homeScreenView, smartConfigScreenView;
    /**
     * Holds the current smart-config run so onDestroy can cancel it. Each press of the connect
     * button on a 2.4 GHz network replaces it.
     */
    private ExecuteSmartConfig testSmartConfig;
    private Button addDeviceBySerialNumber;
    /**
     * showLoader disables this button so a second run can't start while one is pending.
     */
    private SolidButton connectWithSmartConfigButton;
    /**
     * Set only when the connect button is pressed on 2.4 GHz. The code that fills the SSID field
     * uses local variables of the same name instead.
     */
    RouterInfo routerInfo;

    /**
     * These three values are captured at the moment the connect button is pressed and handed to
     * ExecuteSmartConfig.
     */
    String networkPassword;
    String sSID;
    String bSSID;

    EditText ssidInputField;
    private RelativeLayout httpRequestLoader;
    /**
     * A single waiting dialog created at the end of init and reused by showLoader and hideLoader.
     */
    Dialog waitingDialog;
    /**
     * Created only after the user confirms a successful smart-config assignment. It is kept in a
     * field so onDestroy can drop the pending delayed finish.
     */
    private Handler delayedAssignHandler;


    /**
     * Sets a white status bar with dark icons, wires the views, then registers the permission
     * launcher on supported versions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);

        //region Status Bar Color
        Window window = getWindow();
        // setStatusBarColor only takes effect when the translucent flag is cleared and the window
        // draws system bar backgrounds. The light-status-bar flag makes the icons dark so they
        // stay visible on white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //endregion

        init();

        // Below API 24 no launcher is registered, and requestDeviceLocationPermissions takes its
        // last branch, which doesn't use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            setLocationPermissionRequest();
        }


    }

    /**
     * Must run after setContentView, because every lookup here resolves views from the inflated
     * layout.
     */
    private void init(){

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Inflated with a null parent because the action bar supplies its own container. The
            // content insets are then zeroed so the custom view spans the full width.
            @SuppressLint("InflateParams")
            View actionBarLayout = LayoutInflater.from(this).inflate(R.layout.add_device_actionbar_layout, null);
            actionBar.setCustomView(actionBarLayout, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ((Toolbar)actionBarLayout.getParent()).setContentInsetsAbsolute(0, 0);

            // The close icon ends the activity without setting a result.
            ImageView exitAddDeviceActivity = actionBarLayout.findViewById(R.id.exit_add_device_activity);
            exitAddDeviceActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        homeScreenView = findViewById(R.id.add_device_home_screen);
        smartConfigScreenView = findViewById(R.id.add_device_smart_config_screen);


        // The serial is trimmed on click, so surrounding spaces never reach the Realm lookup or
        // the backend. An empty field is passed on as an empty string.
        EditText editTextSerialNumber =  homeScreenView.findViewById(R.id.edit_text_serial_number);
        addDeviceBySerialNumber = homeScreenView.findViewById(R.id.add_device_manual);
        // The loader is shown first because assignDevice may go to the network. If the device is
        // already stored locally, assignDevice hides the loader right away.
        addDeviceBySerialNumber.setOnClickListener(view -> {
            showLoader();
            assignDevice(editTextSerialNumber.getText().toString().trim(),  true);
        });


        ssidInputField = smartConfigScreenView.findViewById(R.id.ssid_input_field);
        EditText passwordInputField = smartConfigScreenView.findViewById(R.id.password_input_field);
        passwordInputField.setOnTouchListener(new EditTextPasswordTouchListener(passwordInputField));


        Button addDeviceBySmartConfig = findViewById(R.id.add_device_smart_config);
        // Gates are checked in order: location services must be on, then at least one location
        // permission must be held, and only then does the smart-config form appear.
        addDeviceBySmartConfig.setOnClickListener(view -> {

            //Location services must be enabled
            if (!(isGlobalLocationEnabled(AddDeviceActivity.this))) {
                // The popup's callback opens the system location settings. When the user comes
                // back, onActivityResult checks again and continues to the permission request.
                // Request code 0 is never inspected.
                Popup.showLocationDialog(AddDeviceActivity.this, new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean object) {
                        Intent locationSourceSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(locationSourceSettingsIntent, 0);
                    }
                });
            }
            else {
                //When the app is not yet allowed to get this permission
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    // For this one brand value, the location explanation dialog is shown before
                    // the system permission prompt. Every other brand goes straight to the prompt.
                    if (ThisBrand.brand == ThisBrand.Brands.cordivari){
                        Popup.showLocationDialog(this, new MyCallback<Boolean>() {
                            @Override
                            public void callback(Boolean object) {
                                requestDeviceLocationPermissions();
                            }
                        });
                    }
                    else{
                        requestDeviceLocationPermissions();
                    }
                }
                else{
                    //At least one location permission is granted
                    homeScreenView.setVisibility(View.GONE);
                    // Swaps to the credentials form and pre-fills the SSID of the network the
                    // phone is on now.
                    smartConfigScreenView.setVisibility(View.VISIBLE);
                    //fill SSID field

                    RouterInfo routerInfo = NetworkManager.getRouterInfo(AddDeviceActivity.this);
                    ssidInputField.setText(routerInfo.getSsid());
                }
            }
        });

        connectWithSmartConfigButton = smartConfigScreenView.findViewById(R.id.connect_with_smart_config_button);
        connectWithSmartConfigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader goes up immediately. The non-2.4 GHz branch takes it down again, and
                // on the smart-config path it stays up until onDeviceConnected.
                showLoader();

                // The password is taken as typed, without a trim, so leading or trailing spaces
                // remain part of it.
                networkPassword = passwordInputField.getText().toString();

                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // WifiInfo reports the frequency in MHz. For example, 2437 (a 2.4 GHz channel)
                // passes the range check, while 5180 (a 5 GHz channel) shows the failure message.
                int currentFrequency = wifiInfo.getFrequency();

                Log.e("frequency", currentFrequency + "");

                //Network is 2.4 GHz
                if (currentFrequency > 2000 && currentFrequency < 3000){
                    // SSID and BSSID are read again from NetworkManager when the button is
                    // pressed, not from ssidInputField, so edits to that field don't reach the
                    // smart-config run.
                    routerInfo = NetworkManager.getRouterInfo(AddDeviceActivity.this);
                    sSID = routerInfo.getSsid();
                    bSSID = routerInfo.getBssid();
                    // The activity is passed both as the context and as the ISmartConfigInterface
                    // listener, so the outcome comes back through onDeviceConnected.
                    testSmartConfig = new ExecuteSmartConfig(
                            AddDeviceActivity.this,
                            sSID,
                            bSSID,
                            networkPassword,
                            AddDeviceActivity.this
                    );
                    testSmartConfig.execute();
                }
                else{
                    hideLoader();
                    Popup.showFailureMessage(AddDeviceActivity.this, "The network must be 2.4 GHz");
                }
            }
        });



        // The back button finishes the whole activity rather than returning from the form to the
        // home screen.
        Button backToHomeScreen = findViewById(R.id.back_button);
        backToHomeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        httpRequestLoader = findViewById(R.id.http_request_loader);

        // Created once here and only shown or dismissed afterwards, so repeated requests reuse the
        // same dialog.
        waitingDialog = Popup.waitingAssignDevicePopup(this, "Searching...", "Please wait while we find the device");

    }

    /**
     * In the result callback, getOrDefault yields false for a permission missing from the result
     * map, and the null checks guard the unboxing. Granting shows the credentials form; anything
     * else shows a toast.
     */
    private void setLocationPermissionRequest() {

        locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {

                    // On API 33 and above, only NEARBY_WIFI_DEVICES decides the outcome, even
                    // though the location permissions are requested too.
                    if (Build.VERSION.SDK_INT >= 33){
                        Boolean nearbyWifi = result.getOrDefault(Manifest.permission.NEARBY_WIFI_DEVICES, false);
                        if((nearbyWifi != null && nearbyWifi)) {
                            homeScreenView.setVisibility(View.GONE);
                            smartConfigScreenView.setVisibility(View.VISIBLE);

                            RouterInfo routerInfo = NetworkManager.getRouterInfo(AddDeviceActivity.this);
                            ssidInputField.setText(routerInfo.getSsid());
                        }
                        else{
                            Toast.makeText(AddDeviceActivity.this, "Location is not granted", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        Boolean fineLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                        Boolean coarseLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                        // On API 24 to 32, either fine or coarse location is enough. For example,
                        // a user who grants only approximate location still reaches the form.
                        if ((fineLocationGranted != null && fineLocationGranted) || (coarseLocationGranted != null && coarseLocationGranted)) {
                            //permission is allowed, go to the next screen
                            homeScreenView.setVisibility(View.GONE);
                            smartConfigScreenView.setVisibility(View.VISIBLE);
                            //fill SSID field
                            RouterInfo routerInfo = NetworkManager.getRouterInfo(AddDeviceActivity.this);
                            ssidInputField.setText(routerInfo.getSsid());
                        } else {
                            Toast.makeText(AddDeviceActivity.this, "Location is not granted", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Called from the smart-config button and from onActivityResult. The permission set depends on
     * the API level, and the launcher is touched only on versions where onCreate registered it.
     */
    private void requestDeviceLocationPermissions(){
        if (Build.VERSION.SDK_INT >= 33){
            locationPermissionRequest.launch(new String[]{Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});

        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            locationPermissionRequest.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
        else{
            // Below API 24 nothing is requested at runtime: the SSID field is filled, but the
            // screens are not switched here.
            RouterInfo routerInfo = NetworkManager.getRouterInfo(AddDeviceActivity.this);
            ssidInputField.setText(routerInfo.getSsid());
        }
    }


    /**
     * The loader is hidden before branching, and on success assignDevice is called without showing
     * it again. The serial number comes from the device through the smart-config result.
     */
    @Override
    public void onDeviceConnected(SmartConfigResult smartConfigResult) {
        hideLoader();
        if (smartConfigResult.isSuccess()){
            assignDevice(smartConfigResult.getSerialNumber(), false);
        }
        else{
            try {
                Popup.showSmartConfigPopupFailed(this, getResources().getString(R.string.coreFeedbackAddNewDeviceFail),
                        new MyCallback<Boolean>() {
                            @Override
                            public void callback(Boolean isSuccess) {
                                // The popup's boolean picks the screen. For example, true keeps
                                // the credentials form visible for another attempt, while false
                                // goes back to the home screen.
                                smartConfigScreenView.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
                                homeScreenView.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
                            }
                        });
            }
            catch (Exception ex){
                // If building the failure popup throws, the error is only logged and the screen is
                // left as it was.
                Log.e("popup crash", ex.getMessage());
            }

        }
    }


    /**
     * Matches the nested path base_info.serial_number together with the stored user email, so the
     * same serial saved under another account is not treated as already added. A Realm instance is
     * opened for each call and closed on both exits before any backend work starts.
     */
    private void assignDevice(final String serialNumber, boolean deviceBySerialNumber) {

        Realm realm = Realm.getDefaultInstance();
        SmartDevice smartDevice = realm.where(SmartDevice.class)
                .equalTo("base_info.serial_number", serialNumber)
                .equalTo("userEmail", AppPreferences.getUserEmail(AddDeviceActivity.this))
                .findFirst();




        //if it exists locally then send feedback
        if (null != smartDevice){
            hideLoader();
            // A local match skips the backend entirely. Confirming the success popup notifies
            // scanDevices with the serial and closes the activity.
            Popup.showSmartConfigPopupSuccess(this,
                    getResources().getString(R.string.coreFeedbackAddNewDeviceSuccess) + "\n" +
                    getResources().getString(R.string.formsLabelsSerialNumber) + ": " + serialNumber,
                    new MyCallback<Boolean>() {
                        @Override
                        public void callback(Boolean object) {
                            if (object){
                                if (GlobalUtils.scanDevices != null){
                                    GlobalUtils.scanDevices.addNewDeviceWithSmartConfig(serialNumber);
                                }
                                finish();
                            }
                        }
            });
            // smartDevice is not read after this point; the popup callback captures only the
            // serial string, so closing Realm here doesn't affect it.
            realm.close();
            return;
        }

        realm.close();


        // True comes only from the manual serial button; false comes from a successful
        // smart-config result.
        if (deviceBySerialNumber){
            assignOnBackendBySerialNumber(AppPreferences.getAccessToken(AddDeviceActivity.this), serialNumber);
        }
        else{
            assignOnBackendBySmartConfig(AppPreferences.getAccessToken(AddDeviceActivity.this), serialNumber);
        }
    }


    /**
     * On success, the device list is refreshed and the popup appears at once; confirming closes
     * the activity. On a 401, getNewAccessToken is tried and, if it succeeds, this method calls
     * itself with the newly stored token; otherwise the user is logged out. Any other error shows
     * the response body.
     */
    private void assignOnBackendBySerialNumber(final String accessToken, final String serialNumber){

        UserService service = new UserService();
        service.assignDeviceBySerialNumber(AddDeviceActivity.this, serialNumber, accessToken, new RequestCallback() {
            @Override
            public void callback(Response response) {
                hideLoader();

                if (response.isSuccessful()){
                    // The serial is upper-cased before the list refresh, so it matches however it
                    // was typed; for example, "ab12" becomes "AB12".
                    addDeviceToGrid(serialNumber.toUpperCase());
                    Popup.showSmartConfigPopupSuccess(AddDeviceActivity.this,
                            AddDeviceActivity.this.getResources().getString(R.string.coreFeedbackAddNewDeviceSuccess) + "\n" +
                            AddDeviceActivity.this.getResources().getString(R.string.formsLabelsSerialNumber) + ": " + serialNumber,
                            new MyCallback<Boolean>() {
                                @Override
                                public void callback(Boolean object) {
                                    if (object){
                                        finish();
                                    }
                                }
                    });
                }
                else{
                    //check if StatusCode is 401, if not it means that there is another server error
                    if (response.code() == 401){
                        //Request a new accessToken because it might be expired in case the second attempt is not successful, the user should be logged out
                        if (GlobalUtils.getNewAccessToken()){
                            //retry with the refreshed access token
                            assignOnBackendBySerialNumber(AppPreferences.getAccessToken(AddDeviceActivity.this), serialNumber);
                        }
                        else{
                            GlobalUtils.LogOut();
                        }
                    }
                    else{
                        Popup.showErrorBodyMessage(AddDeviceActivity.this, response);
                    }
                }
            }
        });
    }


    /**
     * Sends the same backend request as the serial path, with the same 401 handling. The
     * difference is after the user confirms: a "Connecting" dialog shows for 30 seconds, then the
     * device list is refreshed and the activity closes. If the popup returns false, nothing
     * further happens.
     */
    private void assignOnBackendBySmartConfig(final String accessToken, final String serialNumber){



        UserService service = new UserService();
        service.assignDeviceBySerialNumber(AddDeviceActivity.this, serialNumber, accessToken, new RequestCallback() {
            @Override
            public void callback(Response response) {
                hideLoader();

                if (response.isSuccessful()){
                    Popup.showSmartConfigPopupSuccess(AddDeviceActivity.this,
                            AddDeviceActivity.this.getResources().getString(R.string.coreFeedbackAddNewDeviceSuccess) + "\n" +
                            AddDeviceActivity.this.getResources().getString(R.string.formsLabelsSerialNumber) + ": " + serialNumber,
                            new MyCallback<Boolean>() {
                                @Override
                                public void callback(Boolean object) {
                                    if (object){

                                        // A local dialog, separate from the waitingDialog field,
                                        // so hideLoader never dismisses it during the 30-second
                                        // wait.
                                        Dialog waitingDialog = Popup.waitingAssignDevicePopup(AddDeviceActivity.this, "Connecting...", "Please wait while we connect to the device");
                                        waitingDialog.show();

                                        // Stored in the field so onDestroy can remove the pending
                                        // runnable. If this runs twice, the newer handler replaces
                                        // the reference to the older one.
                                        delayedAssignHandler = new Handler();
                                        //wait 30 seconds before fetching devices
                                        delayedAssignHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                addDeviceToGrid(serialNumber.toUpperCase());
                                                waitingDialog.dismiss();
                                                finish();
                                            }
                                        }, 30000);
                                    }
                                }
                    });
                }
                else{
                    //check if StatusCode is 401, if not it means that there is another server error
                    if (response.code() == 401){
                        //Request a new accessToken because it might be expired in case the second attempt is not successful, the user should be logged out
                        if (GlobalUtils.getNewAccessToken()){
                            //retry with the refreshed access token
                            assignOnBackendBySmartConfig(AppPreferences.getAccessToken(AddDeviceActivity.this), serialNumber);
                        }
                        else{
                            GlobalUtils.LogOut();
                        }
                    }
                    else{
                        Popup.showErrorBodyMessage(AddDeviceActivity.this, response);
                    }
                }
            }
        });

    }

    /**
     * The only activity started for a result here is the location-settings screen, so request and
     * result codes are ignored. If the user turned location on, the flow continues to the
     * permission request; otherwise nothing happens until the button is pressed again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((isGlobalLocationEnabled(AddDeviceActivity.this))) {
            requestDeviceLocationPermissions();
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable, including the delayed finish.
     * The running smart-config task is cancelled and its reference cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delayedAssignHandler != null){
            delayedAssignHandler.removeCallbacksAndMessages(null);
        }
        if (null != testSmartConfig){
            testSmartConfig.cancel();
            testSmartConfig = null;
        }
    }

    /**
     * Checks the device-wide location switch, not whether this app holds a location permission.
     * LocationManagerCompat provides the check across API levels.
     */
    private boolean isGlobalLocationEnabled(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * Disables both action buttons and shows the shared dialog. The isShowing check makes repeated
     * calls harmless.
     */
    private void showLoader(){
        if (addDeviceBySerialNumber != null) addDeviceBySerialNumber.setEnabled(false);
        if (connectWithSmartConfigButton != null) connectWithSmartConfigButton.setEnabled(false);
        if (waitingDialog != null && !waitingDialog.isShowing()) waitingDialog.show();
    }

    /**
     * Mirrors showLoader: re-enables both buttons and dismisses the dialog only if it is showing,
     * so extra calls do nothing.
     */
    private void hideLoader(){
        if (addDeviceBySerialNumber != null) addDeviceBySerialNumber.setEnabled(true);
        if (connectWithSmartConfigButton != null) connectWithSmartConfigButton.setEnabled(true);
        if (waitingDialog != null && waitingDialog.isShowing()) waitingDialog.dismiss();
    }

    /**
     * Fetches the user's full device list, upserts it into local storage through
     * UserDevices.insertOrUpdateDevices, then reports the new serial to scanDevices. Failed
     * responses are ignored without any message, and no loader is involved.
     */
    private void addDeviceToGrid(String serialNumber) {
        UserService userService = new UserService();
        userService.getDevicesByUserId(AddDeviceActivity.this, AppPreferences.getUserID(getApplicationContext()), AppPreferences.getAccessToken(getApplicationContext()), new RequestCallback() {
            @Override
            public void callback(Response response) {
                if (response.isSuccessful()) {
                    // The response body is cast to a list of UserDevice without a type check.
                    ArrayList<com.SyneDor.SyneDor.retrofit.users.UserDevice> smartDevices = (ArrayList) response.body();
                    if (smartDevices != null) {

                        UserDevices.insertOrUpdateDevices(smartDevices);
                    }

                    //This call should happen here in order to make sure that the new added device will be displayed on the grid with the loader
                    if (GlobalUtils.scanDevices != null){
                        GlobalUtils.scanDevices.addNewDeviceWithSmartConfig(serialNumber.toUpperCase());
                    }
                }
            }
        });

    }

}
