/*
 * Shows a message list under a fixed title and fills its rows from approval-style items through a
 * nested holder listener. initView runs the base setup, then casts the binding to the message
 * center binding to set the title. initData attaches the listener to the inherited adapter. When
 * the adapter binds a common or common-opt row, the listener reads a title and a list of strings
 * from the item's data and appends one ellipsized text view per string to the row's container.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import android.os.Bundle
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.databinding.ActivityMessageCenterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditNoticeActivity : BaseMessageActivity<BaseViewModel>() {
    override val viewModel: BaseViewModel by viewModel()
    private val pageType = 1
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (mBinding as ActivityMessageCenterBinding).titleBar.setTitle("征信公示")

    }

    override fun initData() {
        val list = ArrayList<TypedMessageItem>()

        adapter.setListener(HolderListener())
    }

    private class HolderListener : MessageCenterAdapter.HolderListener {
        override fun onNoticeBound(holder: MessageCenterAdapter.NoticeHolder, pos: Int, item: TypedMessageItem) {
            super.onNoticeBound(holder, pos, item)
        }

        override fun onCommonBound(
            holder: MessageCenterAdapter.CommonHolder,
            pos: Int,
            item: TypedMessageItem
        ) {
            // The cast needs data to be an ApproveAskLeaverItem; a null item or null data, or any
            // other type, throws here.
            val approveItem: ApproveAskLeaverItem = item.item?.data as ApproveAskLeaverItem
            holder.binding.commonItem.title.text = approveItem.title
            val texts = approveItem.items
            for (t in texts) {
                val tv = MessageViewsKt.createEllipsizedTextView(holder, false, t)
                holder.binding.commonItem.itemContainer.addView(tv)
            }
        }

        override fun onCommonOptBound(
            holder: MessageCenterAdapter.CommonOptHolder,
            pos: Int,
            item: TypedMessageItem
        ) {
            // Same binding as the common row, but reached through the common view of the opt
            // holder's binding.
            val approveItem: ApproveAskLeaverItem = item.item?.data as ApproveAskLeaverItem
            holder.binding.common.title.text = approveItem.title
            val texts = approveItem.items
            for (t in texts) {
                val tv = MessageViewsKt.createEllipsizedTextView(holder, false, t)
                holder.binding.common.itemContainer.addView(tv)
            }
        }
    }
}
