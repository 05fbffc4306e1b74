/*
 * Renders approval-process nodes as collapsible cards, each with a status icon, a title, an
 * approver or CC count and a nested list of the node's detail entries. A node counts as
 * carbon-copy when its node type is the CC constant or its approval process type value is 8, and
 * that choice picks both the icon family and the count wording. Each card's expanded or collapsed
 * state is kept in the adapter, keyed by position, and reapplied on every bind through the shared
 * toggleExpand helper. Clicks only flip that state and record it, so later binds restore it.
 */
package com.privira.ruiyun.mvi.attendance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemApplyReviewProcessBinding
import com.privira.ruiyun.mvi.attendance.model.ApprovalProcess
import com.wuhanyixing.ruiyun.R
import visibility.ViewVisibility.dpToPx

@SuppressLint("NotifyDataSetChanged")
class NewReviewProcessAdapter(var reviewable: Boolean? = true) :
    BaseQuickAdapter<ApprovalProcess, NewReviewProcessAdapter.VH1>() {

    private val ccViewType = 1
    var selectedIndex: Int? = null
    /**
     * Maps an adapter position to whether its card is collapsed. A position with no entry falls
     * back to the holder's inflated default, so cards keep the layout's initial state until the
     * user taps one.
     */
    private val collapsedStates = mutableMapOf<Int, Boolean>()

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
        item: ApprovalProcess?
    ) {
        // A null item binds nothing, so the holder keeps whatever the previous binding left in its
        // views.
        item?.let {it ->

            // Node type 3 or approval type 8 is shown as a carbon-copy node
            val isCc =
                if (it.nodeType == ApprovalProcess.CC_NODE
                ) true else {
                    if (it.approvalProcessType?.value == 8) true else false
                }
            // The gray icon is the default and is set again on each bind, so a recycled holder
            // never keeps a colored icon from an earlier node.
            if (isCc) {
                holder.binding.icon.setImageResource(R.drawable.app_icon_process_ava_gray_cc)
            } else {
                holder.binding.icon.setImageResource(R.drawable.app_icon_process_gray_ava)
            }
            val detailDTOList = it.detailDTOList
            if (detailDTOList != null) {
                // A null status counts as 0 and keeps the gray icon. The icon is colored only when
                // the status is above 0 and the detail list is not null.
                if ((it.nodeStatus?.value ?: 0) > 0) {
                    if (isCc) {
                        holder.binding.icon.setImageResource(R.drawable.app_icon_process_ava_cc)
                    } else {
                        // Status 3 picks the reject icon, but only for approver nodes. A CC node
                        // always gets the CC icon once its status is above 0.
                        if (it.nodeStatus?.value == 3) {
                            holder.binding.icon.setImageResource(R.drawable.app_icon_process_ava_reject)
                        } else {
                            holder.binding.icon.setImageResource(R.drawable.app_icon_process_ava)
                        }
                    }
                }
                val desc: String
                if (isCc) {
                    desc = ""
                    // The count includes every entry in detailDTOList, with no filtering.
                    holder.binding.reviewCount.text = "${detailDTOList.size}人抄送"
                } else {
                    holder.binding.reviewCount.text = "${detailDTOList.size}人审批"
                    // Status 0 or a null status adds no suffix. Any other status appends "·" plus
                    // its desc, e.g. node "A" with desc "X" gives "A·X".
                    desc = if ((it.nodeStatus?.value ?: 0) == 0) {
                        ""
                    } else {
                        "·${it.nodeStatus?.desc}"
                    }
                }

                holder.binding.title.text = "${it.nodeName ?: "审批人"}$desc"
                // Title, count and add-button visibility change only when detailDTOList is not
                // null. With a null list they keep the values from the holder's last binding.
                holder.binding.addButton.visibility = View.GONE
            }
            (holder.binding.itemRecycler.adapter as NewReviewProcessItemAdapter).apply {
                // The cast relies on VH1 always installing a NewReviewProcessItemAdapter in its
                // init block.
                submitList(it.detailDTOList)
                notifyDataSetChanged()
            }
            // Expanded or collapsed state is kept per position in the adapter and reapplied on
            // every bind, so a recycled holder shows the state of its current node.
            val collapsed = collapsedStates[position] ?: holder.startsCollapsed
            // toggleExpand flips the current state instead of setting one, so it runs only when
            // the shown state differs from the wanted one. For example, a recycled holder that is
            // expanded (VISIBLE) bound to a position stored as collapsed gets one toggle to GONE.
            if ((holder.binding.itemRecycler.visibility == View.GONE) != collapsed) {
                toggleExpand(holder, holder.binding.expandButton)
            }
            holder.binding.expandButton.setOnClickListener { view ->
                toggleExpand(holder, view)
                // The position is read when the click happens, not captured at bind time, so the
                // state is stored under the item's current position.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // This is read after the toggle, so it records the new state.
                    collapsedStates[pos] = holder.binding.itemRecycler.visibility == View.GONE
                }
            }
        }
    }


    companion object {
        /**
         * Flips based on itemRecycler's visibility alone. The divider and arrow icon follow it,
         * and a collapsed card gets 12dp of bottom padding instead of 0.
         */
        fun toggleExpand(holder: VH1, view: View) {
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
        /**
         * Taken from the freshly inflated layout before any toggle, so it gives the layout's
         * initial expanded or collapsed state.
         */
        val startsCollapsed = binding.itemRecycler.visibility == collapsedVisibility

        init {
            // Each holder owns its own nested adapter and layout manager, and onBindViewHolder
            // only swaps the list that adapter shows.
            binding.itemRecycler.layoutManager =
                LinearLayoutManager(parent.context)
            binding.itemRecycler.adapter = NewReviewProcessItemAdapter()
        }
    }
}
