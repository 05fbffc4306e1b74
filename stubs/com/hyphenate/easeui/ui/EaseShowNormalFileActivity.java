// Stand-in for the chat kit's EaseShowNormalFileActivity (easeui library, not in the tree): fetches a chat file message's ("msg") file, then opens it with another app.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCompat;

public class EaseShowNormalFileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMMessage message = getIntent().getParcelableExtra("msg");
        if (message == null || !(message.getBody() instanceof EMFileMessageBody)) {
            finish();
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        TextView name = new TextView(this);
        name.setText(body.getFileName());
        setContentView(name);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    EaseCompat.openFile(EaseShowNormalFileActivity.this, body.getLocalUrl());
                    finish();
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {
                    Toast.makeText(EaseShowNormalFileActivity.this, error, Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        });
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }
}
