/*
 * Shows chat image and video messages in a list, with month title rows between them.
 * getItemViewType turns each item's ImageItemType into a view type, onCreateViewHolder picks VH
 * for media cells or VHG for title rows, and onBindViewHolder fills the chosen holder. Image cells
 * load a thumbnail and open a full-size viewer when tapped; video cells also show the duration and
 * an overlay, and open a player when tapped. Both open paths may first ask the chat SDK to
 * download the thumbnail and then return without opening anything, so the user has to tap again.
 * Before launching a viewer, they send a read ack for received single-chat messages that are not
 * yet acked.
 */
package com.privira.ruiyun.mvi.chatimagelist.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.chat5.ImageItemType
import app.chat5.ImageMessageItem
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemChatImageBinding
import com.privira.ruiyun.databinding.ItemChatImageTitleBinding
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.ui.EaseShowBigImageActivity2
import com.hyphenate.easeui.ui.EaseShowVideoActivity
import com.hyphenate.easeui.utils.EaseDateUtils
import com.hyphenate.easeui.utils.EaseFileUtils
import com.hyphenate.util.EMLog
import com.wuhanyixing.ruiyun.R

class ChatImageAdapter: BaseQuickAdapter<ImageMessageItem, RecyclerView.ViewHolder>(){

    /**
     * Any view type other than the two known ordinals falls back to the media holder VH.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ImageItemType.IMAGE.ordinal -> VH(parent)
            ImageItemType.IMAGE_TITLE.ordinal -> VHG(parent)
            else -> VH(parent)
        }
    }

    override fun getItemViewType(position: Int, list: List<ImageMessageItem>): Int {
        // Each item must report a non-null type, because the !! assertion throws otherwise; the
        // enum ordinal is used as the view type.
        return list[position].getItemType()?.ordinal!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: ImageMessageItem?) {
        val messageItem = item
        // The type is read again through the adapter, and only IMAGE and IMAGE_TITLE bind
        // anything.
        when (getItemViewType(position)) {
            ImageItemType.IMAGE.ordinal -> {
                val vh = holder as VH
                if (messageItem?.message?.type == EMMessage.Type.IMAGE) {
                    val imgBody = messageItem.message.body as EMImageMessageBody
                    // The video overlays are hidden here on purpose, because a recycled holder may
                    // still show them from an earlier video cell.
                    vh.binding.videoIcon.visibility = View.GONE
                    vh.binding.durationText.visibility = View.GONE
                    vh.binding.shadowView.visibility = View.GONE
                    val url = imgBody.thumbnailUrl
                    // Prefer the remote thumbnail, fall back to the local one
                    val imgPath = if (url.isNullOrEmpty()) imgBody.thumbnailLocalPath() else url
                    Glide.with(context)
                        .load(imgPath)
                        .placeholder(R.drawable.app_icon_camera_default)
                        .into(vh.binding.imageView)

                    // Each bind replaces the previous listener, so a recycled cell always opens
                    // its current message.
                    vh.binding.root.setOnClickListener { v ->
                        openBigImage(context, messageItem.message)
                    }
                } else if (messageItem?.message?.type == EMMessage.Type.VIDEO) {
                    val videoBody =messageItem.message.body as EMVideoMessageBody
                    // Integer division by 1000 drops the remainder, so a duration of 65500 becomes
                    // 65 before formatting.
                    val duration = EaseDateUtils.formatSecondsTo00(videoBody.duration / 1000)
                    vh.binding.videoIcon.visibility = View.VISIBLE
                    vh.binding.durationText.visibility = View.VISIBLE
                    vh.binding.durationText.text = duration
                    vh.binding.shadowView.visibility = View.VISIBLE

                    // Order of choice: the remote thumbnail URL, then a cached local thumbnail,
                    // and only when both are empty a thumbnail generated from the local video
                    // file.
                    val thumbPath = videoBody.let { body ->
                        if (TextUtils.isEmpty(body.thumbnailUrl)) {
                            if (TextUtils.isEmpty(body.localThumb)) {
                                // getVideoThumbPath fills this array with the width and height,
                                // which are then stored on the body.
                                val imgSize = IntArray(2)
                                val path =  EaseFileUtils.getVideoThumbPath(
                                    context, body.localUri, imgSize)
                                // The generated path and size are cached on the message body, so
                                // later binds of the same message skip generation.
                                body.localThumb = path
                                body.setThumbnailSize(imgSize[0], imgSize[1])
                                path
                            } else {
                                body.localThumb
                            }
                        } else {
                            body.thumbnailUrl
                        }
                    }

                    Glide.with(context)
                        .load(thumbPath)
                        .placeholder(R.drawable.app_icon_camera_default)
                        .into(vh.binding.imageView)

                    vh.binding.root.setOnClickListener { v ->
                        openVideo(context, messageItem.message)
                    }
                }
            }

            ImageItemType.IMAGE_TITLE.ordinal -> {
                val vh = holder as VHG
                // A null item leaves the title text null.
                vh.binding.titleText.text = messageItem?.getMonthTimeTitle()

            }
        }
    }


    /**
     * The default argument inflates the binding without attaching it, because RecyclerView adds
     * the item view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemChatImageBinding = ItemChatImageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for month title rows, built the same way as VH.
     */
    class VHG(parent: ViewGroup, val binding: ItemChatImageTitleBinding = ItemChatImageTitleBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
    fun openVideo(context: Context, message: EMMessage) {
        val videoBody = message.body as EMVideoMessageBody
        /**
         * When the SDK downloads thumbnails automatically, the player opens at once. Otherwise a
         * thumbnail that is downloading, pending or failed only triggers downloadThumbnail, and
         * nothing opens.
         */
        if (!EMClient.getInstance().options.autodownloadThumbnail) {
            if (videoBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                videoBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING ||
                videoBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED
            ) {
                EMClient.getInstance().chatManager().downloadThumbnail(message)
                return
            }
        }
        val intent = Intent(context, EaseShowVideoActivity::class.java)
        intent.putExtra("msg", message)
        intent.putExtra("key_show_message", true)

        // Send a read ack for received, not yet acked single-chat messages
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked
            && message.chatType == EMMessage.ChatType.Chat
        ) {
            try {
                // A failure here is only printed, so the player still opens.
                EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        context.startActivity(intent)
    }

    fun openBigImage(context: Context , message: EMMessage){
        val imgBody = message.body as EMImageMessageBody
        // Unlike openVideo, with automatic download on, only a FAILED thumbnail is requested
        // again, and the viewer opens anyway.
        if (EMClient.getInstance().options.autodownloadThumbnail) {
            if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED) {
                EMClient.getInstance().chatManager().downloadThumbnail(message)
            }
        } else {
            if (imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING ||
                imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING ||
                imgBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED
            ) {
                EMClient.getInstance().chatManager().downloadThumbnail(message)
                return
            }
        }

        val intent = Intent(context, EaseShowBigImageActivity2::class.java)
        val localUri = imgBody.localUri
        // Persistable permission is taken on the local URI before the existence check and before
        // the URI is passed on.
        EaseFileUtils.takePersistableUriPermission(context, localUri)
        EMLog.d("Tag", "big image uri: $localUri  exist: ${EaseFileUtils.isFileExistByUri(context, localUri)}")
        val bundle = Bundle()
        bundle.putString("chat_file_preview_name_conversationId", message.conversationId())
        bundle.putString("history_msg_id", message.msgId)
        bundle.putBoolean("key_show_message", true)
        intent.putExtras(bundle)
        // If the full-size file exists, the viewer gets its URI directly; otherwise it gets the
        // message id, the message and the file name instead.
        if (EaseFileUtils.isFileExistByUri(context, localUri)) {
            intent.putExtra("uri", localUri)
        } else {
            // The local full size pic does not exist yet.
            val msgId = message.msgId
            intent.putExtra("messageId", msgId)
            intent.putExtra("msg", message)
            intent.putExtra("filename", imgBody.fileName)
        }
        // This read ack is skipped when channel acks are enabled, a condition that openVideo does
        // not check.
        if (!EaseIM.getInstance().configsManager.enableSendChannelAck() &&
            message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked &&
            message.chatType == EMMessage.ChatType.Chat
        ) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        context.startActivity(intent)
    }
}
