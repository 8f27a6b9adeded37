/*
 * Binds one share_with_tab_view entry, exposing its icon and title, with the two inflate overloads
 * feeding bind. bind looks up tabIcon and then tab_title under the root and fails on the first one
 * missing.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

/**
 * The share_with_tab_view layout file draws the UI of a single tab entry
 */
public final class ShareWithTabViewBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat returned by getRoot, which is the view the two children were found
   * under.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The variable which sets the icons of the tabs
   */
  @NonNull
  public final ImageView tabIcon;

  /**
   * The variable which sets the tab titles
   */
  @NonNull
  public final TextView tabTitle;

  /**
   * Only bind calls this, and only after both child lookups have succeeded.
   */
  private ShareWithTabViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWithTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWithTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed LayoutParams; addView
    // runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.share_with_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWithTabViewBinding bind(@NonNull View rootView) {
    // Any missing required view jumps out of the block to the error below.
    int id;
    // Lookup order is tabIcon and then tab_title, so if both are missing the error names tabIcon.
    missingId: {
      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ShareWithTabViewBinding((LinearLayoutCompat) rootView, tabIcon, tabTitle);
    }
    // id still holds the failed lookup here, and getResourceName turns it into the full resource
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
