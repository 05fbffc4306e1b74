/*
 * Base class for data-binding activities. onCreate always runs window setup, status bar setup,
 * content binding, initView and initData in that order, so subclasses can use mBinding in both
 * init hooks. It meets LoadingListener by showing or dismissing a single loading popup that cannot
 * be cancelled by the user, and it provides helpers that hide the soft keyboard, including when
 * the activity finishes. The binding is unbound in onDestroy.
 */
package com.privira.base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.wuhanyixing.ruiyun.R
import com.privira.base.viewmodel.BaseViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup
import loading.LoadingListener
import com.gyf.immersionbar.ImmersionBar

/**
 *  自定义 Activity 基类，继承自 AppCompatActivity，并实现了 LoadingListener 接口
 *
 *  ViewModel BaseViewModel，是当前 Activity  ViewModel
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel?> : AppCompatActivity(),
    LoadingListener {

    private val TAG = BaseActivity::class.java.simpleName
    /**
     * Set in onCreate; reading it before that throws because it is lateinit.
     */
    lateinit var mBinding: DB // 数据绑定对象，用于绑定 View

    //Activity 加载过渡 Dialog
    private var loadingPopup: LoadingPopupView? = null

    abstract val viewModel: VM // 抽象属性 viewModel，用于获取 ViewModel
    abstract fun getLayoutId(): Int // 获取 Activity 布局的 ID
    abstract fun initView(bundle: Bundle?) // 初始化 View
    abstract fun initData() // 初始化数据


    /**
     * Default bar setup: white status bar with dark icons, transparent navigation bar, and
     * fitsSystemWindows so content is not drawn under the bars. Subclasses override it to change
     * this.
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)      //状态栏颜色
            .statusBarDarkFont(true)             //状态栏字体是深色，不写默认为亮色
            .keyboardEnable(false)
            .addTag(ImmersionBar::class.java.simpleName)
            .transparentNavigationBar()
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * 窗体配置，默认不做处理，子类可重写
     */
    open fun setWindowConfigure() {}


    /**
     * 初始化窗体配置、状态栏和数据绑定
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

      // Runs before setContentView so that window settings are in place before the content view
      // exists.
      setWindowConfigure()

        //状态栏配置
        initImmersionBar()

        //绑定Activity Binding 映射关系
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update views following this activity's lifecycle.
        mBinding.lifecycleOwner = this

        initView(savedInstanceState)
        initData()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the binding from its views; mBinding must not be used after this.
        mBinding.unbind()
    }


    override fun dialogLoading() {
        loading()
    }

    override fun dialogLoadingDismiss() {
        dismissLoadding()
    }


    /**
     * 关闭加载中对话框
     */
    fun dismissLoadding() {
        // Returns early when loading was never shown; a popup that is already hidden is left
        // alone.
        if (loadingPopup == null) {
            return
        }

        if (loadingPopup!!.isShow) {
            loadingPopup?.dismiss()
        }
    }

    /**
     * 重写关闭键盘finish()事件
     */
    override fun finish() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard for the focused view unless the window's soft input mode equals
        // SOFT_INPUT_STATE_HIDDEN; every branch then calls super.finish exactly once.
        if (window.attributes.softInputMode !=  WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            val view: View? = currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
                super.finish()
            } else {
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    /**
     * 强制关闭键盘
     */
    open fun forceCancelKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden.
        val decorView = window.peekDecorView()
        if(decorView == null){
            return
        }
        //拿到InputMethodManager
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 puts no limit on hiding, so the keyboard closes even if it was shown with
        // SHOW_FORCED, which HIDE_NOT_ALWAYS would leave open.
        inputMethodManager
            .hideSoftInputFromWindow(decorView.windowToken, 0)
    }

    /**
     * 隐藏键盘事件
     */
    open fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Same check as in finish, but the activity stays open; nothing happens when no view has
        // focus.
        if (window.attributes.softInputMode !=  WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            val view: View? = currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * 加载中对话框
     */
    fun loading() {
        // Stops a second popup from stacking while one is visible; a stored popup that is not
        // showing is replaced. The new popup ignores back presses and outside touches, so only
        // dismissLoadding closes it, and it is destroyed on dismiss.
        if(loadingPopup != null){
            if(loadingPopup!!.isShow){
                return
            }
        }

        //弹出Loading加载框，在这里只做Loading加载的过渡，请求接口不在这里调用
       loadingPopup = XPopup.Builder(this).dismissOnBackPressed(false).hasShadowBg(false)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
                .show() as LoadingPopupView
    }




}
