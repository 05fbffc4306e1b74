package com.privira.ruiyun.ui.photoviewerlibrary

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Shows one picture over the whole screen: the caller names the picture (a URL or a local path)
 * and the view it was tapped in, hands in how to load it, and starts it on an activity. A tap on
 * the picture closes it.
 */
object PhotoViewer {

    interface ImageLoader {
        fun load(iv: ImageView, url: String)
    }

    private var url: String? = null
    private var imageLoader: ImageLoader? = null

    fun setSingleImage(url: String?, view: View): PhotoViewer {
        this.url = url
        return this
    }

    fun setImageLoader(imageLoader: ImageLoader): PhotoViewer {
        this.imageLoader = imageLoader
        return this
    }

    fun start(activity: Activity) {
        val path = url ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val imageView = ImageView(activity)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { content.removeView(imageView) }
        content.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageLoader?.load(imageView, path)
    }
}
