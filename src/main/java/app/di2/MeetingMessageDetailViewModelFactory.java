/*
 * Acts as a two-argument Kotlin function over a Koin scope and a parameter holder that yields a
 * fresh MeetingMessageDetailViewModel holding the scope's OfficeApi.
 */
package app.di2;

import com.privira.ruiyun.mvi.messagecenter.activity.activity.viewmodel.MeetingMessageDetailViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeetingMessageDetailViewModelFactory extends Lambda<MeetingMessageDetailViewModel>
        implements Function2<Scope, ParametersHolder, MeetingMessageDetailViewModel> {
    /**
     * The class keeps no state, so this one shared instance is enough.
     */
    public static final MeetingMessageDetailViewModelFactory INSTANCE = new MeetingMessageDetailViewModelFactory();

    @Override
    public final MeetingMessageDetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin resolves the unqualified OfficeApi here and throws if the scope has none.
        return new MeetingMessageDetailViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public MeetingMessageDetailViewModelFactory() {
        super(2);
    }
}
