/*
 * Runs the app's main screen: one frame holds a device grid, account settings, shared devices and
 * four control-tab fragments, one for each relay type, and screens are swapped with hide/show
 * transactions instead of being replaced. onCreate builds the custom action bar and drawer,
 * attaches the fragments or finds them again by tag, registers a connectivity receiver, and reads
 * a launching notification intent that either returns to the grid or records a pending jump to a
 * device's controls in GlobalUtils. The grid reaches a device's controls through a callback into
 * openControlsTab. While isControlsTabOpened is set, the navigation icon works as "back to grid";
 * otherwise it toggles the drawer. A background socket probe to the API host shows or hides the
 * offline banners, and success or error messages stored in preferences for the next start are
 * shown once and then cleared.
 */
package com.SyneDor.SyneDor.grid.activities;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.BaseActivity;
import com.SyneDor.SyneDor.Notifications.NotificationData;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.account.fragments.AccountSettingsFragment;
import com.SyneDor.SyneDor.account.fragments.SharedDevicesFragment;
import com.SyneDor.SyneDor.db.Realman;
import com.SyneDor.SyneDor.grid.fragments.GridFragment;
import com.SyneDor.SyneDor.grid.interfaces.IRefreshRelayState;
import com.SyneDor.SyneDor.grid.ui.drawer.DrawerListAdapter;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.login.ui.LanguagesAdapter;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.GarageTabsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.OnOffTabsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.PlugTabsFragment;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.ThermostatTabsFragment;
import com.SyneDor.SyneDor.managedevice.interfaces.IRefreshFragment;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.auth.login.LoginService;
import com.SyneDor.SyneDor.retrofit.base.APIService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.users.UpdateProfileBody;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.SyneDor.SyneDor.utils.FileManager;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.LangUtil;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import okhttp3.HttpUrl;
import retrofit2.Response;

/**
 * Implements IRefreshRelayState so other code can ask it to reopen a device's controls
 * (refreshRelayType) or to fall back to the grid with an offline notice (returnToGrid).
 */
public class MainActivity extends BaseActivity implements IRefreshRelayState {

    /**
     * Created in initActionBar only when a support action bar exists. onPostCreate,
     * onConfigurationChanged, hideHomeButton and showHomeButton all use it to swap the navigation
     * icon between the hamburger and the back drawable.
     */
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DrawerLayout drawerLayout;
    /**
     * Custom action bar layout inflated in initActionBar. switchFragments and openControlsTab
     * write the screen title into its dynamic_action_bar_title view, and the home-button helpers
     * show or hide its shared-device icon.
     */
    public View actionBarView;
    public GridFragment gridFragment;
    private ThermostatTabsFragment thermostatTabsFragment;
    private SharedDevicesFragment sharedDevicesFragment;
    private AccountSettingsFragment settingsFragment;
    /**
     * Offline banner and overlay. checkInternectConnection changes their visibility, always
     * through a main-looper handler.
     */
    public TextView tvNoConnection, tvHover;
    private OnOffTabsFragment onOffTabsFragment;
    private GarageTabsFragment garageTabsFragment;
    private PlugTabsFragment plugTabsFragment;
    private DrawerListAdapter drawerListAdapter;


    /**
     * Each fragment is added under a fixed tag. After the activity is recreated, addFragments can
     * find the instance the FragmentManager restored, so no second copy is added to grid_frame.
     */
    private final String gridFragmentTag = "gridFragment";
    private final String settingsFragmentTag = "settingsFragment";
    private final String sharedDeviceFragmentTag = "sharedDeviceFragment";
    private final String thermostatTabsFragmentTag = "thermostatTabsFragment";
    private final String onOffTabsFragmentTag = "onOffTabsFragment";
    private final String garageTabsFragmentTag = "garageTabsFragment";
    private final String plugTabsFragmentTag = "plugTabsFragment";

    /**
     * Set by openControlsTab and reset only by the navigation-icon click listener. While it is
     * true, that icon returns to the grid instead of opening the drawer.
     */
    boolean isControlsTabOpened = false;

    private ActivityResultContracts.RequestMultiplePermissions multiplePermissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
    /**
     * Stays null until the first call to CheckForPermissions, which registers it lazily and reuses
     * it on later calls.
     */
    private ActivityResultLauncher<String[]> multiplePermissionLauncher = null;


    /**
     * Registered in a field initializer, so the registration runs while the activity is being
     * constructed, before it starts.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // the result is not used
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Static handle that other components and onResume use to reach this activity.
        GlobalUtils.mainActivity = this;

        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // In car UI mode the flag is set globally. This code only ever sets it to true and never
        // resets it.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR) {
            Log.d("TAG", "Running in Car mode");
            GlobalUtils.isCarMode = true;
        } else {
            Log.d("TAG", "Running in non-Car mode");
        }

        tvNoConnection = findViewById(R.id.tv_currently_offline);
        tvHover = findViewById(R.id.recyclerview_offline_hover);

        // Locks orientation during creation; onResume then requests portrait each time the
        // activity resumes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        GlobalUtils.scheduleJob(this);
        // initActionBar must run before any notification handling below, because returnToGrid
        // reaches switchFragments, which reads the title view from actionBarView.
        initActionBar();
        // Attaches or restores every fragment and ends with only the grid shown.
        addFragments();


        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each connectivity broadcast starts a new reachability probe, so the offline banners
        // follow network changes.
        registerReceiver(connectivityReceiver, filter);


        Intent intent = getIntent();
        // A launch from a notification carries an action. "ShowInDashboard" goes back to the grid.
        // "OpenControls" carries a JSON payload that names a device and a relay.
        if (intent != null && intent.getAction() != null) {

            Log.v("FB_MSG", "Started from notification with action: " + intent.getAction());

            if (intent.getAction().equalsIgnoreCase("ShowInDashboard")) {

                // Does something only if the grid is not visible; in that case it switches to the
                // grid and shows the device-offline popup.
                returnToGrid();

            } else if (intent.getAction().equalsIgnoreCase("OpenControls")) {

                NotificationData notificationData = new NotificationData();
                try {
                    // The NotificationMessage extra must be a JSON string with title, body,
                    // deviceID and relayID. A missing extra or key, or a non-integer ID, throws
                    // and falls into the catch below, so the intent is ignored.
                    JSONObject jsonObject = new JSONObject(intent.getExtras().getString("NotificationMessage"));
                    notificationData.strTitle = jsonObject.getString("title");
                    notificationData.strBody = jsonObject.getString("body");
                    notificationData.deviceID = jsonObject.getInt("deviceID");
                    notificationData.relayID = jsonObject.getInt("relayID");


                    // On a cold start the controls are never opened directly. The jump is always
                    // deferred through the pending fields below, which openControlsTab clears when
                    // it runs.
                    Realman.getDeviceByID(notificationData.deviceID, notificationData.relayID, AppPreferences.getUserEmail(MainActivity.this));

                    if (GlobalUtils.mainActivity == null) {
                        GlobalUtils.mainActivity = this;
                    }

                    // Records which device and relay to open. openControlsTab resets
                    // isPendingGoToControls once controls are shown.
                    GlobalUtils.isPendingGoToControls = true;
                    GlobalUtils.pendingGoToControlsDeivceID = notificationData.deviceID;
                    GlobalUtils.pendingGoToControlsRelayID = notificationData.relayID;


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }

        // A one-shot message saved for the next start is shown once, then overwritten with "" so
        // it does not appear again. onResume runs the same check, so after this it finds the value
        // empty.
        String success_message = AppPreferences.getSuccessMessageOnStart(this);
        if (!success_message.isEmpty()) {
            Popup.showSuccessMessage(this, success_message, null);
            AppPreferences.putSuccessMessageOnStart(this, "");
        }

        String error_message = AppPreferences.getErrorMessageOnStart(this);
        if (!error_message.isEmpty()) {
            Popup.showFailureMessageWithoutRetry(this, error_message);
            AppPreferences.putErrorMessageOnStart(this, "");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Receiver registered in onCreate for connectivity changes; it only starts a probe.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkInternectConnection();
        }
    };

    /**
     * The probe opens a socket, which Android does not allow on the main thread, so it runs on a
     * new thread and posts only the view changes to the main looper. When the host is reachable,
     * both banners are hidden. When it is not, they are shown and a second thread retries every 5
     * seconds until the host answers, then hides them.
     */
    public void checkInternectConnection() {
        new Thread(new Runnable() {
            // Handler on the main looper, so both runnables touch views only on the UI thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable workRunnableOnline = () -> {
                tvNoConnection.setVisibility(View.GONE);
                tvHover.setVisibility(View.GONE);
            };

            final Runnable workRunnableOffline = () -> {
                tvNoConnection.setVisibility(View.VISIBLE);
                tvHover.setVisibility(View.VISIBLE);

                // The polling thread is started from inside the offline runnable, which means it
                // starts only after the banners are already visible.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isConnected = false;
                        // Loops until a probe succeeds. An interrupt during the sleep is ignored
                        // and the loop simply probes again.
                        while (!isConnected) {
                            try {
                                Thread.sleep(5 * 1000); //check every 5 seconds if it's online again
                            } catch (InterruptedException e) {
                            }
                            isConnected = ckeckPingToHost();
                        }
                        // A delay of 0 posts the runnable to run as soon as the main thread is
                        // free.
                        handler.postDelayed(workRunnableOnline, 0);
                    }
                }).start();
            };

            @Override
            public void run() {
                // One probe decides which runnable is posted: online hides the banners, offline
                // shows them and starts polling.
                boolean isConnected = ckeckPingToHost();
                if (isConnected) {
                    handler.postDelayed(workRunnableOnline, 0);
                } else {
                    handler.postDelayed(workRunnableOffline, 0);
                }
            }
        }).start();

    }

    /**
     * Reachability means only that a TCP connection to the host and port of APIService.SERVER_URL
     * succeeds within 3000 ms; no HTTP request is sent. HttpUrl fills in the scheme's default port
     * when none is given, so an https URL without a port is probed on 443. Any IOException,
     * timeouts included, counts as offline.
     */
    public boolean ckeckPingToHost() {
        // Parses the server URL to get its host and port.
        HttpUrl url = HttpUrl.get(APIService.SERVER_URL);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(url.host(), url.port()), 3000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * For each fragment kind, reuses the instance restored under its tag or creates one and adds
     * it to grid_frame. Restored thermostat and grid fragments are reloaded. The separate commits
     * run asynchronously but in order, and the last one fixes which fragment is visible.
     */
    private void addFragments() {
        FragmentManager fm = getSupportFragmentManager();

        thermostatTabsFragment = (ThermostatTabsFragment) fm.findFragmentByTag(thermostatTabsFragmentTag);
        if (thermostatTabsFragment == null) {
            thermostatTabsFragment = new ThermostatTabsFragment();
            fm.beginTransaction().add(R.id.grid_frame, thermostatTabsFragment, thermostatTabsFragmentTag).commit();
        } else {
            thermostatTabsFragment.reload(fm);
        }

        onOffTabsFragment = (OnOffTabsFragment) fm.findFragmentByTag(onOffTabsFragmentTag);
        if (onOffTabsFragment == null) {
            onOffTabsFragment = new OnOffTabsFragment();
            fm.beginTransaction().add(R.id.grid_frame, onOffTabsFragment, onOffTabsFragmentTag).commit();
        }


        garageTabsFragment = (GarageTabsFragment) fm.findFragmentByTag(garageTabsFragmentTag);
        if (garageTabsFragment == null) {
            garageTabsFragment = new GarageTabsFragment();
            fm.beginTransaction().add(R.id.grid_frame, garageTabsFragment, garageTabsFragmentTag).commit();
        }

        plugTabsFragment = (PlugTabsFragment) fm.findFragmentByTag(plugTabsFragmentTag);
        if (plugTabsFragment == null) {
            plugTabsFragment = new PlugTabsFragment();
            fm.beginTransaction().add(R.id.grid_frame, plugTabsFragment, plugTabsFragmentTag).commit();
        }

        gridFragment = (GridFragment) fm.findFragmentByTag(gridFragmentTag);
        // Callback passed to the grid; tapping a device's controls ends in openControlsTab.
        MyCallback<SmartDevice> onControlsClickCallback = new MyCallback<SmartDevice>() {
            @Override
            public void callback(SmartDevice smartDevice) {
                openControlsTab(smartDevice);
            }
        };

        // Forwards a refresh to the first visible controls fragment, checked in the order
        // thermostat, on-off, plug, garage. If none is visible, nothing is refreshed.
        IRefreshFragment iRefreshFragment = new IRefreshFragment() {
            @Override
            public void refreshControlsState() {
                if (thermostatTabsFragment.isVisible()) {
                    thermostatTabsFragment.refreshControlsState();
                } else if (onOffTabsFragment.isVisible()) {
                    onOffTabsFragment.refreshControlsState();
                } else if (plugTabsFragment.isVisible()) {
                    plugTabsFragment.refreshControlsState();
                } else if (garageTabsFragment.isVisible()) {
                    garageTabsFragment.refreshControlsState();
                }
            }
        };

        // A new grid gets both callbacks through its constructor. A restored instance gets them
        // through setVariables instead, because constructor arguments are not passed again when
        // the system recreates a fragment.
        if (gridFragment == null) {
            gridFragment = new GridFragment(iRefreshFragment, onControlsClickCallback);
            fm.beginTransaction().add(R.id.grid_frame, gridFragment, gridFragmentTag).commit();
        } else {
            gridFragment.setVariables(iRefreshFragment, onControlsClickCallback);
            gridFragment.reload(getSupportFragmentManager());
        }

        sharedDevicesFragment = (SharedDevicesFragment) fm.findFragmentByTag(sharedDeviceFragmentTag);
        if (sharedDevicesFragment == null) {
            sharedDevicesFragment = new SharedDevicesFragment();
            fm.beginTransaction().add(R.id.grid_frame, sharedDevicesFragment, sharedDeviceFragmentTag).commit();
        }

        settingsFragment = (AccountSettingsFragment) fm.findFragmentByTag(settingsFragmentTag);
        if (settingsFragment == null) {
            settingsFragment = new AccountSettingsFragment();
            fm.beginTransaction().add(R.id.grid_frame, settingsFragment, settingsFragmentTag).commit();
        }
        TextView tv_version = findViewById(R.id.txt_version);

        tv_version.setText("2.8.00");

        // Hides every fragment except the grid, so the app starts on the device grid whatever
        // visibility was restored.
        fm.beginTransaction()
                .hide(settingsFragment)
                .hide(sharedDevicesFragment)
                .hide(thermostatTabsFragment)
                .hide(onOffTabsFragment)
                .hide(garageTabsFragment)
                .hide(plugTabsFragment)
                .show(gridFragment)
                .commit();

    }

    /**
     * Selects the "schedulesTab" tab inside the controls fragment that matches the relay type.
     * THERMOSTAT and HUMIDISTAT share the thermostat fragment. A null, CIRCUIT or unknown type
     * does nothing. It does not change which fragment is visible.
     */
    public void goToScheduleTab(SmartDevice smartDevice) {

        String tabScheduleName = "schedulesTab";

        String relayType = smartDevice.getRelayType();
        if (relayType != null) {
            switch (relayType) {
                case "THERMOSTAT":
                case "HUMIDISTAT":
                    thermostatTabsFragment.selectTab(tabScheduleName);
                    break;

                case "GARAGE":
                    garageTabsFragment.selectTab(tabScheduleName);
                    break;

                case "PLUG":
                    plugTabsFragment.selectTab(tabScheduleName);
                    break;

                case "ON-OFF":
                    onOffTabsFragment.selectTab(tabScheduleName);
                    break;


            }
        }

    }

    /**
     * Builds the tabs for the device inside the matching controls fragment, shows that fragment
     * alone, sets the title and switches the navigation icon to back. A null relay type, or one no
     * case matches, leaves the screen as it was, although the flags below are still changed.
     */
    public void openControlsTab(SmartDevice smartDevice) {

        FragmentManager fm = getSupportFragmentManager();
        String relayType = smartDevice.getRelayType();
        // Marks controls as open, so the navigation icon returns to the grid, and clears any
        // pending notification jump because it is being served now.
        isControlsTabOpened = true;
        GlobalUtils.isPendingGoToControls = false;

        // CIRCUIT relays are shown with other controls: a master circuit uses the on-off fragment
        // and any other circuit uses the thermostat fragment. Only the local relayType changes;
        // hideHomeButton still receives the device's original type, "CIRCUIT".
        if (relayType != null && relayType.equalsIgnoreCase("CIRCUIT")) {
            if (smartDevice.getRelay().isCircuit_type_Master()) {
                relayType = "ON-OFF";
            } else {
                relayType = "THERMOSTAT";
            }
        }

        if (relayType != null) {
            switch (relayType) {

                case "ON-OFF":
                    // The tabs are created and filled before the transaction makes the fragment
                    // visible.
                    onOffTabsFragment.createTabs(smartDevice.getSerialNumber(), relayType, smartDevice.getType(), smartDevice);
                    onOffTabsFragment.addChildFragments(smartDevice, smartDevice.getDeviceName());
                    fm.beginTransaction()
                            .hide(thermostatTabsFragment)
                            .hide(gridFragment)
                            .hide(settingsFragment)
                            .hide(sharedDevicesFragment)
                            .hide(garageTabsFragment)
                            .hide(plugTabsFragment)
                            .show(onOffTabsFragment)
                            .commit();
                    TextView tv = actionBarView.findViewById(R.id.dynamic_action_bar_title);
                    // This case titles the screen with getDeviceNameForGrid; the other cases use
                    // getDeviceName.
                    tv.setText(smartDevice.getDeviceNameForGrid());
                    // Shows the back arrow, plus the shared-device icon when the device belongs to
                    // another user.
                    hideHomeButton(smartDevice.getUserIdOfDevice(), smartDevice.getRelayType());
                    break;

                case "THERMOSTAT":
                case "HUMIDISTAT":
                    // The mapped relay type is what createTabs receives, so a non-master circuit
                    // arrives here as THERMOSTAT.
                    thermostatTabsFragment.createTabs(smartDevice.getSerialNumber(), relayType, smartDevice.getType(), smartDevice);
                    thermostatTabsFragment.addChildFragments(smartDevice, smartDevice.getDeviceName());
                    fm.beginTransaction()
                            .hide(gridFragment)
                            .hide(settingsFragment)
                            .hide(sharedDevicesFragment)
                            .hide(garageTabsFragment)
                            .hide(plugTabsFragment)
                            .hide(onOffTabsFragment)
                            .show(thermostatTabsFragment)
                            .commit();
                    TextView tv2 = actionBarView.findViewById(R.id.dynamic_action_bar_title);
                    tv2.setText(smartDevice.getDeviceName());
                    hideHomeButton(smartDevice.getUserIdOfDevice(), smartDevice.getRelayType());
                    break;

                case "GARAGE":
                    garageTabsFragment.createTabs(smartDevice.getSerialNumber(), relayType, smartDevice.getType(), smartDevice);
                    garageTabsFragment.addChildFragments(smartDevice, smartDevice.getDeviceName());
                    fm.beginTransaction()
                            .hide(gridFragment)
                            .hide(settingsFragment)
                            .hide(sharedDevicesFragment)
                            .hide(thermostatTabsFragment)
                            .hide(onOffTabsFragment)
                            .hide(plugTabsFragment)
                            .show(garageTabsFragment)
                            .commit();
                    TextView tv3 = actionBarView.findViewById(R.id.dynamic_action_bar_title);
                    tv3.setText(smartDevice.getDeviceName());
                    hideHomeButton(smartDevice.getUserIdOfDevice(), smartDevice.getRelayType());
                    break;


                case "PLUG":
                    plugTabsFragment.createTabs(smartDevice.getSerialNumber(), relayType, smartDevice.getType(), smartDevice);
                    plugTabsFragment.addChildFragments(smartDevice, smartDevice.getDeviceName());
                    fm.beginTransaction()
                            .hide(gridFragment)
                            .hide(settingsFragment)
                            .hide(sharedDevicesFragment)
                            .hide(garageTabsFragment)
                            .hide(thermostatTabsFragment)
                            .hide(onOffTabsFragment)
                            .show(plugTabsFragment)
                            .commit();
                    TextView tv4 = actionBarView.findViewById(R.id.dynamic_action_bar_title);
                    tv4.setText(smartDevice.getDeviceName());
                    hideHomeButton(smartDevice.getUserIdOfDevice(), smartDevice.getRelayType());
                    break;

            }
        }
    }

    /**
     * Everything below depends on a support action bar. Without one, drawerLayout,
     * actionBarDrawerToggle and actionBarView stay null.
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);

            LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            actionBarView = inflator.inflate(R.layout.dynamic_action_bar, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(actionBarView, layoutParams);
            // The custom view's parent is the toolbar. Zeroing its content insets lets the custom
            // layout run edge to edge.
            Toolbar parent = (Toolbar) actionBarView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            ImageView imgBackToPrevFragment = actionBarView.findViewById(R.id.back_to_previous_fragment);

            imgBackToPrevFragment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The in-bar back image always returns to the grid and restores the hamburger
                    // icon.
                    switchFragments(0);
                    showHomeButton();
                }
            });

            // A white status bar with the light-status-bar flag, which makes the system draw dark
            // status icons on it.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            drawerLayout = findViewById(R.id.drawer_layout);
            // Tied to the toolbar so drawer open and close events swap the custom icon in the two
            // callbacks below.
            actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, parent, R.string.navigation_drawer_open, R.string.navigation_drawer_closed) {

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    actionBarDrawerToggle.setHomeAsUpIndicator(AppCompatResources.getDrawable(MainActivity.this, R.drawable.img_hamburger_back));
                    drawerView.requestFocus();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    actionBarDrawerToggle.setHomeAsUpIndicator(AppCompatResources.getDrawable(MainActivity.this, R.drawable.img_hamburger));
                    super.onDrawerClosed(drawerView);
                }
            };
            // With the drawer indicator turned off, the toggle shows the custom drawable and sends
            // taps to the toolbar navigation listener below instead of opening the drawer itself.
            actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
            actionBarDrawerToggle.setHomeAsUpIndicator(AppCompatResources.getDrawable(MainActivity.this, R.drawable.img_hamburger));
            actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While controls are open, the icon means back to the grid. Otherwise it opens
                    // or closes the start drawer and swaps the icon to match.
                    if (isControlsTabOpened) {
                        switchFragments(0);
                        showHomeButton();
                        isControlsTabOpened = false;
                    } else if (!drawerLayout.isDrawerVisible(Gravity.START)) {
                        drawerLayout.openDrawer(Gravity.START);
                        actionBarDrawerToggle.setHomeAsUpIndicator(AppCompatResources.getDrawable(MainActivity.this, R.drawable.img_hamburger_back));
                    } else {
                        drawerLayout.closeDrawer(Gravity.START);
                        actionBarDrawerToggle.setHomeAsUpIndicator(AppCompatResources.getDrawable(MainActivity.this, R.drawable.img_hamburger));
                    }
                }
            });
            drawerLayout.addDrawerListener(actionBarDrawerToggle);

            RecyclerView rv = findViewById(R.id.hamburger_menu_list);
            // Every time layout params are checked, the item height is set to one fifth of the
            // list height, so five drawer entries fill the list exactly.
            rv.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    lp.height = getHeight() / 5;
                    return true;
                }
            });

            // Index 3 logs out after confirmation. Every other index goes to switchFragments,
            // which handles 0 (devices), 1 (settings) and 2 (shared devices) and does nothing
            // visible for any other value.
            drawerListAdapter = new DrawerListAdapter(this, new MyCallback<Integer>() {
                @Override
                public void callback(Integer index) {
                    drawerLayout.closeDrawer(Gravity.START);
                    if (index == 3) {
                        Popup.showConfirmDialog(MainActivity.this, getString(R.string.coreFeedbackConfirmLogOut), new MyCallback<Boolean>() {
                            @Override
                            public void callback(Boolean result) {
                                LoginService loginService = new LoginService();
                                // Whatever response the logout request returns, local cached data
                                // is cleared, the socket service is stopped, the login screen is
                                // started and this activity finishes.
                                loginService.logout(MainActivity.this, new RequestCallback() {
                                    @Override
                                    public void callback(Response response) {

                                        Log.e("logout", "response " + response);
                                        AppPreferences.clearCache(MainActivity.this);
                                        Intent i = new Intent(MainActivity.this, LoginActivity.class);
                                        stopService(new Intent(MainActivity.this, SocketService.class));
                                        startActivity(i);
                                        finish();
                                    }
                                });

                            }
                        });

                    } else {
                        switchFragments(index);
                    }
                }
            });
            rv.setAdapter(drawerListAdapter);
            TextView tvHelloUser = findViewById(R.id.hello_user_view);

            String strWelcomeText;
            // Test mode replaces the localized greeting with a fixed prefix before the stored user
            // name.
            if (GlobalUtils.isTestMode) {
                strWelcomeText = "test, " + AppPreferences.getUserName(this);
            } else {
                strWelcomeText = getResources().getString(R.string.coreWelcomeSign) + ", " + AppPreferences.getUserName(this);
            }
            tvHelloUser.setText(strWelcomeText);

            TextView textView = findViewById(R.id.select_language_view);
            // Shows the stored language code in upper case, for example "de" becomes "DE". Tapping
            // the label opens the language picker.
            String iso = AppPreferences.getUserLanguage(this);
            if ("en".equals(iso)) {
                textView.setText("EN");
            } else {
                textView.setText(iso.toUpperCase());

            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showLanguageGrid((TextView) v);
                }
            });
        }
    }

    /**
     * Back first closes an open drawer. If the drawer is closed and any screen other than the grid
     * is showing, it returns to the grid and marks the Devices drawer entry as selected. Only on
     * the grid does back reach the default handling.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            if (gridFragment != null && !gridFragment.isVisible()) {
                switchFragments(0);
                if (drawerListAdapter != null) {
                    drawerListAdapter.setDevicesItemSelected();
                }
            } else {
                super.onBackPressed();
            }
        }
    }


    /**
     * Shows one top-level screen (0 devices, 1 settings, 2 shared devices), hides the others, and
     * sets the title and the hamburger icon.
     */
    public void switchFragments(int index) {
        FragmentManager fm = getSupportFragmentManager();

        // Transactions on a destroyed manager would throw, so late calls such as those from
        // callbacks stop here.
        if (fm.isDestroyed()) {

            return;
        }

        TextView tv = actionBarView.findViewById(R.id.dynamic_action_bar_title);
        switch (index) {
            case 0: // devices
                // The fragment swap only runs when the listed fragments are present; the title and
                // icon update below happen either way.
                if (sharedDevicesFragment != null && settingsFragment != null
                        && gridFragment != null && thermostatTabsFragment != null && garageTabsFragment != null && plugTabsFragment != null) {


                    // commitAllowingStateLoss lets this run after the activity has saved its
                    // state, for example when a notification or network callback arrives, without
                    // an IllegalStateException.
                    fm.beginTransaction()
                            .hide(settingsFragment)
                            .hide(sharedDevicesFragment)
                            .hide(thermostatTabsFragment)
                            .hide(onOffTabsFragment)
                            .hide(garageTabsFragment)
                            .hide(plugTabsFragment)
                            .show(gridFragment)
                            .commitAllowingStateLoss();

                }
                tv.setText(getResources().getString(R.string.coreNavLabelsDevices));
                showHomeButton();
                break;

            case 1: // settings
                if (sharedDevicesFragment != null && settingsFragment != null
                        && gridFragment != null && thermostatTabsFragment != null && garageTabsFragment != null && plugTabsFragment != null) {


                    fm.beginTransaction()
                            .hide(gridFragment)
                            .hide(sharedDevicesFragment)
                            .hide(thermostatTabsFragment)
                            .hide(onOffTabsFragment)
                            .hide(garageTabsFragment)
                            .hide(plugTabsFragment)
                            .show(settingsFragment)
                            .commitAllowingStateLoss();
                    // Settings content is reloaded each time that screen is shown.
                    settingsFragment.reload(getSupportFragmentManager());

                }
                tv.setText(getResources().getString(R.string.coreNavLabelsAccountSettings));
                showHomeButton();
                break;

            case 2: // shared devices
                if (sharedDevicesFragment != null && settingsFragment != null
                        && gridFragment != null && thermostatTabsFragment != null && garageTabsFragment != null) {


                    fm.beginTransaction()
                            .hide(thermostatTabsFragment)
                            .hide(onOffTabsFragment)
                            .hide(garageTabsFragment)
                            .hide(plugTabsFragment)
                            .hide(gridFragment)
                            .hide(settingsFragment)
                            .show(sharedDevicesFragment)
                            .commitAllowingStateLoss();


                }
                tv.setText(getResources().getString(R.string.coreNavLabelsSharedDevices));
                showHomeButton();
                break;
        }
    }

    /**
     * Kept in a field so the nested profile-update callback can read the code chosen in
     * closeDialog.
     */
    String selectedLanguage = "";

    /**
     * Opens a dialog with a four-column grid of languages. The label's arrow points up while the
     * dialog is open and goes back down on dismiss. Choosing a language saves it to the profile on
     * the server and, if it differs from the current locale, restarts this activity so the new
     * language takes effect.
     */
    private void showLanguageGrid(TextView textView) {
        //show popup grid for languages
        //select language.

        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_up_24, 0);
        final Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayoutCompat contentView = (LinearLayoutCompat) LayoutInflater.from(this).inflate(R.layout.language_grid, null);
        TextView titleTxt = contentView.findViewById(R.id.language_grid_title);
        titleTxt.setText(getResources().getString(R.string.coreChangeLang));
        // Tapping the title closes the dialog without changing anything.
        titleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        RecyclerView rv = contentView.findViewById(R.id.languages_recyclerview);
        rv.setAdapter(new LanguagesAdapter(this, new LanguagesAdapter.HelpListener() {
            @Override
            public void closeDialog(String language) {
                // An empty selection is ignored and the dialog stays open.
                if (language.isEmpty()) {
                    return;
                }
                selectedLanguage = LangUtil.getSelectedLanguageCode(language);
                int user_id = AppPreferences.getUserID(MainActivity.this);
                UpdateProfileBody body = new UpdateProfileBody();


                body.setLangCode(selectedLanguage);

                UserService userService = new UserService();
                // The callback below runs whatever the update result was. It compares the chosen
                // code with the locale from FileManager: if they match it only closes the dialog;
                // otherwise it saves the language and reloads the screen.
                userService.updateProfile(MainActivity.this, user_id, body,
                        AppPreferences.getAccessToken(getApplicationContext()), new MyCallback<Boolean>() {
                            @Override
                            public void callback(Boolean updated) {

                                String currentLocale = FileManager.getLocale(MainActivity.this);
                                if (!selectedLanguage.equals(currentLocale)) {

                                    AppPreferences.saveUserLanguage(selectedLanguage, MainActivity.this);
                                    // Dismissal is guarded so a failure there cannot stop the
                                    // restart that follows.
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                    // finish followed by startActivity(getIntent()), with both
                                    // transitions set to 0, recreates the screen without a visible
                                    // animation, using the latest intent.
                                    finish();
                                    overridePendingTransition(0, 0);
                                    startActivity(getIntent());
                                    overridePendingTransition(0, 0);
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        }));

        rv.setLayoutManager(new GridLayoutManager(this, 4));

        dialog.setContentView(contentView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            }
        });
        dialog.show();

    }


    /**
     * Switches the navigation icon to back. The shared icon appears only when the device's owner
     * id differs from the current user's id: orange for THERMOSTAT, the generic icon otherwise.
     * For example, the current user 12 opening a THERMOSTAT owned by user 40 sees the orange icon,
     * while a shared CIRCUIT relay gets the generic one. For the user's own device the icon is
     * cleared and hidden.
     */
    private void hideHomeButton(long smartDeviceUserId, String relayType) {
        if (getSupportActionBar() != null) {
            actionBarDrawerToggle.setHomeAsUpIndicator(getDrawable(R.drawable.img_hamburger_back));
            ImageView imgSharedIcon = actionBarView.findViewById(R.id.shared_device_icon_on_right);
            if (smartDeviceUserId != AppPreferences.getUserID(this)) {
                if (relayType.equals("THERMOSTAT")) {
                    imgSharedIcon.setImageResource(R.drawable.ic_shared_orange);
                } else {
                    imgSharedIcon.setImageResource(R.drawable.ic_shared_device);
                }

                imgSharedIcon.setVisibility(View.VISIBLE);
            } else {

                imgSharedIcon.setImageResource(0);
                imgSharedIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reverses hideHomeButton: hides the shared icon and restores the hamburger drawable.
     */
    private void showHomeButton() {
        if (getSupportActionBar() != null) {
            ImageView imgSharedIcon = actionBarView.findViewById(R.id.shared_device_icon_on_right);
            imgSharedIcon.setVisibility(View.GONE);
            actionBarDrawerToggle.setHomeAsUpIndicator(getDrawable(R.drawable.img_hamburger));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the drawer toggle handle the home item first; other items fall through to the
        // default handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle with the drawer state once the activity has finished creating,
        // including after a restore.
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the toggle's drawable in step with configuration changes.
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        // Requests portrait and marks the app as in the foreground. Each resume runs a new
        // reachability probe.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        GlobalUtils.isAppInForeground = true;
        checkInternectConnection();
        // The same one-shot message check as in onCreate, read through the static activity handle.
        // Anything already shown in onCreate was cleared there, so it is not shown twice.
        String success_message = AppPreferences.getSuccessMessageOnStart(GlobalUtils.mainActivity);
        if (!success_message.isEmpty()) {
            Popup.showSuccessMessage(GlobalUtils.mainActivity, success_message, null);
            AppPreferences.putSuccessMessageOnStart(GlobalUtils.mainActivity, "");
        }

        String error_message = AppPreferences.getErrorMessageOnStart(GlobalUtils.mainActivity);
        if (!error_message.isEmpty()) {
            Popup.showFailureMessageWithoutRetry(GlobalUtils.mainActivity, error_message);
            AppPreferences.putErrorMessageOnStart(GlobalUtils.mainActivity, "");
        }

        super.onResume();
    }

    @Override
    protected void onStop() {
        // Cleared on both pause and stop, so it is true only between onResume and the next
        // onPause.
        GlobalUtils.isAppInForeground = false;
        super.onStop();

    }

    @Override
    protected void onPause() {
        GlobalUtils.isAppInForeground = false;
        super.onPause();
    }

    @Override
    public void refreshRelayType(SmartDevice smartDevice) {
        // Another component asked for the device's controls to be rebuilt, for example after its
        // relay type changed; this reopens them.
        openControlsTab(smartDevice);
    }

    @Override
    public void returnToGrid() {
        // Acts only when some other screen is showing: it switches to the grid and shows the
        // device-offline popup. When the grid is already visible, nothing happens.
        if (!gridFragment.isVisible()) {
            switchFragments(0);
            Popup.showDeviceIsOffline(this, this.getResources().getString(R.string.coreFeedbackDeviceOffline));

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls, including the language restart,
        // see this notification rather than the launching one.
        setIntent(intent);

        Log.v("FB_MSG", "Started from notification with action: " + intent.getAction());

        if (intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase("ShowInDashboard")) {

                returnToGrid();

            } else if (intent.getAction().equalsIgnoreCase("OpenControls")) {

                NotificationData notificationData = new NotificationData();
                try {
                    JSONObject jsonObject = new JSONObject(intent.getExtras().getString("NotificationMessage"));
                    notificationData.strTitle = jsonObject.getString("title");
                    notificationData.strBody = jsonObject.getString("body");
                    notificationData.deviceID = jsonObject.getInt("deviceID");
                    notificationData.relayID = jsonObject.getInt("relayID");


                    // Unlike onCreate, this keeps the looked-up device, so controls can open at
                    // once when the local copy is up to date.
                    SmartDevice realManDevice = Realman.getDeviceByID(notificationData.deviceID, notificationData.relayID, AppPreferences.getUserEmail(MainActivity.this));

                    if (GlobalUtils.mainActivity == null) {
                        GlobalUtils.mainActivity = this;
                    }

                    // If the device was found and isUpdated() is true, it first returns to the
                    // grid and then opens the controls. Otherwise the device and relay ids are
                    // stored as a pending jump, as on a cold start.
                    if (realManDevice != null && realManDevice.isUpdated()) {


                        if (!gridFragment.isVisible()) {
                            switchFragments(0);


                        }
                        openControlsTab(realManDevice);


                    } else {
                        GlobalUtils.isPendingGoToControls = true;
                        GlobalUtils.pendingGoToControlsDeivceID = notificationData.deviceID;
                        GlobalUtils.pendingGoToControlsRelayID = notificationData.relayID;


                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        super.onNewIntent(intent);
    }

    // Requests the required permissions that are not granted yet
    public void CheckForPermissions() {
        try {
            // The launcher is registered on the first call and kept for later ones. The result
            // callback only logs the granted map; a denial is logged but no new request is made.
            if (multiplePermissionLauncher == null) {
                multiplePermissionLauncher = registerForActivityResult(multiplePermissionsContract, isGranted -> {
                    Log.d("PERMISSIONS", "Launcher result: " + isGranted.toString());
                    if (isGranted.containsValue(false)) {
                        Log.d("PERMISSIONS", "At least one of the permissions was not granted, launching again...");
                    }
                });
            }


            // Requests all entries of PERMISSIONS in one launch if any of them is missing; if all
            // are granted, it only logs.
            if (!hasPermissions(PERMISSIONS)) {
                Log.d("PERMISSIONS", "Launching multiple contract permission launcher for ALL required permissions");
                multiplePermissionLauncher.launch(PERMISSIONS);
            } else {
                Log.d("PERMISSIONS", "All permissions are already granted");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first permission that is not granted, true when every entry is granted,
     * and false for a null array; an empty array returns true.
     */
    private boolean hasPermissions(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.d("PERMISSIONS", "Permission is not granted: " + permission);
                    return false;
                }
                Log.d("PERMISSIONS", "Permission already granted: " + permission);
            }
            return true;
        }
        return false;
    }

    /**
     * The permission set checked and requested together by CheckForPermissions.
     */
    final String[] PERMISSIONS = {android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.FOREGROUND_SERVICE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Rebuilds the drawer greeting with a new nickname using the localized greeting. Unlike
     * initActionBar, it always uses that greeting, even in test mode.
     */
    public void setNewUserName(String strNewNickname) {
        TextView tvHelloUser = findViewById(R.id.hello_user_view);
        tvHelloUser.setText(String.format("%s, %s", getResources().getString(R.string.coreWelcomeSign), strNewNickname));
    }

}
