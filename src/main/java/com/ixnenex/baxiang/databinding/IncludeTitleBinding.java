/*
 * Binds the include_title layout, exposing its esctitle container and title text under a
 * LinearLayout root. Inflation passes the new root to bind, which looks up both children and
 * throws a NullPointerException naming the first one not found.
 */
package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnenex.baxiang.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout esctitle;

  @NonNull
  public final TextView title;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout esctitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.esctitle = esctitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an explicit addView. A null parent is only acceptable when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    // esctitle is checked before title. If both are absent, the error reports esctitle.
    missingId: {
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

      // The root is cast without a null check, because bind's caller supplies it and it cannot be
      // missing.
      return new IncludeTitleBinding((LinearLayout) rootView, esctitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
