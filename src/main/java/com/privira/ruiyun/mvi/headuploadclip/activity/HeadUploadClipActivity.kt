/*
 * Lets the user crop a picture, given by its path, into an avatar, uploads it through the view
 * model and spreads the new avatar path to the rest of the app. initView injects bitmapUrl and
 * records the screen size. initData then loads a bitmap scaled to that size into the clip layout
 * and starts collecting avatarFlow. Tapping confirm shows a blocking loading popup and dispatches
 * the clipped bitmap at 800 by 800. Each result on the flow goes through ClipStateCollector to the
 * success or failure handler, and both handlers dismiss the popup and finish the activity.
 */
package com.privira.ruiyun.mvi.headuploadclip.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import avatar.AvatarResult
import image.clip.ClipResult
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.ActivityHeadUploadClipBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.headuploadclip.model.ChangeHeadImgMessage
import com.privira.ruiyun.mvi.headuploadclip.viewmodel.HeadUploadClipViewModel
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.utils.EMSendMessageUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di2.UserSession
import app.toast.AppToastUtils
import app.util.ImageUtils
import app.util.ScreenUtils

@Route(path = "/App/ead_upload_clip")
class HeadUploadClipActivity : BaseVMActivity<ActivityHeadUploadClipBinding, HeadUploadClipViewModel>() {

    @JvmField
    @Autowired(name = "bitmap_url")
    var bitmapUrl: String? = null

    private val clipViewModel: HeadUploadClipViewModel by viewModel()
    private var loadingPopup: LoadingPopupView? = null
    private val clipWidth = 800
    private val clipHeight = 800
    /**
     * Holds width then height; initData reads it expecting initView to have filled it, otherwise
     * both stay zero.
     */
    private val screenSize = IntArray(2)

    override val viewModel: HeadUploadClipViewModel
        get() = clipViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_head_upload_clip
    }

    override fun initData() {
        // Collection starts once the activity is resumed, and flowWithLifecycle pauses it whenever
        // the lifecycle drops below STARTED.
        lifecycleScope.launchWhenResumed {
            viewModel.avatarFlow
                .flowWithLifecycle(lifecycle)
                .collect(ClipStateCollector(this@HeadUploadClipActivity))
        }
        // With an empty path, or when loading returns null, the clip layout gets no bitmap.
        if (!TextUtils.isEmpty(bitmapUrl)) {
            val bitmap =
                ImageUtils.instance.loadScaledBitmap(bitmapUrl!!, screenSize, false)
            if (bitmap != null) {
                mBinding.clipImageLayout.setClipBitmap(bitmap)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before bitmapUrl is read, because the route extra is only copied into the field
        // here.
        ARouter.getInstance().inject(this)
        screenSize[0] = ScreenUtils.getScreenWidth(this)
        screenSize[1] = ScreenUtils.getScreenHeight(this)
        mBinding.cancelTv.setOnClickListener { finish() }
        mBinding.sureTv.setOnClickListener {
            showLoading()
            // The output size is fixed at clipWidth by clipHeight, 800 by 800, whatever crop is
            // shown on screen.
            viewModel.dispatch(ClipResult.ClipBitmap(mBinding.clipImageLayout.clip(), this.clipWidth, this.clipHeight))
        }
    }

    private fun showLoading() {
        // Neither back nor an outside tap closes it, so only dismissLoading can take it down.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true).asLoading(
                "头像上传中",
                LoadingPopupView.Style.ProgressBar
            ).show() as LoadingPopupView
    }

    private fun dismissLoading() {
        // Skips popups that were never created or are already hidden.
        if (loadingPopup != null && loadingPopup!!.isShow) {
            loadingPopup?.dismiss()
        }
    }

    /**
     * Hands the same path to EventBus subscribers, the caller through the activity result, the IM
     * user profile and LiveDataBus listeners on "avatar_change". It then sends a CMD message to
     * the logged-in user's own id before closing.
     */
    private fun onUploadSucceeded(headPath: String) {
        dismissLoading()
        EventBus.getDefault().post(ChangeHeadImgMessage(headPath))
        AppToastUtils.showToast("头像设置成功")
        val intent = Intent()
        intent.putExtra("upload_image_path", headPath)
        setResult(RESULT_OK, intent)
        // 更新当前用户头像
        IMHelper.getInstance().userProfileManager.updateUserAvatar(headPath)
        val message = EaseEvent.create("avatar_change",
            EaseEvent.TYPE.CONTACT)
        message.message = headPath
        LiveDataBus.get().with("avatar_change").postValue(message)
        // 向当前登录用户发送头像更新的 CMD 消息
        val msg = EMMessage.createSendMessage(EMMessage.Type.CMD)
        val cmdBody = EMCmdMessageBody("avatarUpdated")
        msg.addBody(cmdBody)
        val userInfo = UserSession.getLoginUserInfo()
        // With no logged-in user the recipient is null.
        msg.to = userInfo?.id
        EMSendMessageUtils.sendMessage(msg)

        finish()
    }

    private fun onUploadFailed() {
        dismissLoading()
        AppToastUtils.showToast("头像设置失败")
        finish()
    }

    // 根据上传结果分发到成功或失败处理
    private class ClipStateCollector constructor(private val activity: HeadUploadClipActivity) :
        FlowCollector<AvatarResult> {

        override suspend fun emit(value: AvatarResult) {
            handleState(value)
        }

        /**
         * Any other AvatarResult is ignored and leaves the loading popup open.
         */
        private fun handleState(state: AvatarResult) {
           if (state is AvatarResult.ChangeHeadImgSuccess) {
                activity.onUploadSucceeded(state.bitmapUrl)
            } else if (state is AvatarResult.ChangeHeadImgFail) {
                activity.onUploadFailed()

            }
        }
    }
}
