/*
 * Shows a file passed in through ARouter extras: it is fetched or read from local storage,
 * decrypted when flagged, and then shown as an image or in the TBS file reader. It also offers
 * save, forward, share, open-with and encrypt/decrypt actions. initView reads the injected extras
 * to choose which buttons appear and to attach their handlers. initData collects the view model's
 * single state flow, turns each FileTaskEvent into a dialog or display step, and then requests the
 * file. decryptFilePath is the shared link between the two: it stays empty until onFileDecrypted
 * shows a file, and every save, open, forward and WeChat action reads it at the moment it runs.
 */
package com.privira.ruiyun.mvi.filepreview.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import bean.DownloadFileBean
import visibility.ViewVisibility
import watermark.WaterMarkHelper
import app.download.DownloadEvent
import app.filestate.FileTaskEvent
import app.reader.ReaderKeys
import app.theme.TitleBarListener
import app.util.FileSizeFormat
import app.util.FileUtils
import app.util.WeChatShare
import app.toast.AppToastUtils
import callback.StatusListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.privira.base.model.DownloadFileParams
import com.privira.base.router.CommonApiService
import com.privira.base.ui.popupview.FileShareBottomPopup
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityFilePreviewBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.filepreview.viewmodel.FilePreviewViewModel
import com.privira.ruiyun.ui.photoviewerlibrary.PhotoViewer
import com.privira.ruiyun.ui.popupview.custom.RuiPanBottomPopup
import com.hyphenate.easeui.utils.EaseCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.wuhanyixing.ruiyun.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/file_preview")
open class FilePreviewActivity : BaseVMActivity<ActivityFilePreviewBinding, FilePreviewViewModel>() {
    // 文件预览
    @JvmField
    @Autowired(name = "file_preview")
    var downloadFileParams: DownloadFileParams? = null

    /**
     * Replaced by the bean carried in encrypt/decrypt success states. On back it is returned to
     * the caller as JSON, and the RuiPan popup reads it.
     */
    @JvmField
    @Autowired(name = "open_preview_more")
    var downloadFileBean: DownloadFileBean? = null

    // 来源页面路由 用于控制按钮的显示
    @JvmField
    @Autowired(name = "from_url")
    var fromUrl: String? = null

    // 文件收发ID
    @JvmField
    @Autowired(name = "official_document_content_id")
    var officialDocumentContentId: String? = null

    // 标题
    @JvmField
    @Autowired(name = "title")
    var fileTitle: String? = null

    // 申请查看的预览 RecordId
    @JvmField
    @Autowired(name = "download_record_id")
    var downloadRecordId: String? = null

    // 该参数中数据范围应该是 openWithApp:其他应用打开 transfer:转发按钮 download:保存文件
    @JvmField
    @Autowired(name = "operation_actions")
    var operationActions: ArrayList<String>? = null

    /**
     * At most one loading popup is tracked; each show method dismisses the current one before
     * storing its own.
     */
    private var loadingPopup: LoadingPopupView? = null
    /**
     * Registered in initView and only launched by saveFile; its callback does the actual copy.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The last document handed to the TBS reader, reopened in onResume; images shown through
     * setBitmap never set it.
     */
    private var mFile: File? = null
    /**
     * Set once the officail-document confirm dialog has been shown, so that dialog appears at most
     * once per activity instance.
     */
    private var dialogShown = false
    private var pendingText: String? = null

    // 文件是否加密的 默认文件预览的都为真
    @JvmField
    @Autowired(name = "file_is_encryty")
    var fileIsEncrypted: Boolean? = true

    // 查看本地文件
    @JvmField
    @Autowired(name = "file_is_local")
    var fileIsLocal: Boolean? = false

    // 查看本地 应用assets 下文件
    @JvmField
    @Autowired(name = "file_is_assets")
    var fileIsAssets: Boolean? = false

    // 文件是否可以转发和保存  true 显示转发和保存 false 不显示  默认不显示
    @JvmField
    @Autowired(name = "router_key_file_is_can_open_transmit_save")
    var canOpenTransmitSave: Boolean? = false

    // 解密文件路径
    private var decryptFilePath: String = ""

    /**
     * Koin supplies the view model; its single state flow drives every display step collected in
     * initData.
     */
    override val viewModel: FilePreviewViewModel by viewModel()

    /**
     * Every key event with the back code, on press and on release, stores result 101 with the
     * current bean as JSON. The default dispatch then performs the normal back handling, so the
     * caller receives the bean whichever way the screen closes.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.keyCode!!) {
            KeyEvent.KEYCODE_BACK -> {
                setResult(
                    101,
                    Intent().putExtra(
                        "downloadFileBean",
                        Gson().toJson(downloadFileBean, DownloadFileBean::class.java)
                    )
                )
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_file_preview
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // A non-empty fileTitle wins; otherwise the title falls back to the params' file name,
        // which may be null.
        if (fileTitle.isNullOrEmpty()) mBinding.titleBar.title =
            downloadFileParams?.fileName else mBinding.titleBar.title = fileTitle
        // Sends decryptFilePath as it is at tap time, which is empty until a file has been
        // displayed.
        mBinding.downloadRl.setOnClickListener {
            // 预览已经下载过的文件 拷贝到我的空间
            viewModel.dispatch(DownloadEvent.CopyFileToMySpace(downloadFileParams!!, decryptFilePath))
        }
        // The source route decides the defaults. "my space" shows the more button and hides the
        // download bar. The officail-document route hides more and shows the download bar only
        // when downloadFlag is true. Any other route hides both.
        when (fromUrl) {
            // 如果是瑞盘 我的空间 右上角有更多 详情参数
            "/App/rui_pan_my_space" -> {
                mBinding.titleBarMore.visibility = View.VISIBLE
                mBinding.downloadBgRl.visibility = View.GONE
            }
            // 公文收发预览 应该控制右上角不显示
            "/App/officail_document_content" -> {
                mBinding.titleBarMore.visibility = View.GONE
                if (downloadFileParams?.downloadFlag!!) {
                    mBinding.downloadBgRl.visibility = View.VISIBLE
                } else {
                    mBinding.downloadBgRl.visibility = View.GONE
                }
            }
            else -> {
                mBinding.titleBarMore.visibility = View.GONE
                mBinding.downloadBgRl.visibility = View.GONE
            }
        }
        // 有下载记录且有下载权限时 右上角显示更多
        if (!downloadRecordId.isNullOrEmpty() && (operationActions?.contains("download") == true)) {
            mBinding.titleBarMore.visibility = View.VISIBLE
        }
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                setResult(
                    101,
                    Intent().putExtra(
                        "downloadFileBean",
                        Gson().toJson(downloadFileBean, DownloadFileBean::class.java)
                    )
                )
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {

            }

            override fun onTitleChanged(titleBar: TitleBar) {

            }

        })

        // 不可转发 不可保存 隐藏掉控制按钮布局
        if (canOpenTransmitSave != null) {
            if (canOpenTransmitSave == false) {
                mBinding.controlBgRl.visibility = View.GONE
            } else {
                // The service comes from ARouter navigation and is cast directly; each button
                // below is tied to a different one of its four checks.
                val routerManager = ARouter.getInstance().build("/App/common_api")
                    .navigation() as CommonApiService
                // 任一功能可用时显示控制按钮布局
                if (routerManager.isAdmin() || routerManager.isLoggedIn() || routerManager.isInitialized() || routerManager.isNetworkAvailable()) {
                    mBinding.controlBgRl.visibility = View.VISIBLE
                } else
                    mBinding.controlBgRl.visibility = View.GONE
                // 控制显示对应的布局
                if (routerManager.isLoggedIn()) {
                    // 转发
                    mBinding.transpondRl.setOnClickListener {
                        transpondFile()
                    }
                    mBinding.transpondRl.visibility = View.VISIBLE
                }
                if (routerManager.isAdmin()) {
                    // 用其它app打开
                    mBinding.openFileRl.setOnClickListener {
                        openFileWithApp(decryptFilePath)
                    }
                    mBinding.openFileRl.visibility = View.VISIBLE
                }
                if (routerManager.isInitialized()) {
                    // 保存到手机
                    mBinding.saveFileRl.setOnClickListener {
                        saveFile(decryptFilePath)
                    }
                    mBinding.saveFileRl.visibility = View.VISIBLE
                }
                // The share popup is built fresh on every tap, so it reflects the service's checks
                // at that moment.
                mBinding.moreRl.setOnClickListener { view ->
                    XPopup.Builder(this)
                        .asCustom(
                            FileShareBottomPopup(
                                this,
                                false,
                                routerManager.isAdmin(),
                                routerManager.isLoggedIn(),
                                routerManager.isInitialized(),
                                routerManager.isNetworkAvailable(),
                                object : FileShareBottomPopup.Listener {
                                    override fun locationMessage() {
                                        ARouter.getInstance().build("/IM/im/chat")
                                            .withBoolean("loadMoreMsg", true)
                                            .navigation(view.context)
                                    }

                                    override fun shareWeChat() {
                                        // fileTitle is preferred, then the params' name, and
                                        // finally "" when both are null.
                                        val name =
                                            fileTitle ?: (downloadFileParams?.fileName ?: "")
                                        val fileName = FileUtils.getFileNameFromPath(name)
                                        WeChatShare.Companion.shareFileToSession(
                                            fileName,
                                            decryptFilePath,
                                            EaseCompat.getUriForFile(
                                                view.context,
                                                File(decryptFilePath)
                                            )
                                        )
                                    }

                                    override fun download() {
                                        saveFile(decryptFilePath)
                                    }

                                    override fun openFile() {
                                        openFileWithApp(decryptFilePath)
                                    }

                                    override fun transpond() {
                                        transpondFile()
                                    }
                                }
                            )
                        ).show()
                }
            }
        }
        // 控制按钮中是否显示转发按钮 是否显示保存文件按钮 是否显示其他应用打开按钮 默认为全不显示
        if (!operationActions.isNullOrEmpty() && downloadRecordId.isNullOrEmpty()) {
            mBinding.controlBgRl.visibility = View.VISIBLE
            mBinding.openFileRl.visibility = if (operationActions?.contains("openWithApp") == true)
                View.VISIBLE else View.GONE
            mBinding.openFileTv.text = "其他应用打开"
            mBinding.transpondRl.visibility =
                if (operationActions?.contains("transfer") == true) View.VISIBLE else View.GONE
            mBinding.saveFileRl.visibility =
                if (operationActions?.contains("download") == true) View.VISIBLE else View.GONE
            mBinding.moreRl.visibility = View.GONE

            // 保存到手机
            mBinding.saveFileRl.setOnClickListener {
                saveFile(decryptFilePath)
            }
            // 转发
            mBinding.transpondRl.setOnClickListener {
                transpondFile()
            }
            // 用其它app打开
            mBinding.openFileRl.setOnClickListener {
                openFileWithApp(decryptFilePath)
            }
        }
        // An activity result launcher must be registered before the activity reaches STARTED;
        // saveFile only launches it.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 用户成功选择文件后的路径在此处返回
                if (result.resultCode == RESULT_OK) {
                    try {
                        // The copy source is decryptFilePath read when the result arrives, not the
                        // path given to saveFile. The record id is reported only after a
                        // successful copy, and any exception on either step ends in the failure
                        // toast.
                        FileUtils.copyToUri(this, decryptFilePath, result.data?.data)
                        if (!downloadRecordId.isNullOrEmpty())
                            viewModel.dispatch(DownloadEvent.SendRecordId(downloadRecordId ?: ""))
                        AppToastUtils.showToast("保存文件成功")
                    } catch (e: Exception) {
                        AppToastUtils.showToast("保存文件失败")
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * Called for every document, and again on each resume. The reader engine is initialised once,
     * and any open reader is closed before a new one opens in the container.
     */
    private fun openFileReader(file: File) {
        mBinding.unsupportLayout.visibility = ViewVisibility.gone()
        mFile = file
        if (!TbsFileInterfaceImpl.isEngineLoaded()) TbsFileInterfaceImpl.initEngine(this)
        closeReader()
        val filePath = file.path
        val fileExtension = FileUtils.getExtension(filePath)
        val bundle = Bundle()
        bundle.putString(ReaderKeys.filePathKey(), file.path)
        bundle.putString(
            ReaderKeys.cacheDirKey(),
            FileUtils.getCacheDirPath(this)
        )
        // The container height is passed only when it exceeds 300 px; otherwise the reader gets no
        // height hint.
        if (mBinding.webViewContainer.height > 300) bundle.putInt(
            "set_content_view_height",
            mBinding.webViewContainer.height
        )
        // Extensions the engine rejects show the unsupported layout instead, with the file name
        // (or the title) and the formatted size.
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExtension)) {
            TbsFileInterfaceImpl.getInstance().openFileReader(
                this, bundle,
                { po, p1, p2 ->
                    // todo 需要处理错误情况
                    "po:$po  p1:$p1  p2:$p2"
                }, mBinding.webViewContainer
            )
        } else {
            // todo 不支持的类型
            mBinding.unsupportLayout.visibility = ViewVisibility.visible()
            mBinding.fileNameTv.text = downloadFileParams?.fileName ?: mBinding.titleBar.title
            mBinding.fileSizeTv.text = FileSizeFormat.BTrim.convert(FileUtils.getFileSize(file.path))
        }
    }


    override fun onResume() {
        super.onResume()
        // Reopens the last document only if it still exists on disk; a deleted file leaves
        // whatever is on screen.
        mFile?.let { if (it.exists()) openFileReader(it) }
    }

    override fun initData() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, and restarts
            // collection on each return to that state.
            viewModel.state.flowWithLifecycle(lifecycle).collect {
                when (it) {
                    is FileTaskEvent.IdleEvent -> {
                        // Idle shows the "loading" popup and LoadingEvent the "downloading" one;
                        // each replaces whichever popup is current.
                        showLoadingDialog()
                    }

                    is FileTaskEvent.LoadingEvent -> {
                        // 下载中
                        showDownloadingDialog()
                    }

                    is FileTaskEvent.DownloadFileSuccess -> {
                        // 下载完成
                        onFileDownloaded(it.filePath, it.fileSize)
                    }

                    is FileTaskEvent.EncryptFileSuccess -> {
                        // 加密成功
                        onEncryptSuccess(it.downloadFileBean)
                    }

                    is FileTaskEvent.DecryptFileSuccess -> {
                        // 解密成功
                        onDecryptSuccess(it.downloadFileBean)
                    }


                    is FileTaskEvent.DecryptFilePathSuccess -> {
                        // 解密成功
                        onFileDecrypted(it.filePath)
                    }

                    is FileTaskEvent.LoadEncryptPermSuccess -> {
                        // Both this state and EmptyEvent install the more button's click handler;
                        // EmptyEvent passes the default empty list.
                        changeDialogControl(it.list)
                    }

                    is FileTaskEvent.InitialEvent -> {
                        showDownloadSuccessDialog()
                    }

                    is FileTaskEvent.EmptyEvent -> {
                        changeDialogControl()
                    }

                    is FileTaskEvent.PreviewFail -> {
                        // Closes the popup so a failed preview does not leave the non-dismissable
                        // loading screen up.
                        dismissLoadingDialog()
                        AppToastUtils.showToast("文件预览失败")
                    }

                    else -> {}
                }
            }
        }

        if (fromUrl == "/App/officail_document_content" && officialDocumentContentId != null && officialDocumentContentId?.length!! > 0) {
            // 公文收发下载文件
        }
        // downloadFileParams must be supplied by the route. Null local and assets flags count as
        // false.
        viewModel.dispatch(
            DownloadEvent.DownloadFile(
                downloadFileParams!!,
                fileIsLocal?:false,
                fileIsAssets?:false
            )
        )
        // 重置文件解密路径  重置viewModel状态
        decryptFilePath = ""
        // The permitted operations are asked for once the screen is started, when the collector
        // above (its observer added first) has taken the file's state: both go through the view
        // model's one state, which keeps only its latest value, and an answer already back when
        // its request would wait is set at once, which here in onCreate replaced the file's state.
        lifecycleScope.launchWhenStarted { viewModel.dispatch(DownloadEvent.Reset.INSTANCE) }
    }

    /**
     * Previews another file in place of the current one (the meeting file re-upload screen after an
     * upload): the file at url, a server URL or a local path, fetched as initData fetches the first.
     */
    fun previewFile(url: String) {
        downloadFileParams = DownloadFileParams(FileUtils.getFileNameFromPath(url), url, "", false)
        fileIsLocal = !url.startsWith("http")
        viewModel.dispatch(DownloadEvent.DownloadFile(downloadFileParams!!, fileIsLocal ?: false, fileIsAssets ?: false))
        decryptFilePath = ""
        // Dispatched at once here, not deferred to STARTED as in initData.
        viewModel.dispatch(DownloadEvent.Reset.INSTANCE)
    }

    private fun dismissLoadingDialog() {
        // Dismisses only a popup that is still showing; a null or already closed one is left
        // alone.
        if (loadingPopup != null && loadingPopup!!.isShow) {
            loadingPopup?.dismiss()
        }
    }

    /**
     * Null or empty input yields an empty set. Duplicates collapse, so [1, 3, 1] becomes {1, 3}.
     * The set is passed to RuiPanBottomPopup.
     */
    private fun changeDialogControl(list: ArrayList<Int>? = ArrayList()) {
        // 将需要展示的按钮代号放到contains中
        val contains = HashSet<Int>()
        if (list!=null && list.size > 0)
            for (i in 0 until list.size)
                contains.add(list[i])

        // This file installs the more button's click handler only here, once a permission or empty
        // state arrives.
        mBinding.titleBarMore.setOnClickListener {
            // Without a record id, the RuiPan popup is used and needs downloadFileBean; with one,
            // a share popup whose only active action is saving.
            if (downloadRecordId.isNullOrEmpty()) {
                // When downloadFileBean is null, the tap does nothing.
                if (downloadFileBean != null) XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .asCustom(
                        RuiPanBottomPopup(
                            this,
                            downloadFileBean!!,
                            contains,
                            object : StatusListener {
                                override fun onStart() {
                                    shareFile(downloadFileBean!!)
                                }

                                override fun onSuccess() {
                                    // Encryption is requested only when the bean is not already
                                    // encrypted; otherwise a toast says it already is.
                                    if (downloadFileBean?.isEncrypt!!) AppToastUtils.showToast("文件已是加密后的文件") else
                                        viewModel.dispatch(
                                            DownloadEvent.EncryptFile(
                                                downloadFileBean!!
                                            )
                                        )
                                }

                                override fun onError() {
                                    // This is the mirror of onSuccess: decryption is requested
                                    // only for an encrypted bean.
                                    if (!downloadFileBean?.isEncrypt!!) AppToastUtils.showToast("文件已是解密后的文件") else
                                        viewModel.dispatch(
                                            DownloadEvent.DecryptFile(
                                                downloadFileBean!!
                                            )
                                        )
                                }
                            })
                    ).show()
            } else XPopup.Builder(this)
                .asCustom(
                    FileShareBottomPopup(
                        this,
                        false,
                        false,
                        false,
                        true,
                        false,
                        object : FileShareBottomPopup.Listener {
                            override fun locationMessage() {

                            }

                            override fun shareWeChat() {

                            }

                            // The record-id popup passes true only in the position initView fills
                            // from isInitialized(), and download is the only callback here that
                            // acts.
                            override fun download() {
                                saveFile(decryptFilePath)
                            }

                            override fun openFile() {

                            }

                            override fun transpond() {

                            }
                        }
                    )
                ).show()

        }
    }

    /**
     * Switches from the document container to the image view and loads the path with Glide. A tap
     * opens a full-screen PhotoViewer that also loads through Glide. mFile is left unchanged.
     */
    fun setBitmap(decryptFilePath: String) {
        mBinding.webViewContainer.visibility = View.GONE
        mBinding.imageContainer.visibility = View.VISIBLE
        Glide.with(this).load(decryptFilePath).into(mBinding.imageContainerImage)
        mBinding.imageContainerImage.setOnClickListener {
            PhotoViewer.setSingleImage(decryptFilePath, mBinding.imageContainerImage)
                .setImageLoader(object :
                    PhotoViewer.ImageLoader {
                    override fun load(iv: ImageView, url: String) {
                        // 使用Glide加载图片
                        Glide.with(iv.context)
                            .load(url)
                            .into(iv)
                    }
                })
                .start(this)
        }
    }

    /**
     * Picks the service call by the name's suffix: image suffixes go to uploadFile, video suffixes
     * to downloadFile, and everything else to uploadFileToPath with the name. All three pass
     * decryptFilePath parsed as a Uri.
     */
    private fun transpondFile() {
        val res = resources
        val fileName =
            downloadFileParams?.fileName ?: FileUtils.getFileNameFromPath(fileTitle)
        val routerManager = ARouter.getInstance().build("/App/common_api")
            .navigation() as CommonApiService
        if (EaseCompat.checkSuffix(
                fileName,
                res.getStringArray(R.array.ease_image_file_suffix)
            )
        ) {
            val uri = Uri.parse(decryptFilePath)
            routerManager.uploadFile(uri, null)
        } else if (EaseCompat.checkSuffix(
                fileName,
                res.getStringArray(R.array.ease_video_file_suffix)
            )
        ) {
            routerManager.downloadFile(Uri.parse(decryptFilePath), null)
        } else {
            val uri = Uri.parse(decryptFilePath)
            routerManager.uploadFileToPath(uri, fileName, null)
        }
    }

    /**
     * The size label changes only for a positive size. Any exception in the block below is caught,
     * closes the loading popup and is reported with a toast.
     */
    private fun onFileDownloaded(filePath: String, fileSize: Long) {
        // 下载成功后为文件大小赋值
        if (fileSize > 0) mBinding.downloadSizeTv.text =
            "下载 （${FileSizeFormat.BTrim.convert(fileSize)}）"
        // An encrypted file is handed to the view model for decryption and shows nothing here. A
        // plain file is displayed at once.
        runCatching {
            // 判断文件是否是加密的 之后再进行相关操作
            if (fileIsEncrypted!!)
                viewModel.dispatch(DownloadEvent.PreviewDecryptFile(filePath))
            else
                onFileDecrypted(filePath)
        }.onFailure {
            dismissLoadingDialog()
            AppToastUtils.showToast("文件预览失败")
            it.printStackTrace()
        }
    }

    private fun onDecryptSuccess(downloadFileBean: DownloadFileBean) {
        this.downloadFileBean = downloadFileBean
        AppToastUtils.showToast("解密成功")
    }

    private fun onEncryptSuccess(downloadFileBean: DownloadFileBean) {
        this.downloadFileBean = downloadFileBean
        AppToastUtils.showToast("加密成功")
    }

    private fun showDownloadingDialog() {
        dismissLoadingDialog()
        // Differs from showLoadingDialog only in its text; neither popup closes on an outside tap
        // or on back.
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asLoading("文件下载中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }

    private fun showLoadingDialog() {
        dismissLoadingDialog()
        loadingPopup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asLoading("文件加载中", LoadingPopupView.Style.ProgressBar).show() as LoadingPopupView
    }


    private fun showDownloadSuccessDialog() {
        // The confirm dialog appears only on the officail-document route; every other route gets
        // the plain success toast.
        if (fromUrl == "/App/officail_document_content") {
            if (dialogShown && !pendingText.isNullOrEmpty()) {
                pendingText = pendingText
                dismissLoadingDialog()
            }
            // Once the dialog has been shown, later calls for this activity return here.
            if (dialogShown) return
            dialogShown = true
            val spannableString = SpannableString("进入瑞盘")
            spannableString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#1B92FF")
                ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Declared before the dialog is built so that the confirm lambda, which runs later on
            // tap, can dismiss the dialog assigned just below.
            var dialog: ConfirmPopupView? = null
            val confirmView = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .asConfirm(
                    "",
                    "已成功下载至：\n【瑞盘】-【我的文件】",
                    "取消",
                    spannableString,
                    {
                        // Opens the RuiPan screen and closes the dialog; the cancel button has no
                        // action of its own.
                        ARouter.getInstance().build("/App/rui_pan").navigation(this)
                        dialog?.dismiss()
                    }, null, false
                )
            dialog = confirmView
            confirmView.show()
        } else // 如果不是收发文件预览的展示toast
            AppToastUtils.showToast("下载成功")
    }

    fun onFileDecrypted(filePath: String) {
        // The watermark is applied on the officail-document route before the content is shown.
        if (fromUrl == "/App/officail_document_content") // 水印参数赋值
            showUserInfo()
        // The category comes from the name's extension. Both "image" and null (an extension the
        // lookup does not know) go to the image view; every other category goes to the TBS reader.
        val msgType =
            FileUtils.getFileCategory(FileUtils.getExtension(FileUtils.getFileNameFromPath(filePath)))
        //处理文件（例如识别文件类型、展示等）
        if (msgType == "image" || msgType == null) {  // 展示图片
            setBitmap(filePath)
        } else {
            showDocument(filePath)
        }
        // Set only after the display call, so save, open and forward use this path from now on;
        // the popup is then closed.
        decryptFilePath = filePath
        dismissLoadingDialog()
    }

    private fun showUserInfo() {
        WaterMarkHelper.setupWaterMark(mBinding.waterView)
    }

    /**
     * Makes the document container visible and the image view hidden, the reverse of setBitmap.
     */
    private fun showDocument(decryptFilePath: String) {
        mBinding.webViewContainer.visibility = View.VISIBLE
        mBinding.imageContainer.visibility = View.GONE
        openFileReader(File(decryptFilePath))
    }


    private fun saveFile(path: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*" // 设置为任意类型
        }
        // 设置默认文件名（可选，用户可以更改）
        val fileName =
            downloadFileParams?.fileName ?: (FileUtils.getFileNameFromPath(fileTitle))
        // The suggested name is the params' file name, or the name from fileTitle's path; the user
        // can change it.
        intent.putExtra(Intent.EXTRA_TITLE, fileName)

        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, path)
        // Nothing happens if the launcher has not been registered yet; the copy itself runs in the
        // callback registered in initView.
        resultLauncher?.launch(intent)
    }

    companion object {
        const val REQUEST_CODE = 102
    }

    private fun shareFile(downloadFileBean: DownloadFileBean) {
        // Shares the bean's downloadFullPath, not decryptFilePath. FileProvider.getUriForFile
        // throws if that path lies outside the roots configured for the package's ".provider"
        // authority.
        val shareFileUri = FileProvider.getUriForFile(
            this, this.packageName + ".provider", File(
                downloadFileBean.downloadFullPath
            )
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The share intent is sent with FLAG_ACTIVITY_NEW_TASK, and startActivity is called
        // directly, with no chooser.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
        intent.type = "*/*"
        startActivity(intent)
    }

    private fun openFileWithApp(path: String) {
        // The application context is passed along with decryptFilePath as it is at call time.
        EaseCompat.openFile(applicationContext, path)
    }

    private fun closeReader() {
        // Used by openFileReader before each open, so only one reader session is active in the
        // container.
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
