package com.privira.base.ui.popupview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.privira.base.databinding.ItemRecyclerviewShareBottomBinding
import com.wuhanyixing.ruiyun.R

/**
 * The bottom sheet of what can be done with a chat file or picture: find it in its chat, share it
 * to WeChat, save it to the phone, open it with another app, forward it. Each flag shows its entry,
 * in the order the screens pass them (their own buttons: open with isAdmin, forward with isLoggedIn,
 * save with isInitialized); a tap closes the sheet and tells the listener.
 */
class FileShareBottomPopup(
    context: Context,
    private val showLocationMessage: Boolean,
    private val showOpenFile: Boolean,
    private val showTranspond: Boolean,
    private val showDownload: Boolean,
    private val showShareWeChat: Boolean,
    private val listener: Listener
) : BottomPopupView(context) {

    interface Listener {
        fun locationMessage()
        fun shareWeChat()
        fun download()
        fun openFile()
        fun transpond() {}
    }

    override fun getImplLayoutId(): Int = R.layout.file_share_bottom_popup

    override fun onCreate() {
        super.onCreate()
        val entries = listOf(
            Triple(showLocationMessage, "定位到聊天位置", listener::locationMessage),
            Triple(showShareWeChat, "分享到微信", listener::shareWeChat),
            Triple(showDownload, "保存到手机", listener::download),
            Triple(showOpenFile, "用其他应用打开", listener::openFile),
            Triple(showTranspond, "转发", listener::transpond)
        ).filter { it.first }
        val list: RecyclerView = contentView.findViewById(R.id.rv_list)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = entries.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemRecyclerviewShareBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = ItemRecyclerviewShareBottomBinding.bind(holder.itemView)
                binding.itemText.text = entries[position].second
                holder.itemView.setOnClickListener {
                    dismiss()
                    entries[position].third()
                }
            }
        }
    }
}
