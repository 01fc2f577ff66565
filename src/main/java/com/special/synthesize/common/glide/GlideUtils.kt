/*
 * Loads an image from a URL string into an ImageView through Glide, using one request chain in
 * each of three static variants: with(context), load(url), no animation, all disk caching, then
 * into the view. The variants differ only in the steps added before into: placeholder and error
 * drawables, or a CircleCrop transform built from the same context.
 */
package com.special.synthesize.common.glide

import android.content.Context
import android.widget.ImageView

import circle.CircleCrop

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GlideUtils {
    companion object {
        @JvmStatic
        fun loadImage(context: Context, url: String, imageView: ImageView) {
            // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on
            // disk, so loading the same URL again can skip the network.
            Glide
                    .with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
        }

        /**
         * Shows placeHolderId while loading and errorImgResId after a failure.
         */
        @JvmStatic
        fun loadImage(context: Context, url: String, imageView: ImageView, placeHolderId: Int, errorImgResId: Int) {
            Glide
                    .with(context)
                    .load(url)
                    .placeholder(placeHolderId)
                    .error(errorImgResId)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
        }

        /**
         * Same chain as the plain loadImage with a CircleCrop transform added; no placeholder or
         * error image is set here.
         */
        @JvmStatic
        fun loadCircleImage(context: Context, url: String, imageView: ImageView) {
            Glide
                    .with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CircleCrop(context))
                    .into(imageView)
        }
    }
}
