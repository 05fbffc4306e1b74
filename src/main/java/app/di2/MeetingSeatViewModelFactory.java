/*
 * Creates a MeetingSeatViewModel whose single dependency, OfficeApi, is fetched from the supplied
 * Koin Scope. The ParametersHolder is required non-null but is not read.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingSeatViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class MeetingSeatViewModelFactory extends Lambda<MeetingSeatViewModel> implements Function2<Scope, ParametersHolder, MeetingSeatViewModel> {
    public static final MeetingSeatViewModelFactory INSTANCE = new MeetingSeatViewModelFactory();

    @Override
    public final MeetingSeatViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup result is cast to OfficeApi because get returns a generic value in this form;
        // a new view model is built each call.
        return new MeetingSeatViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MeetingSeatViewModelFactory() {
        super(2);
    }
}
