package com.hyphenate.easeui.ext.section.av;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.base.BaseActivity;

import java.util.ArrayList;

/**
 * The screen of a group video or voice call that EaseCallKit opens (startSingleCall with this
 * class, or startInviteMultipleCall and an arriving invitation, as IMHelper registers it): shows the
 * kind of call and who is in it, offers to answer a call that rings, and hangs up when closed.
 */
public class VideoCallActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EaseCallType type = EaseCallKit.getInstance().getCallType();
        ArrayList<String> users = getIntent().getStringArrayListExtra("users");
        StringBuilder names = new StringBuilder();
        if (users != null) {
            for (String user : users) {
                EaseUser info = IMHelper.getInstance().getUserInfo(user);
                if (names.length() > 0) {
                    names.append('、');
                }
                names.append(info != null ? info.getNickname() : user);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        boolean voice = type == EaseCallType.CONFERENCE_VOICE_CALL || type == EaseCallType.SINGLE_VOICE_CALL;
        title.setText(voice ? "语音通话" : "视频通话");
        TextView members = new TextView(this);
        members.setText(names);
        Button hangUp = new Button(this);
        hangUp.setId(R.id.btn_hangup_call);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(title);
        root.addView(members);
        if (EaseCallKit.getInstance().getCallState() == EaseCallKit.CallState.CALL_ALERTING) {
            Button answer = new Button(this);
            answer.setId(R.id.btn_answer_call);
            answer.setText("接听");
            answer.setOnClickListener(v -> {
                EaseCallKit.getInstance().answer();
                answer.setVisibility(View.GONE);
            });
            root.addView(answer);
        }
        root.addView(hangUp);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            EaseCallKit.getInstance().hangUp();
        }
        super.onDestroy();
    }
}
