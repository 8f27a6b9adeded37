/*
 * Binds the settings layout, rooted at a FrameLayout, to a loader, a scroll view, a
 * ConstraintLayout and three included settings sections. Each section is exposed as its own
 * binding. bind checks ids in a fixed order and binds each included section as soon as its root is
 * found. Any absent id ends the search and raises a NullPointerException that names it. The
 * constructor needs all three section bindings, so a returned instance always has every section
 * field set.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  /**
   * Holds a nested binding, so the garage section's views are reached through its fields rather
   * than looked up from this root.
   */
  @NonNull
  public final FragmentSettingsGarageBinding layoutSettingsGarage;

  @NonNull
  public final FragmentSettingsOnOffBinding layoutSettingsOnOff;

  @NonNull
  public final FragmentSettingsThermostatHumidistatBinding layoutSettingsThermostatHumidistat;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView settingsMainScroll;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout httpRequestLoader,
      @NonNull FragmentSettingsGarageBinding layoutSettingsGarage,
      @NonNull FragmentSettingsOnOffBinding layoutSettingsOnOff,
      @NonNull FragmentSettingsThermostatHumidistatBinding layoutSettingsThermostatHumidistat,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView settingsMainScroll) {
    this.rootView = rootView;
    this.httpRequestLoader = httpRequestLoader;
    this.layoutSettingsGarage = layoutSettingsGarage;
    this.layoutSettingsOnOff = layoutSettingsOnOff;
    this.layoutSettingsThermostatHumidistat = layoutSettingsThermostatHumidistat;
    this.mainLayout = mainLayout;
    this.settingsMainScroll = settingsMainScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself. Attachment follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for errors: the loader is checked first, then each included section in turn,
    // then the main layout and scroll view. Only the first missing one is named.
    missingId: {
      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      id = R.id.layout_settings_garage;
      View layoutSettingsGarage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsGarage == null) {
        break missingId;
      }
      // The section's binding is made before the next lookup, so its views are resolved from the
      // included root just found.
      FragmentSettingsGarageBinding binding_layoutSettingsGarage = FragmentSettingsGarageBinding.bind(layoutSettingsGarage);

      id = R.id.layout_settings_on_off;
      View layoutSettingsOnOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsOnOff == null) {
        break missingId;
      }
      FragmentSettingsOnOffBinding binding_layoutSettingsOnOff = FragmentSettingsOnOffBinding.bind(layoutSettingsOnOff);

      id = R.id.layout_settings_thermostat_humidistat;
      View layoutSettingsThermostatHumidistat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsThermostatHumidistat == null) {
        break missingId;
      }
      FragmentSettingsThermostatHumidistatBinding binding_layoutSettingsThermostatHumidistat = FragmentSettingsThermostatHumidistatBinding.bind(layoutSettingsThermostatHumidistat);

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.settings_main_scroll;
      NestedScrollView settingsMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainScroll == null) {
        break missingId;
      }

      // Reached only when all six ids were found. The cast requires the root view to be a
      // FrameLayout.
      return new FragmentSettingsBinding((FrameLayout) rootView, httpRequestLoader,
          binding_layoutSettingsGarage, binding_layoutSettingsOnOff,
          binding_layoutSettingsThermostatHumidistat, mainLayout, settingsMainScroll);
    }
    // If only the scroll view is absent, every earlier lookup succeeds and id is left at
    // R.id.settings_main_scroll, whose entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
