/*
 * Binds the one-row, four-column device widget layout to typed fields: a loader RelativeLayout,
 * name and state TextViews, an ImageView, and the RelativeLayout root. Its inflate overloads
 * create the views and defer to bind, which must find every child by id before the private
 * constructor runs, so a holder never has a null field. The four ids and types match the
 * two-column binding; only the inflated layout resource differs.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class WidgetDevice1row4columnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout httpRequestLoader;

  @NonNull
  public final TextView widgetDeviceName;

  @NonNull
  public final TextView widgetDeviceState;

  @NonNull
  public final ImageView widgetImage;

  private WidgetDevice1row4columnsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout httpRequestLoader, @NonNull TextView widgetDeviceName,
      @NonNull TextView widgetDeviceState, @NonNull ImageView widgetImage) {
    this.rootView = rootView;
    this.httpRequestLoader = httpRequestLoader;
    this.widgetDeviceName = widgetDeviceName;
    this.widgetDeviceState = widgetDeviceState;
    this.widgetImage = widgetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDevice1row4columnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDevice1row4columnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads widget_device_1row_4columns without letting the inflater attach it; parent only
    // supplies layout params. If attachToParent is set, the view is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_device_1row_4columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDevice1row4columnsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup and read after the block, so a failed lookup reports the
    // resource name of the missing view. For example, if only widget_image is missing, the three
    // earlier lookups pass and the message names widget_image.
    missingId: {
      id = R.id.http_request_loader;
      RelativeLayout httpRequestLoader = ViewBindings.findChildViewById(rootView, id);
      if (httpRequestLoader == null) {
        break missingId;
      }

      id = R.id.widget_device_name;
      TextView widgetDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceName == null) {
        break missingId;
      }

      id = R.id.widget_device_state;
      TextView widgetDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceState == null) {
        break missingId;
      }

      id = R.id.widget_image;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      return new WidgetDevice1row4columnsBinding((RelativeLayout) rootView, httpRequestLoader,
          widgetDeviceName, widgetDeviceState, widgetImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
