package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomSelectViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class MeetingRoomSelectDefinition extends Lambda<MeetingRoomSelectViewModel> implements Function2<c, a_2, MeetingRoomSelectViewModel> {

    public static final MeetingRoomSelectDefinition INSTANCE = new MeetingRoomSelectDefinition();

    public MeetingRoomSelectDefinition() {
        // Arity 2, matching invoke.
        super(2);
    }

    @Override
    public final MeetingRoomSelectViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Each call makes one view model wired to the scope's OfficeApi. The parameters argument
        // plays no part in construction.
        return new MeetingRoomSelectViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
