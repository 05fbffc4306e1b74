/*
 * Shows conference attendees in a RecyclerView with a keyword filter, binding per-row avatar,
 * name, external label, device, hand-raise and microphone state. An extra footer row is added once
 * more than 500 attendees pass the filter. updateAttendees copies the full list and refilters it
 * with the last keyword. The filter's results are applied on the conference message handler, which
 * replaces filteredAttendees and then replays any speaker list that updateSpeakers cached while
 * the list was empty. Clicks and empty-state changes go out through AudienceActionListener.
 */
package com.huawei.velsaren.presentation.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.DeviceTypeUtils;
import app.avatar.HeadPortraitUtil;
import app.avatar.ParticipantFilter;
import app.avatar2.AvatarDrawable;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;
import app.confinfo.ParticipantModel;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.ui.AvatarFactory;
import app.ui.OnSingleClickListener;
import app.ui.TextViewUtil;
import app.util3.StringUtil;
import conference.model.AvatarDownloadPolicy;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudienceAdapter extends RecyclerView.Adapter<AudienceAdapter.AudienceViewHolder> implements Filterable {
    public static final String TAG = AudienceAdapter.class.getSimpleName();

    /**
     * View type of the extra last row; every attendee row uses type 0.
     */
    private static final int FOOTER_VIEW_TYPE = 1;

    /**
     * Rows currently shown. Rows are bound by position here, and updateSpeakers changes their
     * speaking flags in place.
     */
    public List<AttendeeInfo> filteredAttendees = new ArrayList<>();

    /**
     * Full list from the last updateAttendees call; every filter run uses it as input.
     */
    public List<AttendeeInfo> allAttendees = new ArrayList<>();

    /**
     * Keyword from the last published filter result, reused when the attendee list changes so the
     * same search stays applied.
     */
    public String filterText = "";

    public AudienceActionListener listener;
    /**
     * Speakers received while filteredAttendees was empty; they are replayed after the next filter
     * publish.
     */
    public List<ConfSpeaker> pendingSpeakers = new ArrayList<>();
    public View footerView;

    public AudienceAdapter(AudienceActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer exists only when getItemCount added an extra row; with 600 filtered attendees
        // the count is 601 and position 600 is the footer.
        if (getItemCount() > 500 && position == getItemCount() - 1) {
            return FOOTER_VIEW_TYPE;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AudienceAdapter.AudienceViewHolder holder, int position) {
        if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
            return;
        }
        // Skips positions that fall outside the attendee list.
        if (position < 0 || position > filteredAttendees.size() - 1) {
            return;
        }
        AttendeeInfo attendeeInfo = filteredAttendees.get(position);
        if (attendeeInfo == null) {
            return;
        }
        bindAvatar(holder, attendeeInfo);
        bindName(holder, attendeeInfo);
        bindExternalLabel(holder, attendeeInfo);
        bindDeviceIcon(holder, attendeeInfo);
        bindHandsUp(holder, attendeeInfo);
        bindMicState(holder, attendeeInfo);
    }

    @Override
    @NonNull
    public AudienceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW_TYPE) {
            return new AudienceViewHolder(footerView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.velsaren_audience_item, parent, false);
        AudienceViewHolder holder = new AudienceViewHolder(itemView);

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time, not captured at creation, because the holder
                // is recycled across rows and a filter publish can replace the list.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= filteredAttendees.size()) {
                    return;
                }
                AttendeeInfo attendee = filteredAttendees.get(position);
                if (listener != null) {
                    listener.onAttendeeClick(attendee);
                }
            }
        });
        return holder;
    }

    public final void bindExternalLabel(@NonNull AudienceViewHolder holder, AttendeeInfo info) {
        String pendingSubject = ConfUIConfig.getInstance().getPendingSubject();
        // The label is hidden only when a pending subject is set, equals the attendee's org id,
        // and the attendee is not anonymous. A blank subject, a different org id or an anonymous
        // attendee all give VISIBLE.
        int visible = StringUtil.isBlankOrNull(pendingSubject) || !pendingSubject.equals(info.getOrgId()) || info.getIsAnonymous() ?
                View.VISIBLE : View.GONE;
        holder.externalView.setVisibility(visible);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // If the footer row already exists, notifying its position makes the list refresh that
        // row.
        if (getItemCount() > 500) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public final void bindHandsUp(@NonNull AudienceViewHolder holder, AttendeeInfo info) {
        if (info.getIsHandup()) {
            holder.handsUpView.setVisibility(View.VISIBLE);
        } else {
            holder.handsUpView.setVisibility(View.GONE);
        }
    }

    public final void bindAvatar(@NonNull AudienceViewHolder holder, AttendeeInfo info) {
        if (info == null) {
            return;
        }
        // The download policy is set through a static ConfUI call on every bind, before the decode
        // starts.
        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
        ParticipantModel attendeeSecond = ParticipantModel.fromAttendeeInfo(info);
        int defaultAvatarRes = HeadPortraitUtil.getDefaultAvatarRes(attendeeSecond, info.getClientDeviceType());
        // The default avatar resource is stored in the model's sort order field before decoding.
        attendeeSecond.setSortOrder(defaultAvatarRes);

        // A recycled holder may still have a decode running for its earlier attendee; disposing it
        // stops that older bitmap from landing on this row.
        if (holder.avatarDisposable != null) {
            holder.avatarDisposable.dispose();
        }
        // The bitmap is decoded on the sub-thread scheduler and set on the main thread.
        holder.avatarDisposable = Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(attendeeSecond))
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bitmap -> {
                holder.avatarView.setImageBitmap(bitmap);
            }, throwable -> {
                // On decode failure, -1 from getDefaultAvatarRes means there is no resource, so a
                // drawable is generated from the attendee info instead.
                if (defaultAvatarRes == -1) {
                    AvatarDrawable defaultAvatar = AvatarFactory.createAvatarFromInfo(info);
                    holder.avatarView.setImageDrawable(defaultAvatar);
                } else {
                    holder.avatarView.setImageResource(defaultAvatarRes);
                }
            });
    }

    public final void bindMicState(@NonNull AudienceAdapter.AudienceViewHolder holder, AttendeeInfo info) {
        // 不允许发言时隐藏麦克风图标
        boolean shareVoice = info.getAllowSpeaking();
        if (!shareVoice) {
            holder.micView.setVisibility(View.GONE);
            return;
        }

        // Mute takes precedence over speaking. An unmuted attendee shows the speaker image while
        // speaking and the plain unmuted image otherwise.
        if (info.getIsMute()) {
            holder.micView.setImageResource(R.drawable.velsaren_participant_state_mute);
            holder.micView.setVisibility(View.VISIBLE);
            holder.micView.setContentDescription("mute");
        } else {
            if (info.getIsSpeaking()) {
                holder.micView.setImageResource(R.drawable.velsaren_guest_speaker);
            } else {
                holder.micView.setImageResource(R.drawable.velsaren_participant_state_unmute);
            }
            holder.micView.setVisibility(View.VISIBLE);
            holder.micView.setContentDescription("unMute");
        }

        // The chosen image may be an animation; it is started here so it plays.
        Drawable micDrawable = holder.micView.getDrawable();
        if (micDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) micDrawable).start();
        }
    }

    public final void bindName(@NonNull AudienceViewHolder holder, AttendeeInfo info) {
        String displayName = DisplayNameUtil.getDisplayName(info);
        if (TextUtils.isEmpty(displayName)) {
            // 昵称为空时，显示号码
            displayName = info.getNumber();
        }
        holder.nameView.setText(displayName);

        TextViewUtil.attachEllipsizeListener(holder.nameView, displayName);

        ConfUI.getDefaultIconTextProvider().applyTextStyle(holder.nameView);
        // bind color by state.
        holder.nameView.setTextColor(holder.nameView.getResources()
            .getColor(info.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED ?
            R.color.velsaren_color_normal_three :
            R.color.velsaren_color_normal_two));
    }

    public final void bindDeviceIcon(@NonNull AudienceViewHolder holder, AttendeeInfo info) {
        if (info == null) {
            return;
        }
        int deviceTypeRes = DeviceTypeUtils.getDeviceIconRes(info.getClientDeviceType());
        // -1 means there is no icon for this device type. The view is then hidden rather than left
        // showing a previous row's icon.
        if (deviceTypeRes == -1) {
            holder.deviceView.setVisibility(View.GONE);
        } else {
            holder.deviceView.setVisibility(View.VISIBLE);
            holder.deviceView.setImageResource(deviceTypeRes);
        }
    }

    @Override
    public int getItemCount() {
        if (filteredAttendees == null) {
            return 0;
        }

        // One row is added for the footer only above 500 filtered attendees: 500 attendees give
        // 500 rows, 501 give 502.
        if (filteredAttendees.size() > 500) {
            return filteredAttendees.size() + 1;
        }
        return filteredAttendees.size();
    }

    public void updateAttendees(List<AttendeeInfo> newAttendees) {
        if (newAttendees != null) {
            // The list is copied so later changes to the caller's list don't alter the filter
            // input. A null list is ignored and leaves the current rows in place.
            allAttendees = new ArrayList<>(newAttendees);
            // Rows change only later, when publishResults runs on the message handler.
            getFilter().filter(filterText);
        }
    }

    public void updateSpeakers(List<ConfSpeaker> speakerList) {
        // Convert speakerList to a map keyed by userId for fast lookup
        Map<Integer, ConfSpeaker> speakerMap = new HashMap<>();
        if (speakerList != null && !speakerList.isEmpty()) {
            for (ConfSpeaker speaker : speakerList) {
                // Duplicate user ids collapse to one entry; only whether an id is present matters
                // below.
                speakerMap.put(speaker.getUserId(), speaker);
            }
        }

        if (filteredAttendees == null || filteredAttendees.isEmpty()) {
            // 若列表为空时，则缓存数据
            pendingSpeakers.clear();
            if (speakerList != null) {
                pendingSpeakers.addAll(speakerList);
            }
            return;
        }
        // Iterate through the filtered list to update isSpeaking status
        for (int i = 0; i < filteredAttendees.size(); i++) {
            AttendeeInfo item = filteredAttendees.get(i);
            if (item == null) {
                continue;
            }

            boolean isOldSpeaker = item.getIsSpeaking();
            // Only rows whose speaking flag flips are touched; unchanged rows are not redrawn.
            boolean isNewSpeaker = speakerMap.containsKey(item.getUserId());

            // Only update if there's a change in speaking status
            if (isOldSpeaker && !isNewSpeaker) {
                // not speaking now
                item.setIsSpeaking(false);

                // 有缓存数据时，由后续全量刷新统一更新
                if (pendingSpeakers.isEmpty()) {
                    notifyItemChanged(i);
                }
            } else if (!isOldSpeaker && isNewSpeaker) {
                // speaking now
                item.setIsSpeaking(true);

                // 有缓存数据时，由后续全量刷新统一更新
                if (pendingSpeakers.isEmpty()) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android's Filter runs performFiltering on a worker
        // thread and then calls publishResults.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<AttendeeInfo> filteredList = ParticipantFilter.filterAttendeesByKeyword(allAttendees, constraint);
                results.values = filteredList;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Applying results is posted to the conference message handler, so the list
                // replacement and the notifications run on that handler's thread.
                ConfMsgHandler.getInstance().getHandler().post(() -> {
                    // Update the filtered list based on the filtering results
                    filterText = constraint.toString();
                    if (filteredAttendees == null) {
                        return;
                    }
                    int previousItemSize = filteredAttendees.size();
                    filteredAttendees.clear();
                    // All old rows are announced as removed before the list is refilled.
                    notifyItemRangeRemoved(0, previousItemSize);

                    if (results != null && results.values != null) {
                        filteredAttendees.addAll((List<AttendeeInfo>) results.values);
                    }
                    // pendingSpeakers is still non-empty when updateSpeakers runs, so that call
                    // updates flags without per-row notifications. The full refresh below redraws
                    // every row, and the cache is cleared afterwards.
                    if (!filteredAttendees.isEmpty() && !pendingSpeakers.isEmpty()) {
                        // 更新speaker ui
                        updateSpeakers(pendingSpeakers);
                        pendingSpeakers.clear();
                    }

                    if (listener != null) {
                        // Reported before the refresh, once per publish, even if emptiness did not
                        // change.
                        listener.onEmptyStateChanged(filteredAttendees.isEmpty());
                    }
                    notifyDataSetChanged();
                });
            }
        };
    }

    public interface AudienceActionListener {
        void onAttendeeClick(AttendeeInfo attendee);

        void onEmptyStateChanged(boolean isEmpty);
    }

    public class AudienceViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public TextView externalView;
        public ImageView deviceView;
        public ImageView handsUpView;    // 举手
        public ImageView micView;
        /**
         * Kept per holder so bindAvatar can cancel a decode that is still running when the holder
         * is rebound.
         */
        public Disposable avatarDisposable;

        public AudienceViewHolder(View itemView) {
            super(itemView);
            // The footer holder looks up no child views, so its fields stay null; onBindViewHolder
            // returns early for the footer type before using them.
            if (itemView == footerView) {
                return;
            }
            avatarView = itemView.findViewById(R.id.audience_avatar);
            nameView = itemView.findViewById(R.id.audience_displayname);
            externalView = itemView.findViewById(R.id.audience_external);
            handsUpView = itemView.findViewById(R.id.audience_state_img_handsup);
            micView = itemView.findViewById(R.id.audience_state_img_mic);
            deviceView = itemView.findViewById(R.id.audience_device);
        }
    }
}
