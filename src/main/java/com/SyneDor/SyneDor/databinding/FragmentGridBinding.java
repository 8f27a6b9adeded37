/*
 * Binds the fragment_grid layout to five typed fields: a RecyclerView, a SwipeRefreshLayout, two
 * TextViews and a LinearLayoutCompat, under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up each id in turn and constructs the binding only if all
 * five are present; otherwise it throws with the name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class FragmentGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat arrowscrollview;

  @NonNull
  public final RecyclerView recyclerviewGrid;

  @NonNull
  public final TextView smoothScrollBottom;

  @NonNull
  public final TextView smoothScrollTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat arrowscrollview, @NonNull RecyclerView recyclerviewGrid,
      @NonNull TextView smoothScrollBottom, @NonNull TextView smoothScrollTop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.arrowscrollview = arrowscrollview;
    this.recyclerviewGrid = recyclerviewGrid;
    this.smoothScrollBottom = smoothScrollBottom;
    this.smoothScrollTop = smoothScrollTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned; attaching, when requested, is
    // done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_grid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.arrowscrollview;
      LinearLayoutCompat arrowscrollview = ViewBindings.findChildViewById(rootView, id);
      if (arrowscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_grid;
      RecyclerView recyclerviewGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGrid == null) {
        break missingId;
      }

      id = R.id.smooth_scroll_bottom;
      TextView smoothScrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (smoothScrollBottom == null) {
        break missingId;
      }

      id = R.id.smooth_scroll_top;
      TextView smoothScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (smoothScrollTop == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentGridBinding((ConstraintLayout) rootView, arrowscrollview, recyclerviewGrid,
          smoothScrollBottom, smoothScrollTop, swipeRefreshLayout);
    }
    // If smooth_scroll_top is the first id missing, id still holds R.id.smooth_scroll_top, and
    // swipe_refresh_layout is never searched. The resulting message ends in
    // ":id/smooth_scroll_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
