package com.privira.ruiyun.mvi.credit.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.image3.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity
import com.privira.ruiyun.mvi.credit.model.UserIntegralEntity
import com.wuhanyixing.ruiyun.R

/**
 * Header of the points publicity list and of one user's publicity detail while the month's points
 * are formally published (status 2): the user's points, change and ranks under the month's
 * publicity line. Outside the detail screen (isDetail false) its detail entry opens that screen.
 */
open class IntegralPublishHeaderAdapter @JvmOverloads constructor(
    private val isDetail: Boolean = false,
    private val layoutId: Int = R.layout.item_header_integral_publish
) : BaseSingleItemAdapter<UserIntegralEntity, QuickViewHolder>() {

    private var statusEntity: IntegralStatusEntity? = null

    fun setStatusEntity(status: IntegralStatusEntity?) {
        statusEntity = status
        notifyItemChanged(0)
    }

    protected open fun statusText(status: IntegralStatusEntity?): String =
        (status?.month ?: "") + "计分已正式公示"

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(layoutId, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, item: UserIntegralEntity?) {
        holder.setText(R.id.month, statusText(statusEntity))
            .setText(R.id.userName, item?.userName)
            .setText(R.id.integral, item?.integral)
            .setText(R.id.integral_change, item?.integralChange)
            .setText(R.id.group_rank, "${item?.groupRank ?: "-"}/${item?.groupRankTotal ?: "-"}")
            .setText(R.id.all_rank, "${item?.allRank ?: "-"}/${item?.allRankTotal ?: "-"}")
            .setGone(R.id.item_publish_header_detail, isDetail)
        Glide.with(context).load(item?.imageUrl)
            .apply(RequestOptions().centerCrop().transform(ImageLoader.RoundedCornersTransformation(context, 8))
                .error(R.drawable.app_icon_user_icon_default))
            .into(holder.getView<ImageView>(R.id.avatar))
    }
}
