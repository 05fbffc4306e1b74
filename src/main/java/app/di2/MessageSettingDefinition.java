package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.MessageSettingViewModel;

import ex.c;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageSettingDefinition extends Lambda<MessageSettingViewModel> implements Function2<c, a_2, MessageSettingViewModel> {

    public static final MessageSettingDefinition INSTANCE = new MessageSettingDefinition();

    public MessageSettingDefinition() {
        super(2);
    }

    @Override
    public final MessageSettingViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // There are no dependencies. Scope and parameters appear only in the two calls above, and
        // each call gives a new view model.
        return new MessageSettingViewModel();
    }
}
