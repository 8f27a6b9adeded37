/*
 * Holds typed references to the eleven named views of the activity_main layout under a
 * ConstraintLayout root. They include a drawer with its menu list and logo, a grid frame, greeting
 * and language views, and offline notices. inflate creates the tree without attaching it and
 * passes its root to bind. bind looks up each ID in a fixed order and either constructs the
 * binding with every field non-null or throws, naming the first missing view. The fields are
 * final, so they keep pointing at these views for the binding's lifetime.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Unlike the child fields, it is the view passed to
   * bind, not one found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView drawerLogo;

  /**
   * Shares the ConstraintLayout type with the root but is a separate view found by its own ID.
   */
  @NonNull
  public final ConstraintLayout drawerRecyclerviewLogoContainer;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final RecyclerView hamburgerMenuList;

  @NonNull
  public final TextView helloUserView;

  @NonNull
  public final RelativeLayout languageSpinnerSelector;

  @NonNull
  public final TextView recyclerviewOfflineHover;

  @NonNull
  public final TextView selectLanguageView;

  @NonNull
  public final TextView tvCurrentlyOffline;

  @NonNull
  public final TextView txtVersion;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView drawerLogo,
      @NonNull ConstraintLayout drawerRecyclerviewLogoContainer, @NonNull FrameLayout gridFrame,
      @NonNull RecyclerView hamburgerMenuList, @NonNull TextView helloUserView,
      @NonNull RelativeLayout languageSpinnerSelector, @NonNull TextView recyclerviewOfflineHover,
      @NonNull TextView selectLanguageView, @NonNull TextView tvCurrentlyOffline,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerLogo = drawerLogo;
    this.drawerRecyclerviewLogoContainer = drawerRecyclerviewLogoContainer;
    this.gridFrame = gridFrame;
    this.hamburgerMenuList = hamburgerMenuList;
    this.helloUserView = helloUserView;
    this.languageSpinnerSelector = languageSpinnerSelector;
    this.recyclerviewOfflineHover = recyclerviewOfflineHover;
    this.selectLanguageView = selectLanguageView;
    this.tvCurrentlyOffline = tvCurrentlyOffline;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller installs getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // addView runs before bind, so a missing view still throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      // Each lookup assigns id first. When a break leaves the block, id therefore identifies
      // exactly the view that failed, and views after it are never searched.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_logo;
      ImageView drawerLogo = ViewBindings.findChildViewById(rootView, id);
      if (drawerLogo == null) {
        break missingId;
      }

      id = R.id.drawer_recyclerview_logo_container;
      ConstraintLayout drawerRecyclerviewLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecyclerviewLogoContainer == null) {
        break missingId;
      }

      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      id = R.id.hamburger_menu_list;
      RecyclerView hamburgerMenuList = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenuList == null) {
        break missingId;
      }

      id = R.id.hello_user_view;
      TextView helloUserView = ViewBindings.findChildViewById(rootView, id);
      if (helloUserView == null) {
        break missingId;
      }

      id = R.id.language_spinner_selector;
      RelativeLayout languageSpinnerSelector = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinnerSelector == null) {
        break missingId;
      }

      id = R.id.recyclerview_offline_hover;
      TextView recyclerviewOfflineHover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOfflineHover == null) {
        break missingId;
      }

      id = R.id.select_language_view;
      TextView selectLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageView == null) {
        break missingId;
      }

      id = R.id.tv_currently_offline;
      TextView tvCurrentlyOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlyOffline == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point, which is what lets every field carry
      // @NonNull.
      return new ActivityMainBinding((ConstraintLayout) rootView, drawerLayout, drawerLogo,
          drawerRecyclerviewLogoContainer, gridFrame, hamburgerMenuList, helloUserView,
          languageSpinnerSelector, recyclerviewOfflineHover, selectLanguageView, tvCurrentlyOffline,
          txtVersion);
    }
    // For example, if the layout lacked txt_version, the ten earlier lookups would succeed and the
    // message would end with id/txt_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
