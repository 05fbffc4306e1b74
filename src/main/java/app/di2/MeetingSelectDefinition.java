package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingSelectViewModel;

import ex.c;

import bx.a_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeetingSelectDefinition extends Lambda<MeetingSelectViewModel> implements Function2<c, a_2, MeetingSelectViewModel> {

    public static final MeetingSelectDefinition INSTANCE = new MeetingSelectDefinition();

    public MeetingSelectDefinition() {
        super(2);
    }

    @Override
    public final MeetingSelectViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new MeetingSelectViewModel();
    }
}
