/*
 * Routes each ProcessState from the approval view model to the activity. Loaded details go to
 * detailLoad and list states go to displayOTList. Outcomes become toasts, and success states also
 * post ProcessUpdateMessage(true) and sometimes BackMessage on EventBus. Loading is dismissed
 * before the activity is updated, except on RevokeSuccess.
 */
package com.privira.ruiyun.mvi.attendance.activity

import attendance.state2.ProcessState
import app.toast.AppToastUtils
import com.privira.ruiyun.mvi.attendance.model.BaseProcess
import com.privira.ruiyun.mvi.main.model.BackMessage
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import app.common.ProcessUpdateMessage

class ApprovalStateCollector<T : BaseProcess>(private val activity: AbstractApprovalActivity<T>) :
    FlowCollector<ProcessState> {
    override suspend fun emit(value: ProcessState) {
        handleState(value)
    }

    private fun handleState(viewState: ProcessState) {
        when (viewState) {
            is ProcessState.LoadDetail<*> -> {
                activity.dismissLoadding()
                // Unchecked cast; the detail is taken to be the activity's T.
                activity.detailLoad(viewState.detail as T)
            }

            is ProcessState.Error -> {
                activity.dismissLoadding()
                AppToastUtils.show(viewState.msg)
            }

            is ProcessState.LoadList, is ProcessState.LoadListMore, is ProcessState.Initial -> {
                activity.displayOTList(viewState)
            }

            is ProcessState.RevokeSuccess -> {
                // Unlike the failure branches, this one neither dismisses loading nor calls
                // finish, and posts both EventBus messages.
                AppToastUtils.show("撤销成功")
                EventBus.getDefault().post(ProcessUpdateMessage(true))
                EventBus.getDefault().post(BackMessage())
            }

            is ProcessState.RevokeFail -> {
                activity.dismissLoadding()
                AppToastUtils.show(viewState.msg)
                // backToRefresh closes this screen and also posts BackMessage.
                if (viewState.backToRefresh) {
                    activity.finish()
                    EventBus.getDefault().post(BackMessage())
                }
            }

            is ProcessState.OptFlowFail -> {
                activity.dismissLoadding()
                AppToastUtils.show(viewState.msg)
                if (viewState.backToRefresh) {
                    activity.finish()
                    EventBus.getDefault().post(BackMessage())
                }
            }

            is ProcessState.TranSignSuccess -> {
                activity.dismissLoadding()
                // Transfer success posts ProcessUpdateMessage(true), while AddSignSuccess below
                // only shows a toast.
                EventBus.getDefault().post(ProcessUpdateMessage(true))
                AppToastUtils.show("转签成功")
            }

            is ProcessState.AddSignSuccess -> {
                activity.dismissLoadding()
                AppToastUtils.show("加签成功")
            }
        }
    }
}
