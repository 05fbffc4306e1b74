/*
 * Shows approval-process nodes as collapsible cards with a status icon, a CC or approver header, a
 * user count and a nested list of audit users. The icon depends on the adapter-wide reviewType
 * and, otherwise, on each node's nodeStatus. When the adapter is editable, an approver node with
 * status 1 shows an add button. That button opens a two-option picker, and the chosen index is
 * passed with the node to insertCallback. Expanding and collapsing go through toggleExpand, which
 * flips the holder's views directly. The expanded state is held only in those views, and bind does
 * not reset it.
 */
package com.privira.ruiyun.mvi.attendance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.widget.WheelView
import com.privira.ruiyun.databinding.ItemApplyReviewProcessBinding
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.wuhanyixing.ruiyun.R
import app.dialog.SingleItemDialogs
import visibility.ViewVisibility.dpToPx

@SuppressLint("NotifyDataSetChanged")
class ReviewProcessAdapter(var editable: Boolean? = true,var insertCallback: ((Int, ProcessAuditInfo) -> Unit)? = null) :
    BaseQuickAdapter<ProcessAuditInfo, ReviewProcessAdapter.VH1>() {

    private val ccViewType = 1
    /**
     * Values 1 and 2 give every node that has a user list the colored icon. Any other value,
     * including null, leaves the choice to the node's own status.
     */
    var reviewType :Int? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH1 {
        return VH1(parent)
    }

    override fun onBindViewHolder(
        holder: VH1,
        position: Int,
        item: ProcessAuditInfo?
    ) {
        item?.let {
            // Reset to gray on each bind so a recycled holder does not keep a colored icon.
            holder.binding.icon.setImageResource(R.drawable.app_icon_process_gray_ava)
            val auditUserList = it.auditUserList
            if (auditUserList != null) {
                when (reviewType) {
                    1 ,2-> {
                        holder.binding.icon.setImageResource(R.drawable.app_icon_process_ava)
                    }else->{
                        // A null status counts as 0 and keeps the gray icon.
                        if ((item.nodeStatus?:0)>0){
                            holder.binding.icon.setImageResource(R.drawable.app_icon_process_ava)
                        }

                    }
                }
                if (getItemViewType(position) == ccViewType) {
                    holder.binding.addButton.visibility = View.GONE
                    holder.binding.title.text = "抄送人"
                    holder.binding.reviewCount.text = "${auditUserList.size}人抄送"
                } else {
                    holder.binding.title.text = "审批人"
                    // Counts every entry in the list, with no placeholder filtering.
                    holder.binding.reviewCount.text = "${item.auditUserList?.size?:0}人审批"
                    if (editable ==true) {
                        // Only status 1 shows the add button. Every other status, including null,
                        // hides it.
                        when (item.nodeStatus) {
                            1 -> {
                                holder.binding.addButton.visibility = View.VISIBLE
                                holder.binding.addButton.setOnClickListener {
                                    // this is the adapter, because the surrounding let names the
                                    // item it. Inside the click lambda, it is the clicked view.
                                    showInsertPicker(this, item,it)
                                }
                            }else->{
                            holder.binding.addButton.visibility = View.GONE
                        }
                        }
                    } else {
                        holder.binding.addButton.visibility = View.GONE
                    }
                }
            } else {
                // A node with no user list clears the header and drops the click listener, so a
                // recycled holder shows none of its earlier content.
                holder.binding.title.text = ""
                holder.binding.reviewCount.text = ""
                holder.binding.addButton.visibility = View.GONE
                holder.binding.addButton.setOnClickListener(null)
            }
            (holder.binding.itemRecycler.adapter as ReviewProcessItemAdapter).apply {
                submitList(item.auditUserList)
                notifyDataSetChanged()
            }
            // The listener only flips the views. Because bind never sets visibility, a recycled
            // holder keeps the expanded state of the node it last showed.
            holder.binding.expandButton.setOnClickListener { toggleExpand(holder, it) }
        }
    }

    override fun getItemViewType(position: Int, list: List<ProcessAuditInfo>): Int {
        return when (list[position].localCcTag) {
            true -> ccViewType
            else -> super.getItemViewType(position, list)
        }

    }

    companion object {
        fun showInsertPicker(
            adapter: ReviewProcessAdapter,
            item: ProcessAuditInfo,
            it: View
        ) {
            val optionList = mutableListOf<String>()

            // List order sets the index passed to insertCallback: 0 means before and 1 means
            // after.
            optionList.add("前面")
            optionList.add("后面")

            // The view's context must be an AppCompatActivity, or this cast throws.
            SingleItemDialogs.showSingleItemForActivity(
                it.context as AppCompatActivity,
                0,
                "审批人插入至",
                ArrayList(optionList),
                object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(index: Int, data: String?) {
                        // Forwards the selected index unchanged, along with the node captured when
                        // the button was bound.
                        adapter.insertCallback?.invoke(index, item)
                    }
                }
            )
        }

        fun toggleExpand(holder: VH1, view: View) {


            // Flips based on itemRecycler's visibility alone. The divider and arrow icon follow
            // it, and a collapsed card gets 12dp of bottom padding instead of 0.
            if (holder.binding.itemRecycler.visibility == View.GONE) {
                holder.binding.itemRecycler.visibility = View.VISIBLE
                holder.binding.line.visibility = View.VISIBLE
                holder.binding.expandButton.setImageResource(R.drawable.app_icon_rule_arrow)
                holder.binding.contentLayout.setPadding(0, 0, 0, 0)
            } else {
                holder.binding.itemRecycler.visibility = View.GONE
                holder.binding.line.visibility = View.GONE
                holder.binding.expandButton.setImageResource(R.drawable.app_icon_process_fold)
                holder.binding.contentLayout.setPadding(0, 0, 0, dpToPx(12f))

            }


        }
    }

    class VH1(
        parent: ViewGroup,
        val binding: ItemApplyReviewProcessBinding = ItemApplyReviewProcessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.contentLayout) {

        private val collapsedVisibility = View.GONE

        init {
            // Each holder installs its own ReviewProcessItemAdapter, which onBindViewHolder's cast
            // relies on.
            binding.itemRecycler.layoutManager =
                LinearLayoutManager(parent.context)
            binding.itemRecycler.adapter =ReviewProcessItemAdapter()
        }
    }
}
