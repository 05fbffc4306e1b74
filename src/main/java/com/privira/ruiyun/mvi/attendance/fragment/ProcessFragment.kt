package com.privira.ruiyun.mvi.attendance.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.privira.base.model.GroupMemberInfo
import com.privira.ruiyun.databinding.FragmentApplyProcessBinding
import com.privira.ruiyun.mvi.attendance.adapter.ProcessAdapter
import com.privira.ruiyun.mvi.attendance.model.AuditUser
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.model.UserInfo
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity

/**
 * The approval flow of an apply form (R.id.process_fragment): each node's approvers as the flow
 * task query returns them, read back by the form when it submits. Where the flow lets the
 * applicant change approvers, a node's empty cell picks one from the member picker.
 */
class ProcessFragment : Fragment() {

    private var processDetail: ProcessDetail? = null

    /** The node and the cell the member picker fills. */
    private var pickNode = -1
    private var pickIndex = -1

    private val adapter = ProcessAdapter { node, index -> openMemberPicker(node, index) }

    private val memberPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onMemberPicked(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentApplyProcessBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    fun getProcessDetail(): ProcessDetail? = processDetail

    fun showProcessDetail(detail: ProcessDetail?) {
        processDetail = detail
        adapter.submitList(detail?.processAuditInfo)
    }

    /**
     * True lets the applicant add and take out approvers; carbon-copy nodes stay fixed.
     */
    fun setApproverEditable(editable: Boolean?) {
        adapter.addEnabled = editable == true
        adapter.notifyDataSetChanged()
    }

    private fun openMemberPicker(node: Int, index: Int) {
        pickNode = node
        pickIndex = index
        val intent = Intent(requireContext(), RuiYunStartGroupChatActivity::class.java)
        intent.putExtra(RuiYunStartGroupChatActivity.modeKey, 2)
        intent.putExtra("group_member_can_select_self", true)
        memberPicker.launch(intent)
    }

    /**
     * The picker answers 101 with the picked members; the first one takes the empty cell. Any
     * other answer leaves the node as it was.
     */
    private fun onMemberPicked(result: ActivityResult) {
        if (result.resultCode != 101) return
        val members = result.data?.extras?.getSerializable("group_member_info_list") as? List<*>
        val member = members?.firstOrNull() as? GroupMemberInfo ?: return
        val users = processDetail?.processAuditInfo?.getOrNull(pickNode)?.auditUserList as? MutableList<AuditUser>
            ?: return
        val user = AuditUser(
            userInfo = UserInfo(
                headImgUrl = member.iconUrl,
                postName = member.postName,
                staffId = member.account,
                staffName = member.nickName
            )
        )
        if (pickIndex in users.indices) users[pickIndex] = user else users.add(user)
        adapter.notifyItemChanged(pickNode)
    }
}
