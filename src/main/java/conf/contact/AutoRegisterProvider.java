package conf.contact;

import com.huawei.hwmsdk.enums.AutoRegisterMode;

/**
 * 配置注册方式
 */
public interface AutoRegisterProvider {
    /**
     * 是否需要自动注册
     *
     * @return true 代表需要自动注册
     */
    boolean isAutoRegister();

    /**
     * 返回开发者选择的自动注册方式
     *
     * @return 自动注册方式
     */
    AutoRegisterMode getAutoRegisterMode();

    /**
     * 自动注册时是否需要短信验证；开发者未选择时不需要
     *
     * @return true 代表需要短信验证
     */
    default boolean isNeedSmsVerify() {
        return false;
    }
}
