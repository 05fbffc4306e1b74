/*
 * Shows a cached image whose file path arrives as a router extra, and lets the user save it to the
 * gallery. A tap on the download area dispatches a download action to the view model. The view
 * model reports the save result on a state flow, and ResultEventCollector turns that result into a
 * toast through the two show methods.
 */
package com.privira.ruiyun.mvi.imageparseresult.activity

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.ActivityImageParseResultBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.imageparseresult.viewmodel.ImageParseResultViewModel
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils
import imageparseresult.ViewAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

@Route(path = "/App/image_parse_result")
class ImageParseResultActivity : BaseVMActivity<ActivityImageParseResultBinding, ImageParseResultViewModel>() {

    private val parseResultViewModel: ImageParseResultViewModel by viewModel()

    override val viewModel: ImageParseResultViewModel
        get() = parseResultViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_image_parse_result
    }

    @JvmField // 注意要声明成public, name值要与key一致
    @Autowired(name = "cache_file_path")
    var cacheFilePath: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 解析所有的@Autowired注解的字段
        ARouter.getInstance().inject(this)

        // The inject call above has to run first, or cacheFilePath is still null when the image
        // and the click handler read it.
        mBinding.parseResultImage.setImageURI(Uri.fromFile(File(cacheFilePath)))

        mBinding.downloadLayout.setOnClickListener {
            viewModel.dispatch(ViewAction.DownloadImage(cacheFilePath!!))
        }
    }

    override fun initData() {
        // Collection starts only once the activity is resumed. flowWithLifecycle cancels it
        // whenever the lifecycle drops below STARTED and restarts it on return, so no toast is
        // raised for a hidden screen.
        this.lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.flowWithLifecycle(this@ImageParseResultActivity.lifecycle).collect(ResultEventCollector(this@ImageParseResultActivity))
        }
    }

    fun showSaveFailure() {
        AppToastUtils.show("保存失败")
    }

    fun showSaveSuccess() {
        AppToastUtils.show("保存成功")
    }
}
