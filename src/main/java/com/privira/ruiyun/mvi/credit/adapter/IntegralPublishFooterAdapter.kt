package com.privira.ruiyun.mvi.credit.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.wuhanyixing.ruiyun.R

/**
 * Footer of the points publicity list: fills the space left below the rows (none once they overflow
 * the list) and, when the page was empty, shows the empty hint there.
 */
open class IntegralPublishFooterAdapter(
    private val layoutId: Int = R.layout.item_footer_integral_publish
) : BaseSingleItemAdapter<Any, QuickViewHolder>() {

    private var footerHeight = 0
    private var isEmpty = false

    fun updateFooterHeight(height: Int, isEmpty: Boolean) {
        footerHeight = maxOf(height, 0)
        this.isEmpty = isEmpty
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(layoutId, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { height = footerHeight }
        holder.setVisible(R.id.empty_icon_iv, isEmpty).setVisible(R.id.empty_text_tv, isEmpty)
    }
}
