/*
 * Shows video quality statistics in a RecyclerView, one row per stream. Local streams are sorted
 * ahead of remote ones, in place, on construction and on every update. Each row's label comes from
 * bindSendOrReceiveText. With useLocalLabels it is a plain send or receive string. Otherwise
 * remote streams get a display name and local streams a numbered send label. onBindViewHolder and
 * bindSendOrReceiveText share localSendCount, so the counter is recomputed from the row's position
 * before each label is bound. ConfVideoStats placeholder rows show "--" in every value field.
 */
package com.huawei.velsaren.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;

import conference.model.ConfVideoStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.avatar.ServerMultiPicUtil;

import app.conference.util.DisplayNameUtil;
import app.conference.util.AppUtils;

import app.ui.TextViewUtil;

public class QosVideoAdapter extends RecyclerView.Adapter<QosVideoAdapter.QosVideoViewHolder> {

    public List<VideoStatsInfo> videoStats = new ArrayList<>();
    /**
     * Picks the label mode. The three-argument constructor and every updateVideoStats call set it.
     * The two-argument constructor leaves it false, which gives numbered and display-name labels.
     */
    public boolean useLocalLabels = false;
    /**
     * Number for the next local send label. Each bind sets it to 1 plus the local rows before that
     * position, and a local row uses the number and advances it.
     */
    public int localSendCount = 1;

    public QosVideoAdapter(Context context, List<VideoStatsInfo> videoStatsList) {
        if (videoStatsList != null) {
            if (videoStatsList.size() > 0) {
                Collections.sort(videoStatsList, new VideoStatsComparator());
            }
            this.videoStats = videoStatsList;
        }
    }

    /**
     * Sets the label mode before the list is stored and sorted. The list itself is handled as in
     * the other constructor.
     */
    public QosVideoAdapter(Context context, List<VideoStatsInfo> videoStatsList, boolean useLocalLabels) {
        this.useLocalLabels = useLocalLabels;
        if (videoStatsList != null) {
            if (videoStatsList.size() > 0) {
                Collections.sort(videoStatsList, new VideoStatsComparator());
            }
            this.videoStats = videoStatsList;
        }
    }

    /**
     * Same ordering as the audio comparator: non-null local entries, then non-local entries, then
     * nulls. Ties compare equal, so the stable sort keeps their incoming order.
     */
    public class VideoStatsComparator implements Comparator<VideoStatsInfo> {

        @Override
        public int compare(VideoStatsInfo lhs, VideoStatsInfo rhs) {
            if (null == lhs && null == rhs) {
                return 0;
            } else if (null == lhs) {
                return 1;
            } else if (null == rhs) {
                return -1;
            } else {
                boolean isLash = lhs.getIsLocalData();
                boolean isRash = rhs.getIsLocalData();

                if (isLash && !isRash) {
                    return -1;
                }

                if (isRash && !isLash) {
                    return 1;
                }
            }

            return 0;
        }

    }

    @NonNull
    @Override
    public QosVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.velsaren_qos_video_item, parent, false);
        return new QosVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QosVideoViewHolder holder, int position) {
        // Any out-of-range position, including every position when the list is empty, leaves the
        // holder unbound.
        if (position < 0 || position > videoStats.size() - 1) {
            return;
        }
        VideoStatsInfo item = videoStats.get(position);
        holder.signalTopLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.bottomLayout.setVisibility(position == videoStats.size() - 1 ? View.VISIBLE : View.GONE);
        // A placeholder row is labelled send at position 0 and receive elsewhere, and shows "--"
        // for every value. It returns before the counter is set, and placeholders are not counted
        // in the numbering.
        if (item instanceof ConfVideoStats) {
            holder.sendOrReceiveText.setText(position == 0 ? R.string.velsaren_qos_local_send :
                R.string.velsaren_qos_local_recv);
            holder.protocolText.setText("--");
            holder.bandwidthText.setText("--");
            holder.resolutionText.setText("--");
            holder.fpsText.setText("--");
            holder.lostText.setText("--");
            holder.delayText.setText("--");
            holder.jitterText.setText("--");
            return;
        }
        // Local send streams are numbered from 1 in bind order
        localSendCount = 1;
        // Counts local, non-null, non-placeholder rows before this position. For [local, local,
        // remote, local], binding position 3 finds two, so the counter becomes 3 and that row is
        // labelled send 3. Because the number comes from the position, not from how many binds
        // have run, rows rebound while scrolling back keep their numbers.
        for (int i = 0; i < position; i++) {
            VideoStatsInfo prev = videoStats.get(i);
            if (prev != null && !(prev instanceof ConfVideoStats) && prev.getIsLocalData()) {
                localSendCount++;
            }
        }
        holder.protocolText.setText("" + item.getCodecName());
        holder.bandwidthText.setText("" + item.getBitRate());
        // Reads and advances localSendCount, so it must run after it is set above.
        bindSendOrReceiveText(holder.sendOrReceiveText, item);
        holder.resolutionText.setText("" + item.getResolution());
        holder.fpsText.setText("" + item.getFrameRate());
        holder.lostText.setText("" + item.getPacketLoss());
        holder.delayText.setText("" + item.getDelay());
        holder.jitterText.setText("" + item.getJitter());
    }

    /**
     * In local-labels mode the label is the send or receive string, chosen by getIsLocalData, and
     * the counter is neither read nor changed. Otherwise the label starts as the stream's display
     * name. The avc title replaces it when that name is "avc" and server multi-picture is started.
     * For a local stream it is then overwritten by the send string plus the counter. The ellipsize
     * listener is attached with whatever text ends up on the view.
     */
    public final void bindSendOrReceiveText(TextView textView, VideoStatsInfo item) {
        String text;
        if (useLocalLabels) {
            text = AppUtils.getContext().getString(item.getIsLocalData() ? R.string.velsaren_qos_local_send :
                R.string.velsaren_qos_local_recv);
        } else {
            text = DisplayNameUtil.getVideoStatsDisplayName(item);
            // "avc".equals(text) also copes with a null display name without throwing.
            if ("avc".equals(text) && ServerMultiPicUtil.isServerMultiPicStarted()) {
                text = AppUtils.getContext().getString(R.string.velsaren_qos_avc_title);
            }
            if (item.getIsLocalData()) {
                text = AppUtils.getContext().getString(R.string.velsaren_qos_local_send) + " " + localSendCount;
                // The advance only affects a later call in the same bind. onBindViewHolder resets
                // the counter first, so the increment never carries over to another row.
                localSendCount++;
            }
        }
        textView.setText(text);
        TextViewUtil.attachEllipsizeListener(textView, text);
    }

    /**
     * The label mode changes even when the list is null. Only a non-null list triggers
     * notifyDataSetChanged, so visible labels update on the next rebind.
     */
    public void updateVideoStats(List<VideoStatsInfo> videoStatsInfo, boolean useLocalLabels) {
        this.useLocalLabels = useLocalLabels;
        if (videoStatsInfo != null) {
            videoStats = videoStatsInfo;
            if (videoStatsInfo.size() > 0) {
                Collections.sort(videoStats, new VideoStatsComparator());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return videoStats == null ? 0 : videoStats.size();
    }


    /**
     * Caches the video row's views, including resolution and frame rate, at creation time.
     */
    public class QosVideoViewHolder extends RecyclerView.ViewHolder {
        public View signalTopLayout;
        public TextView sendOrReceiveText;
        public TextView protocolText;
        public TextView bandwidthText;
        public TextView resolutionText;
        public TextView fpsText;
        public TextView lostText;
        public TextView delayText;
        public TextView jitterText;
        public View bottomLayout;

        public QosVideoViewHolder(View itemView) {
            super(itemView);

            signalTopLayout = itemView.findViewById(R.id.video_signal_top_layout);
            sendOrReceiveText = itemView.findViewById(R.id.video_send_or_receive);
            protocolText = itemView.findViewById(R.id.video_protocol);
            bandwidthText = itemView.findViewById(R.id.video_bandwidth);
            resolutionText = itemView.findViewById(R.id.video_resolution);
            fpsText = itemView.findViewById(R.id.video_fps);
            lostText = itemView.findViewById(R.id.video_lost);
            delayText = itemView.findViewById(R.id.video_delay);
            jitterText = itemView.findViewById(R.id.video_jitter);

            bottomLayout = itemView.findViewById(R.id.video_bottom);
        }
    }
}
