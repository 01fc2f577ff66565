/*
 * Loads one express banner through the ad SDK, waits two seconds, then places its view in a
 * caller-supplied FrameLayout and reports its show eCPM. onCreate stores the event path, page
 * name, activity, container and callback, then starts the load. The load listener keeps the first
 * ad, starts the Time countdown whose finish calls showBannerAd, and calls CallBack.show at once.
 * A load error, an empty ad list or a dislike choice all lead to onDestroy, which frees the ad and
 * calls CallBack.invoke at most once per instance, guarded by onOffInvoke.
 */
package com.ixnenex.baxiang.external.ad;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.ixnenex.baxiang.essential.Constants;
import com.ixnenex.baxiang.external.ad.assist.TTAdManagerHolder;
import com.ixnenex.baxiang.external.ad.assist.UIUtils;

import java.util.List;

public class MediationBanner extends Community {
    Community.CallBack callback;
    private Activity context;
    /**
     * Event path passed to logEcpmInfo with each show eCPM; it stays empty until onCreate runs.
     */
    private String path = "";
    private String pageName = "";

    /**
     * Holds the single loaded banner. It is replaced on each successful load and set to null by
     * onDestroy, and showBannerAd treats null as not loaded.
     */
    private TTNativeExpressAd mBannerAd;
    private FrameLayout mBannerContainer;
    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;

    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private MediationNativeManager mediationNativeManager;

    /**
     * Guards invoke() so repeated onDestroy calls (load error, dislike) notify the caller only
     * once; it is never reset, so a reused instance stays silent.
     */
    boolean onOffInvoke = true;

    /**
     * Call this before the other methods: it sets the fields that the listeners and showBannerAd
     * read, then starts loading right away.
     */
    public void onCreate(String eventName, Activity context, String pageName, FrameLayout mBannerContainer,CallBack callback) {
        this.path = eventName;
        this.pageName=pageName;
        this.context = context;
        this.mBannerContainer = mBannerContainer;
        this.callback = callback;

        loadBannerAd();
    }

    /**
     * 加载广告
     */
    private void loadBannerAd() {
        AdSlot adSlot = null;
        // The home page asks for a 1080 x 300 dp image. Every other page, including a null
        // pageName, asks for 1080 x 330 dp. Each size is converted to pixels for the current
        // screen.
        if("/App/Clayer/Home".equals(pageName)){
            adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.AD_BN)
                    .setImageAcceptedSize(UIUtils.dp2px(context, 1080f), UIUtils.dp2px(context, 300f))
                    .build();

        }else{
            adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.AD_BN)
                    .setImageAcceptedSize(UIUtils.dp2px(context, 1080f), UIUtils.dp2px(context, 330f))
                    .build();
        }

        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(context);
        // Builds mBannerListener before the load, since the load call hands that field to the SDK.
        initListeners();
        ttAdNative.loadBannerExpressAd(adSlot, mBannerListener);
    }

    /**
     * 展示广告
     */
    public void showBannerAd() {
        // Returns after logging when no ad is held, for example when onDestroy ran during the
        // two-second wait.
        if (mBannerAd == null) {
            Log.d("_Master","请先加载广告或等待广告加载完毕后再展示广告");
            return;
        }

        //设置广告交互监听回调
        mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
        //可选设置不喜欢对象
        mBannerAd.setDislikeCallback(context, mDislikeCallback);

        //上报dislike相关的信息
        mBannerAd.uploadDislikeEvent("mediation_dislike_event");
        //获取广告view
        View expressView = mBannerAd.getExpressAdView();
        //获取广告view成功，则进行显示更新
        if (expressView != null && mBannerContainer != null) {
            // Clearing first keeps at most one banner view in the container if showBannerAd runs
            // again.
            mBannerContainer.removeAllViews();
            mBannerContainer.addView(expressView);
        }
        Log.d("_Master","banner showBannerAd");
    }

    private void initListeners() {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("_Master","banner load fail: "
                        + "errCode: " + i + ", errMsg: " + s
                );
                onDestroy();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure, so the caller still receives invoke.
                if (ads == null || ads.size() <= 0) {
                    Log.d("_Master","banner load success, but list is null");
                    onDestroy();
                    return;
                }
                Log.d("_Master","banner load success");
                // Frees an earlier ad before replacing it, so a repeated load does not keep two
                // live ads.
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                    mBannerAd = null;
                    Log.i("_Master", "onNativeExpressAdLoad");
                }
                // Only the first ad of the list is used.
                mBannerAd = ads.get(0);
                // The timer runs 2000 ms with 1000 ms ticks. onTick does nothing, so the only
                // effect is a call to showBannerAd about two seconds later.
                new Time(2000L, 1000L).start();
                // show is reported now, before the view is in the container, not after the delay.
                if (callback!=null){
                    callback.show();
                }

            }
        };
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdShow(View view, int i) {
                Log.d("_Master","banner showed");
                // Each show reported by the SDK logs the current show eCPM.
                mediationManager();
            }


            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d("_Master","banner onRenderSuccess");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.d("_Master","banner onRenderFail");
            }

            @Override
            public void onAdClicked(View view, int i) {
                Log.d("_Master","banner clicked");
            }

        };
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // The user dismissed the banner: its view is removed and the ad destroyed, which
                // also fires invoke if it has not fired yet.
                if (null != mBannerContainer) {
                    mBannerContainer.removeAllViews();
                }
                Log.d("_Master","banner onSelected");
                onDestroy();
            }

            @Override
            public void onCancel() {
                // Nothing was chosen, so the banner stays shown and its ad is kept.
                Log.d("_Master","banner onCancel");
            }
        };
    }



    // 延迟两秒后展示已加载的广告
     class Time extends CountDownTimer {
        public Time(Long millisInFuture, Long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }


        @Override
        public void onFinish() {
            showBannerAd();
        }

    }

    /**
     * Fetches the mediation manager from the current ad on every call. When there is one, it
     * passes its show eCPM with the event path to the inherited logEcpmInfo.
     */
    public void mediationManager(){
        //媒体请在此处上传广告show事件
        mediationNativeManager = mBannerAd.getMediationManager();//每次都需要重新获取
        if (mediationNativeManager!=null){
            MediationAdEcpmInfo showEcpm = mediationNativeManager.getShowEcpm();
            logEcpmInfo(path,showEcpm);
        }
    }



    /**
     * Can run more than once: the ad is destroyed only while one is held, and invoke fires only on
     * the first call that finds a callback.
     */
    public void onDestroy() {

        Log.i("_Master", "MediationBanner_onDestroy0");
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
            Log.i("_Master", "MediationBanner_onDestroy1");
        }
        if(callback!=null && onOffInvoke){
            callback.invoke();
            onOffInvoke = false;
        }
    }



}
