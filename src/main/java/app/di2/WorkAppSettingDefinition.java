package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.WorkAppSettingViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WorkAppSettingDefinition extends Lambda<WorkAppSettingViewModel> implements Function2<c, a_2, WorkAppSettingViewModel> {

    /**
     * The class holds no state, so one instance is reused.
     */
    public static final WorkAppSettingDefinition INSTANCE = new WorkAppSettingDefinition();

    public WorkAppSettingDefinition() {
        super(2);
    }

    @Override
    public final WorkAppSettingViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new WorkAppSettingViewModel on each call with the scope's OfficeApi. Parameters
        // take no part.
        return new WorkAppSettingViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
