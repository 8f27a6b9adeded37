/*
 * Lets the signed-in user share one of their own devices with someone by email at a chosen control
 * level, and lists and revokes existing shares. When the fragment is shown, onHiddenChanged reads
 * the user's devices from Realm, sorts them by serial number into serialNumberList for the device
 * spinner, then calls getSharedDevices. That call fetches the current shares from the server and
 * rebuilds the rows through addView. Every later method depends on the views and userId that
 * onViewCreated sets. A successful share triggers a full refresh, while a delete removes only its
 * own row.
 */
package com.SyneDor.SyneDor.account.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.account.fragments.ui.NothingSelectedSpinnerAdapter;
import com.SyneDor.SyneDor.account.fragments.ui.SharedDevice;
import com.SyneDor.SyneDor.account.fragments.ui.SharedDeviceComparator;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.share.ShareDeviceBody;
import com.SyneDor.SyneDor.retrofit.share.Shared;
import com.SyneDor.SyneDor.retrofit.share.Sharing;
import com.SyneDor.SyneDor.retrofit.share.SharingService;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

public class SharedDevicesFragment extends Fragment {

    /**
     * One service instance per fragment carries the share, list and delete requests.
     */
    private final SharingService sharingService = new SharingService();
    /**
     * Read once in onViewCreated. onHiddenChanged uses it to keep only the Realm devices owned by
     * this user.
     */
    private int userId;
    private LinearLayoutCompat parent_layout;
    /**
     * Every row added by addView uses this same object: full width, height wrapping its content.
     */
    private LinearLayoutCompat.LayoutParams layoutParams;

    private AppCompatTextView header;
    private Spinner serialNumberSpinner;
    private TextView lblNoDevicesToShare;
    private EditText emailField;
    private Spinner controlLevelSpinner;

    // Serial number spinner array adapter
    ArrayAdapter<SharedDevice> serialNumbersArrayAdapter;
    /**
     * The ArrayAdapter keeps a reference to this list, so onHiddenChanged clears and refills it in
     * place and then notifies the adapter, rather than assigning a new list.
     */
    private final ArrayList<SharedDevice> serialNumberList = new ArrayList<>();
    // Has been changed to true when create a view
    private boolean isViewAdded;
    /**
     * Reset to 0 at each refresh in getSharedDevices.
     */
    int viewIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shared_devices, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get the current user id
        userId = AppPreferences.getUserID(view.getContext());

        parent_layout = view.findViewById(R.id.shared_devices_parent_layout);
        layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        header = view.findViewById(R.id.header);
        serialNumberSpinner = view.findViewById(R.id.serial_numbers_spinner);
        lblNoDevicesToShare = view.findViewById(R.id.noDevicesToShareLabel);

        // Serial number spinner adapter backed by serialNumberList
        serialNumbersArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, serialNumberList);
        serialNumbersArrayAdapter.setDropDownViewResource(R.layout.share_device_spinner_dropdown_item);
        // The wrapping adapter is given its own layout for the no-selection row, so the spinner
        // can sit with no device chosen.
        serialNumberSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(
                        serialNumbersArrayAdapter,
                        R.layout.serial_number_spinner_row_nothing_selected,
                        getContext()
                )
        );

        // Full control is first and limited control second. The click handler compares the
        // selected text against these same capitalized strings, so both places must build the
        // labels the same way.
        String[] levelsOfControl = {StringUtils.capitalize(getResources().getString(R.string.formsLabelsFullControl)), StringUtils.capitalize(getResources().getString(R.string.formsLabelsLimitedControl))};
        ArrayAdapter<String> controlLevelSpinnerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, levelsOfControl);
        controlLevelSpinner = view.findViewById(R.id.control_level_spinner);
        controlLevelSpinnerAdapter.setDropDownViewResource(R.layout.share_device_spinner_dropdown_item);
        controlLevelSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(
                        controlLevelSpinnerAdapter,
                        R.layout.control_level_spinner_row_nothing_selected,
                        getContext()
                )
        );

        emailField = view.findViewById(R.id.email_edit_field);


        SolidButton btnUnits = view.findViewById(R.id.share_device_button);
        btnUnits.setText(StringUtils.capitalize(getResources().getString(R.string.coreBtnsShare)));
        btnUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sharing goes ahead only when both spinners report a selected item. A null item
                // ends the click silently, with no message.
                SharedDevice selectedDevice = (SharedDevice) serialNumberSpinner.getSelectedItem();
                if (selectedDevice == null)
                    return;

                if (controlLevelSpinner.getSelectedItem() == null)
                    return;

                String email = emailField.getText().toString().trim();
                // Maps the displayed label back to the value sent to the server. If the user picks
                // the capitalized full-control label, the value becomes "full_control". Text
                // matching neither label yields null.
                String levelOfControl =
                        controlLevelSpinner.getSelectedItem().toString().equals(StringUtils.capitalize(getResources().getString(R.string.formsLabelsFullControl))) ? "full_control" :
                        controlLevelSpinner.getSelectedItem().toString().equals(StringUtils.capitalize(getResources().getString(R.string.formsLabelsLimitedControl))) ? "limited_control" : null;

                sharingService.shareDevice(
                        getContext(),
                        selectedDevice.getDeviceId(),
                        new ShareDeviceBody(email, levelOfControl),
                        AppPreferences.getAccessToken(view.getContext()),
                        new MyCallback<Integer>() {
                            @Override
                            public void callback(Integer response) {

                                // Update the list of shared devices
                                getSharedDevices();

                                Popup.updatePopupMessage(getContext(), getResources().getString(R.string.coreFeedbackDeviceSharingUpdated));

                            }
                        });
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The base call runs first. The refresh below only runs when the fragment becomes visible.
        super.onHiddenChanged(hidden);

        // Nothing to refresh while the fragment is hidden
        if (hidden)
            return;

        // Update the list of the user's device
        RealmResults<UserDevice> userDevices = Realm.getDefaultInstance().where(UserDevice.class).findAll();
        // Devices sorted by serial number
        TreeSet<SharedDevice> sortedSharedDevices = new TreeSet<>(new SharedDeviceComparator());

        // Clear old sorted list
        sortedSharedDevices.clear();

        for (UserDevice device: userDevices) {
            if (userId == device.getUserId()) {
                // The serial number serves as both name and serial. The Realm id is kept so the
                // share request can target the device.
                sortedSharedDevices.add(new SharedDevice(device.getSerialNumber(), device.getSerialNumber(), device.getId()));
            }
        }

        // Clear the array-list
        serialNumberList.clear();
        // Add devices from sorted list to array-list
        serialNumberList.addAll(sortedSharedDevices);
        // Notify array-adapter that data in array list was changed
        if (serialNumbersArrayAdapter != null)
            serialNumbersArrayAdapter.notifyDataSetChanged();

        // The spinner and the "no devices" label are mutually exclusive. With an empty list, the
        // label shows and the spinner is hidden.
        serialNumberSpinner.setVisibility(serialNumberList.size() > 0 ? View.VISIBLE : View.GONE);
        lblNoDevicesToShare.setVisibility(serialNumberList.size() > 0 ? View.GONE : View.VISIBLE);

        // Share rows are refreshed on every show, after the device spinner is rebuilt.
        getSharedDevices();
    }



    /**
     * Rebuilds the shared-device rows from the server. It is called on show and after a successful
     * share.
     */
    public void getSharedDevices() {

        // Clear the email field
        emailField.setText("");

        // Resetting the flag lets the first non-empty response of this refresh clear the old rows
        // before new ones are appended.
        isViewAdded = false;
        viewIndex = 0;

        sharingService.getSharedDevices(
                getContext(),
                AppPreferences.getAccessToken(getContext()),
                new MyCallback<List<Shared>>() {
                    @Override
                    public void callback(List<Shared> response) {

                        // A null response is treated as an empty list, so the loops below just do
                        // nothing.
                        if (response == null) response = new ArrayList<>();
                        // Old rows are removed once per refresh, and only when the response has at
                        // least one entry.
                        if (!isViewAdded) {
                            if (response.size() > 0) {
                                parent_layout.removeAllViews();
                                isViewAdded = true;
                            }
                        }

                        // One row per device and sharing pair. A device shared with three emails
                        // produces three rows, each carrying that device's id and its own sharing
                        // id.
                        for (Shared shared: response) {
                            for (Sharing sharing : shared.getDeviceSharing()) {
                                addView(shared.getName(), shared.getSerialNumber(), sharing.getEmail(), sharing.getOptions().getControlLevel(), shared.getId(), sharing.getSharingId());
                            }
                        }


                        // The header text follows the number of rows now in the layout.
                        if (parent_layout.getChildCount() > 0) {
                            header.setText(getResources().getString(R.string.coreNavLabelsSharedDevices));
                        }
                        else {
                            header.setText(getResources().getString(R.string.formsLabelsNoSharedDevices));
                        }

                    }
                });
    }

    /**
     * Inflates one row for a single share, fills in its fields and wires its delete button. The
     * device and sharing ids are captured for the delete request.
     */
    private void addView(String name, String serial_number, String email, String control_level, long deviceId, long sharingId) {
        // No parent is given at inflation. The row gets its size from layoutParams when it is
        // added below.
        View dynamic_view = LayoutInflater.from(getContext()).inflate(R.layout.share_with_device, null);

        // Add the view to parent LinearLayout
        parent_layout.addView(dynamic_view, layoutParams);


        TextView device_name = dynamic_view.findViewById(R.id.device_name);
        device_name.setText(name);

        TextView serial_number_view = dynamic_view.findViewById(R.id.device_serial_number);
        serial_number_view.setText(serial_number);

        TextView email_view = dynamic_view.findViewById(R.id.device_email);
        email_view.setText(email);

        TextView control_level_view = dynamic_view.findViewById(R.id.device_control_level);
        // Any control level other than "full_control" is shown with the limited-control label.
        control_level_view.setText(control_level.equals("full_control") ?
                StringUtils.capitalize(getResources().getString(R.string.formsLabelsFullControl)) :
                    StringUtils.capitalize(getResources().getString(R.string.formsLabelsLimitedControl)));


        ImageView delete_view = dynamic_view.findViewById(R.id.delete_shared_device_view);
        delete_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The delete request runs only from the confirm dialog's callback.
                Popup.showConfirmDialog(getContext(), getContext().getResources().getString(R.string.coreFeedbackConfirmSharingDelete), new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean response) {
                        sharingService.deleteSharedDevice(
                                getContext(),
                                deviceId,
                                sharingId,
                                AppPreferences.getAccessToken(getContext()),
                                new MyCallback<Integer>() {
                                    @Override
                                    public void callback(Integer response) {

                                        // Only this row is removed; the list is not re-fetched.
                                        // The header is then recomputed from the rows that remain.
                                        parent_layout.removeView(dynamic_view);

                                        if (parent_layout.getChildCount() > 0) {
                                            header.setText(getResources().getString(R.string.coreNavLabelsSharedDevices));
                                        }
                                        else {
                                            header.setText(getResources().getString(R.string.formsLabelsNoSharedDevices));
                                        }

                                        Popup.updatePopupMessage(getContext(), getResources().getString(R.string.coreFeedbackDeviceSharingUpdated));

                                    }
                                });
                    }
                });
            }
        });

    }

}
