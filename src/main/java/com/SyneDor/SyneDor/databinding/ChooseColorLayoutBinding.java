/*
 * Gives typed access to ten ImageView children of the choose_color_layout layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves all ten ids and builds the binding only if none is missing. Field and lookup order run
 * imgColor1, imgColor10, then imgColor2 through imgColor9, which is text order rather than numeric
 * order, and that order decides which id the exception names when several are absent.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class ChooseColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten views are held only as separate fields, with no array or list, so code that treats
   * them as a group must reference each field by name.
   */
  @NonNull
  public final ImageView imgColor1;

  /**
   * imgColor10 comes second in field, constructor and lookup order. Constructor arguments are
   * positional and all of type ImageView, so swapping two of them would still compile but bind
   * views to the wrong fields.
   */
  @NonNull
  public final ImageView imgColor10;

  @NonNull
  public final ImageView imgColor2;

  @NonNull
  public final ImageView imgColor3;

  @NonNull
  public final ImageView imgColor4;

  @NonNull
  public final ImageView imgColor5;

  @NonNull
  public final ImageView imgColor6;

  @NonNull
  public final ImageView imgColor7;

  @NonNull
  public final ImageView imgColor8;

  @NonNull
  public final ImageView imgColor9;

  /**
   * Private; reached only from bind after all ten lookups succeeded.
   */
  private ChooseColorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColor1,
      @NonNull ImageView imgColor10, @NonNull ImageView imgColor2, @NonNull ImageView imgColor3,
      @NonNull ImageView imgColor4, @NonNull ImageView imgColor5, @NonNull ImageView imgColor6,
      @NonNull ImageView imgColor7, @NonNull ImageView imgColor8, @NonNull ImageView imgColor9) {
    this.rootView = rootView;
    this.imgColor1 = imgColor1;
    this.imgColor10 = imgColor10;
    this.imgColor2 = imgColor2;
    this.imgColor3 = imgColor3;
    this.imgColor4 = imgColor4;
    this.imgColor5 = imgColor5;
    this.imgColor6 = imgColor6;
    this.imgColor7 = imgColor7;
    this.imgColor8 = imgColor8;
    this.imgColor9 = imgColor9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams. The root is attached through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseColorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, if both imgColor10 and imgColor2 are absent, the second lookup breaks with id
    // set to R.id.imgColor10. Only that name is reported, and imgColor2 is never looked up.
    missingId: {
      id = R.id.imgColor1;
      ImageView imgColor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor1 == null) {
        break missingId;
      }

      id = R.id.imgColor10;
      ImageView imgColor10 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor10 == null) {
        break missingId;
      }

      id = R.id.imgColor2;
      ImageView imgColor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor2 == null) {
        break missingId;
      }

      id = R.id.imgColor3;
      ImageView imgColor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor3 == null) {
        break missingId;
      }

      id = R.id.imgColor4;
      ImageView imgColor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor4 == null) {
        break missingId;
      }

      id = R.id.imgColor5;
      ImageView imgColor5 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor5 == null) {
        break missingId;
      }

      id = R.id.imgColor6;
      ImageView imgColor6 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor6 == null) {
        break missingId;
      }

      id = R.id.imgColor7;
      ImageView imgColor7 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor7 == null) {
        break missingId;
      }

      id = R.id.imgColor8;
      ImageView imgColor8 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor8 == null) {
        break missingId;
      }

      id = R.id.imgColor9;
      ImageView imgColor9 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor9 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly (1, 10, 2 through 9),
      // because the compiler cannot catch a swap between same-typed ImageView parameters.
      return new ChooseColorLayoutBinding((LinearLayout) rootView, imgColor1, imgColor10, imgColor2,
          imgColor3, imgColor4, imgColor5, imgColor6, imgColor7, imgColor8, imgColor9);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
