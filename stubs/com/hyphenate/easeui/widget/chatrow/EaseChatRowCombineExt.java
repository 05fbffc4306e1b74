// Stand-in for the chat kit's row for several messages forwarded as one (easeui, not in the tree):
// it shows the record's title.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.easeui.R;

import org.json.JSONObject;

public class EaseChatRowCombineExt extends EaseChatRow {
    private TextView titleView;

    public EaseChatRowCombineExt(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_combine_ext : R.layout.ease_row_received_combine_ext, this);
    }

    @Override
    public void onFindViewById() {
        titleView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onSetUpView() {
        String title = "";
        try {
            title = new JSONObject(message.getStringAttribute("em_combine_content", "{}")).optString("title");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        titleView.setText(title);
    }
}
