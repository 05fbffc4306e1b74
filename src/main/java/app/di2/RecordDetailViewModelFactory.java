/*
 * Supplies RecordDetailViewModel instances to Koin. After the two null checks, invoke looks up
 * OfficeApi in the scope and constructs the view model with it, ignoring the parameter holder.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.RecordDetailViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class RecordDetailViewModelFactory extends Lambda<RecordDetailViewModel> implements Function2<Scope, ParametersHolder, RecordDetailViewModel> {
    public static final RecordDetailViewModelFactory INSTANCE = new RecordDetailViewModelFactory();

    @Override
    public final RecordDetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Passing null for the qualifier and parameters means the unqualified OfficeApi binding is
        // used, and nothing from the holder reaches the lookup.
        return new RecordDetailViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public RecordDetailViewModelFactory() {
        super(2);
    }
}
