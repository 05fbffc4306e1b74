package com.privira.ruiyun.mvi.attendance.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.privira.ruiyun.mvi.attendance.model.CancelDetailData
import com.wuhanyixing.ruiyun.R

/**
 * 销假明细: the days picked for a leave cancellation on RevocationLeaveFragment, each with its
 * remove button; the listener hears of each removal, so the form recalculates.
 */
class RevocationListAdapter : BaseQuickAdapter<CancelDetailData, QuickViewHolder>() {

    private var onRemoved: (() -> Unit)? = null

    fun setOnRemovedListener(listener: () -> Unit) {
        onRemoved = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = QuickViewHolder(R.layout.item_revocation_range, parent)
        holder.getView<android.view.View>(R.id.delete).setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                removeAt(position)
                onRemoved?.invoke()
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CancelDetailData?) {
        val detail = item?.timeDetail
        holder.getView<TextView>(R.id.name).text =
            if (detail.isNullOrEmpty()) item?.attendanceDate else "${item?.attendanceDate} $detail"
    }
}
