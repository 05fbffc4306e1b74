/*
 * Returns a new ImageParseViewModel for each call. Neither the Koin Scope nor the ParametersHolder
 * contributes anything beyond the non-null checks, because the constructor takes no arguments.
 */
package app.di2;

import com.privira.ruiyun.mvi.imageparse.viewmodel.ImageParseViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** @noinspection LocalVariableName*/
public final class ImageParseViewModelFactory extends Lambda<ImageParseViewModel> implements Function2<Scope, ParametersHolder, ImageParseViewModel> {
    public static final ImageParseViewModelFactory INSTANCE = new ImageParseViewModelFactory();

    @Override
    public final ImageParseViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null argument fails here with its name in the message, even though the value is
        // otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ImageParseViewModel();
    }

    public ImageParseViewModelFactory() {
        super(2);
    }
}
