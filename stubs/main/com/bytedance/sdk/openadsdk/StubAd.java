// Stand-in for the unavailable ad SDK (not served by any registry): shared placeholder helpers.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StubAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final long SHOW_MILLIS = 3000L;

    private StubAd() {
    }

    /** A blank placeholder ad: a solid light panel with the word "广告". */
    static View placeholder(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor("#E0E0E0"));
        TextView text = new TextView(context);
        text.setText("广告");
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(18f);
        view.addView(text, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }
}
