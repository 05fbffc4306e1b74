package app.di;

import gx.b;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 空模块
 */
public final class AppModule {
    /**
     * Built once when the class loads, with AppModuleInit as the module body.
     */
    public static final ax.a_2 appModule = b.b(false, false, AppModuleInit.INSTANCE, 3, null);

    public static final ax.a_2 getAppModule() {
        return appModule;
    }

    public static final class AppModuleInit extends Lambda implements Function1 {
        public static final AppModuleInit INSTANCE = new AppModuleInit();

        public AppModuleInit() {
            super(1);
        }

        @Override
        public Object invoke(Object module) {
            invoke((ax.a_2) module);
            return Unit.INSTANCE;
        }

        /**
         * Empty body, so the module declares no bindings.
         */
        public final void invoke(ax.a_2 $this$module) {
        }
    }
}
