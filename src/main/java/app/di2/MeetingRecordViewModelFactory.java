/*
 * Produces a MeetingRecordViewModel for Koin. It validates the scope and the parameter holder,
 * resolves OfficeApi by type from the scope, and passes that object into a new view model.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingRecordViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class MeetingRecordViewModelFactory extends Lambda<MeetingRecordViewModel> implements Function2<Scope, ParametersHolder, MeetingRecordViewModel> {
    public static final MeetingRecordViewModelFactory INSTANCE = new MeetingRecordViewModelFactory();

    @Override
    public final MeetingRecordViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A null qualifier and null parameters mean only the unqualified OfficeApi binding is
        // considered; if none exists, Koin throws here.
        return new MeetingRecordViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MeetingRecordViewModelFactory() {
        super(2);
    }
}
