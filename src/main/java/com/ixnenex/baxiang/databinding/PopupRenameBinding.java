/*
 * Gives typed access to the views of the popup_rename layout. Either inflate overload builds the
 * layout and hands its root to bind. bind searches the root's subtree for seven required IDs in a
 * fixed order and keeps each match in a final public field. If the search hits an ID with no
 * match, it stops there and bind throws NullPointerException naming that resource, so a binding
 * object exists only when every view was found.
 */
package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnenex.baxiang.R;

public final class PopupRenameBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; after inflate it is the freshly
   * inflated layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final View intermediateLine;

  @NonNull
  public final TextView left;

  @NonNull
  public final ImageView ox;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView single;

  @NonNull
  public final TextView title;

  private PopupRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull View intermediateLine, @NonNull TextView left, @NonNull ImageView ox,
      @NonNull TextView right, @NonNull TextView single, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.intermediateLine = intermediateLine;
    this.left = left;
    this.ox = ox;
    this.right = right;
    this.single = single;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRenameBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so breaking out of this labeled block lets the code
    // after it name the missing view. If content and title are both absent, content is reported
    // because it is checked first.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.ox;
      ImageView ox = ViewBindings.findChildViewById(rootView, id);
      if (ox == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when all seven views were found.
      return new PopupRenameBinding((LinearLayout) rootView, content, intermediateLine, left, ox,
          right, single, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
