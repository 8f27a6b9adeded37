/*
 * Drives the device dashboard grid. It is a RecyclerView adapter over a RealmList of SmartDevice
 * rows, one row per device and relay, and each row gets a cell layout chosen from its online state
 * and relay type. Binding fills each cell from Realm data. The cell holders turn taps into
 * requests through CommandDeviceService, and on success they write the result back to Realm or
 * play a Lottie animation. Rows are keyed by device id plus relay id times 10000000; that key
 * indexes both the position map and the ignore-updates map, which holders set while an edit or
 * animation is in flight and clear when it ends. setDevices must supply the list before the
 * adapter is attached. onDestroy stops the background thread that the constructor starts, through
 * a SocketService binding, to request gate state every five seconds.
 */
package com.SyneDor.SyneDor.grid.ui.grid;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.DeviceShadowBuilder;
import com.SyneDor.SyneDor.components.temp.ClockTextView;
import com.SyneDor.SyneDor.managedevice.fragments.ui.SensorDataModel;
import com.SyneDor.SyneDor.managedevice.models.LocalSensorData;
import com.SyneDor.SyneDor.managedevice.models.Reading;
import com.SyneDor.SyneDor.managedevice.models.Relay;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback2;
import com.SyneDor.SyneDor.retrofit.commands.BoostTimeBody;
import com.SyneDor.SyneDor.retrofit.commands.CommandDeviceService;
import com.SyneDor.SyneDor.retrofit.commands.ManualSetPointPostBody;
import com.SyneDor.SyneDor.retrofit.commands.ModePostBody;
import com.SyneDor.SyneDor.retrofit.commands.PulsePostBody;
import com.SyneDor.SyneDor.retrofit.commands.RunActionPostBody;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.SyneDor.SyneDor.smartconfig.activities.AddDeviceActivity;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;
import com.SyneDor.SyneDor.utils.ReadingNameUtil;
import com.airbnb.lottie.LottieAnimationView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Holds a default Realm instance, taken at construction and used for removals and drag reordering,
 * plus a SocketService binding that onDestroy releases.
 */
public class DeviceGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. Each code maps to one layout and one holder class, so a new type needs an
     * entry in all three places.
     */
    private final int THERMOSTAT_TYPE = 0;
    private final int HUMIDITY_TYPE = 1;
    private final int ON_OFF_TYPE = 2;
    private final int GARAGE_TYPE = 3;
    private final int PLUG_TYPE = 4;
    private final int OFFLINE_TYPE = 5;
    /**
     * Type for the placeholder row whose serial number is the literal new_device; a tap on that
     * row opens AddDeviceActivity.
     */
    private final int ADD_DEVICE_TYPE = 6;
    /**
     * Type for rows that are not yet updated; onBindViewHolder binds nothing into them, so the
     * inflated loading layout shows as it is.
     */
    private final int DEVICE_LOAD_TYPE = 7;
    private final int HALL_TYPE = 8;
    /**
     * Milliseconds the set point plus and minus buttons wait after the last tap before sending.
     * Each tap restarts the wait, so a burst of five quick taps sends a single request carrying
     * the final value.
     */
    private final int DASHBOARD_BTN_DEBOUNCE_TIME = 1200;
    /**
     * Receives a tapped row only when that row is online and its relay is not in error.
     */
    private final MyCallback<SmartDevice> clickListener;
    /**
     * Created on the constructing thread's Looper. showBoostPopup uses it to delay popup refreshes
     * by 500 ms, and the runnables list lets each new relay change cancel every refresh still
     * pending.
     */
    private final Handler handler;
    private final ArrayList<Runnable> runnables;
    /**
     * Binding to SocketService. It is set to null after a successful unbind, so a second onDestroy
     * call skips unbinding.
     */
    ServiceConnection mSocketConnection = null;
    /**
     * Device ids whose garage state the polling thread requests. garageBindView adds online
     * ps-gate rows and setDevices empties the list. The thread copies it at the start of each
     * round before iterating.
     */
    ArrayList<Integer> listDevicesToPoll = new ArrayList<>();
    /**
     * Set by onDestroy. The polling loop reads it once per round, so the thread ends within about
     * five seconds afterwards.
     */
    boolean bClosing = false;
    boolean bFirst = true;
    /**
     * Taken from the parent in onCreateViewHolder and reused by every bind method, popup and
     * command. Binding before any holder exists would find it null.
     */
    private Context context;
    private RealmList<SmartDevice> devices;
    private long userLoginId;
    /**
     * Colors cached in onCreateViewHolder. Orange marks the thermostat set point, and blue marks
     * the humidity set point and the thermostat's second set point.
     */
    private int blueStateColor;
    private int orangeStateColor;
    private int greyStateColor;
    /**
     * Adapter position of the row being dragged. It is recorded on long press and read by the drop
     * handler of whichever cell receives the drop; -1 means no drag has started yet.
     */
    private int POS_TO_SWAP = -1;
    private final Realm realm;
    /**
     * Listener registered by the most recent showBoostPopup call. The popup close callback removes
     * whichever listener this field holds when it runs.
     */
    private RealmChangeListener<Relay> relayRealmChangeListener;
    /**
     * Maps the row key (device id + relay id × 10000000) to its adapter position. For example,
     * device 42 with relay 3 gives key 30000042. The map is filled by setDevices and rebuilt by
     * removeDevices and removeRelay.
     */
    private Map<Integer, Integer> mapDeviceToPos = new HashMap<>();
    /**
     * False while the hosting screen is hidden. The polling thread sends nothing then, and
     * onHiddenChanged rebinds every row when the flag turns true again.
     */
    private boolean bIsVisible = true;
    /**
     * Per row key, true while a user edit or an animation owns the cell. The plus and minus taps,
     * garage commands and mode animations set it. It goes back to false when the set point send
     * starts, when a request fails or when the animation ends. isItemUpdateAllowed reports false
     * for a true entry.
     */
    public final Map<Integer, Boolean> mapDeviceIgroreUpdates = new HashMap<>();

    /**
     * Binds SocketService through GlobalUtils.mainActivity with BIND_AUTO_CREATE, so that activity
     * must already be set when the adapter is built.
     */
    public DeviceGridAdapter2(MyCallback<SmartDevice> clickListener) {
        realm = Realm.getDefaultInstance();
        handler = new Handler();
        this.runnables = new ArrayList<>();
        this.clickListener = clickListener;
        mSocketConnection = new ServiceConnection() {

            // Called on the main thread, so the polling work moves to a thread of its own. The
            // binder is cast to SocketService.LocalBinder, which requires the service to run in
            // this process.
            public void onServiceConnected(ComponentName className, final IBinder service) {

                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        SocketService socketInstance = ((SocketService.LocalBinder) service).getSocketInstance();

                        try {
                            // The first request goes out five seconds after the connection.
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag without leaving the loop; only bClosing
                            // ends the thread.
                            Thread.currentThread().interrupt();
                        }

                        // Each round runs only when the app is in the foreground and the grid is
                        // visible. It requests state for every polled id, 20 ms apart, then sleeps
                        // five seconds. With three ids, the requests go out at about 0, 20 and 40
                        // ms.
                        while (!bClosing) {
                            if (GlobalUtils.isAppInForeground && bIsVisible) {
                                // The copy keeps changes made by garageBindView and setDevices on
                                // the UI thread from altering the list during this iteration.
                                ArrayList<Integer> temp = new ArrayList<Integer>(listDevicesToPoll);
                                for (int device : temp) {
                                    socketInstance.sendGarageStateCmd(device);
                                    try {
                                        Thread.sleep(20);
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }.start();

            }

            // Does nothing on disconnect. The thread keeps its SocketService reference and keeps
            // looping until bClosing is set.
            public void onServiceDisconnected(ComponentName className) {
            }
        };
        Intent service =  new Intent(GlobalUtils.mainActivity, SocketService.class);
        GlobalUtils.mainActivity.bindService(service, mSocketConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called by the host when the grid is shown or hidden. When it becomes visible, every row is
     * rebound so cells show the current Realm data.
     */
    public void onHiddenChanged(boolean hidden) {
        bIsVisible = !hidden;
        if (bIsVisible)
            notifyItemRangeChanged(0, getItemCount());

    }
    /**
     * Returns false only when the row's key is present with value true. An absent key or a false
     * value gives true, and any exception while reading is swallowed and also gives true.
     */
    public boolean isItemUpdateAllowed(SmartDevice device) {
        try {
            if (mapDeviceIgroreUpdates.containsKey(device.getId() + device.getRelayId() * 10000000)) {
                if (mapDeviceIgroreUpdates.get(device.getId() + device.getRelayId() * 10000000))
                    return false;
            }
        }catch (Exception e) {

        }

        return true;
    }
    /**
     * Looks up the row position by key. An absent key makes unboxing the null result throw; that
     * exception is caught, so the method returns -1.
     */
    public int getItemPostion(SmartDevice device){
        int x = -1;
        try {
            x = mapDeviceToPos.get(device.getId() + device.getRelayId() * 10000000);
        }catch (Exception e) {

        }
        return x;
    }
    /**
     * Checks in a fixed order: first the new_device placeholder, then the not-updated loading
     * cell, then the offline cell. A row is offline when it is not online, online without relays,
     * not available, or has its relay in error. Only after that does the relay type decide. A null
     * device or an unmatched relay type falls through to OFFLINE_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        SmartDevice device = devices.get(position);

        if (device != null) {

            if (device.getSerialNumber().equals("new_device")) {
                return ADD_DEVICE_TYPE;
            }

            // Placed before the online checks, so a row still loading shows the loading cell even
            // when it is also offline.
            if (!device.isUpdated()) return DEVICE_LOAD_TYPE;

            if (!device.isOnline() || device.isOnlineAndHaveNoReleays || !device.isAvailable()) {
                return OFFLINE_TYPE;
            }
            if (device.getRelay() != null && device.getRelay().isErr()) {
                return OFFLINE_TYPE;
            }

            switch (device.getRelayType()) {
                case "THERMOSTAT":
                    return THERMOSTAT_TYPE;
                case "HUMIDISTAT":
                    return HUMIDITY_TYPE;
                case "HALL":
                    return HALL_TYPE;
                case "PLUG":
                    return PLUG_TYPE;
                case "ON-OFF":
                    return ON_OFF_TYPE;
                case "GARAGE":
                    return GARAGE_TYPE;
                case "CIRCUIT":
                    // A master CIRCUIT relay gets the on/off cell. There, onOffBindView loads the
                    // master animation files and hides the boost controls.
                    if (device.getRelay().isCircuit_type_Master()) return ON_OFF_TYPE;
                    // non-master circuits use the thermostat cell
                    return THERMOSTAT_TYPE;
            }
        }

        return OFFLINE_TYPE;
    }

    /**
     * Replaces the backing list and records each row's key at its index. It also empties the poll
     * list, which garageBindView refills as gate rows are bound. It must run before the adapter is
     * attached, because getItemCount reads this list.
     */
    public void setDevices(RealmList<SmartDevice> devices) {
        this.devices = devices;
        listDevicesToPoll.clear();

        for (int i = 0;i < devices.size(); i++) {
            mapDeviceToPos.put(devices.get(i).getId() + devices.get(i).getRelayId() * 10000000, i);
        }
    }

    public void addDevice(SmartDevice device, Realm realm) {
        // Runs in a write transaction because the list is a managed RealmList. Every existing row
        // shifts down one position.
        realm.executeTransaction(r -> {
            this.devices.add(0, device);
            notifyItemInserted(0);
        });
    }

    /**
     * Refuses a row whose device id or relay id is 0, or whose id and relay pair is already in the
     * list; it logs and returns. Otherwise addDevice puts the row at the top.
     */
    public void addAnotherRelayForDevice(SmartDevice device, Realm realm){

        if (device.getId() == 0 || device.getRelayId() == 0) {
            Log.e("found dub", device.getId()  + " x " + device.getRelayId());
            return;
        }
        for (SmartDevice x : devices) {
            if (x.getId() == device.getId() && x.getRelayId() == device.getRelayId()) {
                Log.e("found dub2", device.getId()  + " x " + device.getRelayId());
                return;

            }
        }
        addDevice(device, realm);
    }


    /**
     * Deletes from Realm every row whose serial matches, ignoring case, and every UserDevice with
     * that serial. It rebuilds the position map from the rows that remain, then refreshes the
     * whole grid.
     */
    public void removeDevices(String serialNumber) {
        mapDeviceToPos = new HashMap<>();

        realm.executeTransaction(r -> {

            // After a delete the later rows shift left, so i steps back to read the same index
            // again. Example with rows A, B, A and serial A: index 0 is deleted, B moves to 0 and
            // maps to 0, then the second A at index 1 is deleted and the loop ends.
            for (int i = 0; i < devices.size(); i++) {

                if (devices.get(i).getSerialNumber().equalsIgnoreCase(serialNumber)) {
                    this.devices.deleteFromRealm(i);
                    i--;
                } else {
                    mapDeviceToPos.put(devices.get(i).getId() + devices.get(i).getRelayId() * 10000000, i);
                }
            }


            // Queried from the adapter's own Realm, the same instance running this transaction.
            RealmResults<UserDevice> realmDevices = this.realm.where(UserDevice.class).findAll();

            for (int i = 0; i < realmDevices.size(); i++) {

                if (realmDevices.get(i).getSerialNumber().equalsIgnoreCase(serialNumber)) {
                    realmDevices.deleteFromRealm(i);
                    i--;
                }
            }
        });

        notifyDataSetChanged();
    }

    /**
     * Same as removeDevices, but deletes only the row whose serial number and relay id both match;
     * the UserDevice record goes only when no row with that serial is left.
     */
    public void removeRelay(String serialNumber, int relayID) {
        // Cleared here and refilled by the loop below with the positions left after deletion.
        mapDeviceToPos = new HashMap<>();
        realm.executeTransaction(r -> {

            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getSerialNumber().equalsIgnoreCase(serialNumber) && (devices.get(i).getRelayId() == relayID)) {
                    this.devices.deleteFromRealm(i);
                    i--;
                } else {
                    mapDeviceToPos.put(devices.get(i).getId() + devices.get(i).getRelayId() * 10000000, i);
                }
            }


            RealmResults<UserDevice> realmDevices = this.realm.where(UserDevice.class).findAll();

            for (int i = 0; i < realmDevices.size(); i++) {

                // The stream runs after the first loop has finished, so it sees only the surviving
                // rows. Example: a serial has relays 1 and 2 and relay 1 is removed; relay 2
                // remains, so the UserDevice record stays.
                if (realmDevices.get(i).getSerialNumber().equalsIgnoreCase(serialNumber) && devices.stream().noneMatch(d -> d.getSerialNumber().equalsIgnoreCase(serialNumber))) {
                    realmDevices.deleteFromRealm(i);
                    i--;
                }
            }
        });

        notifyDataSetChanged();
    }

    /**
     * Stops the polling thread through bClosing and unbinds the socket service. unbindService
     * throws IllegalArgumentException when the connection is not registered; the exception is
     * caught, so a repeated call has no effect.
     */
    public void onDestroy() {
        bClosing = true;
        if (mSocketConnection !=  null) {
            try {
                GlobalUtils.mainActivity.unbindService(mSocketConnection);
                mSocketConnection = null;
            }catch (java.lang.IllegalArgumentException e){
            }
        }
    }
    /**
     * Refreshes the shared context, colors and user id from the parent on every call, then
     * inflates the layout for the requested type. A type with no matching branch returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        context = parent.getContext();
        userLoginId = AppPreferences.getUserID(context).intValue();
        blueStateColor = context.getResources().getColor(R.color.blue_state_color);
        orangeStateColor = context.getResources().getColor(R.color.synedor_orange_color);
        greyStateColor = context.getResources().getColor(R.color.grey_state_color);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == THERMOSTAT_TYPE) {
            View view = inflater.inflate(R.layout.thermostat_device_layout, parent, false);
            holder = new ThermostatViewHolder(view);
        } else if (viewType == HUMIDITY_TYPE) {
            View view = inflater.inflate(R.layout.humidity_device_layout, parent, false);
            holder = new HumidityViewHolder(view);
        } else if (viewType == HALL_TYPE) {
            View view = inflater.inflate(R.layout.hall_layout, parent, false);
            holder = new HallDeviceHolder(view);
        }else if (viewType == ON_OFF_TYPE) {
            View view = inflater.inflate(R.layout.on_off_layout, parent, false);
            holder = new OnOffViewHolder(view);
        } else if (viewType == GARAGE_TYPE) {
            View view = inflater.inflate(R.layout.garage_device_layout, parent, false);
            holder = new GarageViewHolder(view);
        } else if (viewType == PLUG_TYPE) {
            View view = inflater.inflate(R.layout.plug_device_layout, parent, false);
            holder = new PlugViewHolder(view);
        } else if (viewType == ADD_DEVICE_TYPE) {
            View view = inflater.inflate(R.layout.new_device_grid_cell, parent, false);
            holder = new AddDeviceViewHolder(view);
        } else if (viewType == OFFLINE_TYPE) {
            View view = inflater.inflate(R.layout.offline_layout, parent, false);
            holder = new OfflineDeviceHolder(view);
        } else if (viewType == DEVICE_LOAD_TYPE) {
            View view = inflater.inflate(R.layout.device_load_layout, parent, false);
            holder = new LoadDeviceHolder(view);
        }

        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Marks the holder as not recyclable, so RecyclerView does not place it in the shared pool
        // for reuse with another row.
        holder.setIsRecyclable(false);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Binds only rows that exist and are updated. Every row, bound or not, gets its position
     * string as a tag, which the long-press handler puts into the drag ClipData.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SmartDevice device = devices.get(position);

        if (device != null && device.isUpdated()) {
            // Switches on the holder's own view type rather than recomputing it from the device,
            // so each cast matches the class onCreateViewHolder built.
            switch (holder.getItemViewType()) {
                case THERMOSTAT_TYPE:
                    thermostatBindView((ThermostatViewHolder) holder, device);
                    break;
                case HUMIDITY_TYPE:
                    humidityBindView((HumidityViewHolder) holder, device);
                    break;
                case ON_OFF_TYPE:
                    onOffBindView((OnOffViewHolder) holder, device);
                    break;
                case GARAGE_TYPE:
                    garageBindView((GarageViewHolder) holder, device);
                    break;
                case PLUG_TYPE:
                    plugBindView((PlugViewHolder) holder, device);
                    break;
                case OFFLINE_TYPE:
                    offlineBindView((OfflineDeviceHolder) holder, device);
                    break;
                case ADD_DEVICE_TYPE:
                    addDeviceBindView((AddDeviceViewHolder) holder, device);
                    break;
                case HALL_TYPE:
                    hallBindView((HallDeviceHolder)holder, device);
                    break;
                case DEVICE_LOAD_TYPE:
                    loadDeviceBindView((LoadDeviceHolder)holder);
                    break;
            }

            //goes to control fragment
            if (GlobalUtils.isPendingGoToControls == true && GlobalUtils.pendingGoToControlsDeivceID == device.getId() && GlobalUtils.pendingGoToControlsRelayID==device.getRelayId()) {
                // Reached while GlobalUtils marks a pending jump to this device and relay. The
                // controls tab opens during binding, and this method does not clear the pending
                // flag.
                Log.d("FB_MSG","isPendingGoToControls = true, device id= " + device.getId());
                GlobalUtils.mainActivity.openControlsTab(device);
            }
        }
        holder.itemView.setTag("" + position);
    }

    //region onBidView

    private void thermostatBindView(ThermostatViewHolder holder, SmartDevice device) {

        // The plus, minus and stop listeners read holder.device, so it is set before anything
        // else.
        holder.device = device;

        String controllingSrc = device.getRelay().getControllingSrc();
        Reading reading = device.getRelay().getReading();

        // bboil-rf-v2 rows take the displayed reading from the local sensor list. The first
        // reading whose SensorDataModel says it controls this relay supplies both the source name
        // and the value.
        if ( device.getType().equalsIgnoreCase("bboil-rf-v2") ) {
            RealmList<Reading> readings = LocalSensorData
                    .getInstanceInWriteTransaction(context, device.getId(), device.getRelayId()).getReadingList();

            boolean bIsControlled = false;
            for (int j = 0; j < readings.size(); j++) {

                Reading item = readings.get(j);

                SensorDataModel data = new SensorDataModel(
                        item.getId(),
                        item.getSrc(),
                        item.getSensor(),
                        item.getType(),
                        item.getReading(),
                        item.getBattery(),
                        item.getName(),
                        device.getType(),
                        1,item.getExt_power());

                if (data.isControlling(device.getRelay())){
                    bIsControlled = true;
                    holder.controllingSrcTextView.setText(ReadingNameUtil.getName(context, item, device.getType()));
                    ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " + device.getPrecisionTemperature("" + item.getReading()) + " °C");
                    // A current temperature of exactly 0 shows as not available, replacing the
                    // value written just above.
                    if (device.getCurrentTemperature() == 0)
                        ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " + GlobalUtils.mainActivity.getString(R.string.coreNotAvailable));
                    break;
                }
            }
            // No reading controls the relay, so the source is blank and the temperature reads not
            // available.
            if (!bIsControlled) {
                holder.controllingSrcTextView.setText("");
                ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " +  context.getString(R.string.coreNotAvailable));
            }
            // Only bboil-rf-v2 thermostat rows set the corner color here. A null group color gives
            // a transparent corner; otherwise Color.parseColor reads the string and throws
            // IllegalArgumentException for a color it cannot parse.
            if (device.getBaseInfo().getGroupColor() == null)
                holder.imgCorner.setBackgroundColor(Color.TRANSPARENT);
            else
                holder.imgCorner.setBackgroundColor(Color.parseColor(device.getBaseInfo().getGroupColor()));
        }
        else {
            // Other types name the source from the relay's reading when one exists, and fall back
            // to the relay's controlling source string otherwise.
            holder.controllingSrcTextView.setText(reading != null ? ReadingNameUtil.getName(context, reading, device.getType()) : controllingSrc);
            ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " + device.getPrecisionTemperature("" + device.getCurrentTemperature()) + " °C");
            if (device.getCurrentTemperature() == 0)
                ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " + GlobalUtils.mainActivity.getString(R.string.coreNotAvailable));
        }

        holder.relayFunctionIconView.setImageResource(device.getRelay().getFunctionIcon());
        // Reset to visible because the OFF branch below hides it, and this holder may have been
        // bound in OFF mode before.
        holder.relayFunctionIconView.setVisibility(View.VISIBLE);
        ((TextView)holder.itemView.findViewById(R.id.device_name)).setText(device.getDeviceNameForGrid());
        ClockTextView clockTextView = holder.itemView.findViewById(R.id.clock_time_textview);

        // The waves show the running pair when the device state is ON and the idle pair otherwise.
        // OFF mode and boost below may replace them.
        holder.leftWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_left_wave : R.drawable.working_state_off_left_wave);
        holder.rightWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_right_wave : R.drawable.working_state_off_right_wave);

        // An empty mode skips the mode switch. The button images are then left to refreshSetPoint
        // and the clock to the boost check below.
        if (!device.getMode().isEmpty()) {

            // Stopped first; the boost check below restarts it when a boost is running.
            clockTextView.stopClock();
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.drawer_item_device_text_color));

            // MANUAL and SCHEDULE use the active button images, while OFF greys them and hides the
            // function icon. A relay that is off in MANUAL, or a schedule set point of OFF, shows
            // the off variant of the function icon.
            switch (device.getMode()) {
                case "MANUAL":
                    holder.btnMinus.setImageResource(R.drawable.btn_minus_thermostat);
                    holder.btnPlus.setImageResource(R.drawable.btn_plus_thermostat);
                    holder.txtMode.setText(R.string.deviceRelayModeManual);

                    if (!device.getRelay().getRelayState().equalsIgnoreCase("ON")) {
                        holder.relayFunctionIconView.setImageResource(device.getRelay().getFunctionIconOff());
                    }
                    break;
                case "OFF":
                    holder.relayFunctionIconView.setVisibility(View.GONE);

                    holder.btnMinus.setImageResource(R.drawable.btn_minus_gray);
                    holder.btnPlus.setImageResource(R.drawable.btn_plus_gray);
                    holder.txtMode.setText("");
                    holder.thermostatBoostIcon.setSelected(false);
                    // In OFF mode with a boost running, the waves keep the state pair chosen
                    // above.
                    if (!device.isBoostActive()) {
                        holder.leftWaveImage.setImageResource(R.drawable.stopped_left_wave);
                        holder.rightWaveImage.setImageResource(R.drawable.stopped_right_wave);
                    }
                    break;
                case "SCHEDULE":
                    holder.btnMinus.setImageResource(R.drawable.btn_minus_thermostat);
                    holder.btnPlus.setImageResource(R.drawable.btn_plus_thermostat);
                    holder.txtMode.setText(R.string.deviceRelayModeSchedule);
                    holder.thermostatBoostIcon.setSelected(false);
                    if (device.getRelay().getScheduleSetPoint().equalsIgnoreCase("OFF")) {
                        holder.relayFunctionIconView.setImageResource(device.getRelay().getFunctionIconOff());
                    }
                    break;
            }
        }
        // A running boost overrides the mode styling. The buttons become active, the clock counts
        // down from the relay's remaining boost time in milliseconds, and the clock text turns
        // white.
        if (device.isBoostActive()) {
            holder.btnMinus.setImageResource(R.drawable.btn_minus_thermostat);
            holder.btnPlus.setImageResource(R.drawable.btn_plus_thermostat);
            clockTextView.startClock(device.getRelay().getBoostTimeInMilliseconds());
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.white));
            holder.leftWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_left_wave : R.drawable.working_state_off_left_wave);
            holder.rightWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_right_wave : R.drawable.working_state_off_right_wave);
            holder.thermostatBoostIcon.setSelected(true);
        } else {
            clockTextView.stopClock();
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.drawer_item_device_text_color));
            holder.thermostatBoostIcon.setSelected(false);
        }

        // Runs last, so its greying for limits and for OFF mode overrides the button images set
        // above.
        holder.refreshSetPoint(device.getTargetTemperature(), false);

    }

    /**
     * Follows the same order as thermostatBindView, but shows values in percent and uses the plain
     * plus and minus images instead of the thermostat ones.
     */
    private void humidityBindView(HumidityViewHolder holder, SmartDevice device) {

        holder.device = device;

        String controllingSrc = device.getRelay().getControllingSrc();
        Reading reading = device.getRelay().getReading();

        // bboil-rf-v2 rows show the first local reading that controls the relay, in percent.
        if ( device.getType().equalsIgnoreCase("bboil-rf-v2") ) {
            RealmList<Reading> readings = LocalSensorData
                    .getInstanceInWriteTransaction(context, device.getId(), device.getRelayId() ).getReadingList();

            boolean bIsControlled = false;
            for (int j = 0; j < readings.size(); j++) {

                Reading item = readings.get(j);

                SensorDataModel data = new SensorDataModel(
                        item.getId(),
                        item.getSrc(),
                        item.getSensor(),
                        item.getType(),
                        item.getReading(),
                        item.getBattery(),
                        item.getName(),
                        device.getType(),
                        1,item.getExt_power());

                if (data.isControlling(device.getRelay())){
                    bIsControlled = true;
                    holder.controllingSrcTextView.setText(ReadingNameUtil.getName(context, item, device.getType()));
                    ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " + device.getPrecisionTemperature("" + item.getReading()) + " %");
                    break;
                }
            }
            // No reading controls the relay, so the source is blank and the value reads not
            // available.
            if (!bIsControlled) {
                holder.controllingSrcTextView.setText("");
                ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(context.getString(R.string.coreNotAvailable));
            }
            // Corner color only for bboil-rf-v2 rows: transparent when the group color is null,
            // parsed otherwise.
            if (device.getBaseInfo().getGroupColor() == null)
                holder.imgCorner.setBackgroundColor(Color.TRANSPARENT);
            else
                holder.imgCorner.setBackgroundColor(Color.parseColor(device.getBaseInfo().getGroupColor()));
        }
        else {

            // A value of exactly 0 from getCurrentTemperature shows as not available.
            holder.controllingSrcTextView.setText(reading != null ? ReadingNameUtil.getName(context, reading, device.getType()) : controllingSrc);
            ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " + device.getPrecisionTemperature("" + device.getCurrentTemperature()) + " %");
            if (device.getCurrentTemperature() == 0)
                ((TextView)holder.itemView.findViewById(R.id.text_controlling_reading_temperature)).setText(" " + GlobalUtils.mainActivity.getString(R.string.coreNotAvailable));
        }

        holder.relayFunctionIconView.setImageResource(device.getRelay().getFunctionIcon());
        ((TextView)holder.itemView.findViewById(R.id.device_name)).setText(device.getDeviceNameForGrid());
        ClockTextView clockTextView = holder.itemView.findViewById(R.id.clock_time_textview);

        holder.leftWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_left_wave : R.drawable.working_state_off_left_wave);
        holder.rightWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_right_wave : R.drawable.working_state_off_right_wave);

        // An empty mode skips the switch and leaves the clock to the boost check below.
        if (!device.getMode().isEmpty()) {

            clockTextView.stopClock();
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.drawer_item_device_text_color));

            // OFF greys the buttons and shows the stopped waves unless a boost runs. MANUAL and
            // SCHEDULE keep the active images and show the off icon when the relay or the schedule
            // set point is off.
            switch (device.getMode()) {
                case "MANUAL":
                    holder.btnMinus.setImageResource(R.drawable.btn_minus);
                    holder.btnPlus.setImageResource(R.drawable.btn_plus);
                    holder.txtMode.setText(R.string.deviceRelayModeManual);
                    holder.humidityBoostIcon.setSelected(false);
                    if (!device.getRelay().getRelayState().equalsIgnoreCase("ON")) {
                        holder.relayFunctionIconView.setImageResource(device.getRelay().getFunctionIconOff());
                    }
                    break;
                case "OFF":
                    holder.btnMinus.setImageResource(R.drawable.btn_minus_gray);
                    holder.btnPlus.setImageResource(R.drawable.btn_plus_gray);
                    holder.txtMode.setText("");
                    holder.humidityBoostIcon.setSelected(false);
                    if (!device.isBoostActive()) {
                        holder.leftWaveImage.setImageResource(R.drawable.stopped_left_wave);
                        holder.rightWaveImage.setImageResource(R.drawable.stopped_right_wave);
                    }
                    break;
                case "SCHEDULE":
                    holder.btnMinus.setImageResource(R.drawable.btn_minus);
                    holder.btnPlus.setImageResource(R.drawable.btn_plus);
                    holder.txtMode.setText(R.string.deviceRelayModeSchedule);
                    holder.humidityBoostIcon.setSelected(false);
                    if (device.getRelay().getScheduleSetPoint().equalsIgnoreCase("OFF")) {
                        holder.relayFunctionIconView.setImageResource(device.getRelay().getFunctionIconOff());
                    }
                    break;
            }
        }
        // A running boost restores the active buttons, starts the countdown clock and selects the
        // boost icon.
        if (device.isBoostActive()) {
            holder.btnMinus.setImageResource(R.drawable.btn_minus);
            holder.btnPlus.setImageResource(R.drawable.btn_plus);
            clockTextView.startClock(device.getRelay().getBoostTimeInMilliseconds());
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.white));
            holder.leftWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_left_wave : R.drawable.working_state_off_left_wave);
            holder.rightWaveImage.setImageResource(device.getState().equals("ON") ? R.drawable.boost_right_wave : R.drawable.working_state_off_right_wave);
            holder.humidityBoostIcon.setSelected(true);
        } else {
            clockTextView.stopClock();
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.drawer_item_device_text_color));
            holder.humidityBoostIcon.setSelected(false);
        }

        // Runs last, so limit and OFF greying override the images set above.
        holder.refreshSetPoint(device.getTargetTemperature(), false);
    }

    /**
     * The add-device cell carries no row data; its tap is handled in MyViewHolder.
     */
    private void addDeviceBindView(AddDeviceViewHolder holder, SmartDevice device) {
    }

    /**
     * The hall cell is left as inflated.
     */
    private void hallBindView(HallDeviceHolder holder, SmartDevice device) {
    }

    /**
     * The loading cell is left as inflated.
     */
    private void loadDeviceBindView(LoadDeviceHolder loadDeviceHolder) {
    }

    private void onOffBindView(OnOffViewHolder holder, SmartDevice device) {

        // Stored so the stop button listener can read the relay's mode.
        holder.relay = device.getRelay();

        ((TextView)holder.itemView.findViewById(R.id.device_name)).setText(device.getDeviceNameForGrid());

        // While a toggle animation plays, nothing past the name is rebound, so a Realm update does
        // not move the switch mid-animation. The listener set in setMode ends it.
        if (holder.animationView.isAnimating()) return;

        if (device.getBaseInfo().getGroupColor() == null)
            holder.imgCorner.setBackgroundColor(Color.TRANSPARENT);
        else
            holder.imgCorner.setBackgroundColor(Color.parseColor(device.getBaseInfo().getGroupColor()));

        // An empty mode leaves the animation frame as it was, apart from the boost override below.
        if (!device.getMode().isEmpty()) {

            // Master circuits swap in Off.json or On.json and rest on the last frame. Plain on/off
            // relays get Switch.json back, where progress 1 is on and 0 is off.
            if (device.getRelay().isCircuit_type_Master()) {
                // A master circuit that is OFF rests on the last frame of Off.json. When it is on
                // and a boost runs, the current file and frame are kept.
                if (device.getRelay().getRelayState().equalsIgnoreCase("OFF")) {
                    holder.animationView.setAnimation("Off.json");
                    holder.animationView.setProgress(1.0f);
                    holder.txtMode.setText("");
                    if (!device.isBoostActive())
                        holder.txtRelayState.setText(R.string.deviceOff);
                } else {
                    holder.txtMode.setText(R.string.deviceRelayModeManual);
                    if (!device.isBoostActive()) {
                        holder.animationView.setAnimation("On.json");
                        holder.animationView.setProgress(1.0f);
                        holder.txtRelayState.setText(R.string.deviceOn);
                    }
                }
            } else {
                // Reloading Switch.json replaces any master-circuit file this holder showed
                // before.
                holder.animationView.setAnimation("Switch.json");

                switch (device.getMode()) {
                    case "MANUAL":
                        holder.txtMode.setText(R.string.deviceRelayModeManual);
                        if (!device.isBoostActive()) {
                            holder.animationView.setProgress(1.0f);
                            holder.txtRelayState.setText(R.string.deviceOn);
                        }
                        break;
                    case "OFF":
                        holder.txtMode.setText("");
                        if (!device.isBoostActive()) {
                            holder.animationView.setProgress(0.0f);
                            holder.txtRelayState.setText(R.string.deviceOff);
                        }
                        break;
                    case "SCHEDULE":
                        holder.txtMode.setText(R.string.deviceRelayModeSchedule);
                        if (!device.isBoostActive()) {
                            if (device.getRelay().getScheduleSetPoint().equalsIgnoreCase("OFF")) {
                                holder.animationView.setProgress(0.0f);
                                holder.txtRelayState.setText(R.string.deviceOff);
                            } else {
                                holder.animationView.setProgress(1.0f);
                                holder.txtRelayState.setText(R.string.deviceOn);
                            }
                        }
                        break;
                }
            }
        }

        // A running boost forces the on frame and the on label, whatever the mode.
        if (device.isBoostActive()) {
            holder.animationView.setProgress(1.0f);
            holder.txtRelayState.setText(R.string.deviceOn);
        }

        ClockTextView clockTextView = holder.itemView.findViewById(R.id.clock_time_textview);

        // The clock counts down the remaining boost in milliseconds and turns white; without a
        // boost it stops and takes the normal text color.
        if ( device.isBoostActive()  ) {
            clockTextView.startClock(device.getRelay().getBoostTimeInMilliseconds());
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.white));
            holder.onOffBoostIcon.setSelected(true);
        } else {
            clockTextView.stopClock();
            clockTextView.setTextColor(GlobalUtils.mainActivity.getColor(R.color.drawer_item_device_text_color));
            holder.onOffBoostIcon.setSelected(false);
        }

        // Master circuits have no stop button, clock or boost control, and the fixed label
        // replaces the mode text set above. A holder rebound to another relay gets them back.
        if (device.getRelay().isCircuit_type_Master()) {
            holder.stopOnOffImage.setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.clock_time_textview).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.boost_state).setVisibility(View.GONE);
            holder.txtMode.setText("Main Circuit");
        } else {
            holder.stopOnOffImage.setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.clock_time_textview).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.boost_state).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plug.json runs the opposite way to the switch: progress 0 is on (MANUAL) and 1 is off. This
     * matches setMode, which plays a plug forward to 1 for OFF and backward to 0 for MANUAL.
     */
    private void plugBindView(PlugViewHolder holder, SmartDevice device) {

        holder.relay = device.getRelay();

        ((TextView)holder.itemView.findViewById(R.id.device_name)).setText(device.getDeviceNameForGrid());

        // A null group color gives a transparent corner; otherwise Color.parseColor reads the
        // string.
        if (device.getBaseInfo().getGroupColor() == null)
            holder.imgCorner.setBackgroundColor(Color.TRANSPARENT);
        else
            holder.imgCorner.setBackgroundColor(Color.parseColor(device.getBaseInfo().getGroupColor()));

        if (!device.getMode().isEmpty()) {
            switch (device.getMode()) {
                case "MANUAL":
                    holder.txtMode.setText(R.string.deviceRelayModeManual);
                    holder.animationView.setProgress(0.0f);
                    break;
                case "OFF":
                    holder.txtMode.setText("");
                    holder.animationView.setProgress(1.0f);
                    break;
                case "SCHEDULE":
                    holder.txtMode.setText(R.string.deviceRelayModeSchedule);
                    // Skipped while animating so a running toggle is not cut to its end frame. A
                    // schedule set point of OFF shows off frame 1; anything else shows on frame 0.
                    if (!holder.animationView.isAnimating())
                        holder.animationView.setProgress(holder.relay.getScheduleSetPoint().equalsIgnoreCase("OFF") ? 1.0f : 0.0f);
                    break;
            }
        }
    }

    /**
     * Binds a gate cell: labels, polling registration, the Lottie file for the configured icon,
     * and the frame and boost button for the current open or closed state.
     */
    private void garageBindView(GarageViewHolder holder, SmartDevice device) {

        ((TextView)holder.itemView.findViewById(R.id.device_name)).setText(device.getDeviceNameForGrid());

        holder.relay = device.getRelay();

        holder.device = device;

        // ps-gate-v2 takes the mode label, boost clock and open/closed text from
        // updateGarageState. Other gate types hide the boost button.
        if ( device.getType().equalsIgnoreCase("ps-gate-v2")) {
            holder.updateGarageState(device);
        }
        else {
            holder.boostGarageView.setVisibility(View.GONE);

        }

        // Online rows whose base type is ps-gate join the polling list once. Only the device id is
        // stored, so all relays of one device share a single entry.
        if (device.isOnline() == true && device.getBaseInfo().getDeviceType().equalsIgnoreCase("ps-gate")) {
            if (!listDevicesToPoll.contains(device.getId()))
                listDevicesToPoll.add(device.getId());
        }

        // Skipped while a tracked animation plays, so a state update does not move the frame. The
        // animation listener calls updateGarageState when it finishes.
        if (!holder.bIsAnimationPlaying) {
            // The Lottie file changes only when the configured icon differs from the loaded one.
            // strCurrentIcon starts as GARAGE, matching the Garage.json the holder constructor
            // loads, and unknown icon names fall back to Garage.json.
            if (!holder.strCurrentIcon.equalsIgnoreCase(holder.relay.getConfigs().getGarage_icon())) {
                holder.strCurrentIcon = holder.relay.getConfigs().getGarage_icon();
                if ( holder.relay.getConfigs().getGarage_icon().equalsIgnoreCase("GARAGE")) {
                    holder.animationView.setAnimation("Garage.json");

                } else {
                    if ( holder.relay.getConfigs().getGarage_icon().equalsIgnoreCase("DOOR")) {
                        holder.animationView.setAnimation("Door.json");

                    } else {
                            if ( holder.relay.getConfigs().getGarage_icon().equalsIgnoreCase("BARRIER")) {
                               holder.animationView.setAnimation("Barrier.json");

                            }else {
                                if ( holder.relay.getConfigs().getGarage_icon().equalsIgnoreCase("SLIDING_GATE")) {
                                    holder.animationView.setAnimation("SlidingGate.json");

                                }else {
                                    holder.animationView.setAnimation("Garage.json");
                                }
                            }
                        }
                }
            }
            // Frame 1 is open and frame 0 is closed. With the position sensor enabled, the
            // reported OPENED state decides. When open, the boost button is enabled only while a
            // boost runs; when closed, it is enabled.
            if (holder.relay.getConfigs().realmGet$garage_sensor_enabled()) {
                if (holder.relay.getGarage_state().equalsIgnoreCase("OPENED")) {
                    holder.animationView.setProgress(1.0f);
                    if ( device.getRelay().isBoostActive())
                        holder.boostGarageView.setEnabled(true);
                    else
                        holder.boostGarageView.setEnabled(false);
                } else {
                    holder.animationView.setProgress(0.0f);
                    holder.boostGarageView.setEnabled(true);
                }
            } else {

                // Without a sensor, ps-gate-v2 treats relay state ON as open, with the same boost
                // button rule.
                if ( device.getType().equalsIgnoreCase("ps-gate-v2") ) {

                    if (holder.relay.getRelayState().equalsIgnoreCase("ON")) {
                        holder.animationView.setProgress(1.0f);
                        if ( device.getRelay().isBoostActive() )
                            holder.boostGarageView.setEnabled(true);
                        else
                            holder.boostGarageView.setEnabled(false);
                    } else {
                        holder.animationView.setProgress(0.0f);
                        holder.boostGarageView.setEnabled(true);
                    }
                } else {
                    // Other gates without a sensor rest on the closed frame with boost enabled.
                    holder.animationView.setProgress(0.0f);
                    holder.boostGarageView.setEnabled(true);
                }
            }
        }
    }

    /**
     * Fills the offline cell, choosing one message in priority order: no access, then relay error,
     * then the normal offline or no-relays view with onboard readings.
     */
    private void offlineBindView(OfflineDeviceHolder holder, SmartDevice device) {

        ((TextView)holder.itemView.findViewById(R.id.device_name)).setText(device.getDeviceNameForGrid());
        // Shared status line that the branches below fill or hide.
        TextView textView = (TextView) holder.itemView.findViewById(R.id.icon_offline);

        if (device.getBaseInfo().getGroupColor() == null)
            holder.imgCorner.setBackgroundColor(Color.TRANSPARENT);
        else
            holder.imgCorner.setBackgroundColor(Color.parseColor(device.getBaseInfo().getGroupColor()));

        // Not available takes priority: the cell shows no access and skips every relay and sensor
        // detail.
        if (!device.isAvailable()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getString(R.string.deviceDeviceNoAccess));
        }
        else {

            // A relay error counts only for rows with a nonzero relay id.
            if (device.getRelay() != null && device.getRelayId() != 0 && device.getRelay().isErr()) {

                textView.setVisibility(View.VISIBLE);
                textView.setText( GlobalUtils.mainActivity.getString(R.string.deviceRelayError) );

                // A bboil-rf-v2 relay in error gets the relay-delete label on the delete button.
                // The delete listener tests the same condition to decide between a relay flush and
                // a device delete.
                if ( device.getType().equalsIgnoreCase("bboil-rf-v2") ) {

                    TextView btn = holder.itemView.findViewById(R.id.btn_delete_device);
                    btn.setText(context.getString(R.string.deviceDeleteRf2Relay));
                }
                else if ( device.isOnline() && device.getType().contains("tft") ) {
                    // An online tft device in relay error also lists its onboard readings. Only
                    // ONBOARD readings with no error and a non-empty value are shown, temperature
                    // in the first slot and humidity in the second.
                    textView.setVisibility(View.INVISIBLE);
                    holder.itemView.findViewById(R.id.onboard_title).setVisibility(View.VISIBLE);
                    TextView tvRelErrr = (TextView) holder.itemView.findViewById(R.id.no_relays);
                    tvRelErrr.setVisibility(View.VISIBLE);
                    tvRelErrr.setText(GlobalUtils.mainActivity.getString(R.string.deviceRelayError));

                    for (final Reading item : (RealmList<Reading>) device.readings) {

                        if  ( item.getSrc().equals("ONBOARD") && !item.getError() && !item.getReading ().isEmpty()) {
                            if ( item.getType ().equals("TEMPERATURE")) {
                                TextView tv = (TextView) holder.itemView.findViewById(R.id.onboard_sensor1);
                                tv.setVisibility(View.VISIBLE);
                                tv.setText(GlobalUtils.mainActivity.getString(R.string.coreTemperature) + ": " + item.getReading () + " °C");
                            }
                            else if (item.getType ().equals("HUMIDITY")) {
                                TextView tv = (TextView) holder.itemView.findViewById(R.id.onboard_sensor2);
                                tv.setVisibility(View.VISIBLE);
                                tv.setText(GlobalUtils.mainActivity.getString(R.string.coreHumidity) + ": " + item.getReading () + "%");
                            }
                        }
                    }
                }
            }
            else {

                // An online device with no relay error shows every onboard slot and fills it from
                // ONBOARD readings, without the error and empty checks used above.
                if (device.isOnline()) {
                    textView.setVisibility(View.INVISIBLE);

                    holder.itemView.findViewById(R.id.onboard_title).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.no_relays).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.onboard_sensor1).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.onboard_sensor2).setVisibility(View.VISIBLE);

                    for (final Reading item : (RealmList<Reading>) device.readings) {

                        if  ( item.getSrc().equals("ONBOARD")) {
                            if ( item.getType ().equals("TEMPERATURE")) {
                                TextView tv = (TextView) holder.itemView.findViewById(R.id.onboard_sensor1);
                                tv.setText(GlobalUtils.mainActivity.getString(R.string.coreTemperature) + ": " + item.getReading () + " °C");
                            }
                            else if (item.getType ().equals("HUMIDITY")) {
                                TextView tv = (TextView) holder.itemView.findViewById(R.id.onboard_sensor2);
                                tv.setText(GlobalUtils.mainActivity.getString(R.string.coreHumidity) + ": " + item.getReading () + "%");
                            }
                        }
                    }
                }


                // The offline icon is hidden for rows not yet updated and for rows online without
                // relays, and shown otherwise.
                if (!device.isUpdated() || device.isOnlineAndHaveNoReleays) {
                    textView.setVisibility(View.INVISIBLE);
                    holder.itemView.findViewById(R.id.icon_offline).setVisibility(View.INVISIBLE);
                }
                else
                    holder.itemView.findViewById(R.id.icon_offline).setVisibility(View.VISIBLE);

            }
        }
    }

    //endregion onBidView

    @Override
    public int getItemCount() {
        // Reads the list set by setDevices, which is null until that call.
        return devices.size();
    }

    /**
     * Cell for thermostat and non-master circuit rows. Plus and minus step the set point on screen
     * and send it after a debounce. The stop button ends a boost or toggles between OFF and
     * MANUAL, and the boost icon opens the boost popup.
     */
    class ThermostatViewHolder extends MyViewHolder {

        private final TextView controllingSrcTextView;
        private final ImageView relayFunctionIconView;
        private final ImageView stopThermostatImage;
        private final ImageView thermostatBoostIcon;
        private final ImageView btnMinus;
        private final TextView txtMode;
        private final ImageView btnPlus;
        private final ImageView imgCorner;
        private final ImageView leftWaveImage;
        private final ImageView rightWaveImage;

        SmartDevice device;

        /**
         * The set point that plus and minus step from. refreshSetPoint sets it whenever it shows a
         * numeric value, and the debounced send posts it.
         */
        public BigDecimal visibleSetPoint;

        public ThermostatViewHolder(@NonNull View itemView) {
            super(itemView);
            final ConstraintLayout controllingComponentsContainer = (ConstraintLayout) itemView.findViewById(R.id.controlling_components_container);
            final LinearLayoutCompat textControllingReadingTemperatureContainer = (LinearLayoutCompat) itemView.findViewById(R.id.text_controlling_reading_temperature_container);

            leftWaveImage = (ImageView) itemView.findViewById(R.id.wave_left);
            imgCorner = (ImageView) itemView.findViewById(R.id.ico_corner);
            rightWaveImage = (ImageView) itemView.findViewById(R.id.wave_right);


            final TextView setPointTextView = (TextView) itemView.findViewById(R.id.text_set_point_temperature);
            controllingSrcTextView = (TextView) itemView.findViewById(R.id.controlling_src_textview);
            relayFunctionIconView = (ImageView) itemView.findViewById(R.id.relay_function_icon_view);
            stopThermostatImage = (ImageView) itemView.findViewById(R.id.switch_device_state);

            thermostatBoostIcon = (ImageView) itemView.findViewById(R.id.boost_state);

            this.btnMinus = (ImageView) itemView.findViewById(R.id.btn_minus);
            this.txtMode = (TextView) itemView.findViewById(R.id.device_mode);

            // Opens the boost popup for the row at this holder's current position.
            thermostatBoostIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    showBoostPopup();
                }
            });

            // Each button listener owns its own main-thread Handler and Runnable, so
            // removeCallbacks cancels only that button's pending send. A plus tap and a minus tap
            // in one burst post two separate sends.
            btnMinus.setOnClickListener(new View.OnClickListener() {

                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable workRunnable = () -> {

                    // The request type is chosen when the send runs, not when tapped. A boost that
                    // ends during the 1200 ms wait therefore sends a manual set point.
                    if (device.isBoostActive()) {
                        setBoostSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    } else {
                        setManualSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    }
                };


                @Override
                public void onClick(View view) {
                    // In OFF mode without a boost, taps are ignored; this matches the greyed
                    // buttons refreshSetPoint shows.
                    if (device.getMode().equalsIgnoreCase("OFF") && device.isBoostActive() == false)
                        return;

                    handler.removeCallbacks(workRunnable);

                    // Holds off row updates during the burst. setManualSetPoint or
                    // setBoostSetPoint clears the flag when the send starts.
                    DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getId() + device.getRelayId() * 10000000, true);

                    BigDecimal setPoint = null;
                    if (device.isBoostActive()) {
                        // Rounds HALF_UP to the relay's precision, then steps. Example: precision
                        // 1 and visible 21.46 round to 21.5 and step to 21.4. Precision 0 and 21.5
                        // round to 22 and step to 21.
                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).subtract(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).subtract(new BigDecimal("0.1"));

                        // A boost tap changes only the display. refreshSetPoint updates
                        // visibleSetPoint unless the new value falls outside the limits.
                        refreshSetPoint("" + setPoint, true);
                    } else {

                        // The first tap in SCHEDULE starts from the schedule set point, or from
                        // the manual one when the schedule says OFF. It also switches the row to
                        // MANUAL, both in Realm and on screen.
                        if (device.getMode().equalsIgnoreCase("SCHEDULE")) {
                            if (device.getRelay().getScheduleSetPoint().equalsIgnoreCase("OFF")) {
                                visibleSetPoint = new BigDecimal(device.getRelay().getManualSetPoint());

                            } else
                                visibleSetPoint = new BigDecimal(device.getRelay().getScheduleSetPoint());
                            device.setModeRealm("MANUAL");
                            txtMode.setText(R.string.deviceRelayModeManual);
                        }

                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).subtract(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).subtract(new BigDecimal("0.1"));

                        // Writes the stepped manual set point into Realm before the request is
                        // sent.
                        device.getRelay().setManualSetPointRealm(setPoint.floatValue());
                        refreshSetPoint("" + setPoint, true);
                    }

                    // Restarts the 1200 ms wait; only the last tap of a burst reaches the send.
                    handler.postDelayed(workRunnable, DASHBOARD_BTN_DEBOUNCE_TIME);
                }

            });

            this.btnPlus = (ImageView) itemView.findViewById(R.id.btn_plus);
            // Mirror of the minus listener stepping up. Example: precision 1 and 21.46 give 21.5 +
            // 0.1 = 21.6; precision 0 and 21.4 give 21 + 1 = 22.
            btnPlus.setOnClickListener(new View.OnClickListener() {

                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable workRunnable = () -> {

                    if (device.isBoostActive()) {
                        setBoostSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    } else {
                        setManualSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    }
                };


                @Override
                public void onClick(View view) {
                    // OFF mode without a boost ignores taps.
                    if (device.getMode().equalsIgnoreCase("OFF") && device.isBoostActive() == false)
                        return;

                    handler.removeCallbacks(workRunnable);

                    // Holds off row updates until the debounced send starts.
                    DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getId() + device.getRelayId() * 10000000, true);


                    BigDecimal setPoint = null;
                    if (device.isBoostActive()) {

                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).add(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).add(new BigDecimal("0.1"));

                        refreshSetPoint("" + setPoint, true);
                    } else {

                        // A schedule row switches to MANUAL on its first tap, starting from the
                        // schedule or manual set point.
                        if (device.getMode().equalsIgnoreCase("SCHEDULE")) {
                            if (device.getRelay().getScheduleSetPoint().equalsIgnoreCase("OFF"))
                                visibleSetPoint = new BigDecimal(device.getRelay().getManualSetPoint());
                            else
                                visibleSetPoint = new BigDecimal(device.getRelay().getScheduleSetPoint());

                            device.setModeRealm("MANUAL");
                            txtMode.setText(R.string.deviceRelayModeManual);
                        }

                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).add(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).add(new BigDecimal("0.1"));

                        device.getRelay().setManualSetPointRealm(setPoint.floatValue());
                        refreshSetPoint("" + setPoint, true);
                    }

                    handler.postDelayed(workRunnable, DASHBOARD_BTN_DEBOUNCE_TIME);
                }
            });

            // The selected state blocks the tap. A running boost is stopped without any mode
            // change; otherwise OFF switches to MANUAL and every other mode switches to OFF.
            stopThermostatImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (stopThermostatImage.isSelected())
                        return;

                    GlobalUtils.playButtonPressAnimation(stopThermostatImage);

                    if (device.getRelay().isBoostActive()) {
                        stopBoost(progressBarLoading, device);
                        return;
                    }

                    if (device.getMode().equalsIgnoreCase("OFF")) {
                        setMode("MANUAL", progressBarLoading, txtMode, null, false, null);

                    } else {
                        setMode("OFF", progressBarLoading, txtMode, null, false, null);
                    }
                }
            });
        }

        /**
         * Greys the buttons at the limits, then writes the set point text. Button taps pass true
         * for refreshBtnOfLimit. A value past min or max then returns before the text and
         * visibleSetPoint change, so the debounced send posts the last in-range value.
         */
        public void refreshSetPoint(String setPoint, boolean refreshBtnOfLimit) {

            try {
                // A non-numeric set point such as OFF throws here. The catch skips every button
                // update, and the text step below shows the off label.
                BigDecimal setPointFloat = new BigDecimal(setPoint);
                btnPlus.setImageResource(R.drawable.btn_plus_thermostat);
                btnMinus.setImageResource(R.drawable.btn_minus_thermostat);

                BigDecimal setPointFloat2 = new BigDecimal(setPoint);
                BigDecimal v = null;
                // Plus greys when one more step would pass max. Example: precision 0, max 30 and
                // set point 30 give 31, which is above 30.
                if (device.getRelay().getConfigs().getPrecision() == 0)
                    v = setPointFloat2.setScale(0, RoundingMode.HALF_UP).add(new BigDecimal(1));
                else
                    v = setPointFloat2.setScale(1, RoundingMode.HALF_UP).add(new BigDecimal("0.1"));

                if (v.floatValue() > device.getRelay().getMax())
                    btnPlus.setImageResource(R.drawable.btn_plus_gray);

                // Stepping back returns v to the rounded set point, so minus greys only when that
                // value is already below min. With min 16 and set point 16, v is 16 and minus
                // stays active.
                if (device.getRelay().getConfigs().getPrecision() == 0)
                    v = v.setScale(0, RoundingMode.HALF_UP).subtract(new BigDecimal(1));
                else
                    v = v.setScale(1, RoundingMode.HALF_UP).subtract(new BigDecimal("0.1"));


                if (v.floatValue() < device.getRelay().getMin())
                    btnMinus.setImageResource(R.drawable.btn_minus_gray);

                // A value already past a limit greys that button; from a tap it also stops here,
                // leaving the previous text.
                if (setPointFloat.floatValue() > device.getRelay().getMax()) {
                    btnPlus.setImageResource(R.drawable.btn_plus_gray);
                    if (refreshBtnOfLimit)
                        return;
                }
                if (setPointFloat.floatValue() < device.getRelay().getMin()) {
                    btnMinus.setImageResource(R.drawable.btn_minus_gray);
                    if (refreshBtnOfLimit)
                        return;
                }
                // OFF mode without a boost greys both buttons, whatever the limits.
                if (device.getMode().equalsIgnoreCase("OFF") && device.isBoostActive() == false) {
                    btnPlus.setImageResource(R.drawable.btn_plus_gray);
                    btnMinus.setImageResource(R.drawable.btn_minus_gray);

                }

            } catch (Exception e) {
            }

            String label = "";
            String text = "";
            String strSet = setPoint + "";
            String textBoost = GlobalUtils.mainActivity.getString(R.string.deviceTarget) + " ";
            // A second controlling input adds a trailing part with its manual set point in
            // percent, prefixed with > for HEATING and < otherwise.
            if (device.getRelay().getControlling_id_2() != null) {
                text = device.getRelay().getFunction().equalsIgnoreCase("HEATING") ? " / > " : " / < ";
                text += device.getPrecisionTemperature("" + device.getRelay().getManualSetPoint_2()) + " %";
            }

            // The label reads boost-to while a boost runs and target otherwise.
            if (device.getRelay().isBoostActive())
                textBoost = GlobalUtils.mainActivity.getString(R.string.deviceBoostTo) + " ";

            String value;
            // OFF shows the off label and drops the second part; any other value becomes the new
            // visibleSetPoint.
            if (!strSet.equalsIgnoreCase("OFF")) {
                visibleSetPoint = new BigDecimal(setPoint);
                value = device.getPrecisionTemperature("" + setPoint) + " °C";
                label = textBoost;
            } else {
                value = GlobalUtils.mainActivity.getString(R.string.deviceOff);
                text = "";
            }

            // valueEnd marks the end of label plus value, so the orange bold spans cover exactly
            // the value.
            int valueEnd = (label + value).length();
            Spannable s = new SpannableString(label + value + text);
            s.setSpan(new ForegroundColorSpan(orangeStateColor), label.length(), valueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new StyleSpan(Typeface.BOLD), label.length(), valueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The trailing part is space, slash, space, comparison sign, space, then the number.
            // Offset 1 is therefore the slash and the second value starts at offset 5. Example:
            // label length 7 and value length 7 give valueEnd 14, the slash at 15, and blue from
            // 19 to the end.
            if (text.length() > 0) {
                // grey separator, then the second set point in blue
                s.setSpan(new ForegroundColorSpan(context.getColor(R.color.grey)), valueEnd + 1, valueEnd + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new ForegroundColorSpan(blueStateColor), valueEnd + 5, valueEnd + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new StyleSpan(Typeface.BOLD), valueEnd + 5, valueEnd + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            ((TextView) itemView.findViewById(R.id.text_set_point_temperature)).setText(s, TextView.BufferType.SPANNABLE);
        }
    }


    /**
     * Humidity counterpart of ThermostatViewHolder, with the same debounce, stepping and stop
     * rules. Its set point is shown in percent and in blue, with no second set point.
     */
    class HumidityViewHolder extends MyViewHolder {

        private final ConstraintLayout controllingComponentsContainer;
        private final LinearLayoutCompat textControllingReadingContainer;
        private final TextView setPointTextView;
        private final TextView controllingSrcTextView;
        private final ImageView relayFunctionIconView;
        private final ImageView stopHumidityImage;
        private final ImageView humidityBoostIcon;
        private final ImageView btnMinus;
        private final TextView txtMode;
        private final ImageView btnPlus;
        private final ImageView imgCorner;
        private final ImageView leftWaveImage;
        private final ImageView rightWaveImage;

        SmartDevice device;

        /**
         * The value plus and minus step from; refreshSetPoint replaces it whenever it shows a
         * number.
         */
        public BigDecimal visibleSetPoint;

        public HumidityViewHolder(@NonNull View itemView) {
            super(itemView);
            controllingComponentsContainer = (ConstraintLayout) itemView.findViewById(R.id.controlling_components_container);
            textControllingReadingContainer = (LinearLayoutCompat) itemView.findViewById(R.id.text_controlling_reading_temperature_container);

            leftWaveImage = (ImageView) itemView.findViewById(R.id.wave_left);
            rightWaveImage = (ImageView) itemView.findViewById(R.id.wave_right);
            imgCorner = (ImageView) itemView.findViewById(R.id.ico_corner);

            humidityBoostIcon = (ImageView) itemView.findViewById(R.id.boost_state);

            setPointTextView = (TextView) itemView.findViewById(R.id.text_set_point_temperature);
            controllingSrcTextView = (TextView) itemView.findViewById(R.id.controlling_src_textview);
            relayFunctionIconView = (ImageView) itemView.findViewById(R.id.relay_function_icon_view);
            stopHumidityImage = (ImageView) itemView.findViewById(R.id.switch_device_state);

            this.btnMinus = (ImageView) itemView.findViewById(R.id.btn_minus);
            this.txtMode = (TextView) itemView.findViewById(R.id.device_mode);

            // Opens the boost popup for this row.
            humidityBoostIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    showBoostPopup();
                }
            });

            btnMinus.setOnClickListener(new View.OnClickListener() {

                // Per-button handler, so a pending send can be cancelled by a later tap on the
                // same button.
                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable workRunnable = () -> {

                    // Picks a boost or manual set point request when the debounce expires, not
                    // when tapped.
                    if (device.isBoostActive()) {
                        setBoostSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    } else {
                        setManualSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    }
                };


                @Override
                public void onClick(View view) {
                    // Taps do nothing in OFF mode unless a boost runs.
                    if (device.getMode().equalsIgnoreCase("OFF") && device.isBoostActive() == false)
                        return;

                    handler.removeCallbacks(workRunnable);

                    // Row updates are held until the send starts.
                    DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getId() + device.getRelayId() * 10000000, true);

                    BigDecimal setPoint = null;
                    if (device.isBoostActive()) {

                        // Precision 0 steps by 1 after HALF_UP rounding to an integer; otherwise
                        // by 0.1 after rounding to one decimal. Example: 55.46 becomes 55.5 and
                        // then 55.4.
                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).subtract(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).subtract(new BigDecimal("0.1"));

                        refreshSetPoint("" + setPoint, true);
                    } else {

                        // SCHEDULE rows start from the schedule set point, or the manual one when
                        // it reads OFF, and switch to MANUAL.
                        if (device.getMode().equalsIgnoreCase("SCHEDULE")) {
                            if (device.getRelay().getScheduleSetPoint().equalsIgnoreCase("OFF"))
                                visibleSetPoint = new BigDecimal(device.getRelay().getManualSetPoint());
                            else
                                visibleSetPoint = new BigDecimal(device.getRelay().getScheduleSetPoint());

                            device.setModeRealm("MANUAL");
                            txtMode.setText(R.string.deviceRelayModeManual);
                        }

                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).subtract(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).subtract(new BigDecimal("0.1"));

                        // The new manual value is written to Realm right away; the request follows
                        // after the debounce.
                        device.getRelay().setManualSetPointRealm(setPoint.floatValue());
                        refreshSetPoint("" + setPoint, true);
                    }

                    handler.postDelayed(workRunnable, DASHBOARD_BTN_DEBOUNCE_TIME);
                }
            });

            this.btnPlus = (ImageView) itemView.findViewById(R.id.btn_plus);
            // Mirror of the minus listener stepping up: 55.46 becomes 55.5 and then 55.6.
            btnPlus.setOnClickListener(new View.OnClickListener() {

                final Handler handler = new Handler(Looper.getMainLooper());
                final Runnable workRunnable = () -> {

                    if (device.isBoostActive()) {
                        setBoostSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    } else {
                        setManualSetPoint(visibleSetPoint.floatValue(), progressBarLoading, device);
                    }
                };


                @Override
                public void onClick(View view) {
                    if (device.getMode().equalsIgnoreCase("OFF") && device.isBoostActive() == false)
                        return;

                    handler.removeCallbacks(workRunnable);

                    DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getId() + device.getRelayId() * 10000000, true);


                    BigDecimal setPoint = null;
                    if (device.isBoostActive()) {
                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).add(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).add(new BigDecimal("0.1"));

                        refreshSetPoint("" + setPoint, true);
                    } else {

                        if (device.getMode().equalsIgnoreCase("SCHEDULE")) {
                            if (device.getRelay().getScheduleSetPoint().equalsIgnoreCase("OFF"))
                                visibleSetPoint = new BigDecimal(device.getRelay().getManualSetPoint());
                            else
                                visibleSetPoint = new BigDecimal(device.getRelay().getScheduleSetPoint());

                            device.setModeRealm("MANUAL");
                            txtMode.setText(R.string.deviceRelayModeManual);
                        }

                        if (device.getRelay().getConfigs().getPrecision() == 0)
                            setPoint = visibleSetPoint.setScale(0, RoundingMode.HALF_UP).add(new BigDecimal(1));
                        else
                            setPoint = visibleSetPoint.setScale(1, RoundingMode.HALF_UP).add(new BigDecimal("0.1"));

                        device.getRelay().setManualSetPointRealm(setPoint.floatValue());
                        refreshSetPoint("" + setPoint, true);
                    }
                    // Restarts the wait, so only the last tap of a burst sends.
                    handler.postDelayed(workRunnable, DASHBOARD_BTN_DEBOUNCE_TIME);
                }
            });


            // A running boost is stopped; otherwise OFF turns into MANUAL and any other mode into
            // OFF.
            stopHumidityImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (stopHumidityImage.isSelected())
                        return;

                    GlobalUtils.playButtonPressAnimation(stopHumidityImage);

                    if (device.getRelay().isBoostActive()) {
                        stopBoost(progressBarLoading, device);
                        return;
                    }

                    if (device.getMode().equalsIgnoreCase("OFF")) {
                        setMode("MANUAL", progressBarLoading, txtMode, null, false, null);

                    } else {
                        setMode("OFF", progressBarLoading, txtMode, null, false, null);
                    }
                }
            });
        }

        /**
         * Same limit greying as the thermostat version, with the plain button images. A tap past a
         * limit returns before the text or visibleSetPoint change.
         */
        public void refreshSetPoint(String setPoint, boolean refreshBtnOfLimit) {

            try {
                // OFF or another non-numeric value throws here and skips the button updates.
                BigDecimal setPointFloat = new BigDecimal(setPoint);
                btnPlus.setImageResource(R.drawable.btn_plus);
                btnMinus.setImageResource(R.drawable.btn_minus);

                BigDecimal setPointFloat2 = new BigDecimal(setPoint);
                BigDecimal v = null;
                if (device.getRelay().getConfigs().getPrecision() == 0)
                    v = setPointFloat2.setScale(0, RoundingMode.HALF_UP).add(new BigDecimal(1));
                else
                    v = setPointFloat2.setScale(1, RoundingMode.HALF_UP).add(new BigDecimal("0.1"));

                // Plus greys when one more step passes max; minus greys only when the rounded
                // value is already below min.
                if (v.floatValue() > device.getRelay().getMax())
                    btnPlus.setImageResource(R.drawable.btn_plus_gray);

                if (device.getRelay().getConfigs().getPrecision() == 0)
                    v = v.setScale(0, RoundingMode.HALF_UP).subtract(new BigDecimal(1));
                else
                    v = v.setScale(1, RoundingMode.HALF_UP).subtract(new BigDecimal("0.1"));

                if (v.floatValue() < device.getRelay().getMin())
                    btnMinus.setImageResource(R.drawable.btn_minus_gray);

                if (setPointFloat.floatValue() > device.getRelay().getMax()) {
                    btnPlus.setImageResource(R.drawable.btn_plus_gray);
                    if (refreshBtnOfLimit)
                        return;
                }
                if (setPointFloat.floatValue() < device.getRelay().getMin()) {
                    btnMinus.setImageResource(R.drawable.btn_minus_gray);
                    if (refreshBtnOfLimit)
                        return;
                }
                // OFF without a boost greys both buttons.
                if (device.getMode().equalsIgnoreCase("OFF") && device.isBoostActive() == false) {
                    btnPlus.setImageResource(R.drawable.btn_plus_gray);
                    btnMinus.setImageResource(R.drawable.btn_minus_gray);

                }

            } catch (Exception e) {
            }


            String label = "";
            String strSet = setPoint + "";
            String textBoost = GlobalUtils.mainActivity.getString(R.string.deviceTarget) + " ";

            if (device.getRelay().isBoostActive())
                textBoost = GlobalUtils.mainActivity.getString(R.string.deviceBoostTo) + " ";

            String value;
            // A numeric value becomes visibleSetPoint and is shown in percent after the target or
            // boost label; OFF shows the off label alone.
            if (!strSet.equalsIgnoreCase("OFF")) {
                visibleSetPoint = new BigDecimal(setPoint);
                value = device.getPrecisionTemperature("" + setPoint) + " %";
                label = textBoost;
            } else {
                value = GlobalUtils.mainActivity.getString(R.string.deviceOff);
            }

            // The blue bold span starts after the label, so only the value is colored.
            Spannable s = new SpannableString(label + value);
            s.setSpan(new ForegroundColorSpan(blueStateColor), label.length(), (label + value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new StyleSpan(Typeface.BOLD), label.length(), (label + value).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((TextView) itemView.findViewById(R.id.text_set_point_temperature)).setText(s, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Holder for hall rows; it looks up the corner view, and hallBindView binds nothing into it.
     */
    class HallDeviceHolder extends MyViewHolder {

        private final ImageView imgCorner;

        public HallDeviceHolder(@NonNull View itemView) {
            super(itemView);

            imgCorner = (ImageView) itemView.findViewById(R.id.ico_corner);

        }
    }

    /**
     * Cell for on/off relays and master circuits. The stop button toggles between OFF and MANUAL
     * through setMode, which animates the switch and updates the state label.
     */
    class OnOffViewHolder extends MyViewHolder {
        public Relay relay;

        public final ImageView stopOnOffImage;
        private final LottieAnimationView animationView;
        private final ImageView onOffBoostIcon;
        private final TextView txtMode;
        private final ImageView imgCorner;
        private final TextView txtRelayState;

        public OnOffViewHolder(@NonNull View itemView) {
            super(itemView);
            stopOnOffImage = (ImageView) itemView.findViewById(R.id.stop_on_off);
            animationView = (LottieAnimationView) itemView.findViewById(R.id.animationView);
            onOffBoostIcon = (ImageView) itemView.findViewById(R.id.boost_state);
            this.txtMode = (TextView) itemView.findViewById(R.id.device_mode);
            imgCorner = (ImageView) itemView.findViewById(R.id.ico_corner);
            txtRelayState = (TextView) itemView.findViewById(R.id.device_relay_state);

            // Default file; onOffBindView reloads it or swaps in Off.json or On.json for master
            // circuits.
            animationView.setAnimation("Switch.json");

            onOffBoostIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    showBoostPopup();
                }
            });

            // A selected button ignores taps.
            stopOnOffImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (stopOnOffImage.isSelected())
                        return;

                    GlobalUtils.playButtonPressAnimation(stopOnOffImage);


                    // The relay's mode decides the direction: OFF turns on with MANUAL, anything
                    // else turns off.
                    if (relay.getMode().equalsIgnoreCase("OFF")) {

                        setMode("MANUAL", progressBarLoading, txtMode, animationView, false, txtRelayState);

                    } else {
                        setMode("OFF", progressBarLoading, txtMode, animationView, false, txtRelayState);
                    }
                }
            });

        }
    }

    /**
     * Cell for plug rows. The stop button toggles OFF and MANUAL through setMode with the plug
     * direction.
     */
    class PlugViewHolder extends MyViewHolder {

        private final ImageView stopPlugImage;
        private final LottieAnimationView animationView;
        private final TextView txtMode;
        private final ImageView imgCorner;

        public Relay relay;

        public PlugViewHolder(@NonNull View itemView) {
            super(itemView);

            stopPlugImage = (ImageView) itemView.findViewById(R.id.switch_plug_state);
            animationView = (LottieAnimationView) itemView.findViewById(R.id.animationView);
            this.txtMode = (TextView) itemView.findViewById(R.id.device_mode);

            // For this file frame 0 is on and frame 1 is off; plugBindView and setMode keep that
            // mapping.
            animationView.setAnimation("Plug.json");

            imgCorner = (ImageView) itemView.findViewById(R.id.ico_corner);

            stopPlugImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (stopPlugImage.isSelected())
                        return;

                    GlobalUtils.playButtonPressAnimation(stopPlugImage);


                    // Passes true for plugView, so setMode plays OFF forward to 1 and MANUAL
                    // backward to 0.
                    if (relay.getMode().equalsIgnoreCase("OFF")) {
                        setMode("MANUAL", progressBarLoading, txtMode, animationView, true, null);
                    } else {
                        setMode("OFF", progressBarLoading, txtMode, animationView, true, null);
                    }
                }
            });
        }
    }

    /**
     * Cell for gate relays. The stop button sends an open or close command and the boost button
     * toggles a timed boost. A Lottie animation shows the movement, tracked by a listener that
     * either replays until the sensor agrees or plays a timed pulse when there is no sensor.
     */
    class GarageViewHolder extends MyViewHolder {

        private final TextView textMode;
        private final TextView textGarageState;
        private final ImageView stopGarageView;
        private final ImageView boostGarageView;
        private final LottieAnimationView animationView;
        /**
         * Shows the boost countdown; its finish callback closes an open gate animation.
         */
        public ClockTextView clockTextView;
        /**
         * Frame values for the closed start and open end of the file, and the speeds that play
         * toward closed (negative) and toward open.
         */
        private final float ANIMATION_END = 1.0f;
        private final float ANIMATION_START = 0.0f;
        private final float ANIMATION_PLAY_BACKWARDS = -1.0f;
        private final float ANIMATION_PLAY_FORWARDS = 1.0f;
        private Animator.AnimatorListener animatorListener;
        /**
         * True from the start of a tracked animation until the listener finishes it. While it is
         * set, garageBindView and updateGarageState leave the frame and boost button alone.
         */
        private boolean bIsAnimationPlaying = false;
        /**
         * Pulse tracking without a sensor: true before the opening leg, and false once the closing
         * leg has started.
         */
        private boolean bFirstAnimation = true;
        /**
         * Direction of the current sensor-tracked animation; the listener reads it to know which
         * state it is waiting for.
         */
        private boolean bIsClosing = false;
        /**
         * Start time for the 45 s closing and 25 s opening waits.
         */
        private Calendar calAnimStartTime;

        /**
         * Name of the icon whose Lottie file is loaded; garageBindView compares it with the
         * configured icon.
         */
        public String strCurrentIcon = "GARAGE";

        /**
         * Milliseconds the listener keeps replaying while the sensor has not yet reported the
         * expected state.
         */
        private final int CLOSING_TIME_OUT = 45000;
        private final int OPENING_TIME_OUT = 25000;

        public SmartDevice device;

        public Relay relay;

        public GarageViewHolder(@NonNull View itemView) {
            super(itemView);
             clockTextView = (ClockTextView) itemView.findViewById(R.id.clock_time_textview);

            // When the boost countdown ends, the clock hides, stop is enabled again and the boost
            // icon is restored. If the gate shows open, the closing animation plays with the same
            // tracking as a stop command.
            clockTextView.setOnFinish(new MyCallback<Boolean>() {
                @Override
                public void callback(Boolean value) {


                    clockTextView.stopClock();
                    clockTextView.setVisibility(View.INVISIBLE);
                    stopGarageView.setEnabled(true);
                    boostGarageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.gate_boost_selector));


                    if (animationView.getProgress() == ANIMATION_END) {

                        DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, true);

                        bIsAnimationPlaying = true;
                        bIsClosing = true;
                        animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                        animationView.playAnimation();
                        animationView.removeAllAnimatorListeners();
                        calAnimStartTime = Calendar.getInstance();

                        animationView.addAnimatorListener(animatorListener);
                    }

                }
            });

            this.textMode = (TextView) itemView.findViewById(R.id.device_mode);
            this.textGarageState = (TextView) itemView.findViewById(R.id.garage_state);
            animationView = (LottieAnimationView) itemView.findViewById(R.id.animationView);

            animationView.setAnimation("Garage.json");

            // Finishing logic for every tracked gate animation; it is attached after each command
            // starts one.
            animatorListener = new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Without a sensor the animation is a timed pulse. For any action other than
                    // STATE, the first end reverses the animation to play the closing leg and the
                    // second end finishes. A STATE action finishes on its first end.
                    if ( ! relay.getConfigs().realmGet$garage_sensor_enabled() ) {
                        // The boost action replaces the normal action while a boost runs.
                        String strAction = device.getRelay().getGarageAction();

                        if ( device.isBoostActive() )
                            strAction = device.getRelay().getGarageBoostAction();

                        if ( bFirstAnimation && !strAction.equalsIgnoreCase("STATE")) {
                            bFirstAnimation = false;
                            animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                            animationView.playAnimation();
                            ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                        }
                        else {
                            ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                            bFirstAnimation = true;
                            animationView.removeAllAnimatorListeners();
                            bIsAnimationPlaying = false;
                            DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, false);
                            updateGarageState(device);
                        }
                        return;
                    }
                    // With a sensor, the animation replays until the reported state matches the
                    // direction or the wait runs out.
                    if (bIsClosing) {
                        if (relay.getGarage_state().equalsIgnoreCase("OPENED")) {
                            Calendar calNow = Calendar.getInstance();
                            // Despite its name, lElapsedTime holds the time left: start plus 45000
                            // minus now. Example: closing started at 10000 ms and now is 20000 ms,
                            // giving 35000, so the closing leg replays.
                            long lElapsedTime = calAnimStartTime.getTimeInMillis() + CLOSING_TIME_OUT - calNow.getTimeInMillis();
                            if (lElapsedTime > 0) {
                                animationView.playAnimation();
                                ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                                return;
                            }
                            else {
                                // Still OPENED after 45 s, so the frame is left at open and the
                                // animation finishes.
                                animationView.setProgress(1.0f);
                            }
                        }
                    }
                    else {
                        // Opening mirrors this with a 25 s wait for OPENED; when that wait runs
                        // out, the frame stays where it is.
                        if (!relay.getGarage_state().equalsIgnoreCase("OPENED")) {
                            Calendar calNow = Calendar.getInstance();
                            long lElapsedTime = calAnimStartTime.getTimeInMillis() + OPENING_TIME_OUT - calNow.getTimeInMillis();
                            if (lElapsedTime > 0) {
                                animationView.playAnimation();
                                return;
                            }
                        }
                    }
                    // Finish: stop listening, let row updates through again and redraw the labels
                    // from the device.
                    animationView.removeAllAnimatorListeners();
                    bIsAnimationPlaying = false;
                    DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, false);
                    updateGarageState(device);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };

            stopGarageView = (ImageView) itemView.findViewById(R.id.switch_garage_state);

            // For a ps-gate-v2 relay without a sensor, the first use per serial-and-relay key
            // shows a disclaimer. Acceptance runs the command and records the key; refusal sends
            // nothing. The tap returns either way.
            stopGarageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (stopGarageView.isSelected())
                        return;

                    if (device.getType().equalsIgnoreCase("ps-gate-v2")) {
                        if ( ! relay.getConfigs().realmGet$garage_sensor_enabled() ) {
                            if ( ! AppPreferences.isGateAgreedDisclaimer(context, device.getSerialNumber() + "-" + device.getRelayId() )) {
                                Popup.showConfirmDialog(context, context.getString(R.string.coreFeedbackConfirmSensorDisclaimer), new MyCallback<Boolean>() {
                                    @Override
                                    public void callback(Boolean buttonPlusPressed) {
                                        if (buttonPlusPressed) {
                                            on_stopGarageView();
                                            AppPreferences.addGateAgreedDisclaimer(context, device.getSerialNumber() + "-" + device.getRelayId() );
                                        }
                                    }
                                });

                             return;
                            }
                        }
                    }

                    on_stopGarageView();
                }
            });


            boostGarageView = (ImageView) itemView.findViewById(R.id.switch_garage_state_boost);

            // Same disclaimer rule as the stop button, keyed by serial and relay id, before
            // toggling the boost.
            boostGarageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {


                    if (device.getType().equalsIgnoreCase("ps-gate-v2")) {
                        if ( ! relay.getConfigs().realmGet$garage_sensor_enabled() ) {
                            if ( ! AppPreferences.isGateAgreedDisclaimer(context, device.getSerialNumber() + "-" + device.getRelayId() )) {
                                Popup.showConfirmDialog(context, context.getString(R.string.coreFeedbackConfirmSensorDisclaimer), new MyCallback<Boolean>() {
                                    @Override
                                    public void callback(Boolean buttonPlusPressed) {
                                        if (buttonPlusPressed) {
                                            on_boostGarageView();
                                            AppPreferences.addGateAgreedDisclaimer(context, device.getSerialNumber() + "-" + device.getRelayId() );
                                        }
                                    }
                                });

                             return;
                            }
                        }
                    }


                    on_boostGarageView();
                }
            });
        }

        /**
         * Sends the gate command and, after a successful response, starts the matching animation
         * on the UI thread. Only updated, online rows send. The ignore flag is set before sending
         * and cleared again on a failed response.
         */
        public void on_stopGarageView() {

                GlobalUtils.playButtonPressAnimation(stopGarageView);

                if (device != null && device.isUpdated() && device.isOnline()) {

                    DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, true);

                    RequestCallback callback = new RequestCallback() {
                        @Override
                        public void callback(Response responce) {

                            Log.e("set garage state", "response " + responce.code());

                            if (responce.isSuccessful()) {

                                GlobalUtils.mainActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Without a sensor, a pulse that is already playing is
                                        // left to finish; its listener clears the ignore flag.
                                        if ( ! relay.getConfigs().realmGet$garage_sensor_enabled() && animationView.isAnimating() ) return;

                                        calAnimStartTime = Calendar.getInstance();

                                        // With a sensor, a second command during a tracked
                                        // animation stops the tracking. Listeners are dropped,
                                        // updates resume and the labels redraw, while the
                                        // animation plays on untracked.
                                        if (animationView.isAnimating()) {
                                            animationView.removeAllAnimatorListeners();
                                            DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, false);
                                            bIsAnimationPlaying = false;
                                            updateGarageState(device);
                                        }
                                        else {
                                            animationView.removeAllAnimatorListeners();
                                            animationView.addAnimatorListener(animatorListener);

                                            // With a sensor, the direction comes from the current
                                            // frame: from the open end it plays toward closed,
                                            // otherwise toward open. The listener then waits on
                                            // the reported state.
                                            if ( relay.getConfigs().realmGet$garage_sensor_enabled() ) {
                                                if (animationView.getProgress() == ANIMATION_END) {
                                                    bIsAnimationPlaying = true;
                                                    bIsClosing = true;
                                                    animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                                                    animationView.playAnimation();
                                                    ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                                                }
                                                else {
                                                    bIsAnimationPlaying = true;
                                                    bIsClosing = false;
                                                    animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                                    animationView.playAnimation();
                                                    ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                                                }
                                            }
                                            else {
                                                // A ps-gate-v2 with action STATE toggles the same
                                                // way without a sensor, and the listener finishes it
                                                // on its first end. Opening leaves boost enabled
                                                // only while a boost runs.
                                                if (device.getType().equalsIgnoreCase("ps-gate-v2") && device.getRelay().garage_action.equalsIgnoreCase("STATE")) {
                                                    if (animationView.getProgress() == ANIMATION_END) {

                                                        animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                                                        animationView.playAnimation();
                                                        bIsAnimationPlaying = true;
                                                        bIsClosing = true;
                                                        boostGarageView.setEnabled(true);
                                                    }
                                                    else {

                                                        animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                                        animationView.playAnimation();
                                                        bIsAnimationPlaying = true;
                                                        bIsClosing = false;
                                                        if ( device.getRelay().isBoostActive() )
                                                            boostGarageView.setEnabled(true);
                                                        else
                                                            boostGarageView.setEnabled(false);
                                                    }
                                                }
                                                else {
                                                    // Any other action plays forward, and the listener
                                                    // reverses it once to complete the pulse.
                                                    bIsAnimationPlaying = true;
                                                    animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                                    animationView.playAnimation();
                                                    ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                            else {
                                // A failed response lets row updates through again; no animation
                                // starts.
                                DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, false);
                           }
                        }
                    };

                    // ps-gate-v2 sends a run action and other gates send a pulse state command,
                    // both for this relay number.
                    CommandDeviceService service = new CommandDeviceService();

                    if ( device.getType().equalsIgnoreCase("ps-gate-v2") ) {
                        service.setRunAction(context, progressBarLoading, device.getId(),
                                new RunActionPostBody(device.getRelay().getRelayNumber(),true),
                                AppPreferences.getAccessToken(context),
                                0,
                                callback);
                    }
                    else {
                        service.setState(context, progressBarLoading, device.getId(),
                                new PulsePostBody(device.getRelay().getRelayNumber(),true),
                                AppPreferences.getAccessToken(context),
                                0,
                                callback);
                    }
                }
        }

        /**
         * Toggles the gate boost and, on success, switches the clock, labels and buttons, then
         * plays the gate animation in the matching direction.
         */
        public void on_boostGarageView() {

                GlobalUtils.playButtonPressAnimation(boostGarageView);

                if (device != null && device.isUpdated() && device.isOnline()) {

                    DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, true);

                    // A device with remaining boost time sends 0 to end it; otherwise it sends 1
                    // to start one. Example: remaining time 120 gives min 0 and boostActiveCurr
                    // true.
                    final boolean boostActiveCurr = device.getRemainingBoostTime() > 0 ? true : false;

                    int min = device.getRemainingBoostTime() > 0 ? 0 : 1;
                    CommandDeviceService service = new CommandDeviceService();

                    service.setBoostTimeCommand(context, device.getId(),
                            new BoostTimeBody(device.getRelayId(), min),
                            AppPreferences.getAccessToken(context),
                            new RequestCallback2() {
                                @Override
                                public void finish(boolean succeed) {
                                    // The boost button is disabled after any successful toggle;
                                    // updateGarageState and the bind logic enable it again from
                                    // the state.
                                    if (succeed) {
                                        boostGarageView.setEnabled(false);

                                        // Ending a boost hides the clock, shows the mode and
                                        // enables stop. Starting one runs the clock for the
                                        // relay's boost_static_time, hides the mode and disables
                                        // stop until the clock finishes.
                                        if ( boostActiveCurr ) {
                                            clockTextView.stopClock();
                                            clockTextView.setVisibility(View.INVISIBLE);
                                            textMode.setVisibility(View.VISIBLE);
                                            stopGarageView.setEnabled(true);
                                            boostGarageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.gate_boost_selector));
                                        }
                                         else {
                                            clockTextView.startClock(device.getRelay().boost_static_time);
                                            clockTextView.setVisibility(View.VISIBLE);
                                            textMode.setVisibility(View.GONE);
                                            stopGarageView.setEnabled(false);
                                            boostGarageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.stop_boost_icon));
                                        }

                                        // If an animation is already running, its listeners are
                                        // removed and it finishes without being tracked, so
                                        // updates resume at once.
                                        if ( animationView.isAnimating() ) {
                                            animationView.removeAllAnimatorListeners();
                                            DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, false);
                                        }
                                        else {
                                            // When no animation is running, it plays toward closed
                                            // from the open end and toward open otherwise, with
                                            // the same tracking as a stop command.
                                            if (animationView.getProgress() == ANIMATION_END) {
                                                    bIsAnimationPlaying = true;
                                                    bIsClosing = true;
                                                    animationView.setSpeed(ANIMATION_PLAY_BACKWARDS);
                                                    animationView.playAnimation();
                                                    ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                                            }
                                            else {

                                                    bIsAnimationPlaying = true;
                                                    bIsClosing = false;
                                                    animationView.setSpeed(ANIMATION_PLAY_FORWARDS);
                                                    animationView.playAnimation();
                                                    ((TextView) itemView.findViewById(R.id.device_name)).setBackgroundColor(0);
                                            }
                                            // Listeners are replaced after the animation starts.
                                            // It ends later, so the new listener receives that
                                            // end.
                                            animationView.removeAllAnimatorListeners();
                                            calAnimStartTime = Calendar.getInstance();
                                            animationView.addAnimatorListener(animatorListener);
                                        }


                                    }
                                    else {
                                        // On failure, row updates are let through again and
                                        // nothing else changes.
                                        DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(relay.getDeviceId() + relay.getRelayNumber() * 10000000, false);
                                    }
                                }
                    });
                }

        }

        /**
         * Redraws the labels and buttons of a ps-gate-v2 row from Realm and leaves other types
         * untouched. It is called on bind and when a tracked animation finishes.
         */
        public void updateGarageState(SmartDevice device) {

            if ( device.getType().equalsIgnoreCase("ps-gate-v2") ) {
                // Any mode other than MANUAL is labelled as schedule.
                if ( device.getMode().equalsIgnoreCase("MANUAL"))
                    textMode.setText(R.string.deviceRelayModeManual);
                else
                    textMode.setText(R.string.deviceRelayModeSchedule);

                boostGarageView.setVisibility(View.VISIBLE);

                // A running boost shows the countdown in place of the mode and disables stop. With
                // no boost, the clock hides and the mode returns, while stop keeps its current
                // enabled state until the clock finish or boost handlers change it.
                if ( device.getRelay().getBoostRemainingTime() > 0 ) {
                    textMode.setVisibility(View.GONE);
                    clockTextView.startClock(device.getRelay().getBoostTimeInMilliseconds());
                    clockTextView.setVisibility(View.VISIBLE);
                    stopGarageView.setEnabled(false);
                    boostGarageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.stop_boost_icon));
                }
                else {
                    clockTextView.stopClock();
                    clockTextView.setVisibility(View.GONE);
                    textMode.setVisibility(View.VISIBLE);
                    boostGarageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.gate_boost_selector));
                }

                // With the sensor enabled, the open/closed text follows the reported state, and
                // the boost button changes only when no animation is tracked. It is enabled when
                // closed, and when open only while a boost runs.
                if (device.getRelay().getConfigs().realmGet$garage_sensor_enabled() ) {
                    textGarageState.setVisibility(View.VISIBLE);
                    if (device.getRelay().getGarage_state().equalsIgnoreCase("OPENED")) {
                        textGarageState.setText(R.string.formsLabelsOpen);
                        if (!bIsAnimationPlaying) {
                            if (device.getRelay().isBoostActive())
                                boostGarageView.setEnabled(true);
                            else
                                boostGarageView.setEnabled(false);
                        }
                    }
                    else {
                        textGarageState.setText(R.string.formsLabelsClosed);
                        if (!bIsAnimationPlaying)
                            boostGarageView.setEnabled(true);
                    }
                }
                else {
                    // Without a sensor, a STATE action reads relay ON as open. Other actions hide
                    // the state text and enable boost when no animation is tracked.
                    if (device.getRelay().garage_action.equalsIgnoreCase("STATE")) {
                        boostGarageView.setVisibility(View.VISIBLE);
                        textGarageState.setVisibility(View.VISIBLE);
                        if (device.getRelay().getRelayState().equalsIgnoreCase("ON")) {
                            textGarageState.setText(R.string.formsLabelsOpen);
                            if (!bIsAnimationPlaying) {
                                if (device.getRelay().isBoostActive())
                                    boostGarageView.setEnabled(true);
                                else
                                    boostGarageView.setEnabled(false);
                            }
                        }
                        else {
                            textGarageState.setText(R.string.formsLabelsClosed);
                            boostGarageView.setEnabled(true);
                       }
                    }
                    else {
                        if (!bIsAnimationPlaying)
                            boostGarageView.setEnabled(true);

                        textGarageState.setVisibility(View.GONE);
                     }
                }
            }
        }
    }

    /**
     * Cell for offline, unavailable and relay-error rows. Its delete button removes the device or,
     * for a bboil-rf-v2 relay in error, only that relay.
     */
    class OfflineDeviceHolder extends MyViewHolder {

        private final ImageView imgCorner;

        public OfflineDeviceHolder(@NonNull View itemView) {
            super(itemView);
            imgCorner = (ImageView) itemView.findViewById(R.id.ico_corner);

            itemView.findViewById(R.id.btn_delete_device).setOnClickListener(view -> {
                // Reads the row at the holder's current adapter position at the moment of the tap.
                SmartDevice device = devices.get(getAbsoluteAdapterPosition());
                String msg = context.getResources().getString(R.string.coreFeedbackConfirmDeviceDelete);
                // Same test as the button label in offlineBindView: a bboil-rf-v2 relay in error
                // gets the relay-delete message.
                if ( device.getType().equalsIgnoreCase("bboil-rf-v2") && device.getRelay() != null && device.getRelayId() != 0 && device.getRelay().isErr()) {

                    msg =  context.getResources().getString(R.string.coreFeedbackConfirmRelayDelete);
                }

                Popup.showConfirmDialog(view.getContext(), msg, new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean buttonYesPressed) {
                        // The row must still be a valid Realm object before any request is made.
                        if (device != null && device.isValid()) {

                              if ( device.getType().equalsIgnoreCase("bboil-rf-v2") && device.getRelay() != null && device.getRelayId() != 0 && device.getRelay().isErr()) {
                                  CommandDeviceService service = new CommandDeviceService();
                                  // The body is JSON with the relay number and flush_cache set to
                                  // true, posted to the relay's device.
                                  Map map = new ArrayMap();
                                  map.put("relay",device.getRelay().getRelayNumber());
                                  map.put("flush_cache",true);
                                  RequestBody raw = RequestBody.create(new JSONObject(map).toString(),
                                          MediaType.parse("application/json; charset=utf-8"));

                                service.setDeviceParamRawVoid(context, device.getRelay().getDeviceId(), raw,
                                        AppPreferences.getAccessToken(context),
                                        new RequestCallback2() {
                                            @Override
                                            public void finish(boolean succeed) {
                                                // The relay row is removed whatever the response.
                                                GlobalUtils.mainActivity.gridFragment.removeRelay(device.getSerialNumber(),device.getRelayId());
                                            }
                                        });
                            }
                              else {
                                  // The device is deleted, and its rows are removed only after a
                                  // successful response while the object is still valid.
                                  CommandDeviceService service = new CommandDeviceService();
                                  service.deleteDevice(context, device.getId(),
                                          AppPreferences.getAccessToken(context),
                                          new RequestCallback2() {
                                              @Override
                                              public void finish(boolean succeed) {
                                                  if (succeed && device.isValid()) {
                                                      GlobalUtils.mainActivity.gridFragment.removeDevice(device.getSerialNumber());
                                                  }
                                              }
                                          });
                            }
                        }
                    }
                });
            });

        }
    }

    /**
     * No views of its own; taps are handled in MyViewHolder.
     */
    class AddDeviceViewHolder extends MyViewHolder {

        public AddDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * No views of its own; loadDeviceBindView binds nothing.
     */
    class LoadDeviceHolder extends MyViewHolder {

        private LoadDeviceHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Base holder for every cell. It wires long-press dragging, drop reordering and the row tap,
     * and provides the command helpers that subclasses call with their own progress view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up by id in each layout. setBoostSetPoint and stopBoost show it while a request
         * runs, or a dialog when it is null.
         */
        public ConstraintLayout progressBarLoading;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBarLoading = (ConstraintLayout) itemView.findViewById(R.id.content_loading_progressbar);

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {

                    // Records the source position for the drop handler of whichever cell receives
                    // the drop.
                    POS_TO_SWAP = getAbsoluteAdapterPosition();

                    // The tag is the position string that onBindViewHolder set.
                    CharSequence tag = (CharSequence) itemView.getTag();
                    ClipData.Item item = new ClipData.Item(tag);
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData((CharSequence) itemView.getTag(), clipDescription, item);
                    Context context = itemView.getContext();
                    // The custom shadow builder is the one passed to the drag; the dragged view
                    // itself is the local state.
                    DeviceShadowBuilder myShadow = new DeviceShadowBuilder(itemView, context);
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(itemView);

                    // startDragAndDrop exists from API 24; older versions use startDrag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        itemView.startDragAndDrop(dragData, myShadow, itemView, 0);
                    } else {
                        itemView.startDrag(dragData, myShadow, itemView, 0);
                    }
                    return true;
                }
            });


            // Every cell listens for drags and returns true for all events, so it keeps receiving
            // the drag through to the drop.
            itemView.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent event) {

                    switch (event.getAction()) {

                        case DragEvent.ACTION_DROP:

                            // The move runs in a transaction because the list is a managed
                            // RealmList. The target is this cell's position, read after the
                            // removal. Example with a, b, c, d, e: dragging index 1 onto index 4
                            // removes b, giving a, c, d, e, and inserts at 4, giving a, c, d, e,
                            // b. Dragging 4 onto 1 gives a, e, b, c, d.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {

                                    if (POS_TO_SWAP != -1) {
                                        SmartDevice device = devices.remove(POS_TO_SWAP);

                                        devices.add(getAbsoluteAdapterPosition(), device);

                                        // Rebinds every row, which also rewrites each cell's
                                        // position tag.
                                        notifyItemRangeChanged(0, devices.size());
                                    }

                                    v.setAlpha(1.0f);
                                }
                            });

                            break;

                        // The target cell fades to half opacity while hovered; exiting or dropping
                        // restores it.
                        case DragEvent.ACTION_DRAG_ENTERED:
                            v.setAlpha(.5f);
                            break;

                        case DragEvent.ACTION_DRAG_EXITED:
                            v.setAlpha(1.0f);
                            break;
                    }

                    return true;
                }
            });


            // The placeholder row starts AddDeviceActivity. Any other row reaches clickListener
            // only when it is online and its relay is not in error.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    SmartDevice device = devices.get(getAbsoluteAdapterPosition());

                    // check if it's the add device item
                    if ( device!= null && device.getSerialNumber().equals("new_device")) {

                        Intent intent = new Intent(context, AddDeviceActivity.class);
                        context.startActivity(intent);
                    } else {
                        if (device != null && device.isOnline()) {

                          // An online row whose relay is in error ignores taps.
                          if (device.getRelay() != null && device.getRelay().isErr()) return;

                          clickListener.callback(device);
                        }
                    }
                }
            });
        }

        /**
         * Sends MANUAL with the set point for this relay. The ignore flag is cleared when the
         * request starts, so row updates flow again while it runs. On success the set point is
         * written in a transaction on a fresh default Realm; on failure the device is marked
         * offline.
         */
        public void setManualSetPoint(float setPoint, View progressBar, SmartDevice device) {

            DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getId() + device.getRelayId() * 10000000, false);

            CommandDeviceService service = new CommandDeviceService();
            ManualSetPointPostBody body = new ManualSetPointPostBody(device.getRelayId(), "MANUAL", setPoint);

            service.setManualSetPoint(context, progressBar, device.getId(),
                    body,
                    AppPreferences.getAccessToken(context),
                    new RequestCallback2() {

                        @Override
                        public void finish(boolean succeed) {
                            if (succeed) {

                                Realm.getDefaultInstance().executeTransaction(r -> {
                                    device.getRelay().setManualSetPoint(setPoint);
                                });
                            } else {
                                device.setOnline(false);
                            }
                        }
                    });

        }

        /**
         * Sends a boost set point for this relay, clearing the ignore flag first. While the
         * request runs it shows the given progress view, or a dialog when none is given.
         */
        public void setBoostSetPoint(float setPoint, View progressBar, SmartDevice device) {

            DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getId() + device.getRelayId() * 10000000, false);

            Dialog dialog = Popup.showProgressIndicator(context);

            if (progressBar == null)
                dialog.show();
            else
                progressBar.setVisibility(View.VISIBLE);

            CommandDeviceService service = new CommandDeviceService();

            // The body is JSON with the relay number and boost_set_point, sent to the relay's
            // device.
            Map map = new ArrayMap();
            map.put("relay", device.getRelay().getRelayNumber());
            map.put("boost_set_point", setPoint);

            RequestBody raw = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(map).toString());

            service.setDeviceParamRaw(context, device.getRelay().getDeviceId(), raw,
                    AppPreferences.getAccessToken(context),
                    new RequestCallback2() {

                        @Override
                        public void finish(boolean succeed) {
                            // Only success writes the boost set point; the progress view or dialog
                            // is hidden either way.
                            if (succeed) {
                                Realm r = Realm.getDefaultInstance();
                                r.executeTransaction(r2 -> {
                                    device.getRelay().setBoostSetPoint(setPoint);
                                });
                            }

                            if (progressBar == null)
                                dialog.dismiss();
                            else
                                progressBar.setVisibility(View.GONE);
                        }
                    });
        }

        /**
         * Sends a mode change for the row at this holder's position, but only when that row is
         * updated and online. On success it animates the given Lottie view, unless one is already
         * playing, and sets the mode text. A failed response changes nothing.
         */
        public void setMode(String mode, View progressBarLoading, TextView modeTextView, LottieAnimationView animationView, boolean plugView, TextView stateTextView) {

            SmartDevice device = devices.get(getAbsoluteAdapterPosition());

            if (device != null && device.isUpdated() && device.isOnline()) {

                CommandDeviceService service = new CommandDeviceService();

                service.setModeCommandFromGrid(context, progressBarLoading, device.getId(),
                        new ModePostBody(device.getRelay().getRelayNumber(), mode),
                        AppPreferences.getAccessToken(context),
                        new RequestCallback() {
                            @Override
                            public void callback(Response responce) {

                                Log.e("set mode", mode + " response " + responce.code());

                                if (responce.isSuccessful()) {

                                    if (animationView != null && !animationView.isAnimating()) {

                                        // The sign of the speed picks the end. For Plug.json, OFF
                                        // plays forward to 1 and MANUAL backward to 0; for the
                                        // switch files it is the reverse. A speed of 2 plays at
                                        // double rate.
                                        if (plugView) {
                                            if (mode.equalsIgnoreCase("OFF"))
                                                animationView.setSpeed(2.0f);
                                            else if (mode.equalsIgnoreCase("MANUAL")) {
                                                animationView.setSpeed(-2.0f);
                                            }
                                        }else{

                                            if (mode.equalsIgnoreCase("OFF")){
                                                animationView.setSpeed(-2.0f);}
                                            else if (mode.equalsIgnoreCase("MANUAL")) {
                                                animationView.setSpeed(2.0f);
                                            }
                                        }
                                        // Row updates are held while the animation plays and let
                                        // through again when it ends.
                                        DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getRelay().getDeviceId() + device.getRelay().getRelayNumber() * 10000000, true);
                                        animationView.playAnimation();
                                        // Listeners are replaced after playAnimation, so the new
                                        // listener receives this animation's end.
                                        animationView.removeAllAnimatorListeners();
                                        animationView.addAnimatorListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                animationView.removeAllAnimatorListeners();
                                                DeviceGridAdapter2.this.mapDeviceIgroreUpdates.put(device.getRelay().getDeviceId() + device.getRelay().getRelayNumber() * 10000000, false);

                                                // The state label follows the final frame: above 0
                                                // reads on and 0 reads off. Plugs pass no label.
                                                if (stateTextView != null) {
                                                    if (animationView.getProgress() > 0)
                                                        stateTextView.setText(R.string.deviceOn);
                                                    else
                                                        stateTextView.setText(R.string.deviceOff);
                                                }
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {

                                            }
                                        });

                                    }

                                    // Sets the mode text for OFF, MANUAL and SCHEDULE; any other
                                    // mode leaves the text as it was.
                                    if (modeTextView != null) {
                                        if (mode.equalsIgnoreCase("OFF"))
                                            modeTextView.setText("");
                                        else if (mode.equalsIgnoreCase("MANUAL"))
                                            modeTextView.setText(R.string.deviceRelayModeManual);
                                        else if (mode.equalsIgnoreCase("SCHEDULE"))
                                            modeTextView.setText(R.string.deviceRelayModeSchedule);
                                    }

                                }
                            }
                        });
            }
        }


        /**
         * Ends a boost by sending a boost time of 0 for the relay. It shows the progress view or a
         * dialog while the request runs, and a failed request marks the device offline.
         */
        public void stopBoost(View progressBar, SmartDevice device) {

            Dialog dialog = Popup.showProgressIndicator(context);

            if (progressBar == null)
                dialog.show();
            else
                progressBar.setVisibility(View.VISIBLE);

            CommandDeviceService service = new CommandDeviceService();

            String accessToken = AppPreferences.getAccessToken(context);

            service.setBoostTimeCommand(context, device.getId(),
                    new BoostTimeBody(device.getRelayId(), 0),
                    accessToken,
                    new RequestCallback2() {

                        @Override
                        public void finish(boolean succeed) {

                            if (!succeed) {
                                device.setOnline(false);
                            }

                            if (progressBar == null)
                                dialog.dismiss();
                            else
                                progressBar.setVisibility(View.GONE);

                        }
                    });
        }

        /**
         * Opens the boost dialog for the row at this position and follows the relay in Realm while
         * the dialog is open. Each change cancels pending refreshes and schedules one 500 ms later
         * that hides the loader and updates the slider and boost temperature, so a rapid run of
         * changes produces a single refresh.
         */
        public void showBoostPopup() {

            SmartDevice device = devices.get(getAbsoluteAdapterPosition());

            if (device != null) {
                Popup popup = new Popup();
                Relay relay = device.getRelay();

                relayRealmChangeListener = new RealmChangeListener<Relay>() {
                    @Override
                    public void onChange(Relay changedRelay) {
                        for (Runnable runnable : runnables)
                            handler.removeCallbacks(runnable);

                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                popup.hideLoader();
                                popup.updateSlider(changedRelay);
                                popup.updateBoostTemperature(changedRelay.getBoostSetPoint());
                            }
                        };
                        handler.postDelayed(runnable, 500);
                        runnables.add(runnable);
                    }
                };
                relay.addChangeListener(relayRealmChangeListener);

                // The last argument is true for THERMOSTAT, HUMIDISTAT and CIRCUIT relays. The
                // close callback removes the change listener.
                popup.showBoostDialog(context, device, new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean succeed) {
                        relay.removeChangeListener(relayRealmChangeListener);
                    }
                }, relay.getType().equals("THERMOSTAT") || relay.getType().equals("HUMIDISTAT") || relay.getType().equalsIgnoreCase("CIRCUIT"));
            }
        }


    }
}
