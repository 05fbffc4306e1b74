package com.privira.base.ui.popupview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.wuhanyixing.ruiyun.R

/**
 * The bottom sheet of a few choices (take a photo or pick one, which map app, this meeting or the
 * ones after it): an optional title, one row a choice, a cancel button. A tap on a row closes the
 * sheet and tells the listener the row's position and text. A layout id of 0 takes the sheet's
 * own layout (custom_bottom_list_popup, custom_bottom_list_item).
 */
class CustomBottomListPopupView(
    context: Context,
    private val bindLayoutId: Int,
    private val bindItemLayoutId: Int
) : BottomPopupView(context) {

    private var title: CharSequence? = null
    private var data: Array<String> = emptyArray()
    private var iconIds: IntArray? = null
    private var listener: OnSelectListener? = null

    fun setData(title: CharSequence?, data: Array<String>, iconIds: IntArray?): CustomBottomListPopupView {
        this.title = title
        this.data = data
        this.iconIds = iconIds
        return this
    }

    fun setListener(listener: OnSelectListener?): CustomBottomListPopupView {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int =
        if (bindLayoutId == 0) R.layout.custom_bottom_list_popup else bindLayoutId

    override fun onCreate() {
        super.onCreate()
        val titleView = contentView.findViewById<TextView>(R.id.tv_title)
        titleView?.text = title
        titleView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        contentView.findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        val list: RecyclerView = contentView.findViewById(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = data.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val layout = if (bindItemLayoutId == 0) R.layout.custom_bottom_list_item else bindItemLayoutId
                return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.findViewById<TextView>(R.id.tv_text)?.text = data[position]
                val icon = iconIds?.getOrNull(position)
                holder.itemView.findViewById<ImageView>(R.id.iv_image)?.apply {
                    visibility = if (icon == null) View.GONE else View.VISIBLE
                    if (icon != null) setImageResource(icon)
                }
                holder.itemView.setOnClickListener {
                    dismiss()
                    listener?.onSelect(position, data[position])
                }
            }
        }
    }
}
