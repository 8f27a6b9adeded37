/*
 * Wraps an inflated sensor tile layout, exposing an ImageView used as a checkbox and a name
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the
 * two children in order and either builds the object or throws with the resource name of the first
 * one missing.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

/**
 * Instances come only from bind, because the constructor is private. Both child fields are
 * therefore always non-null.
 */
public final class SensorSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxSensor;

  @NonNull
  public final TextView nameSensor;

  /**
   * Only stores references; all the checks happen in bind.
   */
  private SensorSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxSensor, @NonNull TextView nameSensor) {
    this.rootView = rootView;
    this.checkboxSensor = checkboxSensor;
    this.nameSensor = nameSensor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params. Callers that place it in a
    // container later must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params be built. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sensor_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorSquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.checkbox_sensor;
      ImageView checkboxSensor = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSensor == null) {
        break missingId;
      }

      id = R.id.name_sensor;
      TextView nameSensor = ViewBindings.findChildViewById(rootView, id);
      if (nameSensor == null) {
        break missingId;
      }

      // This runs only after both lookups succeed; the root's type is checked by this cast.
      return new SensorSquareBinding((ConstraintLayout) rootView, checkboxSensor, nameSensor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
