/*
 * Exposes the agree and quit buttons and the WebView of the activity_terms_of_use layout, whose
 * root is a RelativeLayout. inflate builds the views and passes the root to bind. bind finds the
 * three by ID in the order btn_agree, btn_quit, web_view and throws, naming the first one that is
 * missing.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class ActivityTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAgree and btnQuit share the Button type, so the constructor tells them apart only by
   * parameter position.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final WebView webView;

  private ActivityTermsOfUseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnQuit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnQuit = btnQuit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's XML layout_ attributes resolve
    // against parent's type without adding the root to it.
    View root = inflater.inflate(R.layout.activity_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views, so every public field is
      // set.
      return new ActivityTermsOfUseBinding((RelativeLayout) rootView, btnAgree, btnQuit, webView);
    }
    // getResourceName throws Resources.NotFoundException for an unknown ID, but id here is only
    // ever assigned from R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
