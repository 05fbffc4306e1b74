/*
 * Koin definition for MeetingRoomListViewModel; it resolves OfficeApi from the scope passed to
 * invoke and constructs a fresh view model around it.
 */
package app.di2;

import com.privira.ruiyun.mvi.meetingselect.viewmodel.MeetingRoomListViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeetingRoomListDefinition extends Lambda<MeetingRoomListViewModel> implements Function2<Scope, ParametersHolder, MeetingRoomListViewModel> {

    /**
     * Stateless instance, reused for every resolution.
     */
    public static final MeetingRoomListDefinition INSTANCE = new MeetingRoomListDefinition();

    public MeetingRoomListDefinition() {
        super(2);
    }

    @Override
    public final MeetingRoomListViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null scope or parameters holder throws here, before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Null qualifier and null parameters, so the default OfficeApi binding is used.
        return new MeetingRoomListViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
