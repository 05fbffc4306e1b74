/*
 * Shows the selected organisations as a strip, each with a fixed default avatar and its orgName.
 * The list reference passed to setItems is kept as it is, so the owner must call a notify method
 * after changing it. A null list yields zero rows.
 */
package com.privira.ruiyun.mvi.startgroupchat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.wuhanyixing.ruiyun.R

class OrgSelectedAdapter : RecyclerView.Adapter<OrgSelectedAdapter.SelectedViewHolder>() {
    private var items: List<ContactItem>? = null

    override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {
        items?.apply {
            // The avatar is always the same placeholder drawable; only the name comes from the
            // item at this position.
            holder.avatar.setImageResource(R.drawable.app_icon_user_icon_square_default)
            holder.name.text = this[position].orgName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
        return SelectedViewHolder(
                LayoutInflater.from(
                        parent.context
                ).inflate(R.layout.contact_org_selector_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(items: List<ContactItem>?) {
        this.items = items
    }

    inner class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the holder is built if the inflated layout lacks these ids.
         */
        val avatar: ImageView = itemView.findViewById(R.id.ivAvatar)!!
        val name: TextView = itemView.findViewById(R.id.name)!!
    }
}
