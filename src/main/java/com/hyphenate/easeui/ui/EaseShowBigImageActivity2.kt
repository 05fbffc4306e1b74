/*
 * Shows a full-screen, swipeable gallery of chat pictures, fed by intent extras that give either
 * one URL or path, or a message id. In message mode the adapter is seeded from that message. The
 * view model then loads neighbouring picture messages, and its observed list is added to the
 * adapter. When the pager lands on the first or last page, it asks the view model for more in that
 * direction. A long press opens a share sheet whose actions fetch the picture as a file through
 * Glide and hand on its Uri. The extension functions at the bottom turn a chat message into
 * ImageModel entries.
 */
package com.hyphenate.easeui.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.privira.base.router.CommonApiService
import com.privira.base.ui.popupview.FileShareBottomPopup
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.MixBodyMessage
import com.hyphenate.easeui.widget.ChatMixImageTextViewKt.isImage
import com.google.gson.Gson
import com.hyphenate.easeui.R
import com.hyphenate.easeui.ui.base.EaseBaseActivity
import com.hyphenate.easeui.utils.EaseCompat
import com.lxj.xpopup.XPopup
import app.toast.AppToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.FileUtils
import app.util.ImageUtils
import app.util.WeChatShare
import java.io.File

class EaseShowBigImageActivity2 : EaseBaseActivity() {

    private val conversationId by lazy {
        intent.getStringExtra("chat_file_preview_name_conversationId")
    }
    /**
     * Falls back to a one-to-one Chat type when no local conversation is found for the id,
     * including when the id extra is missing.
     */
    private val conversationType by lazy {
        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        conversation?.type ?: EMConversation.EMConversationType.Chat
    }
    /**
     * Seeds the adapter, anchors the first load and is passed to the chat screen when locating the
     * message.
     */
    internal val messageId by lazy {
        intent.getStringExtra("history_msg_id")
    }

    private val selectPosition by lazy {
        intent.getIntExtra("chat_file_position_key", 0)
    }

    private val imageUrl by lazy {
        intent.getStringExtra("chat_file_preview_url_key")
    }
    private val imagePath by lazy {
        intent.getStringExtra("chat_file_preview_path_key")
    }

    /**
     * True when either extra is non-empty. For example, url null and path "/a.jpg" gives true: one
     * item, no initial load, and no paging, since the page callback needs more than one item.
     */
    private val singleImage by lazy {
        !(imageUrl.isNullOrEmpty() && imagePath.isNullOrEmpty())
    }
    private val imagePager by lazy {
        findViewById<ViewPager2>(R.id.image_pager)!!
    }
    private val downloadImg by lazy {
        findViewById<ImageView>(R.id.download_button)!!
    }

    /**
     * In single mode the URL wins whenever it is not null, else the path, and the item id is
     * empty. Otherwise a mixed message gives one model per picture, all sharing its message id.
     * Any other message gives one model, whose url is empty unless the body is an image.
     */
    private val adapter by lazy {
        ImageAdapter(
            if (singleImage) mutableListOf(ImageModel("", imageUrl ?: imagePath.orEmpty()))
            else {
                val message = EMClient.getInstance().chatManager().getMessage(messageId)
                if (message.isMixImageType()) message.toImageModelList().toMutableList()
                else mutableListOf(message.toImageModel())

            }
        )
    }

    private lateinit var viewModel: ShowBigImageViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ease_activity_show_big_image2)
        // Must exist before the observer and the initial loadMessages below use it.
        viewModel = ViewModelProvider(this)[ShowBigImageViewModel::class.java]
        imagePager.adapter = adapter
        imagePager.currentItem = selectPosition
        downloadImg.setOnClickListener {
            // getOrNull skips the click when the list is empty or the index is out of range.
            adapter.items.getOrNull(imagePager.currentItem)?.let {
                downloadImage(it)
            }
        }
        // Empty results are dropped; non-empty ones are passed to the adapter together with the
        // pair's second value.
        viewModel.messageList.observe(this) {
            if (it.first.isNotEmpty()) {
                adapter.addData(it.first, it.second)
            }
        }
        // Load further messages when the pager reaches either end
        imagePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A single item never triggers paging. The last page loads the newer pictures after
                // its own id (DOWN, appended), and the first page the older ones before it (UP, prepended).
                if (adapter.items.size > 1) {
                    // Example: five items and position 4 request DOWN with items[4].id. First and
                    // last cannot coincide here, because single-item lists are excluded.
                    if (position + 1 == adapter.items.size) {
                        viewModel.loadMessages(
                            conversationType, conversationId.orEmpty(),
                            adapter.items[position].id,
                            EMConversation.EMSearchDirection.DOWN
                        )
                    }
                    if (position == 0)
                        viewModel.loadMessages(
                            conversationType, conversationId.orEmpty(),
                            adapter.items[position].id,
                            EMConversation.EMSearchDirection.UP
                        )
                }
            }
        })
        adapter.setOnSingleClickListener {
            finish()
        }
        // The pressed ImageModel, `it`, is what the download, open, share and forward actions
        // below work on.
        adapter.setOnLongClickListener {
            XPopup.Builder(this)
                .asCustom(FileShareBottomPopup(this, false, true, true, true, true,
                    object : FileShareBottomPopup.Listener {
                        override fun locationMessage() {
                            // Navigates with the activity's own messageId, not the id of the
                            // pressed picture.
                            ARouter.getInstance().build("/IM/im/chat")
                                .withString("conversationId", conversationId)
                                .withString("history_msg_id", messageId)
                                .withBoolean("loadMoreMsg", true)
                                .navigation(this@EaseShowBigImageActivity2)
                        }

                        override fun download() {
                            downloadImage(it)
                        }

                        override fun openFile() {
                            getImageUri(it.url) { uri->
                                EaseCompat.openFile(
                                    this@EaseShowBigImageActivity2,
                                    uri, "image/*"
                                )
                            }
                        }

                        override fun shareWeChat() {
                            // The file Uri is turned into a path and rewrapped through the
                            // packageName.fileprovider authority for sharing. If no path comes
                            // back, nothing is shared.
                            getImageUri(it.url) { uri->
                                val path = FileUtils.getPathFromUri(this@EaseShowBigImageActivity2, uri)
                                if (TextUtils.isEmpty(path)) return@getImageUri
                                val contentFileUri =
                                    FileProvider.getUriForFile(
                                        this@EaseShowBigImageActivity2,
                                        packageName + ".fileprovider", File(path!!)
                                    )
                                WeChatShare.Companion.shareImage("", "", contentFileUri)
                            }
                        }

                        override fun transpond() {
                            // The service is resolved by route, and nothing happens if the result
                            // is not a CommonApiService.
                            getImageUri(it.url) { uri->
                                val commonServer = ARouter.getInstance().build("/App/common_api").navigation()
                                if (commonServer is CommonApiService) {
                                    commonServer.uploadFile(uri, null)
                                }
                            }
                        }
                    })
                )
                .show()
        }
        // Only message mode loads neighbours, starting from the opened message id with isFirst
        // set.
        if (!singleImage) {
            viewModel.loadMessages(
                conversationType,
                conversationId.orEmpty(),
                messageId.orEmpty(),
                isFirst = true
            )
        }
    }

    /**
     * Glide decodes the URL into a Bitmap, and saving to the gallery runs on an IO coroutine tied
     * to the activity's lifecycle. A toast then reports success or failure. No failure callback is
     * overridden, so a failed load shows nothing.
     */
    fun downloadImage(message: ImageModel) {
        Glide.with(this)
            .asBitmap()
            .load(message.url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val isSuccess = ImageUtils.instance.saveBitmapToGallery(
                            this@EaseShowBigImageActivity2,
                            resource
                        )
                        if (isSuccess) {
                            AppToastUtils.show("保存成功")
                        } else {
                            AppToastUtils.show("保存失败")
                        }
                    }
                }
            })
    }

    fun getImageUri(url: String, complete: (Uri)->Unit) {
        Glide.with(this)
            .asFile()
            .load(url)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val uri = Uri.fromFile(resource)
                    complete.invoke(uri)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    AppToastUtils.showError("图片获取失败！")
                }

                // Nothing holds the file after delivery, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}

/**
 * A null message yields an empty id and url. A message whose body is not an image keeps its id but
 * gets an empty url.
 */
fun EMMessage?.toImageModel(): ImageModel = if (this?.body is EMImageMessageBody) {
    ImageModel(this?.msgId ?: "", (this?.body as EMImageMessageBody).remoteUrl)
} else {
    ImageModel(this?.msgId ?: "", "")
}

/**
 * 获取图文混合消息中的所有图片
 */
fun EMMessage?.toImageModelList(): List<ImageModel> {
    // The "list" attribute holds JSON parsed as MixBodyMessage. Only entries accepted by isImage
    // are kept, each tagged with this message's id, and a null url becomes "".
    val list = this?.getStringAttribute("list", "")
    return Gson().fromJson(list, MixBodyMessage::class.java).filter {
        isImage(it)
    }.map {
        ImageModel(this?.msgId ?: "", it.url ?: "")
    }
}

fun EMMessage?.isMixImageType(): Boolean {
    // True only for a CUSTOM message whose custom event is "image_text".
    return (this?.type == EMMessage.Type.CUSTOM && (this?.body as EMCustomMessageBody).event() == "image_text")
}
