package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.router.Router;

import com.huawei.hwmchat.view.activity.ConfMsgActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.hwmsdk.model.result.ConfMessageInfo;
import com.huawei.hwmsdk.model.result.QueryChatMessageInfo;
import com.huawei.hwmsdk.model.result.QueryChatMessageResultInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The meeting chat (ConfMsgActivity) in a meeting on the meeting SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfChatJobsTest extends MeetingSideTest {
    /**
     * In the meeting the chat opens by the meeting side's route (as the attendee list's chat opens it); a
     * typed message goes to everyone: the conference's chat in the cloud keeps it, and the chat lists it as sent.
     */
    @Test
    public void aTypedMessageGoesToEveryoneInTheMeeting() {
        InMeetingJobsTest.enterMeeting("周会");
        Router.openUrl("cloudlink://hwmeeting/conf?action=confmsg");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        ConfMsgActivity chat = Robolectric.buildActivity(ConfMsgActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        ((TextView) chat.findViewById(R.id.et_txt_input)).setText("大家好");
        OfficeSession.tap(chat.findViewById(R.id.velsaren_confmsg_message_send));
        assertKeptAlone("大家好");
        assertNotNull(InMeetingJobsTest.findText(chat.findViewById(R.id.lvChatHistory), "大家好"));
    }

    /** Spaces sent with Enter in the chat send nothing: the message typed next is the only one kept. */
    @Test
    public void spacesSentWithEnterSendNothing() {
        InMeetingJobsTest.enterMeeting("周会");
        Router.openUrl("cloudlink://hwmeeting/conf?action=confmsg");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        ConfMsgActivity chat = Robolectric.buildActivity(ConfMsgActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        TextView input = chat.findViewById(R.id.et_txt_input);
        input.setText("   ");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        input.setText("大家好");
        OfficeSession.tap(chat.findViewById(R.id.velsaren_confmsg_message_send));
        assertKeptAlone("大家好");
    }

    /**
     * On the meeting screen the chat button over the video (the bullet screen's) opens the chat input popup
     * (ChatInputPopup); a message typed and sent there goes to everyone.
     */
    @Test
    public void aMessageTypedOverTheMeetingVideoGoesToEveryone() {
        InMeetingActivity screen = InMeetingJobsTest.enterMeeting("周会");
        OfficeSession.tap(screen.findViewById(R.id.bullet_screen_layout).findViewById(R.id.chat_text));
        assertTrue(screen.popupWindow.isShowing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the input shows a moment after the popup

        View input = screen.popupWindow.getContentView();
        ((TextView) input.findViewById(R.id.et_txt_input)).setText("大家好");
        OfficeSession.tap(input.findViewById(R.id.velsaren_confmsg_message_send));
        assertKeptAlone("大家好");
    }

    /** An attendee of a meeting joined by its number opens the chat from the more menu: it allows chat, as the meeting's settings say. */
    @Test
    public void anAttendeesChatAllowsChatAsTheSettingsSay() {
        ConfMsgActivity chat = openChatAsAttendee("960200003");
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(chat.findViewById(R.id.tv_chat_permission)),
                "自由聊天"));
        OfficeSession.onScreen(chat.findViewById(R.id.velsaren_confmsg_message_send));
    }

    /** The attendee's own message in the chat is shown under the attendee's name, as others' are under theirs. */
    @Test
    public void ownMessagesShowTheUsersName() {
        ConfMsgActivity chat = openChatAsAttendee("960200003");
        ((TextView) chat.findViewById(R.id.et_txt_input)).setText("大家好");
        OfficeSession.tap(chat.findViewById(R.id.velsaren_confmsg_message_send));
        assertKeptAlone("大家好");
        View history = OfficeSession.laidOutWindow(chat.findViewById(R.id.lvChatHistory));
        assertNotNull(OfficeSession.shownText(history, "大家好"));
        assertNotNull(OfficeSession.shownText(history, "张三"));
    }

    /** A message another attendee sends to everyone comes into the open chat, shown under the sender's name. */
    @Test
    public void anotherAttendeesMessageShowsUnderTheirName() {
        ConfMsgActivity chat = openChatAsAttendee("960200004");
        HwmConfCloud.otherChats(HwmConfCloud.otherJoins("李四", "13900000002", "lisi").getUserId(), "下午好");
        View history = chat.findViewById(R.id.lvChatHistory);
        OfficeSession.await(() -> OfficeSession.shownText(OfficeSession.laidOutWindow(history), "下午好") != null);
        assertNotNull(OfficeSession.shownText(history, "李四"));
    }

    /** 张三 joins a video meeting by that number (the cloud keeps each one's chat), as an attendee, and opens its chat from the toolbar's more menu. */
    private ConfMsgActivity openChatAsAttendee(String number) {
        HwmConfCloud.hold(number, "周会", "123456").mediaType = ConfMediaType.CONF_MEDIA_VIDEO;
        InMeetingActivity screen = InMeetingJobsTest.showMeeting(HwmConfCloud.join(number, "123456", null, true, false),
                Robolectric.buildActivity(Activity.class)).get();
        OfficeSession.tap(screen.findViewById(R.id.conf_toolbar).findViewById(R.id.velsaren_inmeeting_more_btn));
        OfficeSession.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "聊天");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        ConfMsgActivity chat = Robolectric.buildActivity(ConfMsgActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    /** The conference's chat in the cloud keeps this one message, under the user's name, as the others in the meeting get it. */
    private static void assertKeptAlone(String content) {
        QueryChatMessageInfo query = new QueryChatMessageInfo();
        query.setChannelId(HwmConfCloud.current().confId);
        List<ConfMessageInfo> kept = new ArrayList<>();
        NativeSDK.getConfCtrlApi().queryChatMessage(query, new SdkCallback<QueryChatMessageResultInfo>() {
            @Override
            public void onSuccess(QueryChatMessageResultInfo result) {
                kept.addAll(result.getMessageList());
            }

            @Override
            public void onFailed(SDKERR error) {
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, kept.size());
        assertEquals(content, kept.get(0).getContent());
        assertEquals("张三", kept.get(0).getSenderName());
    }
}
