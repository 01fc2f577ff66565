package com.ixnenex.baxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnenex.baxiang.R;

/**
 * Holds the inflated layout's root LinearLayout and its one required TextView. Instances come only
 * from bind, so both fields are always non-null.
 */
public final class BagbearbeautifulComLuping2BaxiangMwhwtfb31ActivityLyeija0Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextFgvubk;

  private BagbearbeautifulComLuping2BaxiangMwhwtfb31ActivityLyeija0Binding(LinearLayout rootView,
      TextView tvTextFgvubk) {
    this.rootView = rootView;
    this.tvTextFgvubk = tvTextFgvubk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not taken from any container.
   */
  public static BagbearbeautifulComLuping2BaxiangMwhwtfb31ActivityLyeija0Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BagbearbeautifulComLuping2BaxiangMwhwtfb31ActivityLyeija0Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view is added once below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bagbearbeautiful_com_ixnenex_baxiang_mwhwtfb31_activity_lyeija0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BagbearbeautifulComLuping2BaxiangMwhwtfb31ActivityLyeija0Binding bind(View rootView) {
    // Leaves the block only when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_fgvubk;
      TextView tvTextFgvubk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFgvubk == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new BagbearbeautifulComLuping2BaxiangMwhwtfb31ActivityLyeija0Binding((LinearLayout) rootView, tvTextFgvubk);
    }
    // Reached only on a missing view. The resource name makes the error point at the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
