package com.hyphenate.easeui.modules.chat.model;

/**
 * 行情消息.
 */

public class MarketPushMessage {
    /**
     * warn : content
     */
    public String warn = "";
}
