package chat;

import com.huawei.hwmsdk.model.result.QueryChatMessageInfo;

/**
 * @brief query消息内容。
 */
public final class ChatMessageQuery extends QueryChatMessageInfo {
}
