/*
 * Shows the headline list for one column on the home screen and reports how many headlines it
 * holds. The column id comes from the fragment arguments. initData starts collecting the view
 * model's state flow and then dispatches a load for that column, and each state switches between
 * the empty placeholder and the content layout. On a successful load the list goes to the adapter
 * and is cached in headlines, and a ChangeHeadLineMessage with its count is posted on EventBus. A
 * sticky HeadLineSelectedMessage for the same column reposts that cached count, and tapping an
 * item opens an image or video detail route.
 */
package com.privira.ruiyun.mvi.main.fragment

import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.headline.HeadlineDetailState
import app.headlines.HeadlinesEvent
import app.util.AppResKt
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.recycleView.MyItemDecoration
import com.privira.ruiyun.databinding.FragmentHomePriviraHeadlinesBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModelKt
import com.privira.ruiyun.mvi.main.adapter.PriviRaHeadLinesRcAdapter
import com.privira.ruiyun.mvi.main.model.ChangeHeadLineMessage
import com.privira.ruiyun.mvi.main.model.HeadLineSelectedMessage
import com.privira.ruiyun.mvi.main.viewmodel.PriviRaHeadLinesViewModel
import com.wuhanyixing.ruiyun.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeHeadLinesFragment :
    BaseVMFragment<FragmentHomePriviraHeadlinesBinding, PriviRaHeadLinesViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_home_privira_headlines
    private val viewModel: PriviRaHeadLinesViewModel by viewModel()
    private val adapter by lazy {
        PriviRaHeadLinesRcAdapter()
    }
    /**
     * Empty until initView reads the argument, and it stays empty if the argument is missing; that
     * empty id is still used to match messages and to request the load.
     */
    private var columnId = ""
    /**
     * Starts as an empty list so that a selection message arriving before any load reports a count
     * of 0; each successful load replaces it with that load's data.
     */
    private var headlines: List<HeadlinesDetailModel>? = mutableListOf()
    override fun initView(view: View) {
        columnId = arguments?.getString("columnId") ?: ""
        // Guarded because EventBus throws if the same subscriber registers twice, which would
        // happen when initView runs again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.headlinesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.headlinesRecycler.adapter = adapter
        val itemDecoration = MyItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        // The !! throws if the drawable lookup returns null, so the divider resource must resolve.
        itemDecoration.setDrawable(AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.bar_line_drawable)!!)
        binding.headlinesRecycler.addItemDecoration(itemDecoration)
        adapter.setOnItemClickListener { adapter, view, position ->
            val detailModel = adapter.items[position] as HeadlinesDetailModel
            if (HeadlinesDetailModelKt.isImage(detailModel)) {
                ARouter.getInstance().build("/App/head_line_detail")
                    .withString("columnId", detailModel.id).navigation(view.context)
            } else if (HeadlinesDetailModelKt.isVideo(detailModel)) {
                ARouter.getInstance().build("/App/head_line_video_detail")
                    .withString("columnId", detailModel.id).navigation(view.context)
            }
        }
    }

    /**
     * Sticky, so the last HeadLineSelectedMessage posted before this fragment registered is
     * delivered as soon as it registers; messages for other columns are ignored.
     */
    @Subscribe(sticky = true)
    fun onHeadLineSelectedMessage(message: HeadLineSelectedMessage) {
        if (columnId == message.columnId) {
            // Reports the cached size for this column, for example 7 after loading seven
            // headlines, or 0 before any load.
            EventBus.getDefault().post(ChangeHeadLineMessage(headlines?.size, columnId))
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // flowWithLifecycle collects only while the view is at least STARTED, and restarts
            // the collection when it starts again.
            viewModel.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is HeadlineDetailState.LoadingState -> {
                            //加载中
                            binding.emptyIcon.visibility = View.VISIBLE
                            binding.emptyText.visibility = View.VISIBLE
                            binding.contentLayout.visibility = View.GONE
                        }
                        is HeadlineDetailState.LoadSuccessState -> {
                            //查询成功
                            binding.emptyIcon.visibility = View.GONE
                            binding.emptyText.visibility = View.GONE
                            binding.contentLayout.visibility = View.VISIBLE
                            // Submitting and then caching the same list keeps the count from later
                            // selection messages equal to what is shown.
                            adapter.submitList(it.data)
                            headlines = it.data
                            EventBus.getDefault()
                                .post(ChangeHeadLineMessage(it.data.size, columnId))
                        }
                        is HeadlineDetailState.RefreshState -> {
                            binding.emptyIcon.visibility = View.GONE
                            binding.emptyText.visibility = View.GONE
                            binding.contentLayout.visibility = View.GONE
                        }
                    }
                }
        }
        // Dispatched after the collector is launched; the result arrives through stateFlow rather
        // than as a return value.
        viewModel.dispatch(HeadlinesEvent.HeadlinesLoad(columnId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters with the fragment rather than with its view, which is why initView checks
        // isRegistered before registering.
        EventBus.getDefault().unregister(this)
    }

    companion object
}
