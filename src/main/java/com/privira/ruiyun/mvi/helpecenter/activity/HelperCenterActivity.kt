/*
 * Renders the help-center screen from a HelperCenterModel delivered through the view model's
 * stateFlow, along with a fixed contact list and a copyable download URL. initView wires the title
 * bar, the copy button and ContractAdapter. initData starts collecting states and then dispatches
 * an Idle intent. handleState fills the three entry rows, loads rounded local images and installs
 * click handlers that capture the received model; the handbook and FAQ rows share one ARouter
 * route, and the message row opens a web page.
 */
package com.privira.ruiyun.mvi.helpecenter.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.theme.TitleBarListener
import app.util.AppManager
import app.util.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityHelperCenterBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.helpecenter.model.HelperCenterModel
import com.privira.ruiyun.mvi.helpecenter.viewmodel.HelperCenterViewModel
import com.wuhanyixing.ruiyun.R
import helpcenter.state.HelpCenterState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.toast.AppToastUtils
import uistate.UiState
import app.web.WebNavigator

/**
 * @Description: 帮助中心
 */
@Route(path = "/App/HELPER_CENTER")
class HelperCenterActivity :
    BaseVMActivity<ActivityHelperCenterBinding, HelperCenterViewModel>() {
    override val viewModel: HelperCenterViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.activity_helper_center

    /**
     * Copies whatever text downloadUrl currently shows, as a plain-text clip with no label.
     */
    private fun copyText(view: View) {
        val content = mBinding.downloadUrl.text.toString()
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(null, content)
        clipboardManager.setPrimaryClip(clip)
        AppToastUtils.show("已复制")
    }

    override fun initData() {
        // The collecting coroutine is suspended while the activity is below RESUMED. It is
        // launched before the dispatch below so that it is in place when states arrive.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                handleState(it)
            }
        }
        viewModel.dispatch(UiState.Idle.INSTANCE)
    }

    private fun handleState(st: HelpCenterState) {
        when (st) {
            is HelpCenterState. GetHelperCenter -> {
                val center = st.helperCenter
                // A success state carrying a null model leaves the screen untouched.
                center ?: return
                mBinding.operationTitle.text = center.handBook
                // Each image is a bundled drawable, cropped to fill and rounded by 6 dp converted
                // to pixels for the device density.
                Glide.with(mBinding.operationImg).load(R.drawable.app_icon_operation_image_new)
                    .centerInside()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(),6f))
                    ).into(mBinding.operationImg)
                mBinding.faqTitle.text = center.commonQuestion
                Glide.with(mBinding.faqLayout).load(R.drawable.app_icon_faq_image).centerCrop()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(),6f))
                    )
                    .into(mBinding.faqImg)
                // The message row is shown only when messageOpenLink is non-null and non-empty, so
                // it cannot be tapped with an empty link.
                if (center.messageOpenLink.isNullOrEmpty()) {
                    mBinding.messageSwitchRl.visibility = View.GONE
                } else {
                    mBinding.messageSwitchRl.visibility = View.VISIBLE
                }
                mBinding.messageSwitchTitle.text = center.messageOpen
                Glide.with(mBinding.messageSwitchImg).load(R.drawable.app_icon_message_switch_image)
                    .centerCrop().transform(
                        CenterCrop(),
                        RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(),6f))
                    )
                    .into(mBinding.messageSwitchImg)

                // Listeners are replaced on every success state and capture this center instance,
                // so taps use the most recently delivered model.
                mBinding.operationRl.setOnClickListener {
                    openHandBook(
                        center, it)
                }
                mBinding.faqLayout.setOnClickListener { openCommonQuestion(center, it) }
                mBinding.messageSwitchRl.setOnClickListener { openMessage(center, it) }
            }
            is HelpCenterState. GetHelperCenterFail ->{
                // Failure states only show their message; any other state changes nothing.
                AppToastUtils.show(st.msg)
            }
            else -> {}
        }
    }

    private fun openHandBook(center: HelperCenterModel, v: View) {
        // Handbook and FAQ use the same HELPER_CONTENT route and differ only in the title and
        // imgUrl extras taken from the model.
        ARouter.getInstance().build("/App/HELPER_CONTENT").withString("title", center.handBook)
            .withString("imgUrl", center.handBookLink).navigation(v.context)
    }

    private fun openCommonQuestion(center: HelperCenterModel, v: View) {
        ARouter.getInstance().build("/App/HELPER_CONTENT").withString("title", center.commonQuestion)
            .withString("imgUrl", center.commonQuestionLink).navigation(v.context)
    }

    private fun openMessage(center: HelperCenterModel, v: View) {
        // A null title or link becomes an empty string before it is handed to WebNavigator.
        WebNavigator.open(v.context, center.messageOpen ?: "", center.messageOpenLink ?: "", true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })
        mBinding.downloadCopy.setOnClickListener {
            copyText(it)
        }
        // The adapter uses its default itLink and built-in entries, so the contact list needs no
        // data from the view model.
        mBinding.contactRv.adapter = ContractAdapter()
    }
}
