package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.CustomAttendanceDetailViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CustomAttendanceDetailDefinition extends Lambda<CustomAttendanceDetailViewModel> implements Function2<c, a_2, CustomAttendanceDetailViewModel> {

    public static final CustomAttendanceDetailDefinition INSTANCE = new CustomAttendanceDetailDefinition();

    public CustomAttendanceDetailDefinition() {
        super(2);
    }

    @Override
    public final CustomAttendanceDetailViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a new view model wired to the OfficeApi from the scope. Nothing here
        // reads parameters.
        return new CustomAttendanceDetailViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
