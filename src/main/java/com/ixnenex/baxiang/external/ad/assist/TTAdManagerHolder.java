package com.ixnenex.baxiang.external.ad.assist;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixnenex.baxiang.essential.Constants;

/**
 * Initialises the ad SDK once with the configured app id and hands out its manager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(final Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, buildConfig());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(Const.TAG, "success: " + TTAdSdk.isSdkReady());
            }

            @Override
            public void fail(int code, String msg) {
                // A failed start may be retried by the next init call.
                sInit = false;
                Log.i(Const.TAG, "fail:  code = " + code + " msg = " + msg);
            }
        });
        sInit = true;
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(Constants.APPID_AD)
                .useMediation(true)
                .build();
    }
}
