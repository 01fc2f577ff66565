/*
 * Shows a progress dialog, then starts loading a banner ad and a full-screen interstitial ad, and
 * dismisses the dialog once both have reported back. Each ad's callbacks, whether show or invoke,
 * set that ad's local flag and then check both flags. As a result, the dismissal happens in
 * whichever ad's callback arrives second.
 */
package com.ixnenex.baxiang.external.ad

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.ixnenex.baxiang.essential.RouterPath.Companion.FRAGMENT_MAIN
import com.ixnenex.baxiang.external.view.Popup

class ADUtils {
 companion object {
  /**
   * Holds the dialog from the most recent showAD call; the dismissal checks only require it to be
   * non-null.
   */
  var progressDialog: AlertDialog? = null
  fun showAD(activity: Activity,frameLayout: FrameLayout,pageName:String){
      // These local flags are captured by both callback objects and start false on each call, so
      // every showAD waits for new callbacks from both ads.
      var bannerInit: Boolean = false
      var interstitialInit: Boolean = false
      Log.i("_Master","Popup_show")
      progressDialog = Popup.showProgressDialog(activity,"启动关键组件中，请等待几秒")
      // The banner is placed into the given frame layout and is tagged with the page name; the
      // interstitial below gets null instead of a page name.
      MediationBanner().onCreate(FRAGMENT_MAIN,activity,pageName, frameLayout,object : Community.CallBack{
          override fun show() {
              bannerInit = true
              if (bannerInit && interstitialInit && progressDialog != null) {
                  Popup.popupDismiss()
                  Log.i("_Master","Popup_dismiss")
              }
          }
          override fun invoke() {
              bannerInit = true
              if (bannerInit && interstitialInit && progressDialog != null) {
                  Popup.popupDismiss()
                  Log.i("_Master","Popup_dismiss")
              }
          }
      })
      // The interstitial's flag is interstitialInit; whichever callback arrives last triggers the
      // dismissal.
      MediationInterstitialFull().onCreate(FRAGMENT_MAIN,activity,null,object : Community.CallBack{
          override fun show() {
              interstitialInit = true
              if (bannerInit && interstitialInit && progressDialog != null) {
                  Popup.popupDismiss()
                  Log.i("_Master","Popup_dismiss")
              }
          }
          override fun invoke() {
              interstitialInit = true
              if (bannerInit && interstitialInit && progressDialog != null) {
                  Popup.popupDismiss()
                  Log.i("_Master","Popup_dismiss")
              }
          }
      })
    }
 }
}
