package app.di2;

import java.util.List;

import app.di.AppModule;

import ax.a_2;

import gx.b;

import ju.CollectionsKt;

public final class AppModules {

    public static final a_2 viewModelModule;

    // The view-model definitions followed by the app-wide module.
    public static final List<a_2> modules;

    static {
        a_2 module = b.b(false, false, ViewModelModule.INSTANCE, 3, null);
        viewModelModule = module;
        // Built once when the class loads, so getModules returns this same list, holding this same
        // module, on every call.
        modules = CollectionsKt.j(new a_2[]{module, AppModule.getAppModule()});
    }

    public static final List<a_2> getModules() {
        return modules;
    }
}
