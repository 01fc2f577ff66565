package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnenex.baxiang.R;

/**
 * Data binding for item_me_top: the floating-window switch row.
 */
public abstract class ItemMeTopBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox floating;

  protected ItemMeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox floating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floating = floating;
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, null, false, component);
  }

  public static ItemMeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeTopBinding)bind(component, view, R.layout.item_me_top);
  }
}
