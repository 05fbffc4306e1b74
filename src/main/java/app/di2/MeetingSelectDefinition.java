/*
 * Koin definition that returns a new MeetingSelectViewModel on each call; the constructor takes
 * nothing, so the scope is never queried.
 */
package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingSelectViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeetingSelectDefinition extends Lambda<MeetingSelectViewModel> implements Function2<Scope, ParametersHolder, MeetingSelectViewModel> {

    public static final MeetingSelectDefinition INSTANCE = new MeetingSelectDefinition();

    public MeetingSelectDefinition() {
        // Arity 2, matching Function2's two inputs.
        super(2);
    }

    @Override
    public final MeetingSelectViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Both checks still throw on null even though the arguments go unused.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new MeetingSelectViewModel();
    }
}
