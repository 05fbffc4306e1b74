/*
 * Turns a Koin Scope into a new MeetingManagerViewModel backed by the scope's OfficeApi. The null
 * checks run before the lookup, so bad input fails without touching the scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingManagerViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class MeetingManagerViewModelFactory extends Lambda<MeetingManagerViewModel> implements Function2<Scope, ParametersHolder, MeetingManagerViewModel> {
    public static final MeetingManagerViewModelFactory INSTANCE = new MeetingManagerViewModelFactory();

    @Override
    public final MeetingManagerViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The OfficeApi is resolved by class only, so whichever default definition Koin holds for
        // it is injected; the cast narrows the generic result.
        return new MeetingManagerViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MeetingManagerViewModelFactory() {
        super(2);
    }
}
