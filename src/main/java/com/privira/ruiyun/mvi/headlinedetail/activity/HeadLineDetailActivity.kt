/*
 * Shows a headline detail page: the column id from the launching intent is dispatched to the view
 * model as a load action, and the view model's event flow is collected to fill the header views
 * and an embedded AgentWeb page. Tapping the like or collect views sends further actions to the
 * view model, and the screen changes only when matching events come back through the same
 * collector. The lateinit mAgentWeb is built in initView, and the collector and the pause, resume
 * and destroy overrides all use it, so they rely on initView having run first.
 */
package com.privira.ruiyun.mvi.headlinedetail.activity

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.detail2.DetailAction
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityHeadLineDetailBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.headlinedetail.viewmodel.HeadLineDetailViewModel
import com.wuhanyixing.ruiyun.R
import com.bumptech.glide.request.RequestOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import mvi.headline.HeadlineDetailState
import app.theme.TitleBarListener
import app.util.DisplayUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

/**
 * Registered with ARouter under this path, so other modules can open the page by path instead of
 * by class.
 */
@Route(path = "/App/head_line_detail")
class HeadLineDetailActivity : BaseVMActivity<ActivityHeadLineDetailBinding, HeadLineDetailViewModel>() {
    /**
     * Set only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Koin's viewModel() delegate resolves the instance lazily, on first access.
     */
    override val viewModel: HeadLineDetailViewModel by viewModel()

    override fun initData() {
        // If the "columnId" extra is missing, nothing is dispatched and no success event arrives,
        // so the content views keep their layout state.
        val id = intent.getStringExtra("columnId")
        // 指定 MVI 的 Action 来加载数据
        id?.let { viewModel.dispatch(DetailAction.LoadDetail(it)) }
    }

    override fun getLayoutId(): Int = R.layout.activity_head_line_detail

    override fun initView(savedInstanceState: Bundle?) {


        // Casts the base class's binding to this layout's binding type; any other binding type
        // would throw ClassCastException here.
        val viewBinding = mBinding as ActivityHeadLineDetailBinding
        viewBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(view: TitleBar) {
                finish()
            }
        })
        // The web view is attached to webContainer at MATCH_PARENT in both directions and is later
        // resized to its content height.
        mAgentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(viewBinding.webContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient() {
                    // Fires for every finished page load, including each loadDataWithBaseURL call
                    // from the collector below.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // 页面加载完成后，按内容高度重设 WebView 的高度
                        Handler(
                            Looper.getMainLooper(),
                        ).postDelayed({
                            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight becomes
                            // the height the content asks for, not the container's height.
                            mAgentWeb.webCreator?.webView
                                ?.measure(0, 0)
                            val contentHeight =
                                mAgentWeb.webCreator
                                    ?.webView?.measuredHeight
                            val layoutParams =
                                mAgentWeb.webCreator
                                    ?.webView?.layoutParams
                            layoutParams?.height = contentHeight!!
                            // Reassigning layoutParams makes the view request a new layout, so the
                            // new height takes effect.
                            mAgentWeb.webCreator
                                ?.webView
                                ?.layoutParams = layoutParams
                        }, 250,
                        )

                    }
                })
                .createAgentWeb()
                .get()

        // Both scrollbars are hidden because the web view is stretched to its full content height.
        mAgentWeb.webCreator
            ?.webView?.isHorizontalScrollBarEnabled = false
        mAgentWeb.webCreator
            ?.webView?.isVerticalScrollBarEnabled = false
        // launchWhenResumed starts collecting once the activity is resumed; flowWithLifecycle
        // stops upstream collection when the lifecycle drops below STARTED and restarts it when it
        // returns.
        lifecycleScope.launchWhenResumed {
            // 订阅 uiEvents
            viewModel.getUiEvents()
                .flowWithLifecycle(lifecycle) // 确保只在 Lifecycle active 时收集
                .collect { event ->
                    when (event) {
                        is HeadlineDetailState.LoadingSuccess -> {
                            val data = event.detailModel
                            //加载webView
                            mAgentWeb.webCreator
                                ?.webView
                                ?.let { webView ->
                                    val htmlContent = data.columnContent
                                    // Null column content becomes an empty string, so the web view
                                    // loads a blank page instead of being skipped.
                                    val wrappedHtml = htmlContent?.let { DisplayUtils.wrapHtml(it) } ?: ""
                                    // A null base URL makes relative links in the HTML resolve
                                    // against about:blank.
                                    webView.loadDataWithBaseURL(null, wrappedHtml, "text/html", "utf-8", null)
                                }
                            viewBinding.contentLayout.visibility= View.VISIBLE
                            viewBinding.tvPublisher.text = data.publisherName
                            viewBinding.tvTime.text = data.publishTime
                            viewBinding.tvTitle.text = data.title
                            Glide.with(viewBinding.ivHead.context)
                                .load(data.headImgUrl)
                                .centerInside()
                                .apply(RequestOptions.bitmapTransform(CircleCrop())
                                    .error(R.drawable.app_icon_user_icon_default))
                                .into(viewBinding.ivHead)
                            // Likes and collects always show their count, even when it is 0.
                            viewBinding.tvLikes.text = data.likesNum.toString()
                            viewBinding.tvCollect.text = data.collectNum.toString()
                            // A forward count of 0 or less leaves tvShare with its layout text
                            // instead of showing "0".
                            if (data.forwardNum > 0) {
                                viewBinding.tvShare.text = data.forwardNum.toString()
                            }
                        }

                        is HeadlineDetailState.UpdatePraise -> {
                            // true switches to the selected icon and the first colour; false
                            // restores the default icon and the colour that the unselected collect
                            // state also uses.
                            if (event.toggle) {
                                viewBinding.ivPraise.setImageResource(R.drawable.app_icon_dianzan_s)
                                viewBinding.tvLikes.setTextColor(
                                    Color.parseColor("#FF5E5E"),
                                )
                            } else {
                                viewBinding.ivPraise.setImageResource(R.drawable.app_icon_dianzan)
                                viewBinding.tvLikes.setTextColor(
                                    Color.parseColor("#989EB4"),
                                )
                            }
                            // The count is taken from the event instead of being changed locally,
                            // so the view model's number is always what is shown.
                            viewBinding.tvLikes.text = event.num.toString()
                        }

                        is HeadlineDetailState.UpdateCollect -> {
                            if (event.toggle) {
                                viewBinding.ivCollect.setImageResource(R.drawable.app_icon_shoucang_s)
                                viewBinding.tvCollect.setTextColor(
                                    Color.parseColor("#333D46"),
                                )
                            } else {
                                viewBinding.ivCollect.setImageResource(R.drawable.app_icon_shoucang)
                                viewBinding.tvCollect.setTextColor(
                                    Color.parseColor("#989EB4"),
                                )
                            }
                            viewBinding.tvCollect.text = event.num.toString()
                        }

                        is HeadlineDetailState.UpdateShare -> {
                            // Sharing only recolours the text and updates the count; unlike like
                            // and collect, it has no icon swap and no way back to the unselected
                            // look.
                            viewBinding.tvShare.setTextColor(
                                Color.parseColor("#333D46"),
                            )
                            viewBinding.tvShare.text = event.num.toString()
                        }
                        else -> {}
                    }
                }
        }
        // The icon and its count text share one handler, so tapping either one has the same
        // effect.
        viewBinding.ivPraise.setOnClickListener(this::prase)
        viewBinding.tvLikes.setOnClickListener(this::prase)
        viewBinding.ivCollect.setOnClickListener(this::collect)
        viewBinding.tvCollect.setOnClickListener(this::collect)
        viewBinding.ivShare.setOnClickListener(this::share)
        viewBinding.tvShare.setOnClickListener(this::share)

    }

    /**
     * Only dispatches an action; any change on screen has to come back as an event through the
     * collector in initView.
     */
    fun prase(v: View) {
        viewModel.dispatch(DetailAction.Clear.INSTANCE)
    }

    /**
     * Like prase, it changes no views itself and leaves the result to the event collector.
     */
    fun collect(v: View) {
        viewModel.dispatch(DetailAction.Refresh.INSTANCE)
    }

    fun share(v: View) {

    }

    /**
     * AgentWeb's web life cycle is forwarded before the superclass call, so the embedded page
     * pauses, resumes and is torn down together with the activity.
     */
    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
