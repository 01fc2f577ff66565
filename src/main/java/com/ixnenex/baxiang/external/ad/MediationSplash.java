/*
 * Loads a splash ad sized to the full screen, places its view in the given container once it
 * renders, and ends the splash through onDestroy. onCreate stores the event path, context,
 * container and callback, then starts the load with listeners from initListeners. A render success
 * keeps the ad, attaches the interaction listener, swaps the view into the container and calls
 * CallBack.show. A load failure, a render failure or any close calls onDestroy, which destroys the
 * ad's mediation manager and calls CallBack.invoke at most once. Each show logs the show eCPM with
 * the path.
 */
package com.ixnenex.baxiang.external.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.ixnenex.baxiang.essential.Constants;
import com.ixnenex.baxiang.external.ad.assist.TTAdManagerHolder;
import com.ixnenex.baxiang.external.ad.assist.UIUtils;

public class MediationSplash extends Community {
    private String path = "";

    private FrameLayout mSplashContainer;

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private MediationSplashManager mediationNativeManager;

    Context context;
    CallBack callback;
    /**
     * Set only on render success; mediationManager and onDestroy read it.
     */
    private CSJSplashAd mCsjSplashAd;
    /**
     * Lets invoke fire once per instance; nothing sets it back to true.
     */
    boolean onOffInvoke = true;
    public void onCreate(String path, Context context, FrameLayout splashContainer, CallBack callback) {
        this.path = path;

        this.context =context;
        this.mSplashContainer = splashContainer;
        this.callback = callback;
        loadAndShowSplashAd();
    }




    /**
     * 加载广告
     */
    private void loadAndShowSplashAd() {
        // Requests an image as wide as the screen in pixels and as tall as the second entry of
        // getScreenSize.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AD_KP)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.getScreenSize(context)[1])
                .build();

        // The listeners are built before the load starts, and the load passes 3500 as its timeout.
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(context);
        // 初始化监听
        initListeners();
        // 加载广告
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }


    private void initListeners() {

        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {

            public void onSplashLoadSuccess() {
                Log.d("_Master","splash load success");
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("_Master","splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                onDestroy();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {

                mCsjSplashAd = ad;
                // The listener is set before the view is added, so onSplashAdShow and
                // onSplashAdClose reach this class.
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = ad.getSplashView();

                UIUtils.removeFromParent(splashView);//必须先执行removeFromParent->再调用removeAllViews
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(splashView);

                // show fires only after the view is in the container.
                if (callback!=null){
                    callback.show();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // A render failure ends the splash like a load failure, so the caller goes on.
                Log.d("_Master","splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                onDestroy();
            }

        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d("_Master","splash show");
                mediationManager();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d("_Master","splash click");
            }
            @Override
            public void onSplashAdClose( CSJSplashAd ad , int closeType ) {
                // Types 1, 2 and 3 only choose the log text. Every close type, including any other
                // value, ends in onDestroy.
                if (closeType == 1) {
                    Log.i("_Master","开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.i("_Master","开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.i("_Master","点击跳转");
                }
                onDestroy();

            }

        };
    }

    /**
     * Reads the manager from mCsjSplashAd, which render success sets before the show listener is
     * attached. The eCPM is then logged with the event path.
     */
    public void mediationManager(){
        //媒体请在此处上传广告show事件
        mediationNativeManager = mCsjSplashAd.getMediationManager();//每次都需要重新获取
        if (mediationNativeManager!=null){
            MediationAdEcpmInfo showEcpm = mediationNativeManager.getShowEcpm();
            logEcpmInfo(path,showEcpm);
        }
    }
    /**
     * Repeat calls destroy the manager again if one is present, but invoke fires only on the first
     * call that has a callback.
     */
    public void onDestroy() {

        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        if (callback!=null && onOffInvoke){
            callback.invoke();
            onOffInvoke = false;
        }
    }




}
