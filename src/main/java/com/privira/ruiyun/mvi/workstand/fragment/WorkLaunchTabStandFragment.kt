/*
 * Shows a non-swipeable tab strip of work-launch tables whose pages are built from the table
 * groups the view model returns. initData sets up a collector on the view model's events, shows a
 * loader and dispatches the table query; a loaded result rebuilds the parallel lists tabNames and
 * fragments, which the pager adapter and tab mediator read by position. When the host is
 * MyToDoActivity, the selected tab's name is stored there and used to restore the selection after
 * each rebuild. EventBus messages can also switch tabs by name, and activity results are passed on
 * to a web page when one is showing.
 */
package com.privira.ruiyun.mvi.workstand.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.ruiyun.application.MyApp
import com.privira.ruiyun.databinding.FragmentWorkLaunchTabStandBinding
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.credit.activity.MyToDoActivity
import com.privira.ruiyun.mvi.main.model.FinishTouchMessage
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.wuhanyixing.ruiyun.R
import app.action3.AppRequest
import app.mvi.result.WorkbenchState
import kotlinx.coroutines.launch
import me.UnreadCountMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import v8.TabPage

class WorkLaunchTabStandFragment : BaseVMFragment<FragmentWorkLaunchTabStandBinding, WorkViewModel>() , TabPage {
    private val viewModel by viewModel<WorkViewModel>()
    /**
     * Read live by the adapter below, so any change to this list must be followed by
     * notifyDataSetChanged on the pager adapter.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Kept in step with fragments: index i names the page at fragments[i], which selectTab relies
     * on when it maps a name to a pager position.
     */
    var tabNames: MutableList<String> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.fragment_work_launch_tab_stand
    override fun getCurrentViewModel(): WorkViewModel = viewModel
    override fun initView(view: View) {
        // The isRegistered check stops a second register call if initView runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.apply {
            approvalViewPager.adapter = object : FragmentStateAdapter(this@WorkLaunchTabStandFragment) {
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount() = fragments.size
            }

            // 设置不可滑动
            approvalViewPager.isUserInputEnabled = false
            TabLayoutMediator(approvalTab, approvalViewPager) { tab, position ->
                if (position < tabNames.size) {
                    tab.tag = tabNames[position]
                    tab.setCustomView(R.layout.layout_custom_tab_item)
                    // The cast throws if the custom layout has no TextView with this id.
                    val title = tab.customView?.findViewById<View>(R.id.msgContent) as TextView
                    title.text = tabNames[position]
                } else {
                    tab.text = ""
                }
            }.attach()
            approvalTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The name comes from the tab's tag, set by the mediator; it is only kept when
                    // the host is MyToDoActivity, and a missing tag is stored as an empty string.
                    val toDoActivity = (activity as? MyToDoActivity)
                    if (toDoActivity != null) {
                        val tabName = tab?.tag?.toString() ?: ""
                        toDoActivity.approvalTabName = tabName
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Posted each time a tab loses selection, before the new tab's onTabSelected.
                    EventBus.getDefault().post(FinishTouchMessage(true))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    override fun initData() {
        initViewState()
        showLoading2()
        // The collector from initViewState is started before this request is dispatched.
        viewModel.dispatch(AppRequest.QueryLaunchTables(1, ""))
    }

    private fun initViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                // Runs for every event, so the loader is dismissed even when the event is not a
                // table result.
                dismissLoading()
                when (it) {
                    is WorkbenchState.ApprovalTablesLoaded -> {
                        updateTabs(it.tableGroups)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Rebuilds both lists from scratch; empty groups add no tab, and a null list leaves zero tabs.
     * Example: groups [[A, type 2], [], [B, type -1]] give tabNames [A's typeName, B's typeName]
     * and fragments [WorkStandFragment, WorkWebStandFragment].
     */
    private fun updateTabs(tableGroups: ArrayList<ArrayList<WorkTable>>?) {
        tabNames.clear()
        fragments.clear()
        tableGroups?.forEach {
            if (it.isNotEmpty()) {
                // Only the first table of a group gives the tab its name; a null typeName becomes
                // an empty tab title.
                tabNames.add(it[0].typeName ?: "")
                // A null type counts as a standard page; only exactly -1 selects the web page.
                if (it[0].type == null || it[0].type != -1) {
                    //添加标准tab页
                    fragments.add(WorkStandFragment.newInstance(it))
                } else {
                    // The address depends on MyApp.environment; any value not listed uses the last
                    // address.
                    var url = when (MyApp.environment) {
                        "uat" -> "https://eoa-uat.corp.example/mobile/workflow/index/home/newflow"
                        "test" -> "https://eoa-tst.corp.example/mobile/workflow/index/home/newflow?wea_link_keep_vconsole=true"
                        "test02" -> "https://eoa-tst.corp.example/mobile/workflow/index/home/newflow?wea_link_keep_vconsole=true"
                        "dev" -> "https://eoa-dev.corp.example/mobile/workflow/index/home/newflow?wea_link_keep_vconsole=true"
                        else -> "https://eoa.corp.example/mobile/workflow/index/home/newflow"
                    }

                    fragments.add(WorkWebStandFragment.newInstance(url))
                }
            }

        }

        // Reapplies the tab name stored by onTabSelected so the same tab stays chosen after the
        // data is reloaded.
        var tabName = (activity as? MyToDoActivity)?.approvalTabName
        if (tabName.isNullOrEmpty() == false) selectTab((activity as? MyToDoActivity)?.approvalTabName!!)
        binding.approvalViewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * Tries the exact name first, then the "OA" tab, then the "考勤" tab; if none exist, the current
     * page is left as it is.
     */
    private fun selectTab(tabName: String) {
        if (tabName.isNullOrEmpty()) return
        var index = tabNames.indexOf(tabName)
        if (index > -1) {
            binding.approvalViewPager.setCurrentItem(index, false)
        } else {
            index = tabNames.indexOf("OA")
            if (index > -1) {
                binding.approvalViewPager.setCurrentItem(index, false)
            } else {
                index = tabNames.indexOf("考勤")
                if (index > -1)
                    binding.approvalViewPager.setCurrentItem(index, false)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val current = binding.approvalViewPager.currentItem
        // The bounds check covers the lists having been cleared or rebuilt shorter than the
        // current position.
        if (current < fragments.size && fragments[current] is WorkWebStandFragment) {
            (fragments[current] as WorkWebStandFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null message or a null tabName turns into an empty string, which selectTab ignores; any
     * exception raised while switching is dropped.
     */
    @Subscribe
    fun updateUnReadCount(message: UnreadCountMessage?) {
        try {
            selectTab(message?.tabName ?: "")
        } catch (ex: Exception) {

        }
    }
}
