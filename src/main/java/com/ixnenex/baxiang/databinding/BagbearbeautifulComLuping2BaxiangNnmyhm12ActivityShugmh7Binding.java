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

/**
 * Holds the layout's root LinearLayout and its one required TextView. Instances come only from
 * bind, so both fields are never null.
 */
public final class BagbearbeautifulComLuping2BaxiangNnmyhm12ActivityShugmh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAyrogz;

  private BagbearbeautifulComLuping2BaxiangNnmyhm12ActivityShugmh7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAyrogz) {
    this.rootView = rootView;
    this.tvTextAyrogz = tvTextAyrogz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagbearbeautifulComLuping2BaxiangNnmyhm12ActivityShugmh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagbearbeautifulComLuping2BaxiangNnmyhm12ActivityShugmh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params. The explicit addView
    // keeps the return value as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.bagbearbeautiful_com_ixnenex_baxiang_nnmyhm12_activity_shugmh7, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagbearbeautifulComLuping2BaxiangNnmyhm12ActivityShugmh7Binding bind(
      @NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_text_ayrogz;
      TextView tvTextAyrogz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAyrogz == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BagbearbeautifulComLuping2BaxiangNnmyhm12ActivityShugmh7Binding((LinearLayout) rootView, tvTextAyrogz);
    }
    // Reports the resource name rather than the raw int id, so the missing view is readable in the
    // crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
