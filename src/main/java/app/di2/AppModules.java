/*
 * Builds the app's Koin module list once, at class initialization.
 */
package app.di2;

import java.util.List;

import app.di.AppModule;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleKt;

import kotlin.collections.CollectionsKt;

public final class AppModules {

    public static final Module viewModelModule;

    // The view-model definitions followed by the app-wide module.
    public static final List<Module> modules;

    static {
        // Both boolean flags passed to module are false, and the same Module object becomes both
        // viewModelModule and the list's first entry.
        Module module = ModuleKt.module(false, false, ViewModelModule.INSTANCE);
        viewModelModule = module;
        modules = CollectionsKt.listOf(new Module[]{module, AppModule.getAppModule()});
    }

    public static final List<Module> getModules() {
        return modules;
    }
}
