/*
 * Holds one luping table row for LupingService. Its companion supplies a data-binding adapter that
 * draws a row's img string onto an ImageView.
 */
package com.ixnenex.baxiang.external.sql

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ixnenex.baxiang.layer.clayer.home.join.HomeUtil
import com.special.synthesize.layer.blayer.assist.BaseInfo
import kotlin.jvm.JvmStatic

class Luping(val id: Int, val name: String, var alias: String, val duration: String, val time: String,
             val size: String, val date: String, val img: String) : BaseInfo() {
    companion object {
        /**
         * JvmStatic exposes the adapter as a static method, which data binding looks up for
         * imageUrl attributes.
         */
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun bindImage(imageView: ImageView, img: String) {
            imageView.setImageBitmap(HomeUtil.convertStringToIcon(img))
        }
    }
}
