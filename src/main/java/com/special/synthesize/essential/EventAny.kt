/*
 * Bundles a path, an event name and a payload into one BaseInfo and posts it on the default
 * EventBus; the order argument of onPost becomes the event field.
 */
package com.special.synthesize.essential

import com.special.synthesize.layer.blayer.assist.BaseInfo

import org.greenrobot.eventbus.EventBus

class EventAny<T> : BaseInfo {
     val path : String
     val event: String
     val data: T

    constructor(path : String,event: String,data: T) : super(){
        this.path = path
        this.event = event
        this.data = data
    }
  companion object{
        fun <T>onPost(path : String,order : String,data: T){
            EventBus.getDefault().post(EventAny(path,order,data))
        }
    }
}
