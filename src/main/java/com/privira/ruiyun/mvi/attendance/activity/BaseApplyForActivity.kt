package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.theme.TitleBarListener
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityApplyForBinding
import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of the attendance apply screens (leave, replace card, travel, work out, overtime, taxi):
 * the pages createFragments gives (the form, then its records) under tabs named from titleNames.
 */
abstract class BaseApplyForActivity : BaseVMActivity<ActivityApplyForBinding, ApplyForViewModel>() {

    override val viewModel: ApplyForViewModel by viewModel()

    /**
     * Tab names by page position; subclasses add them after super.initView. A page without a
     * name here is named 申请 or 记录 by its position.
     */
    val titleNames: MutableList<String> = mutableListOf()

    abstract fun createFragments(): List<Fragment>

    override fun getLayoutId(): Int = R.layout.activity_apply_for

    override fun initView(bundle: Bundle?) {
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        val fragments = createFragments()
        mBinding.contentViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    override fun initData() {
        // Runs after the subclass's initView has added its names.
        TabLayoutMediator(mBinding.contentTab, mBinding.contentViewpager) { tab, position ->
            tab.text = titleNames.getOrNull(position) ?: if (position == 0) "申请" else "记录"
        }.attach()
    }
}
