/*
 * Produces BaseMessageViewModel instances for Koin, each built around the OfficeApi that the
 * calling scope supplies.
 */
package app.di2;

import com.privira.ruiyun.mvi.messagecenter.viewmodel.BaseMessageViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BaseMessageDefinition extends Lambda<BaseMessageViewModel> implements Function2<Scope, ParametersHolder, BaseMessageViewModel> {

    /**
     * One shared, field-less instance serves every request.
     */
    public static final BaseMessageDefinition INSTANCE = new BaseMessageDefinition();

    public BaseMessageDefinition() {
        super(2);
    }

    @Override
    public final BaseMessageViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The parameters are only checked for null; no value is read from them.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Scope.get with a null qualifier and null parameters returns the unqualified OfficeApi
        // binding or throws.
        return new BaseMessageViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
