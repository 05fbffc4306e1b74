/*
 * Shows a list of feedback entries in a RecyclerView, driven by state from the view model.
 * initView attaches a LinearLayoutManager and the adapter. initData starts collecting the view
 * model's stateFlow in lifecycleScope, passes each state through StateCollector to handleState,
 * and then dispatches FeedbackEffect.Empty. A Loaded state with non-null data is handed to the
 * adapter's submitList, while an Error state changes nothing.
 */
package com.privira.ruiyun.mvi.feedback.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.privira.ruiyun.databinding.FragmentFeedbackLaunchFragmentBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackLaunchFragmentViewModel
import com.wuhanyixing.ruiyun.R
import feedback.FeedbackEffect
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.FeedbackState

class FeedbackLaunchFragment : BaseVMFragment<FragmentFeedbackLaunchFragmentBinding, FeedbackLaunchFragmentViewModel>() {

    val viewModel: FeedbackLaunchFragmentViewModel by viewModel()
    /**
     * The adapter is lateinit, so initView must run before any Loaded state reaches handleState;
     * otherwise reading it throws.
     */
    lateinit var adapter: FeedbackLaunchAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_launch_fragment
    }

    override fun initView(view: View) {
        binding.recycler.layoutManager = LinearLayoutManager(view.context)
        adapter = FeedbackLaunchAdapter()
        binding.recycler.adapter = adapter
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect(StateCollector(this@FeedbackLaunchFragment))
        }
        // The collecting coroutine is launched before this effect is sent, so the view model gets
        // the request only after a collector is in place.
        viewModel.dispatch(FeedbackEffect.Empty.INSTANCE)
    }

    private class StateCollector(private val fragment: FeedbackLaunchFragment) :
            FlowCollector<FeedbackState> {
        override suspend fun emit(value: FeedbackState) {
            fragment.handleState(value)
        }
    }

    private suspend fun handleState(state: FeedbackState) {
        when (state) {
            is FeedbackState.Loaded -> {
                // Null data is skipped, which leaves whatever list the adapter already shows.
                state.data?.let {
                    adapter.submitList(it)
                }
            }
            is FeedbackState.Error -> {
            }
        }
    }

}
