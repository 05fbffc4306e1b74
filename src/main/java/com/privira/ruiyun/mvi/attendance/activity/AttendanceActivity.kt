/*
 * Hosts the attendance screens, building the navigation graph in code instead of from XML: a
 * check-in start page and a records page that takes an int "index" argument seeded from the
 * launching intent. setupNavigation registers a custom fragment navigator, installs the graph,
 * drops the records tab for users without attendance-statistics access, and routes each bottom-bar
 * tap to the destination with the same id. initData reads "attendance_tab" and, when it is 1,
 * selects the records tab once the bar has been laid out.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.databinding.ActivityAttendanceBinding
import com.privira.ruiyun.mvi.attendance.fragment.AllRecordFragment
import com.privira.ruiyun.mvi.attendance.fragment.CheckInFragment
import com.privira.ruiyun.mvi.attendance.viewmodel.AttendanceViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import app.di2.UserConfigDetailManager

/**
 * 考勤管理
 */
@Route(path = "/App/attendance")
class AttendanceActivity : BaseVMActivity<ActivityAttendanceBinding, AttendanceViewModel>() {
    /**
     * Resolved on first access through a provider scoped to this activity, so the same instance
     * survives configuration changes.
     */
    override val viewModel by lazy { ViewModelProvider(this)[AttendanceViewModel::class.java] }
    override fun getLayoutId(): Int = R.layout.activity_attendance
    override fun initView(savedInstanceState: Bundle?) {
        setupNavigation()
    }

    /**
     * Stays null until setupNavigation assigns it; the later uses rely on that with !!.
     */
    var navController: NavController? = null

    /**
     * Filled from the "attendance_tab" extra in initData; only the value 1 changes anything.
     */
    var attendanceTab = 0 // 初始化值


    /**
     * Destination ids must equal the bottom menu item ids, because the item listener navigates
     * straight to item.itemId.
     */
    fun createNavGraph(
        navigatorProvider: NavigatorProvider,
        fragmentNavigator: FixFragmentNavigator
    ): NavGraph {

        return NavGraph(NavGraphNavigator(navigatorProvider)).also {
            // 添加首页Fragment
            val mainFragment = fragmentNavigator.createDestination().apply {
                id = R.id.navigation_checkin
                setClassName(CheckInFragment::class.java.canonicalName)
                label = "CheckInFragment"
            }
            it.addDestination(mainFragment)

            // Read once when the graph is built and used as the argument's default, e.g. an extra
            // of 2 gives AllRecordFragment an index of 2 whenever it is reached by plain id; a
            // missing extra gives 0.
            val index = intent.getIntExtra("attendance_index",0)

            val attendanceFragment = fragmentNavigator.createDestination().apply {
                id = R.id.navigation_attend_record
                setClassName(AllRecordFragment::class.java.canonicalName)
                label = "AllRecordFragment"
                addArgument("index", NavArgument.Builder().setType(NavType.IntType).setDefaultValue(index).setIsNullable(false).build())
            }
            it.addDestination(attendanceFragment)

            // 设置默认页
            it.setStartDestination(R.id.navigation_checkin)
        }
    }

    fun setupNavigation() {
        // 配置底部导航
        mBinding.bottomNav.itemIconTintList = null
        // 获取NavController
        // 初始化 NavController
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_nav) as NavHostFragment
        navController = navHostFragment.navController

        // 创建自定义Fragment导航器
        val fragmentNavigator = FixFragmentNavigator(
            this,
            navHostFragment.childFragmentManager,
            navHostFragment.id
        )

        // 添加导航器并设置导航图
        navController!!.apply {
            // Must come before the graph is assigned, because setting a graph looks up a
            // registered navigator for each destination it contains.
            navigatorProvider.addNavigator(fragmentNavigator)
            graph = createNavGraph(navigatorProvider, fragmentNavigator)
        }

        // Only the tab is removed; the records destination stays in the graph.
        if (!UserConfigDetailManager.canAccessAttendanceStatistics()){
            mBinding.bottomNav.menu.removeItem(R.id.navigation_attend_record)
        }

        // 底部导航切换时跳转到对应页面
        mBinding.bottomNav.setOnNavigationItemSelectedListener { item ->
            navController!!.navigate(item.itemId)
            // Returning true lets the bar show the tapped item as selected.
            true
        }
    }

    override fun initData() {
            attendanceTab = intent.getIntExtra("attendance_tab", 0)
        if (attendanceTab == 1 ) {
            // Posting defers the change until the bar has been laid out; setting selectedItemId
            // fires the item listener, which performs the navigation.
            mBinding.bottomNav.post {
                // 选中底部导航的“考勤记录”标签
                mBinding.bottomNav.selectedItemId = R.id.navigation_attend_record
            }

        }

    }


}
