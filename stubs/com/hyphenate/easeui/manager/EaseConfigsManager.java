// Stand-in for the chat kit's configs manager (easeui, not in the tree): the kit's switches.
package com.hyphenate.easeui.manager;

public class EaseConfigsManager {
    private boolean sendChannelAck;

    public boolean enableSendChannelAck() {
        return sendChannelAck;
    }
}
