/*
 * Builds a MeetingPersonViewModel with the OfficeApi obtained from the Koin Scope. invoke needs
 * both arguments non-null, but it reads only the scope and leaves the ParametersHolder unused.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingPersonViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class MeetingPersonViewModelFactory extends Lambda<MeetingPersonViewModel> implements Function2<Scope, ParametersHolder, MeetingPersonViewModel> {
    public static final MeetingPersonViewModelFactory INSTANCE = new MeetingPersonViewModelFactory();

    @Override
    public final MeetingPersonViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolving happens on every call, so each new view model receives whatever OfficeApi the
        // scope's definition returns at that moment.
        return new MeetingPersonViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MeetingPersonViewModelFactory() {
        super(2);
    }
}
