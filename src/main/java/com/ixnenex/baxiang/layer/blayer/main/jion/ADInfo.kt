/*
 * Carries an activity, a container frame and a page name as the payload of a posted event.
 */
package com.ixnenex.baxiang.layer.blayer.main.jion

import android.app.Activity
import android.widget.FrameLayout

class ADInfo(val activity:Activity,val view:FrameLayout,val pageName:String) {
}
