/*
 * Shows a meeting sign-in screen: a display-only Baidu map centred on a passed location with a tip
 * window, the address with a copy button, and a scan button that routes to easy capture. It also
 * shows the sign-in validity period. initView injects the route extras first and builds every view
 * from them, and a detail extracted from the bundle extra overrides the meeting_detail extra. The
 * map view's pause, resume and destroy follow the activity's, and the view model's state flow is
 * collected only to discard it.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.meeting.MeetingExtensionsKt.extractMeetingDetail
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.DateUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityTorriTroBinding
import com.privira.ruiyun.databinding.MapTorriTroTipBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail
import com.privira.ruiyun.mvi.renlario.viewmodel.TorriTroViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/App/meeting_sign")
class TorriTroActivity :
    BaseVMActivity<ActivityTorriTroBinding, TorriTroViewModel>() {

    override val viewModel: TorriTroViewModel by viewModel()

    /**
     * Filled by ARouter injection in initView, then replaced by the detail extracted from
     * detailBundle whenever that extraction gives a non-null value.
     */
    @JvmField
    @Autowired(name = "meeting_detail")
    var meetingDetail: MeetingDetail? = null

    @JvmField
    @Autowired(name = "key_detail_meeting_bundle")
    var detailBundle: Bundle? = null

    /**
     * When null, the map is neither moved nor given a tip window.
     */
    @JvmField
    @Autowired(name = "meeting_latlng")
    var latLng: LatLng? = null

    @JvmField
    @Autowired(name = "meeting_address")
    var address: String? = null

    companion object {
        @JvmStatic
        fun openEasyCapture(activity: TorriTroActivity, view: View) {
            ARouter.getInstance().build("/App/easy_capture")
                .navigation(activity)
        }

        @JvmStatic
        fun copyText(activity: TorriTroActivity, view: View) {
            // Copies whatever the location label shows, which initView sets from the injected
            // address.
            val text = activity.mBinding.locationValue.text
            val cmb: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val cm = ClipData.newPlainText(null, text)
            cmb.setPrimaryClip(cm)
            AppToastUtils.show("已复制")

        }

    }

    override fun getLayoutId(): Int = R.layout.activity_meeting_sign

    fun showLocationTip(point: LatLng) {
        // Each call inflates a new tip view and shows it as the map's info window at the point.
        val binding = MapTorriTroTipBinding.inflate(layoutInflater)
        val infoWindow = InfoWindow(binding.root, point, -30)
        mBinding.bmapView.map.showInfoWindow(infoWindow)
    }

    fun moveMapTo(latLng: LatLng) {
        // Only the target is set, so the map animates to centre on the point and the other status
        // fields are left unset.
        val builder: MapStatus.Builder = MapStatus.Builder()
        builder.target(latLng)
        mBinding.bmapView.map.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                builder.build()
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection has to run first: every field read below comes from route extras and is null
        // until then.
        ARouter.getInstance().inject(this)
        detailBundle?.let { meetingDetail = extractMeetingDetail(it) ?: meetingDetail }

        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })

        mBinding.scanBtn.setOnClickListener { view -> openEasyCapture(this, view) }

        mBinding.locationCopy.setOnClickListener { view -> copyText(this, view) }

        // With gestures off and zoom controls hidden, the map only displays the location.
        mBinding.bmapView.map.uiSettings.setScrollGesturesEnabled(false)
        mBinding.bmapView.map.uiSettings.setAllGesturesEnabled(false)
        mBinding.bmapView.showZoomControls(false)

        mBinding.locationValue.text = address
        latLng?.apply {
            showLocationTip(this)
            moveMapTo(this)
        }
        // With no meeting detail, signTimeTv keeps its layout state and text.
        meetingDetail?.apply {
            // The sign-in period is hidden only when neither start nor end time is known
            if (signInStartTime.isNullOrEmpty() && signInEndTime.isNullOrEmpty()) {
                mBinding.signTimeTv.visibility = View.GONE
                return@apply
            }
            if (mBinding.signTimeTv.visibility == View.GONE) {
            }
            // Times are reformatted from second precision with dashes to minute precision with
            // dots. A null result becomes an empty side of the range, so a known start with an
            // unknown end reads as the start followed by a bare tilde.
            val startTimeStr =
                DateUtils.helper.convertDateFormat(
                    signInStartTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy.MM.dd HH:mm"
                )
                    ?: ""
            val endTimeStr =
                DateUtils.helper.convertDateFormat(
                    signInEndTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy.MM.dd HH:mm"
                )
                    ?: ""

            mBinding.signTimeTv.text = "签到有效期：$startTimeStr ~ $endTimeStr"
        }
    }

    /**
     * The map view's lifecycle calls run after the activity's own, here and in onPause and
     * onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.bmapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.bmapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.bmapView.onResume()
    }

    /**
     * Collects only while resumed and drops each state, so nothing on this screen reacts to the
     * view model.
     */
    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(NoOpStateCollector)
        }
    }
}
