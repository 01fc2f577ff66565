/*
 * Binds the include_navigationbar layout, whose contents are inflated straight into a
 * caller-supplied parent. Because of that, the root of this binding is the parent itself. bind
 * finds the three radio buttons and the radio group by ID beneath that root and throws if any is
 * absent. Unlike the other bindings, only this two-argument inflate exists, so a parent is always
 * required.
 */
package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnenex.baxiang.R;

public final class IncludeNavigationbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  private IncludeNavigationbarBinding(@NonNull View rootView, @NonNull RadioButton radioButton0,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. A null parent is rejected here with a
    // NullPointerException whose message is "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches under
    // parent, so the parent doubles as the binding root.
    inflater.inflate(R.layout.include_navigationbar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeNavigationbarBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is checked in order, and the first miss exits the block with id still set to that ID
    // for the error message.
    missingId: {
      id = R.id.radioButton_0;
      RadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radioButton_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, since it is whatever parent the caller
      // supplied.
      return new IncludeNavigationbarBinding(rootView, radioButton0, radioButton1, radioButton2,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
