/*
 * Route strings built from a shared root and a layer segment.
 */
package com.ixnenex.baxiang.essential

class RouterPath {
    companion object {
        const val ROOT         : String = "/App"
        const val RALAYER      : String = "/Alayer"
        /**
         * Each route is ROOT plus its layer plus a page name, so ACTIVITY_TEST resolves to
         * /App/Alayer/Test.
         */
        const val ACTIVITY_TEST     : String = "$ROOT$RALAYER/Test"
        const val ACTIVITY_MAIN     : String = "$ROOT$RALAYER/Main"
        const val ACTIVITY_WELCOME  : String = "$ROOT$RALAYER/Welcome"
        const val ACTIVITY_BLOOD    : String = "$ROOT$RALAYER/Blood"
        const val ACTIVITY_EXCESSIVE    : String = "$ROOT$RALAYER/Excessive"
        const val RBLAYER       : String = "/Blayer"
        /**
         * FRAGMENT_MAIN is /App/Blayer/Main; it shares the page name Main with ACTIVITY_MAIN, but
         * the layer differs, so the two routes stay distinct.
         */
        const val FRAGMENT_MAIN     : String = "$ROOT$RBLAYER/Main"
        const val RCLAYER       : String = "/Clayer"
        const val FRAGMENT_HOME : String = "$ROOT$RCLAYER/Home"
        const val FRAGMENT_MEMO : String = "$ROOT$RCLAYER/Memo"
        const val FRAGMENT_ALL  : String = "$ROOT$RCLAYER/All"
        const val FRAGMENT_ME   : String = "$ROOT$RCLAYER/Me"
        /**
         * This layer segment is written in upper case, so its routes read /App/RDLAYER/Picture,
         * /App/RDLAYER/Play and so on, and any lookup must use that exact casing.
         */
        const val RDLAYER      : String = "/RDLAYER"
        const val ACTIVITY_PICTURE  : String = "$ROOT$RDLAYER/Picture"
        const val ACTIVITY_PLAY     : String = "$ROOT$RDLAYER/Play"
        const val ACTIVITY_LUYIN    : String = "$ROOT$RDLAYER/Luyin"
        const val ACTIVITY_LUPING   : String = "$ROOT$RDLAYER/Luping"
        const val ACTIVITY_ABOUTUS  : String = "$ROOT$RDLAYER/Aboutus"
        const val ACTIVITY_FEEDBACK : String = "$ROOT$RDLAYER/FeedBack"
        const val FRAGMENT_MORE     : String = "$ROOT$RDLAYER/More"
        const val ACTIVITY_WEB      : String = "$ROOT$RDLAYER/Web"
        const val RELAYER      : String = "/Elayer"
    }
}
