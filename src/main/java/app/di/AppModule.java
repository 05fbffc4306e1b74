package app.di;

import gx.b;

import iu.t_2;

import tu.l_2;

import uu.m_2;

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

    public static final class AppModuleInit extends m_2 implements l_2 {
        public static final AppModuleInit INSTANCE = new AppModuleInit();

        public AppModuleInit() {
            super(1);
        }

        @Override
        public Object invoke(Object module) {
            invoke((ax.a_2) module);
            return t_2.a;
        }

        /**
         * Empty body, so the module declares no bindings.
         */
        public final void invoke(ax.a_2 $this$module) {
        }
    }
}
