/*
 * Shows chat-search hits as list rows and highlights the search keyword in each row's message
 * text. For each row, onBindViewHolder fills in the message time and the sender's avatar and
 * nickname, looked up through userProvider. It then sets the content text: the emoji-processed
 * digest for text messages, or the file name for file messages. Last, it passes that text through
 * matcherSearchText so that every match of keyword is drawn in blue. Row taps go to the listener
 * set through setOnItemClickListener, if one is set.
 */
package com.privira.ruiyun.mvi.searchchatrecord.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemChatRecordBinding
import com.privira.ruiyun.mvi.searchchatrecord.model.SearchChatMessage
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.ext.section.router.EMRouter
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseDateUtils
import com.hyphenate.easeui.utils.EaseSmileUtils
import com.wuhanyixing.ruiyun.R
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

class SearchChatRecordAdapter : BaseQuickAdapter<SearchChatMessage,SearchChatRecordAdapter.VH>() {

    private val userProvider = EaseIM.getInstance().userProvider
    var keyword: String? = null

    private var itemClickListener:OnItemClickListener2? = null


    override fun onBindViewHolder(holder: VH, position: Int, item: SearchChatMessage?) {
        item?.let {
            val message = it.message
            holder.binding.timeTv.text =
                EaseDateUtils.getTimestampString(context, Date(message.msgTime))
            // The sender is looked up by the message's from id, so the nickname and avatar come
            // from the user provider and are not stored on the message.
            val user = userProvider.getUser(message.from)
            Glide.with(context)
                .load(user.avatar)
                .placeholder(R.drawable.app_icon_user_icon_square_default)
                .into(holder.binding.headIv)
            holder.binding.nameTv.text = user.nickname
            if (message.type == EMMessage.Type.TXT) {
                holder.binding.messageContentTv.text =
                    EaseSmileUtils.getSmiledText(
                        EMRouter.getContext(),
                        EaseCommonUtils.getMessageDigest(message, EMRouter.getContext())
                    )
                        .toString()
            } else if (message.type == EMMessage.Type.FILE) {
                val body: EMFileMessageBody = message.body as EMNormalFileMessageBody
                holder.binding.messageContentTv.text = body.fileName
            }
            // The highlight is applied to whatever text the branches above just placed in the
            // view, so both text and file rows get the same keyword colouring.
            val stringSpan = matcherSearchText(Color.parseColor("#1B92FF"), holder.binding.messageContentTv.text.toString(), keyword)
            holder.binding.messageContentTv.text = stringSpan

            // The listener gets the position and item that were current when the row was bound; if
            // no listener was set, the tap does nothing.
            holder.binding.root.setOnClickListener(){ _ ->
                itemClickListener?.onItemClick(position, it)
            }
        }
    }

    /**
     * 实现文本匹配
     */
    fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
        // With null or empty text, or with no keyword, an empty SpannableString comes back, so the
        // content view is shown blank.
        if (text == null || TextUtils.isEmpty(text) || keyword == null) {
            return SpannableString.valueOf("")
        }
        val stringSpan = SpannableString(text)
        // Pattern.quote makes the keyword match literally, so "a.b" matches only "a.b" and not
        // "axb"; CASE_INSENSITIVE lets "hi" match "Hi".
        val matcher: Matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(stringSpan)
        // Every occurrence gets its own span: text "Hello hello" with keyword "hello" gets spans
        // over 0 to 5 and over 6 to 11.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of a match is not
            // coloured.
            stringSpan.setSpan(
                ForegroundColorSpan(color), start, end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return stringSpan
    }

    /**
     * The row layout is inflated against the parent but not attached to it, because RecyclerView
     * attaches the view itself.
     */
    class VH(parent: ViewGroup,val binding: ItemChatRecordBinding = ItemChatRecordBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        itemClickListener = onItemClickListener
    }

    /**
     * A row tap is reported with the bound position and its SearchChatMessage.
     */
    interface OnItemClickListener2{
        fun onItemClick(position: Int, bean: SearchChatMessage)
    }
}
