/*
 * Sets up the RuiPan screen: it reads the open mode from the host RuiPanActivity, builds the
 * pager's pages from a fragment list, and makes the title bar's left button close the activity.
 * Only the file page, given that mode, is added to the pager.
 */
package com.privira.ruiyun.mvi.ruipan.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.theme.TitleBarListener
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.FragmentRuiPanBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.ruipan.activity.RuiPanActivity
import com.privira.ruiyun.mvi.ruipan.viewmodel.RuiPanFragmentViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 锐盘总Fragment
 */
class RuiPanFragment :
    BaseVMFragment<FragmentRuiPanBinding, RuiPanFragmentViewModel>() {

    private val viewModel: RuiPanFragmentViewModel by viewModel()


    /** 由 Activity 传入，交给文件页使用 */
    private var initialTab: Int = 0

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles = arrayListOf("文件", "相册")

    override fun getLayoutId(): Int = R.layout.fragment_rui_pan

    override fun initData() {
    }

    override fun initView(rootView: View) {
        // The cast requires the host to be RuiPanActivity, and any other host throws
        // ClassCastException here.
        initialTab = (activity as RuiPanActivity).openMode
        // Clearing first keeps a repeated initView, for example after the view is recreated, from
        // adding duplicate pages.
        fragments.clear()
        fragments.add(RuiPanFileFragment(initialTab))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            // Hands back the pre-built instance, so the positions run from 0 until fragments.size.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.titleBar.setTitleBarListener(object : TitleBarListener{
            override fun onLeftClick(v: TitleBar) {
               // activity is null once the fragment is detached, and then the click does nothing.
               activity?.finish()
            }

            override fun onTitleChanged(v: TitleBar) {
                super.onTitleChanged(v)
            }

            override fun onRightClick(v: TitleBar) {
                super.onRightClick(v)
            }
        })

    }
}
