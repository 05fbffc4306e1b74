/*
 * Runs a QR-code scanning screen and routes each decoded code to a sign-in, web-app, login,
 * group-share or plain web destination. initViews looks up the views, builds a back-camera
 * BaseCameraScan with a QRCodeAnalyzer and starts it once CAMERA permission is held. Each decode
 * arrives in onScanResultCallback, which pauses analysis and then either returns the raw text to
 * the caller, dispatches an intent to the view model, navigates directly, or opens the text as a
 * web page. View-model states, collected from initData, navigate or report errors. cameraScanner
 * is shared by all these paths and is released in onDestroy.
 */
package com.privira.ruiyun.mvi.scan.activity

import com.king.camera.scan.analyze.Analyzer
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.core.net.toUri
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import com.king.camera.scan.config.CameraConfigFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityEasyCaptureBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.scan.model.TorriTroResultParams
import com.privira.ruiyun.mvi.scan.viewmodel.EasyCaptureViewModel
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.view.viewfinderview.ViewfinderView
import com.wuhanyixing.ruiyun.R
import com.king.zxing.analyze.QRCodeAnalyzer
import kotlinx.coroutines.flow.FlowCollector
import app.log.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.permissionx.guolindev.PermissionX
import com.alibaba.android.arouter.launcher.ARouter
import scanintent.ScanIntent
import com.king.camera.scan.AnalyzeResult
import torritro.state.TorriTroState
import com.king.camera.scan.util.LogUtils
import com.king.camera.scan.util.PermissionUtils
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.web.WebNavigator

@Route(path = "/App/easy_capture")
class EasyCaptureActivity : BaseVMActivity<ActivityEasyCaptureBinding, EasyCaptureViewModel>(),CameraScan.OnScanResultCallback<Result> {

    private var previewView: PreviewView? = null
    private var viewfinderView: ViewfinderView? = null
    private var flashlightView: View? = null

    @JvmField
    @Autowired(name = "scanCallback")
    var scanCallback: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_easy_capture

    override val viewModel: EasyCaptureViewModel by viewModel()
    /**
     * Stays null if the preview view is not found; every use is null-safe, so scanning, torch and
     * release calls then do nothing.
     */
    private var cameraScanner: BaseCameraScan<Result>? = null

    override fun initData() {
        ARouter.getInstance().inject(this)
        // Collection starts only once resumed, and flowWithLifecycle stops and restarts the
        // upstream as the lifecycle leaves and re-enters STARTED, so no state is handled while the
        // screen is in the background.
        lifecycleScope.launchWhenResumed {
            viewModel.getState()
                .flowWithLifecycle(lifecycle)
                .collect(UiEventCollector(this@EasyCaptureActivity))
        }
    }

    /**
     * Maps each view-model state to a screen action; all branches except WebAppCodeFail end the
     * screen.
     */
    private class UiEventCollector(
        private val activity: EasyCaptureActivity
    ) : FlowCollector<TorriTroState> {
        override suspend fun emit(state: TorriTroState) {
            when (state) {
                is TorriTroState.TorriTroSuccess -> {
                    activity.navigateToResult(state.result)
                }

                is TorriTroState.TorriTroFail -> {
                    activity.showError(state.message)
                }

                is TorriTroState.WebAppCodeSuccess -> {
                    val uri = state.uri
                    val url = uri?.toString()?.replace("#", "_%23_")

                    // A null uri becomes an empty string, giving an empty Uri.
                    val realUri = Uri.parse(url ?: "")
                    var webUri = realUri.buildUpon()
                    // 判断是否需要拼接 appCode
                    if (state.code != null) {
                        webUri = webUri.appendQueryParameter("appCode", state.code)
                    }
                    val urlNew = webUri.build().toString()
                    WebNavigator.open(
                        activity, "",
                        urlNew.replace("_%23_", "#")
                    )
                    activity.finish()
                }

                is TorriTroState.WebAppCodeFail -> {
                    AppToastUtils.show(state.message)
                    // The screen stays open here, so analysis, paused in onScanResultCallback, is
                    // turned back on to let the user scan again.
                    activity.cameraScanner?.setAnalyzeImage(true)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
    }

    /**
     * The order matters: initCamera needs previewView already set, and checkCameraPermission does
     * nothing while cameraScanner is null.
     */
    private fun initViews() {
        mBinding.titleBar.setOnTitleBarListener(
            object : TitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            }
        )

        // 初始化预览视图
        previewView = findViewById(getPreviewViewId())

        // 初始化取景框（可选）
        val fId = getViewfinderViewId()
        // An ID of 0 means the layout has no such view, so the optional view is left null.
        if (fId != 0) {
            viewfinderView = findViewById(fId)
        }

        // 初始化闪光灯（可选）
        val lightId = getFlashlightViewId()
        if (lightId != 0) {
            flashlightView = findViewById<View>(lightId).also {
                // findViewById can return null, so the click listener is attached null-safely.
                it?.setOnClickListener { onFlashlightButtonClickHelper() }
            }
        }

        // 初始化相机扫描器
        initCamera()

        // 检查相机权限
        checkCameraPermission()
    }

    /**
     * 导航到签到结果页面
     * @param result 签到结果
     */
    private fun navigateToResult(result: TorriTroResultParams) {
        // The sign-in result is passed as an object under "meeting_sign_result"; finish afterwards
        // so Back does not return to the scanner.
        ARouter.getInstance().build("/App/meeting_sign_result")
            .withObject("meeting_sign_result", result)
            .navigation(this)
        finish()
    }

    /**
     * 显示错误并结束页面
     * @param message 错误信息
     */
    private fun showError(message: String) {
        // A sign-in failure ends the scan rather than resuming analysis.
        AppToastUtils.show(message)
        finish()
    }

    // 获取预览视图ID
    fun getPreviewViewId(): Int = R.id.previewView

    // 获取取景框ID
    fun getViewfinderViewId(): Int = R.id.viewfinderView

    // 获取闪光灯按钮ID
    fun getFlashlightViewId(): Int = R.id.ivFlashlight

    // 创建分析器
    fun createAnalyzer(): Analyzer<Result> {
        // Called once by initCamera; the analyzer decodes QR codes into zxing Result objects.
        return QRCodeAnalyzer()
    }

    /**
     * 初始化相机
     */
    private fun initCamera() {
        // Without a preview view no scanner is built and the camera never starts.
        previewView?.also { previewView ->
            cameraScanner = BaseCameraScan<Result>(this, previewView).apply {
                // 设置后置相机
                setCameraConfig(CameraConfigFactory.createDefaultCameraConfig(this@EasyCaptureActivity, CameraSelector.LENS_FACING_BACK))
                // 设置分析器
                setAnalyzer(createAnalyzer())
                // 设置分析结果回调
                setOnScanResultCallback(this@EasyCaptureActivity)
                // 开启提示音
                setPlayBeep(true)
                // 开启震动
                setVibrate(true)
            }
        }
    }


    /**
     * 检查CAMERA权限
     */
    private fun checkCameraPermission() {
        cameraScanner?.let {
            // Already granted: start the preview immediately, skipping the request flow.
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                it.startCamera()
            } else {
                LogUtils.d("checkPermissionResult != PERMISSION_GRANTED")
                // 请求相机权限
                PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList, doNotAskAgain ->
                        if (doNotAskAgain) {
                            // The reason dialog is shown only when the callback's third flag is
                            // true.
                            scope.showRequestReasonDialog(
                                deniedList,
                                "示例app扫一扫功能需要申请相机权限",
                                "同意",
                                "不同意"
                            )
                        }
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "请同意以下权限",
                            "同意",
                            "不同意"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            cameraScanner?.startCamera()
                        } else {
                            // On denial the screen stays open with no camera running; only the
                            // toast tells the user why.
                            AppToastUtils.show("需要授权相机权限才能使用扫一扫功能")
                        }
                    }
            }
        }
    }

    override fun onScanResultCallback(analyzeResult: AnalyzeResult<Result>) {
        val result = analyzeResult.result
        AppLog.debug("onScanResult $result")

        // 是否继续分析
        cameraScanner?.setAnalyzeImage(false)
        // Caller mode: the raw text is returned under "scanResult" with RESULT_OK and no routing
        // takes place.
        if (scanCallback) {
            val intent = Intent()
            val bundle = Bundle()
            //传递参数
            bundle.putString("scanResult", result.toString())
            intent.putExtras(bundle)

            //扫描成功并从回调中返回结果
            setResult(RESULT_OK, intent)
            finish()
            return
        }

        val resultString = result.toString()
        // Text that is not a URL parses to a Uri with no host or query, so it falls through every
        // check to WebNavigator.
        val uri = resultString.toUri()

        if ("ruiyunSignin" == getQueryParameter(uri, "type")) { //签到二维码
            val id = getQueryParameter(uri, "id")
            viewModel.dispatch(ScanIntent.TorriTro(id))
        } else if ("1" == getQueryParameter(uri, "qrcodeType")) {
            val clientId = getQueryParameter(uri, "clientId")
            // The whole Uri is passed so the view model can open it later; a missing clientId is
            // sent as "".
            viewModel.dispatch(ScanIntent.WebAppCode(uri, clientId))
        } else {
            if (isHostOf(uri, "corp-portal.example") || isHostOf(uri, "qrcode.login")) {
                // Login needs both a matching host and a non-empty loginType; otherwise control
                // falls through to the group-share check.
                if (getQueryParameter(uri, "loginType").isNotEmpty()) {
                    //扫码登录
                    ARouter.getInstance().build("/App/qrcode_login")
                        .withString(
                            "router_key_url",
                            uri.toString()
                        )
                        .navigation(this@EasyCaptureActivity)
                    finish()
                    return
                }
            }

            // Group share needs the corp-portal.example host and that path fragment; a missing uid
            // is passed as "".
            if (isHostOf(uri, "corp-portal.example") && uri.path?.contains("/pages/groupShare/index") == true) {
                //群聊成员扫码分享二维码
                ARouter.getInstance().build("/im/group_scan_result")
                    .withString("group_uid", getQueryParameter(uri, "uid"))
                    .navigation(this@EasyCaptureActivity)
                finish()
                return
            }

            // Fallback: any other scanned text is opened as a web page.
            WebNavigator.open(
                this,
                "", resultString
            )
            finish()
        }
    }

    /**
     * 获取参数
     *
     * @param uri  url连接
     * @param name 参数名
     * @return 值
     */
    private fun isHostOf(uri: Uri, domain: String): Boolean {
        // Matching ignores case and accepts the exact host or a subdomain: "a.corp-portal.example"
        // matches, "xcorp-portal.example" does not because a dot is required, and a null host
        // never matches.
        val host = uri.host?.lowercase() ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    /**
     * Returns "" when the parameter is absent or the lookup throws, as Uri.getQueryParameter does
     * for opaque URIs such as "mailto:x", so callers compare strings without null checks.
     */
    private fun getQueryParameter(uri: Uri, name: String): String {
        var value = ""
        try {
            value = uri.getQueryParameter(name) ?: ""
        } catch (e: java.lang.Exception) {
        }
        return value
    }

    // 点击事件处理
    fun onFlashlightButtonClickHelper() {
        toggleTorch()
    }

    /**
     * 开关闪光灯
     */
    private fun toggleTorch() {
        cameraScanner?.let { scanner ->
            val isTorchOn = scanner.isTorchEnabled
            // Reads the current torch state and flips it; the button's selected state is set to
            // the new value.
            scanner.enableTorch(!isTorchOn)
            // 更新闪光灯按钮状态
            flashlightView?.isSelected = !isTorchOn
        }
    }

    override fun onDestroy() {
        // The scanner is released before the superclass teardown.
        releaseCamera()
        super.onDestroy()
    }

    fun releaseCamera() {
        //释放摄像头
        cameraScanner?.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results with this request code are handled; the PermissionX flow reports through
        // its own callback.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            onCameraPermissionResult(permissions, grantResults)
        }
    }

    private fun onCameraPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        // 检查CAMERA权限
        if (PermissionUtils.requestPermissionsResult(
                Manifest.permission.CAMERA,
                permissions, grantResults
            )
        ) {
            // Granted: re-running the check now finds the permission and starts the camera; denial
            // closes the screen.
            checkCameraPermission()
        } else {
            finish()
        }
    }

    companion object {
        // 相机权限请求码
        private const val PERMISSION_CAMERA_REQUEST_CODE = 134
    }
}
