/*
 * Pop-up with a part-shadow background that lays the given strings out in a three-column grid for
 * a single choice. Each row is drawn highlighted when its position equals checkPosition. A tap
 * stores the tapped position, redraws the list, reports the position through the listener set by
 * setOnSelectedListener, then closes the dialog. Call setSelectedPosition and
 * setOnSelectedListener before showing it: the highlight is read at bind time, and the listener is
 * a lateinit read on the first tap.
 */
package com.privira.ruiyun.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.wuhanyixing.ruiyun.R

/**
 * 默认单选类型选择框
 */
class CommonGridSingleItemCheckDialog constructor(
    context: Context,
    val data: ArrayList<String>,
    var checkPosition: Int = 0
) : PartShadowPopupView(context) {

    private var recyclerView: RecyclerView? = null
    /**
     * Left uninitialised until setOnSelectedListener runs; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSelectListener: (Int) -> Unit
    private var selectedPosition = 0

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)

        recyclerView?.adapter = object : BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return VHCheckGridItem(parent)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: String?) {
                holder as VHCheckGridItem
                holder.binding.tvText.text = item

                if (checkPosition == position) {
                    holder.binding.tvText.setBackgroundResource(R.drawable.shape_e8f4ff_4)
                    holder.binding.tvText.setTextColor(Color.parseColor("#FF1B92FF"))
                } else {
                    holder.binding.tvText.setBackgroundResource(R.drawable.shape_33c1c4c9_4)
                    holder.binding.tvText.setTextColor(Color.parseColor("#333D46"))
                }

                holder.itemView.setOnClickListener {
                    // bindingAdapterPosition is read when the click happens rather than the
                    // position captured at bind time, so it stays correct after rows are rebound.
                    checkPosition = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                    mSelectListener.invoke(checkPosition)
                    dismiss()
                }
            }

        }

        (recyclerView?.adapter as BaseQuickAdapter<String, RecyclerView.ViewHolder>).submitList(data)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_grid_single_item_check
    }

    fun setOnSelectedListener(listener: (Int) -> Unit) {
        mSelectListener = listener
    }

    /**
     * A null position leaves the current choice unchanged.
     */
    fun setSelectedPosition(position: Int?) {
        position?.let {
            selectedPosition = position
            checkPosition = position
        }
    }
}
