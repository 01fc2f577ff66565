/*
 * Holds four lateinit ad strings; reading any of them before it is assigned throws.
 */
package com.ixnenex.baxiang.essential

class Constants {
    companion object {
        lateinit var AD_BN  : String
        lateinit var AD_KP  : String
        lateinit var AD_CP  : String
        lateinit var APPID_AD  : String
    }
}
