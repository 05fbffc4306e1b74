/*
 * Builds a CheckInRuleViewModel on each invoke, passing in the OfficeApi resolved from the scope
 * Koin hands over.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.CheckInRuleViewModel;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CheckInRuleDefinition extends Lambda<CheckInRuleViewModel> implements Function2<Scope, ParametersHolder, CheckInRuleViewModel> {

    /**
     * Stateless, so the single INSTANCE can be reused for every resolution.
     */
    public static final CheckInRuleDefinition INSTANCE = new CheckInRuleDefinition();

    public CheckInRuleDefinition() {
        super(2);
    }

    @Override
    public final CheckInRuleViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The OfficeApi is looked up before the constructor runs; if Koin cannot resolve it, no
        // view model is created.
        return new CheckInRuleViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }
}
