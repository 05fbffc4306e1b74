/*
 * Shows one integral record the user disputes, collects a written reason plus up to five pictures
 * and three documents, and sends them through the view model. initView injects the route extras
 * before initRecycleview and initInput read them, so the record header, and on a repeated
 * complaint the earlier text and attachments, fill the page. submit opens a loading popup and
 * dispatches a CreditComplaint action. initViewState listens to the view model's pages flow and
 * either posts a ComplaintMessage and finishes, or only hides the popup so the user can try again.
 */
package com.privira.ruiyun.mvi.credit.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.privira.base.model.DownloadFileParams
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityIntegralComplaintBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.credit.adapter.IntegralUpFileAdapter
import com.privira.ruiyun.mvi.credit.adapter.IntegralUpImgAdapter
import com.privira.ruiyun.mvi.credit.model.ComplaintMessage
import com.privira.ruiyun.mvi.credit.model.ComplaintProgressEntity
import com.privira.ruiyun.mvi.credit.model.FileEntity
import com.privira.ruiyun.mvi.credit.model.IntegralComplaintParam
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity
import com.privira.ruiyun.mvi.credit.viewmodel.IntegralComplaintViewModel
import com.privira.ruiyun.ui.photoviewerlibrary.PhotoViewer
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import app.integral.CreditComplaintAction
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import credit.state.SubmitState
import app.theme.TitleBarListener
import com.lxj.xpopup.XPopup
import app.toast.AppToastUtils
import app.util.FileUtils

/**
 * 积分投诉页
 */
@Route(path = "/App/integral_complaint")
class IntegralComplaintActivity : BaseVMActivity<ActivityIntegralComplaintBinding, IntegralComplaintViewModel>() {

    //积分记录详情
    @Autowired(name = "integral_detail_item")
    @JvmField
    var integralDetail: IntegralDetailListEntity? = null
    //是否是重新申诉
    @Autowired(name = "reset")
    @JvmField
    var reset: Boolean = false
    /**
     * Earlier complaint content; when it is present, its reason text, picture list and file list
     * prefill the page.
     */
    @Autowired(name = "complaint_content")
    @JvmField
    var complaintReason: ComplaintProgressEntity? = null
    //加载框
    private var dialog: LoadingPopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_complaint
    }
    /**
     * Both adapters are created in initRecycleview, and submit later reads their item lists as the
     * attachments to send.
     */
    private var imageAdapter: IntegralUpImgAdapter? = null
    private var fileAdapter: IntegralUpFileAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            addTag(com.gyf.immersionbar.ImmersionBar::class.java.simpleName)
        }.init()
        // Must run before initRecycleview and initInput, because both read the injected fields;
        // called any later, they would see only the defaults.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        initRecycleview()
        initInput()
        mBinding.actIntegralComplaintTitleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })

    }

    override fun initData() {
        initViewState()
    }

    // 提交成功后关闭页面，失败时只关闭加载框
    private fun initViewState() {
        // Submitting is an accepted complaint and closes the page; Submitted (refused or failed)
        // only hides the loading dialog so the user can retry. Collected until the page is
        // destroyed, also while it is stopped: the flow keeps no copy of an answer nothing collects.
        lifecycleScope.launch {
            viewModel.pages.collect {
                if (it is SubmitState.Submitting) {
                    initAddSuccess()
                } else if (it is SubmitState.Submitted) {
                    initAddFail()
                }
            }
        }
    }

    /**
     * Both outcomes call this; it does nothing when no popup was shown or the popup is already
     * hidden.
     */
    private fun closeDialog() {
        if (dialog != null && dialog!!.isShow) {
            dialog?.dismiss()
        }
    }

    /**
     * ComplaintMessage(true) goes to the default EventBus before the page finishes, so any
     * subscriber hears of the accepted complaint.
     */
    private fun initAddSuccess() {
        closeDialog()
        AppToastUtils.show("成功提交")
        EventBus.getDefault().post(ComplaintMessage(true))
        finish()
    }

    private fun initAddFail() {
        closeDialog()
    }

    /**
     * Supplied by Koin's viewModel delegate and created on first access.
     */
    override val viewModel: IntegralComplaintViewModel by viewModel()
    /**
     * Sends the typed reason, the record's detailId (null if no record was injected), the current
     * image and file items, and the reset flag. The popup shown first is closed by initViewState
     * once a result arrives.
     */
    private fun submit() {
        showLoading()
        val params = IntegralComplaintParam()
        params.complaintReason = mBinding.actIntegralComplaintEt.text.toString()
        params.detailId = integralDetail?.detailId
        val upPictures = imageAdapter?.items
        val upFiles = fileAdapter?.items

        viewModel.dispatch(
            CreditComplaintAction.CreditComplaint(
                upPictures, // 图片文件列表
                upFiles, // 文件列表
               params,
                reset
            )
        )


    }

    /**
     * Prefills the reason from an earlier complaint, keeps the submit button's look in step with
     * the text, and wires the submit click.
     */
    private fun initInput() {
        complaintReason?.apply {
            mBinding.actIntegralComplaintEt.setText(this.complaintReason)
            // The TextWatcher is only added after this setText, so it does not fire for the
            // prefilled text; the active style has to be set here directly.
            if (!this.complaintReason.isNullOrEmpty() && this.complaintReason!!.isNotEmpty()) {
                initNextButtonBg()
            }
        }
        mBinding.actIntegralComplaintEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text gives the active style and empty text the grey one; the counter
                // shows the length, so "abc" displays 3.
                if (s.toString().isNotEmpty() && s.toString().isNotEmpty()) {
                    initNextButtonBg()
                } else {
                    mBinding.actIntegralComplaintSubmit.setBackgroundResource(R.drawable.shape_dialog_date_btn_normal)
                    mBinding.actIntegralComplaintSubmit.setTextColor(Color.parseColor("#989EB4"))
                }
                mBinding.actIntegralComplaintCount.text = (s?.length ?: 0).toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.actIntegralComplaintSubmit.setOnClickListener {
            // The button's look does not gate anything; this check does, so a click with empty
            // text sends nothing.
            if (mBinding.actIntegralComplaintEt.getText().isNotEmpty()) {
                submit()
            }
        }
    }

    /**
     * Fills the record header, builds both attachment lists, and registers the pickers and click
     * handlers for pictures and files.
     */
    private fun initRecycleview() {
        //扣分项目
        mBinding.actIntegralComplaintItem.text = integralDetail?.scoringItem
        //扣分时间
        mBinding.actIntegralComplaintTime.text = integralDetail?.createTime
        //扣除的分数
        integralDetail?.integralChange?.let {
            // "-12" gives the sign "-" and the score "12"; both "5" and "+5" give "+" and "5".
            mBinding.actIntegralComplaintSign.text = if (!it.contains("-")) "+" else "-"
            mBinding.actIntegralComplaintScore.text = it.replace("+", "").replace("-", "")
        }

        //扣分来源
        mBinding.actIntegralComplaintSource.text = integralDetail?.dataSource
        //月份
        mBinding.actIntegralComplaintMonth.text = "归属${integralDetail?.month}月"

        // Fresh adapters are created here; when an earlier complaint carries picture or file
        // lists, those lists become the starting items.
        imageAdapter = IntegralUpImgAdapter()
        fileAdapter = IntegralUpFileAdapter()
        imageAdapter?.apply {
            complaintReason?.let {
                it.pictureUrl?.let { pictureUrl ->
                    items = pictureUrl
                }
            }
        }
        fileAdapter?.apply {
            complaintReason?.let {
                it.fileUrl?.let { fileUrl ->
                    items = fileUrl
                }
            }
        }

        // Pictures show in a four-column grid, and files show in a single vertical list.
        mBinding.actIntegralComplaintImgRv.layoutManager = GridLayoutManager(mBinding.actIntegralComplaintImgRv.context, 4)
        mBinding.actIntegralComplaintImgRv.adapter = imageAdapter
        mBinding.actIntegralComplaintFileRv.layoutManager = LinearLayoutManager(mBinding.actIntegralComplaintFileRv.context)
        mBinding.actIntegralComplaintFileRv.adapter = fileAdapter

        // A picked image's uri is turned into a path by FileUtils and appended as a type 1
        // FileEntity; a cancelled pick, or a result with no uri, adds nothing.
        val galleryResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { uri ->
                        imageAdapter?.add(
                            FileEntity(
                                type = 1,
                                url = FileUtils.getPathFromUri(
                                    mBinding.actIntegralComplaintImgRv.context,
                                    uri
                                )
                            )
                        )
                    }
                }
            }
        // The cell at position items.size is the add button after the last picture: with 3
        // pictures, positions 0 to 2 open a picture and position 3 adds one. More than 4 items
        // means 5 are already there, so the add is refused.
        imageAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.items.size) {
                // 点击了添加按钮
                if (adapter.items.size > 4) {
                    AppToastUtils.show("最多上传5张照片")
                    return@setOnItemClickListener
                }
                // 调用相册选择图片
                val intent = Intent(Intent.ACTION_PICK).apply {
                    setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*"
                    )
                }
                galleryResult.launch(intent)

            } else if (position < adapter.items.size) {
                // 点击了图片，查看大图
                val path = adapter.items[position].url
                // Opens the tapped picture full screen, and Glide loads its url or path into the
                // viewer.
                PhotoViewer.setSingleImage(path, view)
                    .setImageLoader(object : PhotoViewer.ImageLoader {
                        override fun load(iv: ImageView, url: String) {
                            // 使用Glide等图片加载库加载网络图片
                            Glide.with(iv.context)
                                .load(url)
                                .into(iv)
                        }
                    }).start(this)

            }
        }

        // Opens the tapped file on the file preview route. A url that does not start with "http"
        // is flagged as local, so a picked file's path is previewed from the device.
        fileAdapter?.setOnItemClickListener { adapter, view, position ->
            val url = adapter.items[position].url
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/file_preview")
                .withObject(
                    "file_preview",
                    DownloadFileParams(FileUtils.getFileNameFromPath(url), url)
                )
                .withBoolean("file_is_encryty", false)
                .withBoolean(
                    "file_is_local", !url.startsWith("http")
                )
                .navigation(view.context)
        }
        // OpenDocument hands back null when the user cancels, and then nothing is added; a chosen
        // document becomes a type 2 FileEntity holding its resolved path.
        val fileResult =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                uri?.let {
                    fileAdapter?.add(
                        FileEntity(
                            type = 2,
                            url = FileUtils.getPathFromUri(
                                mBinding.actIntegralComplaintFileRv.context,
                                uri
                            )
                        )
                    )
                }
            }

        // More than 2 items means 3 files are already attached, so another pick is refused with a
        // toast.
        mBinding.actIntegralComplaintAddFile.setOnClickListener {
            // 文件选择
            if ((fileAdapter?.items?.size ?: 0) > 2) {
                AppToastUtils.show("最多上传3个文件")
                return@setOnClickListener
            }
            // Only Word, Excel and PDF documents, in both the older and the newer formats, can be
            // picked.
            fileResult.launch(
                arrayOf(
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/pdf"
                )
            )
        }

    }

    /**
     * Active look: the highlighted background with white text. The grey look is set in the
     * TextWatcher.
     */
    private fun initNextButtonBg() {
        mBinding.actIntegralComplaintSubmit.setBackgroundResource(com.hyphenate.easeui.R.drawable.shape_dialog_date_bt_bg)
        mBinding.actIntegralComplaintSubmit.setTextColor(Color.WHITE)
    }

    /**
     * The popup ignores back presses and outside touches, so only closeDialog ends it. It is
     * destroyed on dismiss, so each submit builds a new one and replaces the stored reference.
     */
    fun showLoading() {
        dialog = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
            .show() as LoadingPopupView
    }
}
