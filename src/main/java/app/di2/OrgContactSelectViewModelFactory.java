/*
 * Builds an OrgContactSelectViewModel by resolving the OfficeApi from a Koin Scope and passing it
 * to the constructor. Null-checks on the scope and holder run first, and the holder's contents are
 * ignored.
 */
package app.di2;

import com.privira.ruiyun.mvi.startgroupchat.viewmodel.OrgContactSelectViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class OrgContactSelectViewModelFactory extends Lambda<OrgContactSelectViewModel> implements Function2<Scope, ParametersHolder, OrgContactSelectViewModel> {
    public static final OrgContactSelectViewModelFactory INSTANCE = new OrgContactSelectViewModelFactory();

    @Override
    public final OrgContactSelectViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookup uses the type alone with no qualifier or parameters, so the default OfficeApi
        // definition is the one injected, and a missing one makes Koin throw.
        return new OrgContactSelectViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public OrgContactSelectViewModelFactory() {
        super(2);
    }
}
