/*
 * Creates GroupScanResultViewModel objects for Koin, injecting the OfficeApi that the caller's
 * scope resolves.
 */
package app.di2;

import com.privira.ruiyun.mvi.im.viewmodel.GroupScanResultViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GroupScanResultDefinition extends Lambda<GroupScanResultViewModel> implements Function2<Scope, ParametersHolder, GroupScanResultViewModel> {

    public static final GroupScanResultDefinition INSTANCE = new GroupScanResultDefinition();

    public GroupScanResultDefinition() {
        super(2);
    }

    @Override
    public final GroupScanResultViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Only non-null is required of the parameters holder; none of its values are read.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new view model is returned on each call, while the OfficeApi's lifetime depends on how
        // it is bound in the scope.
        return new GroupScanResultViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
