/*
 * Builds a new ImageParseResultViewModel on each call; the view model takes no constructor
 * arguments, so nothing is resolved from the Koin scope.
 */
package app.di2;

import com.privira.ruiyun.mvi.imageparseresult.viewmodel.ImageParseResultViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageParseResultViewModelFactory extends Lambda<ImageParseResultViewModel>
        implements Function2<Scope, ParametersHolder, ImageParseResultViewModel> {
    public static final ImageParseResultViewModelFactory INSTANCE = new ImageParseResultViewModelFactory();

    @Override
    public final ImageParseResultViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null scope or holder still throws here, before the view model is created.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ImageParseResultViewModel();
    }

    public ImageParseResultViewModelFactory() {
        // Arity 2 keeps the same Function2 shape as the other factories in this package.
        super(2);
    }
}
