/*
 * Callback that receives the outcome of a button action for one approval message row, as a button
 * code, a message and a success flag. It captures the row's binding, its adapter position, the
 * activity and the parsed FanWeiExt. On success it updates the ext and the stored message and
 * redraws the row. On failure it restores the row's controls.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import com.privira.ruiyun.databinding.ItemMessageApproveFanweiNewBinding;
import com.privira.ruiyun.mvi.attendance.model.MsgReceive;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import visibility.ViewVisibility;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FanWeiResultHandler extends Lambda<Unit> implements Function3<String, String, Boolean, Unit> {
    public final ItemMessageApproveFanweiNewBinding $binding;
    public final FanWeiExt $ext;
    public final int $position;
    public final ApproveMessageActivity this$0;

    public FanWeiResultHandler(ItemMessageApproveFanweiNewBinding itemMessageApproveFanweiNewBinding, ApproveMessageActivity approveMessageActivity, int i, FanWeiExt fanWeiExt) {
        super(3);
        this.$binding = itemMessageApproveFanweiNewBinding;
        this.this$0 = approveMessageActivity;
        this.$position = i;
        this.$ext = fanWeiExt;
    }

    @Override // tu.Function3
    public Unit invoke(String str, String str2, Boolean bool) {
        // Unboxes the flag and delegates to the primitive overload.
        invoke(str, str2, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String btnCode, String msg, boolean success) {
        // only react to the result of the button this item issued
        if (Intrinsics.areEqual(this.$binding.btnFill.getTag(), btnCode)) {
            if (success) {
                // getOrNull returns null when the captured position is no longer within the
                // adapter's items, and the ext is then not written back to any message.
                MsgReceive msgReceive = (MsgReceive) CollectionsKt.getOrNull(this.this$0.getMessageAdapter().getItems(), this.$position);
                this.$ext.setStatus("2");
                this.$ext.setRyBtn();
                if (msgReceive != null) {
                    // Writes the updated ext back as JSON, so the message keeps status 2 after the
                    // row is redrawn.
                    msgReceive.setExt(this.this$0.getGson().toJson(this.$ext));
                }
                this.this$0.getMessageAdapter().notifyItemChanged(this.$position);
            } else {
                // Re-enables the buttons and hides the spinner so the action can be tried again.
                this.$binding.btnLine.setEnabled(true);
                this.$binding.btnFill.setEnabled(true);
                this.$binding.btnFillWrap.setEnabled(true);
                this.$binding.loadingProgress.setVisibility(ViewVisibility.hidden());
            }
        }
    }
}
