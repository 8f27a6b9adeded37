/*
 * Shows the signed-in user's smart devices as a paged RecyclerView list backed by Realm, and keeps
 * that list in step with the backend through SocketService and ScanDevices. onViewCreated deletes
 * stored devices whose serial numbers are no longer in the user's list, builds the adapter, the
 * page dots and the scroll helpers, and then starts a scan. A scan runs again on return to the
 * foreground and on a swipe refresh, at most once per 90 seconds. runDeviceScanning starts or
 * binds SocketService; once the scan succeeds, ClearDeviceCache empties cached readings and asks
 * ScanDevices for the last statuses. updateDeviceInfo merges a backend device into Realm, with one
 * row per relay, and reinstalls the Realm listeners that refresh rows and controls. Every method
 * that touches deviceGridAdapter depends on onViewCreated having run first, and several steps read
 * or write shared static state in GlobalUtils.
 */
package com.SyneDor.SyneDor.grid.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.PageView;
import com.SyneDor.SyneDor.db.Realman;
import com.SyneDor.SyneDor.grid.interfaces.IDeviceScanning;
import com.SyneDor.SyneDor.grid.ui.grid.DeviceGridAdapter2;
import com.SyneDor.SyneDor.grid.ui.grid.GridLayoutManagerSlow;
import com.SyneDor.SyneDor.grid.ui.grid.MyDragListener;
import com.SyneDor.SyneDor.grid.ui.grid.ScrollListener;
import com.SyneDor.SyneDor.grid.ui.grid.SpacesItemDecoration;
import com.SyneDor.SyneDor.grid.utils.AdapterChangedObserver;
import com.SyneDor.SyneDor.grid.utils.AppLifecycleObserver;
import com.SyneDor.SyneDor.grid.utils.ScanDevices;
import com.SyneDor.SyneDor.managedevice.interfaces.IRefreshFragment;
import com.SyneDor.SyneDor.managedevice.models.BackendDevice;
import com.SyneDor.SyneDor.managedevice.models.BaseInfo;
import com.SyneDor.SyneDor.managedevice.models.LocalSensorData;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Limits;
import com.SyneDor.SyneDor.managedevice.models.Reading_Notification_Methods;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.users.UserDevices;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.SyneDor.SyneDor.utils.ScreenManager;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IDeviceScanning so that each ScanDevices built here, with this fragment passed as the
 * callback, can report serial numbers back through createEmptyDevicesWithSerialNumbers.
 */
public class GridFragment extends Fragment  implements IDeviceScanning
{
    /**
     * Holds one PageView dot per page. initRecyclerViewScrolling looks it up first, and
     * createPagination looks it up again each time it rebuilds the dots.
     */
    private LinearLayoutCompat pageLayout;
    /**
     * A single column is used outside car mode; the same value is also passed to ScrollListener to
     * work out which page is shown.
     */
    private final int gridColumns = 1;

    //how many grid items make up one page of the pagination
    int HOW_MANY_SQUARES_ON_SCREEN = 3;

    /**
     * Built in initRecyclerViewScrolling: a horizontal single row in car mode, otherwise
     * gridColumns columns. The bottom drag target reads its item count to scroll to the end.
     */
    private GridLayoutManagerSlow gridLayoutManager;
    /**
     * Forwards every adapter data change to iRefreshFragment. It is registered on the adapter at
     * creation and unregistered in onDestroy.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;

    /**
     * Keeps each delayed swipe-refresh runnable so that onDestroy can remove them all from handler
     * before the fragment goes away.
     */
    private final ArrayList<Runnable> runables = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; it
     * runs the delayed scan and the spinner reset.
     */
    private final Handler handler = new Handler();

    /**
     * The framework recreates fragments through a public no-argument constructor; in that case
     * both callbacks stay null until setVariables is called.
     */
    public GridFragment(){}

    /**
     * Stores the refresh target and the tile click callback used later when the adapter is built.
     */
    public GridFragment(IRefreshFragment iRefreshFragment, MyCallback<SmartDevice> clickListener)
    {
        this.iRefreshFragment = iRefreshFragment;
        this.clickListener = clickListener;
    }

    /**
     * Supplies the callbacks after no-argument construction. clickListener is read only when
     * initRecyclerViewScrolling builds the adapter, so it takes effect only if set before
     * onViewCreated; iRefreshFragment is null-checked at every use.
     */
    public void setVariables(IRefreshFragment iRefreshFragment, MyCallback<SmartDevice> clickListener){
        this.iRefreshFragment = iRefreshFragment;
        this.clickListener = clickListener;
    }

    /**
     * Told to refresh its controls whenever the adapter changes or any LocalSensorData row
     * changes.
     */
    private IRefreshFragment iRefreshFragment;
    /**
     * Handed to DeviceGridAdapter2 as it is built, so tile clicks report the tapped SmartDevice.
     */
    private MyCallback<SmartDevice> clickListener;

    /**
     * Set only by ClearDeviceCache; resetScanning stops its threads. The instance that
     * runDeviceScanning publishes to GlobalUtils is not stored here.
     */
    private ScanDevices scanDevices;

    /**
     * Refreshed from UserDevices in onViewCreated and again in every runDeviceScanning. It drives
     * the deletion pass, the socket intent extra, the service scan and the last-status request.
     */
    private ArrayList<String> serialNumbers;

    /**
     * Root view kept from onViewCreated so createPagination can find the dot container later.
     */
    private View view;

    /**
     * Read once in onCreate. It scopes the queries in addDevice and updateDeviceInfo, while the
     * deletion pass and ClearDeviceCache read the email from preferences again.
     */
    private String userEmail;

    /**
     * Null until onViewCreated calls initRecyclerViewScrolling; removeDevice, removeRelay,
     * onHiddenChanged and createPagination all dereference it.
     */
    public DeviceGridAdapter2 deviceGridAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // In onCreate the fragment is attached, so getContext can supply the stored email.
        userEmail = AppPreferences.getUserEmail(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_grid, container, false);
    }

    /**
     * Observes the whole process lifecycle, so it outlives this fragment's view and must be
     * removed in onDestroy.
     */
    private AppLifecycleObserver lifecycleObserver;

    /**
     * Each result set and its listener are kept as a pair so that updateDeviceInfo can remove the
     * old listener before it installs a new one, and onDestroy can remove the last one.
     */
    private RealmResults<SmartDevice> deviceRealmResults;
    private OrderedRealmCollectionChangeListener<RealmResults<SmartDevice>> changeCollectionListener;
    private RealmResults<LocalSensorData> localSensorDataRealmResults;
    private OrderedRealmCollectionChangeListener<RealmResults<LocalSensorData>> localSensorDataCollectionListener;
    /**
     * Assigned in initRecyclerViewScrolling; the drag listeners and
     * createEmptyDeviceAfterSmartConfig scroll it.
     */
    private RecyclerView recyclerView;

    /**
     * Order matters: stored devices are pruned first, then the adapter is built over the pruned
     * holder list, then foreground scanning is registered, and only then does the first scan
     * start.
     */
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;

        // Fetched before the deletion pass, which keeps only devices whose serial number is still
        // in this list.
        serialNumbers = UserDevices.getSerialNumbers();

        // This instance serves the deletion pass only and is closed right after the transaction.
        Realm instance = Realm.getDefaultInstance();
        // The same holder list that initRecyclerViewScrolling later gives the adapter, so removing
        // entries here keeps the adapter from ever showing them.
        RealmList<SmartDevice> deviceList = Realman.getDeviceHolder()
                .getDevices();

        //delete non existing devices
        RealmResults<SmartDevice> smartDevicesInRealm = instance.where(SmartDevice.class)
                .notEqualTo("base_info.serial_number", "new_device")
                .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                .findAll();

        // Starts from every stored device of this user, except the new_device entry, and removes
        // those still backed by a serial number; whatever is left gets deleted. Example: stored A,
        // B and C with serial numbers [A, C] leaves only B to delete.
        final List<SmartDevice> smartDeviceToRemove = new ArrayList<>(smartDevicesInRealm);

        for (String serialNumber : serialNumbers)
        {
            // The id filter means a stored row with a matching serial but base_info.id 0 is not
            // kept. For example, serial A stored with id 0 stays in the removal list and is
            // deleted even though A is still listed.
            RealmResults<SmartDevice> devices = instance.where(SmartDevice.class)
                    .equalTo("base_info.serial_number", serialNumber)
                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                    .notEqualTo("base_info.id", 0)
                    .findAll();
            if (devices != null) smartDeviceToRemove.removeAll(devices);
        }

        instance.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                // Each device is taken out of the holder list before deleteFromRealm, while the
                // object is still valid.
                for (SmartDevice smartDevice : smartDeviceToRemove)
                {
                    deviceList.remove(smartDevice);
                    smartDevice.deleteFromRealm();
                }
            }
        });
        instance.close();

        //end of delete non existing devices

        //Creating Recycler View for grid with pagination
        adapterDataObserver = new AdapterChangedObserver(new AdapterChangedObserver.IAdapterObserver()
        {
            @Override
            public void adapterChanged()
            {
                // Guards against the case where the fragment came from the no-argument constructor
                // and setVariables was never called.
                if(iRefreshFragment != null) {
                    iRefreshFragment.refreshControlsState();
                }
            }
        });

        // Runs after the deletion pass so the adapter starts from the pruned holder list and the
        // new_device check sees current data.
        initRecyclerViewScrolling(this.view, adapterDataObserver);

        lifecycleObserver = new AppLifecycleObserver(getContext(), new AppLifecycleObserver.IAppVisibility(){
            // The scan runs 200 ms after the app returns to the foreground; runDeviceScanning does
            // nothing if the fragment has no activity by then.
            @Override
            public void onGoToForeground(){
                handler.postDelayed(()-> runDeviceScanning(),200);
            }

            @Override
            public void onGoToBackground(){ }
        });

        // Removed again in onDestroy, since ProcessLifecycleOwner would otherwise keep calling
        // back into this fragment.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        // The first scan of this view; later scans come from the foreground callback and from
        // swipe refresh.
        runDeviceScanning();
        GlobalUtils.mainActivity.CheckForPermissions();
    }

    /**
     * Uses the USER_ID, access_token and serialNumbers that runDeviceScanning has just set, so it
     * is only called from there. For every stored SmartDevice it clears the readings of the
     * LocalSensorData row that matches the device id, relay id and current email; it then requests
     * the last statuses through a fresh ScanDevices.
     */
    private void ClearDeviceCache(){
        //clear cached readings of every device
        Realm realm = Realm.getDefaultInstance();
        // This device query has no email filter, but the LocalSensorData lookup below filters by
        // email, so only the current user's cached readings are cleared.
        RealmResults<SmartDevice> devices = realm.where(SmartDevice.class).findAll();
        for(SmartDevice smartDevice : devices) {
            LocalSensorData localSensorData = realm.where(LocalSensorData.class)
                    .equalTo("deviceId" , smartDevice.getId())
                     .equalTo("relayId" , smartDevice.getRelayId())
                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                    .findFirst();
            if(localSensorData != null)
            {
                // Each clear runs in its own transaction. If updateDeviceInfo has installed the
                // LocalSensorData listener, each clear triggers refreshControlsState.
                realm.executeTransaction(new Realm.Transaction()
                {
                    @Override
                    public void execute(Realm realm)
                    {
                        localSensorData.getReadingList().clear();
                    }
                });
            }
        }
        realm.close();

        //Call last statuses
        scanDevices = new ScanDevices(getActivity(), this,USER_ID);
        // Results come back through the IDeviceScanning callbacks of this fragment, which was
        // passed as the listener.
        scanDevices.getLastDeviceStatus(access_token, serialNumbers);

        // Replaces the ScanDevices that runDeviceScanning published, so GlobalUtils and the
        // scanDevices field point to the same instance that resetScanning stops.
        GlobalUtils.scanDevices = scanDevices;
    }

    /**
     * Both values are filled from preferences at the start of each runDeviceScanning; USER_ID 0 or
     * a null token means there is no signed-in session and no scan is sent.
     */
    private int USER_ID;
    private String access_token;

    /**
     * Skips everything when the fragment is detached. The socket part runs only with a user id and
     * a token, but the email-verification popup check runs either way.
     */
    public void runDeviceScanning()
    {
        if(getActivity() != null)
        {
            USER_ID = AppPreferences.getUserID(getActivity());
            access_token = AppPreferences.getAccessToken(getActivity());

            serialNumbers = UserDevices.getSerialNumbers();
            // Published before any scan, so AddDeviceActivity reaches this grid even when no scan is sent.
            GlobalUtils.scanDevices = new ScanDevices(getActivity(), this, USER_ID);

            // Without credentials the service is neither started nor bound, ClearDeviceCache never
            // runs, and the last refresh time is not saved.
            if(USER_ID != 0 && access_token != null)
            {
                // The action string and the serial_numbers extra are what SocketService receives,
                // whether the service is started or bound.
                final Intent newIntent = new Intent(GlobalUtils.mainActivity, SocketService.class);
                newIntent.setAction("com.tests.action.startforeground");
                newIntent.putStringArrayListExtra("serial_numbers", serialNumbers);

                // When bound, it reaches the service through LocalBinder, asks it to scan the
                // current serial numbers and clears the cache only if the scan reports success.
                ServiceConnection connection = new ServiceConnection()
                {
                    @Override
                    public void onServiceConnected(ComponentName className, IBinder service)
                    {
                        SocketService mLocalService = ((SocketService.LocalBinder) service).getSocketInstance();

                        boolean success = mLocalService.ScanDevices(serialNumbers);
                        if(success){
                            ClearDeviceCache();
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName className) { }
                };

                // If the service is already running, binding is enough to reach the live instance
                // and request a scan.
                if (SocketService.isRunning)
                {
                    bindSocketService(newIntent, connection);
                }
                else
                {
                    // startService can throw, for example IllegalStateException when the app may
                    // not start services from the background. The fallback binds with
                    // BIND_AUTO_CREATE, which creates the service and then scans through the
                    // connection.
                    try
                    {
                        getActivity().startService(newIntent);
                        // On a plain start the cache is cleared and statuses are requested at
                        // once, without waiting for the service to report a scan result.
                        ClearDeviceCache();
                    }
                    catch (Exception e)
                    {
                        bindSocketService(newIntent, connection);
                    }
                }

                // This is the general refresh time; swipe refresh throttles on a separate saved
                // time.
                AppPreferences.saveLastRefreshTime(getActivity(), System.currentTimeMillis());
            }

            // A one-shot flag: when set, it suppresses the verification popup for exactly one scan
            // and is then reset.
            if (GlobalUtils.ignoreNextPopup) {
                GlobalUtils.ignoreNextPopup = false;
            } else {
                if (!AppPreferences.getUserEmailVerified(getActivity())) {
                    Popup.showVerifyEmailDialog(getActivity());
                }
            }

        }
    }

    /**
     * The single connection currently bound by this fragment, or null; unbindSocketService
     * releases it.
     */
    private ServiceConnection serviceConnection;

    /**
     * Binds the new connection first, then unbinds the one stored before, then stores the new one.
     * At most one connection stays held, and the service is not left without a binding between the
     * two steps.
     */
    private void bindSocketService(Intent intent, ServiceConnection connection)
    {
        getActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        unbindSocketService();
        serviceConnection = connection;
    }

    private void unbindSocketService()
    {
        // The activity is needed to unbind; without one, the stored reference is simply dropped.
        if (serviceConnection != null && getActivity() != null)
        {
            getActivity().unbindService(serviceConnection);
        }
        serviceConnection = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One Realm instance serves every addDevice call and is closed before the dots are recounted,
     * so the count includes all the new rows.
     */
    @Override
    public void createEmptyDevicesWithSerialNumbers(ArrayList<String> serial_numbers)
    {
        Realm instance = Realm.getDefaultInstance();
        for (String serialNumber : serial_numbers)
        {
            addDevice(serialNumber, instance);
        }

        instance.close();

        createPagination();
    }

    /**
     * Delegates the removal to the adapter and then rebuilds the dots, since the page count may
     * drop.
     */
    public void removeDevice(String serialNumber){
        deviceGridAdapter.removeDevices(serialNumber);
        createPagination();
    }

    /**
     * Removes a single relay row of a device and then recounts pages the same way.
     */
    public void removeRelay(String serialNumber, int relayNumber){
        deviceGridAdapter.removeRelay(serialNumber, relayNumber);
        createPagination();
    }

    /**
     * The caller owns instance and closes it; this method does not. A serial not yet stored for
     * the user gets a fresh, offline, not-updated SmartDevice through the adapter. A serial
     * already stored has every row for it, one per relay, reset to offline and not updated until
     * the backend answers.
     */
    public void addDevice(String serialNumber, Realm instance)
    {
        //make sure we already don't have device with the same serial number
        RealmResults<SmartDevice> smartDevices = instance.where(SmartDevice.class)
                .equalTo("base_info.serial_number", serialNumber)
                .equalTo("userEmail", userEmail)
                .findAll();

        if (smartDevices.size() == 0)
        {
            SmartDevice smartDevice = new SmartDevice();
            smartDevice.setUserEmail(userEmail);
            BaseInfo baseInfo = new BaseInfo();
            baseInfo.setSerialNumber(serialNumber);

            smartDevice.setBaseInfo(baseInfo);
            // An id is generated here because the new row has no backend id yet; it is added to
            // the adapter with the caller's instance.
            smartDevice.generateUniqueID();

            smartDevice.setUpdated(false);
            smartDevice.setOnline(false);
            smartDevice.setOnlineNoRelays(false);
            deviceGridAdapter.addDevice(smartDevice, instance);
        }
        else
        {
            // All rows for this serial are reset, not just the first one, because multi-relay
            // devices are stored as one row per relay.
            RealmResults<SmartDevice> devices = instance.where(SmartDevice.class)
                    .equalTo("base_info.serial_number", serialNumber)
                    .equalTo("userEmail", userEmail)
                    .findAll();


            for(SmartDevice smartDevice : devices)
            {
                Log.e("cached", smartDevice.getId() + " " + smartDevice.getRelayId());
                smartDevice.setUpdated(false);
                smartDevice.setOnline(false);
                smartDevice.setOnlineNoRelays(false);
            }

        }

    }

    /**
     * Finds the first stored row for the serial. With relays, relay 0 fills that row and each
     * later relay gets or creates its own row; without relays, every row for the serial gets the
     * base info and status. The Realm change listeners are reinstalled at the end even when no
     * stored row matches.
     */
    public void updateDeviceInfo(BackendDevice backendDevice, boolean isDeviceAPIReadingsRefresh)
    {
        try (Realm instance = Realm.getDefaultInstance())
        {
            SmartDevice lastSmartDeviceToBeUpated = instance.where(SmartDevice.class)
                    .equalTo("base_info.serial_number", backendDevice.getSerialNumber())
                    .equalTo("userEmail", userEmail)
                    .findFirst();

            if (lastSmartDeviceToBeUpated != null)
            {
                RealmList<Relay> relays = backendDevice.getRelays();
                // A null or empty relay list takes the no-relays branch below, which marks rows as
                // online without relays or as timed out.
                if (relays != null && relays.size() > 0)
                {
                    final BaseInfo baseInfo_after = backendDevice.getBaseInfo();
                    lastSmartDeviceToBeUpated.setBaseInfo(baseInfo_after);
                    lastSmartDeviceToBeUpated.setOnline(backendDevice.isOnline());
                    lastSmartDeviceToBeUpated.setAccess_status(backendDevice.getAccess_status());
                    lastSmartDeviceToBeUpated.setSystem(backendDevice.getSystem());

                    // Relay 0 always goes into the first stored row, whether the device has one
                    // relay or many.
                    Relay relay = relays.get(0);
                    // A single-relay device keeps everything on one row; the multi-relay branch
                    // below also creates rows for the other relays.
                    if (relays.size() == 1)
                    {
                        //put first relay in same page

                        if (relay != null)
                        {
                            relay.setDeviceId(baseInfo_after.getId());
                            relay.setDeviceSerialNumber(baseInfo_after.getSerialNumber());
                            relay.setReadingsInRealmTransaction(backendDevice.getReadings(), userEmail);

                            lastSmartDeviceToBeUpated.setRelay(relay);
                            lastSmartDeviceToBeUpated.setRelayId(relay.getRelayNumber());
                        }

                        lastSmartDeviceToBeUpated.setUpdated(true);

                        if(relay != null)
                        {
                            // Fetches the device's sensor settings in the background and merges
                            // them into the LocalSensorData row for this relay.
                            GetSensorsForced(relay.getDeviceId(), relay.getRelayNumber());
                        }

                        Log.e("у-во с едно реле", "\nреле " + "1 " + lastSmartDeviceToBeUpated.getRelay().toString());

                        // The position is read before posting to the UI thread; -1 means the
                        // adapter cannot place the row, so the whole range is refreshed instead.
                        if (deviceGridAdapter.isItemUpdateAllowed(lastSmartDeviceToBeUpated))
                        {
                            int itemPostion = deviceGridAdapter.getItemPostion(lastSmartDeviceToBeUpated);
                            if (getActivity() != null)
                            {
                                getActivity().runOnUiThread(() -> {
                                    if (itemPostion != -1)
                                    {
                                        deviceGridAdapter.notifyItemChanged(itemPostion);
                                    }
                                    else
                                    {
                                        deviceGridAdapter.notifyItemRangeChanged(0, deviceGridAdapter.getItemCount());
                                    }
                                });

                            }
                        }


                        //open the controls tab if it is pending for this device
                        if(GlobalUtils.isPendingGoToControls && (GlobalUtils.pendingGoToControlsDeivceID == lastSmartDeviceToBeUpated.getId()) && GlobalUtils.pendingGoToControlsRelayID == lastSmartDeviceToBeUpated.getRelayId()) {
                            // The pending jump to controls must match both device id and relay id
                            // here. The row is fetched again on the UI thread with a Realm
                            // instance opened there, because Realm objects cannot be passed
                            // between threads.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {

                                        Realm instance = Realm.getDefaultInstance();

                                        SmartDevice smartDevice = instance.where(SmartDevice.class)
                                                .equalTo("base_info.serial_number", backendDevice.getSerialNumber())
                                                .equalTo("userEmail", userEmail)
                                                .findFirst();
                                        Log.d("FB_MSG","isPendingGoToControls = true, device id= "+smartDevice.getId());
                                        GlobalUtils.mainActivity.openControlsTab(smartDevice);
                                        instance.close();
                                    }
                                });
                            }
                        }
                    }
                    else
                    {
                        //relays series 1,2,.... put to other pages

                        if (relay != null) {
                            // Same setup as the single-relay case, except the relay's serial
                            // number comes from backendDevice rather than its base info.
                            relay.setDeviceId(baseInfo_after.getId());
                            relay.setDeviceSerialNumber(backendDevice.getSerialNumber());
                            relay.setReadingsInRealmTransaction(backendDevice.getReadings(), userEmail);

                            lastSmartDeviceToBeUpated.setRelay(relay);
                            lastSmartDeviceToBeUpated.setRelayId(relay.getRelayNumber());
                            GetSensorsForced(relay.getDeviceId(), relay.getRelayNumber());
                        }


                        lastSmartDeviceToBeUpated.setUpdated(true);

                        Log.e("у-во с няколко релета", "\nреле " + "1 " + lastSmartDeviceToBeUpated.getRelay().toString());

                        // Refreshes the first row only; rows for relays 1 and up are handled in
                        // the runnable below.
                        if (deviceGridAdapter.isItemUpdateAllowed(lastSmartDeviceToBeUpated))
                        {
                            int itemPostion = deviceGridAdapter.getItemPostion(lastSmartDeviceToBeUpated);
                            if (getActivity() != null)
                            {
                                getActivity().runOnUiThread(() -> {
                                    if (itemPostion != -1)
                                    {
                                        deviceGridAdapter.notifyItemChanged(itemPostion);
                                    }
                                    else
                                    {
                                        deviceGridAdapter.notifyItemRangeChanged(0, deviceGridAdapter.getItemCount());
                                    }
                                });
                            }
                        }


                        if (getActivity() != null)
                        {
                            // Relays from index 1 onwards are handled on the UI thread with their
                            // own Realm instance. Each is looked up by device id, relay number and
                            // email; a missing row is created and passed to
                            // addAnotherRelayForDevice, while an existing one is overwritten.
                            // Example: relays numbered [1, 2, 3] put relay 1 on the first row and
                            // look up rows for relay numbers 2 and 3.
                            getActivity().runOnUiThread(() -> {

                                Realm instance_ = Realm.getDefaultInstance();

                                // relays is read from backendDevice's list when the runnable runs
                                // on the UI thread.
                                int relays_size = relays.size();
                                for (int i = 1; i < relays_size; i++)
                                {
                                    Relay relay_ = relays.get(i);
                                    if (relay_ != null)
                                    {
                                        SmartDevice lastSmartDeviceToBeUpated1;

                                        lastSmartDeviceToBeUpated1 = instance_.where(SmartDevice.class)
                                                .equalTo("base_info.id", backendDevice.getBaseInfo().getId())
                                                .equalTo("relayId", relay_.getRelayNumber())
                                                .equalTo("userEmail", userEmail)
                                                .findFirst();

                                        // A new row copies the device's base info and status,
                                        // takes this relay and relay number, and gets its own
                                        // generated id before the adapter adds it.
                                        if (lastSmartDeviceToBeUpated1 == null)
                                        {
                                            lastSmartDeviceToBeUpated1 = new SmartDevice();
                                            lastSmartDeviceToBeUpated1.setUserEmail(userEmail);
                                            final BaseInfo baseInfo_after1 = backendDevice.getBaseInfo();
                                            lastSmartDeviceToBeUpated1.setBaseInfo(baseInfo_after1);
                                            lastSmartDeviceToBeUpated1.setOnline(backendDevice.isOnline());
                                            lastSmartDeviceToBeUpated1.setAccess_status(backendDevice.getAccess_status());
                                            lastSmartDeviceToBeUpated1.setSystem(backendDevice.getSystem());

                                            relay_.setDeviceId(baseInfo_after1.getId());
                                            relay_.setDeviceSerialNumber(baseInfo_after1.getSerialNumber());
                                            relay_.setReadingsInRealmTransaction(backendDevice.getReadings(), userEmail);

                                            lastSmartDeviceToBeUpated1.setRelay(relay_);
                                            lastSmartDeviceToBeUpated1.setRelayId(relay_.getRelayNumber());
                                            lastSmartDeviceToBeUpated1.generateUniqueID();
                                            lastSmartDeviceToBeUpated1.setUpdated(true);

                                            deviceGridAdapter.addAnotherRelayForDevice(lastSmartDeviceToBeUpated1, instance_);
                                            Log.e("testtest1", lastSmartDeviceToBeUpated1.getBaseInfo().getId() + " # " + relay_.getRelayNumber());

                                        }
                                        else
                                        {
                                            final BaseInfo baseInfo_after1 = backendDevice.getBaseInfo();
                                            lastSmartDeviceToBeUpated1.setBaseInfo(baseInfo_after1);
                                            lastSmartDeviceToBeUpated1.setOnline(backendDevice.isOnline());
                                            lastSmartDeviceToBeUpated1.setAccess_status(backendDevice.getAccess_status());
                                            lastSmartDeviceToBeUpated1.setSystem(backendDevice.getSystem());

                                            relay_.setDeviceId(baseInfo_after1.getId());
                                            relay_.setDeviceSerialNumber(baseInfo_after1.getSerialNumber());
                                            relay_.setReadingsInRealmTransaction(backendDevice.getReadings(), userEmail);

                                            lastSmartDeviceToBeUpated1.setRelay(relay_);
                                            lastSmartDeviceToBeUpated1.setRelayId(relay_.getRelayNumber());
                                            lastSmartDeviceToBeUpated1.setUpdated(true);

                                            Log.e("testtest2", lastSmartDeviceToBeUpated1.getBaseInfo().getId() + " # " + relay_.getRelayNumber());
                                        }

                                        if(relay_ != null)
                                        {
                                            GetSensorsForced(relay_.getDeviceId(), relay_.getRelayNumber());
                                        }

                                        Log.e("реле ", (i+1) + " " + lastSmartDeviceToBeUpated1.getDeviceName() + lastSmartDeviceToBeUpated1.isUpdated());
                                    }
                                }

                                instance_.close();

                                // Pages are recounted after the loop because new relay rows may
                                // have added items.
                                createPagination();
                            });
                        }


                        //open the controls tab if it is pending for this device
                        if(GlobalUtils.isPendingGoToControls && (GlobalUtils.pendingGoToControlsDeivceID == lastSmartDeviceToBeUpated.getId())) {
                            // Here only the device id has to match. The row is chosen by the
                            // pending relay id on the UI thread; this runnable is posted after the
                            // relay-row runnable, so those rows already exist when it runs.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {

                                        Realm instance = Realm.getDefaultInstance();

                                        SmartDevice smartDevice = instance.where(SmartDevice.class)
                                                .equalTo("base_info.id", backendDevice.getBaseInfo().getId())
                                                .equalTo("relayId", GlobalUtils.pendingGoToControlsRelayID)
                                                .equalTo("userEmail", userEmail)
                                                .findFirst();
                                        GlobalUtils.mainActivity.openControlsTab(smartDevice);

                                        instance.close();
                                    }
                                });
                            }
                        }
                    }
                }
                else
                {
                    // No relays reported: every stored row for the serial gets the base info and
                    // status. An offline device is flagged as having an expired online timeout,
                    // while an online device is flagged as online without relays.
                    RealmResults<SmartDevice> foundDevices = instance.where(SmartDevice.class)
                            .equalTo("base_info.serial_number", backendDevice.getSerialNumber())
                            .equalTo("userEmail", userEmail)
                            .findAll();

                    int found_devices_size = foundDevices.size();
                    for(int i = 0; i < found_devices_size; i++)
                    {
                        SmartDevice lastSmartDeviceToBeUpated1 = foundDevices.get(i);

                        final BaseInfo baseInfo_after = backendDevice.getBaseInfo();
                        lastSmartDeviceToBeUpated1.setBaseInfo(baseInfo_after);

                        lastSmartDeviceToBeUpated1.setUpdated(true);
                        lastSmartDeviceToBeUpated1.setOnline(backendDevice.isOnline());
                        lastSmartDeviceToBeUpated1.setAccess_status(backendDevice.getAccess_status());

                        if(!backendDevice.isOnline())
                        {
                            lastSmartDeviceToBeUpated1.setOnlineTimeoutExpiredTimeout(true);
                            lastSmartDeviceToBeUpated1.setOnlineNoRelays(false);
                        }else{
                            lastSmartDeviceToBeUpated1.setOnlineNoRelays(true);
                        }


                        // Each row is refreshed on its own, using the same position rule: -1
                        // refreshes the whole range.
                        if (deviceGridAdapter.isItemUpdateAllowed(lastSmartDeviceToBeUpated1))
                        {
                            int itemPostion = deviceGridAdapter.getItemPostion(lastSmartDeviceToBeUpated1);
                            if (getActivity() != null)
                            {
                                getActivity().runOnUiThread(() -> {

                                    if (itemPostion != -1)
                                    {
                                        deviceGridAdapter.notifyItemChanged(itemPostion);
                                    }
                                    else
                                    {
                                        deviceGridAdapter.notifyItemRangeChanged(0, deviceGridAdapter.getItemCount());
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }

        if(getActivity() != null)
        {
            // Runs after every update. It removes the previous listeners, queries all SmartDevice
            // and LocalSensorData rows again and installs fresh listeners, so at most one pair is
            // active at a time.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run() {
                    Realm instance = Realm.getDefaultInstance();
                    if (deviceRealmResults != null && changeCollectionListener != null)
                        deviceRealmResults.removeChangeListener(changeCollectionListener);
                    if (localSensorDataRealmResults != null && localSensorDataCollectionListener != null)
                        localSensorDataRealmResults.removeChangeListener(localSensorDataCollectionListener);
                    //Create Listener
                    deviceRealmResults = instance.where(SmartDevice.class).findAll();
                    changeCollectionListener = new OrderedRealmCollectionChangeListener<RealmResults<SmartDevice>>() {
                        @Override
                        public void onChange(RealmResults<SmartDevice> results, OrderedCollectionChangeSet changeSet)
                        {
                            try
                            {
                                // Only the first change range is used. When there are none, such
                                // as on the initial callback or for pure insertions or deletions,
                                // the index access throws and the catch refreshes every item.
                                if (deviceGridAdapter.isItemUpdateAllowed(results.get(changeSet.getChangeRanges()[0].startIndex)))
                                {
                                    int itemPostion = deviceGridAdapter.getItemPostion(results.get(changeSet.getChangeRanges()[0].startIndex));
                                    if (getActivity() != null)
                                    {

                                        getActivity().runOnUiThread(() -> {
                                            if (itemPostion != -1)
                                            {
                                                deviceGridAdapter.notifyItemChanged(itemPostion);
                                            }
                                            else
                                            {
                                                deviceGridAdapter.notifyItemRangeChanged(0, deviceGridAdapter.getItemCount());
                                            }
                                        });
                                    }
                                }
                            }
                            catch(Exception imota)
                            {
                                deviceGridAdapter.notifyItemRangeChanged(0, deviceGridAdapter.getItemCount());
                            }
                        }
                    };
                    deviceRealmResults.addChangeListener(changeCollectionListener);

                    localSensorDataRealmResults = instance.where(LocalSensorData.class).findAll();
                    // Any change to any LocalSensorData row, including the reading clears in
                    // ClearDeviceCache and the sensor merge, asks the refresh target to update its
                    // controls.
                    localSensorDataCollectionListener = new OrderedRealmCollectionChangeListener<RealmResults<LocalSensorData>>()
                    {
                        @Override
                        public void onChange(RealmResults<LocalSensorData> results, OrderedCollectionChangeSet changeSet)
                        {
                            if (iRefreshFragment != null) {
                                iRefreshFragment.refreshControlsState();
                            }
                        }
                    };
                    localSensorDataRealmResults.addChangeListener(localSensorDataCollectionListener);
                    instance.close();
                }
            });

        }

    }

    /**
     * Adds a single device, recounts the pages and scrolls back to the first position.
     */
    public void createEmptyDeviceAfterSmartConfig(String serialNumber)
    {
        Realm instance = Realm.getDefaultInstance();

        addDevice(serialNumber, instance);

        instance.close();

        createPagination();

        if (recyclerView != null)
        {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * The adapter is told before super; deviceGridAdapter has to exist already, so this relies on
     * onViewCreated having run.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        deviceGridAdapter.onHiddenChanged(hidden);
        super.onHiddenChanged(hidden);
    }


    /**
     * The page count is the item count divided by HOW_MANY_SQUARES_ON_SCREEN, rounded up, and dots
     * appear only when there are more items than one page holds. Example with 3 per page: 7 items
     * give 7/3 + 1 = 3 dots, 6 items give 2, and 3 or fewer give none. The count includes the
     * new_device row.
     */
    private void createPagination()
    {
        // Returns early when the fragment is detached, since the dot layout parameters need a
        // context for the dp conversion.
        if (getContext() == null) return;

        pageLayout = view.findViewById(R.id.arrowscrollview);
        // The old dots are always removed first, so a drop to one page leaves no dots at all.
        pageLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenManager.dpToPx(15, getContext()));

        if (deviceGridAdapter.getItemCount() > HOW_MANY_SQUARES_ON_SCREEN)
        {

            int i0=0;
            if (deviceGridAdapter.getItemCount() % HOW_MANY_SQUARES_ON_SCREEN == 0)
            {
                i0 = deviceGridAdapter.getItemCount() / HOW_MANY_SQUARES_ON_SCREEN;
            }
            else
            {
                i0 = deviceGridAdapter.getItemCount() / HOW_MANY_SQUARES_ON_SCREEN + 1;
            }

            for (int i = 0; i < i0; i++)
            {
                PageView pageView = new PageView(getContext());
                pageLayout.addView(pageView, i, layoutParams);
            }

            // The first dot starts active; ScrollListener moves the active state as pages scroll.
            if (pageLayout.getChildCount() > 0)
            {
                ((PageView) pageLayout.getChildAt(0)).setPageAsActive();
            }
        }
    }


    /**
     * Wires the top and bottom drag targets, builds the adapter over the holder list, makes sure a
     * new_device row exists, and sets up the layout manager, the dot updates and swipe refresh.
     */
    private void initRecyclerViewScrolling(View view, RecyclerView.AdapterDataObserver adapterObserver)
    {
        TextView top = view.findViewById(R.id.smooth_scroll_top);
        // Dragging over the top target scrolls smoothly to the first item; stopScroll halts the
        // scroll when the drag ends.
        top.setOnDragListener(new MyDragListener()
        {
            @Override
            public void scrollOnDrag()
            {
                super.scrollOnDrag();
                recyclerView.smoothScrollToPosition(0);
            }

            @Override
            public void stopScroll()
            {
                super.stopScroll();
                recyclerView.stopScroll();
            }
        });

        TextView bottom = view.findViewById(R.id.smooth_scroll_bottom);
        // The bottom target scrolls toward the layout manager's item count, that is, to the end of
        // the list.
        bottom.setOnDragListener(new MyDragListener()
        {
            @Override
            public void scrollOnDrag()
            {
                super.scrollOnDrag();
                recyclerView.smoothScrollToPosition(gridLayoutManager.getItemCount());
            }

            @Override
            public void stopScroll()
            {
                super.stopScroll();
                recyclerView.stopScroll();
            }
        });

        pageLayout = view.findViewById(R.id.arrowscrollview);

        deviceGridAdapter = new DeviceGridAdapter2(clickListener);

        // Registered before setDevices, so the observer also hears the adapter changes made while
        // the list is filled here.
        deviceGridAdapter.registerAdapterDataObserver(adapterObserver);

        RealmList<SmartDevice> devices = Realman.getDeviceHolder()
                .getDevices();

        deviceGridAdapter.setDevices(devices);

        // The holder list is checked case-insensitively for the new_device row. If it is missing,
        // the stored row is reused, or one is created when none is stored for this email.
        boolean hasNewDevice = false;
        for (int i = 0, size = devices.size(); i < size; i++)
        {
            if (devices.get(i).getBaseInfo()
                    .getSerialNumber()
                    .equalsIgnoreCase("new_device"))
            {
                hasNewDevice = true;
                break;
            }
        }

        if (!hasNewDevice)
        {
            Realm instance = Realm.getDefaultInstance();

            RealmResults<SmartDevice> newDevice = instance.where(SmartDevice.class)
                    .equalTo("base_info.serial_number", "new_device")
                    .equalTo("userEmail", userEmail)
                    .findAll();

            if (newDevice.size() == 0)
            {
                SmartDevice newDeviceToBeAdded = new SmartDevice();
                BaseInfo base_info = new BaseInfo();
                base_info.setSerialNumber("new_device");

                newDeviceToBeAdded.setBaseInfo(base_info);
                newDeviceToBeAdded.generateUniqueID();

                deviceGridAdapter.addDevice(newDeviceToBeAdded, instance);
            }
            else
            {
                deviceGridAdapter.addDevice(newDevice.get(0), instance);
            }

            instance.close();
        }

         // Car mode lays the list out as a single horizontal row; otherwise gridColumns columns
         // scroll vertically.
         if(GlobalUtils.isCarMode) {
            gridLayoutManager = new GridLayoutManagerSlow(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        }else{
            gridLayoutManager = new GridLayoutManagerSlow(getContext(), gridColumns);
        }

        recyclerView = view.findViewById(R.id.recyclerview_grid);
        // Whenever the scroll reaches a new page, only the dot at that page index is set active
        // and all the others inactive.
        ScrollListener scrollListener = new ScrollListener(gridLayoutManager, gridColumns)
        {
            @Override
            public void showDownArrow(int page)
            {
                for (int i = 0; i < pageLayout.getChildCount(); i++)
                {
                    PageView pageView = (PageView) pageLayout.getChildAt(i);
                    if (i != page)
                    {
                        pageView.setPageAsInactive();
                    }
                    else
                    {
                        pageView.setPageAsActive();
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(deviceGridAdapter);
        // A change duration of 0 makes notifyItemChanged redraw a tile at once, without a
        // cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(
                0);
        if (GlobalUtils.isCarMode) {
            // Item spacing of 10 dp is added only in car mode.
            recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenManager.dpToPx(10, GlobalUtils.mainActivity)));
        }
        final SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        //start refresh fragment
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                // The spinner is dismissed after 4 seconds whether or not a scan ran; the runnable
                // is kept so that onDestroy can cancel it.
                Runnable runnable = ()->{
                    swipeRefreshLayout.setRefreshing(false); };
                runables.add(runnable);
                handler.postDelayed(runnable, 4000);

                long lastRefreshTime = AppPreferences.getLastSwipeRefreshTime(getContext());
                long swipeRefreshInterval = 90;
                long now = System.currentTimeMillis();
                long diff = now - lastRefreshTime;


                // Scans only if at least 90 whole seconds have passed since the last accepted
                // swipe. Example: a swipe 60 s after the last one only shows the spinner, while
                // one 120 s later saves the new time and scans.
                if (((diff / 1000) >= swipeRefreshInterval)) {
                    AppPreferences.saveLastSwipeRefreshTime(getContext(), System.currentTimeMillis());
                    runDeviceScanning();
                }
            }
        });
    }

    /**
     * Tears down in order: the Realm listeners, the process observer, the adapter observer, the
     * adapter, the pending runnables and the service binding, then super; scanner threads are
     * stopped last.
     */
    @Override
    public void onDestroy() {
        if(deviceRealmResults != null && changeCollectionListener != null) {
            deviceRealmResults.removeChangeListener(changeCollectionListener);
            Log.e("Realm", "Listener Destroyed !");
        }

        if(localSensorDataRealmResults != null && localSensorDataCollectionListener != null) {
            localSensorDataRealmResults.removeChangeListener(localSensorDataCollectionListener);
        }

        if(lifecycleObserver != null)
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);

        if(adapterDataObserver != null && deviceGridAdapter != null)
            deviceGridAdapter.unregisterAdapterDataObserver(adapterDataObserver);

        if(deviceGridAdapter != null){
            deviceGridAdapter.onDestroy();
        }

        for (Runnable runnable : runables)
            handler.removeCallbacks(runnable);
        runables.clear();

        unbindSocketService();

        super.onDestroy();

        resetScanning();
    }

    /**
     * Stops only the scanner stored by ClearDeviceCache; if the cache was never cleared, the field
     * is null and nothing happens.
     */
    private void resetScanning()
    {
        if (scanDevices != null)
        {
            scanDevices.stopThreads();
        }
    }

    /**
     * Detaching and then attaching rebuilds the fragment's view. ft is created first but committed
     * second, so the detach transaction is queued ahead of the attach.
     */
    public void reload(FragmentManager fragmentManager)
    {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        fragmentManager.beginTransaction().detach(this).commit();
        ft.attach(this).commit();
    }

    /**
     * Requests the sensors of a device with the stored token. relay_id is not sent; it only picks
     * the LocalSensorData row the answer is merged into.
     */
    public void GetSensorsForced(int device_id, int relay_id){

        Log.e("temp1", "GetSensorsForced " + device_id + " - " + relay_id);

        new CommandDeviceService().getDeviceSensors(Realm.getApplicationContext(), device_id, AppPreferences.getAccessToken(Realm.getApplicationContext()), new Callback<List<Reading>>()
        {
            @Override
            public void onResponse(Call<List<Reading>> call, Response<List<Reading>> response)
            {
                // A null body or an empty list leaves the stored readings unchanged.
                if (response.body() != null)
                {
                    final List<Reading> listFromAPI = response.body();

                    if (response.body().size() > 0)
                    {
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction()
                        {
                            @Override
                            public void execute(Realm realm)
                            {
                                List<Reading> listReadingDB = LocalSensorData.getInstance(realm,
                                        Realm.getApplicationContext(),
                                        device_id, relay_id).getReadingList();

                                // Merges by equals: a matching stored reading takes the API name,
                                // limits and methods, and an unmatched API reading is appended.
                                // Stored readings absent from the API are kept. Example: stored
                                // [A, B] with API [B, C] updates B, appends C and keeps A.
                                int size = listFromAPI.size();
                                for (int i = 0; i < size; i++)
                                {
                                    boolean found = false;
                                    Reading readingFromAPI = listFromAPI.get(i);

                                    //check if we already have present notifications methods saved in database
                                    int size2 = listReadingDB.size();
                                    for (int k = 0; k < size2; k++)
                                    {
                                        Reading readingFromDB = listReadingDB.get(k);
                                        if (readingFromAPI.equals(readingFromDB))
                                        {
                                            found = true;
                                            readingFromDB.setName(readingFromAPI.getName());

                                            // Limits are copied only when the API sends them, and
                                            // a missing embedded limits object is created first; a
                                            // null in the API leaves the stored limits as they
                                            // were.
                                            if(readingFromAPI.realmGet$notification_limits() != null)
                                            {
                                                if(readingFromDB.realmGet$notification_limits() == null) {
                                                    readingFromDB.realmSet$notification_limits(realm.createObject(Reading_Notification_Limits.class));
                                                }

                                                readingFromDB.realmGet$notification_limits().realmSet$max(readingFromAPI.realmGet$notification_limits().realmGet$max());
                                                readingFromDB.realmGet$notification_limits().realmSet$min(readingFromAPI.realmGet$notification_limits().realmGet$min());
                                            }

                                            // Notification methods follow the same rule: email and
                                            // push are copied only when the API provides them.
                                            if(readingFromAPI.realmGet$notification_methods() != null)
                                            {
                                                if(readingFromDB.realmGet$notification_methods() == null) {
                                                    readingFromDB.realmSet$notification_methods(realm.createObject(Reading_Notification_Methods.class));
                                                }

                                                readingFromDB.realmGet$notification_methods().realmSet$email(readingFromAPI.realmGet$notification_methods().realmGet$email());
                                                readingFromDB.realmGet$notification_methods().realmSet$push(readingFromAPI.realmGet$notification_methods().realmGet$push());
                                            }

                                            break;
                                        }
                                    }
                                    if(!found)
                                    {
                                        listReadingDB.add(readingFromAPI);
                                    }
                                }
                            }
                        });
                        // The instance opened for this merge is closed once the transaction has
                        // finished.
                        realm.close();

                    }
                }
            }

            // A failed request changes nothing; the stored readings stay as they were.
            @Override
            public void onFailure(Call<List<Reading>> call, Throwable t)
            {

            }
        });

    }
}
