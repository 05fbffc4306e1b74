package im.message;

/**
 * T is the success payload type; failures carry only a code and text.
 */
public interface ResultCallback<T> {

    /**
     * 请求成功
     *
     * @param messageId 消息id
     * @param result  结果
     */
    void onSuccess(String messageId, T result);

    /**
     * 请求失败
     *
     * @param messageId 消息id
     * @param result  结果码
     * @param error 错误信息
     */
    void onFailure(String messageId, int result, String error);
}
