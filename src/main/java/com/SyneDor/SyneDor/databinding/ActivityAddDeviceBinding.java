/*
 * Wraps the view tree of the activity_add_device layout in a ViewBinding whose fields give typed
 * access to its two nested screens and the loader overlay. Callers get an instance through inflate
 * or bind. inflate creates the views and passes the root to bind, which resolves every field by ID
 * and throws if any is absent, so a constructed instance never holds a null field.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddDeviceHomeScreenLayoutBinding addDeviceHomeScreen;

  @NonNull
  public final AddDeviceSmartConfigLayoutBinding addDeviceSmartConfigScreen;

  /**
   * Looked up by ID like the others, but kept as a plain RelativeLayout rather than wrapped in a
   * nested binding.
   */
  @NonNull
  public final RelativeLayout httpRequestLoader;

  private ActivityAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddDeviceHomeScreenLayoutBinding addDeviceHomeScreen,
      @NonNull AddDeviceSmartConfigLayoutBinding addDeviceSmartConfigScreen,
      @NonNull RelativeLayout httpRequestLoader) {
    this.rootView = rootView;
    this.addDeviceHomeScreen = addDeviceHomeScreen;
    this.addDeviceSmartConfigScreen = addDeviceSmartConfigScreen;
    this.httpRequestLoader = httpRequestLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attachToRoot is false. parent, when given, only
    // supplies layout parameters, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_device_home_screen;
      View addDeviceHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceHomeScreen == null) {
        break missingId;
      }
      // The nested binding resolves its own required views, so a view missing inside the home
      // screen throws from there before the smart-config lookup below runs.
      AddDeviceHomeScreenLayoutBinding binding_addDeviceHomeScreen = AddDeviceHomeScreenLayoutBinding.bind(addDeviceHomeScreen);

      id = R.id.add_device_smart_config_screen;
      View addDeviceSmartConfigScreen = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceSmartConfigScreen == null) {
        break missingId;
      }
      AddDeviceSmartConfigLayoutBinding binding_addDeviceSmartConfigScreen = AddDeviceSmartConfigLayoutBinding.bind(addDeviceSmartConfigScreen);

      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      return new ActivityAddDeviceBinding((ConstraintLayout) rootView, binding_addDeviceHomeScreen,
          binding_addDeviceSmartConfigScreen, httpRequestLoader);
    }
    // id still holds the last ID assigned before the break, which is the first one found missing,
    // so the message names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
