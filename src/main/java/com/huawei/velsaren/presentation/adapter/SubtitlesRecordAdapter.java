/*
 * Shows a scrolling list of subtitle records. Each row has the speaker's avatar, a name, a time
 * and the text, all read from ConfFileInfo fields. SubtitlesManager delivers new records through
 * onRecordAdded, or a whole list arrives through setItems; onBindViewHolder then fills each row
 * through the four bind methods. For an attendee with no default avatar resource, loadCachedAvatar
 * first tries a generated drawable or a local file found within 200 ms. Otherwise a background
 * decode runs, and its bitmap is shown only after ThemeColorCallback gets a dominant colour. Async
 * results compare the avatar view's tag, the attendee's user UUID, so a recycled row keeps the
 * avatar of whoever it now shows.
 */
package com.huawei.velsaren.presentation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.RealTimeSubtitle;

import feedback2.StringPairGetter;

import conference.model.ConfFileInfo;
import conference.model.AvatarDownloadPolicy;

import app.confinfo.ParticipantModel;

import app.avatar.HeadPortraitUtil;
import app.util3.ScreenLayoutUtils;
import app.conference.util.DisplayNameUtil;
import app.conference.util.AppUtils;
import app.contact3.HeadPortraitInfoImpl;
import app.ui.AvatarFactory;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.avatar2.AvatarDrawable;
import app.palette.DominantColor;
import app.dialog2.ConfUI;
import conf.ui.DateUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SubtitlesRecordAdapter extends RecyclerView.Adapter<SubtitlesRecordAdapter.SubtitlesRecordHolder> implements SubtitlesManager.SubtitleListener {
	
	public static final String TAG = SubtitlesRecordAdapter.class.getSimpleName();
	/**
	 * Rows in display order, filled by onRecordAdded and setItems and read by position in
	 * onBindViewHolder.
	 */
	public final List<ConfFileInfo> items = new ArrayList<>();
	public final Context context;
	/**
	 * Keys (user UUID plus device type value) of attendees whose avatar decode has started; while
	 * ConfUI.avatarLoader is set, a key here makes loadCachedAvatar skip the generated drawable.
	 * Emptied only by clearPendingKeys.
	 */
	public Set<String> pendingAvatarKeys = new HashSet<>();
	/**
	 * Set in onAttachedToRecyclerView; while it is null, isScrolledToBottom returns false, so
	 * onRecordAdded does not scroll.
	 */
	public RecyclerView recyclerView;
	
	public SubtitlesRecordAdapter(Context context) {
		this.context = context;
	}

	public static String getTag() {
		return TAG;
	}

	/**
	 * onBindViewHolder
	 *
	 * @param holder holder
	 * @param position position
	 */
	@Override
	public void onBindViewHolder(@NonNull SubtitlesRecordHolder holder,
								 int position) {
		if (position >= items.size() || items.get(position) == null) {
			return;
		}
		final ConfFileInfo record = items.get(position);
		if (record == null) {
			return;
		}
		bindAvatar(holder, record);
		bindName(holder, record);
		bindTimestamp(holder, record);
		bindContent(holder, record);
		
		// Caps the name width at 54% of the real screen width; for a 1080 px wide screen the cap
		// is (int) 583.2 = 583 px.
		int screenRealWidth = ScreenLayoutUtils.getRealScreenWidth(AppUtils.getContext());
		holder.name.setMaxWidth((int)(screenRealWidth * 0.54));
	}
	
	@NonNull
	@Override
	public SubtitlesRecordHolder onCreateViewHolder(@NonNull ViewGroup parent,
													int viewType) {
		return SubtitlesRecordHolder.create(parent);
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	/**
	 * onRecordAdded
	 *
	 * @param record record
	 */
	@Override
	public void onRecordAdded(ConfFileInfo record) {
		items.add(record);
		// The bottom check runs after the add but before notifyDataSetChanged, so it measures the
		// list as laid out without the new row; only a view already at the end is carried along to
		// the newest row.
		if (isScrolledToBottom()) {
			recyclerView.smoothScrollToPosition(getItemCount() - 1);
		}
		notifyDataSetChanged();
	}
	
	@Override
	public void onSubtitleUpdated(RealTimeSubtitle currentSubtitle, List<RealTimeSubtitle> subtitleHistory) {
		// intentionally empty
	}
	
	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		this.recyclerView = recyclerView;
	}
	
	/**
	 * Does nothing while ConfUI.avatarLoader is set; otherwise it empties the pending set.
	 */
	public void clearPendingKeys() {
		if (ConfUI.avatarLoader != null) {
			return;
		}
		if (pendingAvatarKeys != null) {
			pendingAvatarKeys.clear();
		}
	}
	
	/**
	 * Replaces the contents of the final list rather than the reference; a null argument throws
	 * from addAll.
	 */
	public void setItems(List<ConfFileInfo> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	public boolean isScrolledToBottom() {
		if (recyclerView == null) {
			return false;
		}
		// True when the visible extent plus the scroll offset reaches the full content height,
		// e.g. extent 800 + offset 1200 >= range 2000.
		return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange();
	}
	
	public final void bindName(SubtitlesRecordHolder holder, ConfFileInfo record) {
		holder.name.setText(getRecordText(record));
	}
	
	public final void bindContent(SubtitlesRecordHolder holder, ConfFileInfo record) {
		// The subtitle text is read from the record's md5 field.
		holder.content.setText(record.getMd5());
	}
	
	public final void bindTimestamp(SubtitlesRecordHolder holder, ConfFileInfo record) {
		// The record's size field is taken as epoch milliseconds and formatted as a chat time.
		Date date = new Date(record.getSize());
		Resources res = context.getResources();
		holder.timestamp.setText(DateUtils.formatChatTime(res, date, true));
	}

	public final String buildAvatarKey(AttendeeInfo attendeeInfo) {
		if (attendeeInfo == null) {
			return "";
		}
		// The same user on two device types gives two different keys; a null attendee gives the
		// empty string.
		return attendeeInfo.getUserUuid() + attendeeInfo.getClientDeviceType().getValue();
	}

	public static String getRecordText(@Nullable ConfFileInfo record) {
		return record == null ? "" : record.getId();
	}
	
	public final void bindAvatar(@NonNull SubtitlesRecordHolder holder,
							ConfFileInfo record) {
		// The speaker is looked up with the record's file type field as user id; for an unknown
		// speaker the avatar view is left as the recycled row had it.
		AttendeeInfo attendeeInfo = NativeSDK.getConfStateApi().getAttendeeByUserId(record.getFileType());
		if (attendeeInfo == null) {
			return;
		}
		final String key = buildAvatarKey(attendeeInfo);
		// The tag marks which attendee this row now shows; both async callbacks compare against
		// it.
		holder.avatar.setTag(attendeeInfo.getUserUuid());
		ParticipantModel attendeeModel = ParticipantModel.fromAttendeeInfo(attendeeInfo);
		// A value of -1 means there is no default resource; only then does loadCachedAvatar try a
		// generated or local avatar.
		int text = HeadPortraitUtil.getDefaultAvatarRes(attendeeModel, attendeeInfo.getClientDeviceType());
		attendeeModel.setSortOrder(text);
		if (loadCachedAvatar(holder, attendeeInfo, text)) {
			return;
		}
		// Marking the key before the decode starts means that later binds of this attendee, while
		// avatarLoader is set, start another decode instead of showing a generated drawable.
		pendingAvatarKeys.add(key);
		ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
		// Decodes on the UI provider's worker scheduler and delivers on the main thread; the
		// success path defers its tag check to ThemeColorCallback.
		Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(attendeeModel))
				.subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(bitmap -> {
							setAvatarBitmap(holder, attendeeInfo, bitmap);
						},
						throwable -> {
							if (holder.avatar == null || !attendeeInfo.getUserUuid().equals(holder.avatar.getTag())) {
								return;
							}
							// On failure, an attendee without a default resource gets a drawable
							// built from the full display name and the record's id; others get
							// their default resource.
							if (text == -1) {
								AvatarDrawable avatarDrawable = new AvatarDrawable(AppUtils.getApplication(),
										DisplayNameUtil.getFullDisplayName(attendeeInfo), getRecordText(record));
								holder.avatar.setImageDrawable(avatarDrawable);
							} else {
								holder.avatar.setImageResource(text);
							}
						});
	}

	/**
	 * Returns true only when a bitmap was read from a local file. A generated drawable also fills
	 * the view but returns false, so bindAvatar still starts a download; a default resource other
	 * than -1 returns false without touching the view.
	 */
	public final boolean loadCachedAvatar(SubtitlesRecordHolder holder, AttendeeInfo attendeeInfo,
									 int levelDefaultAvatarRes) {
		boolean isLoadedFromLocal = false;
		if (holder.avatar == null) {
			CrashReporter.reportWarning(TAG, "avatarImg is null");
			return false;
		}

		if (levelDefaultAvatarRes == -1) {
			final String key = buildAvatarKey(attendeeInfo);
			if (ConfUI.avatarLoader != null) {
				if (pendingAvatarKeys.contains(key)) {
					return false;
				}
				AvatarDrawable avatarDrawable = AvatarFactory.createAvatarFromInfo(attendeeInfo);
				holder.avatar.setImageDrawable(avatarDrawable);
			} else {
				// Local avatar lookup, giving up after 200 ms
				String path = HeadPortraitInfoImpl.getInstance(AppUtils.getApplication())
						.getAvatarPathLocal(attendeeInfo.getUserUuid())
						.subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
						.timeout(200, TimeUnit.MILLISECONDS, Observable.just(""))
						.blockingFirst();
				if (TextUtils.isEmpty(path)) {
					AvatarDrawable avatarDrawable = AvatarFactory.createAvatarFromInfo(attendeeInfo);
					holder.avatar.setImageDrawable(avatarDrawable);
				} else {
					Bitmap bitmap = HeadPortraitUtil.loadBitmap(new StringPairGetter(path));
					holder.avatar.setImageBitmap(bitmap);
					isLoadedFromLocal = true;
				}
			}
		}
		return isLoadedFromLocal;
	}

	private void setAvatarBitmap(SubtitlesRecordHolder holder, AttendeeInfo info, Bitmap bitmap) throws Throwable {
		// The bitmap is not set here; ThemeColorCallback sets it only when the dominant colour
		// search succeeds, so after a failure the view keeps its earlier image.
		DominantColor.findDominantColor(bitmap, new ThemeColorCallback(this, holder, info, bitmap));
	}

    /**
     * Holds the four row views found in the item layout; create inflates without attaching to the
     * parent, since RecyclerView attaches rows itself.
     */
    public static class SubtitlesRecordHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final TextView timestamp;
        public final TextView content;
        
        public SubtitlesRecordHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.subtitles_record_avatar);
            name = itemView.findViewById(R.id.subtitles_record_name);
            timestamp = itemView.findViewById(R.id.subtitles_record_timestamp);
            content = itemView.findViewById(R.id.subtitles_record_content);
        }
        
        public static SubtitlesRecordHolder create(@NonNull ViewGroup parent) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.velsaren_subtitles_record_item, parent, false);
            return new SubtitlesRecordHolder(itemView);
        }
    }
}
