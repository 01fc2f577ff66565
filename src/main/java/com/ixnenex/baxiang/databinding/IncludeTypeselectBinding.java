/*
 * Binds the include_typeselect layout: clear and end text views, a line divider, a
 * linearlayout_head container and a value EditText, all under a LinearLayout root. The inflate
 * overloads create the layout and route its root through bind. bind resolves each child by ID in a
 * fixed order and throws on the first miss. As in the edit layout, the root also serves as
 * linearlayoutRoodPop.
 */
package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnenex.baxiang.R;

public final class IncludeTypeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView end;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearlayoutHead;

  @NonNull
  public final LinearLayout linearlayoutRoodPop;

  @NonNull
  public final EditText value;

  private IncludeTypeselectBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView end, @NonNull View line, @NonNull LinearLayout linearlayoutHead,
      @NonNull LinearLayout linearlayoutRoodPop, @NonNull EditText value) {
    this.rootView = rootView;
    this.clear = clear;
    this.end = end;
    this.line = line;
    this.linearlayoutHead = linearlayoutHead;
    this.linearlayoutRoodPop = linearlayoutRoodPop;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTypeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTypeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_typeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTypeselectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. id records which
    // lookup failed.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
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

      // Taken from the root rather than looked up, so it can never be reported missing. A
      // non-LinearLayout root fails this cast instead.
      LinearLayout linearlayoutRoodPop = (LinearLayout) rootView;

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new IncludeTypeselectBinding((LinearLayout) rootView, clear, end, line,
          linearlayoutHead, linearlayoutRoodPop, value);
    }
    // The resource name replaces the numeric ID, so the message names the missing view, such as
    // the value field, in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
