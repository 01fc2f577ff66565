package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnenex.baxiang.R;

/**
 * Data binding for module_floating: the collapsed bubble and the expanded recording toolbar.
 */
public abstract class ModuleFloatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView begin;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView floating;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView pauset;

  @NonNull
  public final TextView start;

  @NonNull
  public final LinearLayout tool;

  protected ModuleFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView begin, TextView end, TextView floating, TextView hint, TextView home,
      TextView pauset, TextView start, LinearLayout tool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.begin = begin;
    this.end = end;
    this.floating = floating;
    this.hint = hint;
    this.home = home;
    this.pauset = pauset;
    this.start = start;
    this.tool = tool;
  }

  @NonNull
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFloatingBinding>inflateInternal(inflater, R.layout.module_floating, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleFloatingBinding>inflateInternal(inflater, R.layout.module_floating, null, false, component);
  }

  public static ModuleFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleFloatingBinding)bind(component, view, R.layout.module_floating);
  }
}
