/*
 * Hosts a two-tab approval screen: a bottom navigation bar drives a NavController whose graph is
 * built in code, with one destination for launching approvals and one for handling them. Intent
 * extras read in initView decide the start tab and the default arguments of the approval
 * destination, so they must be read before the graph is built. The view model reports the initial
 * tab and the third-party systems through uiStateFlow, and the activity turns them into the tab
 * selection and a pop-up menu with a pending-count badge. EventBus delivers the approval badge
 * count, carries tab changes out to the fragments, and is registered in initView and unregistered
 * in onDestroy.
 */
package com.privira.ruiyun.mvi.credit.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.integral.ApprovalTabAction
import app.theme.TitleBarListener
import app.util.AppResKt.getDrawableRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import ui.popmenu.ItemCallback
import ui.popmenu.MenuItem
import ui.popmenu.PopMenu
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.api.ThirdParty
import com.privira.ruiyun.databinding.ActivityMyTodoBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.viewmodel.MyToDoViewModel
import com.privira.ruiyun.mvi.main.model.BackMessage
import com.privira.ruiyun.mvi.main.model.UpdateTotalRedPointMessage
import com.privira.ruiyun.mvi.workstand.fragment.WorkDealTabStandFragment
import com.privira.ruiyun.mvi.workstand.fragment.WorkLaunchTabStandFragment
import com.privira.ruiyun.mvi.workstand.model.ApprovalLaunchTabChange
import com.wuhanyixing.ruiyun.R
import credit.state.ThirdPartyState
import event.WorkstandTabChange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.ActivityResultReceiver
import visibility.ViewVisibility
import app.web.WebNavigator

@Route(path = "/App/my_todo")
class MyToDoActivity : BaseVMActivity<ActivityMyTodoBinding, MyToDoViewModel>() {

    /**
     * Only when this is true does initView show the more icon on the title bar's right side.
     */
    var showRightIcon: Boolean? = false

    /**
     * Set to 1 for the approval tab and 0 for the workstand tab; the search bar reads it to choose
     * which search screen to open.
     */
    var selectedTab = 1

    /**
     * Stays -1 until createNavGraph reads the "count" extra, and -1 is also the default when that
     * extra is absent.
     */
    var count = -1

    /**
     * Read from the intent in initView and passed to the approval destination as the default of
     * its "selectType" argument.
     */
    var selectType = 0

    /**
     * Picks the start tab in createNavGraph: 2 starts on workstand, and 0, 1 or any other value
     * starts on approval; only 0 also adds the selectCodeList argument.
     */
    var selectIndex = 0

    /**
     * Rebuilt on each bindThirdPartyMenu call that gets a non-empty list, so the click listener on
     * mBinding.other always toggles the latest menu.
     */
    var popMenu: PopMenu? = null
    /**
     * Inflated on the first badge event and reused afterwards, so the badge is added to the tab
     * only once.
     */
    private var approvalBadgeView: View? = null
    override fun getLayoutId(): Int = R.layout.activity_my_todo

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        // The window fits the system windows, so content is laid out below the status bar.
        bar.fitsSystemWindows(true)
        bar.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // These extras feed the default arguments in createNavGraph, so they must be read before
        // setupBottomNav runs.
        selectIndex = intent.getIntExtra("selectIndex", 0)
        selectType = intent.getIntExtra("selectType", 0)
        // A missing list adds nothing, leaving the list empty.
        selectCodeList.addAll(intent.getStringArrayListExtra("selectCodeList") ?: arrayListOf())
        appIdType = intent.getStringExtra("router_key_appid_type")
        // The graph is built on every launch, including after recreation.
        setupBottomNav()
        mBinding.searchBar.setOnClickListener {
            if (selectedTab == 1) {
                ARouter.getInstance()
                    .build("/App/approval_record_search").navigation(this@MyToDoActivity)
            } else {
                ARouter.getInstance()
                    .build("/App/mine_submit_record_search")
                    .navigation(this@MyToDoActivity)
            }
        }
        if (showRightIcon == true) {
            mBinding.titleBar.setRightIcon(getDrawableRes(com.hyphenate.easeui.R.drawable.app_icon_point_more))
            mBinding.titleBar.rightView.visibility = View.VISIBLE
        }
        mBinding.titleBar.setRightIconSize(50, 50)
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                this@MyToDoActivity.finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                ARouter.getInstance().build("/im/message_setting")
                    .withString("message_id", "app_approve")
                    .withString("app_name", "审批")
                    .navigation(this@MyToDoActivity)
            }
        })
    }

    var approvalTabName = ""
    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.uiStateFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is ThirdPartyState.InitialTab -> { // 首次选中哪个底部 Tab
                            when (it.index) {
                                R.id.navigation_approval -> {
                                    selectedTab = 1
                                    mBinding.titleBar.setTitle("审批")
                                }
                                R.id.navigation_workstand -> {
                                    selectedTab = 0
                                    mBinding.titleBar.setTitle("审批")
                                }
                            }
                            // Setting selectedItemId runs the item-selected listener set in
                            // setupBottomNav, which saves the index, posts the tab event and
                            // navigates itself.
                            mBinding.bottomNav.selectedItemId = it.index
                            // The graph already starts on the tab selectIndex names; navigating to
                            // the destination shown would stack a second copy of it.
                            if (navController?.currentDestination?.id != it.index) {
                                navController?.navigate(it.index)
                            }

                        }
                        is ThirdPartyState.ThirdPartyLoaded -> {
                            bindThirdPartyMenu(it.systems)
                        }
                        else -> {

                        }
                    }
                }
        }

        // Asks the view model which tab to show first; the answer comes back as InitialTab to the
        // collector above.
        viewModel.dispatch(
            ApprovalTabAction.GetCurrentTabIndex(
                selectIndex
            )
        )
        // Starts a count refresh right after the tab request.
        viewModel.dispatch(ApprovalTabAction.ApprovalCountRefresh.INSTANCE)

    }

    lateinit var navHostFragment: NavHostFragment
    private var navController: NavController? = null

    /**
     * 动泡刷新回来更新底部数字角标
     */
    @Subscribe
    fun onUpdateTotalRedPointMessage(event: UpdateTotalRedPointMessage) {
        // The first child of the bottom bar is its menu view, and index 1 is the second tab item,
        // which gets the badge.
        val bav = mBinding.bottomNav.getChildAt(0) as BottomNavigationMenuView
        val itemView = bav.getChildAt(1) as BottomNavigationItemView
        if (approvalBadgeView == null) {
            approvalBadgeView =
                LayoutInflater.from(this).inflate(R.layout.main_approval_badge, bav, false)
            itemView.addView(approvalBadgeView)
        }
        var count = "" + event.count
        val approvalCountView: TextView? =
            approvalBadgeView?.findViewById(R.id.msgCount)
        // A count of 0 or less hides the number, 42 shows "42", and 150 is capped to "99+".
        if (event.count <= 0) {
            approvalCountView?.visibility = View.GONE
        } else {
            if (event.count > 99)
                count = "99+"
            approvalCountView?.visibility = View.VISIBLE
            approvalCountView?.text = count
        }
    }

    companion object

    /**
     * ★ 绑定三方系统下拉菜单
     */
    private fun bindThirdPartyMenu(systems: MutableList<ThirdParty>?) {
        // A null or empty list hides both the menu anchor and the total badge, so no stale menu
        // stays visible.
        if (!systems.isNullOrEmpty()) {
            mBinding.other.visibility = ViewVisibility.visible()
            popMenu = PopMenu(this, mBinding.other)
            val itemClickListener = ItemCallback { _, any ->
                val menuItem = any as MenuItem
                // The clicked label is matched against clientName; with duplicate names only the
                // first match is opened, because of the break below.
                for (it in systems) {
                    if (menuItem.label != it.clientName) {
                        continue
                    }
                    // The redirect URL is first offered to any app that handles ACTION_VIEW; if
                    // starting it throws, the same URL opens in the in-app web page.
                    try {
                        val uri = Uri.parse(it.redirectUrl ?: "")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        WebNavigator.open(
                            this,
                            url = it.redirectUrl ?: "",
                            title = it.clientName ?: "", canHandleBack = true
                        )
                    }
                    break
                }
                popMenu?.dismiss()
            }

            val items = arrayListOf<MenuItem>()
            var total = 0
            systems.forEach {
                val item = MenuItem()
                item.label = it.clientName
                item.setCallback(itemClickListener)
                total += it.todoQuantity ?: 0
                item.badgeCount = it.todoQuantity ?: 0
                items.add(item)
            }
            popMenu?.setItems(items)

            // The total is the sum over all systems; for example, 40 and 70 give 110, which is
            // shown as "99+".
            if (total > 0) {
                mBinding.todoMsg.visibility = ViewVisibility.visible()
                if (total > 99) {
                    mBinding.todoMsg.text = "99+"
                } else {
                    mBinding.todoMsg.text = total.toString()

                }

            } else {
                mBinding.todoMsg.visibility = ViewVisibility.gone()

            }
            mBinding.other.setOnClickListener {
                popMenu?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    } else {
                        it.show()
                    }
                }
            }


        } else {
            mBinding.other.visibility = ViewVisibility.gone()
            mBinding.todoMsg.visibility = ViewVisibility.gone()
        }
    }

    /**
     * 初始化 BottomNavigationView 与 NavController
     */
    private fun setupBottomNav() {
        // With no tint list, the tab icons show their own drawable colors.
        mBinding.bottomNav.itemIconTintList = null
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_approval_nav)
                as NavHostFragment
        navController = navHostFragment.navController
        // Both destinations are created from this navigator, so fragment transactions for the tabs
        // go through it inside the NavHostFragment's child manager.
        val fragmentNavigator = FixFragmentNavigator(
            this,
            navHostFragment.childFragmentManager,
            navHostFragment.id
        )
        val navProvider = navController?.navigatorProvider
        if (navProvider != null) {
            navProvider.addNavigator(fragmentNavigator)
            val newNavGraph = createNavGraph(navProvider, fragmentNavigator)
            // Setting the graph moves the controller to the start destination that createNavGraph
            // picked.
            navController?.graph = newNavGraph
        }
        mBinding.bottomNav.setOnNavigationItemSelectedListener { menuItem ->
            viewModel.dispatch(ApprovalTabAction.SaveCurrentTabIndex(menuItem.itemId))
            when (menuItem.itemId) {
                R.id.navigation_approval -> {
                    selectedTab = 1
                    EventBus.getDefault().post(ApprovalLaunchTabChange(approvalTabName))
                }
                R.id.navigation_workstand -> {
                    selectedTab = 0
                    EventBus.getDefault().post(WorkstandTabChange(approvalTabName))
                }
            }
            // Reselecting the current tab does not navigate, so the same fragment is not stacked
            // twice.
            if (navController?.currentDestination?.id != menuItem.itemId) {
                navController?.navigate(menuItem.itemId)
            }
            updateBottomTabs(menuItem.itemId)
            // Returning true lets the bar mark the item as selected.
            true
        }
        // Posted so the item views exist; each item's default content is replaced by the custom
        // tab layout, which is the layout that updateBottomTabs fills in.
        mBinding.bottomNav.post {
            val menuView = mBinding.bottomNav.getChildAt(0) as? BottomNavigationMenuView
            menuView?.children?.forEach {
                if (it is BottomNavigationItemView) {
                    it.removeAllViews()
                    LayoutInflater.from(this)
                        .inflate(R.layout.activity_my_todo_bottom_tab, it, true)
                }
            }
            // The first highlight follows the graph's start destination, not the saved tab.
            navController?.graph?.startDestinationId?.let {
                updateBottomTabs(it)
            }
        }
    }

    /**
     * tab标签
     */
    private fun updateBottomTabs(startDestId: Int) {
        // 刷新底部Tab
        val menuView = mBinding.bottomNav.getChildAt(0) as? BottomNavigationMenuView
        // Only the tab whose id equals startDestId gets the focus icon and the highlight text
        // color; every other tab gets the normal icon and color.
        menuView?.children?.forEach {
            if (it is BottomNavigationItemView) {
                var selectDrawable = R.drawable.app_icon_home_submit_focus
                var unSelectDrawabled = R.drawable.app_icon_home_submit_normal
                val text: String
                // Any item other than navigation_approval gets the submit drawables and the launch
                // label.
                when (it.id) {

                    R.id.navigation_approval -> {
                        text = "处理审批"
                        selectDrawable = R.drawable.app_icon_home_approval_focus
                        unSelectDrawabled = R.drawable.app_icon_home_approval_normal
                    }
                    else -> text = "发起审批"
                }

                // Both views are looked up inside the layout inflated in setupBottomNav; if one is
                // missing, it is skipped.
                val icon = it.findViewById<ImageView>(androidx.media.R.id.icon)
                icon?.apply {
                    setImageResource(
                        if (it.id == startDestId)
                            selectDrawable
                        else
                            unSelectDrawabled
                    )
                }
                val tv = it.findViewById<TextView>(R.id.label)
                tv?.apply {
                    setTextColor(
                        Color.parseColor(
                            if (it.id == startDestId)
                                "#1B92FF"
                            else
                                "#333D46"
                        )
                    )
                    setText(
                        text
                    )
                }

            }

        }
    }

    override val viewModel: MyToDoViewModel by viewModel()

    /**
     * 创建 NavGraph
     */
    private fun createNavGraph(
        navProvider: NavigatorProvider,
        fragmentNavigator: FixFragmentNavigator
    ): NavGraph {
        // The graph has two fragment destinations; the arguments below are defaults only and apply
        // when navigation passes no bundle of its own.
        val navGraph = NavGraph(
            NavGraphNavigator(navProvider)
        )
        // 工作台（Tab A）
        val destinationA = fragmentNavigator.createDestination().apply {
            id = R.id.navigation_workstand
        }
        destinationA.setClassName(WorkLaunchTabStandFragment::class.java.canonicalName)
        destinationA.label = "WorkLaunchTabStandFragment"




        navGraph.addDestination(destinationA)

        // 审批（Tab C）
        val destinationC = fragmentNavigator.createDestination().apply {
            id = R.id.navigation_approval
        }
        destinationC.setClassName(WorkDealTabStandFragment::class.java.canonicalName)
        destinationC.label = "WorkDealTabStandFragment"
        // Read here, during graph creation, which is when the count field gets its value.
        count = intent.getIntExtra("count", -1)
        val countArgument = NavArgument.Builder()
            .setType(NavType.IntType)
            .setDefaultValue(count)
            .setIsNullable(false)
            .build()
        destinationC.addArgument("count", countArgument)

        val selectArgument = NavArgument.Builder()
            .setType(NavType.IntType)
            .setDefaultValue(selectType)
            .setIsNullable(false)
            .build()
        destinationC.addArgument("selectType", selectArgument)

        // Nullable, because the "router_key_appid_type" extra may be absent.
        val selectAppId = NavArgument.Builder()
            .setType(NavType.StringType)
            .setDefaultValue(appIdType)
            .setIsNullable(true)
            .build()
        destinationC.addArgument("selectAppIdType", selectAppId)
        // The code list travels as a Bundle default, and only when selectIndex is 0.
        if (selectIndex == 0) {
            val codeListArgument = NavArgument.Builder()
                .setDefaultValue(Bundle().apply { putStringArrayList("selectCodeList", selectCodeList) })
                .build()
            destinationC.addArgument("selectCodeList", codeListArgument)
        }
        navGraph.addDestination(destinationC)

        // 设置初始目的地
        navGraph.setStartDestination(when (selectIndex) {
            0 -> {
                R.id.navigation_approval
            }
            1 -> {
                R.id.navigation_approval
            }
            2 -> {
                R.id.navigation_workstand
            }
            else -> R.id.navigation_approval
        })
        return navGraph
    }

    /**
     * Read from "router_key_appid_type" in initView and used as the default of "selectAppIdType".
     */
    var appIdType: String? = null
    /**
     * Filled from the intent before the graph is built, because createNavGraph wraps it into the
     * code list argument.
     */
    var selectCodeList = arrayListOf<String>()
    val maxBadgeCount = 99

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val backMessage = BackMessage()
        // BackMessage is posted for every result, before it is forwarded to any fragment.
        EventBus.getDefault().post(backMessage)
        super.onActivityResult(requestCode, resultCode, data)
        val currentDestination = navController?.currentDestination
                as? FragmentNavigator.Destination
        // The current destination's class name is used as the fragment tag; the result goes only
        // to a fragment found under that tag that implements ActivityResultReceiver.
        val tag = currentDestination?.className
        if (null != tag) {
            val fragment = navHostFragment.childFragmentManager.findFragmentByTag(tag)
            if (fragment != null && fragment is ActivityResultReceiver) {
                fragment.onActivityResult(
                    requestCode,
                   resultCode, data
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so no event arrives after the views are gone.
        EventBus.getDefault().unregister(this)


    }
}
