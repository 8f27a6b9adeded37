/*
 * Holds typed references to six views of the email_verify_layout tree, two ImageViews, two
 * Buttons, an EditText and a TextView, under a ConstraintLayout root. The static inflate methods
 * build the tree and route it through bind. bind looks the children up by ID one after another
 * and, on the first miss, throws NullPointerException carrying that ID's resource name. Only bind
 * creates instances, so every field refers to a view found in the tree passed to it.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class EmailVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningMsg;

  private EmailVerifyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnOk, @NonNull Button btnVerify, @NonNull EditText txtEmail,
      @NonNull ImageView warningIcon, @NonNull TextView warningMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnVerify = btnVerify;
    this.txtEmail = txtEmail;
    this.warningIcon = warningIcon;
    this.warningMsg = warningMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout's own root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.email_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerifyLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup; after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.txt_email;
      // The view under txt_email must be an EditText, or the cast in this assignment throws
      // ClassCastException.
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_msg;
      TextView warningMsg = ViewBindings.findChildViewById(rootView, id);
      if (warningMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root must be a
      // ConstraintLayout for the cast.
      return new EmailVerifyLayoutBinding((ConstraintLayout) rootView, btnClose, btnOk, btnVerify,
          txtEmail, warningIcon, warningMsg);
    }
    // The message carries the resource name of the missing ID, so a layout edit that drops or
    // renames a view shows up at bind time instead of as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
