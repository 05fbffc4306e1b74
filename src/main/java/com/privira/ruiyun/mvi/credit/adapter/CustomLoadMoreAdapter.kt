package com.privira.ruiyun.mvi.credit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.wuhanyixing.ruiyun.R

/**
 * The row at the end of a paged list: a spinner while the next page loads, "tap to retry" after a
 * failed load, "no more" once the last page is in.
 */
class CustomLoadMoreAdapter : TrailingLoadStateAdapter<CustomLoadMoreAdapter.LoadMoreViewHolder>() {

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loadPb: ProgressBar = itemView.findViewById(R.id.load_pb)!!
        val loadTv: TextView = itemView.findViewById(R.id.load_tv)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadMoreViewHolder {
        val holder = LoadMoreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.brvah_trailing_load_more1, parent, false)
        )
        holder.loadTv.setOnClickListener {
            if (this.loadState is LoadState.Error) invokeFailRetry()
        }
        return holder
    }

    override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: LoadState) {
        holder.loadPb.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.loadTv.text = when (loadState) {
            is LoadState.Loading -> "加载中..."
            is LoadState.Error -> "加载失败，点击重试"
            is LoadState.NotLoading -> if (loadState.endOfPaginationReached) "没有更多了" else ""
            else -> ""
        }
    }
}
