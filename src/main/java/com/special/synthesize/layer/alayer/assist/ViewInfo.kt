/*
 * Holds a layout resource ID and a ViewStub ID for the base screens.
 */
package com.special.synthesize.layer.alayer.assist

class ViewInfo {
    val layoutID:Int
    val viewStubID:Int

    constructor(layoutID:Int,viewStubID:Int){
        this.layoutID = layoutID
        this.viewStubID = viewStubID
    }
}
