/*
 * Shows a screen for revoking leave: it sets up the title bar and list, then opens a blocking
 * loading popup and sends a list query with the current user's id to the view model. The user info
 * comes from m_2.b or, when that is null, from storage. While the screen is at least started, it
 * watches the view model's holiday state and, on success, closes the popup and shows the list.
 */
package com.privira.ruiyun.mvi.attendance.activity

import action.RevocationHolidayAction
import adapter.RevocationHolidayAdapter
import android.os.Bundle
import android.support.v4.media.c_2
import android.view.View
import androidx.activity.m_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import databinding.ActivityRevocationHolidayQueryBinding
import listener.HolidayItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.RevocationHolidayState
import storage.StorageUtil
import app.theme.TitleBarListener
import viewmodel.RevocationHolidayQueryViewModel

/**
 * 撤销休假查询
 */
@Route(path = "/App/revocation_leave")
class RevocationHolidayQueryActivity : BaseVMActivity<ActivityRevocationHolidayQueryBinding, RevocationHolidayQueryViewModel>() {

    /** 加载数据View */
    private var loadingPopup: LoadingPopupView? = null
    /** 请假列表适配器 */
    private var adapter: RevocationHolidayAdapter? = null

    /**
     * Resolved lazily through Koin on first access, and getViewModel returns this same instance.
     */
    private val mViewModel: RevocationHolidayQueryViewModel by viewModel()

    override fun getViewModel(): RevocationHolidayQueryViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_revocation_holiday_query
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick() {
            }

            override fun onTitleClick() {
            }

            // Only the right title action does anything, closing the screen; left and title clicks
            // are ignored.
            override fun onRightClick() {
                finish()
            }
        })

        mBinding.recyclerVieww.layoutManager = LinearLayoutManager(this)
        adapter = RevocationHolidayAdapter()
        mBinding.recyclerVieww.adapter = adapter
        adapter?.onItemClickListener = HolidayItemClickListener
        // Collection pauses when the lifecycle drops below STARTED and resumes on return, so state
        // changes apply only while the screen is visible; states other than Success are ignored.
        m_2.E(this).e {
            getViewModel().holidayState
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect { state ->
                    if (state is RevocationHolidayState.Success) {
                        dismissLoadingPopup(this@RevocationHolidayQueryActivity)
                        adapter?.setList(null)
                        mBinding.recyclerVieww.visibility = View.VISIBLE
                    }
                }
        }
        // This guard avoids stacking a second popup. Back presses and outside touches cannot close
        // it, so only dismissLoadingPopup removes it.
        if (loadingPopup?.isShow != true) {
            loadingPopup = XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
                .show() as LoadingPopupView
        }
        val cachedUserInfo: GetLoginUserInfoResultParams? = m_2.b
        var userInfo = cachedUserInfo
        // When the cached value is null, this falls back to the string saved under
        // login_user_info; a missing or empty string leaves userInfo null.
        if (userInfo == null) {
            val value: String? = StorageUtil.getString("login_user_info")
            userInfo = if (value != null && value.isNotEmpty()) c_2.c(
                value,
                GetLoginUserInfoResultParams::class.java
            ) as GetLoginUserInfoResultParams? else null
        }
        // A null id is passed on unchanged, so the query is still sent when no user info is found.
        val id = userInfo?.id
        getViewModel().sendUiIntent(RevocationHolidayAction.QueryList(id))
    }

    companion object {
        /** 默认值 0 */
        const val DEFAULT_VALUE = 0

        /**
         * It sits in the companion, so it takes the activity explicitly to reach the private
         * popup, and it dismisses only a popup that is showing, so a second call does nothing.
         */
        fun dismissLoadingPopup(activity: RevocationHolidayQueryActivity) {
            if (activity.loadingPopup?.isShow == true) {
                activity.loadingPopup?.dismiss()
            }
        }
    }
}
