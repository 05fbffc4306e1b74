/*
 * Supplies OrganizationStructureViewModel instances from a Koin Scope. invoke ensures neither
 * argument is null, then resolves OfficeApi from the scope and passes it to a new view model, so
 * each call returns a separate object.
 */
package app.di2;

import com.privira.ruiyun.mvi.organizationstructure.viewmodel.OrganizationStructureViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class OrganizationStructureViewModelFactory extends Lambda<OrganizationStructureViewModel> implements Function2<Scope, ParametersHolder, OrganizationStructureViewModel> {
    public static final OrganizationStructureViewModelFactory INSTANCE = new OrganizationStructureViewModelFactory();

    @Override
    public final OrganizationStructureViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The ParametersHolder is not passed on; the get call uses null for both qualifier and
        // parameters, so it selects the unqualified OfficeApi binding.
        return new OrganizationStructureViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public OrganizationStructureViewModelFactory() {
        super(2);
    }
}
