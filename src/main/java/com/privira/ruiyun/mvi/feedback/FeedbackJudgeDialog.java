/*
 * Bottom popup that gathers a feedback evaluation into one FeedbackEvaluateParam and passes it to
 * onSure after validation. onCreate binds the inflated layout and marks titles as required. Unless
 * dataDisable is set, it also wires the resolved yes/no choices, the two single-select pickers and
 * three text inputs, each writing straight into the shared parameter. The resolved choice decides
 * which part of the form is visible, and onSubmitClick checks only the fields that part needs.
 * Close and cancel call onClose and then dismiss. The static handlers and both picker callbacks
 * read binding, so they work only after onCreate.
 */
package com.privira.ruiyun.mvi.feedback;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.toast.AppToastUtils;

import com.privira.base.model.FeedbackEvaluateParam;
import com.privira.ruiyun.databinding.DialogFeedbackJudgeBinding;
import com.privira.ruiyun.ui.ItemShow;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import app.util.ActivityViews;
import app.util.KeyboardUtils;

import app.dialog.SingleSelectDialogs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;


import visibility.ViewVisibility;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint("ViewConstructor")
public final class FeedbackJudgeDialog extends BottomPopupView {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Shared by every instance. Its ids "1" to "3" become integers 1 to 3 in the pickers, and 3 is
     * the value that makes a description required.
     */
    public static final List<ItemShow> TIMELESS_OPTIONS;

    /**
     * Same texts and ids as TIMELESS_OPTIONS; read by onAttitudeClick.
     */
    public static final List<ItemShow> ATTITUDE_OPTIONS;

    /**
     * Read through getDialogId, including when the lazy parameter is built.
     */
    public final String dialogId;

    /**
     * When true, cancel and submit are hidden and no input is wired, so the form can't change the
     * parameter; the close button still works.
     */
    public final boolean dataDisable;

    public boolean modify;

    /**
     * Receives the parameter from onSubmitClick only after every check passes; the dialog does not
     * dismiss itself afterwards.
     */
    public Function1<? super FeedbackEvaluateParam, Unit> onSure;

    /**
     * Called by both close and cancel, before dismiss is requested.
     */
    public Function0<Unit> onClose;

    /**
     * Last item picked in the timeliness picker, set by TimelessSelectCallback and passed back to
     * the picker as the current choice on the next open.
     */
    public ItemShow timelessSelect;

    /**
     * Set by AttitudeSelectCallback and passed back to the attitude picker in the same way.
     */
    public ItemShow attitudeSelect;

    // The evaluation parameter is created on first use for this dialog's id.
    public final Lazy acceptCollectLazy = LazyKt.lazy(
            () -> new FeedbackEvaluateParam(getDialogId(), null, null, null, null, null, null));

    /**
     * Null until onCreate binds it; every handler, both callbacks and onDismiss dereference it.
     */
    public DialogFeedbackJudgeBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        TIMELESS_OPTIONS = CollectionsKt.arrayListOf(new ItemShow[]{new ItemShow("优秀", "1"), new ItemShow("一般", "2"), new ItemShow("较差", "3")});
        ATTITUDE_OPTIONS = CollectionsKt.arrayListOf(new ItemShow[]{new ItemShow("优秀", "1"), new ItemShow("一般", "2"), new ItemShow("较差", "3")});
    }

    /**
     * Only stores the arguments; the view tree and binding come later, in onCreate.
     */
    public FeedbackJudgeDialog(Context context, String id, boolean dataDisable, boolean modify, Function1<? super FeedbackEvaluateParam, Unit> onSure, Function0<Unit> onClose) {
        super(context);
        this.dialogId = id;
        this.dataDisable = dataDisable;
        this.modify = modify;
        this.onSure = onSure;
        this.onClose = onClose;
    }

    // Flags whose bit is set in mask fall back to false.
    public FeedbackJudgeDialog(Context context, String id, boolean dataDisable, boolean modify, Function1<? super FeedbackEvaluateParam, Unit> onSure, Function0<Unit> onClose, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets both bits, so dataDisable and modify become false; mask 4 clears
        // only dataDisable and keeps the passed modify.
        this(context, id, (mask & 4) != 0 ? false : dataDisable, (mask & 8) != 0 ? false : modify, onSure, onClose);
    }

    /**
     * Returns the same object on every call, so picker, text and resolved-state writes collect in
     * it until submit.
     */
    private final FeedbackEvaluateParam getAcceptCollect() {
        return (FeedbackEvaluateParam) this.acceptCollectLazy.getValue();
    }

    /**
     * Static access point used by the two picker callbacks and the text watchers.
     */
    public static final FeedbackEvaluateParam getEvaluateParam(FeedbackJudgeDialog feedbackJudgeDialog) {
        return feedbackJudgeDialog.getAcceptCollect();
    }

    /**
     * Opens the attitude picker with the current choice; the picked item comes back through
     * AttitudeSelectCallback.
     */
    public static final void onAttitudeClick(FeedbackJudgeDialog feedbackJudgeDialog, View view) {
        // The static block builds both option lists as ArrayLists, which the select dialog takes.
        SingleSelectDialogs.showSingleSelect(view.getContext(), "办理人员态度", feedbackJudgeDialog.attitudeSelect, (ArrayList) ATTITUDE_OPTIONS, (Function1<? super ItemShow, Unit>) new AttitudeSelectCallback(feedbackJudgeDialog));
    }

    /**
     * Same steps as onDismissClick: onClose runs first, then dismiss, which in turn triggers
     * onDismiss's keyboard hiding.
     */
    public static final void onCancelClick(FeedbackJudgeDialog feedbackJudgeDialog, View view) {
        feedbackJudgeDialog.onClose.invoke();
        feedbackJudgeDialog.dismiss();
    }

    /**
     * Bound to the close button, which stays active even when dataDisable is set.
     */
    public static final void onDismissClick(FeedbackJudgeDialog feedbackJudgeDialog, View view) {
        feedbackJudgeDialog.onClose.invoke();
        feedbackJudgeDialog.dismiss();
    }

    /**
     * Bound to unfeedbackGroup, and only when the dialog is editable.
     */
    public static final void onResolvedNoClick(FeedbackJudgeDialog feedbackJudgeDialog, View view) {
        markUnresolved(feedbackJudgeDialog);
    }

    /**
     * Bound to feedbackGroup, and only when the dialog is editable.
     */
    public static final void onResolvedYesClick(FeedbackJudgeDialog feedbackJudgeDialog, View view) {
        markResolved(feedbackJudgeDialog);
    }

    // Resolved: show the timeliness and attitude part, hide the description part.
    public static final void markResolved(FeedbackJudgeDialog feedbackJudgeDialog) {
        // The checked icon goes to meetingCheck and the unchecked one to meetingUncheck, the
        // reverse of markUnresolved.
        feedbackJudgeDialog.binding.meetingCheck.setBackgroundResource(R.drawable.app_icon_meeting_check);
        feedbackJudgeDialog.binding.meetingUncheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck);
        // 1 is the value onSubmitClick treats as the resolved branch.
        feedbackJudgeDialog.getAcceptCollect().setResolved(1);
        feedbackJudgeDialog.binding.judgeContent.setVisibility(ViewVisibility.hidden());
        // Takes the dialog view's own current visibility, not a fixed constant, so the part
        // matches however the popup itself is shown.
        feedbackJudgeDialog.binding.efficiencyWrap.setVisibility(feedbackJudgeDialog.getVisibility());
        // Hides the keyboard through judgeContent's window token, since that part has just been
        // hidden.
        KeyboardUtils.hideSoftInput(feedbackJudgeDialog.binding.judgeContent.getWindowToken());
    }

    // Not resolved: show the description part, hide the timeliness and attitude part.
    public static final void markUnresolved(FeedbackJudgeDialog feedbackJudgeDialog) {
        feedbackJudgeDialog.binding.meetingUncheck.setBackgroundResource(R.drawable.app_icon_meeting_check);
        feedbackJudgeDialog.binding.meetingCheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck);
        // 0 sends onSubmitClick to the description-only check.
        feedbackJudgeDialog.getAcceptCollect().setResolved(0);
        feedbackJudgeDialog.binding.judgeContent.setVisibility(feedbackJudgeDialog.getVisibility());
        // The timeliness and attitude values already picked stay in the parameter while their part
        // is hidden.
        feedbackJudgeDialog.binding.efficiencyWrap.setVisibility(ViewVisibility.hidden());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so each tap reports
     * one problem; onSure is reached only when all checks pass.
     */
    public static final void onSubmitClick(FeedbackJudgeDialog feedbackJudgeDialog, View view) {
        Integer resolved = feedbackJudgeDialog.getAcceptCollect().isResolved();
        // Resolved branch: both types are required, and a type of 3 also needs its description.
        // Example: resolved 1, timelessType 3 and empty timelessDescr show a toast and return
        // before the attitude is checked.
        if (resolved != null && resolved.intValue() == 1) {
            if (feedbackJudgeDialog.getAcceptCollect().getTimelessType() == null) {
                AppToastUtils.show("请选择办理时效");
                return;
            }
            Integer timelessType = feedbackJudgeDialog.getAcceptCollect().getTimelessType();
            if (timelessType != null && timelessType.intValue() == 3) {
                CharSequence timelessDescr = feedbackJudgeDialog.getAcceptCollect().getTimelessDescr();
                // Null and an empty string both count as missing; whitespace-only text passes,
                // since the length is not trimmed.
                if (timelessDescr == null || timelessDescr.length() == 0) {
                    AppToastUtils.show("请输入办理时效描述");
                    return;
                }
            }
            if (feedbackJudgeDialog.getAcceptCollect().getAttitudeType() == null) {
                AppToastUtils.show("请选择办理人员态度");
                return;
            }
            Integer attitudeType = feedbackJudgeDialog.getAcceptCollect().getAttitudeType();
            if (attitudeType != null && attitudeType.intValue() == 3) {
                CharSequence attitudeDescr = feedbackJudgeDialog.getAcceptCollect().getAttitudeDescr();
                if (attitudeDescr == null || attitudeDescr.length() == 0) {
                    AppToastUtils.show("请输入办理态度描述");
                    return;
                }
            }
        } else {
            // Unresolved branch needs only desc; timeliness and attitude are not checked here.
            Integer resolved2 = feedbackJudgeDialog.getAcceptCollect().isResolved();
            if (resolved2 != null && resolved2.intValue() == 0) {
                CharSequence desc = feedbackJudgeDialog.getAcceptCollect().getDesc();
                if (desc == null || desc.length() == 0) {
                    AppToastUtils.show("请输入描述");
                    return;
                }
            } else {
                // Reached for any resolved value other than 1 or 0, null included.
                AppToastUtils.show("请选择问题是否解决");
                return;
            }
        }
        // Hands over the same object the dialog keeps editing; later input changes still write
        // into it.
        feedbackJudgeDialog.onSure.invoke(feedbackJudgeDialog.getAcceptCollect());
    }

    /**
     * Same pattern as onAttitudeClick, with the timeliness list and TimelessSelectCallback.
     */
    public static final void onTimelessClick(FeedbackJudgeDialog feedbackJudgeDialog, View view) {
        SingleSelectDialogs.showSingleSelect(view.getContext(), "办理时效", feedbackJudgeDialog.timelessSelect, (ArrayList) TIMELESS_OPTIONS, (Function1<? super ItemShow, Unit>) new TimelessSelectCallback(feedbackJudgeDialog));
    }

    public final ItemShow getAttitudeSelect() {
        return this.attitudeSelect;
    }

    public final DialogFeedbackJudgeBinding getBinding() {
        return this.binding;
    }

    public final boolean getDataDisable() {
        return this.dataDisable;
    }

    public final String getDialogId() {
        return this.dialogId;
    }

    @Override
    public int getImplLayoutId() {
        // onCreate expects this layout's root to be the first child of bottomPopupContainer.
        return R.layout.dialog_feedback_judge;
    }

    public final boolean getModify() {
        return this.modify;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final Function1<FeedbackEvaluateParam, Unit> getOnSure() {
        return (Function1<FeedbackEvaluateParam, Unit>) this.onSure;
    }

    public final ItemShow getTimelessSelect() {
        return this.timelessSelect;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding must be set here, before any listener below can fire, since they all read it.
        DialogFeedbackJudgeBinding bind = DialogFeedbackJudgeBinding.bind(this.bottomPopupContainer.getChildAt(0));
        this.binding = bind;
        // Read-only mode hides cancel and submit; close is still wired below in every case.
        if (this.dataDisable) {
            bind.cancel.setVisibility(ViewVisibility.hidden());
            this.binding.sure.setVisibility(ViewVisibility.hidden());
        }
        TextView feedbackTitle = this.binding.feedbackTitle;
        // The four section titles get the mark up front; the two description titles get theirs
        // only from the picker callbacks when option 3 is chosen.
        ActivityViews.appendRequiredMark(feedbackTitle);
        TextView efficiencyTitle = this.binding.efficiencyTitle;
        ActivityViews.appendRequiredMark(efficiencyTitle);
        TextView mannerTitle = this.binding.mannerTitle;
        ActivityViews.appendRequiredMark(mannerTitle);
        TextView judgeTitle = this.binding.judgeTitle;
        ActivityViews.appendRequiredMark(judgeTitle);
        // Wired even in read-only mode; sure is hidden then, so submit can't be tapped.
        this.binding.close.setOnClickListener(view -> onDismissClick(this, view));
        this.binding.cancel.setOnClickListener(view -> onCancelClick(this, view));
        this.binding.sure.setOnClickListener(view -> onSubmitClick(this, view));
        // Only in editable mode do the choices and inputs write into the parameter.
        if (!this.dataDisable) {
            this.binding.feedbackGroup.setOnClickListener(view -> onResolvedYesClick(this, view));
            this.binding.unfeedbackGroup.setOnClickListener(view -> onResolvedNoClick(this, view));
            this.binding.efficiency.setOnClickListener(view -> onTimelessClick(this, view));
            this.binding.manner.setOnClickListener(view -> onAttitudeClick(this, view));
            TextView efficiencyDescInput = this.binding.efficiencyDescInput;
            // Each watcher copies the whole current text after every change, so the parameter
            // always matches its field; clearing a field stores an empty string, which
            // onSubmitClick treats as missing.
            efficiencyDescInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    getEvaluateParam(FeedbackJudgeDialog.this)
                            .setTimelessDescr(editable != null ? editable.toString() : null);
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {}
            });
            // Feeds attitudeDescr, checked on submit only when the attitude type is 3.
            this.binding.mannerDescInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    getEvaluateParam(FeedbackJudgeDialog.this)
                            .setAttitudeDescr(editable != null ? editable.toString() : null);
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {}
            });
            // Feeds desc, the only field checked in the unresolved branch.
            this.binding.judgeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    getEvaluateParam(FeedbackJudgeDialog.this)
                            .setDesc(editable != null ? editable.toString() : null);
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {}
            });
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on every dismiss path, including close and cancel after onClose; depends on binding
        // from onCreate.
        KeyboardUtils.hideSoftInput(this.binding.judgeContent.getWindowToken());
    }

    public final void setAttitudeSelect(ItemShow itemShow) {
        this.attitudeSelect = itemShow;
    }

    /**
     * Replacing binding redirects later handler writes to the new views, while the listeners set
     * in onCreate stay on the old ones.
     */
    public final void setBinding(DialogFeedbackJudgeBinding dialogFeedbackJudgeBinding) {
        this.binding = dialogFeedbackJudgeBinding;
    }

    public final void setModify(boolean modify) {
        this.modify = modify;
    }

    public final void setOnClose(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    public final void setOnSure(Function1<? super FeedbackEvaluateParam, Unit> onSure) {
        this.onSure = onSure;
    }

    public final void setTimelessSelect(ItemShow itemShow) {
        this.timelessSelect = itemShow;
    }
}
