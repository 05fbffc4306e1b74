/*
 * Builds a list screen with an optional title bar from a ParamsConfig that each subclass supplies,
 * handing that config to the view model before anything loads. initView reads the config once,
 * hides the title area when the title is null or empty, makes the back click finish the activity,
 * and installs the config's adapter on a vertical RecyclerView. initData then collects the view
 * model's state into ListStateCollector, hooks the refresh layout, shows the loading popup and
 * dispatches the first LoadList.
 */
package com.privira.ruiyun.mvi.base.template.fragment

import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme.TitleBarListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.databinding.FragmentTemplateListBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.base.template.viewmodel.TemplateListViewModel
import config.ParamsConfig
import list.ListAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 带标题的 RecyclerView 列表
 */
abstract class TemplateTitleBarListFragment :
        BaseVMFragment<FragmentTemplateListBinding, TemplateListViewModel>() {
    lateinit var paramsConfig: ParamsConfig

    open val viewModel: TemplateListViewModel by viewModel()
    var adapter: BaseQuickAdapter<Any, *>? = null

    override fun getLayoutId(): Int {
        return com.hyphenate.easeui.R.layout.fragment_template_list
    }

    override fun initView(view: View) {

        // Must run before initData, which reads paramsConfig.requestParams; since initView runs in
        // onViewCreated, provideParamsConfig is called once each time the view is created.
        paramsConfig = provideParamsConfig()
        viewModel.paramsConfig = paramsConfig

        if (paramsConfig.title.isNullOrEmpty()) {
            mBinding.titleShadowRl.visibility = View.GONE
        } else {
            mBinding.titleShadowRl.visibility = View.VISIBLE
            mBinding.titleBar.setTitle(paramsConfig.title)
            mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    activity?.finish()
                }
            })
        }

        adapter = paramsConfig.adapter
        mBinding.rec.layoutManager = LinearLayoutManager(view.context)
        mBinding.rec.adapter = adapter
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // flowWithLifecycle pauses collection while the view lifecycle is below STARTED and
            // resumes it on return, so states are only applied to a live view.
            viewModel.stateFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collect(
                ListStateCollector(this@TemplateTitleBarListFragment)
            )
        }

        mBinding.refreshLayout.F {
            // Initial is dispatched only when the callback argument's b() returns false; otherwise
            // nothing is sent.
            if (!it.b()) {
                viewModel.dispatch(ListAction.Initial)
            }
        }

        // The popup opened here is closed by ListStateCollector when the first state of any kind
        // arrives.
        showLoading2()
        viewModel.dispatch(ListAction.LoadList(paramsConfig.requestParams))

    }

    abstract fun provideParamsConfig(): ParamsConfig


}
