/*
 * Message record payload with a URL, a title and a sponsor, each an empty string by default.
 */
package com.hyphenate.easeui.modules.chat.model;

public class EmMessageRecord {

    /**
     * URL
     */
    public String url = "";

    /**
     * 标题
     */
    public String title = "";

    /**
     * 发起人
     */
    public String sponsor = "";

}
