/*
 * Gives Koin a new MessageSettingViewModel on each invoke; that view model has a no-argument
 * constructor, so the scope and parameters serve only the null checks.
 */
package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.MessageSettingViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageSettingDefinition extends Lambda<MessageSettingViewModel> implements Function2<Scope, ParametersHolder, MessageSettingViewModel> {

    /**
     * Shared field-less instance, reusable for any number of calls.
     */
    public static final MessageSettingDefinition INSTANCE = new MessageSettingDefinition();

    public MessageSettingDefinition() {
        super(2);
    }

    @Override
    public final MessageSettingViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is cached here; each call allocates a separate view model.
        return new MessageSettingViewModel();
    }
}
