/*
 * Runs a schedule screen with a month tab, a week tab and an Outlook calendar sync banner above
 * them. initView registers with EventBus, wires the click handlers and builds the navigation graph
 * in code. initData collects view model states while the activity is resumed, then dispatches the
 * default query. Sync results from the view model and from OutlookSyncEvent both go through
 * updateOutlookView, which caches the OutlookSync record in a field that the click handlers read
 * later. The EventBus registration made in initView is removed again in onDestroy.
 */
package com.privira.ruiyun.mvi.schedule.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.databinding.ActivityScheduleHomeBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.schedule.fragment.ScheduleMonthFragment
import com.privira.ruiyun.mvi.schedule.fragment.ScheduleWeekFragment
import com.privira.ruiyun.mvi.schedule.model.OutlookMailSettingParam
import com.privira.ruiyun.mvi.schedule.model.OutlookSync
import com.privira.ruiyun.mvi.schedule.view.OutlookSettingDialog
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import app.ui.helper.BindTipDialogs
import app.ui.helper.EmailTipDialogs
import app.ui.helper.OutlookChangeDialogs
import event.OutlookSyncEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedule.ScheduleQuery
import app.di2.UserSession
import id.ScheduleListState
import tip.HomeTip
import tip.TipState
import app.theme.TitleBarListener
import app.toast.AppToastUtils

@Route(path = "/App/schedule_home")
class ScheduleHomeActivity : BaseVMActivity<ActivityScheduleHomeBinding, ScheduleHomeViewModel>() {
    /**
     * Last sync record passed to updateOutlookView, and null until one arrives. While it is null,
     * the add-Outlook click still navigates, because null differs from 1, and the settings click
     * does nothing.
     */
    private var outlookSync: OutlookSync? = null
    private lateinit var navHostFragment: NavHostFragment
    private var navController: NavController? = null
    private val homeViewModel: ScheduleHomeViewModel by viewModel()

    override val viewModel: ScheduleHomeViewModel
        get() = homeViewModel

    override fun getLayoutId() = R.layout.activity_schedule_home

    override fun initData() {
        // Collection only runs while the activity is resumed. dismissLoadding runs for every
        // state, including states the else branch ignores.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                dismissLoadding()

                when (it) {
                    is ScheduleListState.ScheduleListError -> {
                        AppToastUtils.showToast(it.message)
                    }

                    is ScheduleListState.CheckEmailPwdSyncSuccess -> {
                        // Both calls get the same record, but only updateOutlookView stores it in
                        // the outlookSync field.
                        handleSyncStatus(it.data)
                        updateOutlookView(it.data)
                    }

                    else -> {}
                }


            }
        }
        // The query is dispatched straight away, while the collector above only starts once the
        // activity reaches the resumed state.
        viewModel.dispatch(ScheduleQuery.Default.INSTANCE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registering here lets onUpdateMessage receive OutlookSyncEvent; onDestroy unregisters.
        EventBus.getDefault().register(this)
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(supportTitleBar: TitleBar) {
                finish()
            }
        })
        mBinding.tvAddOutlook.setOnClickListener {
            onAddOutlookClick(it)
        }
        mBinding.ivWarning.setOnClickListener {
            onWarningClick(it)
        }

        mBinding.ivOutlookSetting.setOnClickListener { onOutlookSettingClick(it) }
        mBinding.addScheduleTag.setOnClickListener {
            onBookingClick(it)
        }
        // Users for whom isNotSpecialRegister is true never see the add button or the warning
        // icon, and updateOutlookView keeps the warning hidden for them as well.
        if (UserSession.isNotSpecialRegister()) {
            mBinding.tvAddOutlook.visibility = View.GONE
            mBinding.ivWarning.visibility = View.GONE
        }
        // Navigation is built on every creation, including after recreation.
        setupNavigation()
    }


    /**
     * With no mail on the logged-in user, the email confirm dialog opens. Otherwise the Outlook
     * page opens unless the cached status is 1. A null record also navigates.
     */
    private fun onAddOutlookClick(view: View) {
        val userInfo = UserSession.getLoginUserInfo()
        if (userInfo?.mail.isNullOrEmpty()) {
            EmailTipDialogs.showEmailConfirmDialog(mBinding.tvAddOutlook)
        } else {
            if (outlookSync?.syncStatus != 1) {
                ARouter.getInstance().build("/App/schedule_outlook").navigation(view.context)
            }
        }
    }

    /**
     * With no mail, the email tip dialog opens. A cached status of 0 shows the bind tip. Any other
     * status, including a null record, shows the change-sync dialog.
     */
    private fun onWarningClick(view: View) {
        val userInfo = UserSession.getLoginUserInfo()
        if (userInfo?.mail.isNullOrEmpty()) {
            EmailTipDialogs.showEmailTipDialog(mBinding.tvAddOutlook)
        } else {
            showOutlookTag(if (outlookSync?.syncStatus == 0) HomeTip.HOME_UNSYNCED else HomeTip.HOME_FAIL_SYNCED)
        }
    }

    /**
     * Does nothing until a record is cached. The dialog callback reads the field when it fires and
     * sends its syncStatus and sendEmail values. A true result redraws the banner from the field,
     * and a false result shows a failure toast.
     */
    private fun onOutlookSettingClick(view: View) {
        outlookSync?.let { sync ->
            XPopup.Builder(this).asCustom(
                OutlookSettingDialog(
                    this,
                    sync
                ) {
                    viewModel.updateOutlookSetting(
                        OutlookMailSettingParam(
                            outlookSync?.syncStatus,
                            outlookSync?.sendEmail,
                        )
                    ).observe(this) {
                        if (it) {
                            updateOutlookView(outlookSync)
                        } else {
                            AppToastUtils.showToast("同步失败")
                        }
                    }
                }
            ).show()
        }
    }

    private fun onBookingClick(view: View) {
        ARouter.getInstance().build("/App/booking_schedule").navigation(this)
    }


    /**
     * The custom navigator is registered with the controller's provider before the graph is built,
     * so the destinations it creates can be resolved. Tab restyling is posted, so it runs after
     * the bottom navigation view has created its item views.
     */
    @SuppressLint("RestrictedApi")
    private fun setupNavigation() {
        val bottomNavigationView = mBinding.bottomNav
        bottomNavigationView.itemIconTintList = null
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_approval_nav) as NavHostFragment
        navController = navHostFragment.navController
        val fixFragmentNavigator =
            FixFragmentNavigator(this, navHostFragment.childFragmentManager, navHostFragment.id)

        navController?.navigatorProvider?.run {
            addNavigator(fixFragmentNavigator)
            val navGraph = createNavGraph(this, fixFragmentNavigator)
            // Setting the graph shows its start destination, the month fragment.
            navController?.graph = navGraph
        }
        bottomNavigationView.setOnNavigationItemSelectedListener {
            onNavigationItemSelected(it)
        }
        bottomNavigationView.post { restoreBottomTabs() }
    }

    /**
     * Navigates using the menu item id, so the menu ids must equal the destination ids from
     * createNavGraph. Returning true marks the item as selected.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        navController?.navigate(item.itemId)
        updateTabLabels(item.itemId)
        return true
    }


    /**
     * Replaces the children of each item view with the custom tab layout, then paints the labels
     * with the start destination as the selected tab. If child 0 is not a
     * BottomNavigationMenuView, the safe cast makes this a no-op.
     */
    private fun restoreBottomTabs() {
        val menuView = mBinding.bottomNav.getChildAt(0) as? BottomNavigationMenuView
        menuView?.children?.forEach { tab ->
            if (tab is BottomNavigationItemView) {
                tab.removeAllViews()
                LayoutInflater.from(this)
                    .inflate(
                        R.layout.activity_schedule_bottom_tab, tab, true
                    )
            }
        }

        navController?.graph?.startDestinationId?.let {
            updateTabLabels(it)
        }
    }

    /**
     * The tab whose id is navigation_approval is labelled as the week tab, and every other tab as
     * the month tab. For example, with selectedId set to navigation_workstand, the month tab gets
     * its focus icon and #1B92FF text, while the week tab gets its normal icon and #333D46 text.
     */
    private fun updateTabLabels(selectedId: Int) {
        val menuView = mBinding.bottomNav.getChildAt(0) as? BottomNavigationMenuView
        menuView?.children?.forEach { tab ->
            if (tab is BottomNavigationItemView) {
                var name = ""
                var resId = 0
                var resDefultId = 0
                if (tab.id == R.id.navigation_approval) {
                    name = "周"
                    resId = R.drawable.app_icon_schedule_week_focus
                    resDefultId = R.drawable.app_icon_schedule_week_normal
                } else {
                    name = "月"
                    resId = R.drawable.app_icon_schedule_month_focus
                    resDefultId = R.drawable.app_icon_schedule_month_normal
                }
                // The inflated tab layout must use these icon and label ids, because a view that
                // is not found is silently skipped.
                tab.findViewById<ImageView>(androidx.media.R.id.icon)
                    ?.setImageResource(if (tab.id == selectedId) resId else resDefultId)
                val labelTv = tab.findViewById<TextView>(R.id.label)
                labelTv?.setTextColor(
                    Color.parseColor(
                        if (tab.id == selectedId) "#1B92FF" else "#333D46"
                    )
                )
                labelTv?.text = name
            }
        }
    }


    /**
     * The when picks the first match. Status 0 for a reminder user opens the Outlook page if
     * TipState allows. A null record or status 2 shows the change-sync dialog if TipState allows.
     * Status 1, and status 0 for other users, do nothing.
     */
    private fun handleSyncStatus(outlookSync: OutlookSync?) {
        val status = outlookSync?.syncStatus
        when {
            status == 0 && UserSession.isReminderUser() -> {
                if (TipState.shouldShow(HomeTip.HOME_UNSYNCED)) {
                    ARouter.getInstance().build("/App/schedule_outlook").navigation(this)
                }
            }

            outlookSync == null || status == 2 -> {
                if (TipState.shouldShow(HomeTip.HOME_FAIL_SYNCED)) {
                    showOutlookTag(HomeTip.HOME_FAIL_SYNCED)
                }
            }
        }

    }

    /**
     * Status 1 styles the button as syncing, with the connect icon and grey text. Any other value,
     * including null, styles it as not synced, with red text. For example, status 1 with
     * isOnlineUser 0 hides the warning and shows the settings icon.
     */
    private fun updateOutlookView(outlookSync: OutlookSync?) {
        this.outlookSync = outlookSync
        val status = outlookSync?.syncStatus
        with(mBinding.tvAddOutlook) {
            // If the background is not a GradientDrawable, only the fill colour change is skipped.
            val backgroundDrawable = background as? GradientDrawable
            if (status == 1) {
                backgroundDrawable?.setColor(Color.parseColor("#FFF1F2F8"))
                text = "Outlook日历同步中"
                setTextColor(Color.parseColor("#FF989EB4"))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.app_icon_outlook_connect,
                    0,
                    0,
                    0
                )
            } else {
                backgroundDrawable?.setColor(Color.parseColor("#FFFFF3F3"))
                text = "Outlook日历同步"
                setTextColor(Color.parseColor("#FFFF5E5E"))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.app_icon_outlook_disconnect,
                    0,
                    0,
                    0
                )
            }
        }
        val isSuccess = status == 1
        mBinding.ivWarning.visibility =
            if (isSuccess || UserSession.isNotSpecialRegister()) View.GONE else View.VISIBLE
        // The settings icon needs both a status of 1 and isOnlineUser not equal to 1.
        mBinding.ivOutlookSetting.visibility =
            if (isSuccess && outlookSync?.isOnlineUser != 1) View.VISIBLE else View.GONE
    }

    private fun showOutlookTag(type: HomeTip?) {
        when (type) {
            HomeTip.HOME_UNSYNCED -> {
                BindTipDialogs.showOutlookBindTipDialog(mBinding.tvAddOutlook)
            }

            HomeTip.HOME_FAIL_SYNCED -> {
                OutlookChangeDialogs.showOutlookChangeTipDialog(mBinding.tvAddOutlook)
            }

            else -> {}
        }
    }

    /**
     * Builds two fragment destinations by class canonical name: the month fragment under
     * navigation_workstand, which is the start destination, and the week fragment under
     * navigation_approval.
     */
    @SuppressLint("RestrictedApi")
    private fun createNavGraph(
        navigatorProvider: NavigatorProvider,
        fragmentNavigator: FixFragmentNavigator
    ): NavGraph {
        val navGraph = NavGraph(NavGraphNavigator(navigatorProvider))

        val homeDestination = fragmentNavigator.createDestination()
        homeDestination.id = R.id.navigation_workstand
        homeDestination.setClassName(ScheduleMonthFragment::class.java.canonicalName)
        homeDestination.label = "ScheduleMonthFragment"
        navGraph.addDestination(homeDestination)

        val searchDestination = fragmentNavigator.createDestination()
        searchDestination.id = R.id.navigation_approval
        searchDestination.setClassName(ScheduleWeekFragment::class.java.canonicalName)
        searchDestination.label = "ScheduleWeekFragment"
        navGraph.addDestination(searchDestination)

        navGraph.setStartDestination(R.id.navigation_workstand)

        return navGraph
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Marks the cached record as syncing and redraws. If no record is cached, the assignment is
     * skipped and the banner is styled as not synced.
     */
    @Subscribe
    fun onUpdateMessage(event: OutlookSyncEvent) {
        outlookSync?.syncStatus = 1
        updateOutlookView(outlookSync)
    }
}
