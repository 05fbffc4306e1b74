/*
 * Approval push payload holding one string field, appIdType, which is empty by default.
 */
package com.hyphenate.easeui.modules.chat.model;

import androidx.annotation.Keep;

/**
 * 审批消息.
 */

@Keep
public class ApprovalPushMessage {
    public String appIdType = "";
}
