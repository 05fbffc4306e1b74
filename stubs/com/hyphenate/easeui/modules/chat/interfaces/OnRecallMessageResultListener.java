// Stand-in for the chat kit's OnRecallMessageResultListener (easeui, not in the tree).
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;

public interface OnRecallMessageResultListener {
    void recallSuccess(EMMessage message);

    void recallFail(int code, String errorMsg);
}
