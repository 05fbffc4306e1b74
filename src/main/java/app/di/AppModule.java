/*
 * Exposes a Koin module whose definition block declares nothing. Both flags passed to
 * ModuleKt.module are false.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 空模块
 */
public final class AppModule {
    public static final Module appModule = ModuleKt.module(false, false, AppModuleInit.INSTANCE);

    public static final Module getAppModule() {
        return appModule;
    }

    public static final class AppModuleInit extends Lambda implements Function1 {
        public static final AppModuleInit INSTANCE = new AppModuleInit();

        public AppModuleInit() {
            super(1);
        }

        /**
         * The untyped entry point casts its argument to Module, delegates to the typed invoke, and
         * returns Unit.
         */
        @Override
        public Object invoke(Object module) {
            invoke((Module) module);
            return Unit.INSTANCE;
        }

        /**
         * The body is empty, so the module registers no definitions.
         */
        public final void invoke(Module module) {
        }
    }
}
