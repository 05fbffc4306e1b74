/*
 * Koin definition that yields a new ChatFileListViewModel on each call; it needs nothing from the
 * scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.chatfilelist.viewmodel.ChatFileListViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatFileListDefinition extends Lambda<ChatFileListViewModel> implements Function2<Scope, ParametersHolder, ChatFileListViewModel> {

    public static final ChatFileListDefinition INSTANCE = new ChatFileListDefinition();

    public ChatFileListDefinition() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    public final ChatFileListViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both arguments must still be non-null, so a null scope or parameters holder throws even
        // though neither is used.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ChatFileListViewModel();
    }
}
