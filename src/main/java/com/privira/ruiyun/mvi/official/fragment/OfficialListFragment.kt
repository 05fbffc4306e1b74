/*
 * Shows a paged list of official documents backed by OfficialDocumentListViewModel. The launch
 * arguments pick the type, a row cap, an id to scroll to, a parent document id and whether the
 * list is a keyword search. initView chooses which RecyclerView and refresh layout are shown and
 * wires the pull-to-refresh and load-more callbacks. initData starts collecting view-model state
 * through ListStateCollector and dispatches the first LoadList. Later loads come from the refresh
 * layouts and from EventBus refresh and keyword-search messages, which depend on the registration
 * that initView makes and onDestroy removes.
 */
package com.privira.ruiyun.mvi.official.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.FragmentOfficialListBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.model.KeyWordSearchMessage
import com.privira.ruiyun.mvi.main.model.OfficalChangeMessage
import com.privira.ruiyun.mvi.main.model.OfficalRefreshMessage
import com.privira.ruiyun.mvi.main.model.OfficalSelectedMessage
import com.privira.ruiyun.mvi.main.model.Record
import com.privira.ruiyun.mvi.official.adapter.OfficialListAdapter
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentListViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import document.ViewAction
import kotlinx.coroutines.launch
import app.di2.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfficialListFragment : BaseVMFragment<FragmentOfficialListBinding, OfficialDocumentListViewModel>() {
    companion object {
        /**
         * Arguments are stored under the keys that initView reads. A limit of 0 gives a pageable
         * list; a positive limit gives a fixed list with refresh and load-more turned off.
         */
        fun newInstance(
            documentId: String? = null,
            type: Int,
            limit: Int = 0,
            id: String? = null,
            isSearchMode: Boolean = false
        ): OfficialListFragment {
            val args = Bundle().apply {
                putString("documentId",documentId)
                putInt("type", type)
                putInt("limit", limit)
                putString("id",id)
                putBoolean("isSearchMode", isSearchMode)
            }
            val fragment = OfficialListFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * 列表项点击跳转到详情页
         */
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Positions index the adapter's items, which are cast to Record. The content route
            // receives the record's icon type, title and id.
            val record = adapter.items[position] as Record
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/officail_document_content").withInt(
                "official_document_content_type",
                (adapter.items[position] as Record).iconType
            ).withString(
                "official_document_content_title",
                record.title
            ).withString(
                "official_document_content_id",
                record.id
            ).navigation(view.context)
        }

        /**
         * 下拉刷新（refreshLayout）
         */
        fun refreshList(fragment: OfficialListFragment, it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            // In search mode with no keywords, a pull-to-refresh only stops the spinner without
            // requesting anything. This matches initData, which shows the empty view instead of
            // searching.
            if (fragment.searchMode && fragment.keywords.isNullOrEmpty()) {
                it.finishRefresh()
                return
            }
            // Passes true as the fourth LoadList argument, where the load-more handlers pass
            // false. Keywords are passed as stored, so outside search mode they stay null unless
            // setKeywords was called.
            fragment.documentViewModel.dispatch(
                ViewAction.LoadList(
                    UserSession.getLoginUserInfo()?.id ?: "",
                    fragment.type,
                    fragment.limit,
                    true,
                    fragment.keywords,
                    fragment.documentId
                )
            )
        }

        /**
         * 上拉加载（refreshLayout）
         */
        fun loadMoreList(fragment: OfficialListFragment, it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            fragment.documentViewModel.dispatch(
                ViewAction.LoadList(
                    UserSession.getLoginUserInfo()?.id ?: "",
                    fragment.type,
                    fragment.limit,
                    false,
                    fragment.keywords,
                    fragment.documentId
                )
            )
        }

        /**
         * 下拉刷新（recRefreshLayout）
         */
        fun refreshSearchList(fragment: OfficialListFragment, it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            // Sends the same request as refreshList, including its empty-keyword guard;
            // loadMoreSearchList below has no such guard.
            refreshList(fragment, it)
        }

        /**
         * 上拉加载（recRefreshLayout）
         */
        fun loadMoreSearchList(fragment: OfficialListFragment, it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            fragment.documentViewModel.dispatch(
                ViewAction.LoadList(
                    UserSession.getLoginUserInfo()?.id ?: "",
                    fragment.type,
                    fragment.limit,
                    false,
                    fragment.keywords,
                    fragment.documentId
                )
            )
        }

        /**
         * 关闭加载弹窗
         */
        fun dismissLoadingFor(fragment: OfficialListFragment) {
            fragment.dismissLoading9()
        }

        /**
         * This and dismissLoadingFor give ListStateCollector access to the search flag and loading
         * popup, which are private to the fragment.
         */
        fun isSearchModeOf(fragment: OfficialListFragment): Boolean {
            return fragment.searchMode
        }
    }

    val documentViewModel by viewModel<OfficialDocumentListViewModel>()
    /**
     * Set by showLoading and read only by dismissLoading9; it stays null until the first popup is
     * shown.
     */
    private var loadingPopup9: LoadingPopupView? = null
    private var adapter: OfficialListAdapter? = null

    private var keywords: String? = null
    private var type = 0
    /**
     * Public because ListStateCollector reads it to decide whether to close the loading popup.
     */
    var limit = 0
    private var id: String? = null
    private var documentId: String? = null
    private var searchMode = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_official_list
    }


    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        // getInt returns 0 for a missing key, so type falls back to 1 only when the fragment has
        // no arguments bundle at all.
        type = arguments?.getInt("type") ?: 1
        limit = arguments?.getInt("limit") ?: 0
        id = arguments?.getString("id")
        documentId = arguments?.getString("documentId")
        searchMode = arguments?.getBoolean("isSearchMode", false) ?: false

        // Capped lists use recyclerView with refresh and load-more disabled. Full lists of type 1
        // bind the adapter to recShadow under refreshLayout, and other types use recyclerView
        // under recRefreshLayout, so only one refresh layout is visible.
        if (limit > 0) {
            binding.recRefreshLayout.setEnableRefresh(false)
            binding.recRefreshLayout.setEnableLoadMore(false)

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = OfficialListAdapter(limit > 0)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        } else {
            if (type == 1) {
                binding.recShadow.layoutManager = LinearLayoutManager(context)
                adapter = OfficialListAdapter(limit > 0)
                binding.recShadow.adapter = adapter
                binding.recRefreshLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            } else {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                adapter = OfficialListAdapter(limit > 0)
                binding.recyclerView.adapter = adapter
                binding.recRefreshLayout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            }
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // Both layouts get listeners whichever one is visible.
        binding.refreshLayout.setOnRefreshListener { refreshList(this, it) }
        binding.refreshLayout.setOnLoadMoreListener { loadMoreList(this, it) }
        binding.recRefreshLayout.setOnRefreshListener { refreshSearchList(this, it) }
        binding.recRefreshLayout.setOnLoadMoreListener { loadMoreSearchList(this, it) }
    }

    override fun initData() {
        // Collection runs in lifecycleScope, so it is cancelled with the fragment's lifecycle. It
        // is started before the first LoadList is dispatched.
        lifecycleScope.launch {
            documentViewModel.getState().collect(ListStateCollector(this@OfficialListFragment))
        }
        // Uses the same condition ListStateCollector uses to dismiss the popup; changing one
        // without the other leaves the popup open.
        if (limit == 0 && !searchMode) {
            showLoading()
        }
        if (!searchMode) {
            documentViewModel.dispatch(
                ViewAction.LoadList(
                    UserSession.getLoginUserInfo()?.id ?: "",
                    type,
                    limit,
                    documentId = documentId
                )
            )
        } else {
            // A search fragment loads at start only if keywords were set through setKeywords
            // before initData. Otherwise it shows the empty view and waits for a
            // KeyWordSearchMessage.
            if (!keywords.isNullOrEmpty()) {
                documentViewModel.dispatch(
                    ViewAction.LoadList(
                        UserSession.getLoginUserInfo()?.id ?: "",
                        type,
                        limit,
                        keywords = keywords,
                        documentId = documentId
                    )
                )
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    fun setKeywords(keyWords: String) {
        this.keywords = keyWords
    }

    fun dismissLoading9() {
        // Dismisses only a popup that is currently showing, so repeated calls do nothing.
        if (loadingPopup9 != null && loadingPopup9!!.isShow) {
            loadingPopup9?.dismiss()
        }
    }

    @Subscribe(sticky = false)
    fun officalRefreshMessage(officalRefreshMessage: OfficalRefreshMessage) {
        // refresh is nullable, so only an explicit true reloads. Keywords are sent only in search
        // mode, and the fourth LoadList argument is left at its default.
        if (officalRefreshMessage.refresh == true) {
            documentViewModel.dispatch(
                ViewAction.LoadList(
                    UserSession.getLoginUserInfo()?.id ?: "",
                    type,
                    limit,
                    keywords = if (searchMode) keywords else null,
                    documentId = documentId
                )
            )
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it, the bus would keep delivering
        // messages to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true)
    fun onOfficalSelectedMessage(officalSelectedMessage: OfficalSelectedMessage) {
        // As a sticky subscriber, this also receives the latest sticky OfficalSelectedMessage when
        // initView registers. A matching type is answered with an OfficalChangeMessage for that
        // type.
        if (type == officalSelectedMessage.type) {
            EventBus.getDefault().post(OfficalChangeMessage(type))
        }
    }

    @Subscribe
    fun searchList(keywordSearchMessage: KeyWordSearchMessage) {
        // Ignored outside search mode. Keywords are stored even when empty, so later refresh and
        // load-more calls use the current search. An empty search clears the adapter and shows the
        // empty view.
        if (searchMode) {
            this.keywords = keywordSearchMessage.keywords
            if (!keywordSearchMessage.keywords.isNullOrEmpty()) {
                documentViewModel.dispatch(
                    ViewAction.LoadList(
                        UserSession.getLoginUserInfo()?.id ?: "",
                        type,
                        limit,
                        keywords = keywordSearchMessage.keywords,
                        documentId = documentId
                    )
                )
            } else {
                binding.emptyView.visibility = View.VISIBLE
                adapter?.submitList(null)
            }
        }
    }

    /**
     * Returns the id from the arguments; ListStateCollector scrolls to it once and then clears it
     * through setSelectedId.
     */
    fun getSelectedId(): String? {
        return id
    }

    fun setSelectedId(id: String?) {
        this.id = id
    }

    fun getType(): Int {
        return type
    }

    fun getAdapter(): OfficialListAdapter? {
        return adapter
    }

    fun showLoading() {
        // The popup ignores outside touches and the back key and does not dismiss itself, so it
        // stays until dismissLoading9 closes it. Each call replaces the stored reference.
        loadingPopup9 = com.lxj.xpopup.XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .hasShadowBg(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }

}
