/*
 * Exposes the three child views of the dynamic_action_bar layout, two ImageViews and an
 * AppCompatTextView, as typed fields over a ConstraintLayout root. Instances are created either
 * through inflate, which hands the new tree to bind, or through bind alone on an existing tree. In
 * both cases bind checks the children in declaration order and throws NullPointerException with
 * the resource name of the first one it cannot find. getRoot gives back the root so callers can
 * place the bar in their own hierarchy.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class DynamicActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToPreviousFragment;

  @NonNull
  public final AppCompatTextView dynamicActionBarTitle;

  @NonNull
  public final ImageView sharedDeviceIconOnRight;

  private DynamicActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToPreviousFragment, @NonNull AppCompatTextView dynamicActionBarTitle,
      @NonNull ImageView sharedDeviceIconOnRight) {
    this.rootView = rootView;
    this.backToPreviousFragment = backToPreviousFragment;
    this.dynamicActionBarTitle = dynamicActionBarTitle;
    this.sharedDeviceIconOnRight = sharedDeviceIconOnRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; attaching directly from the inflater
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dynamic_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicActionBarBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the single throw after the block can report
    // whichever lookup failed.
    int id;
    missingId: {
      id = R.id.back_to_previous_fragment;
      ImageView backToPreviousFragment = ViewBindings.findChildViewById(rootView, id);
      if (backToPreviousFragment == null) {
        break missingId;
      }

      id = R.id.dynamic_action_bar_title;
      // The title field's type is AppCompatTextView, so the view under this ID must be one, or a
      // subclass, for the cast in this assignment to succeed.
      AppCompatTextView dynamicActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicActionBarTitle == null) {
        break missingId;
      }

      id = R.id.shared_device_icon_on_right;
      ImageView sharedDeviceIconOnRight = ViewBindings.findChildViewById(rootView, id);
      if (sharedDeviceIconOnRight == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed, so none of the public fields
      // can be null.
      return new DynamicActionBarBinding((ConstraintLayout) rootView, backToPreviousFragment,
          dynamicActionBarTitle, sharedDeviceIconOnRight);
    }
    // getResourceName resolves id, which at this point is the ID of the missing view, into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
