/*
 * Generic holder tying a Class token to two Int ids.
 */
package com.ixnenex.baxiang.layer.alayer.welcome.join

class MyViewInfo<ViewData>(val info: Class<ViewData>, val layoutID: Int, val viewStubID: Int)
