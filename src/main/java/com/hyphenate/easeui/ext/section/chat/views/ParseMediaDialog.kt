/*
 * Shows a centered popup that previews an image or video message and lets the user confirm or
 * cancel. onCreate hides the soft keyboard, then fills the preview. An image loads from its local
 * file when that file exists, and otherwise from its remote URL. A video shows its thumbnail and
 * makes the play icon visible. Confirm passes the message to onConfirm without dismissing the
 * popup, while cancel only dismisses it.
 */
package com.hyphenate.easeui.ext.section.chat.views

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.easeui.ext.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.io.File

class ParseMediaDialog(context: Context, val message: EMMessage, val onConfirm: (EMMessage) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_parse_media
    }

    override fun getPopupWidth(): Int {
        // Width is 85% of the app's width, truncated toward zero.
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun onCreate() {
        // The window attributes are changed before super.onCreate runs; if there is no window,
        // both null-safe calls do nothing.
        val layoutParams = dialog.window?.attributes
        layoutParams?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        dialog.window?.attributes = layoutParams
        super.onCreate()
        // Both lookups assert with !!, so a layout missing either id throws NullPointerException
        // here.
        val imageView = findViewById<ImageView>(R.id.img_message)!!
        val ivPlay = findViewById<ImageView>(R.id.iv_play)!!
        when (message.type) {
            EMMessage.Type.IMAGE -> {
                val imageMessageBody = message.body as EMImageMessageBody
                // A null or empty local path goes straight to the remote URL, and so does a local
                // path whose file no longer exists.
                if (imageMessageBody.localUrl.isNullOrEmpty())
                    Glide.with(context).load(imageMessageBody.remoteUrl).into(imageView)
                else {
                    val file = File(imageMessageBody.localUrl)
                    if (file.exists()) {
                        Glide.with(context).load(Uri.fromFile(file)).into(imageView)
                    } else
                        Glide.with(context).load(imageMessageBody.remoteUrl).into(imageView)
                }
            }
            EMMessage.Type.VIDEO -> {
                val videoMessageBody = message.body as EMVideoMessageBody
                Glide.with(context).load(videoMessageBody.thumbnailUrl).into(imageView)
                ivPlay.visibility = View.VISIBLE
            }
            else -> {}
        }

        findViewById<View>(R.id.sure)!!.setOnClickListener {
            onConfirm(message)
        }

        findViewById<View>(R.id.cancel)!!.setOnClickListener {
            dismiss()
        }
    }
}
