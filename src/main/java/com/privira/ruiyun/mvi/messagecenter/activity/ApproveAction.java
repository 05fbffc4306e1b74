/*
 * Function2 callback that takes an ApproveDialog and optional text and passes its captured item,
 * position and activity, together with the dialog, to ApproveMessageActivity.approve, then returns
 * Unit.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import com.privira.ruiyun.mvi.messagecenter.dialog.ApproveDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApproveAction extends Lambda<Unit> implements Function2<ApproveDialog, String, Unit> {
    public final ItemModel $model;
    public final ApproveMessageActivity this$0;
    public final int $position;

    public ApproveAction(ItemModel itemModel, ApproveMessageActivity approveMessageActivity, int i) {
        super(2);
        this.$model = itemModel;
        this.this$0 = approveMessageActivity;
        this.$position = i;
    }

    @Override
    public Unit invoke(ApproveDialog approveDialog, String str) {
        handle(approveDialog, str);
        return Unit.INSTANCE;
    }

    public final void handle(ApproveDialog dialog, String str) {
        // A null dialog fails here, before any approve call.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ItemModel itemModel = this.$model;
        // With no captured item the callback does nothing.
        if (itemModel != null) {
            // Null text is sent as an empty string, so approve always gets a non-null string.
            ApproveMessageActivity.approve(this.this$0, itemModel, str == null ? "" : str, this.$position, dialog);
        }
    }
}
