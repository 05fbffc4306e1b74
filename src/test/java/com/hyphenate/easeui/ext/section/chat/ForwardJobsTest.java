package com.hyphenate.easeui.ext.section.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.ext.section.chat.activity.EaseForwardSelectActivity;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

/** A message's long-press menu forwards it: the forward picker lists the conversations, the one tapped and confirmed gets the message. */
@RunWith(RobolectricTestRunner.class)
public class ForwardJobsTest {
    @Before
    public void signIn() {
        ChatTestSupport.signIn("u1", "Tom");
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    @Test
    public void aMessageForwardedToAnotherConversationArrivesThere() {
        ChatTestSupport.sendText("hi", "u3");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", "u2").putExtra("chatType", 1);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("see the plan");
        chat.findViewById(R.id.btn_send).performClick();
        EaseChatMessageListLayout messages = chat.findViewById(R.id.chat_message_list);
        OfficeSession.await(() -> messages.findViewById(R.id.bubble) != null);
        messages.findViewById(R.id.bubble).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_chat_forward));

        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(EaseForwardSelectActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(EaseForwardSelectActivity.class, asked.intent).setup().get();
        EaseConversationListLayout conversations = picker.findViewById(R.id.conversation_list);
        OfficeSession.await(() -> conversations.getListAdapter().getItemCount() == 2);
        int u3 = -1;
        for (int i = 0; i < conversations.getListAdapter().getItemCount(); i++) {
            if ("u3".equals(((EMConversation) conversations.getItem(i).getInfo()).conversationId())) u3 = i;
        }
        RecyclerView list = conversations.findViewById(R.id.rv_conversation_list);
        int row = list.getAdapter().getItemCount() - conversations.getListAdapter().getItemCount() + u3;
        OfficeSession.await(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        picker.findViewById(R.id.sure).performClick();

        shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        EMConversation forwarded = EMClient.getInstance().chatManager().getConversation("u3");
        assertEquals(2, forwarded.getAllMessages().size());
        assertEquals("see the plan", ((EMTextMessageBody) forwarded.getLastMessage().getBody()).getMessage());
    }
}
