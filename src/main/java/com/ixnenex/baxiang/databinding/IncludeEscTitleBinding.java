/*
 * Binds the include_esc_title layout by capturing its esc image, esctitle container and title
 * text, with a LinearLayout as the root. Inflation always goes through bind, which checks each
 * child in turn and throws on the first one missing, so every field of a constructed binding is
 * non-null.
 */
package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnenex.baxiang.R;

public final class IncludeEscTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView esc;

  @NonNull
  public final LinearLayout esctitle;

  @NonNull
  public final TextView title;

  private IncludeEscTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView esc,
      @NonNull LinearLayout esctitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.esc = esc;
    this.esctitle = esctitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEscTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEscTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards. The parent is then required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_esc_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEscTitleBinding bind(@NonNull View rootView) {
    int id;
    // If esc is missing, the check stops there, and esctitle and title are never looked up. The
    // error then names esc.
    missingId: {
      id = R.id.esc;
      ImageView esc = ViewBindings.findChildViewById(rootView, id);
      if (esc == null) {
        break missingId;
      }

      id = R.id.esctitle;
      LinearLayout esctitle = ViewBindings.findChildViewById(rootView, id);
      if (esctitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new IncludeEscTitleBinding((LinearLayout) rootView, esc, esctitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
