/*
 * Builds a JoinMeetingViewModel by resolving OfficeApi from the supplied Koin Scope and passing it
 * as the sole constructor argument. Both inputs must be non-null, and the ParametersHolder is not
 * consulted.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.JoinMeetingViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class JoinMeetingViewModelFactory extends Lambda<JoinMeetingViewModel> implements Function2<Scope, ParametersHolder, JoinMeetingViewModel> {
    public static final JoinMeetingViewModelFactory INSTANCE = new JoinMeetingViewModelFactory();

    @Override
    public final JoinMeetingViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier is given, so this depends on a single default OfficeApi binding; a missing
        // one makes Koin throw.
        return new JoinMeetingViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public JoinMeetingViewModelFactory() {
        super(2);
    }
}
