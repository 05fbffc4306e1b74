package com.privira.ruiyun.mvi.headlinedetail.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.detail2.DetailAction
import app.theme.TitleBarListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityHeadLineVideoDetailBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.headlinedetail.viewmodel.HeadLineDetailViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.wuhanyixing.ruiyun.R
import mvi.headline.HeadlineDetailState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A video headline (contentType 1): its video played in the binding's player, under it the progress and the
 * fullscreen control, the title, publisher and time, and the like and collect bar kept by the office through
 * the detail's view model. Opened with the headline's id under "columnId", as the article detail is.
 */
@Route(path = "/App/head_line_video_detail")
class HeadLineVideoDetailActivity : BaseVMActivity<ActivityHeadLineVideoDetailBinding, HeadLineDetailViewModel>() {
    override val viewModel: HeadLineDetailViewModel by viewModel()

    private var orientationUtils: OrientationUtils? = null
    private val handler = Handler(Looper.getMainLooper())

    /** Moves the progress with the playing video twice a second. */
    private val progressTicker = object : Runnable {
        override fun run() {
            val duration = mBinding.detailPlayer.duration
            if (duration > 0) {
                mBinding.detailProgress.max = duration.toInt()
                mBinding.detailProgress.progress = mBinding.detailPlayer.currentPositionWhenPlaying.toInt()
            }
            handler.postDelayed(this, 500)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_head_line_video_detail

    override fun initData() {
        intent.getStringExtra("columnId")?.let { viewModel.dispatch(DetailAction.LoadDetail(it)) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(view: TitleBar) {
                finish()
            }
        })
        lifecycleScope.launchWhenResumed {
            viewModel.getUiEvents().flowWithLifecycle(lifecycle).collect { event ->
                when (event) {
                    is HeadlineDetailState.LoadingSuccess -> {
                        val data = event.detailModel
                        mBinding.detailTitle.text = data.title
                        mBinding.detailAuthor.text = data.publisherName
                        mBinding.detailTime.text = data.publishTime
                        Glide.with(mBinding.detailHeader.context).load(data.headImgUrl)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()).error(R.drawable.app_icon_user_icon_default))
                            .into(mBinding.detailHeader)
                        if (data.forwardNum > 0) {
                            mBinding.giveShareTv.text = data.forwardNum.toString()
                        }
                        data.video?.fileFullUrl?.let { url ->
                            mBinding.detailPlayer.setUp(url, true, data.title ?: "")
                            mBinding.detailPlayer.startPlayLogic()
                        }
                    }

                    is HeadlineDetailState.UpdatePraise -> {
                        mBinding.giveLikeIv.setImageResource(if (event.toggle) R.drawable.app_icon_dianzan_s else R.drawable.app_icon_dianzan)
                        mBinding.giveLikeTv.setTextColor(Color.parseColor(if (event.toggle) "#FF5E5E" else "#989EB4"))
                        mBinding.giveLikeTv.text = event.num.toString()
                    }

                    is HeadlineDetailState.UpdateCollect -> {
                        mBinding.giveCollectIv.setImageResource(if (event.toggle) R.drawable.app_icon_shoucang_s else R.drawable.app_icon_shoucang)
                        mBinding.giveCollectTv.setTextColor(Color.parseColor(if (event.toggle) "#333D46" else "#989EB4"))
                        mBinding.giveCollectTv.text = event.num.toString()
                    }

                    else -> {}
                }
            }
        }
        // The icon and its count share one handler, as on the article detail.
        mBinding.giveLikeIv.setOnClickListener(::praise)
        mBinding.giveLikeTv.setOnClickListener(::praise)
        mBinding.giveCollectIv.setOnClickListener(::collect)
        mBinding.giveCollectTv.setOnClickListener(::collect)

        orientationUtils = OrientationUtils(this, mBinding.detailPlayer)
        mBinding.fullCtrl.setOnClickListener { orientationUtils?.resolveByClick() }
        mBinding.detailProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) mBinding.detailPlayer.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun praise(v: View) {
        viewModel.dispatch(DetailAction.Clear.INSTANCE)
    }

    fun collect(v: View) {
        viewModel.dispatch(DetailAction.Refresh.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        mBinding.detailPlayer.onVideoResume()
        handler.post(progressTicker)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(progressTicker)
        mBinding.detailPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }
}
