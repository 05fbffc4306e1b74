/*
 * Koin definition for GroupCodeViewModel; each invoke resolves OfficeApi from the given scope and
 * returns a new view model built on it.
 */
package app.di2;

import com.privira.ruiyun.mvi.im.viewmodel.GroupCodeViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GroupCodeDefinition extends Lambda<GroupCodeViewModel> implements Function2<Scope, ParametersHolder, GroupCodeViewModel> {

    /**
     * Holds no state, so one INSTANCE serves all calls.
     */
    public static final GroupCodeDefinition INSTANCE = new GroupCodeDefinition();

    public GroupCodeDefinition() {
        super(2);
    }

    @Override
    public final GroupCodeViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution uses no qualifier and no parameters; a missing OfficeApi binding makes Koin
        // throw here.
        return new GroupCodeViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
