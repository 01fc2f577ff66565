/*
 * Immutable row data: icon id, the label matched on click, and value text that hides the arrow.
 */
package com.ixnenex.baxiang.layer.clayer.me.join

class MeInfo(val icon:Int,val key:String,val value:String)
