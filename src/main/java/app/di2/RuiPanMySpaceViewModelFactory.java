/*
 * Creates a RuiPanMySpaceViewModel that needs two dependencies from the Koin Scope, an AppDatabase
 * and an OfficeApi, both resolved by type with no qualifier. Their order in the constructor call
 * fixes which argument receives which object.
 */
package app.di2;

import com.privira.ruiyun.db.AppDatabase;
import com.privira.ruiyun.mvi.ruipan.viewmodel.RuiPanMySpaceViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class RuiPanMySpaceViewModelFactory extends Lambda<RuiPanMySpaceViewModel> implements Function2<Scope, ParametersHolder, RuiPanMySpaceViewModel> {
    public static final RuiPanMySpaceViewModelFactory INSTANCE = new RuiPanMySpaceViewModelFactory();

    @Override
    public final RuiPanMySpaceViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates arguments left to right, so AppDatabase is resolved before OfficeApi, and
        // a missing AppDatabase definition fails before OfficeApi is ever looked up.
        return new RuiPanMySpaceViewModel((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public RuiPanMySpaceViewModelFactory() {
        super(2);
    }
}
