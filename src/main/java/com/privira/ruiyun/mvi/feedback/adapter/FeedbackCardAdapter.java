/*
 * Binds each feedback record into a card: a title, a stack of grey one-line label rows built by
 * createSubtitle, one optional action button and a status icon. onBindViewHolder rebuilds the rows
 * and the button state on every bind, and it chooses at most one action, checking evaluation
 * before withdrawal. A tap on the action goes to evaluateListener directly, or to withdrawListener
 * only after the user confirms in an XPopup dialog. Both listeners are plain fields set through
 * their setters; while either is null, taps on its button have no effect.
 */
package com.privira.ruiyun.mvi.feedback.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemFeedbackCardDataBinding;
import com.privira.ruiyun.mvi.feedback.model.FeedbackPageItem;
import com.privira.ruiyun.mvi.feedback.model.FeedbackType;
import com.wuhanyixing.ruiyun.R;

import app.display.StringDefaultsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import visibility.ViewVisibility;

import app.util.AppResKt;

public final class FeedbackCardAdapter extends BaseQuickAdapter<FeedbackPageItem, FeedbackCardAdapter.CardViewHolder> {
    /**
     * Called with the position and item captured at bind time when the evaluate button is tapped;
     * if it is left null, the tap is ignored.
     */
    public Function2<? super Integer, ? super FeedbackPageItem, Unit> evaluateListener;
    /**
     * Called with the bound position and item, but only after the withdraw confirmation is
     * accepted; if it is null, confirming does nothing more.
     */
    public Function2<? super Integer, ? super FeedbackPageItem, Unit> withdrawListener;

    /**
     * Holds the generated view binding for one card so that onBindViewHolder can reach its views
     * without looking them up.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        public final ItemFeedbackCardDataBinding binding;

        public CardViewHolder(ViewGroup parent, ItemFeedbackCardDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout when bit 2 of the mask is set
        public CardViewHolder(ViewGroup viewGroup, ItemFeedbackCardDataBinding itemFeedbackDataBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (mask & 2) != 0 ? ItemFeedbackCardDataBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemFeedbackDataBinding);
        }

        public final ItemFeedbackCardDataBinding getBinding() {
            return this.binding;
        }
    }


    /**
     * Passing mask 2 gives 2 & 2 = 2, which is nonzero, so every new holder gets a freshly
     * inflated binding that is not yet attached to the parent, and the null binding argument is
     * never used.
     */
    @Override
    public CardViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new CardViewHolder(parent, null, 2, null);
    }

    /**
     * Rebuilds the whole card from the item. Holders are recycled, so each part set for one item
     * must be reset for the next; that is why the rows are cleared and the button is hidden before
     * they are decided again.
     */
    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position, final FeedbackPageItem item) {
        // A null item returns early, so the recycled card keeps showing whatever it was last bound
        // to.
        if (item == null) {
            return;
        }
        holder.getBinding().commitAuthor.setText(item.getTitle());
        // Without this, rows from the item bound before would stay, and the new rows would pile up
        // beneath them.
        holder.getBinding().statusContainer.removeAllViews();
        holder.getBinding().statusContainer.addView(createSubtitle(true, "反馈单号：" + StringDefaultsKt.nullToEmpty(item.getFormNo())));
        Integer type = item.getType();
        // Only type 1 adds the feedback-type and problem-type rows. A type 1 item therefore shows
        // five rows (number, feedback type, problem type, submit time, deadline), and any other or
        // null type shows three.
        if (type != null && type.intValue() == 1) {
            ViewGroup viewGroup = holder.getBinding().statusContainer;
            FeedbackType feedbackType = item.getFeedbackType();
            // A null FeedbackType is passed on as null to nullToEmpty rather than dereferenced.
            viewGroup.addView(createSubtitle(true, "反馈类型：" + StringDefaultsKt.nullToEmpty(feedbackType != null ? feedbackType.getDesc() : null)));
            holder.getBinding().statusContainer.addView(createSubtitle(true, "问题类型：" + StringDefaultsKt.nullToEmpty(item.getProblemType())));
        }
        holder.getBinding().statusContainer.addView(createSubtitle(true, "提交时间：" + StringDefaultsKt.nullToEmpty(item.getSubmitTime())));
        // The deadline goes through nullToDash, while every other row uses nullToEmpty.
        holder.getBinding().statusContainer.addView(createSubtitle(true, "处理截止时间：" + StringDefaultsKt.nullToDash(item.getHandleDeadline())));
        // The button starts hidden, so an item with neither permission shows no button, even on a
        // holder that showed one before.
        holder.getBinding().optButton.setVisibility(ViewVisibility.gone());
        Integer canEvaluate = item.getCanEvaluate();
        final FeedbackCardAdapter feedbackCardAdapter = this;
        // Evaluation is checked first, so an item with both canEvaluate and canWithdrawal equal to
        // 1 offers only evaluation. A null value counts as not allowed.
        if (canEvaluate != null && canEvaluate.intValue() == 1) {
            holder.getBinding().optButton.setText("写评价");
            holder.getBinding().optButton.setVisibility(ViewVisibility.visible());
            holder.getBinding().optButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    // Passes the position captured when the row was bound, not one looked up at
                    // tap time.
                    onEvaluateClick(feedbackCardAdapter, position, item, view);
                }
            });
        } else {
            Integer canWithdrawal = item.getCanWithdrawal();
            if (canWithdrawal != null && canWithdrawal.intValue() == 1) {
                holder.getBinding().optButton.setText("撤回");
                holder.getBinding().optButton.setVisibility(ViewVisibility.visible());
                holder.getBinding().optButton.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        // The holder is passed only so that the dialog can take a Context from the
                        // card's view.
                        onWithdrawClick(holder, feedbackCardAdapter, position, item, view);
                    }
                });
            }
        }
        // Statuses 0 to 3 each pick an icon. Any other or null value clears the image with
        // resource 0, so a recycled card does not keep the previous status icon.
        Integer handleStatus = item.getHandleStatus();
        if (handleStatus != null && handleStatus.intValue() == 0) {
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_dealing));
            return;
        }
        if (handleStatus != null && handleStatus.intValue() == 1) {
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_dealed));
            return;
        }
        if (handleStatus != null && handleStatus.intValue() == 2) {
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_judge));
        } else if (handleStatus == null || handleStatus.intValue() != 3) {
            holder.getBinding().avatarIcon.setImageResource(0);
        } else {
            holder.getBinding().avatarIcon.setImageDrawable(AppResKt.getDrawableRes(R.drawable.app_icon_approval_revoke));
        }
    }

    /**
     * Forwards a tap to evaluateListener, boxing the position as an Integer because Function2
     * takes objects; the field is read at tap time.
     */
    public static final void onEvaluateClick(FeedbackCardAdapter feedbackCardAdapter, int position, FeedbackPageItem feedbackPageItem, View it) {
        Function2<? super Integer, ? super FeedbackPageItem, Unit> function2 = feedbackCardAdapter.evaluateListener;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(position), feedbackPageItem);
        }
    }

    // Asks for confirmation before the withdraw listener is called
    public static final void onWithdrawClick(CardViewHolder cardViewHolder, final FeedbackCardAdapter feedbackCardAdapter, final int position, final FeedbackPageItem feedbackPageItem, View it) {
        // The confirm label is a span over its full length, so only the confirm button text takes
        // the parsed color and the cancel label stays plain.
        SpannableString sub = new SpannableString("确定");
        sub.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), 0, sub.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog cannot be closed by tapping outside or by pressing Back, so the user must
        // choose a button. autoDismiss closes it after either one, and only confirm runs
        // onWithdrawConfirm, because the cancel listener is null.
        new XPopup.Builder(cardViewHolder.itemView.getContext())
                .dismissOnTouchOutside(false)
                .autoDismiss(Boolean.TRUE)
                .dismissOnBackPressed(false)
                .asConfirm("", "确定撤回吗？", "取消", sub, () -> onWithdrawConfirm(feedbackCardAdapter, position, feedbackPageItem), null, false)
                .show();
    }

    /**
     * Runs only from the confirm button of the withdraw dialog; a null withdrawListener makes it
     * do nothing.
     */
    public static final void onWithdrawConfirm(FeedbackCardAdapter feedbackCardAdapter, int position, FeedbackPageItem feedbackPageItem) {
        Function2<? super Integer, ? super FeedbackPageItem, Unit> function2 = feedbackCardAdapter.withdrawListener;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(position), feedbackPageItem);
        }
    }

    /**
     * Builds one grey single-line label that ends in an ellipsis when it is too long, ready to be
     * added to statusContainer. With isTopMargin true it gets a 4 dp top margin so the rows are
     * spaced apart; with false it has no layout params, and the container applies its defaults
     * when the label is added.
     */
    public final View createSubtitle(boolean isTopMargin, String line) {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        AppCompatTextView it = textView;
        it.setMaxLines(1);
        it.setEllipsize(TextUtils.TruncateAt.END);
        it.setTextSize(14.0f);
        it.setTextColor(Color.parseColor("#ff989eb4"));
        if (isTopMargin) {
            int margin = ViewVisibility.dpToPx(4);
            // A view created just above has no layout params yet, so this is null and the branch
            // below runs on each call.
            ViewGroup.LayoutParams layoutParams = it.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams == null) {
                // The lines go into a LinearLayoutCompat, which keeps margins only from its own LayoutParams.
                marginLayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                it.setLayoutParams(marginLayoutParams);
            }
            marginLayoutParams.topMargin = margin;
        }
        it.setText(line);
        return textView;
    }

    /**
     * A new listener also applies to cards that are already bound, because the click handlers read
     * this field at tap time.
     */
    public final void setEvaluateListener(Function2<? super Integer, ? super FeedbackPageItem, Unit> evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    /**
     * Like the evaluate listener, this field is read only when a confirmation runs, so replacing
     * it affects cards already on screen.
     */
    public final void setWithdrawListener(Function2<? super Integer, ? super FeedbackPageItem, Unit> withdrawListener) {
        this.withdrawListener = withdrawListener;
    }
}
