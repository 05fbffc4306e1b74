// Stand-in for the chat kit's conversation list adapter (easeui, not in the tree).
package com.hyphenate.easeui.modules.conversation.adapter;

import com.hyphenate.easeui.adapter.EaseBaseDelegateAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

public class EaseConversationListAdapter extends EaseBaseDelegateAdapter<EaseConversationInfo> {
}
