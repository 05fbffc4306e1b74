package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingSettingViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeetingSettingDefinition extends Lambda<MeetingSettingViewModel> implements Function2<c, a_2, MeetingSettingViewModel> {

    public static final MeetingSettingDefinition INSTANCE = new MeetingSettingDefinition();

    public MeetingSettingDefinition() {
        super(2);
    }

    @Override
    public final MeetingSettingViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every call yields a new MeetingSettingViewModel. The OfficeApi is obtained from the
        // scope at that moment, not held by this class.
        return new MeetingSettingViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
