/*
 * Builds a typed holder over the history screen layout, with seven required child views exposed as
 * final fields and the ConstraintLayout root kept privately. Both inflate overloads inflate the
 * layout and then pass it to bind. Callers that already have the tree can call bind directly. bind
 * looks up every child by id, stops at the first one that is missing, and only reaches the private
 * constructor when all were found.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete layout class instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields can hold null, because the constructor is only reached after each
   * lookup in bind succeeded.
   */
  @NonNull
  public final LinearLayoutCompat gateLogsContainer;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  @NonNull
  public final AppCompatTextView idDeviceHistoryTitle;

  @NonNull
  public final AppCompatTextView paginationView;

  @NonNull
  public final ConstraintLayout paginationViewContainer;

  @NonNull
  public final ImageView viewNextLogs;

  @NonNull
  public final ImageView viewPreviousLogs;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat gateLogsContainer, @NonNull RelativeLayout httpRequestLoader,
      @NonNull AppCompatTextView idDeviceHistoryTitle, @NonNull AppCompatTextView paginationView,
      @NonNull ConstraintLayout paginationViewContainer, @NonNull ImageView viewNextLogs,
      @NonNull ImageView viewPreviousLogs) {
    this.rootView = rootView;
    this.gateLogsContainer = gateLogsContainer;
    this.httpRequestLoader = httpRequestLoader;
    this.idDeviceHistoryTitle = idDeviceHistoryTitle;
    this.paginationView = paginationView;
    this.paginationViewContainer = paginationViewContainer;
    this.viewNextLogs = viewNextLogs;
    this.viewPreviousLogs = viewPreviousLogs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, while the parent can still shape the root's layout parameters. When
    // attachToParent is true the view is added here by hand, so parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after an early break id names the view that was not
    // found. For example, if gate_logs_container is found but http_request_loader is not, id holds
    // R.id.http_request_loader when the exception is built.
    missingId: {
      id = R.id.gate_logs_container;
      LinearLayoutCompat gateLogsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gateLogsContainer == null) {
        break missingId;
      }

      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      id = R.id.id_device_history_title;
      AppCompatTextView idDeviceHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (idDeviceHistoryTitle == null) {
        break missingId;
      }

      id = R.id.pagination_view;
      AppCompatTextView paginationView = ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.pagination_view_container;
      ConstraintLayout paginationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paginationViewContainer == null) {
        break missingId;
      }

      id = R.id.view_next_logs;
      ImageView viewNextLogs = ViewBindings.findChildViewById(rootView, id);
      if (viewNextLogs == null) {
        break missingId;
      }

      id = R.id.view_previous_logs;
      ImageView viewPreviousLogs = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviousLogs == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout raises
      // ClassCastException here.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, gateLogsContainer,
          httpRequestLoader, idDeviceHistoryTitle, paginationView, paginationViewContainer,
          viewNextLogs, viewPreviousLogs);
    }
    // The numeric id is turned into its resource name for the message, and only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
