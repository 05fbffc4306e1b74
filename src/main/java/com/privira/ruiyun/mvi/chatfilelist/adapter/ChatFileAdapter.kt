/*
 * Binds file-message items to rows of a chat file list. Each row shows the sender, the send date,
 * the file name, the size and a file-type icon, all read from the message's file body. Rows
 * flagged as the first of a month show a year.month header in place of the divider line.
 */
package com.privira.ruiyun.mvi.chatfilelist.adapter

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

class ChatFileAdapter : BaseQuickAdapter<FileMessageItem, ChatFileAdapter.VH>() {
    /**
     * Inflates its own binding from the parent's context when none is passed. It uses
     * attachToParent false, so RecyclerView adds the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemChatFileBinding = ItemChatFileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FileMessageItem?) {
        // The !! throws when the item or its message is null, so the later lines can use item
        // without null checks.
        holder.binding.timeYearMonthTitleText.text = DateUtils.helper.formatMillis(item?.emMessage?.msgTime!!,"yyyy.MM")

        // When the user info has no nickname, the row shows the raw sender id instead.
        if (TextUtils.isEmpty(IMHelper.getInstance().getUserInfo(item.emMessage.from).nickname)){
            holder.binding.senderNameText.text = item.emMessage.from
        }else{
            holder.binding.senderNameText.text = IMHelper.getInstance().getUserInfo(item.emMessage.from).nickname
        }
        holder.binding.senderTimeText.text = DateUtils.helper.formatMillis(item.emMessage.msgTime,"yyyy.MM.dd")
        // Each body read in this method is cast to EMNormalFileMessageBody, so the list must hold
        // only file messages. Any other body type throws ClassCastException.
        holder.binding.fileSizeText.text = FileSizeFormat.BTrim.convert((item.emMessage.body as EMNormalFileMessageBody).fileSize)
        holder.binding.fileTitleText.text =  (item.emMessage.body as EMNormalFileMessageBody).fileName
        // isMonthStart is nullable, so only an explicit true shows the month header. False or null
        // hides the header and shows the divider line.
        if (item.isMonthStart == true){
            holder.binding.timeYearMonthLayout.visibility = View.VISIBLE
            holder.binding.lineView.visibility = View.GONE
        }else{
            holder.binding.timeYearMonthLayout.visibility = View.GONE
            holder.binding.lineView.visibility = View.VISIBLE
        }
        holder.binding.fileTypeIcon.background = FileIconHelper.getFileIcon((item.emMessage.body as EMNormalFileMessageBody).fileName)
    }
}
