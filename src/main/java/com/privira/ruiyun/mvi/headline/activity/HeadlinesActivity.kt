package com.privira.ruiyun.mvi.headline.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.headline.HeadlinesState
import app.headlines.HeadlinesAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.ruiyun.databinding.ActivityHeadlinesBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.headline.activity.fragment.PriviRaHeadLinesFragment
import com.privira.ruiyun.mvi.headline.viewmodel.HeadlinesViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 头条：按栏目分页展示，“全部”栏目在最前
 */
@Route(path = "/App/headline")
class HeadlinesActivity : BaseVMActivity<ActivityHeadlinesBinding, HeadlinesViewModel>() {

    override val viewModel: HeadlinesViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_headlines

    override fun initView(bundle: Bundle?) {
        mBinding.backIcon.setOnClickListener { finish() }
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            viewModel.getUiStates().collect { state ->
                if (state is HeadlinesState.HeadlinesSuccessState) {
                    val columns = state.headlines
                    mBinding.centerContentViewPager.adapter = object : FragmentStateAdapter(this@HeadlinesActivity) {
                        override fun getItemCount(): Int = columns.size

                        // The "全部" column has no id, which the fragment loads as the recommended list.
                        override fun createFragment(position: Int): Fragment =
                            PriviRaHeadLinesFragment.newInstance(columns[position].id ?: "")
                    }
                    TabLayoutMediator(mBinding.centerContentTab, mBinding.centerContentViewPager) { tab, position ->
                        tab.text = columns[position].columnName
                    }.attach()
                }
            }
        }
        viewModel.dispatch(HeadlinesAction.HeadlinesIdle.INSTANCE)
    }
}
