package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.meeting.MeetingExtensionsKt.extractMeetingDetail
import app.theme.TitleBarListener
import app.util.DateUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingSeatBinding
import com.privira.ruiyun.databinding.ActivityMeetingSeatItemBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.model.Attachment
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingSeatViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The meeting's place, time and seating: one seat arrangement with its picture, or, when the
 * meeting has table cards (seatTableFile), one block per venue.
 */
@Route(path = "/App/meeting_seat")
class MeetingSeatActivity : BaseVMActivity<ActivityMeetingSeatBinding, MeetingSeatViewModel>() {

    @JvmField
    @Autowired(name = "meeting_detail")
    var meetingDetail: MeetingDetail? = null

    @JvmField
    @Autowired(name = "key_detail_meeting_bundle")
    var detailBundle: Bundle? = null

    override val viewModel: MeetingSeatViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_meeting_seat

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        detailBundle?.let { meetingDetail = extractMeetingDetail(it) ?: meetingDetail }
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mBinding.titleBar.setTitle("座位安排")
        val detail = meetingDetail ?: return
        mBinding.meetingLocalTv.text = detail.meetingRoom ?: detail.address
        mBinding.meetingTimeTv.text = "${formatTime(detail.startTime)} ~ ${formatTime(detail.endTime)}"

        val tables = detail.seatTableFile
        if (tables.isNullOrEmpty()) {
            mBinding.multiSeat.visibility = View.GONE
            mBinding.singleSeatWrap.visibility = View.VISIBLE
            mBinding.meetingSeatTv.text = detail.meetingSeatInfo
            showSeatPicture(detail.seatFile, mBinding.meetingSeatPic, mBinding.imageContainerImage)
        } else {
            mBinding.singleSeatWrap.visibility = View.GONE
            mBinding.multiSeat.visibility = View.VISIBLE
            tables.forEach { table ->
                val item = ActivityMeetingSeatItemBinding.inflate(layoutInflater, mBinding.multiSeat, true)
                item.seatTitle.text = table.meetingVenue
                item.meetingSeatTv.text = table.meetingSeatInfo
                showSeatPicture(table.seatFile, item.meetingSeatPic, item.imageContainerImageItem)
            }
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" shown as "yyyy.MM.dd HH:mm"; a missing time shows empty. */
    private fun formatTime(time: String?): String =
        DateUtils.helper.convertDateFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") ?: ""

    /** A seat without a picture hides the picture's title and image. */
    private fun showSeatPicture(file: Attachment?, title: View, image: ImageView) {
        val url = file?.fileFullUrl
        if (url.isNullOrEmpty()) {
            title.visibility = View.GONE
            image.visibility = View.GONE
            return
        }
        Glide.with(this).load(url).into(image)
    }

    override fun initData() {
    }
}
