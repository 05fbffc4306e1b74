package com.privira.ruiyun.mvi.ruipan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.FileIconHelper
import bean.DownloadFileBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemRuiPanMySpaceBinding

/**
 * 我的空间文件列表: a row per downloaded file (type icon, name, sender, download time, the lock of an
 * encrypted file). In pick mode (1) the row's check box picks the file; the more button opens the
 * file's menu.
 */
class RuiPanMySpaceRcAdapter(private val pageMode: Int) :
    BaseQuickAdapter<DownloadFileBean, RuiPanMySpaceRcAdapter.VH>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    interface SelectChangedListener {
        fun onSelectChanged(fileBean: DownloadFileBean, selected: Boolean)
    }

    private var itemClickListener: ItemClickListener? = null
    private var selectChangedListener: SelectChangedListener? = null
    private val selectedPaths = HashSet<String>()

    class VH(val binding: ItemRuiPanMySpaceBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnSelectChangedListener(listener: SelectChangedListener?) {
        selectChangedListener = listener
    }

    /** Files at these paths show checked. */
    fun setSelectedPaths(paths: List<String>) {
        selectedPaths.clear()
        selectedPaths.addAll(paths)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemRuiPanMySpaceBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: DownloadFileBean?) {
        if (item == null) return
        val binding = holder.binding
        binding.typeImageView.setImageDrawable(FileIconHelper.getFileIcon(item.fileName))
        binding.titleTextView.text = item.fileName
        binding.senderTextView.text = item.senderName
        binding.downloadTimeTextView.text = item.downloadTime
        binding.encryptImageView.visibility = if (item.isEncrypt) View.VISIBLE else View.GONE
        binding.checkBox.visibility = if (pageMode == 1) View.VISIBLE else View.GONE
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = selectedPaths.contains(item.downloadFullPath)
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selectedPaths.add(item.downloadFullPath) else selectedPaths.remove(item.downloadFullPath)
            selectChangedListener?.onSelectChanged(item, checked)
        }
        binding.moreImageView.setOnClickListener {
            itemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
