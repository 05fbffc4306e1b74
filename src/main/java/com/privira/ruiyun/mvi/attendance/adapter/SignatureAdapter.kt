package com.privira.ruiyun.mvi.attendance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.hyphenate.easeui.ext.databinding.ItemGroupMemberBinding
import com.privira.base.model.GroupMemberInfo
import com.wuhanyixing.ruiyun.R

/**
 * 加签人员列表：头像、姓名和移除按钮；移除交给 onRemove（加签页经 view model 移除该成员，
 * 列表随 members 更新）。
 */
class SignatureAdapter(private val onRemove: (GroupMemberInfo) -> Unit) :
    BaseQuickAdapter<GroupMemberInfo, SignatureAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemGroupMemberBinding = ItemGroupMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupMemberInfo?) {
        item ?: return
        Glide.with(holder.itemView)
            .load(item.iconUrl)
            .placeholder(
                if (item.sex == 2) R.drawable.app_icon_user_icon_female_square_default
                else R.drawable.app_icon_user_icon_square_default
            )
            .into(holder.binding.avatar)
        holder.binding.name.text = item.displayName
        holder.binding.remove.setOnClickListener { onRemove(item) }
    }
}
