/*
 * Shows up to three pending to-do records on the home screen and reports the full count. initData
 * collects the view model's state flow and dispatches SelectionState.Selected(true). Each
 * GetToDoListSuccess goes to showRecords, which picks either the empty layout or the trimmed list
 * and posts a ChangeCenterPagerMessage with the record count. A sticky HomeToDoSelectedMessage
 * dispatches another selection carrying its flag, and taps open either the full to-do screen or a
 * detail route chosen by the record's type.
 */
package com.privira.ruiyun.mvi.main.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.action3.SelectionState
import app.mvi.result.ToDoListResult
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.FragmentHomeToDoBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.adapter.HomeToDoRcAdapter
import com.privira.ruiyun.mvi.main.model.ChangeCenterPagerMessage
import com.privira.ruiyun.mvi.main.model.HomeToDoSelectedMessage
import com.privira.ruiyun.mvi.main.model.homeToDoModel.Record
import com.privira.ruiyun.mvi.main.viewmodel.HomeToDoViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeToDoFragment : BaseVMFragment<FragmentHomeToDoBinding, HomeToDoViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_home_to_do
    private val viewModel: HomeToDoViewModel by viewModel()
    private val adapter by lazy {
        HomeToDoRcAdapter()
    }

    override fun initView(view: View) {
        // Guarded so that a recreated view does not register the same subscriber twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.toDoRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.toDoRecycler.adapter = adapter

        binding.toDoFrameLayout.setOnClickListener {
            ARouter.getInstance().build("/App/my_todo")
                .navigation(view.context)
        }
        // Type "2" opens complaint progress with detailId and from_screen set to the to-do route;
        // type "3" opens attendance approval with the record id, or an empty string if it is null;
        // any other type does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.getItem(position) as Record?
            if (model?.type == "2") {
                ARouter.getInstance()
                    .build("/App/integral_complaint_progress")
                    .withString("id", model?.detailId)
                    .withString("from_screen", "/App/my_todo")
                    .navigation(view.context)
            } else if(model?.type=="3") {
                ARouter.getInstance()
                    .build("/App/attendance_approval")
                    .withString("id", (adapter.getItem(position) as Record?)?.id ?: "")
                    .navigation(view.context)
            }
        }
    }

    override fun initData() {
        // Plain launch, so collection keeps running while the fragment is stopped and ends only
        // with the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only GetToDoListSuccess is handled, so any other result leaves the views as they
            // were.
            viewModel.stateFlow.collect { result ->
                when (result) {
                    is ToDoListResult.GetToDoListSuccess -> {
                        showRecords(result.records)
                    }
                }
            }
        }
        // The first request always passes true; later requests come from HomeToDoSelectedMessage
        // with the flag it carries.
        viewModel.dispatch(SelectionState.Selected(true))
    }

    private fun showRecords(records: List<Record>) {
        // records is a non-null List, so this branch is taken only for an empty list, and it shows
        // the placeholder layout instead of the list.
        if (records.isNullOrEmpty()) {
            binding.toDoConstraintLayout.visibility = View.VISIBLE
            binding.toDoFrameLayout.visibility = View.GONE
            binding.toDoRecycler.visibility = View.GONE
        } else if (records.size in 1..3) {
            binding.toDoConstraintLayout.visibility = View.GONE
            binding.toDoFrameLayout.visibility = View.VISIBLE
            binding.toDoRecycler.visibility = View.VISIBLE
            adapter.submitList(records)
        } else if (records.size > 3) {
            binding.toDoConstraintLayout.visibility = View.GONE
            binding.toDoFrameLayout.visibility = View.VISIBLE
            binding.toDoRecycler.visibility = View.VISIBLE
            // With 5 records only the first three are submitted, through a view over the original
            // list rather than a copy.
            adapter.submitList(records.subList(0, 3))
        }
        // Posts the full size, not the number of rows shown: 5 records send 5 even though 3 rows
        // are visible, and an empty list sends 0.
        EventBus.getDefault().post(ChangeCenterPagerMessage(records.size))
    }

    /**
     * Sticky, so a message posted before registration is delivered on register; the !! throws if
     * isSlected is null.
     */
    @Subscribe(sticky = true)
    fun onHomeToDoSelectedMessage(message: HomeToDoSelectedMessage) {
        viewModel.dispatch(SelectionState.Selected(message.isSlected!!))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView; the fragment stays subscribed until it is
        // destroyed, not only until its view is.
        EventBus.getDefault().unregister(this)
    }
}
