/*
 * Renders group members as avatar-only cells loaded with Glide, choosing a placeholder drawable
 * from the member's sex field. Although it extends BaseQuickAdapter, its row count and bound data
 * come from the separate members list set by setMembers. It does not use the base adapter's items
 * or the item argument. Until setMembers is called, getItemCount returns 0, and binding depends on
 * members being set because it dereferences the list with !!.
 */
package com.privira.ruiyun.mvi.startgroupchat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.model.GroupMemberInfo
import com.wuhanyixing.ruiyun.R
import app.util.AppManager

class SelectedAdapter : BaseQuickAdapter<GroupMemberInfo, SelectedAdapter.SelectedViewHolder>() {
    private var members: List<GroupMemberInfo>? = null

    override fun onBindViewHolder(holder: SelectedViewHolder, position: Int, item: GroupMemberInfo?) {
        // Only sex == 2 uses the female_square placeholder; every other value, such as 0 or 1,
        // uses the default square one. The chosen placeholder shows while iconUrl loads and stays
        // if the load fails.
        if (members!![position].sex == 2) {
            Glide.with(AppManager.getContext())
                    .load(members!![position].iconUrl)
                    .apply(
                            RequestOptions().placeholder(
                                    AppManager.getContext().getDrawable(R.drawable.app_icon_user_icon_female_square_default)
                            )
                    )
                    .into(holder.avatar)
        } else {
            Glide.with(AppManager.getContext())
                    .load(members!![position].iconUrl)
                    .apply(
                            RequestOptions().placeholder(
                                    AppManager.getContext().getDrawable(R.drawable.app_icon_user_icon_square_default)
                            )
                    )
                    .into(holder.avatar)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SelectedViewHolder {
        return SelectedViewHolder(
                LayoutInflater.from(
                        parent.context
                ).inflate(R.layout.contact_selector_item, parent, false)
        )
    }

    /**
     * Counts members and ignores the items argument passed by BaseQuickAdapter; a null members
     * list gives 0.
     */
    override fun getItemCount(items: List<GroupMemberInfo>): Int {
        return members?.size ?: 0
    }

    /**
     * Stores the reference without copying it, so a notify call is needed afterward for the change
     * to appear.
     */
    fun setMembers(members: List<GroupMemberInfo>?) {
        this.members = members
    }

    inner class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.ivAvatar)!!
    }
}
