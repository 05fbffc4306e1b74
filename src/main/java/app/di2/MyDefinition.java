/*
 * Koin definition for MyViewModel: invoke resolves OfficeApi from the scope it is given and
 * returns a new view model built on it.
 */
package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.MyViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MyDefinition extends Lambda<MyViewModel> implements Function2<Scope, ParametersHolder, MyViewModel> {

    public static final MyDefinition INSTANCE = new MyDefinition();

    public MyDefinition() {
        super(2);
    }

    @Override
    public final MyViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both arguments must be non-null; only the scope is used after this.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookup by type with null qualifier and null parameters.
        return new MyViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
