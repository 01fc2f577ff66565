/*
 * Binds the include_esc_title_tool layout, exposing the delete and esc images, the esctitle
 * container and the title and tool texts. The inflate overloads create the layout and pass its
 * root to bind, and callers may also call bind on an existing root. bind resolves the five
 * children in declaration order and throws a NullPointerException naming the first missing ID, so
 * a returned binding never holds a null view.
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

public final class IncludeEscTitleToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView esc;

  @NonNull
  public final LinearLayout esctitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tool;

  private IncludeEscTitleToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView esc, @NonNull LinearLayout esctitle, @NonNull TextView title,
      @NonNull TextView tool) {
    this.rootView = rootView;
    this.delete = delete;
    this.esc = esc;
    this.esctitle = esctitle;
    this.title = title;
    this.tool = tool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEscTitleToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEscTitleToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the addView below decides attachment. Passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.include_esc_title_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEscTitleToolBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. The code after the block relies on it still holding
    // the failed ID when a break happens.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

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

      id = R.id.tool;
      TextView tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      // The root is both the returned getRoot value and the only view that is not searched for. It
      // must be a LinearLayout for the cast to succeed.
      return new IncludeEscTitleToolBinding((LinearLayout) rootView, delete, esc, esctitle, title,
          tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
