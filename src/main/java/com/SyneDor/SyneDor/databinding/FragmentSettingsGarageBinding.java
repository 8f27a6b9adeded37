/*
 * Binds the views of the garage settings layout to typed, final fields so that a fragment can
 * reach each widget without repeated id lookups. Control flows from the one-argument inflate to
 * the three-argument inflate, then to bind, and finally to the private constructor. getRoot then
 * hands back the outer FrameLayout. bind searches the inflated hierarchy for each required id in a
 * fixed order. It either builds one instance that holds every view, or it throws with the name of
 * the first id it could not find. An instance keeps only references into that one view hierarchy,
 * so it is valid only as long as the hierarchy is in use.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Implementing ViewBinding lets generic code obtain the root view through getRoot without knowing
 * the concrete layout. The constructor is private, so every instance comes out of bind, and
 * therefore every field was checked non-null before construction.
 */
public final class FragmentSettingsGarageBinding implements ViewBinding {
    /**
     * Holds the layout's outer view. bind casts the supplied view to FrameLayout only after all
     * child lookups succeed, so a root of another type fails with ClassCastException at that point
     * rather than earlier.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnDeleteDevice;

    @NonNull
    public final EditText editBoostTime;

    @NonNull
    public final EditText editOnMaxTime;

    @NonNull
    public final ConstraintLayout generalSettingsLayout;

    /**
     * The field is typed as a RelativeLayout, so the view with this id must be a RelativeLayout or
     * a subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout httpRequestLoaderPulseTime;

    /**
     * Four separate animation views with numbered ids. Each one is looked up independently, so
     * adding or removing one means changing the field, the constructor parameter, the lookup and
     * the constructor call together.
     */
    @NonNull
    public final LottieAnimationView iconGarageIcon1;

    @NonNull
    public final LottieAnimationView iconGarageIcon2;

    @NonNull
    public final LottieAnimationView iconGarageIcon3;

    @NonNull
    public final LottieAnimationView iconGarageIcon4;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final ImageView infoGarageSensor;

    @NonNull
    public final ConstraintLayout moreOptionsLayout;

    @NonNull
    public final EditText nameEditField;

    /**
     * The RadioButton fields are plain references. Nothing here groups them or keeps their checked
     * states exclusive, so any such coupling comes from the layout or from the code that uses the
     * binding.
     */
    @NonNull
    public final RadioButton rbGarageIcon1;

    @NonNull
    public final RadioButton rbGarageIcon2;

    @NonNull
    public final RadioButton rbGarageIcon3;

    @NonNull
    public final RadioButton rbGarageIcon4;

    @NonNull
    public final RadioButton rbGarageSensor1;

    @NonNull
    public final RadioButton rbGarageSensor2;

    @NonNull
    public final EditText relayNameEditField;

    /**
     * Typed as plain View, so callers get only View methods unless they cast. The lookup accepts
     * any view class under this id.
     */
    @NonNull
    public final View settingsIconHeader;

    @NonNull
    public final RelativeLayout settingsIconHeaderMenu;

    @NonNull
    public final TextView settingsIconSelect;

    @NonNull
    public final View settingsMoreoptionsHeader;

    @NonNull
    public final RelativeLayout settingsMoreoptionsHeaderMenu;

    @NonNull
    public final TextView settingsMoreoptionsSelect;

    @NonNull
    public final View settingsSettingsHeader;

    @NonNull
    public final RelativeLayout settingsSettingsHeaderMenu;

    @NonNull
    public final TextView settingsSettingsSelect;

    /**
     * The Spinner fields expose the widgets as found. This class sets no adapter, no selection and
     * no listener on them.
     */
    @NonNull
    public final Spinner spinBoostAction;

    @NonNull
    public final Spinner spinDefAction;

    @NonNull
    public final Spinner spinMode;

    @NonNull
    public final Spinner spinPulseTime;

    @NonNull
    public final Spinner spinTimeZone;

    @NonNull
    public final Spinner spinWorkMode;

    @NonNull
    public final TextView textBoostAction;

    @NonNull
    public final TextView textBoostTime;

    /**
     * Like textOnMaxTimeError, this is an ordinary TextView. Showing or hiding it is left entirely
     * to the code that holds the binding.
     */
    @NonNull
    public final TextView textBoostTimeError;

    @NonNull
    public final TextView textCurrentName;

    @NonNull
    public final TextView textCurrentRelayName;

    @NonNull
    public final TextView textDefAction;

    @NonNull
    public final TextView textGarageSensor;

    @NonNull
    public final TextView textMode;

    @NonNull
    public final TextView textOnMaxTime;

    @NonNull
    public final TextView textOnMaxTimeError;

    @NonNull
    public final TextView textPulseTime;

    @NonNull
    public final TextView textSerialNumber;

    @NonNull
    public final TextView textTimezone;

    @NonNull
    public final TextView textWorkmode;

    /**
     * Stores each argument without checks and relies on bind for non-null values. Many parameters
     * share a type (sixteen TextView, six Spinner, four RadioButton for icons). If two of them are
     * swapped at the call site, the code still compiles but the fields point at the wrong widgets,
     * so the parameter order must match the argument order in bind exactly.
     */
    private FragmentSettingsGarageBinding(@NonNull FrameLayout rootView, @NonNull Button btnDeleteDevice,
            @NonNull EditText editBoostTime, @NonNull EditText editOnMaxTime,
            @NonNull ConstraintLayout generalSettingsLayout,
            @NonNull RelativeLayout httpRequestLoaderPulseTime, @NonNull LottieAnimationView iconGarageIcon1,
            @NonNull LottieAnimationView iconGarageIcon2, @NonNull LottieAnimationView iconGarageIcon3,
            @NonNull LottieAnimationView iconGarageIcon4, @NonNull ConstraintLayout iconLayout,
            @NonNull ImageView infoGarageSensor, @NonNull ConstraintLayout moreOptionsLayout,
            @NonNull EditText nameEditField, @NonNull RadioButton rbGarageIcon1,
            @NonNull RadioButton rbGarageIcon2, @NonNull RadioButton rbGarageIcon3,
            @NonNull RadioButton rbGarageIcon4, @NonNull RadioButton rbGarageSensor1,
            @NonNull RadioButton rbGarageSensor2, @NonNull EditText relayNameEditField,
            @NonNull View settingsIconHeader, @NonNull RelativeLayout settingsIconHeaderMenu,
            @NonNull TextView settingsIconSelect, @NonNull View settingsMoreoptionsHeader,
            @NonNull RelativeLayout settingsMoreoptionsHeaderMenu,
            @NonNull TextView settingsMoreoptionsSelect, @NonNull View settingsSettingsHeader,
            @NonNull RelativeLayout settingsSettingsHeaderMenu,
            @NonNull TextView settingsSettingsSelect, @NonNull Spinner spinBoostAction,
            @NonNull Spinner spinDefAction, @NonNull Spinner spinMode,
            @NonNull Spinner spinPulseTime, @NonNull Spinner spinTimeZone,
            @NonNull Spinner spinWorkMode, @NonNull TextView textBoostAction,
            @NonNull TextView textBoostTime, @NonNull TextView textBoostTimeError,
            @NonNull TextView textCurrentName, @NonNull TextView textCurrentRelayName,
            @NonNull TextView textDefAction, @NonNull TextView textGarageSensor,
            @NonNull TextView textMode, @NonNull TextView textOnMaxTime,
            @NonNull TextView textOnMaxTimeError, @NonNull TextView textPulseTime,
            @NonNull TextView textSerialNumber, @NonNull TextView textTimezone,
            @NonNull TextView textWorkmode) {
        // Every field is final and set once here, so a binding never changes which views it refers
        // to after construction.
        this.rootView = rootView;
        this.btnDeleteDevice = btnDeleteDevice;
        this.editBoostTime = editBoostTime;
        this.editOnMaxTime = editOnMaxTime;
        this.generalSettingsLayout = generalSettingsLayout;
        this.httpRequestLoaderPulseTime = httpRequestLoaderPulseTime;
        this.iconGarageIcon1 = iconGarageIcon1;
        this.iconGarageIcon2 = iconGarageIcon2;
        this.iconGarageIcon3 = iconGarageIcon3;
        this.iconGarageIcon4 = iconGarageIcon4;
        this.iconLayout = iconLayout;
        this.infoGarageSensor = infoGarageSensor;
        this.moreOptionsLayout = moreOptionsLayout;
        this.nameEditField = nameEditField;
        this.rbGarageIcon1 = rbGarageIcon1;
        this.rbGarageIcon2 = rbGarageIcon2;
        this.rbGarageIcon3 = rbGarageIcon3;
        this.rbGarageIcon4 = rbGarageIcon4;
        this.rbGarageSensor1 = rbGarageSensor1;
        this.rbGarageSensor2 = rbGarageSensor2;
        this.relayNameEditField = relayNameEditField;
        this.settingsIconHeader = settingsIconHeader;
        this.settingsIconHeaderMenu = settingsIconHeaderMenu;
        this.settingsIconSelect = settingsIconSelect;
        this.settingsMoreoptionsHeader = settingsMoreoptionsHeader;
        this.settingsMoreoptionsHeaderMenu = settingsMoreoptionsHeaderMenu;
        this.settingsMoreoptionsSelect = settingsMoreoptionsSelect;
        this.settingsSettingsHeader = settingsSettingsHeader;
        this.settingsSettingsHeaderMenu = settingsSettingsHeaderMenu;
        this.settingsSettingsSelect = settingsSettingsSelect;
        this.spinBoostAction = spinBoostAction;
        this.spinDefAction = spinDefAction;
        this.spinMode = spinMode;
        this.spinPulseTime = spinPulseTime;
        this.spinTimeZone = spinTimeZone;
        this.spinWorkMode = spinWorkMode;
        this.textBoostAction = textBoostAction;
        this.textBoostTime = textBoostTime;
        this.textBoostTimeError = textBoostTimeError;
        this.textCurrentName = textCurrentName;
        this.textCurrentRelayName = textCurrentRelayName;
        this.textDefAction = textDefAction;
        this.textGarageSensor = textGarageSensor;
        this.textMode = textMode;
        this.textOnMaxTime = textOnMaxTime;
        this.textOnMaxTimeError = textOnMaxTimeError;
        this.textPulseTime = textPulseTime;
        this.textSerialNumber = textSerialNumber;
        this.textTimezone = textTimezone;
        this.textWorkmode = textWorkmode;
    }

    /**
     * The covariant return type narrows ViewBinding's View to FrameLayout, so callers can use
     * FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view that was passed to bind, not a copy.
        return rootView;
    }

    /**
     * Convenience for callers with no container. It delegates with a null parent and no
     * attachment.
     */
    @NonNull
    public static FragmentSettingsGarageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container from which to build layout params.
        // The layout_ attributes on the XML root are then not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Accepts a null parent only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentSettingsGarageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false to the inflater lets it create layout params suited to the
        // parent's type without adding the view. The call returns the layout's own root rather
        // than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_settings_garage, parent, false);
        // Attaching here, after inflation, keeps the returned root pointing at the layout root in
        // both branches. For example, inflate(inflater, container, true) adds the FrameLayout to
        // container and still binds from that FrameLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw NullPointerException for a missing view. If attachToParent was true, the
        // view is already in the parent when that happens.
        return bind(root);
    }

    /**
     * Usable on any already inflated view whose hierarchy contains this layout's ids, for instance
     * a view inflated elsewhere and passed in afterwards.
     */
    @NonNull
    public static FragmentSettingsGarageBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends the lookup with an exception.
        int id;
        // The labeled block acts as a single exit for failure. Each break skips the constructor
        // call and lands on the code after the block, where id still holds the value of the lookup
        // that failed.
        missingId: {
            // id is assigned before each lookup rather than after, so that at a break it names the
            // view that was missing and not the last one found.
            id = R.id.btn_delete_device;
            // findChildViewById is generic, so the result is cast to the variable's declared type
            // at assignment. A view that has this id but a different class fails with
            // ClassCastException instead of reaching the null check.
            Button btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteDevice == null) {
                // Example: if edit_on_max_time is absent, btnDeleteDevice and editBoostTime have
                // already been found. The break at that step discards them, and id equals
                // R.id.edit_on_max_time.
                break missingId;
            }

            id = R.id.edit_boost_time;
            EditText editBoostTime = ViewBindings.findChildViewById(rootView, id);
            if (editBoostTime == null) {
                break missingId;
            }

            id = R.id.edit_on_max_time;
            EditText editOnMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (editOnMaxTime == null) {
                break missingId;
            }

            id = R.id.general_settings_layout;
            ConstraintLayout generalSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (generalSettingsLayout == null) {
                break missingId;
            }

            id = R.id.http_request_loader_pulse_time;
            RelativeLayout httpRequestLoaderPulseTime = ViewBindings.findChildViewById(rootView, id);
            if (httpRequestLoaderPulseTime == null) {
                break missingId;
            }

            // The lookup order follows the field order. Only the first missing id is ever
            // reported, so a layout with several absent views shows them one at a time across
            // runs.
            id = R.id.icon_garage_icon1;
            LottieAnimationView iconGarageIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (iconGarageIcon1 == null) {
                break missingId;
            }

            id = R.id.icon_garage_icon2;
            LottieAnimationView iconGarageIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (iconGarageIcon2 == null) {
                break missingId;
            }

            id = R.id.icon_garage_icon3;
            LottieAnimationView iconGarageIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (iconGarageIcon3 == null) {
                break missingId;
            }

            id = R.id.icon_garage_icon4;
            LottieAnimationView iconGarageIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (iconGarageIcon4 == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.info_garage_sensor;
            ImageView infoGarageSensor = ViewBindings.findChildViewById(rootView, id);
            if (infoGarageSensor == null) {
                break missingId;
            }

            id = R.id.more_options_layout;
            ConstraintLayout moreOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreOptionsLayout == null) {
                break missingId;
            }

            id = R.id.name_edit_field;
            EditText nameEditField = ViewBindings.findChildViewById(rootView, id);
            if (nameEditField == null) {
                break missingId;
            }

            // The radio button lookups use snake-case ids, unlike the spinners further down. Each
            // id must match the layout's android:id exactly.
            id = R.id.rb_garage_icon1;
            RadioButton rbGarageIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (rbGarageIcon1 == null) {
                break missingId;
            }

            id = R.id.rb_garage_icon2;
            RadioButton rbGarageIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (rbGarageIcon2 == null) {
                break missingId;
            }

            id = R.id.rb_garage_icon3;
            RadioButton rbGarageIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (rbGarageIcon3 == null) {
                break missingId;
            }

            id = R.id.rb_garage_icon4;
            RadioButton rbGarageIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (rbGarageIcon4 == null) {
                break missingId;
            }

            id = R.id.rb_garage_sensor1;
            RadioButton rbGarageSensor1 = ViewBindings.findChildViewById(rootView, id);
            if (rbGarageSensor1 == null) {
                break missingId;
            }

            id = R.id.rb_garage_sensor2;
            RadioButton rbGarageSensor2 = ViewBindings.findChildViewById(rootView, id);
            if (rbGarageSensor2 == null) {
                break missingId;
            }

            id = R.id.relay_name_edit_field;
            EditText relayNameEditField = ViewBindings.findChildViewById(rootView, id);
            if (relayNameEditField == null) {
                break missingId;
            }

            // The header views are found as plain View, so this step succeeds for any widget class
            // carrying the id.
            id = R.id.settings_icon_header;
            View settingsIconHeader = ViewBindings.findChildViewById(rootView, id);
            if (settingsIconHeader == null) {
                break missingId;
            }

            id = R.id.settings_icon_header_menu;
            RelativeLayout settingsIconHeaderMenu = ViewBindings.findChildViewById(rootView, id);
            if (settingsIconHeaderMenu == null) {
                break missingId;
            }

            id = R.id.settings_icon_select;
            TextView settingsIconSelect = ViewBindings.findChildViewById(rootView, id);
            if (settingsIconSelect == null) {
                break missingId;
            }

            id = R.id.settings_moreoptions_header;
            View settingsMoreoptionsHeader = ViewBindings.findChildViewById(rootView, id);
            if (settingsMoreoptionsHeader == null) {
                break missingId;
            }

            id = R.id.settings_moreoptions_header_menu;
            RelativeLayout settingsMoreoptionsHeaderMenu = ViewBindings.findChildViewById(rootView, id);
            if (settingsMoreoptionsHeaderMenu == null) {
                break missingId;
            }

            id = R.id.settings_moreoptions_select;
            TextView settingsMoreoptionsSelect = ViewBindings.findChildViewById(rootView, id);
            if (settingsMoreoptionsSelect == null) {
                break missingId;
            }

            id = R.id.settings_settings_header;
            View settingsSettingsHeader = ViewBindings.findChildViewById(rootView, id);
            if (settingsSettingsHeader == null) {
                break missingId;
            }

            id = R.id.settings_settings_header_menu;
            RelativeLayout settingsSettingsHeaderMenu = ViewBindings.findChildViewById(rootView, id);
            if (settingsSettingsHeaderMenu == null) {
                break missingId;
            }

            id = R.id.settings_settings_select;
            TextView settingsSettingsSelect = ViewBindings.findChildViewById(rootView, id);
            if (settingsSettingsSelect == null) {
                break missingId;
            }

            // The spinner ids are written in camel case and the constant names must match the
            // layout's ids as written. Renaming one side alone leaves no R.id constant for the
            // other, and this line no longer compiles.
            id = R.id.spinBoostAction;
            Spinner spinBoostAction = ViewBindings.findChildViewById(rootView, id);
            if (spinBoostAction == null) {
                break missingId;
            }

            id = R.id.spinDefAction;
            Spinner spinDefAction = ViewBindings.findChildViewById(rootView, id);
            if (spinDefAction == null) {
                break missingId;
            }

            id = R.id.spinMode;
            Spinner spinMode = ViewBindings.findChildViewById(rootView, id);
            if (spinMode == null) {
                break missingId;
            }

            id = R.id.spinPulseTime;
            Spinner spinPulseTime = ViewBindings.findChildViewById(rootView, id);
            if (spinPulseTime == null) {
                break missingId;
            }

            id = R.id.spinTimeZone;
            Spinner spinTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (spinTimeZone == null) {
                break missingId;
            }

            id = R.id.spinWorkMode;
            Spinner spinWorkMode = ViewBindings.findChildViewById(rootView, id);
            if (spinWorkMode == null) {
                break missingId;
            }

            id = R.id.text_boost_action;
            TextView textBoostAction = ViewBindings.findChildViewById(rootView, id);
            if (textBoostAction == null) {
                break missingId;
            }

            // This id mixes snake case with a capital letter. The field name is derived from it,
            // so changing the id's spelling changes the field name that callers use.
            id = R.id.text_BoostTime;
            TextView textBoostTime = ViewBindings.findChildViewById(rootView, id);
            if (textBoostTime == null) {
                break missingId;
            }

            id = R.id.text_boost_time_error;
            TextView textBoostTimeError = ViewBindings.findChildViewById(rootView, id);
            if (textBoostTimeError == null) {
                break missingId;
            }

            id = R.id.text_current_name;
            TextView textCurrentName = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentName == null) {
                break missingId;
            }

            id = R.id.text_current_relay_name;
            TextView textCurrentRelayName = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentRelayName == null) {
                break missingId;
            }

            id = R.id.text_def_action;
            TextView textDefAction = ViewBindings.findChildViewById(rootView, id);
            if (textDefAction == null) {
                break missingId;
            }

            id = R.id.text_garage_sensor;
            TextView textGarageSensor = ViewBindings.findChildViewById(rootView, id);
            if (textGarageSensor == null) {
                break missingId;
            }

            id = R.id.text_mode;
            TextView textMode = ViewBindings.findChildViewById(rootView, id);
            if (textMode == null) {
                break missingId;
            }

            id = R.id.text_on_max_time;
            TextView textOnMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (textOnMaxTime == null) {
                break missingId;
            }

            id = R.id.text_on_max_time_error;
            TextView textOnMaxTimeError = ViewBindings.findChildViewById(rootView, id);
            if (textOnMaxTimeError == null) {
                break missingId;
            }

            id = R.id.text_pulse_time;
            TextView textPulseTime = ViewBindings.findChildViewById(rootView, id);
            if (textPulseTime == null) {
                break missingId;
            }

            id = R.id.text_serial_number;
            TextView textSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (textSerialNumber == null) {
                break missingId;
            }

            id = R.id.text_timezone;
            TextView textTimezone = ViewBindings.findChildViewById(rootView, id);
            if (textTimezone == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all fifty required views
            // were found.
            id = R.id.text_workmode;
            TextView textWorkmode = ViewBindings.findChildViewById(rootView, id);
            if (textWorkmode == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only here, after every lookup has succeeded. The
            // argument order must mirror the constructor's parameter list.
            return new FragmentSettingsGarageBinding((FrameLayout) rootView, btnDeleteDevice,
                    editBoostTime, editOnMaxTime, generalSettingsLayout, httpRequestLoaderPulseTime,
                    iconGarageIcon1, iconGarageIcon2, iconGarageIcon3, iconGarageIcon4, iconLayout,
                    infoGarageSensor, moreOptionsLayout, nameEditField, rbGarageIcon1, rbGarageIcon2,
                    rbGarageIcon3, rbGarageIcon4, rbGarageSensor1, rbGarageSensor2,
                    relayNameEditField, settingsIconHeader, settingsIconHeaderMenu,
                    settingsIconSelect, settingsMoreoptionsHeader, settingsMoreoptionsHeaderMenu,
                    settingsMoreoptionsSelect, settingsSettingsHeader, settingsSettingsHeaderMenu,
                    settingsSettingsSelect, spinBoostAction, spinDefAction, spinMode, spinPulseTime,
                    spinTimeZone, spinWorkMode, textBoostAction, textBoostTime, textBoostTimeError,
                    textCurrentName, textCurrentRelayName, textDefAction, textGarageSensor,
                    textMode, textOnMaxTime, textOnMaxTimeError, textPulseTime, textSerialNumber,
                    textTimezone, textWorkmode);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.SyneDor.SyneDor:id/btn_delete_device". The message therefore names the layout id
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than as a null binding.
        // Callers never receive a partially filled instance, and the message carries the resource
        // name resolved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
