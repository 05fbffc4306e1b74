package com.privira.ruiyun.mvi.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.NavHostFragment
import app.action3.SettingsEvent
import app.di2.UserSession
import app.mvi.result.AppFirstLoginResult
import app.renlario.MeetingSDKManager
import app.sysnotice.SystemNotificationManager
import app.sysnotice.UpdateAppManager
import app.util.AppVersion
import app.welrobex.PopupTaskManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.model.EaseEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.databinding.ActivityMainBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.CloseWelcomeAppPopMessage
import com.privira.ruiyun.mvi.main.model.MainSelectedMessage
import com.privira.ruiyun.mvi.main.viewmodel.MainViewModel
import com.privira.ruiyun.ui.popupview.WelcomeAppPopup
import com.wuhanyixing.ruiyun.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 主页：底部导航的消息、首页、工作台、通讯录、我的五个 Tab
 */
@Route(path = "/App/main")
class MainActivity : BaseVMActivity<ActivityMainBinding, MainViewModel>() {

    override val viewModel: MainViewModel by viewModel()

    private var navController: NavController? = null
    private var messageBadgeView: View? = null
    private var welcomePopup: BasePopupView? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        setupBottomNav()
        // The work button over the middle of the bar opens the workbench tab.
        mBinding.workRl.setOnClickListener { mBinding.bottomNav.selectedItemId = R.id.navigation_work }
        SystemNotificationManager.instance.bind(this, mBinding.clSysNoti)
        // The badge follows the message listener's news, as the conversation list does.
        LiveDataBus.get().with("message_change", EaseEvent::class.java).observe(this) { updateMessageBadge() }
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            viewModel.uiState.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is AppFirstLoginResult.InitialDefaultTab -> selectTab(it.index)
                    is AppFirstLoginResult.CheckAppFirstLoginSuccess -> {
                        // The welcome popup leads into the app guide on a first login.
                        if (it.result.popup == 1 && welcomePopup == null) {
                            welcomePopup = XPopup.Builder(this@MainActivity)
                                .asCustom(WelcomeAppPopup(this@MainActivity)).show()
                        }
                    }
                    is AppFirstLoginResult.GetAppVersion ->
                        UpdateAppManager.showUpdateDialog(this@MainActivity, it.versionInfos, it.forceUpdate, it.url)
                    else -> {}
                }
            }
        }
        viewModel.dispatch(SettingsEvent.LoadSettings.instance)
        viewModel.dispatch(SettingsEvent.QueryAppVersion(AppVersion.helper.getVersionName(this)))
        viewModel.dispatch(SettingsEvent.CheckAppFirstLogin(UserSession.getLoginUserInfo()?.id))
        viewModel.dispatch(SettingsEvent.Logout.instance)
        viewModel.dispatch(SettingsEvent.Reload.instance)
        viewModel.dispatch(SettingsEvent.ClearCache.instance)
        SystemNotificationManager.instance.fetchNotifications()
        MeetingSDKManager.instance.fetchMeetingInCalled(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        updateMessageBadge()
        PopupTaskManager.pop()
    }

    override fun onPause() {
        super.onPause()
        SystemNotificationManager.instance.pauseScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 其他页面要求切换底部 Tab（如消息中心返回首页）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainSelectedMessage(event: MainSelectedMessage) {
        mBinding.bottomNav.selectedItemId = event.selectId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseWelcomeAppPopMessage(event: CloseWelcomeAppPopMessage) {
        if (event.isClose == true) {
            welcomePopup?.dismiss()
        }
    }

    private fun selectTab(itemId: Int) {
        // Any id that is no tab (e.g. a stale saved index) falls back to the message tab.
        val id = if (mBinding.bottomNav.menu.findItem(itemId) != null) itemId else R.id.navigation_message
        if (mBinding.bottomNav.selectedItemId != id) {
            mBinding.bottomNav.selectedItemId = id
        }
        if (navController?.currentDestination?.id != id) {
            navController?.navigate(id)
        }
    }

    /**
     * 初始化 BottomNavigationView 与 NavController
     */
    private fun setupBottomNav() {
        if (mBinding.bottomNav.menu.size() == 0) {
            mBinding.bottomNav.inflateMenu(R.menu.main_bottom_nav)
        }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_nav) as NavHostFragment
        val controller = navHostFragment.navController
        val fragmentNavigator =
            FixFragmentNavigator(this, navHostFragment.childFragmentManager, navHostFragment.id)
        controller.navigatorProvider.addNavigator(fragmentNavigator)
        val navGraph = NavGraph(NavGraphNavigator(controller.navigatorProvider))
        // Each tab's fragment is named by its class name, which the navigator instantiates.
        val tabs = listOf(
            R.id.navigation_message to "com.hyphenate.easeui.ext.section.conversation.ConversationListFragment",
            R.id.navigation_home to "com.privira.ruiyun.mvi.main.fragment.HomeFragment",
            R.id.navigation_work to "com.privira.ruiyun.mvi.main.fragment.WorkBenchFragment",
            R.id.navigation_book to "com.privira.ruiyun.mvi.main.fragment.BookFragment",
            R.id.navigation_my to "com.privira.ruiyun.mvi.main.fragment.MyFragment"
        )
        for ((id, fragment) in tabs) {
            navGraph.addDestination(fragmentNavigator.createDestination().apply {
                this.id = id
                setClassName(fragment)
                label = fragment.substringAfterLast('.')
            })
        }
        navGraph.setStartDestination(R.id.navigation_message)
        controller.graph = navGraph
        navController = controller
        mBinding.bottomNav.setOnItemSelectedListener { menuItem ->
            viewModel.dispatch(SettingsEvent.SaveTabIndex(menuItem.itemId))
            true
        }
    }

    /**
     * 消息 Tab 的未读数角标
     */
    private fun updateMessageBadge() {
        val menuView = mBinding.bottomNav.getChildAt(0) as? BottomNavigationMenuView ?: return
        val itemView = menuView.findViewById<BottomNavigationItemView>(R.id.navigation_message) ?: return
        if (messageBadgeView == null) {
            messageBadgeView = LayoutInflater.from(this).inflate(R.layout.main_menu_badge, menuView, false)
            itemView.addView(messageBadgeView)
        }
        val count = EMClient.getInstance().chatManager().allConversations.values.sumOf { it.unreadMsgCount }
        val countView = messageBadgeView?.findViewById<TextView>(R.id.msgCount)
        countView?.visibility = if (count > 0) View.VISIBLE else View.GONE
        countView?.text = if (count > 99) "99+" else count.toString()
    }
}
