/*
 * Wraps an inflated sensor header layout whose LinearLayoutCompat root holds a single required
 * TextView. Both inflate overloads end in bind, which either finds that TextView by id below the
 * root or throws naming its resource.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class SensorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView sensorHeader;

  /**
   * Only stores references; bind has already confirmed the header view exists.
   */
  private SensorHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView sensorHeader) {
    this.rootView = rootView;
    this.sensorHeader = sensorHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sensor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sensor_header;
      TextView sensorHeader = ViewBindings.findChildViewById(rootView, id);
      if (sensorHeader == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type fails with ClassCastException even after
      // the lookup has succeeded.
      return new SensorHeaderBinding((LinearLayoutCompat) rootView, sensorHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
