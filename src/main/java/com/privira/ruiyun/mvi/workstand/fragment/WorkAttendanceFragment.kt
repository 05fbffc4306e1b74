/*
 * Shows a list of workbench apps and opens the page each one leads to. initData starts collecting
 * the view model's event stream and then dispatches a category query. When the tables arrive, the
 * first table's app list fills the adapter. Success events for inner apps, third-party apps and
 * code lookups open a web page with a token or code appended to its URL, and failure events show a
 * toast. Tapping a row passes its TableApp to the common navigator.
 */
package com.privira.ruiyun.mvi.workstand.fragment

import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.action3.AppRequest
import com.alibaba.android.arouter.launcher.ARouter
import app.mvi.result.WorkbenchState
import app.navigation.CommonNavigator
import app.toast.AppToastUtils
import com.privira.ruiyun.databinding.FragmentWorkAttendanceBinding
import com.privira.ruiyun.mvi.attendance.model.TableApp
import com.privira.ruiyun.mvi.attendance.model.WorkTable
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.model.InnerApp
import com.privira.ruiyun.mvi.main.model.ThirdApp
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel
import com.privira.ruiyun.mvi.workstand.adapter.WorkAttendanceAdapter
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import app.web.WebNavigator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkAttendanceFragment :
    BaseVMFragment<FragmentWorkAttendanceBinding, WorkViewModel>() {

    /**
     * Assigned in initView. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    private val viewModel: WorkViewModel by viewModel()
    private val adapter by lazy { WorkAttendanceAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_work_attendance

    /**
     * Nullable popup handle. dismissLoadingPopup does nothing while it is null.
     */
    private var loadingPopup10: LoadingPopupView? = null

    override fun initView(view: View) {
        layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Runs only while the fragment has an activity. The cast throws if the tapped item is not
        // a TableApp.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            activity?.let {
                val data = quickAdapter.items[position]
                CommonNavigator.navigate(it, data as TableApp)
            }
        }
        // Pull-to-refresh is off, so the finishRefresh calls below only close a refresh started
        // some other way.
        binding.refreshLayout.setEnableRefresh(false)
    }

    override fun initData() {
        initViewState()
        viewModel.dispatch(AppRequest.QueryControlByCategory(1, 1))
    }

    private fun initViewState() {
        // Collection is tied to the view's lifecycleScope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is WorkbenchState.Idle -> hideLoading()
                    is WorkbenchState.ControlByTypeLoaded -> onWorkTablesLoaded(event.tables)
                    is WorkbenchState.InnerAppSuccess -> openInnerApp(event.innerApp)
                    is WorkbenchState.InnerAppFail -> AppToastUtils.show(event.message)
                    is WorkbenchState.ThirdAppSuccess -> openThirdApp(event.thirdApp)
                    is WorkbenchState.ThirdAppFail -> AppToastUtils.show(event.message)
                    is WorkbenchState.IsLeaderSuccess -> openIntegralPublicity(event.isLeader)
                    is WorkbenchState.CodeSuccess -> {
                        dismissLoadingPopup()
                        context?.let {
                            val uriBuilder: Uri.Builder =
                                event.url.replace("#", "_%23_").toUri().buildUpon()
                            // A null code adds no parameter, and the URL opens unchanged.
                            if (event.code != null) {
                                uriBuilder.appendQueryParameter("appCode", event.code)
                            }
                            WebNavigator.open(
                                it,
                                "",
                                uriBuilder.build().toString().replace("_%23_", "#"),
                                true
                            )
                        }
                    }

                    is WorkbenchState.CodeFail -> {
                        AppToastUtils.show(event.message)
                        dismissLoadingPopup()
                    }

                    is WorkbenchState.WorkAppsFail -> binding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    private fun onWorkTablesLoaded(workTables: ArrayList<WorkTable>?) {
        dismissLoading()
        binding.refreshLayout.finishRefresh()
        // Only the first table's apps are shown. A null list or an empty table list submits null.
        adapter.submitList(workTables?.getOrNull(0)?.appWorktableVOS)
    }

    private fun openIntegralPublicity(isLeader: Boolean) {
        dismissLoadingPopup()
        // The route depends on the leader flag: leaders get the publicity page, everyone else gets
        // the detail page.
        ARouter.getInstance()
            .build(if (isLeader) "/App/integral_publicity" else "/App/integral_publicity_detail")
            .navigation(context)
    }

    private fun openInnerApp(innerApp: InnerApp) {
        // A null URL falls back to an empty Uri, so a URL with only the query remains, such as
        // "?ruiyuntoken=T".
        val uriBuilder: Uri.Builder = innerApp.url?.replace("#", "_%23_")?.toUri()?.buildUpon()
            ?: "".toUri().buildUpon()
        if (innerApp.appAccessToken != null) {
            uriBuilder.appendQueryParameter("ruiyuntoken", innerApp.appAccessToken)
        }
        // If the fragment is detached, context is null and nothing opens.
        context?.let {
            WebNavigator.open(
                context = it,
                title = "",
                url = uriBuilder.build().toString().replace("_%23_", "#")
            )
        }
    }

    private fun openThirdApp(thirdApp: ThirdApp) {
        val uriBuilder: Uri.Builder =
            thirdApp.url?.replace("#", "_%23_")?.toUri()?.buildUpon()
                ?: "".toUri().buildUpon()
        if (thirdApp.code != null) {
            // Same masking as openInnerApp, but the value goes under "ruiyuncode" instead of
            // "ruiyuntoken".
            uriBuilder.appendQueryParameter("ruiyuncode", thirdApp.code)
        }
        context?.let {
            WebNavigator.open(
                context = it,
                title = "",
                url = uriBuilder.build().toString().replace("_%23_", "#")
            )
        }

    }

    /**
     * Handles the Idle event by closing the loading popup.
     */
    fun hideLoading() {
        dismissLoadingPopup()
    }

    private fun dismissLoadingPopup() {
        if (loadingPopup10 != null) {
            // Dismisses only a popup that is currently showing.
            if (loadingPopup10?.isShow()!!) {
                loadingPopup10?.dismiss()
            }
        }
    }

    companion object
}
