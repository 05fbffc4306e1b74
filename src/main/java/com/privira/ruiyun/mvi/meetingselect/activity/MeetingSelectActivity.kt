/*
 * Hosts the meeting-room booking flow in a NavHostFragment whose navigation graph is built in
 * code. initView takes the host's controller and registers a FixFragmentNavigator with its
 * navigator provider. It then builds the graph from destinations created by that navigator and
 * assigns it. The graph starts at room selection, which can go to time selection or to the room
 * list; the room list can also go to time selection.
 */
package com.privira.ruiyun.mvi.meetingselect.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.databinding.ActivityMeetingSelectBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.meetingselect.fragment.MeetingRoomListFragment
import com.privira.ruiyun.mvi.meetingselect.fragment.MeetingRoomSelectFragment
import com.privira.ruiyun.mvi.meetingselect.fragment.RoomSelectTimeFragment
import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingSelectViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/meeting_select")
class MeetingSelectActivity : BaseVMActivity<ActivityMeetingSelectBinding, MeetingSelectViewModel>() {

    /**
     * Resolved lazily through Koin the first time it is read.
     */
    override val viewModel: MeetingSelectViewModel by viewModel()

    /**
     * Null until initView assigns it; the `!!` uses below depend on that assignment coming first.
     */
    private var navController: NavController? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_select
    }

    override fun initData() {
    }

    /**
     * 创建NavGraph
     */
    private fun createNavGraph(provider: NavigatorProvider, fragmentNavigator: FixFragmentNavigator): NavGraph {
        //创建一个NavGraph
        val navGraph = NavGraph(NavGraphNavigator(provider))
        //区域选择Navigator
        val meetingRoomSelectNavigator: FragmentNavigator.Destination = fragmentNavigator.createDestination()
        // Each destination id must match the target ids used in the putAction calls, or those
        // actions point at no destination.
        meetingRoomSelectNavigator.id = R.id.meetingRoomSelectFragment
        // The fragment navigator instantiates the destination from this class name, so renaming or
        // moving a fragment class is picked up automatically.
        meetingRoomSelectNavigator.setClassName(MeetingRoomSelectFragment::class.java.canonicalName)
        meetingRoomSelectNavigator.label = "MeetingRoomSelectFragment"
        //区域选择 -> 时间选择
        meetingRoomSelectNavigator.putAction(
            R.id.action_meetingRoomSelectFragment_to_roomSelectTimeFragment,
            R.id.roomSelectTimeFragment
        )
        //区域选择->会议室列表
        meetingRoomSelectNavigator.putAction(
            R.id.action_meetingRoomSelectFragment_to_meetingRoomListFragment,
            R.id.meetingRoomListFragment
        )
        // The room list destination below reuses this action id, so the same navigate call reaches
        // time selection from either screen.
        navGraph.addDestination(meetingRoomSelectNavigator)
        //时间选择路由
        val roomSelectTimeFragment: FragmentNavigator.Destination = fragmentNavigator.createDestination()
        roomSelectTimeFragment.id = R.id.roomSelectTimeFragment
        roomSelectTimeFragment.setClassName(RoomSelectTimeFragment::class.java.canonicalName)
        roomSelectTimeFragment.label = "RoomSelectTimeFragment"
        navGraph.addDestination(roomSelectTimeFragment)
        //会议室列表路由
        val meetingRoomListFragment: FragmentNavigator.Destination = fragmentNavigator.createDestination()
        meetingRoomListFragment.id = R.id.meetingRoomListFragment
        meetingRoomListFragment.setClassName(MeetingRoomListFragment::class.java.canonicalName)
        meetingRoomListFragment.label = "MeetingRoomListFragment"
        //会议室列表 -> 时间选择
        meetingRoomListFragment.putAction(
            R.id.action_meetingRoomSelectFragment_to_roomSelectTimeFragment,
            R.id.roomSelectTimeFragment
        )
        navGraph.addDestination(meetingRoomListFragment)
        //设置起始页
        navGraph.setStartDestination(R.id.meetingRoomSelectFragment)
        // No argument defaults are declared here, so each fragment sees only the arguments passed
        // at navigation time.
        return navGraph
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the layout has no fragment with this id or if that fragment is not a
        // NavHostFragment.
        val mNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_nav) as NavHostFragment
        navController = mNavHostFragment.navController
        // 设置自定义fragmentNavigator
        val fragmentNavigator = FixFragmentNavigator(
            this,
            mNavHostFragment.childFragmentManager,
            mNavHostFragment.id
        )
        // Navigators for all three destinations are registered with this same provider.
        val navigatorProvider = navController!!.navigatorProvider
        // Registered before the graph is assigned, because assigning a graph navigates to its
        // start destination through the provider's navigators.
        navigatorProvider.addNavigator(fragmentNavigator)
        val navGraph = createNavGraph(navigatorProvider, fragmentNavigator)
        // Assigning the graph shows the room selection fragment.
        navController!!.graph = navGraph
    }

}
