/*
 * Shows either an official document (contentType 1) or an announcement as one or two ViewPager2
 * pages, with a "附件" tab only when there are attachments. In preview mode it also shows a
 * confirm/return bar. Intent values reach the fields twice: through ARouter injection in initView
 * and again through initData's own reads. initData subscribes to the view model's state and
 * dispatches the first action. Each DocumentTextLoaded state rebuilds the shared fragments list
 * and notifies the adapter. PreviewChecked sets up the bar and can dispatch the detail load in
 * turn.
 */
package com.privira.ruiyun.mvi.official.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import approval.router.ApprovalRouter
import app.burial.BurialSiteReporter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityOfficialDocumentContentBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentAddFileFragment
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentFileTextFragment
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentTextFragment
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentWordFragment
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentTextViewModel
import com.privira.ruiyun.ui.popupview.custom.CustomConfirmEditPopup
import document.OfficialDocumentAction
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.official.state.DocumentState
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.AppManager
import app.util.KeyboardUtils
import watermark.WaterMarkHelper

@Route(path = "/App/officail_document_content")
class OfficialDocumentContentActivity : BaseVMActivity<ActivityOfficialDocumentContentBinding, OfficialDocumentTextViewModel>() {
    @Autowired(name = "official_document_content_id")
    @JvmField
    var contentId: String? = null

    @Autowired(name = "official_document_content_receive_id")
    @JvmField
    var receiveId: String? = null

    @Autowired(name = "official_document_content_title")
    @JvmField
    var title: String? = null

    @Autowired(name = "official_document_is_preview_mode")
    @JvmField
    var previewMode = false

    @Autowired(name = "official_document_content_type")
    @JvmField
    var contentType = 1

    /**
     * Lazy, so contentType is read only at first access, which is when TabLayoutMediator labels a
     * tab. For example, contentType 2 gives "公告" and "附件", and later changes to contentType do not
     * relabel the tabs.
     */
    val tabTitles: ArrayList<String> by lazy {
        if (contentType == 1) arrayListOf<String>("公文", "附件") else arrayListOf<String>("公告", "附件")
    }

    /**
     * Shared by the pager adapter, which returns these exact instances by position, and
     * handleState, which refills the list.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    override val viewModel: OfficialDocumentTextViewModel by viewModel()

    override fun initData() {
        // Only non-empty extras override the injected values, so an empty title extra keeps
        // whatever title already holds.
        intent.getStringExtra("official_document_content_id").takeUnless { it.isNullOrEmpty() }?.let { contentId = it }

        intent.getStringExtra("official_document_content_title").takeUnless { it.isNullOrEmpty() }?.let { title = it }

        // -1 is the "absent" marker, so a missing extra keeps the injected contentType, which
        // defaults to 1.
        intent.getIntExtra("official_document_content_type", -1).takeIf { it != -1 }?.let {
            contentType = intent.getIntExtra("official_document_content_type", -1)
        }
        // Only a true extra changes the field, so this can switch preview mode on but never off.
        intent.getBooleanExtra("official_document_is_preview_mode", false).takeIf { it }?.let {
            previewMode = intent.getBooleanExtra("official_document_is_preview_mode", false)
        }

        // The system log is reported only for normal viewing, not for previews.
        if (!previewMode) {
            BurialSiteReporter.instance.reportSystemLog(title, "", "", "", "", 1, null)
        }

        // The collection lives in lifecycleScope, so it stops when the activity is destroyed, and
        // each state is handled on the main thread.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                handleState(state)
            }
        }

        // A null or empty contentId dispatches nothing, and the pager stays empty.
        contentId?.takeIf { it.isNotEmpty() }?.let {
            // Preview first queries the confirm status. The detail load then follows from the
            // PreviewChecked branch.
            if (previewMode) {
                viewModel.dispatch(OfficialDocumentAction.QueryCanPreview(contentId, contentType, receiveId))
            } else {
                viewModel.dispatch(OfficialDocumentAction.LoadOfficialDetail(contentId, contentType, previewMode))
            }
        }
    }

    private fun handleState(state: DocumentState) {
        when (state) {
            is DocumentState.DocumentTextLoaded -> {
                val detail = state.documentsDetail
                // Clearing first keeps a repeated load from appending a second set of pages.
                fragments.clear()
                if (contentType == 1) {
                    if (detail.officialDocumentsDetail?.attachmentList.isNullOrEmpty()) {
                        // The !! relies on contentId being non-empty, which holds for loads
                        // dispatched from this class because both dispatch sites sit behind
                        // initData's check.
                        fragments.add(OfficialDocumentWordFragment(contentId!!, detail.officialDocumentsDetail))
                        mBinding.officialDocumentTab.visibility = View.GONE
                        mBinding.titleBar.setTitle("公文")
                    } else {
                        mBinding.officialDocumentTab.visibility = View.VISIBLE
                        fragments.add(OfficialDocumentWordFragment(contentId!!, detail.officialDocumentsDetail))
                        // downloadFlag!! throws if the document detail or its flag is null.
                        fragments.add(
                            OfficialDocumentAddFileFragment(
                                detail.officialDocumentsDetail?.attachmentList,
                                detail.officialDocumentsDetail?.downloadFlag!!,
                                detail.officialDocumentsDetail?.author,
                                previewMode
                            )
                        )
                    }
                } else {
                    // For announcements, contentType 1 in the detail selects the file-text page.
                    // Any other value uses the text page, which receives the whole detail.
                    val isText = detail.announcementDetail?.contentType == 1
                    if (isText) {
                        fragments.add(
                            OfficialDocumentFileTextFragment(
                                detail.announcementDetail,
                                previewMode
                            )
                        )

                        mBinding.officialDocumentTab.visibility = View.GONE
                        mBinding.titleBar.setTitle("公告")

                        // Here the tab is first hidden, then shown again only when attachments
                        // exist. The title stays "公告" in both cases.
                        if (detail.announcementDetail!!.attachmentList.isNotEmpty()) {
                            mBinding.officialDocumentTab.visibility = View.VISIBLE
                            fragments.add(
                                OfficialDocumentAddFileFragment(
                                    detail.announcementDetail?.attachmentList,
                                    detail.announcementDetail?.downloadFlag!!,
                                    detail.announcementDetail?.publishDepartment,
                                    previewMode
                                )
                            )
                        }
                    } else {
                        if (detail.announcementDetail?.attachmentList.isNullOrEmpty()) {
                            // The text page gets the full detail object rather than only the
                            // announcement part.
                            fragments.add(OfficialDocumentTextFragment(detail, previewMode))
                            mBinding.officialDocumentTab.visibility = View.GONE
                            mBinding.titleBar.setTitle("公告")
                        } else {
                            mBinding.officialDocumentTab.visibility = View.VISIBLE
                            fragments.add(OfficialDocumentTextFragment(detail, previewMode))
                            fragments.add(
                                OfficialDocumentAddFileFragment(
                                    detail.announcementDetail?.attachmentList,
                                    detail.announcementDetail?.downloadFlag!!,
                                    detail.announcementDetail?.publishDepartment,
                                    previewMode
                                )
                            )
                        }
                    }
                }
                // The safe call means nothing refreshes if the adapter has not been set yet.
                mBinding.officialDocumentViewPager.adapter?.notifyDataSetChanged()

                // Reads are recorded only outside preview. A null contentId is sent as "0".
                if (!previewMode) {
                    viewModel.dispatch(
                        OfficialDocumentAction.RecordRead(
                            contentId ?: "0",
                            contentType
                        )
                    )
                }
            }

            is DocumentState.DocumentTextFailed -> {
                // Load failures only show the message, and no pages are added.
                AppToastUtils.show(state.message)
            }

            is DocumentState.PreviewChecked -> {
                // confirmStatus 1 shows only the confirmed button and 2 only the returned one. Any
                // other value shows both, as actions only while userStatus is 1 (below).
                mBinding.confirmBackLayout.visibility = View.VISIBLE
                if (state.previewConfirm?.confirmStatus == 1) {
                    mBinding.confirmView.visibility = View.VISIBLE
                    mBinding.confirmView.text = "已确定"
                    mBinding.confirmView.setTextColor(Color.parseColor("#FFFFFF"))
                    mBinding.confirmView.setBackgroundColor(Color.parseColor("#98CEFF"))
                    mBinding.confirmView.borderColor = Color.parseColor("#98CEFF")
                    mBinding.backView.visibility = View.GONE
                } else if (state.previewConfirm?.confirmStatus == 2) {
                    mBinding.confirmView.visibility = View.GONE
                    mBinding.backView.visibility = View.VISIBLE
                    mBinding.backView.text = "已打回"
                    mBinding.backView.setTextColor(Color.parseColor("#989EB4"))
                    mBinding.backView.setBackgroundColor(Color.parseColor("#FAFAFB"))
                    mBinding.backView.borderColor = Color.parseColor("#FAFAFB")
                } else {
                    // The click listeners set in initView stay attached in this case unless the
                    // userStatus check below removes them.
                    mBinding.confirmView.visibility = View.VISIBLE
                    mBinding.backView.visibility = View.VISIBLE
                }
                // 仅在用户状态为 0 或 1 时加载详情，状态不为 1 时不响应确认和打回
                if (state.previewConfirm?.userStatus != 1) {
                    // A null previewConfirm also counts as "not 1", so both buttons lose their
                    // actions.
                    mBinding.confirmView.setOnClickListener(null)
                    mBinding.backView.setOnClickListener(null)
                }
                // Any other userStatus, including a null previewConfirm, leaves the pager without
                // detail pages.
                if (state.previewConfirm?.userStatus == 0 || state.previewConfirm?.userStatus == 1) {
                    viewModel.dispatch(OfficialDocumentAction.LoadOfficialDetail(contentId, contentType, previewMode))
                }
            }
            is DocumentState.PreviewFailed -> {
                // A fixed message is shown regardless of the failure's details.
                AppToastUtils.show("预览内容不存在")
            }
            else -> {}

        }
    }

    override fun getLayoutId(): Int {
        return com.wuhanyixing.ruiyun.R.layout.activity_official_document_content
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs the Autowired injector. initData's later reads then override any non-empty string
        // or non-default value.
        ARouter.getInstance().inject(this)

        // Pages come straight from the fragments list, so the item count follows the list after
        // each notifyDataSetChanged.
        mBinding.officialDocumentViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Swiping is disabled, and pages change only through the tabs.
        mBinding.officialDocumentViewPager.isUserInputEnabled = false


        // Each branch of handleState adds at most two fragments, so positions 0 and 1 always index
        // into the two-entry tabTitles.
        TabLayoutMediator(mBinding.officialDocumentTab, mBinding.officialDocumentViewPager
        ) { tab, position -> tab.text = tabTitles[position] }.attach()

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // When this is the only open activity, the main route is opened before finishing,
                // so closing the screen does not leave the app.
                if (AppManager.getActivityCount() == 1) {
                    ARouter.getInstance().build("/App/main").navigation()
                }
                finish()
            }
        })

        // The return action asks for a message in a popup that back and outside touches cannot
        // dismiss. It submits status 2 with that message and finishes once the submit callback
        // runs.
        mBinding.backView.setOnClickListener { view ->
            XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    CustomConfirmEditPopup(
                        this, "温馨提示", "关闭", "确认",
                        { KeyboardUtils.toggleSoftInputIfHidden(window) },
                        { message ->
                            KeyboardUtils.toggleSoftInputIfHidden(window)
                            ApprovalRouter.submitConfirm(
                                contentType,
                                2,
                                contentId,
                                message
                            ) { finish() }
                        })
                )
                .show()
        }
        // Confirming submits status 1 without a message and finishes in the callback.
        mBinding.confirmView.setOnClickListener { view ->
            ApprovalRouter.submitConfirm(contentType, 1, contentId) { finish() }
        }

        // The watermark is applied to the overlay view once, during view setup.
        WaterMarkHelper.setupWaterMark(mBinding.waterView)
    }

    override fun onBackPressed() {
        // This mirrors the title bar's back button. Otherwise the default back handling applies.
        if (AppManager.getActivityCount() == 1) {
            ARouter.getInstance().build("/App/main").navigation()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first page is checked, whichever tab is visible, and it is reopened when the
        // screen resumes.
        fragments.getOrNull(0)?.let { currentFragment ->
            (currentFragment as? OfficialDocumentWordFragment)?.openCachedFile()
            (currentFragment as? OfficialDocumentFileTextFragment)?.reopenCurrentFile()
        }
    }
}
