package com.privira.ruiyun.mvi.official.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityDocumentListBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentTabFragment
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentListViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 公文公告列表：公文、公告两个 Tab，顶部搜索进入公文搜索
 */
@Route(path = "/App/officail_document_list")
class OfficialDocumentListActivity : BaseVMActivity<ActivityDocumentListBinding, OfficialDocumentListViewModel>() {

    override val viewModel: OfficialDocumentListViewModel by viewModel()

    private val tabTitles = arrayListOf("公文", "公告")

    override fun getLayoutId(): Int = R.layout.activity_document_list

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.searchView.root.setOnClickListener {
            ARouter.getInstance().build("/App/officail_document_search")
                .withInt("tab", mBinding.viewPager.currentItem)
                .navigation(this)
        }
    }

    override fun initData() {
        // "tab" picks the page that opens first and that alone gets the "id" type.
        val tab = intent.getIntExtra("tab", 0)
        val id = intent.getStringExtra("id")
        val fragments = listOf(
            OfficialDocumentTabFragment.newInstance(1, documentId = if (tab == 0) id else null),
            OfficialDocumentTabFragment.newInstance(2, documentId = if (tab == 1) id else null)
        )
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { t, position ->
            t.text = tabTitles[position]
        }.attach()
        mBinding.viewPager.setCurrentItem(tab, false)
    }
}
