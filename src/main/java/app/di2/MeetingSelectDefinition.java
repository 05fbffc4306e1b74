package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingSelectViewModel;

import ex.c;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;

public final class MeetingSelectDefinition extends Lambda<MeetingSelectViewModel> implements Function2<c, a_2, MeetingSelectViewModel> {

    public static final MeetingSelectDefinition INSTANCE = new MeetingSelectDefinition();

    public MeetingSelectDefinition() {
        super(2);
    }

    @Override
    public final MeetingSelectViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        return new MeetingSelectViewModel();
    }
}
