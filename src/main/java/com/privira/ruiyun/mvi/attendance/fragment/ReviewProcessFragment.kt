/*
 * Shows an approval process as a list of audit nodes in a RecyclerView and lets the user add one
 * approver to a tapped node. The host pushes data through bindDetail, which sets the adapter's
 * modes and stores the list, and the root view stays hidden until that list is non-empty. Tapping
 * insert on a row records the node and its tab index and then opens a contact picker. A single
 * picked member is dispatched with taskId as an add-signature action. The view model's state flow
 * then adds the user to that node, posts BackMessage and finishes the host activity.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import app.attendance.action.SignatureAction
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.privira.base.model.GroupMemberInfo
import com.privira.ruiyun.databinding.FragmentReviewProcessBinding
import com.privira.ruiyun.mvi.attendance.adapter.ReviewProcessAdapter
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.ProcessAuditInfo
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.viewmodel.ReviewProcessViewModel
import com.privira.ruiyun.mvi.main.model.BackMessage
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.lxj.xpopup.impl.LoadingPopupView
import app.constants.TabIndex
import app.util.ActivityViews
import kotlinx.coroutines.launch
import app.display.UserInfoMapperKt
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import attendance.state2.AuditState
import app.toast.AppToastUtils

class ReviewProcessFragment : Fragment() {
    private val viewModel by viewModel<ReviewProcessViewModel>()
    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentReviewProcessBinding
    /**
     * Null until onViewCreated, so bindDetail called earlier only stores auditInfoList, and
     * onViewCreated submits it afterwards.
     */
    private var adapter: ReviewProcessAdapter? = null
    /**
     * Sent with the add-signature action and also decides editability, so null or empty makes rows
     * read-only.
     */
    private var taskId: String? = null
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Node whose insert button was tapped last; the success branch adds the new approver to its
     * auditUserList.
     */
    private var currentInfo: ProcessAuditInfo? = null
    private var auditInfoList: List<ProcessAuditInfo>? = null

    private var tabIndex = TabIndex.FIRST

    /**
     * 隐藏菊花
     */
    private fun dismissLoading() {
        // The popup is built with isDestroyOnDismiss(true), so showLoading creates a fresh one
        // each time.
        if (loadingPopup?.isShow == true) {
            loadingPopup?.dismiss()
        }
    }

    /**
     * 显示菊花
     */
    private fun showLoading() {
        // A popup that is still showing is reused, so repeated calls never stack a second spinner.
        if (loadingPopup?.isShow == true) {
            return
        }
        // Back press and outside touches cannot close it, so it stays until dismissLoading runs on
        // the next state emission.
        loadingPopup = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }

    /**
     * 设置审批流程明细数据
     */
    fun bindDetail(detail: ProcessDetail?) {
        adapter?.reviewType = detail?.auditResult
        // Example: taskId "" gives editable = false, and "t1" gives true.
        adapter?.editable = !detail?.taskId.isNullOrEmpty()
        submitAuditList(detail?.processAuditInfo)
        taskId = detail?.taskId
    }

    /**
     * 设置审批流程数据
     */
    private fun submitAuditList(list: List<ProcessAuditInfo>?) {
        auditInfoList = list
        adapter?.submitList(list)
        // This can only reveal the view, never hide it; before onCreateView the view is null, and
        // the check in onViewCreated covers that case.
        if (auditInfoList.orEmpty().isNotEmpty()) {
            view?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            FragmentReviewProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ReviewProcessAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter?.submitList(auditInfoList)
        // Starts hidden so that an empty process shows no blank section.
        binding.root.visibility = View.GONE

        // 审批人选择结果回调
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 101) {
                    // Only result code 101 from the picker is handled; any other code is ignored
                    // silently.
                    val data = result.data?.extras
                    // The picker returns the selection as a serialized list under this key, cast
                    // without a type check.
                    val o = data?.getSerializable("group_member_info_list")
                    @Suppress("UNCHECKED_CAST")
                    val groupUserList = o as List<GroupMemberInfo>?
                    if (groupUserList != null && groupUserList.size == 1) {
                        // Exactly one member is accepted; a null list, zero members or two or more
                        // fall through to the toast.
                        val user = UserInfoMapperKt.toAuditUser(groupUserList[0])
                        // The spinner blocks further taps until the view model emits a state.
                        showLoading()
                        // 针对某个审批节点，添加审批人
                        viewModel.dispatch(SignatureAction.AddSignature(user, tabIndex, taskId))
                    } else {
                        AppToastUtils.show("只能增加一位审批人")
                    }
                }
            }
        // Row index 0 maps to TabIndex.FIRST and any other index to TabIndex.SECOND. The tapped
        // node is kept in currentInfo so that a later AuditSuccess adds its user to that node.
        adapter?.insertCallback = { index: Int, auditInfo: ProcessAuditInfo ->
            val selectedList = auditInfo.auditUserList?.map { UserInfoMapperKt.toGroupMemberInfo(it) }
            if (index == 0) {
                tabIndex = TabIndex.FIRST
            } else {
                tabIndex = TabIndex.SECOND
            }
            currentInfo = auditInfo
            // 打开联系人选择
            val intent = Intent(view.context, RuiYunStartGroupChatActivity::class.java)
            intent.putExtra(RuiYunStartGroupChatActivity.modeKey, 2)
            launcher.launch(intent)
        }

        if (auditInfoList.orEmpty().isNotEmpty()) {
            binding.root.visibility = View.VISIBLE
        }

        // collect flow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view exists, and every emission closes the spinner,
            // whatever its type.
            viewModel.stateFlow.collect { value ->
                dismissLoading()
                if (value is AuditState.AuditSuccess) {
                    // The SECOND tab appends the new approver at the end, and the FIRST tab
                    // inserts it at the front of the node's list.
                    if (tabIndex == TabIndex.SECOND) {
                        (currentInfo?.auditUserList as MutableList<AuditUser>?)?.add(value.auditUser)
                    } else {
                        (currentInfo?.auditUserList as MutableList<AuditUser>?)?.add(0, value.auditUser)
                    }
                    AppToastUtils.show("添加成功")
                    // Listeners are notified before the host activity, found from the context, is
                    // finished.
                    EventBus.getDefault().post(BackMessage())
                    context?.let {
                        ActivityViews.findActivity(it)?.finish()
                    }
                } else if (value is AuditState.AuditError) {
                    // On failure the screen stays open, so the user can pick again.
                    AppToastUtils.show(value.msg)
                }
            }
        }
    }

    companion object
}
