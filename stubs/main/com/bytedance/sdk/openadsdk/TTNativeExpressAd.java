// Stand-in for the unavailable ad SDK (not served by any registry): a placeholder banner that reports shown once attached.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {
    private final View expressView;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private ExpressAdInteractionListener listener;
    private boolean shown;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        expressView = StubAd.placeholder(context);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = adSlot.imgAcceptedWidth > 0 && adSlot.imgAcceptedHeight > 0
                ? width * adSlot.imgAcceptedHeight / adSlot.imgAcceptedWidth
                : width / 4;
        expressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown || destroyed || listener == null) {
                    return;
                }
                shown = true;
                listener.onAdShow(v, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void uploadDislikeEvent(String event) {
    }

    public View getExpressAdView() {
        return destroyed ? null : expressView;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);

        void onAdClicked(View view, int type);
    }
}
