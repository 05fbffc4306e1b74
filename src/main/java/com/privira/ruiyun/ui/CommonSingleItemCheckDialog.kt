/*
 * Pop-up with a part-shadow background that shows the given strings as a vertical list for a
 * single choice. Each bind compares the row's position with checkPosition: the match gets a tinted
 * background, coloured text and a visible check icon, while every other row gets plain colours and
 * no icon. A tap updates checkPosition, rebinds all rows, passes the index to the listener and
 * dismisses the dialog. The listener is a lateinit property, so it must be set before the dialog
 * can be tapped.
 */
package com.privira.ruiyun.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.wuhanyixing.ruiyun.R

/**
 * 默认单选类型选择框
 */
class CommonSingleItemCheckDialog constructor(
    context: Context,
    val data: ArrayList<String>,
    var checkPosition: Int = 0
) : PartShadowPopupView(context) {

    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only by setOnSelectedListener; invoking it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSelectListener: (Int) -> Unit
    private var selectedPosition = 0

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)

        recyclerView?.adapter = object : BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return VHCheckItem(parent)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: String?) {
                holder as VHCheckItem
                holder.binding.tvText.text = item

                // Both branches set every styled property, so a recycled row never keeps the
                // highlight of the item it showed before.
                if (checkPosition == position) {
                    holder.binding.tvText.setBackgroundColor(Color.parseColor("#EDF7FF"))
                    holder.binding.tvText.setTextColor(Color.parseColor("#1B92FF"))
                    holder.binding.ivCheck.visibility = View.VISIBLE
                } else {
                    holder.binding.tvText.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    holder.binding.tvText.setTextColor(Color.parseColor("#041627"))
                    holder.binding.ivCheck.visibility = View.GONE
                }

                holder.itemView.setOnClickListener {
                    // Reads the holder's adapter position at click time, not the position from
                    // bind time.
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
        return R.layout.dialog_common_single_item_check
    }

    fun setOnSelectedListener(listener: (Int) -> Unit) {
        mSelectListener = listener
    }

    /**
     * Null is ignored; any other value updates checkPosition, and the next bind highlights that
     * row.
     */
    fun setSelectedPosition(position: Int?) {
        position?.let {
            selectedPosition = position
            checkPosition = position
        }
    }
}
