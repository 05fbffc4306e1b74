/*
 * Creates a QueryRevocationLeaveViewModel from a Koin Scope by resolving OfficeApi and passing it
 * in as the only constructor argument. Both inputs are null-checked first, and the
 * ParametersHolder plays no further part.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.QueryRevocationLeaveViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** @noinspection LocalVariableName*/
public final class QueryRevocationLeaveViewModelFactory extends Lambda<QueryRevocationLeaveViewModel> implements Function2<Scope, ParametersHolder, QueryRevocationLeaveViewModel> {
    public static final QueryRevocationLeaveViewModelFactory INSTANCE = new QueryRevocationLeaveViewModelFactory();

    @Override
    public final QueryRevocationLeaveViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new view model is created on every call; the OfficeApi comes from the default,
        // unqualified definition, and Koin throws if it is missing.
        return new QueryRevocationLeaveViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public QueryRevocationLeaveViewModelFactory() {
        super(2);
    }
}
