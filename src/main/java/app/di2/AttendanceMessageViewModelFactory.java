/*
 * A function from a Koin Scope and ParametersHolder to a new AttendanceMessageViewModel whose only
 * constructor argument is the scope's OfficeApi. INSTANCE can be shared because the class holds no
 * fields.
 */
package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.AttendanceMessageViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class AttendanceMessageViewModelFactory extends Lambda<AttendanceMessageViewModel> implements Function2<Scope, ParametersHolder, AttendanceMessageViewModel> {
    public static final AttendanceMessageViewModelFactory INSTANCE = new AttendanceMessageViewModelFactory();

    @Override
    public final AttendanceMessageViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The cast is needed because this call to get returns an untyped result; the null
        // qualifier and null parameters select the default OfficeApi definition.
        return new AttendanceMessageViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public AttendanceMessageViewModelFactory() {
        super(2);
    }
}
