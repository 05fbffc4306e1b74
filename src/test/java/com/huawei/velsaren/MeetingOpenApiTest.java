package com.huawei.velsaren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.init.SdkInitializer;

import callback.CallbackWithError;
import callback.ProjectionCallback;
import callback.ResultCallback;

import com.huawei.cloudlink.openapi.api.ICloudLinkOpenApi;
import com.huawei.hwmsdk.model.result.StartProjectionFailedInfo;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import params.JoinConfByIdModel;

/**
 * A job through the meeting side's open API, as the app gets it from SdkInitializer, signed in and on a screen.
 * A test class holds one test that reaches the in-meeting screen (see InMeetingJobsTest.startMeetingSide).
 */
public abstract class MeetingOpenApiTest extends MeetingSideTest {
    protected ICloudLinkOpenApi api;
    /** What the API's callbacks answered: "ok", or the error code. */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        InMeetingJobsTest.signInToMeetingCloud(session);
        api = SdkInitializer.createCloudLinkOpenApi(app);
        Robolectric.buildActivity(Activity.class).setup(); // the screen the user is on
    }

    protected <T> Recorder<T> recorder() {
        return new Recorder<>();
    }

    protected class Recorder<T> implements CallbackWithError<T>, ResultCallback<T>, ProjectionCallback<T, StartProjectionFailedInfo> {
        @Override
        public void onSuccess(T result) {
            answers.add("ok");
        }

        @Override
        public void onFailed(int code, String message) {
            answers.add(code);
        }

        @Override
        public void onFailedWithResult(int code, String message, StartProjectionFailedInfo info) {
            answers.add(code);
        }

        @Override
        public void onCancel() {
            answers.add("cancel");
        }
    }

    protected Object awaitAnswer() {
        OfficeSession.await(() -> !answers.isEmpty(), Duration.ofMillis(50));
        return answers.remove(0);
    }

    protected Intent awaitInMeetingScreen() {
        OfficeSession.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, Duration.ofMillis(50));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(InMeetingActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Joins by its number the conference confId and opens the meeting screen that the join starts. */
    protected InMeetingActivity joinMeetingScreen(String confId) {
        api.joinConf(new JoinConfByIdModel().setConfId(confId), recorder());
        assertEquals("ok", awaitAnswer());
        InMeetingActivity screen = Robolectric.buildActivity(InMeetingActivity.class, awaitInMeetingScreen()).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
