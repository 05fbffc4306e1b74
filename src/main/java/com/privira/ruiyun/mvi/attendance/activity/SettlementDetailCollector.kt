/*
 * Applies each SettlementState from the detail view model to AttendanceDetailActivity, working
 * directly on its binding, adapter and view model. Every state first dismisses the loading
 * indicator. A loaded detail fills the grid and sets up the confirm button by confirmStatus, and a
 * tap on it dispatches TextFailure(id). Idle is shown as a successful confirmation, while both
 * failure states only show a toast.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.graphics.Color
import app.attendance.action.TextResult
import attendance.state2.SettlementState
import app.toast.AppToastUtils
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import visibility.ViewVisibility

class SettlementDetailCollector(private val activity: AttendanceDetailActivity) : FlowCollector<SettlementState> {
    override suspend fun emit(value: SettlementState) {
        handleState(value)
    }

    /**
     * Loading is dismissed before the branch, so even states that fall into the empty else branch
     * clear it.
     */
    private suspend fun handleState(it: SettlementState) {
        activity.dismissLoadding()
        when (it) {
            is SettlementState.SettlementLoaded -> {
                // A null detail passes null, which leaves the list empty.
                activity.adapter?.submitList(it.settlementDetail?.detailData)

                activity.mBinding.commitLayout.commit.visibility = ViewVisibility.shown()
                // For example, 1 or 2 gives a tappable "确认"; 5 gives a greyed "确认" with no
                // listener added here; 3 or a null status falls through to "已确认".
                var status = it.settlementDetail?.confirmStatus
                // 状态为 1 或 2 时可点击确认
                if (status==1 || status==2 ){
                    activity.mBinding.commitLayout.commit.text = "确认"
                    activity.mBinding.commitLayout.commit.setOnClickListener {
                        activity.loading()
                        // Loading stays up until the next emitted state dismisses it.
                        activity.viewModel.dispatch(TextResult.TextFailure(activity.id))
                    }
                }else if (status ==5){
                    // 状态为 5 时按钮置灰
                    activity.mBinding.commitLayout.commit.text = "确认"
                    activity.mBinding.commitLayout.commit.setBackgroundResource(R.drawable.shape_apply_commited_bg)
                    activity.mBinding.commitLayout.commit.setTextColor(Color.parseColor("#989EB4"))
                }else{
                    // 其余状态显示已确认
                    activity.showConfirmedState()

                }


            }
            is SettlementState.SettlementIdle -> {
                AppToastUtils.show("确认成功")
                // Only clickability is turned off; the listener set in the loaded branch stays
                // attached.
                activity.mBinding.commitLayout.commit.setClickable(false)
                activity.showConfirmedState()


            }
            is SettlementState.SettlementFailed -> {
                AppToastUtils.show(it.msg)
            }
            is SettlementState.SettlementConfirmFailed->{
                AppToastUtils.show(it.msg)

            }

            else -> {}
        }
    }

}
