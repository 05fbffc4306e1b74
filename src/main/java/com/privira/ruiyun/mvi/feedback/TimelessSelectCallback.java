/*
 * Handles the item chosen in the timeliness single-select picker, the counterpart of
 * AttitudeSelectCallback. It records the item on FeedbackJudgeDialog so the next open shows it as
 * current, and parses its id into the shared parameter's timeliness type. It also shows the item's
 * text and sets or clears the required mark on the timeliness description title.
 */
package com.privira.ruiyun.mvi.feedback;

import android.widget.TextView;

import com.privira.base.model.FeedbackEvaluateParam;
import com.privira.ruiyun.ui.ItemShow;

import kotlin.text.StringsKt;

import app.util.ActivityViews;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TimelessSelectCallback extends Lambda implements Function1 {

    public final FeedbackJudgeDialog dialog;

    public TimelessSelectCallback(FeedbackJudgeDialog feedbackJudgeDialog) {
        super(1);
        this.dialog = feedbackJudgeDialog;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument to ItemShow and always returns Unit to the picker.
        invoke((ItemShow) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemShow itemShow) {
        // A null item leaves the stored selection, the parameter and both labels unchanged.
        if (itemShow != null) {
            FeedbackJudgeDialog feedbackJudgeDialog = this.dialog;
            feedbackJudgeDialog.timelessSelect = itemShow;
            FeedbackEvaluateParam param = FeedbackJudgeDialog.getEvaluateParam(feedbackJudgeDialog);
            String id = itemShow.getId();
            // Example: id "2" gives 2, so the mark is stripped; only "3" keeps it, and a
            // non-numeric id gives null, which is treated like any non-3 value.
            param.setTimelessType(id != null ? StringsKt.toIntOrNull(id) : null);
            // Uses binding, which exists only after the dialog's onCreate.
            feedbackJudgeDialog.getBinding().efficiencyText.setText(itemShow.getShowText());
            Integer timelessType = param.getTimelessType();
            // A description is required only for the third option.
            if (timelessType == null || timelessType.intValue() != 3) {
                // Stripping does not clear timelessDescr; text typed earlier stays in the
                // parameter but is no longer required on submit.
                TextView textView = feedbackJudgeDialog.getBinding().efficiencyDescTitle;
                ActivityViews.stripRequiredMark(textView);
                return;
            }
            TextView textView = feedbackJudgeDialog.getBinding().efficiencyDescTitle;
            ActivityViews.appendRequiredMark(textView);
        }
    }
}
