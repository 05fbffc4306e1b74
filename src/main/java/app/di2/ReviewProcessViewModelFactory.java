/*
 * Returns a new ReviewProcessViewModel per invocation, built with the OfficeApi resolved from the
 * supplied Koin scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ReviewProcessViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import office.api.OfficeApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReviewProcessViewModelFactory extends Lambda<ReviewProcessViewModel>
        implements Function2<Scope, ParametersHolder, ReviewProcessViewModel> {
    public static final ReviewProcessViewModelFactory INSTANCE = new ReviewProcessViewModelFactory();

    @Override
    public final ReviewProcessViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Either check throws when its argument is null and names it by the string given.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // get passes no qualifier and no parameters, so the unqualified OfficeApi definition is
        // used.
        return new ReviewProcessViewModel((OfficeApi) scope.get(Reflection.getOrCreateKotlinClass(OfficeApi.class), null, null));
    }

    public ReviewProcessViewModelFactory() {
        super(2);
    }
}
