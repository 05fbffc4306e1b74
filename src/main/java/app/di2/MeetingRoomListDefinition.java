package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomListViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeetingRoomListDefinition extends Lambda<MeetingRoomListViewModel> implements Function2<c, a_2, MeetingRoomListViewModel> {

    public static final MeetingRoomListDefinition INSTANCE = new MeetingRoomListDefinition();

    public MeetingRoomListDefinition() {
        // Arity 2 for invoke's two inputs.
        super(2);
    }

    @Override
    public final MeetingRoomListViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a fresh MeetingRoomListViewModel, given the OfficeApi from the scope.
        // The class token must match the cast.
        return new MeetingRoomListViewModel((OfficeApi) scope.i(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
