/*
 * Runs the last guide screen, which shows an agreement sentence with a colored, tappable title and
 * a checkbox that must be ticked before agreeing. Tapping next with the box unticked opens a
 * confirm popup that only ticks the box, so the user has to tap next again. Once ticked, the tap
 * sends an agree action carrying the logged-in user's id to the view model. The view model's
 * agreementEvents flow is collected here, and an EmptyState ends the whole guide flow.
 */
package com.privira.ruiyun.mvi.guideapp.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action.GuideApp3ViewAction
import app.di2.UserSession
import app.state3.StateBase
import app.theme.TitleBarListener
import app.util.AppManager
import app.util.AppResKt.getColorRes
import app.web.WebNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityGuideApp3Binding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.guideapp.viewmodel.GuideApp3ViewModel
import com.privira.ruiyun.mvi.main.model.CloseWelcomeAppPopMessage
import com.privira.ruiyun.ui.popupview.custom.CustomConfirmPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/guide_app3")
class GuideApp3Activity : BaseVMActivity<ActivityGuideApp3Binding, GuideApp3ViewModel>() {

  override val viewModel: GuideApp3ViewModel by viewModel()

  override fun getLayoutId(): Int = R.layout.activity_guide_app3

  override fun initView(savedInstanceState: Bundle?) {
    mBinding.titleBar.title = "第三步：开启瑞云之旅"
    mBinding.titleBar.setListener(object : TitleBarListener {
      override fun onLeftClick(bar: TitleBar?) {
        finish()
      }
    })

    // 设置协议文本
    mBinding.privacyAgreementText.text = buildAgreementText(true)
    // LinkMovementMethod is what routes taps to the ClickableSpan; without it the agreement title
    // would not respond. A transparent highlight stops the pressed span from being tinted.
    mBinding.privacyAgreementText.movementMethod = LinkMovementMethod.getInstance()
    mBinding.privacyAgreementText.highlightColor = getColorRes(R.color.transparent)

    // 点击同意并进入
    mBinding.nextLayout.setOnClickListener { onAgreeClick() }

    // Collection is bound to lifecycleScope, so it stops when the activity is destroyed.
    lifecycleScope.launch {
      viewModel.agreementEvents
        .collect(ViewModelStateCollector(this@GuideApp3Activity))
    }
  }

  override fun initData() {
  }

  /**
   * Only ticks the box and does not proceed, so agreeing still takes a second tap on the next
   * layout.
   */
  private fun checkAgreementBox(activity: GuideApp3Activity) {
    activity.mBinding.privacyAgreementCheckBox.isChecked = true
  }

  private fun onAgreeClick() {

    val isAgreed = mBinding.privacyAgreementCheckBox.isChecked
    if (!isAgreed) {
      // 弹出协议确认对话框
      XPopup.Builder(this)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(
          CustomConfirmPopup(
            this@GuideApp3Activity,
            "温馨提示",
            "点击进入瑞云代表您同意《安全保密协议》",
            "取消",
            "同意",
            null,
            OnConfirmListener {
              // 点击同意后，自动勾选协议
              checkAgreementBox(this)
            }
          )
        ).show()
      return
    }

    // 从用户信息中获取登录用户 id
    val loginId = UserSession.getLoginUserInfo()?.id!!
    viewModel.dispatch(GuideApp3ViewAction.AgreeClicked(loginId))
  }

  /**
   * 构建协议文本（带颜色）
   * @param enableAgreementClick 是否启用协议点击
   */
  private fun buildAgreementText(enableAgreementClick: Boolean): CharSequence {
    // Both spans cover indices 11 to 19 (end exclusive), which is the 8 characters from 《 to 》 in
    // this 19-character string. The indices must be updated whenever the text changes.
    val text = "点击进入瑞云代表您同意《安全保密协议》"
    val spannable = SpannableString(text)
    // 为嵌入式协议链接“《安全保密协议》”单独设置跳转及样式
    spannable.setSpan(
      AgreementClickableSpan(enableAgreementClick, this@GuideApp3Activity),
      11,
      19,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // This span supplies the link color, because AgreementClickableSpan's empty updateDrawState
    // applies none.
    spannable.setSpan(
      ForegroundColorSpan(Color.parseColor("#1B92FF")),
      11,
      19,
      Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
  }

  /**
   * 协议链接点击事件，不显示下划线
   */
  private class AgreementClickableSpan(
    private val enableAgreementClick: Boolean,
    private val activity: GuideApp3Activity
  ) : ClickableSpan() {
    override fun onClick(widget: View) {
      // When click handling is disabled, the span keeps its styling but a tap does nothing.
      if (enableAgreementClick) {
        // 跳转至安全保密协议页面
        WebNavigator.open(
          activity,
          "安全保密协议",
          "https://sso-digital.example/safety-agreement"
        )
      }
    }

    /**
     * Leaving this empty skips ClickableSpan's default link color and underline.
     */
    override fun updateDrawState(ds: TextPaint) {
      // 不设置下划线
    }
  }

  /**
   * 事件监听者
   */
  class ViewModelStateCollector(
    private val activity: GuideApp3Activity
  ) : FlowCollector<StateBase> {
    override suspend fun emit(value: StateBase) {
      handleState(value)
    }

    private suspend fun handleState(state: StateBase) {
      // Only EmptyState is acted on; every other state is ignored.
      when (state) {
        is StateBase.EmptyState -> {
          // 完成引导流程
          activity.finishGuideFlow()
        }

        else -> {}
      }
    }
  }

  /**
   * Closes this screen, then the two earlier guide activities through AppManager, and finally
   * posts CloseWelcomeAppPopMessage so subscribers can close their popup.
   */
  private fun finishGuideFlow() {
    finish()
    AppManager.finishActivity(GuideApp1Activity::class.java)
    AppManager.finishActivity(GuideApp2Activity::class.java)
    // 通知其他地方关闭弹窗
    EventBus.getDefault().post(CloseWelcomeAppPopMessage(true))
  }
}
