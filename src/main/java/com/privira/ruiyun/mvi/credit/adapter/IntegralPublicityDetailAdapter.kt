package com.privira.ruiyun.mvi.credit.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity
import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity
import com.wuhanyixing.ruiyun.R

/**
 * One user's point records of the published month. In the user's own view (isSelfCheck) a record
 * shows its appeal entry: "查看申诉" once appealed, "申诉" while the points are pre-published and
 * the record may still be appealed.
 */
class IntegralPublicityDetailAdapter(private val isSelfCheck: Boolean) :
    BaseQuickAdapter<IntegralDetailListEntity, QuickViewHolder>() {

    private var statusEntity: IntegralStatusEntity? = null

    fun setStatusEntity(status: IntegralStatusEntity?) {
        statusEntity = status
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_integral_detail_publish, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: IntegralDetailListEntity?) {
        val appealed = item?.hasComplaint == true
        val canAppeal = statusEntity?.status == 1 && item?.canComplaint == true
        holder.setText(R.id.scoring_item, item?.scoringItem)
            .setText(R.id.create_time, item?.createTime)
            .setText(R.id.integral_value, item?.integralChange)
            .setText(R.id.data_source, item?.dataSource)
            .setText(R.id.month, "归属" + item?.month + "月")
            .setText(R.id.item_integral_detail_appeal, if (appealed) "查看申诉" else "申诉")
            .setGone(R.id.item_integral_detail_appeal, !isSelfCheck || !(appealed || canAppeal))
    }
}
