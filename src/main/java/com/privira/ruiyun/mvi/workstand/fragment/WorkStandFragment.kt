/*
 * Shows work tables in a list under category tabs, and turns workbench events from the view model
 * into web pages, routes and toasts. Tables arrive either from the fragment arguments or from
 * ControlTablesLoaded events, and both paths go through bindWorkTables. That method rebuilds the
 * tabs and tabNames together. Selecting a tab filters the stored workTables by categorizeId.
 * Events for app and code results build URLs with extra query parameters, and the open* helpers
 * and the CodeSuccess branch share the same "#" placeholder trick.
 */
package com.privira.ruiyun.mvi.workstand.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.privira.ruiyun.databinding.FragmentWorkStandBinding
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.model.InnerApp
import com.privira.ruiyun.mvi.main.model.ThirdApp
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.privira.ruiyun.mvi.workstand.adapter.NewWorkStandAdapter
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import dialog.showSingleChoiceDialog
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.toast.AppToastUtils
import app.web.WebNavigator
import visibility.ViewVisibility
import app.mvi.result.WorkbenchState

class WorkStandFragment : BaseVMFragment<FragmentWorkStandBinding, WorkViewModel>() {

    /**
     * Its events flow is collected in initViewState for as long as the view lifecycle lasts.
     */
    val viewModel: WorkViewModel by viewModel()
    private val adapter: NewWorkStandAdapter by lazy {
        NewWorkStandAdapter()
    }
    lateinit var layoutManager: LinearLayoutManager
    private var loadingPopup11: LoadingPopupView? = null
    /**
     * Holds the last full list. Tab filtering always starts from this list, so selecting tabs one
     * after another never narrows an already filtered result.
     */
    var workTables: ArrayList<WorkTable>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_work_stand
    }

    companion object {
        /**
         * Stores the list under the "workTables" key, which initData reads back.
         */
        fun newInstance(workTables: ArrayList<WorkTable>): WorkStandFragment {
            val fragment = WorkStandFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("workTables", workTables)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        // Collection is started before the argument tables are bound.
        initViewState()

        arguments?.getParcelableArrayList<WorkTable>("workTables")?.let {
            workTables = it
            bindWorkTables(it)
        }
    }
    private fun dismissLoadingPopup() {

        // Only dismisses when a popup exists and is currently showing.
        loadingPopup11?.let {
            if (it.isShow)
                loadingPopup11?.dismiss()
        }
    }
    // 存储标签名称和对应的值
    private val tabTags = HashMap<String, String>()
    /**
     * Kept in the same order as the tabs, so an index chosen in the picker is the index passed to
     * getTabAt.
     */
    private val tabNames = arrayListOf<String>()
    override fun initView(view: View) {
        layoutManager = LinearLayoutManager(view.context)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        mBinding.tabLayout.tabRippleColor = null
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // A tab whose categorizeId was null has a null tag, so selecting it leaves the
                    // list unchanged.
                    if (it.tag != null) {
                        when (it.tag) {
                            "-2147483648" -> adapter.submitList(workTables)
                            else -> {
                                // 处理其他情况
                                val typeT = it.tag as? String
                                // Matches on exact categorizeId equality. If workTables is null, a
                                // null list is submitted.
                                adapter.submitList(workTables?.filter { table ->
                                    table.categorizeId == typeT
                                })
                            }
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        mBinding.ivMore.setOnClickListener {
            showCategoryPicker(it)
        }
        // Pull-to-refresh is disabled, but finishRefresh is still called when tables load or
        // loading fails.
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
    private fun showCategoryPicker(view: View) {
        // Opens with the current tab preselected. The chosen index selects that tab, which fires
        // onTabSelected and filters the list.
        showSingleChoiceDialog(
            mBinding.tabLayout.selectedTabPosition,
            tabNames,
            mBinding.tabLayout
        ) { index ->
            mBinding.tabLayout.getTabAt(index)?.select()
        }
    }
    private fun initViewState() {

        // 收集状态更新
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { events ->
                when (events) {
                    is WorkbenchState.IsLeaderSuccess -> {
                        openIntegralPublicity(events.isLeader)
                    }

                    is WorkbenchState.Idle -> onLoadingDismissed()
                    is WorkbenchState.WorkAppsFail -> mBinding.refreshLayout.finishRefresh()
                    is WorkbenchState.InnerAppSuccess -> openInnerApp(events.innerApp)
                    is WorkbenchState.InnerAppFail -> {
                        AppToastUtils.show(events.message)
                    }
                    is WorkbenchState.ThirdAppSuccess -> openThirdApp(events.thirdApp)
                    is WorkbenchState.ThirdAppFail -> {
                        AppToastUtils.show(events.message)
                    }

                    is WorkbenchState.ControlTablesLoaded -> {
                        workTables = events.tables
                        bindWorkTables(events.tables)
                    }

                    is WorkbenchState.CodeSuccess -> {
                        dismissLoadingPopup()
                        context?.let { it1 ->
                            var finalUrl = events.url.replace("#", "_%23_")
                            val builder = Uri.parse(finalUrl)
                                .buildUpon()
                            // appCode is added only when a code is present. Otherwise the URL
                            // passes through with only the placeholder round trip.
                            if (events.code != null)
                                builder.appendQueryParameter("appCode", events.code)

                            val url = builder.build().toString()
                            finalUrl = url.replace("_%23_", "#")
                            WebNavigator.open(it1, "", finalUrl, true)
                        }
                    }

                    is WorkbenchState.CodeFail -> {
                        AppToastUtils.show(events.message)
                        dismissLoadingPopup()
                    }

                    else -> {
                    }
                }
            }
        }

    }
    private fun onLoadingDismissed() {
        dismissLoadingPopup()
    }
    private fun bindWorkTables(it: ArrayList<WorkTable>?) {
        // Clears both loading indicators before rebuilding.
        dismissLoading()
        mBinding.refreshLayout.finishRefresh()
        // 是否显示分类
        if (it?.firstOrNull()?.type == 1)
            mBinding.tabLayout.visibility = ViewVisibility.visible()

        adapter.submitList(it)
        // After removeAllTabs, the first tab added to the empty TabLayout becomes selected. Its
        // "-2147483648" tag then submits the full workTables, which both callers set before
        // calling this method.
        mBinding.tabLayout.removeAllTabs()
        tabNames.clear()
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply {
            text = "全部"
            tag = "-2147483648"
            tabNames.add("全部")
        })
        // Each table adds its own tab, so tables that share a categorizeId produce repeated tabs
        // with the same filter.
        it?.forEach { table ->
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply {
                text = table.categorizeName
                tag = table.categorizeId
                // A null name is stored as "" so that tabNames stays aligned with the tab indices.
                tabNames.add(table.categorizeName ?: "")
            })
        }
    }
    private fun openIntegralPublicity(isLeader: Boolean) {
        dismissLoadingPopup()
        // The route is chosen by the leader flag. The popup is dismissed first.
        val url = if (isLeader)
            "/App/integral_publicity"
        else
            "/App/integral_publicity_detail"
        ARouter.getInstance().build(url).navigation(context)
    }

    private fun openInnerApp(innerApp: InnerApp) {
        // A null url becomes an empty Uri. The same "#" placeholder round trip as in the
        // CodeSuccess branch keeps the token after any hash part.
        val finalUrl = innerApp.url?.replace("#", "_%23_")
        val builder = Uri.parse(finalUrl ?: "")
            .buildUpon()
        if (innerApp.appAccessToken != null)
            // The access token goes under "ruiyuntoken" only when it is present.
            builder.appendQueryParameter("ruiyuntoken", innerApp.appAccessToken)
        context?.let {
            val url = builder.build().toString()
            WebNavigator.open(it, "", url.replace("_%23_", "#"))
        }
    }

    private fun openThirdApp(thirdApp: ThirdApp) {
        val finalUrl = thirdApp.url?.replace("#", "_%23_")
        val builder = Uri.parse(finalUrl ?: "")
            .buildUpon()
        if (thirdApp.code != null)
            // Uses the same placeholder handling as openInnerApp, but adds the third-party code
            // under "ruiyuncode".
            builder.appendQueryParameter("ruiyuncode", thirdApp.code)
        context?.let {
            val url = builder.build().toString()
            WebNavigator.open(it, "", url.replace("_%23_", "#"))
        }
    }
}
