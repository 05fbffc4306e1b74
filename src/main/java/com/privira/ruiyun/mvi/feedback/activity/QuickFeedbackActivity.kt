/*
 * Hosts a bottom-navigation screen that switches between four feedback fragments, with the
 * navigation graph built in code rather than inflated from XML. initView first fills routed
 * extras, wires the title bar's back action, then calls setupNavigation, which registers a
 * FixFragmentNavigator on the host's NavController, assigns the generated graph and forwards each
 * bottom-bar selection to navigate. The injected tab index then picks an initial tab by selecting
 * a bottom-bar item after a post. initData collects the view model's state flow while the activity
 * is resumed.
 */
package com.privira.ruiyun.mvi.feedback.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.databinding.ActivityQuickFeedbackBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.feedback.fragment.FeedbackCcFragment
import com.privira.ruiyun.mvi.feedback.fragment.FeedbackCommitWithSearchFragment
import com.privira.ruiyun.mvi.feedback.fragment.FeedbackLaunchFragment
import com.privira.ruiyun.mvi.feedback.fragment.FeedbackReceiveFragment
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam
import com.privira.ruiyun.mvi.feedback.viewmodel.QuickFeedbackViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/quick_feedback")
class QuickFeedbackActivity : BaseVMActivity<ActivityQuickFeedbackBinding, QuickFeedbackViewModel>() {

    @Autowired(name = "tab_index")
    @JvmField
    var tabIndex = 0


    private var navController: NavController? = null

    /**
     * Koin lazy delegate; the view model is resolved on the first read of the overriding getter,
     * not at construction.
     */
    private val viewModelLazy = viewModel<QuickFeedbackViewModel>()

    override val viewModel: QuickFeedbackViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_feedback
    }

    override fun initData() {
        lifecycleScope.launchWhenResumed {
            // The emitted states are not handled here; the flow is only collected while resumed
            viewModel.stateFlow.collect {
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the when on tabIndex below, otherwise the extra is not yet applied and
        // the default 0 is used.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setTitleBarListener(object :
            TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        setupNavigation()
        when (tabIndex) {
            1 -> {
                // Posting defers the selection until after the listener and graph from
                // setupNavigation are in place; setting selectedItemId fires that listener, so for
                // tab_index 2 the bar selects navigation_cc and navigate(R.id.navigation_cc) shows
                // FeedbackCcFragment.
                mBinding.bottomNav.post {
                    mBinding.bottomNav.selectedItemId = R.id.navigation_approval
                }
            }
            2 -> {
                mBinding.bottomNav.post {
                    mBinding.bottomNav.selectedItemId = R.id.navigation_cc
                }
            }
            3 -> {
                mBinding.bottomNav.post {
                    mBinding.bottomNav.selectedItemId = R.id.navigation_submit
                }
            }
        }
    }

    /**
     * 设置 Navigation 导航
     */
    private fun setupNavigation() {
        // Null tint lets each menu icon keep its own drawable colours instead of a uniform tint.
        mBinding.bottomNav.itemIconTintList = null
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_approval_nav) as NavHostFragment
        navController = navHostFragment.navController
        // Uses the host fragment's child FragmentManager and container id so the fragments it
        // creates are placed inside the NavHostFragment.
        val customFragmentNavigator = FixFragmentNavigator(
            this,
            navHostFragment.childFragmentManager,
            navHostFragment.id
        )

        val navigatorProvider = navController?.navigatorProvider
        if (navigatorProvider != null) {
            // Registered before the graph is built and assigned, since every destination is
            // created by this navigator and the controller must find it in the provider.
            navigatorProvider.addNavigator(customFragmentNavigator)

            val navGraph = createNavGraph(navigatorProvider, customFragmentNavigator)
            navController?.graph = navGraph
        }

        // Menu item ids must match destination ids added in createNavGraph, or navigate fails for
        // an unknown destination; returning true marks the item as selected.
        mBinding.bottomNav.setOnNavigationItemSelectedListener { item ->
            navController!!.navigate(item.itemId)
            true
        }
    }

    private fun createNavGraph(
        navigatorProvider: NavigatorProvider,
        customFragmentNavigator: FixFragmentNavigator
    ): NavGraph {

        val graph = NavGraph(NavGraphNavigator(navigatorProvider))

        customFragmentNavigator.createDestination().let {
            it.id = R.id.navigation_workstand
            it.setClassName(FeedbackLaunchFragment::class.java.canonicalName)
            it.label = "FeedbackLaunchFragmentFragment"
            graph.addDestination(it)
        }

        customFragmentNavigator.createDestination().let {
            it.id = R.id.navigation_approval
            it.setClassName(FeedbackReceiveFragment::class.java.canonicalName)
            it.label = "FeedbackReceiveFragment"
            graph.addDestination(it)
        }

        customFragmentNavigator.createDestination().let {
            it.id = R.id.navigation_cc
            it.setClassName(FeedbackCcFragment::class.java.canonicalName)
            it.label = "FeedbackCcFragment"
            graph.addDestination(it)
        }

        customFragmentNavigator.createDestination().let {
            it.id = R.id.navigation_submit
            it.setClassName(FeedbackCommitWithSearchFragment::class.java.canonicalName)
            it.label = "FeedbackCommitWithSearchFragment"
            // The submit destination carries a non-null Int "type" argument defaulting to
            // FeedbackRequestParam.COMMIT, so navigating from the bottom bar with no arguments
            // still supplies it.
            val argument = NavArgument.Builder().apply {
                setType(NavType.IntType)
                setDefaultValue(FeedbackRequestParam.COMMIT)
                setIsNullable(false)
            }.build()
            it.addArgument("type", argument)
            graph.addDestination(it)
        }
        // Workstand (FeedbackLaunchFragment) is shown first when the graph is assigned, before any
        // tab selection.
        graph.setStartDestination(R.id.navigation_workstand)
        return graph
    }

    companion object
}
