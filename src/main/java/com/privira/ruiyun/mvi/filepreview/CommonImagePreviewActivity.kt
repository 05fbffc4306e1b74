/*
 * Shows one remote image in a subsampling zoom view, sized so its width fills the screen. initView
 * injects the routed extras and makes the title bar's left button close the screen; initData reads
 * those injected fields, applies title and zoom settings, then downloads the image through Glide
 * on an IO coroutine. Only the image's pixel width is decoded to compute the fit scale before the
 * file is handed to the view on the main thread.
 */
package com.privira.ruiyun.mvi.filepreview

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityCommonFilepreivewBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.helpecenter.viewmodel.HelperCenterViewModel
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.util.ScreenUtils

/**
 * Callers reach this screen through this route and pass "title", "zoomEnabled" and "imgUrl" as
 * extras.
 */
@Route(path = "/App/common_file_preview")
class CommonImagePreviewActivity : BaseVMActivity<ActivityCommonFilepreivewBinding, HelperCenterViewModel>() {
    private val helperCenterViewModel: HelperCenterViewModel by viewModel()

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Autowired(name = "zoomEnabled")
    @JvmField
    var zoomEnabled: Boolean = false

    @Autowired(name = "imgUrl")
    @JvmField
    var imageUrl: String? = null

    override val viewModel: HelperCenterViewModel
        get() = helperCenterViewModel

    override fun getLayoutId() = R.layout.activity_common_filepreivew

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the extras into title, zoomEnabled and imageUrl; without this they keep their
        // defaults.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()

            }

        })

    }

    override fun initData() {
        mBinding.titleBar.setTitle(title)
        mBinding.img.setZoomEnabled(zoomEnabled)
        mBinding.img.setQuickScaleEnabled(true)
        // With a null URL no loading indicator appears and nothing is loaded.
        imageUrl?.let { url ->
            loading()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // submit().get() blocks until the download finishes, which is why this runs on
                    // Dispatchers.IO.
                    val file = Glide.with(mBinding.img).asFile().load(url).submit().get()
                    val width: Int = ScreenUtils.getScreenWidth(application)
                    // The custom type makes the view honour the minimum scale set below.
                    mBinding.img.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                    val opts = BitmapFactory.Options()
                    // Reads only the dimensions into opts, without allocating a bitmap.
                    opts.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(file.absolutePath, opts)
                    val originWidth = opts.outWidth
                    // Scale that fits the image width to the screen width
                    val scale: Float = width / originWidth.toFloat()
                    // With zoom disabled, max equals min, so the image stays fixed at the
                    // fit-width scale; otherwise it can zoom to 8x.
                    mBinding.img.setMaxScale(if (zoomEnabled) 8f else scale)
                    mBinding.img.setMinScale(scale)
                    withContext(Dispatchers.Main) {
                        dismissLoadding()
                        // Opens at the fit-width scale, centred on the source origin, with
                        // orientation 0.
                        mBinding.img.setImage(
                            ImageSource.uri(Uri.fromFile(file)),
                            ImageViewState(scale, PointF(0f, 0f), 0)
                        )
                    }
                } catch (e: Throwable) {
                    // Any failure in download or decoding only hides the loading indicator,
                    // leaving the view empty.
                    withContext(Dispatchers.Main) {
                        dismissLoadding()
                    }
                }
            }
        }
    }

}
