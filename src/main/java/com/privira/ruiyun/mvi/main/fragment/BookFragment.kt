/*
 * Shows the contact list as a header adapter placed above the main contact adapter, both joined
 * through QuickAdapterHelper. A local broadcast receiver follows the organization database
 * download and query, toggling the title, a spinning loading overlay and the pull-to-refresh
 * state. When the view is created, the fragment checks whether the stored organization database is
 * usable for the current user and passes the result to OrganizationalStructureManager as the
 * refresh flag. The view model's events flow is collected into BookStateCollector, which turns
 * contact results into ContactItem rows and group results into the header's edit mode. The
 * receiver is registered in initView and unregistered in onDestroyView, so the two must stay
 * paired.
 */
package com.privira.ruiyun.mvi.main.fragment

import app.action3.AppEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.privira.ruiyun.databinding.FragmentBookBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.adapter.BookRcAdapter
import com.privira.ruiyun.mvi.main.adapter.BookRcHeaderAdapter
import com.privira.ruiyun.mvi.main.viewmodel.BookViewModel
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.wuhanyixing.ruiyun.R
import app.org.dao.DisplayNames
import app.storage.entity.OrgEntity
import app.storage.entity.OrgSummary
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.log.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mvi.result.ContactResult
import org.garvovan.OrganizationalStructureManager
import visibility.ViewVisibility

/**
 * 通讯录
 */
class BookFragment : BaseVMFragment<FragmentBookBinding, BookViewModel>() {

    /**
     * Koin-provided view model; every load is started by dispatching an AppEvent, and its results
     * come back only through the events flow collected in initData.
     */
    private val viewModel by viewModel<BookViewModel>()

    private lateinit var mAdapter: BookRcAdapter
    private lateinit var headerAdapter: BookRcHeaderAdapter
    private lateinit var orgDatabaseReceiver: BroadcastReceiver
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutId(): Int = R.layout.fragment_book

    override fun initView(view: View) {
        //初始化RecyclerView
        mAdapter = BookRcAdapter()
        // The RecyclerView must get helper.adapter, not mAdapter, or the header added below will
        // not appear above the contacts.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.bookList.adapter = helper.adapter
        headerAdapter = BookRcHeaderAdapter()
        helper.addBeforeAdapter(headerAdapter)

        //初始化刷新控件
        binding.refreshLayout.setOnRefreshListener {
            // Two refreshes are started here, but the pull-to-refresh spinner only stops when the
            // finish-query broadcast arrives.
            OrganizationalStructureManager.refreshOrganizationalStructure(1, false)
            viewModel.dispatch(AppEvent.Refresh.instance)
        }
        // Held in a field so that onDestroyView can unregister this same receiver instance.
        orgDatabaseReceiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                when (intent?.action) {
                    "org_db_start_download_action" -> {
                        binding.titleBar.setTitle("")
                        binding.loadingLayout.visibility = ViewVisibility.visible()
                        startLoadingAnimation()
                    }
                    "org_db_finish_download_action" -> {
                        binding.titleBar.setTitle("通讯录")
                        stopLoadingAnimation()
                        binding.loadingLayout.visibility = ViewVisibility.hidden()
                        // The download has finished, so Reset reloads the contacts from the new
                        // database.
                        viewModel.dispatch(AppEvent.Reset.instance)
                    }

                    "org_db_start_query_action" -> {
                    }

                    "org_db_finish_query_action" -> {
                        binding.refreshLayout.finishRefresh()
                    }
                }
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("org_db_start_download_action")
        intentFilter.addAction("org_db_finish_download_action")
        intentFilter.addAction("org_db_download_update_action")
        intentFilter.addAction("org_db_start_query_action")
        intentFilter.addAction("org_db_finish_query_action")
        // The receiver is local to the app process, and the registration lasts until
        // onDestroyView.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(orgDatabaseReceiver, intentFilter)

        // With the state view enabled, this empty layout is shown whenever the submitted list has
        // no items.
        mAdapter.setStateViewLayout(requireActivity(), R.layout.layout_book_fragment_empty_bg)
        mAdapter.isStateViewEnable = true

        OrganizationalStructureManager.apply {
            //检查组织结构是否已下载，如果没有，请先下载
            var needReresh = false
            // The refresh flag becomes true if any of these is true: there is no download path,
            // there is no database name, the user ID in the name differs from the current user, or
            // no visible first-level org IDs are stored.
            if (getDownloadPath().isNullOrEmpty()) {
                needReresh = true
            } else {
                //检查组织架构是否是当前用户的
                val orgDbName = getOrgDbName()
                if (orgDbName.isNullOrEmpty()) {
                    needReresh = true
                } else {
                    val split: List<String> = orgDbName.split("_")
                    // The user ID is the text between the first and second underscores, cut at the
                    // first dot; for example "org_42.db" splits into "org" and "42.db", which
                    // gives "42".
                    val userId = split[1].split(".")[0]
                    if (getCurrentUserId() != userId) {
                        needReresh = true
                    } else {
                        val appCanSeeFirstOrgIds = getAppCanSeeFirstOrgIds()
                        if (appCanSeeFirstOrgIds.isNullOrEmpty()) {
                            needReresh = true
                        }
                    }
                }
            }

            //如果缺少文件记录，重新刷新
            if (needReresh) {
                // The second argument is true only when one of the checks above failed.
                refreshOrganizationalStructure(1, true)
            } else {
                refreshOrganizationalStructure(1, false)
            }
        }

    }

    override fun initData() {
        // The collection runs in the fragment's lifecycleScope, so it stays active until the
        // fragment itself is destroyed, not just its view.
        lifecycleScope.launch {
            viewModel.events.collect(BookStateCollector(this@BookFragment))
        }

        // Reset starts the first contact load, and its result is delivered to the collector
        // launched above.
        viewModel.dispatch(AppEvent.Reset.instance)
    }

    /**
     * Every emitted value goes to handleState, which reaches back into the fragment to update the
     * adapters; results other than the two handled kinds are ignored.
     */
    private class BookStateCollector(private val fragment: BookFragment) : FlowCollector<ContactResult> {
        override suspend fun emit(value: ContactResult) {
            handleState(value)
        }

        private suspend fun handleState(state: ContactResult) {
            AppLog.e("BookViewModel collect")
            when (state) {
                is ContactResult.LoadContactSuccess -> {
                    fragment.submitContacts(state.orgList, state.userList)
                }

                is ContactResult.LoadGroupSuccess -> {
                    // The header's edit mode follows state.show, and the whole header is redrawn
                    // because only a flag changed, not its items.
                    fragment.headerAdapter.editMode = state.show
                    fragment.headerAdapter.notifyDataSetChanged()
                }

                else -> {}
            }
        }
    }

    /**
     * An empty string maps to 1, for example "" gives 1 and "7" gives 7. Null or text that is not a
     * number maps to 1 too.
     */
    private fun parseCount(count: String?): Int {
        return if (TextUtils.isEmpty(count)) {
            1
        } else {
            count?.toIntOrNull() ?: 1
        }
    }

    /**
     * Builds one flat list with organizations first (item type 1) and then users (item type 0); a
     * null list adds nothing, so two nulls give an empty list and the empty-state layout.
     */
    private fun submitContacts(
        list: List<OrgEntity>?,
        list1: List<OrgSummary>?
    ) {
        val data = arrayListOf<ContactItem>()

        list?.forEach {
            data.add(
                ContactItem(
                    1, orgId = it.orgId,
                    orgName = DisplayNames.orgDisplayName(it),
                    orgType = it.type
                )

            )
        }
        list1?.forEach {
            // sex comes from encryptedName through parseCount, so a missing or non-numeric value
            // becomes 1.
            data.add(
                ContactItem(
                    0,
                    orgId = it.parentId,
                    userId = it.id,
                    userName = it.name,
                    sex = parseCount(it.encryptedName),
                    orgParentNames = it.parentName,
                    fullName = DisplayNames.userDisplayName(it)
                )
            )
        }

        // Replaces the whole list each time rather than merging with the previous rows.
        mAdapter.submitList(data)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Unregisters before super so that requireContext is still called while the fragment is
        // attached.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(orgDatabaseReceiver)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Each time the fragment is shown again after being hidden, a refresh is requested
            // with the flag set to false.
            OrganizationalStructureManager.refreshOrganizationalStructure(1, false)
        }
    }

    private fun startLoadingAnimation() {
        // The pivot values of 0.5 relative to the view make it spin around its center, one full
        // turn every 500 ms, repeating until stopLoadingAnimation clears it.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 500
        binding.loadingImage.startAnimation(rotateAnimation)
    }

    private fun stopLoadingAnimation() {
        binding.loadingImage.clearAnimation()
    }

}
