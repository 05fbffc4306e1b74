/*
 * Shows the attendance rules for the logged-in user, with that user's avatar, name and code.
 * initView fills the working-hours and make-up-punch rows with fixed default text. initData then
 * collects the view model's state, dispatches a load intent keyed by the user's code and binds the
 * user header. When a loaded state arrives, each of the three rule rows is either hidden or
 * rewritten from the returned data, so the defaults stay only if no loaded state ever arrives.
 */
package com.privira.ruiyun.mvi.attendance.activity

import intent.CheckInRuleIntent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.common.FileUtilsKt
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityCheckinRuleBinding
import com.privira.ruiyun.mvi.attendance.model.getTimeDesc
import com.privira.ruiyun.mvi.attendance.viewmodel.CheckInRuleViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import state.AttendanceRuleState
import app.theme.TitleBarListener
import visibility.ViewVisibility

@Route(path = "/App/attendance_rule")
class CheckInRuleActivity : BaseVMActivity<ActivityCheckinRuleBinding, CheckInRuleViewModel>() {

    override val viewModel: CheckInRuleViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_checkin_rule
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setListener(
            object : TitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            }
        )

        // These are defaults that the collector in initData replaces or hides once the rules load.
        // The fourth argument carries the place list, which is null here because this row shows
        // text only.
        mBinding.attendDate.setRuleContent(
            "考勤时间",
            "上下班时间",
            "周一、二、三、四、五 默认班次：08:30-17:30  周六、日休息",
            null
        )

        mBinding.attendReplenish.setRuleContent(
            "补卡规则",
            "缺卡后可以补卡",
            "补卡起算日期为1号的每个月最多补卡5次，可补过去31个自然日内的缺卡",
            null
        )
    }

    override fun initData() {
        // Collection waits until the activity is resumed, and flowWithLifecycle pauses it whenever
        // the lifecycle falls below STARTED. States other than the loaded one are ignored.
        this@CheckInRuleActivity.lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.flowWithLifecycle(lifecycle)
                .collect {
                    if (it is AttendanceRuleState.AttendanceRuleLoaded) {
                        // An empty time description hides the whole row instead of leaving the
                        // default schedule from initView.
                        if (it.applyData.getTimeDesc().isEmpty()) {
                            mBinding.attendDate.isVisible = false
                        } else {
                            mBinding.attendDate.isVisible = true
                            mBinding.attendDate.setRuleContent(
                                "考勤时间",
                                "上下班时间",
                                it.applyData.getTimeDesc(),
                                null
                            )
                        }

                        // Only null is tested here, so an empty description still shows the row
                        // with blank rule text.
                        if (it.applyData.compensateClockRule?.description == null) {
                            mBinding.attendReplenish.isVisible = false
                        } else {
                            mBinding.attendReplenish.isVisible = true
                            mBinding.attendReplenish.setRuleContent(
                                "补卡规则",
                                "缺卡后可以补卡",
                                it.applyData.compensateClockRule?.description,
                                null
                            )
                        }

                        // The row is hidden when clockRule is null or its place list is null or
                        // empty. Otherwise the list goes in as the fourth argument, with both text
                        // fields null.
                        if (it.applyData.clockRule?.clockPlaceInfos.isNullOrEmpty()) {
                            mBinding.attendScope.isVisible = false
                        } else {
                            mBinding.attendScope.isVisible = true
                            mBinding.attendScope.setRuleContent(
                                "考勤范围",
                                null,
                                null,
                                it.applyData.clockRule?.clockPlaceInfos
                            )
                        }
                    }
                }
        }

        // With no logged-in user, the rules are requested with an empty code.
        viewModel.dispatch(
            CheckInRuleIntent.LoadRule(
                UserSession.getLoginUserInfo()?.code ?: ""
            )
        )
        bindUserInfo()
    }

    /**
     * Does nothing when no user is logged in. While the avatar loads, a placeholder chosen from
     * the user's data is shown, and the image is center-cropped with 4 dp rounded corners. The
     * group label is hidden and the user's code fills the group-number field.
     */
    fun bindUserInfo() {
        UserSession.getLoginUserInfo()?.let {
            Glide.with(mBinding.userInfo.avatar)
                .load(it.headImgUrl)
                .placeholder(FileUtilsKt.getDefaultAvatarRes(it))
                .transform(CenterCrop(), RoundedCorners(ViewVisibility.dp(4f)))
                .into(mBinding.userInfo.avatar)

            mBinding.userInfo.name.text = it.fullName
            mBinding.userInfo.group.isVisible = false
            mBinding.userInfo.groupNum.text = it.code
        }
    }
}
