/*
 * Shows chat file messages as list rows, each with the sender, send date, file size, file name and
 * a file-type icon. VH inflates the row binding once per holder, and onBindViewHolder fills every
 * view from the item's message and its file body. Whether a row shows the year-month header or a
 * divider line depends only on the item's isMonthStart flag.
 */
package com.privira.ruiyun.mvi.filesearch.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.message.FileMessageItem
import app.util.DateUtils
import app.util.FileIconHelper
import app.util.FileSizeFormat
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemChatFileBinding
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.easeui.ext.IMHelper

class ChatSearchAdapter : BaseQuickAdapter<FileMessageItem, ChatSearchAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is a default constructor argument inflated with attachToRoot false, so
     * RecyclerView can attach the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemChatFileBinding = ItemChatFileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item and its message must be non-null, because the !! on msgTime throws otherwise. The
     * body must be an EMNormalFileMessageBody, because the three casts below fail for any other
     * message type.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: FileMessageItem?) {
        holder.binding.timeYearMonthTitleText.text =
            DateUtils.helper.formatMillis(item?.emMessage?.msgTime!!, "yyyy.MM")
        /**
         * TextUtils.isEmpty is true for both null and empty, so a missing nickname falls back to
         * the raw user name.
         */
        if (TextUtils.isEmpty(IMHelper.getInstance().getUserInfo(item.emMessage.userName).nickname)) {
            holder.binding.senderNameText.text = item.emMessage.userName
        } else {
            holder.binding.senderNameText.text =
                IMHelper.getInstance().getUserInfo(item.emMessage.userName).nickname
        }

        holder.binding.senderTimeText.text =
            DateUtils.helper.formatMillis(item.emMessage.msgTime, "yyyy.MM.dd")
        holder.binding.fileSizeText.text =
            (item.emMessage.body as EMNormalFileMessageBody).fileSize.let {
                FileSizeFormat.BTrim.convert(
                    it
                )
            }
        holder.binding.fileTitleText.text = (item.emMessage.body as EMNormalFileMessageBody).fileName
        /**
         * The flag is compared with true, so a null flag counts as false. The first row of a month
         * shows the header and hides the divider, and every other row does the reverse.
         */
        if (item.isMonthStart==true) {
            holder.binding.timeYearMonthLayout.visibility=View.VISIBLE
            holder.binding.lineView.visibility=View.GONE
        }else{
            holder.binding.timeYearMonthLayout.visibility=View.GONE
            holder.binding.lineView.visibility=View.VISIBLE
        }
        /**
         * The icon depends only on the file name and is set as the view background, not as image
         * content.
         */
        holder.binding.fileTypeIcon.background = FileIconHelper
            .getFileIcon((item.emMessage.body as EMNormalFileMessageBody).fileName)
    }
}
