package com.privira.ruiyun.mvi.ruipan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.wuhanyixing.ruiyun.R

/** The head of the my-space file list (item_header_rui_pan_my_space), above the files. */
class RuiPanMySpaceRcHeaderAdapter : BaseSingleItemAdapter<Any, RuiPanMySpaceRcHeaderAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_header_rui_pan_my_space, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: Any?) {
    }
}
