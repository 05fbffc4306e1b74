/*
 * Collects a review opinion and submits it as an approval or a rejection. ARouter fills the route
 * fields, and an intent flag selects reject mode. That flag and the injected booleans set the
 * screen text and pick which ApprovalAction goes to the view model. Submitting shows a loading
 * indicator, which is cleared when the collected state reports an error or the initial state.
 * Either path may close the screen and post refresh events over EventBus.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.attendance.action.ApprovalAction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityReviewEditBinding
import com.privira.ruiyun.mvi.attendance.viewmodel.ReviewInputViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.BackMessage
import com.wuhanyixing.ruiyun.R
import app.util.KeyboardUtils
import app.common.ProcessUpdateMessage
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.state2.SubmitState
import com.gyf.immersionbar.ImmersionBar
import app.theme.TitleBarListener
import app.toast.AppToastUtils

@Route(path = "/App/review_input")
class ReviewInputActivity : BaseVMActivity<ActivityReviewEditBinding, ReviewInputViewModel>() {

    /**
     * fitsSystemWindows keeps the layout padded clear of the system bars.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply { fitsSystemWindows(true) }.init()
    }

    override val viewModel: ReviewInputViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.activity_review_edit

    override fun initData() {

    }


    /**
     * These fields are filled by the ARouter inject call in initView, and they keep their defaults
     * when the route carries no matching extra.
     */
    @Autowired(name = "id")
    @JvmField
    var reviewId: String = ""

    @Autowired(name = "approve_to_chairman")
    @JvmField
    var approveToChairman: Boolean = false

    /**
     * This is read from a plain intent extra in initView and is not injected.
     */
    var isReject = false

    /**
     * It defaults to true, so when the extra is absent the Task variants of the actions are
     * dispatched.
     */
    @Autowired(name = "approve_task")
    @JvmField
    var approveTask: Boolean = true


    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the branches below read approveToChairman and approveTask, or they
        // would only see the defaults.
        ARouter.getInstance().inject(this)
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter pairs with the 200-character filter set later, so typing five
                // characters shows "5/200".
                mBinding.secondText.setText("${s?.length}/200")
            }
        })

        isReject = intent.getBooleanExtra("isReject", false)
        // Reject mode takes precedence over approveToChairman. Only chairman mode prefills the
        // opinion, so a submit there sends that text unless it is edited.
        if (isReject) {
            mBinding.titleBar.setTitle("审批驳回")
            mBinding.firstText.setText("确认审批驳回")
        } else if (approveToChairman) {
            mBinding.titleBar.setTitle("出差审批")
            mBinding.firstText.setText("确认审批通过，提交董事长")
            mBinding.editText.setText("同意")
        } else {
            mBinding.firstText.setText("确认审批通过")
        }

        // hide the keyboard while the user drags over the page
        mBinding.root.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                KeyboardUtils.hideSoftInput(view.windowToken)
            }
            // Returning false leaves the touch unconsumed, so normal touch handling continues.
            false
        }

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.editText.filters = arrayOf(InputFilter.LengthFilter(200))
        mBinding.firstText.setOnClickListener {
            // Only a rejection requires a non-empty opinion; an approval can be submitted with
            // empty text.
            if (isReject) {
                if (mBinding.editText.text.isNullOrEmpty()) {
                    AppToastUtils.show("请输入审批意见")
                    return@setOnClickListener
                }
            }

            loading()

            // For example, with isReject false, approveToChairman false and approveTask true,
            // TaskApproved is dispatched. approveTask is ignored when approving to the chairman.
            if (isReject) {
                if (approveTask) {
                    viewModel.dispatch(ApprovalAction.TaskRejected(reviewId, mBinding.editText.text.toString()))
                } else {
                    viewModel.dispatch(ApprovalAction.Rejected(reviewId, mBinding.editText.text.toString()))
                }
            } else {
                if (approveToChairman) {
                    viewModel.dispatch(
                        ApprovalAction.ChairmanApproved(
                            reviewId,
                            mBinding.editText.text.toString()
                        )
                    )
                } else {
                    if (approveTask) {
                        viewModel.dispatch(
                            ApprovalAction.TaskApproved(
                                reviewId,
                                mBinding.editText.text.toString()
                            )
                        )
                    } else {
                        viewModel.dispatch(
                            ApprovalAction.Approved(
                                reviewId,
                                mBinding.editText.text.toString()
                            )
                        )
                    }
                }
            }
        }
        // Collection runs only while the activity is resumed and is suspended otherwise.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                if (it is SubmitState.SubmitError) {
                    dismissLoadding()
                    AppToastUtils.show(it.msg)

                    // With backToRefresh set, an error also closes the screen and posts the same
                    // refresh events as a success.
                    if (it.backToRefresh) {
                        finish()
                        EventBus.getDefault().post(ProcessUpdateMessage(true))
                        EventBus.getDefault().post(BackMessage())
                    }
                } else if (it is SubmitState.SubmitInitial) {
                    dismissLoadding()
                    AppToastUtils.show("提交成功")
                    finish()
                    EventBus.getDefault().post(ProcessUpdateMessage(true))
                    EventBus.getDefault().post(BackMessage())
                }
            }
        }
        showKeyboard(mBinding.editText)
    }

    /**
     * Makes the field focusable and focuses it, then sets the window's soft input mode so the
     * keyboard is shown.
     */
    fun showKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
