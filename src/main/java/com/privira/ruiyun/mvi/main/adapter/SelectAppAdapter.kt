package com.privira.ruiyun.mvi.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemSelectAppBinding
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.wuhanyixing.ruiyun.R

/**
 * The workbench's common apps, with an add cell after them; WorkBenchFragment gives both clicks
 * (an app opens, the add cell opens the app settings).
 */
class SelectAppAdapter : BaseQuickAdapter<TableApp, SelectAppAdapter.VH>() {
    private var addClick: () -> Unit = {}
    private var appClick: (TableApp) -> Unit = {}

    fun setAddClick(click: () -> Unit) {
        addClick = click
    }

    fun setAppClick(click: (TableApp) -> Unit) {
        appClick = click
    }

    // One cell more than the apps: the add cell, whose item is null.
    override fun getItemCount(items: List<TableApp>): Int = items.size + 1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(ItemSelectAppBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: TableApp?) {
        if (item == null) {
            Glide.with(holder.itemView).clear(holder.binding.fileIconView)
            holder.binding.fileIconView.setImageResource(R.drawable.app_quick_app_add)
            holder.binding.appNameView.text = "添加"
            holder.itemView.setOnClickListener { addClick() }
        } else {
            Glide.with(holder.itemView).load(item.appIconAddr)
                .transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(context, 6f)))
                .into(holder.binding.fileIconView)
            holder.binding.appNameView.text = item.appName
            holder.itemView.setOnClickListener { appClick(item) }
        }
    }

    class VH(val binding: ItemSelectAppBinding) : RecyclerView.ViewHolder(binding.root)
}
