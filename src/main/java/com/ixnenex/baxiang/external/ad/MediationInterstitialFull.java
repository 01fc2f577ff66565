/*
 * Loads one full-screen video ad for an interstitial slot and shows it on the activity as soon as
 * it arrives. onCreate stores the event path, activity and callback, then loadInterstitialFullAd
 * builds the listeners and starts the load. The load listener keeps the ad, shows it and calls
 * CallBack.show, and each show logs the ad's show eCPM through logEcpmInfo. Within this class only
 * a load error leads to onDestroy, which destroys the ad's mediation manager and calls
 * CallBack.invoke at most once.
 */
package com.ixnenex.baxiang.external.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.ixnenex.baxiang.essential.Constants;
import com.ixnenex.baxiang.external.ad.assist.TTAdManagerHolder;

public final class MediationInterstitialFull extends Community {

    Community.CallBack callback;
    Activity context;
    private String path = "";

    /**
     * Latest ad from the SDK. It is set on load and again when the cached copy arrives, and
     * onDestroy does not clear it.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private MediationFullScreenManager mediationNativeManager;

    /**
     * Lets invoke fire once per instance; nothing sets it back to true.
     */
    boolean onOffInvoke = true;

    public void onCreate(String eventName, Activity context, FrameLayout rootContainer, CallBack callback) {
        this.path = eventName;
        this.context = context;
        this.callback = callback;
        loadInterstitialFullAd();
    }


    private void loadInterstitialFullAd() {
        // Only the code id and orientation are set here; unlike the banner and splash slots, no
        // image size is requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AD_CP)
                .setOrientation(1)
                .build();
        //创建TTAdNative对象
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(context);
        // 初始化监听
        initListeners();
        // 加载插屏广告
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }


    /**
     * 展示广告
     */
    public void showInterstitialFullAd() {
        // Stops a call made before loading finished, or after an error left no ad.
        if (mTTFullScreenVideoAd == null) {
            Log.d("_Master","请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //在获取到广告后展示
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        // The interaction listener is attached before showing, so onAdShow can reach
        // mediationManager.
        mTTFullScreenVideoAd.showFullScreenVideoAd(context);
    }


    private void initListeners() {

        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("_Master","InterstitialFull onError code = " + code + " msg = " + message);
                onDestroy();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("_Master","InterstitialFull onFullScreenVideoLoaded");
                mTTFullScreenVideoAd = ad;
                // The ad is shown immediately on load, without waiting for the cache callback, and
                // show is then reported to the caller.
                showInterstitialFullAd();
                if (callback!=null){
                    callback.show();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("_Master","InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("_Master","InterstitialFull onFullScreenVideoCached");
                // Replaces the stored ad with the instance handed over once the video is cached,
                // so later manager calls use that one.
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
            }

        };
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {
                Log.d("_Master","InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdShow() {
                Log.d("_Master","InterstitialFull onAdShow");
                mediationManager();
            }
            @Override
            public void onAdClose() {
                // Closing, completing or skipping only logs; none of these calls onDestroy or
                // invoke.
                Log.d("_Master","InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d("_Master","InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("_Master","InterstitialFull onSkippedVideo");
            }
        };
    }


    /**
     * Fetches the manager from the stored ad on each show and logs its show eCPM with the event
     * path when a manager exists.
     */
    public void mediationManager(){
        //媒体请在此处上传广告show事件
        mediationNativeManager = mTTFullScreenVideoAd.getMediationManager();//每次都需要重新获取
        if (mediationNativeManager!=null){
            MediationAdEcpmInfo showEcpm = mediationNativeManager.getShowEcpm();
            logEcpmInfo(path,showEcpm);
        }
    }


    /**
     * Destroys the mediation manager taken from the ad, if there is one, but keeps the ad
     * reference. invoke fires only on the first call that has a callback.
     */
    protected void onDestroy() {


        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
        if (callback!=null && onOffInvoke){
            callback.invoke();
            onOffInvoke=false;
        }
    }


}
