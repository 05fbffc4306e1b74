/*
 * Runs a workbench screen made of three parts: a grid of common apps, an auto-rotating banner
 * carousel with dot indicators, and a tabbed ViewPager2 of app categories. initData sends two
 * requests to WorkViewModel. Each ControlTablesLoaded event goes through processWorkTables, which
 * fills the grid, reshapes the category tables and then rebuilds the tabs through buildTabs and
 * setupPager. Banner LiveData drives onBannerListChanged, which refreshes the adapter and the
 * indicators and starts or stops the 5-second Handler loop. Pull-to-refresh and a true
 * UpdateWorkApp EventBus message send the same requests again, and onDestroy undoes the EventBus
 * registration and the loop.
 */
package com.privira.ruiyun.mvi.main.fragment

import app.action3.AppRequest
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.ruiyun.databinding.FragmentWorkBenchBinding
import com.privira.ruiyun.mvi.attendance.model.BannerApp
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.adapter.AdvertiseViewPagerAdapter
import com.privira.ruiyun.mvi.main.adapter.SelectAppAdapter
import com.privira.ruiyun.mvi.main.model.UpdateWorkApp
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.wuhanyixing.ruiyun.R
import dialog.showSingleChoiceDialog
import kotlinx.coroutines.launch
import app.navigation.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mvi.result.WorkbenchState
import app.toast.AppToastUtils
import visibility.ViewVisibility
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.web.WebNavigator

/**
 * desc   : 工作台
 */
class WorkBenchFragment : BaseVMFragment<FragmentWorkBenchBinding, WorkViewModel>(){

    /**
     * Every request goes out through dispatch, and results come back through its events flow and
     * its banners LiveData.
     */
    private val workViewModel: WorkViewModel by viewModel()
    private val appAdapter by lazy { SelectAppAdapter() }
    /**
     * tabTitles and tabFragments are parallel lists where index i of one matches index i of the
     * other; the pager adapter and the tab mediator read both by position, so they must be cleared
     * and filled together.
     */
    var tabTitles = ArrayList<String>()
    val tabFragments: MutableList<Fragment> = ArrayList()
    /**
     * Holds the category tables without the common-apps table; stays null until the first
     * ControlTablesLoaded event and is handed to the settings screen as is.
     */
    private var workTables: ArrayList<WorkTable>? = null
    private val bannerAdapter by lazy { AdvertiseViewPagerAdapter() }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Kept so the previous mediator can be detached before a new one is bound to the same
     * TabLayout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Assigned in initView; the banner observer and onDestroy pass it to removeCallbacks, so they
     * depend on initView having run.
     */
    private lateinit var bannerRunnable: Runnable

    /**
     * Moves to currentItem + 1 without wrapping; onPageSelected maps the growing page index back
     * with modulo, e.g. page 7 with 3 banners lights dot 1.
     */
    private fun autoScrollBanner() {
        val nextItem = mBinding.workBannerViewPager.currentItem + 1
        mBinding.workBannerViewPager.setCurrentItem(nextItem, true) // 切换到下一个图片
        // Reposts itself, so the loop keeps going every 5000 ms until removeCallbacks cancels it.
        handler.postDelayed(bannerRunnable, 5000)
    }

    /**
     * Sends the same two requests as initData; finishRefresh runs at once, so the spinner closes
     * without waiting for the results.
     */
    private fun onRefresh(it: RefreshLayout){
        workViewModel.dispatch(AppRequest.QueryControlByParent(0, ""))
        workViewModel.dispatch(AppRequest.LoadBanners.instance)
        mBinding.refreshLayout.finishRefresh()

    }

    private fun openAppSetting(view: View){
        ARouter.getInstance().build("/App/work_app_setting").withParcelableArrayList("workList", workTables).navigation(view.context)
    }


    /**
     * Lists tabTitles with the current tab preselected; selecting a tab also moves the pager,
     * because the mediator links the two.
     */
    private fun openTabSelector(view: View) {
        val selectedIndex = mBinding.appTab.selectedTabPosition

        showSingleChoiceDialog(
            selectedIndex,
            tabTitles,
            mBinding.appTab
        ) { index ->
            val tab = mBinding.appTab.getTabAt(index)
            tab?.select()
        }
    }


    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Guards against the mediator asking for a position beyond tabTitles; such a tab gets
        // blank text.
        if (position < tabTitles.size) {
            tab.text = tabTitles[position]
        } else {
            tab.text = ""
        }
    }

    /**
     * Measures the page at its current width with no height limit to get its natural content
     * height, then gives the pager that height. For example, a 1080px-wide page whose content
     * needs 640px makes the pager 640px tall.
     */
    private fun adjustPagerHeight(view: View, pager: ViewPager2) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val height = view.measuredHeight
        val params = pager.layoutParams
        params.height = height
        pager.layoutParams = params
        view.requestLayout()
    }

    private fun onBannerListChanged(list: List<BannerApp>?){
        if (!list.isNullOrEmpty()){

            mBinding.workBannerWrapLayout.visibility = ViewVisibility.visible()

            // 更新 Adapter 数据
            bannerAdapter.banners = list
            bannerAdapter.notifyDataSetChanged()

            // 更新指示器
            updateBannerIndicators(bannerAdapter.bannerCount)

            // 启动自动轮播
            if (list.size > 1) {
                // Clearing before posting keeps a single pending runnable, since each banner
                // update, such as one from a refresh, would otherwise start another loop.
                handler.removeCallbacks(bannerRunnable)
                handler.postDelayed(bannerRunnable, 5000)
            } else {
                handler.removeCallbacks(bannerRunnable)
            }
        }else{
            // A null or empty list hides the whole banner block and stops rotation.
            mBinding.workBannerWrapLayout.visibility = ViewVisibility.gone()
            // 停止轮播
            handler.removeCallbacks(bannerRunnable)
            mBinding.workIndicatorLayout.visibility = View.GONE
        }
    }

    private fun onBannerClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Position modulo list size maps the pager position back to a banner. Category 2 navigates
        // in-app with clientDetails, or shows a no-permission toast naming clientName when
        // clientDetails is missing. Any other category opens redirectUrl in the web page and does
        // nothing when it is null.
        val clickedBanner = bannerAdapter.banners.getOrNull(position % bannerAdapter.banners.size)
        activity?.let { activity ->
            val isInternal = clickedBanner?.category == 2

            if (isInternal) {
                clickedBanner?.clientDetails?.let {
                    CommonNavigator.navigate(activity, it)
                } ?: AppToastUtils.show("您暂时无权限访问${clickedBanner?.clientName ?: ""}应用")
            } else {
                clickedBanner?.redirectUrl?.let { url ->
                    WebNavigator.open(requireActivity(), "", url)
                }
            }
        }
    }


    fun setupTabs() {
        setupPager()

        mBinding.appTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Fits the pager to the newly selected page; a null tab falls back to position 0,
                // and a page whose view is not yet created leaves the height unchanged.
                measurePager(tabFragments[tab?.position ?: 0].view, mBinding.appViewpager)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


        mBinding.iconMore.setOnClickListener { openTabSelector(it) }
    }


    fun setupPager() {
        // A new adapter is built on every call, so a rebuilt tabFragments list is read from
        // scratch.
        mBinding.appViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabFragments.size

            override fun createFragment(position: Int) = tabFragments[position]

            // Ids are plain positions, and containsItem accepts exactly 0 until itemCount,
            // matching getItemId.
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return itemId in 0L..<itemCount
            }
        }

        // Detaching first stops the old mediator from staying bound to the tab layout and to the
        // replaced adapter.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(mBinding.appTab, mBinding.appViewpager) { tab, position ->
            configureTab(tab, position)
        }
        tabMediator?.attach()


    }


    fun buildTabs(workTables: ArrayList<WorkTable>?) {

        //当tabTitles 存在初始化 默认选中第一个
        if (tabTitles.isNotEmpty()) {
            // When tabs already exist, the first tab is selected before the rebuild, so the view
            // returns to 全部.
            mBinding.appTab.selectTab(mBinding.appTab.getTabAt(0))
        }
        tabTitles.clear()
        tabFragments.clear()
        //添加全部应用
        tabTitles.add("全部")
        // The 全部 tab uses the key "all_app"; each category tab gets the same full list plus its
        // own categorizeId.
        tabFragments.add(WorkAppFragment.companion.newInstance(workTables, "all_app"))

        if (!workTables.isNullOrEmpty()) {
            workTables.forEach {
                tabTitles.add(it.categorizeName ?: "应用分类")
                tabFragments.add(WorkAppFragment.companion.newInstance(workTables, it.categorizeId))
            }
        }

        setupPager()
        // Keeps every page alive, e.g. 4 categories give a limit of 5, so the views of unselected
        // tabs remain for onTabSelected to measure.
        mBinding.appViewpager.offscreenPageLimit = tabTitles.size


    }
    private fun setupRecyclerViews() {
        // Five columns per row.
        mBinding.selectRecycler.layoutManager = GridLayoutManager(activity, 5)
        mBinding.selectRecycler.adapter = appAdapter


        appAdapter.submitList(emptyList())
        // The add tile opens the same settings route as settingLayout.
        appAdapter.setAddClick {
            ARouter.getInstance().build("/App/work_app_setting").withParcelableArrayList("workList", workTables).navigation(context)

        }
        appAdapter.setAppClick { appItem ->
            activity?.let { CommonNavigator.navigate(it, appItem) }
        }
    }

    private fun measurePager(view: View?, pager: ViewPager2) {
        view?.apply {
            // Posting defers the measurement until after layout, because adjustPagerHeight needs a
            // real view.width.
            post { adjustPagerHeight(this, pager) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_bench
    }

    override fun initView(view: View) {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        setupRecyclerViews()
        setupTabs()

        // 设置轮播广告
        mBinding.workBannerViewPager.adapter = bannerAdapter
        // With fewer than two banners at this point, this only hides the indicator row.
        updateBannerIndicators(bannerAdapter.bannerCount)

        // 设置 ViewPager 切换监听器
        mBinding.workBannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Banner 数量不为 0 时才更新指示器
                if (bannerAdapter.bannerCount != 0) {
                    updateIndicator(position % bannerAdapter.bannerCount)
                }
            }
        })

        // 设置点击事件监听器
        bannerAdapter.setOnItemClickListener { adapter, view, position ->
            onBannerClicked(adapter, view, position)
        }

        // 设置自动轮播
        bannerRunnable = Runnable {
            autoScrollBanner()
        }
        // Starts the loop whatever the banner count is; onBannerListChanged later restarts or
        // cancels it.
        handler.postDelayed(bannerRunnable, 5000) // 每5秒切换一次

        //刷新
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it)}
        mBinding.settingLayout.setOnClickListener { openAppSetting(it)}

    }

    override fun initData() {
        lifecycleScope.launch {
            // Collects for the life of lifecycleScope; only ControlTablesLoaded is acted on.
            workViewModel.events.collect { event ->
                when (event) {
                    is WorkbenchState.ControlTablesLoaded -> {
                        processWorkTables(event.tables)
                    }

                    else -> { /* ignore others */ }
                }
            }
        }
        workViewModel.banners.observe(this, ::onBannerListChanged)
        workViewModel.dispatch(AppRequest.QueryControlByParent(0, ""))
        workViewModel.dispatch(AppRequest.LoadBanners.instance)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeWorkApp(message: UpdateWorkApp) {
        // flag is checked against true, so false and null are both ignored.
        if (message.flag == true){
            workViewModel.dispatch(AppRequest.QueryControlByParent(0, ""))
        }
    }

    /**
     * updateIndicator
     *  动态修改图标
     */
    private fun updateIndicator(selectedIndex: Int) {
        for (i in 0 until mBinding.workIndicatorLayout.childCount) {
            val indicator = mBinding.workIndicatorLayout.getChildAt(i)
            indicator.setBackgroundResource(
                if (i == selectedIndex) R.drawable.indicator_active else R.drawable.indicator_inactive
            )
        }
    }


    override fun onDestroy() {
       super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels the pending rotation so it cannot run after destruction.
        handler.removeCallbacks(bannerRunnable)
    }

    private fun processWorkTables(tables: ArrayList<WorkTable>?) {
        // The common-apps table is the one with a null or empty categorizeId and the exact name
        // 常用应用; its apps fill the top grid, or the grid gets null when no such table is found.
        val commonTable = tables?.find { table ->
            table.categorizeId.isNullOrEmpty() && table.categorizeName.equals("常用应用")
        }?.appWorktableVOS

        submitAppList(commonTable)

        // The same test drops that table from the tabs; filterNotTo builds a new list but keeps
        // the same WorkTable objects.
        workTables = tables?.filterNotTo(ArrayList()) { table ->
            table.categorizeId.isNullOrEmpty() && table.categorizeName.equals("常用应用")
        }

        // Moves the first app that has a non-empty appDisplayIcon out of each category's list into
        // moduleBannerApp. For example, [A without icon, B, C] becomes [A, C] with B as
        // moduleBannerApp. This edits the tables received in the event.
        workTables?.forEach { workTable ->
            workTable.appWorktableVOS?.let { appList ->
                val firstIconApp = appList.firstOrNull { !it.appDisplayIcon.isNullOrEmpty() }
                if (firstIconApp != null) {
                    appList.remove(firstIconApp)
                    workTable.moduleBannerApp = firstIconApp
                }
            }
        }

        buildTabs(workTables)
    }

    private fun updateBannerIndicators(count: Int){
        // 清空旧指示器
        mBinding.workIndicatorLayout.removeAllViews()
        // 根据广告图数量动态生成指示器
        if (count > 1) {
            mBinding.workIndicatorLayout.visibility = View.VISIBLE
            for (i in 0 until count) {
                val indicator = View(context).apply {
                    setBackgroundResource(R.drawable.indicator_inactive)
                    // Sizes and margins are raw pixels: 16x16 dots with 8px side gaps.
                    layoutParams = LinearLayout.LayoutParams(16, 16).apply {
                        setMargins(8, 0, 8, 0)
                    }
                }
                mBinding.workIndicatorLayout.addView(indicator)
            }
            updateIndicator(0) // 初始化第一个指示器为选中状态
        } else {
            mBinding.workIndicatorLayout.visibility = View.GONE // 如果只有一张广告图，隐藏指示器
        }
    }

    fun submitAppList(list: List<TableApp>?) {
        appAdapter.submitList(list)
    }
}
