// Stand-in for the chat kit's video message row (easeui, not in the tree).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseDateUtils;

public class EaseChatRowVideo extends EaseChatRow {
    private ImageView thumbView;
    private TextView lengthView;

    public EaseChatRowVideo(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_video : R.layout.ease_row_received_video, this);
    }

    @Override
    public void onFindViewById() {
        thumbView = findViewById(R.id.chatting_content_iv);
        lengthView = findViewById(R.id.chatting_length_iv);
    }

    @Override
    public void onSetUpView() {
        EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
        lengthView.setText(EaseDateUtils.formatSecondsTo00(body.getDuration()));
        Object thumb = body.getLocalThumb() != null ? body.getLocalThumb() : body.getThumbnailUrl();
        Glide.with(context).load(thumb).placeholder(R.drawable.ease_default_image).error(R.drawable.ease_default_image).into(thumbView);
    }
}
