// Stand-in for the chat kit's EaseShowVideoActivity (easeui library, not in the tree): plays a chat video message ("msg") once its file is on the device.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

public class EaseShowVideoActivity extends AppCompatActivity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        EMMessage message = getIntent().getParcelableExtra("msg");
        if (message == null || !(message.getBody() instanceof EMVideoMessageBody)) {
            finish();
            return;
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> play((EMVideoMessageBody) message.getBody()));
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {
                    Toast.makeText(EaseShowVideoActivity.this, error, Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        });
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }

    private void play(EMVideoMessageBody body) {
        videoView.setVideoPath(body.getLocalUrl());
        videoView.start();
    }
}
