/*
 * Binds the include_general_button layout: left, right and single text views plus an
 * intermediateLine divider under a LinearLayout root. inflate creates the layout, optionally
 * attaches it, and always finishes in bind. bind looks up every child by ID and aborts with a
 * NullPointerException naming the first absent one, so all four view fields are guaranteed
 * present.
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

public final class IncludeGeneralButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View intermediateLine;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView single;

  private IncludeGeneralButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View intermediateLine, @NonNull TextView left, @NonNull TextView right,
      @NonNull TextView single) {
    this.rootView = rootView;
    this.intermediateLine = intermediateLine;
    this.left = left;
    this.right = right;
    this.single = single;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGeneralButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGeneralButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. That
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.include_general_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGeneralButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in the order intermediateLine, left, right, single. A layout missing both
    // left and single is reported as missing left.
    missingId: {
      id = R.id.intermediateLine;
      View intermediateLine = ViewBindings.findChildViewById(rootView, id);
      if (intermediateLine == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.single;
      TextView single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      // No lookup is needed for the root. It is cast directly and becomes the value returned by
      // getRoot.
      return new IncludeGeneralButtonBinding((LinearLayout) rootView, intermediateLine, left, right,
          single);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
