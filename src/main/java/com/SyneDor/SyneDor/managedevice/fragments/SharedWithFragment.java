/*
 * Shows who a relay device is shared with, and lets the user share it with another email at full
 * or limited control or remove an existing share. onViewCreated looks up the device in Realm using
 * the inherited deviceId and relayId plus the signed-in user's email, then builds the
 * control-level spinner and the share button. A successful share calls getSharedDevices, which
 * resets the form, fetches the sharing list through SharingService and rebuilds one row per entry
 * with addView. Each row's remove button asks for confirmation, deletes that share and drops only
 * that row. The ids must be set through the constructor or setIds before the view is created,
 * because the Realm query depends on them.
 */
package com.SyneDor.SyneDor.managedevice.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.account.fragments.ui.NothingSelectedSpinnerAdapter;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.managedevice.models.SmartDevice;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.share.ShareDeviceBody;
import com.SyneDor.SyneDor.retrofit.share.ShareWith;
import com.SyneDor.SyneDor.retrofit.share.SharingService;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.Popup;

import io.realm.Realm;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SharedWithFragment extends BaseRelayFragment
{
    /**
     * One SharingService instance serves the share, list and delete requests made from this
     * fragment.
     */
    public final SharingService service = new SharingService();

    /**
     * Holds one inflated row per share; the header text is chosen from its child count.
     */
    public LinearLayoutCompat parent_layout;
    /**
     * Created once in onViewCreated and reused for every row: full width, height fitted to
     * content.
     */
    public LinearLayoutCompat.LayoutParams layoutParams;
    public EditText emailField;
    private AppCompatTextView header;
    public Spinner controlLevelSpinner;
    public ArrayAdapter<String> controlLevelSpinnerAdapter;
    /**
     * Set by the constructor or setIds, then overwritten in onViewCreated with the stored device's
     * type; it selects the share and remove button backgrounds.
     */
    private String deviceType;
    public SolidButton shareButton;
    /**
     * getSharedDevices sets this to false before each request, so the list callback empties
     * parent_layout on its first run and then marks it true.
     */
    public boolean isViewAdded;

    /**
     * Public no-argument constructor, which Android needs to recreate a fragment; ids must then
     * come from setIds.
     */
    public SharedWithFragment() {
    }

    public SharedWithFragment(int deviceId, int relayId, String type) {
        this.deviceId = deviceId;
        this.relayId = relayId;
        this.deviceType = type;
    }

    /**
     * Lets a tab host retarget an existing instance before calling reload, so the rebuilt view
     * queries the new device.
     */
    public void setIds(int deviceId, int relayId, String type) {
        this.deviceId = deviceId;
        this.relayId = relayId;
        this.deviceType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_shared_with, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // try-with-resources closes the Realm instance when the block ends, so the managed
        // SmartDevice is only read inside it.
        try (Realm r = Realm.getDefaultInstance()) {
            // Matching on the user's email as well as the device and relay ids selects this user's
            // stored copy of the relay.
            SmartDevice smartDevice = r.where(SmartDevice.class)
                    .equalTo("base_info.id", deviceId)
                    .equalTo("relayId", relayId)
                    .equalTo("userEmail", AppPreferences.getUserEmail(getContext()))
                    .findFirst();

            // The stored type replaces the one passed in and is used for styling the button here
            // and each row in addView.
            this.deviceType = smartDevice.getType();
            parent_layout = (LinearLayoutCompat) view.findViewById(R.id.shared_devices_parent_layout);
            layoutParams = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

            // Set header
            header = view.findViewById(R.id.header);

            // Set control level spinner
            controlLevelSpinnerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                    new String[]{
                            StringUtils.capitalize(getContext().getResources().getString(R.string.formsLabelsFullControl)),
                            StringUtils.capitalize(getContext().getResources().getString(R.string.formsLabelsLimitedControl))
                    });
            controlLevelSpinner = view.findViewById(R.id.control_level_spinner);
            controlLevelSpinnerAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
            // Wraps the adapter so the spinner starts on a placeholder row; the click handler
            // treats a null selected item as no choice made.
            controlLevelSpinner.setAdapter(
                    new NothingSelectedSpinnerAdapter(
                            controlLevelSpinnerAdapter,
                            R.layout.control_level_spinner_row_nothing_selected,
                            getContext()
                    )
            );

            // Set email form
            emailField = view.findViewById(R.id.email_edit_field);
            shareButton = view.findViewById(R.id.share_device_button);
            shareButton.setText(StringUtils.capitalize(getContext().getResources().getString(R.string.coreBtnsShare)));
            // This comparison is exact and case-sensitive, while addView compares the type
            // ignoring case.
            shareButton.setBackgroundResource(deviceType.equals("THERMOSTAT") ? R.drawable.oval_pressed_selector_thermostat : R.drawable.oval_pressed_selector);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no level chosen, the click is ignored and no request is sent.
                    if(controlLevelSpinner.getSelectedItem() == null)
                        return;

                    // The email is only trimmed; it is not otherwise checked here.
                    String email = emailField.getText().toString().trim();
                    String controlLevel = null;

                    // Maps the displayed label back to the API value by rebuilding the same
                    // capitalized string the adapter shows, so both places must format labels the
                    // same way. If neither label matches, controlLevel stays null and is sent as
                    // is.
                    if(controlLevelSpinner.getSelectedItem().toString().equals(StringUtils.capitalize(getContext().getResources().getString(R.string.formsLabelsFullControl)))) {
                        controlLevel = "full_control";
                    }
                    else if(controlLevelSpinner.getSelectedItem().toString().equals(StringUtils.capitalize(getContext().getResources().getString(R.string.formsLabelsLimitedControl)))) {
                        controlLevel = "limited_control";
                    }

                    // On the success callback the returned id is ignored; the whole list is
                    // fetched again and a confirmation popup is shown.
                    service.shareDevice(getContext(), deviceId, new ShareDeviceBody(email, controlLevel),
                            AppPreferences.getAccessToken(getContext()), new MyCallback<Integer>() {
                        @Override
                        public void callback(Integer id) {
                            getSharedDevices();
                            Popup.updatePopupMessage(getContext(), getResources().getString(R.string.coreFeedbackDeviceSharingUpdated));
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Refetches the list each time the tab host shows this fragment after hiding it.
        if(!hidden)
            getSharedDevices();
    }

    private void getSharedDevices() {
        // Resets the flag, clears the email and puts the spinner back on its placeholder row
        // before the request goes out.
        isViewAdded = false;
        emailField.setText("");
        controlLevelSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(
                        controlLevelSpinnerAdapter,
                        R.layout.control_level_spinner_row_nothing_selected,
                        getContext()
                )
        );

        service.getSharedDeviceById(getContext(), deviceId,
                AppPreferences.getAccessToken(getContext()), new MyCallback<List<ShareWith>>() {
            @Override
            public void callback(List<ShareWith> sharedWithList) {
                // To clear the layout
                if(!isViewAdded) {
                    // Clearing here, inside the callback, keeps the old rows on screen until the
                    // new list arrives.
                    parent_layout.removeAllViews();
                    isViewAdded = true;
                }

                for (ShareWith sharedWith : sharedWithList) {
                    addView(sharedWith.getEmail(), sharedWith.getOptions().getControlLevel(),
                            sharedWith.getDeviceId(), sharedWith.getSharingId());
                }

                // Shows the "shared with" header when at least one row exists, otherwise the "not
                // shared" header.
                if(parent_layout.getChildCount() > 0)
                    header.setText(getResources().getString(R.string.formsLabelsSharedWith));
                else
                    header.setText(getResources().getString(R.string.formsLabelsNotShared));
            }
        });
    }

    /**
     * Inflates a row with no parent and adds it using the shared layoutParams. A control level of
     * exactly "full_control" shows the full-control label; any other value shows limited control.
     * The deviceId and sharingId parameters come from the server entry and shadow the inherited
     * field.
     */
    private void addView(String email, String controlLevel, long deviceId, long sharingId) {
        final View dynamic_view = LayoutInflater.from(getContext()).inflate(R.layout.share_with_device2, null);

        parent_layout.addView(dynamic_view, layoutParams);

        ((TextView) dynamic_view.findViewById(R.id.device_email)).setText(email);
        ((TextView) dynamic_view.findViewById(R.id.device_control_level))
                .setText(controlLevel.equals("full_control") ? getResources().getString(R.string.formsLabelsFullControl) : getResources().getString(R.string.formsLabelsLimitedControl));

        ImageView removeBtn = dynamic_view.findViewById(R.id.delete_shared_device_view);
        // Chooses the remove button background by device type, ignoring case: thermostat,
        // humidistat, or the default gradient for any other type.
        if (deviceType.equalsIgnoreCase("THERMOSTAT")) {
            removeBtn.setBackgroundResource(R.drawable.gradient_background_thermostat);
        } else if (deviceType.equalsIgnoreCase("HUMIDISTAT")) {
            removeBtn.setBackgroundResource(R.drawable.gradient_background_hidrostat);
        } else {
            removeBtn.setBackgroundResource(R.drawable.gradient_background);
        }
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the confirm dialog's callback, the delete request uses this row's deviceId
                // and sharingId.
                Popup.showConfirmDialog(getContext(), getContext().getResources().getString(R.string.coreFeedbackConfirmSharingDelete),
                        new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean response) {
                        service.deleteSharedDevice(getContext(), deviceId, sharingId,
                                AppPreferences.getAccessToken(getContext()), new MyCallback<Integer>() {
                            @Override
                            public void callback(Integer deviceId) {
                                // Removes only this row instead of refetching, then recomputes the
                                // header from the rows that remain.
                                parent_layout.removeView(dynamic_view);

                                if(parent_layout.getChildCount() > 0)
                                    header.setText(getResources().getString(R.string.formsLabelsSharedWith));
                                else
                                    header.setText(getResources().getString(R.string.formsLabelsNotShared));

                                Popup.updatePopupMessage(getContext(), getResources().getString(R.string.coreFeedbackDeviceSharingUpdated));
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Detaching destroys this fragment's view, and attaching rebuilds it, so onViewCreated runs
     * again with the ids from setIds. The two transactions are committed in that order.
     */
    public void reload(FragmentManager fragmentManager) {
        FragmentTransaction firstTransaction = fragmentManager.beginTransaction();
        FragmentTransaction secondTransaction = fragmentManager.beginTransaction();
        firstTransaction.detach(this).commit();
        secondTransaction.attach(this).commit();
    }
}
