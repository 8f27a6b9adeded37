/*
 * Binds the http_error_view layout, a message TextView between a close StrokeButton and a
 * try-again SolidButton, all under a RelativeLayout root. inflate builds the tree and hands the
 * root to bind. bind finds the three children in order, constructing the instance only when every
 * one exists and otherwise throwing with the missing view's resource name.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.components.common.StrokeButton;

public final class HttpErrorViewBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton failMessageClose;

  @NonNull
  public final TextView failMessageText;

  @NonNull
  public final SolidButton failMessageTryAgain;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all three views are
   * non-null.
   */
  private HttpErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton failMessageClose, @NonNull TextView failMessageText,
      @NonNull SolidButton failMessageTryAgain) {
    this.rootView = rootView;
    this.failMessageClose = failMessageClose;
    this.failMessageText = failMessageText;
    this.failMessageTryAgain = failMessageTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; keeping attachToRoot false makes the inflater return
    // this layout's own root for bind.
    View root = inflater.inflate(R.layout.http_error_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks close, then text, then try-again; if the close and try-again buttons are both
    // missing, only fail_message_close is reported.
    missingId: {
      id = R.id.fail_message_close;
      StrokeButton failMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (failMessageClose == null) {
        break missingId;
      }

      id = R.id.fail_message_text;
      TextView failMessageText = ViewBindings.findChildViewById(rootView, id);
      if (failMessageText == null) {
        break missingId;
      }

      id = R.id.fail_message_try_again;
      SolidButton failMessageTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (failMessageTryAgain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new HttpErrorViewBinding((RelativeLayout) rootView, failMessageClose, failMessageText,
          failMessageTryAgain);
    }
    // getResourceName maps the failing integer id to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
