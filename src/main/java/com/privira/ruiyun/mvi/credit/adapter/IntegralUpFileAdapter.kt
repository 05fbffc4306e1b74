package com.privira.ruiyun.mvi.credit.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.privira.ruiyun.mvi.credit.model.FileEntity
import com.wuhanyixing.ruiyun.R

/**
 * The files attached to a points complaint: one row each with its type icon and name (the last part
 * of the path when it has none) and a delete button that takes it off the list.
 */
class IntegralUpFileAdapter : BaseQuickAdapter<FileEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_integral_file_upload, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FileEntity?) {
        if (item == null) return
        val name = item.fileName ?: item.url.split("/").last()
        holder.setText(R.id.file_name_tv, name)
        holder.setBackgroundResource(
            R.id.file_icon_iv,
            when {
                name.endsWith(".doc", true) || name.endsWith(".docx", true) -> R.drawable.ic_doc
                name.endsWith(".xls", true) || name.endsWith(".xlsx", true) -> R.drawable.ic_excel
                else -> R.drawable.ic_pdf
            }
        )
        holder.getView<android.view.View>(R.id.delete_view).setOnClickListener { remove(item) }
    }
}
