/*
 * Shows one points complaint, picked by the routed id, with its audit trail, and lets the viewer
 * act on it through a view model. The routed source screen sets the mode once: opened from the
 * publicity detail route it is the complainant's progress view with withdraw and resubmit,
 * otherwise it is the audit view with reject, pass, audit withdrawal and opinion change. Each user
 * action that reaches the view model first shows a loading popup and dispatches an
 * IntegralViewAction. Answers come back on the view model's state flow, where bindDetail,
 * bindProgress and the success handlers fill the header, list and footers, set the two bottom
 * buttons and reload. Both load requests are sent again on each resume.
 */
package com.privira.ruiyun.mvi.credit.activity

import action.IntegralViewAction
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.privira.base.model.DownloadFileParams
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityIntegralComplaintProgressBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.IntegralComplaintProgressAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralComplaintProgressFooterAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralComplaintProgressHeaderAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralPublishDetailFooterAdapter
import com.privira.ruiyun.mvi.credit.model.AuditListEntity
import com.privira.ruiyun.mvi.credit.model.AuditPassParam
import com.privira.ruiyun.mvi.credit.model.ComplaintMessage
import com.privira.ruiyun.mvi.credit.model.ComplaintProgressEntity
import com.privira.ruiyun.mvi.credit.model.FileEntity
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralComplaintProgressViewModel
import com.privira.ruiyun.ui.photoviewerlibrary.PhotoViewer
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import app.dialog.DialogButtonListener
import app.dialog.IntegralDialogType
import app.dialog.IntegralDialogs
import com.chad.library.adapter4.QuickAdapterHelper
import com.lxj.xpopup.XPopup
import app.credit.listener.FileClickListener
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import credit.state.IntegralState
import app.theme.TitleBarListener
import app.toast.AppToastUtils

/**
 * Reached through ARouter; the two autowired fields below are filled from the route's extras by
 * the inject call in initView.
 */
@Route(path = "/App/integral_complaint_progress")
class IntegralComplaintProgressActivity :
    BaseVMActivity<ActivityIntegralComplaintProgressBinding, IntegralComplaintProgressViewModel>() {

    /**
     * Route the caller came from; only compared against the publicity detail route to pick the
     * mode.
     */
    @Autowired(name = "from_screen")
    @JvmField
    var fromScreen: String? = null

    /**
     * Complaint id sent with every request; the request dispatchers send a null id as an empty
     * string, while the audit params carry it as it is.
     */
    @Autowired(name = "id")
    @JvmField
    var detailId: String? = null
    /**
     * Holds only the most recently shown popup, which is the one dismissLoading closes.
     */
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Last non-null detail answer, handed to the complaint form on resubmit.
     */
    private var integralDetail: IntegralDetailListEntity? = null
    /**
     * Last progress answer, null included; the bottom buttons read its flags on click, so while it
     * is null the audit-view buttons do nothing.
     */
    private var progressEntity: ComplaintProgressEntity? = null
    /**
     * True for the audit view; fixed once in initView and also passed to the header adapter.
     */
    private var isComplaint = false
    private lateinit var headerAdapter: IntegralComplaintProgressHeaderAdapter
    private lateinit var adapter: IntegralComplaintProgressAdapter
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * One instance is kept so bindProgress can remove it with the other trailing adapters and add
     * it back on every load.
     */
    private val footerAdapter: IntegralComplaintProgressFooterAdapter by lazy {
        IntegralComplaintProgressFooterAdapter()
    }

    override val viewModel: IntegralComplaintProgressViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the next line, which reads the injected fromScreen.
        ARouter.getInstance().inject(this)
        // Any source other than the publicity detail route, null included, opens the audit view.
        isComplaint = fromScreen != "/App/integral_publicity_detail"
        initAdapters()
        initListener()
        updateTitle()
    }

    override fun initData() {
        observeViewState()
        // Only this first load shows the popup; whichever of the two answers arrives first closes
        // it.
        loadData(true)
    }

    /**
     * Asks for a reject reason and, on confirm, dispatches AuditReject carrying only the id and
     * remark; its answer is Refreshing.
     */
    private fun rejectAudit() {
        IntegralDialogs.showIntegralDialog(
            this@IntegralComplaintProgressActivity,
            IntegralDialogType.TypeRejectReason,
            object : DialogButtonListener {
                override fun onButtonClick(integralChange: String?, remark: String) {
                    val param = AuditPassParam().apply {
                        this.detailId = this@IntegralComplaintProgressActivity.detailId
                        this.remark = remark
                    }
                    showLoading()
                    viewModel.dispatch(IntegralViewAction.AuditReject(param))
                }
            }
        )
    }

    /**
     * Pass flow behind the right button when showAudit is set. Reads the first audit item, which
     * must be an AuditListEntity, and does nothing on an empty list. A first item with a null or 0
     * status gives the scoring suggestion dialog, any other status the no-score one; on confirm
     * AuditPass is sent with the entered change and remark.
     */
    private fun approveWithoutScore() {
        val list = adapter.items
        if (list.isNotEmpty()) {
            val entity = list[0] as AuditListEntity
            var type = IntegralDialogType.TypeSuggestion
            if (entity.auditStatus != null && entity.auditStatus != 0) {
                type = IntegralDialogType.TypeSuggestionNoScore
            }
            IntegralDialogs.showIntegralDialog(
                this@IntegralComplaintProgressActivity,
                type,
                object : DialogButtonListener {
                    override fun onButtonClick(integralChange: String?, remark: String) {
                        val param = AuditPassParam().apply {
                            this.detailId = this@IntegralComplaintProgressActivity.detailId
                            this.integralChange = integralChange
                            this.remark = remark
                        }
                        showLoading()
                        viewModel.dispatch(IntegralViewAction.AuditPass(param))
                    }
                }
            )
        }
    }

    /**
     * Opinion-change flow behind the right button when showAuditRevoke is set. The dialog type is
     * chosen as in approveWithoutScore and is prefilled with the first item's integralChange. The
     * remark shown is the first item's, unless that item has a non-zero status; then the last item
     * with status 1 supplies it. Example: statuses 2, 1, 1 give the third item's remark; with no
     * item at 1 the first item's remark stays.
     */
    private fun approveWithScore() {
        val list = adapter.items
        if (list.isNotEmpty()) {
            val entity = list[0] as AuditListEntity
            var type = IntegralDialogType.TypeSuggestion
            var value = entity.remark
            if (entity.auditStatus != null) {
                if (entity.auditStatus != 0) {
                    type = IntegralDialogType.TypeSuggestionNoScore
                    list.forEach { item ->
                        val listEntity = item as AuditListEntity
                        if (listEntity.auditStatus != null && listEntity.auditStatus == 1) {
                            value = listEntity.remark
                        }
                    }
                }
            }
            IntegralDialogs.showIntegralScoreDialog(
                this@IntegralComplaintProgressActivity,
                type,
                entity.integralChange,
                value,
                object : DialogButtonListener {
                    override fun onButtonClick(integralChange: String?, remark: String) {
                        showLoading()
                        viewModel.dispatch(IntegralViewAction.AuditUpdateOpinion(
                            AuditPassParam().apply {
                                this.detailId = this@IntegralComplaintProgressActivity.detailId
                                this.remark = remark
                                this.integralChange = integralChange
                            }
                        ))
                    }
                }
            )
        }
    }

    /**
     * Builds a new modal popup on each call that back press and outside taps cannot close and that
     * is destroyed once dismissed.
     */
    private fun showLoading() {
        loadingPopup = XPopup.Builder(this@IntegralComplaintProgressActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }

    /**
     * Does nothing when no popup was created or it is already hidden.
     */
    private fun dismissLoading() {
        loadingPopup?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
    }

    /**
     * Both bottom buttons branch on the same flags in the same order bindProgress used to set
     * their labels: complainant view first, then showAuditRevoke before showAudit.
     */
    private fun initListener() {
        mBinding.cancelText.setOnClickListener {
            if (!isComplaint) {
                loadProgress()
            } else if (progressEntity?.showAuditRevoke == true) {
                revoke()
            } else if (progressEntity?.showAudit == true) {
                rejectAudit()
            }
        }
        mBinding.resubmitText.setOnClickListener {
            if (!isComplaint) {
                // Resubmit opens the complaint form prefilled with the stored detail and progress;
                // no request is sent here, and the onResume reload shows any change on return.
                ARouter.getInstance().build("/App/integral_complaint")
                    .withObject("integral_detail_item", integralDetail)
                    .withObject("complaint_content", progressEntity)
                    .withBoolean("reset", true)
                    .navigation(this@IntegralComplaintProgressActivity)
            } else if (progressEntity?.showAuditRevoke == true) {
                approveWithScore()
            } else if (progressEntity?.showAudit == true) {
                approveWithoutScore()
            }
        }
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(view: TitleBar) {
                this@IntegralComplaintProgressActivity.finish()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_integral_complaint_progress

    private fun updateTitle() {
        mBinding.titleBar.setTitle(
            if (isComplaint) "积分申诉" else "积分申诉进度"
        )
    }

    /**
     * List order is header, audit items, then trailing footers; until progress arrives only a
     * publish-detail footer follows the items.
     */
    private fun initAdapters() {
        headerAdapter = IntegralComplaintProgressHeaderAdapter(isComplaint)
        adapter = IntegralComplaintProgressAdapter()
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .build()
        adapterHelper.addBeforeAdapter(headerAdapter)
        adapterHelper.addAfterAdapter(IntegralPublishDetailFooterAdapter())
        mBinding.recyclerView.adapter = adapterHelper.adapter

        // Type 1 files open in the image viewer, loaded with Glide; every other type goes to the
        // file preview route as unencrypted, named after the last path segment.
        headerAdapter.setListener(object : FileClickListener {
            override fun onFileClick(fileEntity: FileEntity, view: View) {
                if (fileEntity.type == 1) {
                    PhotoViewer.setSingleImage(fileEntity.url, view)
                        .setImageLoader(object : PhotoViewer.ImageLoader {
                            override fun load(imageView: ImageView, imageUrl: String) {
                                Glide.with(imageView.context)
                                    .load(imageUrl)
                                    .into(imageView)
                            }
                        })
                        .start(this@IntegralComplaintProgressActivity)
                } else {
                    // Example: a url ending in /docs/report.pdf gives report.pdf; a url without
                    // any slash is used whole.
                    val fileName = fileEntity.url.split("/")
                        .let { it[it.size - 1] }
                    ARouter.getInstance().build("/App/file_preview")
                        .withObject("file_preview", DownloadFileParams(fileName, fileEntity.url))
                        .withBoolean("file_is_encryty", false)
                        .navigation(this@IntegralComplaintProgressActivity)
                }
            }
        })
    }

    /**
     * Dispatches the complaint withdrawal ComplaintRevoke for the complainant view; its answer,
     * Cancelled, ends the screen.
     */
    private fun loadProgress() {
        showLoading()
        viewModel.dispatch(IntegralViewAction.ComplaintRevoke(detailId ?: ""))
    }

    /**
     * Withdraws the audit decision in the audit view; the answer Idle leads to a reload.
     */
    private fun revoke() {
        showLoading()
        viewModel.dispatch(IntegralViewAction.AuditRevoke(detailId ?: ""))
    }

    /**
     * Shared by the reject, pass and audit-withdrawal answers: reloads without a popup, sets
     * result 101 for the caller and posts ComplaintMessage(true) on EventBus for other
     * subscribers.
     */
    private fun onAuditSuccess(msg: String?) {
        dismissLoading()
        AppToastUtils.show(msg)
        loadData()
        setResult(101)
        EventBus.getDefault().post(ComplaintMessage(true))
    }

    /**
     * Sends the detail and progress requests together; their answers bind independently, and the
     * first to arrive closes the popup.
     */
    private fun loadData(showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        viewModel.dispatch(IntegralViewAction.IntegralDetail(detailId ?: ""))
        viewModel.dispatch(IntegralViewAction.ComplaintProcess(detailId ?: ""))
    }

    /**
     * Reloads, without a popup, every time the screen comes back to the front, such as after the
     * resubmit form closes.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * A null answer still closes the popup but keeps the previous detail and header content.
     */
    private fun bindDetail(entity: IntegralDetailListEntity?) {
        dismissLoading()
        if (entity != null) {
            integralDetail = entity
            headerAdapter.setItem(entity, null)
        }
    }

    /**
     * Stores the answer even when null, then rebuilds the list, footers and bottom bar from a
     * non-null one.
     */
    private fun bindProgress(complaintVerdict: ComplaintProgressEntity?) {
        progressEntity = complaintVerdict
        dismissLoading()
        if (complaintVerdict != null) {
            headerAdapter.setComplaintProgress(complaintVerdict)
            adapter.submitList(complaintVerdict.auditList)
            // Clearing first keeps repeated loads from stacking footers; the result is the
            // cc-person footer followed by a fresh publish-detail footer.
            adapterHelper.clearAfterAdapters()
            adapterHelper.addAfterAdapter(footerAdapter)
            footerAdapter.setItem(complaintVerdict.ccPerson, null)
            val list = complaintVerdict.auditList
            // The footer is marked selected when the last audit item has a non-zero status.
            // Example: statuses 1, 0 give false, 0, 2 give true, and an empty or null list gives
            // false.
            val lastItem = list?.lastOrNull()?.auditStatus
            footerAdapter.setSelected(lastItem != null && lastItem != 0)
            adapterHelper.addAfterAdapter(IntegralPublishDetailFooterAdapter())
            // Labels set here must match the branches the button listeners in initListener take.
            if (isComplaint) {
                if (complaintVerdict.showAuditRevoke == true) {
                    mBinding.bottomLayout.visibility = View.VISIBLE
                    mBinding.cancelText.text = "撤回"
                    mBinding.resubmitText.text = "修改审核意见"
                } else {
                    mBinding.bottomLayout.visibility = View.GONE
                    // Only this branch changes the title, and it is not set back when showAudit
                    // later turns false.
                    if (complaintVerdict.showAudit == true) {
                        mBinding.titleBar.setTitle("积分申诉审批")
                        mBinding.bottomLayout.visibility = View.VISIBLE
                        mBinding.cancelText.text = "驳回"
                        mBinding.resubmitText.text = "通过"
                    } else {
                        mBinding.bottomLayout.visibility = View.GONE
                    }
                }
            } else if (complaintVerdict.showRevoke == true) {
                mBinding.bottomLayout.visibility = View.VISIBLE
                mBinding.cancelText.text = "撤回"
                mBinding.resubmitText.text = "重新提交"
            } else {
                mBinding.bottomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike onAuditSuccess there is no reload or result code: the event is posted and the screen
     * finishes.
     */
    private fun onRevokeSuccess() {
        dismissLoading()
        AppToastUtils.show("撤回成功")
        EventBus.getDefault().post(ComplaintMessage(true))
        finish()
    }

    private fun onRejectSuccess() {
        onAuditSuccess("驳回成功")
    }

    private fun onSubmitSuccess() {
        onAuditSuccess("提交成功")
    }

    private fun onWithdrawSuccess() {
        onAuditSuccess("撤销成功")
    }

    /**
     * The opinion-change answer only reloads; no result code is set and no event is posted.
     */
    private fun onModifySuccess() {
        dismissLoading()
        AppToastUtils.show("修改成功")
        loadData()
    }

    private fun observeViewState() {
        // Collected from before the first request until the screen is destroyed, also while it is
        // stopped: the state flow keeps no copy of an answer that nothing collects.
        lifecycleScope.launch {
            viewModel.state
                .collect { event ->
                    when (event) {
                        is IntegralState.Dismissed -> {
                            // A failed request only hides any loading popup still showing.
                            dismissLoading()
                        }

                        is IntegralState.ComplaintSuccess -> {
                            bindProgress(event.progress)
                        }

                        is IntegralState.DetailSuccess -> {
                            bindDetail(event.detail)
                        }

                        is IntegralState.Refreshing -> {
                            // The view model's answer to a passed auditReject.
                            onRejectSuccess()
                        }

                        is IntegralState.Loading -> {
                            // The view model's answer to a passed auditPass.
                            onSubmitSuccess()
                        }

                        is IntegralState.Idle -> {
                            // The view model's answer to a passed auditRevoke.
                            onWithdrawSuccess()
                        }

                        is IntegralState.Retrying -> {
                            // The view model's answer to a passed auditUpdateOpinion.
                            onModifySuccess()
                        }

                        is IntegralState.Cancelled -> {
                            // The view model's answer to a passed complaintRevoke; it ends the
                            // screen via `onRevokeSuccess`.
                            onRevokeSuccess()
                        }
                    }
                }
        }
    }
}
