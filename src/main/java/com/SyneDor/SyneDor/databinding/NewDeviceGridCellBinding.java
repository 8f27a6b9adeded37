/*
 * Binds the new_device_grid_cell layout, a RelativeLayout root with one required ImageView.
 * inflate builds the view tree and passes it to bind. bind checks that the image view exists
 * before returning the binding, so the field is never null.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class NewDeviceGridCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconPlusContainer;

  private NewDeviceGridCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconPlusContainer) {
    this.rootView = rootView;
    this.iconPlusContainer = iconPlusContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDeviceGridCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw. With false, the root stays
   * detached and the caller must add getRoot() itself.
   */
  @NonNull
  public static NewDeviceGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_device_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDeviceGridCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // icon_plus_container is the only lookup, so any failure reports that id.
    missingId: {
      id = R.id.icon_plus_container;
      ImageView iconPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconPlusContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a RelativeLayout.
      return new NewDeviceGridCellBinding((RelativeLayout) rootView, iconPlusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
