/*
 * Holds direct references to the views of the include_edit layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * or callers call bind on a root they already have. bind looks up each required child by ID and
 * throws if any is absent, so a binding only exists when every field is non-null. The root view
 * itself fills both rootView and linearlayoutRoodPop.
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

public final class IncludeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView download;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearlayoutHead;

  @NonNull
  public final LinearLayout linearlayoutRoodPop;

  @NonNull
  public final TextView ren;

  private IncludeEditBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView del, @NonNull TextView download, @NonNull View line,
      @NonNull LinearLayout linearlayoutHead, @NonNull LinearLayout linearlayoutRoodPop,
      @NonNull TextView ren) {
    this.rootView = rootView;
    this.clear = clear;
    this.del = del;
    this.download = download;
    this.line = line;
    this.linearlayoutHead = linearlayoutHead;
    this.linearlayoutRoodPop = linearlayoutRoodPop;
    this.ren = ren;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done explicitly below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each lookup leaves this labeled block at the first missing view. The checks run in a fixed
    // order, so if clear and del are both absent the error names clear.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearlayout_head;
      LinearLayout linearlayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutHead == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child, so it needs no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearlayoutRoodPop = (LinearLayout) rootView;

      id = R.id.ren;
      TextView ren = ViewBindings.findChildViewById(rootView, id);
      if (ren == null) {
        break missingId;
      }

      return new IncludeEditBinding((LinearLayout) rootView, clear, del, download, line,
          linearlayoutHead, linearlayoutRoodPop, ren);
    }
    // Turns the integer ID into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
