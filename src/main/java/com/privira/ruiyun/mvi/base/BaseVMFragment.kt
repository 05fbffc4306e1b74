/*
 * Provides a fragment base that inflates a data-binding layout from the subclass's getLayoutId in
 * onCreateView, then in onViewCreated calls initView before initData, so data setup can rely on
 * views already configured. It also keeps a single loading popup in loadingPopup, which
 * showLoading2 opens and dismissLoading closes.
 */
package com.privira.ruiyun.mvi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.privira.base.viewmodel.BaseViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup

abstract class BaseVMFragment<DB:ViewDataBinding,VM:BaseViewModel>: Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it or binding before then throws.
     */
    lateinit var mBinding: DB

    /** The same binding, under the name part of the subclasses use. */
    val binding: DB
        get() = mBinding

    var loadingPopup: LoadingPopupView? = null

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initView(view: View)

    fun dismissLoading() {
        loadingPopup?.let { if (it.isShow) loadingPopup?.dismiss() }
    }


    // Shows the loading popup unless one is already visible
    fun showLoading2() {
        // Returning here stops a second popup from stacking over one that is still visible.
        loadingPopup?.let {if (it.isShow) return}
        val popup = XPopup.Builder(context)
            .dismissOnBackPressed(false).hasShadowBg(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asLoading(
            "请求中", LoadingPopupView.Style.ProgressBar).show()
        // Kept so that dismissLoading and the next showLoading2 can check whether this popup is
        // still showing.
        loadingPopup = popup as LoadingPopupView
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }
}
