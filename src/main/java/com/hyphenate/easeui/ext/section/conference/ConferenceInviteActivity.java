package com.hyphenate.easeui.ext.section.conference;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.section.av.VideoCallActivity;
import com.hyphenate.easeui.ext.section.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the members of a group ("group_id") to call together, by video or by voice
 * ("isVideoCall"), and starts that group call in VideoCallActivity with the picked members.
 */
public class ConferenceInviteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra("group_id");
        boolean isVideoCall = getIntent().getBooleanExtra("isVideoCall", true);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        String currentUser = IMHelper.getInstance().getCurrentUser();
        List<String> usernames = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (group != null) {
            for (String member : group.getMembers()) {
                if (!member.equals(currentUser)) {
                    EaseUser user = IMHelper.getInstance().getUserInfo(member);
                    usernames.add(member);
                    names.add(user != null ? user.getNickname() : member);
                }
            }
        }
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button start = new Button(this);
        start.setText(isVideoCall ? "视频通话" : "语音通话");
        start.setOnClickListener(v -> {
            ArrayList<String> invitees = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < usernames.size(); i++) {
                if (checked.get(i)) {
                    invitees.add(usernames.get(i));
                }
            }
            if (invitees.isEmpty()) {
                showToast("请选择成员");
                return;
            }
            Map<String, Object> ext = new HashMap<>();
            ext.put("groupId", groupId);
            ext.put("invitees", invitees);
            EaseCallKit.getInstance().startSingleCall(isVideoCall ? EaseCallType.CONFERENCE_CALL
                    : EaseCallType.CONFERENCE_VOICE_CALL, groupId, ext, VideoCallActivity.class);
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(start);
        setContentView(root);
    }
}
