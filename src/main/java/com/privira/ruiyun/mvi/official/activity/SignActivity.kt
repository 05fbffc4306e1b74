/*
 * Lets the user draw a signature for the record whose id arrives in the "id" intent extra, then
 * uploads it. initView injects and checks that id, then wires the title bar, the buttons and the
 * drawing pad. initData collects the view model's state. Submitting shows a loading indicator and
 * dispatches UploadSign with the pad bitmap at 800 by 800. Any later state dismisses the
 * indicator, and SignIdle also posts SignUpdateMessage and finishes the activity.
 */
package com.privira.ruiyun.mvi.official.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import app.official.state.SignUploadState
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivitySignBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.official.view.PintView
import com.privira.ruiyun.mvi.official.viewmodel.SignViewModel
import com.wuhanyixing.ruiyun.R
import document.UploadAction
import visibility.ViewVisibility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import event.SignUpdateMessage

@Route(path = "/App/officail_sign")
class SignActivity : BaseVMActivity<ActivitySignBinding, SignViewModel>() {

    override val viewModel: SignViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_sign

    @Autowired(name = "id")
    @JvmField
    var signId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Registration happens before the null-id early return, so the unregister in onDestroy
        // always has a matching registration.
        EventBus.getDefault().register(this)
        // Fills signId from the "id" extra; signId stays null when the extra is absent, and the
        // check below rejects that case.
        ARouter.getInstance().inject(this)
        if (signId == null){
            AppToastUtils.show("您不能非法跳转")
            finish()
            return
        }
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

        })
        // The first touch on the pad hides the hint overlay; onClearClick shows it again.
        mBinding.pinView.setScreenTouchListener(object :PintView.OnTouchStartListener{
            override fun onTouchStart() {
                mBinding.hintLayout.visibility = ViewVisibility.gone()
            }

        })

        mBinding.cancelButton.setOnClickListener(this::onBackClick)
        mBinding.againButton.setOnClickListener(this::onClearClick)
        mBinding.sureButton.setOnClickListener(this::onSubmitClick)
        val vto: ViewTreeObserver = mBinding.bigHintText.viewTreeObserver
        // The first layout pass forces the hint text to 1200 by 300 pixels, which triggers another
        // layout; the second pass finds hintLaidOut true and removes this listener.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (hintLaidOut) {
                    mBinding.bigHintText.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                } else {
                    val layoutParams: ViewGroup.LayoutParams = mBinding.bigHintText.layoutParams
                    layoutParams.height = 300
                    layoutParams.width = 1200
                    mBinding.bigHintText.layoutParams = layoutParams
                }
                hintLaidOut = true
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }






    /**
     * Set by the first onGlobalLayout call so that the hint text is resized only once.
     */
    private var hintLaidOut = false

    /**
     * 返回事件
     * @param v View
     */
    private fun onBackClick(v: View?) {
        finish()
    }
    /**
     * 清空事件
     * @param v View
     */
    private fun onClearClick(v: View) {
        // Wipes the drawing and restores the hint overlay that the first touch hid.
        mBinding.pinView.clearCanvas()
        mBinding.hintLayout.visibility = ViewVisibility.visible()
    }
    /**
     * 提交事件
     * @param v View
     */
    private fun onSubmitClick(v: View) {
        // A pinInt of zero skips the upload and only shows a toast.
        val pinInt = mBinding.pinView.pinInt
        if (pinInt != 0) {
            // The indicator shown here is dismissed by the next state that the collector in
            // initData receives.
            loading()
            signId?.let { id->
               viewModel.dispatch(UploadAction.UploadSign(id,mBinding.pinView.bitMap,800,800))
            }
        } else {
            AppToastUtils.show("您还未签署")
        }
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect{
                // Every emission, including SignEmpty, closes the loading indicator before the
                // state is handled.
                dismissLoadding()
                when(it){
                    is SignUploadState.SignEmpty -> {
                    }
                    is SignUploadState.SignIdle -> {
                        // Tells other subscribers that the signature was uploaded; this activity
                        // is still registered, so it receives the post too.
                        EventBus.getDefault().post(SignUpdateMessage())
                        AppToastUtils.show("签收成功")
                        finish()
                    }
                    is SignUploadState.SignDataFailed ->{
                        AppToastUtils.show(it.message)
                    }
                    is SignUploadState.ClipBitmapFailed -> {
                        AppToastUtils.show(it.message)
                    }
                    is SignUploadState.SignUploadFailed -> {
                        AppToastUtils.show(it.message)
                    }
                }
            }
        }
    }

    @Subscribe
    fun onSignUpdateMessage(message: SignUpdateMessage){

    }
}
