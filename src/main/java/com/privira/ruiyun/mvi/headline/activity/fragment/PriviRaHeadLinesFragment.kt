/*
 * Shows one column's headlines in a list and turns user actions into view-model events.
 * newInstance stores the column id in the arguments, and initData reads it back. initData also
 * starts collecting the view model's state into HeadlinesStateCollector and sends
 * HeadlinesLoadMore when the user pages. Every onResume dispatches HeadlinesLoad, so the list is
 * requested again each time the fragment returns. When the fragment is recreated, the saved
 * headlines come back as HeadlinesRestore, followed by HeadlinesReset once the fragment has
 * started.
 */
package com.privira.ruiyun.mvi.headline.activity.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.recycleView.MyItemDecoration
import com.privira.ruiyun.databinding.FragmentPriviraHeadlinesBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModelKt
import com.privira.ruiyun.mvi.main.adapter.PriviRaHeadLinesRcAdapter
import com.privira.ruiyun.mvi.main.viewmodel.PriviRaHeadLinesViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import app.headlines.HeadlinesEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppResKt.getDrawableRes

class PriviRaHeadLinesFragment : BaseVMFragment<FragmentPriviraHeadlinesBinding, PriviRaHeadLinesViewModel>() {

    companion object {
        /**
         * The "columnId" key must match the one read in initData.
         */
        fun newInstance(columnId: String) = PriviRaHeadLinesFragment().apply {
            arguments = Bundle().apply {
                putString("columnId", columnId)
            }
        }
    }
    /**
     * Koin provides this view model for the fragment; both the state collection and the event
     * dispatches use it.
     */
    val headlinesViewModel: PriviRaHeadLinesViewModel by viewModel()

    /**
     * Lazy, so initView and handleState share one adapter instance.
     */
    val adapter: PriviRaHeadLinesRcAdapter by lazy { PriviRaHeadLinesRcAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_privira_headlines
    }

    override fun initView(inflatedView: View) {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        val decoration = MyItemDecoration(requireContext(), 1)
        // The !! throws if the drawable lookup returns null.
        decoration.setDrawable(getDrawableRes(com.hyphenate.easeui.R.drawable.bar_line_drawable)!!)
        binding.list.addItemDecoration(decoration)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.items[position] as HeadlinesDetailModel
            if (HeadlinesDetailModelKt.isImage(item)) {
                ARouter.getInstance().build("/App/head_line_detail").withString("columnId", item.id).navigation(context)
            } else if (HeadlinesDetailModelKt.isVideo(item)) {
                ARouter.getInstance().build("/App/head_line_video_detail").withString("columnId", item.id).navigation(context)
            }
        }
    }
    /**
     * Holds the most recent popup from showLoading, so dismissLoading4 can close it.
     */
    private var loadingPopup4: LoadingPopupView ? = null
    fun showLoading() {
        // Touch, back press and auto-dismiss are all disabled, so only dismissLoading4 closes this
        // popup.
        loadingPopup4 = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoDismiss(false)
                    .hasShadowBg(true)
                    .asLoading("请求中", LoadingPopupView.Style.ProgressBar)
                    .show() as LoadingPopupView
    }

    fun dismissLoading4() {
        // The null check covers calls made before any popup was shown, and isShow skips a popup
        // that is already closed.
        if (loadingPopup4 != null && loadingPopup4!!.isShow) {
            loadingPopup4?.dismiss()
        }
    }
    /**
     * Stays empty if the arguments lack a column id.
     */
    private var columnId = ""
    override fun initData() {
        // flowWithLifecycle stops collecting below STARTED and resumes above it, so states are not
        // applied while the fragment is hidden.
        lifecycleScope.launchWhenCreated {
            headlinesViewModel.stateFlow.flowWithLifecycle(lifecycle).collect(HeadlinesStateCollector(this@PriviRaHeadLinesFragment))
        }
        columnId = arguments?.getString("columnId") ?: ""
        binding.refreshLayout.setOnLoadMoreListener {
            headlinesViewModel.dispatch(HeadlinesEvent.HeadlinesLoadMore(columnId))
        }
        // Pull-to-refresh is off; new data comes from onResume loads and from load-more paging.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the detail screens.
        headlinesViewModel.dispatch(HeadlinesEvent.HeadlinesLoad(columnId))
    }
    private val stateKey = "headlines_key"
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Requires headlines to be a java.util.ArrayList at runtime, otherwise the cast throws.
        outState.putParcelableArrayList(stateKey, headlinesViewModel.headlines as java.util.ArrayList<HeadlinesDetailModel>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the class loader lets the Bundle unparcel HeadlinesDetailModel.
        savedInstanceState?.setClassLoader(HeadlinesDetailModel::class.java.classLoader)
        if (savedInstanceState != null) {
            savedInstanceState.getParcelableArrayList<HeadlinesDetailModel>(stateKey)?.run {
                // An empty saved list is skipped, leaving the onResume load to fill the list.
                if (this.size > 0) {
                    headlinesViewModel.dispatch(HeadlinesEvent.HeadlinesRestore(this))
                    // HeadlinesReset waits until the fragment is STARTED, which comes after the
                    // restore dispatch.
                    lifecycleScope.launchWhenStarted {
                        headlinesViewModel.dispatch(HeadlinesEvent.HeadlinesReset.INSTANCE)
                    }
                }
            }
        }
    }
}
