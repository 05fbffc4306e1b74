/*
 * Drives a RecyclerView list of conference participants that mixes header rows with attendee rows
 * and lets each header collapse or expand its group. setAttendeeLists and setSearchAttendees store
 * the source lists and re-run the AttendeeFilter with the last search text. performFiltering
 * merges and keyword-filters them, and publishResults posts applyResults to the conference message
 * handler, which replaces displayItems, replays buffered speaker updates, splits the rows into
 * host, waiting and unjoined groups and refreshes the view. getItemViewType picks one of three
 * holders, the bind methods fill each row, and avatars load asynchronously, checked against the
 * view's tag before being applied.
 */
package com.huawei.velsaren.presentation.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.velsaren.presentation.view.component.ToolbarCallback;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.AuxSharer;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.LocalRecordState;
import com.huawei.hwmsdk.enums.ParticipantCameraState;
import com.huawei.hwmsdk.enums.WaitingState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.InterpreterInfo;

import feedback2.StringPairGetter;

import conference.model.AbsentParticipantOption;
import conference.model.AvatarDownloadPolicy;
import conference.model.LanguageLayoutItem;
import conference.model.MeetingParticipantOption;
import conference.model.ParticipantOption;
import conference.model.WaitingParticipantOption;

import app.confinfo.ParticipantModel;
import app.confinfo.CloudRecordIconScene;
import app.confinfo.IntTriple;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import app.avatar.ParticipantFilter;
import app.avatar.DeviceTypeUtils;
import app.avatar.InviteResultMessages;
import app.avatar.RecordStateUtil;
import app.avatar.HeadPortraitUtil;

import app.util3.ClickThrottle;
import app.util3.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;

import app.contact3.HeadPortraitInfoImpl;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.log3.CrashReporter;
import app.ui.AvatarFactory;
import app.ui.TextViewUtil;
import app.palette.DominantColor;
import app.dao.holder.Injection;
import watch.strategy.WatchStrategyHelper;
import velsaren.ui.InterpretLanguages;
import callback.ResultCallback;
import menu.MenuItem;

public class ParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, ToolbarCallback {
    public static final String TAG = ParticipantAdapter.class.getSimpleName();

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than 0 and 2 inflates the in-conference participant layout.
     */
    private static final int ITEM_TYPE_OPTIONS = 0;
    private static final int ITEM_TYPE_ATTENDEE = 1;
    private static final int ITEM_TYPE_UNJOIN = 2;

    /**
     * Index of the first group's header whenever that header is present; the first group's
     * members, when expanded, start right after it at index 1.
     */
    private static final int TITLE_INDEX_FIRST = 0;

    /**
     * Minimum gap in milliseconds between two accepted participant-row clicks in
     * onParticipantClick.
     */
    private static final long CLICK_INTERVAL = 1000L;

    /**
     * Receives row taps, call and hang-up presses, admit presses, and an empty or non-empty signal
     * after every filter pass.
     */
    public interface ParticipantListener {
        void onDetailClick(AttendeeInfo attendeeInfo);

        void onCallClick(AttendeeInfo attendeeInfo);

        void onItemSelected(AttendeeInfo attendeeInfo, boolean isSearchShow);

        void onEmptyChanged(boolean isEmpty);

        void onHangUpClick(AttendeeInfo attendeeInfo);

        void onAdmit(AttendeeInfo attendeeInfo);
    }

    /**
     * Wall-clock time of the last accepted participant-row click; it starts at 0, so the first
     * click is never throttled, and rejected clicks do not update it.
     */
    public long lastClickTime;

    /**
     * Last text applied by the filter; setAttendeeLists and setSearchAttendees re-filter with it,
     * so a data update keeps the current search.
     */
    public String searchText = "";

    /**
     * Per-group expansion flags; trimGroup reads them to decide whether a rebuilt list keeps a
     * group's members, and the header binders and toggles reset them from the rows actually shown.
     */
    public boolean firstGroupExpanded = true;

    public boolean waitingGroupExpanded = true;

    public boolean unjoinedGroupExpanded = true;

    /**
     * Keys from avatarKey for which bindAvatar started an asynchronous decode; loadCachedAvatar
     * consults it, while removePendingAvatar and clearPendingAvatars prune it only when
     * ConfUI.avatarLoader is null.
     */
    public final Set<String> pendingAvatarKeys = new HashSet<>();

    /**
     * Speaker list received while displayItems was empty; applyResults replays it once rows exist
     * and then clears it.
     */
    public final List<ConfSpeaker> pendingSpeakers = new ArrayList<>();

    public final AttendeeFilter attendeeFilter = new AttendeeFilter();

    public final ParticipantListener listener;

    /**
     * Source lists are Vectors, whose methods are synchronized per call; buildItemList reads them
     * from the filter's worker thread while setters run elsewhere.
     */
    public final List<AttendeeInfo> joinedAttendees;

    public final List<AttendeeInfo> invitedAttendees;

    /**
     * Rows actually shown, as a raw list mixing ParticipantOption headers with AttendeeInfo rows;
     * its size is the item count and every toggle edits it in place.
     */
    public final List displayItems;

    /**
     * Buffer reused by buildItemList; it is cleared at the start of every call, so a returned list
     * is only valid until the next filter pass.
     */
    public final List<Object> mergedItems;

    public final List<AttendeeInfo> searchMatches;

    /**
     * Members under each header as last computed by splitIntoGroups; they are kept while the group
     * is collapsed so a toggle can reinsert them and a header can show the count.
     */
    public final List<AttendeeInfo> waitingGroup;

    public final List<AttendeeInfo> hostGroup;

    public final List<AttendeeInfo> unjoinedGroup;

    /**
     * Which redial, remove and hang-up buttons the participant menu enables; built once in the
     * constructor.
     */
    public final ParticipantButtonConfig buttonConfig;

    public ParticipantAdapter(ParticipantListener participantListener) {
        listener = participantListener;
        joinedAttendees = new Vector<>();
        invitedAttendees = new Vector<>();
        displayItems = new Vector<>();
        mergedItems = new Vector<>();
        searchMatches = new Vector<>();
        waitingGroup = new Vector<>();
        hostGroup = new Vector<>();
        unjoinedGroup = new Vector<>();
        buttonConfig = new ParticipantButtonConfig();
    }

    /**
     * Whether a plain attendee may also use the redial button.
     */
    public static boolean isAttendeeRestricted() {
        // Returns true only when the local role is attendee and guest invite is supported; hosts
        // and co-hosts get false here because bindCallButton checks them separately.
        if (ConfUIConfig.getInstance().getSelfRole() == ConfRole.ROLE_ATTENDEE) {
            return ConfUIConfig.getInstance().isGuestInviteSupported();
        }
        return false;
    }

    /**
     * Forwards the admit press of a waiting-room row; this handler is attached only when the row's
     * waiting state is waiting.
     */
    private void onAdmitButtonClick(AttendeeInfo attendeeInfo, View v) {
        if (listener != null) {
            listener.onAdmit(attendeeInfo);
        }
    }

    /**
     * Collapses or expands the first group in place. An AttendeeInfo at index 1 means members
     * currently follow the header at index 0; members are then removed, or else reinserted at
     * index 1, and only that range is notified so other rows keep their positions. Example: three
     * expanded host rows are removed with notifyItemRangeRemoved(1, 3).
     */
    private void toggleHostGroup(AttendeeHeaderViewHolder holder, View v) {
        if (hostGroup.isEmpty()) {
            return;
        }

        boolean open = displayItems.size() > TITLE_INDEX_FIRST + 1 && displayItems.get(1) instanceof AttendeeInfo;
        if (open) {
            firstGroupExpanded = false;
            Drawable drawable = AppUtils.getApplication().getResources()
                    .getDrawable(R.drawable.velsaren_waiting_room_arrow_down, null);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            displayItems.removeAll(hostGroup);
            notifyItemRangeRemoved(TITLE_INDEX_FIRST + 1, hostGroup.size());
        } else {
            firstGroupExpanded = true;
            Drawable drawable = AppUtils.getApplication().getResources()
                    .getDrawable(R.drawable.velsaren_waiting_room_arrow_up, null);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            displayItems.addAll(TITLE_INDEX_FIRST + 1, hostGroup);
            notifyItemRangeInserted(TITLE_INDEX_FIRST + 1, hostGroup.size());
        }
        // The click is reported with status 1 when this click collapsed the group and 0 when it
        // expanded it.
        try {
            Injection.getNotificationProvider().addUserClick("Participant", "meeting_list_fold",
                    new JSONObject().put("status", open ? 1 : 0));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClick JSONException");
        }
    }

    /**
     * Same in-place toggle for the waiting group, whose members start after the first header, any
     * expanded host rows and the waiting header.
     */
    private void toggleWaitingGroup(AttendeeHeaderViewHolder holder, View v) {
        if (waitingGroup.size() == 0) {
            return;
        }

        // first waiting item follows the first header and the expanded first group (when present) and the waiting header
        int pos = TITLE_INDEX_FIRST + (hostGroup.isEmpty() ? 0 : (firstGroupExpanded ? hostGroup.size() : 0) + 1) + 1;
        // Worked positions: a host group of 3 that is expanded gives pos 0 + (3 + 1) + 1 = 5
        // (header 0, hosts 1 to 3, waiting header 4); collapsed it gives 2; an empty host group
        // has no first header, giving 1. An AttendeeInfo found at pos means the group is open.
        boolean open = pos < displayItems.size() && displayItems.get(pos) instanceof AttendeeInfo;
        if (open) {
            waitingGroupExpanded = false;
            Drawable drawable = AppUtils.getApplication().getResources()
                    .getDrawable(R.drawable.velsaren_waiting_room_arrow_down, null);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            // removeAll drops every row equal to a waiting member, wherever it sits, before the
            // range starting at pos is notified.
            displayItems.removeAll(waitingGroup);
            notifyItemRangeRemoved(pos, waitingGroup.size());
        } else {
            waitingGroupExpanded = true;
            Drawable drawable = AppUtils.getApplication().getResources()
                    .getDrawable(R.drawable.velsaren_waiting_room_arrow_up, null);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            displayItems.addAll(pos, waitingGroup);
            notifyItemRangeInserted(pos, waitingGroup.size());
        }
        try {
            Injection.getNotificationProvider().addUserClick("Participant", "waiting_list_fold",
                    new JSONObject().put("status", open ? 1 : 0));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClick JSONException");
        }
    }

    /**
     * The unjoined group is the last block of rows, so its open state is read from the final row
     * rather than from a computed position.
     */
    private void toggleUnjoinedGroup(AttendeeHeaderViewHolder holder, View v) {
        if (unjoinedGroup.isEmpty()) {
            return;
        }

        // An AttendeeInfo as the last row means the unjoined members are currently shown below
        // their header.
        boolean open = displayItems.get(displayItems.size() - 1) instanceof AttendeeInfo;
        if (open) {
            unjoinedGroupExpanded = false;
            Drawable drawable = AppUtils.getApplication().getResources()
                    .getDrawable(R.drawable.velsaren_waiting_room_arrow_down, null);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            displayItems.removeAll(unjoinedGroup);
            // After removal the size equals the index where the removed tail began; for example 10
            // rows with 4 unjoined members leave 6 and notify the range starting at 6 with length
            // 4.
            notifyItemRangeRemoved(displayItems.size(), unjoinedGroup.size());
        } else {
            unjoinedGroupExpanded = true;
            Drawable drawable = AppUtils.getApplication().getResources()
                    .getDrawable(R.drawable.velsaren_waiting_room_arrow_up, null);
            holder.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null);
            int pos = displayItems.size();
            displayItems.addAll(unjoinedGroup);
            notifyItemRangeInserted(pos, unjoinedGroup.size());
        }
        try {
            // Status is read after the toggle: a list that no longer ends with an attendee reports
            // 1, matching the other groups' convention of 1 when collapsed.
            int status = displayItems.get(displayItems.size() - 1) instanceof AttendeeInfo ? 0 : 1;
            Injection.getNotificationProvider().addUserClick("Participant", "unjoined_list_fold",
                    new JSONObject().put("status", status));
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTUiUserClick JSONException");
        }
    }

    /**
     * Routes the call-state button: true sends a hang-up request, false a call request; nothing
     * happens without a listener.
     */
    private void onCallStateClick(boolean isRemoveClick, AttendeeInfo attendeeInfo, View v) {
        if (listener == null) {
            return;
        }

        if (isRemoveClick) {
            listener.onHangUpClick(attendeeInfo);
        } else {
            listener.onCallClick(attendeeInfo);
        }
    }

    /**
     * Example with the mode on and search text: joined [a], matches [w] and invited [i] give
     * [Meeting header, a, Waiting header, w, Absent header, i]; the Meeting header is added last
     * at index 0 so it sits above the joined attendees. performFiltering then narrows the list
     * through ParticipantFilter.
     */
    public List<Object> buildItemList(boolean isBroadCastSelfMode, CharSequence filterValue) {
        boolean isSearchEnabled = !TextUtils.isEmpty(filterValue);
        mergedItems.clear();
        // Headers are produced only in this mode and only when the search text is non-empty; with
        // no search text this mode lists the joined attendees alone. Out of this mode the result
        // is a flat list: joined attendees, then search matches, then invited attendees.
        if (isBroadCastSelfMode) {
            mergedItems.addAll(joinedAttendees);
            if (isSearchEnabled) {
                if (!searchMatches.isEmpty()) {
                    mergedItems.add(new WaitingParticipantOption());
                    mergedItems.addAll(searchMatches);
                }
                if (!invitedAttendees.isEmpty()) {
                    mergedItems.add(new AbsentParticipantOption());
                    mergedItems.addAll(invitedAttendees);
                }
                if (!searchMatches.isEmpty() || !invitedAttendees.isEmpty()) {
                    mergedItems.add(0, new MeetingParticipantOption());
                }
            }
        } else {
            mergedItems.addAll(joinedAttendees);
            mergedItems.addAll(searchMatches);
            mergedItems.addAll(invitedAttendees);
        }
        return mergedItems;
    }

    /**
     * Empties pendingAvatarKeys only when ConfUI.avatarLoader is null; otherwise the keys are left
     * untouched.
     */
    public void clearPendingAvatars() {
        if (ConfUI.avatarLoader != null) {
            return;
        }
        if (pendingAvatarKeys != null) {
            pendingAvatarKeys.clear();
        }
    }

    @NonNull
    public final Map<Integer, ConfSpeaker> toSpeakerMap(List<ConfSpeaker> speakerList) {
        Map<Integer, ConfSpeaker> map = new HashMap<>();
        if (speakerList != null && !speakerList.isEmpty()) {
            for (ConfSpeaker speaker : speakerList) {
                map.put(speaker.getUserId(), speaker);
            }
        }
        return map;
    }

    /**
     * Appends the group size in parentheses to the localized title, so a title T with 2 members
     * reads T(2).
     */
    public final CharSequence buildHeaderTitle(@NonNull ParticipantOption option, int groupSize) {
        String title = AppUtils.getContext().getString(option.getTitleResId());
        return title + "(" + groupSize + ")";
    }

    /**
     * Re-derives firstGroupExpanded from the rows (members present at index 1) so the arrow
     * matches the list after any rebuild, and hides the divider, which bindHeaderHolder shows for
     * every other header.
     */
    public final void bindFirstHeader(final AttendeeHeaderViewHolder holder, final MeetingParticipantOption option) {
        int size = hostGroup.size();
        firstGroupExpanded = displayItems.size() > TITLE_INDEX_FIRST + 1 && displayItems.get(1) instanceof AttendeeInfo;

        Drawable drawable = AppUtils.getApplication().getResources().getDrawable(
                firstGroupExpanded ? R.drawable.velsaren_waiting_room_arrow_up :
                        R.drawable.velsaren_waiting_room_arrow_down, null);
        holder.titleText.setText(buildHeaderTitle(option, size));
        holder.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null);
        holder.titleText.setOnClickListener((view) -> toggleHostGroup(holder, view));
        holder.divider.setVisibility(View.GONE);
    }

    /**
     * The arrow appears only when the option is visible and the group has members; otherwise the
     * null drawable removes it. The position uses the same formula as toggleWaitingGroup and
     * depends on firstGroupExpanded as last set by bindFirstHeader or a toggle. The count shows
     * all members, shown or collapsed.
     */
    public final void bindWaitingHeader(@NonNull final AttendeeHeaderViewHolder holder, @NonNull final WaitingParticipantOption option) {
        int size = waitingGroup.size();
        Drawable drawable = null;
        if (option.isVisible() && waitingGroup.size() != 0) {
            int pos = TITLE_INDEX_FIRST + (hostGroup.isEmpty() ? 0 : (firstGroupExpanded ? hostGroup.size() : 0) + 1) + 1;
            waitingGroupExpanded = pos < displayItems.size() && displayItems.get(pos) instanceof AttendeeInfo;
            drawable = AppUtils.getApplication().getResources().getDrawable(waitingGroupExpanded ?
                    R.drawable.velsaren_waiting_room_arrow_up : R.drawable.velsaren_waiting_room_arrow_down, null);
        }
        holder.titleText.setText(buildHeaderTitle(option, size));
        holder.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null);
        holder.titleText.setOnClickListener((view) -> toggleWaitingGroup(holder, view));
    }

    /**
     * Like the waiting header, but the expanded state comes from whether the last row is an
     * attendee, since this group ends the list.
     */
    public final void bindUnjoinedHeader(@NonNull final AttendeeHeaderViewHolder holder, @NonNull final AbsentParticipantOption option) {
        int size = unjoinedGroup.size();
        Drawable drawable = null;
        if (option.isVisible() && size != 0) {
            unjoinedGroupExpanded = displayItems.get(displayItems.size() - 1) instanceof AttendeeInfo;
            drawable = AppUtils.getApplication().getResources().getDrawable(unjoinedGroupExpanded
                    ? R.drawable.velsaren_waiting_room_arrow_up
                    : R.drawable.velsaren_waiting_room_arrow_down, null);
        }
        holder.titleText.setText(buildHeaderTitle(option, size));
        holder.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null);
        holder.titleText.setOnClickListener((view) -> toggleUnjoinedGroup(holder, view));
    }

    /**
     * True when the local user is host or co-host; gates the hang-up, redial and remove buttons.
     */
    public final boolean isHostOrCohost() {
        ConfRole role = ConfUIConfig.getInstance().getSelfRole();
        return role == ConfRole.ROLE_HOST || role == ConfRole.ROLE_COHOST;
    }

    /**
     * When the ConfUI validity checker reports valid, bindExternalLabel hides every external
     * label.
     */
    public final boolean isAnonymousEnabled() {
        return ConfUI.getValidityChecker().isValid();
    }

    /**
     * Linear scan of searchMatches by user id; the result tells the listener whether the clicked
     * row came from the search matches.
     */
    public final boolean isSearchMatch(AttendeeInfo participant) {
        for (AttendeeInfo match : searchMatches) {
            if (participant.getUserId() == match.getUserId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops every pending key that begins with the user's uuid, which covers all device-type
     * suffixes of that user; skipped when ConfUI.avatarLoader is set.
     */
    public final void removePendingAvatar(AttendeeInfo attendeeInfo) {
        if (ConfUI.avatarLoader != null) {
            return;
        }
        Iterator<String> iterator = pendingAvatarKeys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.startsWith(attendeeInfo.getUserUuid())) {
                iterator.remove();
            }
        }
    }

    /**
     * Shows the icon only for attendees in the calling state and starts its frame animation when
     * the drawable is an AnimationDrawable.
     */
    public final void bindCallingAnimation(ImageView icon, @NonNull AttendeeInfo attendeeInfo) {
        if (icon == null) {
            return;
        }

        boolean visible = attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING;
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            Drawable drawable = icon.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).start();
            }
        }
    }

    @Override
    public boolean isAvailable(int position) {
        return displayItems != null && position < displayItems.size() && displayItems.get(position) instanceof ParticipantOption;
    }

    /**
     * A calling attendee gets a hang-up button shown to hosts and co-hosts when hang-up is
     * enabled; any other state gets the call label, shown when redial is enabled and the user is
     * host, co-host or a permitted attendee.
     */
    public final void bindCallButton(TextView hangUpText, @NonNull AttendeeInfo attendeeInfo) {
        if (hangUpText == null) {
            return;
        }
        boolean isHangUp =
                attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING;
        if (isHangUp) {
            hangUpText.setText(R.string.velsaren_hang_up);
            hangUpText.setVisibility(buttonConfig.isHangUpEnabled() && isHostOrCohost() ? View.VISIBLE : View.GONE);
        } else {
            hangUpText.setText(R.string.velsaren_conf_attendee_state_calling);
            hangUpText.setVisibility(buttonConfig.isRedialEnabled() && (isHostOrCohost() || isAttendeeRestricted())
                 ? View.VISIBLE : View.GONE);
        }

        // isHangUp is captured at bind time, so the press follows the label on screen until the
        // row is rebound.
        hangUpText.setOnClickListener((v) -> onCallStateClick(isHangUp, attendeeInfo, v));
    }

    /**
     * The camera icon is shown only when keep-call is needed, the conference is video and the
     * attendee is not audio-only. Priority is broadcast, then roll call, then camera off, then
     * camera on; any other camera state leaves it hidden.
     */
    public final void bindMediaState(@NonNull ParticipantViewHolder holder, AttendeeInfo attendeeInfo) {
        ConfMediaType mediaType = ConfUIConfig.getInstance().getConfMediaType();
        boolean isVideoCall = mediaType == ConfMediaType.CONF_MEDIA_VIDEO;
        int videoVisibility = View.GONE;
        if (PrivateApiFactory.needKeepCall() && isVideoCall
                && attendeeInfo.getConfMediaType() != ConfMediaType.CONF_MEDIA_AUDIO) {
            if (attendeeInfo.getIsBroadcasted()) {
                videoVisibility = View.VISIBLE;
                holder.cameraIcon.setImageResource(R.drawable.velsaren_participant_popup_broadcast);
                holder.cameraIcon.setContentDescription("broadcast");
            } else if (attendeeInfo.getIsRollCall()) {
                videoVisibility = View.VISIBLE;
                holder.cameraIcon.setImageResource(R.drawable.velsaren_participant_state_roll_call);
                holder.cameraIcon.setContentDescription("roll call");
            } else if (attendeeInfo.getCameraState() == ParticipantCameraState.PARTICIPANT_CAMERA_STATE_CLOSE) {
                videoVisibility = View.VISIBLE;
                holder.cameraIcon.setImageResource(R.drawable.velsaren_participant_state_camera_off);
                holder.cameraIcon.setContentDescription("camera off");
            } else if (attendeeInfo.getCameraState() == ParticipantCameraState.PARTICIPANT_CAMERA_STATE_OPEN) {
                videoVisibility = View.VISIBLE;
                holder.cameraIcon.setImageResource(R.drawable.velsaren_participant_state_camera_on);
                holder.cameraIcon.setContentDescription("camera on");
            }
        }
        holder.cameraIcon.setVisibility(videoVisibility);
    }

    /**
     * Status text is red by default and uses the normal colour for calling or joining; other
     * states show the text mapped from the invite result.
     */
    public final void bindConfStatus(TextView companyStatus, @NonNull AttendeeInfo attendeeInfo) {
        if (companyStatus != null) {
            int confStatusResId = R.color.velsaren_red;

            if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING ||
                    attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_JOINING) {
                confStatusResId = R.color.velsaren_color_normal_three;
            }

            if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING) {
                companyStatus.setText(R.string.velsaren_attendee_state_calling);
            } else if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_JOINING) {
                companyStatus.setText(R.string.velsaren_attendee_state_joining);
            } else {
                companyStatus.setText(InviteResultMessages.getInviteResultText(attendeeInfo.getInviteResult()));
            }

            companyStatus.setVisibility(View.VISIBLE);
            companyStatus.setTextColor(
                    ContextCompat.getColor(AppUtils.getApplication(), confStatusResId));
        }
    }

    /**
     * Description text is built only for in-conference attendees; every other state yields an
     * empty string, which hides the view. A left attendee would be coloured red.
     */
    public final void bindDescription(@NonNull ParticipantViewHolder holder, AttendeeInfo attendeeInfo) {
        int color = attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED ?
                AppUtils.getApplication().getResources().getColor(R.color.velsaren_red) :
                AppUtils.getApplication().getResources().getColor(R.color.velsaren_color_normal_three);

        String description = "";
        if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            String isMe = attendeeInfo.getIsSelf() ? AppUtils.getContext().getString(R.string.velsaren_participant_me) : "";
            InterpreterInfo interpreterInfo = attendeeInfo.getInterpreInfo();
            ConfRole teamRole = attendeeInfo.getRole();
            String coHost = teamRole == ConfRole.ROLE_COHOST ? AppUtils.getContext().getString(R.string.velsaren_co_host) : "";
            String chairMan = teamRole == ConfRole.ROLE_HOST ? AppUtils.getContext().getString(R.string.velsaren_is_chairman) : "";
            String detailedRole = chairMan + coHost;
            // Separators appear only between two non-empty parts; for example the local user as
            // host with a confirmed interpreter gives me | chairman | interpreter plus language
            // name, while a plain remote attendee gives an empty description.
            String isMeRoleSeperator = (StringUtil.isNotEmpty(isMe) && StringUtil.isNotEmpty(detailedRole)) ? " | " : "";
            String roleText = isMe + isMeRoleSeperator + detailedRole;
            String interpreter = "";
            if (interpreterInfo != null && interpreterInfo.getHasConfirm()) {
                LanguageLayoutItem item = InterpretLanguages.findLanguage(interpreterInfo.getSpeakChannel());
                if (item != null) {
                    interpreter = AppUtils.getContext().getString(R.string.velsaren_interpreter) + item.getName();
                }
            }
            String roleInterpreterSeperator = (StringUtil.isNotEmpty(roleText) && StringUtil.isNotEmpty(interpreter)) ? " | " : "";
            description = roleText + roleInterpreterSeperator + interpreter;
        }
        holder.description.setVisibility(StringUtil.isBlankOrNull(description) ? View.GONE : View.VISIBLE);
        holder.description.setTextColor(color);
        holder.description.setText(description);
    }

    /**
     * -1 from DeviceTypeUtils means the device type has no icon, so the view is hidden.
     */
    public final void bindDeviceIcon(ImageView icon, @NonNull AttendeeInfo attendeeInfo) {
        if (icon == null) {
            return;
        }

        int resId = DeviceTypeUtils.getDeviceIconRes(attendeeInfo.getClientDeviceType());
        if (resId == -1) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(resId);
        }
    }

    /**
     * The label stays visible when the local org id is blank. With an org id it shows for
     * attendees of another org, is hidden for webinar audience, and anonymous attendees override
     * both.
     */
    public final void bindExternalLabel(TextView externalLable, @NonNull AttendeeInfo attendeeInfo) {
        boolean visible;
        if (isAnonymousEnabled()) {
            visible = false;
        } else {
            visible = true;
            String selfOrgId = ConfUIConfig.getInstance().getPendingSubject();
            if (!StringUtil.isBlankOrNull(selfOrgId)) {
                visible = !selfOrgId.equals(attendeeInfo.getOrgId());
                if (ConfUIConfig.getInstance().isAudienceInWebinar()) {
                    visible = false;
                }

                // anonymous attendees always show the label
                if (attendeeInfo.getIsAnonymous()) {
                    visible = true;
                }
            }
        }

        externalLable.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = displayItems.get(position);
        if (item instanceof ParticipantOption) {
            return ITEM_TYPE_OPTIONS;
        } else if (item instanceof AttendeeInfo
                && ((AttendeeInfo) item).getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            return ITEM_TYPE_ATTENDEE;
        } else {
            return ITEM_TYPE_UNJOIN;
        }
    }

    /**
     * A raised hand both shows the hand icon and sets a highlight background behind the avatar;
     * clearing it removes both, which matters for recycled holders.
     */
    public final void bindHandUp(@NonNull ParticipantViewHolder holder, AttendeeInfo attendeeInfo) {
        holder.handupIcon.setVisibility(attendeeInfo.getIsHandup() ? View.VISIBLE : View.GONE);
        holder.avatar.setBackground(attendeeInfo.getIsHandup() ? AppUtils.getContext().getDrawable(
                R.drawable.velsaren_participant_list_handsup_bg) : null);
    }

    /**
     * Loads the avatar for a row, first trying cached or default imagery and otherwise decoding
     * asynchronously.
     */
    public final void bindAvatar(CircleImageView avatar, @NonNull AttendeeInfo attendeeInfo) {
        if (avatar == null) {
            return;
        }

        String avatarKey = avatarKey(attendeeInfo);
        // The uuid tag lets asynchronous results check that the view is still bound to this
        // attendee; a recycled view carries a different tag and the result is dropped.
        avatar.setTag(attendeeInfo.getUserUuid());

        ParticipantModel attendeeModel = ParticipantModel.fromAttendeeInfo(attendeeInfo);
        int defaultResId = HeadPortraitUtil.getDefaultAvatarRes(attendeeModel, attendeeInfo.getClientDeviceType());
        attendeeModel.setSortOrder(defaultResId);
        // A true result means the local bitmap is shown and a decode is already pending, so no new
        // request is started.
        if (loadCachedAvatar(avatar, attendeeInfo, defaultResId)) {
            return;
        }
        // The key is recorded before the decode so later binds of the same attendee and device see
        // the request as pending.
        pendingAvatarKeys.add(avatarKey);

        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
        // Decoding runs on the sub-thread scheduler and the result is delivered on the Android
        // main thread, where the view can be touched.
        Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(attendeeModel))
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> onAvatarLoaded(avatar, attendeeInfo, bitmap), throwable -> {
                    // On failure the view falls back to a generated avatar when there is no
                    // default resource, or to the default resource otherwise, again only if the
                    // tag still matches.
                    if (avatar == null || !attendeeInfo.getUserUuid().equals(avatar.getTag())) {
                        return;
                    }
                    if (defaultResId == -1) {
                        avatar.setImageDrawable(AvatarFactory.createAvatarFromInfo(attendeeInfo));
                    } else {
                        avatar.setImageResource(defaultResId);
                    }
                });
    }

    /**
     * Any default resource other than -1 returns false at once, so bindAvatar goes straight to
     * decoding. With an avatarLoader set, a pending key returns false and otherwise a generated
     * avatar is shown. Without one, the local file path is looked up and shown if found.
     */
    public final boolean loadCachedAvatar(@NonNull CircleImageView avatar, @NonNull AttendeeInfo attendeeInfo, int defaultResId) {
        if (defaultResId != -1) {
            return false;
        }

        String avatarKey = avatarKey(attendeeInfo);
        if (ConfUI.avatarLoader != null) {
            if (pendingAvatarKeys.contains(avatarKey)) {
                return false;
            }
            avatar.setImageDrawable(AvatarFactory.createAvatarFromInfo(attendeeInfo));
            return false;
        }

        // Blocks the binding thread for at most 200 ms; on timeout the empty fallback path leads
        // to a generated avatar.
        String avatarPath = HeadPortraitInfoImpl.getInstance(AppUtils.getApplication())
                .getAvatarPathLocal(attendeeInfo.getUserUuid())
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .timeout(200L, TimeUnit.MILLISECONDS, Observable.just(""))
                .blockingFirst();
        if (TextUtils.isEmpty(avatarPath)) {
            avatar.setImageDrawable(AvatarFactory.createAvatarFromInfo(attendeeInfo));
            return false;
        }

        avatar.setImageBitmap(HeadPortraitUtil.loadBitmap(new StringPairGetter(avatarPath)));
        // Returns true only if a decode for this key is already pending; otherwise the local
        // bitmap stays on screen and bindAvatar still starts a decode.
        return pendingAvatarKeys.contains(avatarKey);
    }

    /**
     * A disconnected audio state hides the mic icon; otherwise it always shows either the muted
     * icon or an unmuted or speaking icon.
     */
    public final void bindMicState(@NonNull ParticipantViewHolder holder, AttendeeInfo attendeeInfo) {
        if (attendeeInfo.getAudioState() == AudioState.AUDIO_STATE_DISCONNECTED) {
            holder.micIcon.setVisibility(View.GONE);
        } else {
            // For the local user, muted means the device microphone is off; remote attendees use
            // the muted flag carried in their info.
            boolean visible = attendeeInfo.getIsSelf() ? !NativeSDK.getDeviceMgrApi().getMicState() : attendeeInfo.getIsMute();
            if (visible) {
                holder.micIcon.setImageResource(R.drawable.velsaren_participant_state_mute);
                holder.micIcon.setVisibility(View.VISIBLE);
                holder.micIcon.setContentDescription("mute");
            } else {
                if (attendeeInfo.getIsSpeaking()) {
                    holder.micIcon.setImageResource(R.drawable.velsaren_guest_speaker);
                } else {
                    holder.micIcon.setImageResource(R.drawable.velsaren_participant_state_unmute);
                }
                holder.micIcon.setVisibility(View.VISIBLE);
                holder.micIcon.setContentDescription("unMute");
            }

            // 开启声音播放动画
            Drawable drawable = holder.micIcon.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).start();
            }
        }
    }

    /**
     * Falls back to the attendee's number when no display name is available, and greys the name
     * for attendees who have left.
     */
    public final void bindDisplayName(TextView displayName, @NonNull AttendeeInfo attendeeInfo) {
        String nickName = DisplayNameUtil.getDisplayName(attendeeInfo);
        if (TextUtils.isEmpty(nickName)) {
            nickName = attendeeInfo.getNumber();
        }
        displayName.setText(nickName);
        TextViewUtil.attachEllipsizeListener(displayName, nickName);

        ConfUI.getDefaultIconTextProvider().applyTextStyle(displayName);
        int displayNameResId = attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED ?
                R.color.velsaren_color_normal_three : R.color.velsaren_color_normal_two;
        displayName.setTextColor(displayName.getResources().getColor(displayNameResId));
    }

    /**
     * The caller makes statusIcon visible before this call; states other than left or calling hide
     * it again.
     */
    public final void bindHangupState(@NonNull ParticipantViewHolder holder, AttendeeInfo attendeeInfo) {
        if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED) {
            holder.statusIcon.setImageResource(R.drawable.velsaren_participant_state_hangup);
            holder.statusIcon.setContentDescription("hangup");
        } else if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING) {
            holder.statusIcon.setImageResource(R.drawable.velsaren_guest_calling);
            holder.statusIcon.setContentDescription("calling");
        } else {
            holder.statusIcon.setVisibility(View.GONE);
        }

        Drawable drawable = holder.statusIcon.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * Both record icons are reset first, so a recycled holder never keeps a previous row's
     * indicator.
     */
    public final void bindRecordState(@NonNull ParticipantViewHolder holder, AttendeeInfo attendeeInfo) {
        holder.cloudRecordIcon.setVisibility(View.GONE);
        holder.localRecordIcon.setVisibility(View.GONE);

        if (attendeeInfo.getRole() == ConfRole.ROLE_COHOST || attendeeInfo.getRole() == ConfRole.ROLE_HOST) {
            if (RecordStateUtil.isCloudRecording()) {
                IntTriple data = ConfUI.getCloudRecordIconProvider()
                        .iconFor(CloudRecordIconScene.CLOUD_RECORD_ICON_IMAGE_SCENE);
                // A null triple or a first value of 0 keeps whatever image the view already holds.
                if (data != null && data.getFirst() != 0) {
                    holder.cloudRecordIcon.setImageResource(data.getFirst());
                }
                holder.cloudRecordIcon.setVisibility(View.VISIBLE);
            }
        }

        if (attendeeInfo.getLocalRecordState() == LocalRecordState.LOCAL_RECORD_RUNNING) {
            holder.localRecordIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown only when the menu enables removal, the user is host or co-host, and the row is not
     * the local user; the press goes through onRedialClick, which forwards to onDetailClick.
     */
    public final void bindRemoveButton(TextView remove, @NonNull AttendeeInfo attendeeInfo) {
        if (remove == null) {
            return;
        }

        if (!buttonConfig.isRemoveEnabled()) {
            remove.setVisibility(View.GONE);
            return;
        }

        boolean visible = isHostOrCohost() && !attendeeInfo.getIsSelf();
        remove.setVisibility(visible ? View.VISIBLE : View.GONE);
        remove.setOnClickListener((v) -> onRedialClick(attendeeInfo, v));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        if (index >= displayItems.size() || displayItems.get(index) == null) {
            return;
        }

        if (viewHolder instanceof AttendeeHeaderViewHolder) {
            AttendeeHeaderViewHolder headerViewHolder = (AttendeeHeaderViewHolder) viewHolder;
            bindHeaderHolder(headerViewHolder, index);
        } else if (viewHolder instanceof AttendeesUnJoinedViewHolder) {
            AttendeesUnJoinedViewHolder unJoinedViewHolder = (AttendeesUnJoinedViewHolder) viewHolder;
            bindUnjoinedHolder(unJoinedViewHolder, index);
        } else if (viewHolder instanceof ParticipantViewHolder) {
            ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) viewHolder;
            bindParticipantHolder(participantViewHolder, index);
        } else {
            CrashReporter.reportWarning(TAG, "onBindViewHolder viewHolder not instanceof valid ViewHolder!");
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent; RecyclerView attaches the view itself.
        if (viewType == ITEM_TYPE_OPTIONS) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.velsaren_attendee_in_waiting_header_item, viewGroup, false);
            return new AttendeeHeaderViewHolder(inflate);
        } else if (viewType == ITEM_TYPE_UNJOIN) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.velsaren_participant_not_joined_item, viewGroup, false);
            return new AttendeesUnJoinedViewHolder(inflate);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.velsaren_participant_item, viewGroup, false);
            return new ParticipantViewHolder(view);
        }
    }

    /**
     * Priority is broadcast aux picture, then sharing, then invited to share; a sharer whose user
     * id matches the aux sharer currently being watched gets the now-watching icon.
     */
    public final void bindShareState(@NonNull ParticipantViewHolder holder, AttendeeInfo attendeeInfo) {
        if (attendeeInfo.getIsBroadcastedAuxPic()) {
            holder.shareIcon.setImageResource(R.drawable.velsaren_participant_popup_broadcast_sharing);
            holder.shareIcon.setVisibility(View.VISIBLE);
        } else if (attendeeInfo.getIsSharing()) {
            AuxSharer watchingShare = WatchStrategyHelper.getToWatchAuxSharer();
            if (watchingShare != null && watchingShare.getUserId() == attendeeInfo.getUserId()) {
                holder.shareIcon.setImageResource(R.drawable.velsaren_participant_state_share_now_watching);
            } else {
                holder.shareIcon.setImageResource(R.drawable.velsaren_participant_state_share);
            }
            holder.shareIcon.setVisibility(View.VISIBLE);
        } else if (attendeeInfo.getIsInviteShare()) {
            holder.shareIcon.setImageResource(R.drawable.velsaren_participant_state_invite_share);
            holder.shareIcon.setVisibility(View.VISIBLE);
        } else {
            holder.shareIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Null input is ignored and leaves the previous matches; otherwise the matches are replaced
     * and the list is re-filtered with the current search text.
     */
    public void setSearchAttendees(List<AttendeeInfo> attendeeList) {
        if (attendeeList != null) {
            this.searchMatches.clear();
            this.searchMatches.addAll(attendeeList);
            getFilter().filter(searchText);
        }
    }

    /**
     * Copies both lists, so later changes to the caller's lists do not affect the adapter, then
     * re-filters with the current search text.
     */
    public void setAttendeeLists(@NonNull List<AttendeeInfo> joined, @NonNull List<AttendeeInfo> invited) {
        joinedAttendees.clear();
        joinedAttendees.addAll(joined);
        invitedAttendees.clear();
        invitedAttendees.addAll(invited);

        getFilter().filter(searchText);
    }

    /**
     * Updates the speaking flag on AttendeeInfo objects in place, so later binds and isSearchMatch
     * see the new value.
     */
    public void updateSpeakingState(List<ConfSpeaker> confSpeakers) {
        Map<Integer, ConfSpeaker> speakerMap = toSpeakerMap(confSpeakers);

        if (displayItems == null || displayItems.isEmpty()) {
            // With no rows yet the whole list is buffered, replacing any earlier buffer;
            // applyResults replays it after the next filter pass.
            this.pendingSpeakers.clear();
            if (confSpeakers != null) {
                this.pendingSpeakers.addAll(confSpeakers);
            }
            return;
        }

        // Example: rows A (speaking) and B (silent) with speakers {B} set A false and B true and
        // notify both rows. During the replay from applyResults pendingSpeakers is non-empty, so
        // per-row notifications are skipped in favour of the full refresh that follows.
        for (int index = 0; index < displayItems.size(); index++) {
            if (displayItems.get(index) == null) {
                continue;
            }
            if (displayItems.get(index) instanceof AttendeeInfo) {
                AttendeeInfo attendeeInfo = (AttendeeInfo) displayItems.get(index);
                if (attendeeInfo.getIsSpeaking()) {
                    if (!speakerMap.containsKey(attendeeInfo.getUserId())) {
                        attendeeInfo.setIsSpeaking(false);
                        // 单个更新
                        if (this.pendingSpeakers.isEmpty()) {
                            notifyItemChanged(index);
                        }
                    }
                } else if (speakerMap.containsKey(attendeeInfo.getUserId())) {
                    attendeeInfo.setIsSpeaking(true);
                    if (this.pendingSpeakers.isEmpty()) {
                        notifyItemChanged(index);
                    }
                }
            }
        }
    }

    /**
     * Every header gets a divider here; bindFirstHeader hides it again for the top header. The
     * right-side text and image are always hidden.
     */
    public final void bindHeaderHolder(@NonNull AttendeeHeaderViewHolder headerViewHolder, int position) {
        Object model = displayItems.get(position);
        if (!(model instanceof ParticipantOption)) {
            CrashReporter.reportWarning(TAG, "Model in list didn't match view holder!");
            return;
        }

        headerViewHolder.divider.setVisibility(View.VISIBLE);
        if (model instanceof MeetingParticipantOption) {
            final MeetingParticipantOption option = (MeetingParticipantOption) model;
            bindFirstHeader(headerViewHolder, option);
        } else if (model instanceof AbsentParticipantOption) {
            final AbsentParticipantOption option = (AbsentParticipantOption) model;
            bindUnjoinedHeader(headerViewHolder, option);
        } else if (model instanceof WaitingParticipantOption) {
            final WaitingParticipantOption option = (WaitingParticipantOption) model;
            bindWaitingHeader(headerViewHolder, option);
        }

        headerViewHolder.rightText.setVisibility(View.GONE);
        headerViewHolder.rightImage.setVisibility(View.GONE);
    }

    /**
     * Binds a not-joined row; the position is captured in the click lambda, and
     * onUnjoinedItemClick re-checks bounds and type when the click arrives.
     */
    public final void bindUnjoinedHolder(@NonNull AttendeesUnJoinedViewHolder unJoinedViewHolder, int position) {
        Object model = displayItems.get(position);
        if (!(model instanceof AttendeeInfo)) {
            CrashReporter.reportWarning(TAG, "bindAttendeesUnJoinedViewHolder, Model in list didn't match view holder!");
            return;
        }

        AttendeeInfo attendeeInfo = (AttendeeInfo) model;
        unJoinedViewHolder.itemView.setOnClickListener((v) -> onUnjoinedItemClick(position, v));
        bindAvatar(unJoinedViewHolder.avatar, attendeeInfo);
        bindCallingAnimation(unJoinedViewHolder.callingIcon, attendeeInfo);
        bindDeviceIcon(unJoinedViewHolder.deviceIcon, attendeeInfo);
        bindDisplayName(unJoinedViewHolder.displayName, attendeeInfo);
        bindExternalLabel(unJoinedViewHolder.externalLabel, attendeeInfo);
        bindConfStatus(unJoinedViewHolder.confStatus, attendeeInfo);
        bindCallButton(unJoinedViewHolder.hangupButton, attendeeInfo);
        bindRemoveButton(unJoinedViewHolder.removeButton, attendeeInfo);
    }

    /**
     * Binds a participant row, splitting between waiting-room attendees and other attendees.
     */
    public final void bindParticipantHolder(@NonNull ParticipantViewHolder participantViewHolder, int position) {
        Object model = displayItems.get(position);
        if (!(model instanceof AttendeeInfo)) {
            CrashReporter.reportWarning(TAG, "bindParticipantViewHolder, Model in list didn't match view holder!");
            return;
        }
        final AttendeeInfo attendeeInfo = (AttendeeInfo) model;
        participantViewHolder.itemView.setOnClickListener((view) -> onParticipantClick(position, view));
        bindAvatar(participantViewHolder.avatar, attendeeInfo);
        bindDisplayName(participantViewHolder.displayName, attendeeInfo);
        bindDeviceIcon(participantViewHolder.deviceIcon, attendeeInfo);
        bindExternalLabel(participantViewHolder.externalLabel, attendeeInfo);

        // Waiting-room rows hide every in-conference indicator because a recycled holder may still
        // show a joined attendee's icons.
        if (attendeeInfo.getRole() == ConfRole.ROLE_WAITING) {
            if (attendeeInfo.getWaitingState() == WaitingState.WAITING_STATE_WAITING) {
                participantViewHolder.admitButton.setVisibility(View.VISIBLE);
                participantViewHolder.joiningText.setVisibility(View.GONE);
                participantViewHolder.waitingMoreIcon.setVisibility(View.VISIBLE);
                participantViewHolder.admitButton.setOnClickListener((view) -> onAdmitButtonClick(attendeeInfo, view));
            } else if (attendeeInfo.getWaitingState() == WaitingState.WAITING_STATE_JOINING) {
                participantViewHolder.admitButton.setVisibility(View.GONE);
                participantViewHolder.joiningText.setVisibility(View.VISIBLE);
                participantViewHolder.waitingMoreIcon.setVisibility(View.GONE);
            }
            participantViewHolder.description.setVisibility(View.GONE);
            participantViewHolder.shareIcon.setVisibility(View.GONE);
            participantViewHolder.cloudRecordIcon.setVisibility(View.GONE);
            participantViewHolder.localRecordIcon.setVisibility(View.GONE);
            participantViewHolder.handupIcon.setVisibility(View.GONE);
            participantViewHolder.avatar.setBackground(null);
            participantViewHolder.stateInConf.setVisibility(View.GONE);
            participantViewHolder.statusIcon.setVisibility(View.GONE);
            participantViewHolder.cameraIcon.setVisibility(View.GONE);
            participantViewHolder.micIcon.setVisibility(View.GONE);
        } else {
            // The waiting-room controls are hidden for non-waiting rows for the same recycling
            // reason; description starts visible and bindDescription may hide it again.
            participantViewHolder.admitButton.setVisibility(View.GONE);
            participantViewHolder.joiningText.setVisibility(View.GONE);
            participantViewHolder.waitingMoreIcon.setVisibility(View.GONE);
            participantViewHolder.description.setVisibility(View.VISIBLE);

            bindDescription(participantViewHolder, attendeeInfo);
            bindShareState(participantViewHolder, attendeeInfo);
            bindRecordState(participantViewHolder, attendeeInfo);
            bindHandUp(participantViewHolder, attendeeInfo);

            if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
                participantViewHolder.stateInConf.setVisibility(View.VISIBLE);
                participantViewHolder.statusIcon.setVisibility(View.GONE);

                bindMediaState(participantViewHolder, attendeeInfo);
                bindMicState(participantViewHolder, attendeeInfo);
            } else {
                participantViewHolder.stateInConf.setVisibility(View.GONE);
                participantViewHolder.statusIcon.setVisibility(View.VISIBLE);

                bindHangupState(participantViewHolder, attendeeInfo);
            }
        }
    }

    @Override
    public AttendeeFilter getFilter() {
        return attendeeFilter;
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    /**
     * The decoded bitmap is applied only from the dominant-colour success callback, and only if
     * the view's tag still matches the attendee; on failure only a warning is reported.
     */
    private void onAvatarLoaded(CircleImageView avatar, AttendeeInfo attendeeInfo, Bitmap bitmap) throws Throwable {
        DominantColor.findDominantColor(bitmap, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                if (avatar != null && attendeeInfo.getUserUuid().equals(avatar.getTag())) {
                    avatar.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                CrashReporter.reportWarning(ParticipantAdapter.TAG, "pick theme color failed");
            }
        });
    }

    /**
     * Uses the default ClickThrottle instead of lastClickTime; the listener is told the row was
     * not a search match.
     */
    private void onUnjoinedItemClick(int index, View v) {
        if (ClickThrottle.isThrottledDefault()) {
            return;
        }

        if (listener != null && index < displayItems.size() && displayItems.get(index) instanceof AttendeeInfo) {
            CrashReporter.reportInfo(TAG, "userClick UnJoined Participant item position = " + index);

            AttendeeInfo attendeeInfo = (AttendeeInfo) displayItems.get(index);
            listener.onItemSelected(attendeeInfo, false);
            removePendingAvatar(attendeeInfo);
        }
    }

    /**
     * Example: the last accepted click at 5000 ms rejects a click at 5600 and accepts one at 6200.
     * A clock that moved backwards (now not greater than lastClickTime) never throttles.
     */
    private void onParticipantClick(int index, View v) {
        long now = System.currentTimeMillis();
        if (now > lastClickTime && now - lastClickTime < CLICK_INTERVAL) {
            CrashReporter.reportInfo(TAG, "userClick ignore last = " + lastClickTime);
            return;
        }

        lastClickTime = now;
        if (listener != null && index < displayItems.size() && displayItems.get(index) instanceof AttendeeInfo) {
            CrashReporter.reportInfo(TAG, "userClick Participant item position = " + index);

            AttendeeInfo attendeeInfo = (AttendeeInfo) displayItems.get(index);
            boolean isSearchShow = isSearchMatch(attendeeInfo);
            listener.onItemSelected(attendeeInfo, isSearchShow);
            removePendingAvatar(attendeeInfo);
        }
    }

    /**
     * Reached from the remove button and forwards to onDetailClick.
     */
    private void onRedialClick(AttendeeInfo attendeeInfo, View v) {
        listener.onDetailClick(attendeeInfo);
    }

    /**
     * Looks up each child view once per inflated participant layout; the bind methods then change
     * these views directly.
     */
    public static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView displayName;
        public TextView description;
        public LinearLayout stateInConf;
        public ImageView handupIcon;
        public ImageView cloudRecordIcon;
        public ImageView localRecordIcon;
        public ImageView shareIcon;
        public ImageView micIcon;
        public ImageView cameraIcon;
        public ImageView statusIcon;
        public ImageView waitingMoreIcon;
        public ImageView deviceIcon;
        public TextView externalLabel;
        public Button admitButton;
        public TextView joiningText;

        public ParticipantViewHolder(View attendeeView) {
            super(attendeeView);
            avatar = attendeeView.findViewById(R.id.participant_avatar);
            displayName = attendeeView.findViewById(R.id.participant_displayname);
            description = attendeeView.findViewById(R.id.participant_description);
            stateInConf = attendeeView.findViewById(R.id.participant_state_in_conf);
            handupIcon = attendeeView.findViewById(R.id.participant_state_img_handup);
            cloudRecordIcon = attendeeView.findViewById(R.id.participant_state_img_cloud_record);
            localRecordIcon = attendeeView.findViewById(R.id.participant_state_img_local_record);
            shareIcon = attendeeView.findViewById(R.id.participant_state_img_share);
            micIcon = attendeeView.findViewById(R.id.participant_state_img_mic);
            cameraIcon = attendeeView.findViewById(R.id.participant_state_img_camera);
            statusIcon = attendeeView.findViewById(R.id.participant_status);
            waitingMoreIcon = attendeeView.findViewById(R.id.participant_waitingroom_more);
            deviceIcon = attendeeView.findViewById(R.id.participant_device);
            externalLabel = attendeeView.findViewById(R.id.participant_external);
            admitButton = attendeeView.findViewById(R.id.participant_admit_button);
            joiningText = attendeeView.findViewById(R.id.participant_waitingroom_joining);
        }
    }

    /**
     * Holder for the not-joined layout; the hang-up and remove buttons are bound by bindCallButton
     * and bindRemoveButton.
     */
    public static class AttendeesUnJoinedViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public ImageView callingIcon;
        public ImageView deviceIcon;
        public TextView displayName;
        public TextView externalLabel;
        public TextView confStatus;
        public TextView hangupButton;
        public TextView removeButton;

        public AttendeesUnJoinedViewHolder(@NonNull View unJoinedView) {
            super(unJoinedView);
            avatar = unJoinedView.findViewById(R.id.participant_avatar);
            callingIcon = unJoinedView.findViewById(R.id.participant_state_img_calling);
            deviceIcon = unJoinedView.findViewById(R.id.participant_device);
            displayName = unJoinedView.findViewById(R.id.participant_displayname);
            externalLabel = unJoinedView.findViewById(R.id.participant_external);
            confStatus = unJoinedView.findViewById(R.id.participant_conf_status);
            hangupButton = unJoinedView.findViewById(R.id.participant_hangup_button);
            removeButton = unJoinedView.findViewById(R.id.participant_remove_button);
        }
    }

    /**
     * Holder for header rows; only titleText carries content and the click handler that toggles a
     * group.
     */
    public static class AttendeeHeaderViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView titleText;
        public TextView rightText;
        public ImageView rightImage;

        public AttendeeHeaderViewHolder(@NonNull View headerView) {
            super(headerView);
            divider = headerView.findViewById(R.id.header_title_splitting_Line);
            titleText = headerView.findViewById(R.id.attendee_list_title_text);
            rightText = headerView.findViewById(R.id.attendee_list_right_text);
            rightImage = headerView.findViewById(R.id.attendee_list_right_image);
        }
    }

    /**
     * Android Filter runs performFiltering on a worker thread and publishResults on the main
     * thread; here publishResults hands off once more so rows are changed only in applyResults.
     */
    public class AttendeeFilter extends Filter {
        /**
         * showAllSearchResults keeps collapsed groups' members in the list; expandedMode selects
         * the header-producing branch of buildItemList.
         */
        public boolean showAllSearchResults = false;
        public boolean expandedMode = false;

        /**
         * 布尔类型
         *
         * @param show true - 显示所有的 搜索结果
         */
        public void setShowAllSearchResults(boolean show) {
            this.showAllSearchResults = show;
        }

        public void setExpandedMode(boolean expanded) {
            this.expandedMode = expanded;
        }

        @Override
        public Filter.FilterResults performFiltering(CharSequence text) {
            Filter.FilterResults results = new Filter.FilterResults();
            List<Object> items = buildItemList(expandedMode, text);
            results.values = ParticipantFilter.filterParticipantsByKeyword(items, text);
            return results;
        }

        @Override
        public void publishResults(final CharSequence charSequence, final Filter.FilterResults filterResults) {
            ConfMsgHandler handler = ConfMsgHandler.getInstance();
            // Posting defers applyResults to a later turn of the conference message handler's
            // looper.
            handler.getHandler().post(() -> applyResults(charSequence, filterResults));
        }

        private void applyResults(CharSequence token, Filter.FilterResults results) {
            // The search text is saved before rows change so later re-filters reuse it; null
            // becomes an empty string.
            searchText = token == null ? "" : token.toString();
            displayItems.clear();
            // Unchecked cast: performFiltering always stores a list of headers and attendees in
            // values.
            List<Object> values = (List<Object>) results.values;
            if (values != null) {
                displayItems.addAll(values);

                // Buffered speakers are replayed before grouping so their speaking flags are
                // already set when the full refresh redraws the rows.
                if (!displayItems.isEmpty() && !pendingSpeakers.isEmpty()) {
                    updateSpeakingState(pendingSpeakers);
                    pendingSpeakers.clear();
                }

                // Grouping runs on the new rows and may drop headers or collapsed members before
                // the refresh.
                splitIntoGroups();
            }

            if (listener != null) {
                listener.onEmptyChanged(displayItems.isEmpty());
            }
            notifyDataSetChanged();
        }

        /**
         * Collects the attendees under each header and drops headers of empty groups and collapsed groups' items.
         */
        public final void splitIntoGroups() {
            // Example: [Meeting, a, b, Waiting, c, Absent, d] gives first index 0, waiting index 3
            // and unjoined index 5, so the host group is [a, b], the waiting group [c] and the
            // unjoined group [d]. A flat list without headers leaves all three groups empty.
            int firstIndex = -1;
            // 0 stands for no waiting header; unjoinedIndex defaults to the list size, so slices
            // ending there run to the end of the list.
            int waitingIndex = 0;
            int unjoinedIndex = displayItems.size();
            MeetingParticipantOption firstOption = null;
            WaitingParticipantOption waitingOption = null;
            AbsentParticipantOption absentOption = null;
            boolean noParticipant = true;
            for (int i = 0; i < displayItems.size(); i++) {
                if (displayItems.get(i) instanceof MeetingParticipantOption) {
                    firstOption = (MeetingParticipantOption) displayItems.get(i);
                    firstIndex = i;
                } else if (displayItems.get(i) instanceof WaitingParticipantOption) {
                    waitingOption = (WaitingParticipantOption) displayItems.get(i);
                    waitingIndex = i;
                } else if (displayItems.get(i) instanceof AbsentParticipantOption) {
                    absentOption = (AbsentParticipantOption) displayItems.get(i);
                    unjoinedIndex = i;
                } else {
                    noParticipant = false;
                }
            }

            hostGroup.clear();
            waitingGroup.clear();
            unjoinedGroup.clear();

            // A list of headers only, or an empty one, counts as having no participants and is
            // emptied, so headers never show alone.
            if (noParticipant) {
                displayItems.clear();
                return;
            }

            if (firstIndex >= 0) {
                // Without a waiting header the host group runs up to the absent header or the end
                // of the list.
                int end = waitingIndex > 0 ? waitingIndex : unjoinedIndex;
                hostGroup.addAll(displayItems.subList(firstIndex + 1, end));
            }

            if (waitingIndex > 0) {
                waitingGroup.addAll(displayItems.subList(waitingIndex + 1, unjoinedIndex));
            }

            if (unjoinedIndex < displayItems.size()) {
                unjoinedGroup.addAll(displayItems.subList(unjoinedIndex + 1, displayItems.size()));
            }

            // Trimming runs only after all three groups are sliced, because each removal shifts
            // the indices the slices depend on.
            trimGroup(hostGroup, firstOption, firstGroupExpanded);
            trimGroup(waitingGroup, waitingOption, waitingGroupExpanded);
            trimGroup(unjoinedGroup, absentOption, unjoinedGroupExpanded);
        }

        /**
         * An empty group loses its header row. A non-empty group keeps its header, and its members
         * are removed from the rows unless the group is expanded or all search results are to be
         * shown.
         */
        public final void trimGroup(List<AttendeeInfo> participants, ParticipantOption option, boolean expanded) {
            if (participants.isEmpty()) {
                displayItems.remove(option);
                return;
            }

            if (showAllSearchResults || expanded) {
                return;
            }

            displayItems.removeAll(participants);
        }
    }

    /**
     * Reads the participant menu items once; each flag turns true when its menu id is present and
     * null items are skipped. Later changes come only through the setters.
     */
    public static class ParticipantButtonConfig {
        public boolean redialEnabled;
        public boolean removeEnabled;
        public boolean hangUpEnabled;

        public ParticipantButtonConfig() {
            for (MenuItem item : ConfUI.getDefaultGroupSource().getParticipantMenuItems()) {
                if (item != null && item.getId() == R.id.velsaren_participant_item_redial) {
                    setRedialEnabled(true);
                } else if (item != null && item.getId() == R.id.velsaren_participant_item_remove) {
                    setRemoveEnabled(true);
                } else if (item != null && item.getId() == R.id.velsaren_participant_item_hang_up) {
                    setHangUpEnabled(true);
                }
            }
        }

        public boolean isRedialEnabled() {
            return redialEnabled;
        }

        public boolean isHangUpEnabled() {
            return hangUpEnabled;
        }

        public boolean isRemoveEnabled() {
            return removeEnabled;
        }

        public void setRedialEnabled(boolean redialEnabled) {
            this.redialEnabled = redialEnabled;
        }

        public void setHangUpEnabled(boolean hangUpEnabled) {
            this.hangUpEnabled = hangUpEnabled;
        }

        public void setRemoveEnabled(boolean removeEnabled) {
            this.removeEnabled = removeEnabled;
        }
    }

    /**
     * Concatenates the uuid with the device type's value, so one user on two device types gets two
     * keys sharing the uuid prefix that removePendingAvatar matches; null input gives an empty
     * key.
     */
    public final String avatarKey(AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return "";
        }
        return attendeeInfo.getUserUuid() + attendeeInfo.getClientDeviceType().getValue();
    }

    /**
     * Read-only view backed by the live Vector, so it reflects later calls to setAttendeeLists.
     */
    public List<AttendeeInfo> getInvitedAttendees() {
        return Collections.unmodifiableList(invitedAttendees);
    }
}
