package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomSelectViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeetingRoomSelectDefinition extends Lambda<MeetingRoomSelectViewModel> implements Function2<c, a_2, MeetingRoomSelectViewModel> {

    public static final MeetingRoomSelectDefinition INSTANCE = new MeetingRoomSelectDefinition();

    public MeetingRoomSelectDefinition() {
        // Arity 2, matching invoke.
        super(2);
    }

    @Override
    public final MeetingRoomSelectViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call makes one view model wired to the scope's OfficeApi. The parameters argument
        // plays no part in construction.
        return new MeetingRoomSelectViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
