package com.ixnenex.baxiang.layer.alayer.welcome.join

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.ixnenex.baxiang.essential.API
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.common.http.HttpUtils
import com.special.synthesize.common.http.assist.model.join.HttpParams
import com.special.synthesize.common.http.assist.model.join.generateSignatureNonce
import com.special.synthesize.common.http.assist.model.join.md5
import com.special.synthesize.common.http.assist.view.HttpCommonView
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad-config server's calls: the config of this app and device (API.CONFIG), and the ecpm
 * submission (API.USER). The system property "api.base.url" points them at another server.
 */
object WelcomeApi {
    const val CHANNEL = "vivo"

    fun baseUrl(): String = System.getProperty("api.base.url") ?: API.BASE_URL

    fun <T> getData(activity: Activity, info: Class<T>, httpCommonView: HttpCommonView<T>) {
        val timestamp = System.currentTimeMillis().toString()
        val config = ConfigData(activity.packageName, CHANNEL, Tool.getVersionName(activity), timestamp, uuid(activity), feature(activity))
        HttpUtils.postString(baseUrl() + API.CONFIG, headers(activity, timestamp), "application/json; charset=utf-8", Gson().toJson(config), info, httpCommonView)
    }

    fun <T> submitData(activity: Activity, ecpm: String, info: Class<T>, httpCommonView: HttpCommonView<T>) {
        val timestamp = System.currentTimeMillis().toString()
        val uuid = uuid(activity)
        val label = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        val data = Data("ecpm", timestamp, "ECPM", "APP", "1", null, null, uuid, activity.packageName, label, "APP", timestamp, CHANNEL, uuid, "OAID")
        val params = HttpParams()
        params.put("ecpm", ecpm)
        params.put("data", Gson().toJson(data))
        HttpUtils.postForm(baseUrl() + API.USER, headers(activity, timestamp), params, info, httpCommonView)
    }

    private fun uuid(context: Context): String = ReadAndWrite.read(context, "Data", "UUID") ?: ""

    /**
     * The package, time and a fresh nonce, signed together.
     */
    private fun headers(context: Context, timestamp: String): ConcurrentHashMap<String, String> {
        val nonce = generateSignatureNonce()
        val headers = ConcurrentHashMap<String, String>()
        headers["pkgName"] = context.packageName
        headers["timestamp"] = timestamp
        headers["nonce"] = nonce
        headers["sign"] = (context.packageName + timestamp + nonce).md5()
        return headers
    }

    @SuppressLint("HardwareIds")
    private fun feature(context: Context): Feature {
        val resolver = context.contentResolver
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        val network = when {
            capabilities == null -> "NONE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "OTHER"
        }
        val displays = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).displays.size
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return Feature(
            if (displays > 1) "1" else "0",
            Build.SUPPORTED_ABIS.joinToString(","),
            Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0).toString(),
            Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) ?: "",
            Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0).toString(),
            Build.MANUFACTURER,
            Build.MODEL,
            network,
            Build.VERSION.SDK_INT.toString(),
            Build.VERSION.RELEASE,
            telephony?.simOperatorName ?: "",
            TimeZone.getDefault().id,
            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) "1" else "0"
        )
    }
}
