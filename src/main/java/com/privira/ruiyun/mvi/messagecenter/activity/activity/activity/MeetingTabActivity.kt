/*
 * Hosts a bottom-navigation screen whose Navigation graph is built in code instead of XML.
 * initView injects the routed meeting id, wires the title bar (back finishes, the right title
 * opens history meetings) and the settings icon, then builds and installs the graph. initData sets
 * the status bar, preselects the message tab when asked to, and forwards a non-empty meeting id to
 * the meeting detail route. Each tab selection navigates the shared NavController and switches the
 * title bar between the history text and the settings icon.
 */
package com.privira.ruiyun.mvi.messagecenter.activity.activity.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.databinding.ActivityMeetingTabBinding
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.meetingselect.fragment.MeetingRoomListFragment
import com.privira.ruiyun.mvi.meetingselect.fragment.RoomSelectTimeFragment
import com.privira.ruiyun.mvi.messagecenter.activity.viewmodel.MeetingTabViewModel
import com.privira.ruiyun.mvi.messagecenter.fragment.fragment.MeetingListFragment
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import visibility.ViewVisibility

@Route(path = "/App/meeting_tab")
class MeetingTabActivity : BaseVMActivity<ActivityMeetingTabBinding, MeetingTabViewModel>() {
    /**
     * Set in setupNavigation and dereferenced with !! afterwards, so setupNavigation must run
     * before any tab is selected.
     */
    private var navController: NavController? = null
    /**
     * Read from the "key_meeting_tab" extra, defaulting to 0. Only the value 1 changes behaviour,
     * by preselecting the message tab.
     */
    private var meetingTab: Int = 0
    /**
     * Filled by ARouter from "intentMeetingId". When it is non-empty, initData opens the meeting
     * detail route for it on top of this screen.
     */
    @JvmField
    @Autowired(name = "intentMeetingId")
    var meetingId:String = ""

    private val meetingTabViewModel: MeetingTabViewModel by viewModel()

    override val viewModel: MeetingTabViewModel
        get() = meetingTabViewModel

    override fun getLayoutId(): Int = R.layout.activity_meeting_tab

    override fun initView(savedInstanceState: Bundle?) {
        // meetingId is read in initData, so it holds the routed value only if initView runs first.
        ARouter.getInstance().inject(this)
        mBinding.titleShadowRl.setVisibility(ViewVisibility.visible())
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // Passing this activity as the context starts the history route from this
                // activity.
                ARouter.getInstance().build("/App/history_meet").navigation(this@MeetingTabActivity)
            }
        })

        // The settings icon starts hidden; updateTitleBarForTab shows it only on the message tab.
        mBinding.moreIcon.setVisibility(View.GONE)
        // Opens message settings for the conference message channel, passing its id and its
        // display name.
        mBinding.moreIcon.setOnClickListener { view ->
            ARouter.getInstance().build("/im/message_setting")
                .withString("message_id", "app_work_conference")
                .withString("app_name", "会议消息")
                .navigation()
        }

        mBinding.titleBar.setRightTitle("历史会议")
        mBinding.titleBar.setRightTitleColor(Color.parseColor("#333D46"))
        setupNavigation()
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        meetingTab = intent.getIntExtra("key_meeting_tab", 0)
        if (meetingTab == 1) {
            // The selection is posted to the view's queue, so it runs after setupNavigation has
            // installed the listener and the graph.
            mBinding.bottomNav.post {
                selectMessageTab()
            }
        }
        if (!meetingId.isNullOrEmpty()){
            ARouter.getInstance().build("/App/meeting_detail").withString("id", meetingId).navigation()
        }
    }

    /**
     * MeetingMessageFragment calls this once it has asked for its first page while hosted here;
     * the tabs have nothing to update then.
     */
    fun noOp() {
    }

    /**
     * Setting the selected item triggers the listener from setupNavigation, which navigates and
     * sets the title. The explicit call then applies the right-side and status-bar changes for the
     * message tab.
     */
    private fun selectMessageTab() {
        mBinding.bottomNav.setSelectedItemId(R.id.navigation_meeting_message);
        updateTitleBarForTab(R.id.navigation_meeting_message)
    }

    private
    fun setupNavigation() {
        // A null tint list keeps each menu icon's own colours.
        mBinding.bottomNav.itemIconTintList = null
        val host = supportFragmentManager.findFragmentById(R.id.fragment_nav) as NavHostFragment
        navController = host.navController
        val fragmentNavigator =
            FixFragmentNavigator(this, host.childFragmentManager, host.id)

        val navigatorProvider = navController!!.navigatorProvider
        // Registered with the provider before the graph is built, so the destinations created from
        // this navigator are navigated with it.
        navigatorProvider.addNavigator(fragmentNavigator)

        val graph = createNavGraph(navigatorProvider, fragmentNavigator)
        navController!!.graph = graph

        // Menu item ids are used as destination ids, so each item must match a destination added
        // in createNavGraph; navigate throws for an id with no destination. Returning true marks
        // the item as selected.
        mBinding.bottomNav.setOnNavigationItemSelectedListener { item ->
            navController!!.navigate(item.getItemId())
            mBinding.titleBar.setTitle(item.getTitle())
            updateTitleBarForTab(item.getItemId())
            true
        }
    }

    private fun updateTitleBarForTab(itemId: Int) {
        // The message tab hides the right title, shows the settings icon and uses a dark status
        // bar font. Every other tab shows the history title text and uses a light font.
        if (itemId == R.id.navigation_meeting_message) {
            mBinding.titleBar.getRightView().setVisibility(View.GONE)
            mBinding.moreIcon.setVisibility(View.VISIBLE)
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            mBinding.titleBar.getRightView().setVisibility(View.VISIBLE)
            mBinding.moreIcon.setVisibility(View.GONE)
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }

    }

    /**
     * Builds three fragment destinations. The first two match the bottom tabs, and the third is
     * reached only through the action on the message destination.
     */
    private fun createNavGraph(provider: NavigatorProvider, fragmentNavigator: FixFragmentNavigator): NavGraph {
        val navGraph = NavGraph(NavGraphNavigator(provider))
        // Create our  Fragment destinations
        val meetingListDestination = fragmentNavigator.createDestination()
        meetingListDestination.id = R.id.navigation_meeting_list
        meetingListDestination.setClassName(MeetingListFragment::class.java.canonicalName!!)
        meetingListDestination.label = "MeetingListFragment"
        // The launching intent's meetingDTO extra becomes this argument's default, so the list
        // fragment receives it without explicit navigate arguments. The argument is nullable, so a
        // missing extra yields null.
        meetingListDestination.addArgument(
            "meetingDTO",
            NavArgument.Builder().setType(NavType.ParcelableType(MeetingDTO::class.java))
                .setDefaultValue(intent.extras?.getParcelable<MeetingDTO>("meetingDTO"))
                .setIsNullable(true).build()
        )
        // This destination is set as the start destination below, so it is shown first when the
        // graph is installed.
        navGraph.addDestination(meetingListDestination)
        val roomListDestination = fragmentNavigator.createDestination()
        roomListDestination.id = R.id.navigation_meeting_message
        roomListDestination.setClassName(MeetingRoomListFragment::class.java.canonicalName!!)
        roomListDestination.label = "MeetingMessageFragment"
        // Maps the action id to the time-selection destination, so triggering that action from
        // this destination opens RoomSelectTimeFragment.
        roomListDestination.putAction(
            R.id.action_meetingRoomSelectFragment_to_roomSelectTimeFragment,
            R.id.roomSelectTimeFragment
        )
        navGraph.addDestination(roomListDestination)
        val roomSelectTimeDestination = fragmentNavigator.createDestination()
        roomSelectTimeDestination.id = R.id.roomSelectTimeFragment
        roomSelectTimeDestination.setClassName(RoomSelectTimeFragment::class.java.canonicalName!!)
        roomSelectTimeDestination.label = "RoomSelectTimeFragment"
        navGraph.addDestination(roomSelectTimeDestination)
        // Set the start destination
        navGraph.setStartDestination(R.id.navigation_meeting_list)
        return navGraph
    }

}
