package com.hyphenate.easeui.ext.section.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.ChatTestSupport;
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity;
import com.privira.ruiyun.mvi.OfficeSession;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Voice and video calls of the chat: placed from a chat's menu or arriving over IM, the call screen opens; hang-up ends the call. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        ChatTestSupport.signInAndTrack("u1", "Tom");
        // The user allows what the app may ask for: the permissions its manifest declares.
        shadowOf(app).grantPermissions(declaredPermissions());
    }

    private String[] declaredPermissions() throws PackageManager.NameNotFoundException {
        return app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
    }

    @After
    public void signOut() {
        ChatTestSupport.signOut();
    }

    /** The one-to-one chat's call item offers video and voice; voice opens the call screen, whose hang-up ends the call. */
    @Test
    public void aCallPlacedFromAChatOpensTheCallScreenAndHangsUp() {
        Intent open = new Intent(app, ChatActivity.class).putExtra("conversationId", "u2").putExtra("chatType", 1);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        for (String word : new String[] {"+", "音视频通话"}) OfficeSession.tapText(chat.getWindow().getDecorView(), word); // the + panel's call item
        ShadowLooper.idleMainLooper();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("语音通话", choices.getAdapter().getItem(1));
        choices.performItemClick(null, 1, 1);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(EaseCallKit.CallState.CALL_OUTGOING, EaseCallKit.getInstance().getCallState());
        assertEquals(EaseCallType.CONFERENCE_VOICE_CALL, EaseCallKit.getInstance().getCallType());
        EMMessage invitation = EMClient.getInstance().chatManager().getConversation("u2").getLastMessage();
        assertEquals(EaseMsgUtils.CALL_INVITE, invitation.getStringAttribute(EaseMsgUtils.CALL_ACTION, ""));
        hangUp(Robolectric.buildActivity(VideoCallActivity.class, started).setup());
    }

    /** Another user's call invitation, as IM delivers it, rings on the call screen; it is answered, then hung up. */
    @Test
    public void anArrivingInvitationRingsOnTheCallScreen() {
        EMMessage invitation = EMMessage.createTxtSendMessage("视频通话", "u1");
        invitation.setFrom("u2");
        invitation.setAttribute(EaseMsgUtils.CALL_MSG_TYPE, EaseMsgUtils.CALL_MSG_INFO);
        invitation.setAttribute(EaseMsgUtils.CALL_ACTION, EaseMsgUtils.CALL_INVITE);
        invitation.setAttribute(EaseMsgUtils.CALL_TYPE, EaseCallType.SINGLE_VIDEO_CALL.code);
        EMClient.getInstance().chatManager().sendMessage(invitation);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(List.of("u2"), started.getStringArrayListExtra("users"));
        assertEquals(EaseCallKit.CallState.CALL_ALERTING, EaseCallKit.getInstance().getCallState());
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class, started).setup();
        call.get().findViewById(R.id.btn_answer_call).performClick();
        assertEquals(EaseCallKit.CallState.CALL_ANSWERED, EaseCallKit.getInstance().getCallState());
        hangUp(call);
    }

    /** Taps the call screen's hang-up; the finished screen is closed and the call is over. */
    private static void hangUp(ActivityController<VideoCallActivity> call) {
        call.get().findViewById(R.id.btn_hangup_call).performClick();
        assertTrue(call.get().isFinishing());
        call.pause().stop().destroy();
        assertEquals(EaseCallKit.CallState.CALL_IDLE, EaseCallKit.getInstance().getCallState());
    }
}
