/*
 * Binds the schedule_more_options_layout_simple layout. inflate produces the view tree and
 * optionally attaches it, and bind resolves four required views under the ConstraintLayout root in
 * a fixed order before building the immutable holder. The first lookup that returns null stops the
 * sequence and raises a NullPointerException naming that id, so no partial binding is ever
 * returned.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;

public final class ScheduleMoreOptionsLayoutSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreOptionsButton;

  /**
   * moreOptionsButtonParent and moreOptionsContainer are looked up by their own ids rather than
   * taken from the root.
   */
  @NonNull
  public final LinearLayoutCompat moreOptionsButtonParent;

  @NonNull
  public final ConstraintLayout moreOptionsContainer;

  @NonNull
  public final SolidButton resetScheduleButton;

  private ScheduleMoreOptionsLayoutSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreOptionsButton,
      @NonNull LinearLayoutCompat moreOptionsButtonParent,
      @NonNull ConstraintLayout moreOptionsContainer, @NonNull SolidButton resetScheduleButton) {
    this.rootView = rootView;
    this.moreOptionsButton = moreOptionsButton;
    this.moreOptionsButtonParent = moreOptionsButtonParent;
    this.moreOptionsContainer = moreOptionsContainer;
    this.resetScheduleButton = resetScheduleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMoreOptionsLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMoreOptionsLayoutSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_more_options_layout_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMoreOptionsLayoutSimpleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception after the block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.more_options_button;
      TextView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.more_options_button_parent;
      LinearLayoutCompat moreOptionsButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButtonParent == null) {
        break missingId;
      }

      id = R.id.more_options_container;
      ConstraintLayout moreOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsContainer == null) {
        break missingId;
      }

      id = R.id.reset_schedule_button;
      SolidButton resetScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (resetScheduleButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the inflated root is not a
      // ConstraintLayout.
      return new ScheduleMoreOptionsLayoutSimpleBinding((ConstraintLayout) rootView,
          moreOptionsButton, moreOptionsButtonParent, moreOptionsContainer, resetScheduleButton);
    }
    // Example: if more_options_button and more_options_container are both absent, the first break
    // happens at more_options_button, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
