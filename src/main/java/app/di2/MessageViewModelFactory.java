/*
 * Creates a new MessageViewModel on every call, passing it the OfficeApi that the supplied Koin
 * scope resolves.
 */
package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.MessageViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MessageViewModelFactory extends Lambda<MessageViewModel>
        implements Function2<Scope, ParametersHolder, MessageViewModel> {
    public static final MessageViewModelFactory INSTANCE = new MessageViewModelFactory();

    @Override
    public final MessageViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null argument throws here, before the scope is touched.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no qualifier or parameters.
        return new MessageViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MessageViewModelFactory() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }
}
