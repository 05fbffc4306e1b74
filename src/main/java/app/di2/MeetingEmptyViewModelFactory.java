/*
 * Creates a MeetingEmptyViewModel given a Koin Scope, pulling its OfficeApi dependency from that
 * scope. The ParametersHolder passes only the null check, and a new view model is returned each
 * time.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingEmptyViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class MeetingEmptyViewModelFactory extends Lambda<MeetingEmptyViewModel> implements Function2<Scope, ParametersHolder, MeetingEmptyViewModel> {
    public static final MeetingEmptyViewModelFactory INSTANCE = new MeetingEmptyViewModelFactory();

    @Override
    public final MeetingEmptyViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new MeetingEmptyViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MeetingEmptyViewModelFactory() {
        // The value 2 records the two inputs taken by invoke.
        super(2);
    }
}
