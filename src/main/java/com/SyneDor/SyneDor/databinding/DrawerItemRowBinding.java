/*
 * Binds one drawer_item_row view: its ConstraintLayout root, an ImageView and a TextView. inflate
 * creates the row, adds it to parent only when asked, and calls bind. bind resolves the two
 * children by ID and throws naming the first one it cannot find. getRoot and drawerItemContainer
 * both refer to the same root object.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class DrawerItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerItemContainer;

  @NonNull
  public final ImageView drawerItemImage;

  @NonNull
  public final TextView drawerItemText;

  private DrawerItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerItemContainer, @NonNull ImageView drawerItemImage,
      @NonNull TextView drawerItemText) {
    this.rootView = rootView;
    this.drawerItemContainer = drawerItemContainer;
    this.drawerItemImage = drawerItemImage;
    this.drawerItemText = drawerItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent without attaching sizes the row's layout params for that container while
    // leaving the actual adding to whatever code manages the rows.
    View root = inflater.inflate(R.layout.drawer_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the container is taken from the root by
      // a direct cast; it can never be missing, and id is not set for it.
      ConstraintLayout drawerItemContainer = (ConstraintLayout) rootView;

      id = R.id.drawer_item_image;
      ImageView drawerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemImage == null) {
        break missingId;
      }

      // On a miss here, id already holds drawer_item_text, so the thrown message names this view
      // and not the image.
      id = R.id.drawer_item_text;
      TextView drawerItemText = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemText == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as drawerItemContainer.
      return new DrawerItemRowBinding((ConstraintLayout) rootView, drawerItemContainer,
          drawerItemImage, drawerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
