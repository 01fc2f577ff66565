/*
 * Open class that holds the two-method callback interface the ad loaders report through. It also
 * logs an ad's eCPM details, then posts the eCPM value under the given title with the tag
 * SubmitData.
 */
package com.ixnenex.baxiang.external.ad

import android.util.Log

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.special.synthesize.essential.EventAny

open class Community {
    interface CallBack{ fun invoke(); fun show() }
    fun logEcpmInfo(title:String,item: MediationAdEcpmInfo) {
        Log.d("_Master","$title${
            """
            _EcpmInfo: 
            SdkName: ${item.sdkName},
            CustomSdkName: ${item.customSdkName},
            SlotId: ${item.slotId},
            Ecpm: ${item.ecpm},
            ReqBiddingType: ${item.reqBiddingType},
            ErrorMsg: ${item.errorMsg},
            RequestId: ${item.requestId},
            RitType: ${item.ritType},
            AbTestId: ${item.abTestId},
            ScenarioId: ${item.scenarioId},
            SegmentId: ${item.segmentId},
            Channel: ${item.channel},
            SubChannel: ${item.subChannel},
            customData: ${item.customData}
            """.trimIndent()}")
       // Only a non-empty eCPM is posted, and any exception from posting is caught here, so a
       // failed post does not reach the caller.
       if(item.ecpm!=null){try { if(item.ecpm.isNullOrEmpty())null else  EventAny.onPost(title,"SubmitData" ,item.ecpm) }catch (e:Exception){}}
    }
}
