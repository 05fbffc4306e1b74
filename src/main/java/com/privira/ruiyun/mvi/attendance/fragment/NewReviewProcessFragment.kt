/*
 * Shows the approval steps from a NewProcessDetails passed in the fragment's arguments, and reacts
 * to audit results from the view model. newInstance stores the details in a Bundle under
 * "ProcessDetails". onViewCreated reads them back, sets the adapter's selected index and
 * reviewable flag, and submits the steps. The root view starts gone and appears only once a
 * non-empty step list arrives. Each audit state first dismisses any loading popup. Success shows a
 * toast, posts a BackMessage and finishes the host activity; an error shows its message.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.TabIndex
import app.util.ActivityViews
import attendance.state2.AuditState
import app.toast.AppToastUtils
import com.privira.ruiyun.databinding.FragmentReviewProcessBinding
import com.privira.ruiyun.mvi.attendance.adapter.NewReviewProcessAdapter
import com.privira.ruiyun.mvi.attendance.model.ApprovalProcess
import com.privira.ruiyun.mvi.attendance.model.NewProcessDetails
import com.privira.ruiyun.mvi.attendance.viewmodel.ReviewProcessViewModel
import com.privira.ruiyun.mvi.main.model.BackMessage
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewReviewProcessFragment : Fragment() {


    private var adapter: NewReviewProcessAdapter? = null

    lateinit var binding: FragmentReviewProcessBinding

    private var taskId: String? = null
    private val viewModel: ReviewProcessViewModel by viewModel()
    private var loadingPopup: LoadingPopupView? = null
    private var requestCode = TabIndex.FIRST
    private var approvalProcessList: List<ApprovalProcess>? = null

    /**
     * Does nothing when no popup is held or when it is not currently showing.
     */
    private fun dismissLoading() {
        loadingPopup?.let {
            if (it.isShow)
                loadingPopup?.dismiss()
        }

    }

    /**
     * Null details clear the selected index, mark the adapter not reviewable and submit a null
     * list, so the view stays hidden.
     */
    private fun bindDetails(details: NewProcessDetails?) {

        adapter?.also {
            it.selectedIndex = details?.processApprovalStatus?.value
            // Reviewable only when the task id is neither null nor empty.
            it.reviewable = !details?.taskId.isNullOrEmpty()

        }
        taskId = details?.taskId
        submitProcessList(details?.approvalProcessList)
    }

    private fun submitProcessList(processes: List<ApprovalProcess>?) {

        // Kept in a field so onViewCreated can give the list to a new adapter when the view is
        // rebuilt.
        approvalProcessList = processes
        adapter?.submitList(processes)
        // The view stays hidden until there is at least one approval step to show
        if (!approvalProcessList.isNullOrEmpty())
            binding.root.visibility = View.VISIBLE

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewProcessBinding.inflate(inflater, container, false)
        binding.root.visibility = View.GONE
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NewReviewProcessAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Resubmits a list kept from an earlier view; on first creation this is null.
        adapter?.submitList(approvalProcessList)
        arguments?.let {
            // The safe cast turns a missing or differently typed parcelable into null, which
            // bindDetails handles.
            val details = it.getParcelable<Parcelable>("ProcessDetails") as? NewProcessDetails
            bindDetails(details)
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect {
                dismissLoading()
                when (it) {

                    is AuditState.AuditSuccess -> {
                        AppToastUtils.show("添加成功")
                        EventBus.getDefault().post(BackMessage())

                        // Finishes the activity found from this fragment's context, if there is
                        // one.
                        context?.let { ActivityViews.findActivity(it)?.finish() }

                    }
                    is AuditState.AuditError -> AppToastUtils.show(it.msg)
                }
            }
        }

    }

    companion object {
        /**
         * A null details value is stored as-is and later reads back as null.
         */
        fun newInstance(details: NewProcessDetails?) =
            NewReviewProcessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ProcessDetails", details)
                }
            }
    }
}
