package com.privira.ruiyun.mvi.official.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.official.state.OfficialListState
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.ruiyun.databinding.FragmentOfficialDocumentTabBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentListViewModel
import com.wuhanyixing.ruiyun.R
import document.ViewAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 公文（type 1）或公告（type 2）按类型分页：每个类型一页公文列表，“全部”在最前
 */
class OfficialDocumentTabFragment : BaseVMFragment<FragmentOfficialDocumentTabBinding, OfficialDocumentListViewModel>() {

    companion object {
        fun newInstance(type: Int, limit: Int = 0, documentId: String? = null, isSearchMode: Boolean = false) =
            OfficialDocumentTabFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("limit", limit)
                    putString("documentId", documentId)
                    putBoolean("isSearchMode", isSearchMode)
                }
            }
    }

    private val typeViewModel: OfficialDocumentListViewModel by viewModel()
    private val pages = ArrayList<OfficialListFragment>()
    private var keyword: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_official_document_tab

    override fun initView(view: View) {
    }

    override fun initData() {
        val type = arguments?.getInt("type") ?: 1
        val limit = arguments?.getInt("limit") ?: 0
        val documentId = arguments?.getString("documentId")
        val searchMode = arguments?.getBoolean("isSearchMode") ?: false
        lifecycleScope.launchWhenCreated {
            typeViewModel.getState().collect { state ->
                if (state is OfficialListState.DocumentTypesLoaded) {
                    val types = state.documentTypes ?: return@collect
                    pages.clear()
                    types.forEach {
                        pages.add(OfficialListFragment.newInstance(it.id, type, limit, null, searchMode).also { page ->
                            keyword?.let { k -> page.setKeywords(k) }
                        })
                    }
                    mBinding.approvalViewPager.adapter = object : FragmentStateAdapter(this@OfficialDocumentTabFragment) {
                        override fun getItemCount(): Int = pages.size
                        override fun createFragment(position: Int): Fragment = pages[position]
                    }
                    TabLayoutMediator(mBinding.approvalTab, mBinding.approvalViewPager) { tab, position ->
                        tab.text = types[position].name
                    }.attach()
                    // The type named by the caller opens first; otherwise "全部".
                    val selected = types.indexOfFirst { documentId != null && it.id == documentId }
                    if (selected > 0) {
                        mBinding.approvalViewPager.setCurrentItem(selected, false)
                    }
                }
            }
        }
        typeViewModel.dispatch(ViewAction.LoadTypes(type))
    }

    /**
     * 搜索关键字，交给各类型的公文列表
     */
    fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
        pages.forEach { it.setKeywords(keyword) }
    }
}
