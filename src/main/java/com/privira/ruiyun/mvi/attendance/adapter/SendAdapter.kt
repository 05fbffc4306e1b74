package com.privira.ruiyun.mvi.attendance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.AppManager
import app.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.wuhanyixing.ruiyun.R

/**
 * The approvers of one process node, four to a row inside ProcessAdapter. An entry marked
 * isRemoved is the empty cell that picks an approver; in edit mode each approver shows a clear
 * button that takes it out of the node's list.
 */
class SendAdapter : BaseQuickAdapter<AuditUser, CcSendAdapter.SendContactViewHolder>() {

    /** Receives the position of the tapped empty cell. */
    var onItemClickListener: ((Int) -> Unit)? = null

    /** Called after an approver has been taken out. */
    var onRemoveListener: (() -> Unit)? = null

    var editMode = false

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CcSendAdapter.SendContactViewHolder = CcSendAdapter.SendContactViewHolder(parent)

    override fun onBindViewHolder(
        holder: CcSendAdapter.SendContactViewHolder,
        position: Int,
        item: AuditUser?
    ) {
        if (item == null) return
        val binding = holder.binding
        if (item.isRemoved) {
            binding.iconImage.setImageResource(R.drawable.app_icon_user_add)
            binding.nameText.text = ""
            binding.positionText.text = ""
            binding.clearImage.visibility = View.GONE
            holder.itemView.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition) }
            return
        }
        holder.itemView.setOnClickListener(null)
        Glide.with(holder.itemView)
            .load(item.userInfo?.headImgUrl)
            .transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6f)))
            .placeholder(R.drawable.app_icon_apply_avatar_default)
            .into(binding.iconImage)
        binding.nameText.text = item.userInfo?.staffName
        binding.positionText.text = item.userInfo?.postName
        binding.clearImage.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.clearImage.setOnClickListener {
            // Removes the entry from the node's own list, which this adapter shows.
            remove(item)
            onRemoveListener?.invoke()
        }
    }
}
