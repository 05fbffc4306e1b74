/*
 * Turns a list of meeting records into RecyclerView rows of two kinds and wires their buttons to
 * meeting actions. getItemViewType picks type 1 for records whose meetingWay is 1 and type 0
 * otherwise. onCreateViewHolder turns type 1 into a QuickMeetingVH and any other type into a VH1,
 * and onBindViewHolder fills whichever holder it receives from the record's status, type, form,
 * response and participant fields. Because holders are recycled, the bind code resets visibility,
 * text, colours and constraint weights on most paths instead of relying on layout defaults. Taps
 * go to static helpers that copy share text, join through MeetingSDKManager, open the record list
 * through ARouter, or pass accept, reject, modify and feedback requests as numeric codes to the
 * adapter's ActionListener.
 */
package com.privira.ruiyun.mvi.messagecenter.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemPushRuiyunMeetingViewBinding;
import com.privira.ruiyun.databinding.ItemPushRuiyunQuickMeetingViewBinding;
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.wuhanyixing.ruiyun.R;

import visibility.ViewVisibility;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.renlario.MeetingSDKManager;

import app.di2.UserSession;

import meeting.ShareItemProvider;

import app.toast.AppToastUtils;

/**
 * 会议数据适配器
 */
public final class MeetingDataAdapter<T extends MeetingDTO> extends BaseQuickAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Shared Companion instance; its class declares only constructors, so it carries no state or
     * behaviour.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Read only in VH1 rows, after every other choice about the response buttons has been made.
     * Boolean.TRUE hides optLayout and makes boLine invisible. Null and FALSE both leave the
     * computed layout alone, because the check compares against true with areEqual.
     */
    public final Boolean hideActions;
    /**
     * Read at tap time by the on*Click and on*Tapped helpers, not at bind time, so a listener set
     * after rows were bound still receives their taps. While it is null, every response button tap
     * is dropped silently.
     */
    public MeetingDataAdapter.ActionListener actionListener;

    /**
     * Receives response button taps with a numeric code. onPrimaryAction gets 1 for accept and 2
     * for reject. onSecondaryAction gets 1 for the "去修改" button and 2 for "查看反馈结果". meetingId is
     * String.valueOf(dto.getId()), so a null id arrives as the text "null". position is the
     * adapter position the row had when it was bound, captured in the click closure.
     */
    public interface ActionListener {
        void onPrimaryAction(int action, String meetingId, int position);
        void onSecondaryAction(int action, String meetingId, int position);
    }

    /**
     * Fixed at 16 and passed through ViewVisibility.dpToPx as both the start and the end margin of
     * every bound row.
     */
    public final int marginPx;

    /**
     * Passes mask 1 with a null value, so the three-argument constructor replaces it and
     * hideActions ends up Boolean.FALSE.
     */
    public MeetingDataAdapter() {
        this(null, 1, null);
    }
    /**
     * hideActions may be null; it then behaves exactly like FALSE, since bind only compares it
     * with true.
     */
    public MeetingDataAdapter(Boolean hideActions) {
        super();
        this.hideActions = hideActions;
        marginPx = 16;
    }

    /**
     * Bit value 1 in mask means "use the default", which replaces the given hideActions with
     * Boolean.FALSE. No other mask bit is read, and marker is ignored.
     */
    public MeetingDataAdapter(Boolean hideActions, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.FALSE : hideActions);
    }

    /**
     * May be called at any time, including with null; the helpers read the field at tap time, so
     * the change affects rows that are already bound.
     */
    public final void setActionListener(MeetingDataAdapter.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holder for view type 1, the rows whose record has meetingWay 1. It wraps the quick-meeting
     * item binding, whose views bind reaches directly rather than through a nested common binding.
     */
    public static final class QuickMeetingVH extends RecyclerView.ViewHolder {
        public final ItemPushRuiyunQuickMeetingViewBinding binding;

        /**
         * When bit value 2 is set in mask, the given binding is ignored and a new one is inflated
         * from parent's context with attachToParent false, leaving the RecyclerView to attach the
         * row. Without that bit, the given binding is used as is.
         */
        public QuickMeetingVH(ViewGroup parent, ItemPushRuiyunQuickMeetingViewBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, (mask & 2) != 0 ? ItemPushRuiyunQuickMeetingViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public QuickMeetingVH(ViewGroup parent, ItemPushRuiyunQuickMeetingViewBinding binding) {
            // super must run first, so binding.getRoot() is dereferenced before the not-null
            // checks below. A null binding therefore fails there rather than in the checks. parent
            // is only checked, never stored.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemPushRuiyunQuickMeetingViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holder for every view type other than 1. Most of its views sit in the nested common binding,
     * which bind reaches as getBinding().common.
     */
    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemPushRuiyunMeetingViewBinding binding;

        /**
         * Same inflation rule as QuickMeetingVH: bit value 2 in mask inflates a fresh row from
         * parent without attaching it; otherwise the given binding is used.
         */
        public VH1(ViewGroup parent, ItemPushRuiyunMeetingViewBinding binding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, (mask & 2) != 0 ? ItemPushRuiyunMeetingViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        /**
         * As in QuickMeetingVH, getRoot() runs before the checks, and parent is checked but not
         * kept.
         */
        public VH1(ViewGroup parent, ItemPushRuiyunMeetingViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemPushRuiyunMeetingViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * Type 1 yields a QuickMeetingVH; any other value, including the 0 that getItemViewType
     * returns for non-quick records, yields a VH1. Passing a null binding with mask 2 makes each
     * holder inflate its own layout. context is only null-checked.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            return new QuickMeetingVH(parent, null, 2, null);
        }
        return new VH1(parent, null, 2, null);
    }

    /**
     * 处理标题和图标
     * @param name 会议名称
     * @param isHaveRecord 是否有回放
     * @return 带回放图标的标题，无回放时为原名称
     */
    public final CharSequence buildTitle(String name, boolean isHaveRecord) {
        // The two leading spaces give the icon a slot: the span covers index 0 only, replacing the
        // first space with the image and leaving the second as a gap. For example, name "周会"
        // becomes "  周会" with the image on [0,1). A null name becomes "  null" through string
        // concatenation. Without a record, name is returned unchanged, which may be null.
        if (isHaveRecord) {
            SpannableString ss = new SpannableString("  " + name); // 标题前预留空间
            Context context = getContext();
            // ImageSpan.ALIGN_CENTER exists only from API 29 (Q), so older devices fall back to
            // bottom alignment, and the icon may sit slightly lower relative to the text there.
            ImageSpan imageSpan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? new ImageSpan(context, R.drawable.app_icon_meeting_item_video, ImageSpan.ALIGN_CENTER)
                    : new ImageSpan(context, R.drawable.app_icon_meeting_item_video, ImageSpan.ALIGN_BOTTOM);
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right before or after the icon
            // character does not join the span. This only matters if the returned text is later
            // edited.
            ss.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        return name;// 直接返回原始 CharSequence
    }

    /**
     * Fills a recycled holder from one record. A null record returns at once without touching the
     * holder, so the row keeps whatever an earlier bind put there. The margin block runs for both
     * holder kinds; the two instanceof branches then fill the views only that holder kind has.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final T dto) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (dto == null) {
            return;
        } else {
            // The start margin is set only when the row's layout params are MarginLayoutParams;
            // otherwise the row keeps whatever margins it had. The value goes through
            // ViewVisibility.dpToPx on every bind.
            int margin = marginPx;
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = null;
            }
            if (marginLayoutParams != null) {
                MarginLayoutParamsCompat.setMarginStart(marginLayoutParams, ViewVisibility.dpToPx(margin));
            }
            // Repeats the same lookup for the end margin, with the same MarginLayoutParams
            // condition and the same marginPx value.
            int endMargin = marginPx;
            View endItemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(endItemView, "holder.itemView");
            ViewGroup.LayoutParams endLayoutParams = endItemView.getLayoutParams();
            ViewGroup.MarginLayoutParams endMarginLayoutParams;
            if (endLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                endMarginLayoutParams = (ViewGroup.MarginLayoutParams) endLayoutParams;
            } else {
                endMarginLayoutParams = null;
            }
            if (endMarginLayoutParams != null) {
                MarginLayoutParamsCompat.setMarginEnd(endMarginLayoutParams, ViewVisibility.dpToPx(endMargin));
            }
            // Quick row: the status badge, time range and join button, with copy-link and
            // record-list shortcuts.
            if (holder instanceof QuickMeetingVH) {
                QuickMeetingVH vh = (QuickMeetingVH) holder;
                // visisFlag drives leftView and timeValue together. The time text is still written
                // on the next line even when both are gone.
                vh.getBinding().leftView.setVisibility(dto.getVisisFlag() ? ViewVisibility.visible() : ViewVisibility.gone());
                vh.getBinding().timeValue.setVisibility(dto.getVisisFlag() ? ViewVisibility.visible() : ViewVisibility.gone());
                vh.getBinding().timeValue.setText(dto.getTime());
                // The recording icon appears only when existRecord is exactly 1; null or any other
                // value gives the plain name.
                vh.getBinding().title.setText(buildTitle(dto.getMeetingName(), (dto.getExistRecord() != null && dto.getExistRecord().intValue() == 1) ? true : false));
                vh.getBinding().timeRange.setText(dto.getStartTimeDisplay() + " ~ " + dto.getEndTimeDisplay());
                // Defaults reset here on every bind, because a recycled holder keeps the previous
                // row's state: join and line are visible, and goDetail is invisible, which keeps
                // its space. The ended and cancelled branches below override some of these.
                vh.getBinding().joinMeeting.setVisibility(ViewVisibility.visible());
                vh.getBinding().line.setVisibility(ViewVisibility.visible());
                vh.getBinding().goDetail.setVisibility(ViewVisibility.invisible());
                // The copy-link listener is attached whatever the status, so copying works for
                // every quick row.
                vh.getBinding().meetingLink.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        copyMeetingInfo(dto, view);
                    }
                });
                // Status codes: 0 "待开始", 1 "进行中", 2 "已结束", 3 "已取消". For null or any other value,
                // no badge text, colour or background is set, so the badge shows whatever was
                // bound last while the defaults above still apply.
                Integer meetingStatus = dto.getMeetingStatus();
                if (meetingStatus == null || meetingStatus.intValue() != 0) {
                    if (meetingStatus == null || meetingStatus.intValue() != 1) {
                        if (meetingStatus == null || meetingStatus.intValue() != 2) {
                            // Cancelled keeps the join button visible but hides the line.
                            // joinMeeting returns early for status 3, so tapping it does nothing.
                            if (meetingStatus != null && meetingStatus.intValue() == 3) {
                                vh.getBinding().state.setText("已取消");
                                vh.getBinding().state.setTextColor(holder.itemView.getResources().getColor(R.color.c_989EB4));
                                vh.getBinding().state.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.meeting_view_bg_finished));
                                vh.getBinding().joinMeeting.setVisibility(ViewVisibility.visible());
                                vh.getBinding().line.setVisibility(ViewVisibility.gone());
                            }
                        } else {
                            // Ended is the only status that shows goDetail and gives it a
                            // listener, which opens the record list. The join button and line are
                            // hidden.
                            vh.getBinding().goDetail.setVisibility(ViewVisibility.visible());
                            vh.getBinding().state.setText("已结束");
                            vh.getBinding().state.setTextColor(holder.itemView.getResources().getColor(R.color.c_989EB4));
                            vh.getBinding().state.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.meeting_view_bg_finished));
                            vh.getBinding().joinMeeting.setVisibility(ViewVisibility.gone());
                            vh.getBinding().line.setVisibility(ViewVisibility.gone());
                            vh.getBinding().goDetail.setOnClickListener(new View.OnClickListener() {
                                public final void onClick(View view) {
                                    openRecordList(dto, view);
                                }
                            });
                        }
                    } else {
                        vh.getBinding().state.setText("进行中");
                        vh.getBinding().state.setTextColor(holder.itemView.getResources().getColor(R.color.text_starting));
                        vh.getBinding().state.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.meeting_view_bg_underway));
                    }
                } else {
                    vh.getBinding().state.setText("待开始");
                    vh.getBinding().state.setTextColor(holder.itemView.getResources().getColor(R.color.text_selected));
                    vh.getBinding().state.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.meeting_view_bg_waiting));
                }
                // The join listener is attached in every status. joinMeeting itself lets only
                // statuses 0 and 1 through.
                vh.getBinding().joinMeeting.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        joinMeeting(dto, view);
                    }
                });
                // joined == 1 gives the "已入会" outline style: pale text, transparent background
                // (alpha 00 in "#00FFFFFF") and a pale border. Any other value, including null,
                // gives the filled "进入会议" style. Both branches set the text colour, background and
                // border so no recycled style leaks through. The click behaviour does not depend
                // on joined.
                Integer joined = dto.getJoined();
                if (joined == null || joined.intValue() != 1) {
                    vh.getBinding().joinMeeting.setText("进入会议");
                    TextView joinText = vh.getBinding().joinMeeting;
                    Intrinsics.checkNotNullExpressionValue(joinText, "holder.binding.joinMeeting");
                    joinText.setTextColor(Color.parseColor("#FFFFFF"));
                    View joinView = vh.getBinding().joinMeeting;
                    Intrinsics.checkNotNullExpressionValue(joinView, "holder.binding.joinMeeting");
                    joinView.setBackgroundColor(Color.parseColor("#FF1B92FF"));
                    vh.getBinding().joinMeeting.setBorderColor(Color.parseColor("#FF1B92FF"));
                } else {
                    vh.getBinding().joinMeeting.setText("已入会");
                    TextView joinText = vh.getBinding().joinMeeting;
                    Intrinsics.checkNotNullExpressionValue(joinText, "holder.binding.joinMeeting");
                    joinText.setTextColor(Color.parseColor("#FF98CEFF"));
                    View joinView = vh.getBinding().joinMeeting;
                    Intrinsics.checkNotNullExpressionValue(joinView, "holder.binding.joinMeeting");
                    joinView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    vh.getBinding().joinMeeting.setBorderColor(Color.parseColor("#98CEFF"));
                }
            } else if (holder instanceof VH1) {
                // Standard row: type and form labels, repeat badge, status, times, location,
                // participants, audience, and the response buttons in optLayout.
                VH1 vh = (VH1) holder;
                vh.getBinding().leftView.setVisibility(dto.getVisisFlag() ? ViewVisibility.visible() : ViewVisibility.gone());
                vh.getBinding().timeValue.setVisibility(dto.getVisisFlag() ? ViewVisibility.visible() : ViewVisibility.gone());
                vh.getBinding().timeValue.setText(dto.getTime());
                // meetingType 0 maps to "线下会议", 1 to "线上会议" and 2 to "线上会议与线下会议". Any other value,
                // including null, gives an empty label, so the prefix below ends with a bare "·".
                Integer meetingType = dto.getMeetingType();
                String typeLabel;
                if (meetingType == null || meetingType.intValue() != 0) {
                    if (meetingType == null || meetingType.intValue() != 1) {
                        if (meetingType == null || meetingType.intValue() != 2) {
                            typeLabel = "";
                        } else {
                            typeLabel = "线上会议与线下会议";
                        }
                    } else {
                        typeLabel = "线上会议";
                    }
                } else {
                    typeLabel = "线下会议";
                }
                // meetingForm 1 selects the "日常会议" prefix, blue text, the normal icon and top_bg.
                // Anything else, including null, selects "企业会议", green text, the enterprise icon
                // and top_bg2. Example: form 1 with type 1 shows "日常会议·线上会议".
                Integer formType = dto.getMeetingForm();
                if (formType == null || formType.intValue() != 1) {
                    vh.getBinding().common.meetingType.setText("企业会议·" + typeLabel);
                    TextView typeText = vh.getBinding().common.meetingType;
                    Intrinsics.checkNotNullExpressionValue(typeText, "holder.binding.common.meetingType");
                    typeText.setTextColor(Color.parseColor("#69D17B"));
                    ImageView topIcon = vh.getBinding().common.topIcon;
                    Intrinsics.checkNotNullExpressionValue(topIcon, "holder.binding.common.topIcon");
                    topIcon.setImageResource(R.drawable.app_icon_meeting_enterprise);
                    ImageView topBg = vh.getBinding().common.topBg;
                    Intrinsics.checkNotNullExpressionValue(topBg, "holder.binding.common.topBg");
                    topBg.setImageResource(R.drawable.app_icon_meeting_top_bg2);
                } else {
                    vh.getBinding().common.meetingType.setText("日常会议·" + typeLabel);
                    TextView typeText = vh.getBinding().common.meetingType;
                    Intrinsics.checkNotNullExpressionValue(typeText, "holder.binding.common.meetingType");
                    typeText.setTextColor(Color.parseColor("#1B92FF"));
                    ImageView topIcon = vh.getBinding().common.topIcon;
                    Intrinsics.checkNotNullExpressionValue(topIcon, "holder.binding.common.topIcon");
                    topIcon.setImageResource(R.drawable.app_icon_meeting_normal);
                    ImageView topBg = vh.getBinding().common.topBg;
                    Intrinsics.checkNotNullExpressionValue(topBg, "holder.binding.common.topBg");
                    topBg.setImageResource(R.drawable.app_icon_meeting_top_bg);
                }
                // The repeat badge shows only for a repeatType above 0. Null, 0 and negative
                // values hide it, and both outcomes are written so a recycled row is corrected.
                if (dto.getRepeatType() != null) {
                    Integer repeatType = dto.getRepeatType();
                    Intrinsics.checkNotNull(repeatType);
                    if (repeatType.intValue() > 0) {
                        vh.getBinding().common.repeat.setVisibility(ViewVisibility.visible());
                    } else {
                        vh.getBinding().common.repeat.setVisibility(ViewVisibility.gone());
                    }
                } else {
                    vh.getBinding().common.repeat.setVisibility(ViewVisibility.gone());
                }
                // Same status codes and same gap as the quick row: a null or unknown status leaves
                // the badge from the previous bind.
                Integer meetingStatus = dto.getMeetingStatus();
                if (meetingStatus == null || meetingStatus.intValue() != 0) {
                    if (meetingStatus == null || meetingStatus.intValue() != 1) {
                        if (meetingStatus == null || meetingStatus.intValue() != 2) {
                            if (meetingStatus != null && meetingStatus.intValue() == 3) {
                                vh.getBinding().common.state.setText("已取消");
                                vh.getBinding().common.state.setTextColor(holder.itemView.getResources().getColor(R.color.c_989EB4));
                                vh.getBinding().common.state.setBackground(holder.itemView.getResources().getDrawable(R.drawable.meeting_view_bg_finished));
                            }
                        } else {
                            vh.getBinding().common.state.setText("已结束");
                            vh.getBinding().common.state.setTextColor(holder.itemView.getResources().getColor(R.color.c_989EB4));
                            vh.getBinding().common.state.setBackground(holder.itemView.getResources().getDrawable(R.drawable.meeting_view_bg_finished));
                        }
                    } else {
                        vh.getBinding().common.state.setText("进行中");
                        vh.getBinding().common.state.setTextColor(holder.itemView.getResources().getColor(R.color.text_starting));
                        vh.getBinding().common.state.setBackground(holder.itemView.getResources().getDrawable(R.drawable.meeting_view_bg_underway));
                    }
                } else {
                    vh.getBinding().common.state.setText("待开始");
                    vh.getBinding().common.state.setTextColor(holder.itemView.getResources().getColor(R.color.text_selected));
                    vh.getBinding().common.state.setBackground(holder.itemView.getResources().getDrawable(R.drawable.meeting_view_bg_waiting));
                }
                // The display strings come from the record as given and are not formatted here.
                vh.getBinding().common.startTime.setText(dto.getStartTimeDisplay());
                vh.getBinding().common.endTime.setText(dto.getEndTimeDisplay());
                vh.getBinding().common.title.setText(buildTitle(dto.getMeetingName(), (dto.getExistRecord() != null && dto.getExistRecord().intValue() == 1) ? true : false));
                // A null or empty room hides both the location icon and its text. The text is
                // written only when the room is shown.
                CharSequence meetingRoom = dto.getMeetingRoom();
                if (meetingRoom == null || meetingRoom.length() == 0) {
                    vh.getBinding().common.locationImg.setVisibility(ViewVisibility.gone());
                    vh.getBinding().common.locationValue.setVisibility(ViewVisibility.gone());
                } else {
                    vh.getBinding().common.locationImg.setVisibility(ViewVisibility.visible());
                    vh.getBinding().common.locationValue.setVisibility(ViewVisibility.visible());
                    vh.getBinding().common.locationValue.setText(dto.getMeetingRoom());
                }
                vh.getBinding().common.peopleValue.setText(dto.getParticipantUserDisplay());
                // The count is joined into the label, e.g. 5 participants gives "共5人".
                vh.getBinding().common.peopleCountValue.setText("共" + dto.getParticipantCount() + "人");
                // A null or empty audience hides its icon, names and count together. The count
                // label, e.g. "共3人", is written only when the audience is shown.
                CharSequence participantAudienceDisplay = dto.getParticipantAudienceDisplay();
                if (participantAudienceDisplay == null || participantAudienceDisplay.length() == 0) {
                    vh.getBinding().common.audienceImg.setVisibility(ViewVisibility.gone());
                    vh.getBinding().common.audienceValue.setVisibility(ViewVisibility.gone());
                    vh.getBinding().common.audienceCountValue.setVisibility(ViewVisibility.gone());
                } else {
                    vh.getBinding().common.audienceValue.setText(dto.getParticipantAudienceDisplay());
                    vh.getBinding().common.audienceCountValue.setText("共" + dto.getAudienceCount() + "人");
                    vh.getBinding().common.audienceImg.setVisibility(ViewVisibility.visible());
                    vh.getBinding().common.audienceValue.setVisibility(ViewVisibility.visible());
                    vh.getBinding().common.audienceCountValue.setVisibility(ViewVisibility.visible());
                }
                // boLine is made visible first; the response branches below may set it to
                // invisible, which keeps its space, when no buttons are shown.
                vh.getBinding().common.boLine.setVisibility(ViewVisibility.visible());
                // Every meetingForm except 0, including null and the 1 used for "日常会议", takes the
                // accept/reject layout. Form 0 takes the layout with the modify button.
                Integer meetingForm = dto.getMeetingForm();
                if (meetingForm == null || meetingForm.intValue() != 0) {
                    //  显示拒绝与接受
                    vh.getBinding().common.approvedModify.setVisibility(ViewVisibility.gone());
                    // Cloning optLayout's current constraints, setting approvedWrap's horizontal
                    // weight to 1 and applying them back resets the weight the form 0 path may
                    // have raised to 3 on this recycled holder. The modify button is hidden first
                    // for the same reason.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(vh.getBinding().common.optLayout);
                    constraintSet.setHorizontalWeight(vh.getBinding().common.approvedWrap.getId(), 1.0f);
                    constraintSet.applyTo(vh.getBinding().common.optLayout);
                    // receiveStatus 1 means accepted and 2 means rejected; any other value,
                    // including null, means no answer yet. An answer replaces the buttons with a
                    // pale "已接受" or "已拒绝" label in approveReject, and centerView and approvedWrap
                    // are hidden.
                    Integer receiveStatus = dto.getReceiveStatus();
                    if (receiveStatus == null || receiveStatus.intValue() != 1) {
                        if (receiveStatus == null || receiveStatus.intValue() != 2) {
                            Integer currentStatus = dto.getMeetingStatus();
                            // With no answer yet, a cancelled (3) or ended (2) meeting hides the
                            // whole option bar and makes boLine invisible. Any other status shows
                            // "拒绝" and the accept button.
                            if (currentStatus == null || currentStatus.intValue() != 3) {
                                Integer latestStatus = dto.getMeetingStatus();
                                if (latestStatus == null || latestStatus.intValue() != 2) {
                                    vh.getBinding().common.optLayout.setVisibility(ViewVisibility.visible());
                                    vh.getBinding().common.approveReject.setText("拒绝");
                                    vh.getBinding().common.approveReject.setTextColor(holder.itemView.getResources().getColor(R.color.c_1B92FF));
                                    vh.getBinding().common.approveReject.setBorderColor(holder.itemView.getResources().getColor(R.color.c_1B92FF));
                                    // Reject tap goes to onRejectClick, which sends
                                    // onPrimaryAction code 2 with this row's id and bind-time
                                    // position.
                                    vh.getBinding().common.approveReject.setOnClickListener(new View.OnClickListener() {
                                        public final void onClick(View view) {
                                            onRejectClick(MeetingDataAdapter.this, dto, position, view);
                                        }
                                    });
                                    vh.getBinding().common.centerView.setVisibility(ViewVisibility.visible());
                                    vh.getBinding().common.approvedWrap.setVisibility(ViewVisibility.visible());
                                    vh.getBinding().common.approved.setVisibility(ViewVisibility.visible());
                                    // Accept tap goes to onAcceptClick, which sends
                                    // onPrimaryAction code 1.
                                    vh.getBinding().common.approved.setOnClickListener(new View.OnClickListener() {
                                        public final void onClick(View view) {
                                            onAcceptClick(MeetingDataAdapter.this, dto, position, view);
                                        }
                                    });
                                } else {
                                    vh.getBinding().common.optLayout.setVisibility(ViewVisibility.gone());
                                    vh.getBinding().common.boLine.setVisibility(ViewVisibility.invisible());
                                }
                            } else {
                                vh.getBinding().common.optLayout.setVisibility(ViewVisibility.gone());
                                vh.getBinding().common.boLine.setVisibility(ViewVisibility.invisible());
                            }
                        } else {
                            vh.getBinding().common.optLayout.setVisibility(ViewVisibility.visible());
                            vh.getBinding().common.approveReject.setText("已拒绝");
                            vh.getBinding().common.approveReject.setTextColor(holder.itemView.getResources().getColor(R.color.c_98CEFF));
                            vh.getBinding().common.approveReject.setBorderColor(holder.itemView.getResources().getColor(R.color.c_98CEFF));
                            vh.getBinding().common.centerView.setVisibility(ViewVisibility.gone());
                            vh.getBinding().common.approvedWrap.setVisibility(ViewVisibility.gone());
                        }
                    } else {
                        vh.getBinding().common.optLayout.setVisibility(ViewVisibility.visible());
                        vh.getBinding().common.approveReject.setText("已接受");
                        vh.getBinding().common.approveReject.setTextColor(holder.itemView.getResources().getColor(R.color.c_98CEFF));
                        vh.getBinding().common.approveReject.setBorderColor(holder.itemView.getResources().getColor(R.color.c_98CEFF));
                        vh.getBinding().common.centerView.setVisibility(ViewVisibility.gone());
                        vh.getBinding().common.approvedWrap.setVisibility(ViewVisibility.gone());
                    }
                    // Checked last so it wins over every branch above: with hideActions TRUE the
                    // bar is hidden even for answered or open invitations.
                    if (Intrinsics.areEqual(this.hideActions, (Object) true)) {
                        vh.getBinding().common.optLayout.setVisibility(ViewVisibility.gone());
                        vh.getBinding().common.boLine.setVisibility(ViewVisibility.invisible());
                    }
                } else {
                    //  显示修改按钮
                    Integer receiveStatus = dto.getReceiveStatus();
                    // responded is true exactly when receiveStatus is 1 or 2; null and other
                    // values count as not responded.
                    boolean responded;
                    if ((receiveStatus == null || receiveStatus.intValue() != 1) && (receiveStatus == null || receiveStatus.intValue() != 2)) {
                        responded = false;
                    } else {
                        responded = true;
                    }
                    // Once answered, the accept button gives way to approvedModify, and
                    // approveReject shows the answer: "已接受" for 1, "已拒绝" for 2.
                    if (responded) {
                        vh.getBinding().common.optLayout.setVisibility(ViewVisibility.visible());
                        vh.getBinding().common.approved.setVisibility(ViewVisibility.gone());
                        vh.getBinding().common.approvedModify.setVisibility(ViewVisibility.visible());
                        vh.getBinding().common.centerView.setVisibility(ViewVisibility.visible());
                        vh.getBinding().common.approvedWrap.setVisibility(ViewVisibility.visible());
                        Integer currentReceiveStatus = dto.getReceiveStatus();
                        vh.getBinding().common.approveReject.setText(currentReceiveStatus != null && currentReceiveStatus.intValue() == 1 ? "已接受" : "已拒绝");
                        vh.getBinding().common.approveReject.setTextColor(holder.itemView.getResources().getColor(R.color.c_98CEFF));
                        vh.getBinding().common.approveReject.setBorderColor(holder.itemView.getResources().getColor(R.color.c_98CEFF));
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(vh.getBinding().common.optLayout);
                        // The weight is raised from 1 to 3, giving approvedWrap a larger share of
                        // the optLayout chain. The other branches reset it to 1 on rebind.
                        constraintSet.setHorizontalWeight(vh.getBinding().common.approvedWrap.getId(), 3.0f);
                        constraintSet.applyTo(vh.getBinding().common.optLayout);
                        // expired == 1 turns the modify button into "查看反馈结果" with no deadline
                        // text, and a tap sends onSecondaryAction code 2. Any other value,
                        // including null, shows "去修改" and a deadline, and a tap sends code 1.
                        Integer expired = dto.getExpired();
                        if (expired == null || expired.intValue() != 1) {
                            vh.getBinding().common.approvedModifyText.setText("去修改");
                            String deadlineText;
                            CharSequence feedbackExpirationDate = dto.getFeedbackExpirationDate();
                            if (feedbackExpirationDate == null || feedbackExpirationDate.length() == 0) {
                                deadlineText = "";
                            } else {
                                // A non-empty deadline X is shown as "(截止时间:X)"; null or empty
                                // shows nothing. Either way the limit text is rewritten so a
                                // recycled value does not remain.
                                deadlineText = "(截止时间:" + dto.getFeedbackExpirationDate() + ")";
                            }
                            vh.getBinding().common.approvedModifyLimit.setText(deadlineText);
                            vh.getBinding().common.approvedModify.setOnClickListener(new View.OnClickListener() {
                                public final void onClick(View view) {
                                    onModifyClick(MeetingDataAdapter.this, dto, position, view);
                                }
                            });
                        } else {
                            vh.getBinding().common.approvedModifyText.setText("查看反馈结果");
                            vh.getBinding().common.approvedModifyLimit.setText("");
                            vh.getBinding().common.approvedModify.setOnClickListener(new View.OnClickListener() {
                                public final void onClick(View view) {
                                    onViewFeedbackClick(MeetingDataAdapter.this, dto, position, view);
                                }
                            });
                        }
                    } else {
                        // Not answered yet: the weight goes back to 1 and the modify button is
                        // hidden. Then the same status rule as the other form applies, with 3 or 2
                        // hiding the bar and anything else showing reject and accept.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(vh.getBinding().common.optLayout);
                        constraintSet.setHorizontalWeight(vh.getBinding().common.approvedWrap.getId(), 1.0f);
                        constraintSet.applyTo(vh.getBinding().common.optLayout);
                        vh.getBinding().common.approvedModify.setVisibility(ViewVisibility.gone());
                        Integer currentStatus = dto.getMeetingStatus();
                        if (currentStatus == null || currentStatus.intValue() != 3) {
                            Integer latestStatus = dto.getMeetingStatus();
                            if (latestStatus == null || latestStatus.intValue() != 2) {
                                vh.getBinding().common.optLayout.setVisibility(ViewVisibility.visible());
                                vh.getBinding().common.approveReject.setText("拒绝");
                                vh.getBinding().common.approveReject.setTextColor(holder.itemView.getResources().getColor(R.color.c_1B92FF));
                                vh.getBinding().common.approveReject.setBorderColor(holder.itemView.getResources().getColor(R.color.c_1B92FF));
                                vh.getBinding().common.approveReject.setOnClickListener(new View.OnClickListener() {
                                    public final void onClick(View view) {
                                        // onRejectTapped sends the same code 2 as onRejectClick,
                                        // so listeners cannot tell which form the row had.
                                        onRejectTapped(MeetingDataAdapter.this, dto, position, view);
                                    }
                                });
                                vh.getBinding().common.centerView.setVisibility(ViewVisibility.visible());
                                vh.getBinding().common.approvedWrap.setVisibility(ViewVisibility.visible());
                                vh.getBinding().common.approved.setVisibility(ViewVisibility.visible());
                                vh.getBinding().common.approved.setOnClickListener(new View.OnClickListener() {
                                    public final void onClick(View view) {
                                        // onAcceptTapped sends the same code 1 as onAcceptClick.
                                        onAcceptTapped(MeetingDataAdapter.this, dto, position, view);
                                    }
                                });
                            } else {
                                vh.getBinding().common.optLayout.setVisibility(ViewVisibility.gone());
                                vh.getBinding().common.boLine.setVisibility(ViewVisibility.invisible());
                            }
                        } else {
                            vh.getBinding().common.optLayout.setVisibility(ViewVisibility.gone());
                            vh.getBinding().common.boLine.setVisibility(ViewVisibility.invisible());
                        }
                    }
                    // Same final override as the other form: hideActions TRUE hides the bar and
                    // makes boLine invisible whatever was chosen above.
                    if (Intrinsics.areEqual(this.hideActions, (Object) true)) {
                        vh.getBinding().common.optLayout.setVisibility(ViewVisibility.gone());
                        vh.getBinding().common.boLine.setVisibility(ViewVisibility.invisible());
                    }
                }
            }
        }
    }

    /**
     * Copies the share text that ShareItemProvider.ShareContentHelper builds from the record and
     * the view's context, as plain text with a null label. The toast "复制成功" is shown only after
     * the clip has been set.
     */
    public static final void copyMeetingInfo(MeetingDTO dto, View view) {
        Intrinsics.checkNotNullParameter(dto, "$this_run");
        // If the service is missing or of another type, nothing is copied and no toast appears.
        Object systemService = view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipboardManager clipboardManager;
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        if (clipboardManager != null) {
            ShareItemProvider.ShareContentHelper shareContentHelper = ShareItemProvider.ShareContentHelper;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, shareContentHelper.buildShareText(context, dto)));
            AppToastUtils.show("复制成功");
        }
    }

    /**
     * Only status 0 (not started) or 1 (in progress) goes on to the SDK call. Null, ended,
     * cancelled or any other value returns without feedback.
     */
    public static final void joinMeeting(MeetingDTO dto, View view) {
        Intrinsics.checkNotNullParameter(dto, "$this_run");
        Integer meetingStatus = dto.getMeetingStatus();
        if ((meetingStatus == null || meetingStatus.intValue() != 0) && (meetingStatus == null || meetingStatus.intValue() != 1)) {
            return;
        }
        MeetingSDKManager manager = MeetingSDKManager.Companion.getInstance();
        String meetingNumber = dto.getMeetingNumber();
        // Only the meeting number is really passed; the six arguments after it are joinMeeting's
        // defaults. A null meeting number is sent as an empty string, never as null.
        manager.joinMeeting(meetingNumber == null ? "" : meetingNumber, null, false, false, false, null, true);
    }

    /**
     * Routes to "/App/meeting_record_list" with the record id under "id" and an "isHost" flag, and
     * starts it with the tapped view's context.
     */
    public static final void openRecordList(MeetingDTO dto, View view) {
        Intrinsics.checkNotNullParameter(dto, "$this_run");
        Postcard postcard = ARouter.getInstance()
                .build("/App/meeting_record_list")
                .withString("id", dto.getId());
        // isHost compares the logged-in user's id with the creator's id through areEqual, which
        // treats two nulls as equal. So when there is no login info and no creator info (or both
        // ids are null), isHost is true.
        GetLoginUserInfoResultParams loginUserInfo = UserSession.INSTANCE.getLoginUserInfo();
        String loginUserId = loginUserInfo != null ? loginUserInfo.getId() : null;
        GetLoginUserInfoResultParams createUserInfo = dto.getCreateUserInfo();
        postcard.withBoolean("isHost",
            Intrinsics.areEqual(loginUserId, createUserInfo != null ? createUserInfo.getId() : null)
        ).navigation(view.getContext());
    }

    /**
     * Reject from the accept/reject layout: forwards code 2 to onPrimaryAction. The listener is
     * read now, so a null listener means nothing happens; view is unused.
     */
    public static final void onRejectClick(MeetingDataAdapter adapter, MeetingDTO meetingDTO, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActionListener actionListener = adapter.actionListener;
        if (actionListener != null) {
            ActionListener actionListener2 = actionListener != null ? actionListener : null;
            if (actionListener2 == null) {
                return;
            } else {
                actionListener2.onPrimaryAction(2, String.valueOf(meetingDTO.getId()), position);
            }
        }
    }

    /**
     * Accept from the accept/reject layout: forwards code 1 to onPrimaryAction, with the same
     * null-listener rule.
     */
    public static final void onAcceptClick(MeetingDataAdapter adapter, MeetingDTO meetingDTO, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActionListener actionListener = adapter.actionListener;
        if (actionListener != null) {
            ActionListener actionListener2 = actionListener != null ? actionListener : null;
            if (actionListener2 == null) {
                return;
            } else {
                actionListener2.onPrimaryAction(1, String.valueOf(meetingDTO.getId()), position);
            }
        }
    }

    /**
     * "去修改" tap on an answered, unexpired invitation: forwards code 1 to onSecondaryAction.
     */
    public static final void onModifyClick(MeetingDataAdapter adapter, MeetingDTO meetingDTO, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActionListener actionListener = adapter.actionListener;
        if (actionListener != null) {
            ActionListener actionListener2 = actionListener != null ? actionListener : null;
            if (actionListener2 == null) {
                return;
            } else {
                actionListener2.onSecondaryAction(1, String.valueOf(meetingDTO.getId()), position);
            }
        }
    }

    /**
     * "查看反馈结果" tap on an answered, expired invitation: forwards code 2 to onSecondaryAction.
     */
    public static final void onViewFeedbackClick(MeetingDataAdapter adapter, MeetingDTO meetingDTO, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActionListener actionListener = adapter.actionListener;
        if (actionListener != null) {
            ActionListener actionListener2 = actionListener != null ? actionListener : null;
            if (actionListener2 == null) {
                return;
            } else {
                actionListener2.onSecondaryAction(2, String.valueOf(meetingDTO.getId()), position);
            }
        }
    }

    /**
     * Reject from the form 0 layout: same code 2 and the same arguments as onRejectClick.
     */
    public static final void onRejectTapped(MeetingDataAdapter adapter, MeetingDTO meetingDTO, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActionListener actionListener = adapter.actionListener;
        if (actionListener != null) {
            ActionListener actionListener2 = actionListener != null ? actionListener : null;
            if (actionListener2 == null) {
                return;
            } else {
                actionListener2.onPrimaryAction(2, String.valueOf(meetingDTO.getId()), position);
            }
        }
    }

    /**
     * Accept from the form 0 layout: same code 1 as onAcceptClick.
     */
    public static final void onAcceptTapped(MeetingDataAdapter adapter, MeetingDTO meetingDTO, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ActionListener actionListener = adapter.actionListener;
        if (actionListener != null) {
            ActionListener actionListener2 = actionListener != null ? actionListener : null;
            if (actionListener2 == null) {
                return;
            } else {
                actionListener2.onPrimaryAction(1, String.valueOf(meetingDTO.getId()), position);
            }
        }
    }

    /**
     * Returns 1 only when the item's meetingWay is exactly 1; null or any other value gives 0,
     * e.g. meetingWay 2 yields a VH1 row. The list item at position must exist and be non-null,
     * because getMeetingWay is called on it directly.
     */
    @Override
    public int getItemViewType(int position, List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Integer meetingWay = list.get(position).getMeetingWay();
        if (meetingWay != null && meetingWay.intValue() == 1) {
            return 1;
        } else {
            return 0;
        }
    }
}
