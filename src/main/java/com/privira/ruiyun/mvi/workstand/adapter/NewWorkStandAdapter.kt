/*
 * Lists work-table categories, each row showing the category name above a four-column grid of its
 * apps; tapping an app navigates to it through CommonNavigator.
 */
package com.privira.ruiyun.mvi.workstand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemAppStandConfigItemBinding
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import app.navigation.CommonNavigator

class NewWorkStandAdapter: BaseQuickAdapter<WorkTable, NewWorkStandAdapter.VH1>() {

    class VH1(parent: ViewGroup, val binding: ItemAppStandConfigItemBinding = ItemAppStandConfigItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH1 {
        return VH1(parent)
    }

    override fun onBindViewHolder(holder: VH1, position: Int, item: WorkTable?) {
        if (item == null) return
        holder.binding.title.text = item.categorizeName
        holder.binding.rec.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        // A recycled holder keeps its inner adapter, so only the list is swapped, while the layout
        // manager above is still recreated on every bind.
        var ad: AppConfigItemAdapter? = holder.binding.rec.adapter as? AppConfigItemAdapter
        if (ad == null) {
            ad = AppConfigItemAdapter()
            holder.binding.rec.adapter = ad
        }
        // Set on every bind, replacing the previous listener; here position is the tapped app's
        // index in the inner list.
        ad.setOnItemClickListener { adapter, view, position ->
            val app = adapter.getItem(position) as TableApp?
            if (app != null) {
                // Requires the list to be hosted in a FragmentActivity, otherwise the cast throws.
                CommonNavigator.navigate(holder.itemView.context as FragmentActivity, app)
            }
        }
        ad.submitList(item.appWorktableVOS)
    }
}
