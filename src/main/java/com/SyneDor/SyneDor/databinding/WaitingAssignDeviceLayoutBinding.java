/*
 * Binds the waiting_assign_device_layout tree: a close ImageView, a ProgressBar and two text views
 * inside a ConstraintLayout root. The root is also exposed as httpRequestLoader. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the four children by id and
 * reuses the root for the container field, so only those four lookups can fail, each reported by
 * id through a NullPointerException.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class WaitingAssignDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Refers to the same object as rootView, not to a separate child. getRoot and this field return
   * one view, so changing its visibility or other state affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout httpRequestLoader;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView loaderMsg;

  @NonNull
  public final AppCompatTextView loaderTitle;

  private WaitingAssignDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout httpRequestLoader,
      @NonNull ProgressBar loader, @NonNull AppCompatTextView loaderMsg,
      @NonNull AppCompatTextView loaderTitle) {
    this.rootView = rootView;
    this.close = close;
    this.httpRequestLoader = httpRequestLoader;
    this.loader = loader;
    this.loaderMsg = loaderMsg;
    this.loaderTitle = loaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingAssignDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingAssignDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the explicit addView below does so when asked.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.waiting_assign_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingAssignDeviceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only children of rootView are searched, which is why the container field below is taken
      // from the root directly instead of through a lookup that could fail.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root layout itself serves as the request loader container.
      ConstraintLayout httpRequestLoader = (ConstraintLayout) rootView;

      // From here on, a missing loader, loader_msg or loader_title leaves its own id in id for the
      // exception. For example, an absent loader_msg is reported by name while loader_title is
      // never searched.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_msg;
      AppCompatTextView loaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (loaderMsg == null) {
        break missingId;
      }

      id = R.id.loader_title;
      AppCompatTextView loaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (loaderTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once for httpRequestLoader, so both
      // fields require the layout's root element to be a ConstraintLayout.
      return new WaitingAssignDeviceLayoutBinding((ConstraintLayout) rootView, close,
          httpRequestLoader, loader, loaderMsg, loaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
