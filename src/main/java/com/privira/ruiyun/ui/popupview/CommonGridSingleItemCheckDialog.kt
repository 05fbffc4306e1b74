/*
 * Shows a list of strings as a grid inside a part-shadow popup and reports which one the user
 * taps. onCreate lays out spanCount columns and highlights the item whose index equals
 * checkPosition. On a tap it stores that index, redraws, passes the index to the listener and
 * dismisses. setOnSelectedListener must be called before any tap, because the listener is
 * lateinit.
 */
package com.privira.ruiyun.ui.popupview

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.wuhanyixing.ruiyun.R

// 网格单选弹窗
class CommonGridSingleItemCheckDialog(
    context: Context,
    val data: ArrayList<String>,
    var checkPosition: Int = 0,
    var spanCount: Int = 3
) : PartShadowPopupView(context) {

    private lateinit var mSelectListener: ((position: Int) -> Unit)
    private var recyclerView: RecyclerView? = null
    private var selectedPosition: Int = 0
    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.recyclerView)

        // spanCount is read only here, so changing it after creation does not alter the grid.
        recyclerView?.layoutManager = GridLayoutManager(context, spanCount)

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
                // checkPosition is read at bind time, so a change shows only after the items are
                // rebound.
                if (checkPosition == position) {
                    holder.binding.tvText.setBackgroundResource(R.drawable.shape_e8f4ff_4)
                    holder.binding.tvText.setTextColor(Color.parseColor("#FF1B92FF"))
                } else {
                    holder.binding.tvText.setBackgroundResource(R.drawable.radius_tab_document_indicator_normal)
                    holder.binding.tvText.setTextColor(Color.parseColor("#333D46"))
                }
                holder.itemView.setOnClickListener {
                    // The position is read at click time, because the listener is attached during
                    // bind and the item's position may have changed since.
                    checkPosition = holder.bindingAdapterPosition
                    // Rebinds every item so the old highlight is cleared and the new one is drawn.
                    notifyDataSetChanged()

                    mSelectListener(checkPosition)
                    dismiss()
                }
            }
        }
        (recyclerView?.adapter as BaseQuickAdapter<String, RecyclerView.ViewHolder>).submitList(data)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_grid_single_item_check
    }

    fun setOnSelectedListener(listener: ((position: Int) -> Unit)) {
        mSelectListener = listener
    }

    fun setSelectedPosition(integer: Int?) {
        // A null argument leaves both positions unchanged.
        integer?.let { selectedPosition = it; checkPosition = it }
    }
}
