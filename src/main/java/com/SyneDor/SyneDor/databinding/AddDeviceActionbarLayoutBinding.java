/*
 * Binds the add_device_actionbar_layout view tree to typed fields, so callers reach the root and
 * the exit image without calling findViewById themselves. Callers either use inflate, which builds
 * the tree and hands it to bind, or call bind on a tree that already exists. Every field is final,
 * so a binding always refers to the views found when it was built.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class AddDeviceActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because the layout's root serves as this container, so
   * bind does not look it up as a child.
   */
  @NonNull
  public final LinearLayoutCompat addDeviceTitle;

  @NonNull
  public final ImageView exitAddDeviceActivity;

  private AddDeviceActionbarLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addDeviceTitle, @NonNull ImageView exitAddDeviceActivity) {
    this.rootView = rootView;
    this.addDeviceTitle = addDeviceTitle;
    this.exitAddDeviceActivity = exitAddDeviceActivity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters, and the returned view stays
    // the layout root rather than the parent; attaching is a separate step.
    View root = inflater.inflate(R.layout.add_device_actionbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceActionbarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    LinearLayoutCompat addDeviceTitle = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.exit_add_device_activity;
      ImageView exitAddDeviceActivity = ViewBindings.findChildViewById(rootView, id);
      if (exitAddDeviceActivity == null) {
        break missingId;
      }

      return new AddDeviceActionbarLayoutBinding((LinearLayoutCompat) rootView, addDeviceTitle,
          exitAddDeviceActivity);
    }
    // This is reached only after a lookup returns null. getResourceName turns the id left from
    // that lookup into a full name such as package:id/exit_add_device_activity for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
