// Stand-in for the unavailable ad SDK (not served by any registry): a placeholder splash that closes after a short countdown.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    private final View splashView;
    private final MediationSplashManager mediationManager = new MediationSplashManager();
    private SplashAdListener listener;

    CSJSplashAd(View splashView) {
        this.splashView = splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    /** Reports the ad shown, then closes it when the countdown ends (close type 2). */
    void show() {
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        StubAd.MAIN.postDelayed(() -> {
            if (listener != null) {
                listener.onSplashAdClose(this, 2);
            }
        }, StubAd.SHOW_MILLIS);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
