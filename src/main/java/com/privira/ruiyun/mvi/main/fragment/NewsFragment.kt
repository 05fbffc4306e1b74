package com.privira.ruiyun.mvi.main.fragment

import android.os.Bundle
import android.view.View
import app.web.WebNavigator
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.ruiyun.databinding.FragmentNewsBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.adapter.NewsPagerAdapter
import com.privira.ruiyun.mvi.main.model.NewsTypeModel
import com.privira.ruiyun.mvi.main.viewmodel.HomeViewModel
import com.privira.ruiyun.mvi.main.viewmodel.NewsViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One news section of the home screen (category 3 headlines, 1 work, 2 campus): the section's name,
 * a recommend tab (id "0", which NewsListFragment fills from the section's recommendList) before a
 * tab per news type, and a pager of NewsListFragment pages. The sections are the home view model's
 * news, shared with the activity; a category the server sends no section for stays hidden.
 */
class NewsFragment : BaseVMFragment<FragmentNewsBinding, NewsViewModel>() {
    companion object {
        fun newInstance(category: Int): NewsFragment = NewsFragment().apply {
            arguments = Bundle().apply { putInt("category", category) }
        }
    }

    private val homeViewModel: HomeViewModel by sharedViewModel()

    private val category: Int get() = arguments?.getInt("category") ?: 0

    override fun getLayoutId(): Int = R.layout.fragment_news

    override fun initView(view: View) {
        view.visibility = View.GONE
    }

    override fun initData() {
        homeViewModel.news.observe(viewLifecycleOwner) { sections ->
            val section = sections?.firstOrNull { it.category == category } ?: return@observe
            mBinding.root.visibility = View.VISIBLE
            mBinding.titleText.text = section.name
            val tabs = listOf(NewsTypeModel("0", "推荐")) + section.typeList
            val adapter = mBinding.pager.adapter as NewsPagerAdapter?
            if (adapter == null) {
                mBinding.pager.adapter = NewsPagerAdapter(requireActivity(), tabs, category)
                TabLayoutMediator(mBinding.tabLayout, mBinding.pager) { tab, position ->
                    tab.text = (mBinding.pager.adapter as NewsPagerAdapter).tabs[position].name
                }.attach()
            } else if (adapter.tabs != tabs) {
                // A reload with the same types (the home's pull to refresh) keeps the pages: ViewPager2
                // 1.0.0's FragmentStateAdapter, notified while its pages are attached, throws
                // "Design assumption violated".
                adapter.tabs = tabs
                adapter.notifyDataSetChanged()
            }
            val openMore = View.OnClickListener { WebNavigator.open(requireContext(), section.name, section.url) }
            mBinding.moreText.setOnClickListener(openMore)
            mBinding.moreImage.setOnClickListener(openMore)
        }
    }
}
