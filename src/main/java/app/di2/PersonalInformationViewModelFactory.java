/*
 * Creates a PersonalInformationViewModel for a Koin Scope and injects the OfficeApi that the scope
 * resolves by type. Both arguments must be non-null, though only the scope is used beyond that
 * check.
 */
package app.di2;

import com.privira.ruiyun.mvi.personalinformation.viewmodel.PersonalInformationViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class PersonalInformationViewModelFactory extends Lambda<PersonalInformationViewModel> implements Function2<Scope, ParametersHolder, PersonalInformationViewModel> {
    public static final PersonalInformationViewModelFactory INSTANCE = new PersonalInformationViewModelFactory();

    @Override
    public final PersonalInformationViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invocation constructs a fresh view model, while the OfficeApi comes from Koin's
        // definition for that type; if no definition exists, get throws before construction.
        return new PersonalInformationViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public PersonalInformationViewModelFactory() {
        super(2);
    }
}
