/*
 * Holds typed references to the four child views of the template_row layout plus its
 * ConstraintLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. Callers can also call bind directly on
 * a root that is already inflated. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * set.
 */
package com.SyneDor.SyneDor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SyneDor.SyneDor.R;

public final class TemplateRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView gap;

  @NonNull
  public final AppCompatImageView removeTemplateFromList;

  @NonNull
  public final AppCompatTextView setAsDefaultTemplate;

  @NonNull
  public final AppCompatTextView templateName;

  private TemplateRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView gap,
      @NonNull AppCompatImageView removeTemplateFromList,
      @NonNull AppCompatTextView setAsDefaultTemplate, @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.gap = gap;
    this.removeTemplateFromList = removeTemplateFromList;
    this.setAsDefaultTemplate = setAsDefaultTemplate;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent can still supply layout
    // parameters, and it is attached by hand below. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the first missing view's id, which the exception below reports.
    missingId: {
      id = R.id.gap;
      AppCompatTextView gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.remove_template_from_list;
      AppCompatImageView removeTemplateFromList = ViewBindings.findChildViewById(rootView, id);
      if (removeTemplateFromList == null) {
        break missingId;
      }

      id = R.id.set_as_default_template;
      AppCompatTextView setAsDefaultTemplate = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultTemplate == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      return new TemplateRowBinding((ConstraintLayout) rootView, gap, removeTemplateFromList,
          setAsDefaultTemplate, templateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
