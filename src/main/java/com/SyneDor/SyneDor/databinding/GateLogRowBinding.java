/*
 * Binds one gate_log_row view, whose four AppCompatTextView children sit under a ConstraintLayout
 * root. inflate creates a fresh row, while bind wraps a row view that already exists. Both paths
 * end in bind, which returns only after all four text views are found. The fields are final, so
 * each instance stays tied to the row it was built from.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class GateLogRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView idActionView;

  @NonNull
  public final AppCompatTextView idEmailView;

  @NonNull
  public final AppCompatTextView idFormattedStringView;

  @NonNull
  public final AppCompatTextView idNameView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field can be
   * null.
   */
  private GateLogRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView idActionView, @NonNull AppCompatTextView idEmailView,
      @NonNull AppCompatTextView idFormattedStringView, @NonNull AppCompatTextView idNameView) {
    this.rootView = rootView;
    this.idActionView = idActionView;
    this.idEmailView = idEmailView;
    this.idFormattedStringView = idFormattedStringView;
    this.idNameView = idNameView;
  }

  /**
   * Returns the ConstraintLayout type directly, saving callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateLogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateLogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the row take layout params from it without
    // being added; the optional addView below is the only attach.
    View root = inflater.inflate(R.layout.gate_log_row, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GateLogRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order action, email, formatted string, name. The first absent id ends the
    // block and is the only one reported.
    missingId: {
      id = R.id.id_action_view;
      AppCompatTextView idActionView = ViewBindings.findChildViewById(rootView, id);
      if (idActionView == null) {
        break missingId;
      }

      id = R.id.id_email_view;
      AppCompatTextView idEmailView = ViewBindings.findChildViewById(rootView, id);
      if (idEmailView == null) {
        break missingId;
      }

      id = R.id.id_formatted_string_view;
      AppCompatTextView idFormattedStringView = ViewBindings.findChildViewById(rootView, id);
      if (idFormattedStringView == null) {
        break missingId;
      }

      id = R.id.id_name_view;
      AppCompatTextView idNameView = ViewBindings.findChildViewById(rootView, id);
      if (idNameView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new GateLogRowBinding((ConstraintLayout) rootView, idActionView, idEmailView,
          idFormattedStringView, idNameView);
    }
    // Converts the failing integer id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
