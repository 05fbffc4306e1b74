/*
 * Shows a live camera preview on a surface and lets the user pick a gallery image for parsing.
 * Picking an image dispatches an ImageParse action to the view model with the image Uri and a
 * timestamp. Results come back on viewModel.events, which initData collects through
 * UiEventCollector: Success hands the file path back to the caller and finishes, while Failure
 * shows a toast. The surfaceReady flag is shared between the lifecycle callbacks and the
 * SurfaceHolder callbacks, and decides whether onResume starts the preview at once or waits for
 * the surface to be created. Camera permission is requested on start, and a denial closes the
 * screen.
 */
package com.privira.ruiyun.mvi.imageparse.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityImageParseBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.imageparse.viewmodel.ImageParseViewModel
import com.permissionx.guolindev.PermissionX
import com.wuhanyixing.ruiyun.R
import app.image.ImageAction
import app.state.ImageParseState
import app.theme.TitleBarListener
import app.util.DateUtils
import app.util.ScreenUtils
import app.toast.AppToastUtils
import camera.CameraController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

/**
 * @Description:图片解析
 */
@Route(path = "/App/image_parse")
class ImageParseActivity : BaseVMActivity<ActivityImageParseBinding, ImageParseViewModel>(),
    SurfaceHolder.Callback {

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
     * starting the preview now or registering this activity as the holder's callback.
     */
    private var surfaceReady = false
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    override val viewModel: ImageParseViewModel by viewModel()
    override fun getLayoutId() = R.layout.activity_image_parse

    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题栏
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // If any requested permission ends up denied, the final request callback finishes the
        // activity, so the screen does not stay open without CAMERA.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            //申请权限前先解释原因
            .explainReasonBeforeRequest()
            //权限拒绝请求解释 可不写
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                if (beforeRequest) {
                    scope.showRequestReasonDialog(
                        deniedList, "图片解析需要申请相机权限",
                        "同意", "不同意"
                    )
                }
            }
            //权限拒绝去设置提示
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, "请同意以下权限",
                    "同意", "不同意"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    finish()
                }
            }
        // Only a RESULT_OK result acts; cancelling the picker leaves the selection layout as it
        // was.
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    showLoading()
                    // The result comes back through events. The spinner stays until a Success or
                    // Failure state reaches the collector.
                    viewModel.dispatch(
                        ImageAction.ImageParse(
                            activityResult.data?.data!!,
                            DateUtils.helper.currentTimestamp()
                        )
                    )
                }
            }


        mBinding.selectImageView.setOnClickListener {
            launchImagePicker()
        }
        // Cancels the wait by resetting the view model to Idle and restoring the selection layout.
        mBinding.parsingImageButton.setOnClickListener {
            viewModel.dispatch(ImageAction.Idle.INSTANCE)
            hideLoading()
        }
    }

    /**
     * Bridges the view model's state flow to the activity; states other than Success and Failure
     * are ignored.
     */
    class UiEventCollector(private val activity: ImageParseActivity) :
        FlowCollector<ImageParseState> {
        override suspend fun emit(event: ImageParseState) {
            handleEvent(event)
        }

        private suspend fun handleEvent(event: ImageParseState) {
            if (event is ImageParseState.Success) {
                activity.onParseSuccess(event.filePath)
            } else if (event is ImageParseState.Failure) {
                activity.onParseFailed()
            }
        }
    }

    override fun initData() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect(UiEventCollector(this@ImageParseActivity))
        }
    }

    private fun onParseFailed() {
        AppToastUtils.show("图片解析失败")
        hideLoading()
    }

    /**
     * Hands the parsed file path back to the caller under "cache_file_path" with RESULT_OK, then
     * closes the screen.
     */
    private fun onParseSuccess(path: String) {
        AppToastUtils.show("图片解析成功")
        hideLoading()
        val intent = Intent()
        intent.putExtra("cache_file_path", path)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Binds the camera to the surface using the screen aspect ratio before starting the preview;
     * an IOException or RuntimeException from either call is caught and ignored, leaving the
     * surface without a preview.
     */
    private fun startPreview(holder: SurfaceHolder) {
        try {
            CameraController.getInstance()
                .setPreviewSurface(holder, ScreenUtils.getScreenAspectRatio(this))
            CameraController.getInstance().startPreview()
        } catch (e: IOException) {
        } catch (re: RuntimeException) {
        }
    }

    private fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        pickImageLauncher.launch(intent)
    }

    /**
     * Swaps the selection layout for the parsing layout and spins parsingImageView about its own
     * centre (pivot 0.5, 0.5 of itself), one full turn every 1000 ms at constant speed, repeating
     * until hideLoading clears the animation.
     */
    private fun showLoading() {
        mBinding.selectImageLayout.visibility = View.GONE
        mBinding.parsingImageLayout.visibility = View.VISIBLE
        val animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        animation.interpolator = LinearInterpolator()
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        mBinding.parsingImageView.startAnimation(animation)

    }

    /**
     * Reverses showLoading; called on success, failure and cancel.
     */
    private fun hideLoading() {
        mBinding.selectImageLayout.visibility = View.VISIBLE
        mBinding.parsingImageLayout.visibility = View.GONE
        mBinding.parsingImageView.clearAnimation()
    }


    /**
     * The null check guards the camera shutdown sequence: stop the preview, release the camera,
     * then close the broker.
     */
    override fun onDestroy() {
        super.onDestroy()
        val cameraController = CameraController.getInstance()
        if (cameraController != null) {
            cameraController.stopPreview()
            cameraController.release()
            cameraController.closeBroker()
        }

    }

    /**
     * Only the preview stops here; onResume restarts it or waits for the surface.
     */
    override fun onPause() {
        super.onPause()
        CameraController.getInstance().stopPreview()
    }

    /**
     * The controller is attached on every resume. If the surface outlived the pause, the preview
     * restarts directly; otherwise surfaceCreated starts it once the surface exists.
     */
    override fun onResume() {
        super.onResume()
        CameraController.attach(application)
        val holder = mBinding.capturePreview.holder
        if (surfaceReady) {
            startPreview(holder)
        } else {
            holder.addCallback(this)
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    /**
     * The guard keeps the preview from being started twice if this callback repeats while the flag
     * is still set.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!surfaceReady) {
            surfaceReady = true
            startPreview(holder)
        }
    }

    /**
     * Restarts the preview on each format or size change, so a new surface gets a start from
     * surfaceCreated and another from here.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        startPreview(holder)
    }

    /**
     * Clearing the flag makes the next onResume wait for surfaceCreated instead of using a dead
     * surface.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }


}
