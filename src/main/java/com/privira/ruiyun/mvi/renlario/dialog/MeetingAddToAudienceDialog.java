/*
 * Shows a centered confirmation popup that holds a MeetingDetail and two caller-supplied
 * callbacks. The content view comes from getImplLayoutId, and onCreate binds it and wires the
 * cancel and confirm buttons. Cancel runs onClose and then dismisses the popup. Confirm runs only
 * onSure, so closing after confirmation is up to that callback. The binding exists only once
 * onCreate has run, and meetingItem is only stored and handed back through its getter.
 */
package com.privira.ruiyun.mvi.renlario.dialog;

import android.content.Context;
import android.view.View;

import com.privira.ruiyun.databinding.DialogMeetingAddAudienceBinding;
import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;
import com.lxj.xpopup.core.CenterPopupView;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeetingAddToAudienceDialog extends CenterPopupView {
    public static final MeetingAddToAudienceDialog.Companion companion = new MeetingAddToAudienceDialog.Companion((DefaultConstructorMarker) null);
    /**
     * Replaceable through setOnSure, which rejects null, so whichever function is set when the
     * confirm button is clicked is the one invoked.
     */
    public Function0<Unit> onSure;
    public Function0<Unit> onClose;
    public DialogMeetingAddAudienceBinding binding;
    /**
     * Not null-checked in the constructor, unlike the two callbacks, so it may be null.
     */
    public final MeetingDetail meetingItem;

    public MeetingAddToAudienceDialog(Context context, MeetingDetail meetingDetail, Function0<Unit> onSure, Function0<Unit> onClose) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSure, "onSure");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.onSure = onSure;
        this.onClose = onClose;
        this.meetingItem = meetingDetail;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final void setOnClose(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onClose = function0;
    }

    public final Function0<Unit> getOnSure() {
        return this.onSure;
    }

    public final void setOnSure(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onSure = function0;
    }

    public final MeetingDetail getMeetingItem() {
        return this.meetingItem;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The container's first child is the view inflated from the layout returned by
        // getImplLayoutId, so the binding targets that layout.
        DialogMeetingAddAudienceBinding bind = DialogMeetingAddAudienceBinding.bind(this.centerPopupContainer.getChildAt(0));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(centerPopupContainer.getChildAt(0))");
        this.binding = bind;
        getBinding().btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MeetingAddToAudienceDialog.onCloseClick(MeetingAddToAudienceDialog.this, view);
            }
        });
        getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MeetingAddToAudienceDialog.onSureClick(MeetingAddToAudienceDialog.this, view);
            }
        });
    }

    /**
     * onClose runs before dismiss, so the callback still sees the popup as showing.
     */
    private static final void onCloseClick(MeetingAddToAudienceDialog meetingAddToAudienceDialog, View view) {
        Intrinsics.checkNotNullParameter(meetingAddToAudienceDialog, "this$0");
        meetingAddToAudienceDialog.onClose.invoke();
        meetingAddToAudienceDialog.dismiss();
    }

    /**
     * No dismiss follows here, so the popup stays open unless onSure closes it.
     */
    private static final void onSureClick(MeetingAddToAudienceDialog meetingAddToAudienceDialog, View view) {
        Intrinsics.checkNotNullParameter(meetingAddToAudienceDialog, "this$0");
        meetingAddToAudienceDialog.onSure.invoke();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
     * binding.
     */
    public final DialogMeetingAddAudienceBinding getBinding() {
        DialogMeetingAddAudienceBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(DialogMeetingAddAudienceBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_meeting_add_audience;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
