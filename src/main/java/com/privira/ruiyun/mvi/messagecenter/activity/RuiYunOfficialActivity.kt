/*
 * Shows a list of official messages: it asks the view model for source type 1, parses each
 * received message's JSON content into an OffcialItem row, and renders the rows through the shared
 * message-center adapter. Pull-to-refresh requests more of the same source, and those rows are put
 * at the top of the list. Each emitted state ends the loading indicator and sets the refresh, list
 * and empty views.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import app.action2.ListAction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import attendance.ListState
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.mvi.attendance.model.MsgReceive
import com.privira.ruiyun.mvi.messagecenter.viewmodel.RuiYunOffcialViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import visibility.ViewVisibility

class RuiYunOfficialActivity : BaseMessageActivity<RuiYunOffcialViewModel>() {

    var inflate: View? = null
    var bottomView: View? = null

    /**
     * Resolved lazily through Koin on first access, which happens in initData when the state is
     * collected and the first load is dispatched.
     */
    override val viewModel by viewModel<RuiYunOffcialViewModel>()

    override fun initData() {
        mBinding.titleBar.rightView.visibility = ViewVisibility.gone()
        adapter.setListener(object : MessageCenterAdapter.HolderListener {
            // Fills an official row from the OffcialItem held in the item: Glide loads its url
            // into the image view, and the sender and text go to their own views.
            override fun onRuiYunOffBound(
                holder: MessageCenterAdapter.RuiYunOffHolder,
                position: Int,
                item: TypedMessageItem
            ) {
                super.onRuiYunOffBound(holder, position, item)
                var data = item.item?.data as OffcialItem
                Glide.with(holder.itemView).load(data.url).into(holder.binding.url)
                holder.binding.fromUser.text = data.fromUser
                holder.binding.content.text = data.content
            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter.getItem(position) as TypedMessageItem?)?.item?.data as OffcialItem
            // Only types "1" and "2" open a guide screen, each flagged as reached from IM; a tap
            // on any other type does nothing.
            if (data.type == "1") {
                ARouter.getInstance().build("/App/guide_app1")
                    .withBoolean("guide_is_from_im", true).navigation(view.context)
            } else if (data.type == "2") {
                ARouter.getInstance().build("/App/guide_app2")
                    .withBoolean("guide_is_from_im", true).navigation(view.context)
            }
        }
        // A pull does not reload the list: it asks for more of source type 1, and the answer
        // arrives as ListLoadedMore below.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.dispatch(
                ListAction.LoadListMoreSourceType(
                    1
                )
            )
        }
        lifecycleScope.launch {
            viewModel.stateFlow.collect {
                // Called for every state, so the loading indicator ends whatever the result.
                dismissLoadding()
                when (it) {
                    is ListState.ListLoaded -> {
                        // When finish is set the layout is told there is no more data, so it stops
                        // offering further pulls.
                        if (it.finish) {
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        // The new rows replace the adapter contents, and the list is shown even if
                        // every message failed to parse.
                        adapter.submitList(mapMessages(it.messages))
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mBinding.empty.visibility = View.GONE
                    }
                    is ListState.ListLoadedMore -> {
                        if (it.finish) {
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            mBinding.refreshLayout.finishRefresh()
                        }
                        // New rows go in at position 0 of the adapter's list and are announced as
                        // one range insert; for example, 3 new rows take positions 0 to 2 and the
                        // old first row moves to 3.
                        if (it.messages != null && it.messages.size > 0) {
                            val messages = mapMessages(it.messages)
                            (adapter.items as ArrayList<TypedMessageItem>).addAll(0, messages)
                            adapter.notifyItemRangeInserted(
                                0,
                                messages.size
                            )
                        }

                    }
                    is ListState.ListIdle -> {
                        // Nothing to show: the list is cleared, the empty view is shown and
                        // no-more-data is set.
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.recyclerView.visibility = View.GONE
                        adapter.submitList(null)
                        mBinding.empty.visibility = View.VISIBLE
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    is ListState.ListError -> {
                        mBinding.refreshLayout.finishRefresh()
                        // A failed load keeps any rows already shown; the empty view appears only
                        // when the adapter holds none.
                        if (adapter.items.isEmpty()) {
                            mBinding.empty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // The first load is dispatched only after the listeners and the state collector are in
        // place.
        viewModel.dispatch(
            ListAction.LoadListSourceType(
                1
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.titleBar.setTitle("示例官方")
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }


    /**
     * Returns false so the list runs top to bottom, which puts rows inserted at 0 at the top.
     */
    override fun isReverseLayout(): Boolean = false


    /**
     * Keeps the input order, and a failure in one message drops only that message's row.
     */
    private fun mapMessages(messages: List<MsgReceive>): List<TypedMessageItem> {
        // one Gson instance shared for the whole list
        val gson = Gson()
        // Content that is empty or not JSON gives no row.
        return messages.mapNotNull { runCatching { toMessageItem(gson, it) }.getOrNull() }
    }

    /**
     * Parses the JSON content into an OffcialItem and tags it TYPE_RUIYUN_OFFICIAL, so it is bound
     * as an official row.
     */
    private fun toMessageItem(gson: Gson, message: MsgReceive): TypedMessageItem {
        val content = message.content
        val item: OffcialItem = gson.fromJson(content, OffcialItem::class.java)
        return TypedMessageItem(MessageCenterAdapter.TYPE_RUIYUN_OFFICIAL, MessageItem(item))
    }
}
