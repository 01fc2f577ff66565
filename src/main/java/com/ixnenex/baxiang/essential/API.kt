/*
 * Holds the server base address and the paths of two endpoints.
 */
package com.ixnenex.baxiang.essential

class API {
    companion object {
        const val BASE_URL = "https://ads.app.example"
        const val CONFIG = "/api/ads/getConfig"
        const val USER = "/api/ads/user"
    }
}
