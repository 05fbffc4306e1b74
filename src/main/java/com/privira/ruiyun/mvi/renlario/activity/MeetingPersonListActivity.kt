package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.intent.ExportEvent
import app.meeting.MeetingExtensionsKt.extractMeetingDetail
import app.meeting.MeetingExtensionsKt.isLargeMeeting
import app.meeting2.ParticipantListResult
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.privira.base.model.DownloadFileParams
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingPersonBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.fragment.MeetingPersonFragment
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingPersonViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The meeting's people, one tab per kind (participants, and the audience of a large meeting), each
 * a MeetingPersonFragment that reports its count back through updatePage; the export menu asks the
 * server for the attendee list file, polls until it is built and opens it.
 */
@Route(path = "/App/meeting_person")
class MeetingPersonListActivity : BaseVMActivity<ActivityMeetingPersonBinding, MeetingPersonViewModel>() {

    @JvmField
    @Autowired(name = "id")
    var meetingId: String? = null

    @JvmField
    @Autowired(name = "meeting_detail")
    var meetingDetail: MeetingDetail? = null

    @JvmField
    @Autowired(name = "key_detail_meeting_bundle")
    var detailBundle: Bundle? = null

    /** Tab titles by person type; updatePage adds the count. */
    private val tabTitles = linkedMapOf(TYPE_PARTICIPANT to "参会人员", TYPE_AUDIENCE to "观众")
    private var types = listOf(TYPE_PARTICIPANT)

    override val viewModel: MeetingPersonViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_meeting_person

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        detailBundle?.let { meetingDetail = extractMeetingDetail(it) ?: meetingDetail }
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.titleBar.setTitle("参会人员")
        if (meetingDetail?.let { isLargeMeeting(it) } == true) {
            types = listOf(TYPE_PARTICIPANT, TYPE_AUDIENCE)
        }
        mBinding.tabViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size
            override fun createFragment(position: Int): Fragment =
                MeetingPersonFragment.newInstance(meetingId, types[position])
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.tabViewpager) { tab, position ->
            tab.text = tabTitles[types[position]]
        }.attach()
        mBinding.exportMenu.setOnClickListener(this::exportList)
    }

    private fun exportList(view: View) {
        if (meetingId.isNullOrEmpty()) {
            AppToastUtils.showMessage("未发现会议id")
            return
        }
        loading()
        viewModel.dispatch(ExportEvent.ExportList(meetingId))
    }

    /**
     * Called by a tab's fragment with the number of people of its type; the tab shows it, e.g.
     * "参会人员(12)".
     */
    fun updatePage(count: Int, type: Int) {
        val title = tabTitles[type] ?: return
        val position = types.indexOf(type)
        if (position < 0) return
        mBinding.tabLayout.getTabAt(position)?.text = "$title($count)"
    }

    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect { result ->
                when (result) {
                    // The file is built on the server; its id is polled until the file is ready.
                    is ParticipantListResult.GetExpotListSuccess ->
                        viewModel.dispatch(ExportEvent.ExportFile(result.uid))

                    is ParticipantListResult.GetExpotFileSuccess -> {
                        dismissLoadding()
                        val url = result.fileUrl ?: return@collect
                        ARouter.getInstance().build("/App/file_preview")
                            .withObject("file_preview", DownloadFileParams(url.split("/").last(), url))
                            .withBoolean("file_is_encryty", false)
                            .withBoolean("file_is_local", false)
                            .withString("title", url.split("/").last())
                            .navigation(this@MeetingPersonListActivity)
                    }

                    is ParticipantListResult.GetExportListFail -> {
                        dismissLoadding()
                        AppToastUtils.showMessage(result.message)
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        const val TYPE_PARTICIPANT = 0
        const val TYPE_AUDIENCE = 1
    }
}
