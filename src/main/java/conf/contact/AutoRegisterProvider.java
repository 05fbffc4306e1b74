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
}
