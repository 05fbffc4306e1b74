/*
 * Shows quality-of-service statistics in a panel: per-stream video and audio rows in two
 * RecyclerViews, a block for data-share quality, and a line for transport mode. Every constructor
 * calls initView, which inflates and binds the child views, sizes the toolbar and scroll height
 * for the current orientation, and hides the lists and data block until data arrives. updateStats
 * and postQosData post their view work onto audioList's queue, so it runs on the UI thread.
 * updateTransMode is called directly inside updateStats, so it runs on the calling thread before
 * the posted adapter refresh. The close button forwards to the OnCloseListener set through
 * setListener.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.InMeetingUtils;

import com.huawei.hwmcommonui.ui.view.MaxHeightScrollView;
import com.huawei.velsaren.presentation.adapter.QosAudioAdapter;
import com.huawei.velsaren.presentation.adapter.QosVideoAdapter;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;

import app.conf.PrivateApiFactory;

import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;

import conference.model.ConfAudioStats;
import conference.model.ConfVideoStats;

import app.util3.ScreenLayoutUtils;

import app.conference.share.ConfStreamStats;

import app.ui.DensityUtil;

import app.conference.util.AppUtils;
import app.conference.util.MeetingInfoUtils;

/**
 * Qos
 *
 */
public class ConfQos extends RelativeLayout implements View.OnClickListener {
    /**
     * Log tag passed to CrashReporter for this panel's messages.
     */
    public static final String TAG = ConfQos.class.getSimpleName();

    /**
     * Both scroll views are reset by resetScrollPosition and scrollToEnd; the vertical one also
     * gets its maximum height from updateLayoutForOrientation.
     */
    public HorizontalScrollView horizontalScrollView;
    public MaxHeightScrollView verticalScrollView;
    public View toolbarView;

    /**
     * Video stays GONE until refreshStatsAdapters finds that video is allowed; audio becomes
     * VISIBLE on the first refresh.
     */
    public RecyclerView videoList;
    public RecyclerView audioList;
    public LinearLayout closeSignalBtn;

    /**
     * Created on the first refreshStatsAdapters call and updated in place on later calls, so each
     * list keeps one adapter.
     */
    public QosVideoAdapter videoAdapter;
    public QosAudioAdapter audioAdapter;
    /**
     * When null, clicks on the close button are ignored.
     */
    public OnCloseListener listener;

    /**
     * Inflated with attachToRoot false and then added with addView, so it is this layout's only
     * direct child.
     */
    public View layoutView;

    /**
     * qos数据共享view
     */
    public View dataQosView;
    /**
     * Hidden by updateTransMode whenever no transport mode string is found.
     */
    public View transModeView;
    public TextView transModeDesc;


    /**
     * qos数据共享view
     */
    public TextView dataSignalTitle;
    /**
     * Shown while the local side is sharing, and also when not sharing unless aux share mode is
     * on.
     */
    public View localSendSignalLayout;
    public TextView localSendProtocol;
    public TextView localSendBandwidth;
    public TextView localSendResolution;
    public TextView localSendFps;
    public TextView localSendPacketLoss;
    public TextView localSendDelay;
    public TextView localSendJitter;

    /**
     * Shown when not sharing, and also while sharing unless aux share mode is on.
     */
    public View localRecvSignalLayout;
    public TextView localRecvName;
    public TextView localRecvProtocol;
    public TextView localRecvBandwidth;
    public TextView localRecvResolution;
    public TextView localRecvFps;
    public TextView localRecvPacketLoss;
    public TextView localRecvDelay;
    public TextView localRecvJitter;

    /**
     * Each constructor only delegates to the matching super constructor and then runs initView.
     */
    public ConfQos(Context context) {
        super(context);
        initView(context);
    }

    public ConfQos(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfQos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ConfQos(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * findViewById searches this view's own hierarchy, so every lookup here must come after
     * addView. The hides at the end must come after initDataViews, or dataQosView would still be
     * null and setViewVisibility would skip it.
     */
    public final void initView(Context context) {
        layoutView = LayoutInflater.from(context).inflate(R.layout.velsaren_qos_layout, this, false);
        addView(layoutView);
        closeSignalBtn = findViewById(R.id.close_signal_btn);
        closeSignalBtn.setOnClickListener(this);

        horizontalScrollView = findViewById(R.id.conf_qos_h_scrollview);
        verticalScrollView = findViewById(R.id.conf_qos_v_scrollview);
        toolbarView = findViewById(R.id.toolbar_conf_signal);

        videoList = findViewById(R.id.video_list);
        audioList = findViewById(R.id.audio_list);

        // Default LinearLayoutManager, so both lists scroll vertically.
        videoList.setLayoutManager(new LinearLayoutManager(getContext()));
        audioList.setLayoutManager(new LinearLayoutManager(getContext()));

        initDataViews();
        initTransModeViews();

        // Applies the orientation at creation time; later rotations only take effect if a caller
        // invokes updateLayoutForOrientation again.
        int orientation = getResources().getConfiguration().orientation;
        updateLayoutForOrientation(orientation);

        setViewVisibility(videoList, GONE);
        setViewVisibility(audioList, GONE);
        setViewVisibility(dataQosView, GONE);
    }

    /**
     * A null data hides the whole data block. Otherwise the block is shown and only one direction
     * gets real values. While sharing, the send row gets values and the receive row shows "--".
     * Otherwise it is the reverse. Packet loss gets "%" and RTT and jitter get " ms": packet loss
     * 2 and RTT 40 display as "2%" and "40 ms". Byte rate is shown as a bare number.
     */
    public final void updateQosData(ConfStreamStats data) {
        if (data == null) {
            setViewVisibility(dataQosView, GONE);
            return;
        }

        // The title switches on aux share mode; the same mode decides below which row layout is
        // hidden.
        String title = DataConfSDK.getPrivateDataConfApi().isAuxShareMode()
                ? AppUtils.getContext().getString(R.string.velsaren_aux_demonstration_quality)
                : AppUtils.getContext().getString(R.string.velsaren_qos_aux_quality);

        if (dataSignalTitle != null) {
            dataSignalTitle.setText(title);
        }

        setViewVisibility(dataQosView, VISIBLE);
        // Sharing state comes from the share API at call time, not from data, so it picks the
        // direction the data values are written to.
        if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            setViewVisibility(localSendSignalLayout, VISIBLE);
            setViewVisibility(localRecvSignalLayout,
                    DataConfSDK.getPrivateDataConfApi().isAuxShareMode() ? GONE : VISIBLE);

            // 还未收到文档共享流，不展示
            localRecvProtocol.setText("--");
            localRecvBandwidth.setText("--");
            localRecvFps.setText("--");
            localRecvResolution.setText("--");
            localRecvPacketLoss.setText("--");
            localRecvDelay.setText("--");
            localRecvJitter.setText("--");

            // 正在演讲，更新本地上传质量
            localSendProtocol.setText(data.getCodecVersion());
            localSendBandwidth.setText(data.getByteRate() + "");
            localSendFps.setText(data.getFrameRate());
            localSendResolution.setText(data.getResolution());
            localSendPacketLoss.setText(data.getPacketLoss() + "%");
            localSendDelay.setText(data.getRtt() + " ms");
            localSendJitter.setText(data.getJitter() + " ms");
        } else {
            setViewVisibility(localSendSignalLayout,
                    DataConfSDK.getPrivateDataConfApi().isAuxShareMode() ? GONE : VISIBLE);
            setViewVisibility(localRecvSignalLayout, VISIBLE);

            // 未演讲，不展示
            localSendProtocol.setText("--");
            localSendBandwidth.setText("--");
            localSendFps.setText("--");
            localSendResolution.setText("--");
            localSendPacketLoss.setText("--");
            localSendDelay.setText("--");
            localSendJitter.setText("--");

            // 有人正在演讲，更新本地接收的质量
            localRecvName.setText(TextUtils.isEmpty(data.getTag())
                    ? AppUtils.getContext().getString(R.string.velsaren_qos_local_recv)
                    : data.getTag());
            localRecvProtocol.setText(data.getCodecVersion());
            localRecvBandwidth.setText(data.getByteRate() + "");
            localRecvFps.setText(data.getFrameRate());
            localRecvResolution.setText(data.getResolution());
            localRecvPacketLoss.setText(data.getPacketLoss() + "%");
            localRecvDelay.setText(data.getRtt() + " ms");
            localRecvJitter.setText(data.getJitter() + " ms");
        }
    }

    /**
     * Binds every data-share field; it runs inside initView after the layout is added, so all
     * lookups can succeed.
     */
    public final void initDataViews() {
        dataQosView = findViewById(R.id.conf_data_qos);
        dataSignalTitle = findViewById(R.id.data_signal_title);
        localSendSignalLayout = findViewById(R.id.data_local_send_signal_layout);
        localSendProtocol = findViewById(R.id.data_local_send_protocol);
        localSendBandwidth = findViewById(R.id.data_local_send_bandwidth);
        localSendResolution = findViewById(R.id.data_local_send_resolution);
        localSendFps = findViewById(R.id.data_local_send_fps);
        localSendPacketLoss = findViewById(R.id.data_local_send_packet_loss);
        localSendDelay = findViewById(R.id.data_local_send_delay);
        localSendJitter = findViewById(R.id.data_local_send_jitter);
        localRecvSignalLayout = findViewById(R.id.data_local_recv_signal_layout);
        localRecvName = findViewById(R.id.data_local_recv_name);
        localRecvProtocol = findViewById(R.id.data_local_recv_protocol);
        localRecvBandwidth = findViewById(R.id.data_local_recv_bandwidth);
        localRecvResolution = findViewById(R.id.data_local_recv_resolution);
        localRecvFps = findViewById(R.id.data_local_recv_fps);
        localRecvPacketLoss = findViewById(R.id.data_local_recv_packet_loss);
        localRecvDelay = findViewById(R.id.data_local_recv_delay);
        localRecvJitter = findViewById(R.id.data_local_recv_jitter);
    }

    /**
     * Binds the two views that updateTransMode writes to; updateTransMode uses them without a null
     * check.
     */
    public final void initTransModeViews() {
        transModeView = findViewById(R.id.trans_mode);
        transModeDesc = findViewById(R.id.trans_mode_des);
    }

    /**
     * 根据屏幕方向设置布局
     *
     * @param orientation 当前屏幕方向
     */
    public void updateLayoutForOrientation(int orientation) {
        // With no resources, nothing is resized.
        Resources res = getResources();
        if (res == null) {
            return;
        }
        // Landscape uses the wider toolbar dimen and a 261 dp scroll height. Portrait uses the
        // narrower dimen and 374 dp. Any other orientation value leaves the current sizes
        // untouched.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int w = res.getDimensionPixelSize(R.dimen.velsaren_dp_600);
            if (toolbarView != null) {
                // Width is changed on the existing LayoutParams and set back, so the toolbar is
                // laid out again with the new width.
                ViewGroup.LayoutParams lp = toolbarView.getLayoutParams();
                lp.width = w;
                toolbarView.setLayoutParams(lp);
            }
            if (verticalScrollView != null) {
                verticalScrollView.setMaxHeight(DensityUtil.dipToPx(261f));
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            int w = res.getDimensionPixelSize(R.dimen.velsaren_dp_342);
            if (toolbarView != null) {
                ViewGroup.LayoutParams lp = toolbarView.getLayoutParams();
                lp.width = w;
                toolbarView.setLayoutParams(lp);
            }
            if (verticalScrollView != null) {
                verticalScrollView.setMaxHeight(DensityUtil.dipToPx(374f));
            }
        }
    }

    /**
     * In a right-to-left layout the content starts at the right edge, so the reset scrolls there.
     * Left-to-right layouts return both scroll views to the origin.
     */
    public void resetScrollPosition() {
        if (ScreenLayoutUtils.isRtlLayout(AppUtils.getApplication())) {
            scrollToEnd();
        } else {
            if (null != verticalScrollView) {
                verticalScrollView.scrollTo(0, 0);
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.scrollTo(0, 0);
            }
        }
    }

    /**
     * 滚动至最右
     */
    public final void scrollToEnd() {
        if (null != verticalScrollView) {
            verticalScrollView.scrollTo(0, 0);
        }
        if (horizontalScrollView != null) {
            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        }
    }

    /**
     * set Listener
     *
     * @param listener OnCloseListener
     */
    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    /**
     * After this, close clicks do nothing until setListener is called again.
     */
    public void clearListener() {
        this.listener = null;
    }

    /**
     * set data
     *
     * @param videoData VideoStatsInfo List
     * @param audioData AudioStatsInfo List
     */
    public void updateStats(List<VideoStatsInfo> videoData, List<AudioStatsInfo> audioData) {
        audioList.post(() -> refreshStatsAdapters(videoData, audioData));
        updateTransMode(audioData, videoData);
    }

    /**
     * Video rows appear only when InMeetingUtils allows the video-meeting flag; audio rows are
     * always shown. A null or empty audioData first goes to the adapter and is then replaced by
     * one blank ConfAudioStats row, so the list never renders empty. Video gets two blank
     * ConfVideoStats rows when its data is empty and the meeting is a video conference or a call
     * is active.
     */
    private void refreshStatsAdapters(List<VideoStatsInfo> videoData, List<AudioStatsInfo> audioData) {
        if (InMeetingUtils.isAllowedWithFlag(MeetingInfoUtils.isVideoMeeting())) {
            setViewVisibility(videoList, VISIBLE);
        }
        setViewVisibility(audioList, VISIBLE);
        // In a two-party call the rows are labelled local send and receive.
        boolean hasSharing = PrivateApiFactory.getCallApi().isInCall();
        if (videoAdapter == null) {
            videoAdapter = new QosVideoAdapter(getContext(), videoData, hasSharing);
            if (videoList != null) {
                videoList.setAdapter(videoAdapter);
            }
        } else {
            videoAdapter.updateVideoStats(videoData, hasSharing);
        }
        if (audioAdapter == null) {
            audioAdapter = new QosAudioAdapter(audioData);
            if (audioList != null) {
                audioList.setAdapter(audioAdapter);
            }
        } else {
            audioAdapter.updateAudioStats(audioData);
        }
        if (audioData == null || audioData.size() == 0) {
            CrashReporter.reportInfo(TAG, "confAudioStreamInfoModels is null");
            List<AudioStatsInfo> confAudioStreamInfoModelList = new ArrayList<>();
            confAudioStreamInfoModelList.add(new ConfAudioStats());
            // audioAdapter was assigned just above on this path, so it is non-null here.
            audioAdapter.updateAudioStats(confAudioStreamInfoModelList);
        }
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Without meeting info the meeting counts as not video, so blank video rows then depend
        // only on hasSharing.
        boolean isVideoConf = (confBaseInfo != null) && confBaseInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
        if ((videoData == null || videoData.size() == 0) && (isVideoConf || hasSharing)) {
            CrashReporter.reportInfo(TAG, "confVideoStreamInfoModels is null");
            List<VideoStatsInfo> confVideoStreamInfoModels = new ArrayList<>();
            confVideoStreamInfoModels.add(new ConfVideoStats());
            confVideoStreamInfoModels.add(new ConfVideoStats());
            videoAdapter.updateVideoStats(confVideoStreamInfoModels, hasSharing);
        }
    }

    /**
     * The first audio entry takes priority. The video list is read only when the audio list is
     * null or empty. With an empty audio list and a video list whose first entry has a mode, that
     * video mode is shown. An empty or missing mode logs a warning and hides the row.
     */
    public final void updateTransMode(List<AudioStatsInfo> audioData, List<VideoStatsInfo> videoData) {
        String transMode = null;
        if (audioData != null && !audioData.isEmpty()) {
            AudioStatsInfo confAudioStreamInfoModel = audioData.get(0);
            transMode = confAudioStreamInfoModel.getTransMode();
        } else if (videoData != null && !videoData.isEmpty()) {
            VideoStatsInfo confVideoStreamInfoModel = videoData.get(0);
            transMode = confVideoStreamInfoModel.getTransMode();
        }
        if (TextUtils.isEmpty(transMode)) {
            CrashReporter.reportWarning(TAG, " confStream transMode is null!");
            transModeView.setVisibility(GONE);
        } else {
            transModeDesc.setText(transMode);
            transModeView.setVisibility(VISIBLE);
        }

    }

    /**
     * set Visibility
     *
     * @param view       View
     * @param visibility int
     */
    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Only right-to-left layouts are scrolled. The 100 ms delay lets the horizontal content be
     * laid out before fullScroll measures it. new Handler() binds to the calling thread's Looper.
     */
    public void setRTLInitialPos() {
        if (ScreenLayoutUtils.isRtlLayout(AppUtils.getApplication())) {
            new Handler().postDelayed(this::scrollToEnd, 100);
        }
    }

    /**
     * Only the close button is registered with this listener; the id check keeps other views from
     * triggering onClose.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_signal_btn) {
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    /**
     * Posting through audioList moves updateQosData onto the UI thread when called from a
     * statistics callback thread.
     */
    public void postQosData(ConfStreamStats data) {
        audioList.post(() -> updateQosDataOnUi(data));
    }

    /**
     * Runs on the UI thread through the post in postQosData and only forwards to updateQosData.
     */
    private void updateQosDataOnUi(ConfStreamStats data) {
        updateQosData(data);
    }

    /**
     * OnCloseListener
     */
    public interface OnCloseListener {
        /**
         * close
         */
        void onClose();
    }
}
