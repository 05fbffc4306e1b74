/*
 * Shows a help page: a title and a remote image passed in through ARouter, with the image locked
 * to a zoom that fits the screen width. The route extras are injected in initView, and initData
 * reads them, so initData depends on initView having run first. initData downloads the image to a
 * file with Glide on the IO dispatcher and reads only the file's pixel bounds to work out the
 * scale. It then switches to the main thread to hide the loading indicator and hand the file to
 * the subsampling view.
 */
package com.privira.ruiyun.mvi.helpecenter.activity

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
import com.privira.ruiyun.databinding.ActivityHelperContentBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.helpecenter.viewmodel.HelperCenterViewModel
import com.wuhanyixing.ruiyun.R
import app.theme.TitleBarListener
import app.util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/HELPER_CONTENT")
class HelperContentActivity : BaseVMActivity<ActivityHelperContentBinding,HelperCenterViewModel>() {

    /**
     * Backs the base class's viewModel property at the end of the class.
     */
    private val helperCenterViewModel: HelperCenterViewModel by viewModel()

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "imgUrl")
    var imageUrl: String? = null

    override fun getLayoutId()= R.layout.activity_helper_content

    override fun initView(savedInstanceState: Bundle?) {
        // Fills title and imageUrl from the route extras; without this both stay null and no image
        // is requested.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
    }

    override fun initData() {
        mBinding.titleBar.title = title
        mBinding.scaleImage.setZoomEnabled(false)
        mBinding.scaleImage.setQuickScaleEnabled(true)
        // With a null imageUrl, nothing is loaded and the loading indicator is never shown.
        imageUrl?.let {
            loading()
            lifecycleScope.launch(Dispatchers.IO) {
                runCatching {
                    // submit().get() blocks until the download finishes, which is why this block
                    // runs on Dispatchers.IO.
                    val file = Glide.with(mBinding.scaleImage)
                        .asFile()
                        .load(it).submit().get()
                    val width = ScreenUtils.getScreenWidth(application)
                    mBinding.scaleImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                    val options = BitmapFactory.Options()
                    // Reads outWidth without decoding the pixels into a bitmap.
                    options.inJustDecodeBounds = true

                    BitmapFactory.decodeFile(file.absolutePath, options)
                    // Fixed scale so the image fills the screen width
                    val scale = width.toFloat() / options.outWidth.toFloat()
                    // With a 1080 px screen and a 540 px wide image the scale is 2.0, and equal
                    // min and max scales hold the zoom at that value.
                    mBinding.scaleImage.maxScale = scale
                    mBinding.scaleImage.minScale = scale
                    withContext(Dispatchers.Main){
                        dismissLoadding()
                        mBinding.scaleImage.setImage(
                            ImageSource.uri(Uri.fromFile(file)),
                            ImageViewState(scale,PointF(0f,0f),SubsamplingScaleImageView.ORIENTATION_0)
                        )
                    }
                }.onFailure {
                    // Any failure, including a failed download, only dismisses the loading
                    // indicator, and no image is set.
                    withContext(Dispatchers.Main){
                        dismissLoadding()
                    }

                }
            }

        }
    }

    override val viewModel: HelperCenterViewModel get() = helperCenterViewModel


}
