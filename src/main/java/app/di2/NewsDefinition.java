package app.di2;

import com.privira.ruiyun.mvi.main.viewmodel.NewsViewModel;

import ex.c;

import office.api.OfficeApi;

import bx.a_2;

import tu.Function2;

import uu.Intrinsics;
import uu.Lambda;
import uu.Reflection;

public final class NewsDefinition extends Lambda<NewsViewModel> implements Function2<c, a_2, NewsViewModel> {

    public static final NewsDefinition INSTANCE = new NewsDefinition();

    public NewsDefinition() {
        super(2);
    }

    @Override
    public final NewsViewModel invoke(c scope, a_2 parameters) {
        Intrinsics.g(scope, "$this$viewModel");
        Intrinsics.g(parameters, "it");
        // Creates a new NewsViewModel on each call using the OfficeApi from the scope. Parameters
        // are not read.
        return new NewsViewModel((OfficeApi) scope.i(Reflection.b(OfficeApi.class), null, null));
    }
}
