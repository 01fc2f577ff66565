/*
 * Gives typed access to the popup_selectlayer layout. inflate builds it, and bind checks for the
 * popupWindow and view IDs, throwing NullPointerException with the first missing resource name.
 * linearLayoutRootPopSelectitem is not looked up; it is the root itself, so it and getRoot return
 * the same object.
 */
package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnenex.baxiang.R;

public final class PopupSelectlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutRootPopSelectitem;

  @NonNull
  public final LinearLayout popupWindow;

  @NonNull
  public final View view;

  private PopupSelectlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutRootPopSelectitem, @NonNull LinearLayout popupWindow,
      @NonNull View view) {
    this.rootView = rootView;
    this.linearLayoutRootPopSelectitem = linearLayoutRootPopSelectitem;
    this.popupWindow = popupWindow;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_selectlayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectlayerBinding bind(@NonNull View rootView) {
    // Casting first means a root of any other type fails with ClassCastException before either ID
    // is checked.
    LinearLayout linearLayoutRootPopSelectitem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.popupWindow;
      LinearLayout popupWindow = ViewBindings.findChildViewById(rootView, id);
      if (popupWindow == null) {
        break missingId;
      }

      // Looked up as a plain View, so a widget of any type carrying this ID satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PopupSelectlayerBinding((LinearLayout) rootView, linearLayoutRootPopSelectitem,
          popupWindow, view);
    }
    // Reached only through a break, when id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
