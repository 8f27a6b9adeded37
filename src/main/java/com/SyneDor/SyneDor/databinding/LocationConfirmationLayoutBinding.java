/*
 * Binds the location_confirmation_layout resource: a ConstraintLayout root with two Buttons and
 * two TextViews found by id. The inflate overloads create the tree, add it to a parent when asked,
 * and delegate to bind. bind throws on the first absent child, so an instance always holds four
 * non-null child references.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class LocationConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView warningMsg;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups succeed.
   */
  private LocationConfirmationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button continueButton, @NonNull TextView txtTitle,
      @NonNull TextView warningMsg) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.continueButton = continueButton;
    this.txtTitle = txtTitle;
    this.warningMsg = warningMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and bind searches that
    // tree. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.location_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // If buttonBack and continueButton are found but txt_title is not, id is R.id.txt_title when
    // the block is left, and warning_msg is never searched for.
    missingId: {
      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.warning_msg;
      TextView warningMsg = ViewBindings.findChildViewById(rootView, id);
      if (warningMsg == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another class throws
      // ClassCastException at this point.
      return new LocationConfirmationLayoutBinding((ConstraintLayout) rootView, buttonBack,
          continueButton, txtTitle, warningMsg);
    }
    // The name comes from the id that was last tried, not from a list of every absent view. Only
    // one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
