/*
 * Shows the groups returned by GroupStoreViewModel in a vertical list that a search box filters
 * locally, and a tap opens ChatActivity for the tapped group's id. Dispatching
 * AppState.Idle.instance makes the view model load the groups. Each result arrives on stateFlow,
 * and StateCollector writes it into mBinding and mAdapter. A "group_contact_store" bus event
 * dispatches the same intent again to refresh. onCreate must create mAdapter before any result is
 * collected, because both StateCollector and the search listener use it.
 */
package com.privira.ruiyun.mvi.main.activity

import app.action3.AppState
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityGroupStoreBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.viewmodel.GroupStoreViewModel
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.onSubscription
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import visibility.ViewVisibility

@Route(path = "/App/group_store")
class GroupStoreActivity : BaseVMActivity<ActivityGroupStoreBinding, GroupStoreViewModel>() {

    /**
     * Assigned in onCreate and read by StateCollector and the search listener; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: GroupAdapter

    override val viewModel: GroupStoreViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_group_store

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Every event on this channel reloads the list. Observing with this activity as owner
        // drops the subscription once the activity is destroyed.
        LiveDataBus.get().with("group_contact_store").observe(this) {
            viewModel.dispatch(AppState.Idle.instance)
        }
        // StateCollector renders each result by writing straight into mBinding and mAdapter.
        // The initial load (the same dispatch the bus event repeats) goes out once this collector
        // is subscribed: the state flow keeps no value, and the answer can come back while
        // onCreate is still running, before collection starts at CREATED, and would be lost.
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.onSubscription { viewModel.dispatch(AppState.Idle.instance) }
                .collect(StateCollector(this@GroupStoreActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        mBinding.groupRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = GroupAdapter()
        mBinding.groupRecyclerView.adapter = mAdapter

        // position indexes the list currently submitted, so while a search is active it picks from
        // the filtered results.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ChatActivity.actionStart(view.context, adapter.items[position].groupId, 2)
        }

        // An empty query restores the full viewModel.stores. Any other query keeps the groups
        // whose groupName contains it, case-sensitively, so "ab" matches "Cabin" but not "AB", and
        // null names never match.
        mBinding.searchView.setOnEditInputListener { content ->
            mBinding.searchHint.visibility = if (content.isNullOrEmpty()) ViewVisibility.visible() else ViewVisibility.gone()
            mAdapter.setText(content)
            if (content.isEmpty()) {
                mAdapter.submitList(viewModel.stores)
            } else {
                mBinding.searchWrap.visibility = ViewVisibility.visible()
                mAdapter.submitList(viewModel.stores?.filter { it.groupName?.contains(content) == true })
            }
        }
    }
}
