/*
 * Lists meeting attendees in a RecyclerView so the user can pick a private chat target, with
 * keyword search. setAttendees replaces the full list under its lock and reruns the shared Filter
 * with the last search text. The Filter's worker thread narrows that list, and publishResults
 * posts a task to the conference message handler that refills the displayed list, reports
 * emptiness and refreshes the rows. Binding reads the displayed list and the manager's current
 * target. Subclasses change the special group entry through updateVisibility, isSelectable,
 * bindDescription and getEveryone.
 */
package com.huawei.hwmchat.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.DeviceTypeUtils;
import app.avatar.ParticipantFilter;
import app.avatar2.AvatarDrawable;
import app.chat.ImChatManager;
import app.confinfo.ParticipantModel;
import app.confinfo.ConfMode;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;
import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.ui.AvatarFactory;
import app.ui.TextViewUtil;
import app.util3.StringUtil;
import conference.model.AvatarDownloadPolicy;
import conference.model.LanguageLayoutItem;
import conf.chat.ConfAttendee;
import conf.ui.PrivateChatManager;
import conf.ui.SpecialAttendeeChecker;
import velsaren.ui.InterpretLanguages;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.InterpreterInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatSelectAdapter extends RecyclerView.Adapter<PrivateChatSelectViewHolder> implements Filterable {

    public static final String TAG = PrivateChatSelectAdapter.class.getSimpleName();

    /**
     * What the RecyclerView shows, and what positions index. It is refilled only inside the task
     * posted by publishResults.
     */
    public final List<AttendeeInfo> displayedAttendees = new ArrayList<>();

    /**
     * Unfiltered source list. setAttendees and performFiltering lock on it because filtering runs
     * on the Filter's worker thread.
     */
    public final List<AttendeeInfo> allAttendees = new ArrayList<>();

    /**
     * Last search text applied; setAttendees reuses it so new data keeps the current search.
     */
    public String filterText = "";

    /**
     * Created lazily by getFilter and reused, so every filter request goes through one Filter.
     */
    private Filter attendeeFilter;

    /**
     * May be null; the click callback and the empty-state callback are then skipped.
     */
    public SelectListener listener;

    public PrivateChatSelectAdapter(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout; the special group entry differs only in which child
        // views are shown.
        return 0;
    }

    @NonNull
    @Override
    public PrivateChatSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.velsaren_private_chat_select_item, parent, false);
        PrivateChatSelectViewHolder viewHolder = new PrivateChatSelectViewHolder(view);
        // One listener per holder, set here and not in onBindViewHolder, because it looks up the
        // position when tapped.
        View.OnClickListener mOnAvatarClick = createItemClickListener(viewHolder);
        viewHolder.itemView.setOnClickListener(mOnAvatarClick);
        return viewHolder;
    }

    @NonNull
    public final View.OnClickListener createItemClickListener(PrivateChatSelectViewHolder viewHolder) {
        return new ItemClickListener(this, viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivateChatSelectViewHolder holder, int position) {
        // Positions outside the displayed list, or null entries, return without binding.
        if (position < 0 || position > displayedAttendees.size() - 1) {
            return;
        }
        AttendeeInfo attendeeInfo = displayedAttendees.get(position);
        if (attendeeInfo == null) {
            return;
        }
        updateVisibility(holder, attendeeInfo);
        bindDisplayName(holder, attendeeInfo);
        bindDescription(holder, attendeeInfo);
        bindExternalTag(holder, attendeeInfo);
        bindSelected(holder, attendeeInfo);
        loadAvatar(holder, attendeeInfo);
        bindDeviceIcon(holder, attendeeInfo);
    }

    public void updateVisibility(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        boolean isSelectable = isSelectable(attendeeInfo);
        // The special entry hides the usual name and details block and shows the single group
        // label.
        holder.audienceContainer.setVisibility(isSelectable ? View.GONE : View.VISIBLE);
        holder.everyoneView.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
    }

    public boolean isSelectable(AttendeeInfo attendeeInfo) {
        // True only for the entry SpecialAttendeeChecker.isEveryone accepts; it picks the group
        // icon, the group label and the removal of that entry during search.
        return SpecialAttendeeChecker.isEveryone(attendeeInfo);
    }

    public final void loadAvatar(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        // The tag marks which attendee this holder is bound to; both async callbacks compare it by
        // identity, so a late result for a holder recycled to another attendee is dropped.
        holder.avatarView.setTag(attendeeInfo);
        if (isSelectable(attendeeInfo)) {
            holder.avatarView.setImageDrawable(AppCompatResources.getDrawable(AppUtils.getContext(), R.mipmap.velsaren_contact_item_dept));
        } else {
            // Sets the download policy before decoding, so an avatar is fetched only when it is
            // not already cached.
            ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
            ParticipantModel attendeeModel = ParticipantModel.fromAttendeeInfo(attendeeInfo);
            // Decoding runs on the sub-thread scheduler from Injection and the bitmap is applied
            // on the main thread.
            Observable.fromCallable(() ->
                ConfUI.decodeAvatarBitmap(attendeeModel))
                .subscribeOn(
                    Injection.getUiProvider().getSubThreadSchedule()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (holder.avatarView.getTag() == attendeeInfo) {
                        // 成功，将头像显示到ImageView
                        holder.avatarView.setImageBitmap(bitmap);
                    }
                }, throwable -> {
                    // On failure the row falls back to an avatar drawable generated from the
                    // attendee info, if the holder still shows the same attendee.
                    CrashReporter.reportWarning(TAG, "set avatarImg failed");
                    if (holder.avatarView.getTag() != attendeeInfo) {
                        return;
                    }
                    AvatarDrawable drawable = AvatarFactory.createAvatarFromInfo(attendeeInfo);
                    holder.avatarView.setImageDrawable(drawable);
                });
        }
    }

    public void bindDescription(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        // Attendees who have left get red text; everyone else gets the normal secondary colour.
        int textColor = attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED ?
                AppUtils.getApplication().getResources().getColor(R.color.velsaren_red) :
                AppUtils.getApplication().getResources().getColor(R.color.velsaren_color_normal_three);
        String description = "";
        // Details are built only for attendees in the conference, so anyone else gets an empty,
        // hidden description.
        if (attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF) {
            String myself = attendeeInfo.getIsSelf() ? AppUtils.getContext().getString(R.string.velsaren_participant_me) : "";
            InterpreterInfo interpreterInfo = attendeeInfo.getInterpreInfo();
            String interpreterStr = "";
            // The interpreter label appears only once the interpreter has confirmed and the
            // speaking channel maps to a known language.
            if (interpreterInfo != null && interpreterInfo.getHasConfirm()) {
                LanguageLayoutItem language = InterpretLanguages.findLanguage(interpreterInfo.getSpeakChannel());
                if (language != null) {
                    interpreterStr = AppUtils.getContext().getString(R.string.velsaren_interpreter) + language.getName();
                }
            }

            String roleStr = "";
            ConfRole role = attendeeInfo.getRole();
            if (role == ConfRole.ROLE_COHOST) {
                roleStr = AppUtils.getContext().getString(R.string.velsaren_co_host);
            }

            if (role == ConfRole.ROLE_HOST) {
                roleStr = AppUtils.getContext().getString(R.string.velsaren_is_chairman);
            }
            // Parts are joined with " | " only between non-empty parts: for yourself as host with
            // a confirmed interpreter channel the text is me | host | interpreter plus language;
            // for a plain attendee it stays empty.
            String interval1 = StringUtil.isNotEmpty(myself) && StringUtil.isNotEmpty(roleStr) ? " | " : "";
            myself = myself + interval1 + roleStr;

            interval1 = StringUtil.isNotEmpty(myself) && StringUtil.isNotEmpty(interpreterStr) ? " | " : "";
            description = myself + interval1 + interpreterStr;
        }
        holder.descriptionView.setVisibility(StringUtil.isBlankOrNull(description) ? View.GONE : View.VISIBLE);
        holder.descriptionView.setTextColor(textColor);
        holder.descriptionView.setText(description);
    }

    public final void bindDeviceIcon(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        if (attendeeInfo == null) {
            return;
        }
        int deviceIconRes = DeviceTypeUtils.getDeviceIconRes(attendeeInfo.getClientDeviceType());
        // -1 means the device type has no icon, so the view is hidden.
        if (deviceIconRes == -1) {
            holder.deviceView.setVisibility(View.GONE);
        } else {
            holder.deviceView.setVisibility(View.VISIBLE);
            holder.deviceView.setImageResource(deviceIconRes);
        }
    }

    public final void bindExternalTag(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        // Reset on every bind so a recycled holder does not keep the tag of the previous attendee.
        holder.externalView.setVisibility(View.GONE);
        // No tag in local (test) mode.
        if (attendeeInfo == null || isLocalMode()) {
            return;
        }
        // 匿名与会者永远视为外部人员
        if (attendeeInfo.getIsAnonymous()) {
            holder.externalView.setVisibility(View.VISIBLE);
            return;
        }
        // 展示"外部人员"，规则是本人不能是webinar的观众，与会者不能与本人同一组织
        String orgId = ImChatManager.getInstance().getOrgId();
        if (TextUtils.isEmpty(orgId)) {
            return;
        }

        // An attendee with no org ID also counts as external here, since equals returns false for
        // null.
        boolean isExternal = !orgId.equals(attendeeInfo.getOrgId()) && !isWebinarAudience();
        holder.externalView.setVisibility(isExternal ? View.VISIBLE : View.GONE);
    }

    public final boolean isWebinarAudience() {
        boolean isWebinar = ConfUIConfig.getInstance().getConfMode() == ConfMode.WEBINAR;
        // True only in a webinar where your own role is audience, which suppresses every external
        // tag.
        return isWebinar && (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE);
    }

    public final void bindDisplayName(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        String displayName = DisplayNameUtil.getDisplayName(attendeeInfo);
        if (TextUtils.isEmpty(displayName)) {
            // Falls back to the attendee's number when no display name resolves.
            displayName = attendeeInfo.getNumber();
        }
        holder.nameView.setText(displayName);
        TextViewUtil.attachEllipsizeListener(holder.nameView, displayName);

        ConfUI.getInstance();
        ConfUI.getDefaultIconTextProvider().applyTextStyle(holder.nameView);

        // Name colour dims for attendees who have left.
        holder.nameView.setTextColor(holder.nameView.getResources().getColor(attendeeInfo.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED ? R.color.velsaren_color_normal_three : R.color.velsaren_color_normal_two));
    }

    public final void bindSelected(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        // Requires the manager to hold a non-null target; the check mark shows when it equals this
        // attendee.
        boolean isSelected = PrivateChatManager.INSTANCE.getPrivateChatTarget().equals(attendeeInfo);
        holder.selectedView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    public void setAttendees(List<AttendeeInfo> attendees) {
        // A null list is ignored and the current rows stay.
        if (attendees == null) {
            return;
        }

        synchronized (allAttendees) {
            allAttendees.clear();
            allAttendees.addAll(attendees);
        }
        // The filter runs asynchronously, so the rows change only after publishResults posts its
        // update.
        getFilter().filter(filterText);
    }

    public ConfAttendee getEveryone() {
        // Special group entry removed from search results; subclasses return their own entry.
        return PrivateChatManager.INSTANCE.getEveryone();
    }

    @Override
    public int getItemCount() {
        return displayedAttendees.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // One Filter is kept so requests run in order, and it reads allAttendees when it runs.
        if (attendeeFilter != null) {
            return attendeeFilter;
        }
        attendeeFilter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                synchronized (allAttendees) {
                    // Holds the lock while the keyword filter reads the full list, so setAttendees
                    // cannot change it during the read.
                    filterResults.values = ParticipantFilter.filterAttendeesByKeyword(allAttendees, constraint);
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The update is posted to the conference message handler, so the list change, the
                // empty callback and the refresh run there in post order.
                ConfMsgHandler.getInstance().getHandler().post(() -> {
                    filterText = constraint.toString();
                    displayedAttendees.clear();
                    if (results != null && results.values != null) {
                        //noinspection unchecked
                        displayedAttendees.addAll((List<AttendeeInfo>) results.values);
                    }
                    // The special entry is removed only when the search text is not blank and the
                    // full list starts with that entry: searching "li" drops it, while a blank
                    // search keeps it at the top.
                    boolean isEmpty = TextUtils.isEmpty(filterText.trim()) || allAttendees.isEmpty();
                    boolean isSelectable = !isEmpty && isSelectable(allAttendees.get(0));
                    if (isSelectable) {
                        // everyone 在搜索时不展示
                        displayedAttendees.remove(getEveryone());
                    }
                    if (listener != null){
                        // Sent after every filter pass, with the emptiness of the list after any
                        // removal.
                        listener.onEmptyChanged(displayedAttendees.isEmpty());
                    }
                    notifyDataSetChanged();
                });
            }
        };
        return attendeeFilter;
    }

    // Static accessors to the adapter's state, used by the item click listener
    public static List<AttendeeInfo> getDisplayedAttendees(PrivateChatSelectAdapter adapter) {
        return adapter.displayedAttendees;
    }

    public static SelectListener getListener(PrivateChatSelectAdapter adapter) {
        return adapter.listener;
    }

    public static List<AttendeeInfo> getAllAttendees(PrivateChatSelectAdapter adapter) {
        return adapter.allAttendees;
    }

    public static String getFilterText(PrivateChatSelectAdapter adapter) {
        return adapter.filterText;
    }

    public static String setFilterText(PrivateChatSelectAdapter adapter, String filterText) {
        adapter.filterText = filterText;
        // Returns the value passed in.
        return filterText;
    }

    public interface SelectListener {
        /**
         * Called after the tapped attendee has become the private chat target and the rows are
         * redrawn.
         */
        void onItemClicked(AttendeeInfo target);

        /**
         * Called after each filter pass with whether no rows remain.
         */
        void onEmptyChanged(boolean isEmpty);
    }

    public final boolean isLocalMode() {
        // In this mode bindExternalTag never shows the external tag.
        return ConfUI.isTestMode();
    }
}
