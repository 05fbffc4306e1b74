package conf.contact;

import callback.SuccessCallback;

/**
 * 事件监听工具
 */
public interface ListenerRegistry {
    /**
     * 添加监听器
     *
     * @param successCallback 监听器
     */
    void addListener(SuccessCallback<Boolean> successCallback);

    /**
     * 移除监听器
     *
     * @param successCallback 监听器
     */
    void removeListener(SuccessCallback<Boolean> successCallback);
}
