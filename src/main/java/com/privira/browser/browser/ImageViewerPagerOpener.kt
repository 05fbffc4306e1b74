package com.privira.browser.browser

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lxj.xpopup.photoview.PhotoView

/**
 * Shows the web page's pictures over the whole screen, one a page, swiped left and right, from
 * the current index. A tap on a picture closes it; with showCancel a cancel button does too.
 */
class ImageViewerPagerOpener(private val context: Context) {
    private var images: List<String> = emptyList()
    private var currentIndex = 0
    private var showCancel = false

    fun setImages(images: List<String>) {
        this.images = images
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun setShowCancel(showCancel: Boolean) {
        this.showCancel = showCancel
    }

    fun show() {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photo = PhotoView(container.context)
                Glide.with(container.context).load(images[position]).into(photo)
                photo.setOnClickListener { dialog.dismiss() }
                container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return photo
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.currentItem = currentIndex
        val root = FrameLayout(context)
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (showCancel) {
            val cancel = TextView(context)
            cancel.setText(android.R.string.cancel)
            cancel.setTextColor(Color.WHITE)
            cancel.setPadding(48, 48, 48, 48)
            cancel.setOnClickListener { dialog.dismiss() }
            root.addView(cancel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
        dialog.setContentView(root)
        dialog.show()
    }
}
