package app.di2;

import com.privira.ruiyun.mvi.attendance.viewmodel.ReviewInputViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class ReviewInputDefinition extends Lambda<ReviewInputViewModel> implements Function2<c, a_2, ReviewInputViewModel> {

    public static final ReviewInputDefinition INSTANCE = new ReviewInputDefinition();

    public ReviewInputDefinition() {
        super(2);
    }

    @Override
    public final ReviewInputViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Each call returns a fresh ReviewInputViewModel. Its only dependency, OfficeApi, comes
        // from the scope, and the cast fails if another type is returned.
        return new ReviewInputViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
