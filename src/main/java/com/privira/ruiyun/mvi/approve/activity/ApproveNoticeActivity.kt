/*
 * Builds a fixed, in-memory list of typed message items (a welcome notice, one approval-result
 * card and three identical pending-request cards) and hands it to the adapter supplied by the base
 * activity. A private listener then fills each bound card with one text row per entry in the
 * item's string array. It also wires the card's buttons: detail opens the attendance-approval
 * route through ARouter, approve opens a confirm dialog that ends in a toast, and reject opens a
 * RejectDialog whose submit callback dismisses it and toasts the entered value.
 */
package com.privira.ruiyun.mvi.approve.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.approve.RejectDialog
import com.privira.ruiyun.mvi.approve.viewmodel.ApproveNoticeViewModel
import com.privira.ruiyun.mvi.messagecenter.activity.ApproveAskLeaverItem
import com.privira.ruiyun.mvi.messagecenter.activity.BaseMessageActivity
import com.privira.ruiyun.mvi.messagecenter.activity.MessageCenterAdapter
import com.privira.ruiyun.mvi.messagecenter.activity.MessageItem
import com.privira.ruiyun.mvi.messagecenter.activity.TypedMessageItem
import com.privira.ruiyun.mvi.messagecenter.activity.NoticeItem
import com.privira.ruiyun.mvi.messagecenter.activity.createEllipsizedTextView
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApproveNoticeActivity : BaseMessageActivity<BaseViewModel>() {
    override val viewModel by viewModel<ApproveNoticeViewModel>()

    override fun initData() {
        // The leading number of each TypedMessageItem (-1 for the notice, 1 and 2 for the cards)
        // is its type field. The adapter decides from it which holder and which bind callback the
        // item reaches.
        val data = mutableListOf<TypedMessageItem>()
        data += TypedMessageItem(
            -1,
            MessageItem(
                NoticeItem(
                    R.drawable.app_icon_chat_approval,
                    "",
                    "欢迎使用审批提醒，当你提交的审批流程有更新，或有需要你审批的流程时，我就会马上通知你。"
                )
            )
        )
        data += TypedMessageItem(
            1,
            MessageItem(
                ApproveAskLeaverItem(
                    "你的请假申请已通过",
                    arrayOf("请假类型：事假", "开始时间: 2023.01.05"),
                    "/App/my_todo",
                    0
                )
            )
        )
        data += TypedMessageItem(
            2, MessageItem(
                ApproveAskLeaverItem(
                    "王小明的补卡申请",
                    arrayOf("补卡时间：2023.01.05 08:30", "补卡理由：这是一段长字段，最多展示两行，超出多余部分省略…"),
                    "/App/my_todo",
                    1
                )
            )
        )
        data += TypedMessageItem(
            2, MessageItem(
                ApproveAskLeaverItem(
                    "王小明的补卡申请",
                    arrayOf("补卡时间：2023.01.05 08:30", "补卡理由：这是一段长字段，最多展示两行，超出多余部分省略…"),
                    "/App/my_todo",
                    1
                )
            )
        )
        data += TypedMessageItem(
            2, MessageItem(
                ApproveAskLeaverItem(
                    "王小明的补卡申请",
                    arrayOf("补卡时间：2023.01.05 08:30", "补卡理由：这是一段长字段，最多展示两行，超出多余部分省略…"),
                    "/App/my_todo",
                    1
                )
            )
        )
        adapter.submitList(data)
        adapter.setHolderListener(ApproveOptionListener())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only this screen's initView changes the bottom toolbar's visibility; it runs after the
        // base setup so the binding already exists.
        mBinding.bottomTool.visibility = View.VISIBLE
    }

    private class ApproveOptionListener : MessageCenterAdapter.HolderListener {
        override fun onCommonOptBound(
            holder: MessageCenterAdapter.CommonOptHolder,
            position: Int,
            item: TypedMessageItem
        ) {
            // Holders are recycled, so the container must be cleared first. Without this, rows
            // from an earlier bind would pile up, e.g. two binds of a two-line item would show
            // four rows.
            holder.binding.optContent.itemContainer.removeAllViews()
            (item.item?.data as ApproveAskLeaverItem).items.forEach {
                val view = createEllipsizedTextView(holder, false, it)
                holder.binding.optContent.itemContainer.addView(view)

                // These listeners are set inside the loop, so each row sets the same three again
                // and the last assignment is the one kept. Inside the lambda, `it` is the clicked
                // view, not the row string.
                holder.binding.optContent.detailButton.setOnClickListener {
                    openAttendanceFromLeaveCard(it)
                }
                holder.binding.approveButton.setOnClickListener { view ->
                    showApproveConfirmDialog(holder, view)
                }
                holder.binding.rejectButton.setOnClickListener { view ->
                    showRejectDialog(holder, view)
                }
            }
        }

        override fun onCommonBound(
            holder: MessageCenterAdapter.CommonHolder,
            position: Int,
            item: TypedMessageItem
        ) {
            // Same clearing as the optional-action card, for the same recycling reason; this card
            // has no approve or reject buttons to wire.
            holder.binding.content.itemContainer.removeAllViews()
            (item.item?.data as ApproveAskLeaverItem).items.forEach {
                holder.binding.content.itemContainer.addView(createEllipsizedTextView(holder, false, it))
                holder.binding.content.detailButton.setOnClickListener {
                    openAttendanceFromRepairCard(it)
                }

            }
        }

        override fun onNoticeBound(
            holder: MessageCenterAdapter.NoticeHolder,
            position: Int,
            item: TypedMessageItem
        ) {
            // Notice cards keep the listener's default binding unchanged.
            super.onNoticeBound(holder, position, item)
        }

        //审批通过
        private fun showApprovedToast() {
            app.toast.AppToastUtils.show("审批通过")
        }

        /**
         * The view argument is not read; both detail handlers navigate to the same route.
         */
        private fun openAttendanceFromLeaveCard(view: android.view.View) {
            ARouter.getInstance().build(
                "/App/attendance_approval"
            ).navigation()

        }

        private fun openAttendanceFromRepairCard(view: android.view.View) {
            ARouter.getInstance().build(
                "/App/attendance_approval"
            ).navigation()
        }


        private fun showApproveConfirmDialog(
            holder: MessageCenterAdapter.CommonOptHolder,
            view: android.view.View
        ) {

            // The span covers the whole label, indices 0 to length, so the confirm button text is
            // drawn entirely in blue. EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end
            // uncoloured.
            val update: SpannableString = SpannableString("确定")
            update.setSpan(
                ForegroundColorSpan(Color.parseColor("#1B92FF")),
                0,
                update.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The dialog gets no title, the question, a cancel label and the coloured confirm
            // label. The lambda passed next is the one that calls showApprovedToast; null is
            // passed in the following callback slot.
            ds.a_2.a_3(holder.itemView.context).m(false)
                .k(true).n(false).s(true)
                .d("", "确定直接审批通过吗？", "取消", update, {
                    showApprovedToast()
                }, null, false).show()
        }

        private fun showRejectDialog(
            holder: MessageCenterAdapter.CommonOptHolder,
            view: android.view.View
        ) {
            // The first callback is empty. The second receives the dialog itself, shadowing the
            // outer popView, plus the entered value, which it dismisses and toasts as a string.
            val popView = RejectDialog(view.context, {
                        }, { popView, value ->
                            popView.dismiss()
                            app.toast.AppToastUtils.show(value.toString())
                        }
                    )
            // Uses the same builder chain as the confirm dialog but supplies the RejectDialog view
            // through f instead of the text arguments.
            ds.a_2.a_3(holder.itemView.context).m(false)
                .k(true).n(false).s(true)
                .f(popView).show()
        }


    }
}
