/*
 * Shows each process node as a header over a 4-column grid of audit users, which a nested
 * SendAdapter draws. Rows whose localCcTag is true use the CC view type and show a CC title and
 * count. Other rows show an approver count that leaves out placeholder entries. When addEnabled is
 * true and the row is not CC, the nested adapter enters edit mode and a placeholder entry with
 * isRemoved set is added to the node's own list. Clicks in the grid go out through addUserCallback
 * with the outer position, and a removal rebinds the outer row.
 */
package com.privira.ruiyun.mvi.attendance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemApplyProcessItemBinding
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo

/**
 * clickable sets whether approver rows show the add button. addUserCallback gets this row's
 * position and the int that SendAdapter passes to its click listener.
 */
class ProcessAdapter(val clickable: Boolean = false, var addUserCallback: (Int, Int) -> Unit) :
    BaseQuickAdapter<ProcessAuditInfo, ProcessAdapter.VH1>() {

    private val ccViewType = 1
    /**
     * Combined with a row's localCcTag at bind time, this decides whether the nested grid is in
     * edit mode.
     */
    var addEnabled = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH1 {
        return VH1(parent, clickable)
    }

    override fun onBindViewHolder(
        holder: VH1,
        position: Int,
        item: ProcessAuditInfo?
    ) {
        // The position is captured at bind time and reused by the click callback below.
        val pos = position
        (holder.binding.itemRecycler.adapter as SendAdapter).apply {
            onItemClickListener = {

                addUserCallback.invoke(pos, it)
            }
            // Rebinding this outer row redoes the placeholder check and the approver count after
            // an entry is removed.
            onRemoveListener = {
                this@ProcessAdapter.notifyItemChanged(position)
            }
            val editEnabled = addEnabled && item?.localCcTag != true
            // Edit mode is changed, and the grid fully refreshed, only when it differs from the
            // mode the nested adapter already has.
            if (editEnabled != this.editMode) {
                this.editMode = editEnabled
                notifyDataSetChanged()
            }
            if (editEnabled
            ) {
                // hasEmpty is true when the list has entries. A placeholder is appended when the
                // first entry is a real user and the last entry is not already a placeholder, or
                // the list is empty, and only if the list is a MutableList. A null list gets nothing.
                val originalList = item?.auditUserList
                val first = originalList?.firstOrNull()
                val hasAdded = originalList != null && first != null && first.isRemoved.not() &&
                    originalList.last().isRemoved.not()
                val hasEmpty = (originalList?.size ?: 0) != 0

                // Append a removed placeholder entry when the list can be modified
                if (hasAdded || hasEmpty.not()) {
                    // The placeholder goes into the item's own list, so it stays in the model and
                    // later binds see it as the last entry and do not add another.
                    item?.auditUserList?.let { if (it is MutableList<AuditUser>) (it) else null }
                        ?.add(AuditUser(isRemoved = true))
                }
            }

            // The submitted list includes any placeholder just added, so the grid shows it as an
            // extra cell.
            submitList(item?.auditUserList)
            notifyDataSetChanged()
        }

        val auditUserList = item?.auditUserList
        if (auditUserList == null) {
            holder.binding.titleWrap.visibility = View.GONE
        } else {
            holder.binding.titleWrap.visibility = View.VISIBLE
            if (getItemViewType(position) == ccViewType) {
                holder.binding.addButton.visibility = View.GONE
                holder.binding.title.text = "抄送人"
                holder.binding.subTitle.text = "${auditUserList.size}人抄送"
            } else {


                // Only entries with isRemoved false are counted. For example, [A, B, placeholder]
                // shows "2人审批".
                val realList = mutableListOf<AuditUser>()
                auditUserList.forEach {
                    if (it.isRemoved.not()) {
                        realList.add(it)
                    }
                }
                val count = realList.size
                holder.binding.title.text = "审批人"
                holder.binding.subTitle.text = "${count}人审批"

                // Visibility and listener are set again on every bind, because the holder's init
                // value applies only once.
                if (clickable) {
                    holder.binding.addButton.visibility = View.VISIBLE
                    holder.binding.addButton.setOnClickListener {onAddButtonClick(it) }
                } else {
                    holder.binding.addButton.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemViewType(position: Int, list: List<ProcessAuditInfo>): Int {
        // A null or false tag falls through to the base view type. Only true gives the CC type.
        return when (list[position].localCcTag) {
            true -> ccViewType
            else -> super.getItemViewType(position, list)
        }

    }

    override fun getItemCount(items: List<ProcessAuditInfo>): Int {
        return super.getItemCount(items)
    }

    companion object {
        fun onAddButtonClick(
            it: View,
        ) {

        }
    }


    class VH1(
        parent: ViewGroup,
        clickable: Boolean = false,
        val binding: ItemApplyProcessItemBinding = ItemApplyProcessItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Four audit users per grid row.
            binding.itemRecycler.layoutManager =
                GridLayoutManager(parent.context, 4)
            binding.itemRecycler.adapter = SendAdapter()
            if (clickable) binding.addButton.visibility =
                View.VISIBLE else binding.addButton.visibility =
                View.GONE
        }
    }
}
