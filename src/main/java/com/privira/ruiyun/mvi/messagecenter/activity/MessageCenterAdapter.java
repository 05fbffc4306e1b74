/*
 * Builds a multi-type message list on top of BaseMultiItemAdapter. RecyclerView asks
 * getItemViewType, which reads each item's getType(). The holder registered for that id in the
 * constructor inflates its own binding. On bind, the overridden onBindViewHolder first sets the
 * bottom margin, then hands over to the per-type onBind. Most per-type onBind blocks set start and
 * end margins from itemSpacing and then call one HolderListener method. The listener field is the
 * only mutable state the binds share, and it is read at bind time, so rows bound while it is null
 * stay unfilled until they are bound again.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.base.ui.bubbleLayout.BubbleLayout;
import com.privira.ruiyun.databinding.ItemAttendanceTravelMessageBinding;
import com.privira.ruiyun.databinding.ItemClockHintMessageBinding;
import com.privira.ruiyun.databinding.ItemClockNoticeMessageBinding;
import com.privira.ruiyun.databinding.ItemMessageAttendanceInfoBinding;
import com.privira.ruiyun.databinding.ItemMessageNoticeBinding;
import com.privira.ruiyun.databinding.ItemPushAnnouncementViewBinding;
import com.privira.ruiyun.databinding.ItemPushCommonViewBinding;
import com.privira.ruiyun.databinding.ItemPushOfficialViewBinding;
import com.privira.ruiyun.databinding.ItemPushOptCommonViewBinding;
import com.privira.ruiyun.databinding.ItemPushRuiyunOfficialViewBinding;
import com.privira.ruiyun.databinding.ItemRichMessageBinding;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import visibility.ViewVisibility;

/**
 * This is a message-center list that maps each TypedMessageItem to a holder by its getType(). The
 * adapter's own binding only adjusts margins and a few shared views. The content is filled by
 * HolderListener callbacks.
 */
public final class MessageCenterAdapter extends BaseMultiItemAdapter<TypedMessageItem> {

    /**
     * Shared TypeIds instance whose getters return the constants declared below. It is built
     * through the marker constructor with a null marker, which just forwards to the private
     * no-argument constructor.
     */
    public static final TypeIds Companion = new TypeIds(null);
    /**
     * Id 1 is registered for CommonHolder. TYPE_QUICK_FEEDBACK holds this same value, so
     * quick-feedback and common items get the same holder type and the same onCommonBound
     * callback, and a listener cannot tell them apart by view type alone.
     */
    public static final int TYPE_COMMON = 1;
    /** The quick-feedback channel's rows: common cards, filled by the screen's onCommonBound. */
    public static final int TYPE_QUICK_FEEDBACK = TYPE_COMMON;
    /**
     * Ids 6 to 9 each map to their own holder class and their own HolderListener method in the
     * constructor.
     */
    public static final int TYPE_ATTENDANCE_TRAVEL = 6;
    public static final int TYPE_RUIYUN_OFFICIAL = 7;
    public static final int TYPE_CLOCK_NOTICE = 8;
    public static final int TYPE_CLOCK_HINT = 9;
    public static final int TYPE_ATTENDANCE_INFO = 10;
    /**
     * Header, footer and empty ids start at 1001. That keeps them clear of the message ids, which
     * otherwise run from -1 to 28 apart from 2201 and 2202.
     */
    public static final int TYPE_HEADER = 1001;
    public static final int TYPE_FOOTER = 1002;
    public static final int TYPE_EMPTY = 1003;
    /**
     * Ids 11 to 28 are plain values in this class. No addItemType call in the constructor receives
     * any of them.
     */
    public static final int TYPE_EXTRA_11 = 11;
    public static final int TYPE_EXTRA_12 = 12;
    public static final int TYPE_EXTRA_13 = 13;
    public static final int TYPE_EXTRA_14 = 14;
    public static final int TYPE_EXTRA_15 = 15;
    public static final int TYPE_EXTRA_16 = 16;
    public static final int TYPE_EXTRA_17 = 17;
    public static final int TYPE_EXTRA_18 = 18;
    public static final int TYPE_EXTRA_19 = 19;
    public static final int TYPE_EXTRA_20 = 20;
    public static final int TYPE_EXTRA_21 = 21;
    public static final int TYPE_EXTRA_22 = 22;
    /**
     * 2201 and 2202 sit outside the 11 to 28 run. TypeIds has a getter for 2201 but none for 2202,
     * so 2202 is reachable only through this static field.
     */
    public static final int TYPE_EXTRA_2201 = 2201;
    public static final int TYPE_EXTRA_2202 = 2202;
    public static final int TYPE_EXTRA_23 = 23;
    public static final int TYPE_EXTRA_24 = 24;
    public static final int TYPE_EXTRA_25 = 25;
    public static final int TYPE_EXTRA_26 = 26;
    public static final int TYPE_EXTRA_27 = 27;
    public static final int TYPE_EXTRA_28 = 28;
    /**
     * Read afresh by every onBind through getListener(). Replacing it affects rows bound from then
     * on, and leaving it null makes every bind skip its callback.
     */
    public HolderListener listener;
    /**
     * Margin size handed to ViewVisibility.dp2px for both the start and end margins of the types
     * that set them. The bottom margin in onBindViewHolder uses its own literal 12 instead.
     */
    public final int itemSpacing = 16;

    /**
     * Registers ten view types: -1 and 1 to 9. Each registration pairs an onCreate that inflates
     * the holder's binding with an onBind that may adjust margins and then calls the matching
     * HolderListener method.
     */
    public MessageCenterAdapter() {
        super();
        // Id -1 is for notice bubbles, whose content the default onNoticeBound fills even when the
        // listener does not override it.
        this.addItemType(-1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.NoticeHolder>() {
            @Override
            public MessageCenterAdapter.NoticeHolder onCreate(Context context, ViewGroup parent, int viewType) {
                // Passing mask 2 makes the holder constructor inflate a fresh binding into parent,
                // so the null binding argument is never used.
                return new MessageCenterAdapter.NoticeHolder(parent, (ItemMessageNoticeBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.NoticeHolder holder, int position, TypedMessageItem item) {
                // Notice rows get no margin changes here. A null item skips the callback, so a
                // recycled holder keeps showing what it last displayed.
                if (item != null) {
                    // The listener is looked up at bind time rather than captured at registration,
                    // so a setListener call made after construction still reaches rows bound
                    // later.
                    HolderListener listener = MessageCenterAdapter.this.getListener();
                    if (listener != null) {
                        listener.onNoticeBound(holder, position, item);
                    }
                }

            }

        });
        // Common cards, type 1, also used by the quick-feedback constant.
        this.addItemType(TYPE_COMMON, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.CommonHolder>() {
            @Override
            public MessageCenterAdapter.CommonHolder onCreate(Context context, ViewGroup parent, int viewType) {
                // Mask 2 again selects inflation, with attachToRoot false. RecyclerView attaches
                // the view itself.
                return new MessageCenterAdapter.CommonHolder(parent, (ItemPushCommonViewBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.CommonHolder holder, int position, TypedMessageItem item) {
                // A null item skips both the margins and the callback, leaving the holder with
                // whatever margins and content it had from its last bind.
                if (item != null) {
                    MessageCenterAdapter adapter = MessageCenterAdapter.this;
                    View itemView = holder.itemView;
                    // itemSpacing is 16, so both sides receive ViewVisibility.dp2px(16). The
                    // spacing is read twice, once per side, but the value is the same final field.
                    int size = adapter.getItemSpacing();
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    // Items inflated against the RecyclerView parent normally get
                    // RecyclerView.LayoutParams, which extends MarginLayoutParams. The null branch
                    // only matters for other layout params, and then no margin is written.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        // The compat helper sets the start margin, so it lands on the left in
                        // left-to-right layouts and on the right in right-to-left ones.
                        MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                    }

                    // The layout params are fetched again, but it is the same object as before, so
                    // the start and end margins end up on one instance.
                    itemView = holder.itemView;
                    size = adapter.getItemSpacing();
                    layoutParams = itemView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(size));
                    }

                    HolderListener listener = adapter.getListener();
                    if (listener != null) {
                        // The callback runs after the margins are written, so a listener that sets
                        // its own margins on itemView wins for this bind.
                        listener.onCommonBound(holder, position, item);
                    }
                }

            }

        });
        // Type 2, option-style common cards. They get the same 16 margin on both sides and then
        // onCommonOptBound.
        this.addItemType(2, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.CommonOptHolder>() {
            @Override
            public MessageCenterAdapter.CommonOptHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.CommonOptHolder(parent, (ItemPushOptCommonViewBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.CommonOptHolder holder, int position, TypedMessageItem item) {
                // As with type 1, a null item leaves margins and content untouched.
                if (item != null) {
                    MessageCenterAdapter adapter = MessageCenterAdapter.this;
                    View itemView = holder.itemView;
                    int size = adapter.getItemSpacing();
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        // Start margin from dp2px(itemSpacing), written only when the params are
                        // MarginLayoutParams.
                        MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                    }

                    itemView = holder.itemView;
                    size = adapter.getItemSpacing();
                    layoutParams = itemView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(size));
                    }

                    HolderListener listener = adapter.getListener();
                    if (listener != null) {
                        // Only reached with a non-null item and a non-null listener.
                        listener.onCommonOptBound(holder, position, item);
                    }
                }

            }

        });
        // Type 3, official cards. Unlike most types, the margins, background and divider here are
        // written before any null check on the item.
        this.addItemType(3, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.OfficialHolder>() {
            @Override
            public MessageCenterAdapter.OfficialHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.OfficialHolder(parent, (ItemPushOfficialViewBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.OfficialHolder holder, int position, TypedMessageItem item) {
                // Margins apply even when item is null, so a null item still yields a correctly
                // spaced but unfilled row.
                View itemView = holder.itemView;
                int size = MessageCenterAdapter.this.getItemSpacing();
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                ViewGroup.MarginLayoutParams params;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    params = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    params = null;
                }

                if (params != null) {
                    MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                }

                itemView = holder.itemView;
                // End side uses the same itemSpacing value as the start side, giving symmetric 16
                // margins.
                int endSize = MessageCenterAdapter.this.getItemSpacing();
                layoutParams = itemView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    params = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    params = null;
                }

                if (params != null) {
                    MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(endSize));
                }

                // The embedded official view gets the list background and its divider set to
                // View.GONE, so the divider takes no space. This is redone on every bind,
                // so a listener that changes either sees it reset next time.
                holder.getBinding().official.getRoot().setBackgroundResource(com.hyphenate.easeui.R.drawable.list_bg_drawable);
                holder.getBinding().official.dividerView.setVisibility(View.GONE);
                // The null check guards only the callback. Background and divider were already set
                // above.
                if (item != null) {
                    HolderListener listener = MessageCenterAdapter.this.getListener();
                    if (listener != null) {
                        // The holder passed here already has the list background and a hidden
                        // divider, so the listener sees those settings before it runs.
                        listener.onOfficialBound(holder, position, item);
                    }
                }

                // Empty listener: the item takes the click without any action
                holder.itemView.setOnClickListener(view -> { });
            }

        });
        // Type 4, announcement cards, bound in the same order as type 3: margins, then background
        // and divider, then callback, then click listener.
        this.addItemType(4, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.AnnouncementHolder>() {
            @Override
            public MessageCenterAdapter.AnnouncementHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.AnnouncementHolder(parent, (ItemPushAnnouncementViewBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.AnnouncementHolder holder, int position, TypedMessageItem item) {
                // No item null check before the margins, as in type 3.
                View itemView = holder.itemView;
                int size = MessageCenterAdapter.this.getItemSpacing();
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                ViewGroup.MarginLayoutParams params;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    params = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    params = null;
                }

                if (params != null) {
                    MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                }

                itemView = holder.itemView;
                int endSize = MessageCenterAdapter.this.getItemSpacing();
                layoutParams = itemView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    params = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    params = null;
                }

                if (params != null) {
                    // End margin mirrors the start margin, both from itemSpacing.
                    MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(endSize));
                }

                // The embedded announcement view gets the list background and its divider set to
                // View.GONE on every bind, before the listener runs.
                holder.getBinding().announcement.getRoot().setBackgroundResource(com.hyphenate.easeui.R.drawable.list_bg_drawable);
                holder.getBinding().announcement.divider.setVisibility(View.GONE);
                // As in type 3, only the callback depends on a non-null item.
                if (item != null) {
                    HolderListener listener = MessageCenterAdapter.this.getListener();
                    if (listener != null) {
                        // Runs before the empty click listener below is set. Because that listener
                        // replaces any earlier one on itemView, a click listener the callback puts
                        // on itemView itself does not survive. Listeners on child views are
                        // unaffected.
                        listener.onAnnouncementBound(holder, position, item);
                    }
                }

                // Empty listener: the item takes the click without any action
                holder.itemView.setOnClickListener(view -> { });
            }

        });
        // Type 5, rich messages. Margins and callback are skipped together when item is null.
        this.addItemType(5, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.RichMsgHolder>() {
            @Override
            public MessageCenterAdapter.RichMsgHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.RichMsgHolder(parent, (ItemRichMessageBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.RichMsgHolder holder, int position, TypedMessageItem item) {
                // Same guard as types 1 and 2. Nothing on the holder changes for a null item.
                if (item != null) {
                    MessageCenterAdapter adapter = MessageCenterAdapter.this;
                    View itemView = holder.itemView;
                    int size = adapter.getItemSpacing();
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        // Start margin. The end margin below repeats the same lookup with the same
                        // value.
                        MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                    }

                    itemView = holder.itemView;
                    size = adapter.getItemSpacing();
                    layoutParams = itemView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(size));
                    }

                    HolderListener listener = adapter.getListener();
                    if (listener != null) {
                        // All rich content comes from the listener. The adapter itself touches
                        // only the margins.
                        listener.onRichMsgBound(holder, position, item);
                    }
                }

            }

        });
        // Type 6, attendance-travel messages, bound like types 1, 2 and 5.
        this.addItemType(TYPE_ATTENDANCE_TRAVEL, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.AttendanceTravelHolder>() {
            @Override
            public MessageCenterAdapter.AttendanceTravelHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.AttendanceTravelHolder(parent, (ItemAttendanceTravelMessageBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.AttendanceTravelHolder holder, int position, TypedMessageItem item) {
                // A null item leaves the recycled holder as it was.
                if (item != null) {
                    MessageCenterAdapter adapter = MessageCenterAdapter.this;
                    View itemView = holder.itemView;
                    int size = adapter.getItemSpacing();
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                    }

                    itemView = holder.itemView;
                    size = adapter.getItemSpacing();
                    layoutParams = itemView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(size));
                    }

                    HolderListener listener = adapter.getListener();
                    if (listener != null) {
                        // Last step of the bind, after both side margins are set.
                        listener.onAttendanceTravelBound(holder, position, item);
                    }
                }

            }

        });
        // Type 7, official cards of the second official layout, bound like type 6.
        this.addItemType(TYPE_RUIYUN_OFFICIAL, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.RuiYunOffHolder>() {
            @Override
            public MessageCenterAdapter.RuiYunOffHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.RuiYunOffHolder(parent, (ItemPushRuiyunOfficialViewBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.RuiYunOffHolder holder, int position, TypedMessageItem item) {
                // Margins and callback both depend on a non-null item.
                if (item != null) {
                    MessageCenterAdapter adapter = MessageCenterAdapter.this;
                    View itemView = holder.itemView;
                    int size = adapter.getItemSpacing();
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                    }

                    itemView = holder.itemView;
                    size = adapter.getItemSpacing();
                    layoutParams = itemView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(size));
                    }

                    HolderListener listener = adapter.getListener();
                    if (listener != null) {
                        // The listener receives the holder with margins already applied.
                        listener.onRuiYunOffBound(holder, position, item);
                    }
                }

            }

        });
        // Type 8, clock notices. Like the notice type, it sets no start or end margins, so only
        // the layout's own margins and the bottom margin from onBindViewHolder apply.
        this.addItemType(TYPE_CLOCK_NOTICE, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.ClockNoticeHolder>() {
            @Override
            public MessageCenterAdapter.ClockNoticeHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.ClockNoticeHolder(parent, (ItemClockNoticeMessageBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.ClockNoticeHolder holder, int position, TypedMessageItem item) {
                // Only the callback is guarded. There is nothing else to do for this type.
                if (item != null) {
                    HolderListener listener = MessageCenterAdapter.this.getListener();
                    if (listener != null) {
                        listener.onClockNoticeBound(holder, position, item);
                    }
                }

            }

        });
        // Type 9, clock hints, which does get the 16 side margins, unlike type 8.
        this.addItemType(TYPE_CLOCK_HINT, new BaseMultiItemAdapter.OnMultiItemAdapterListener<TypedMessageItem, MessageCenterAdapter.ClockHintHolder>() {
            @Override
            public MessageCenterAdapter.ClockHintHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return new MessageCenterAdapter.ClockHintHolder(parent, (ItemClockHintMessageBinding) null, 2, (DefaultConstructorMarker) null);
            }

            @Override
            public void onBind(MessageCenterAdapter.ClockHintHolder holder, int position, TypedMessageItem item) {
                // A null item skips margins and callback alike.
                if (item != null) {
                    MessageCenterAdapter adapter = MessageCenterAdapter.this;
                    View itemView = holder.itemView;
                    int size = adapter.getItemSpacing();
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginStart(params, ViewVisibility.dp2px(size));
                    }

                    itemView = holder.itemView;
                    size = adapter.getItemSpacing();
                    layoutParams = itemView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = null;
                    }

                    if (params != null) {
                        MarginLayoutParamsCompat.setMarginEnd(params, ViewVisibility.dp2px(size));
                    }

                    HolderListener listener = adapter.getListener();
                    if (listener != null) {
                        // With no listener set, the hint row keeps only its inflated defaults.
                        listener.onClockHintBound(holder, position, item);
                    }
                }

            }

        });
    }

    /**
     * Used by every onBind, so it must return the current listener rather than a cached copy.
     */
    public final HolderListener getListener() {
        return this.listener;
    }

    /**
     * Returns the fixed spacing of 16 that each side-margin step passes to dp2px.
     */
    public final int getItemSpacing() {
        return this.itemSpacing;
    }

    /**
     * Does not refresh the list. Rows already on screen keep their current content until
     * RecyclerView binds them again.
     */
    public final void setListener(HolderListener listener) {
        this.listener = listener;
    }

    // Gives the last item a bottom margin before the regular binding
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, TypedMessageItem item) {
        // Only the position equal to getItemCount() - 1 gets the 12 dp bottom margin, and every
        // other row 0, so a recycled row loses it; with a single item that is position 0. It is
        // written only when the layout params are MarginLayoutParams.
        if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).bottomMargin =
                    position == this.getItemCount() - 1 ? ViewVisibility.dp2px(12) : 0;
        }

        // Runs after the bottom margin is written. The base adapter then calls the onBind
        // registered for the holder's type, and none of those blocks touch bottomMargin, so the
        // last-row margin is kept.
        super.onBindViewHolder(holder, position, item);
    }

    @Override
    protected int getItemViewType(int position, List<? extends TypedMessageItem> list) {
        // The view type is the item's own getType() value. It gets a holder from this adapter only
        // when it equals an id passed to addItemType() in the constructor: -1 or 1 to 9. The position
        // indexes the given list directly, so it must lie inside that list.
        return list.get(position).getType();
    }

    /**
     * Holds the type ids behind getters. Each getter returns its static constant unchanged, so
     * reading the field directly gives the same value.
     */
    public static final class TypeIds {
        private TypeIds() {
        }

        /**
         * Returns 15. The getters are declared in no particular order, and one exists for most but
         * not every constant.
         */
        public final int getTypeExtra15() {
            return MessageCenterAdapter.TYPE_EXTRA_15;
        }

        public final int getTypeExtra14() {
            return MessageCenterAdapter.TYPE_EXTRA_14;
        }

        public final int getTypeExtra13() {
            return MessageCenterAdapter.TYPE_EXTRA_13;
        }

        public final int getTypeExtra23() {
            return MessageCenterAdapter.TYPE_EXTRA_23;
        }

        public final int getTypeExtra17() {
            return MessageCenterAdapter.TYPE_EXTRA_17;
        }

        public final int getTypeExtra18() {
            return MessageCenterAdapter.TYPE_EXTRA_18;
        }

        public final int getTypeExtra26() {
            return MessageCenterAdapter.TYPE_EXTRA_26;
        }

        public final int getTypeExtra16() {
            return MessageCenterAdapter.TYPE_EXTRA_16;
        }

        public final int getTypeExtra25() {
            return MessageCenterAdapter.TYPE_EXTRA_25;
        }

        /**
         * Returns 9, which does have a registered holder, ClockHintHolder.
         */
        public final int getTypeClockHint() {
            return MessageCenterAdapter.TYPE_CLOCK_HINT;
        }

        public final int getTypeClockNotice() {
            return MessageCenterAdapter.TYPE_CLOCK_NOTICE;
        }

        /**
         * Returns 1, the same value as TYPE_QUICK_FEEDBACK.
         */
        public final int getTypeCommon() {
            return MessageCenterAdapter.TYPE_COMMON;
        }

        public final int getTypeExtra11() {
            return MessageCenterAdapter.TYPE_EXTRA_11;
        }

        public final int getTypeAttendanceInfo() {
            return MessageCenterAdapter.TYPE_ATTENDANCE_INFO;
        }

        /**
         * Returns 1002. The header, empty and footer ids share the 1001 to 1003 range.
         */
        public final int getTypeFooter() {
            return MessageCenterAdapter.TYPE_FOOTER;
        }

        public final int getTypeHeader() {
            return MessageCenterAdapter.TYPE_HEADER;
        }

        public final int getTypeExtra21() {
            return MessageCenterAdapter.TYPE_EXTRA_21;
        }

        public final int getTypeExtra20() {
            return MessageCenterAdapter.TYPE_EXTRA_20;
        }

        public final int getTypeExtra22() {
            return MessageCenterAdapter.TYPE_EXTRA_22;
        }

        /**
         * Returns 2201. There is no matching getter for 2202.
         */
        public final int getTypeExtra2201() {
            return MessageCenterAdapter.TYPE_EXTRA_2201;
        }

        public final int getTypeExtra28() {
            return MessageCenterAdapter.TYPE_EXTRA_28;
        }

        public final int getTypeExtra12() {
            return MessageCenterAdapter.TYPE_EXTRA_12;
        }

        public final int getTypeRuiyunOfficial() {
            return MessageCenterAdapter.TYPE_RUIYUN_OFFICIAL;
        }

        public final int getTypeExtra19() {
            return MessageCenterAdapter.TYPE_EXTRA_19;
        }

        public final int getTypeExtra24() {
            return MessageCenterAdapter.TYPE_EXTRA_24;
        }

        public final int getTypeAttendanceTravel() {
            return MessageCenterAdapter.TYPE_ATTENDANCE_TRAVEL;
        }

        /**
         * The marker is ignored. This constructor exists so Companion can be created from outside
         * the private constructor.
         */
        public TypeIds(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Per-type bind callbacks. Each default method forwards to the DefaultImpls static of the same
     * name, passing itself as $this, so an implementation overrides only the types it fills.
     */
    public interface HolderListener {
        /**
         * Default does nothing. An unoverridden common card shows only its inflated layout plus
         * the adapter's margins.
         */
        default void onCommonBound(CommonHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onCommonBound(this, holder, position, item);
        }

        default void onCommonOptBound(CommonOptHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onCommonOptBound(this, holder, position, item);
        }

        default void onOfficialBound(OfficialHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onOfficialBound(this, holder, position, item);
        }

        default void onAnnouncementBound(AnnouncementHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onAnnouncementBound(this, holder, position, item);
        }

        default void onRichMsgBound(RichMsgHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onRichMsgBound(this, holder, position, item);
        }

        default void onAttendanceTravelBound(AttendanceTravelHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onAttendanceTravelBound(this, holder, position, item);
        }

        default void onRuiYunOffBound(RuiYunOffHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onRuiYunOffBound(this, holder, position, item);
        }

        default void onClockNoticeBound(ClockNoticeHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onClockNoticeBound(this, holder, position, item);
        }

        default void onClockHintBound(ClockHintHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onClockHintBound(this, holder, position, item);
        }

        /**
         * The one default with a body. Overriding it replaces the icon and text filling unless the
         * override calls DefaultImpls.onNoticeBound itself.
         */
        default void onNoticeBound(NoticeHolder holder, int position, TypedMessageItem item) {
            DefaultImpls.onNoticeBound(this, holder, position, item);
        }

        /**
         * The bodies of the interface's default callbacks (an implementation overrides only the
         * types it binds).
         */
        final class DefaultImpls {
            /**
             * Empty body. Like the other statics here except onNoticeBound, it leaves the holder
             * as the adapter left it.
             */
            public static void onCommonBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.CommonHolder holder, int position, TypedMessageItem item) {
            }

            public static void onCommonOptBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.CommonOptHolder holder, int position, TypedMessageItem item) {
            }

            public static void onOfficialBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.OfficialHolder holder, int position, TypedMessageItem item) {
            }

            public static void onAnnouncementBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.AnnouncementHolder holder, int position, TypedMessageItem item) {
            }

            public static void onRichMsgBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.RichMsgHolder holder, int position, TypedMessageItem item) {
            }

            public static void onAttendanceTravelBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.AttendanceTravelHolder holder, int position, TypedMessageItem item) {
            }

            public static void onRuiYunOffBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.RuiYunOffHolder holder, int position, TypedMessageItem item) {
            }

            public static void onClockNoticeBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.ClockNoticeHolder holder, int position, TypedMessageItem item) {
            }

            public static void onClockHintBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.ClockHintHolder holder, int position, TypedMessageItem item) {
            }

            /**
             * Fills a notice bubble. It goes from item to getItem() to getData(), and only when
             * that data is a NoticeItem does it set the title icon and message text. For example,
             * data that is a string leaves both views unchanged. Any item argument here is
             * non-null because the adapter checks it before calling.
             */
            public static void onNoticeBound(MessageCenterAdapter.HolderListener $this, MessageCenterAdapter.NoticeHolder holder, int position, TypedMessageItem item) {
                // getItem() may return null, which the next branch turns into null data rather
                // than an exception.
                MessageItem messageItem = item.getItem();
                NoticeItem notice = null;
                Object data;
                if (messageItem != null) {
                    data = messageItem.getData();
                } else {
                    data = null;
                }

                // instanceof is false for null, so a missing message and non-notice data take the
                // same path.
                if (data instanceof NoticeItem) {
                    notice = (NoticeItem) data;
                }

                // Icon and text are written together or not at all, so a recycled bubble with
                // other data keeps its previous icon and text.
                if (notice != null) {
                    holder.getBinding().titleIv.setImageResource(notice.getIcon());
                    holder.getBinding().msg.setText(notice.getNotice());
                }
            }
        }
    }

    /**
     * Holder for the attendance-info layout. Its binding field is public, and there is no
     * getBinding method for it.
     */
    public static final class AttendanceHolder extends RecyclerView.ViewHolder {
        public final ItemMessageAttendanceInfoBinding binding;

        /**
         * Wraps the binding's root view. The binding must be non-null here, since its root is read
         * before anything else.
         */
        public AttendanceHolder(ViewGroup parent, ItemMessageAttendanceInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public AttendanceHolder(ViewGroup parent, ItemMessageAttendanceInfoBinding binding, int mask, DefaultConstructorMarker marker) {
            // With mask 2, 2 & 2 = 2, so the passed binding is ignored and the layout is inflated
            // against parent with attachToRoot false. With a mask lacking bit 2, the given binding
            // is used as is.
            this(parent, (mask & 2) != 0
                    ? ItemMessageAttendanceInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for announcement cards. The adapter reads binding.announcement and its divider
     * through getBinding on every bind.
     */
    public static final class AnnouncementHolder extends RecyclerView.ViewHolder {
        public final ItemPushAnnouncementViewBinding binding;

        /**
         * The binding's root becomes itemView, whose layout params the margin code then edits.
         */
        public AnnouncementHolder(ViewGroup parent, ItemPushAnnouncementViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Callers reach the nested announcement views through this getter.
         */
        public final ItemPushAnnouncementViewBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public AnnouncementHolder(ViewGroup parent, ItemPushAnnouncementViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Same mask rule as every holder: bit 2 set means inflate a new binding from parent's
            // context.
            this(parent, (mask & 2) != 0
                    ? ItemPushAnnouncementViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for attendance-travel messages. It keeps its binding for the listener and adds no
     * setup of its own.
     */
    public static final class AttendanceTravelHolder extends RecyclerView.ViewHolder {
        public final ItemAttendanceTravelMessageBinding binding;

        public AttendanceTravelHolder(ViewGroup parent, ItemAttendanceTravelMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemAttendanceTravelMessageBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public AttendanceTravelHolder(ViewGroup parent, ItemAttendanceTravelMessageBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemAttendanceTravelMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for clock hints. Beyond storing its binding, it does nothing, leaving all content to
     * onClockHintBound.
     */
    public static final class ClockHintHolder extends RecyclerView.ViewHolder {
        public final ItemClockHintMessageBinding binding;

        public ClockHintHolder(ViewGroup parent, ItemClockHintMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemClockHintMessageBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public ClockHintHolder(ViewGroup parent, ItemClockHintMessageBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemClockHintMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for clock notices. This is the one type, along with notices, that gets no side
     * margins from the adapter.
     */
    public static final class ClockNoticeHolder extends RecyclerView.ViewHolder {
        public final ItemClockNoticeMessageBinding binding;

        public ClockNoticeHolder(ViewGroup parent, ItemClockNoticeMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemClockNoticeMessageBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public ClockNoticeHolder(ViewGroup parent, ItemClockNoticeMessageBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemClockNoticeMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for common cards, also used for quick-feedback items because both share id 1.
     */
    public static final class CommonHolder extends RecyclerView.ViewHolder {
        public final ItemPushCommonViewBinding binding;

        public CommonHolder(ViewGroup parent, ItemPushCommonViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemPushCommonViewBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public CommonHolder(ViewGroup parent, ItemPushCommonViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemPushCommonViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for option-style common cards, type 2.
     */
    public static final class CommonOptHolder extends RecyclerView.ViewHolder {
        public final ItemPushOptCommonViewBinding binding;

        public CommonOptHolder(ViewGroup parent, ItemPushOptCommonViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemPushOptCommonViewBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public CommonOptHolder(ViewGroup parent, ItemPushOptCommonViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemPushOptCommonViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for notice bubbles. Unlike the other holders, it configures its bubble container once
     * at creation rather than on each bind.
     */
    public static final class NoticeHolder extends RecyclerView.ViewHolder {
        public final ItemMessageNoticeBinding binding;

        public NoticeHolder(ViewGroup parent, ItemMessageNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The bubble's context supplies the display metrics that XPopupUtils.dp2px uses to
            // turn the dp values below into pixels.
            Context context = binding.msgBubbleContainer.getContext();
            // Padding of 12 dp is set on all four sides of the bubble.
            binding.msgBubbleContainer.setBubblePadding(XPopupUtils.dp2px(context, 12.0F), XPopupUtils.dp2px(context, 12.0F),
                    XPopupUtils.dp2px(context, 12.0F), XPopupUtils.dp2px(context, 12.0F));
            // The bubble's pointer side, position, length and width are set here in creation order
            // and never changed by the adapter, so every recycled notice holder keeps the same
            // shape.
            binding.msgBubbleContainer.setLook(BubbleLayout.Look.LEFT);
            // Position 13 dp, then length 5.5 dp and width 10 dp, each converted through the same
            // context.
            binding.msgBubbleContainer.setLookPosition(XPopupUtils.dp2px(context, 13.0F));
            binding.msgBubbleContainer.setLookLength(XPopupUtils.dp2px(context, 5.5F));
            binding.msgBubbleContainer.setLookWidth(XPopupUtils.dp2px(context, 10.0F));
        }

        /**
         * Used by the default onNoticeBound to reach titleIv and msg.
         */
        public final ItemMessageNoticeBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public NoticeHolder(ViewGroup parent, ItemMessageNoticeBinding binding, int mask, DefaultConstructorMarker marker) {
            // Inflation happens before the main constructor runs, so the bubble setup always sees
            // a fully inflated binding.
            this(parent, (mask & 2) != 0
                    ? ItemMessageNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for official cards. The adapter reaches binding.official through getBinding on every
     * bind to reset its background and divider.
     */
    public static final class OfficialHolder extends RecyclerView.ViewHolder {
        public final ItemPushOfficialViewBinding binding;

        /**
         * Stores the binding whose root is the item view. No per-holder setup happens here, since
         * all of it runs in onBind.
         */
        public OfficialHolder(ViewGroup parent, ItemPushOfficialViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemPushOfficialViewBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public OfficialHolder(ViewGroup parent, ItemPushOfficialViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemPushOfficialViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for rich messages, type 5. Its content comes entirely from onRichMsgBound.
     */
    public static final class RichMsgHolder extends RecyclerView.ViewHolder {
        public final ItemRichMessageBinding binding;

        public RichMsgHolder(ViewGroup parent, ItemRichMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemRichMessageBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public RichMsgHolder(ViewGroup parent, ItemRichMessageBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemRichMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    /**
     * Holder for the second official layout, type 7, filled by onRuiYunOffBound.
     */
    public static final class RuiYunOffHolder extends RecyclerView.ViewHolder {
        public final ItemPushRuiyunOfficialViewBinding binding;

        public RuiYunOffHolder(ViewGroup parent, ItemPushRuiyunOfficialViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemPushRuiyunOfficialViewBinding getBinding() {
            return this.binding;
        }

        // Inflates the binding when the caller leaves it to the default
        public RuiYunOffHolder(ViewGroup parent, ItemPushRuiyunOfficialViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemPushRuiyunOfficialViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
