/*
 * Shows audio quality statistics in a RecyclerView, one row per stream, with local streams ahead
 * of remote ones. The constructor and updateAudioStats both sort the list they receive in place
 * with AudioStatsComparator and then keep that same list, so the caller's list is reordered and
 * shared with the adapter. onBindViewHolder fills each row from that list. The first row also
 * shows a top header layout and the last row a bottom layout. Rows holding ConfAudioStats entries
 * hide every value field.
 */
package com.huawei.velsaren.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;

import conference.model.ConfAudioStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QosAudioAdapter extends RecyclerView.Adapter<QosAudioAdapter.QosVideoViewHolder> {

    /**
     * Starts empty, so a null list passed to the constructor leaves the adapter with zero rows
     * instead of a null list.
     */
    public List<AudioStatsInfo> audioStats = new ArrayList<>();

    public QosAudioAdapter(List<AudioStatsInfo> audioStatsInfoList) {
        if (audioStatsInfoList != null) {
            if (audioStatsInfoList.size() > 0) {
                // Collections.sort is stable, so streams keep their incoming order within the
                // local group and within the remote group.
                Collections.sort(audioStatsInfoList, new AudioStatsComparator());
            }
            this.audioStats = audioStatsInfoList;
        }
    }

    /**
     * Puts local entries first, then non-local entries, then nulls. Entries in the same group
     * compare equal. For example, [remote A, null, local B, remote C] sorts to [B, A, C, null].
     */
    public class AudioStatsComparator implements Comparator<AudioStatsInfo> {

        @Override
        public int compare(AudioStatsInfo lhs, AudioStatsInfo rhs) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.velsaren_qos_audio_item, parent, false);
        return new QosVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QosVideoViewHolder holder, int position) {
        // With an empty list, size() - 1 is -1, so every position returns here without binding.
        if (position < 0 || position > audioStats.size() - 1) {
            return;
        }

        AudioStatsInfo item = audioStats.get(position);
        // Visibility is set on every bind because holders are recycled and may keep a header or
        // footer from an earlier position.
        holder.signalTopLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.bottomLayout.setVisibility(position == audioStats.size() - 1 ? View.VISIBLE : View.GONE);

        // Placeholder entries hide all values
        if (item instanceof ConfAudioStats) {
            holder.sendOrReceiveText.setVisibility(View.GONE);
            holder.protocolText.setVisibility(View.GONE);
            holder.bandwidthText.setVisibility(View.GONE);
            holder.lostText.setVisibility(View.GONE);
            holder.delayText.setVisibility(View.GONE);
            holder.jitterText.setVisibility(View.GONE);
            return;
        }
        // Restores the fields a placeholder row may have hidden earlier in this recycled holder.
        holder.sendOrReceiveText.setVisibility(View.VISIBLE);
        holder.protocolText.setVisibility(View.VISIBLE);
        holder.bandwidthText.setVisibility(View.VISIBLE);
        holder.lostText.setVisibility(View.VISIBLE);
        holder.delayText.setVisibility(View.VISIBLE);
        holder.jitterText.setVisibility(View.VISIBLE);
        // String concatenation turns numbers and null into text, so a null codec name shows as
        // "null".
        holder.protocolText.setText("" + item.getCodecName());
        holder.bandwidthText.setText("" + item.getBitRate());
        holder.sendOrReceiveText.setText(item.getIsLocalData() ? R.string.velsaren_qos_local_send :
            R.string.velsaren_qos_local_recv);
        holder.lostText.setText("" + item.getPacketLoss());
        holder.delayText.setText("" + item.getDelay());
        holder.jitterText.setText("" + item.getJitter());
    }

    public void updateAudioStats(List<AudioStatsInfo> audioStatsInfo) {
        if (audioStatsInfo != null) {
            audioStats = audioStatsInfo;
            if (audioStatsInfo.size() > 0) {
                Collections.sort(audioStats, new AudioStatsComparator());
            }
            // Only a non-null list replaces the data and redraws all rows. Null leaves the list
            // and the screen unchanged.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public field has been set to null from outside.
        return audioStats == null ? 0 : audioStats.size();
    }


    /**
     * Looks up the row's views once, when the holder is created, and binding reuses them.
     */
    public class QosVideoViewHolder extends RecyclerView.ViewHolder {
        public View signalTopLayout;
        public TextView sendOrReceiveText;
        public TextView protocolText;
        public TextView bandwidthText;
        public TextView lostText;
        public TextView delayText;
        public TextView jitterText;
        public View bottomLayout;

        public QosVideoViewHolder(View itemView) {
            super(itemView);

            signalTopLayout = itemView.findViewById(R.id.audio_signal_top_layout);
            sendOrReceiveText = itemView.findViewById(R.id.audio_send_or_receive);
            protocolText = itemView.findViewById(R.id.audio_protocol);
            bandwidthText = itemView.findViewById(R.id.audio_bandwidth);
            lostText = itemView.findViewById(R.id.audio_lost);
            delayText = itemView.findViewById(R.id.audio_delay);
            jitterText = itemView.findViewById(R.id.audio_jitter);
            bottomLayout = itemView.findViewById(R.id.audio_bottom);
        }
    }
}
