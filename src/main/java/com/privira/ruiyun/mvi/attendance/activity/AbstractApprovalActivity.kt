/*
 * Base screen for viewing one approval request of type T and acting on it. initData collects the
 * view model's state flow into ApprovalStateCollector, shows loading and calls the subclass's
 * dataLoad. A LoadDetail state then reaches detailLoad, which fills the header, status,
 * attachments and review process, and decides which action buttons appear. Approve, reject and
 * chairman approval open the /App/review_input route; add-signature opens /App/approval_signature;
 * transfer-signature picks one member through RuiYunStartGroupChatActivity and, via moreOptResult,
 * dispatches TranSignature. Subclasses supply dataLoad and getApprovalDesc, and may override
 * needChaimanApprove, isNewProcess and displayOTList.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.privira.base.model.GroupMemberInfo
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.widget.CommonSingleItemWithCancelDialog
import com.privira.ruiyun.databinding.ActivityAttendanceApprovalBinding
import com.privira.ruiyun.mvi.attendance.fragment.ApplyFileFragment
import com.privira.ruiyun.mvi.attendance.fragment.NewReviewProcessFragment
import com.privira.ruiyun.mvi.attendance.fragment.ReviewProcessFragment
import com.privira.ruiyun.mvi.attendance.model.BaseProcess
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.request.ProcessInfoParam
import com.privira.ruiyun.mvi.attendance.view.CommonBubbleHintDialog
import com.privira.ruiyun.mvi.attendance.viewmodel.BaseProcessViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity
import com.wuhanyixing.ruiyun.R
import app.attendance.action.AttendanceAction
import app.di2.UserSession
import app.theme.TitleBarListener
import app.util.AppManager
import app.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import attendance.state2.ProcessState
import app.toast.AppToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.coroutines.launch
import visibility.ViewVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.alibaba.android.arouter.launcher.ARouter

/**
 * T is the concrete process model; the collector casts each LoadDetail's detail to T without a
 * runtime check.
 */
@Keep
abstract class AbstractApprovalActivity<T : BaseProcess> :
    BaseVMActivity<ActivityAttendanceApprovalBinding, BaseProcessViewModel>() {

    /**
     * Process id filled from the "id" extra by ARouter injection; it stays null when the caller
     * supplies none.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String? = null

    /**
     * When true, isSelf is forced to false, so the viewer gets the approver layout even on a
     * request whose staffId is their own.
     */
    @JvmField
    @Autowired(name = "attendance_precess_approval")
    var forceApproval: Boolean? = false

    /**
     * True only when forceApproval is false and the request's staffId equals the logged-in user's
     * code; detailLoad sets it before updateStatus reads it, and that order matters.
     */
    var isSelf = false

    /**
     * Last ProcessDetail bound by bindReviewProcess; the transfer-signature result reads its
     * process instance id and task id.
     */
    var baseDetail: ProcessDetail? = null


    /**
     * Registered in initView; tranSignature launches through it, and its callback acts only on
     * resultCode 101.
     */
    var moreOptResult: ActivityResultLauncher<Intent>? = null

    /**
     * Cached from needChaimanApprove in detailLoad and read when the more-options button is
     * clicked, to decide whether the chairman entry is listed.
     */
    var ischairmanApproved = false

    override val viewModel: BaseProcessViewModel by viewModel()

    override fun initData() {
        // Every ProcessState emitted is routed to ApprovalStateCollector for as long as
        // lifecycleScope is active.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(ApprovalStateCollector(this@AbstractApprovalActivity))
        }
        // The loading indicator stays up until the collector gets LoadDetail or a failure state
        // and calls dismissLoadding.
        loading()
        dataLoad()
    }

    /**
     * Returns nothing, so a loaded detail can reach detailLoad only through the state flow as
     * LoadDetail.
     */
    abstract fun dataLoad()

    override fun initView(view: Bundle?) {
        // Populates id and forceApproval from the launch intent through the ARouter syringe.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // The action bar stays hidden until bindReviewProcess finds a taskId.
        mBinding.optLayout.visibility = View.GONE
        moreOptResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 101) {
                    // Any resultCode other than 101 is ignored, so cancelling the picker does
                    // nothing.
                    val groupMemberInfoList: List<GroupMemberInfo>? =
                        result.data?.extras?.getSerializable("group_member_info_list") as List<GroupMemberInfo>?
                    if (groupMemberInfoList != null && groupMemberInfoList.size == 1) {
                        val account = groupMemberInfoList[0].account
                        loading()
                        // The instance and task ids come from the last bound baseDetail, and the
                        // chosen member's account is the transferee; the outcome returns as
                        // TranSignSuccess or a failure state.
                        viewModel.dispatch(
                            AttendanceAction.TranSignature(
                                baseDetail?.processDetails?.processInstanceId,
                                baseDetail?.processDetails?.taskId, account
                            )
                        )
                    } else {
                        AppToastUtils.show("只能增加一位转签人")
                    }
                }
            }
    }

    /**
     * Empty here; the collector forwards LoadList, LoadListMore and Initial states to it for
     * subclasses that show lists.
     */
    open fun displayOTList(viewState: ProcessState) {

    }

    /**
     * Shows s in a bubble anchored below atView; the popup is destroyed on dismiss, so each click
     * builds a new one.
     */
    open fun showHintBubbleDialog(atView: View, s: String?) {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isDarkTheme(false)
            .isDestroyOnDismiss(true)
            .atView(atView)
            .hasStatusBarShadow(false)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false) // 去掉半透明背景
            .asCustom(CommonBubbleHintDialog(this, s))
            .show()
    }


    /**
     * Short name of the request kind, used in the fallback title and in the status subtitle.
     */
    abstract fun getApprovalDesc(detail: T): String

    open fun detailLoad(detail: T) {
        // A null avatar URL is replaced by an empty string; the placeholder is set, and the corner
        // radius is 6dp converted to pixels.
        Glide.with(mBinding.userInfo.avatar)
            .load(detail?.processDetail?.processDetails?.startUserInfo?.headImgUrl ?: "")
            .transform(
                CenterCrop(),
                RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6f))
            )
            .placeholder(R.drawable.app_icon_apply_avatar_default)
            .into(mBinding.userInfo.avatar)
        // Without processTitle the name is assembled from staffName, getApprovalDesc and fixed
        // text, e.g. staff A with description X gives A的X申请.
        mBinding.userInfo.name.text = detail.processTitle ?: (detail.staffName + "的" + getApprovalDesc(detail) + "申请")
        mBinding.userInfo.group.text = detail.departmentName
        mBinding.userInfo.groupNum.text = detail.staffId
        mBinding.commitDateValue.text = detail.submitTime
        mBinding.groupValue.text = detail.departmentName
        // A null forceApproval also yields false here, because null == false is false in Kotlin.
        isSelf = forceApproval == false && detail.staffId == UserSession.getLoginUserInfo()?.code
        // Tapping department or staff id shows the full text in a bubble, useful when the label is
        // cut off.
        mBinding.userInfo.group.setOnClickListener { showHintBubbleDialog(mBinding.userInfo.group, detail.departmentName) }
        mBinding.userInfo.groupNum.setOnClickListener { showHintBubbleDialog(mBinding.userInfo.groupNum, detail.staffId) }
        updateStatus(detail)
        // The revoke area shows only for the applicant and only when sponsor revocation is
        // allowed; otherwise the scroll view's bottom padding is set to zero.
        mBinding.selfOptLayout.visibility = View.GONE
        if (isSelf && detail.processDetail?.isSponsorCanRevoke == true) {
            mBinding.selfOptLayout.visibility = View.VISIBLE
            mBinding.approveRevoke.setOnClickListener {
                //撤销
                val processInstanceId = detail.processInstanceId
                loading()
                // The outcome returns through the collector as RevokeSuccess or RevokeFail.
                viewModel.dispatch(AttendanceAction.RevokeProcess(processInstanceId))
            }
        } else {
            mBinding.scrollView.setPadding(
                mBinding.scrollView.paddingLeft, mBinding.scrollView.paddingTop,
                mBinding.scrollView.paddingRight, ViewVisibility.dpToPx(0f)
            )
        }
        // Stored here for the more-options menu, which reads it at click time.
        ischairmanApproved = needChaimanApprove(detail)

        // A null or empty list hides the attachment section.
        bindFile(detail.attachmentList)

        // The review process, and with it the action bar and the more-options button, is bound
        // only when processDetail exists.
        if (detail.processDetail != null) {
            bindReviewProcess(detail.processDetail!!)
        }

        // Runs last so that approved (1) or rejected (2) requests hide the action bar even if
        // bindReviewProcess showed it for a taskId.
        if (detail.processDetail?.auditResult == 1 || detail.processDetail?.auditResult == 2) {
            mBinding.optLayout.visibility = View.GONE
        }
    }


    /**
     * The default false keeps the chairman entry out of the more-options menu.
     */
    open fun needChaimanApprove(detail: T): Boolean {
        return false
    }

    /**
     * Saves the detail to baseDetail, binds it either to a new NewReviewProcessFragment or to the
     * static review_process_fragment, then sets up approve and reject.
     */
    fun bindReviewProcess(processDetail: ProcessDetail) {
        baseDetail = processDetail
        if (isNewProcess()) {
            bindNewReviewProcess(processDetail)
        } else {
            (supportFragmentManager.findFragmentById(R.id.review_process_fragment) as? ReviewProcessFragment)?.bindDetail(
                processDetail
            )
        }
        // Approve and reject need a taskId to send, so the action bar is shown only when one
        // exists.
        if (!processDetail.taskId.isNullOrEmpty()) {
            mBinding.optLayout.visibility = View.VISIBLE
            // Both buttons open the same review input route with the task id; reject adds isReject
            // = true.
            mBinding.approveReject.setOnClickListener {
                ARouter.getInstance()
                    .build("/App/review_input")
                    .withString("id", processDetail.taskId)
                    .withBoolean("isReject", true)
                    .navigation(it.context)
            }
            mBinding.approved.setOnClickListener {
                ARouter.getInstance()
                    .build("/App/review_input")
                    .withString("id", processDetail.taskId)
                    .navigation(it.context)
            }
        } else {
            mBinding.optLayout.visibility = View.GONE
        }
    }

    /**
     * Picks between bindNewReviewProcess and the static ReviewProcessFragment.
     */
    open fun isNewProcess(): Boolean {
        return false
    }

    fun bindNewReviewProcess(processDetail: ProcessDetail) {
        // The container is cleared and its fragment replaced on every bind;
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        mBinding.fragmentContainer.removeAllViews()
        val fragment = NewReviewProcessFragment.newInstance(processDetail.processDetails)
        supportFragmentManager.beginTransaction()
            .replace(mBinding.fragmentContainer.id, fragment).commitAllowingStateLoss()

        // More-options shows only when the current user is an approver of this step, and is hidden
        // otherwise.
        if (processDetail.processDetails?.isCurrentUserApproval == true) {
            mBinding.moreOpt.visibility = View.VISIBLE
            mBinding.moreOpt.setOnClickListener {
                // Menu order is the optional chairman entry, then add-signature, then
                // transfer-signature; the handler below matches these same strings, so both must
                // change together.
                val titles: MutableList<String> = ArrayList()
                if (ischairmanApproved) {
                    titles.add("董事长审批")
                }
                titles.add("加签")
                titles.add("转签")
                XPopup.Builder(this)
                    .asCustom(
                        CommonSingleItemWithCancelDialog(this, null, titles,
                            object : CommonSingleItemWithCancelDialog.ItemSelectListener {
                                override fun onItemSelect(string: String) {
                                    if ("加签" == string) {
                                        ARouter.getInstance()
                                            .build("/App/approval_signature")
                                            .withParcelable(
                                                "KEY_PROCESS_INFO", ProcessInfoParam(
                                                    processDetail.processDetails?.processInstanceId,
                                                    processDetail.processDetails?.taskId
                                                )
                                            )
                                            .navigation(this@AbstractApprovalActivity)
                                    } else if ("转签" == string) {
                                        // The picked transferee comes back through the
                                        // moreOptResult callback registered in initView.
                                        tranSignature(this@AbstractApprovalActivity)
                                    } else if ("董事长审批" == string) {
                                        //执行董事长审批
                                        ARouter.getInstance()
                                            .build("/App/review_input")
                                            .withString("id", processDetail.taskId)
                                            .withBoolean("approve_to_chairman", true)
                                            .navigation(it.context)
                                    }


                                }
                            }))
                    .show()
            }
        } else {
            mBinding.moreOpt.visibility = View.GONE
        }
    }

    /**
     * Opens the member picker in mode 2 limited to one member; if moreOptResult is still null,
     * nothing is launched.
     */
    fun tranSignature(context: Context) {
        val intent = Intent(context, RuiYunStartGroupChatActivity::class.java)
        intent.putExtra(
            RuiYunStartGroupChatActivity.modeKey,
            2
        )
        intent.putExtra("group_member_num_limit", 1)
        moreOptResult?.launch(intent)
    }

    /**
     * Maps auditResult to title, subtitle and icon: 0 is in progress with the current auditor's
     * name, 1 approved, 2 rejected, 3 revoked; any other value or null leaves both texts empty and
     * no icon.
     */
    fun updateStatus(detail: T) {
        var status: String = ""
        var statusDesc: String = ""
        var statusIcon: Int = 0
        when (detail.processDetail?.auditResult) {
            0 -> {
                status = "审批中"
                statusDesc = getApprovalName(detail) + "审批中"
            }

            1 -> {
                status = "审批通过"
                statusDesc = getApprovalDesc(detail)+"申请已经审批完成"
                statusIcon = R.drawable.app_icon_approve_pass
            }

            2 -> {
                status = "审批驳回"
                statusDesc = getApprovalDesc(detail)+"申请已经审批完成"
                statusIcon = R.drawable.app_icon_approve_reject
            }

            3 -> {
                status = "审批撤销"
                statusDesc =  getApprovalDesc(detail)+ "申请已经撤销"
                statusIcon = R.drawable.app_icon_approve_revoke
            }

            else -> {

            }
        }
        // The applicant sees the approveLayout card with title and subtitle, while others see
        // wrapLayout with only the icon.
        if (isSelf) {
            mBinding.approveLayout.root.visibility = View.VISIBLE
            mBinding.wrapLayout.visibility = View.GONE
            // An icon of 0 (in progress or unknown status) leaves the image view's visibility as
            // it was.
            if (statusIcon != 0) {
                mBinding.approveLayout.approveImg.visibility = View.VISIBLE
                mBinding.approveLayout.approveImg.setImageResource(statusIcon)
            }
            mBinding.approveLayout.approvalTitle.text = status
            mBinding.approveLayout.approvalSubtitle.text = statusDesc
        } else {
            mBinding.approveLayout.root.visibility = View.GONE
            mBinding.wrapLayout.visibility = View.VISIBLE
            if (statusIcon != 0) {
                mBinding.approveImg.visibility = View.VISIBLE
                mBinding.approveImg.setImageResource(statusIcon)
            }
        }
    }

    /**
     * Empty when there is no current auditor, so status 0 shows only the in-progress suffix.
     */
    fun getApprovalName(detail: T): String {
        return detail.processDetail?.currentAuditUser ?: ""
    }

    /**
     * Hides the file fragment's view for a null or empty list; otherwise it makes it editable and
     * hands over the attachments. Nothing happens if file_fragment is absent or not an
     * ApplyFileFragment.
     */
    fun bindFile(attachmentList: List<Attachment>?) {
        supportFragmentManager.findFragmentById(R.id.file_fragment)?.let {
            if (it is ApplyFileFragment) {
                if (attachmentList == null || attachmentList.isEmpty()) {
                    it.view?.visibility = View.GONE
                } else {
                    it.view?.visibility = View.VISIBLE
                    it.editable = true
                    it.attachments = attachmentList
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_attendance_approval
    }
}
