/*
 * Mutable, Serializable holder of nullable string settings, each staying null until assigned.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.join

import java.io.Serializable

class ConfigInfo : Serializable {
    /**
     * Kept as text, not Boolean.
     */
    var switch: String? = null
    var openAdsId: String? = null
    var insertAdsId: String? = null
    var motivateAdsId: String? = null
    var bannerAdsId: String? = null
    var csjId: String? = null
    var process: String? = null
}
