/*
 * Supplies MeetingSettingViewModel instances to Koin, each built with the OfficeApi that the given
 * scope resolves.
 */
package app.di2;

import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingSettingViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MeetingSettingDefinition extends Lambda<MeetingSettingViewModel> implements Function2<Scope, ParametersHolder, MeetingSettingViewModel> {

    /**
     * No state is held, so this one instance handles all requests.
     */
    public static final MeetingSettingDefinition INSTANCE = new MeetingSettingDefinition();

    public MeetingSettingDefinition() {
        super(2);
    }

    @Override
    public final MeetingSettingViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null argument throws before the lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // OfficeApi is fetched by type alone, with null qualifier and null parameters; Koin throws
        // if none is bound.
        return new MeetingSettingViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
