/*
 * Produces a new AttendanceRecordViewModel per invocation, with its OfficeApi supplied by the Koin
 * scope passed in; both arguments must be non-null.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.AttendanceRecordViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AttendanceRecordViewModelFactory extends Lambda<AttendanceRecordViewModel>
        implements Function2<Scope, ParametersHolder, AttendanceRecordViewModel> {
    public static final AttendanceRecordViewModelFactory INSTANCE = new AttendanceRecordViewModelFactory();

    @Override
    public final AttendanceRecordViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Either check throws when its argument is null and names the parameter by the given
        // string.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The scope resolves OfficeApi with no qualifier or parameters, so the unqualified
        // definition is used.
        return new AttendanceRecordViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public AttendanceRecordViewModelFactory() {
        super(2);
    }
}
