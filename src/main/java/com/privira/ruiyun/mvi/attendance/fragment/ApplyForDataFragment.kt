package com.privira.ruiyun.mvi.attendance.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.attendance.action.ListLoadAction
import attendance.state2.ApplyListState
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.FragmentApplyDataBinding
import com.privira.ruiyun.mvi.attendance.adapter.ApplyDataAdapter
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList
import com.privira.ruiyun.mvi.attendance.viewmodel.ApplyForDataViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses supply the adapter and the attendance type used for loading and search.
 */
abstract class ApplyForDataFragment : BaseVMFragment<FragmentApplyDataBinding, ApplyForDataViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_apply_data
    lateinit var adapter: ApplyDataAdapter<ApplyDataList>
    var searchable = false
        set(value) {
            field = value
            // True hides the search bar and false shows it.
            if (value) {
                binding.searchBarLayout.visibility = View.GONE
            } else binding.searchBarLayout.visibility = View.VISIBLE
        }
    abstract fun createAdapter(): ApplyDataAdapter<ApplyDataList>
    abstract fun getAttendanceType(): Int
    override fun initView(view: View) {
        arguments?.let {
            searchable = it.getBoolean("searchable")
        }
        // The type is set before the first ListLoad, so that request already uses it.
        viewModel.setType(getAttendanceType())
        adapter = createAdapter()
        binding.dataRecycler.layoutManager = LinearLayoutManager(context)
        binding.dataRecycler.adapter = adapter
        binding.searchBarLayout.setOnClickListener { v ->
            ARouter.getInstance().build("/App/record_search").withInt("attendance_type", getAttendanceType())
                .navigation(v.context)
        }
        binding.refreshLayout.F {
            viewModel.sendAction(ListLoadAction.ListLoadMore())
        }
        binding.refreshLayout.G { refreshLayout ->
            viewModel.sendAction(ListLoadAction.ListLoad())
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // Each state first resets to list shown, empty view hidden and loading dismissed. The
            // branches then adjust from there.
            viewModel.uiState.collect { state ->
                binding.emptyLayout.visibility = View.GONE
                binding.dataRecycler.visibility = View.VISIBLE
                dismissLoading()
                when (state) {
                    is ApplyListState.ApplyListLoaded -> {
                        binding.refreshLayout.p()
                        if (state.isFinish) {
                            binding.refreshLayout.o()
                        } else {
                            binding.refreshLayout.k()
                        }
                        (adapter as ApplyDataAdapter<ApplyDataList>).submitList(state.list)
                    }

                    is ApplyListState.ApplyListMoreLoaded -> {
                        if (state.isFinish) {
                            binding.refreshLayout.o()
                        } else {
                            binding.refreshLayout.k()
                        }
                        (adapter as ApplyDataAdapter<ApplyDataList>).addAll(state.list)
                    }

                    is ApplyListState.ApplyListIdle -> {
                        binding.refreshLayout.p()
                        binding.dataRecycler.visibility = View.GONE
                        (adapter as ApplyDataAdapter<ApplyDataList>).submitList(null)
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.refreshLayout.E(true)
                    }

                    is ApplyListState.ApplyListError -> {
                        binding.refreshLayout.p()
                        // On error, rows that are already loaded stay visible. The empty view
                        // appears only when nothing was loaded.
                        if (adapter.items.isEmpty()) {
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.dataRecycler.visibility = View.GONE
                        }
                        binding.refreshLayout.k()
                    }
                }

            }
        }
        // The collector is launched before the first load is sent. The spinner is dismissed by
        // whichever state arrives first.
        showLoading2()
        viewModel.sendAction(ListLoadAction.ListLoad())
    }

    /**
     * This is open so that a subclass can supply its own view model.
     */
    open val viewModel: ApplyForDataViewModel by viewModel()


    companion object
}
