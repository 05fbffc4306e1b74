/*
 * Builds a MeetingRoomSelectViewModel whenever Koin calls invoke, handing it the OfficeApi
 * resolved from the supplied scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomSelectViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeetingRoomSelectDefinition extends Lambda<MeetingRoomSelectViewModel> implements Function2<Scope, ParametersHolder, MeetingRoomSelectViewModel> {

    public static final MeetingRoomSelectDefinition INSTANCE = new MeetingRoomSelectDefinition();

    public MeetingRoomSelectDefinition() {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final MeetingRoomSelectViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters holder is only null-checked; nothing is read from it.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The scope lookup has no qualifier or parameters; if it fails, the exception propagates
        // out of invoke.
        return new MeetingRoomSelectViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
