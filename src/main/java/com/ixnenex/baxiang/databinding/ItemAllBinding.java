/*
 * Declares the abstract data-binding class for the item_all layout. It holds the views that have
 * IDs and a bindable info variable of type Luping. A concrete subclass writes mInfo and pushes its
 * values into the views. The static inflate and bind overloads all route through ViewDataBinding,
 * using either a given component or DataBindingUtil's default component. getInfo returns whatever
 * the subclass last stored.
 */
package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnenex.baxiang.R;
import com.ixnenex.baxiang.external.sql.Luping;

public abstract class ItemAllBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final View end;

  @NonNull
  public final View head;

  /**
   * Written only through setInfo in the concrete subclass, which also schedules the rebind.
   * getInfo just reads it back and may return null.
   */
  @Bindable
  protected Luping mInfo;

  protected ItemAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, LinearLayout content, TextView delete, TextView download,
      ImageView edit, View end, View head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.content = content;
    this.delete = delete;
    this.download = download;
    this.edit = edit;
    this.end = end;
    this.head = head;
  }

  /**
   * Implementations store the value and schedule a rebind. A null info is allowed, and the bound
   * views then receive null values.
   */
  public abstract void setInfo(@Nullable Luping info);

  @Nullable
  public Luping getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_all and builds the matching binding for its root. attachToRoot
    // is passed through unchanged.
    return ViewDataBinding.<ItemAllBinding>inflateInternal(inflater, R.layout.item_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemAllBinding>inflateInternal(inflater, R.layout.item_all, null, false, component);
  }

  public static ItemAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_all layout ID so the binding created is the one for this layout. The cast
    // assumes view is the root of an item_all layout.
    return (ItemAllBinding)bind(component, view, R.layout.item_all);
  }
}
