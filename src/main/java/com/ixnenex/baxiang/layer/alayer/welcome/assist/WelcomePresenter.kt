/*
 * Runs the welcome screen's start-up sequence: agreement check, analytics setup, device ID
 * resolution, config fetch and ad decision. onAgreement either shows the agreement dialog or goes
 * on to initSDK; accepting the dialog saves the choice and calls onAgreement again. initSDK sets
 * up UMeng and then reaches onUUID, either directly or through OAIDHelper's onIdsValid callback.
 * onUUID fetches the config, whose switch value decides between starting the ad SDK and going
 * straight to the main screen. The activity field set in onAgreement is shared by all later
 * callbacks, and the flags live in the ReadAndWrite store named by dataFile.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.DialogAgreementBinding
import com.ixnenex.baxiang.essential.Constants
import com.ixnenex.baxiang.external.OAIDHelper
import com.ixnenex.baxiang.external.ad.assist.TTAdManagerHolder
import com.ixnenex.baxiang.external.getDeviceId
import com.ixnenex.baxiang.layer.alayer.welcome.join.ConfigInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

open class WelcomePresenter<M : WelcomeContract.Model, V : WelcomeContract.View, I : BaseInfo> constructor(context: Context) : MVPPresenter<M, V, I>(context),WelcomeContract.Presenter<M, V, I>, OAIDHelper.AppIdsUpdater {

    companion object{
        /**
         * Name of the ReadAndWrite store holding the agreement, UUID, TTAd and OnceSubmit keys
         * used below.
         */
        const val dataFile="Data"
    }

    override fun initModel(): M {
        return WelcomeModel(context) as M
    }

    /**
     * Set by onAgreement and read later by onUM, onIdsValid and onUUID from callbacks, so
     * onAgreement has to run before any of them.
     */
    private var activity: Activity?=null
    override fun onAgreement(activity: Activity) {
        this.activity=activity
        // Only the exact stored value "1" counts as accepted; null or any other value shows the
        // dialog.
        if("1"== ReadAndWrite.read(activity,dataFile,"agreement")){
            initSDK(activity)
        }else {
            showAgreement(activity)
        }
    }

    /**
     * With no stored UUID, it loads the msaoaidsec native library and waits for OAIDHelper to call
     * onIdsValid. With a stored UUID, it calls onUUID("") at once, which leaves the stored value
     * in place.
     */
    fun initSDK(activity: Activity){
        onUM()
        val read= ReadAndWrite.read(context,dataFile,"UUID")
        if(read.isNullOrEmpty()){
            System.loadLibrary("msaoaidsec")
            OAIDHelper(this,"").getDeviceIds(activity)
        }else{ onUUID("") }
    }
    /**
     * preInit runs on every call, but init and the policy-grant report run only while UMeng is not
     * yet initialized.
     */
    fun onUM(){
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(activity,"YOUR_UMENG_APPKEY","vivo")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        if(!UMConfigure.isInit){
            UMConfigure.init(activity,"YOUR_UMENG_APPKEY","vivo",UMConfigure.DEVICE_TYPE_PHONE,"")
            UMConfigure.submitPolicyGrantResult(activity,true)
        }
    }
    fun showAgreement(activity: Activity){
        val binding:DialogAgreementBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_agreement,null,false)
        val start:String=activity.getString(R.string.sp_hy_cont1)
        val privacyPolicy:String=activity.getString(R.string.sp_hy_cont2)
        val userAgreement:String=activity.getString(R.string.sp_hy_cont3)
        val startSpannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder(start)
        // Each link phrase is located inside the full text; the span ranges assume both phrases
        // occur there, since indexOf gives -1 otherwise.
        var startIndex = start.indexOf(privacyPolicy)
        var endIndex = startIndex + privacyPolicy.length
        // Each phrase gets a clickable span that asks the view to open the matching document, plus
        // a color span over the same range.
        startSpannableStringBuilder.setSpan(ClickSpannable{view.jumpWeb("隐私政策","http://download.example/隐私协议/com.ixnenex.baxiang.html")}, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        startSpannableStringBuilder.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.teal_D731A09F)), startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        startIndex = start.indexOf(userAgreement)
        endIndex = startIndex + userAgreement.length
        startSpannableStringBuilder.setSpan(ClickSpannable{view.jumpWeb("服务协议","file:///android_asset/用户协议vivo.html")}, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        startSpannableStringBuilder.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.teal_D731A09F)), startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.hyCont.text = startSpannableStringBuilder
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        binding.hyCont.movementMethod = LinkMovementMethod.getInstance()

        // Accepting saves "1" before calling onAgreement again, so that call takes the initSDK
        // branch.
        binding.bwlComitText.setOnClickListener {
            ReadAndWrite.write(activity,dataFile,"agreement","1")
            alertDialog?.dismiss()
            onAgreement(activity)
        }
        // Declining saves nothing, so the dialog appears again on the next launch.
        binding.bwlComitTextCancle.setOnClickListener {
            alertDialog?.dismiss()
            view.finishMVPActivity()
        }

        alertDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
        // The user must press one of the two buttons, because back presses and outside taps cannot
        // dismiss the dialog.
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }
    /**
     * Kept as a field so the button handlers, which are created before the dialog is built, can
     * dismiss it.
     */
    private var alertDialog: AlertDialog?=null

    /**
     * Lets a lambda act as a span's click action by forwarding ClickableSpan clicks to it.
     */
    private class ClickSpannable(private val onClickListener: View.OnClickListener) : ClickableSpan(), View.OnClickListener {
        override fun onClick(view: View) {
            onClickListener.onClick(view)
        }
    }

    /**
     * Tries ID sources in order: the given ids, then UMeng's OAID, then the Android ID. If all
     * three are null or empty, it calls getDeviceId and passes "" to onUUID, so no UUID is stored.
     */
    override fun onIdsValid(ids: String?) {
        Log.i("_Master","ids=$ids")
        if(ids.isNullOrEmpty()){
            // Fall back to the UMeng OAID, then the Android ID
            UMConfigure.getOaid(activity) { oaidUM ->
                if(oaidUM.isNullOrEmpty()){
                    Settings.Secure.getString(activity!!.contentResolver, Settings.Secure.ANDROID_ID)?.let {
                        if(it.isNullOrEmpty()){
                            getDeviceId(activity!!)
                            onUUID("")
                        }else{ onUUID(it) }
                    }?: run { getDeviceId(activity!!); onUUID("") }
                }else{ onUUID(oaidUM) }
            }
        }else{ onUUID(ids) }
    }

    /**
     * An empty uuid skips the write and keeps any stored value. The config fetch always follows.
     * The ecpm "0" first submission is sent on every call until a success stores OnceSubmit.
     */
    fun onUUID(uuid:String){
        if(uuid.isNotEmpty()){ ReadAndWrite.write(context,dataFile,"UUID",uuid) }

        getData(activity!!)

        if(ReadAndWrite.read(context,dataFile,"OnceSubmit").isNullOrEmpty()){ submitData(activity!!,"0",true) }
    }

    fun getData(activity: Activity){
        // TTAd is reset to "0" before each fetch and set to "1" again only when the switch is "1".
        ReadAndWrite.write(activity,dataFile,"TTAd","0")
        model.getData(activity,object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master","getData=onSuccess,data=$data")
                info?.let {
                    // With switch "1", ads are on and TTAd records it. With "2", the ad IDs load
                    // and the SDK starts, but onAD then goes straight to main. Any other value, a
                    // null info or a failure goes to main.
                    if("1"==it.switch){
                        ReadAndWrite.write(activity,dataFile,"TTAd","1")
                        setADData(activity,it)
                        onTTAd(activity,it.switch!!)
                    }else if("2"==it.switch){
                        setADData(activity,it)
                        onTTAd(activity,it.switch!!)
                    }else{
                        view.jumpMain(false)
                    }
                }?: run { view.jumpMain(false) }
            }
            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master","getData=onFailure,data=$data")
                view.jumpMain(false)
            }
        })
    }
    fun setADData(activity: Activity,info: ConfigInfo){

        // A null or empty ID becomes "", so IDs from an earlier fetch do not carry over.
        if(info.csjId.isNullOrEmpty()){ Constants.APPID_AD="" }else{ Constants.APPID_AD=info.csjId!! }

        if(info.openAdsId.isNullOrEmpty()){ Constants.AD_KP="" }else{ Constants.AD_KP=info.openAdsId!! }
        if(info.insertAdsId.isNullOrEmpty()){ Constants.AD_CP="" }else{ Constants.AD_CP=info.insertAdsId!! }
        if(info.bannerAdsId.isNullOrEmpty()){ Constants.AD_BN="" }else{ Constants.AD_BN=info.bannerAdsId!! }
    }
    /**
     * first marks the launch-time call from onUUID; only its success writes OnceSubmit, so a
     * failed first submission is sent again on the next onUUID.
     */
    override fun submitData(activity: Activity, ecpm: String,first:Boolean) {
        model.submitData(activity,ecpm,object : HttpCommonView<ConfigInfo>() {
            override fun onSuccess(bizCode: Int, info: ConfigInfo?, message: String, data: String) {
                Log.i("_Master","submitData=onSuccess,first=$first,message=$message,data=$data")
                if(first) ReadAndWrite.write(context,dataFile,"OnceSubmit","1")
            }
            override fun onFailure(httpCode: Int, bizCode: Int, message: String, data: String) {
                Log.i("_Master","submitData=onFailure,first=$first,message=$message,data=$data")
            }
        })
    }
    fun onTTAd(activity: Activity,switch:String){
        // The SDK is started only when not already ready, and both success and failure continue to
        // onAD, so a failed start still leaves the welcome screen.
        TTAdManagerHolder.init(activity.applicationContext)

        if(!TTAdSdk.isSdkReady()){
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    Log.i("_Master","onTTAd-success: "+TTAdSdk.isSdkReady())
                    onAD(switch)
                }
                override fun fail(code: Int, msg: String) {
                    Log.i("_Master","onTTAd-fail:  code = $code msg = $msg")
                    onAD(switch)
                }
            })
        }else{ onAD(switch) }
    }
    fun onAD(s:String){
        // For example, switch "2" calls jumpMain(true), while "1" calls showAD.
        if("2".equals(s)){ view.jumpMain(true) }else{ view.showAD() }
    }

}
