package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnenex.baxiang.R;

/**
 * Data binding for fragment_home: the floating switch and the portrait and landscape record rows.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final CheckBox floating;

  @NonNull
  public final TextView hp;

  @NonNull
  public final LinearLayout hplz;

  @NonNull
  public final TextView hplzEnd;

  @NonNull
  public final TextView hplzPauset;

  @NonNull
  public final TextView hplzStart;

  @NonNull
  public final TextView hplzState;

  @NonNull
  public final TextView sp;

  @NonNull
  public final LinearLayout splz;

  @NonNull
  public final TextView splzEnd;

  @NonNull
  public final TextView splzPauset;

  @NonNull
  public final TextView splzStart;

  @NonNull
  public final TextView splzState;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, CheckBox floating, TextView hp, LinearLayout hplz, TextView hplzEnd,
      TextView hplzPauset, TextView hplzStart, TextView hplzState, TextView sp, LinearLayout splz,
      TextView splzEnd, TextView splzPauset, TextView splzStart, TextView splzState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.floating = floating;
    this.hp = hp;
    this.hplz = hplz;
    this.hplzEnd = hplzEnd;
    this.hplzPauset = hplzPauset;
    this.hplzStart = hplzStart;
    this.hplzState = hplzState;
    this.sp = sp;
    this.splz = splz;
    this.splzEnd = splzEnd;
    this.splzPauset = splzPauset;
    this.splzStart = splzStart;
    this.splzState = splzState;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
